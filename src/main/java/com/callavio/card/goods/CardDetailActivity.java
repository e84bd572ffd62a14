/*
 * Shows one product as a web page in a WebView and builds a native bottom action bar from product
 * data fetched separately. onCreate picks the page URL, wiring the header, the WebView and a close
 * broadcast; each onResume refetches the product through HttpGetDetail, whose callback stores
 * cardInfoBean and posts message 294 so initBtnLayout rebuilds the buttons for the current viewer,
 * sale mode and status. Network callbacks never touch views directly: they post integer codes to
 * the hander Handler, which runs auction, deposit, payment, follow and cart-badge steps. The
 * isCheck flag records whether a user action opened another screen; when it is still false,
 * leaving the page sets result 10090.
 */
package com.callavio.card.goods;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.hjq.toast.ToastUtils;
import com.callavio.card.ADWebViewActivity;
import com.callavio.card.AddAddressActivity;
import com.callavio.card.AddAskCardActivity;
import com.callavio.card.AuctionActivity;
import com.callavio.card.BargainNewActivity;
import com.callavio.card.BaseActivity;
import com.callavio.card.IntegrationBean;
import com.callavio.card.ManagerReceiveAddressActivity;
import com.callavio.card.OfflineBean;
import com.callavio.card.R;
import com.callavio.card.RechargeWebViewActivity;
import com.callavio.card.alipay.AliPayUtil;
import com.callavio.card.authentication.AuthenticationActivity;
import com.callavio.card.bean.AddressDetailEntity;
import com.callavio.card.bean.AuctionCheckBean;
import com.callavio.card.bean.StoreDetailBean;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.kt.bean.release.CommodityByPage;
import com.callavio.card.kt.bean.release.CommunityPostage;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.kt.ui.home.ShoppingCartActivity;
import com.callavio.card.kt.utils.TimeUtils;
import com.callavio.card.kt.weight.HistoryTool;
import com.callavio.card.kt.weight.ShowTimeTool;
import com.callavio.card.kt.weight.StatusTool;
import com.callavio.card.main.MainActivity;
import com.callavio.card.newbie.dialog.NewUserCertificationDialog;
import com.callavio.card.newbie.teach.NewbieTeachActivity;
import com.callavio.card.ni.im.session.SessionHelper;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.order.pay.OrderPrePayActivity;
import com.callavio.card.order.pay.SettlementActivity;
import com.callavio.card.photoSelector.inter.ImageDelCallBack;
import com.callavio.card.photoSelector.util.PhotoUtil;
import com.callavio.card.user.SellDetailInfoActivity;
import com.callavio.card.user.merchants.RegistrationProtocolActivity;
import com.callavio.card.util.AnimCommon;
import com.callavio.card.util.CustomDialog;
import com.callavio.card.util.HttpGetDetail;
import com.callavio.card.util.HttpGetStoreDetail;
import com.callavio.card.util.HttpReleaseOrUnderProduct;
import com.callavio.card.util.HttpSetAttention;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.PictureUtils;
import com.callavio.card.util.SecurityDepositDialog;
import com.callavio.card.util.ShareBoard;
import com.callavio.card.util.ToastManager;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.callavio.card.view.BargainPopupWindow;
import com.callavio.card.zoomimg.WebViewOnTouch;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.nostra13.universalimageloader.utils.L;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Photo-deletion and photo-selection callbacks are forwarded to bargainPopupWindow. Payment
 * results come back through judgePaySuccess after AliPayUtil.pay runs in the handler's 513 case.
 */
public class CardDetailActivity extends BaseActivity implements ImageDelCallBack, PhotoUtil.IntentPhotoSelector, AliPayUtil.onPayCompleteListener {

    private WebView webView;
    private ProgressBar pb;
    /**
     * Page loaded by the WebView: the clickUrl extra if it passes isSameHost, otherwise the
     * default detail URL. It is also reloaded for every unmatched link and sent, URL-encoded, to
     * the customer-service page.
     */
    private String httpUrl = "";
    private String webTitle = "";
    private String productId = "";
    /**
     * Starts as an empty bean so listeners reading fields before the first fetch have an object.
     * Each HttpGetDetail callback replaces it outright, so all handlers read the latest fetch;
     * initBtnLayout returns early if a callback delivers null.
     */
    private CardInfoBean cardInfoBean = new CardInfoBean();
    private HttpSetAttention httpSetAttention;
    /**
     * Local mirror of the follow checkbox. initBtnLayout seeds it from cardInfoBean.isAttention ==
     * 1, and message 296 flips it after each successful toggle request.
     */
    private boolean isAttention = false;
    private CheckBox btn_attetion;
    /**
     * Registered in onCreate for the close action and unregistered in onDestroy, so its lifetime
     * matches the activity's.
     */
    private MyBroadcastReceiver receiver_close = new MyBroadcastReceiver();
    private UserInfo userinfo = null;
    private WebViewOnTouch onTouch;
    private AuctionCheckBean auctionCheckBean;

    private Button btn_left;
    private Button btn_right;
    private CustomDialog.Builder tool;
    private String orderIdStr;//存放订单id
    /**
     * Read back in the 513 handler case as the amount handed to AliPayUtil.pay, so it must be set
     * by immediatePayment before the order request completes.
     */
    private String priceStr; //存放支付金额
    private String payIdStr; //存放支付id
    private String payTypeStr; //存放支付类型
    private String userIdStr; //存放用户id
    private CustomDialog.Builder builder;
    private TextView tvPresaleTime;//预售时间
    private BargainPopupWindow bargainPopupWindow;
    private PhotoUtil photoUtil;
    /**
     * Copied from cardInfoBean.PriceCount when the buy/bargain buttons are built. It is
     * decremented locally when request 400 returns RESULT_OK, so the bargain label updates without
     * waiting for the next fetch.
     */
    private int priceCount; //议价次数
    /**
     * Cart badge count from the cartCunt extra (0 when absent). initBtnLayout shows the badge only
     * when it is above 0; message 100104 later overwrites the badge text with the server's count.
     */
    private int cartCunt; //传过来的购物车数量
    /**判断发布or编辑控件*/
    private LinearLayout detail_type2_edit_and_publish;
    private LinearLayout detail_type2_btn_edit_or_offShelf;
    private ImageView iv_editor_img;
    private TextView tv_editor_text;
    private Button detail_type2_btn_publish;
    private Button btn_one_button;
    private HttpReleaseOrUnderProduct httpReleaseOrUnderProduct;

    /**
     * Request code for the recharge page opened from the deposit dialog. A RESULT_OK for it posts
     * the auction deposit immediately.
     */
    public final int RES_CARD_DETAIL_CODE = 1000;
    private TextView btn_search;
    private Button btn_history;
    private RelativeLayout rl_detail_type3;
    private RelativeLayout ll_card_detail;
    private LinearLayout llPresale;
    private LinearLayout llGoods;

