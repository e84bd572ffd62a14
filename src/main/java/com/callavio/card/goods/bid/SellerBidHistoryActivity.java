package com.callavio.card.goods.bid;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.adapter.BargainRecordsAdapter;
import com.callavio.card.bean.AcceptAddress;
import com.callavio.card.goods.NormalGoodsDetailActivity;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.order.list.buy.NewOrderListActivity;
import com.callavio.card.order.list.sell.NewSellOrderListActivity;
import com.callavio.card.util.AmountCalculation;
import com.callavio.card.util.AnimCommon;
import com.callavio.card.util.ArithUtils;
import com.callavio.card.util.BidAgreeTwiceDialog;
import com.callavio.card.util.BidTwiceDialog;
import com.callavio.card.util.DateNewUtil;
import com.callavio.card.util.GetBargainList;
import com.callavio.card.util.HttpAddOrder;
import com.callavio.card.util.HttpGetDetail;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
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
 * @Description: 出售方出价详情
 */
public class SellerBidHistoryActivity extends BaseActivity {

    private TextView bidPrice;
    private TextView rmbPrice;
    private TextView effevtoveTime;
    private TextView priceCount;
    private RecyclerView rclBidData;
    private TextView tvBidHint;
    private TextView tvOfferPrice;
    private TextView tvOfferFausePrice;
    private TextView tvOfferAagreePrice;
    private BargainRecordsAdapter bargainRecordsAdapter;
    public List<CardInfoBean> listCardInfoBeans = new ArrayList<>();
    private ImageView ivEffevtoveTime;
    private TextView tv_us_price;
    private TextView textTitle;
    private TextView goodsTitle;
    private TextView tvPriceCount;
    private TextView tvAutomaticAcceptPrice;
    private TextView tvAutomaticFausePrice;

    private boolean isBargainToSurPass;
    private String headTitle;
    private int listType;
    private int orderByType;
    private int ByWay;
    private int createUserId;
    private String productId;
    private HttpGetDetail httpGetDetail;
    private HttpAddOrder httpAddOrder;
    private CardInfoBean cardInfoBean = new CardInfoBean();
    private AcceptAddress acceptAddress;
    private int approveType = -1;//1 购买方，2 出售方
    private CountDownTimer countDownTimer;

    @Override
    public String getActivitySimpleName() {
        return "SellerBidHistoryActivity";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_bid_history);
        getIntentVlaue(getIntent());
        initView();
        initOnClickListener();
        goodDetail();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("推送数据刷新===", "intent=" + intent);
        getIntentVlaue(intent);
        goodDetail();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 商品详情，加载完成后刷新议价状态
     */
    public void goodDetail() {
        // Called again from onNewIntent so a push for another offer reloads both the product and
        // its bargain list.
        httpGetDetail = new HttpGetDetail(this);
        httpGetDetail.getDetail(productId);
        httpAddOrder = new HttpAddOrder(this);
        // The detail callback assigns the product bean before switchStatus, so judgeBidStatus and
        // the dialogs read the freshly loaded product status and seller id.
        httpGetDetail.setCallBack((isSuccess, cardInfoBean) -> {
            this.cardInfoBean = cardInfoBean;
            priceCount.setText(" " + this.cardInfoBean.getAuctionCount() + getResources().getString(R.string.bid_offer_times));//XX次出价
            rmbPrice.setText("¥ " + ArithUtils.formatPrice(this.cardInfoBean.Price));//详情金额
            tv_us_price.setText("≈ $" + ArithUtils.formatPrice(this.cardInfoBean.USD_Price));//美元显示
            goodsTitle.setText(this.cardInfoBean.Title);//详情商品名称
            tvAutomaticAcceptPrice.setText(getResources().getString(R.string.bid_buy_auto_accept) + "：" + AmountCalculation.decimal(this.cardInfoBean.hpPrice));//自动接受价格
            tvAutomaticFausePrice.setText(getResources().getString(R.string.bid_buy_auto_reject) + "：" + AmountCalculation.decimal(this.cardInfoBean.LPrice));//自动拒绝价格
            switchStatus();
        });
    }


