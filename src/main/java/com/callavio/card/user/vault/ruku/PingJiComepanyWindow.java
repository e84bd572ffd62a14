/*
 * Shows a bottom popup where the user picks one grading company from a fixed list of five names,
 * and returns the chosen CardInfoBean.Properties through OnItemClickListener. All the work happens
 * in the constructor. It inflates the layout, sizes and shows the popup at once, builds the list,
 * marks the entry whose name equals checkedTitle, and wires up the adapter. While the popup is
 * open, the host Activity window is dimmed to 0.3 alpha. The dismiss listener restores 1.0, so
 * every way of closing brings the window back: the close icon, picking an item, or touching
 * outside.
 */
package com.callavio.card.user.vault.ruku;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.order.bean.CardInfoBean;

import java.util.ArrayList;
import java.util.List;

public class PingJiComepanyWindow extends PopupWindow {

    private Activity context;
    /**
     * The listener is read when a click happens, so one set with setOnItemClickListener after
     * construction still receives the pick.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public PingJiComepanyWindow(Activity context, String checkedTitle) {
        // Passes a null listener, so callers attach one later through setOnItemClickListener.
        this(context, checkedTitle, null);
    }

    @SuppressLint("InflateParams")
    public PingJiComepanyWindow(Activity context, String checkedTitle, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_goods_ping, null);

        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.rcl_goods_detail_attribute);

        TextView tv_properties = view.findViewById(R.id.tv_properties);
        tv_properties.setText("选择评级公司");

        this.setContentView(view);
        this.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);

        // The height is half the screen plus a tenth, using integer division: a 2000 px screen
        // gives 1000 + 200 = 1200 px. A non-positive screen height falls back to wrapping the
        // content.
        int screenHeight = getScreenHeight(context);
        if(screenHeight>0){
            this.setHeight(getScreenHeight(context)/2 + screenHeight / 10);
        }else{
            this.setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        }


        this.setFocusable(true);
        // The popup is shown here, before its list is filled, so callers must not show it again.
        // The adapter set later in this constructor fills the list in place.
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setClippingEnabled(true);

        view.findViewById(R.id.iv_properties_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        List<CardInfoBean.Properties> propertyList = new ArrayList<>();
        propertyList.clear();

        CardInfoBean.Properties properties1 = new CardInfoBean.Properties();
        properties1.setPropertyEnName("PSA");
        propertyList.add(properties1);

        CardInfoBean.Properties properties11 = new CardInfoBean.Properties();
        properties11.setPropertyEnName("BGS");
        propertyList.add(properties11);
        CardInfoBean.Properties properties2 = new CardInfoBean.Properties();
        properties2.setPropertyEnName("CGC");
        propertyList.add(properties2);
        CardInfoBean.Properties properties3 = new CardInfoBean.Properties();
        properties3.setPropertyEnName("CCIC");
        propertyList.add(properties3);

        CardInfoBean.Properties properties5 = new CardInfoBean.Properties();
        properties5.setPropertyEnName("公博");
        propertyList.add(properties5);


        // Names are matched exactly. A null or unknown checkedTitle leaves every entry unchecked.
        for (int i = 0; i < propertyList.size(); i++) {
            if (propertyList.get(i).getPropertyEnName().equals(checkedTitle)){
                propertyList.get(i).setCheck(true);
            }
        }


        PingJiAdapter mCompanyAdapter = new PingJiAdapter(R.layout.item_goods_ping_ji, propertyList);

        // position indexes propertyList, which is the same list given to the adapter, so the two
        // must stay in the same order. The listener is called before dismiss, and dismiss then
        // triggers the alpha restore.
        mCompanyAdapter.setOnItemClickListener((adapter, view1, position) -> {
            CardInfoBean.Properties properties = propertyList.get(position);
            if (PingJiComepanyWindow.this.onItemClickListener != null) {
                PingJiComepanyWindow.this.onItemClickListener.onItemClick(properties);
            }
            dismiss();
        });


        LinearLayoutManager ms = new LinearLayoutManager(context);
        ms.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(ms);
        mRecyclerView.setAdapter(mCompanyAdapter);

        // This dims the whole Activity window, not just the area behind the popup. The dismiss
        // listener below is the only place that restores it.
        backgroundalpha(context, 0.3f);  //0.0-1.0
        setOnDismissListener(new OnDismissListener() {

            // 在dismiss中恢复透明度
            public void onDismiss() {
                backgroundalpha(context, 1f);
            }
        });
    }

    /**
     * Changes the Activity window's own alpha attribute and sets FLAG_DIM_BEHIND. setAttributes
     * must be called for the new alpha to take effect.
     */
    public void backgroundalpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    private static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    private static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * item 点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(CardInfoBean.Properties properties);
    }
}
