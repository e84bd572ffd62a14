/*
 * Shows a centered bid prompt whose layout is inflated and wired in the constructor. Default
 * handlers make cancel dismiss the dialog and make confirm call the saveClickListener callback
 * when it is present. The public setters can swap either button's handler for a caller's
 * View.OnClickListener. show() then fits the window to its content and adds the animation style.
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

public class BidTwiceDialog extends Dialog {
    private String price;
    private TextView tv_cancel, tv_confirm, tipsTitle;
    private saveClickListener saveClickListener;

    public BidTwiceDialog(Context context) {
        super(context, R.style.CustomDialog);
        init();
    }

    private void init() {
        // With a null parent at inflation, the root's layout params are dropped, and show()
        // decides the window size.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.layout_bid_twice_dialog, null);
        tv_cancel = (TextView) v.findViewById(com.customer.R.id.tv_cancel);
        tv_confirm = (TextView) v.findViewById(com.customer.R.id.tv_confirm);
        tipsTitle = (TextView) v.findViewById(R.id.tv_tips_title);
        // setClick runs during construction, so its handlers are in place before any caller can
        // replace them.
        setClick();
        super.setContentView(v);
    }

    private void setClick() {
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional; without it, the confirm tap has no effect.
                if (saveClickListener != null) {
                    saveClickListener.saveClickListener();
                }
            }
        });
    }

    /**
     * A non-null listener overwrites the default confirm handler, because a view keeps only one;
     * null leaves it as it was.
     */
    public void setSaveClickListener(View.OnClickListener clickListener) {
        if (clickListener != null) {
            tv_confirm.setOnClickListener(clickListener);
        }
    }

    /**
     * Once replaced, cancel stops dismissing the dialog on its own, so the new handler must
     * dismiss it if that is wanted.
     */
    public void setCancelClickListener(View.OnClickListener clickListener) {
        if (clickListener != null) {
            tv_cancel.setOnClickListener(clickListener);
        }
    }

    @Override
    public void show() {
        super.show();
        // This runs after super.show(), so it applies to the window that is already showing. The
        // window is vertically centered, content-sized and without decor padding.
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