    //刷新议价列表及状态
    public void switchStatus() {
        httpRequest("" + productId, String.valueOf(createUserId));
    }

    /**
     * 议价历史列表
     *
     * @param productId
     */
    public void httpRequest(String productId, String userId) {
        try {
            String url = HttpUrl.appendUrl(this, HttpUrl.BARGAIN_LIST_HTTP) + "&memberid=" + userId + "&CommodityID="
                    + productId;
            XUtil.get(this).xhttpGet(url, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject map = new JSONObject(result);
                        if (1 == map.getInt("result")) {
                            List<CardInfoBean> newList = Util.pullJsonData(map.getString("data"), null);
                            // An empty or null list leaves the previous rows and buttons as they
                            // were; the top price always comes from the newest record.
                            if (newList != null && newList.size() > 0) {
                                listCardInfoBeans = newList;
                                bargainRecordsAdapter.setNewData(listCardInfoBeans);//设置列表值
                                bidPrice.setText("¥ " + AmountCalculation.decimal(listCardInfoBeans.get(0).Price));
                                judgeBidStatus();
                            }
                        } else {
                            Util.toastDialog(SellerBidHistoryActivity.this, map.getString("msg"));//报错提示
                        }
                        Util.closeDialog();
                    } catch (JSONException e) {
                        // On a parse failure the request repeats with the logged-in user's id in
                        // place of createUserId. If that response also fails to parse, no
                        // further retry is made.
                        Util.closeDialog();
                        Util.showLog(GetBargainList.class, "httpRequest", e);
                        // 解析失败时改用当前登录用户重新请求
                        cardInfoBean.createUserId = Util.getUserIdFromSharedPreferce(getApplicationContext());
                        if (!userId.equals("" + cardInfoBean.createUserId)) {
                            httpRequest("" + productId, "" + cardInfoBean.createUserId);
                        }
                    } finally {
                        Util.closeDialog();
                    }
                }

                @Override public void onError(String error) {
                    Util.closeDialog();
                }
            });
        } catch (Exception e) {
            Util.showLog(GetBargainList.class, "httpRequest", e);
        }
    }

    /**
     * 根据最新一条议价记录设置按钮显示及倒计时或状态文字
     */
    public void judgeBidStatus() {
        // Index 0 is the newest record; the caller only gets here when the list is non-empty. The
        // local shadows the product field, and this.cardInfoBean below refers to the product.
        CardInfoBean cardInfoBean = listCardInfoBeans.get(0);//状态获取
        if (cardInfoBean.bargainType == 1) {//议价状态
            tvBidHint.setText(getResources().getString(R.string.bid_offer_received));//收到议价
            // Buttons appear only for a bargain record that is neither accepted (1) nor status 4,
            // while the product itself is still at status 1.
            if (cardInfoBean.Status != 1 && cardInfoBean.Status != 4 && this.cardInfoBean.Status == 1) {
                tvOfferPrice.setVisibility(View.VISIBLE);// 议价显示
                tvOfferFausePrice.setVisibility(View.VISIBLE);//拒绝议价
                tvOfferAagreePrice.setVisibility(View.VISIBLE);//同意并继续按钮
            } else {
                tvOfferPrice.setVisibility(View.GONE);
                tvOfferFausePrice.setVisibility(View.GONE);
                tvOfferAagreePrice.setVisibility(View.GONE);
            }
        } else {
            tvOfferPrice.setVisibility(View.GONE);// 议价显示
            tvOfferFausePrice.setVisibility(View.GONE);//拒绝议价
            tvOfferAagreePrice.setVisibility(View.GONE);//同意并继续按钮
            tvBidHint.setText(getResources().getString(R.string.bid_buy_now));//立即购买跟随状态
        }
        // The countdown only runs while the failure time is still ahead; otherwise a status word
        // from Status is shown instead of a timer.
        if (!TextUtils.isEmpty(cardInfoBean.failureTime)) {
            String str = cardInfoBean.failureTime;
            if (cardInfoBean.failureTime.contains("/")) {
                str = str.replace("/", "-");
            }
            // The time is normalized to "yyyy-MM-dd HH:mm:ss" (slashes to dashes, T to a space)
            // because the server sends both formats; the countdown also requires Status 0
            // (pending).
            if (DateNewUtil.dateCompareTime(cardInfoBean.failureTime.contains("T") ? str.replace("T", " ") : str)
                    && cardInfoBean.Status == 0) {//防止部分时间为T部分为空格问题
                setCountDownTimer();
            } else {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                String statusStr = "已失效";
                if (cardInfoBean.Status == 0) {
                    // A pending offer past its time reads "未回复" only when it has prior price
                    // entries, otherwise "已失效". Status 4 keeps "已失效"; unknown codes read "已结束".
                    statusStr = cardInfoBean.getPriceCount() > 0 ? "未回复" : statusStr;
                } else if (cardInfoBean.Status == 1) {
                    statusStr = "已成交";
                } else if (cardInfoBean.Status == 2) {
                    statusStr = "拒绝";
                } else if (cardInfoBean.Status == 3) {//拒绝回复
                    statusStr = "拒绝回复";
                } else if (cardInfoBean.Status != 4) {
                    statusStr = "已结束";
                }
                effevtoveTime.setText(statusStr);
                effevtoveTime.setTextColor(getResources().getColor(R.color.c_A0A0A0));//字体颜色
                effevtoveTime.setVisibility(View.VISIBLE);
                ivEffevtoveTime.setVisibility(View.GONE);
            }
        } else {
            // With no failure time the timer falls back to the effective time, or hides itself if
            // that is empty too.
            setCountDownTimer();
        }
    }

    /**
     * 出售方处理结果
     *
     * @Description: 出售方处理结果
     */
    private void dealWithStatus(String txt) {
        // Actions are dispatched by the visible button text, so these string resources must match
        // the labels set on the three buttons.
        if (txt.equals(getResources().getString(R.string.bid_buy_reject))) {//拒绝
            BidTwiceDialog bidTwiceDialog = new BidTwiceDialog(this);
            bidTwiceDialog.show();
            bidTwiceDialog.setSaveClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    bidTwiceDialog.dismiss();
                    HttpRefuseBargain();
                }
            });

        } else if (txt.equals(getResources().getString(R.string.bid_buy_bottem_done))) {//同意并继续
            BidAgreeTwiceDialog bidTwiceDialog = new BidAgreeTwiceDialog(this);
            bidTwiceDialog.show();
            bidTwiceDialog.setSaveClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    bidTwiceDialog.dismiss();
                    HttpAcceptBargain();
                }
            });
        } else if (txt.equals(getResources().getString(R.string.bid_buy_reject_Offer))) {
            // For a counter-offer the current product price is passed as both the current and the
            // proposed price, and this screen closes.
            Intent intent = new Intent(this, SellerBidActivity.class);
            intent.putExtra("productId", productId);//商品ID
            if (cardInfoBean != null) {
                intent.putExtra("currentHprice", cardInfoBean.Price);//当前出价
                intent.putExtra("yourHprice", cardInfoBean.Price);//您出的价格
                intent.putExtra("sellUserId", cardInfoBean.sellUserID + "");//卖方ID
                intent.putExtra("cardStatus", cardInfoBean.Status);//商品状态
                intent.putExtra("createUserId", createUserId);
                startActivity(intent);
                finish();
                Util.ActivityExit(this);
            }
        }
    }

    /**
     * 同意议价接口
     */
    private void HttpAcceptBargain() {
        try {
            Util.showDialog(this);
            String url = HttpUrl.APPROVE_BARGAIN_HTTP;
            List ValuePairs = new ArrayList<>();
            ValuePairs.addAll(HttpUrl.postAppendUr(getApplicationContext()));
            // get(0) throws while no record has loaded (a later empty list keeps the loaded one);
            // the outer catch then closes the progress dialog and no request is sent.
            if (listCardInfoBeans.get(0) != null) {
                ValuePairs.add(new BasicNameValuePair("id", listCardInfoBeans.get(0).ID + ""));
            }
            if (cardInfoBean != null) {
                // ApproveType is 2 when the logged-in user is the seller and 1 otherwise;
                // approveType is saved so skipOrder can choose the order list.
                if (cardInfoBean.sellUserID == Util.getUserIdFromSharedPreferce(SellerBidHistoryActivity.this)) {
                    ValuePairs.add(new BasicNameValuePair("ApproveType", "2"));//出售方
                    approveType = 2;
                } else {
                    ValuePairs.add(new BasicNameValuePair("ApproveType", "1"));
                    approveType = 1;//购买方
                }
            }

            XUtil.get(this).xhttpPostCard(url, ValuePairs, new XUtil.XhttpCallBack() {
                @Override public void onSuccess(String result) {
                    // The progress dialog is closed before a blank response returns.
                    Util.closeDialog();
                    if (Util.isTextNull(result)) return;
                    try {
                        JSONObject map = new JSONObject(result);
                        if (1 == map.getInt("result")) {
                            skipOrder();
                        }

                    } catch (Exception e) {
                        LogUtil.e(getClass(), "onSuccess", e);
                    }
                }

                @Override public void onError(String error) {
                    Util.closeDialog();
                    Util.toastDialog(SellerBidHistoryActivity.this, error);//报错提示
                }
            });
        } catch (Exception e) {
            Util.closeDialog();
            LogUtil.e(getClass(), "HttpAcceptBargain", e);
        }
    }

    //跳转订单
    public void skipOrder() {
        Intent intentBuy = new Intent(this, NewOrderListActivity.class);//购买方列表
        Intent intentSell = new Intent(this, NewSellOrderListActivity.class);//出售方列表
        // With ByWay 3 the mapping flips: a seller approval opens the buy-side list and a buyer
        // approval opens the sell side. In other cases each role opens its own list.
        if (ByWay == 3) {
            if (approveType == 2) {
                intentBuy.putExtra("from", 1);
                intentBuy.putExtra("sellCommodityType", 1);
                Util.closeDialog();
                // The result is set before finish so the caller can refresh; the next screen
                // starts after this one is closed.
                setResult(RESULT_OK);
                finish();
                Util.ActivityExit(this);
                startActivity(intentBuy);
            } else {
                intentSell.putExtra("from", 1);
                intentSell.putExtra("sellCommodityType", 1);
                Util.closeDialog();
                setResult(RESULT_OK);
                finish();
                Util.ActivityExit(this);
                startActivity(intentSell);
            }
        } else {
            if (approveType == 1) {
                intentBuy.putExtra("from", 1);
                intentBuy.putExtra("sellCommodityType", 1);
                Util.closeDialog();
                setResult(RESULT_OK);
                finish();
                Util.ActivityExit(this);
                startActivity(intentBuy);
            } else {
                intentSell.putExtra("from", 1);
                intentSell.putExtra("sellCommodityType", 1);
                Util.closeDialog();
                setResult(RESULT_OK);
                finish();
                Util.ActivityExit(this);
                startActivity(intentSell);
            }
        }
    }

    private void HttpRefuseBargain() {
        try {
            Util.showDialog(this);
            String url = HttpUrl.BARGAIN_REFUSE_HTTP;
            List ValuePairs = new ArrayList<>();
            // Unlike the accept call, the common post parameters are added only together with the
            // record id.
            if (listCardInfoBeans.get(0) != null) {
                ValuePairs.add(new BasicNameValuePair("Id", listCardInfoBeans.get(0).ID + ""));
                ValuePairs.addAll(HttpUrl.postAppendUr(getApplicationContext()));
            }
            XUtil.get(this).xhttpPostCard(url, ValuePairs, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject map = new JSONObject(result);
                        if (1 == map.getInt("result")) {
                            Util.closeDialog();
                            setResult(RESULT_OK);
                            finish();
                            Util.ActivityExit(SellerBidHistoryActivity.this);
                        } else {
                            Util.closeDialog();
                            Util.toastDialog(SellerBidHistoryActivity.this, map.getString("msg"));//报错提示
                        }
                    } catch (Exception e) {
                        Util.closeDialog();
                        Util.toastDialog(SellerBidHistoryActivity.this, R.string.error);
                        LogUtil.e(getClass(), "onSuccess", e);
                    }
                }

                @Override
                public void onError(String error) {
                    Util.closeDialog();
                    Util.toastDialog(SellerBidHistoryActivity.this, error);//报错提示
                }
            });
        } catch (Exception e) {
            Util.closeDialog();
            LogUtil.e(getClass(), "HttpRefuseBargain", e);
        }
    }

    private void initOnClickListener() {
        tvOfferPrice.setOnClickListener(view -> dealWithStatus(tvOfferPrice.getText().toString()));
        tvOfferFausePrice.setOnClickListener(view -> dealWithStatus(tvOfferFausePrice.getText().toString()));
        tvOfferAagreePrice.setOnClickListener(view -> dealWithStatus(tvOfferAagreePrice.getText().toString()));
        goodsTitle.setOnClickListener(view -> {
            Intent intent = new Intent(this, NormalGoodsDetailActivity.class);
            intent.putExtra("productId", productId + "");
            AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
            // A result is requested, but finish() right after means this screen never gets it.
            startActivityForResult(intent, 3);
            Util.ActivitySkip(this);
            finish();
        });//跳转到商品详情
    }

    private void initView() {
        View mView = findViewById(R.id.header_item);
        mView.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
        mView.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
        ImageButton backBtn = mView.findViewById(R.id.image_back);
        backBtn.setVisibility(View.VISIBLE);
        ((TextView) mView.findViewById(R.id.tv_back_and_title)).setText(getResources().getString(R.string.bid_buy_make_Offer));
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Util.ActivityExit(SellerBidHistoryActivity.this);
            }
        });
        bidPrice = findViewById(R.id.tv_bid_price);
        priceCount = findViewById(R.id.tv_price_count);
        goodsTitle = findViewById(R.id.tv_goods_title);//商品名称
        rmbPrice = findViewById(R.id.tv_rmb_price);//详情价格
        effevtoveTime = findViewById(R.id.tv_effective_time);
        ivEffevtoveTime = findViewById(R.id.iv_effective_time);
        bidPrice = findViewById(R.id.tv_bid_price);
        tvAutomaticAcceptPrice = findViewById(R.id.tv_automatic_accept_price);//自动接受价格
        tvAutomaticFausePrice = findViewById(R.id.tv_automatic_fause_price);//自动拒绝价格
        tvBidHint = findViewById(R.id.tv_bid_hint);
        tv_us_price = findViewById(R.id.tv_us_price);
        tvOfferPrice = findViewById(R.id.tv_offer_price);
        tvOfferFausePrice = findViewById(R.id.tv_offer_fause_price);
        tvOfferAagreePrice = findViewById(R.id.tv_offer_agree_price);
        rclBidData = findViewById(R.id.rcl_bid_data);//议价列表
        bargainRecordsAdapter = new BargainRecordsAdapter(R.layout.item_bid_data, null);//议价
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rclBidData.setLayoutManager(linearLayoutManager);
        rclBidData.setAdapter(bargainRecordsAdapter);
        bargainRecordsAdapter.setContext(this);
    }

    private void getIntentVlaue(Intent intent) {
        productId = intent.getStringExtra("productId");
        // All extras come from the given intent, so a new intent updates every value.
        isBargainToSurPass = intent.getBooleanExtra("isBargaintoPass", false);
        headTitle = intent.getStringExtra("headTitle");
        orderByType = intent.getIntExtra("orderByType", -1);
        listType = intent.getIntExtra("listType", -1);
        ByWay = intent.getIntExtra("ByWay", -1);
        createUserId = intent.getIntExtra("createUserId", -1);
    }

    /**
     * 倒计时
     */
    private void setCountDownTimer() {
        // Per-offer timeout; the record's failure time (or effective time) is the target, and the
        // remaining span drives a CountDownTimer that refreshes status on finish.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date();
        String time = "";
        if (listCardInfoBeans != null && listCardInfoBeans.size() > 0) {
            if (!TextUtils.isEmpty(listCardInfoBeans.get(0).failureTime) && DateNewUtil.dateCompareTime(listCardInfoBeans.get(0).failureTime)) {
                time = listCardInfoBeans.get(0).failureTime;//失效时间
            } else {
                time = listCardInfoBeans.get(0).effectiveTime;//生效时间作为倒计时
            }
        }
        if (TextUtils.isEmpty(time)) {//倒计时不显示图标
            effevtoveTime.setVisibility(View.GONE);
            ivEffevtoveTime.setVisibility(View.GONE);
        } else {
            try {
                curDate = DateNewUtil.addDate(formatter.parse(DateNewUtil.getDateTime(time)), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String currentTime = DateNewUtil.getDateStr(curDate);

            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = new CountDownTimer(
                    DateNewUtil.getDifferHour(DateNewUtil.getTime(), currentTime) * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long totalSecond = millisUntilFinished / 1000;
                    long day = 0;
                    long hour = 0;
                    long minute = 0;
                    long second = 0;
                    // Exactly 3600 s counts as an hour, and exactly 60 s left in the hour branch
                    // counts as a minute.
                    if (totalSecond >= 3600) {//超过一小时
                        hour = totalSecond / 3600;
                        second = totalSecond % 3600;//剩下时间
                        second = second == 0 ? 0 : second;
                        if (second >= 60) {  //超过一分钟，分钟跟秒都处理
                            minute = second / 60;
                            second = second % 60;
                            second = second == 0 ? 0 : second;
                        }
                    } else {//分时间
                        minute = totalSecond / 60;
                        second = totalSecond % 60;
                        second = second == 0 ? 0 : second;
                    }
                    // Hours above 24 roll into days; for example, 93784 s gives hour 26, day 1,
                    // and the label "1d 2h".
                    day = hour / 24;
                    if (day > 0) {//超过一天显示天和小时

                        effevtoveTime.setText(day + "d " + hour % 24 + "h");
                    } else if (hour % 24 > 0) {
                        effevtoveTime.setText(hour + "h " + minute + "m");
                    } else {//不足一小时
                        // The color is compared first so the red text and red icon are only set
                        // once, on the first tick under an hour, not every second.
                        if (effevtoveTime.getTextColors().getDefaultColor() != getResources().getColor(R.color.E02020)) {
                            effevtoveTime.setTextColor(getResources().getColor(R.color.E02020));
                            ivEffevtoveTime.setImageResource(R.mipmap.icon_auction_time_red);
                        }
                        if (minute <= 0) {
                            effevtoveTime.setText(second + "s");
                        } else {
                            effevtoveTime.setText(minute + "m " + second + "s");
                        }
                    }
                    ivEffevtoveTime.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFinish() {
                    // On expiry the list is fetched again so the label switches from the countdown
                    // to the server's final status.
                    effevtoveTime.setVisibility(View.GONE);
                    ivEffevtoveTime.setVisibility(View.GONE);
                    //改变状态
                    switchStatus();
                }
            }.start();
        }
    }
}
