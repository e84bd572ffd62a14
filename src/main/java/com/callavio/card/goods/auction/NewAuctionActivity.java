/*
 * Runs the live bid screen for one auction item. goodDetail loads the item over HTTP, fills the
 * views, subscribes to the item's channel on the shared WebSocketService and starts the countdown.
 * setUsdData then works out three suggested bids. Bid broadcasts for the same item reach
 * runnableUi on the main thread, and runnableUi reuses the cardInfoBean and currentHprice left by
 * goodDetail. Each keypad change asks for an exchange rate to show a USD estimate. A bid must pass
 * a minimum-price check and a confirmation dialog before addAuction posts it, and the server's
 * result code leads to a refresh, an identity check, a margin top-up prompt or an error hint.
 */
package com.callavio.card.goods.auction;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.callavio.card.AuctionActivity;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.bean.AuctionBean;
import com.callavio.card.bean.ExchangeRateBean;
import com.callavio.card.bean.GoodActionSocketBean;
import com.callavio.card.goods.GoodsEvent;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.order.list.buy.NewOrderListActivity;
import com.callavio.card.user.authentication.AliAuthenticationActivity;
import com.callavio.card.user.guarantee.GuaranteePayActivity;
import com.callavio.card.util.AmountCalculation;
import com.callavio.card.util.ArithUtils;
import com.callavio.card.util.AuctionDialog;
import com.callavio.card.util.AuctionPayDialog;
import com.callavio.card.util.ButtonUtils;
import com.callavio.card.util.CustomDialog;
import com.callavio.card.util.DateNewUtil;
import com.callavio.card.util.ForegroundCallbacks;
import com.callavio.card.util.HttpGetAuctionInfo;
import com.callavio.card.util.HttpGetDetail;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.ToastManager;
import com.callavio.card.util.Util;
import com.callavio.card.util.WebSocketService;
import com.callavio.card.util.XUtil;
import com.callavio.card.wallet.WalletHomeListBean;
import com.callavio.card.wallet.WalletInfoBean;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * Shared fields connect the HTTP callbacks, the socket callback and the click handlers. Socket bid
 * updates reach the views through handler, which onCreate creates on the main thread, and
 * onDestroy unregisters everything this screen adds to shared singletons.
 */
public class NewAuctionActivity extends BaseActivity {

    private TextView goodsTitle, rmbPrice, actionCount, bidPrice, nextPrice, auctionUsdPrice, buriedPriceHint, oneselfHprice;
    private TextView num1, num2, num3, num4, num5, num6, num7, num8, num9, num0, numPoint,usPrice;
    private Button btnBidPrice;
    private LinearLayout ll_key;
    private ImageView ivRefresh, ivActionTime, iv_num_refund;
    private TextView actionTime, value1, value2, value3;
    private int cardStatus;
    /**
     * productId comes from the intent and names the item in the detail, auction-info and bid
     * requests and in the first socket join. currentHprice starts from the intent and is
     * overwritten by each detail and auction-info response; setUsdData uses it as a floor for the
     * suggestions.
     */
    private String productId, currentHprice, yourHprice;
    AuctionBean auctionBean;

    /**
     * Three suggested bids computed by setUsdData; clicking value1, value2 or value3 copies the
     * matching amount into the bid field.
     */
    private double value1Price, value2Price, value3Price;
    private HttpGetAuctionInfo httpGetAuctionInfo;


    private SoundPool sp;
    private int music;
    /**
     * Holds the rate string from the last successful response of ExchangeRate or
     * ExchangeRateGoods.
     */
    private String Exchangerate;
    private CustomDialog.Builder builder;

    /**
     * Starts as an empty bean and is replaced by every detail response. runnableUi also writes the
     * socket's current price into its Price so that setUsdData builds its suggestions from the
     * live price.
     */
    private CardInfoBean cardInfoBean = new CardInfoBean();
    private List<ExchangeRateBean> rateBeanArrayList = new ArrayList<>();
    private HttpGetDetail httpGetDetail;
    /**
     * Created in onCreate on the main thread; bid updates from the socket are posted here so
     * runnableUi can touch views.
     */
    private Handler handler = null;
    /**
     * Latest bid broadcast for this item; runnableUi and httpGetCommodity both read its arguments.
     */
    private GoodActionSocketBean goodActionSocketBean;
    /**
     * Set true when initWebSocket finds the service already connected; while it is false, each
     * incoming message calls initWebSocket again.
     */
    private boolean connected = false;
    /**
     * Current price as a plain number string; it stays "0" until the first detail or socket
     * update, and showBuyCustomDialog rejects any bid below it.
     */
    private String rmbPriceData = "0";

