/*
 * Lets the user enter and submit a price offer for one product, typing it on an on-screen numeric
 * keypad and showing a countdown until the offer window closes. onCreate reads the intent extras,
 * binds the views and keypad, then loads the product detail through HttpGetDetail. That callback
 * replaces cardInfoBean, fills the header and prices, and either starts the countdown from the
 * detail's own times or fetches the bargain list to pick a time or a final status. Submitting
 * posts the typed price and remark. The server result either finishes this screen and opens the
 * bid history, or opens an identity-check or deposit dialog. When the countdown ends,
 * auctioinFinsh disables the keypad and the bid button.
 */
package com.callavio.card.goods.bid;

import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.user.authentication.AliAuthenticationActivity;
import com.callavio.card.user.guarantee.GuaranteePayActivity;
import com.callavio.card.util.ArithUtils;
import com.callavio.card.util.AuctionDialog;
import com.callavio.card.util.CustomDialog;
import com.callavio.card.util.DateNewUtil;
import com.callavio.card.util.GetBargainList;
import com.callavio.card.util.HttpGetDetail;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.ToastManager;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.callavio.card.wallet.WalletHomeListBean;
import com.callavio.card.wallet.WalletInfoBean;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @conten 出价
 */
public class BidActivity extends BaseActivity {
    /**
     * Digit and decimal-point keys of the on-screen keypad; NumerickeypadView binds them,
     * NumerData appends their text to bidPrice, and auctioinFinsh disables every one.
     */
    private TextView num1, num2, num3, num4, num5, num6, num7, num8, num9, num0, numPoint;

    /**
     * bidPrice holds the typed offer as text and is the only source of the Price sent to the
     * server; effevtoveTime shows either the countdown or a final status label.
     */
    private TextView effevtoveTime, bidPrice;
    private TextView priceCount, goodsTitle, tv_us_price;
    private TextView rmbPrice, textTitle, tvPriceCount;
    private TextView addRemarks;
    private TextView tv_bid_price_hint;
    private Button btnBidPrice;

    /**
     * Starts as an empty bean so the remark check in initOnClickListener has an object to read;
     * the detail callback replaces it, and onActivityResult writes the edited remark into it.
     */
    private CardInfoBean cardInfoBean = new CardInfoBean();

    private ImageView ivActionTime;
    private ImageView ivEffevtoveTime;
    private boolean isBargainToSurPass;
    /**
     * Only createUserId, orderByType, listType and ByWay are read from the launching intent in
     * getIntentVlaue; each defaults to -1 when the extra is absent.
     */
    private int ByWay, orderByType, listType, createUserId, music;
    private String headTitle;
    private String productId;
    /**
     * Remark text sent with the offer; only the remarks screen result in onActivityResult changes
     * it, so it stays empty until the user returns from that screen.
     */
    private String addRemarksContent = "";
    /**
     * Request code used to start BidreMarksActivity; onActivityResult checks the same value 144
     * against the result code.
     */
    public final int MRKS = 144;
    private SoundPool sp;
    private HttpGetDetail httpGetDetail;
    /**
     * The single active countdown; kept so a new timer or onDestroy can cancel the previous one.
     */
    private CountDownTimer countDownTimer;
    /**
     * Guards the one retry of the bargain-list request after a JSON parse error, so a response
     * that always fails to parse cannot loop forever.
     */
    private boolean bargainListRetried;
    ImageView iv_num_refund;

    @Override
    public String getActivitySimpleName() {
        return "BidActivity";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The steps run in this order for a reason: productId must be read before goodDetail
        // requests it, and initView must bind addRemarks and btnBidPrice before
        // initOnClickListener uses them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bid);
        getIntentVlaue(getIntent());
        initView();
        initOnClickListener();
        NumerickeypadView();
        goodDetail();
    }


