/*
 * Binds product property rows as a title and a value, choosing the Chinese or English property
 * name from the selected language. The first row gets a copy button that puts its value on the
 * clipboard. PropertiesPopupWindow puts the item number first, so that is the value users can
 * copy.
 */
package com.callavio.card.goods;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callavio.card.R;
import com.callavio.card.base.NiApplication;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.util.Util;
import com.netease.nim.uikit.common.ToastHelper;

import java.util.List;

public class GoodsPropertiesAdapter extends BaseQuickAdapter<CardInfoBean.Properties, BaseViewHolder>{

    public GoodsPropertiesAdapter(int layoutResId, List<CardInfoBean.Properties> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardInfoBean.Properties item) {
        if(item==null){
            return;
        }
        // Any language setting other than exactly zh uses the English name.
        boolean isLang=Util.getSelectLagInfo(NiApplication.context).equals("zh")?true:false;
        // The copy button is shown only at adapter position 0 and hidden otherwise, so a recycled
        // row never keeps it visible.
        if(helper.getAdapterPosition()==0){
            helper.itemView.findViewById(R.id.tv_code_copy).setVisibility(View.VISIBLE);
            helper.itemView.findViewById(R.id.tv_code_copy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(copy(item.getPropertyValue())){
                        ToastHelper.showToast(mContext,mContext.getResources().getString(R.string.copied_to_clipboard));
                        }
                }
            });
        }else{
            helper.itemView.findViewById(R.id.tv_code_copy).setVisibility(View.GONE);
        }
        if(isLang){
            helper.setText(R.id.title,item.propertyChName);
        }else{
            helper.setText(R.id.title,item.propertyEnName);
        }
        helper.setText(R.id.name,item.propertyValue);
    }

    /**
     * Returns false if getting the clipboard or setting the clip throws; the click handler then
     * shows no toast.
     */
    private boolean copy(String s) {
        try {
            ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", s);
            cmb.setPrimaryClip(clip);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
