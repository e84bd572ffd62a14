/*
 * Lets the user type a bid amount on an on-screen numeric keypad and submit it as a bargain offer
 * for one product. onCreate reads the intent extras, binds the views and keypad, then goodDetail
 * fetches the product; its callback fills the price labels and only then calls httpRequest for the
 * offer history. The first history entry drives the countdown in setCountDownTimer and supplies
 * the ReceiveID sent with the offer. Submitting passes through a confirmation dialog to
 * HttpAddBargain, whose result code leads to the history screen, identity verification or a margin
 * top-up dialog. When the countdown ends, auctioinFinsh locks the keypad and the submit button.
 */
package com.callavio.card.goods.bid;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.text.TextUtils;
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
import com.callavio.card.util.AmountCalculation;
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
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 求购出价界面：数字键盘输入出价，确认后提交求购报价。
 */
@SuppressWarnings("all")
public class SellerBidActivity extends BaseActivity {

    /**
     * Read from the "productId" extra and sent in every request through productId + "", so a
     * missing extra is sent as the text "null".
     */
    private String productId;
    private TextView bidPrice, tvPriceCount;
    private TextView priceCount;
    //价格 //求购价
    private TextView rmbPrice, tv_us_price;
    private TextView effevtoveTime;
    private TextView goodsTitle;
    private TextView textTitle;
    private Button btnBidPrice;
    private TextView num1, num2, num3, num4, num5, num6, num7, num8, num9, num0, numPoint;
    private TextView tvBidAccptPrice;
    private TextView tvBidFausePrice;
    private TextView tv_bid_price_hint;
    private HttpGetDetail httpGetDetail;
    private ImageView ivEffevtoveTime, iv_num_refund;
    private TextView addRemarks;
    private boolean isBargainToSurPass;
    private String headTitle;
    private int orderByType;
    private int listType;
    private int ByWay;
    private int approveType = -1;//审批标识
    private SoundPool sp;

