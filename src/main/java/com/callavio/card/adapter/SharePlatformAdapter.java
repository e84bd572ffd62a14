/*
 * Feeds a list widget with share-platform rows, each showing an icon resource and a title from a
 * SharePlatformBean. The constructor keeps the caller's list and gets a LayoutInflater, and
 * getCount and getItem read that list directly, so changes to it show once the host refreshes the
 * adapter. getView inflates a row only when no recycled view is passed, and it caches the row's
 * child views in a MyHolder stored as the view's tag.
 */
package com.callavio.card.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.bean.SharePlatformBean;
import com.callavio.card.util.LogUtil;

import java.util.ArrayList;

public class SharePlatformAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<SharePlatformBean> list_datas = new ArrayList<SharePlatformBean>();
    private LayoutInflater inflater;

    public SharePlatformAdapter(Context context, ArrayList<SharePlatformBean> list) {
        this.context = context;
        list_datas = list;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return list_datas.size();
    }

    @Override
    public Object getItem(int position) {
        return list_datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        try {
            MyHolder holder = null;
            // A recycled view already carries the MyHolder tag from its first inflation, so
            // findViewById runs once per row view rather than on every bind.
            if (convertView == null) {
                holder = new MyHolder();
                convertView = inflater.inflate(R.layout.layout_main_item_share_platform, null);
                holder.rl_layout = (RelativeLayout) convertView.findViewById(R.id.share_rl_layout);
                holder.share_img = (ImageView) convertView.findViewById(R.id.share_img);
                holder.tv_title = (TextView) convertView.findViewById(R.id.share_title);
                convertView.setTag(holder);
            } else {
                holder = (MyHolder) convertView.getTag();
            }
            final SharePlatformBean bean = list_datas.get(position);
            holder.share_img.setImageResource(bean.imgId);
            holder.tv_title.setText(bean.title);
        } catch (Exception e) {
            LogUtil.e(getClass(), "public View getView(final int position", e);
        }
        return convertView;
    }

    class MyHolder {
        RelativeLayout rl_layout;
        ImageView share_img;
        TextView tv_title;

        public MyHolder() {

        }
    }
}
