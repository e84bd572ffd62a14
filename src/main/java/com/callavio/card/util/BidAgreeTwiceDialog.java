/*
 * Shows a centered confirmation for a bid. Its cancel and confirm buttons get default handlers as
 * soon as the dialog is built. By default, cancel dismisses the dialog and confirm forwards to a
 * saveClickListener callback if that field is set. Callers can replace either default with their
 * own View.OnClickListener. show() sizes the window to the layout and sets its animation.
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

public class BidAgreeTwiceDialog extends Dialog {
    private String price;
    private TextView tv_cancel,tv_confirm,tipsTitle;
    private saveClickListener saveClickListener;
    public BidAgreeTwiceDialog(Context context) {
        super(context, R.style.CustomDialog);
        init();
    }

    private void init() {
        // The view is inflated with a null parent, so the window size is set later by show()
        // rather than by the root's layout params.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.layout_bid_agree_dialog, null);
        tv_cancel = (TextView) v.findViewById(com.customer.R.id.tv_cancel);
        tv_confirm = (TextView) v.findViewById(com.customer.R.id.tv_confirm);
        tipsTitle = (TextView) v.findViewById(R.id.tv_tips_title);
        // The defaults are wired here, before setContentView, so every later setter call
        // overwrites them.
        setClick();
        super.setContentView(v);
    }


    private void setClick(){
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no callback is set, tapping confirm does nothing.
                if (saveClickListener!=null){
                    saveClickListener.saveClickListener();
                }
            }
        });
    }

    /**
     * A view holds one click listener, so a non-null argument replaces the default confirm
     * handler; null keeps it.
     */
    public void setSaveClickListener(View.OnClickListener clickListener) {
        if (clickListener != null) {
            tv_confirm.setOnClickListener(clickListener);
        }
    }

    /**
     * After this replacement, cancel no longer dismisses the dialog unless the caller's handler
     * does so itself.
     */
    public void setCancelClickListener(View.OnClickListener clickListener) {
        if (clickListener != null) {
            tv_cancel.setOnClickListener(clickListener);
        }
    }

    @Override
    public void show() {
        super.show();
        // The attributes are applied after super.show(). The window is centered vertically and
        // wrapped to its content, with no decor padding.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.windowAnimations = R.style.take_photo_anim;
        params.gravity = Gravity.CENTER_VERTICAL;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    public interface saveClickListener {
        void cancelClickListener();

        void saveClickListener();
    }

}
