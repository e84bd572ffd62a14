/*
 * Binds SingleBean items to rows with a title and a count, where the count text is the bean's
 * count followed by a localized suffix string. Views are inflated once per row view and reused
 * through a MyHolder stored as the tag. The count view's background is tinted with a color that is
 * read once in the constructor.
 */
package com.callavio.card.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.bean.SingleBean;
import com.callavio.card.util.LogUtil;

import java.util.ArrayList;

public class SingleAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<SingleBean> listSingle;
    private LayoutInflater inflater;
    private int bgColor;

    public SingleAdapter(Context context, ArrayList<SingleBean> list) {
        this.context = context;
        listSingle = list;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Resolved once here so every bound row reuses the same color instead of looking it up on
        // each bind.
        bgColor = context.getResources().getColor(R.color.color_sing_bg);
    }

    @Override
    public int getCount() {
        return listSingle.size();
    }

    @Override
    public Object getItem(int position) {
        return listSingle.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        try {
            MyHolder holder = null;
            if (convertView == null) {
                holder = new MyHolder();
                convertView = inflater.inflate(R.layout.layout_main_item_single,
                        null);
                holder.tv_title = (TextView) convertView
                        .findViewById(R.id.main_single_tv_title);
                holder.tv_count = (TextView) convertView
                        .findViewById(R.id.main_single_tv_count);
                convertView.setTag(holder);
            } else {
                holder = (MyHolder) convertView.getTag();
            }
            SingleBean bean = listSingle.get(position);
            holder.tv_title.setText(bean.SingleTitle);
            // This is string concatenation: a count of 3 with suffix S yields "3S". The suffix is
            // looked up again on each bind.
            holder.tv_count.setText(bean.SingleCount
                    + context.getResources().getString(
                    R.string.strings_single_card_count));
            // Tinting needs the background to be a GradientDrawable. Any other drawable throws
            // ClassCastException here, which is logged while the texts already set stay in place.
            try {
                ((GradientDrawable) holder.tv_count.getBackground())
                        .setColor(bgColor);
            } catch (Exception e) {
                LogUtil.e(getClass(), "GradientDrawable", e);
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), "public View getView(final int position", e);
        }
        return convertView;
    }

    class MyHolder {
        TextView tv_title;
        TextView tv_count;
    }
}
