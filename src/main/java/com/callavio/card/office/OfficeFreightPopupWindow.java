/*
 * Builds and immediately shows a bottom sheet that lists a product's per-province postage rules.
 * The constructor inflates the layout, sizes and displays the window, wires the close button,
 * fills the list through OfficeFreightAdapter and dims the activity. The dim is set to 0.3 alpha
 * on show, and the dismiss listener restores it to 1. Both changes go through backgroundalpha on
 * the same activity window.
 */
package com.callavio.card.office;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.OfficialDetailBean;
import com.callavio.card.R;

public class OfficeFreightPopupWindow extends PopupWindow {

    private Activity context;
    public OfficeFreightPopupWindow(final Activity context, OfficialDetailBean goodsDetailBean) {
        super();

        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_goods_freight, null);
        RecyclerView rcl = (RecyclerView) view.findViewById(R.id.rcl_goods_detail_attribute);

        this.setContentView(view);
        //设置弹窗的宽度

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置高度
        int height = getScreenHeight(context);
        // The height is about 60% of the screen: on a 2000-px display, 2000/2 + 2000/10 gives 1200
        // px. wrap_content is used only when the reading is not positive.
        if (height > 0) {
            this.setHeight(height / 2 + (height / 10));
        } else {
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        this.setFocusable(true);
        //显示在屏幕底部
        this.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setClippingEnabled(true);

        view.findViewById(R.id.iv_properties_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                OfficeFreightPopupWindow.this.dismiss();;
            }
        });

        // The list gets an adapter only when postage exists and has at least one detail; otherwise
        // the sheet shows an empty list.
        if (goodsDetailBean.getPostage() != null && goodsDetailBean.getPostage().getDetails().size() > 0) {

            OfficeFreightAdapter mGoodsFreightAdapter = new OfficeFreightAdapter(R.layout.item_goods_freight, goodsDetailBean.getPostage().getDetails());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rcl.setLayoutManager(linearLayoutManager);
            rcl.setAdapter(mGoodsFreightAdapter);
        }

        backgroundalpha(context, 0.3f);
        this.setOnDismissListener( new  PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

                backgroundalpha(context, 1f);
            }
        } );
    }

    /**
     * 设置背景透明度
     */
    public void backgroundalpha(Activity bgView, float bgAlpha) {

        // lp.alpha sets the opacity of the whole activity window, not a separate scrim, and the
        // dim flag stays added after alpha returns to 1.
        WindowManager.LayoutParams lp = bgView.getWindow().getAttributes();
        lp.alpha = bgAlpha;

        //添加背景变暗的Flag
        bgView.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        bgView.getWindow().setAttributes(lp);
    }

    /**
     * 获取屏幕高度(px)
     */
    private static int getScreenHeight(Context mContext) {

        // Reads the display's pixel height from resources, not the window's current size.
        return mContext.getResources().getDisplayMetrics().heightPixels;
    }
}
