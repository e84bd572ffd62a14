/*
 * Provides a minus/plus stepper for a count kept between a lower and an upper bound. Each button
 * click changes Count by one when the bound allows, writes it to the text view, recolors both
 * buttons to show whether another step is possible, and then reports the new and previous count to
 * OnGetCountListener. A plus click at the upper bound instead raises onMaxCountSelected, or shows
 * a toast naming the maximum in kg when no listener is set. Layout attributes can size the count
 * field and make the buttons square.
 */
package com.callavio.card.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import com.hjq.toast.ToastUtils;
import com.callavio.card.R;

public class WeightAmountView extends LinearLayout implements View.OnClickListener {

    private TextView tvCount;
    private TextView minusBtn;
    private TextView plusBtn;
    /**
     * Starts at 1 with bounds 0 and 100; the setters store values without clamping Count into
     * range.
     */
    private int Count = 1;
    private int MixCount = 0;
    private int MaxCount = 100;

    private OnGetCountListener onListener;
    /**
     * Changes only when a click moves Count, so a click blocked by a bound reports the value from
     * the last real step; e.g. after a step from 99 to 100, a plus click at max 100 reports 100
     * and 99.
     */
    private int beforeCount = 1;
    public interface OnGetCountListener {
        void OnGetCount(View view, int newCount, int oldCount);

        /**
         * Listeners that don't override this show the same toast as the path with no listener.
         */
        default void onMaxCountSelected(int max){
            ToastUtils.show("该商品最大净重为" + max + "kg");
        }

    }

    public WeightAmountView(Context context) {
        this(context, null);
    }

    public WeightAmountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeightAmountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_amount_for_ex, this);
        minusBtn = (TextView) findViewById(R.id.view_goods_iv_minus);
        plusBtn = (TextView) findViewById(R.id.view_goods_iv_plus);
        tvCount = (TextView) findViewById(R.id.view_goods_tv_pay_num);

        tvCount.setFocusable(true);

        minusBtn.setOnClickListener(this);
        plusBtn.setOnClickListener(this);

        TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.AmountView, defStyleAttr, 0);
        // WRAP_CONTENT is nonzero, so the width branch below runs even when the attribute is absent.
        int tvWidth = tArray.getDimensionPixelSize(R.styleable.AmountView_tvWidth, WRAP_CONTENT);
        int btnWidth = tArray.getDimensionPixelSize(R.styleable.AmountView_btnWidth, 0);
        tArray.recycle();

        if (tvWidth != 0) { // 设置了输入框宽度
            LayoutParams params = new LayoutParams(tvWidth, MATCH_PARENT);
            // The weight equals the pixel width, so spare room is shared in proportion to it.
            params.weight = tvWidth;
            tvCount.setLayoutParams(params);
        }

        // btnWidth defaults to 0, so the buttons keep their layout sizes unless the attribute is
        // set; when it is set, each becomes a square.
        if (btnWidth != 0) { // 设置了按钮宽高
            LayoutParams params = new LayoutParams(btnWidth, btnWidth);
            minusBtn.setLayoutParams(params);
            plusBtn.setLayoutParams(params);
        }
    }

    /**
     * @param count 购物车数量设置
     */
    public void setEditText(int count){
        // Neither checks the bounds nor calls the listener; only the button colors follow the new
        // value.
        this.Count=count;
        this.tvCount.setText(count+"");
        this.refreshView();
    }

    /**
     * @param mixCount 设置可以购买的最小数值，默认是0
     */
    public void setMixCount(int mixCount){

        // Only the minus color is refreshed, since only that button depends on the lower bound.
        this.MixCount=mixCount;
        this.refreshMixView();
    }


    /**
     * @param maxCount 设置可以购买的最大数值
     */
    public void setMaxCount(int maxCount){

        this.MaxCount=maxCount;
        this.refreshMaxView();
    }


    /**
     * @param l 设置回调
     */
    public void setOnListener(OnGetCountListener l) {
        this.onListener = l;
    }

    public void needEdit(boolean needEdit){
        this.tvCount.setEnabled(needEdit);
        this.tvCount.setFocusable(needEdit);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_goods_iv_minus:
                if(Count>MixCount){
                    beforeCount = Count;
                    Count--;
                    tvCount.setText("" + Count);
                }
                refreshView();
                break;
            case R.id.view_goods_iv_plus:
                if(Count<MaxCount){
                    beforeCount = Count;
                    Count++;
                    tvCount.setText("" + Count);
                }else{
                    if(onListener!=null){
                        onListener.onMaxCountSelected(MaxCount);
                    }else {
                        ToastUtils.show("该商品最大净重为" + MaxCount + "kg");
                    }
                }

                refreshView();
                break;
            default:
                break;
        }
        // Runs after every click on either button, so the listener is called even when Count
        // stayed the same.
        tvCount.clearFocus();
        if (onListener != null) {
            onListener.OnGetCount(this, Count, beforeCount);
        }

    }

    private void refreshView() {

        refreshMixView();
        refreshMaxView();

    }
    private void refreshMixView() {
        if(Count>MixCount){
            // The minus button takes the first color while a step down is allowed and the second
            // once Count reaches the lower bound.
            minusBtn.setTextColor(getResources().getColor(R.color.c_333330));
        } else {
            minusBtn.setTextColor(getResources().getColor(R.color.c_A0A0A0));
        }

    }

    private void refreshMaxView() {
        if(Count<MaxCount){
            plusBtn.setTextColor(getResources().getColor(R.color.c_333330));
        } else {
            plusBtn.setTextColor(getResources().getColor(R.color.c_A0A0A0));
        }
    }


    public int getAmount() {

       // Reads the displayed text, not Count, so an edit typed into the field is what gets
       // returned; text that is not an integer makes Integer.parseInt throw NumberFormatException.
       return Integer.parseInt(tvCount.getText().toString());

    }
}
