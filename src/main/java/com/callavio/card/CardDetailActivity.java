/*
 * Shows one listing as a web page and builds a native bottom bar of actions around it from listing
 * data fetched by id. onCreate reads the url, id and title extras, then sets up the header, the
 * WebView and a close broadcast. Each onResume fetches details through HttpGetDetail, whose
 * callback stores cardInfo and posts a message so that initBtnLayout runs on the main thread.
 * initBtnLayout picks buttons by whether the viewer owns the listing, by Status and by ByWay, and
 * wires the attention, bargain, buy, auction, edit, publish and off-shelf actions. The page script
 * reaches chat and immediatePayment through the "contactSeller" bridge; immediatePayment fetches
 * an order id and hands it to AliPayUtil, whose result refreshes the page.
 */
package com.callavio.card;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.callavio.card.alipay.AliPayUtil;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.ni.im.session.SessionHelper;
import com.callavio.card.photoSelector.inter.ImageDelCallBack;
import com.callavio.card.photoSelector.util.PhotoUtil;
import com.callavio.card.util.CustomDialog;
import com.callavio.card.util.HttpGetDetail;
import com.callavio.card.util.HttpReleaseOrUnderProduct;
import com.callavio.card.util.HttpSetAttention;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.ShareBoard;
import com.callavio.card.util.ToastManager;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.callavio.card.view.BargainPopupWindow;
import com.callavio.card.zoomimg.WebViewOnTouch;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 商品跳转详情界面
 *
 */
