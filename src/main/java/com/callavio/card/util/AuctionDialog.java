/*
 * Shows a centered auction price confirmation dialog. The constructor inflates the layout and
 * caches its text views, so the setters can be used at any point after construction. Callers set
 * the price and title text and attach their own handlers to the cancel and confirm buttons. show()
 * then resizes and animates the window. A DismissListener, if one is registered, is told before
 * each dismissal.
 */
package com.callavio.card.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.callavio.card.R;

public class AuctionDialog extends Dialog {
    private String price;
    private TextView tv_price,tv_cancel,tv_confirm,tipsTitle;

    public AuctionDialog(Context context) {
        super(context, R.style.CustomDialog);
        init();
    }

    private void setClick() {

    }

    private void init() {
        // Inflating with a null parent drops the root's layout params, so the window size comes
        // from show() instead.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.layout_auction_dialog, null);
        tv_price = (TextView) v.findViewById(R.id.tv_price);
        // The two buttons use ids from com.customer.R, while the price and title views use this
        // app's R.
        tv_cancel = (TextView) v.findViewById(com.customer.R.id.tv_cancel);
        tv_confirm = (TextView) v.findViewById(com.customer.R.id.tv_confirm);
        tipsTitle = (TextView) v.findViewById(R.id.tv_tips_title);
        setClick();
        super.setContentView(v);
    }

    /**
     * The string is stored and also pushed to the view at once, so it shows even if the dialog is
     * already visible.
     */
    public void setPrice(String price){
        this.price = price;
        tv_price.setText(price);
    }

    public void setTipsTitle(String text){
        tipsTitle.setText(text);
    }

    /**
     * A null listener is ignored, so any handler already on the confirm button stays in place.
     */
    public void setSaveClickListener(View.OnClickListener clickListener) {
        if (clickListener != null) {
            tv_confirm.setOnClickListener(clickListener);
        }
    }

    public void setCancelClickListener(View.OnClickListener clickListener) {
        if (clickListener != null) {
            tv_cancel.setOnClickListener(clickListener);
        }
    }

    private DismissListener mListener;

    public interface DismissListener {
        public void onDismiss();
    }

    public void setDismissListener(DismissListener listener) {
        this.mListener = listener;
    }

    @Override
    public void dismiss() {
        // The callback runs before super.dismiss(), while the dialog is still showing.
        if (mListener != null) {
            mListener.onDismiss();
        }
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
        // The attributes are applied after super.show(). Wrap-content width and height shrink the
        // window to the layout, and zero decor padding removes the theme's inset around it.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.windowAnimations = R.style.take_photo_anim;
        params.gravity = Gravity.CENTER_VERTICAL;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }
}
