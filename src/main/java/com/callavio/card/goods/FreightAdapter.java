/*
 * Lists shipping cost per area; each row shows the area name and a freight label chosen by status.
 */
package com.callavio.card.goods;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callavio.card.R;
import com.callavio.card.bean.AddressDetailEntity;

import java.util.List;

public class FreightAdapter extends BaseQuickAdapter<AddressDetailEntity.DomesticCustomBean, BaseViewHolder> {

    public FreightAdapter(int layoutResId, List<AddressDetailEntity.DomesticCustomBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressDetailEntity.DomesticCustomBean item) {
        helper.setText(R.id.title,item.getAreaName());
       // Statuses 1 and 2 show fixed labels. Any other status shows the price, e.g. price 12 gives
       // ¥ 12.
       if(item.getStatus()==1){ //包邮

           helper.setText(R.id.name,"包邮");

       }else if(item.getStatus()==2){ //2， 顺丰到付

           helper.setText(R.id.name,"顺丰到付");

       }else{

           helper.setText(R.id.name,"¥ "+item.getPrice());
       }
    }


}
