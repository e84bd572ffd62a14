/*
 * Buyer's screen for the bargain history of one product. onCreate reads the extras, builds the
 * views, and calls goodDetail. When the goods detail arrives, its callback calls switchStatus,
 * which fetches the bargain records. judgeBidStatus then uses the newest record, index 0, to
 * decide the hint, the three action buttons, and either a countdown or a final status. Accept and
 * reject post against that same record and close the screen. onNewIntent repeats the loading with
 * the new extras.
 */
package com.callavio.card.goods.bid;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.adapter.BargainRecordsAdapter;
import com.callavio.card.goods.NormalGoodsDetailActivity;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.order.list.buy.NewOrderListActivity;
import com.callavio.card.order.list.sell.NewSellOrderListActivity;
import com.callavio.card.util.ArithUtils;
import com.callavio.card.util.BidAgreeTwiceDialog;
import com.callavio.card.util.BidTwiceDialog;
import com.callavio.card.util.HttpGetDetail;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * @Description: 购买方出价详情（议价记录）。卖家还价时买家可拒绝、接受或再次出价；卖家视角见 SellerBidHistoryActivity
 */
public class BidHistoryActivity extends BaseActivity {

    private TextView bidPrice, rmbPrice, usPrice, priceCount, goodsTitle, effectiveTime, tvBidHint;
    private TextView tvOfferPrice, tvOfferFausePrice, tvOfferAagreePrice;
    private ImageView ivEffectiveTime;
    private BargainRecordsAdapter bargainRecordsAdapter;
    /**
     * Records from the last successful fetch, newest first. Entry 0 is the one accepted or
     * refused.
     */
    private List<CardInfoBean> listCardInfoBeans = new ArrayList<>();
    /**
     * Empty until the detail arrives; its Status must be 1 for the action buttons to show.
     */
    private CardInfoBean cardInfoBean = new CardInfoBean();
    /**
     * At most one countdown runs at a time. It is cancelled before a new one starts and when the
     * screen is destroyed.
     */
    private CountDownTimer countDownTimer;
    private String productId;
    private int createUserId;
    /**
     * -1 when the opener passes none. It is passed on to BidActivity, and 3 selects the sell order
     * list after accepting.
     */
    private int ByWay;