    /**
     * Taken from the intent with -1 as the default. It is the memberid of the first history query
     * and is passed on to the history screen after a successful offer.
     */
    private int createUserId;
    /**
     * Starts as an empty bean so initOnClickListener can read remark before any details arrive.
     * The goodDetail callback replaces it, and onActivityResult writes the remark into it.
     */
    private CardInfoBean cardInfoBean = new CardInfoBean();
    /**
     * Sent as the Remark parameter. Only onActivityResult changes it, from the remarks screen's
     * reply.
     */
    private String addRemarksContent = "";//备注
    /**
     * Used as the request code when opening the remarks screen. onActivityResult compares the
     * result code with this same value, so the remark is applied only when the remarks screen
     * returns 144 as its result code.
     */
    public final int MRKS = 144;//备注requestCode
    /**
     * Holds the offer history from httpRequest and is replaced on each successful response.
     * Element 0 supplies the ReceiveID for the offer and the deadline for the countdown.
     */
    public List<CardInfoBean> listCardInfoBeans = new ArrayList<>();
    private ImageView ivActionTime;
    /**
     * Limits the history re-query after a JSON parse failure to one per activity instance, so a
     * reply that keeps failing cannot loop.
     */
    private boolean historyRetried;
    /**
     * At most one timer updates the deadline label. setCountDownTimer cancels the old one before
     * creating a new one, and onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;


    /**
     * Order matters here. The extras must be read before goodDetail uses productId. initView must
     * find the views before listeners are attached to them. NumerickeypadView binds the key fields
     * that auctioinFinsh later disables.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bid);
        getIntentVlaue(getIntent());
        initView();
        initOnClickListener();
        NumerickeypadView();
        goodDetail();
    }

    /**
     * Runs before the product details arrive, so cardInfoBean is still the empty bean and the
     * add-remark text is shown; the goodDetail callback sets this label again.
     */
    private void initOnClickListener() {
        //添加备注
        if (TextUtils.isEmpty(cardInfoBean.remark)) {
            addRemarks.setText(getResources().getString(R.string.bid_add_remarks));
        } else {
            addRemarks.setText(getResources().getString(R.string.bid_edit_remarks));
        }

        // Opens the remarks editor with the current remark. The edited text comes back through
        // onActivityResult.
        addRemarks.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("RemarksContent", cardInfoBean.remark);
            intent.setClass(this, BidreMarksActivity.class);
            startActivityForResult(intent, MRKS);
        });

       //出价
        btnBidPrice.setOnClickListener(view -> {
            // Compares the text literally, so only "0" and "0.00" count as no amount. A rejected
            // bid shows a hint in place of the dialog.
            if (bidPrice.getText().toString().equals("0") || bidPrice.getText().toString().equals("0.00")) {
                tv_bid_price_hint.setText(getResources().getString(R.string.bid_offer_please_enter_bid_amount));
            } else {
                //确定框
                AuctionDialog auctionDialog = new AuctionDialog(this);
                auctionDialog.show();
                auctionDialog.setTipsTitle(getResources().getString(R.string.bid_buy_plaese_confirm_price));
                auctionDialog.setPrice("¥ " + bidPrice.getText().toString());
                auctionDialog.setSaveClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HttpAddBargain();
                        auctionDialog.dismiss();
                    }
                });
                auctionDialog.setCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        auctionDialog.dismiss();
                    }
                });
            }
        });
    }

    //商品详情
    public void goodDetail() {
        // The history request is sent from inside the detail callback, so it runs only after the
        // details have arrived and only if that callback fires.
        httpGetDetail = new HttpGetDetail(this);
        httpGetDetail.getDetail(productId);
        httpGetDetail.setCallBack((result, cardInfoBean) -> {
            // The lambda parameter has the same name as the field, which is why the field is
            // written with the qualified SellerBidActivity.this.
            SellerBidActivity.this.cardInfoBean = cardInfoBean;
            priceCount.setText(" " + SellerBidActivity.this.cardInfoBean.getAuctionCount() + getResources().getString(R.string.bid_offer_times));

            // The header title depends on whether the product's creator is the logged-in user.
            if (SellerBidActivity.this.cardInfoBean.createUserId == Util.getUserIdFromSharedPreferce(SellerBidActivity.this)) {
                textTitle.setText(getResources().getString(R.string.strings_respose_auction));
            } else {
                textTitle.setText(getResources().getString(R.string.strings_bargain_txt));
            }

            if (TextUtils.isEmpty(SellerBidActivity.this.cardInfoBean.remark)) {
                addRemarks.setText(getResources().getString(R.string.bid_add_remarks));
            } else {
                addRemarks.setText(getResources().getString(R.string.bid_edit_remarks));
            }
            //求购价格
            rmbPrice.setText("¥ " + ArithUtils.formatPrice(SellerBidActivity.this.cardInfoBean.Price));

            tv_us_price.setText("≈ $" + ArithUtils.formatPrice(SellerBidActivity.this.cardInfoBean.USD_Price));

            // The auto-accept and auto-reject lines are made visible only when their values are
            // non-empty. Otherwise they keep the visibility set in the layout.
            if (!TextUtils.isEmpty(SellerBidActivity.this.cardInfoBean.hpPrice)) {
                //买家报价到达多少自动接受，否则拒绝
                tvBidAccptPrice.setText(getResources().getString(R.string.bid_buy_auto_accept) + "：" + (AmountCalculation.decimal(SellerBidActivity.this.cardInfoBean.hpPrice)));
                tvBidAccptPrice.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(SellerBidActivity.this.cardInfoBean.LPrice)) {
                tvBidFausePrice.setText(getResources().getString(R.string.bid_buy_auto_reject) + "：" + AmountCalculation.decimal(SellerBidActivity.this.cardInfoBean.LPrice));
                tvBidFausePrice.setVisibility(View.VISIBLE);
            }
            goodsTitle.setText(SellerBidActivity.this.cardInfoBean.Title);
            // Queries the history with createUserId from the intent, not the creator given in the
            // product details.
            httpRequest(productId + "", String.valueOf(createUserId));
        });

    }


    /**
     * productId comes from the parameter and the other values come from getIntent(). onCreate
     * passes getIntent(), so both sources are the same intent. Missing ints default to -1 and the
     * boolean to false.
     */
    private void getIntentVlaue(Intent intent) {
        productId = intent.getStringExtra("productId");
        isBargainToSurPass = getIntent().getBooleanExtra("isBargaintoPass", false);
        headTitle = getIntent().getStringExtra("headTitle");
        orderByType = getIntent().getIntExtra("orderByType", -1);
        listType = getIntent().getIntExtra("listType", -1);
        ByWay = getIntent().getIntExtra("ByWay", -1);
        createUserId = getIntent().getIntExtra("createUserId", -1);
    }

    private int music;

    /**
     * 参数
     */
    private List<BasicNameValuePair> putListParmas() {
        // Builds the offer form. Price is the keypad text exactly as shown, for example "12.5",
        // and BargainType is fixed at "2".
        List<BasicNameValuePair> listValuePairs = new ArrayList();
        try {
            listValuePairs.add(new BasicNameValuePair("memberid", Util.getUserIdFromSharedPreferce(this) + "")); // 用户ID
            listValuePairs.add(new BasicNameValuePair("CommodityID", productId + "")); // 商品Id
            listValuePairs.add(new BasicNameValuePair("Price", bidPrice.getText().toString())); // 出价
            listValuePairs.add(new BasicNameValuePair("Remark", addRemarksContent)); // 备注
            listValuePairs.add(new BasicNameValuePair("BargainType", "2")); // 求购类型
            // ReceiveID is added only when the history holds at least one entry, and it is always
            // the ID of the first entry.
            if (listCardInfoBeans != null && listCardInfoBeans.size() > 0) {
                listValuePairs.add(new BasicNameValuePair("ReceiveID", listCardInfoBeans.get(0).ID + ""));
            }
            // The shared parameters from HttpUrl.postAppendUr are appended after the offer fields.
            listValuePairs.addAll(HttpUrl.postAppendUr(this));
        } catch (Exception e) {
            // If an exception occurs, the list built so far is returned, so a partial form can
            // still be posted.
            LogUtil.e(getClass(), "putListParmas", e);
        }
        return listValuePairs;
    }


    /**
     * 求购
     */
    private void HttpAddBargain() {
        // The progress dialog opened here is closed by both callbacks. The reply's "result" field
        // chooses the path: 1 is success, -100 asks for identity verification, -101 asks for a
        // margin top-up, and any other value shows "msg" under the amount.
        try {
            Util.showDialog(this);
            List<BasicNameValuePair> listValuePairs = putListParmas();
            String url = HttpUrl.ADD_PRODUCT_BARGAIN_HTTP;
            XUtil.get(this).xhttpPostCard(url, listValuePairs, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    // The progress dialog opened in HttpAddBargain is closed before any response
                    // is handled, including an empty one.
                    Util.closeDialog();
                    if (Util.isTextNull(result)) {
                        return;
                    }

                    try {
                        JSONObject obj = new JSONObject(result);
                        // On success it shows a toast, returns RESULT_OK to the caller, sets the
                        // shared refresh flag and opens the offer history screen.
                        if (1 == obj.getInt("result")) {
                            ToastManager.showToast(SellerBidActivity.this, SellerBidActivity.this.getResources().getString(R.string.strings_bargain_offer_commit));
                            setResult(RESULT_OK);
                            Util.isMarketDetailDataRefresh = true;
                            Intent intent = new Intent(SellerBidActivity.this, SellerBidHistoryActivity.class);
                            intent.putExtra("productId", productId);
                            // Both the currentHprice and yourHprice extras carry the product's
                            // Price, not the typed bid. The history screen opens only when the
                            // details bean is non-null.
                            if (cardInfoBean != null) {
                                intent.putExtra("currentHprice", cardInfoBean.Price);
                                intent.putExtra("yourHprice", cardInfoBean.Price);
                                intent.putExtra("sellUserId", cardInfoBean.sellUserID + "");
                                intent.putExtra("cardStatus", cardInfoBean.Status);
                                intent.putExtra("createUserId", createUserId);

                                startActivity(intent);
                                Util.ActivitySkip(SellerBidActivity.this);
                            }

                        } else if (-100 == obj.getInt("result")) {
                            detailToAu();
                        } else if (-101 == obj.getInt("result")) {
                            detailToGuarantee();
                        } else {
                            // The server's message appears in the hint line under the amount, not
                            // as a toast.
                            tv_bid_price_hint.setText(obj.getString("msg"));
                        }

                    } catch (Exception e) {
                        // A malformed reply is only logged. The progress dialog was already closed
                        // at the top of onSuccess.
                        LogUtil.e(getClass(), "onSuccess", e);
                    }
                }

                @Override
                public void onError(String result) {
                    // A transport error closes the progress dialog and shows the error text.
                    Util.closeDialog();
                    Util.toastDialog(SellerBidActivity.this, result);
                    return;
                }
            });
        } catch (Exception e) {
            LogUtil.e(getClass(), "HttpAddBargain", e);
        }
    }

    private void detailToGuarantee() {
        // Chains two requests: first the current user's margin account, then the margin configs
        // (page 1, size 999). The message uses only the first config's trigger amount. If either
        // request fails, an error dialog is shown and no margin dialog appears.
        BaseLoadMode.Companion.get().loadData(
                RetrofitFac.INSTANCE.getIData().GetMarginAccountById(Util.getUserIdFromSharedPreferce(SellerBidActivity.this) + ""),
                new BaseLoadListener<WalletInfoBean>() {
                    @Override
                    public void success(WalletInfoBean data) {

                        BaseLoadMode.Companion.get().loadData(
                                RetrofitFac.INSTANCE.getIData().GetMarginPermissionConfigByPage(
                                        1, 999),
                                new BaseLoadListener<List<WalletHomeListBean>>() {
                                    @Override
                                    public void success(List<WalletHomeListBean> data2) {

                                        CustomDialog.Builder builder = new CustomDialog.Builder(SellerBidActivity.this);
                                        // With no account data, the full trigger amount is shown
                                        // as the amount still due.
                                        if (data == null) {
                                            // If there are no configs or the trigger amount is
                                            // null, no message is set, but the dialog with its two
                                            // buttons is still shown.
                                            if (data2 != null && data2.size() > 0 && data2.get(0).getTriggerAmount() != null) {
                                                builder.setMessage("保证金余额不足, 还需缴纳" + data2.get(0).getTriggerAmount() + "元保证金");
                                            }
                                        } else {
                                            if (data2 != null && data2.size() > 0 && data2.get(0).getTriggerAmount() != null) {
                                                // A missing balance counts as 0.00. The amount due
                                                // is the first config's trigger amount minus the
                                                // balance, both as decimals. For example, 500 - 120.5
                                                // gives 379.5.
                                                BigDecimal avgAmount = new BigDecimal(data.getBalance() != null ? data.getBalance() : "0.00");
                                                BigDecimal subAmount = new BigDecimal(String.valueOf(data2.get(0).getTriggerAmount())).subtract(avgAmount);
                                                builder.setMessage("保证金余额不足, 还需缴纳" + subAmount.toPlainString() + "元保证金");
                                            }
                                        }

                                        // Confirming closes the dialog and opens the margin
                                        // payment screen with from="NoNeedPay".
                                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(final DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                Intent intent = new Intent(SellerBidActivity.this, GuaranteePayActivity.class);
                                                intent.putExtra("from", "NoNeedPay");
                                                startActivity(intent);
                                            }
                                        });
                                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                                        builder.create().show();
                                    }

                                    @Override
                                    public void fail(String errMsg) {
                                        Util.toastDialog(SellerBidActivity.this, errMsg);
                                    }

                                    @Override
                                    public void subDis(Disposable disposable) {

                                    }
                                });
                    }

                    @Override
                    public void fail(String errMsg) {
                        Util.toastDialog(SellerBidActivity.this, errMsg);
                    }

                    @Override
                    public void subDis(Disposable disposable) {

                    }
                });
    }

    private void detailToAu() {
        // Asks for identity verification. Confirming opens the verification screen, and cancelling
        // only closes the dialog.
        final CustomDialog.Builder builder = new CustomDialog.Builder(SellerBidActivity.this);
        builder.setMessage("为保障交易安全，请进行身份核验");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(SellerBidActivity.this, AliAuthenticationActivity.class);
                intent.putExtra("from", "NoNeedPay");
                startActivity(intent);
                Util.ActivitySkip(SellerBidActivity.this);
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void initView() {
        // The shared header is switched from its search box to the back button and title.
        View head = findViewById(R.id.header_item);
        head.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
        head.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
        ImageButton btnBack = (ImageButton) head.findViewById(R.id.image_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back finishes this screen without setting a result.
                SellerBidActivity.this.finish();
                Util.ActivityExit(SellerBidActivity.this);
            }
        });
        btnBack.setVisibility(View.VISIBLE);
        textTitle = (TextView) head.findViewById(R.id.tv_market_title);
        // Initial title. The goodDetail callback replaces it once the creator is known.
        textTitle.setText(getResources().getString(R.string.bid_buy_put_forward));  //我要求购

        bidPrice = (TextView) findViewById(R.id.tv_bid_price);
        priceCount = (TextView) findViewById(R.id.tv_price_count);
        goodsTitle = (TextView) findViewById(R.id.tv_goods_title);
        rmbPrice = (TextView) findViewById(R.id.tv_rmb_price);
        effevtoveTime = (TextView) findViewById(R.id.tv_effective_time);
        btnBidPrice = (Button) findViewById(R.id.btn_detail_left);
        ivEffevtoveTime = (ImageView) findViewById(R.id.iv_effective_time);
        tvPriceCount = findViewById(R.id.tv_buried_price_hint);

        addRemarks = findViewById(R.id.tv_add_remarks);
        tv_us_price = findViewById(R.id.tv_us_price);

        tvBidAccptPrice = findViewById(R.id.tv_bid_accpt_price);
        tvBidFausePrice = findViewById(R.id.tv_bid_fause_price);
        tv_bid_price_hint = findViewById(R.id.tv_bid_price_hint);


        tvPriceCount.setText(getResources().getString(R.string.bid_offer_price_you_reply));
        iv_num_refund = findViewById(R.id.iv_num_refund);
        iv_num_refund.setBackgroundResource(R.mipmap.icon_aution_back);

    }


    /**
     * Counts the characters after the dot when there is exactly one dot. "12.5" gives 1 and "12"
     * gives 0. "12." also gives 0, because String.split drops the trailing empty piece and leaves
     * one element; text with two dots gives 0 too.
     */
    public static int getDecimalPlaces(String number) {
        String[] nums = number.split("\\.");
        if (nums.length == 2) {
            int count = nums[1].length();
            return count;
        } else {
            return 0;
        }
    }

    /**
     * Appends the pressed key's label to the amount. A lone "0" is treated as empty, so the first
     * digit replaces the placeholder.
     */
    private void NumerData(TextView textView) {
        // Restores the dark text colour, because the delete key greys the text when it falls back
        // to "0".
        bidPrice.setTextColor(getResources().getColor(R.color.c_333333));
        int count = getDecimalPlaces(bidPrice.getText().toString());

        String price = "";
        if (bidPrice.getText().toString().equals("0")) {
            price = "";
        } else {
            price = bidPrice.getText().toString();
        }
        // With no decimals yet, the length limit depends on the dot. "12345678." plus "5" makes 10
        // characters and is allowed. "123456789" plus "1" also makes 10 characters, but it has no
        // dot and is rejected.
        if (count == 0) {
            String data = price + textView.getText().toString();
            if (data.contains(".") && data.length() <= 10) {
                bidPrice.setText(data);
            } else {
                if (data.length() > 9) {
                    // Rejected input returns before Vibrator, so the key gives no haptic feedback.
                    return;
                } else {
                    bidPrice.setText(data);
                }
            }

        } else if (count < 2) {
            bidPrice.setText(price + textView.getText().toString());
        }
        Vibrator();
    }

    /**
     * 震动
     */
    private void Vibrator() {
        // Short 10 ms pulse used as key-press feedback.
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(10);//震动
    }

    /**
     * 数字键盘
     */
    private void NumerickeypadView() {
        // Each digit key passes its own view, so the appended digit is that key's label text.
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
        FrameLayout fl_num_refund = (FrameLayout) findViewById(R.id.fl_num_refund);

        //数字0
        num0.setOnClickListener(view -> {
            NumerData(num0);
        });

        //数字1
        num1.setOnClickListener(view -> {
            NumerData(num1);
        });
        //数字2
        num2.setOnClickListener(view -> {
            NumerData(num2);
        });
        //数字3
        num3.setOnClickListener(view -> {
            NumerData(num3);
        });
        //数字4
        num4.setOnClickListener(view -> {
            NumerData(num4);
        });
        //数字5
        num5.setOnClickListener(view -> {
            NumerData(num5);
        });
        //数字6
        num6.setOnClickListener(view -> {
            NumerData(num6);
        });
        //数字7
        num7.setOnClickListener(view -> {
            NumerData(num7);
        });
        //数字8
        num8.setOnClickListener(view -> {
            NumerData(num8);
        });
        //数字9
        num9.setOnClickListener(view -> {
            NumerData(num9);
        });
        //删除
        fl_num_refund.setOnClickListener(view -> {
            // Vibrates even when nothing changes.
            Vibrator();
            if (bidPrice.length() > 0) {
                // Deleting the last character falls back to a grey "0" placeholder. For example,
                // "12.5" becomes "12.", then "12", then "1", then "0".
                if (bidPrice.length() == 1) {
                    bidPrice.setText(String.valueOf(0));
                    bidPrice.setHint(String.valueOf(0));
                    bidPrice.setTextColor(getResources().getColor(R.color.c_A0A0A0));
                } else {
                    String psrice = bidPrice.getText().toString().substring(0, bidPrice.length() - 1);
                    bidPrice.setText(psrice);
                }
            }
        });
        //小数点
        numPoint.setOnClickListener(view -> {
            // Adds a dot only if there is none yet. From "0" this gives "0.", and pressing 5 then
            // yields "0.5", because "0." is not the "0" placeholder and getDecimalPlaces returns 0
            // for it.
            if (!bidPrice.getText().toString().contains(".")) {
                bidPrice.setText(bidPrice.getText().toString() + numPoint.getText().toString());
            }
            Vibrator();
        });
    }

    /**
     * 数字键盘灰色化
     */
    private void setEnabled(TextView textView) {
        // Disables one keypad key and greys its label.
        textView.setEnabled(false);
        textView.setTextColor(getResources().getColor(R.color.c_A0A0A0));
    }

    /**
     * 出价历史
     */
    public void httpRequest(String idID, String productOwenID) {
        // Sends a GET with memberid and CommodityID added to the URL as raw text. On result 1 the
        // first history entry picks the deadline: failureTime when it is non-empty and
        // DateNewUtil.dateCompareTime accepts it, otherwise effectiveTime when it is non-empty. If
        // neither applies, a status text is shown.
        try {
            String httpUrl = HttpUrl.appendUrl(this, HttpUrl.BARGAIN_LIST_HTTP)
                    + "&memberid=" + productOwenID
                    + "&CommodityID=" + idID;
            XUtil.get(this).xhttpGet(httpUrl, new XUtil.XhttpCallBack() {

                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        if (1 == obj.getInt("result")) {
                            // Replaces the history list, so the ReceiveID of a later offer comes
                            // from this response.
                            listCardInfoBeans = Util.pullJsonData(obj.getString("data"), null);
                            if (listCardInfoBeans != null
                                    && listCardInfoBeans.size() > 0) {
                                if (listCardInfoBeans != null
                                        && listCardInfoBeans.size() > 0) {
                                    if (!TextUtils.isEmpty(listCardInfoBeans.get(0).failureTime)
                                            && DateNewUtil.dateCompareTime(listCardInfoBeans.get(0).failureTime)) {
                                        setCountDownTimer(listCardInfoBeans.get(0).failureTime);
                                    } else {
                                        if (TextUtils.isEmpty(listCardInfoBeans.get(0).effectiveTime)) {
                                            // When PriceCount is 0, nothing is written and the
                                            // label keeps its earlier content.
                                            if (cardInfoBean.PriceCount > 0) {
                                                String text;
                                                // Status 0 and 4 both map to the expired text, 1 to
                                                // deal done, 2 and 3 to the two refusal texts, and
                                                // any other value to ended. The text is greyed and
                                                // the clock icon hidden.
                                                if (listCardInfoBeans.get(0).Status == 0 &&
                                                        cardInfoBean.PriceCount > 0
                                                ) {
                                                    text = "已失效";
                                                } else if (listCardInfoBeans.get(0).Status == 1) {
                                                    text = "已成交";
                                                } else if (listCardInfoBeans.get(0).Status == 2) {
                                                    text = "拒绝";
                                                } else if (listCardInfoBeans.get(0).Status == 3) {
                                                    text = "拒绝回复";
                                                } else if (listCardInfoBeans.get(0).Status == 4) {
                                                    text = "已失效";
                                                } else {
                                                    text = "已结束";
                                                }
                                                effevtoveTime.setText(text);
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
                            // A non-1 result shows the server message.
                            Util.toastDialog(SellerBidActivity.this, obj.getString("msg"));
                        }
                        Util.closeDialog();
                    } catch (JSONException e) {
                        Util.closeDialog();
                        Util.showLog(GetBargainList.class, "httpRequest", e);
                        // After a parse failure the query is sent once more, with the logged-in
                        // user's ID as memberid; that ID is also stored in
                        // cardInfoBean.createUserId.
                        if (!historyRetried) {
                            historyRetried = true;
                            cardInfoBean.createUserId = Util.getUserIdFromSharedPreferce(getApplicationContext());
                            httpRequest(productId + "", cardInfoBean.createUserId + "");
                        }
                    } finally {
                        // The finally block closes the progress dialog on every path, including
                        // after a retry has been sent.
                        Util.closeDialog();
                    }
                }

                @Override
                public void onError(String result) {
                    Util.closeDialog();
                }
            });
        } catch (Exception e) {
            Util.showLog(GetBargainList.class, "httpRequest", e);
        }
    }

    private void setCountDownTimer(String timer) {
        // If the deadline cannot be parsed, curDate stays at the current time. The timer length is
        // the DateNewUtil.getDifferHour value between now and the deadline, multiplied by 1000 to
        // get milliseconds, and it ticks once per second.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date();
        try {
            curDate = DateNewUtil.addDate(formatter.parse(DateNewUtil.getDateTime(timer)), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The running timer is cancelled first so that two timers never write to the label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(
                DateNewUtil.getDifferHour(DateNewUtil.getTime(), DateNewUtil.getDateStr(curDate)) * 1000L,
                1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                long hour, minute, second;
                // Splits the remaining seconds into hours, minutes and seconds. For 90061 s: the
                // remainder after whole hours is 61, so hour=25, minute=1, second=1 and day=1, and
                // the label reads "1d 1h".
                long temp = millisUntilFinished / 1000;
                long temp1 = temp % 3600;
                second = temp1;
                if (temp >= 3600) {
                    hour = temp / 3600;
                    if (temp1 != 0) {
                        // A remainder under 60 s is not split, so minute stays 0.
                        if (temp1 >= 60) {
                            minute = temp1 / 60;
                            second = temp1 % 60;
                        } else {
                            minute = 0;
                        }
                    } else {
                        minute = 0;
                        second = 0;
                    }
                } else {
                    hour = 0;
                    // Under an hour, 125 s gives minute=2 and second=5.
                    minute = temp / 60;
                    second = temp % 60;
                }

                long day = (hour) / 24;

                if (day > 0) {
                    effevtoveTime.setText(day + "d " + hour % 24 + "h");
                } else {
                    // With day at 0, hour % 24 equals hour. For example, 7384 s gives hour=2 with
                    // remainder 184, so the label reads "2h 3m".
                    if (hour % 24 > 0) {
                        effevtoveTime.setText(hour + "h " + minute + "m");
                    } else {
                        // Under one hour, the text and icon turn red once. Checking the current
                        // colour keeps the icon from being set again on every tick.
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
                }
                ivEffevtoveTime.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                // When time runs out, the deadline label and icon are hidden and bidding is
                // locked.
                effevtoveTime.setVisibility(View.GONE);
                ivEffevtoveTime.setVisibility(View.GONE);

                auctioinFinsh();
            }
        };
        countDownTimer.start();
    }

    /**
     * 拍賣时间结束
     */
    public void auctioinFinsh() {
        //出价键盘置灰，出价按钮置灰
        setEnabled(num0);
        // Greys and disables every digit key and the dot key. The delete key is disabled both on
        // its icon and on its tap frame, because the listener sits on the frame.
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
        iv_num_refund.setEnabled(false);
        findViewById(R.id.fl_num_refund).setEnabled(false);
        iv_num_refund.setBackgroundResource(R.mipmap.icon_aution_backs);
        // The submit button is disabled as well as greyed, so its listener can no longer start an
        // offer.
        btnBidPrice.setTextColor(getResources().getColor(R.color.c_A0A0A0));
        btnBidPrice.setBackgroundColor(getResources().getColor(R.color.c_f0f0f0));
        btnBidPrice.setAlpha(0.5f);
        btnBidPrice.setEnabled(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The returned remark is written into both the value that is sent and the bean, so the
        // label switches between add and edit. A null data Intent would throw here.
        if (resultCode == MRKS) {
            addRemarksContent = data.getStringExtra("RemarksContent");
            cardInfoBean.remark = addRemarksContent;

            if (TextUtils.isEmpty(cardInfoBean.remark)) {
                this.addRemarks.setText(getResources().getString(R.string.bid_add_remarks));
            } else {
                this.addRemarks.setText(getResources().getString(R.string.bid_edit_remarks));
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the timer ticking into views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public String getActivitySimpleName() {
        // Fixed name returned for the BaseActivity contract.
        return "SellerBidActivity";
    }

}
