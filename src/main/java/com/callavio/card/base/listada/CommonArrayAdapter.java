/*
 * Adapts a fixed array to a list widget. getCount and getItem read the array directly. getView
 * gets a recycled or new ViewHolder for the row layout and passes it with the element to the
 * subclass's convert, which fills the row before the holder's root view is returned.
 */
package com.callavio.card.base.listada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 通用的Adapter 加载的数据为数组
 */

public abstract class CommonArrayAdapter<T> extends BaseAdapter {
    protected Context context;
    protected T[] data;
    protected int layout_id;

    public CommonArrayAdapter(Context context, T[] data, int layout_id) {
        this.context = context;
        this.data = data;
        this.layout_id = layout_id;
    }

    @Override
    public int getCount() {
        return data.length;
    }

    @Override
    public Object getItem(int i) {
        return data[i];
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids stay stable only while the array keeps its order.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = ViewHolder.get(context, convertView, layout_id, parent, position);
        convert(viewHolder, data[position], position);
        return viewHolder.getConvertView();
    }

    public abstract void convert(ViewHolder viewHolder, T data, int position);
}
