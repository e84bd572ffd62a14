/*
 * Supplies the views for a tag flow layout: each string in the list given to the constructor
 * becomes its own inflated text view. The item count is read from that same list.
 */
package com.callavio.card.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.callavio.card.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;

public class FlowTagAdapter extends TagAdapter {

    private Context context;
    private ArrayList<String> datalist;


    public FlowTagAdapter(Context context, ArrayList datas) {
        super(datas);
        this.context = context;
        this.datalist = datas;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {

        // A new view is inflated on every call, with no parent. The root of tagflow_tv_context
        // must be a TextView or this cast throws. The label text comes from the kept list at the
        // given position, not from the object argument.
        TextView item = (TextView) View.inflate(context, R.layout.tagflow_tv_context, null);
        item.setText(datalist.get(position));
        return item;
    }

    /***
     * 数量
     */
    @Override
    public int getCount() {
        // Reads the size of the list held in this class, so it matches the list that getView
        // indexes into.
        return datalist.size();
    }


    @Override
    public void onSelected(int position, View view) {
        super.onSelected(position, view);

    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);

    }
}
