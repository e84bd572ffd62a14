/*
 * A quantity stepper that inflates its layout into itself. The fields count, minCount and maxCount
 * drive both the number shown and the button colors: refreshView greys minus at or below the
 * minimum and plus at or above the maximum. setEditText, setMixCount and setMaxCount store values
 * as given, with no clamping, and the buttons only refuse steps that would go further out of
 * range. onClick steps the count, shows a toast at the maximum and reports the change to the
 * listener.
 */
package com.callavio.card.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callavio.card.R;
import com.hjq.toast.ToastUtils;

/**
 * Quantity stepper (minus, count, plus) for cart and purchase amounts: the buttons keep the count
 * between the min (1 unless set) and the max, and every button press reports the new and old count.
 */
public class AmountView extends LinearLayout implements View.OnClickListener {

    public interface OnGetCountListener {
        void OnGetCount(View view, int newCount, int oldCount);
    }

    private final TextView tvCount;
    private final TextView minusBtn;
    private final TextView plusBtn;
    /**
     * count is what onClick steps from, while getAmount reads the TextView instead.
     */
    private int count = 1;
    private int minCount = 1;
    private int maxCount = Integer.MAX_VALUE;
    private OnGetCountListener onListener;

    public AmountView(Context context, AttributeSet attrs) {
        this(context, attrs, R.layout.view_amount);
    }

    /**
     * A subclass passes its own layout, which must contain the three view ids below, or the
     * listener setup fails.
     */
    protected AmountView(Context context, AttributeSet attrs, int layoutId) {
        super(context, attrs);
        inflate(context, layoutId, this);
        minusBtn = findViewById(R.id.view_goods_iv_minus);
        plusBtn = findViewById(R.id.view_goods_iv_plus);
        tvCount = findViewById(R.id.view_goods_tv_pay_num);
        minusBtn.setOnClickListener(this);
        plusBtn.setOnClickListener(this);
        TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.AmountView);
        int btnWidth = tArray.getDimensionPixelSize(R.styleable.AmountView_btnWidth, 0);
        int tvWidth = tArray.getDimensionPixelSize(R.styleable.AmountView_tvWidth, 0);
        tArray.recycle();
        // A value of 0, from a missing attribute, keeps the layout's own sizes; otherwise both
        // buttons become btnWidth squares.
        if (btnWidth != 0) {
            minusBtn.setLayoutParams(new LayoutParams(btnWidth, btnWidth));
            plusBtn.setLayoutParams(new LayoutParams(btnWidth, btnWidth));
        }
        if (tvWidth != 0) {
            tvCount.setLayoutParams(new LayoutParams(tvWidth, LayoutParams.MATCH_PARENT));
        }
        // Shows the starting count and colors the buttons to match it.
        setEditText(count);
    }

    public void setOnListener(OnGetCountListener l) {
        this.onListener = l;
    }

    public void setEditText(int count) {
        this.count = count;
        tvCount.setText(String.valueOf(count));
        refreshView();
    }

    public void setMixCount(int minCount) {
        this.minCount = minCount;
        refreshView();
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        refreshView();
    }

    public int getAmount() {
        // Parses the shown text, which only setEditText writes here, so it matches count.
        return Integer.parseInt(tvCount.getText().toString());
    }

    @Override
    public void onClick(View v) {
        int oldCount = count;
        if (v == minusBtn) {
            // At the minimum a minus tap leaves the count unchanged, with no message.
            if (count > minCount) {
                count--;
            }
        } else if (count < maxCount) {
            count++;
        } else {
            // At maxCount the tap shows the limit instead, and the listener still runs with
            // newCount equal to oldCount.
            ToastUtils.show(getContext().getString(R.string.string_search_more_max, String.valueOf(maxCount)));
        }
        setEditText(count);
        if (onListener != null) {
            onListener.OnGetCount(this, count, oldCount);
        }
    }

    private void refreshView() {
        // With a minimum of 1 and a maximum of 5, a count of 1 gives a grey minus and a dark plus,
        // and a count of 5 gives the reverse.
        minusBtn.setTextColor(getResources().getColor(count > minCount ? R.color.c_333330 : R.color.c_A0A0A0));
        plusBtn.setTextColor(getResources().getColor(count < maxCount ? R.color.c_333330 : R.color.c_A0A0A0));
    }
}