    /**
     * Reads the intent extras, then resolves httpUrl before changeHeader and initWebView run,
     * because initWebView loads it at once. The product itself is not fetched here: onResume,
     * which always follows onCreate, starts the first getCommidityDetail.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_detail);
        httpUrl =  getIntent().getStringExtra("clickUrl");
        productId = getIntent().getStringExtra("productId");
        webTitle = getIntent().getStringExtra("title");
        cartCunt = getIntent().getIntExtra("cartCunt", 0);
        // Example: productId "42" gives Util.getNewestDetailUrlWithLag(this, CARD_DETAIL_INFO_HTTP
        // + "42"). That URL serves both as the fallback page and as the reference host for
        // isSameHost.
        String defaultDetailUrl = Util.getNewestDetailUrlWithLag(this, HttpUrl.CARD_DETAIL_INFO_HTTP+productId);
        // The given clickUrl survives only if it is non-empty and shares an http/https host with
        // the default. An empty extra, a non-web scheme or a different host all switch to the
        // default detail URL.
        if(httpUrl == null || httpUrl.length() == 0 || !isSameHost(httpUrl, defaultDetailUrl)){
            httpUrl = defaultDetailUrl;
        }
        // The popup owns the photo grid, and PhotoUtil writes into that grid (up to 5 images).
        // Setting photoUtil back on the popup lets the forwarded onImageDelCallBack and
        // photoSelector calls act on the same grid.
        bargainPopupWindow = new BargainPopupWindow(this, productId);
        photoUtil = new PhotoUtil(this, bargainPopupWindow.returnGrid(), R.drawable.camera_take_pic, 5);
        bargainPopupWindow.setPhotoUtil(photoUtil);
        llGoods = findViewById(R.id.llGoods);
        tvPresaleTime = findViewById(R.id.tvPresaleTime);
        ll_card_detail = findViewById(R.id.ll_card_detail);
        llPresale = findViewById(R.id.llPresale);
        changeHeader();
        initWebView();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("close_card_detail_action");
        // Lets other screens finish this page by broadcasting the close action.
        // MyBroadcastReceiver checks the action again before calling finish.
        registerReceiver(receiver_close, intentFilter);
        // The add-to-cart button works only for logged-in users. It sends the current
        // cardInfoBean.ID, so it acts on whichever product the last fetch returned.
        findViewById(R.id.tvAddGoods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Util.judgeIsLogin(CardDetailActivity.this)) {
                    //去登录界面
                    Util.activitySkipLoginActivity(CardDetailActivity.this);
                    return;
                }
                addShoppingCart(cardInfoBean.ID + "");
            }
        });
        // Opens the cart screen after the same login check used by every action button here.
        findViewById(R.id.imageCar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Util.judgeIsLogin(CardDetailActivity.this)) {
                    //去登录界面
                    Util.activitySkipLoginActivity(CardDetailActivity.this);
                    return;
                }
                Intent intent = new Intent(CardDetailActivity.this, ShoppingCartActivity.class);
                startActivity(intent);
                Util.ActivitySkip(CardDetailActivity.this);
            }
        });
    }

    /**
     * Returns true only when url has an http or https scheme (any case) and a host equal to
     * baseUrl's host, ignoring case. Ports and paths are not compared. Example: scheme "HTTPS"
     * with host "Shop.Host" against a base host "shop.host" returns true. A "javascript:" URL has
     * no host, so it returns false.
     */
    private static boolean isSameHost(String url, String baseUrl) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        String baseHost = Uri.parse(baseUrl).getHost();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && host != null && baseHost != null && host.equalsIgnoreCase(baseHost);
    }

    /**
     * Delegates to the bargain popup, which owns the photo grid PhotoUtil edits.
     */
    @Override
    public void onImageDelCallBack(int position) {
        bargainPopupWindow.onImageDelCallBack(position);
    }

    @Override
    public void photoSelector(Intent data, int code) {
        bargainPopupWindow.photoSelector(data, code);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(receiver_close != null){
            unregisterReceiver(receiver_close);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getActivitySimpleName());
        MobclickAgent.onResume(this);
        if(!Util.isTextNull(productId)){
            getCommidityDetail();
            if(webView != null){
               webView.reload();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 400 && resultCode == RESULT_OK){
            // Example: priceCount 2 becomes 1 and the label reads "<bargain text>(1)". Only the
            // local counter changes; the next fetch resets it from PriceCount when the ByWay 1
            // buttons are rebuilt.
            priceCount--;
            btn_left.setText(getResources().getString(R.string.strings_detail_i_want_bargin)+
                    "("+priceCount+")");
        }else if((requestCode == 1 || requestCode == 102) && resultCode == RESULT_OK){
            LogUtil.v(getClass(), "onActivityResult---ssstr:" + (data != null));
            bargainPopupWindow.setDatas(data);
        }else if(requestCode == RES_CARD_DETAIL_CODE && resultCode == RESULT_OK){
            postHttpsGetAuctionPayDeposit();
        }else if(requestCode == 188&&resultCode==RESULT_OK){
            // statusTool exists only after showStatusTool has run once, so the null check drops
            // the result when no status dialog was ever created.
            if (statusTool!=null)
                statusTool.setActivityResult(requestCode,resultCode,data);
        }else if (requestCode == 10012&& resultCode == RESULT_OK){
           // Passes the edit page's data back to this page's caller and closes this page.
           setResult(RESULT_OK,data);
            finish();
        }else if (resultCode==10090){
            isCheck=false;
        }
    }
    /**
     * Set to true whenever a user action here opens another screen. While it is false, the header
     * back button and onKeyDown set result 10090 before leaving. A 10090 result arriving in
     * onActivityResult resets it to false.
     */
    private boolean isCheck=false;
    /**
     * Chooses the bargain UI from the count passed in. Example: 2 opens BargainNewActivity for
     * request 400, whose success decrements priceCount. 3 or more shows the popup instead, and a
     * successful popup bargain refetches the product and reloads the page. Any exception is logged
     * and swallowed.
     */
    private void bargainClick(int priceCount) {
        try {
            if (priceCount < 3) {
                Intent intent = new Intent(CardDetailActivity.this, BargainNewActivity.class);
                intent.putExtra("productId", productId);
                intent.putExtra("isBargaintoPass", true);
                intent.putExtra("headTitle", getResources().getString(R.string.strings_bargain_txt));
                intent.putExtra("ByWay", cardInfoBean.ByWay);
                isCheck=true;
                startActivityForResult(intent, 400);
                Util.ActivitySkip(CardDetailActivity.this);
            } else {
                bargainPopupWindow.setParmar(cardInfoBean);
                bargainPopupWindow.showUp(getWindow().getDecorView());
                bargainPopupWindow.setCallBack(new BargainPopupWindow.CallBack() {
                    @Override
                    public void onBargainSuccess() {
                        getCommidityDetail();
                        if (webView != null) {
                            webView.reload();
                        }
                    }
                });
            }
        } catch (Exception e) {
            LogUtil.e(this.getClass(), "bargainClick", e);
        }
    }


    /**
     * Rebuilds the bottom bar from cardInfoBean; it runs each time message 294 arrives. It first
     * hides every action view, then branches on Util.isUserBuyer(sellUserID), then on OrderType,
     * ByWay and Status. Click listeners are reassigned on every call, so repeated fetches replace
     * listeners rather than stacking them. It ends by requesting the seller's store so isStore is
     * ready for settlement.
     */
    private void initBtnLayout() {
        try {
            // A fetch callback can deliver null, and every branch below dereferences the bean.
            if (cardInfoBean == null) return;
            btn_search = findViewById(R.id.btn_searchs);
            userinfo = Util.getUserInfo(this);
            btn_history = findViewById(R.id.btn_history);
            rl_detail_type3 = findViewById(R.id.detail_type3);
            btn_attetion = findViewById(R.id.btn_attetion);
            btn_left = findViewById(R.id.btn_detail_left);
            btn_right = findViewById(R.id.btn_detail_right);

            // A fresh HttpSetAttention per rebuild; the follow click listener set in
            // setAttentionBtnClick uses this instance.
            httpSetAttention = new HttpSetAttention(this);
            isAttention = (cardInfoBean.isAttention == 1)?true:false;
            detail_type2_edit_and_publish = findViewById(R.id.detail_type2_edit_and_publish);
            detail_type2_btn_edit_or_offShelf = findViewById(R.id.btn_editor);
            tv_editor_text = findViewById(R.id.tv_editor_text);
            iv_editor_img = findViewById(R.id.iv_editor_img);
            detail_type2_btn_publish =  findViewById(R.id.btn_publish);
            btn_one_button = findViewById(R.id.detail_type4_one_button);
            // Resetting everything to GONE first keeps buttons from a previous Status or ByWay
            // visible only if the new state turns them on again.
            rl_detail_type3.setVisibility(View.GONE);
            btn_left.setVisibility(View.GONE);
            btn_right.setVisibility(View.GONE);
            detail_type2_edit_and_publish.setVisibility(View.GONE);
            detail_type2_btn_edit_or_offShelf.setVisibility(View.GONE);
            iv_editor_img.setVisibility(View.GONE);
            detail_type2_btn_publish.setVisibility(View.GONE);
            btn_one_button.setVisibility(View.GONE);
            // The off-shelf status arrives asynchronously. Its callback runs after this method has
            // set the editor label below, so for products already on shelf the callback's text and
            // background win when it returns.
            getOffShelfStatus();

            if(cardInfoBean.OrderType == 3){
                btn_attetion.setVisibility(View.GONE);
            }else{
                btn_attetion.setVisibility(View.VISIBLE);
            }
            // OrderType 1 uses the cart-style bar (llGoods); every other type uses the classic
            // detail bar.
            if(1 == cardInfoBean.OrderType){
                //购物车视图
                llGoods.setVisibility(View.VISIBLE);
                ll_card_detail.setVisibility(View.GONE);
            } else {
                ll_card_detail.setVisibility(View.VISIBLE);
                llGoods.setVisibility(View.GONE);
            }
            if(cartCunt>0){
                btn_search.setVisibility(View.VISIBLE);
                btn_search.setText(cartCunt+"");
            }else{
                btn_search.setVisibility(View.GONE);
            }
            // First branch: Util.isUserBuyer returns true for this seller id. It offers bargain,
            // buy, auction and follow actions. The else branch offers edit, publish and off-shelf
            // actions instead.
            if(Util.isUserBuyer(this, cardInfoBean.sellUserID)){
                if(1 == cardInfoBean.OrderType){
                    //最迟上架时间
                    String lastOnTime="";
                    // Turns an ISO-style value with a 'T' between date and time into a
                    // space-separated string, for TimeUtils.isEnd and the presale label.
                    if (cardInfoBean.LastOnTime!=null&&cardInfoBean.LastOnTime.length()>0)
                     lastOnTime=cardInfoBean.LastOnTime.replace("T"," ");
                    // When the latest shelf time has passed according to isEnd against the current
                    // date string, the normal cart bar is shown. Otherwise the presale bar
                    // replaces both bars and reads "<time> 开售".
                    if (!StringUtil.isEmpty(cardInfoBean.LastOnTime)
                            && TimeUtils.INSTANCE.isEnd(lastOnTime, TimeUtils.INSTANCE.getDateStrss())
                            &&cardInfoBean.OrderType==1) {
                        //未预售 正常购物车
                        llGoods.setVisibility(View.VISIBLE);
                        llPresale.setVisibility(View.GONE);
                    }else {
                        llGoods.setVisibility(View.GONE);
                        llPresale.setVisibility(View.VISIBLE);
                        ll_card_detail.setVisibility(View.GONE);
                        tvPresaleTime.setText(lastOnTime+" 开售");
                    }
                }else {
                    ll_card_detail.setVisibility(View.VISIBLE);
                    llPresale.setVisibility(View.GONE);
                }
                // ByWay 3 shows one button whose label depends on PriceCount < 3. Clicks go to
                // bargainClick, which applies the same threshold.
                if(3 == cardInfoBean.ByWay){
                    btn_one_button.setVisibility(View.VISIBLE);
                    btn_one_button.setText((cardInfoBean.PriceCount < 3) ? getResources().getString(R.string.strings_check_bargain_history) :
                            getResources().getString(R.string.strings_i_want_bargain));
                    btn_one_button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(!Util.judgeIsLogin(CardDetailActivity.this)) {
                                //去登录界面
                                Util.activitySkipLoginActivity(CardDetailActivity.this);
                                return;
                            }
                            bargainClick(cardInfoBean.PriceCount);
                        }
                    });
                }
                // Status 0 with a LastOnTime shows a disabled left button in a grey color plus the
                // follow checkbox. Status 0 without LastOnTime shows nothing.
                if(0 == cardInfoBean.Status){
                    if(!Util.isTextNull(cardInfoBean.LastOnTime)){
                        rl_detail_type3.setVisibility(View.VISIBLE);
                        btn_left.setVisibility(View.VISIBLE);
                        btn_left.setText(getResources().getString(R.string.strings_detail_online_soon));
                        btn_left.setEnabled(false);
                        btn_left.setBackgroundColor(getResources().getColor(R.color.relative_text_order_id_color));
                        setAttentionBtnClick();
                    }
                } else if(1 == cardInfoBean.Status){
                    rl_detail_type3.setVisibility(View.VISIBLE);
                    setAttentionBtnClick();
                    // ByWay 1 always shows buy. The bargain button is shown only when Bargain ==
                    // 1; its listener is attached either way but stays unreachable while the
                    // button is GONE.
                    if(cardInfoBean.ByWay == 1) {
                        btn_right.setVisibility(View.VISIBLE);
                        btn_right.setText(getResources().getString(R.string.strings_detail_buy));
                        priceCount = cardInfoBean.PriceCount;
                        if(cardInfoBean.Bargain == 1){
                            btn_left.setVisibility(View.VISIBLE);
                            btn_left.setText(getResources().getString(R.string.strings_detail_i_want_bargin) +
                                    "("+priceCount+")");
                        }
                        btn_left.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(!Util.judgeIsLogin(CardDetailActivity.this)) {
                                    //去登录界面
                                    Util.activitySkipLoginActivity(CardDetailActivity.this);
                                    return;
                                }
                                // OrderType 3 skips identity verification and only requires a
                                // receiving address. Every other type first requires verifyStatus
                                // == 2, then an address.
                                if (cardInfoBean.OrderType == 3) {
                                    if (!Util.judgeUserHasAdd(CardDetailActivity.this)) {
                                        Intent intent = new Intent(CardDetailActivity.this, ManagerReceiveAddressActivity.class);
                                        isCheck=true;
                                        startActivity(intent);
                                        return;
                                    }
                                    bargainClick(cardInfoBean.PriceCount);
                                } else {
                                    // Unverified users with beginner task -1 get the certification
                                    // dialog, whose confirm opens the newbie tutorial. Any other
                                    // task id goes straight to AuthenticationActivity.
                                    if (Util.getUserInfo(CardDetailActivity.this).verifyStatus != 2) {
                                        int taskId = Util.getBeginnerTask(CardDetailActivity.this);
                                        if (taskId == -1) {
                                            NewUserCertificationDialog newUserCertificationDialog=new NewUserCertificationDialog();
                                            newUserCertificationDialog.getInstance();
                                            newUserCertificationDialog.show(getSupportFragmentManager(),"NewUserCertificationDialog");
                                            newUserCertificationDialog.setOnClickChooseBtnListener(new NewUserCertificationDialog.OnClickChooseBtnListener() {
                                                @Override
                                                public void onClickCancel() { //取消
                                                    newUserCertificationDialog.dismiss();
                                                }

                                                @Override
                                                public void onClickConfirm() {
                                                    newUserCertificationDialog.dismiss();
                                                    Intent intent = new Intent(CardDetailActivity.this, NewbieTeachActivity.class);
                                                    startActivity(intent);
                                                    isCheck=true;
                                                    Util.ActivitySkip(CardDetailActivity.this);
                                                }
                                            });
                                            return;
                                        }

                                        Intent intent = new Intent(CardDetailActivity.this, AuthenticationActivity.class);
                                        startActivity(intent);
                                        return;
                                    }
                                    if (!Util.judgeUserHasAdd(CardDetailActivity.this)) {
                                        Intent intent = new Intent(CardDetailActivity.this, ManagerReceiveAddressActivity.class);
                                        startActivity(intent);
                                        isCheck=true;
                                        return;
                                    }
                                    bargainClick(cardInfoBean.PriceCount);
                                }
                            }
                        });
                        // Buy uses the same login, verification and address gates as bargain, then
                        // opens settlement through startSettIement.
                        btn_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(!Util.judgeIsLogin(CardDetailActivity.this)) {
                                    //去登录界面
                                    Util.activitySkipLoginActivity(CardDetailActivity.this);
                                    return;
                                }
                                if(cardInfoBean.OrderType == 3){
                                    if (!Util.judgeUserHasAdd(CardDetailActivity.this)) {
                                        Intent intent = new Intent(CardDetailActivity.this, ManagerReceiveAddressActivity.class);
                                        startActivity(intent);
                                        isCheck=true;
                                        return;
                                    }
                                    startSettIement();
                                    isCheck=true;
                                }else {
                                    if(Util.getUserInfo(CardDetailActivity.this).verifyStatus != 2){
                                        int taskId = Util.getBeginnerTask(CardDetailActivity.this);
                                        if(taskId == -1){
                                            NewUserCertificationDialog newUserCertificationDialog=new NewUserCertificationDialog();
                                            newUserCertificationDialog.getInstance();
                                            newUserCertificationDialog.show(getSupportFragmentManager(),"NewUserCertificationDialog");
                                            newUserCertificationDialog.setOnClickChooseBtnListener(new NewUserCertificationDialog.OnClickChooseBtnListener() {
                                                @Override
                                                public void onClickCancel() { //取消
                                                    newUserCertificationDialog.dismiss();
                                                }

                                                @Override
                                                public void onClickConfirm() {
                                                    newUserCertificationDialog.dismiss();
                                                            Intent intent = new Intent(CardDetailActivity.this, NewbieTeachActivity.class);
                                                    startActivity(intent);
                                                    isCheck=true;
                                                    Util.ActivitySkip(CardDetailActivity.this);
                                                }
                                            });
                                            return;
                                        }
                                        Intent intent = new Intent(CardDetailActivity.this, AuthenticationActivity.class);
                                        startActivity(intent);
                                        return;
                                    }
                                    if (!Util.judgeUserHasAdd(CardDetailActivity.this)) {
                                        Intent intent = new Intent(CardDetailActivity.this, ManagerReceiveAddressActivity.class);
                                        startActivity(intent);
                                        isCheck=true;
                                        return;
                                    }
                                    startSettIement();
                                }
                            }
                        });
                    }else if(cardInfoBean.ByWay == 2){
                        btn_left.setText(getResources().getString(R.string.strings_detail_i_want_auction));
                        btn_left.setVisibility(View.VISIBLE);
                        btn_left.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!Util.judgeIsLogin(CardDetailActivity.this)) {
                                    Util.activitySkipLoginActivity(CardDetailActivity.this);
                                    return;
                                }
                                if (cardInfoBean.OrderType == 3) {
                                    if (!Util.judgeUserHasAdd(CardDetailActivity.this)) {
                                        Intent intent = new Intent(CardDetailActivity.this, ManagerReceiveAddressActivity.class);
                                        startActivity(intent);
                                        isCheck=true;
                                        return;
                                    }
                                    // The logged-in user id is sent both as memberid and
                                    // operator_id.
                                    getHttpsGetAuctionCheck("" + Util.getUserIdFromSharedPreferce(getApplicationContext()), cardInfoBean.ID + "");

                                } else {
                                    if (Util.getUserInfo(CardDetailActivity.this).verifyStatus != 2) {
                                        int taskId = Util.getBeginnerTask(CardDetailActivity.this);
                                        if (taskId == -1) {
                                            NewUserCertificationDialog newUserCertificationDialog=new NewUserCertificationDialog();
                                            newUserCertificationDialog.getInstance();
                                            newUserCertificationDialog.show(getSupportFragmentManager(),"NewUserCertificationDialog");
                                            newUserCertificationDialog.setOnClickChooseBtnListener(new NewUserCertificationDialog.OnClickChooseBtnListener() {
                                                @Override
                                                public void onClickCancel() { //取消
                                                    newUserCertificationDialog.dismiss();
                                                }

                                                @Override
                                                public void onClickConfirm() {
                                                    newUserCertificationDialog.dismiss();
                                                    Intent intent = new Intent(CardDetailActivity.this, NewbieTeachActivity.class);
                                                    startActivity(intent);
                                                    isCheck=true;
                                                    Util.ActivitySkip(CardDetailActivity.this);
                                                }
                                            });
                                            return;
                                        }
                                        Intent intent = new Intent(CardDetailActivity.this, AuthenticationActivity.class);
                                        startActivity(intent);
                                        return;
                                    }
                                    if (!Util.judgeUserHasAdd(CardDetailActivity.this)) {
                                        Intent intent = new Intent(CardDetailActivity.this, ManagerReceiveAddressActivity.class);
                                        startActivity(intent);
                                        isCheck=true;
                                        return;
                                    }
                                    getHttpsGetAuctionCheck("" + Util.getUserIdFromSharedPreferce(getApplicationContext()), cardInfoBean.ID + "");
                                }
                            }
                        });
                    }
                }else if (-2 == cardInfoBean.Status || -1 == cardInfoBean.Status){
                    rl_detail_type3.setVisibility(View.VISIBLE);
                    setAttentionBtnClick();
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    btn_attetion.setLayoutParams(layoutParams);
                }
            }else{
                if (1 == cardInfoBean.OrderType) {
                    //最迟上架时间
                    String lastOnTime="";
                    if (cardInfoBean.LastOnTime!=null&&cardInfoBean.LastOnTime.length()>0)
                        lastOnTime=cardInfoBean.LastOnTime.replace("T", " ");
                    if (!StringUtil.isEmpty(cardInfoBean.LastOnTime)
                            &&TimeUtils.INSTANCE.isEnd(lastOnTime, TimeUtils.INSTANCE.getDateStrss())
                    &&cardInfoBean.OrderType==1) {
                        //未预售 正常购物车
                        llGoods.setVisibility(View.VISIBLE);
                        llPresale.setVisibility(View.GONE);
                    }else {
                        llGoods.setVisibility(View.GONE);
                        llPresale.setVisibility(View.VISIBLE);
                        ll_card_detail.setVisibility(View.GONE);
                        tvPresaleTime.setText(lastOnTime+" 开售");
                    }
                }else {
                    ll_card_detail.setVisibility(View.VISIBLE);
                    llPresale.setVisibility(View.GONE);
                }
                // ByWay 3 products that are not on shelf (Status != 1) get an edit button. It
                // opens AddAskCardActivity with the bean as a parcel, the Column id and the sale
                // mode.
                if(3 == cardInfoBean.ByWay && 1 != cardInfoBean.Status){
                    btn_one_button.setVisibility(View.VISIBLE);
                    btn_one_button.setText(getResources().getString(R.string.strings_detail_edit));
                    btn_one_button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!Util.judgeIsLogin(CardDetailActivity.this)) {
                                //去登录界面
                                Util.activitySkipLoginActivity(CardDetailActivity.this);
                                return;
                            }
                            Intent intent = new Intent(CardDetailActivity.this, AddAskCardActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("cardInfo",cardInfoBean);
                            intent.putExtra("addCardColumeTypeId",""+cardInfoBean.Column); //专栏id
                            intent.putExtra("addCardSellType",cardInfoBean.ByWay);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            isCheck=true;
                            Util.ActivitySkip(CardDetailActivity.this);
                        }
                    });
                }
                // Status 0 products get an edit entry, which calls start(0), and a publish button
                // only when no LastOnTime is set.
                if(0 == cardInfoBean.Status){
                    ll_card_detail.setVisibility(View.VISIBLE);
                    detail_type2_edit_and_publish.setVisibility(View.VISIBLE);
                    detail_type2_btn_edit_or_offShelf.setVisibility(View.VISIBLE);
                    iv_editor_img.setVisibility(View.GONE);
                    tv_editor_text.setText(getResources().getString(R.string.strings_detail_edit));
                    detail_type2_btn_edit_or_offShelf.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!Util.judgeIsLogin(CardDetailActivity.this)) {
                                //去登录界面
                                Util.activitySkipLoginActivity(CardDetailActivity.this);
                                return;
                            }
                            start(0);
                            Util.ActivitySkip(CardDetailActivity.this);
                        }
                    });
                    if(Util.isTextNull(cardInfoBean.LastOnTime)){
                        detail_type2_btn_publish.setVisibility(View.VISIBLE);
                        detail_type2_btn_publish.setText(getResources().getString(R.string.strings_detail_publish));
                        detail_type2_btn_publish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!Util.judgeIsLogin(CardDetailActivity.this)) {
                                    //去登录界面
                                    Util.activitySkipLoginActivity(CardDetailActivity.this);
                                    return;
                                }
                                // Publishing runs through a fresh HttpReleaseOrUnderProduct. On
                                // success, the refetch posts 294, so the bar is rebuilt for the
                                // new status.
                                httpReleaseOrUnderProduct = new HttpReleaseOrUnderProduct(CardDetailActivity.this);
                                httpReleaseOrUnderProduct.releasePro(productId);
                                httpReleaseOrUnderProduct.setLoadDataInstance(new HttpReleaseOrUnderProduct.CallBackLoadData() {
                                    @Override
                                    public void LoadDataSuccess(boolean isSuccess, String msg) {
                                        if (isSuccess) {
                                            ToastManager.showToast(CardDetailActivity.this, getResources().getString(R.string.strings_detail_publish_success));
                                            LogUtils.e("cardInfoBean2");
                                            getCommidityDetail();
                                        }
                                    }
                                });
                            }
                        });
                    }
                }else if(1 == cardInfoBean.Status){
                    detail_type2_edit_and_publish.setVisibility(View.VISIBLE);
                    detail_type2_btn_edit_or_offShelf.setVisibility(View.VISIBLE);
                    iv_editor_img.setVisibility(View.GONE);
                    btn_history.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            showHistoryTool();
                        }

                    });
                    tv_editor_text.setText(getResources().getString(R.string.strings_detail_offshelf));
                    // The generic off-shelf label is replaced by the apply-for-off-shelf label
                    // when auctionCount > 0, matching the click handling below.
                    if(cardInfoBean.auctionCount>0){
                        tv_editor_text.setText(getResources().getString(R.string.apply_for_off_shelf));
                    }
                    detail_type2_btn_edit_or_offShelf.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!Util.judgeIsLogin(CardDetailActivity.this)) {
                                //去登录界面
                                Util.activitySkipLoginActivity(CardDetailActivity.this);
                                return;
                            }
                            // Decision order: ByWay 3 or no auctions → confirm dialog that takes
                            // the product off shelf directly. No status record yet → date check.
                            // Otherwise by status: "-2" reopens the application form, "-1" shows
                            // an informational dialog with no action, "0" only toasts that the
                            // application is pending, and any other status → direct off-shelf
                            // confirm.
                            if(cardInfoBean.ByWay == 3||cardInfoBean.auctionCount==0){//寄卖
                                showTool(getString(R.string.strings_detail_are_you_sure_up),true);
                            }else if(offlineBean==null){  //寄售
                                if (cardInfoBean.effectiveTime!=null&&cardInfoBean.currentDate!=null){

                                    // '/' separators in effectiveTime become '-' before parsing
                                    // with the same helper used for currentDate. When the day
                                    // difference from currentDate to effectiveTime is below 1,
                                    // showTimeTool is shown instead of the application form.
                                    // Without both dates the form is shown.
                                    String effect= cardInfoBean.effectiveTime.replace("/", "-");

                                    Date currentT=TimeUtils.INSTANCE.getDate(cardInfoBean.currentDate);
                                    Date effectT= TimeUtils.INSTANCE.getDate(effect);

                                    int day=TimeUtils.INSTANCE.differentDaysByMillisecond(currentT,effectT);

                                    if (day<1){

                                        showTimeTool();
                                    }else {
                                        showStatusTool();
                                    }

                                }else
                                    showStatusTool();
                            }else if (offlineBean.getStatus().equals("-2")){
                                showStatusTool();
                            }else if (offlineBean.getStatus().equals("-1")){
                                showTool(getString(R.string.strings_detail_refuse),false);
                            }else if (offlineBean.getStatus().equals("0")){
                                ToastManager.showToast(CardDetailActivity.this, getResources().getString(R.string.off_shelf_application_submitted));
                            }else {
                                showTool(getString(R.string.strings_detail_are_you_sure_up),true);
                            }
                        }
                    });
                }
            }
            // Store details feed isStore through message 6402, which startSettIement reads to pick
            // the order form value.
            getStoreDetail(cardInfoBean.sellUserID);
        }catch (Exception e){
            LogUtil.e(this.getClass(), "initBtnLayout", e);
        }
    }
    /**
     * Created on the first auction check that needs a deposit and reused afterwards. Later calls
     * only refresh its texts with the newest auctionCheckBean and IsGuarantee.
     */
    SecurityDepositDialog securityDepositDialog = null;
    private void showSecurityDepositDialog(){
        if(securityDepositDialog == null){
            securityDepositDialog = new SecurityDepositDialog(this, auctionCheckBean.DepositNum, auctionCheckBean.SumMoney, cardInfoBean.IsGuarantee);
        }else{
            securityDepositDialog.setTextViewString(auctionCheckBean.DepositNum, auctionCheckBean.SumMoney, cardInfoBean.IsGuarantee);
        }
        // The consent listener is replaced on each show, so it always sees the current userinfo
        // and bean.
        securityDepositDialog.setIConsentLister(new SecurityDepositDialog.IConsentLister() {
            @Override
            public void onConsentClickLister(String depositNum, String sumMoney) {
                Log.d("onConsentClickLister", "depositNum:"+depositNum+"------sumMoney:"+sumMoney);
                try{
                    // Compares the required deposit with the account balance parsed from the
                    // dialog's strings. Example: "100" against "80" opens the recharge page for
                    // RES_CARD_DETAIL_CODE, whose RESULT_OK posts the deposit. "50" against "80"
                    // posts the deposit at once. Non-numeric strings are caught and nothing
                    // happens.
                    Double costDepositNum = Double.valueOf(depositNum);
                    Double accountMoney = Double.valueOf(sumMoney);
                    if(costDepositNum > accountMoney){
                        Intent intent = new Intent(CardDetailActivity.this, RechargeWebViewActivity.class);
                        intent.putExtra("clickUrl", Util.getNewestDetailUrlWithLag(CardDetailActivity.this, HttpUrl.POST_TOP_UP)+"&memberid="+userinfo.id);
                        intent.putExtra("title", getResources().getString(R.string.activity_point_history_recharge));
                        AnimCommon.set(
                                R.anim.activity_in_from_right,
                                R.anim.activity_out_to_left);
                        startActivityForResult(intent, RES_CARD_DETAIL_CODE);
                        isCheck=true;
                    }else {
                        postHttpsGetAuctionPayDeposit();
                    }
                }catch (NumberFormatException e){
                    e.printStackTrace();
                }

            }
        });
        securityDepositDialog.show();
    }

    /**
     * Shows the saved follow state, then makes each click toggle it on the server. The local state
     * and the toast change only when message 296 reports success. The reload flag is set even when
     * the user is not logged in.
     */
    private void setAttentionBtnClick() {
        try {
            btn_attetion.setChecked(isAttention);
            btn_attetion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Util.isReloadOwnCenterData = true;
                    //去登录界面
                    if (!Util.judgeIsLogin(CardDetailActivity.this)) {
                        Util.activitySkipLoginActivity(CardDetailActivity.this);
                        return;
                    }
                    httpSetAttention.operaAttentionStatus(cardInfoBean.ID + "");
                    httpSetAttention.setLoadDataInstance(new HttpSetAttention.CallBackLoadData() {
                        @Override
                        public void LoadDataSuccess(boolean isSuccess) {
                            if (isSuccess) {
                                Message msg = hander.obtainMessage();
                                msg.what = 296;
                                hander.sendMessage(msg);
                            }
                        }
                    });
                }
            });
        } catch (Exception e) {
        }
    }

    /** 网页中点击联系卖家，进入与卖家的聊天 */
    @JavascriptInterface
    public void chat() {
        // Called from page script through the "contactSeller" bridge. After the login check it
        // opens a one-to-one chat with the seller's chat account, and returns silently when that
        // account is the current user's own. Exceptions are logged.
        try {
            //去登录界面
            if (!Util.judgeIsLogin(CardDetailActivity.this)) {
                Util.activitySkipLoginActivity(CardDetailActivity.this);
                return;
            }
            if (cardInfoBean != null) {
                //sellerAccId 得到发布商品的用户网易云id
                String sellerAccId = cardInfoBean.SellerWyAccId;

                //判断需要聊天的是否是自己
                UserInfo userInfo = Util.getUserInfo(CardDetailActivity.this);
                if (userInfo != null && userInfo.WyAccId.equals(sellerAccId)) {
                    return;
                }

                SessionHelper.startP2PSession(CardDetailActivity.this, sellerAccId);
            }
        } catch (Exception e) {
           LogUtil.e(this.getClass(), "chat", e);
        }
    }

    /**
     * 获取详情
     */
    private HttpGetDetail httpGetDetail;
    /**
     * Each call creates a new HttpGetDetail. The callback stores whatever bean it delivers,
     * whatever isSuccess says, then hands the rebuild to the handler through message 294 so
     * initBtnLayout runs on the thread that owns the views.
     */
    private void getCommidityDetail() {
        try {
            httpGetDetail = new HttpGetDetail(this);
            httpGetDetail.getDetail(productId);
            httpGetDetail.setCallBack(new HttpGetDetail.loadDataCallBack() {
                @Override
                public void loadDataSuccess(boolean isSuccess, CardInfoBean cardInfo) {
                    cardInfoBean = cardInfo;
                    Message msg = hander.obtainMessage();
                    msg.what = 294;
                    hander.sendMessage(msg);
                }
            });
        } catch (Exception e) {
            LogUtil.e(this.getClass(), "getCommidityDetail", e);
        }
    }

    /**
     * Empty until the store fetch returns; startSettIement reads its MemberSource.
     */
    private StoreDetailBean storeDetailBean = new StoreDetailBean();
    /**
     * Defaults to true so settlement uses cardInfoBean.OrderType until message 6402 compares the
     * viewer's MemberSource with the store's.
     */
    private boolean isStore = true;  //是否是同一家店

    /**
     * 获取卖家详情
     */
    private HttpGetStoreDetail httpGetStoreDetail;
    /**
     * Result handling is deferred to message 6402, where the comparison uses userinfo, which
     * initBtnLayout loads before calling this.
     */
    private void getStoreDetail(int sellUserID) {
        try {
            httpGetStoreDetail = new HttpGetStoreDetail(this);
            httpGetStoreDetail.getStoreDetail(sellUserID);
            httpGetStoreDetail.setCallBack(new HttpGetStoreDetail.loadDataCallBack() {
                @Override
                public void loadDataSuccess(boolean isSuccess, StoreDetailBean storeInfo) {
                    storeDetailBean = storeInfo;
                    Message msg = hander.obtainMessage();
                    msg.what = 6402;
                    hander.sendMessage(msg);
                }
            });
        } catch (Exception e) {
        }
    }


    /**
     * 查看当前拍卖是否允许正式出价
     *
     * @param memberID
     */
    private void getHttpsGetAuctionCheck(String memberID, String commodityID) {
        try {
            String url = HttpUrl.appendUrl(this, HttpUrl.HTTP_AUCTION_CHECK) +
                    "&memberid=" + memberID +
                    "&CommodityID=" + commodityID +
                    "&operator_id=" + memberID;

            XUtil.get(this).xhttpGet(url, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    if (result == null || "".equals(result)) {
                        Util.closeDialog();
                        return;
                    }
                    Message msg = hander.obtainMessage();
                    try {
                        JSONObject resultObj = new JSONObject(result);
                        LogUtil.v(getClass(), "getHttpsGetOrderState---result:" + result);
                        if (1 == resultObj.getInt("result")) {
                            LogUtil.v(getClass(), "getHttpsGetOrderState---result:" + result);
                            msg.what = 5504;
                            msg.obj = resultObj.getString("data");
                            hander.sendMessage(msg);
                        } else if (resultObj.getInt("result") == 0) {
                            LogUtil.v(getClass(), "getHttpsGetOrderState---result:" + result);
                            msg.what = 5506;
                            // Assigned on the callback side before the message is sent, so
                            // showSecurityDepositDialog in the 5506 case reads the new bean.
                            auctionCheckBean = Util.pullJsonAuctionCheckData(resultObj.getJSONObject("data"));
                            hander.sendMessage(msg);
                        } else {
                            msg.what = 5505;
                            msg.obj = resultObj.getString("msg");
                            hander.sendMessage(msg);
                        }
                        Util.closeDialog();
                    } catch (JSONException e) {
                        Util.closeDialog();
                        Util.showLog(OrderPrePayActivity.class, "httpRequest", e);
                    } finally {
                        Util.closeDialog();
                    }
                }

                @Override
                public void onError(String ex) {
                    LogUtils.e(ex );
                }
            });
        } catch (Exception ex) {
        }
    }

    /**
     * Posts the deposit payment with the parameters from putListParmas. Result 1 posts 5507, which
     * toasts the message and opens AuctionActivity; any other result posts 5508 to toast the
     * message. Network errors only close the loading dialog.
     */
    private void postHttpsGetAuctionPayDeposit() {
        try {
            List<BasicNameValuePair> paramsList = putListParmas();

            XUtil.get(this).xhttpPostCard(HttpUrl.HTTP_AUCTION_PAYDEPOSIT, paramsList, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    LogUtil.v(getClass(), "httpRequest---result:" + result);
                    if (result == null || "".equals(result)) {
                        Util.closeDialog();
                        return;
                    }
                    Message msg = hander.obtainMessage();
                    try {
                        JSONObject resultObj = new JSONObject(result);
                        if (1 == resultObj.getInt("result")) {
                            msg.what = 5507;
                            msg.obj = resultObj.getString("msg");
                            hander.sendMessage(msg);
                        } else {
                            msg.what = 5508;
                            msg.obj = resultObj.getString("msg");
                            hander.sendMessage(msg);
                        }
                        Util.closeDialog();
                    } catch (JSONException e) {
                        Util.closeDialog();
                        Util.showLog(AddAddressActivity.class, "httpRequest", e);
                    } finally {
                        Util.closeDialog();
                    }
                }

                @Override
                public void onError(String ex) {
                    Util.closeDialog();
                }
            });
        } catch (Exception ex) {
            Util.showLog(AddAddressActivity.class, "httpRegister", ex);
        }
    }

    /**
     * 添加参数
     *
     * @return
     */
    private List<BasicNameValuePair> putListParmas() {
        List<BasicNameValuePair> listParameters = new ArrayList<BasicNameValuePair>();
        try {
            listParameters.add(new BasicNameValuePair("memberid", "" + Util.getUserIdFromSharedPreferce(this)));
            listParameters.add(new BasicNameValuePair("operator_id", "" + Util.getUserIdFromSharedPreferce(this)));
            listParameters.add(new BasicNameValuePair("CommodityID", "" + cardInfoBean.ID));

            listParameters.addAll(HttpUrl.postAppendUr(getApplicationContext()));
        } catch (Exception ex) {
            Util.showLog(this.getClass(), "putListParmas", ex);
        }

        return listParameters;
    }

    /**
     * 加载WebView
     */
    private void initWebView() {
        try {
            webView = (WebView) findViewById(R.id.web_view);
            pb = (ProgressBar) findViewById(R.id.pb);
            pb.setMax(100);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setPluginState(WebSettings.PluginState.ON);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //允许js自动打开窗口
            webSettings.setDefaultTextEncodingName("UTF-8");

            webView.addJavascriptInterface(this, "contactSeller");

            onTouch = new WebViewOnTouch(webView);
            onTouch.addjavaInterfaceLister(this,false);

            Log.d("httpTag","httpUrl:"+httpUrl);
            webView.loadUrl(httpUrl);

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    LogUtil.v(getClass(), "shouldOverrideUrlLoading---url:" + url);
                    if(url.contains("type=card")){
                        //如果未登录，则去登录界面
                        if (!Util.judgeIsLogin(CardDetailActivity.this)) {
                            Util.activitySkipLoginActivity(CardDetailActivity.this);
                            return true;
                        }

                        UserInfo userInfo = Util.getUserInfo(CardDetailActivity.this);
                        // Users whose AreaCode is not "86" and whose stored registration status is
                        // not "4" are sent to the hint page instead of continuing.
                        if(userInfo != null && !userInfo.AreaCode.equals("86") && !Util.getRegStatusFromSharedPreferce(CardDetailActivity.this).equals("4")){
                            Intent intent = new Intent(CardDetailActivity.this, ADWebViewActivity.class);
                            intent.putExtra("clickUrl", Util.getNewestDetailUrlWithLag(CardDetailActivity.this, HttpUrl.HTTP_ABOARD_HINT));
                            intent.putExtra("title",getResources().getString(R.string.prompt));
                            startActivity(intent);
                            isCheck=true;
                            Util.ActivitySkip(CardDetailActivity.this);
                            return true;
                        }

                        // A registration status other than "4" opens MainActivity on tab 1;
                        // unverified users (verifyStatus != 2) go to the newbie tutorial.
                        if(!userInfo.RegStatus.equals("4")){
                            Intent intent = new Intent(CardDetailActivity.this, MainActivity.class);
                            intent.putExtra("showTabItem", 1);
                            startActivity(intent);
                            isCheck=true;
                            Util.ActivitySkip(CardDetailActivity.this);
                            return true;
                        }

                        if(userInfo.verifyStatus != 2){
                            Intent intent = new Intent(CardDetailActivity.this, NewbieTeachActivity.class);
                            startActivity(intent);
                            isCheck=true;
                            Util.ActivitySkip(CardDetailActivity.this);
                            return true;
                        }
                        // Opens the product form pre-filled from this product with images, prices
                        // and ids cleared; see start.
                        start(1);
                        return true;
                    }else if(url.contains("page/sellerdetail")){
                        Intent intent = new Intent(CardDetailActivity.this, SellDetailInfoActivity.class);
                        // Takes everything after the first '=' that follows the first "id" in the
                        // URL. Example: a link ending "page/sellerdetail?id=77" yields memberId
                        // "77". When "id" is not found past index 0, nothing is opened but the
                        // navigation is still consumed.
                        int tagPos = url.indexOf("id");
                        if(tagPos > 0){
                            String testStr = url.substring(tagPos);
                            int valuePos = testStr.indexOf("=");
                            String seller_memberId = testStr.substring(valuePos+1);
                            intent.putExtra("memberId", seller_memberId);
                            startActivity(intent);
                            isCheck=true;
                            Util.ActivitySkip(CardDetailActivity.this);
                        }
                        return true;
                    }else if(url.contains("card/detail")){
                        //如果未登录，则去登录界面
                        if (!Util.judgeIsLogin(CardDetailActivity.this)) {
                            Util.activitySkipLoginActivity(CardDetailActivity.this);
                        }
                        return true;
                    }else {
                        webView.loadUrl(httpUrl);
                        return true;
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // JavaScript is re-enabled at both page start and finish. After each load the
                    // image-tap listeners are re-attached, because a new page has new image
                    // elements.
                    view.getSettings().setJavaScriptEnabled(true);
                    if(onTouch != null){
                        onTouch.addImageClickListner(false); //添加图片点击监听
                    }
                    super.onPageFinished(view, url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    view.getSettings().setJavaScriptEnabled(true);
                    super.onPageStarted(view, url, favicon);
                }
            });
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result){
                    return super.onJsAlert(view, url, message, result);
                }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // The bar tracks the 0–100 load progress and hides at 100. It is never shown
                    // again, so later reloads run without it.
                    pb.setProgress(newProgress);
                    if (newProgress == 100) {
                        pb.setVisibility(View.GONE);
                    }
                    super.onProgressChanged(view, newProgress);
                }

            });
        } catch (Exception e) {
            LogUtil.e(this.getClass(), "initWebView", e);
        }
    }

    /** 供网页js调用的支付方法 */
    @JavascriptInterface
    public void immediatePayment(String memberId, String consumptionId,
                                 String consumptionType, String price) {
        priceStr = price;
        payIdStr = consumptionId;
        payTypeStr = consumptionType;
        userIdStr = memberId;
        Log.i("jsc", "immediatePayment: "+memberId+"-payId:"+consumptionId+"-payType:"+consumptionType+"-price:"+price);

        httpRequest(memberId, consumptionId);
    }

    ///// <summary>
    ///// 获取订单详情
    ///// </summary>
    private void httpRequest(String memberId, String consumptionId) {
        try {
            Util.booleanRefresh = true;
            String url = HttpUrl.HTTP_GET_INFO;
            // 添加参数
            List<BasicNameValuePair> listParameters = new ArrayList<BasicNameValuePair>();
            listParameters.add(new BasicNameValuePair("MemberID", memberId));
            listParameters.add(new BasicNameValuePair("ConsumptionID", consumptionId));

            listParameters.addAll(HttpUrl.postAppendUr(getApplicationContext()));
            LogUtil.v(this.getClass(), "httpRequest---url:" + url);

            XUtil.get(this).xhttpPostCard(url, listParameters, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    LogUtil.v(getClass(), "httpRequest---result:" + result);
                    if (result == null || "".equals(result)) {
                        Util.closeDialog();
                        return;
                    }
                    Message msg = hander.obtainMessage();
                    try {
                        JSONObject resultObj = new JSONObject(result);
                        if (1 == resultObj.getInt("result")) {
                            msg.what = 513;
                            msg.obj = resultObj.getString("data");
                            hander.sendMessage(msg);
                        } else {
                            msg.what = 514;
                            msg.obj = resultObj.getString("msg");
                            hander.sendMessage(msg);
                        }

                        Util.closeDialog();
                    } catch (JSONException e) {
                        Util.closeDialog();
                        Util.showLog(CardDetailActivity.class, "httpRequest", e);
                    } finally {
                        Util.closeDialog();
                    }
                }

                @Override
                public void onError(String ex) {
                    Util.closeDialog();
                    Message msg = hander.obtainMessage();
                    msg.what = 514;
                    msg.obj = ex;
                    hander.sendMessage(msg);
                }
            });
        } catch (Exception ex) {
            Util.showLog(CardDetailActivity.class, "httpRequest", ex);
        }
    }

    /**
     * 头部按钮
     **/
    private ShowTimeTool showTimeTool;
    private HistoryTool historyTool;
    private StatusTool statusTool;
    private OfflineBean offlineBean=null;
    /**
     * Configures the shared header with a back button, a customer-service button and a share
     * button. Every listener reads fields when clicked, so later changes to httpUrl or
     * cardInfoBean are picked up.
     */
    private void changeHeader() {
        try {
            View view = findViewById(R.id.header_item);
            view.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
            view.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
            ImageButton imageButton = view.findViewById(R.id.image_back);
            imageButton.setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.text_title)).setText(webTitle);

            imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View paramView) {
                    // The result must be set before finish for the caller to receive it; 10090 is
                    // sent only when no other screen was opened from here.
                    if(!isCheck) setResult(10090);
                    finish();
                    Util.ActivityExit(CardDetailActivity.this);
                }
            });

            ImageButton imageButton_customer = view.findViewById(R.id.image_btn_customer_service);
            imageButton_customer.setVisibility(View.VISIBLE);
            imageButton_customer.setOnClickListener(paramView -> {
                Intent intent = new Intent(CardDetailActivity.this, RegistrationProtocolActivity.class);
                SharedPreferences prefs = getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS);
                // Builds a JSON object string whose nickName is the stored realName, quoted and
                // escaped by JSONObject.quote, then URI-encodes it. Example: an empty realName
                // gives {"nickName":""} before encoding.
                String nickName = Uri.encode("{\"nickName\":" + JSONObject.quote(prefs.getString("realName", "")) + "}");
                // Falls back to the device's ANDROID_ID when no user id is stored (prefs "id" is
                // -1).
                Object userId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                String detailUrl = "";
                try {
                    // UTF-8 is a standard charset, so encoding normally succeeds. If the encoded
                    // value stays empty, the raw httpUrl is used in the format call.
                    detailUrl = URLEncoder.encode(httpUrl, "UTF-8");
                    Log.d("urlTTag", "url:" + detailUrl);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // Fills the customer-service URL template with user id, encoded nickname, product
                // URL, the detail-page label, the language string and an empty final argument, in
                // that order.
                String webUrl = String.format(HttpUrl.HTTP_URL_SEVEN_MOR, prefs.getInt("id", -1) != -1 ? prefs.getInt("id", -1) : userId, nickName,
                        detailUrl.equals("") ? httpUrl:detailUrl, getResources().getString(R.string.strings_card_detail), getResources().getString(R.string.string_seven_language), "");
                Log.d("webUrlTag", "webUrl:"+webUrl);
                intent.putExtra("webUrl", webUrl);
                intent.putExtra("activityTitle", getResources().getString(R.string.string_to_customer_service));
                startActivity(intent);
                isCheck=true;
                Util.ActivitySkip(CardDetailActivity.this);
            });
            ImageButton btnShare = view.findViewById(R.id.image_btn_share);
            btnShare.setVisibility(View.VISIBLE);
            //分享
            btnShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sharing needs the product bean, which ShareBoard uses to build the shared
                    // content.
                    if (cardInfoBean == null) return;
                    new ShareBoard(CardDetailActivity.this, cardInfoBean).
                            showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                }
            });
        } catch (Exception e) {
            Util.showLog(CardDetailActivity.class, "changeHeader", e);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent paramKeyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        if(!isCheck) setResult(10090);
        return super.onKeyDown(keyCode, paramKeyEvent);
    }

    @Override
    public String getActivitySimpleName() {
        return CardDetailActivity.class.getSimpleName();
    }

    @Override
    public void judgePaySuccess(boolean isSuccess, String outTradeNo) {
        if (isSuccess) {
            ToastManager.showToast(this, getString(R.string.strings_buy_success_ok));
            getCommidityDetail();
            if (webView != null) {
                webView.reload();
            }
        } else {
            ToastManager.showToast(this, getString(R.string.strings_buy_success_pay_error));
        }
    }

    /**
     * Created during activity construction, so it is bound to the main thread's looper. Network
     * callbacks post codes here to run UI work on that thread. Exceptions in any case are logged
     * instead of crashing.
     */
    Handler hander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 294://获取详情回调
                        initBtnLayout();
                        break;
                    case 296://收藏成功
                        // Flips the local follow state: a followed item becomes unfollowed with
                        // the cancel toast, and vice versa.
                        if (isAttention) {
                            ToastManager.showToast(CardDetailActivity.this, getResources().getString(R.string.strings_detail_cancel_attention));
                            btn_attetion.setChecked(false);
                            isAttention = false;
                        } else {
                            ToastManager.showToast(CardDetailActivity.this, getResources().getString(R.string.strings_detail_attentioned));
                            btn_attetion.setChecked(true);
                            isAttention = true;
                        }
                        break;
                    case 513://生成订单成功，调起支付宝
                        orderIdStr = (String) msg.obj;
                        // The out-trade number joins a timestamp from Util.dateToStamp, the letter
                        // "Z" and the order id from the server, using the price stored by
                        // immediatePayment.
                        new AliPayUtil(CardDetailActivity.this, CardDetailActivity.this, 2)
                                .pay(cardInfoBean.Title, "AND", priceStr, Util.dateToStamp() + "Z" + orderIdStr);
                        break;
                    case 514:
                    case 5505://无正常出价
                    case 5508:
                        String errorMsg = (String) msg.obj;
                        ToastManager.showToast(CardDetailActivity.this, errorMsg);
                        break;
                    case 5504:
                        //请正常出价
                        detailToStartActivity();
                        break;
                    case 5506:
                        //弹出提示框，是否交纳拍卖保证金
                        showSecurityDepositDialog();
                        break;
                    case 5507:
                        String statusData1 = (String) msg.obj;
                        ToastManager.showToast(CardDetailActivity.this, statusData1);
                        detailToStartActivity();
                        break;
                    case 6402:
                        // Any mismatch in MemberSource makes settlement send form 4 instead of the
                        // order type.
                        isStore = userinfo.MemberSource.equals(storeDetailBean.MemberSource);
                        break;
                    case 100104:
                        btn_search.setVisibility(View.VISIBLE);
                        // The cart count arrives as a boxed Integer from addShoppingCart and is
                        // unboxed by the cast.
                        int count = (int) msg.obj;
                        btn_search.setText(count + "");
                        break;
                    default:
                        break;
                }

            } catch (Exception ex) {
                 LogUtil.e(CardDetailActivity.class, "handleMessage", ex);
            }
        }
    };
    /**
     * 分享结果回调
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(CardDetailActivity.this,"成功了",Toast.LENGTH_LONG).show();

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(CardDetailActivity.this,"失败"+t.getMessage(),Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(CardDetailActivity.this,"取消了",Toast.LENGTH_LONG).show();
        }

        @Override
        public void onStart(SHARE_MEDIA media) {
        }
    };
    /**
     * Built once, on the first showPhotoDialog call, then reused.
     */
    private ActionSheetDialog sheetDialog = null;

    /**
     * Fetches the off-shelf application for this product and stores it in offlineBean. Empty
     * status → default background and off-shelf label, history hidden. "0" → white background,
     * submitted label, history shown. "-2" → rejected label with icon. "-1" → the server's
     * description with icon. On failure the default background is used and the icon hidden.
     */
    private void getOffShelfStatus() {
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().getOffShelfStatus(cardInfoBean.ID+""), new BaseLoadListener<OfflineBean>() {
            @Override
            public void success(OfflineBean offlineBean0) {
                offlineBean=offlineBean0;
                iv_editor_img.setVisibility(View.GONE);

                if (offlineBean0!=null){

                    if (offlineBean0.getStatus().isEmpty()){
                        detail_type2_btn_edit_or_offShelf.setBackground(getResources().getDrawable(R.drawable.group_backe));
                        tv_editor_text.setText(getResources().getString(R.string.strings_detail_offshelf));

                        btn_history.setVisibility(View.GONE);

                    }else if (offlineBean0.getStatus().equals("0")){//审核中
                        detail_type2_btn_edit_or_offShelf.setBackground(getResources().getDrawable(R.drawable.group_backe_fff));
                        tv_editor_text.setText(getResources().getString(R.string.off_shelf_application_submitted));

                        btn_history.setVisibility(View.VISIBLE);

                    }else if (offlineBean0.getStatus().equals("-2")){//审核失败
                        detail_type2_btn_edit_or_offShelf.setBackground(getResources().getDrawable(R.drawable.group_backe));
                        tv_editor_text.setText(getResources().getString(R.string.shelf_application_was_rejected));
                        iv_editor_img.setVisibility(View.VISIBLE);
                        btn_history.setVisibility(View.VISIBLE);

                    }else if (offlineBean0.getStatus().equals("-1")){
                        detail_type2_btn_edit_or_offShelf.setBackground(getResources().getDrawable(R.drawable.group_backe));
                        tv_editor_text.setText(offlineBean0.getDescription());
                        iv_editor_img.setVisibility(View.VISIBLE);
                        btn_history.setVisibility(View.VISIBLE);
                    }
                }
            }

            public void fail(String val) {
                System.out.println(val);
                detail_type2_btn_edit_or_offShelf.setBackground(getResources().getDrawable(R.drawable.group_backe));
                iv_editor_img.setVisibility(View.GONE);
            }

            public void subDis(Disposable disposable) {
            }
        });
    }

    //取消上架
    private void underProduct() {
        httpReleaseOrUnderProduct = new HttpReleaseOrUnderProduct(this);
        httpReleaseOrUnderProduct.underPro(productId);
        httpReleaseOrUnderProduct.setLoadDataInstance(new HttpReleaseOrUnderProduct.CallBackLoadData() {
            @Override
            public void LoadDataSuccess(boolean isSuccess, String msg) {
                if (isSuccess) {
                    ToastManager.showToast(CardDetailActivity.this,getResources().getString(R.string.strings_detail_under_product_success));
                    getCommidityDetail();
                }
            }
        });
    }
    //跳转到AuctionActivity
    private void  detailToStartActivity(){
        Intent intent = new Intent(CardDetailActivity.this, AuctionActivity.class);
        intent.putExtra("productId", productId);
        if(cardInfoBean != null){
            intent.putExtra("currentHprice", cardInfoBean.Price);
            intent.putExtra("yourHprice", cardInfoBean.Price);
            intent.putExtra("sellUserId", ""+cardInfoBean.sellUserID);
            intent.putExtra("cardStatus", cardInfoBean.Status);
            startActivity(intent);
            isCheck=true;
            Util.ActivitySkip(CardDetailActivity.this);
        }
    }

    /**
     * Submits the off-shelf application with the reason and description from statusTool. On
     * success it closes the dialog, toasts and refetches the status so the label and history
     * update.
     */
    private void applyShelf(String reason, String description) {
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().applyShelf(cardInfoBean.ID+"",reason,description),
                new BaseLoadListener<Object>() {
                    public void success(Object result) {
                        statusTool.dismiss();
                        ToastUtils.show(CardDetailActivity.this.getString(R.string.please_description_success));
                        getOffShelfStatus();
                    }

                    public void fail(String val) {
                        ToastUtils.show(val);
                    }

                    public void subDis(Disposable disposable) {
                    }
                });
    }

    /**
     * Creates the application dialog on first use and replaces its listener on every show. The
     * same instance also receives the 188 picker result from onActivityResult.
     */
    private void showStatusTool() {
        if (statusTool==null){
            statusTool=new StatusTool(this);
        }
        statusTool.show();
        statusTool.setSelectCheckListener(new StatusTool.SelectCheck() {

            @Override
            public void checkListener(String reason, String remark) {
                applyShelf(reason, remark);
                statusTool.dismiss();
            }
        });

    }
    /**
     * 从拍照或者相册里面去数据
     */
    public void showPhotoDialog(final List<LocalMedia> selectList, int maxTotal) {
        if (sheetDialog == null) {
            String[] stringItems = {
                    "拍照"
                    , "相册选择"};
            sheetDialog = new ActionSheetDialog(this, stringItems, null);
        }
        sheetDialog.isTitleShow(false);
        sheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    L.d("patientTag", "patient:拍照");
                    PictureUtils.INSTANCE.onPickFromCapture(CardDetailActivity.this, false, true, true, 188);
                } else {
                    L.d("patientTag", "patient:相册");
                    PictureUtils.INSTANCE.onPickFromGallery(CardDetailActivity.this, selectList, false, true, true, false, maxTotal);
                }
                sheetDialog.dismiss();
            }
        });
        if (!sheetDialog.isShowing())
            sheetDialog.show();
    }
    /**
     * 显示下架申请历史
     */
    private void showHistoryTool() {
        if(offlineBean.getHistories()==null||offlineBean.getHistories().size()==0){
            return;
        }
        if (historyTool==null){
            historyTool = new HistoryTool(this);
        }
        if (!historyTool.isShowing()){
            historyTool.show();
        }
        historyTool.setData(offlineBean.getHistories());
    }
    /**
     * Builds a fresh confirm dialog each time. With bb true the positive button takes the product
     * off shelf; with bb false both buttons only dismiss.
     */
    private void showTool(String value, boolean bb) {
        tool = new CustomDialog.Builder(CardDetailActivity.this);
        tool.setTitle(R.string.public_hint);
        tool.setMessage(value);
        tool.setPositiveButton(R.string.public_confirm, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if(bb) underProduct();
                dialog.dismiss();
            }
        });
        tool.setNegativeButton(R.string.public_off, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        tool.create().show();
    }
    /**
     * 寄售显示时间
     */
    private void showTimeTool() {
        if (showTimeTool==null){
            showTimeTool=new ShowTimeTool(this);
        }
        showTimeTool.show();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        httpUrl =  intent.getStringExtra("clickUrl");
        productId = intent.getStringExtra("productId");
        webTitle = intent.getStringExtra("title");
        httpUrl = Util.getNewestDetailUrlWithLag(this, HttpUrl.CARD_DETAIL_INFO_HTTP+productId);
        bargainPopupWindow = new BargainPopupWindow(this, productId);
        photoUtil = new PhotoUtil(this, bargainPopupWindow.returnGrid(), R.drawable.camera_take_pic, 5);
        bargainPopupWindow.setPhotoUtil(photoUtil);
        webView.loadUrl(httpUrl);
        //刷新页面
        webView.loadUrl("javascript:window.location.reload(true)");

    }
    /**
     * Loads the full product record for the form. Type 1 clears images, bargain, prices and ids;
     * it sets release type 0 when Util.isUserBuyer is true or Status != 0, and copies postage only
     * when it is false. Other types copy postage and set isEditType 3 or 2 for Status 0, depending
     * on LastOnTime. The form opens for request 10012.
     */
    private void start(int type) {
        Util.showDialog(this);
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().getNewCommodityById(Util.getUserIdFromSharedPreferce(this)+"",cardInfoBean.ID+""),
                new BaseLoadListener<CommodityByPage>() {
                    public void success(CommodityByPage page) {
                        Util.closeDialog();
                        Bundle bundle = new Bundle();
                        if (type==1){
                            page.setNewCommunityImages(null);
                            page.setBargain(0);
                            page.setHPrice("");
                            page.setLPrice("");
                            page.set_id("");
                            page.setId("");

                            bundle.putSerializable("commodityByPage", page);
                            bundle.putInt("isEditType", 1);

                            if (Util.isUserBuyer(CardDetailActivity.this, cardInfoBean.sellUserID)||cardInfoBean.Status!=0){
                                page.setReleaseType(0);
                            }
                            if (!Util.isUserBuyer(CardDetailActivity.this, cardInfoBean.sellUserID)){
                                setListData(page);
                            }
                        }else {
                            setListData(page);
                            bundle.putSerializable("commodityByPage", page);
                            if(cardInfoBean.Status == 0){
                                if(!Util.isTextNull(cardInfoBean.LastOnTime)){
                                    bundle.putInt("isEditType", 3);
                                }else{
                                    bundle.putInt("isEditType", 2);
                                }
                            }

                        }

                        startActivityForResult(new Intent(CardDetailActivity.this, EnterProductActivity.class)
                                .putExtras(bundle), 10012);
                        isCheck=true;
                    }

                    // A failed load toasts the server message and closes the loading dialog shown
                    // at the start.
                    public void fail(String val) {
                        ToastUtils.show(val);
                        Util.closeDialog();
                    }

                    public void subDis(Disposable disposable) {
                    }
                });


    }
    /**
     * Overwrites the page's postage list in place, or attaches a new list when it has none, then
     * adds one entry per domesticCustom item from cardInfoBean together with its
     * AddressVersionCode.
     */
    private void setListData(CommodityByPage page) {

        List<CommunityPostage> postageList = page.getCommunityPostages();
        if (postageList != null){
            postageList.clear();
        } else {
            ArrayList<CommunityPostage> newPostageList = new ArrayList<>();
            page.setCommunityPostages(newPostageList);
            postageList = newPostageList;
        }

        page.setAddressVersionCode(cardInfoBean.AddressVersionCode);
        //国内物流
        for (int i=0; i<cardInfoBean.domesticCustom.size(); i++){
            CommunityPostage communityPostage = new CommunityPostage();
            AddressDetailEntity.DomesticCustomBean domesticCustomBean = cardInfoBean.domesticCustom.get(i);
            communityPostage.setAreaID(domesticCustomBean.getAreaID());
            communityPostage.setAreaName(domesticCustomBean.getAreaName());
            // The postage price is carried as a string, converted by string concatenation.
            communityPostage.setPrice(domesticCustomBean.getPrice()+"");
            communityPostage.setStatus(domesticCustomBean.getStatus());
            communityPostage.setType(domesticCustomBean.getType());
            postageList.add(communityPostage);
        }
    }
   //添加购物车
   private void addShoppingCart(String commodityID)
   {
       BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().addCart(Util.getUserIdFromSharedPreferce(this)+"",commodityID+"", 1, 1),
               new BaseLoadListener<Integer>() {
                   public void success(Integer cartCount) {
                       ToastUtils.show(getString(R.string.string_add_success));
                       Message msg = hander.obtainMessage();
                       msg.what = 100104;
                       msg.obj = cartCount;
                       hander.sendMessage(msg);
                   }

                   public void fail(String val) {
                       LogUtils.e("message" + val);
                   }

                   public void subDis(Disposable disposable) {
                   }
               });
   }
    /**
     * Builds a one-item settlement list from the current product. When images is a comma-separated
     * list, its first entry becomes TitImg; example: "a.jpg,b.jpg" gives "a.jpg". The form extra
     * is OrderType when isStore is true and 4 otherwise; example: OrderType 3 with a different
     * store sends 4.
     */
    private void startSettIement() {
        ArrayList<IntegrationBean> integrationBeans = new ArrayList<>();
        if (cardInfoBean.images!=null&&cardInfoBean.images.length()!=0) {
            String[] photoArray = cardInfoBean.images.split(",");
            cardInfoBean.TitImg = photoArray[0];
        }
        integrationBeans.add(new IntegrationBean(0
                , 1
                , cardInfoBean.TitImg
                , cardInfoBean.Title
                , cardInfoBean.Price
                , null));
        Intent intent = new Intent(this, SettlementActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("shopInfo", integrationBeans);
        intent.putExtra("AddressVersionCode",cardInfoBean.AddressVersionCode);
        intent.putExtra("sellUserID",cardInfoBean.sellUserID+"");
        intent.putExtra("id",cardInfoBean.ID+"");
        //是否是同一家店铺
        intent.putExtra("form",isStore?cardInfoBean.OrderType:4);
        intent.putExtra("formWhere","卡片详情");
        intent.putExtra("memberSource", storeDetailBean.MemberSource);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    /**
     * Finishes the page when the close action registered in onCreate is broadcast.
     */
    private class MyBroadcastReceiver extends android.content.BroadcastReceiver{
        /**
         * 收到关闭广播时关闭页面
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("close_card_detail_action")) {
                finish();
            }
        }
    }
}
