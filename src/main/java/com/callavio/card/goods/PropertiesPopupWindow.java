/*
 * Builds and immediately shows a full-width popup at the bottom of the activity that lists a
 * card's properties. The constructor inflates the layout, sizes the window, shows it and wires the
 * close button. It then fills the list with an item-number row followed by the card's own
 * properties, and dims the activity window to alpha 0.3; the dismiss listener restores alpha 1.
 * Constructing the object is enough to display it.
 */
package com.callavio.card.goods;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.order.bean.CardInfoBean;

import java.util.ArrayList;
import java.util.List;

public class PropertiesPopupWindow extends PopupWindow {

    private Activity context;

    public PropertiesPopupWindow(Activity context, CardInfoBean cardInfo) {
        super();
        this.context = context;
        View contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_goods_detail_properties_pop, null);
        RecyclerView rcl_goods_detail_attribute = (RecyclerView) contentView.findViewById(R.id.rcl_goods_detail_attribute);
        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);

        // Height is 60% of the display height using integer division, e.g. 2000 px gives 2000/2 +
        // 2000/10 = 1200. A zero height falls back to WRAP_CONTENT.
        int screenHeight = PropertiesPopupWindow.getScreenHeight(context);
        if (screenHeight > 0) {
            setHeight(screenHeight / 2+(screenHeight / 10));
        } else {
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        }
        setFocusable(true);
        showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setClippingEnabled(true);

        contentView.findViewById(R.id.iv_properties_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PropertiesPopupWindow.this.dismiss();
            }
        });

        // When the card has no properties, no adapter is attached and the list stays empty,
        // without even the item-number row.
        if(cardInfo.Properties!=null&& cardInfo.getProperties().size()>0){

            List<CardInfoBean.Properties> PropertiesList=new ArrayList<>();

            // Synthetic first row holding the card's code. GoodsPropertiesAdapter shows the copy
            // button only at position 0, so this is the value users can copy.
            CardInfoBean.Properties itemnumber= new CardInfoBean.Properties();
            itemnumber.setPropertyChName("商品编号");
            itemnumber.setPropertyEnName(context.getString(R.string.rights_item_number));
            itemnumber.setPropertyValue(String.valueOf(cardInfo.code));

            PropertiesList.add(itemnumber);

            for (int index = 0; index < cardInfo.getProperties().size(); index++) {

                PropertiesList.add( cardInfo.getProperties().get(index));

            }

            GoodsPropertiesAdapter ydBaseQuickAdapter = new GoodsPropertiesAdapter(R.layout.item_goods_detail_properties_item_layout, PropertiesList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rcl_goods_detail_attribute.setLayoutManager(linearLayoutManager);
            rcl_goods_detail_attribute.setAdapter(ydBaseQuickAdapter);

        }


        // Dimming is applied after the popup is shown. The dismiss listener undoes it, so every
        // dismissal path restores the window.
        backgroundalpha(context,0.3f);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
               //弹出框消失后 改变窗口状态
                backgroundalpha(context,1f);
            }
        });
    }



    /**
     * Changes the whole activity window's alpha, e.g. 0.3 while the popup is open and 1 after it
     * closes, and adds FLAG_DIM_BEHIND before reapplying the attributes.
     */
    public void  backgroundalpha(Activity mcontext,float go){
        final   WindowManager.LayoutParams lp=mcontext.getWindow().getAttributes();
        lp.alpha=go;

        mcontext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        mcontext.getWindow().setAttributes(lp);
    }



    /**
     * Reads the resources' display metrics, so the height is in pixels.
     */
    private static int getScreenHeight(Context ctx) {
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    private static int getScreenWidth(Context ctx) {
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }
}
