/*
 * Builds and immediately shows a bottom-anchored popup listing the domestic freight entries of a
 * CardInfoBean. The constructor inflates the layout, sizes the window, shows it, binds a
 * FreightAdapter when entries exist, and dims the host activity's window. Dismissing, whether by
 * the close button or otherwise, restores full opacity through the dismiss listener. Creating an
 * instance is therefore enough to display it.
 */
package com.callavio.card.goods.bid;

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

import com.callavio.card.R;
import com.callavio.card.goods.FreightAdapter;
import com.callavio.card.order.bean.CardInfoBean;

public class FreightPopupWindow extends PopupWindow {

    /**
     * Host activity whose window alpha is dimmed while the popup shows and restored on dismissal.
     */
    private Activity context;

    public FreightPopupWindow(Activity context, CardInfoBean data) {
        this.context = context;
        //获取LayoutInflater实例
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //示例化布局
        View contentView = inflater.inflate(R.layout.layout_goods_freight, null);

        RecyclerView rcl_goods_detail_attribute = contentView.findViewById(R.id.rcl_goods_detail_attribute);

        //设置弹出窗体的View
        this.setContentView(contentView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        // Height is about 60% of the screen via integer division: a 1920-pixel screen gives 960 +
        // 192 = 1152 pixels. A non-positive reading falls back to wrap content.
        int screenHeight = getScreenHeight(context);
        if (screenHeight > 0) {
            this.setHeight(screenHeight / 2 + screenHeight / 10);
        } else {
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        //设置弹出窗体可点击
        this.setFocusable(true);

        /**
         * 显示窗口，位置在底部
         */
        this.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);


        //解决键盘遮挡
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setClippingEnabled(true);
        //关闭按钮
        contentView.findViewById(R.id.iv_properties_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //销毁弹出框
                dismiss();
            }
        });

        // With a null or empty domestic list, no layout manager or adapter is set, so the list
        // shows nothing.
        if (data.domesticCustom != null && data.getDomesticCustom().size()>0) {
            FreightAdapter adapter = new FreightAdapter(R.layout.item_goods_freight, data.getDomesticCustom());
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rcl_goods_detail_attribute.setLayoutManager(manager);
            rcl_goods_detail_attribute.setAdapter(adapter);
        }

        //弹出时背景变暗，关闭时恢复
        backgroundalpha(context, (float) 0.3);  //0.0-1.0
        // Restores alpha 1 on every dismissal; the FLAG_DIM_BEHIND added in backgroundalpha stays
        // set on the window.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundalpha(context, (float) 1);
            }
        });
    }

    /**
     * 功能描述：添加蒙版，当窗口弹出时背景是否变暗
     */
    public void backgroundalpha(Activity context, float bgAlpha) {
        // Changes the alpha of the whole activity window, not the popup, and writes the attributes
        // back so the change takes effect.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    private static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
