package com.callavio.card.user.vault.ruku;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callavio.card.R;
import com.callavio.card.order.bean.CardInfoBean;

import java.util.List;

/**
 * Rows of the grading-company picker: the company name, with the check mark on the chosen one.
 */
public class PingJiAdapter extends BaseQuickAdapter<CardInfoBean.Properties, BaseViewHolder> {

    public PingJiAdapter(int layoutResId, List<CardInfoBean.Properties> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardInfoBean.Properties item) {
        helper.setText(R.id.title, item.getPropertyEnName());
        helper.setVisible(R.id.ivCheck, item.isCheck());
    }
}
