/*
 * Binds bargain records (CardInfoBean) into rows for BaseQuickAdapter. Each row shows the bid
 * time, a country flag from CountryUtils, the formatted price, the seller name with combined
 * counts, and the remark. The first position uses dark text and the express_point_old drawable;
 * every other row is grey. setContext must be called before any row binds, because convert reads
 * colours and drawables through context.
 */
package com.callavio.card.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callavio.card.R;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.util.AmountCalculation;
import com.callavio.card.util.CountryUtils;

import java.util.List;

public class BargainRecordsAdapter extends BaseQuickAdapter<CardInfoBean, BaseViewHolder> {
    /**
     * This is null until setContext is called. convert dereferences it for every non-null item.
     */
    public Context context;

    public BargainRecordsAdapter(int layoutResId, List<CardInfoBean> data) {
        super(layoutResId, data);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CardInfoBean item) {
        //判断数据是否为空
        if (item == null) {
            return;
        }
        // The bid time is shown only when it contains a space; otherwise the view is cleared.
        if (item.bargainCreateDate != null && (item.bargainCreateDate.contains(" "))) {
            helper.setText(R.id.tv_bid_time, item.bargainCreateDate);
        } else {
            helper.setText(R.id.tv_bid_time, "");
        }

        CountryUtils.setDataCountry((ImageView) helper.getView(R.id.iv_nation), item.MemberSource);

        // The result of AmountCalculation.decimal is written back into the bean, so the list data
        // itself is changed on each bind.
        item.Price= AmountCalculation.decimal(item.Price);

        String prices = "";
        if (item.Price != null && !"".equals(item.Price)) {
            prices = "￥" + item.Price;
        } else {
            prices = "";
        }

        // The inner parentheses make the two counts combine before string concatenation. Numeric
        // counts of 2 and 3 give "Name(5)" rather than "Name23".
        helper.setText(R.id.tv_seller_name, item.RealName + "(" + (item.BuyFavorableCount+item.SellFavorableCount) + ")");
        helper.setText(R.id.tv_price, prices);
        ImageView primaryBtn = helper.getView(R.id.iv_expres_spot);
        // Every colour and the drawable are set in both branches, so a recycled row is fully
        // restyled for its new position.
        if (helper.getPosition() == 0) {
            helper.setTextColor(R.id.tv_remarks, context.getResources().getColor(R.color.c_333333));
            helper.setTextColor(R.id.tv_price, context.getResources().getColor(R.color.c_333333));
            helper.setTextColor(R.id.tv_bid_time, context.getResources().getColor(R.color.c_333333));
            helper.setTextColor(R.id.tv_seller_name, context.getResources().getColor(R.color.c_333333));
            primaryBtn.setBackground(context.getResources().getDrawable(R.drawable.express_point_old));

        } else {
            helper.setTextColor(R.id.tv_remarks, context.getResources().getColor(R.color.c_A0A0A0));
            helper.setTextColor(R.id.tv_price, context.getResources().getColor(R.color.c_A0A0A0));
            helper.setTextColor(R.id.tv_bid_time, context.getResources().getColor(R.color.c_A0A0A0));
            helper.setTextColor(R.id.tv_seller_name, context.getResources().getColor(R.color.c_A0A0A0));

            primaryBtn.setBackground(context.getResources().getDrawable(R.drawable.express_point_gry));
        }
        // A null remark or the literal text "null" clears the remark.
        if (item.remark != null && !item.remark.equals("null")) {
            helper.setText(R.id.tv_remarks, item.remark);
        } else {
            helper.setText(R.id.tv_remarks, "");
        }


    }
}
