/*
 * Binds one province's postage rule per row. The title shows the province name. The name field
 * shows pay-on-delivery when the cost type is "1", free shipping when delivery is free with no
 * threshold, and otherwise the formatted cost, with the threshold added for conditional free
 * shipping.
 */
package com.callavio.card.office;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callavio.card.PostBean;
import com.callavio.card.R;
import com.callavio.card.util.AmountCalculation;

import java.util.List;

public class OfficeFreightAdapter extends BaseQuickAdapter<PostBean, BaseViewHolder> {

    public OfficeFreightAdapter(int layoutResId, List<PostBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostBean bean) {

        helper.setText(R.id.title, bean.getProvinceName());

        String costType = bean.getCostType();
        boolean freeDelivery = bean.getFreeDelivery();
        Double minimumAmount = bean.getDetailMinimumAmount(); //满多少元包邮
        Double cost = bean.getCost();

        // costType must be non-null, and minimumAmount must be non-null when delivery is free,
        // because it is unboxed for the comparison.
        if (costType.equals("1")) {
            helper.setText(R.id.name, "到付");
        }else {

            if (freeDelivery) { //包邮

                if (minimumAmount <= 0) {

                    helper.setText(R.id.name, "包邮");
                }else {
                    String str = "¥" + AmountCalculation.decimal(cost)+ "(满" + AmountCalculation.decimal(minimumAmount) + "元包邮)";
                    helper.setText(R.id.name, str);
                }

            }else {
                helper.setText(R.id.name, "¥" + AmountCalculation.decimal(cost));
            }
        }
    }
}
