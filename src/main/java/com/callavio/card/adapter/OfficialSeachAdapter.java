/*
 * Shows each search keyword in a row whose tap sends the adapter position and the keyword to
 * onItemClick. The row's delete area is registered as a child click for the adapter's child-click
 * listener.
 */
package com.callavio.card.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callavio.card.R;

import java.util.List;

//搜索店铺商品
public class OfficialSeachAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public onItemClick onItemClick;

    public void setOnItemClick(OfficialSeachAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface onItemClick {
        void onItemClick(int position, String keyWord);
    }

    public OfficialSeachAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String properties) {
        if (properties == null) {
            return;
        }
        baseViewHolder.setText(R.id.tv_search_data, properties);
        // Sends taps on the delete area to the adapter's OnItemChildClickListener instead of to
        // onItemClick.
        baseViewHolder.addOnClickListener(R.id.ll_official_view_delete);

        baseViewHolder.getView(R.id.ll_search_data).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    // The position is read when the tap happens, so it follows later list changes.
                    // Nothing happens if no listener is set.
                    onItemClick.onItemClick(baseViewHolder.getPosition(), properties);
                }
            }
        });

    }

}
