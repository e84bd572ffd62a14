/*
 * A bottom-anchored popup that lists a card's domestic freight entries in a vertical list and dims
 * the host activity while it is open. Everything happens in the constructor, in this order: it
 * inflates the layout, sizes the window, shows it, wires the close button, binds the list, dims
 * the activity and registers the restore-on-dismiss listener. Because of this, creating the object
 * is enough to display it, and callers never call a show method themselves.
 */
package com.callavio.card.user.vault.consignment;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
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

public class ConsigmentSuaiXuanWindow extends PopupWindow {

    private Activity context;

    /**
     * data must be non-null, because its freight list is read directly; a null data throws
     * NullPointerException after the window is already showing.
     */
    public ConsigmentSuaiXuanWindow(final Activity context, CardInfoBean data) {
        this.context = context;

        // 加载弹出菜单布局
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = li.inflate(R.layout.layout_goods_freight, null);

        // 初始化列表视图
        RecyclerView rclProperties = view.findViewById(R.id.rcl_goods_detail_attribute);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        int height = getScreenHeight(context);
        if (height > 0) {
            // Each part is divided separately with integer division. On a 2000-pixel-high display
            // this gives 2000/2 + 2000/10 = 1000 + 200 = 1200 pixels, about 60% of the screen; a
            // non-positive height falls back to wrap-content.
            setHeight(height / 2 + (height / 10));
        } else {
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setFocusable(true);
        // The window becomes visible here during construction, anchored to the bottom edge at
        // offset (0, 0).
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setInputMethodMode(ConsigmentSuaiXuanWindow.INPUT_METHOD_NEEDED);
        setClippingEnabled(true);

        // 关闭按钮点击事件
        view.findViewById(R.id.iv_properties_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // 加载运费列表
        if (data.domesticCustom != null && data.getDomesticCustom().size() > 0) {
            FreightAdapter adapter = new FreightAdapter(R.layout.item_goods_freight, data.getDomesticCustom());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rclProperties.setLayoutManager(linearLayoutManager);
            rclProperties.setAdapter(adapter);
        }

        // Dimming is undone only by the dismiss listener below, so every way of closing must go
        // through dismiss() for the activity to regain full opacity.
        backgroundalpha(context, 0.3f);  //0.0-1.0

        /**
         * 设置弹出窗体关闭监听
         */
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundalpha(context, 1f);
            }
        });


    }

    /**
     * Sets the alpha of the whole activity window, where 0 is transparent and 1 is opaque, and
     * pushes the change with setAttributes so that it takes effect.
     */
    public void backgroundalpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    private static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
