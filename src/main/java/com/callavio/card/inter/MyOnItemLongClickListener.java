package com.callavio.card.inter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Long press on a list row, with its holder (e.g. to start a drag) and position.
 */
public interface MyOnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
}
