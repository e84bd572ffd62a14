package com.callavio.card.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.callavio.card.OfficialHorizontalChildBean;
import com.callavio.card.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Left column of the brand mall's third-level categories: each name is a clickable child, and
 * the checked row is drawn in blue on white, the others grey.
 */
public class MallBrandLeftAdapter extends BaseQuickAdapter<OfficialHorizontalChildBean, BaseViewHolder> {
    private int checkPosition;
    private Context context;

    public MallBrandLeftAdapter(int layoutResId, List<OfficialHorizontalChildBean> data) {
        super(layoutResId, data);
    }

    public void setCheckPostion(int position) {
        this.checkPosition = position;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficialHorizontalChildBean item) {
        boolean checked = helper.getAdapterPosition() == checkPosition;
        TextView title = helper.getView(R.id.tvMallTitle);
        title.setText(item.getName());
        title.setTextColor(Color.parseColor(checked ? "#2059A1" : "#333333"));
        title.setBackgroundColor(Color.parseColor(checked ? "#FFFFFF" : "#F0F0F0"));
        helper.addOnClickListener(R.id.tvMallTitle);
    }
}
