/*
 * A stepper view that holds a decimal weight, which its minus and plus buttons change in steps of
 * 0.1. Minus never goes below the minimum, and plus is refused once the count has reached the
 * maximum. Each click that changes the value first saves the old value in beforeCount, then shows
 * the new value rounded to one decimal. Every click then greys out a button that can go no further
 * and reports the count and beforeCount to the listener as floats. Callers can replace the count
 * and both bounds through setters and read the current value back with getAmount.
 */
package com.callavio.card.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.callavio.card.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class WeightDoubleAmountView extends LinearLayout implements View.OnClickListener {

    private TextView minusBtn, plusBtn;
    private TextView tvCount;
    /**
     * Kept as BigDecimal so that repeated steps of 0.1 stay exact. With float, adding 0.1 three
     * times to 0.3 would drift away from 0.6.
     */
    private BigDecimal count = new BigDecimal("0.3");
    private BigDecimal step = new BigDecimal("0.1");
    private BigDecimal mixCount = new BigDecimal("0.1");// 0.1 最小重量
    private BigDecimal maxCount = new BigDecimal("100000");// 最大重量
    /**
     * Only updated when a click actually moves the count. A refused click leaves it alone, so the
     * listener can receive the same pair twice.
     */
    private BigDecimal beforeCount = new BigDecimal("0.3");

    private OnGetCountListener onListener;

    public interface OnGetCountListener {
        /**
         * Called after every click on either button, including clicks that changed nothing.
         */
        void OnGetCount(View view, float count,float beforeCount);

        /**
         * Default reaction when plus is pressed at the maximum. Implementers can override it to
         * replace the toast.
         */
        default void onMaxCountSelected(float maxCount) {
            ToastUtils.show("该商品最大净重为" + maxCount + "kg");
        }
    }

    public WeightDoubleAmountView(Context context) {
        this(context, null);
    }

    public WeightDoubleAmountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeightDoubleAmountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_amount_for_ex, this);
        minusBtn = findViewById(R.id.view_goods_iv_minus);
        plusBtn = findViewById(R.id.view_goods_iv_plus);
        tvCount = findViewById(R.id.view_goods_tv_pay_num);
        tvCount.setFocusable(true);

        minusBtn.setOnClickListener(this);
        plusBtn.setOnClickListener(this);
    }

    /**
     * Updates neither beforeCount nor the listener. Only the display is rounded HALF_UP to one
     * decimal, so a count of 0.25 shows as 0.3 but keeps its value.
     */
    public void setEditText(BigDecimal count) {
        this.count = count;
        tvCount.setText(count.setScale(1, RoundingMode.HALF_UP).toString());
        refreshView();
    }

    /**
     * Only recolours the minus button. A count already below the new minimum is left as it is.
     */
    public void setMixCount(BigDecimal mixCount) {
        this.mixCount = mixCount;
        refreshMixView();
    }

    public void setMaxCount(BigDecimal maxCount) {
        this.maxCount = maxCount;
        refreshMaxView();
    }

    public void setOnListener(OnGetCountListener listener) {
        this.onListener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_goods_iv_minus:
                // Floors the result at the minimum. With a count of 0.15 and a minimum of 0.1,
                // 0.15 − 0.1 = 0.05, which max() raises to 0.1. At the minimum the count stays
                // put.
                if (count.compareTo(mixCount) > 0) {
                    this.beforeCount = count;
                    count = count.subtract(step).max(mixCount);
                    tvCount.setText(count.setScale(1, RoundingMode.HALF_UP).toString());
                }
                refreshView();
                break;
            case R.id.view_goods_iv_plus:
                //小于最大数量才让加
                if (count.compareTo(maxCount) < 0) {
                    this.beforeCount = count;
                    count = count.add(step);
                    tvCount.setText(count.setScale(1, RoundingMode.HALF_UP).toString());
                }else{
                    // A listener, when set, takes the place of the built-in toast.
                    if (onListener != null) {
                        onListener.onMaxCountSelected(maxCount.floatValue());
                    } else {
                        ToastUtils.show("该商品最大净重为" + maxCount + "kg");
                    }
                }
                refreshView();
                break;
            default:
                break;
        }
        // Drops focus from the count text after every press.
        tvCount.clearFocus();
        if (onListener != null) {
            onListener.OnGetCount(this, count.floatValue(),beforeCount.floatValue());
        }
    }

    private void refreshView() {
        refreshMixView();
        refreshMaxView();
    }

    /**
     * Compares against the current count, so it must run after count has changed.
     */
    private void refreshMixView() {
        //不大于最小数量时，减号点击为灰色
        if (count.compareTo(mixCount) > 0) {
            minusBtn.setTextColor(getResources().getColor(R.color.c_333330));
        } else
            minusBtn.setTextColor(getResources().getColor(R.color.c_A0A0A0));

    }
    private void refreshMaxView() {
        //达到最大数量时，加号点击为灰色
        if (count.compareTo(maxCount) < 0) {
            plusBtn.setTextColor(getResources().getColor(R.color.c_333330));
        } else
            plusBtn.setTextColor(getResources().getColor(R.color.c_A0A0A0));

    }

    /**
     * Converts to float, so the exact decimal can come back slightly off, for example 0.3 as
     * 0.30000001.
     */
    public float getAmount(){
        return count.floatValue();
    }

}
