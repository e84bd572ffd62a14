// Stand-in for hjq TitleBar: a bar with left (back), title and right text views, built in code.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private final TextView leftView, titleView, rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(dp(48));
        leftView = child(Gravity.START, 0xFF666666);
        titleView = child(Gravity.CENTER, 0xFF222222);
        rightView = child(Gravity.END, 0xFF666666);
        titleView.setTextSize(17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setOnClickListener(v -> { if (listener != null) listener.onTitleClick(v); });
        leftView.setOnClickListener(v -> { if (listener != null) listener.onLeftClick(v); });
        rightView.setOnClickListener(v -> { if (listener != null) listener.onRightClick(v); });
        // Layouts may give app:title, leftTitle, rightTitle, leftIcon, rightIcon; the left icon defaults to a back arrow.
        titleView.setText((CharSequence) attr(attrs, "title", false));
        leftView.setText((CharSequence) attr(attrs, "leftTitle", false));
        rightView.setText((CharSequence) attr(attrs, "rightTitle", false));
        Drawable back = (Drawable) attr(attrs, "leftIcon", true);
        // With no leftIcon, the back arrow is appcompat's drawable found by name, and no icon
        // shows if the app lacks that drawable; the library ships its own arrow drawable instead.
        int arrow = getResources().getIdentifier("abc_ic_ab_back_material", "drawable", context.getPackageName());
        if (back == null && arrow != 0) back = context.getDrawable(arrow);
        leftView.setCompoundDrawablesWithIntrinsicBounds(back, null, null, null);
        rightView.setCompoundDrawablesWithIntrinsicBounds(null, null, (Drawable) attr(attrs, "rightIcon", true), null);
    }

    private TextView child(int gravity, int color) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setTextColor(color);
        view.setTextSize(14);
        view.setSingleLine();
        view.setPadding(dp(15), 0, dp(15), 0);
        view.setCompoundDrawablePadding(dp(5));
        addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT,
                gravity | Gravity.CENTER_VERTICAL));
        return view;
    }

    private Object attr(AttributeSet attrs, String name, boolean drawable) {
        int id = attrs == null ? 0 : getResources().getIdentifier(name, "attr", getContext().getPackageName());
        if (id == 0) return null;
        TypedArray a = getContext().obtainStyledAttributes(attrs, new int[] {id});
        Object value = drawable ? a.getDrawable(0) : a.getText(0);
        a.recycle();
        return value;
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setRightTitle(CharSequence title) {
        rightView.setText(title);
    }

    public void setRightIcon(int id) {
        rightView.setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0);
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getRightView() {
        return rightView;
    }
}
