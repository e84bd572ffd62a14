/*
 * Shows a bottom popup that lists CityChildren through CityAdapter and reports the tapped item to
 * a registered listener. The constructor builds, sizes and displays the popup at once and dims the
 * host activity, and the dimming is undone whenever the popup is dismissed. Because the popup is
 * already on screen when the constructor returns, setOnClickChooseBtnListener has to be called
 * right after construction, before the user taps a row.
 */
package com.callavio.card.address;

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

import com.example.sitepickerlib.CityChildren;
import com.callavio.card.R;

import java.util.ArrayList;
import java.util.List;

public class CityPopupWindow extends PopupWindow implements CityAdapter.OnItemClickListener {

    private String etCity;
    List<CityChildren>  CityChildrenList;
    private OnClickChooseBtnListener onClickChooseBtnListener;

    public CityPopupWindow(final Activity context, String etCity, List<CityChildren>  CityChildrenList) {
        new ArrayList<>();
        this.etCity=etCity;
        this. CityChildrenList= CityChildrenList;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_goods_state, null);
        RecyclerView rcl_goods_detail_attribute = (RecyclerView) view.findViewById(R.id.rcl_goods_detail_attribute);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        int screenHeight1= getScreenHeight(context);

        if (screenHeight1 > 0) {
            // The height is about 60% of the screen, using integer division: 1920 px gives 960 +
            // 192 = 1152. A reported height of 0 falls back to wrap content.
            setHeight(screenHeight1 /2+screenHeight1/10);
        } else {
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setFocusable(true);

        // The popup is anchored to the bottom edge of the activity's decor view, so the context
        // must be an Activity with a live window, which backgroundalpha also relies on.
        showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setClippingEnabled(true);
        view.findViewById(R.id.iv_properties_close).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dismiss();

            }
        });
        CityAdapter subAdapter=new CityAdapter(R.layout.item_goods_state,CityChildrenList,etCity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        subAdapter.setOnItemClickListener(this);
        rcl_goods_detail_attribute.setLayoutManager(layoutManager);
        rcl_goods_detail_attribute.setAdapter(subAdapter);
        //设置阴影透明度

        backgroundalpha(context, 0.3f);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundalpha(context, 1f);

            }
        });
    }

    /**
     * 设置背景阴影
     * @param bgAlpha
     */
    public void backgroundalpha(final Activity context, float bgAlpha) {
        // Setting alpha on the activity window's attributes fades the whole screen behind the
        // popup: 0.3 darkens it and 1 restores it.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;   //0.0-1.0
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    private static int getScreenHeight(Context context ) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 设置选择属性的回调
     * @param onClickChooseBtnListener
     */
    public void setOnClickChooseBtnListener(OnClickChooseBtnListener onClickChooseBtnListener){
        this.onClickChooseBtnListener = onClickChooseBtnListener;
    }

    interface OnClickChooseBtnListener{
        void onClickCancel(CityChildren CityChildren, String name);
    }

    @Override
    public void onTopicItemClick(CityChildren CityChildren, String name) {

        // Dismissing first restores the activity's brightness before the listener handles the
        // chosen item and name.
        dismiss();
        onClickChooseBtnListener.onClickCancel(CityChildren,name);

    }


}
