/*
 * Shows a centered payment prompt for an auction price. Its layout is inflated once in the
 * constructor, and the price, title and button views are kept in fields. Callers fill in the text
 * and attach click handlers to cancel and confirm, then call show(), which sizes the window to its
 * content. An optional DismissListener runs ahead of every dismiss() call.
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

public class AuctionPayDialog extends Dialog {
    private String price;
    private TextView tv_price, tv_cancel, tv_confirm, tipsTitle;

    public AuctionPayDialog(Context context) {
        super(context, R.style.CustomDialog);
        init();
    }

    private void setClick() {

    }

    private void init() {
        // The parent is null, so the root view's own layout params are not used; show() sets the
        // window size instead.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.layout_auction_pay_dialog, null);
        tv_price = (TextView) v.findViewById(R.id.tv_price);
        // The cancel and confirm ids come from com.customer.R; the price and title ids come from
        // this app's R.
        tv_cancel = (TextView) v.findViewById(com.customer.R.id.tv_cancel);
        tv_confirm = (TextView) v.findViewById(com.customer.R.id.tv_confirm);
        tipsTitle = (TextView) v.findViewById(R.id.tv_tips_title);
        setClick();
        super.setContentView(v);
    }

    /**
     * The value is kept in a field and written to the price view right away.
     */
    public void setPrice(String price) {
        this.price = price;
        tv_price.setText(price);
    }

    public void setTipsTitle(String text) {
        tipsTitle.setText(text);
    }

    public void setSaveClickListener(View.OnClickListener clickListener) {
        if (clickListener != null) {
            tv_confirm.setOnClickListener(clickListener);
        }
    }

    /**
     * Passing null leaves the current cancel handler unchanged rather than clearing it.
     */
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
        // The listener is called first, then the window is torn down by super.dismiss().
        if (mListener != null) {
            mListener.onDismiss();
        }
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
        // These attributes are set once the dialog is showing. Gravity centers the window
        // vertically, wrap-content fits it to the layout, and zero decor padding removes the
        // theme's border space.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.windowAnimations = R.style.take_photo_anim;
        params.gravity = Gravity.CENTER_VERTICAL;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }
}
