/*
 * Builds dialogs with an optional title, a message and confirm and cancel buttons through a fluent
 * Builder. Callers chain the setters, which only record values on the Builder, then call create(),
 * createLeft() or create(boolean). Only those calls inflate views, size the window and wire the
 * buttons, so a setter called after create does not affect the dialog already built. create() and
 * createLeft() differ only in message alignment, while create(boolean) inflates a separate
 * shipping layout. All three share the button wiring, which passes the dialog back to the caller's
 * DialogInterface.OnClickListener.
 */
package com.callavio.card.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.callavio.card.R;

public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    public CustomDialog(Context context) {
        super(context);
    }

    // shown as a system alert window
    public CustomDialog(Context context, boolean isSystemAlert) {
        super(context);
        // The window type is set in the constructor, before the window is ever shown, because the
        // type must be fixed before the window is added. Android refuses TYPE_SYSTEM_ALERT windows
        // unless the app holds the SYSTEM_ALERT_WINDOW permission.
        getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
    }


    /**
     * Use Builder class for easier handle
     * Helper class for creating a custom dialog
     */
    public static class Builder {

        private String title;

        private CharSequence message;

        private String confirm_btnText;

        private String cancel_btnText;

        private View contentView;

        private OnClickListener confirm_btnClickListener;

        private OnClickListener cancel_btnClickListener;

        /**
         * Applied to the message view's text size, not the title's, in create() and createLeft().
         * The value -1 means the size is left alone.
         */
        private int titleSize=-1;

        private Context context;
        private View layout;

        /**
         * Character range and colour handed to Util.setTextViewSpan, where -1 in any of the three
         * means no span is applied. -1 is also the ARGB int for opaque white, so passing that
         * colour leaves the text unspanned.
         */
        int  start=-1;
        int end=-1;
        int color=-1;

        /**
         * Assigned by create() and createLeft() and never cleared in this class. create(boolean)
         * uses its own local dialog and leaves this field untouched.
         */
        CustomDialog dialog=null;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder(Context context,boolean isHuchi) {
            this.context = context;
        }
        /**
         * Set the Dialog message from resource
         * @param message
         * @return
         */
        public Builder setMessage(int message) {
            // getText keeps any styling in the string resource, unlike setTitle(int), which uses
            // getString and yields plain text.
            this.message = context.getText(message);
            return this;
        }

        /**
         * Set the Dialog message from String
         * @param message
         * @return
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /** Set the Dialog message as styled text (spans kept). */
        public Builder setMessageBuilder(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setMessageLocation(int  gravity) {

            return this;
        }
        /**
         * Set the Dialog title from resource
         * @param title
         * @return
         */
        public Builder setTitle(int title) {
            this.title = context.getString(title);
            return this;
        }

        /**
         * 设置字体样式
         */
        public Builder setMessageFont(int start,int end,int color) {
            // Takes effect only in create() or createLeft(), and only when a message has also been
            // set. start and end are passed unchanged to Util.setTextViewSpan.
            this.start=start;
            this.end=end;
            this.color=color;
            return this;
        }

        public Builder setTextSize(int size) {
            this.titleSize=size;
            return this;
        }

        /**
         * Set the Dialog title from String
         * @param title
         * @return
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Set a custom content view for the Dialog.
         * @param v
         * @return
         */
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * Set the positive button resource and it's listener
         * @param confirm_btnText
         * @param confirm_btnClickListener
         * @return
         */
        public Builder setPositiveButton(int confirm_btnText,
                                 OnClickListener confirm_btnClickListener) {
            this.confirm_btnText = context
                    .getString(confirm_btnText);
            this.confirm_btnClickListener = confirm_btnClickListener;
            return this;
        }

        /**
         * Set the positive button text and it's listener
         * @param confirm_btnText
         * @param confirm_btnClickListener
         * @return
         */
        public Builder setPositiveButton(String confirm_btnText,
                                 OnClickListener confirm_btnClickListener) {
            this.confirm_btnText = confirm_btnText;
            this.confirm_btnClickListener = confirm_btnClickListener;
            return this;
        }

        /**
         * Set the negative button resource and it's listener
         * @param cancel_btnText
         * @param cancel_btnClickListener
         * @return
         */
        public Builder setNegativeButton(int cancel_btnText,
                                 OnClickListener cancel_btnClickListener) {
            this.cancel_btnText = context
                    .getString(cancel_btnText);
            this.cancel_btnClickListener = cancel_btnClickListener;
            return this;
        }

        /**
         * Reports only whether create() or createLeft() has run on this Builder, not whether the
         * dialog is on screen. It stays true after the dialog is dismissed, and create(boolean)
         * never makes it true.
         */
        public boolean dialogIsVisible(){
            if(dialog!=null){
                return true;
            }
            return false;
        }

        /**
         * Set the negative button text and it's listener
         * @param cancel_btnText
         * @param cancel_btnClickListener
         * @return
         */
        public Builder setNegativeButton(String cancel_btnText,
                                 OnClickListener cancel_btnClickListener) {
            this.cancel_btnText = cancel_btnText;
            this.cancel_btnClickListener = cancel_btnClickListener;
            return this;
        }

        /**
         * Create the custom dialog
         */
        public CustomDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            dialog = new CustomDialog(context, R.style.mystyle);
            // Back presses and outside touches cannot dismiss the dialog. The wiring below only
            // forwards button clicks, so a button listener has to call dismiss() on the
            // DialogInterface it receives.
            dialog.setCancelable(false);
            View dialogView = contentView;
            // A caller-supplied view replaces the default layout, but it still needs views with
            // the message and title ids. title.setText and message.setGravity below run
            // unconditionally and would throw without those views.
            if (dialogView != null) {

                // add the custom content view to the dialog body
                dialog.addContentView(dialogView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                WindowManager.LayoutParams ll = dialog.getWindow().getAttributes();
                // The width is the display width minus the margin dimension taken from both sides,
                // for example 1080 px − 2 × 40 px = 1000 px. The default-layout branch leaves the
                // window width unchanged.
                ll.width = wm.getDefaultDisplay()
                        .getWidth()
                                - context.getResources()
                                .getDimensionPixelSize(
                                        R.dimen.dialog_buy_margin_left)
                                * 2;
                dialog.getWindow().setAttributes(ll);
            } else {
                dialogView = inflater.inflate(R.layout.customdialog, null);
                dialog.addContentView(dialogView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            // set the dialog text
            TextView message = dialogView.findViewById(com.customer.R.id.message);
            if (this.message != null) {
                message.setText(this.message);
                // The span is added after setText, because a later setText would replace the
                // spanned text.
                if (color != -1 && end!=-1 & start!=-1) {
                    Util.setTextViewSpan(message,81,start,end,color);
                }
            }
            TextView title = dialogView.findViewById(R.id.title);
            // A null title leaves the title view visible but blank; only the exact empty string
            // hides it.
            title.setText(this.title);
            if (null!=this.title &&this.title.equals("")){
                title.setVisibility(View.GONE);
                // With no title, the message is set to 16 sp with 30 px of top and bottom padding.
                // setTextSize(float) takes sp, while setPadding takes pixels.
                message.setTextSize(16);
                message.setPadding(0,30,0,30);
            }

            // This runs after the empty-title branch, so an explicit setTextSize value overrides
            // its 16 sp.
            if (titleSize!=-1) {
                message.setTextSize(titleSize);
            }

            // Centred here. createLeft() performs the same build with left gravity, so a change to
            // one method usually belongs in the other.
            message.setGravity(Gravity.CENTER);

            //字体加粗
            TextPaint paint = ((TextView) dialogView.findViewById(R.id.title)).getPaint();
            // Fake bold thickens the drawn strokes rather than switching to a bold typeface, so it
            // works with whatever font the title uses.
            paint.setFakeBoldText(true);

            dialogBtnLCickLister(dialogView,dialog);
            return dialog;
        }

        public CustomDialog createLeft() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            dialog = new CustomDialog(context, R.style.mystyle);
            dialog.setCancelable(false);
            View dialogView = contentView;
            if (dialogView != null) {
                // add the custom content view to the dialog body
                dialog.addContentView(dialogView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                WindowManager.LayoutParams ll = dialog.getWindow().getAttributes();
                ll.width = wm.getDefaultDisplay()
                                .getWidth()
                                - context.getResources()
                                .getDimensionPixelSize(
                                        R.dimen.dialog_buy_margin_left)
                                * 2;
                dialog.getWindow().setAttributes(ll);
            } else {
                dialogView = inflater.inflate(R.layout.customdialog, null);
                dialog.addContentView(dialogView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            // set the dialog text
            TextView message = dialogView.findViewById(com.customer.R.id.message);
            if (this.message != null) {
                message.setText(this.message);
                if (color != -1 && end!=-1 & start!=-1) {
                    Util.setTextViewSpan(message,81,start,end,color);
                }
            }
            TextView title = dialogView.findViewById(R.id.title);
            title.setText(this.title);
            if (null!=this.title &&this.title.equals("")){
                title.setVisibility(View.GONE);
                message.setTextSize(16);
                message.setPadding(0,30,0,30);
            }

            if (titleSize!=-1) {
                message.setTextSize(titleSize);
            }

            message.setGravity(Gravity.LEFT);

            //字体加粗
            TextPaint paint = ((TextView) dialogView.findViewById(R.id.title)).getPaint();
            paint.setFakeBoldText(true);

            dialogBtnLCickLister(dialogView,dialog);
            return dialog;
        }

        // builds the shipping dialog; its view is available through getContentView()
        public CustomDialog create(boolean isInitView) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            CustomDialog dialog = new CustomDialog(context, R.style.mystyle);
            // Each call inflates a new layout and replaces the stored one, so getContentView()
            // refers to the most recently built shipping dialog.
            layout = inflater.inflate(R.layout.dialog_shipping, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            WindowManager.LayoutParams ll = dialog.getWindow().getAttributes();
            int margin = context
                    .getResources()
                    .getDimensionPixelSize(R.dimen.dialog_shipping_margin_left_right);
            // Unlike the other two builders, the margin is subtracted only once, for example 1080
            // px − 60 px = 1020 px.
            ll.width = wm.getDefaultDisplay().getWidth()
                    - margin;
            dialog.getWindow().setAttributes(ll);
            dialogBtnLCickLister(layout,dialog);
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Null button text hides that button. Non-null text with a null listener shows the button
         * but attaches no click handler. The listeners capture the dialog parameter rather than
         * the field, so each one reports the dialog it was built for.
         */
        private void  dialogBtnLCickLister(View v,CustomDialog dialog){
            try {
                // set the confirm button
                if (confirm_btnText != null) {
                    ((Button) v.findViewById(R.id.confirm_btn))
                            .setText(confirm_btnText);
                    if (confirm_btnClickListener != null) {
                        ((Button) v.findViewById(R.id.confirm_btn))
                                .setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        // The which argument is BUTTON_POSITIVE here and
                                        // BUTTON_NEGATIVE for the cancel button, so a single
                                        // listener can serve both buttons by switching on it.
                                        confirm_btnClickListener.onClick(dialog,
                                                DialogInterface.BUTTON_POSITIVE);
                                    }
                                });
                    }
                } else {
                    // if no confirm_btnText button just set the visibility
                    // to GONE
                    v.findViewById(R.id.confirm_btn)
                            .setVisibility(View.GONE);
                }
                // set the cancel button
                if (cancel_btnText != null) {
                    ((Button) v.findViewById(com.customer.R.id.cancel_btn))
                            .setText(cancel_btnText);
                    if (cancel_btnClickListener != null) {
                        ((Button) v.findViewById(com.customer.R.id.cancel_btn))
                                .setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        cancel_btnClickListener.onClick(dialog,
                                                DialogInterface.BUTTON_NEGATIVE);
                                    }
                                });
                    }
                } else {
                    // if no cancel_btnText button just set the visibility
                    // to GONE
                    v.findViewById(com.customer.R.id.cancel_btn).setVisibility(
                            View.GONE);
                }
            }catch (Exception e){
                // A failure such as a missing button id, or a view of another type at that id, is
                // logged and swallowed. The caller still receives the dialog, whose buttons may be
                // unwired.
                Util.showLog(CustomDialog.class,"dialogBtnLCickLister",e);
            }

        }

        /**
         * Returns null until create(boolean) has run on this Builder.
         */
        public View getContentView(){
            return layout;
        }

    }
}
