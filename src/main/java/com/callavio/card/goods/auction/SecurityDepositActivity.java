/*
 * Shows one auctioned item and lets the user pay the security deposit needed to bid on it, or top
 * up first when the balance is too low. onCreate reads the product id, binds the views and fetches
 * the item details. The detail callback fills the title, bid count and price, then starts the
 * exchange-rate request, the auction check and, when an end time exists, the countdown. The
 * auction check returns the deposit due and the balance, which are kept in depositNum and sumMoney
 * and decide whether the button opens the recharge page or posts the deposit payment. A successful
 * payment opens NewAuctionActivity for the same product and closes this screen.
 */
package com.callavio.card.goods.auction;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.callavio.card.AuctionActivity;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.RechargeWebViewActivity;
import com.callavio.card.bean.AuctionCheckBean;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.order.pay.OrderPrePayActivity;
import com.callavio.card.util.AnimCommon;
import com.callavio.card.util.ArithUtils;
import com.callavio.card.util.DateNewUtil;
import com.callavio.card.util.HttpGetDetail;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.ToastManager;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 竞标-去支付
 */

public class SecurityDepositActivity extends BaseActivity {
    private UserInfo userinfo;
    /**
     * Starts as an empty bean and is replaced by the detail callback. The exchange rate, auction
     * check, countdown, payment parameters and next-screen extras all read it, so they are only
     * meaningful after that callback has run.
     */
    private CardInfoBean cardInfoBean = new CardInfoBean();
    private ImageView ivActionTime;
    private TextView tv_goods_title, tv_action_count, tv_rmb_price, tv_us_price, tv_action_time, tv_pay_chp, tv_chp_price, tv_security_hint;
    private Button btn_bid_price;
    /**
     * depositNum and sumMoney hold the deposit due and the balance as numeric strings. Both start
     * at "0", so a tap before the auction check answers compares 0 > 0, which is false, and goes
     * straight to the payment request.
     */
    private String productId, depositNum = "0", sumMoney = "0";
    private HttpGetDetail httpGetDetail;
    private AuctionCheckBean auctionCheckBean;
    /**
     * Created only when the item has an effective time, and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;

    /**
     * 充值页面请求码
     */
    public final int RES_CARD_DETAIL_CODE = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_deposit);

        // The product id must be read before goodDetail, which passes it to the detail request.
        getIntentVlaue(getIntent());
        initView();
        goodDetail();
    }

    /**
     * 使用$汇率
     */
    private void ExchangeRate(String Price) {
        // The price argument is sent as the appname parameter of the rate request, and the reply's
        // data field is parsed as the rate.
        String url = HttpUrl.appendUrl(SecurityDepositActivity.this, HttpUrl.HTTP_EGT_COMMODITY_RATE);
        url += "&appname=" + Price;
        XUtil.get(SecurityDepositActivity.this).xhttpGet(url, new XUtil.XhttpCallBack() {

            @Override
            public void onSuccess(String result) {
                if (result != null && !"".equals(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (1 == jsonObject.getInt("result")) {
                            String rate = jsonObject.getString("data");
                            Double Exchange = Double.valueOf(rate);
                            // The rate multiplies the price held in cardInfoBean, not the
                            // argument; goodDetail passes that same price, so the two agree.
                            Double price = Double.valueOf(cardInfoBean.Price);
                            Double price1 = price * Exchange;
                            // Rounded to two decimals by formatDouble1 and printed with
                            // Double.toString, so trailing zeros drop, e.g. price 100 at rate 0.15
                            // shows "≈ $15.0".
                            price1 = formatDouble1(price1);
                            // Only a positive price shows the converted amount; zero or a negative
                            // price shows the fixed text "≈ $0.00".
                            if (price > 0) {
                                tv_us_price.setText("≈ $" + price1.toString());
                            } else {
                                tv_us_price.setText("≈ $0.00");
                            }
                        } else {
                            // A result other than 1 shows the server message in a dialog instead
                            // of a rate.
                            if (jsonObject.getString("msg") != null) {
                                Util.toastDialog(SecurityDepositActivity.this, jsonObject.getString("msg"));
                            }
                        }
                        Util.closeDialog();
                    } catch (JSONException e) {
                        Util.closeDialog();
                        Util.showLog(AuctionActivity.class, "httpGetCommodity", e);
                    } finally {
                        // The finally block also closes the dialog, so it is dismissed whether
                        // parsing succeeds or throws.
                        Util.closeDialog();
                    }
                } else {
                    Util.closeDialog();
                }

            }

            @Override
            public void onError(String errorMsg) {
                Util.closeDialog();
            }
        });
    }

    /**
     * Scales by 100, rounds to the nearest whole number and scales back, e.g. 2.678 becomes 267.8,
     * then 268, then 2.68.
     */
    public static double formatDouble1(double d) {
        return (double) Math.round(d * 100) / 100;
    }

    /**
     * Reads the stored user id and the loaded item's id, which is why it is called from the detail
     * callback after cardInfoBean is set.
     */
    private void initData() {
        /**
         * 竞标
         * 对当前商品的竞标进行判断
         * */
        String userid = "" + Util.getUserIdFromSharedPreferce(getApplicationContext());
        String CommodityID = "" + cardInfoBean.ID;
        getHttpsGetAuctionCheck(userid, CommodityID);
    }

    /**
     * 竞标
     * 对当前商品的竞标进行判断
     * */
    private void getHttpsGetAuctionCheck(String userId, String commodityId) {
        try {
            String authe = HttpUrl.appendUrl(SecurityDepositActivity.this, HttpUrl.HTTP_AUCTION_CHECK);
            // The same user id is sent both as memberid and as operator_id.
            String url =
                    authe
                            + "&memberid=" + userId
                            + "&CommodityID=" + commodityId
                            + "&operator_id=" + userId;
            XUtil.get(SecurityDepositActivity.this).xhttpGet(url, new XUtil.XhttpCallBack() {

                @Override
                public void onSuccess(String result) {
                    if (result != null && !"".equals(result)) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            LogUtil.v(getClass(), "getHttpsGetOrderState---result:" + result);
                            // This request treats result 0 as success, while the rate and payment
                            // calls check for 1. Only on 0 is data parsed into auctionCheckBean
                            // and shown; any other result shows its message as a toast.
                            if (0 == jsonObject.getInt("result")) {
                                LogUtil.v(getClass(), "getHttpsGetOrderState---result:" + result);
                                auctionCheckBean = Util.pullJsonAuctionCheckData(jsonObject.getJSONObject("data"));
                                initAuctionData();
                            } else {
                                String msg = jsonObject.getString("msg");
                                ToastManager.showToast(SecurityDepositActivity.this, msg);
                            }

                            Util.closeDialog();

                        } catch (JSONException e) {
                            Util.closeDialog();
                            Util.showLog(OrderPrePayActivity.class, "httpRequest", e);
                        } finally {
                            Util.closeDialog();
                        }

                    } else {
                        Util.closeDialog();
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    // Failures are only logged, and depositNum and sumMoney keep their previous
                    // values.
                    LogUtils.e(errorMsg);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 显示应缴保证金与余额
     */
    private void initAuctionData() {
        String html = getResources().getString(R.string.bid_you_pay);
        String html1 = getResources().getString(R.string.bid_you_chp);
        // The deposit amount sits between two string resources inside three nested big tags, so
        // Html.fromHtml renders it larger than the surrounding text.
        html = html + "<font><big><big><big>" + ArithUtils.formatPrice(auctionCheckBean.DepositNum) + "</big></big></big></font>" + html1;
        tv_pay_chp.setText(Html.fromHtml(html));
        tv_chp_price.setText(ArithUtils.formatPrice(auctionCheckBean.SumMoney));
        // Stored before parsing so the click handler compares the same strings. If either string
        // is not numeric, the caught NumberFormatException leaves the button label unchanged.
        depositNum = auctionCheckBean.DepositNum;
        sumMoney = auctionCheckBean.SumMoney;
        try {
            Double depositNums = Double.valueOf(depositNum);
            Double sumMoneys = Double.valueOf(sumMoney);
            // A deposit above the balance switches the button to recharge and colours the balance
            // red. An equal or lower deposit asks to pay, e.g. deposit 50 with balance 50 gives
            // the pay label.
            if (depositNums > sumMoneys) {
                btn_bid_price.setText(getResources().getString(R.string.bid_you_chp_recharge));//充值
                tv_chp_price.setTextColor(getResources().getColor(R.color.E02020));
            } else {
                btn_bid_price.setText(getResources().getString(R.string.bid_you_pay_chp));//支付保证金
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * 倒计时
     */
    private void setCountDownTimer() {
        // The effective time is normalised through DateNewUtil and parsed with this pattern. If
        // that throws, date keeps the current time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        try {
            date = DateNewUtil.addDate(simpleDateFormat.parse(DateNewUtil.getDateTime(cardInfoBean.effectiveTime)), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The value from getDifferHour between the server's current date and the end date is
        // multiplied by 1000 for the timer, so it is taken as seconds. Ticks arrive every second.
        long milliseconds = DateNewUtil.getDifferHour(cardInfoBean.currentDate, DateNewUtil.getDateStr(date)) * 1000L;
        countDownTimer = new CountDownTimer(milliseconds, 1000) {
            @Override
            public void onTick(long l) {
                // Seconds are split into hours, minutes and seconds for display. For example,
                // 90061 s gives hour 25, minute 1 and second 1, and hour_day 1 shows "1d 1h".
                long second = l / 1000;
                long second_rest = second % 3600;
                long hour = 0;
                long minute = 0;
                // Below one hour, only minutes and seconds are derived, and hour stays 0.
                if (second >= 3600) {
                    hour = second / 3600;
                    if (second_rest != 0) {
                        if (second_rest >= 60) {
                            minute = second_rest / 60;
                            second_rest %= 60;
                            if (second_rest != 0) {
                            } else {
                                second_rest = 0;
                            }
                        }
                    } else {
                        second_rest = 0;
                    }
                } else {
                    minute = second / 60;
                    second_rest = second % 60;
                    if (second_rest != 0) {
                        hour = 0;
                    } else {
                        second_rest = 0;
                        hour = 0;
                    }
                }
                // The display picks the largest unit. One or more days shows days and hours, e.g.
                // 90061 s gives "1d 1h". One to 23 hours shows hours and minutes, e.g. 3725 s
                // gives hour 1, minute 2 and "1h 2m".
                long hour_day = hour / 24;
                if (hour_day > 0) {
                    long hour_rest = hour % 24;
                    tv_action_time.setText(hour_day + "d " + hour_rest + "h");
                } else {
                    long hour_rest = hour % 24;
                    if (hour_rest > 0) {
                        tv_action_time.setText(hour + "h " + minute + "m");
                    } else {
                        // Under one hour the text turns red. The current colour is checked first,
                        // so setTextColor runs only on the first such tick.
                        if (tv_action_time.getTextColors().getDefaultColor() != getResources().getColor(R.color.E02020)) {
                            tv_action_time.setTextColor(getResources().getColor(R.color.E02020));
                        }
                        // Minutes and seconds show while a minute or more remains, e.g. 125 s
                        // gives "2m 5s". Below a minute only the seconds show.
                        if (minute > 0) {
                            tv_action_time.setText(minute + "m " + second_rest + "s");
                        } else {
                            tv_action_time.setText(second_rest + "s");
                        }
                    }
                }
                ivActionTime.setVisibility(View.VISIBLE);

            }

            @Override
            public void onFinish() {
                // When the time runs out, the countdown text and its icon are hidden.
                tv_action_time.setVisibility(View.GONE);
                ivActionTime.setVisibility(View.GONE);
            }
        };
        countDownTimer.start();
    }

    public void goodDetail() {
        httpGetDetail = new HttpGetDetail(this);
        httpGetDetail.getDetail(productId);
        // The callback replaces the field first because ExchangeRate, initData and
        // setCountDownTimer all read this.cardInfoBean rather than the callback argument.
        httpGetDetail.setCallBack((result, cardInfoBean) -> {
            this.cardInfoBean = cardInfoBean;
            tv_action_count.setText(cardInfoBean.getAuctions().size() + getResources().getString(R.string.bid_you_times));//出价
            tv_rmb_price.setText("¥ " + ArithUtils.formatPrice(cardInfoBean.Price));
            ExchangeRate(cardInfoBean.Price);
            tv_goods_title.setText(cardInfoBean.Title);
            initData();
            // Without an effective time no timer is created, so onTick never makes the time icon
            // visible.
            if (!TextUtils.isEmpty(cardInfoBean.effectiveTime)) {
                setCountDownTimer();
            }

            // The price turns green when any bid on the item was created by the stored user id,
            // compared as a string. Otherwise it uses the dark default colour.
            boolean isThisMely = false;
            for (int i = 0; i < this.cardInfoBean.getAuctions().size(); i++) {
                if (this.cardInfoBean.getAuctions().get(i).getCreateUser().equals((Util.getUserIdFromSharedPreferce(this) + ""))) {
                    isThisMely = true;
                }
            }
            if (isThisMely) {
                tv_rmb_price.setTextColor(getResources().getColor(R.color.c_69BA2B));
            } else {
                tv_rmb_price.setTextColor(getResources().getColor(R.color.c_333333));
            }
        });
    }

    private void getIntentVlaue(Intent intent) {
        // getStringExtra gives null when the extra is missing, and that value then goes to the
        // detail request and the next screen.
        productId = intent.getStringExtra("productId");
    }

    private void initView() {
        // userinfo is loaded here and later supplies the member id appended to the recharge URL.
        userinfo = Util.getUserInfo(this);
        View headerView = findViewById(R.id.header_item);
        // The shared header is reused: its search box is hidden and the back button with title is
        // shown.
        headerView.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
        headerView.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);

        ImageButton btnBack = headerView.findViewById(R.id.image_back);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Util.ActivityExit(SecurityDepositActivity.this);
            }
        });

        TextView tvTitle = headerView.findViewById(R.id.title);
        tvTitle.setText(getResources().getString(R.string.bid_you_chp_pay));//缴纳保证金


        tv_goods_title = (TextView) findViewById(R.id.tv_goods_title);
        tv_action_count = (TextView) findViewById(R.id.tv_action_count);
        tv_rmb_price = (TextView) findViewById(R.id.tv_rmb_price);
        tv_us_price = (TextView) findViewById(R.id.tv_us_price);
        tv_action_time = (TextView) findViewById(R.id.tv_action_time);
        tv_pay_chp = (TextView) findViewById(R.id.tv_pay_chp);
        tv_chp_price = (TextView) findViewById(R.id.tv_chp_price);
        tv_security_hint = (TextView) findViewById(R.id.tv_security_hint);
        btn_bid_price = (Button) findViewById(R.id.btn_bid_price);

        ivActionTime = findViewById(R.id.iv_action_time);

        // Repeats the comparison from initAuctionData on the stored strings, so once the check has
        // answered, the action matches the button label.
        btn_bid_price.setOnClickListener(view -> {
            try {
                Double depositNums = Double.valueOf(depositNum);
                Double sumMoneys = Double.valueOf(sumMoney);
                if (depositNums > sumMoneys) {
                    Intent intent = new Intent(SecurityDepositActivity.this, RechargeWebViewActivity.class);
                    // The recharge page is opened for a result, with the member id appended to its
                    // URL.
                    intent.putExtra("clickUrl", Util.getNewestDetailUrlWithLag(SecurityDepositActivity.this, HttpUrl.POST_TOP_UP) + "&memberid=" + userinfo.id);
                    intent.putExtra("title", getResources().getString(R.string.activity_point_history_recharge));
                    AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                    startActivityForResult(intent, RES_CARD_DETAIL_CODE);
                } else {
                    postHttpsGetAuctionPayDeposit();
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The payment is sent without fetching the balance again. Any other result, such as
        // backing out of the recharge page, leaves the screen unchanged.
        if (requestCode == RES_CARD_DETAIL_CODE && resultCode == RESULT_OK) {
            postHttpsGetAuctionPayDeposit();
        }
    }

    /**
     * 缴纳保证金的请求参数
     */
    private List<BasicNameValuePair> putListParmas() {
        List<BasicNameValuePair> list = new ArrayList<>();
        try {
            list.add(new BasicNameValuePair("memberid", Util.getUserIdFromSharedPreferce(this) + ""));
            list.add(new BasicNameValuePair("operator_id", Util.getUserIdFromSharedPreferce(this) + ""));
            list.add(new BasicNameValuePair("CommodityID", cardInfoBean.ID + ""));
            // The common post parameters come last. If any step throws, the list built so far is
            // returned.
            list.addAll(HttpUrl.postAppendUr(getApplicationContext()));
        } catch (Exception e) {
        }
        return list;
    }

    /**
     * 缴纳保证金
     */
    private void postHttpsGetAuctionPayDeposit() {
        try {
            // The button is disabled and greyed while the request runs, so repeated taps cannot
            // send a second payment. Both callbacks restore it to blue with white text.
            btn_bid_price.setEnabled(false);
            btn_bid_price.setClickable(false);
            btn_bid_price.setBackgroundColor(getResources().getColor(R.color.color_f0f0f0));
            btn_bid_price.setTextColor(getResources().getColor(R.color.c_A0A0A0));
            List<BasicNameValuePair> list = putListParmas();
            XUtil.get(SecurityDepositActivity.this).xhttpPostCard(HttpUrl.HTTP_AUCTION_PAYDEPOSIT, list, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    btn_bid_price.setEnabled(true);
                    btn_bid_price.setClickable(true);
                    btn_bid_price.setBackgroundColor(getResources().getColor(R.color.color_2059A1));
                    btn_bid_price.setTextColor(getResources().getColor(R.color.white));
                    LogUtil.v(getClass(), "httpRequest---result:" + result);
                    if (result != null && !"".equals(result)) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // Result 1 means the deposit was paid: the message is shown and the
                            // bid screen opens. Any other result only shows the message.
                            if (1 == jsonObject.getInt("result")) {
                                ToastManager.showToast(SecurityDepositActivity.this, jsonObject.getString("msg"));
                                detailToStartActivity();
                            } else {
                                ToastManager.showToast(SecurityDepositActivity.this, jsonObject.getString("msg"));
                            }

                            Util.closeDialog();
                        } catch (JSONException e) {
                            Util.closeDialog();
                        } finally {
                            Util.closeDialog();
                        }

                    } else {

                        Util.closeDialog();
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    btn_bid_price.setEnabled(true);
                    btn_bid_price.setClickable(true);
                    btn_bid_price.setBackgroundColor(getResources().getColor(R.color.color_2059A1));
                    btn_bid_price.setTextColor(getResources().getColor(R.color.white));
                    Util.closeDialog();
                }
            });

        } catch (Exception e) {

        }
    }

    private void detailToStartActivity() {
        // The bid screen receives the product id, the item's price as both the current and the
        // user's own highest price, the seller id and the status.
        Intent intent = new Intent(this, NewAuctionActivity.class);
        intent.putExtra("productId", productId);
        if (null != cardInfoBean) {
            intent.putExtra("currentHprice", cardInfoBean.Price);
            intent.putExtra("yourHprice", cardInfoBean.Price);
            intent.putExtra("sellUserId", cardInfoBean.sellUserID +"");
            intent.putExtra("cardStatus", cardInfoBean.Status);
            startActivity(intent);

            // This screen is finished after starting the next one, so going back does not return
            // to the deposit page.
            finish();
            Util.ActivitySkip(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick from writing to the views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public String getActivitySimpleName() {
        return "SecurityDepositActivity";
    }
}
