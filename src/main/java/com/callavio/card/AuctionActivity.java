/*
 * Lets the user bid on one product: it reads the product id, price strings and status from the
 * launching intent, shows the highest and own bid, and loads a bid-history page into a WebView. It
 * then refreshes the figures through HttpGetAuctionInfo. Typing a price sends a rate request, and
 * the reply is shown as an approximate dollar amount. Pressing the bid button opens a confirmation
 * dialog and then posts the bid. Each network callback reports back by posting a numbered Message
 * to the shared handler, so the what codes set in the callbacks must match the handler's cases;
 * server codes for missing identity verification or missing margin open dialogs leading to those
 * screens.
 */
package com.callavio.card;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.callavio.card.bean.AuctionBean;
import com.callavio.card.goods.NormalGoodsDetailActivity;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.user.authentication.AliAuthenticationActivity;
import com.callavio.card.user.guarantee.GuaranteePayActivity;
import com.callavio.card.util.AnimCommon;
import com.callavio.card.util.CustomDialog;
import com.callavio.card.util.HttpGetAuctionInfo;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.ToastManager;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.callavio.card.wallet.WalletHomeListBean;
import com.callavio.card.wallet.WalletInfoBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class AuctionActivity extends BaseActivity {

    /**
     * Views for the highest and own bid; init assigns them, and onActivityResult rewrites them
     * after checking they are non-null.
     */
    TextView textHprice;
    TextView textMyprice;

    /**
     * Display strings for the highest and own bid, first taken from the intent extras and then
     * replaced with the AuctionBean values once auction info loads.
     */
    private String currentHprice;
    private String yourHprice;
    private String productId;
    Button btnBidPrice = null;
    private EditText etPrice;
    private TextView text_money_usa;
    WebView webView;

    /**
     * Builder of the bid confirmation dialog while it is open, or null; showBuyCustomDialog uses
     * it to avoid opening a second dialog, and both dialog buttons reset it.
     */
    private CustomDialog.Builder builder;
    /**
     * Status from the "cardStatus" extra, -5 when the extra is absent; in init, -1 or -2 hide the
     * bidding layout.
     */
    private int cardStatus;
    private HttpGetAuctionInfo httpGetAuctionInfo;
    AuctionBean auctionBean;

    /**
     * Watches the price field; only afterTextChanged does work, sending the whole current text to
     * httpGetCommodity so the dollar estimate follows each edit.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            LogUtil.e("111111111111");

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            LogUtil.e("22222222222");

        }

        @Override
        public void afterTextChanged(Editable editable) {
            LogUtil.e(editable.toString());
            // Every edit fires a new rate request, including the setText("") calls in the handler;
            // with an empty field, case 310 falls to its $0.00 branch.
            httpGetCommodity(editable.toString());
        }
    };

    /**
     * Main-thread sink for all network results: callbacks only build a Message with a code in what
     * and optional text in obj, and this switch turns it into UI changes. Any exception here is
     * logged rather than thrown, including a rate that fails to parse as a number.
     */
    Handler hander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                // The progress dialog is closed first, whatever code arrived.
                Util.closeDialog();
                switch (msg.what) {
                    // Bid accepted: shows a toast and sets the static Util refresh flag for market
                    // detail data. It then clears the field, reloads the history page, hides the
                    // keyboard and fetches fresh auction figures.
                    case 355:
                        if (webView != null) {
                            ToastManager.showToast(AuctionActivity.this, getResources().getString(R.string.strings_bargain_offer_commit));

                            Util.isMarketDetailDataRefresh = true;
                            if (etPrice != null) {
                                etPrice.setText("");
                            }
                            webView.reload();

                            Util.closeSoftKey(etPrice, AuctionActivity.this);
                            getAuctionInfo();
                        }
                        break;

                    // Bid rejected or request failed: the field is always cleared, but the
                    // message, page reload and refetch happen only when obj holds non-empty text.
                    case 354:
                        if (etPrice != null) {
                            etPrice.setText("");
                        }

                        if (msg.obj != null && !"".equals(msg.obj)) {
                            String info = (String) msg.obj;
                            Util.toastDialog(AuctionActivity.this, info);
                            webView.reload();
                            getAuctionInfo();
                        }
                        break;

                    // Rate reply: obj holds the rate as text, which is multiplied by the typed
                    // price and rounded to two places. For a rate of 0.14 and a price of 100 the
                    // product is 14.0, formatDouble1 keeps 14.0, and the label reads approx $14.0
                    // because Double.toString prints no second decimal.
                    case 310:
                        if (msg.obj != null && !"".equals(msg.obj) && !"".equals(etPrice.getText().toString())) {
                            LogUtil.e(msg.obj + "" + etPrice.getText() + "---" + (Double.valueOf(msg.obj.toString()) * Double.valueOf(etPrice.getText().toString())) + "");

                            Double usaRate = Double.valueOf(msg.obj.toString());
                            Double rate = Double.valueOf(AuctionActivity.formatDouble1(Double.valueOf(etPrice.getText().toString()) * usaRate));
                            text_money_usa.setText(Html.fromHtml("approx <font color='#378DB3'>$" + (rate.toString()) + "</font>"));

                        } else {
                            // With no rate text or an empty price field, the estimate shows a
                            // fixed $0.00.
                            text_money_usa.setText(Html.fromHtml("approx <font color='#378DB3'>$0.00</font>"));

                        }
                        break;

                    // Rate request answered with a result other than 1; shows the server message
                    // if there is one.
                    case 311:
                        if (msg.obj != null && !"".equals(msg.obj)) {
                            String info = (String) msg.obj;
                            Util.toastDialog(AuctionActivity.this, info);
                        }
                        break;

                    // Shows the text carried in obj as a toast dialog, the same way as 311.
                    case 374:
                        if (msg.obj != null && !"".equals(msg.obj)) {
                            String info = (String) msg.obj;
                            Util.toastDialog(AuctionActivity.this, info);
                        }
                        break;

                    // Server result -100 on a bid leads here and opens the identity verification
                    // prompt.
                    case -99:
                        Util.closeDialog();
                        detailToAu();
                        break;
                    // Server result -101 on a bid leads here, and detailToGuarantee loads the
                    // margin figures before showing its dialog.
                    case -101:
                        Util.closeDialog();
                        detailToGuarantee();
                        break;

                    // Posted after auction info loads; the null check keeps changeTextMuch from
                    // reading a missing bean.
                    case 375:
                        if (auctionBean != null)
                            changeTextMuch();
                        break;
                }
            } catch (Exception e) {
                Util.showLog(AuctionActivity.class, "handleMessage", e);
            }
        }
    };

    //set text value
    private void changeTextMuch() {
        // Looks the price views up again and fills them from auctionBean; the next price is
        // prefixed with a localized label and a colon.
        TextView hprice_change = findViewById(R.id.current_hprice_value);
        TextView myprice_change = findViewById(R.id.your_hprice_value);
        TextView NextPricetext = findViewById(R.id.next_price_value);
        hprice_change.setText(auctionBean.highestPrice + "");
        myprice_change.setText(auctionBean.myPrice + "");

        NextPricetext.setText(this.getResources().getString(R.string.strings_auction_next_valuable_offer) + ":" + auctionBean.nextPrice);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_auction);
        // Intent values are read first because init needs productId, cardStatus and the initial
        // price strings; getAuctionInfo then replaces the prices with server values.
        getIntentVlaue(getIntent());
        changeHeader();
        init();
        getAuctionInfo();

    }

    /**
     * Creates a new HttpGetAuctionInfo on each call and registers a callback for productId. On
     * success the bean replaces the price strings, init runs again to rebind the views and reload
     * the history page, and code 375 is posted so the handler fills in the figures. Failures only
     * reach the log.
     */
    private void getAuctionInfo() {
        try {
            httpGetAuctionInfo = new HttpGetAuctionInfo(this);
            httpGetAuctionInfo.setCallBack(productId, new HttpGetAuctionInfo.loadDataCallBack() {

                @Override
                public void loadDataSuccess(AuctionBean auction) {
                    auctionBean = auction;
                    currentHprice = auctionBean.highestPrice + "";
                    yourHprice = auctionBean.myPrice + "";
                    init();
                    // Posting through the handler, which was created on the main thread, moves the
                    // view update onto that thread whichever thread the callback runs on.
                    Message msg = hander.obtainMessage();
                    msg.what = 375;
                    hander.sendMessage(msg);
                }
            });
        } catch (Exception e) {
            LogUtil.e(getClass(), "getAuctionInfo", e);
        }
    }

    /**
     * 获取目标Activity的值
     *
     * @param intent
     */
    private void getIntentVlaue(Intent intent) {
        // These three extras are read from the intent passed in and are null when absent.
        productId = intent.getStringExtra("productId");
        currentHprice = intent.getStringExtra("currentHprice");
        yourHprice = intent.getStringExtra("yourHprice");

        // cardStatus is read from the activity's own launching intent rather than the passed one,
        // so a result intent in onActivityResult leaves it unchanged.
        cardStatus = getIntent().getIntExtra("cardStatus", -5);

    }

    /**
     * Binds the price input, bid button, rules button, price views and WebView, then loads the
     * history page for productId. It runs from onCreate and again after each auction info load, so
     * each run rebinds the views and reloads the page. Exceptions are logged under the name
     * changeHeader.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        try {
            etPrice = findViewById(R.id.et_your_price);
            etPrice.setHint(this.getResources().getString(R.string.strings_auction_pl_input));
            text_money_usa = findViewById(R.id.text_money_usa);
            etPrice.addTextChangedListener(textWatcher);

            btnBidPrice = findViewById(R.id.btn_bid_price);
            btnBidPrice.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A bid needs non-empty text and a network connection; when Util.judgeInternet
                    // returns false, no confirmation dialog opens.
                    if (etPrice != null && etPrice.getText().toString() != null && !"".equals(etPrice.getText().toString())) {
                        if (Util.judgeInternet(AuctionActivity.this)) {
                            showBuyCustomDialog(etPrice.getText().toString());
                        }
                    } else {
                        Util.toastDialog(AuctionActivity.this, R.string.please_input_your_price);
                    }
                }
            });

            Button btnAuctionRule = findViewById(R.id.btn_auction_rule);
            btnAuctionRule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AuctionActivity.this, ADWebViewActivity.class);
                    // The rules page URL comes from Util.getUserPolicy with the "4" argument and
                    // opens in ADWebViewActivity under a localized title.
                    intent.putExtra("clickUrl", Util.getUserPolicy(AuctionActivity.this, HttpUrl.WEB_USER, "4"));
                    intent.putExtra("title", getResources().getString(R.string.strings_auction_rule_text));
                    AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                    startActivity(intent);//页面跳转
                    Util.ActivitySkip(AuctionActivity.this);
                }
            });


            textHprice = findViewById(R.id.current_hprice_value);
            textMyprice = findViewById(R.id.your_hprice_value);
            textHprice.setText(currentHprice);
            textMyprice.setText(yourHprice);
            webView = findViewById(R.id.web_view);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);// 可以运行js.
            settings.setAllowFileAccess(true);
            settings.setPluginState(WebSettings.PluginState.ON);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持js开启新窗口.
            settings.setDefaultTextEncodingName("UTF-8");
            settings.setLoadsImagesAutomatically(true);
            settings.setDomStorageEnabled(true);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

            // The history URL is the auction history base with productId appended, passed through
            // Util.getNewestDetailUrlWithLag.
            webView.loadUrl(Util.getNewestDetailUrlWithLag(this, HttpUrl.AUCTION_HISTORY_HTTP + productId));

            // Status -1 or -2 hides the bidding area, leaving only the history page; the default
            // -5 keeps it visible.
            if (cardStatus == -1 || cardStatus == -2) {
                findViewById(R.id.relative_auction).setVisibility(View.GONE);//不显示竞价布局
            }

            // Returning true for every URL stops the WebView from navigating by itself. Only links
            // containing "page/detail" do anything: they open the goods detail screen for the same
            // productId with request code 4.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (url.contains("page/detail")) {
                        Intent intent = new Intent(AuctionActivity.this, NormalGoodsDetailActivity.class);
                        intent.putExtra("productId", productId);
                        AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                        startActivityForResult(intent, 4);
                        Util.ActivitySkip(AuctionActivity.this);
                    }
                    return true;
                }
            });
        } catch (Exception e) {
            Util.showLog(AuctionActivity.class, "changeHeader", e);
        }
    }

    /**
     * Calls the rate endpoint with the given text appended as the appname parameter. Result 1
     * sends the data string as code 310, and any other result sends msg as 311. Empty responses,
     * JSON errors and request errors only close the progress dialog, so the previous estimate
     * stays on screen.
     */
    private void httpGetCommodity(String CommodityID) {
        String requestURL = HttpUrl.appendUrl(this, HttpUrl.HTTP_EGT_COMMODITY_RATE) + ("&appname=" + CommodityID);
        XUtil.get(this).xhttpGet(requestURL, new XUtil.XhttpCallBack() {
            @Override
            public void onSuccess(String response) {
                if (response != null && !"".equals(response)) {
                    Message msg = hander.obtainMessage();
                    try {
                        JSONObject object = new JSONObject(response);
                        if (1 == object.getInt("result")) {
                            msg.obj = object.getString("data");
                            msg.what = 310;
                            hander.sendMessage(msg);
                        } else {
                            msg.what = 311;
                            msg.obj = object.getString("msg");
                            hander.sendMessage(msg);
                        }
                        Util.closeDialog();
                    } catch (JSONException e) {
                        Util.closeDialog();
                        Util.showLog(AuctionActivity.class, "httpGetCommodity", e);
                    } finally {
                        Util.closeDialog();
                    }
                } else {
                    Util.closeDialog();
                }
            }

            @Override
            public void onError(final String ex) {
                Util.closeDialog();
            }
        });

    }

    private void showBuyCustomDialog(final String dhprice) {
        try {
            // A new dialog is built only when none is showing, so repeated taps do not stack
            // dialogs.
            if (builder == null || !builder.dialogIsVisible()) {
                builder = new CustomDialog.Builder(AuctionActivity.this);
                builder.setTitle(getResources().getString(R.string.strings_detail_are_you_sure));
                String message = "";
                String content = "";
                // For a zh language setting the prefix adds the localized "with" string before the
                // sign; in both cases the confirm text follows the price.
                if (Util.getSelectLagInfo(this).equals("zh")) {
                    message = (getResources().getString(R.string.strings_detail_with))
                            + "\uffe5";
                    content = getResources().getString(R.string.strings_auction_confirm);
                } else {
                    message = "" + "\uffe5";
                    content = getResources().getString(R.string.strings_auction_confirm);
                }
                String msgTitle = message + dhprice + content;
                int startIndex = message.length();
                int endIndex = dhprice.length();
                builder.setMessage(msgTitle);
                builder.setTextSize(-2);
                builder.setMessageFont(startIndex, startIndex + endIndex, Color.BLACK);
                LayoutInflater inflater = LayoutInflater.from(this);
                View myView = inflater.inflate(R.layout.buy_dialog, null);
                builder.setContentView(myView);
                builder.setPositiveButton(getResources().getString(R.string.strings_auction_sure),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                addAuction(dhprice);
                                dialog.dismiss();
                                // Clearing the field lets the next bid tap build a new dialog; the
                                // negative button does the same.
                                builder = null;
                            }
                        });

                builder.setNegativeButton(getResources().getString(R.string.cancel),
                        new android.content.DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                                builder = null;
                            }
                        });
                builder.create().show();
            }
        } catch (Exception e) {
            Util.showLog(AuctionActivity.class, "showBuyCustomDialog", e);
        }
    }

    /**
     * For request code 200 with RESULT_OK, productId and the prices are read again from the
     * returned intent and shown. The input is also cleared, which sends a rate request with empty
     * text. Other request codes only reach super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                getIntentVlaue(data);
                if (textHprice != null) {
                    textHprice.setText(currentHprice);
                }
                if (textMyprice != null) {
                    textMyprice.setText(yourHprice);
                }
                if (etPrice != null) {
                    etPrice.setText("");
                }
            }

        }
    }

    /**
     * Shows the progress dialog and posts the bid. Server result 1 maps to handler code 355, -100
     * to -99, -101 to -101, and anything else to 354 with the server msg. A request error also
     * becomes 354, carrying the error text. A response that is not JSON is only logged, so no
     * handler message follows.
     */
    private void addAuction(String price) {
        try {
            Util.showDialog(this);
            String requestURL = HttpUrl.ADD_PRODUCT_AUCTION_HTTP;
            List<BasicNameValuePair> params = putListParmas(price);
            XUtil.get(this).xhttpPostCard(requestURL, params, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject object = new JSONObject(response);
                        if (1 == object.getInt("result")) {
                            Message msg = hander.obtainMessage();
                            msg.what = 355;
                            hander.sendMessage(msg);
                        } else if (-100 == object.getInt("result")) {
                            Message msg = hander.obtainMessage();
                            msg.what = -99;
                            hander.sendMessage(msg);
                        } else if (-101 == object.getInt("result")) {
                            Message msg = hander.obtainMessage();
                            msg.what = -101;
                            hander.sendMessage(msg);
                        } else {
                            Message msg = hander.obtainMessage();
                            msg.what = 354;
                            msg.obj = object.getString("msg");
                            hander.sendMessage(msg);
                        }
                        Util.closeDialog();
                    } catch (JSONException e) {
                        Util.closeDialog();
                        Util.showLog(AuctionActivity.class, "httpRequest", e);
                    } finally {
                        Util.closeDialog();
                    }
                }

                @Override
                public void onError(final String ex) {
                    Util.closeDialog();
                    Message msg1 = hander.obtainMessage();
                    msg1.what = 354;
                    msg1.obj = ex;
                    hander.sendMessage(msg1);
                }
            });
        } catch (Exception e) {
            LogUtil.e(getClass(), "addAuction", e);
        }
    }


    /**
     * Builds the bid form: the member id from shared preferences, productId and the price as
     * typed, followed by the common parameters from HttpUrl.postAppendUr. If building fails
     * partway, the pairs added so far are returned.
     */
    private List<BasicNameValuePair> putListParmas(String price) {
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        try {
            BasicNameValuePair parme1 = new BasicNameValuePair("memberid", "" + Util.getUserIdFromSharedPreferce(this));
            BasicNameValuePair parme2 = new BasicNameValuePair("CommodityID", "" + productId);
            BasicNameValuePair parme3 = new BasicNameValuePair("price", price);

            params.add(parme1);
            params.add(parme2);
            params.add(parme3);
            params.addAll(HttpUrl.postAppendUr(getApplicationContext()));
        } catch (Exception e) {
            Util.showLog(AuctionActivity.class, "putListParmas", e);
        }
        return params;
    }


    //For certification跳转到去认证页面
    private void detailToAu() {
        // Builds a two-button prompt with fixed text: the positive button opens
        // AliAuthenticationActivity with from set to NoNeedPay, and the negative one only
        // dismisses.
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        String message = "";
        message = "为保障交易安全，请进行身份核验";
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(AuctionActivity.this, AliAuthenticationActivity.class);
                intent.putExtra("from", "NoNeedPay");
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    //To apply保证金
    private void detailToGuarantee() {
        // Two chained requests: first the margin account for the current user, then page 1 of up
        // to 999 margin permission configs. Only the first config's trigger amount is used, and if
        // either request fails nothing is shown.
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetMarginAccountById("" + Util.getUserIdFromSharedPreferce(this)), new BaseLoadListener<WalletInfoBean>() {
            @Override
            public void subDis(Disposable disposable) {

            }

            @Override
            public void success(final WalletInfoBean walletInfoBean) {
                BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetMarginPermissionConfigByPage(1, 999), new BaseLoadListener<List<WalletHomeListBean>>() {
                    @Override
                    public void success(List<WalletHomeListBean> list) {
                        CustomDialog.Builder builder = new CustomDialog.Builder(AuctionActivity.this);
                        // Without an account, the whole trigger amount is reported as owed. With
                        // one, the balance is subtracted, a null balance counting as 0.00: a
                        // trigger of 500 and a balance of "120.50" give 379.5. With an empty list
                        // or a null trigger amount, the dialog is shown without a message.
                        if (walletInfoBean == null) {
                            if (list != null && list.size() > 0 && list.get(0).getTriggerAmount() != null) {
                                builder.setMessage("保证金余额不足, 还需缴纳" + list.get(0).getTriggerAmount() + "元保证金");
                            }
                        } else {

                            Float marginBalance = Float.valueOf(walletInfoBean.getBalance() == null ? "0.00" : walletInfoBean.getBalance());
                            if (list != null && list.size() > 0 && list.get(0).getTriggerAmount() != null) {
                                Float marginDeposit = Float.valueOf(list.get(0).getTriggerAmount().floatValue()) - marginBalance;
                                builder.setMessage("保证金余额不足, 还需缴纳" + marginDeposit + "元保证金");
                            }
                        }


                        // The positive button opens GuaranteePayActivity with from set to
                        // NoNeedPay; the negative one only dismisses.
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Intent intent = new Intent(AuctionActivity.this, GuaranteePayActivity.class);
                                intent.putExtra("from", "NoNeedPay");
                                startActivity(intent);
                            }
                        });
                        builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    }

                    @Override
                    public void fail(String message) {

                    }

                    @Override
                    public void subDis(Disposable disposable) {

                    }
                });
            }

            @Override
            public void fail(String message) {

            }
        });
    }


    /**
     * Rounds to two decimals by scaling by 100, rounding to a long and dividing back: 3.14159
     * becomes 314.159, then 314, then 3.14.
     */
    public static double formatDouble1(double d) {
        return (double) Math.round(d * 100) / 100;
    }


    @Override
    public String getActivitySimpleName() {
        return "AuctionActivity";
    }

    /**
     * Adapts the shared header: hides its search field, shows the back-and-title group with the
     * auction title, and makes back close the keyboard, finish and run Util.ActivityExit. A
     * missing header view is caught and logged.
     */
    private void changeHeader() {
        try {
            View title_layout = findViewById(R.id.header_item);

            View et_search_market_header = title_layout.findViewById(R.id.et_search_market_header);
            et_search_market_header.setVisibility(View.GONE);

            View head_btn_back_and_title = title_layout.findViewById(R.id.head_btn_back_and_title);
            head_btn_back_and_title.setVisibility(View.VISIBLE);

            ImageButton ib_back = title_layout.findViewById(R.id.image_back);
            ib_back.setVisibility(View.VISIBLE);

            TextView tv_title = title_layout.findViewById(R.id.text_title);
            tv_title.setText(getResources().getString(R.string.text_auction));

            ib_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.closeSoftKey(AuctionActivity.this);
                    finish();
                    Util.ActivityExit(AuctionActivity.this);
                }
            });
        } catch (Exception e) {
            Util.showLog(AuctionActivity.class, "changeHeader", e);
        }
    }
}
