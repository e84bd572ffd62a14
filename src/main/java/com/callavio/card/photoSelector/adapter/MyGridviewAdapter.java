/*
 * Backs a GridView with a list of strings that the owner also edits. getView chooses how to load
 * each entry from its prefix. setIsShowDelete turns the delete badges on or off for every cell
 * that is not the add icon.
 */
package com.callavio.card.photoSelector.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.callavio.card.databinding.GridviewItemBinding;
import com.callavio.card.photoSelector.inter.ImageDelCallBack;

import java.util.List;

/**
 * Grid of PhotoUtil's pictures (gridview_item). Entries are "drawable://<res id>" for the add
 * icon, "file://<path>" for picked files, or image URLs; while deleting is shown, each picture
 * carries a delete badge that reports its position.
 */
public class MyGridviewAdapter extends BaseAdapter {
    private static final String DRAWABLE = "drawable://";
    private static final String FILE = "file://";

    private final Context context;
    private final List<String> list;
    private final ImageDelCallBack imageDelCallBack;
    private boolean isShowDelete;

    public MyGridviewAdapter(Context context, List<String> list, ImageDelCallBack imageDelCallBack) {
        this.context = context;
        // The list is stored by reference, not copied, so the owner's additions and removals
        // appear on the next redraw.
        this.list = list;
        this.imageDelCallBack = imageDelCallBack;
    }

    public void setIsShowDelete(boolean isShowDelete) {
        this.isShowDelete = isShowDelete;
        // Redraws right away so badges appear or disappear without waiting for a data change.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is rebound, so the image, badge visibility and click listener below are
        // set again on every call.
        GridviewItemBinding binding = convertView == null
                ? GridviewItemBinding.inflate(LayoutInflater.from(context), parent, false)
                : GridviewItemBinding.bind(convertView);
        String item = list.get(position);
        boolean isIcon = item.startsWith(DRAWABLE);
        if (isIcon) {
            binding.ivImg.setImageResource(Integer.parseInt(item.substring(DRAWABLE.length())));
        } else {
            Glide.with(context).load(item.startsWith(FILE) ? item.substring(FILE.length()) : item).centerCrop().into(binding.ivImg);
        }
        // The add icon never shows a badge, even when deleting is turned on.
        binding.ivImgDel.setVisibility(isShowDelete && !isIcon ? View.VISIBLE : View.GONE);
        // The listener is replaced on each bind, so a recycled cell reports its current position,
        // not an earlier one.
        binding.ivImgDel.setOnClickListener(v -> {
            if (imageDelCallBack != null) {
                imageDelCallBack.onImageDelCallBack(position);
            }
        });
        return binding.getRoot();
    }
}