    private void initOnClickListener() {
        // At this point cardInfoBean is still the bean built with the field, so the label reflects
        // its initial remark; the detail callback sets the label again once real data arrives.
        if (TextUtils.isEmpty(cardInfoBean.remark)) {
            addRemarks.setText(getResources().getString(R.string.bid_add_remarks));
        } else {
            addRemarks.setText(getResources().getString(R.string.bid_edit_remarks));
        }

        // Opens the remarks editor with the current remark; the edited text comes back through
        // onActivityResult.
        addRemarks.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("RemarksContent", cardInfoBean.remark);
            intent.setClass(BidActivity.this, BidreMarksActivity.class);
            startActivityForResult(intent, MRKS);
        });

        btnBidPrice.setOnClickListener(v -> {
            // Any zero value, such as "0", "0.", "0.0" or "0.00", is blocked here.
            if (bidPrice.getText().toString().matches("0(\\.0*)?")) {
                tv_bid_price_hint.setText(getResources().getString(R.string.bid_offer_please_enter_bid_amount));
                return;
            }
            // Confirmation dialog shows the typed amount; only its confirm button calls
            // HttpAddBargain, and cancel leaves the typed price in place.
            AuctionDialog dialog = new AuctionDialog(BidActivity.this);
            dialog.show();
            dialog.setTipsTitle(getResources().getString(R.string.bid_confirm));
            dialog.setPrice("¥ " + bidPrice.getText().toString());
            dialog.setSaveClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HttpAddBargain();
                    dialog.dismiss();
                }
            });
            dialog.setCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        });
    }

    /**
     * Requests the product detail and handles it in a callback; every later view update and the
     * countdown choice depend on this response.
     */
    public void goodDetail() {
        httpGetDetail = new HttpGetDetail(this);
        httpGetDetail.getDetail(productId);
        httpGetDetail.setCallBack((status, bean) -> {
            cardInfoBean = bean;
            priceCount.setText(" " + cardInfoBean.getAuctionCount() + getResources().getString(R.string.bid_offer_times));
            // The current user owns the product, so the title changes and the remaining-offers
            // line is not shown.
            if (cardInfoBean.createUserId == Util.getUserIdFromSharedPreferce(BidActivity.this)) {
                textTitle.setText(getResources().getString(R.string.strings_respose_auction));
            } else {
                textTitle.setText(getResources().getString(R.string.strings_bargain_txt));
                tvPriceCount.setText(getResources().getString(R.string.bid_your_offer) + cardInfoBean.PriceCount + getResources().getString(R.string.bid_your_offer_left));
            }

            if (TextUtils.isEmpty(cardInfoBean.remark)) {
                addRemarks.setText(getResources().getString(R.string.bid_add_remarks));
            } else {
                addRemarks.setText(getResources().getString(R.string.bid_edit_remarks));
            }
            rmbPrice.setText("¥ " + ArithUtils.formatPrice(cardInfoBean.Price));
            tv_us_price.setText("≈ $" + ArithUtils.formatPrice(cardInfoBean.USD_Price));
            goodsTitle.setText(cardInfoBean.Title);

            // With PriceCount equal to 3, the countdown uses this detail's failureTime when
            // DateNewUtil.dateCompareTime accepts it, and effectiveTime otherwise; any other count
            // goes through the bargain-list request instead.
            if (cardInfoBean.PriceCount == 3) {
                if (!TextUtils.isEmpty(cardInfoBean.failureTime) && DateNewUtil.dateCompareTime(cardInfoBean.failureTime)) {
                    setCountDownTimer(cardInfoBean.failureTime);
                } else {
                    setCountDownTimer(cardInfoBean.effectiveTime);
                }
            } else {
                switchStatus();
            }
        });
    }

    /**
     * Fetches the bargain list for this product and the current user; the first entry decides the
     * countdown or the final status.
     */
    public void switchStatus() {
        httpRequest("" + productId, String.valueOf(Util.getUserIdFromSharedPreferce(getApplicationContext())));
    }

    public void httpRequest(String auctionID, String memberID) {
        try {
            // The member id and commodity id are added as query parameters after the common URL
            // that HttpUrl.appendUrl builds.
            String URL_STR = HttpUrl.appendUrl(this, HttpUrl.BARGAIN_LIST_HTTP) + "&memberid=" + memberID + "&CommodityID=" + auctionID;
            XUtil.get(this).xhttpGet(URL_STR, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject obj = new JSONObject(response);
                        if (1 == obj.getInt("result")) {
                            listCardInfoBeans = Util.pullJsonData(obj.getString("data"), null);

                            // Only the first list entry is used. A failureTime accepted by
                            // dateCompareTime starts the countdown; otherwise a non-empty
                            // effectiveTime starts it.
                            if (listCardInfoBeans != null && listCardInfoBeans.size() > 0) {

                                if (listCardInfoBeans != null && listCardInfoBeans.size() > 0) {
                                    if (!TextUtils.isEmpty(listCardInfoBeans.get(0).failureTime) && DateNewUtil.dateCompareTime(listCardInfoBeans.get(0).failureTime)) {
                                        setCountDownTimer(listCardInfoBeans.get(0).failureTime);
                                    } else {
                                        // With no effectiveTime and at least one offer made, the
                                        // countdown is replaced by a grey status label picked from
                                        // the entry's Status code (0 to 4, any other value falling
                                        // to the last label), and the clock icon is hidden.
                                        if (TextUtils.isEmpty(listCardInfoBeans.get(0).effectiveTime)) {
                                            if (cardInfoBean.PriceCount > 0) {
                                                String strStatus = "";
                                                if (listCardInfoBeans.get(0).Status == 0 && cardInfoBean.PriceCount > 0) {
                                                    strStatus = "已失效";
                                                } else if (listCardInfoBeans.get(0).Status == 1) {
                                                    strStatus = "已成交";
                                                } else if (listCardInfoBeans.get(0).Status == 2) {
                                                    strStatus = "拒绝";
                                                } else if (listCardInfoBeans.get(0).Status == 3) {
                                                    strStatus = "拒绝回复";
                                                } else if (listCardInfoBeans.get(0).Status == 4) {
                                                    strStatus = "已失效";
                                                } else {
                                                    strStatus = "已结束";
                                                }

                                                effevtoveTime.setText(strStatus);
                                                effevtoveTime.setTextColor(getResources().getColor(R.color.c_A0A0A0));

                                                ivEffevtoveTime.setVisibility(View.GONE);
                                            }
                                        } else {
                                            setCountDownTimer(listCardInfoBeans.get(0).effectiveTime);
                                        }
                                    }

                                }
                            }
                        } else {
                            // Any result other than 1 shows the server's msg and leaves the
                            // countdown area unchanged.
                            Util.toastDialog(BidActivity.this, obj.getString("msg"));
                        }
                        Util.closeDialog();
                    } catch (JSONException e) {
                        Util.closeDialog();
                        Util.showLog(GetBargainList.class, "httpRequest", e);
                        // On a JSON parse error, the request is repeated once with the current
                        // user id as the member id.
                        if (!bargainListRetried) {
                            bargainListRetried = true;
                            // The retry overwrites cardInfoBean.createUserId with the current
                            // user's id and repeats the request with it as the member id.
                            cardInfoBean.createUserId = Util.getUserIdFromSharedPreferce(getApplicationContext());
                            httpRequest("" + auctionID, "" + cardInfoBean.createUserId);
                        }
                    } finally {
                        // The finally block closes the loading dialog again on every path through
                        // onSuccess, including after the retry is started.
                        Util.closeDialog();
                    }
                }

                @Override
                public void onError(String error) {
                    Util.closeDialog();
                }
            });
        } catch (Exception e) {
            Util.showLog(GetBargainList.class, "httpRequest", e);
        }
    }

    public List<CardInfoBean> listCardInfoBeans = new ArrayList<>();

    /**
     * Copies the launch extras into fields; productId is the key for both the detail request and
     * the offer post.
     */
    private void getIntentVlaue(Intent data) {
        productId = data.getStringExtra("productId");
        isBargainToSurPass = getIntent().getBooleanExtra("isBargaintoPass", false);
        headTitle = getIntent().getStringExtra("headTitle");
        orderByType = getIntent().getIntExtra("orderByType", -1);
        listType = getIntent().getIntExtra("listType", -1);
        ByWay = getIntent().getIntExtra("ByWay", -1);
        createUserId = getIntent().getIntExtra("createUserId", -1);
    }

    /**
     * Builds the offer form. Price is the raw keypad text, BargainType is fixed at "1", ReceiveID
     * is the seller from the loaded detail, and the common parameters from HttpUrl.postAppendUr
     * are appended last.
     */
    private List<BasicNameValuePair> putListParmas() {
        List<BasicNameValuePair> nvps = new ArrayList<BasicNameValuePair>();
        try {
            nvps.add(new BasicNameValuePair("memberid", "" + Util.getUserIdFromSharedPreferce(this)));
            nvps.add(new BasicNameValuePair("CommodityID", "" + productId));
            nvps.add(new BasicNameValuePair("Price", bidPrice.getText().toString()));
            nvps.add(new BasicNameValuePair("Remark", addRemarksContent));
            nvps.add(new BasicNameValuePair("BargainType", "1"));
            nvps.add(new BasicNameValuePair("ReceiveID", "" + cardInfoBean.sellUserID));
            nvps.addAll(HttpUrl.postAppendUr(this));
        } catch (Exception e) {
            LogUtil.e(getClass(), "putListParmas", e);
        }
        return nvps;
    }

    /**
     * Posts the offer and routes on the server result: 1 is success, -100 asks for an identity
     * check, -101 asks for a deposit, and any other value shows the server message under the
     * price.
     */
    private void HttpAddBargain() {
        try {
            Util.showDialog(this);
            List<BasicNameValuePair> nvps = putListParmas();
            String URL_STR = HttpUrl.ADD_PRODUCT_BARGAIN_HTTP;
            XUtil.get(this).xhttpPostCard(URL_STR, nvps, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String response) {
                    // An empty response closes the loading dialog and returns early.
                    if (Util.isTextNull(response)) {
                        Util.closeDialog();
                        return;
                    }
                    try {
                        JSONObject obj = new JSONObject(response);
                        if (1 == obj.getInt("result")) {
                            Util.closeDialog();
                            ToastManager.showToast(BidActivity.this, getResources().getString(R.string.strings_bargain_offer_commit));
                            // On success the screen sets RESULT_OK, marks the market detail for
                            // refresh and finishes, then opens BidHistoryActivity for the same
                            // product.
                            setResult(RESULT_OK);

                            Util.isMarketDetailDataRefresh = true;
                            finish();
                            Util.ActivityExit(BidActivity.this);
                            Intent i = new Intent(BidActivity.this, BidHistoryActivity.class);
                            i.putExtra("productId", productId);
                            if (cardInfoBean != null) {
                                // Both price extras carry the product's current Price from the
                                // detail, not the typed offer.
                                i.putExtra("currentHprice", cardInfoBean.Price);
                                i.putExtra("yourHprice", cardInfoBean.Price);
                                i.putExtra("createUserId", Util.getUserIdFromSharedPreferce(getApplicationContext()));
                                i.putExtra("cardStatus", cardInfoBean.Status);
                                startActivity(i);
                                Util.ActivitySkip(BidActivity.this);
                            }

                        } else {
                            Util.closeDialog();
                            // Result is read again from the JSON for each branch; an error or a
                            // missing key here falls into the catch, which shows the generic error
                            // toast.
                            if (-100 == obj.getInt("result")) {
                                detailToAu();
                            } else if (-101 == obj.getInt("result")) {
                                detailToGuarantee();
                            } else {
                                tv_bid_price_hint.setText(obj.getString("msg").toString());
                            }
                        }
                    } catch (Exception e) {
                        LogUtil.e(getClass(), "onSuccess", e);
                        Util.closeDialog();
                        Util.toastDialog(BidActivity.this, R.string.error);
                    }
                }

                @Override
                public void onError(String error) {
                    Util.closeDialog();
                    Util.toastDialog(BidActivity.this, error);
                }
            });
        } catch (Exception e) {
            LogUtil.e(getClass(), "HttpAddBargain", e);
        }
    }

    /**
     * Loads the user's margin account, then the first page (up to 999 entries) of margin
     * permission settings, and builds a dialog from the two; if either request fails, its fail
     * callback does nothing and no dialog appears.
     */
    private void detailToGuarantee() {
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetMarginAccountById("" + Util.getUserIdFromSharedPreferce(this)), new BaseLoadListener<WalletInfoBean>() {
            @Override
            public void success(WalletInfoBean walletInfoBean) {
                BaseLoadMode.Companion.get().loadData(
                        RetrofitFac.INSTANCE.getIData().GetMarginPermissionConfigByPage(1, 999),
                        new BaseLoadListener<List<WalletHomeListBean>>() {

                            @Override
                            public void success(List<WalletHomeListBean> haveGuarantee) {

                                CustomDialog.Builder builder = new CustomDialog.Builder(BidActivity.this);

                                // With no account the full trigger amount of the first setting is
                                // asked for; with an account the balance is subtracted from it.
                                // With no setting or no trigger amount, the dialog shows without a
                                // message.
                                if (walletInfoBean == null) {
                                    if (haveGuarantee != null && haveGuarantee.size() > 0 && haveGuarantee.get(0).getTriggerAmount() != null) {
                                        builder.setMessage("保证金余额不足, 还需缴纳" + haveGuarantee.get(0).getTriggerAmount() + "元保证金");
                                    }
                                } else {
                                    if (haveGuarantee != null && haveGuarantee.size() > 0 && haveGuarantee.get(0).getTriggerAmount() != null) {
                                        // A missing balance counts as "0.00". For example, a
                                        // trigger amount of 500 with a balance of 120.5 asks for
                                        // 379.5.
                                        BigDecimal balance = new BigDecimal(String.valueOf(walletInfoBean.getBalance() != null ? walletInfoBean.getBalance() : "0.00"));
                                        BigDecimal NeedAmount = new BigDecimal(String.valueOf(haveGuarantee.get(0).getTriggerAmount())).subtract(balance);
                                        builder.setMessage("保证金余额不足, 还需缴纳" + NeedAmount.toPlainString() + "元保证金");
                                    }
                                }

                                // The confirm button opens the deposit payment screen with the
                                // same "NoNeedPay" marker that the identity flow uses.
                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();

                                        Intent intent = new Intent(BidActivity.this, GuaranteePayActivity.class);
                                        intent.putExtra("from", "NoNeedPay");
                                        startActivity(intent);
                                    }
                                });
                                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                builder.create().show();
                            }

                            @Override
                            public void fail(@NotNull String s) {

                            }

                            @Override
                            public void subDis(@NotNull Disposable disposable) {

                            }
                        });
            }

            @Override
            public void fail(@NotNull String s) {

            }

            @Override
            public void subDis(@NotNull Disposable disposable) {

            }
        });
    }

    /**
     * Shown when the server returns -100; confirming opens AliAuthenticationActivity and leaves
     * this screen on the back stack.
     */
    private void detailToAu() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("为保障交易安全，请进行身份核验");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(BidActivity.this, AliAuthenticationActivity.class);
                intent.putExtra("from", "NoNeedPay");
                startActivity(intent);
                Util.ActivitySkip(BidActivity.this);
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void initView() {
        // Reuses the shared header layout: the search box is hidden and the back button with title
        // is shown.
        View headItem = findViewById(R.id.header_item);
        headItem.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
        headItem.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
        ImageButton imgBtn = (ImageButton) headItem.findViewById(R.id.image_back);
        // The header back button returns result code 400 to the caller, the same as the hardware
        // Back key in dispatchKeyEvent.
        imgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(400, intent);
                finish();
                Util.ActivityExit(BidActivity.this);
            }
        });
        imgBtn.setVisibility(View.VISIBLE);
        textTitle = (TextView) headItem.findViewById(R.id.tv_title_head);
        textTitle.setText(getResources().getString(R.string.bid_make_offer));

        bidPrice = (TextView) findViewById(R.id.tv_bid_price);
        priceCount = (TextView) findViewById(R.id.tv_price_count);
        goodsTitle = (TextView) findViewById(R.id.tv_goods_title);
        rmbPrice = (TextView) findViewById(R.id.tv_rmb_price);
        effevtoveTime = (TextView) findViewById(R.id.tv_effective_time);
        btnBidPrice = (Button) findViewById(R.id.btn_detail_left);
        ivEffevtoveTime = (ImageView) findViewById(R.id.iv_effective_time);
        tvPriceCount = (TextView) findViewById(R.id.tv_buried_price_hint);
        addRemarks = (TextView) findViewById(R.id.tv_add_remarks);
        tv_us_price = (TextView) findViewById(R.id.tv_us_price);
        tv_bid_price_hint = (TextView) findViewById(R.id.tv_bid_price_hint);
        iv_num_refund = findViewById(R.id.iv_num_refund);
        iv_num_refund.setBackgroundResource(R.mipmap.icon_aution_back);

    }

    /**
     * Counts digits after the decimal point. Because String.split drops trailing empty strings,
     * "12." gives 0, "12.5" gives 1 and "12.50" gives 2; text with two points splits into three
     * parts and also gives 0.
     */
    public static int getDecimalPlaces(String text) {
        int decimalPlaces = 0;

        // 按小数点拆分
        String[] parts = text.split("\\.");
        // 检查是否有两部分（整数部分和小数部分）
        if (parts.length == 2) {
            // 计算小数部分的长度
            decimalPlaces = parts[1].length();
        }

        return decimalPlaces;
    }

    /**
     * Appends one keypad digit to the price. A lone "0" is replaced rather than extended, so
     * pressing 0 keeps "0" and pressing 5 gives "5".
     */
    private void NumerData(TextView numer) {
        bidPrice.setTextColor(getResources().getColor(R.color.c_333333));

        int place = getDecimalPlaces(bidPrice.getText().toString());
        String num = "";
        if (bidPrice.getText().toString().equals("0")) {
            num = "";
        } else {
            num = bidPrice.getText().toString();
        }
        // With no decimals, a value containing a point may reach 10 characters, but a whole number
        // may reach only 9. For example, "123456789" plus "1" is refused, while "12345678." plus
        // "9" gives "12345678.9".
        if (place == 0) {
            String s = num + numer.getText().toString();
            if (s.contains(".") && s.length() <= 10) {
                bidPrice.setText(s);
            } else {
                if (s.length() > 9) {
                    return;
                }
                bidPrice.setText(s);
            }
        } else if (place < 2) {
            bidPrice.setText(num + numer.getText().toString());
        }
        Vibrator();
    }

    /**
     * A 10 ms vibration, used as the key-press feedback for every keypad key.
     */
    private void Vibrator() {
        Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        vibrator.vibrate(10);
    }

    private void NumerickeypadView() {
        num1 = (TextView) findViewById(R.id.tv_num_1);
        num2 = (TextView) findViewById(R.id.tv_num_2);
        num3 = (TextView) findViewById(R.id.tv_num_3);
        num4 = (TextView) findViewById(R.id.tv_num_4);
        num5 = (TextView) findViewById(R.id.tv_num_5);
        num6 = (TextView) findViewById(R.id.tv_num_6);
        num7 = (TextView) findViewById(R.id.tv_num_7);
        num8 = (TextView) findViewById(R.id.tv_num_8);
        numPoint = (TextView) findViewById(R.id.tv_num_point);
        num9 = (TextView) findViewById(R.id.tv_num_9);
        num0 = (TextView) findViewById(R.id.tv_num_0);
        FrameLayout fl_numer_refund = (FrameLayout) findViewById(R.id.fl_num_refund);

        num0.setOnClickListener(v -> NumerData(num0));

        num1.setOnClickListener(v -> NumerData(num1));

        num2.setOnClickListener(v -> NumerData(num2));

        num3.setOnClickListener(v -> NumerData(num3));

        num4.setOnClickListener(v -> NumerData(num4));

        num5.setOnClickListener(v -> NumerData(num5));

        num6.setOnClickListener(v -> NumerData(num6));

        num7.setOnClickListener(v -> NumerData(num7));

        num8.setOnClickListener(v -> NumerData(num8));

        num9.setOnClickListener(v -> NumerData(num9));

        // Delete removes the last character; deleting a single character resets the price to a
        // grey "0", the same zero state that the bid button refuses to send.
        fl_numer_refund.setOnClickListener(v -> {
            Vibrator();
            if (bidPrice.length() > 0) {
                if (bidPrice.length() == 1) {
                    bidPrice.setText(String.valueOf(0));
                    bidPrice.setHint(String.valueOf(0));
                    bidPrice.setTextColor(getResources().getColor(R.color.c_A0A0A0));
                } else {
                    String a = bidPrice.getText().toString().substring(0, bidPrice.length() - 1);
                    bidPrice.setText(a);
                }
            }
        });

        // Adds a point only when none is present, so "0" becomes "0." and the next digit gives
        // "0.5"; the text colour is left as it is until a digit is pressed.
        numPoint.setOnClickListener(v -> {
            if (!bidPrice.getText().toString().contains(".")) {
                bidPrice.setText(bidPrice.getText().toString() + numPoint.getText().toString());
            }
            Vibrator();
        });
    }

    /**
     * Disables one key and greys its text; used only when the countdown ends.
     */
    private void setEnabled(TextView numer) {
        numer.setEnabled(false);
        numer.setTextColor(getResources().getColor(R.color.c_A0A0A0));
    }

    private void setCountDownTimer(String time) {
        //时间转换
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date auctioinDate = new Date();
        try {
            auctioinDate = DateNewUtil.addDate(sdf.parse(DateNewUtil.getDateTime(time)), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String timeEnd = DateNewUtil.getDateStr(auctioinDate);
        // The difference is used as a count of seconds: it is multiplied by 1000 for the timer
        // length.
        long longTimeEnd = DateNewUtil.getDifferHour(DateNewUtil.getTime(), timeEnd);
        // Any earlier timer is cancelled first, so only one timer writes to the views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The timer runs for longTimeEnd seconds and ticks each second until onFinish locks the
        // screen.
        countDownTimer = new CountDownTimer(longTimeEnd * 1000L, 1000) { // 间隔为1秒钟
            @Override
            // 定时结束
            public void onFinish() {
                effevtoveTime.setVisibility(View.GONE);
                ivEffevtoveTime.setVisibility(View.GONE);
                auctioinFinsh();
            }

            @Override
            // 定时过程
            public void onTick(long millisUntilFinished) {
                // Splits the remaining seconds into hours, minutes and seconds. For example, 90061
                // s gives 25 h, 1 m and 1 s, and 3725 s gives 1 h, 2 m and 5 s.
                long secondTotal = millisUntilFinished / 1000L;//总秒数
                long lastSeconds = secondTotal % 3600;//除去小时数剩余的秒数
                long hour = 0;
                long minute = 0;
                long second = 0;
                if (secondTotal >= 3600L) {
                    hour = (secondTotal / 3600L);
                    if (0 == lastSeconds) {
                        minute = 0;
                        second = 0;
                    } else if (lastSeconds >= 60) {
                        minute = lastSeconds / 60L;
                        second = lastSeconds % 60L;
                        if (0 == second)
                            second = 0;
                    } else {
                        minute = 0;
                        second = lastSeconds;
                    }
                } else {
                    minute = (secondTotal / 60L);
                    second = secondTotal % 60L;
                    if (0 != second) {
                        hour = 0;
                    } else {
                        hour = 0;
                        second = 0;
                    }
                }
                // With a day or more only days and hours are shown (90061 s shows "1d 1h"); with 1
                // to 23 hours, hours and minutes are shown (3725 s shows "1h 2m").
                long day = hour / 24L;
                if (day > 0) {
                    effevtoveTime.setText(day + "d " + hour % 24L + "h");
                } else if (hour % 24L > 0) {
                    effevtoveTime.setText(hour + "h " + minute + "m");
                } else {
                    // Under one hour, the text and clock icon turn red once; the colour check
                    // avoids resetting them on every tick. For example, 125 s shows "2m 5s" and 45
                    // s shows "45s".
                    if (effevtoveTime.getTextColors().getDefaultColor() != getResources().getColor(R.color.E02020)) {
                        effevtoveTime.setTextColor(getResources().getColor(R.color.E02020));
                        ivEffevtoveTime.setImageResource(R.mipmap.icon_auction_time_red);
                    }
                    if (minute > 0) {
                        effevtoveTime.setText(minute + "m " + second + "s");
                    } else {
                        effevtoveTime.setText(second + "s");
                    }
                }
                ivEffevtoveTime.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * Greys out and disables every keypad key, the delete key and the bid button once time runs
     * out.
     */
    public void auctioinFinsh() {
        setEnabled(num0);
        setEnabled(num1);
        setEnabled(num2);
        setEnabled(num3);
        setEnabled(num4);
        setEnabled(num5);
        setEnabled(num6);
        setEnabled(num7);
        setEnabled(num8);
        setEnabled(num9);
        setEnabled(numPoint);

        // The delete listener sits on the surrounding FrameLayout, so that layout must be disabled
        // as well as the icon, whose image is also swapped for the disabled one.
        iv_num_refund.setEnabled(false);
        findViewById(R.id.fl_num_refund).setEnabled(false);
        iv_num_refund.setBackgroundResource(R.mipmap.icon_aution_backs);

        btnBidPrice.setTextColor(getResources().getColor(R.color.c_A0A0A0));
        btnBidPrice.setBackgroundColor(getResources().getColor(R.color.c_f0f0f0));
        btnBidPrice.setAlpha(0.5f);
        btnBidPrice.setEnabled(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code of 144 from the remarks screen carries the new remark; it is stored both
        // for the post and in cardInfoBean, so the label switches between add and edit.
        if (resultCode == 144) {
            addRemarksContent = data.getStringExtra("RemarksContent");
            cardInfoBean.remark = (addRemarksContent);

            if (TextUtils.isEmpty(cardInfoBean.remark)) {
                addRemarks.setText(getResources().getString(R.string.bid_add_remarks));
            } else {
                addRemarks.setText(getResources().getString(R.string.bid_edit_remarks));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from updating views after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both the key-down and the key-up of Back reach this code. Only the key-up sets result
        // 400 and finishes the screen, and both are consumed here.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                Intent intent = new Intent();
                setResult(400, intent);
                finish();
                Util.ActivityExit(BidActivity.this);
            }
            return true;
        }
        // Every key other than Back keeps the default handling.
        return super.dispatchKeyEvent(event);
    }

}