    /**
     * Raised by the close, reconnect and failure callbacks and seeded from preferences in
     * initView; the next message that arrives clears it and reloads the detail so bids missed
     * while offline appear.
     */
    boolean isWebSocketFail = false;
    /**
     * Raw text of the most recent bid message; the back handlers return it to the caller with
     * result code 20001.
     */
    private String websocketData = "";
    private CountDownTimer countDownTimer;
    /**
     * The socket callback and the foreground listener are kept only so onDestroy can detach these
     * exact instances from their singletons.
     */
    private WebSocketService.WebSocketCallback webSocketCallback;
    private ForegroundCallbacks.Listener foregroundListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getIntentVlaue must run before goodDetail because the detail request uses productId, and
        // initView must run before goodDetail because the detail callback writes into the views it
        // looks up.
        setContentView(R.layout.activity_new_auction);
        getIntentVlaue(getIntent());
        handler = new Handler();
        initView();
        goodDetail();
        initDataForegroundCallbacks();

    }

    /**
     * 切换前后台监听
     */
    private void initDataForegroundCallbacks() {
        // Registers with the app-wide foreground tracker; the listener is kept in a field so
        // onDestroy can remove it.
        ForegroundCallbacks.get().addListener(foregroundListener = new ForegroundCallbacks.Listener() {
            @Override
            public void onBecameForeground() {
                LogUtil.e(NewAuctionActivity.class, "当前程序切换到前台");
                Util.setBecameForeground(NewAuctionActivity.this, true);
                // Setting the service's connected state to false right before the check means
                // initWebSocket runs on every return to the foreground, as long as isConnected
                // reports the value set here.
                WebSocketService.getInstance().setConnected(false);
                if (!WebSocketService.getInstance().isConnected()) {
                    initWebSocket();
                }
            }

            @Override
            public void onBecameBackground() {
                LogUtil.e(NewAuctionActivity.class, "当前程序切换到后台");
                Util.setBecameForeground(NewAuctionActivity.this, false);
            }
        });
    }

    /**
     * Fetches the item detail and, in the callback, refreshes the title, bid count, CNY and USD
     * prices and the user's own highest bid. It then re-joins the socket, restarts the countdown
     * and recomputes the suggestions. Every call repeats all of this, including a fresh socket
     * join and callback registration.
     */
    public void goodDetail() {
        httpGetDetail = new HttpGetDetail(this);
        httpGetDetail.getDetail(productId);
        httpGetDetail.setCallBack((b, bean) -> {
            //查询商品详情
            cardInfoBean = bean;
            actionCount.setText(cardInfoBean.getAuctions().size() + getResources().getString(R.string.bid_you_times));
            usPrice.setText("≈ $" + cardInfoBean.USD_Price);
            rmbPrice.setText("¥ " + AmountCalculation.decimal(cardInfoBean.Price));
            // rmbPriceData becomes the floor that showBuyCustomDialog checks typed bids against.
            rmbPriceData = cardInfoBean.Price;
            goodsTitle.setText(cardInfoBean.Title);
            currentHprice = cardInfoBean.HighestPrice;
            // The user's highest bid is shown only when it parses to a value above zero, so a
            // missing or zero highest price leaves the label unchanged.
            if (!TextUtils.isEmpty(currentHprice) && ArithUtils.thousandsDouble(currentHprice) > 0) {
                oneselfHprice.setText(getResources().getString(R.string.bid_you_ever_highest) + "¥" + AmountCalculation.decimal(cardInfoBean.HighestPrice));
            }
            initWebSocket();
            // flag is true when any auction entry was created by the logged-in user, found by
            // comparing createUser with the stored user id as a string.
            if (cardInfoBean.getAuctions() != null && cardInfoBean.getAuctions().size() > 0) {
                boolean flag = false;
                for (int j = 0; j < cardInfoBean.getAuctions().size(); j++) {
                    if (cardInfoBean.getAuctions().get(j).getCreateUser().equals(String.valueOf(Util.getUserIdFromSharedPreferce(this)))) {
                        flag = true;
                    }
                }
                if (!flag) {
                    auctionUsdPrice.setText("≈ $0.00");
                }

                if (flag) {
                    rmbPrice.setTextColor(getResources().getColor(R.color.c_69BA2B));
                } else {
                    rmbPrice.setTextColor(getResources().getColor(R.color.c_333333));
                }
            } else {
                rmbPrice.setTextColor(getResources().getColor(R.color.c_333333));
            }

            if (!TextUtils.isEmpty(cardInfoBean.effectiveTime)) {
                setCountDownTimer();
            }

            // A second pass sets the final colours. If the first auction entry belongs to the user
            // the price is green (leading); otherwise, if the user bid earlier, the price and hint
            // turn red (outbid); with no bids at all the USD estimate resets. The result is green
            // when leading, red when outbid and dark grey when the user has no bid.
            if (cardInfoBean.getAuctions() != null && cardInfoBean.getAuctions().size() > 0) {

                if (cardInfoBean.getAuctions().get(0).getCreateUser().equals(String.valueOf(Util.getUserIdFromSharedPreferce(this)))) {
                    if (rmbPrice.getTextColors().getDefaultColor() != getResources().getColor(R.color.c_69BA2B)) {
                        rmbPrice.setTextColor(getResources().getColor(R.color.c_69BA2B));
                    }
                } else {
                    boolean flag = false;
                    for (int j = 0; j < cardInfoBean.getAuctions().size(); j++) {
                        if (cardInfoBean.getAuctions().get(j).getCreateUser().equals(String.valueOf(Util.getUserIdFromSharedPreferce(this)))) {
                            flag = true;
                        }
                    }

                    if (flag) {
                        rmbPrice.setTextColor(getResources().getColor(R.color.E02020));
                        buriedPriceHint.setTextColor(getResources().getColor(R.color.E02020));
                    }
                }
            } else {
                auctionUsdPrice.setText("≈ $0.00");
            }

            // Runs last so the suggestions use the Price and HighestPrice this response just
            // stored.
            setUsdData();
        });
    }

    /**
     * Joins this item's channel if the shared service is already connected; otherwise it asks for
     * a token and lets onOpen send the join. Each call installs a new callback and stores it for
     * onDestroy.
     */
    private void initWebSocket() {
        if (WebSocketService.getInstance() == null) {
            return;
        }
        if (WebSocketService.getInstance().isConnected()) {//已连接
            connected = true;
            // The invocation targets connect with the item id put in place of the placeholder
            // "211". The following {"type":6} frame ends with the 0x1E record separator used by
            // the SignalR JSON hub protocol.
            String joinData = "{\"arguments\":[\"211\"],\"invocationId\":\"0\",\"streamIds\":[],\"target\":\"connect\",\"type\":1}".replace("211", productId);
            if (!TextUtils.isEmpty(joinData) && WebSocketService.getInstance() != null) {
                WebSocketService.getInstance().send(joinData);
                WebSocketService.getInstance().send("{\"type\":6}\u001e");
            }
        } else {//没连接
            // Without a connection a token is requested; the join is sent later from onOpen once
            // the socket opens.
            WebSocketService.getInstance().getSigalRToken();
        }
        WebSocketService.getInstance().setWebSocketCallback(webSocketCallback = new WebSocketService.WebSocketCallback() {
            @Override
            public void onMessage(String text) {
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                if (!connected) {
                    initWebSocket();
                }
                // item drops the last character, the record separator that ends each frame, and is
                // used for JSON parsing. The untrimmed text is used for the keyword checks and is
                // saved in websocketData.
                String item = text.substring(0, text.length() - 1);
                Log.e("websocket", "place bid ");
                Log.e("websocket", "place bid =" + text);
                // A frame that mentions allowReconnect makes the service fetch a new token.
                if (text.contains("allowReconnect")) {      //重连机制
                    WebSocketService.getInstance().getSigalRToken();
                }
                // The first message after a close or failure clears both the in-memory and the
                // stored failure flag and reloads the detail on the UI thread to catch up on
                // missed bids.
                if (isWebSocketFail) {//判断是否进后台或失败
                    isWebSocketFail = false;
                    Util.setWebSokctValue(NewAuctionActivity.this, false);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //刷新商品详情
                            goodDetail();
                        }
                    });
                }
                // A bid broadcast also posts a GoodsEvent on the event bus so the item lists can
                // update.
                if (text.contains("addChatMessage")) {//有人进行竞拍

                    //通知商品列表变化
                    EventBus.getDefault().post(new GoodsEvent());

                    websocketData = text;

                    // Removing the quotes and brackets around the argument and all backslashes
                    // turns the embedded JSON string into a plain object. For example,
                    // "arguments":["{\"CommodityID\":\"7\"}"] becomes
                    // "arguments":{"CommodityID":"7"}, which Gson can map onto
                    // GoodActionSocketBean.
                    item = item.replace("[\"", "").replace("\"]", "").replace("\\", "");
                    Gson gson = new Gson();
                    final GoodActionSocketBean socketBean = gson.fromJson(item, GoodActionSocketBean.class);

                    // The match is against cardInfoBean.ID, so broadcasts that arrive before the
                    // first detail response are compared with the empty bean's ID.
                    if (socketBean.getArguments().getCommodityID().equals(String.valueOf(cardInfoBean.ID))) {
                        if (socketBean.getArguments().getList() != null && socketBean.getArguments().getList().size() > 0) {
                            // The new thread only posts to handler, so runnableUi and the write to
                            // goodActionSocketBean both run on the main thread, in posting order.
                            new Thread() {
                                @Override
                                public void run() {
                                    handler.post(() -> {
                                        goodActionSocketBean = socketBean;
                                        runnableUi.run();
                                    });
                                }
                            }.start();
                        }
                    } else {
                        // A broadcast for another item sends a close invocation with that item's
                        // id, leaving its channel.
                        String joinData = "{\"arguments\":[\"211\"],\"invocationId\":\"0\",\"streamIds\":[],\"target\":\"close\",\"type\":1}".replace("211", socketBean.getArguments().getCommodityID());
                        WebSocketService.getInstance().send(joinData);
                        WebSocketService.getInstance().send("{\"type\":6}\u001e");
                    }
                }
            }

            @Override
            public void onOpen() {
                // Two seconds after the socket opens, a Timer thread sends the join for
                // cardInfoBean.ID, the numeric id from the detail response rather than the
                // intent's productId.
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        String joinData = "{\"arguments\":[\"211\"],\"invocationId\":\"0\",\"streamIds\":[],\"target\":\"connect\",\"type\":1}".replace("211", "" + cardInfoBean.ID);
                        WebSocketService.getInstance().send(joinData);
                        WebSocketService.getInstance().send("{\"type\":6}\u001e");
                    }
                }, 2000);
            }

            @Override
            public void onClosed() {
                // Close and reconnect only raise the flag, so the catch-up reload waits until the
                // next message arrives.
                isWebSocketFail = true;
            }

            @Override
            public void onReconnect() {
                WebSocketService.getInstance().getSigalRToken();
                isWebSocketFail = true;
            }

            @Override
            public void onFailure() {
                // Failure also stores the flag in preferences, so a later screen whose initView
                // reads it starts out in the failed state.
                Util.setWebSokctValue(NewAuctionActivity.this, true);
                isWebSocketFail = true;
            }

        });
    }


    /**
     * 获取人民币对美元汇率HttpUrl.HTTP_EGT_COMMODITY_RATE
     *
     * @param appname
     */
    private void httpGetCommodity(String appname) {
        // The amount string is sent as the appname query value. The rate in data is multiplied by
        // the socket's nowPrice and rounded to cents: nowPrice 100 at rate 0.138889 gives 13.8889,
        // shown as "≈ $13.89".
        String url = HttpUrl.appendUrl(this, HttpUrl.HTTP_EGT_COMMODITY_RATE);
        url = url + "&appname=" + appname;
        XUtil.get(this).xhttpGet(url, new XUtil.XhttpCallBack() {
            @Override
            public void onSuccess(String result) {
                if (null != result && !"".equals(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if ((1 == jsonObject.getInt("result"))) {
                            Double data = Double.valueOf(jsonObject.getString("data").toString());
                            Double add = Double.valueOf(goodActionSocketBean.getArguments().getNowPrice());
                            add = add * data;
                            add = formatDouble1(add);
                            usPrice.setText("≈ $" + add);
                        }
                        // closeDialog is reached on success, on a non-1 result, on a JSON error,
                        // on an empty body and on a network error, so the loading dialog always
                        // gets a close call.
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
            public void onError(String ex) {
                Util.closeDialog();
            }
        });
    }

    /**
     * Applies a bid broadcast held in goodActionSocketBean: it updates the bid count and CNY
     * price, starts a USD conversion, then checks whether the first bid in the list belongs to the
     * logged-in user.
     */
    Runnable runnableUi = new Runnable() {
        @Override
        public void run() {
            //更新界面
            actionCount.setText(goodActionSocketBean.getArguments().getList().size() + "次竞拍");
            rmbPrice.setText("¥ " + goodActionSocketBean.getArguments().getNowPrice());
            rmbPriceData = goodActionSocketBean.getArguments().getNowPrice();
            httpGetCommodity(goodActionSocketBean.getArguments().getNowPrice());
            List<GoodActionSocketBean.ArgumentsBean.ListBean> list = goodActionSocketBean.getArguments().getList();
            if (list.get(0).getAuctionUserID().equals(String.valueOf(Util.getUserIdFromSharedPreferce(NewAuctionActivity.this)))) {
                //重新获取商品详情
                goodDetail();
                buriedPriceHint.setText("");

                if (rmbPrice.getTextColors().getDefaultColor() != getResources().getColor(R.color.c_69BA2B)) {
                    rmbPrice.setTextColor(getResources().getColor(R.color.c_69BA2B));
                }

            } else {
                // Otherwise the socket price is copied into cardInfoBean so that setUsdData builds
                // the next suggestions from it; if the user bid earlier, the price turns red and
                // the hint asks them to raise their bid.
                cardInfoBean.Price = goodActionSocketBean.getArguments().getNowPrice();
                boolean flag = false;

                for (int j = 0; j < cardInfoBean.getAuctions().size(); j++) {
                    if (cardInfoBean.getAuctions().get(j).getCreateUser().equals(String.valueOf(Util.getUserIdFromSharedPreferce(NewAuctionActivity.this)))) {
                        flag = true;
                    }
                }

                if (flag) {
                    rmbPrice.setTextColor(getResources().getColor(R.color.E02020));
                    buriedPriceHint.setText(getResources().getString(R.string.bid_you_ever_increase));
                }
                setUsdData();
            }
        }
    };

    /**
     * Builds the CNY bid-step table (min, max, step), picks the step for the current price and
     * fills the three suggestion buttons and the next-bid hint.
     */
    private void setUsdData() {
        // 金额 倍率
        rateBeanArrayList.add(new ExchangeRateBean(1.00, 19.99, 1.00));
        rateBeanArrayList.add(new ExchangeRateBean(20.00, 39.99, 2.00));
        rateBeanArrayList.add(new ExchangeRateBean(40.00, 99.99, 5.00));
        rateBeanArrayList.add(new ExchangeRateBean(100.00, 199.99, 10.00));

        rateBeanArrayList.add(new ExchangeRateBean(200.00, 499.99, 15.00));
        rateBeanArrayList.add(new ExchangeRateBean(500.00, 999.99, 25.00));
        rateBeanArrayList.add(new ExchangeRateBean(1000.00, 1999.99, 50.00));
        rateBeanArrayList.add(new ExchangeRateBean(2000.00, 4999.99, 100.00));

        rateBeanArrayList.add(new ExchangeRateBean(5000.00, 9999.99, 200.00));
        rateBeanArrayList.add(new ExchangeRateBean(10000.00, 100000000.00, 250.00));

        Double price = ArithUtils.thousandsDouble(cardInfoBean.Price);
        Double thousandsHPrice = ArithUtils.thousandsDouble(currentHprice);

        // The base is whichever is larger, the current price or the stored highest price.
        if (price <= thousandsHPrice) {
            price = ArithUtils.thousandsDouble(currentHprice);
        }
        int rateIndex = 0;
        // rateIndex keeps the last bracket whose range holds the base. If none matches, for
        // example a base of 0.5 or 19.995, it stays 0, which is the 1.00 step.
        for (int i = 0; i < rateBeanArrayList.size(); i++) {

            if (price >= rateBeanArrayList.get(i).getMin() && (price <= rateBeanArrayList.get(i).getMax())) {
                rateIndex = i;
            }
        }
        // The suggestions are the base plus one, two and four steps: a base of 150 falls in
        // 100–199.99 with step 10, giving 160, 170 and 190; a base of 1000 gives 1050, 1100 and
        // 1200.
        value1Price = (price + (rateBeanArrayList.get(rateIndex).getKey() * 1));
        value2Price = (price + (rateBeanArrayList.get(rateIndex).getKey() * 2));
        value3Price = (price + (rateBeanArrayList.get(rateIndex).getKey() * 4));

        // The fix-ups keep the three values distinct if any of them come out equal, nudging the
        // later ones up by 1 or 2.
        if (value1Price == value2Price && value1Price == value3Price) {
            value2Price = value2Price + 1;
            value3Price = value3Price + 2;
        } else if (value1Price == value2Price) {
            value2Price = value2Price + 1;
        } else if (value1Price == value3Price) {
            value3Price = value3Price + 1;
        } else if (value2Price == value3Price) {
            value3Price = value1Price + 1;
        }


        value1.setText("¥" + AmountCalculation.decimal(value1Price));
        value2.setText("¥" + AmountCalculation.decimal(value2Price));
        value3.setText("¥" + AmountCalculation.decimal(value3Price));

        // The next-bid hint always shows the smallest suggestion.
        nextPrice.setText(getResources().getString(R.string.bid_you_next_increase) + "¥" + AmountCalculation.decimal(String.valueOf(value1Price)));
    }

    /**
     * Rounds to two decimals by scaling to cents: 13.8889 becomes 1388.89, rounds to 1389 and is
     * divided back to 13.89.
     */
    public static double formatDouble1(double d) {
        return (double) Math.round(d * 100) / 100;
    }

    /**
     * Converts the given CNY amount with the fetched rate and shows it in auctionUsdPrice; amounts
     * of zero or below show $0.00, and a non-1 result shows the server message.
     */
    private void ExchangeRateGoods(String textvalue) {

        String url = HttpUrl.appendUrl(this, HttpUrl.HTTP_EGT_COMMODITY_RATE);
        url = url + "&appname=" + textvalue;
        XUtil.get(this).xhttpGet(url, new XUtil.XhttpCallBack() {
            @Override
            public void onSuccess(String result) {
                if (null != result && !"".equals(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if ((1 == jsonObject.getInt("result"))) {
                            Exchangerate = jsonObject.getString("data");
                            Double Rate = Double.valueOf(Exchangerate);
                            Double yuan = Double.valueOf(textvalue);
                            Double add = yuan * Rate;
                            add = formatDouble1(add);
                            if (yuan > 0) {
                                auctionUsdPrice.setText("≈ $" + AmountCalculation.decimalMaximum(add.toString()));
                            } else {
                                auctionUsdPrice.setText("≈ $0.00");
                            }
                        } else {
                            if (jsonObject.getString("msg") != null) {
                                Util.toastDialog(NewAuctionActivity.this, jsonObject.getString("msg"));
                            }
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
            public void onError(String ex) {
                Util.closeDialog();
            }
        });
    }

    /**
     * Same request as ExchangeRateGoods, but the multiplication uses the bid field's text at the
     * moment the response arrives. The estimate therefore follows what the field holds then, not
     * the string that was sent.
     */
    private void ExchangeRate(String textvalue) {

        String url = HttpUrl.appendUrl(this, HttpUrl.HTTP_EGT_COMMODITY_RATE);
        url = url + "&appname=" + textvalue;
        XUtil.get(this).xhttpGet(url, new XUtil.XhttpCallBack() {
            @Override
            public void onSuccess(String result) {
                if (null != result && !"".equals(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if ((1 == jsonObject.getInt("result"))) {
                            Exchangerate = jsonObject.getString("data");
                            Double Rate = Double.valueOf(Exchangerate);
                            Double yuan = Double.valueOf(bidPrice.getText().toString());
                            Double add = yuan * Rate;
                            add = formatDouble1(add);
                            if (yuan > 0) {
                                auctionUsdPrice.setText("≈ $" + AmountCalculation.decimalMaximum(add.toString()));
                            } else {
                                auctionUsdPrice.setText("≈ $0.00");
                            }
                        } else {
                            if (jsonObject.getString("msg") != null) {
                                Util.toastDialog(NewAuctionActivity.this, jsonObject.getString("msg"));
                            }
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
            public void onError(String ex) {
                Util.closeDialog();
            }
        });
    }

    private void getIntentVlaue(Intent intent) {
        productId = intent.getStringExtra("productId");
        currentHprice = intent.getStringExtra("currentHprice");
        yourHprice = intent.getStringExtra("yourHprice");
        // cardStatus falls back to -5 when the caller passes no value.
        cardStatus = getIntent().getIntExtra("cardStatus", -5);
    }

    /**
     * Loads auction info for productId; the callback replaces currentHprice and yourHprice with
     * the server's highest price and the user's own price, then shows the user's price.
     */
    private void getAuctionInfo() {
        try {
            httpGetAuctionInfo = new HttpGetAuctionInfo(NewAuctionActivity.this);
            httpGetAuctionInfo.setCallBack(productId, new HttpGetAuctionInfo.loadDataCallBack() {
                @Override
                public void loadDataSuccess(AuctionBean auctionBeans) {
                    auctionBean = auctionBeans;
                    currentHprice = "" + auctionBean.highestPrice;
                    yourHprice = "" + auctionBean.myPrice;
                    if (auctionBean != null) {
                        intitPirce();
                    }
                }
            });

        } catch (Exception ex) {
            LogUtil.e(getClass(), "getAuctionInfo", ex);
        }
    }

    /**
     * Shows yourHprice, formatted by ArithUtils.formatPrice, as the user's highest bid.
     */
    private void intitPirce() {
        oneselfHprice.setText(getResources().getString(R.string.bid_you_ever_highest) + "¥" + ArithUtils.formatPrice(yourHprice));
    }

    /**
     * Counts the digits after the decimal point: "12.5" gives 1 and "12" gives 0. "12." also gives
     * 0, because split drops the trailing empty piece, and "1.2.3" gives 0 because it splits into
     * three parts.
     */
    public static int getDecimalPlaces(String input) {
        final String DELIMITER = "\\.";
        String[] splits = input.split(DELIMITER);

        if (splits.length == 2) {
            return splits[1].length();
        } else {
            return 0;
        }
    }

    /**
     * Appends one keypad digit to the bid field, limiting length and decimals, vibrates briefly
     * and starts a USD conversion of the new text.
     */
    private void NumerData(TextView textv) {
        Vibrator();
        bidPrice.setTextColor(getResources().getColor(R.color.c_333333));
        int dot = getDecimalPlaces(bidPrice.getText().toString());
        String text = "";
        // The "0" placeholder counts as empty, so the first digit replaces it instead of producing
        // "05".
        if (!bidPrice.getText().toString().equals("0")) {
            text = bidPrice.getText().toString();
        }
        // With no decimal digits yet (including a trailing point such as "12."), a string with a
        // point may grow to 10 characters and one without a point to 9. For example, "123456789"
        // plus "1" is rejected and returns before the rate request, while "12345678." plus "9" is
        // accepted.
        if (dot == 0) {
            String str = text + textv.getText().toString();
            if (str.contains(".") && str.length() <= 10) {
                bidPrice.setText(str);
            } else if (str.length() > 9) {
                return;
            } else {
                bidPrice.setText(str);
            }
        } else if (dot < 2) {
            bidPrice.setText(text + textv.getText().toString());
        }
        ExchangeRate(bidPrice.getText().toString());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The volume keys move both the music and DTMF streams, showing the system volume UI only
        // for music; super.onKeyDown still runs afterwards for every key.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        switch (keyCode) {
            // Music and DTMF volume move in the direction of the key.
            case KeyEvent.KEYCODE_VOLUME_UP://音量调大
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                audioManager.adjustStreamVolume(AudioManager.STREAM_DTMF, AudioManager.ADJUST_RAISE, 0);
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN://音量调小
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                audioManager.adjustStreamVolume(AudioManager.STREAM_DTMF, AudioManager.ADJUST_LOWER, 0);
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Gives a 10 ms vibration on each keypad press.
     */
    private void Vibrator() {
        // 获得震动服务
        Vibrator vibratorService = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // 震动毫秒数
        vibratorService.vibrate(10);
    }

    /**
     * Looks up the keypad views and wires each digit to NumerData, plus the backspace and
     * decimal-point keys.
     */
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
        FrameLayout fl_num_refund = (FrameLayout) findViewById(R.id.fl_num_refund);

        num0.setOnClickListener(view -> {
            NumerData(num0);
        });

        num1.setOnClickListener(view -> {
            NumerData(num1);
        });

        num2.setOnClickListener(view -> {
            NumerData(num2);
        });

        num3.setOnClickListener(view -> {
            NumerData(num3);
        });

        num4.setOnClickListener(view -> {
            NumerData(num4);
        });

        num5.setOnClickListener(view -> {
            NumerData(num5);
        });

        num6.setOnClickListener(view -> {
            NumerData(num6);
        });
        num7.setOnClickListener(view -> {
            NumerData(num7);
        });
        num8.setOnClickListener(view -> {
            NumerData(num8);
        });
        num9.setOnClickListener(view -> {
            NumerData(num9);
        });

        // Backspace starts the rate request with the text from before the deletion. A single
        // remaining character resets the field to the grey "0" placeholder, and longer text loses
        // its last character.
        fl_num_refund.setOnClickListener(view -> {
            Vibrator();
            ExchangeRate(bidPrice.getText().toString());
            if (bidPrice.length() > 0) {
                String str = "";
                if (bidPrice.length() == 1) {
                    bidPrice.setText(String.valueOf(0));
                    bidPrice.setHint(String.valueOf(0));
                    bidPrice.setTextColor(getResources().getColor(R.color.c_A0A0A0));
                } else {
                    str = bidPrice.getText().toString().substring(0, bidPrice.length() - 1);
                    bidPrice.setText(str);
                }

            }
        });
        // A point is added only if none is present: "0" becomes "0.", and a later digit then gives
        // "0.5" because "0." is no longer treated as the placeholder.
        numPoint.setOnClickListener(view -> {
            if (!bidPrice.getText().toString().contains(".")) {
                String str = bidPrice.getText().toString() + numPoint.getText().toString();
                bidPrice.setText(str);
            }
            Vibrator();
            ExchangeRate(bidPrice.getText().toString());
        });
    }

    /**
     * Disables a key and greys out its text.
     */
    private void setEnabled(TextView textView) {
        textView.setEnabled(false);
        textView.setTextColor(getResources().getColor(R.color.c_A0A0A0));
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every back-key event, whether pressed or released, sets result 20001 with the latest
        // socket frame if one arrived, so the caller can apply it; without a frame no result is
        // set.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            if (!TextUtils.isEmpty(websocketData)) {
                intent.putExtra("websocketData", websocketData);
                NewAuctionActivity.this.setResult(20001, intent);
            }
        }
        return super.dispatchKeyEvent(event);
    }

    private void initView() {
        ImageView ivBack = findViewById(R.id.iv_back);

        // Reads the stored failure flag so a socket failure from an earlier screen makes the first
        // message here trigger a detail reload.
        isWebSocketFail = Util.getWebSokctValue(this);

        // A View keeps only one click listener, so the handler set on ivBack further down replaces
        // this one.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                if (!TextUtils.isEmpty(websocketData)) {
                    intent.putExtra("websocketData", websocketData);
                    NewAuctionActivity.this.setResult(20001, intent);
                }
                finish();
                Util.ActivityExit(NewAuctionActivity.this);
            }
        });
        ivRefresh = findViewById(R.id.iv_refresh);

        ivActionTime = findViewById(R.id.iv_action_time);
        actionCount = findViewById(R.id.tv_action_count);
        actionTime = findViewById(R.id.tv_action_time);
        rmbPrice = findViewById(R.id.tv_rmb_price);
        usPrice = findViewById(R.id.tv_us_price);
        goodsTitle = findViewById(R.id.tv_goods_title);
        ll_key = findViewById(R.id.ll_key);


        value1 = findViewById(R.id.tv_value1);
        value2 = findViewById(R.id.tv_value2);
        value3 = findViewById(R.id.tv_value3);

        bidPrice = findViewById(R.id.tv_bid_price);
        auctionUsdPrice = findViewById(R.id.tv_auction_usd_price);
        buriedPriceHint = findViewById(R.id.tv_buried_price_hint);
        btnBidPrice = findViewById(R.id.btn_bid_price);
        oneselfHprice = findViewById(R.id.tv_auction_hight_price);

        nextPrice = findViewById(R.id.tv_auction_next_price);
        iv_num_refund = findViewById(R.id.iv_num_refund);
        iv_num_refund.setBackgroundResource(R.mipmap.icon_aution_back);

        // The bid button submits whatever the field shows; showBuyCustomDialog does the price
        // checks.
        btnBidPrice.setOnClickListener(view -> {
            showBuyCustomDialog(bidPrice.getText().toString());
        });

        NumerickeypadView();

        // A suggestion click writes the formatted amount into the field, refreshes the USD
        // estimate and opens the confirmation straight away.
        value1.setOnClickListener(view -> {
            bidPrice.setText(AmountCalculation.decimal(value1Price));
            ExchangeRate(AmountCalculation.decimal(value1Price));
            showBuyCustomDialog(bidPrice.getText().toString());

        });

        value2.setOnClickListener(view -> {
            bidPrice.setText(AmountCalculation.decimal(value2Price));
            ExchangeRate(AmountCalculation.decimal(value2Price));
            showBuyCustomDialog(bidPrice.getText().toString());
        });

        value3.setOnClickListener(view -> {
            bidPrice.setText(AmountCalculation.decimal(value3Price));
            ExchangeRate(AmountCalculation.decimal(value3Price));
            showBuyCustomDialog(bidPrice.getText().toString());
        });
        // Back returns the latest socket frame as result 20001 when one exists, hides the soft
        // keyboard and closes the screen.
        ivBack.setOnClickListener(view -> {//返回
            Intent intent = new Intent();
            if (!TextUtils.isEmpty(websocketData)) {
                intent.putExtra("websocketData", websocketData);
                NewAuctionActivity.this.setResult(20001, intent);
            }
            Util.closeSoftKey(this);
            finish();
            Util.ActivityExit(this);
        });
        // The spin animation runs on every tap, but the detail and auction-info reloads run only
        // when ButtonUtils does not report a fast double click.
        ivRefresh.setOnClickListener(view -> {

            reFreshData();
            if (!ButtonUtils.isFastDoubleClick(R.id.iv_refresh)) {
                goodDetail();
                getAuctionInfo();
            }
        });
    }

    private void reFreshData() {
        // Spins the refresh icon one full turn around its centre in 500 ms, linearly, after a 10
        // ms offset; a repeat count of 1 makes it turn twice.
        RotateAnimation lan = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // 速度梯度
        lan.setInterpolator(new LinearInterpolator());
        // 设定旋转时间为500ms
        lan.setDuration(500);
        // 重复一次
        lan.setRepeatCount(1);
        lan.setStartOffset(10);
        ivRefresh.startAnimation(lan);
    }

    /**
     * Called when the countdown ends: disables and greys out the suggestions, every keypad key,
     * backspace and the bid button. No code in this class enables them again.
     */
    public void auctioinFinsh() {
        //竞拍结束,禁止点击按钮
        setEnabled(value1);
        setEnabled(value2);
        setEnabled(value3);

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
        iv_num_refund.setEnabled(false);
        findViewById(R.id.fl_num_refund).setEnabled(false);
        iv_num_refund.setBackgroundResource(R.mipmap.icon_aution_backs);
        btnBidPrice.setTextColor(getResources().getColor(R.color.c_A0A0A0));
        btnBidPrice.setBackgroundColor(getResources().getColor(R.color.c_f0f0f0));
        btnBidPrice.setAlpha(0.5f);
        btnBidPrice.setEnabled(false);
    }

    private void initData() {
        // Only recomputes the suggestions from the current bean and highest price.
        setUsdData();
    }

    @Override
    public String getActivitySimpleName() {
        // Returns "AuctionActivity" rather than this class's own simple name.
        return "AuctionActivity";
    }

    /**
     * 出价
     */
    private void showBuyCustomDialog(final String price) {

        // Both strings must parse as numbers. A bid at or below zero, or below the current price,
        // only sets the low-price hint; a bid equal to the current price passes. With a current
        // price of 100, a bid of 99.5 is refused and 100 goes on to the dialog.
        double  price1= Double.valueOf(price);
        double  price2= Double.valueOf(rmbPriceData);
        if (price1 <= 0){
            buriedPriceHint.setText(getResources().getString(R.string.bid_you_lower_price));
            return;
        }else if (price1 <  price2){
            buriedPriceHint.setText(getResources().getString(R.string.bid_you_lower_price));
            return;
        }

        bidPrice.setTextColor(getResources().getColor(R.color.c_333333));

        // The dialog shows the captured price string; confirming posts that string even if the
        // field has changed since, then resets the field and the USD estimate.
        AuctionDialog auctionDialog = new AuctionDialog(NewAuctionActivity.this);
        auctionDialog.show();
        auctionDialog.setPrice("¥ " + price);
        auctionDialog.setSaveClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addAuction(price);
                bidPrice.setTextColor(getResources().getColor(R.color.c_333333));
                auctionDialog.dismiss();
                bidPrice.setText(String.valueOf(0));
                bidPrice.setHint(String.valueOf(0));
                auctionUsdPrice.setText("≈ $0.00");
            }
        });
        auctionDialog.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel resets the field to the grey "0" placeholder and clears the USD estimate
                // without sending anything.
                bidPrice.setText(String.valueOf(0));
                bidPrice.setHint(String.valueOf(0));
                auctionUsdPrice.setText("≈ $0.00");
                bidPrice.setTextColor(getResources().getColor(R.color.c_A0A0A0));
                auctionDialog.dismiss();
            }
        });
    }

    /**
     * Builds the bid form: member id, item id, price and the shared parameters from HttpUrl. If a
     * step throws, the error is logged and the pairs added so far are still returned.
     */
    private List<BasicNameValuePair> putListParmas(String Price) {
        List<BasicNameValuePair> list = new ArrayList<>();
        try {
            list.add(new BasicNameValuePair("memberid", Util.getUserIdFromSharedPreferce(this) + ""));
            list.add(new BasicNameValuePair("CommodityID", productId + ""));
            list.add(new BasicNameValuePair("price", Price));
            list.addAll(HttpUrl.postAppendUr(getApplicationContext()));
        } catch (Exception ex) {
            Util.showLog(NewAuctionActivity.class, "putListParmas", ex);
        }
        return list;
    }

    /**
     * Posts the bid with a loading dialog shown. Result 1 reloads auction info and detail and
     * clears the hint; -100 asks for identity verification; -101 opens the margin prompt; any
     * other code recomputes suggestions and shows the server message in the hint.
     */
    private void addAuction(String Price) {
        try {
            Util.showDialog(this);
            String httpUrl = HttpUrl.ADD_PRODUCT_AUCTION_HTTP;
            List<BasicNameValuePair> list = putListParmas(Price);
            XUtil.get(this).xhttpPostCard(httpUrl, list, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (1 == jsonObject.getInt("result")) {
                            getAuctionInfo();
                            //重新获取竞拍商品详情
                            goodDetail();
                            // 提示框
                            buriedPriceHint.setText("");
                        } else if (-100 == jsonObject.getInt("result")) {
                            detailToAu();
                        } else if (-101 == jsonObject.getInt("result")) {
                            detailToGuarantee();
                        } else {
                            setUsdData();
                            buriedPriceHint.setText(jsonObject.getString("msg"));
                            // When the server message contains the phrase checked here, a pay
                            // dialog offers to open the order list.
                            if (jsonObject.getString("msg").toString().contains("未及时支付")) {
                                AuctionPayDialog auctionDialog = new AuctionPayDialog(NewAuctionActivity.this);
                                auctionDialog.show();
                                auctionDialog.setPrice(jsonObject.getString("msg").toString());
                                auctionDialog.setSaveClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The order list opens with from=1 and
                                        // sellCommodityType=0; this screen is finished before the
                                        // new one starts.
                                        Intent intent = new Intent(NewAuctionActivity.this, NewOrderListActivity.class);
                                        intent.putExtra("from", 1);
                                        intent.putExtra("sellCommodityType", 0);
                                        Util.closeDialog();
                                        finish();
                                        Util.ActivityExit(NewAuctionActivity.this);
                                        startActivity(intent);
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
                        }
                        // closeDialog runs in the try body, the JSON catch and the finally block,
                        // so a malformed response still closes the loading dialog.
                        Util.closeDialog();
                    } catch (JSONException ex) {
                        Util.closeDialog();
                    } finally {
                        Util.closeDialog();
                    }
                }

                @Override
                public void onError(String ex) {
                    Util.closeDialog();
                    ToastManager.showToast(NewAuctionActivity.this, ex);
                }
            });
        } catch (Exception ex) {
            LogUtil.e(getClass(), "addAuction", ex);
        }
    }

    /**
     * 充值保证金
     */
    private void detailToGuarantee() {
        // Loads the user's margin account, then the first page of up to 999 margin rules, and
        // builds a prompt that names the amount still owed. The inner failure is silent, while an
        // outer failure shows a toast.
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetMarginAccountById(Util.getUserIdFromSharedPreferce(NewAuctionActivity.this) + ""), new BaseLoadListener<WalletInfoBean>() {
            @Override
            public void subDis(Disposable d) {
            }

            @Override
            public void success(WalletInfoBean walletInfo) {
                BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetMarginPermissionConfigByPage(1, 999), new BaseLoadListener<List<WalletHomeListBean>>() {
                    @Override
                    public void subDis(Disposable d) {
                    }

                    @Override
                    public void success(List<WalletHomeListBean> listBeans) {
                        CustomDialog.Builder builder = new CustomDialog.Builder(NewAuctionActivity.this);
                        // Without an account the full trigger amount of the first rule is shown.
                        // If there are no rules or the trigger is null, the dialog opens with no
                        // message.
                        if (walletInfo == null) {
                            if (listBeans != null && listBeans.size() > 0) {
                                if (listBeans.get(0).getTriggerAmount() != null) {
                                    builder.setMessage("保证金余额不足, 还需缴纳" + listBeans.get(0).getTriggerAmount() + "元保证金");
                                }
                            }
                        } else {
                            // BigDecimal keeps the difference exact, and a null balance counts as
                            // "0.00": a trigger of 500 with a balance of 120.50 asks for 379.50.
                            BigDecimal walletInfoBalance = new BigDecimal(walletInfo.getBalance() != null ? walletInfo.getBalance() : "0.00");
                            if (listBeans != null && listBeans.size() > 0) {
                                if (listBeans.get(0).getTriggerAmount() != null) {
                                    BigDecimal listAmount = new BigDecimal(String.valueOf(listBeans.get(0).getTriggerAmount()));
                                    BigDecimal result = listAmount.subtract(walletInfoBalance);
                                    builder.setMessage("保证金余额不足, 还需缴纳" + result.toPlainString() + "元保证金");
                                }
                            }
                        }
                        // Confirm opens the margin payment screen with from set to "NoNeedPay";
                        // cancel only closes the dialog.
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Intent intent = new Intent(NewAuctionActivity.this, GuaranteePayActivity.class);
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
                    public void fail(String err) {
                    }
                });
            }

            @Override
            public void fail(String err) {
                ToastManager.showToast(NewAuctionActivity.this, err);
            }
        });
    }

    /**
     * Shows a dialog asking for identity verification; confirm opens the authentication screen
     * with from set to "NoNeedPay" and the skip transition.
     */
    private void detailToAu() {
        CustomDialog.Builder builder = new CustomDialog.Builder(NewAuctionActivity.this);
        builder.setMessage("为保障交易安全，请进行身份核验");
        builder.setPositiveButton("去认证", new DialogInterface.OnClickListener() {
            /**
             * 认证接口
             */
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                Intent intent = new Intent(NewAuctionActivity.this, AliAuthenticationActivity.class);
                intent.putExtra("from", "NoNeedPay");
                startActivity(intent);
                Util.ActivitySkip(NewAuctionActivity.this);
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Turns effectiveTime into an end time, counts down to it once a second and ends the auction
     * UI when it reaches zero. A parse failure only prints the stack trace, and no timer starts.
     */
    private void setCountDownTimer() {

        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date TestDate ;
        try {
            TestDate = date.parse(DateNewUtil.getDateTime(cardInfoBean.effectiveTime));
            Date testBackDate = DateNewUtil.addDate(TestDate, 0);

            // Any earlier timer is cancelled first, because goodDetail runs again on every
            // refresh, bid and catch-up and would otherwise leave several timers updating the same
            // views.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // The difference that DateNewUtil.getDifferHour returns between now and the end time
            // is multiplied by 1000 to give the timer length in milliseconds.
            countDownTimer = new CountDownTimer(DateNewUtil.getDifferHour(DateNewUtil.getTime(), DateNewUtil.getDateStr(testBackDate)) * 1000L, 1000) {
                @Override
                public void onTick(long l) {
                    // Splits the remaining milliseconds into days, hours, minutes and seconds for
                    // the label.
                    long hour = 0, min = 0, second = 0, day = 0;
                    second = l / 1000;
                    // Splits the remaining seconds into hours, minutes and seconds.
                    if (second >= 3600) {//大于1小时
                        hour = second / 3600;
                        second = second % 3600;
                        if (second != 0) {
                            // With 1 to 59 seconds past the hour, min stays 0 and second keeps the
                            // raw remainder.
                            if (second >= 60) {
                                min = second / 60;
                                second = second % 60;
                                if (second == 0) {
                                    second = 0;
                                }
                            }
                        } else {
                            min = 0;
                            second = 0;
                        }
                    } else {//不到1小时
                        min = second / 60;
                        second = second % 60;
                        if (second == 0) {
                            second = 0;
                        }

                    }

                    // Labels switch with scale: 93784 s gives 26 h, 3 min and 4 s, shown as "1d
                    // 2h"; 3600 s gives "1h 0m"; 125 s gives "2m 5s"; 45 s gives "45s".
                    if (hour / 24 > 0) {
                        day = hour / 24;
                        hour = hour % 24;
                        actionTime.setText(day + "d " + hour + "h");
                    } else if (hour % 24 > 0) {
                        actionTime.setText(hour + "h " + min + "m");
                    } else {
                        // Under one hour the label and icon turn red; the colour check makes this
                        // happen once instead of on every tick.
                        if (actionTime.getTextColors().getDefaultColor() != getResources().getColor(R.color.E02020)) {
                            actionTime.setTextColor(getResources().getColor(R.color.E02020));
                            ivActionTime.setImageResource(R.mipmap.icon_auction_time_red);
                        }
                        if (min <= 0) {
                            actionTime.setText(second + "s");
                        } else {
                            actionTime.setText(min + "m " + second + "s");
                        }
                    }
                    ivActionTime.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFinish() {
                    //竞拍到点结束
                    actionTime.setVisibility(View.GONE);
                    // At zero the label and icon are hidden and all bid inputs are disabled
                    // through auctioinFinsh.
                    ivActionTime.setVisibility(View.GONE);
                    //竞拍结束,禁止点击按钮
                    auctioinFinsh();
                }
            }.start();
        } catch (Exception e) {
            // Only the stack trace is printed; countDownTimer keeps whatever value it had.
            e.printStackTrace();
        }
    }

    //播放音效
    public void playSoundEffect(int n) {
        // Plays a sequence of system navigation sounds picked by n, and every case from 0 to 4
        // ends with a final UP sound: n=3 plays RIGHT then UP, and n=2 plays only UP. Any other
        // value returns without playing anything.
        AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        switch (n) {
            case 0:
                mAudioManager.playSoundEffect(AudioManager.FX_FOCUS_NAVIGATION_UP);
                mAudioManager.playSoundEffect(AudioManager.FX_FOCUS_NAVIGATION_DOWN);
                mAudioManager.playSoundEffect(AudioManager.FX_FOCUS_NAVIGATION_LEFT);
                mAudioManager.playSoundEffect(AudioManager.FX_FOCUS_NAVIGATION_RIGHT);
                break;
            case 1:
                mAudioManager.playSoundEffect(AudioManager.FX_FOCUS_NAVIGATION_LEFT);
                mAudioManager.playSoundEffect(AudioManager.FX_FOCUS_NAVIGATION_RIGHT);
                break;
            case 2:
                break;
            case 3:
                mAudioManager.playSoundEffect(AudioManager.FX_FOCUS_NAVIGATION_RIGHT);
                break;
            case 4:
                mAudioManager.playSoundEffect(AudioManager.FX_FOCUS_NAVIGATION_DOWN);
                mAudioManager.playSoundEffect(AudioManager.FX_FOCUS_NAVIGATION_LEFT);
                mAudioManager.playSoundEffect(AudioManager.FX_FOCUS_NAVIGATION_RIGHT);
                break;
            default:
                return;
        }
        mAudioManager.playSoundEffect(AudioManager.FX_FOCUS_NAVIGATION_UP);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown clears the stored join data, removes the foreground listener, stops the
        // countdown and detaches this screen's socket callback from the shared service, so none of
        // them call into the destroyed activity.
        Util.setWebSocketJoinData(this, "");
        ForegroundCallbacks.get().removeListener(foregroundListener);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (WebSocketService.getInstance() != null) {
            WebSocketService.getInstance().clearWebSocketCallback(webSocketCallback);
        }
    }
}
