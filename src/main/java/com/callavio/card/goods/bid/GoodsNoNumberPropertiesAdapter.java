/*
 * Binds each product property to a row, showing its Chinese or English name according to the app's
 * selected language, with its value beside it.
 */
package com.callavio.card.goods.bid;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callavio.card.R;
import com.callavio.card.base.NiApplication;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.util.Util;

import java.util.List;

public class GoodsNoNumberPropertiesAdapter extends BaseQuickAdapter<CardInfoBean.Properties, BaseViewHolder> {

    public GoodsNoNumberPropertiesAdapter(int layoutResId, List<CardInfoBean.Properties> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CardInfoBean.Properties item) {
        // Null entries leave the recycled row's views as they were.
        if (item == null) {
            return;
        }
        // Only the exact code "zh" selects the Chinese name; any other language falls back to the
        // English name.
        if (Util.getSelectLagInfo(NiApplication.context).equals("zh")) {
            holder.setText(R.id.title, item.propertyChName);
        } else {
            holder.setText(R.id.title, item.propertyEnName);
        }
        holder.setText(R.id.name, item.propertyValue);
    }
}
