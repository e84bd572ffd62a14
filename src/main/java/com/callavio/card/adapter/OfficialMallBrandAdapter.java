/*
 * Binds each goods item into a list row and picks its look from the item's status: 2 shows a
 * countdown or a coming-soon message, 1 shows a normal row when the lowest-priced condition has a
 * positive sold quantity and a greyed row otherwise, and any other value shows the greyed
 * off-shelf row. After the status branch, the showPrice flag sets the price text, the lowest-price
 * marker and the struck-through original price. The row then loads the first image and sends
 * cart-button and row taps to addCartListener. Countdown timers live in timeList, keyed by the
 * row's views, so a rebind or cancelAllTimers can stop them. setContext must be called before rows
 * bind, because convert reads colours and strings through context.
 */
package com.callavio.card.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.customer.R;
import com.callavio.card.OfficialChildGoodsBean;
import com.callavio.card.OfficialChildGoodsConditionBean;
import com.callavio.card.kt.utils.OfficialDataHelper;
import com.callavio.card.util.AmountCalculation;
import com.callavio.card.util.GlideUtils;
import com.callavio.card.util.Util;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class OfficialMallBrandAdapter extends BaseQuickAdapter<OfficialChildGoodsBean, BaseViewHolder> {

    /**
     * Receives both the cart-button tap and the whole-row tap; when it is null, taps do nothing.
     */
    private addCartListener addCartListener;
    /**
     * Called from a countdown's onFinish, so the host learns that an item's countdown has ended.
     */
    private CartFreshListener cartFreshListener;
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private boolean listTypeGrid = false;
    /**
     * Holds one running timer per reused row view set. An entry is overwritten when the same key
     * binds again and is never removed, and cancelAllTimers walks every entry.
     */
    private SparseArray<CountDownTimer> timeList = new SparseArray<>();
    /**
     * Must be non-null before the first bind: every status branch calls context.getResources() or
     * context.getString().
     */
    public Context context;
    public int checkPostion = 0;
    /**
     * A value of 1 loads the first image plainly; any other value loads it with rounded corners of
     * radius 4.
     */
    public int SwitchType = 0;

    public int day;
    public int hour;
    public int minute;
    public int second;


    public void setListTypeGrid(boolean listTypeGrid) {
        this.listTypeGrid= listTypeGrid;
    }
    public void setSwitchType(int SwitchType) {
        this.SwitchType= SwitchType;
    }
    public void setAddCartListener(addCartListener addCartListener){
        this.addCartListener = addCartListener;
    }
    public void setCartFreshListener(CartFreshListener cartFreshListener){
        this.cartFreshListener = cartFreshListener;
    }
    public void setCheckPostion(int checkPostion) {
        this.checkPostion = checkPostion;
    }

    public interface CartFreshListener{
        void freshData();
    }
    public interface addCartListener{
        /**
         * The image view and the lowest-price condition are passed as they were at bind time, and
         * the condition can be null. The position is read when the tap happens.
         */
        void addCartGoodsListener(ImageView itemImg, OfficialChildGoodsBean properties, OfficialChildGoodsConditionBean conditionBean, int layoutPosition);
        /**
         * Fired when the row container with id offcial_item is tapped.
         */
        void onitemListener(OfficialChildGoodsBean properties);
    }

    public void setContext(Context context) {
        this.context = context;
    }
    public OfficialMallBrandAdapter(int layoutResId, List<OfficialChildGoodsBean> data) {
        super(layoutResId, data);
    }

    /**
     * In this adapter library, setGone(id, true) makes a view VISIBLE and setGone(id, false) makes
     * it GONE. The price block after the status branch can override what the status branch set for
     * the price views.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, OfficialChildGoodsBean properties) {
        if (properties == null) {
            return;
        }
        TextView tvTitle = baseViewHolder.getView(R.id.tvTitle);


        TextView tv_day = baseViewHolder.getView(com.callavio.card.R.id.tv_day);
        TextView tv_h = baseViewHolder.getView(com.callavio.card.R.id.tv_h);
        TextView tv_m = baseViewHolder.getView(com.callavio.card.R.id.tv_m);
        TextView tv_s = baseViewHolder.getView(com.callavio.card.R.id.tv_s);
        TextView tvOldPrice = baseViewHolder.getView(com.callavio.card.R.id.tvOldPrice);

        tvTitle.setText(properties.getTitle());
        List<OfficialChildGoodsConditionBean> conditions = properties.getConditions();
        // The result can be null, and every later use of it checks for null first.
        OfficialChildGoodsConditionBean conditionsLowestPrice = OfficialDataHelper.Companion.getConditionsLowestPrice(conditions);//拿到当前最低价格
        int status = properties.getStatus(); //（1:在售 2:未开售
        // The key comes from the view objects, not the data position. This ties the timer to
        // the reused row, so it follows recycling, and a row's old timer is cancelled whatever
        // its new status. Two different rows could in principle produce the same hash sum.
        int key = tv_day.hashCode() + tv_h.hashCode() + tv_m.hashCode() + tv_s.hashCode();
        CountDownTimer countDownTimer1 = timeList.get(key);
        if (countDownTimer1 != null) {
            countDownTimer1.cancel();
        }
        if (status == 2) {
            baseViewHolder.setGone(com.callavio.card.R.id.ll_head,  true);
            baseViewHolder.setGone(R.id.iv_add_to_cart, true);
            tvTitle.setTextColor(context.getResources().getColor(com.callavio.card.R.color.color_333333));
            tvTitle.setAlpha(1);

            //显示价格
            baseViewHolder.setTextColor(R.id.tv_price,context.getResources().getColor(com.callavio.card.R.color.color_333333));
            // Any exception here is printed, and the row keeps whatever the earlier lines already
            // set.
            try {
                // The value is in seconds; it is scaled to milliseconds below. Zero or a negative
                // value means no countdown.
                long countDown = properties.getCountDown();
                if (countDown > 0) {
                    baseViewHolder.setGone(com.callavio.card.R.id.ll_time,  true);
                    baseViewHolder.setGone(R.id.tv_price_lowest_qi, false);
                    baseViewHolder.setText(R.id.tv_price_lowest_qi, "");
                    long l = countDown * 1000L;
                    // Ticks every 1000 ms. onTick splits the remaining milliseconds into days,
                    // hours, minutes and seconds by subtracting the larger units. For example,
                    // 90061000 ms gives day 1, hour 25-24=1, min 1501-1440-60=1 and s
                    // 90061-86400-3600-60=1, shown as "1d", "01h", "01m", "01s".
                    CountDownTimer countDownTimer = new CountDownTimer(l, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                            long hour = millisUntilFinished / (60 * 60 * 1000) - day * 24;
                            long min = ((millisUntilFinished / (60 * 1000)) - day * 24 * 60 - hour * 60);
                            long s = (millisUntilFinished / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);

                            tv_day.setText(getTimeDay(day) + "d");
                            tv_h.setText(getHour(hour) + "h");
                            tv_m.setText(getMinute(min) + "m");
                            tv_s.setText(getSecond(s) + "s");
                        }

                        @Override
                        public void onFinish() {
                            // The views were captured when the row was bound. Because a rebind
                            // cancels the old timer, onFinish only writes into the row it was
                            // started for.
                            tv_day.setText("0d");
                            tv_h.setText("0h");
                            tv_m.setText("0m");
                            tv_s.setText("0s");
                            // The timer bar is hidden and the lowest price is written, so the row
                            // shows a price once the countdown ends.
                            baseViewHolder.setGone(com.callavio.card.R.id.ll_time, false);
                            baseViewHolder.setGone(R.id.tv_price_lowest_qi, false);
                            if (conditionsLowestPrice != null) {
                                baseViewHolder.setText(R.id.tv_price, "¥" + AmountCalculation.decimalDouble(conditionsLowestPrice.getPrice()));
                                String originalPrice = conditionsLowestPrice.getOriginalPrice();
                                if (TextUtils.isEmpty(originalPrice)) {
                                    //若空则源价格不存在
                                    tvOldPrice.setVisibility(View.GONE);
                                } else {
                                    tvOldPrice.setText("¥" + AmountCalculation.decimal(conditionsLowestPrice.getOriginalPrice()));
                                    tvOldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                }
                            }
                            if (cartFreshListener != null){
                                cartFreshListener.freshData();
                            }
                        }
                    };
                    countDownTimer.start();
                    // Stored under the view key, so the next bind of these views or
                    // cancelAllTimers can cancel it.
                    timeList.put(key, countDownTimer);
                } else {
                    // Without a countdown, the time texts are cleared and the coming-soon text
                    // goes into tv_price_lowest_qi. That view's visibility is set again by the
                    // price block below.
                    tv_day.setText("");
                    tv_h.setText("");
                    tv_m.setText("");
                    tv_s.setText("");
                    baseViewHolder.setGone(com.callavio.card.R.id.ll_time, false);
                    baseViewHolder.setGone(R.id.tv_price_lowest_qi, false);
                    baseViewHolder.setText(R.id.tv_price_lowest_qi, context.getString(com.callavio.card.R.string.strings_detail_online_soon));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (status == 1) { //在售
                if (conditionsLowestPrice != null) {
                    // A positive quantity gives the normal layout: header shown, cart button
                    // shown, no timer and dark text. Zero or less gives the greyed sold-out
                    // layout.
                    if (conditionsLowestPrice.getQuantitySold() > 0) {
                        baseViewHolder.setGone(com.callavio.card.R.id.ll_head, false);
                        baseViewHolder.setGone(com.callavio.card.R.id.ll_time, false);
                        baseViewHolder.setGone(R.id.tv_price_lowest_qi, false);
                        baseViewHolder.setText(R.id.tv_price_lowest_qi, "");
                        baseViewHolder.setGone(R.id.iv_add_to_cart, true);
                        tvTitle.setTextColor(context.getResources().getColor(com.callavio.card.R.color.color_333333));
                        tvTitle.setAlpha(1);
                        baseViewHolder.setTextColor(R.id.tv_price,context.getResources().getColor(com.callavio.card.R.color.color_333333));
                    } else {
                        // Greyed layout: the header and the sold-out message are shown, the cart
                        // button is hidden, the price is "¥ --", and the title and price use the
                        // grey colour with the title at alpha 0.8.
                        baseViewHolder.setGone(com.callavio.card.R.id.ll_head, true);
                        baseViewHolder.setGone(com.callavio.card.R.id.ll_time, false);
                        baseViewHolder.setGone(R.id.tv_price_lowest_qi, true);
                        baseViewHolder.setText(R.id.tv_price_lowest_qi, context.getString(com.callavio.card.R.string.team_on_sealed));
                        baseViewHolder.setText(R.id.tv_price, "¥ --");
                        baseViewHolder.setGone(R.id.iv_add_to_cart, false);
                        tvTitle.setTextColor(context.getResources().getColor(com.callavio.card.R.color.c_A0A0A0));
                        tvTitle.setAlpha(0.8f);
                        baseViewHolder.setTextColor(R.id.tv_price ,context.getResources().getColor(com.callavio.card.R.color.c_A0A0A0));
                    }
                } else {
                    // A null lowest condition gets the same greyed layout as a zero quantity.
                    baseViewHolder.setGone(com.callavio.card.R.id.ll_head, true);
                    baseViewHolder.setGone(com.callavio.card.R.id.ll_time, false);
                    baseViewHolder.setGone(R.id.tv_price_lowest_qi, true);
                    baseViewHolder.setText(R.id.tv_price_lowest_qi, context.getString(com.callavio.card.R.string.team_on_sealed));
                    baseViewHolder.setGone(R.id.iv_add_to_cart, false);
                    baseViewHolder.setText(R.id.tv_price, "¥ --");
                    tvTitle.setTextColor(context.getResources().getColor(com.callavio.card.R.color.c_A0A0A0));
                    tvTitle.setAlpha(0.8f);
                    baseViewHolder.setTextColor(R.id.tv_price ,context.getResources().getColor(com.callavio.card.R.color.c_A0A0A0));
                }
            } else { //已下架
                // Any status other than 1 or 2 lands here.
                baseViewHolder.setGone(com.callavio.card.R.id.ll_head, true);
                baseViewHolder.setGone(com.callavio.card.R.id.ll_time, false);
                baseViewHolder.setGone(R.id.tv_price_lowest_qi, true);
                baseViewHolder.setText(R.id.tv_price_lowest_qi, context.getString(com.callavio.card.R.string.strings_detail_offline_soon));
                baseViewHolder.setGone(R.id.iv_add_to_cart, false);
                //整体置灰
                tvTitle.setTextColor(context.getResources().getColor(com.callavio.card.R.color.c_A0A0A0));
                tvTitle.setAlpha(0.8f);
                baseViewHolder.setTextColor(R.id.tv_price,context.getResources().getColor(com.callavio.card.R.color.c_A0A0A0));
            }
        }
        //判断价格隐藏
        boolean showPrice = properties.getShowPrice();
        if (showPrice) {
            // The marker next to the lowest price appears only when there is more than one
            // condition. A null list also counts as more than one. A sold-out or off-shelf row
            // shows its message in the same view, so it keeps what its status branch set.
            boolean statusMessage = status != 2 && (status != 1 || conditionsLowestPrice == null || conditionsLowestPrice.getQuantitySold() <= 0);
            if (!statusMessage && properties.getConditions() != null && properties.getConditions().size() <= 1) {
                baseViewHolder.setGone(com.callavio.card.R.id.tv_price_lowest_qi, false);
            } else if (!statusMessage) {
                baseViewHolder.setGone(com.callavio.card.R.id.tv_price_lowest_qi, true);
            }
            // When a lowest condition exists, its price replaces any "¥ --" written by a greyed
            // branch above.
            if (conditionsLowestPrice != null) {
                baseViewHolder.setText(R.id.tv_price, "¥" + AmountCalculation.decimalDouble(conditionsLowestPrice.getPrice()));
                String originalPrice = conditionsLowestPrice.getOriginalPrice();
                // The view is hidden when there is no usable original price and shown otherwise,
                // so a recycled row that hid it gets it back.
                if (TextUtils.isEmpty(originalPrice)) {
                    //若空则源价格不存在
                    tvOldPrice.setVisibility(View.GONE);
                } else {
                    // Double.parseDouble throws NumberFormatException for a non-numeric string,
                    // and this block has no catch, so that exception leaves convert.
                    BigDecimal bigDecimal = BigDecimal.valueOf(Double.parseDouble(conditionsLowestPrice.getOriginalPrice()));
                    // compareTo ignores scale, so "0", "0.0" and "0.00" all count as zero and hide
                    // the original price.
                    if (bigDecimal.compareTo(BigDecimal.ZERO) != 0) {
                        tvOldPrice.setVisibility(View.VISIBLE);
                        tvOldPrice.setText("¥" + AmountCalculation.decimal(conditionsLowestPrice.getOriginalPrice()));
                        tvOldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        tvOldPrice.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // With prices hidden, every status shows "¥ --", and both the original price and the
            // marker are hidden.
            baseViewHolder.setText(R.id.tv_price, "¥ --");
            baseViewHolder.setGone(com.callavio.card.R.id.tvOldPrice,false);
            baseViewHolder.setGone(com.callavio.card.R.id.tv_price_lowest_qi, false);

        }

        ImageView imageTitle = baseViewHolder.getView(R.id.ivGoodsImage);
        ImageView addCartView = baseViewHolder.getView(R.id.iv_add_to_cart);
        View itemView = baseViewHolder.getView(com.callavio.card.R.id.offcial_item);
        //获取图片URL的集合
        ArrayList<String> imgs = properties.getImgs();
        //加载图片
        if (SwitchType ==1) {
            // Only the first URL is used. An empty list skips loading, so no new image request is
            // made for this row.
            if (imgs.size() > 0) {
                String transUrl = Util.transUrl(imgs.get(0));
                GlideUtils.loadImageOrdinary2(context, transUrl, imageTitle, com.callavio.card.R.drawable.image_default);
            }
        } else {
            if (imgs.size() > 0) {
                String transUrl = Util.transUrl(imgs.get(0));
                // The value 4 is the corner radius passed to the rounded loader, with
                // image_default as the placeholder.
                GlideUtils.loadRoundImage(context, transUrl, imageTitle, 4,com.callavio.card.R.drawable.image_default);
            }
        }


        //添加到购物车
        addCartView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addCartListener!=null){
                    // getLayoutPosition is read at tap time, so it reflects the row's position
                    // when it is tapped, not when it was bound.
                    addCartListener.addCartGoodsListener(imageTitle,properties,conditionsLowestPrice,baseViewHolder.getLayoutPosition());
                }
            }
        });

        itemView.setOnClickListener(v -> {
            if (addCartListener!=null){
                addCartListener.onitemListener(properties);
            }
        });
    }


    /**
     * Cancels every stored timer without removing the entries, so a later call only cancels them
     * again.
     */
    public void cancelAllTimers() {
        if (timeList == null) {
            return;
        }
        int key;
        CountDownTimer countDownTimer;
        for (int i = 0, length = timeList.size(); i < length; i++) {
            key = timeList.keyAt(i);
            countDownTimer = timeList.get(key);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }
    /**
     * Days are returned unpadded in both cases. The three methods below pad values under 10 to two
     * digits, for example 5 becomes "05" and 12 stays "12".
     */
    private String getTimeDay(long day) {
        return (day < 10) ? ("" + day) : day + "";
    }

    private String getHour(long hour) {
        return (hour < 10) ? "0" + hour : hour + "";
    }

    private String getMinute(long minute) {
        return (minute < 10) ? "0" + minute : minute + "";
    }

    private String getSecond(long second) {
        return (second < 10) ? "0" + second : second + "";
    }
}