    @Override
    public String getActivitySimpleName() {
        return "BidHistoryActivity";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bid_history);
        getIntentValue(getIntent());
        initView();
        goodDetail();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, later getIntent calls would still return the first launch's extras.
        setIntent(intent);
        getIntentValue(intent);
        goodDetail();
    }

    @Override
    protected void onDestroy() {
        // Stops a countdown from ticking, or calling switchStatus, after the screen is gone.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }

    private void getIntentValue(Intent intent) {
        productId = intent.getStringExtra("productId");
        // Read again on each new intent, so product, ByWay and member always describe the same
        // bargain.
        ByWay = intent.getIntExtra("ByWay", -1);
        // 买家的议价记录按买家自己的 ID 查询
        createUserId = intent.getIntExtra("createUserId", Util.getUserIdFromSharedPreferce(this));
    }

    private void initView() {
        // The shared header is set to back-and-title mode with the offer title.
        View mView = findViewById(R.id.header_item);
        mView.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
        mView.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
        ImageButton backBtn = mView.findViewById(R.id.image_back);
        backBtn.setVisibility(View.VISIBLE);
        ((TextView) mView.findViewById(R.id.tv_back_and_title)).setText(getResources().getString(R.string.bid_buy_make_Offer));
        backBtn.setOnClickListener(v -> {
            finish();
            Util.ActivityExit(BidHistoryActivity.this);
        });
        bidPrice = findViewById(R.id.tv_bid_price);
        rmbPrice = findViewById(R.id.tv_rmb_price);
        usPrice = findViewById(R.id.tv_us_price);
        priceCount = findViewById(R.id.tv_price_count);
        goodsTitle = findViewById(R.id.tv_goods_title);
        effectiveTime = findViewById(R.id.tv_effective_time);
        ivEffectiveTime = findViewById(R.id.iv_effective_time);
        tvBidHint = findViewById(R.id.tv_bid_hint);
        tvOfferPrice = findViewById(R.id.tv_offer_price);
        tvOfferFausePrice = findViewById(R.id.tv_offer_fause_price);
        tvOfferAagreePrice = findViewById(R.id.tv_offer_agree_price);
        // 自动接受/拒绝价格是卖家的设置，买家不显示
        findViewById(R.id.tv_automatic_accept_price).setVisibility(View.GONE);
        findViewById(R.id.tv_automatic_fause_price).setVisibility(View.GONE);
        tvOfferPrice.setText(R.string.bid_buy_make_Offer);//再次出价
        tvOfferFausePrice.setText(R.string.bid_buy_reject);//拒绝
        tvOfferAagreePrice.setText(R.string.bid_buy_bottem_done);//同意并继续
        tvOfferPrice.setOnClickListener(v -> offerAgain());
        tvOfferFausePrice.setOnClickListener(v -> {
            // Only the dialog's save button sends the refusal; dismissing the dialog any other way
            // does nothing.
            BidTwiceDialog dialog = new BidTwiceDialog(this);
            dialog.show();
            dialog.setSaveClickListener(view -> {
                dialog.dismiss();
                httpRefuseBargain();
            });
        });
        tvOfferAagreePrice.setOnClickListener(v -> {
            // Acceptance likewise waits for the dialog's confirmation.
            BidAgreeTwiceDialog dialog = new BidAgreeTwiceDialog(this);
            dialog.show();
            dialog.setSaveClickListener(view -> {
                dialog.dismiss();
                httpAcceptBargain();
            });
        });
        goodsTitle.setOnClickListener(v -> {
            // The title opens the product's normal goods detail page.
            startActivity(new Intent(this, NormalGoodsDetailActivity.class).putExtra("productId", productId + ""));
            Util.ActivitySkip(this);
        });
        RecyclerView rclBidData = findViewById(R.id.rcl_bid_data);//议价列表
        // Starts with no data and is filled by switchStatus.
        bargainRecordsAdapter = new BargainRecordsAdapter(R.layout.item_bid_data, null);
        rclBidData.setLayoutManager(new LinearLayoutManager(this));
        rclBidData.setAdapter(bargainRecordsAdapter);
        bargainRecordsAdapter.setContext(this);
    }

    /**
     * 商品详情，加载完成后刷新议价列表
     */
    public void goodDetail() {
        HttpGetDetail httpGetDetail = new HttpGetDetail(this);
        httpGetDetail.setCallBack((isSuccess, bean) -> {
            // A missing detail leaves the screen as it is and skips the bargain list fetch.
            if (bean == null) return;
            cardInfoBean = bean;
            priceCount.setText(" " + bean.getAuctionCount() + getResources().getString(R.string.bid_offer_times));
            rmbPrice.setText("¥ " + ArithUtils.formatPrice(bean.Price));
            usPrice.setText("≈ $" + ArithUtils.formatPrice(bean.USD_Price));
            goodsTitle.setText(bean.Title);
            // Runs after cardInfoBean is set, so judgeBidStatus sees the loaded goods status.
            switchStatus();
        });
        httpGetDetail.getDetail(productId);
    }

    //刷新议价列表及状态
    public void switchStatus() {
        try {
            // Records are looked up by member and product.
            String url = HttpUrl.appendUrl(this, HttpUrl.BARGAIN_LIST_HTTP) + "&memberid=" + createUserId + "&CommodityID=" + productId;
            XUtil.get(this).xhttpGet(url, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    Util.closeDialog();
                    try {
                        JSONObject map = new JSONObject(result);
                        if (1 == map.getInt("result")) {
                            listCardInfoBeans = Util.pullJsonData(map.getString("data"), null);
                            // An empty or missing list leaves the records, price and status as
                            // they were.
                            if (listCardInfoBeans != null && listCardInfoBeans.size() > 0) {
                                bargainRecordsAdapter.setNewData(listCardInfoBeans);
                                // The price at the top is the newest record's price.
                                bidPrice.setText("¥ " + ArithUtils.formatPrice(listCardInfoBeans.get(0).Price));
                                judgeBidStatus(listCardInfoBeans.get(0));
                            }
                        } else {
                            Util.toastDialog(BidHistoryActivity.this, map.getString("msg"));
                        }
                    } catch (Exception e) {
                        LogUtil.e(getClass(), "switchStatus", e);
                    }
                }

                @Override
                public void onError(String error) {
                    Util.closeDialog();
                }
            });
        } catch (Exception e) {
            LogUtil.e(getClass(), "switchStatus", e);
        }
    }

    /**
     * 最新一条记录是卖家还价（bargainType 不为 1）且未处理、商品仍在售时，买家可以拒绝、接受或再次出价
     */
    private void judgeBidStatus(CardInfoBean last) {
        boolean sellerOffer = last.bargainType != 1;
        tvBidHint.setText(getResources().getString(sellerOffer ? R.string.bid_offer_received : R.string.bid_buy_make_Offer));
        // All three buttons share one visibility, so the buyer gets either all three choices or
        // none.
        int buttons = sellerOffer && last.Status != 1 && last.Status != 4 && cardInfoBean.Status == 1 ? View.VISIBLE : View.GONE;
        tvOfferPrice.setVisibility(buttons);
        tvOfferFausePrice.setVisibility(buttons);
        tvOfferAagreePrice.setVisibility(buttons);
        // Repeated refreshes would otherwise leave two countdowns writing to the same view.
        if (countDownTimer != null) countDownTimer.cancel();
        long left = 0;
        // A failure time, when present, takes precedence over the effective time.
        String time = TextUtils.isEmpty(last.failureTime) ? last.effectiveTime : last.failureTime;
        try {
            // The 'T' separator and slashes are turned into the pattern's space and dashes before
            // parsing, in the device's time zone. A missing or unreadable time leaves left at 0,
            // which leads to the final-status branch.
            left = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                    .parse(time.replace("T", " ").replace("/", "-")).getTime() - System.currentTimeMillis();
        } catch (Exception ignored) {
        }
        effectiveTime.setVisibility(View.VISIBLE);
        if (last.Status == 0 && left > 0) {//待回复，倒计时
            ivEffectiveTime.setVisibility(View.VISIBLE);
            countDownTimer = new CountDownTimer(left, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Shows the two largest units. For example, 90061 s shows "1d 1h", 3725 s
                    // shows "1h 2m", and 125 s shows "2m 5s".
                    long s = millisUntilFinished / 1000;
                    effectiveTime.setText(s >= 86400 ? s / 86400 + "d " + s % 86400 / 3600 + "h"
                            : s >= 3600 ? s / 3600 + "h " + s % 3600 / 60 + "m" : s / 60 + "m " + s % 60 + "s");
                }

                @Override
                public void onFinish() {
                    // When time runs out, the list is fetched again so the record's new status
                    // replaces the countdown.
                    switchStatus();
                }
            }.start();
        } else {
            String statusStr = "已结束";
            if (last.Status == 0) {
                // A pending record whose time has run out shows "未回复" if getPriceCount is above 0,
                // otherwise "已失效". Status values not listed keep "已结束".
                statusStr = last.getPriceCount() > 0 ? "未回复" : "已失效";
            } else if (last.Status == 1) {
                statusStr = "已成交";
            } else if (last.Status == 2) {
                statusStr = "拒绝";
            } else if (last.Status == 3) {
                statusStr = "拒绝回复";
            } else if (last.Status == 4) {
                statusStr = "已失效";
            }
            effectiveTime.setText(statusStr);
            effectiveTime.setTextColor(getResources().getColor(R.color.c_A0A0A0));
            ivEffectiveTime.setVisibility(View.GONE);
        }
    }

    //再次出价
    private void offerAgain() {
        // The same product, ByWay and member are passed to BidActivity with isBargaintoPass set.
        // This screen then closes, so returning from the new offer does not land here.
        Intent intent = new Intent(this, BidActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("isBargaintoPass", true);
        intent.putExtra("headTitle", getResources().getString(R.string.strings_bargain_txt));
        intent.putExtra("ByWay", ByWay);
        intent.putExtra("createUserId", createUserId);
        startActivity(intent);
        finish();
        Util.ActivitySkip(this);
    }

    /**
     * 同意卖家还价，成功后进入订单列表
     */
    private void httpAcceptBargain() {
        Util.showDialog(this);
        // The shared post parameters are copied into a new list before this request's own fields
        // are added.
        List<BasicNameValuePair> valuePairs = new ArrayList<>(HttpUrl.postAppendUr(getApplicationContext()));
        // Targets the newest record, the one judgeBidStatus evaluated.
        valuePairs.add(new BasicNameValuePair("id", listCardInfoBeans.get(0).ID + ""));
        valuePairs.add(new BasicNameValuePair("ApproveType", "1"));//购买方
        XUtil.get(this).xhttpPostCard(HttpUrl.APPROVE_BARGAIN_HTTP, valuePairs, new XUtil.XhttpCallBack() {
            @Override
            public void onSuccess(String result) {
                Util.closeDialog();
                try {
                    JSONObject map = new JSONObject(result);
                    if (1 == map.getInt("result")) {
                        // ByWay 3（求购）时买卖方向相反
                        Intent intent = new Intent(BidHistoryActivity.this, ByWay == 3 ? NewSellOrderListActivity.class : NewOrderListActivity.class);
                        intent.putExtra("from", 1);
                        intent.putExtra("sellCommodityType", 1);
                        // Set before finish so the opener receives RESULT_OK.
                        setResult(RESULT_OK);
                        finish();
                        Util.ActivityExit(BidHistoryActivity.this);
                        // The order list starts after this screen is finished. It opens with from
                        // 1 and sellCommodityType 1.
                        startActivity(intent);
                    } else {
                        Util.toastDialog(BidHistoryActivity.this, map.getString("msg"));
                    }
                } catch (Exception e) {
                    LogUtil.e(getClass(), "httpAcceptBargain", e);
                }
            }

            @Override
            public void onError(String error) {
                Util.closeDialog();
                Util.toastDialog(BidHistoryActivity.this, error);
            }
        });
    }

    /**
     * 拒绝卖家还价
     */
    private void httpRefuseBargain() {
        Util.showDialog(this);
        List<BasicNameValuePair> valuePairs = new ArrayList<>(HttpUrl.postAppendUr(getApplicationContext()));
        valuePairs.add(new BasicNameValuePair("Id", listCardInfoBeans.get(0).ID + ""));
        XUtil.get(this).xhttpPostCard(HttpUrl.BARGAIN_REFUSE_HTTP, valuePairs, new XUtil.XhttpCallBack() {
            @Override
            public void onSuccess(String result) {
                Util.closeDialog();
                try {
                    JSONObject map = new JSONObject(result);
                    if (1 == map.getInt("result")) {
                        // The opener gets RESULT_OK and can refresh its own list.
                        setResult(RESULT_OK);
                        finish();
                        Util.ActivityExit(BidHistoryActivity.this);
                    } else {
                        Util.toastDialog(BidHistoryActivity.this, map.getString("msg"));
                    }
                } catch (Exception e) {
                    LogUtil.e(getClass(), "httpRefuseBargain", e);
                }
            }

            @Override
            public void onError(String error) {
                Util.closeDialog();
                Util.toastDialog(BidHistoryActivity.this, error);
            }
        });
    }
}