public class CardDetailActivity extends BaseActivity implements
        ImageDelCallBack, PhotoUtil.IntentPhotoSelector, AliPayUtil.onPayCompleteListener {

    /**
     * Found in initWebView. onResume, the bargain popup callback and judgePaySuccess all reload
     * it, and onKeyDown steps back through its history before leaving the screen.
     */
    private WebView webView;
    /**
     * The first url loaded and the reference host for isSameHost, so links to any other host are
     * opened outside this WebView.
     */
    private String httpUrl = "";

    /**
     * Taken from the "title" extra and shown in the header by changeHeader.
     */
    private String webTitle = "";
    /**
     * Starts as an empty bean and is replaced by every detail response; the buttons, share board,
     * chat, payment subject and editor screens all read whichever bean is current when they run.
     */
    private CardInfoBean cardInfo = new CardInfoBean();
    /**
     * Taken from the "productId" extra. When it is empty, onResume skips the fetch, so the bottom
     * bar is never built.
     */
    private String productId = "";// 商品id
    private Button btn_attetion;// 关注
    /**
     * Seeded from cardInfo.isAttention == 1 in initBtnLayout and flipped by message 296 after each
     * successful toggle, so the toast text is chosen from the state before the toggle.
     */
    private boolean isAttention = false;
    /**
     * Hidden at the start of every initBtnLayout run and shown again only by the branches that
     * offer the attention button.
     */
    private RelativeLayout rl_detail_type3;// 底部布局，需要判断是否关注按钮显示在中间
    /**
     * btn_left holds the bargain button with its remaining count, the auction button, or a
     * disabled "online soon" label, depending on the branch taken in initBtnLayout.
     */
    private Button btn_left, btn_right;// 还价与购买按钮

    /**
     * Shown only to the listing's owner, for Status 0 or 1; its edit-or-off-shelf button changes
     * text and listener with the status.
     */
    private LinearLayout detail_type2_edit_and_publish;// 如果是自己商品，有编辑，发布与下架按钮
    /**
     * btn_one_button is the single full-width button used when ByWay is 3, for both the viewer and
     * the owner branch.
     */
    private Button detail_type2_btn_edit_or_offShelf, detail_type2_btn_publish, btn_one_button;

    // 广播接收者
    private MyBroadcastReceiver receiver_close = new MyBroadcastReceiver();
    /**
     * Copied from cardInfo.PriceCount in the ByWay 1 branch and lowered by one on each request-400
     * result, which relabels btn_left without a refetch; for example a count of 2 becomes the
     * label with "(1)".
     */
    private int priceCount;// 还价次数
    // http请求
    private HttpGetDetail httpGetDetail;
    /**
     * A fresh instance is created on every publish or off-shelf click, and this field keeps the
     * latest one.
     */
    private HttpReleaseOrUnderProduct httpReleaseOrUnderProduct;

    /**
     * Non-null while the buy dialog is open; showBuyCustomDialog checks it to avoid stacking
     * dialogs, and both dialog buttons clear it.
     */
    private CustomDialog.Builder builder;

    /**
     * Created in initBtnLayout before any attention listener is attached, so every attention click
     * has an instance to call.
     */
    private HttpSetAttention httpSetAttention;
    /**
     * Page load progress, filled by the chrome client from 0 to 100.
     */
    private ProgressBar pb;
    /**
     * Reloaded from Util.getUserInfo on each initBtnLayout run; the ByWay 1 branch reads its
     * Status.
     */
    private UserInfo userinfo = null;
    /**
     * Created in onCreate with productId. The PhotoUtil is built from its grid and then handed
     * back to it, and image callbacks and photo results from this activity are forwarded to it.
     */
    private BargainPopupWindow bargainPopupWindow;
    /**
     * Built from the popup's grid, a camera drawable and the count 5, then shared with the popup.
     */
    private PhotoUtil photoUtil;
    /**
     * priceStr, payIdStr, payTypeStr and userIdStr are set together by immediatePayment; only
     * priceStr is later read, as the payment amount.
     */
    private String priceStr;
    private String payIdStr;
    private String payTypeStr;
    private String userIdStr;
    /**
     * The order id taken from a successful httpRequest response (message 513), used to build the
     * trade number passed to the payment call.
     */
    private String orderIdStr;
    /**
     * Attached in initWebView and asked again on every onPageFinished to hook image clicks on the
     * new page.
     */
    private WebViewOnTouch onTouch;

    /**
     * A Handler created without a Looper uses the Looper of the thread that builds the activity,
     * the main thread, so network callbacks post here before touching views. Codes: 294 comes from
     * getCommidityDetail, 296 from the attention callback, and 513 and 514 from httpRequest. Any
     * exception is logged and not rethrown.
     */
    @SuppressLint("HandlerLeak")
    Handler hander = new Handler() {

        // Unknown codes fall through to default and are ignored.
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    // Rebuilds the whole bottom bar from the cardInfo the detail callback just
                    // stored.
                    case 294:
                        // 获取商品详情成功，初始化底部按钮
                        initBtnLayout();
                        break;
                    // Sent only when the server reports the toggle succeeded. Example: with
                    // isAttention true the toast says attention was cancelled, the button is
                    // deactivated and the flag becomes false; the next success flips it back.
                    case 296:
                        // 操作关注成功
                        if (isAttention) {
                            ToastManager.showToast(CardDetailActivity.this,
                                    getResources().getString(
                                            R.string.strings_detail_cancel_attention));
                            btn_attetion.setActivated(false);
                            isAttention = false;
                        } else {
                            ToastManager.showToast(CardDetailActivity.this,
                                    getResources().getString(
                                            R.string.strings_detail_attentioned));
                            btn_attetion.setActivated(true);
                            isAttention = true;
                        }
                        break;
                    // msg.obj holds the "data" string of the order response. The trade number is
                    // Util.dateToStamp(), then "Z", then the order id; the listing Title and
                    // priceStr travel with it into AliPayUtil, and the result comes back through
                    // judgePaySuccess.
                    case 513:
                        // 生成订单成功，调起支付宝
                        orderIdStr = (String) msg.obj;
                        new AliPayUtil(CardDetailActivity.this, CardDetailActivity.this, 2)
                                .pay(cardInfo.Title, "AND", priceStr, Util.dateToStamp() + "Z" + orderIdStr);
                        break;
                    // msg.obj is the server's "msg" field or the error text from XUtil's onError,
                    // shown as a toast as received.
                    case 514:
                        // 请求失败，提示返回的信息
                        String errorMsg = (String) msg.obj;
                        ToastManager.showToast(CardDetailActivity.this, errorMsg);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                LogUtil.e(CardDetailActivity.class, "handleMessage",
                        e);
            }

        }
    };

    /**
     * Reports share results as long toasts with fixed texts; onError appends the throwable's
     * message, and onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(CardDetailActivity.this, "\u6210\u529f\u4e86", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(CardDetailActivity.this, "\u5931\u8d25" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(CardDetailActivity.this, "\u53d6\u6d88\u4e86", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
    };

    /**
     * Details are not fetched here: onResume, which always follows onCreate, does the first fetch
     * and WebView reload.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before changeHeader and initWebView, because both look up views
        // by id.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_detail);
        // 获取传递过来的url
        httpUrl = getIntent().getStringExtra("clickUrl");
        // 获取商品id
        productId = getIntent().getStringExtra("productId");
        // 获取标题
        webTitle = getIntent().getStringExtra("title");
        // The popup is created before PhotoUtil because PhotoUtil needs the popup's grid;
        // setPhotoUtil then links the two both ways.
        bargainPopupWindow = new BargainPopupWindow(this, productId);
        photoUtil = new PhotoUtil(this, bargainPopupWindow.returnGrid(), R.drawable.camera_take_pic, 5);
        bargainPopupWindow.setPhotoUtil(photoUtil);
        // 修改头部状态
        changeHeader();
        // 初始化商品的webView
        initWebView();
        // 广播初始化
        IntentFilter intfil = new IntentFilter();
        intfil.addAction("close_card_detail_action");
        // Any broadcast with this action finishes the activity; the receiver stays registered
        // until onDestroy.
        registerReceiver(receiver_close, intfil);
    }

    /**
     * Image deletion on the photo grid is handled by the popup that owns the grid.
     */
    @Override
    public void onImageDelCallBack(int posi) {
        bargainPopupWindow.onImageDelCallBack(posi);
    }

    /**
     * Photo picker results are passed straight to the popup with their type code.
     */
    @Override
    public void photoSelector(Intent data, int typeCode) {
        bargainPopupWindow.photoSelector(data, typeCode);
    }

    /**
     * receiver_close is assigned once at field initialisation and never reassigned, so the null
     * check always passes and the receiver is unregistered on every destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != receiver_close) {
            unregisterReceiver(receiver_close);
        }

    }

    /**
     * 购买时显示提示对话框
     */
    private void showBuyCustomDialog() {

        // Any failure while building the dialog is logged and leaves no dialog shown.
        try {
            // A second tap while the dialog is still visible returns here instead of opening
            // another one.
            if (builder != null && builder.dialogIsVisible()) return;
            builder = new CustomDialog.Builder(this);
            // 弹出对话框
            builder.setTitle(getResources().getString(R.string.strings_detail_are_you_sure));

            // 设置默认内容，商品价格需要动态加载
            String messageStr_With = getResources().getString(
                    R.string.strings_detail_with);
            String messageStr_Buy_this = getResources().getString(
                    R.string.strings_detail_buy_this);
            // 判空，避免出错
            String messageStr = "";
            if (cardInfo != null) {
                // The price is placed between the localized prefix and suffix. The black span runs
                // from the prefix length to prefix length plus price length; for a 2-character
                // prefix and price "150" that colors characters 2 to 5.
                messageStr = messageStr_With + cardInfo.Price + messageStr_Buy_this;
            }

            // 设置改变的谁颜色
            int index = messageStr_With.length();
            // 商品的金额改变颜色
            int index_money = cardInfo.Price.length();

            // 将内容显示到对话框
            builder.setMessage(messageStr);
            // 设置字体大小
            builder.setTextSize(-2);
            // 设置字体颜色
            builder.setMessageFont(index, (index + index_money),
                    Color.BLACK);

            // The buy_dialog layout is inflated with no parent and used as the dialog body.
            LayoutInflater inflater = LayoutInflater.from(CardDetailActivity.this);
            View view = inflater.inflate(R.layout.buy_dialog, null);

            builder.setContentView(view);

            // Confirming opens ConfirmBuyActivity with the current cardInfo as a parcelable, plays
            // the transition, dismisses the dialog and clears builder so that a later tap can
            // build a new one.
            builder.setPositiveButton(
                    getResources().getString(R.string.strings_detail_sure_buy),
                    new android.content.DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 跳转到确认购买
                            Intent intent = new Intent(CardDetailActivity.this,
                                    ConfirmBuyActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("cardInfo", cardInfo);
                            intent.putExtras(bundle);

                            startActivity(intent);
                            // 关闭界面效果
                            Util.ActivitySkip(CardDetailActivity.this);
                            // 弹出框消失
                            dialog.dismiss();
                            builder = null;
                        }
                    });
            // Cancel only dismisses the dialog and clears builder.
            builder.setNegativeButton(
                    getResources().getString(R.string.cancel),
                    new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            builder = null;
                        }
                    });
            builder.create().show();

        } catch (Exception e) {
            Util.showLog(CardDetailActivity.class, "showBuyCustomDialog",
                    e);
        }
    }

    /**
     * Details are refetched and the page reloaded on every resume, so the bar and page reflect
     * changes made on other screens such as editing, bargaining or buying. Analytics page tracking
     * starts under the class's simple name.
     */
    @Override
    protected void onResume() {
        super.onResume();

        MobclickAgent.onPageStart(getActivitySimpleName());
        MobclickAgent.onResume(this);
        // Without a product id nothing is fetched and the bottom bar stays unbuilt.
        if (!Util.isTextNull(productId)) {
            // 获取收藏信息
            getCommidityDetail();
            // webview页面刷新
            if (null != webView) webView.reload();
        }
    }

    /**
     * Request 400 comes from bargainClick, and codes 1 and 102 are photo picker results that go to
     * the popup; other codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK counts as a bargain that used up one attempt; a cancelled bargain screen
        // leaves the count and label unchanged.
        if (requestCode == 400 && resultCode == RESULT_OK) {
            // 还价成功，将还价按钮的数值减一
            priceCount--;
            // 更新还价次数
            btn_left.setText(getResources().getString(R.string.strings_detail_i_want_bargin)
                    + "(" + priceCount + ")");
        } else if ((requestCode == 1 || requestCode == 102)
                && resultCode == RESULT_OK) {
            // 选择图片返回
            LogUtil.v(getClass(), "onActivityResult---ssstr:" + (data == null ? false : true));
            // data may be null here; the log line above records whether it was present before the
            // popup receives it.
            bargainPopupWindow.setDatas(data);
        }
    }

    /**
     * 报价底部栏
     */
    private void bargainClick(int priceCount) {

        // The parameter shadows the priceCount field, and the callers pass cardInfo.PriceCount.
        // Example: 2 opens BargainNewActivity for result 400; 3 or more opens the popup on the
        // decor view instead.
        try {
            /**
             * 1. 判断还价的次数是否小于3
             */
            if (priceCount < 3) {
                // 跳转报价界面
                Intent intent = new Intent(CardDetailActivity.this,
                        BargainNewActivity.class);
                // isBargaintoPass and headTitle set the bargain screen's mode and title; its
                // result returns as request 400 to onActivityResult.
                intent.putExtra("productId", productId);
                intent.putExtra("isBargaintoPass", true);
                intent.putExtra("headTitle", getResources().getString(R.string.strings_bargain_txt));
                startActivityForResult(intent, 400);
                // 关闭出现动画
                Util.ActivitySkip(CardDetailActivity.this);
            } else {
                // The popup receives the current listing before showing, and its success callback
                // refetches details and reloads the page so the new state is visible.
                bargainPopupWindow.setParmar(cardInfo);
                bargainPopupWindow.showUp(getWindow().getDecorView());
                bargainPopupWindow.setCallBack(new BargainPopupWindow.CallBack() {
                    @Override
                    public void onBargainSuccess() {
                        // 获取收藏信息
                        getCommidityDetail();
                        // webview页面刷新
                        if (null != webView) webView.reload();
                    }
                });
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), "bargainClick", e);
        }
    }

    /**
     * 初始化底部按钮布局
     */
    private void initBtnLayout() {

        // Safe to run again after every fetch: each view is looked up again, every bar button is
        // hidden, and only the chosen branch shows buttons and attaches new listeners, replacing
        // the earlier ones.
        try {
            /**
             * 1，判断自己是不是买家，调用公共类方法实现（已封装） 2，商品状态 3，售卖方式 4，是否可以还价
             */
            if (cardInfo == null) {
                return;
            }
            userinfo = Util.getUserInfo(CardDetailActivity.this);
            // 将底部按钮的相对布局找出来
            rl_detail_type3 = (RelativeLayout) findViewById(R.id.detail_type3);
            btn_attetion = (Button) findViewById(R.id.btn_attetion);

            btn_left = (Button) findViewById(R.id.btn_detail_left);
            btn_right = (Button) findViewById(R.id.btn_detail_right);
            httpSetAttention = new HttpSetAttention(CardDetailActivity.this);
            // The server sends isAttention as an int; 1 means attention is already set, and any
            // other value is treated as not set.
            isAttention = (cardInfo.isAttention == 1 ? true : false);

            detail_type2_edit_and_publish = (LinearLayout) findViewById(R.id.detail_type2_edit_and_publish);
            detail_type2_btn_edit_or_offShelf = (Button) findViewById(R.id.btn_editor);
            detail_type2_btn_publish = (Button) findViewById(R.id.btn_publish);
            btn_one_button = (Button) findViewById(R.id.detail_type4_one_button);

            // Everything starts hidden so that buttons from a previous status or ByWay do not stay
            // visible after a refetch.
            rl_detail_type3.setVisibility(View.GONE);
            btn_left.setVisibility(View.GONE);
            btn_right.setVisibility(View.GONE);
            detail_type2_edit_and_publish.setVisibility(View.GONE);
            detail_type2_btn_edit_or_offShelf.setVisibility(View.GONE);
            detail_type2_btn_publish.setVisibility(View.GONE);
            btn_one_button.setVisibility(View.GONE);
            // Util.isUserBuyer compares the viewer with sellUserID; true leads to the viewer
            // actions, false to the owner's own controls.
            if (Util.isUserBuyer(CardDetailActivity.this, cardInfo.sellUserID)) {
                /**
                 * 求购
                 */
                if (cardInfo.ByWay == 3) {
                    btn_one_button.setVisibility(View.VISIBLE);
                    btn_one_button.setText(cardInfo.PriceCount < 3 ? getResources()
                            .getString(R.string.strings_check_bargain_history) : getResources()
                            .getString(R.string.strings_i_want_bargain));
                    btn_one_button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 判断用户有没有登陆
                            boolean isLogin = Util.judgeIsLogin(CardDetailActivity.this);
                            if (!isLogin) {
                                Util.activitySkipLoginActivity(CardDetailActivity.this);
                            } else {
                                bargainClick(cardInfo.PriceCount);
                            }

                        }
                    });
                }

                // Status 0 with LastOnTime set shows a disabled grey "online soon" button plus
                // attention; with LastOnTime empty the viewer gets no bottom bar at all.
                if (cardInfo.Status == 0) {
                    // 未上架的时候，当发布时间不为空的时候，显示关注，为空的时候隐藏
                    if (!Util.isTextNull(cardInfo.LastOnTime)) {
                        rl_detail_type3.setVisibility(View.VISIBLE);

                        btn_left.setVisibility(View.VISIBLE);
                        btn_left.setText(getResources().getString(
                                R.string.strings_detail_online_soon));
                        btn_left.setEnabled(false);
                        // 设置背景颜色为灰色
                        btn_left.setBackgroundColor(getResources().getColor(
                                R.color.relative_text_order_id_color));
                        setAttentionBtnClick();
                    }
                } else if (cardInfo.Status == 1) {
                    // 上架状态,显示关注

                    // 显示关注
                    rl_detail_type3.setVisibility(View.VISIBLE);
                    // Status 1 always offers attention; ByWay then adds buy and bargain (1) or
                    // auction (2).
                    setAttentionBtnClick();

                    // btn_right always shows the buy action here, while btn_left shows only when
                    // Bargain is 1.
                    if (cardInfo.ByWay == 1) {
                        // 显示关注、立即购买、我要还价

                        // 立即购买
                        btn_right.setVisibility(View.VISIBLE);
                        btn_right.setText(getResources().getString(R.string.strings_detail_buy));
                        // 用户状态被封
                        if (userinfo.Status.equals("4")) {
                            if (cardInfo.OrderType == 1) {
                                btn_right.setEnabled(false);
                                btn_right
                                        .setBackgroundColor(getResources()
                                                .getColor(
                                                        R.color.relative_text_order_id_color));
                            }
                        }
                        // The field copy is the value that onActivityResult lowers and shows in
                        // the label.
                        priceCount = cardInfo.PriceCount;
                        // 我要还价
                        if (cardInfo.Bargain == 1) {
                            btn_left.setVisibility(View.VISIBLE);
                            btn_left.setText(getResources().getString(
                                    R.string.strings_detail_i_want_bargin)
                                    + "(" + priceCount + ")");
                        }

                        // 我要还价
                        btn_left.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 逻辑判断，是否登录
                                boolean isLogin = Util.judgeIsLogin(CardDetailActivity.this);
                                if (!isLogin) {
                                    // 跳转到登录界面
                                    Util.activitySkipLoginActivity(CardDetailActivity.this);
                                } else {
                                    // 判断有没有完善信息，有没有添加地址
                                    UserInfo user = Util.getUserInfo(CardDetailActivity.this);

                                    // Any verifyStatus other than 2 sends the user to
                                    // UpdatePayAccountActivity and stops; the address check below
                                    // runs only for verified users.
                                    if (user.verifyStatus != 2) {
                                        Intent intent = new Intent(CardDetailActivity.this,
                                                UpdatePayAccountActivity.class);
                                        startActivity(intent);
                                        // 关闭动画
                                        Util.ActivitySkip(CardDetailActivity.this);
                                        return;
                                    }

                                    // Util.judgeUserHasAdd false opens
                                    // ManagerReceiveAddressActivity; only users with an address
                                    // reach bargainClick.
                                    if (!Util.judgeUserHasAdd(CardDetailActivity.this)) {
                                        // 没地址，跳转到管理地址界面
                                        Intent intent = new Intent(CardDetailActivity.this,
                                                ManagerReceiveAddressActivity.class);
                                        startActivity(intent);
                                    } else {
                                        bargainClick(cardInfo.PriceCount);
                                    }

                                }
                            }
                        });
                        // 立即购买
                        btn_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 逻辑判断，是否登录
                                boolean isLogin = Util.judgeIsLogin(CardDetailActivity.this);
                                if (!isLogin) {
                                    // 跳转到登录界面
                                    Util.activitySkipLoginActivity(CardDetailActivity.this);
                                } else {
                                    // 判断有没有完善信息，有没有添加地址
                                    UserInfo user = Util.getUserInfo(CardDetailActivity.this);

                                    // Same gates as the bargain click: login, then verifyStatus 2,
                                    // then an address.
                                    if (user.verifyStatus != 2) {
                                        Intent intent = new Intent(CardDetailActivity.this,
                                                UpdatePayAccountActivity.class);
                                        startActivity(intent);
                                        // 关闭动画
                                        Util.ActivitySkip(CardDetailActivity.this);
                                        return;
                                    }

                                    if (!Util.judgeUserHasAdd(CardDetailActivity.this)) {
                                        // 没地址，跳转到管理地址界面
                                        Intent intent = new Intent(CardDetailActivity.this,
                                                ManagerReceiveAddressActivity.class);
                                        startActivity(intent);
                                    } else {
                                        // 跳到确认购买，确认账单界面
                                        Intent intent = new Intent(CardDetailActivity.this,
                                                ConfirmBuyActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("cardInfo", cardInfo);
                                        intent.putExtras(bundle);

                                        // This path opens ConfirmBuyActivity directly with
                                        // cardInfo, without the showBuyCustomDialog confirmation.
                                        startActivity(intent);
                                    }
                                }
                            }
                        });

                    } else if (cardInfo.ByWay == 2) {
                        // 显示关注、我要议价

                        // 我要议价
                        btn_left.setText(getResources().getString(
                                R.string.strings_detail_i_want_auction));
                        // For ByWay 2 btn_left is repurposed as the auction button, and btn_right
                        // stays hidden.
                        btn_left.setVisibility(View.VISIBLE);

                        btn_left.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 逻辑判断，是否登录
                                boolean isLogin = Util.judgeIsLogin(CardDetailActivity.this);
                                if (!isLogin) {
                                    // 跳转到登录界面
                                    Util.activitySkipLoginActivity(CardDetailActivity.this);
                                } else {
                                    // 判断有没有完善信息，有没有添加地址
                                    UserInfo user = Util.getUserInfo(CardDetailActivity.this);

                                    // Same verification and address gates as the bargain and buy
                                    // clicks before the auction screen opens.
                                    if (user.verifyStatus != 2) {
                                        Intent intent = new Intent(CardDetailActivity.this,
                                                UpdatePayAccountActivity.class);
                                        startActivity(intent);
                                        // 关闭动画
                                        Util.ActivitySkip(CardDetailActivity.this);
                                        return;
                                    }

                                    if (!Util.judgeUserHasAdd(CardDetailActivity.this)) {
                                        // 没地址，跳转到管理地址界面
                                        Intent intent = new Intent(CardDetailActivity.this,
                                                ManagerReceiveAddressActivity.class);
                                        startActivity(intent);
                                    } else {
                                        // 跳转到议价界面
                                        Intent intent = new Intent(CardDetailActivity.this,
                                                AuctionActivity.class);
                                        // The listing price is sent as both currentHprice and
                                        // yourHprice, alongside the seller id as a string and the
                                        // listing Status.
                                        intent.putExtra("productId", productId);
                                        if (cardInfo != null) {
                                            intent.putExtra("currentHprice", cardInfo.Price);
                                            intent.putExtra("yourHprice", cardInfo.Price);
                                            intent.putExtra("sellUserId", cardInfo.sellUserID + "");
                                            intent.putExtra("cardStatus", cardInfo.Status);

                                            // A negative request code makes the platform start the
                                            // screen without delivering a result back to
                                            // onActivityResult.
                                            startActivityForResult(intent, -100);

                                            // 过渡效果
                                            Util.ActivitySkip(CardDetailActivity.this);
                                        }

                                    }

                                }
                            }
                        });
                    }
                } else if (cardInfo.Status == -2
                        || cardInfo.Status == -1) {

                    // 只显示关注

                    // 显示关注
                    rl_detail_type3.setVisibility(View.VISIBLE);
                    // Status -1 and -2 offer attention only.
                    setAttentionBtnClick();
                    // 按钮居中
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    // New wrap-content params with only CENTER_IN_PARENT replace the button's
                    // layout rules, so it sits alone in the middle of the bar.
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    btn_attetion.setLayoutParams(params);

                }
            } else {
                // 自己商品

                // 求购且未上架时出现编辑按钮
                if (cardInfo.ByWay == 3 && cardInfo.Status != 1) {
                    // For ByWay 3 listings the owner edits through AddAskCardActivity, unless the
                    // listing has Status 1.
                    btn_one_button.setVisibility(View.VISIBLE);
                    btn_one_button.setText(getResources().getString(
                            R.string.strings_detail_edit));
                    btn_one_button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 逻辑判断，是否登录
                            boolean isLogin = Util.judgeIsLogin(CardDetailActivity.this);
                            if (!isLogin) {
                                // 跳转到登录界面
                                Util.activitySkipLoginActivity(CardDetailActivity.this);
                            } else {
                                // 跳转到发布界面，并传递数据
                                Intent intent = new Intent(CardDetailActivity.this,
                                        AddAskCardActivity.class);
                                Bundle bundle = new Bundle();
                                // The editor receives the listing as a parcelable, its Column as a
                                // string type id, and ByWay as the sell type.
                                bundle.putParcelable("cardInfo", cardInfo);
                                // 卡牌分类的Id
                                String addCardColumeTypeId = cardInfo.Column
                                        + "";
                                intent.putExtra("addCardColumeTypeId", addCardColumeTypeId);
                                // 交易方式
                                intent.putExtra("addCardSellType", cardInfo.ByWay);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                // 跳转动画
                                Util.ActivitySkip(CardDetailActivity.this);
                            }
                        }
                    });
                }

                // Status 0 owner view: edit is always offered, and publish only while LastOnTime
                // is empty.
                if (cardInfo.Status == 0) {

                    // 未上架状态,显示发布、编辑

                    // 显示编辑、发布
                    detail_type2_edit_and_publish.setVisibility(View.VISIBLE);
                    detail_type2_btn_edit_or_offShelf.setVisibility(View.VISIBLE);
                    detail_type2_btn_edit_or_offShelf.setText(getResources().getString(
                            R.string.strings_detail_edit));

                    // 编辑
                    detail_type2_btn_edit_or_offShelf.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 逻辑判断，是否登录
                            boolean isLogin = Util.judgeIsLogin(CardDetailActivity.this);
                            if (!isLogin) {
                                // 跳转到登录界面
                                Util.activitySkipLoginActivity(CardDetailActivity.this);
                            } else {

                                // 跳转到发布界面，并传递数据
                                Intent intent = new Intent(CardDetailActivity.this,
                                        AddCardActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("cardInfo", cardInfo);
                                // 卡牌分类的Id
                                String addCardColumeTypeId = cardInfo.Column
                                        + "";
                                intent.putExtra("addCardColumeTypeId", addCardColumeTypeId);
                                // 交易方式
                                intent.putExtra("addCardSellType", cardInfo.ByWay);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                // 跳转动画
                                Util.ActivitySkip(CardDetailActivity.this);

                            }
                        }
                    });
                    // 没有发布时间时，显示发布
                    if (Util.isTextNull(cardInfo.LastOnTime)) {
                        // An empty LastOnTime is the case where publish is offered; when it is
                        // set, only edit appears.
                        detail_type2_btn_publish.setVisibility(View.VISIBLE);
                        detail_type2_btn_publish.setText(getResources().getString(
                                R.string.strings_detail_publish));
                        // 发布
                        detail_type2_btn_publish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 逻辑判断，是否登录
                                boolean isLogin = Util.judgeIsLogin(CardDetailActivity.this);
                                if (!isLogin) {
                                    // 跳转到登录界面
                                    Util.activitySkipLoginActivity(CardDetailActivity.this);

                                } else {
                                    // 调用发布接口
                                    httpReleaseOrUnderProduct = new HttpReleaseOrUnderProduct(
                                            CardDetailActivity.this);
                                    // The publish request is sent first and the result callback is
                                    // attached after it on the same instance.
                                    httpReleaseOrUnderProduct.releasePro(productId);
                                    httpReleaseOrUnderProduct
                                            .setLoadDataInstance(new HttpReleaseOrUnderProduct.CallBackLoadData() {
                                                @Override
                                                public void LoadDataSuccess(boolean flag, String msg) {
                                                    // A false flag leaves the screen unchanged with no
                                                    // message shown.
                                                    if (!flag) return;
                                                    ToastManager.showToast(CardDetailActivity.this,
                                                            getResources().getString(
                                                                    R.string.strings_detail_publish_success));
                                                    // 设置结果码，用于处理我的界面的上下架提示
                                                    setResult(RESULT_OK);
                                                    CardDetailActivity.this.finish();
                                                    Util.ActivityExit(CardDetailActivity.this);
                                                }
                                            });
                                }
                            }
                        });
                    }

                } else if (cardInfo.Status == 1) {
                    // 上架状态，显示下架

                    // 显示下架
                    detail_type2_edit_and_publish.setVisibility(View.VISIBLE);
                    // Status 1 owner view reuses the edit button as the off-shelf button.
                    detail_type2_btn_edit_or_offShelf.setVisibility(View.VISIBLE);
                    detail_type2_btn_edit_or_offShelf.setText(getResources().getString(
                            R.string.strings_detail_offshelf));
                    // 下架
                    detail_type2_btn_edit_or_offShelf.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 逻辑判断，是否登录
                            boolean isLogin = Util.judgeIsLogin(CardDetailActivity.this);
                            if (!isLogin) {
                                // 跳转到登录界面
                                Util.activitySkipLoginActivity(CardDetailActivity.this);

                            } else {
                                // 调用下架接口
                                httpReleaseOrUnderProduct = new HttpReleaseOrUnderProduct(
                                        CardDetailActivity.this);
                                // Same flow as publish: on a true flag it shows a toast, sets
                                // RESULT_OK and finishes; on false it does nothing.
                                httpReleaseOrUnderProduct.underPro(productId);
                                httpReleaseOrUnderProduct
                                        .setLoadDataInstance(new HttpReleaseOrUnderProduct.CallBackLoadData() {
                                            @Override
                                            public void LoadDataSuccess(boolean flag, String msg) {
                                                if (!flag) return;
                                                ToastManager.showToast(CardDetailActivity.this,
                                                        getResources().getString(
                                                                R.string.strings_detail_under_product_success));

                                                // 设置结果码，用于处理我的界面的上下架提示
                                                setResult(RESULT_OK);
                                                CardDetailActivity.this.finish();
                                                Util.ActivityExit(CardDetailActivity.this);
                                            }
                                        });
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), "initBtnLayout",
                    e);
        }
    }

    /**
     * 设置关注监听
     */
    private void setAttentionBtnClick() {
        // Callers must run this after initBtnLayout has found btn_attetion and created
        // httpSetAttention.
        try {
            // 关注
            btn_attetion.setActivated(isAttention);
            // The button's activated state mirrors isAttention each time the bar is built.
            btn_attetion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 因为用户的关注和取消关注，会影响“我-我的关注”中的状态，所以重新刷新
                    Util.isReloadOwnCenterData = true;
                    boolean isLogin = Util.judgeIsLogin(CardDetailActivity.this);
                    if (!isLogin) {
                        Util.activitySkipLoginActivity(CardDetailActivity.this);
                    } else {
                        // 调用关注接口
                        httpSetAttention.operaAttentionStatus(cardInfo.ID + "");
                        httpSetAttention.setLoadDataInstance(new HttpSetAttention.CallBackLoadData() {

                            @Override
                            public void LoadDataSuccess(boolean flag) {
                                // Only a true flag posts 296; a failed toggle leaves the button
                                // and flag unchanged.
                                if (!flag) return;
                                // 操作关注成功，回调
                                Message msg = hander.obtainMessage();
                                msg.what = 296;
                                hander.sendMessage(msg);
                            }

                        });

                    }
                }
            });
        } catch (Exception e) {
            LogUtil.e(getClass(), "setAttentionBtnClick", e);
        }
    }

    /**
     * Reached from page script through the "contactSeller" bridge on a WebView background thread;
     * it opens a P2P session with the seller's SellerWyAccId, and returns without action when that
     * equals the user's own WyAccId.
     */
    @JavascriptInterface
    public void chat() {
        try {
            boolean isLogin = Util.judgeIsLogin(CardDetailActivity.this);
            if (!isLogin) {
                Util.activitySkipLoginActivity(CardDetailActivity.this);
            } else {
                if (null != cardInfo) {
                    String sellerWyAccId = cardInfo.SellerWyAccId;
                    UserInfo userInfo = Util.getUserInfo(CardDetailActivity.this);
                    // 不与自己聊天
                    if (userInfo != null && userInfo.WyAccId.equals(sellerWyAccId)) return;
                    SessionHelper.startP2PSession(CardDetailActivity.this, sellerWyAccId);
                }
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), "chat", e);
        }
    }

    /**
     * 获取商品详情接口
     */
    private void getCommidityDetail() {
        // A new HttpGetDetail is created per call, so each resume or refresh issues its own
        // request.
        try {
            // 调用获取商品详情接口
            httpGetDetail = new HttpGetDetail(CardDetailActivity.this);
            httpGetDetail.getDetail(productId);

            httpGetDetail.setCallBack(new HttpGetDetail.loadDataCallBack() {

                /**
                 * 获取商品详情接口
                 */
                @Override
                public void loadDataSuccess(boolean flag, CardInfoBean cardInfo) {
                    // The callback stores the returned bean without checking flag, and then posts
                    // 294 so that the bar is rebuilt on the main thread.
                    CardDetailActivity.this.cardInfo = cardInfo;
                    // 返回后将数据赋值,通知可以显示底部按钮
                    Message msg = hander.obtainMessage();
                    msg.what = 294;
                    hander.sendMessage(msg);
                }

            });
        } catch (Exception e) {
            LogUtil.e(getClass(), "getCommidityDetail",
                    e);
        }

    }

    private void initWebView() {
        try {

            webView = (WebView) findViewById(R.id.web_view);
            pb = (ProgressBar) findViewById(R.id.pb);
            pb.setMax(100);

            WebSettings websetting = webView.getSettings();
            websetting.setJavaScriptEnabled(true);
            websetting.setAllowFileAccess(true);
            websetting.setPluginState(WebSettings.PluginState.ON);
            websetting.setJavaScriptCanOpenWindowsAutomatically(true);
            websetting.setDefaultTextEncodingName("UTF-8");
            // Only methods marked @JavascriptInterface are callable from the page on current
            // platform levels.
            webView.addJavascriptInterface(this, "contactSeller");
            /*图片点击监听*/
            onTouch = new WebViewOnTouch(webView);
            // WebViewOnTouch hooks image taps; the false flag is passed both here and in
            // onPageFinished.
            onTouch.addjavaInterfaceLister(CardDetailActivity.this, false);
            // Loading starts before the clients below are set; navigation routing and progress
            // apply once they are attached.
            webView.loadUrl(httpUrl);

            webView.setWebViewClient(new WebViewClient() {

                // 本站链接仍在本WebView响应，其他站点的链接交给系统浏览器
                @Override
                @SuppressLint("SetJavaScriptEnabled")
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    LogUtil.v(getClass(), "shouldOverrideUrlLoading---url:" + url);
                    // Any url containing "type=card" opens a native screen instead of loading: the
                    // login screen, a hint page for users whose isSell is 0, the account screen
                    // for unverified users, or else the ask editor (ByWay 3) or the card editor
                    // with isFromHtml true.
                    if (url.contains("type=card")) {

                        // 判断是否登陆
                        boolean isLogin = Util.judgeIsLogin(CardDetailActivity.this);
                        if (!isLogin) {
                            // 跳转到登陆界面
                            Util.activitySkipLoginActivity(CardDetailActivity.this);
                        } else {
                            // 判断是不是卖家
                            UserInfo user = Util.getUserInfo(CardDetailActivity.this);
                            // A null user skips this check, and the branch below then reads
                            // verifyStatus on the same user.
                            if (user != null && user.isSell == 0) {
                                // 设置跳转的url与标题名称
                                Intent intent = new Intent(CardDetailActivity.this,
                                        ADWebViewActivity.class);
                                intent.putExtra("clickUrl", Util.getNewestDetailUrlWithLag(CardDetailActivity.this,
                                        HttpUrl.HTTP_ABOARD_HINT));
                                intent.putExtra("title", getResources().getString(
                                        R.string.prompt));
                                startActivity(intent);
                                // 切换动画
                                Util.ActivitySkip(CardDetailActivity.this);
                            } else if (user.verifyStatus != 2) {
                                // 跳转到账户信息界面
                                Intent intent = new Intent(CardDetailActivity.this,
                                        UpdatePayAccountActivity.class);
                                startActivity(intent);
                                // 切换动画
                                Util.ActivitySkip(CardDetailActivity.this);
                            } else {

                                // 判断是什么交易方式，调用相应的界面
                                if (cardInfo != null && cardInfo.ByWay == 3) {
                                    // 求购
                                    Intent intent = new Intent(CardDetailActivity.this,
                                            AddAskCardActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("cardInfo", cardInfo);
                                    // 卡牌分类的Id
                                    String addCardColumeTypeId = cardInfo.Column
                                            + "";
                                    intent.putExtra("addCardColumeTypeId", addCardColumeTypeId);
                                    // 交易方式
                                    intent.putExtra("addCardSellType", cardInfo.ByWay);
                                    intent.putExtra("isFromHtml", true);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    // 关闭动画
                                    Util.ActivitySkip(CardDetailActivity.this);
                                } else {
                                    Intent intent = new Intent(CardDetailActivity.this,
                                            AddCardActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("cardInfo", cardInfo);
                                    // 卡牌分类的Id
                                    String addCardColumeTypeId = cardInfo.Column
                                            + "";
                                    intent.putExtra("addCardColumeTypeId", addCardColumeTypeId);
                                    // 交易方式
                                    intent.putExtra("addCardSellType", cardInfo.ByWay);

                                    intent.putExtra("isFromHtml", true);
                                    intent.putExtras(bundle);

                                    startActivity(intent);
                                    // 关闭动画
                                    Util.ActivitySkip(CardDetailActivity.this);
                                }
                            }
                        }
                        // Every branch of this method returns true, so the WebView itself never
                        // navigates; same-host links are loaded by an explicit loadUrl call.
                        return true;
                    } else if (url.contains("page/sellerdetail")) {
                        // 用户信息的链接，获取用户Id

                        // 跳转到用户详情界面,并传递用户Id
                        Intent intent = new Intent(CardDetailActivity.this,
                                SellDetailInfoActivity.class);
                        // Example: "page/sellerdetail?id=42&x=1" finds "id", takes "id=42&x=1",
                        // cuts after the first "=" to get "42&x=1", and splitting on "&" gives
                        // memberId "42"; when "id" is at index 0 or absent, nothing opens.
                        int start = url.indexOf("id");
                        if (start > 0) {
                            String id = url.substring(start);
                            // 因为会有多余的文字，所以将其切除
                            String memberId = id.substring(id.indexOf("=") + 1).split("&")[0];
                            intent.putExtra("memberId", memberId);
                            startActivity(intent);
                            // 关闭动画
                            Util.ActivitySkip(CardDetailActivity.this);
                        }
                        return true;
                    } else if (url.contains("card/detail")) {

                        // 判断是否登陆
                        boolean isLogin = Util.judgeIsLogin(CardDetailActivity.this);
                        if (!isLogin) {
                            // 跳转到登陆界面
                            Util.activitySkipLoginActivity(CardDetailActivity.this);
                        }

                        return true;
                    } else if (isSameHost(url)) {
                        // Same-host links stay in this WebView, so the bridge and the image click
                        // hooks keep working on them.
                        webView.loadUrl(url);
                        return true;
                    } else {
                        // 其他站点的链接交给系统浏览器打开
                        try {
                            // Other hosts go to whatever app handles ACTION_VIEW; when no such app
                            // exists, the exception is logged and the tap is dropped.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            LogUtil.e(getClass(), "shouldOverrideUrlLoading", e);
                        }
                        return true;
                    }

                }

                // 网页加载结束
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Image click listeners are added again after every finished page, because
                    // each new page has a new DOM.
                    view.getSettings().setJavaScriptEnabled(true);
                    if (onTouch != null) {
                        onTouch.addImageClickListner(false);
                    }
                    super.onPageFinished(view, url);
                }

                // 网页开始加载
                @Override
                public void onPageStarted(WebView view, String url,
                                          Bitmap favicon) {
                    // 添加JS监听 这句话必须放在在onPageStarted中不然重定向后JS接口会失效
                    view.getSettings().setJavaScriptEnabled(true);
                    // JavaScript is switched on again at every page start, per the note above, so
                    // that redirects keep the interface working.
                    super.onPageStarted(view, url, favicon);
                }
            });
            // Alerts fall back to the default handling; progress drives pb, which is hidden once a
            // load reaches 100.
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    // 在这里处理JS弹出框消息
                    return super.onJsAlert(view, url, message, result); // 将这里设置为true的话，安卓端的弹出提示框就不会弹出来；需要在onJsAlert上添加自己对该提示框的响应逻辑
                }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    pb.setProgress(newProgress);
                    if (newProgress == 100) pb.setVisibility(View.GONE);
                    super.onProgressChanged(view, newProgress);
                }
            });

        } catch (Exception e) {
            LogUtil.e(getClass(), "initWebView",
                    e);
        }
    }

    /**
     * Compares the hosts of url and httpUrl, ignoring case; null input or a missing host on
     * httpUrl yields false, so such links are treated as external.
     */
    private boolean isSameHost(String url) {
        if (httpUrl == null || url == null) return false;
        // For example, hosts "Shop.Host" and "shop.host" match, while a url with a different host
        // does not.
        String host = Uri.parse(httpUrl).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(url).getHost());
    }

    /**
     * Called by page script on a WebView background thread; it keeps the four values and sends the
     * order request at once, and only priceStr is read later, as the payment amount.
     */
    @JavascriptInterface
    public void immediatePayment(String userID, String orderId, String payType, String price) {
        priceStr = price;
        payIdStr = orderId;
        payTypeStr = payType;
        userIdStr = userID;
        Log.i("jsc", "immediatePayment: " + userID + "-payId:" + orderId
                + "-payType:" + payType + "-price:" + price);
        httpRequest(userIdStr, payIdStr);
    }

    /**
     * Posts MemberID and ConsumptionID plus the common parameters to HTTP_GET_INFO. A JSON result
     * of 1 posts message 513 with "data" as the order id; any other result posts 514 with "msg".
     * Transport errors also post 514.
     */
    private void httpRequest(String userId, String payId) {
        try {
            Util.booleanRefresh = true;
            // This local httpUrl shadows the field; the page's start url is untouched.
            String httpUrl = HttpUrl.appendUrl(this, HttpUrl.HTTP_GET_INFO);
            ArrayList<BasicNameValuePair> parmar = new ArrayList<BasicNameValuePair>();
            parmar.add(new BasicNameValuePair("MemberID", userId));
            parmar.add(new BasicNameValuePair("ConsumptionID", payId));
            // 添加发布请求共有参数
            parmar.addAll(HttpUrl.postAppendUr(getApplicationContext()));
            LogUtil.v(getClass(), "httpRequest---url:" + httpUrl);
            XUtil.get(this).xhttpPostCard(httpUrl, parmar, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    LogUtil.v(getClass(), "httpRequest---result:" + result);
                    // An empty response only closes the loading dialog, and no message reaches the
                    // handler.
                    if (result == null || "".equals(result)) {
                        Util.closeDialog();
                        return;
                    }
                    Message msg = hander.obtainMessage();

                    try {
                        JSONObject json = new JSONObject(result);

                        // A response without "result", "data" or "msg" throws JSONException, which
                        // is logged and posts no message.
                        if (1 == json.getInt("result")) {
                            msg.what = 513;
                            msg.obj = json.getString("data");
                            hander.sendMessage(msg);
                        } else {
                            msg.what = 514;
                            msg.obj = json.getString("msg");
                            hander.sendMessage(msg);
                        }

                        Util.closeDialog();
                    } catch (JSONException e) {
                        Util.closeDialog();
                        Util.showLog(CardDetailActivity.class, "httpRequest", e);
                    } finally {
                        // The finally block closes the dialog on every parsed path, including
                        // after the closes in the try and catch blocks.
                        Util.closeDialog();
                    }
                }

                @Override
                public void onError(String ex) {
                    // The error text is sent through 514 so that the toast is shown on the main
                    // thread.
                    Util.closeDialog();
                    Message msg = hander.obtainMessage();
                    msg.what = 514;
                    msg.obj = ex;
                    hander.sendMessage(msg);
                }
            });
        } catch (Exception e) {
            Util.showLog(CardDetailActivity.class, "httpRequest", e);
        }
    }

    /**
     * 设置头部：返回按钮、标题与分享按钮
     */
    private void changeHeader() {
        // Switches the shared header from search mode to back-and-title mode, then wires back to
        // finish with the exit transition and share to open a ShareBoard for the current cardInfo.
        try {
            View header = findViewById(R.id.header_item);
            header.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
            header.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
            ImageButton headerLeftBtn = (ImageButton) header.findViewById(R.id.image_back);
            headerLeftBtn.setVisibility(View.VISIBLE);

            // 设置头部信息
            TextView tv_head = (TextView) header.findViewById(R.id.text_title);
            tv_head.setText(webTitle);

            headerLeftBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CardDetailActivity.this.finish();
                    Util.ActivityExit(CardDetailActivity.this);
                }
            });

            /*右上角分享按钮*/
            final ImageButton image_btn_share = (ImageButton) header.findViewById(R.id.image_btn_share);
            image_btn_share.setVisibility(View.VISIBLE);
            image_btn_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Guards against a detail callback that stored a null bean; before the first
                    // response, the empty initial bean is shared.
                    if (null == cardInfo) return;
                    ShareBoard shareBoard = new ShareBoard(CardDetailActivity.this, cardInfo);
                    // The share board is anchored to the bottom of the decor view.
                    shareBoard.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                }
            });

        } catch (Exception e) {
            Util.showLog(CardDetailActivity.class, "changeHeader", e);
        }
    }

    /**
     * 重写返回键，当webview存在上一页时，返回上一页，而不退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history, and only leaves the activity when there is no
        // earlier page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast carrying this action finishes the activity, whatever other extras it
            // has.
            if (intent.getAction().equals("close_card_detail_action")) {
                CardDetailActivity.this.finish();
            }
        }
    }

    @Override
    public String getActivitySimpleName() {

        // Used as the analytics page name in onResume.
        return CardDetailActivity.class.getSimpleName();
    }

    @Override
    public void judgePaySuccess(boolean isSuccess, String outTradeNo) {
        // Success refetches details and reloads the page so the bar and page show the bought
        // state; failure only shows a toast.
        if (isSuccess) {
            ToastManager.showToast(this, getString(R.string.strings_buy_success_ok));
            getCommidityDetail();
            if (null != webView) webView.reload();
        } else {
            ToastManager.showToast(this, getString(R.string.strings_buy_success_pay_error));
        }
    }

}
