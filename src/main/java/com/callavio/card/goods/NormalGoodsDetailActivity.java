/*
 * Shows one listing's detail screen and the buyer or seller actions for it. onCreate shows a
 * skeleton and calls getCommodityDetail, whose callback stores the listing in cardInfoBean, then
 * runs changeHeader, initBanner, initBtnLayout and initBottomButton in that order, since each
 * later step uses views or fields an earlier one set. Shipping, service fee, transfer fee,
 * grading, dollar price and seller store arrive through separate network callbacks that share the
 * NewPostageMoney and Fee fields. Bid pushes from the WebSocket service rebuild cardInfoBean's bid
 * list and repaint prices on the main thread. Every purchase, bid, offer or relist passes login,
 * verification and margin-permission checks first.
 */
package com.callavio.card.goods;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.coorchice.library.SuperTextView;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.bean.AuctionCheckBean;
import com.callavio.card.bean.GoodActionSocketBean;
import com.callavio.card.bean.HomeTopBannerBean;
import com.callavio.card.bean.StoreDetailBean;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.goods.auction.NewAuctionActivity;
import com.callavio.card.kt.weight.HistoryTool;
import com.callavio.card.kt.weight.ShowTimeTool;
import com.callavio.card.kt.weight.StatusTool;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.photoSelector.inter.ImageDelCallBack;
import com.callavio.card.photoSelector.util.PhotoUtil;
import com.callavio.card.user.merchants.RegistrationProtocolActivity;
import com.callavio.card.util.AppConfigurationHelper;
import com.callavio.card.util.CustomDialog;
import com.callavio.card.util.ForegroundCallbacks;
import com.callavio.card.util.HttpGetDetail;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.ShareBoard;
import com.callavio.card.util.Util;
import com.callavio.card.util.WebSocketService;
import com.callavio.card.view.BargainPopupWindow;
import com.callavio.card.view.TopTitleBottomItemStore;
import com.youth.banner.Banner;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.callavio.card.MyImageViewActivity;
import com.callavio.card.OfficialStoreCommodityAsp;
import com.callavio.card.funchat.FunChatP2PActivity;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.user.seller.NewSellDetailInfoActivity;
import com.callavio.card.util.AccountInfoRequest;
import com.callavio.card.util.AmountCalculation;
import com.callavio.card.util.AnimCommon;
import com.callavio.card.util.DateNewUtil;
import com.callavio.card.util.DisplayUtil;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.transformer.RotateYTransformer;
import io.reactivex.disposables.Disposable;
import java.util.Date;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.webkit.WebSettings;
import com.blankj.utilcode.util.LogUtils;
import com.callavio.card.AddressTranBean;
import com.callavio.card.OverseasAddress;
import com.callavio.card.goods.bid.FreightPopupWindow;
import com.callavio.card.goods.bid.GoodsNoNumberPropertiesAdapter;
import com.callavio.card.kt.utils.TimeUtils;
import com.callavio.card.util.CountryUtils;
import com.callavio.card.util.SpannableUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import androidx.recyclerview.widget.GridLayoutManager;
import com.callavio.card.CardScore;
import com.callavio.card.PagedMarketItem;
import com.callavio.card.ServiceFee;
import com.callavio.card.Sfd;
import com.callavio.card.transferbin.ShippingFeeDescriptionDialog;
import com.callavio.card.transferbin.TransferWebActivity;
import java.util.Collections;
import java.util.Objects;
import android.os.Vibrator;
import com.google.gson.Gson;
import com.callavio.card.AuctionActivity;
import com.callavio.card.util.HttpSetAttention;
import com.callavio.card.util.XUtil;
import java.util.Timer;
import java.util.TimerTask;
import org.json.JSONException;
import org.json.JSONObject;
import android.content.Context;
import android.content.DialogInterface;
import com.hjq.toast.ToastUtils;
import com.callavio.card.address.ManagerReceiveAddressActivity;
import com.callavio.card.base.NiApplication;
import com.callavio.card.office.ShoppingCartActivity;
import com.callavio.card.user.authentication.AliAuthenticationActivity;
import com.callavio.card.user.guarantee.GuaranteeHomeActivity;
import com.callavio.card.util.HttpReleaseOrUnderProduct;
import com.callavio.card.util.KaoTaoForMainDialog;
import com.callavio.card.util.ToastManager;
import com.callavio.card.wallet.WalletHomeListBean;
import com.callavio.card.wallet.WalletInfoBean;
import com.callavio.card.ADWebViewActivity;
import com.callavio.card.AboutUsActivity;
import com.callavio.card.IntegrationBean;
import com.callavio.card.OfflineBean;
import com.callavio.card.goods.auction.SecurityDepositActivity;
import com.callavio.card.goods.bid.BidActivity;
import com.callavio.card.goods.bid.BidHistoryActivity;
import com.callavio.card.goods.bid.SellerBidHistoryActivity;
import com.callavio.card.main.MainActivity;
import com.callavio.card.newbie.NewbieSettlementActivity;
import com.callavio.card.order.pay.OrderPrePayActivity;
import com.callavio.card.order.pay.SettlementActivity;
import java.io.Serializable;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.ImageButton;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.callavio.card.bean.AddressDetailEntity;
import com.callavio.card.kt.bean.release.CommodityByPage;
import com.callavio.card.kt.bean.release.CommunityPostage;
import com.callavio.card.util.PictureUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.nostra13.universalimageloader.utils.L;

/**
 * 单个商品详情
 */
/**
 * 普通商品详情
 */
public class NormalGoodsDetailActivity extends BaseActivity implements ImageDelCallBack, PhotoUtil.IntentPhotoSelector {
    //界面控件
    private Banner banner;     //banner控件
    private TextView tv_goods_detail_title;  //标题
    private TextView tv_goods_detail_end_time;   //拍卖结束时间
    /**
     * 拍卖时间
     */
    private TextView tv_goods_detail_auction_time;
    private TextView tv_goods_detail_dollar_price;  //美元标价
    private TextView tv_h;
    private TextView tv_m;
    private TextView tv_s;
    private ImageView ivTimer;
    private ImageView iv_goods_detail_status_type;   //拍品状态标识
    //卖家店铺信息
    private TopTitleBottomItemStore goods_detail_store;
    private LinearLayout ll_goods_detail_status;  //拍品状态布局
    /**
     * tvGoPai is the bid button inside the auction status bar; initBottomButton wires it to the
     * login and verification gate and then to detailToGuarantee with from set to 竞价, but only when
     * the listing is an auction (ByWay 2) in Status 1 and the viewer is a buyer.
     */
    private TextView tv_goods_detail_rmb_price, tvGoPai;  //商品人民币标价
    private LinearLayout ll_goods_detail_bargain_and_buy;//底部两个按钮
    private TextView tv_goods_detail_bargain;//底部砍价按钮
    private TextView tv_new_buy_good;  //新卡 直接购买
    private TextView tv_buy_good;  //寄卖 直接购买
    private TextView tv_goods_detail_buy;//底部购买按钮
    private TextView tv_goods_detail_auction_num;  //竞价次数
    /**
     * 商品库存数量
     */
    private TextView tv_goods_detail_inventory_num;
    //value
    private String productId = "";
    /**
     * Sent together with productId to HttpGetDetail.getDetailForOrderId and forwarded unchanged to
     * both settlement screens. onCreate overwrites the empty default with getStringExtra, so it is
     * null when the caller did not supply it.
     */
    private String orderDetailId = "";  //订单详情ID
    private NestedScrollView goods_detail_nsv;
    private TextView tv_goods_detail_auction_record;  //出价记录
    private AuctionCheckBean auctionCheckBean;
    private ShowTimeTool showTimeTool;
    private LinearLayout ll_goods_detail_description;
    private TextView tv_sell_up_and_drop;  //下架
    //编辑
    private TextView tv_sell_up, tv_sell_ed, tv_searchs;
    /**
     * A new HttpGetDetail is created on every getCommodityDetail call, so each reload (retry,
     * GoodsEvent, cart add, publish, take-down, return from bargaining) gets its own request and
     * its own callback.
     */
    private HttpGetDetail httpGetDetail;
    private ActionSheetDialog sheetDialog = null;
    private View view_line1;

    /**
     * Starts as an empty bean rather than null, so handlers that read it before the first load
     * finish work on empty values. getCommodityDetail replaces it with the loaded listing, and
     * setWebSocket clears and refills its auction list in place when a bid push arrives.
     */
    private CardInfoBean cardInfoBean = new CardInfoBean();//拍品信息

    /**
     * Set to true whenever this screen opens another one for a task: customer service, bidding,
     * bargaining, editing, address management or the hint pages. While it stays false, each back
     * button calls setResult(10090) before finishing, so the caller only receives 10090 when the
     * user left without opening anything from here.
     */
    private boolean isCheck = false;//用户是否点击过跳转图标
    /**
     * Created in onCreate; setWebSocket posts runnableUi or runnableGoodsUi through it so that the
     * price repaint or full reload triggered by a bid push runs on the main thread.
     */
    private Handler handler = null;
    /**
     * Cart count supplied by the caller, 0 when the extra is missing. initBottomButton shows it as
     * the cart badge only when it is above 0; nothing in this class updates it after onCreate, so
     * adding to the cart does not change the badge.
     */
    private int cartCunt;
    private boolean isStore = true;
    /**
     * Goes URL-encoded into the customer-service link built by both service buttons. If encoding
     * produces an empty string, the raw value is used in its place in the format call.
     */
    private String httpUrl = "";
    //标题
    private TextView textTitle;
    /**
     * The skeleton is the loading layer: showSkeleton makes it visible with animated GIFs, and
     * each load or action callback hides it 300 ms later through postDelayed. The three AAA views
     * are the back, service and share buttons that stay usable while it is shown.
     */
    private View skeleton, image_back_ske, image_back_skeAAA, image_btn_customerAAA, image_btn_sharaAAA;
    private View ivLaHei;
    private StoreDetailBean storeDetailBean = new StoreDetailBean();
    private Button btn_history;
    //查看评分的连接
    //新卡 直接购买
    private LinearLayout lySell, lyWeb, lyPsa, lyNewBuy, lyProductStatus, lyPop, lyTuiTag, lyAuto;
    private LinearLayout lyAll;
    private PhotoUtil photoUtil;
    /**
     * Last parsed bid push. setWebSocket writes it, and runnableUi reads it later on the main
     * thread, so a newer push can replace it before an earlier posted runnable has run; the
     * runnable then shows the newer data.
     */
    private GoodActionSocketBean goodActionSocketBean;
    private TextView tvPopN, tvPopHigher, tvAddGoods, tvZhiYou;
    /**
     * 付款说明
     */
    private TextView tv_goods_detail_rule_, tv_goods_detail_rule_new, tv_goods_detail_pay_guarantee, tv_goods_detail_rule;
    //寄卖 直接购买
    private LinearLayout ll_official_Goods, ll_goods_detail_ship_pirce;
    /**
     * 服务费
     */
    private TextView tv_goods_detail_service_price;
    private LinearLayout lyPopHigher, lyPing;
    private TextView tvTran, tv_day;
    private LinearLayout lyFlow;
    private CheckBox flow;
    private StatusTool statusTool;
    private CustomDialog.Builder tool;
    private HistoryTool historyTool;
    //psa,bgs,sgc等评分机构
    //psa的评分;
    private TextView psa, psaN, autoN;
    private ImageView imageCar;
    //异常界面
    private LinearLayout rl_error, ll_head;
    private SuperTextView tv_error_refresh;
    /**
     * Created in onCreate with the product id. PhotoUtil draws into the popup's grid, and this
     * activity's onImageDelCallBack and photoSelector callbacks forward straight to the popup.
     */
    private BargainPopupWindow bargainPopupWindow;
    /**
     * 记录是否点击了标题或描述
     */
    private int isCopy = 0;
    //底部
    private List<HomeTopBannerBean> homeTopBannerBeanList = new ArrayList<>();
    private HomeTopBannerAdapter homeTopBannerAdapter;
    private RecyclerView recyclerChild, recyclerHot;
    private TextView tv_recommend;
    private boolean isAttention = false;//是否已经关注了该卖家
    /**
     * Boxed and null until the first bid push for this listing. setWebSocket sets it false, then
     * true when the viewer fails the buyer checks, and that value decides between a full reload
     * and a price-only repaint.
     */
    private Boolean isSeller;
    /**
     * Created only when the bid-record link is tapped. runnableUi and initBtnLayout push fresh bid
     * data into it only while it is still showing; a closed popup is left alone.
     */
    private AuctionRecordPopupWindow auctionRecordPopupWindow;
    /**
     * Also guards repeated scroll events: the scroll listener sets it before loading, success
     * keeps it true, and a failed request resets it to false so a later scroll can try again.
     */
    private boolean isShowHot = false;  //防止数据多次加载
    /**
     * Filled by the AccountInfoRequest callback in getStoreDetail. The store's more tile and more
     * button read its id, and chat reads its realName, so those taps depend on that request having
     * returned.
     */
    private UserInfo sellerUserinfo = null;
    /**
     * 商品描述
     */
    private WebView tv_goods_detail_description;
    /**
     * Becomes true once initWebSocket finds the service connected and sends the join message for
     * this product. setWebSocket calls initWebSocket again for every frame while it is false.
     */
    private boolean connected = false;
    /**
     * Postage amount taken from a regional shipping rule. getServiceFee adds it to the price
     * before applying the fee rate, so each shipping callback sets it before calling
     * getServiceFee. A free or buyer-paid rule leaves the previous value in place.
     */
    private String NewPostageMoney = "0.00";
    /**
     * Fee rate text copied from the matching ServiceFee row. Tapping the service-fee line opens
     * FeeDialog with this value, which stays 0.00 until getServiceFee finds a match.
     */
    private String Fee = "0.00";
    /**
     * 邮费
     */
    private TextView tv_goods_detail_us_ship;
    /**
     * Set by the socket's close, reconnect and failure callbacks. Failures are also stored through
     * Util.setWebSokctValue, and onCreate reads that value back, so a new instance knows the last
     * connection broke. The next incoming message clears the flag and, for callbacks installed
     * with type 20001, reloads the detail.
     */
    boolean isWebSocketFail = false;
    /**
     * Pre-sale countdown for OrderType 1 listings whose LastOnTime has not passed. initBtnLayout
     * cancels the previous timer before starting another, and onDestroy cancels it.
     */
    private CountDownTimer onSaleTimer;
    /**
     * Kept so onDestroy can remove exactly the listener that initDataForegroundCallbacks added.
     */
    private ForegroundCallbacks.Listener foregroundListener;
    /**
     * Receives the stored search keywords in setHotGoodsList. The list is reversed before use, so
     * index 0 holds the last keyword in the stored string.
     */
    private List<String> arrayTitleList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        EventBus.getDefault().register(this);
        // Restores whether the previous socket session failed, so the first message received after
        // reconnecting can clear the flag and possibly trigger a detail reload.
        isWebSocketFail = Util.getWebSokctValue(this);
        // getStringExtra returns null when the caller omits the extra. The detail load and socket
        // join at the end of onCreate run only when Util.isTextNull reports a value.
        productId = getIntent().getStringExtra("productId");
        orderDetailId = getIntent().getStringExtra("orderDetailId");
        cartCunt = getIntent().getIntExtra("cartCunt", 0);
        banner = findViewById(R.id.goods_detail_banner);
        goods_detail_nsv = findViewById(R.id.goods_detail_nsv);
        skeleton = findViewById(R.id.skeleton);
        image_back_skeAAA = findViewById(R.id.image_back_skeAAA);
        image_btn_customerAAA = findViewById(R.id.image_btn_customerAAA);
        image_btn_sharaAAA = findViewById(R.id.image_btn_sharaAAA);
        tv_recommend = findViewById(R.id.tv_recommend);
        // Opens the customer-service web page for this listing. The URL template receives six
        // values in order: the saved user id, or the device id when the stored id is -1; the
        // encoded nickname JSON; the encoded httpUrl; the page name; the language string; and a
        // JSON naming cardInfoBean.ID as ItemName.
        image_btn_customerAAA.setOnClickListener((v) -> {
            Intent intent = new Intent(this, RegistrationProtocolActivity.class);
            SharedPreferences sharedPreferencesGoods = getSharedPreferences("userinfo", MODE_MULTI_PROCESS);
            // The nickname is quoted as JSON and URL-encoded, so a quote in the name stays text.
            String aaaGoods = Uri.encode("{\"nickName\":" + JSONObject.quote(sharedPreferencesGoods.getString("realName", "")) + "}");
            Object deviceId = AppConfigurationHelper.Companion.getAndroidID(this);
            String url = "";
            try {
                url = URLEncoder.encode(httpUrl, "UTF-8");
                Log.d("urlTTag", "url:" + url);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            String paramsInfo = "{\"ItemName\":\"" + cardInfoBean.ID + "\"}";
            String webUrl = String.format(HttpUrl.HTTP_URL_SEVEN_MOR, sharedPreferencesGoods.getInt("id", -1) != -1 ? Integer.valueOf(sharedPreferencesGoods.getInt("id", -1)) : deviceId, aaaGoods, url.equals("") ? httpUrl : url, getResources().getString(R.string.strings_card_detail), getResources().getString(R.string.string_seven_language), paramsInfo);
            Log.d("webUrlTag", "webUrl:" + webUrl);
            intent.putExtra("webUrl", webUrl);
            intent.putExtra("activityTitle", getResources().getString(R.string.string_to_customer_service));
            startActivity(intent);
            // Marks that the user left for another screen, so a later back press no longer returns
            // 10090.
            isCheck = true;
            Util.ActivitySkip(this);
        });
        // Back button that stays usable while the content is hidden; it returns 10090 only if no
        // other screen was opened from here, then finishes with the exit animation.
        image_back_skeAAA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isCheck)
                    NormalGoodsDetailActivity.this.setResult(10090);
                NormalGoodsDetailActivity.this.finish();
                Util.ActivityExit(NormalGoodsDetailActivity.this);
            }
        });
        image_btn_sharaAAA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing requires a network connection; when Util.judgeInternet returns false the
                // tap ends here without showing the share board.
                if (!Util.judgeInternet(NormalGoodsDetailActivity.this)) {
                    return;
                }
                if (cardInfoBean == null) return;
                ShareBoard shareBoard = new ShareBoard(NormalGoodsDetailActivity.this, cardInfoBean);
                shareBoard.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        });
        // The skeleton stays up until the getCommodityDetail callback hides it after a 300 ms
        // delay, on success and on failure alike.
        showSkeleton();
        banner.setStartPosition(1);
        handler = new Handler();

        // Registered before the first load, so coming back to the foreground marks the socket
        // disconnected and rejoins this product's updates.
        initDataForegroundCallbacks();

        // The popup owns the image grid, so it has to exist before PhotoUtil is created on that
        // grid and handed back to it.
        bargainPopupWindow = new BargainPopupWindow(this, productId);
        photoUtil = new PhotoUtil(this, bargainPopupWindow.returnGrid(), R.drawable.camera_take_pic, 5);
        bargainPopupWindow.setPhotoUtil(photoUtil);
        // Only installs the scroll listener. Recommendations load on the first scroll that finds
        // the seller store view on screen.
        setHotListData();

        rl_error = findViewById(R.id.rl_error);
        tv_error_refresh = findViewById(R.id.tv_error_refresh);
        // Retry from the error view hides it, shows the skeleton again and repeats the full detail
        // load; the socket join is not repeated.
        tv_error_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_error.setVisibility(View.GONE);
                showSkeleton();
                getCommodityDetail();
            }
        });
        rl_error.setVisibility(View.GONE);
        // Without a product id the screen stays on the skeleton: neither the detail request nor
        // the socket join is made.
        if (!Util.isTextNull(productId)) {
            getCommodityDetail();
            initWebSocket();
        }
    }

    /**
     * Hides the loaded content and shows animated GIFs in the skeleton. Called at start, on retry,
     * and before publish and take-down requests; each of those paths hides the skeleton again in
     * its callback or in the reload that follows.
     */
    private void showSkeleton() {
        // lyAll is looked up here because this runs before initBtnLayout has found any other
        // content view.
        lyAll = findViewById(R.id.lyAll);
        lyAll.setVisibility(View.GONE);
        skeleton.setVisibility(View.VISIBLE);
        ImageView image_re = skeleton.findViewById(R.id.one);
        ImageView image_big = skeleton.findViewById(R.id.two);
        ImageView image_samer = skeleton.findViewById(R.id.three);
        ImageView image_samer1 = skeleton.findViewById(R.id.four);
        image_back_ske = skeleton.findViewById(R.id.image_back_ske);
        // The back listener is set again on every call, replacing the previous one on the same
        // view.
        image_back_ske.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isCheck)
                    NormalGoodsDetailActivity.this.setResult(10090);
                NormalGoodsDetailActivity.this.finish();
                Util.ActivityExit(NormalGoodsDetailActivity.this);
            }
        });
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(image_re);
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(image_big);
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(image_samer);
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(image_samer1);
    }

    /**
     * 判断该view是否可见
     */
    boolean checkIfVisible() {
        //屏幕尺寸
        Point point = new Point();
        // The screen size only seeds the rect; getLocalVisibleRect overwrites it with the part of
        // the view that is visible.
        getWindowManager().getDefaultDisplay().getSize(point);
        int screeHeight = point.y;
        int screeWidth = point.x;
        //view的显示范围
        Rect viewRect = new Rect(0, 0, screeWidth, screeHeight);
        //获取view的坐标
        int[] viewPoint = new int[2];
        goods_detail_store.getLocationInWindow(viewPoint);
        // True when any part of the seller store view is within the visible area, which is the
        // condition the scroll listener in setHotListData waits for.
        if (goods_detail_store.getLocalVisibleRect(viewRect)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        closeMethod();
        // Stops banner auto-scrolling while the screen is not in front; the banner's lifecycle
        // observer added in initBanner restarts it.
        banner.stop();
    }

    /**
     * Reloads the whole detail whenever a GoodsEvent is posted on the default EventBus;
     * registration in onCreate and unregistration in onDestroy bound when this can fire.
     */
    @Subscriber
    private void update(GoodsEvent event) {
        getCommodityDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ForegroundCallbacks.get().removeListener(foregroundListener);
        // Stops the pre-sale countdown so its onFinish cannot call onResume on a destroyed
        // activity.
        if (onSaleTimer != null) {
            onSaleTimer.cancel();
        }
        // Clears the join message that initWebSocket stored for this product.
        Util.setWebSocketJoinData(this, "");
    }

    private void initDataForegroundCallbacks() {
        // A listener is added on every creation and removed in onDestroy.
        ForegroundCallbacks.get().addListener(foregroundListener = new ForegroundCallbacks.Listener() {
            @Override
            public void onBecameForeground() {
                LogUtil.e(NewAuctionActivity.class, "当前程序切换到前台");
                Util.setBecameForeground(NormalGoodsDetailActivity.this, true);
                // Marking the service disconnected sends initWebSocket down the token path, so the
                // connection is rebuilt and onOpen sends the join for this listing two seconds
                // after it opens.
                WebSocketService.getInstance().setConnected(false);
                initWebSocket();
            }

            @Override
            public void onBecameBackground() {
                Util.setBecameForeground(NormalGoodsDetailActivity.this, false);
            }
        });
    }

    //收到竞价推送后刷新价格、竞价次数和价格颜色
    Runnable runnableUi = new Runnable() {
        @Override
        public void run() {
            //设置当前拍品价格(人民币标价)
            tv_goods_detail_rmb_price.setText("¥ " + goodActionSocketBean.getArguments().getNowPrice());
            //设置拍品出价人数
            tv_goods_detail_auction_num.setText(goodActionSocketBean.getArguments().getList().size() + "次竞价");
            //设置出价记录按钮
            tv_goods_detail_auction_record.setText(NormalGoodsDetailActivity.this.getString(R.string.strings_jingjia) + " (" + goodActionSocketBean.getArguments().getList().size() + ")");
            // Recomputes the dollar figure from the pushed price through the same exchange-rate
            // request used on the first load.
            httpGetCommodity(goodActionSocketBean.getArguments().getNowPrice());
            // Colour rule: red when the viewer appears among the bidders, then green when entry 0,
            // the one treated as leading, is the viewer's, so a leading viewer ends green. Entry 0
            // is read without a size check; setWebSocket posts this runnable only after seeing a
            // non-empty list.
            boolean isHigher = false;
            if (!goodActionSocketBean.getArguments().getList().get(0).getAuctionUserID().equals(Util.getUserIdFromSharedPreferce(NormalGoodsDetailActivity.this))) {
                for (int jj = 0; jj < goodActionSocketBean.getArguments().getList().size(); jj++) {
                    if (String.valueOf(Util.getUserIdFromSharedPreferce(NormalGoodsDetailActivity.this)).equals(goodActionSocketBean.getArguments().getList().get(jj).getAuctionUserID())) {
                        isHigher = true;
                        break;
                    }
                }
                if (isHigher && goodActionSocketBean.getArguments().getList().get(0).getIsAuto() != 1) {
                    if (tv_goods_detail_rmb_price.getTextColors().getDefaultColor() != getResources().getColor(R.color.E02020)) {
                        tv_goods_detail_rmb_price.setTextColor(getResources().getColor(R.color.E02020));
                    }
                } else if (isHigher) {
                    if (tv_goods_detail_rmb_price.getTextColors().getDefaultColor() != getResources().getColor(R.color.E02020))
                        tv_goods_detail_rmb_price.setTextColor(getResources().getColor(R.color.E02020));
                }
            }
            if (goodActionSocketBean.getArguments().getList().get(0).getAuctionUserID().equals(String.valueOf(Util.getUserIdFromSharedPreferce(NormalGoodsDetailActivity.this)))) {
                if (tv_goods_detail_rmb_price.getTextColors().getDefaultColor() != getResources().getColor(R.color.c_69BA2B))
                    tv_goods_detail_rmb_price.setTextColor(getResources().getColor(R.color.c_69BA2B));
            }

            // An open bid-record popup is refreshed from cardInfoBean, whose auction list
            // setWebSocket has just rebuilt from the same push.
            if (auctionRecordPopupWindow != null && auctionRecordPopupWindow.isShowing()) {
                auctionRecordPopupWindow.setWebSockData(NormalGoodsDetailActivity.this, cardInfoBean);
            }
        }
    };
    /**
     * Posted when a push shows the viewer failing the buyer checks; a full reload rebuilds every
     * view instead of patching the price, count and colour.
     */
    Runnable runnableGoodsUi = new Runnable() {
        @Override
        public void run() {
            getCommodityDetail();
        }
    };

    /**
     * Loads the seller's store and profile with two separate requests. The store request uses the
     * viewer's id and cardInfoBean.sellUserID; the userid argument only feeds the profile request,
     * which sets sellerUserinfo and the blacklist mark.
     */
    private void getStoreDetail(int userid) {

        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetStoreDetail(Util.getUserIdFromSharedPreferce(this) + "", cardInfoBean.sellUserID + ""), new BaseLoadListener<UserInfo>() {
            @Override
            public void success(UserInfo data) {


                // Store items scroll horizontally; a new adapter is created on each call, so a
                // reload replaces the previous one.
                recyclerChild.setLayoutManager(new LinearLayoutManager(NormalGoodsDetailActivity.this, RecyclerView.HORIZONTAL, false));
                CardHotImageAdapter adapter = new CardHotImageAdapter();
                if (data.getCommodities() != null) {
                    List<OfficialStoreCommodityAsp> commodities = data.getCommodities();
                    // A full list gets a trailing "more" item that opens the seller's page
                    if (commodities.size() >= 6) {
                        // The extra tile is built with empty fields. Example: six items from the
                        // server become seven tiles, and the click handler sends the tile whose
                        // isMore() is true to the seller page instead of a product.
                        commodities.add(new OfficialStoreCommodityAsp("", "", "", "", "", "", "", "", 0, true));
                    }
                    adapter.setData(commodities);
                }
                recyclerChild.setAdapter(adapter);
                goods_detail_store.setList(NormalGoodsDetailActivity.this, data, cardInfoBean.sellUserID);

                adapter.setOnImageClick(new CardHotImageAdapter.IImageClick() {
                    @Override
                    public void imageClick(int position) {
                        if (data.getCommodities().get(position).isMore()) {
                            Intent intent = new Intent(NormalGoodsDetailActivity.this, NewSellDetailInfoActivity.class);
                            // sellerUserinfo comes from the profile request issued below; this tap
                            // depends on that request having returned.
                            intent.putExtra("memberId", String.valueOf(sellerUserinfo.id));
                            startActivity(intent);

                        } else {

                            // Any other tile opens a new instance of this same activity for the
                            // tapped product, stacked above the current one.
                            String id = data.getCommodities().get(position).getId();
                            Intent intent = new Intent(NormalGoodsDetailActivity.this, NormalGoodsDetailActivity.class);
                            intent.putExtra("productId", id);
                            AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                            startActivity(intent);
                        }
                    }
                });
                goods_detail_store.setBottomStoreListener(new TopTitleBottomItemStore.bottomBtMoreListener() {
                    @Override
                    public void bottomStoreListener() {
                        Intent intent = new Intent(NormalGoodsDetailActivity.this, NewSellDetailInfoActivity.class);
                        intent.putExtra("memberId", String.valueOf(sellerUserinfo.id));
                        startActivity(intent);
                    }

                    @Override
                    public void bottomChatListener() {
                        chat();
                    }
                });
            }

            // A failed store request leaves the store list and seller card as they were.
            @Override
            public void fail(String errorMsg) {

            }

            @Override
            public void subDis(Disposable disposable) {

            }
        });

        AccountInfoRequest request = new AccountInfoRequest(this, false);
        request.httpRequestSave(userid+"");
        // Fills sellerUserinfo for the store links and chat, and shows the blacklist mark ivLaHei
        // only when IsInBlacklist is true.
        request.setCallBack(userinfo -> {
            this.sellerUserinfo = userinfo;

            if (userinfo.IsInBlacklist) {
                ivLaHei.setVisibility(View.VISIBLE);
            } else {
                ivLaHei.setVisibility(View.GONE);
            }
        });
    }

    public void chat() {
        try {
            // Guests are sent to login instead of chat.
            if (!Util.judgeIsLogin(this)) {
                Util.activitySkipLoginActivity(this);
                return;
            }
            if (cardInfoBean != null) {

                String accountId = cardInfoBean.SellerWyAccId;
                UserInfo info = Util.getUserInfo(this);
                if (info != null) {
                    // No chat opens when the viewer's chat account equals the seller's, so a
                    // seller cannot message themself.
                    if (info.WyAccId.equals(accountId)) {
                        return;
                    }
                }

                Intent intent = new Intent(this, FunChatP2PActivity.class);
                intent.putExtra("chat_account_id", accountId);
                // The first banner URL goes along as the product image; after a banner tap it is
                // the raw URL rather than the resized one.
                if (homeTopBannerBeanList != null) {
                    if (homeTopBannerBeanList.size() > 0) {
                        intent.putExtra("image", homeTopBannerBeanList.get(0).getImgUrl());
                    }
                }
                intent.putExtra("title", tv_goods_detail_title.getText().toString());
                // Price, seller id, listing id and status travel with the chat so the chat screen
                // can show the product card; type 1 is passed as given.
                intent.putExtra("good_price", AmountCalculation.decimal(cardInfoBean.Price));
                intent.putExtra("good_userid", cardInfoBean.sellUserID + "");
                intent.putExtra("good_id", cardInfoBean.ID + "");
                intent.putExtra("good_status", cardInfoBean.Status);
                if (sellerUserinfo != null) {
                    intent.putExtra("shop_name", sellerUserinfo.realName);
                }

                intent.putExtra("type", "1");

                startActivity(intent);
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), "chat", e);
        }
    }


    /**
     * Builds banner entries from cardInfoBean. A comma-separated images string gives one entry per
     * piece: through Util.transUrl when Util.getUrl finds aliyuncs, through Util.tencentUrl600
     * otherwise. Example: a.jpg,b.jpg gives two pages. With no images, TitImg alone is used; with
     * neither, the list keeps its previous content.
     */
    private void initBanner() {

        if (cardInfoBean == null) {
            homeTopBannerBeanList.clear();
        } else if (!TextUtils.isEmpty(cardInfoBean.images)) {
            String[] imgs2 = cardInfoBean.images.split(",");
            homeTopBannerBeanList.clear();
            for (int i = 0; i < imgs2.length; i++) {
                HomeTopBannerBean homeTopBannerBean = new HomeTopBannerBean();
                boolean aliyuncs = Util.getUrl(imgs2[i], "aliyuncs");
                if (aliyuncs) {
                    homeTopBannerBean.setImgUrl(Util.transUrl(imgs2[i]));
                } else {
                    homeTopBannerBean.setImgUrl(Util.tencentUrl600(imgs2[i]));
                }

                homeTopBannerBeanList.add(homeTopBannerBean);
            }
        } else if (!TextUtils.isEmpty(cardInfoBean.TitImg)) {

            HomeTopBannerBean homeTopBannerBean = new HomeTopBannerBean();
            homeTopBannerBean.setImgUrl(cardInfoBean.TitImg);
            homeTopBannerBeanList.clear();
            homeTopBannerBeanList.add(homeTopBannerBean);
        }

        // The adapter, transformers, indicator and click listener are set up only once; later
        // reloads only swap the data.
        if (homeTopBannerAdapter != null) {
            homeTopBannerAdapter.setDatas(homeTopBannerBeanList);
        } else {
            homeTopBannerAdapter = new HomeTopBannerAdapter(this, homeTopBannerBeanList);
            banner.addBannerLifecycleObserver(this)
                    .addPageTransformer(new RotateYTransformer())
                    .isAutoLoop(true)
                    .setIndicator(new CircleIndicator(this))
                    .setIndicatorNormalColor(ContextCompat.getColor(this, R.color.color_e0e0e0))
                    .setIndicatorSelectedColor(ContextCompat.getColor(this, R.color.color_2059A1))
                    .setIndicatorSelectedWidth(DisplayUtil.dp2px(this, 12))
                    .setIndicatorWidth(12, 16)
                    .setIndicatorHeight(DisplayUtil.dp2px(this, 2))
                    .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                    .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, DisplayUtil.dp2px(this, 8)))
                    .setPageTransformer(new AlphaPageTransformer())
                    .setAdapter(homeTopBannerAdapter);

            homeTopBannerAdapter.setOnBannerListener(new OnBannerListener<HomeTopBannerBean>() {
                @Override
                public void OnBannerClick(HomeTopBannerBean homeTopBannerBean, int position) {
                    // The full-size viewer gets the original image URLs
                    if (!TextUtils.isEmpty(cardInfoBean.images)) {
                        String[] imgs2 = cardInfoBean.images.split(",");
                        // This rewrites the shared homeTopBannerBeanList, which then holds raw
                        // URLs until initBanner runs again.
                        homeTopBannerBeanList.clear();
                        for (int i = 0; i < imgs2.length; i++) {
                            HomeTopBannerBean homeTopBannerBean1 = new HomeTopBannerBean();
                            homeTopBannerBean1.setImgUrl(imgs2[i]);
                            homeTopBannerBeanList.add(homeTopBannerBean1);
                        }
                    } else if (!TextUtils.isEmpty(cardInfoBean.TitImg)) {
                        HomeTopBannerBean homeTopBannerBean1 = new HomeTopBannerBean();
                        homeTopBannerBean1.setImgUrl(cardInfoBean.TitImg);
                        homeTopBannerBeanList.clear();
                        homeTopBannerBeanList.add(homeTopBannerBean1);
                    }

                    List<String> images = new ArrayList<>();
                    images.clear();
                    for (int i = 0; i < homeTopBannerBeanList.size(); i++) {
                        images.add(homeTopBannerBeanList.get(i).getImgUrl());
                    }
                    Intent intent = new Intent(NormalGoodsDetailActivity.this, MyImageViewActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The viewer receives the tapped position and every image URL, so it opens at
                    // the picture that was tapped.
                    intent.putExtra("pos", position);
                    intent.putExtra("list", (ArrayList<String>) images);
                    startActivity(intent);
                }
            });
            // The banner is started only on first setup, together with the configuration above.
            banner.start();
        }
    }


    /**
     * Auction countdown to userTime. Status -2 or -1 shows 已结束 in red at once. Otherwise a
     * CountDownTimer ticks every second, with a length of getDifferHour(now, end) multiplied by
     * 1000 to give milliseconds.
     */
    private void steffieTime(final Date userTime) {
        if (cardInfoBean.Status == -2 || cardInfoBean.Status == -1) {

            tv_goods_detail_auction_time.setTextColor(getResources().getColor(R.color.E02020));
            tv_goods_detail_auction_time.setText("已结束");

        } else {
            CountDownTimer countDownTimer =
                    new CountDownTimer(DateNewUtil.getDifferHour(DateNewUtil.getTime(),
                            DateNewUtil.getDateStr(userTime)) * 1000L, 1000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                            tv_goods_detail_auction_time.setText(" " + DateNewUtil.getTimeDiffString(millisUntilFinished));
                            // When the formatted remainder contains the letter s, the text and the
                            // timer icon turn red; otherwise they are grey.
                            if (DateNewUtil.getTimeDiffString(millisUntilFinished).contains("s")) {

                                tv_goods_detail_auction_time.setTextColor(getResources().getColor(R.color.E02020));
                                ivTimer.setImageResource(R.mipmap.icon_sj_red);
                            } else {
                                tv_goods_detail_auction_time.setTextColor(Color.parseColor("#A0A0A0"));
                                ivTimer.setImageResource(R.mipmap.icon_shjijian_b);
                            }
                        }

                        @Override
                        public void onFinish() {
                            // On finish the listing is shown as ended: sold-out mark visible, and
                            // the bid bar, buy bar, status bar and seller bar hidden.
                            NormalGoodsDetailActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    iv_goods_detail_status_type.setImageResource(R.mipmap.icon_goods_sold_out);
                                    iv_goods_detail_status_type.setVisibility(View.VISIBLE);
                                    tv_goods_detail_auction_time.setTextColor(getResources().getColor(R.color.E02020));
                                    tv_goods_detail_auction_time.setText("已结束");
                                    ll_goods_detail_status.setVisibility(View.GONE);
                                    ll_goods_detail_bargain_and_buy.setVisibility(View.GONE);
                                    lyProductStatus.setVisibility(View.GONE);
                                    lySell.setVisibility(View.GONE);
                                }
                            });
                        }
                    };

            countDownTimer.start();

        }
    }


    /**
     * Days are not padded, so 5 gives 5 and 12 gives 12, while getHour, getMinute and getSecond
     * pad single digits, so 5 gives 05.
     */
    private String getTimeDay(long time) {
        return (time < 10 ? "" + time : time + "");
    }

    private String getHour(long time) {
        return (time < 10 ? "0" + time : time + "");
    }

    private String getMinute(long time) {
        return (time < 10 ? "0" + time : time + "");
    }

    private String getSecond(long time) {
        return (time < 10 ? "0" + time : time + "");
    }

    /**
     * Binds every content view and fills it from mBean. It must run after changeHeader, which sets
     * textTitle, and before initBottomButton, which uses the bars found here. Views whose content
     * depends on a later response (shipping, fees, grading) start hidden and are shown by those
     * callbacks.
     */
    private void initBtnLayout(CardInfoBean mBean) {


        // Views are looked up again on every reload; findViewById returns the same views, so
        // listeners set later replace the earlier ones.
        tv_goods_detail_title = (TextView) findViewById(R.id.tv_goods_detail_title);
        tv_goods_detail_end_time = (TextView) findViewById(R.id.tv_goods_detail_end_time);
        tv_goods_detail_us_ship = (TextView) findViewById(R.id.tv_goods_detail_us_ship);
        tv_goods_detail_us_ship.setVisibility(View.GONE);
        tv_goods_detail_service_price = (TextView) findViewById(R.id.tv_goods_detail_service_price);
        tv_goods_detail_service_price.setVisibility(View.GONE);
        goods_detail_store = (TopTitleBottomItemStore) findViewById(R.id.goods_detail_store);
        lyPing = findViewById(R.id.lyPing);
        lyPing.setVisibility(View.GONE);
        psa = findViewById(R.id.psa);
        lyAuto = findViewById(R.id.lyAuto);
        lyPop = findViewById(R.id.lyPop);


        tvPopHigher = findViewById(R.id.tvPopHigher);
        lyPopHigher = findViewById(R.id.lyPopHigher);


        lyWeb = findViewById(R.id.lyWeb);
        lyTuiTag = findViewById(R.id.lyTuiTag);
        psaN = findViewById(R.id.psaN);
        lyPsa = findViewById(R.id.lyPsa);

        autoN = findViewById(R.id.autoN);
        tvPopN = findViewById(R.id.tvPopN);
        flow = findViewById(R.id.btn_attetion);
        lyFlow = findViewById(R.id.lyFlow);
        tv_searchs = findViewById(R.id.tv_searchs);
        imageCar = findViewById(R.id.imageCar);
        tvAddGoods = findViewById(R.id.tvAddGoods);

        tv_new_buy_good = findViewById(R.id.tv_new_buy_good);
        tv_buy_good = findViewById(R.id.tv_buy_good);
        tv_goods_detail_rmb_price = (TextView) findViewById(R.id.tv_goods_detail_rmb_price);
        tv_goods_detail_dollar_price = (TextView) findViewById(R.id.tv_goods_detail_dollar_price);
        tv_goods_detail_bargain = (TextView) findViewById(R.id.tv_goods_detail_bargain);
        tv_goods_detail_buy = (TextView) findViewById(R.id.tv_goods_detail_buy);
        tv_goods_detail_description = findViewById(R.id.tv_goods_detail_description);
        View shipPriceView = findViewById(R.id.ll_goods_detail_ship_pirce);

        ivLaHei = findViewById(R.id.ivLaHei);
        tvZhiYou = findViewById(R.id.tvZhiYou);
        recyclerHot = findViewById(R.id.recyclerHot);
        shipPriceView.setVisibility(View.GONE);
        ivLaHei.setVisibility(View.GONE);
        tv_goods_detail_inventory_num = (TextView) findViewById(R.id.tv_goods_detail_inventory_num);
        tv_goods_detail_pay_guarantee = (TextView) findViewById(R.id.tv_goods_detail_pay_guarantee);
        TextView tv_goods_detail_publish_similar = findViewById(R.id.tv_goods_detail_publish_similar);
        RecyclerView rcl_goods_detail_attribute = findViewById(R.id.rcl_goods_detail_attribute);
        TextView tv_goods_detail_attribute = findViewById(R.id.tv_goods_detail_attribute);

        tv_goods_detail_auction_time = (TextView) findViewById(R.id.tv_goods_detail_auction_time);
        tv_goods_detail_auction_time.setVisibility(View.GONE);
        ll_goods_detail_description = (LinearLayout) findViewById(R.id.ll_goods_detail_description);
        tv_goods_detail_auction_record = (TextView) findViewById(R.id.tv_goods_detail_auction_record);
        view_line1 = findViewById(R.id.view_line1);
        tv_goods_detail_auction_num = (TextView) findViewById(R.id.tv_goods_detail_auction_num);
        tv_sell_up_and_drop = (TextView) findViewById(R.id.tv_sell_up_and_drop);
        tv_sell_ed = (TextView) findViewById(R.id.tv_sell_ed);
        tv_sell_up = (TextView) findViewById(R.id.tv_sell_up);
        btn_history = findViewById(R.id.btn_history);
        tv_goods_detail_rule_ = (TextView) findViewById(R.id.tv_goods_detail_rule_);
        tv_goods_detail_rule = (TextView) findViewById(R.id.tv_goods_detail_rule);
        tv_goods_detail_rule_new = (TextView) findViewById(R.id.tv_goods_detail_rule_new);
        tvGoPai = findViewById(R.id.tvGoPai);


        iv_goods_detail_status_type = (ImageView) findViewById(R.id.iv_goods_detail_status_type);
        iv_goods_detail_status_type.setVisibility(View.GONE);
        tv_goods_detail_inventory_num.setVisibility(View.GONE);


        ll_goods_detail_bargain_and_buy = (LinearLayout) findViewById(R.id.ll_goods_detail_bargain_and_buy);
        ll_goods_detail_status = (LinearLayout) findViewById(R.id.ll_goods_detail_status);

        lySell = findViewById(R.id.lySell);
        lyProductStatus = findViewById(R.id.lyProductStatus);
        ivTimer = findViewById(R.id.ivTimer);
        recyclerChild = findViewById(R.id.recyclerChild);
        ll_official_Goods = findViewById(R.id.ll_official_Goods);
        lyNewBuy = findViewById(R.id.lyNewBuy);
        ll_head = findViewById(R.id.ll_head);
        tv_day = findViewById(R.id.tv_day);
        tv_h = findViewById(R.id.tv_h);
        tv_m = findViewById(R.id.tv_m);
        tv_s = findViewById(R.id.tv_s);


        // OrderType 0 builds the auction header; any other OrderType takes the goods branch
        // further down. Inside, ByWay 1 is fixed price and any other ByWay is shown as an auction.
        if (mBean.OrderType == 0) {//拍卖
            if (mBean.ByWay == 1) { //一口价
                tv_goods_detail_auction_record.setVisibility(View.GONE);
                view_line1.setVisibility(View.GONE);
                tv_goods_detail_auction_num.setVisibility(View.VISIBLE);
                Drawable drawableLeft = getResources().getDrawable(R.mipmap.icon_yijias);
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                tv_goods_detail_auction_num.setCompoundDrawables(drawableLeft, null, null, null);
                // Bargain 1 shows the offer count followed by the fixed-price label string;
                // otherwise only the fixed-price text is shown.
                if (mBean.Bargain == 1) {
                    tv_goods_detail_auction_num.setText(mBean.getAuctionCount() + getString(R.string.activity_my_attention_card_present_yijia));
                } else {
                    tv_goods_detail_auction_num.setText(getString(R.string.text_fixed_price));
                }
            } else { //拍卖
                tv_goods_detail_auction_record.setVisibility(View.VISIBLE);
                view_line1.setVisibility(View.VISIBLE);
                tv_goods_detail_auction_num.setVisibility(View.VISIBLE);
                Drawable drawableLeft = getResources().getDrawable(R.mipmap.icon_home_jp);
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                tv_goods_detail_auction_num.setCompoundDrawables(drawableLeft, null, null, null);
                tv_goods_detail_auction_num.setText(mBean.getAuctionCount() + "次竞价");
                // Price colour from the loaded bids: green when the first entry's CreateUser is
                // the viewer, red when the viewer appears later in the list, the layout's colour
                // otherwise.
                if (mBean.getAuctions() != null) {
                    if (mBean.getAuctions().size() > 0) {
                        if (mBean.getAuctions().get(0).getCreateUser().equals(String.valueOf(Util.getUserIdFromSharedPreferce(this)))) {
                            //领先
                            tv_goods_detail_rmb_price.setTextColor(getResources().getColor(R.color.c_69BA2B));
                        } else {
                            //判断是否为出拍人
                            boolean status = false;
                            for (int i = 0; i < mBean.getAuctions().size(); i++) {
                                if (mBean.getAuctions().get(i).getCreateUser().equals(String.valueOf(Util.getUserIdFromSharedPreferce(this)))) {

                                    status = true;
                                }
                            }
                            if (status) {
                                tv_goods_detail_rmb_price.setTextColor(getResources().getColor(R.color.E02020));
                            }

                        }
                    }
                }
                if (mBean.getAuctions() != null && mBean.getAuctions().size() > 0) {
                    //显示竞价记录
                    tv_goods_detail_auction_record.setVisibility(View.VISIBLE);
                    view_line1.setVisibility(View.VISIBLE);
                    tv_goods_detail_auction_record.setText(getString(R.string.strings_jingjia) + " (" + mBean.getAuctions().size() + ")");
                    //是否显示竞拍
                    if (auctionRecordPopupWindow != null && auctionRecordPopupWindow.isShowing()) {
                        auctionRecordPopupWindow.setWebSockData(this, mBean);
                    }
                    // Each tap builds a new popup from mBean and keeps the reference, so later
                    // pushes can update the one that is open.
                    tv_goods_detail_auction_record.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            auctionRecordPopupWindow = new AuctionRecordPopupWindow(NormalGoodsDetailActivity.this, mBean);
                        }
                    });
                } else {
                    tv_goods_detail_auction_record.setVisibility(View.GONE);
                    view_line1.setVisibility(View.GONE);
                }
            }


            // Only auction listings load the seller store; the goods branch hides the store view
            // instead.
            getStoreDetail(mBean.sellUserID);
            tv_goods_detail_auction_time.setVisibility(View.VISIBLE);
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date currentTime = null;
            try {
                // effectiveTime is converted by DateNewUtil.getDateTime into the yyyy-MM-dd
                // HH:mm:ss form before parsing; a parse failure is printed and the countdown is
                // skipped.
                currentTime = simpleDateFormat2.parse(DateNewUtil.getDateTime(mBean.effectiveTime));
                Date currentTime1 = DateNewUtil.addDate(currentTime, 0);
                // The countdown starts only while the time text is still empty; when the view
                // already has text, the else branch shows 已结束 in grey with the grey icon.
                if (TextUtils.isEmpty(tv_goods_detail_auction_time.getText().toString().trim())) {
                    steffieTime(currentTime1);

                } else {
                    tv_goods_detail_auction_time.setText("已结束");
                    tv_goods_detail_auction_time.setTextColor(Color.parseColor("#A0A0A0"));
                    ivTimer.setImageResource(R.mipmap.icon_shjijian_b);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sold-out mark for Status -2 or a QuantitySold of 0; the icon_xia mark for Status -1;
            // no mark otherwise.
            if (mBean.Status == -2 || mBean.QuantitySold.equals("0")) {
                iv_goods_detail_status_type.setVisibility(View.VISIBLE);
                iv_goods_detail_status_type.setImageResource(R.mipmap.icon_goods_sold_out);
            } else {
                if (mBean.Status == -1) {
                    iv_goods_detail_status_type.setVisibility(View.VISIBLE);
                    iv_goods_detail_status_type.setImageResource(R.mipmap.icon_xia);
                } else {
                    iv_goods_detail_status_type.setVisibility(View.GONE);
                }
            }
            shipPriceView.setVisibility(View.VISIBLE);
            tv_goods_detail_end_time.setVisibility(View.VISIBLE);
            tv_goods_detail_end_time.setText(getString(R.string.end) + DateNewUtil.getDateTime(mBean.effectiveTime));
            // Follow controls are set up only for auction listings; the goods branch hides lyFlow.
            setAttentionBtnClick();

        } else {//商品
            // Goods listings hide every auction part: end time, bid record, store card, countdown,
            // bid count, follow row, and the publish-similar link, which the properties block
            // below may show again.
            tv_goods_detail_end_time.setVisibility(View.GONE);
            tv_goods_detail_auction_record.setVisibility(View.GONE);
            goods_detail_store.setVisibility(View.GONE);
            view_line1.setVisibility(View.GONE);
            tv_goods_detail_auction_time.setVisibility(View.GONE);
            ivTimer.setVisibility(View.GONE);
            tv_goods_detail_auction_num.setVisibility(View.GONE);
            lyFlow.setVisibility(View.GONE);
            tv_goods_detail_publish_similar.setVisibility(View.GONE);
            // The shipping row shows only for listings that are neither Status -2, nor -1, nor out
            // of stock.
            if (mBean.Status == -2 || mBean.QuantitySold.equals("0")) {

                iv_goods_detail_status_type.setVisibility(View.VISIBLE);
                iv_goods_detail_status_type.setImageResource(R.mipmap.icon_goods_sold_out);

                tv_goods_detail_inventory_num.setVisibility(View.GONE);
                shipPriceView.setVisibility(View.GONE);
            } else {
                if (mBean.Status == -1) {
                    iv_goods_detail_status_type.setVisibility(View.VISIBLE);
                    iv_goods_detail_status_type.setImageResource(R.mipmap.icon_xia);
                    tv_goods_detail_inventory_num.setVisibility(View.GONE);
                    shipPriceView.setVisibility(View.GONE);
                } else {
                    iv_goods_detail_status_type.setVisibility(View.GONE);
                    tv_goods_detail_inventory_num.setVisibility(View.GONE);
                    shipPriceView.setVisibility(View.VISIBLE);
                }
            }
        }

        // Transfer-fee row for listings whose MemberSource is not CN; it also assigns tvTran,
        // which getServiceFee hides for non-auction listings.
        isTransfer(mBean);
        // Shipping text comes from four paths: logged-in with a CN listing matches the default
        // address province; logged-in or guest with another source matches the province returned
        // for that source; a guest with a CN listing uses rule 0 directly. Every path ends in
        // getServiceFee, which reads the shipping text and NewPostageMoney.
        if (Util.judgeIsLogin(NormalGoodsDetailActivity.this)) {
            if (mBean.MemberSource.equals("CN")) {
                BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData()
                        .getMyAddress("" + Util.getUserIdFromSharedPreferce(NormalGoodsDetailActivity.this), 999, 1), new BaseLoadListener<List<AddressTranBean>>() {
                    @Override
                    public void success(List<AddressTranBean> list) {
                        tv_goods_detail_us_ship.setVisibility(View.VISIBLE);
                        if (list.size() > 0) {
                            // Province of the default address; it stays empty when there is no
                            // default address or its province is empty.
                            String Provice = "";
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getIsDefault()) {
                                    if (!TextUtils.isEmpty(list.get(i).getProvice())) {
                                        Provice = list.get(i).getProvice();
                                    }
                                }
                            }
                            // Only the part before the first dash is matched. Example: A-B becomes
                            // A.
                            if (Provice.contains("-")) {
                                Provice = Provice.substring(0, Provice.indexOf("-"));
                            }
                            // Without regional rules the flat NewPostageMoney from the listing is
                            // shown, or the line is hidden when that string is empty.
                            if (mBean.getDomesticCustom() == null || mBean.getDomesticCustom().size() == 0) {
                                if (mBean.NewPostageMoney.isEmpty()) {
                                    tv_goods_detail_us_ship.setVisibility(View.GONE);
                                } else {
                                    tv_goods_detail_us_ship.setVisibility(View.VISIBLE);
                                    tv_goods_detail_us_ship.setText(getString(R.string.strings_post_fee) + " " + mBean.NewPostageMoney);
                                }
                            } else {
                                LogUtils.e("ccccccccc");
                                tv_goods_detail_us_ship.setVisibility(View.VISIBLE);
                                // The first rule whose AreaName contains the province wins and
                                // ends the loop; each non-matching rule before it sets the text
                                // from rule 0. Status 1 shows free shipping, 2 buyer-paid, any
                                // other the price, also stored in NewPostageMoney. An empty
                                // province matches rule 0 at once, since every string contains the
                                // empty string.
                                for (int k = 0; k < mBean.getDomesticCustom().size(); k++) {

                                    if (mBean.domesticCustom.get(k).getAreaName().contains(Provice)) {
                                        if (mBean.domesticCustom.get(k).getStatus() == 1) {
                                            tv_goods_detail_us_ship.setText(getString(R.string.strings_free_post_fee));
                                            break;
                                        } else if (mBean.domesticCustom.get(k).getStatus() == 2) {
                                            tv_goods_detail_us_ship.setText(getString(R.string.strings_buyer_pay_for_sf));
                                            break;
                                        } else {
                                            NewPostageMoney = mBean.domesticCustom.get(k).getPrice();
                                            tv_goods_detail_us_ship.setText(getString(R.string.strings_post_fee) + " " + mBean.domesticCustom.get(k).getPrice());
                                            break;
                                        }


                                    } else {
                                        if (mBean.domesticCustom.get(0).getStatus() == 1) {
                                            tv_goods_detail_us_ship.setText(getString(R.string.strings_free_post_fee));
                                        } else if (mBean.domesticCustom.get(0).getStatus() == 2) {
                                            tv_goods_detail_us_ship.setText(getString(R.string.strings_buyer_pay_for_sf));
                                        } else {
                                            NewPostageMoney = mBean.domesticCustom.get(0).getPrice();
                                            tv_goods_detail_us_ship.setText(getString(R.string.strings_post_fee) + " " + mBean.domesticCustom.get(0).getPrice());
                                        }
                                    }
                                }
                            }
                        } else {
                            // With no saved addresses, rule 0 decides, exactly as for a guest.
                            if (mBean.getDomesticCustom() == null || mBean.getDomesticCustom().size() == 0) {
                                if (mBean.NewPostageMoney.isEmpty()) {
                                    tv_goods_detail_us_ship.setVisibility(View.GONE);
                                } else {
                                    tv_goods_detail_us_ship.setVisibility(View.VISIBLE);
                                    tv_goods_detail_us_ship.setText(getString(R.string.strings_post_fee) + " " + mBean.NewPostageMoney);
                                }
                            } else {

                                tv_goods_detail_us_ship.setVisibility(View.VISIBLE);
                                if (mBean.domesticCustom.get(0).getStatus() == 1) {
                                    tv_goods_detail_us_ship.setText(getString(R.string.strings_free_post_fee));
                                } else if (mBean.domesticCustom.get(0).getStatus() == 2) {
                                    tv_goods_detail_us_ship.setText(getString(R.string.strings_buyer_pay_for_sf));
                                } else {
                                    NewPostageMoney = mBean.domesticCustom.get(0).getPrice();
                                    tv_goods_detail_us_ship.setText(getString(R.string.strings_post_fee) + " " + mBean.domesticCustom.get(0).getPrice());
                                }


                            }
                        }
                        // Called only after the shipping text is final, because the fee formula
                        // reads that text and NewPostageMoney.
                        getServiceFee();
                    }

                    // On failure the shipping line stays hidden as set at the top of this method,
                    // and no service fee is computed from this path.
                    @Override
                    public void fail(String info) {

                    }

                    @Override
                    public void subDis(Disposable d) {

                    }
                });
            } else {
                // Non-CN listings look up a province for the listing's MemberSource rather than
                // the viewer's address, then apply the same rule matching.
                BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().getAddressOverseas(mBean.MemberSource), new BaseLoadListener<OverseasAddress>() {
                    @Override
                    public void success(OverseasAddress overseasAddress) {
                        tv_goods_detail_us_ship.setVisibility(View.VISIBLE);
                        // A null response or null province falls back to rule 0, or to the flat
                        // postage when there are no rules.
                        if (overseasAddress != null && overseasAddress.getProvice() != null) {
                            String Provice = overseasAddress.getProvice();
                            if (mBean.getDomesticCustom() == null || mBean.getDomesticCustom().size() == 0) {
                                if (mBean.NewPostageMoney.isEmpty()) {
                                    tv_goods_detail_us_ship.setVisibility(View.GONE);
                                } else {
                                    tv_goods_detail_us_ship.setVisibility(View.VISIBLE);
                                    tv_goods_detail_us_ship.setText(getString(R.string.strings_post_fee) + " " + mBean.NewPostageMoney);
                                }
                            } else {

                                tv_goods_detail_us_ship.setVisibility(View.VISIBLE);
                                for (int k = 0; k < mBean.domesticCustom.size(); k++) {

                                    if (mBean.domesticCustom.get(k).getAreaName().contains(Provice)) {
                                        if (mBean.domesticCustom.get(k).getStatus() == 1) {
                                            tv_goods_detail_us_ship.setText(getString(R.string.strings_free_post_fee));
                                            break;
                                        } else if (mBean.domesticCustom.get(k).getStatus() == 2) {
                                            tv_goods_detail_us_ship.setText(getString(R.string.strings_buyer_pay_for_sf));
                                            break;
                                        } else {
                                            NewPostageMoney = mBean.domesticCustom.get(k).getPrice();
                                            tv_goods_detail_us_ship.setText(getString(R.string.strings_post_fee) + " " + mBean.domesticCustom.get(k).getPrice());
                                            break;
                                        }


                                    } else {
                                        if (mBean.domesticCustom.get(0).getStatus() == 1) {
                                            tv_goods_detail_us_ship.setText(getString(R.string.strings_free_post_fee));
                                        } else if (mBean.domesticCustom.get(0).getStatus() == 2) {
                                            tv_goods_detail_us_ship.setText(getString(R.string.strings_buyer_pay_for_sf));
                                        } else {
                                            NewPostageMoney = mBean.domesticCustom.get(0).getPrice();
                                            tv_goods_detail_us_ship.setText(getString(R.string.strings_post_fee) + " " + mBean.domesticCustom.get(0).getPrice());
                                        }
                                    }
                                }
                            }
                        } else {
                            if (mBean.getDomesticCustom() == null || mBean.getDomesticCustom().size() == 0) {
                                if (mBean.NewPostageMoney.isEmpty()) {
                                    tv_goods_detail_us_ship.setVisibility(View.GONE);
                                } else {
                                    tv_goods_detail_us_ship.setVisibility(View.VISIBLE);
                                    tv_goods_detail_us_ship.setText(getString(R.string.strings_post_fee) + " " + mBean.NewPostageMoney);
                                }
                            } else {

                                tv_goods_detail_us_ship.setVisibility(View.VISIBLE);
                                if (mBean.domesticCustom.get(0).getStatus() == 1) {
                                    tv_goods_detail_us_ship.setText(getString(R.string.strings_free_post_fee));
                                } else if (mBean.domesticCustom.get(0).getStatus() == 2) {
                                    tv_goods_detail_us_ship.setText(getString(R.string.strings_buyer_pay_for_sf));
                                } else {
                                    NewPostageMoney = mBean.domesticCustom.get(0).getPrice();
                                    tv_goods_detail_us_ship.setText(getString(R.string.strings_post_fee) + " " + mBean.domesticCustom.get(0).getPrice());
                                }
                            }
                        }
                        getServiceFee();
                    }

                    @Override
                    public void fail(String info) {

                    }

                    @Override
                    public void subDis(Disposable d) {

                    }
                });
            }
        } else {
            // Guests with a CN listing need no request: rule 0 or the flat postage is shown and
            // the fee is computed immediately.
            if (mBean.MemberSource.equals("CN")) {
                if (mBean.getDomesticCustom() == null || mBean.getDomesticCustom().size() == 0) {
                    if (mBean.NewPostageMoney.isEmpty()) {
                        tv_goods_detail_us_ship.setVisibility(View.GONE);
                    } else {
                        tv_goods_detail_us_ship.setVisibility(View.VISIBLE);
                        tv_goods_detail_us_ship.setText(getString(R.string.strings_post_fee) + " " + mBean.NewPostageMoney);
                    }
                } else {
                    tv_goods_detail_us_ship.setVisibility(View.VISIBLE);
                    if (mBean.domesticCustom.get(0).getStatus() == 1) {
                        tv_goods_detail_us_ship.setText(getString(R.string.strings_free_post_fee));
                    } else if (mBean.domesticCustom.get(0).getStatus() == 2) {
                        tv_goods_detail_us_ship.setText(getString(R.string.strings_buyer_pay_for_sf));
                    } else {
                        NewPostageMoney = mBean.domesticCustom.get(0).getPrice();
                        tv_goods_detail_us_ship.setText(getString(R.string.strings_post_fee) + " " + mBean.domesticCustom.get(0).getPrice());
                    }

                }
                getServiceFee();
            } else {
                // Guests with a non-CN listing use the same source-province lookup and matching as
                // logged-in users.
                BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().getAddressOverseas(mBean.MemberSource), new BaseLoadListener<OverseasAddress>() {
                    @Override
                    public void success(OverseasAddress overseasAddress) {
                        if (overseasAddress != null && overseasAddress.getProvice() != null) {
                            String Provice = overseasAddress.getProvice();
                            if (mBean.domesticCustom == null || mBean.domesticCustom.size() == 0) {
                                if (mBean.NewPostageMoney.isEmpty()) {
                                    tv_goods_detail_us_ship.setVisibility(View.GONE);
                                } else {
                                    tv_goods_detail_us_ship.setVisibility(View.VISIBLE);
                                    tv_goods_detail_us_ship.setText(getString(R.string.strings_post_fee) + " " + mBean.NewPostageMoney);
                                }
                            } else {

                                tv_goods_detail_us_ship.setVisibility(View.VISIBLE);
                                for (int k = 0; k < mBean.domesticCustom.size(); k++) {
                                    if (mBean.domesticCustom.get(k).getAreaName().contains(Provice)) {
                                        if (mBean.domesticCustom.get(k).getStatus() == 1) {
                                            tv_goods_detail_us_ship.setText(getString(R.string.strings_free_post_fee));
                                            break;
                                        } else if (mBean.domesticCustom.get(k).getStatus() == 2) {
                                            tv_goods_detail_us_ship.setText(getString(R.string.strings_buyer_pay_for_sf));
                                            break;
                                        } else {
                                            NewPostageMoney = mBean.domesticCustom.get(k).getPrice();
                                            tv_goods_detail_us_ship.setText(getString(R.string.strings_post_fee) + " " + mBean.domesticCustom.get(k).getPrice());
                                            break;
                                        }


                                    } else {
                                        if (mBean.domesticCustom.get(0).getStatus() == 1) {
                                            tv_goods_detail_us_ship.setText(getString(R.string.strings_free_post_fee));
                                        } else if (mBean.domesticCustom.get(0).getStatus() == 2) {
                                            tv_goods_detail_us_ship.setText(getString(R.string.strings_buyer_pay_for_sf));
                                        } else {
                                            NewPostageMoney = mBean.domesticCustom.get(0).getPrice();
                                            tv_goods_detail_us_ship.setText(getString(R.string.strings_post_fee) + " " + mBean.domesticCustom.get(0).getPrice());
                                        }
                                    }
                                }
                            }
                        } else {
                            if (mBean.domesticCustom == null || mBean.domesticCustom.size() == 0) {
                                if (mBean.NewPostageMoney.isEmpty()) {
                                    tv_goods_detail_us_ship.setVisibility(View.GONE);
                                } else {
                                    tv_goods_detail_us_ship.setVisibility(View.VISIBLE);
                                    tv_goods_detail_us_ship.setText(getString(R.string.strings_post_fee) + " " + mBean.NewPostageMoney);
                                }
                            } else {

                                tv_goods_detail_us_ship.setVisibility(View.VISIBLE);
                                if (mBean.domesticCustom.get(0).getStatus() == 1) {
                                    tv_goods_detail_us_ship.setText(getString(R.string.strings_free_post_fee));
                                } else if (mBean.domesticCustom.get(0).getStatus() == 2) {
                                    tv_goods_detail_us_ship.setText(getString(R.string.strings_buyer_pay_for_sf));
                                } else {
                                    NewPostageMoney = mBean.domesticCustom.get(0).getPrice();
                                    tv_goods_detail_us_ship.setText(getString(R.string.strings_post_fee) + " " + mBean.domesticCustom.get(0).getPrice());
                                }
                            }
                        }
                        getServiceFee();
                    }

                    @Override
                    public void fail(String info) {

                    }

                    @Override
                    public void subDis(Disposable d) {

                    }
                });
            }
        }
        // The rule popup is attached only when regional rules exist; otherwise tapping the
        // shipping line does nothing.
        if (mBean.getDomesticCustom() != null && mBean.getDomesticCustom().size() > 0) {
            tv_goods_detail_us_ship.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new FreightPopupWindow(NormalGoodsDetailActivity.this, mBean);
                }
            });
        }
        // Shows the fee rate held in Fee, which getServiceFee sets from the matching row.
        tv_goods_detail_service_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new FeeDialog().getInstance(Fee).show(getSupportFragmentManager(), "tvTran");
            }
        });

        // Yuan price first; the dollar line uses the stored USD_Price for Status -2 and a fresh
        // exchange-rate request otherwise.
        tv_goods_detail_rmb_price.setText("¥ " + AmountCalculation.decimal(mBean.Price.toString()));

        if (mBean.Status == -2) {
            tv_goods_detail_dollar_price.setText("≈ $" + AmountCalculation.decimal(mBean.USD_Price));
        } else {
            httpGetCommodity(mBean.Price);//获取美元价格
        }

        // OrderType 1 only: LastOnTime decides between the buy button and a pre-sale countdown. A
        // T between date and time is replaced by a space so the string matches the yyyy-MM-dd
        // HH:mm:ss pattern used below.
        if (mBean.OrderType == 1) {
            String timerss = "";
            if (mBean.LastOnTime != null && mBean.LastOnTime.length() > 0) {
                if (mBean.LastOnTime.contains("T")) {
                    timerss = mBean.LastOnTime.replace("T", " ");
                } else {
                    timerss = mBean.LastOnTime;
                }
            }
            // When LastOnTime is set and TimeUtils.isEnd returns true for it against the current
            // time string, in-stock live listings get the buy button and out-of-stock ones show
            // price or dashes; otherwise the countdown branch runs.
            if (!StringUtil.isEmpty(mBean.LastOnTime) && TimeUtils.INSTANCE.isEnd(timerss, TimeUtils.INSTANCE.getDateStrss())) {
                if (mBean.OrderType == 1) {//商品
                    if (mBean.QuantitySold.equals("0")) {
                        // IsShow false hides both amounts behind dashes.
                        if (mBean.IsShow) {
                            tv_goods_detail_rmb_price.setText("¥ " + AmountCalculation.decimal(mBean.Price));
                            tv_goods_detail_dollar_price.setText("≈ $" + AmountCalculation.decimal(mBean.USD_Price));
                        } else {
                            tv_goods_detail_rmb_price.setText("¥ --");
                            tv_goods_detail_dollar_price.setText("≈ $ --");
                        }
                    } else {
                        if (mBean.Status != -2 && mBean.Status != -1 && !mBean.QuantitySold.equals("0")) {
                            tv_buy_good.setVisibility(View.VISIBLE);
                        } else {
                            tv_buy_good.setVisibility(View.GONE);
                        }

                    }
                }
            } else {
                if (mBean.IsShow) {
                    tv_goods_detail_rmb_price.setText("¥ " + AmountCalculation.decimal(mBean.Price));
                    tv_goods_detail_dollar_price.setText("≈ $" + AmountCalculation.decimal(mBean.USD_Price));
                } else {
                    tv_goods_detail_rmb_price.setText("¥ --");
                    tv_goods_detail_dollar_price.setText("≈ $ --");
                }
                // Milliseconds from now to LastOnTime; ll_head appears only when that is positive.
                // If LastOnTime is empty or fails to parse, endtimes stays 0 and the timer
                // finishes at once, hiding ll_head.
                long endtimes = 0;
                try {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    //开始时间
                    Date date = simpleDateFormat.parse(timerss);
                    long begin = date.getTime();
                    long end = System.currentTimeMillis();
                    long between = begin - end;
                    endtimes = between;
                    if (between > 0) {
                        ll_head.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Cancelling first keeps a single countdown running across reloads.
                if (onSaleTimer != null) {
                    onSaleTimer.cancel();
                }
                onSaleTimer = new CountDownTimer(endtimes, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Splits the remainder into days, hours, minutes and seconds. Example:
                        // 90,061,000 ms gives days 1, hours 25-24 = 1, minutes 1501-1440-60 = 1,
                        // seconds 90061-86400-3600-60 = 1, shown as 1d 01h 01m 01s.
                        long days = millisUntilFinished / (1000 * 60 * 60 * 24);
                        long hours = (millisUntilFinished / (1000 * 60 * 60)) - (days * 24);
                        long minutes = ((millisUntilFinished / 60000) - (days * 24 * 60)) - (hours * 60);
                        long s = (millisUntilFinished / 1000) - (days * 24 * 60 * 60) - (hours * 60 * 60) - (minutes * 60);
                        tv_day.setText(getTimeDay(days) + "d");
                        tv_h.setText(getHour(hours) + "h");
                        tv_m.setText(getMinute(minutes) + "m");
                        tv_s.setText(getSecond(s) + "s");
                    }

                    @Override
                    public void onFinish() {
                        tv_day.setText("0d");
                        tv_h.setText("0h");
                        tv_m.setText("0m");
                        tv_s.setText("0s");
                        ll_head.setVisibility(View.GONE);
                        // onResume is invoked directly when the countdown ends; this class does
                        // not override it, so what runs comes from BaseActivity.
                        NormalGoodsDetailActivity.this.onResume();
                    }
                }.start();
                // The buy button stays hidden while the pre-sale countdown runs.
                tv_buy_good.setVisibility(View.GONE);
            }
        }

        // Publish-similar is offered only for listings that carry properties, and it leads to
        // releaseSimilar's gates.
        if (mBean.Properties != null && mBean.getProperties().size() > 0) {
            tv_goods_detail_publish_similar.setVisibility(View.VISIBLE);
            tv_goods_detail_publish_similar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    releaseSimilar();
                }
            });
        } else {
            tv_goods_detail_publish_similar.setVisibility(View.GONE);
        }

        // Summary list: a constructed row holding the item code, then at most the first two
        // properties (indexes 0 and 1). The full list opens in PropertiesPopupWindow.
        if (mBean.Properties != null && mBean.getProperties().size() > 0) {
            List<CardInfoBean.Properties> cardInfoBeans = new ArrayList<>();
            CardInfoBean.Properties mCard = new CardInfoBean.Properties();
            mCard.setPropertyChName("商品编号");
            mCard.setPropertyEnName(getString(R.string.rights_item_number));
            mCard.setPropertyValue(String.valueOf(mBean.code));
            cardInfoBeans.add(mCard);
            for (int i = 0; i < mBean.getProperties().size(); i++) {
                if (i <= 1) {
                    cardInfoBeans.add(mBean.getProperties().get(i));
                }
            }

            String scheme = "", CertificationNumber = "";

            // Scans every property for the grader and certificate number; for each, the last match
            // wins. Both must be non-empty for the score request; otherwise the score block stays
            // hidden.
            for (int i = 0; i < mBean.Properties.size(); i++) {
                if (mBean.Properties.get(i).propertyControlName.equals("ProfessionalGrader")) {
                    scheme = mBean.Properties.get(i).getPropertyValue();
                }
                if (mBean.Properties.get(i).propertyControlName.equals("CertificationNumber")) {
                    CertificationNumber = mBean.Properties.get(i).getPropertyValue();
                }
            }
            if (!CertificationNumber.equals("") && !scheme.equals("")) {
                getCardScore(CertificationNumber, scheme,mBean.FirstCategoryName);
            } else {
                lyPing.setVisibility(View.GONE);
            }


            GoodsNoNumberPropertiesAdapter mAdapter = new GoodsNoNumberPropertiesAdapter(R.layout.item_goods_detail_properties_layout, cardInfoBeans);
            LinearLayoutManager llm = new LinearLayoutManager(this);
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            rcl_goods_detail_attribute.setLayoutManager(llm);
            rcl_goods_detail_attribute.setAdapter(mAdapter);

            tv_goods_detail_attribute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new PropertiesPopupWindow(NormalGoodsDetailActivity.this, mBean);
                }
            });
        }

        // Non-CN listings look up a country flag for MemberSource. With one, the header shows the
        // cross-border title with the flag and the item title gets an image span; without one,
        // both fall back to the plain texts.
        if (!mBean.MemberSource.equals("CN")) {
            Drawable drawableLeft = CountryUtils.getDataCountry(this, mBean.MemberSource);
            if (drawableLeft == null) {
                textTitle.setText(getString(R.string.string_shop_goods));
                tv_goods_detail_title.setText(mBean.Title);
            } else {
                drawableLeft.setBounds(0, 0, drawableLeft.getIntrinsicHeight(), drawableLeft.getIntrinsicHeight());
                String tittle = getString(R.string.string_shop_goods_kua);
                textTitle.setText(tittle);
                textTitle.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                SpannableString spit = SpannableUtil.getImageSpan(this, mBean.Title, mBean.MemberSource);
                tv_goods_detail_title.setText(spit);
            }
        } else {
            textTitle.setText(getString(R.string.string_shop_goods));
            tv_goods_detail_title.setText(mBean.Title);
        }

        // The description is URL-decoded from detail and shown as HTML with JavaScript and file
        // access off. An empty value, or one containing the text null, hides the section. A
        // decoding error is printed and leaves the section visible with nothing loaded.
        if (!TextUtils.isEmpty(mBean.detail) && !mBean.detail.contains("null")) {
            try {
                ll_goods_detail_description.setVisibility(View.VISIBLE);
                String mData = URLDecoder.decode(mBean.detail, "UTF-8");
                if (!TextUtils.isEmpty(mData)) {
                    tv_goods_detail_description.setScrollBarStyle(0);
                    WebSettings mWebSettings = tv_goods_detail_description.getSettings();
                    //商品描述仅展示内容，不执行JS
                    mWebSettings.setJavaScriptEnabled(false);
                    mWebSettings.setAllowFileAccess(false);
                    //关闭缩放控件
                    mWebSettings.setBuiltInZoomControls(false);
                    tv_goods_detail_description.setScrollBarStyle(0);
                    // With a null base URL, the HTML has no origin from which relative links could
                    // resolve.
                    tv_goods_detail_description.loadDataWithBaseURL(null, mData, "text/html", "UTF-8", null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ll_goods_detail_description.setVisibility(View.GONE);
        }
    }

    /*********************************************************/
    private void getCardScore(String code, String en_name, String marketSource) {

        //根据所属市场选择分类
        String source = "e26cb38b-13c0-4883-88aa-949fca221cd4";
        // Market id chosen from FirstCategoryName: names containing Trading Cards use the second
        // id, every other name the first.
        if (marketSource.contains("Trading Cards")){
            source = "dee8e93d-bf0d-46d7-a817-45db58756940";
        }

        // The request takes the viewer's id, the grader name, the certificate number and the
        // market id, in that order.
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetNewCommodityByCodeScore(
                ""+Util.getUserIdFromSharedPreferce(this), en_name, code, source), new BaseLoadListener<CardScore>() {
            @Override
            public void subDis(Disposable disposable) {
            }

            @Override
            public void success(CardScore mData) {
                // A null body leaves the score block hidden, as initBtnLayout set it.
                if (mData == null) {
                    return;
                }

                lyPing.setVisibility(View.VISIBLE);

                // Each row (grade with company, auto grade, population, population above, link)
                // shows only when its value is non-empty, so a partial response shows a partial
                // block.
                if (mData.getScore() != null && mData.getScore().length() > 0) {
                    lyPsa.setVisibility(View.VISIBLE);
                    psa.setVisibility(View.VISIBLE);
                    psaN.setVisibility(View.VISIBLE);

                    psaN.setText(mData.getScore());
                    psa.setText(mData.getCompany());
                } else {
                    lyPsa.setVisibility(View.GONE);
                }

                if (mData.getAutoScore() != null && mData.getAutoScore().length() > 0){
                    lyAuto.setVisibility(View.VISIBLE);
                    autoN.setVisibility(View.VISIBLE);
                    autoN.setText(""+mData.getAutoScore());

                } else {
                    lyAuto.setVisibility(View.GONE);
                }

                if (mData.getTotalPopulation() != null && mData.getTotalPopulation().length() > 0){
                    lyPop.setVisibility(View.VISIBLE);
                    tvPopN.setVisibility(View.VISIBLE);

                    tvPopN.setText(mData.getTotalPopulation());

                } else {
                    lyPop.setVisibility(View.GONE);
                }

                if (mData.getTotalAbovePopulation() != null && mData.getTotalAbovePopulation().length() > 0){
                    lyPopHigher.setVisibility(View.VISIBLE);
                    tvPopHigher.setVisibility(View.VISIBLE);

                    tvPopHigher.setText(mData.getTotalAbovePopulation());

                } else {
                    lyPopHigher.setVisibility(View.GONE);
                }

                if (mData.getUrl() != null && mData.getUrl().length() > 0) {
                    lyWeb.setVisibility(View.VISIBLE);

                    lyWeb.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(NormalGoodsDetailActivity.this, ScoreWebActivity.class);
                            intent.putExtra("ClickUrl", mData.getUrl());
                            AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                            startActivity(intent);
                        }
                    });
                } else {
                    lyWeb.setVisibility(View.GONE);
                }
            }

            @Override
            public void fail(String error) {
                // A failed request hides the whole score block.
                lyPing.setVisibility(View.GONE);
            }
        });
    }

    //设置热卖
    private void setHotGoodsList() {
        // Uses the search history stored under searchMarketDetail. Example: stored a,b,c becomes
        // [c,b,a] after reversing, so c is requested. With no history the empty keyword is used.
        String sffsLowCount = Util.getSharedPreferenceStrList(this, "searchMarketDetail");

        if (!"".equals(sffsLowCount)) {//本地读取到搜索的数组
            String[] split = sffsLowCount.split(",");
            for (String str : split) {
                arrayTitleList.add(str);
            }

            Collections.reverse(arrayTitleList);

            getHotList(arrayTitleList.get(0));//获取市场

        } else {//没有
            getHotList("");
        }
    }



    /**
     * Requests page 1 with 10 similar items for searchKey. An empty key shows whatever returns; a
     * non-empty key shows results only when there are at least 4, otherwise it asks once more with
     * the empty key; a null result for a non-empty key hides the section.
     */
    private void getHotList(String searchKey) {

        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().SearchLikeCommodity(""+Util.getUserIdFromSharedPreferce(this), 1, 10, searchKey), new BaseLoadListener<List<PagedMarketItem>>() {
            @Override
            public void subDis(Disposable disposable) {
            }

            @Override
            public void success(List<PagedMarketItem> mData) {
                if (searchKey.equals("")) {
                    recyclerHot.setVisibility(View.VISIBLE);
                    lyTuiTag.setVisibility(View.VISIBLE);

                    recyclerHot.setLayoutManager(new GridLayoutManager(NormalGoodsDetailActivity.this, 2));
                    CardHotAdapter adapter = new CardHotAdapter();
                    recyclerHot.setAdapter(adapter);

                    adapter.setData(mData);
                    adapter.setOnImageClick(new CardHotAdapter.IImageClick() {
                        @Override
                        public void imageClick(int position) {
                            // productId here is a local that shadows the field, so the tap opens
                            // another screen without changing this one's product.
                            String productId = mData.get(position).getId();
                            Intent intent = new Intent(NormalGoodsDetailActivity.this, NormalGoodsDetailActivity.class);
                            intent.putExtra("productId", productId);
                            AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                            startActivity(intent);
                        }
                    });
                } else {
                    if (mData != null) {
                        if (mData.size() >= 4) {//大于等于4个才展示
                            recyclerHot.setVisibility(View.VISIBLE);
                            lyTuiTag.setVisibility(View.VISIBLE);

                            recyclerHot.setLayoutManager(new GridLayoutManager(NormalGoodsDetailActivity.this, 2));
                            CardHotAdapter adapter = new CardHotAdapter();
                            recyclerHot.setAdapter(adapter);

                            adapter.setData(mData);
                            adapter.setOnImageClick(new CardHotAdapter.IImageClick() {
                                @Override
                                public void imageClick(int position) {
                                    String productId = mData.get(position).getId();
                                    Intent intent = new Intent(NormalGoodsDetailActivity.this, NormalGoodsDetailActivity.class);
                                    intent.putExtra("productId", productId);
                                    AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            getHotList("");
                        }
                    } else {
                        recyclerHot.setVisibility(View.GONE);
                        lyTuiTag.setVisibility(View.GONE);
                    }
                }
                // Marked loaded after any success so further scrolling does not request again;
                // fail clears the flag so a later scroll can retry.
                isShowHot = true;
            }

            @Override
            public void fail(String error) {
                isShowHot = false;
                recyclerHot.setVisibility(View.GONE);
                lyTuiTag.setVisibility(View.GONE);
            }
        });
    }

    /*********************************************************/
    /*
     * 服务费
     * */
    public void getServiceFee() {
        // Fee shows only for logged-in viewers on auction listings. For area code 86, CN listings
        // show none and others use the 汇付支付宝 row; other area codes use the Paypal row. A row must
        // have differing buyer and seller sources and a seller source equal to the listing's.
        if (cardInfoBean == null) {
            return;
        }
        UserInfo userInfo = Util.getUserInfo(this);
        if (cardInfoBean.OrderType == 0) {
            if(Util.judgeIsLogin(this)){
                if (userInfo.AreaCode.equals("86")) {
                    if(cardInfoBean.MemberSource.equals("CN")){//国内
                        tv_goods_detail_service_price.setVisibility(View.GONE);
                    }else {
                        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetServiceList(Util.getUserInfo(this).getMemberSource()), new BaseLoadListener<List<ServiceFee>>() {
                            @Override
                            public void subDis(Disposable disposable) {
                            }

                            @Override
                            public void success(List<ServiceFee> mData) {
                                if (mData == null) {
                                    tv_goods_detail_service_price.setVisibility(View.GONE);
                                    return;
                                }
                                tv_goods_detail_service_price.setVisibility(View.VISIBLE);
                                for (int i = 0; i < mData.size(); i++) {
                                    // Amount: with free or buyer-paid shipping text, the price
                                    // times the rate; otherwise price plus NewPostageMoney, times
                                    // the rate. That is why this runs only after a shipping
                                    // callback has set both.
                                    if (!Objects.equals(mData.get(i).getBuyerSource(), mData.get(i).getSellerSource()) && mData.get(i).getPayType().equals("汇付支付宝") && cardInfoBean.MemberSource.equals(mData.get(i).getSellerSource())) {//买卖双方来源不同时支付宝才有手续费
                                        Fee = mData.get(i).getFee()+"";
                                        if(cardInfoBean.Price == null){
                                            tv_goods_detail_service_price.setVisibility(View.GONE);
                                        }else {
                                            tv_goods_detail_service_price.setVisibility(View.VISIBLE);
                                            if (tv_goods_detail_us_ship.getText().toString().contains(getString(R.string.strings_free_post_fee))||
                                                    tv_goods_detail_us_ship.getText().toString().contains(getString(R.string.strings_buyer_pay_for_sf))) {
                                                double d = AmountCalculation.addTo(cardInfoBean.Price, "0");
                                                tv_goods_detail_service_price.setText(getString(R.string.premium) + AmountCalculation.multiply("" + d, "" + mData.get(i).getFee()));
                                                // The first matching row wins; returning here stops
                                                // later non-matching rows from hiding the line
                                                // again.
                                                return;
                                            } else {
                                                double d = AmountCalculation.multiply(""+AmountCalculation.addTo(cardInfoBean.Price, NewPostageMoney), mData.get(i).getFee() + "");
                                                tv_goods_detail_service_price.setText(getString(R.string.premium) + d);
                                                return;
                                            }
                                        }
                                    } else {
                                        tv_goods_detail_service_price.setVisibility(View.GONE);
                                    }
                                }
                            }
                            @Override
                            public void fail(String error) {
                                tv_goods_detail_service_price.setVisibility(View.GONE);
                            }
                        });

                    }
                } else {
                    tv_goods_detail_service_price.setVisibility(View.VISIBLE);
                    BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetServiceList(Util.getUserInfo(this).getMemberSource()), new BaseLoadListener<List<ServiceFee>>() {
                        @Override
                        public void subDis(Disposable disposable) {
                        }

                        @Override
                        public void success(List<ServiceFee> mData) {
                            if (mData == null) {
                                tv_goods_detail_service_price.setVisibility(View.GONE);
                                return;
                            }
                            tv_goods_detail_service_price.setVisibility(View.VISIBLE);
                            for (int i = 0; i < mData.size(); i++) {
                                if (!Objects.equals(mData.get(i).getBuyerSource(), mData.get(i).getSellerSource()) && mData.get(i).getPayType().equals("Paypal") && mData.get(i).getSellerSource().equals(cardInfoBean.MemberSource)) {
                                    tv_goods_detail_service_price.setVisibility(View.VISIBLE);
                                    Fee = mData.get(i).getFee()+"";

                                    if (tv_goods_detail_us_ship.getText().toString().contains(getString(R.string.strings_free_post_fee))||
                                            tv_goods_detail_us_ship.getText().toString().contains(getString(R.string.strings_buyer_pay_for_sf))) {
                                        double d = AmountCalculation.addTo(cardInfoBean.Price, "0");
                                        tv_goods_detail_service_price.setText(getString(R.string.premium) + AmountCalculation.multiply("" + d, "" + mData.get(i).getFee()));
                                    } else {
                                        double d = AmountCalculation.multiply(""+AmountCalculation.addTo(cardInfoBean.Price, NewPostageMoney), mData.get(i).getFee() + "");
                                        tv_goods_detail_service_price.setText(getString(R.string.premium) + d);
                                    }
                                    // break keeps later non-matching rows from hiding the line
                                    // that was just filled.
                                    break;
                                } else {
                                    tv_goods_detail_service_price.setVisibility(View.GONE);
                                }
                            }
                        }
                        @Override
                        public void fail(String error) {
                            tv_goods_detail_service_price.setVisibility(View.GONE);
                        }
                    });
                }
            }else{
                tv_goods_detail_service_price.setVisibility(View.GONE);
            }
        }else{
            // Non-auction listings also hide the transfer-fee line that isTransfer showed.
            tv_goods_detail_service_price.setVisibility(View.GONE);
            tvTran.setVisibility(View.GONE);
        }
    }

    /*
    * 中转费
    * */
    private void isTransfer(CardInfoBean  cardInfoBean){
        // Transfer row only for listings outside CN. tvZhiYou appears for HK, MO and TW listings
        // when the viewer is a guest or has area code 86.
        tvTran = findViewById(R.id.tv_goods_detail_turnship_price);
        tvTran.setVisibility(View.GONE);
        LinearLayout llTran = findViewById(R.id.ll_goods_detail_turnship_price);
        if (!cardInfoBean.MemberSource.equals("CN")){
            llTran.setVisibility(View.VISIBLE);
            tvTran.setVisibility(View.VISIBLE);
            if (Util.judgeIsLogin(this)){//登录后
                if (cardInfoBean.MemberSource.equals("HK")||cardInfoBean.MemberSource.equals("MO")||cardInfoBean.MemberSource.equals("TW")){
                    if (Util.getUserInfo(this).AreaCode.equals("86")) {
                        tvZhiYou.setVisibility(View.VISIBLE);
                    }else {
                        tvZhiYou.setVisibility(View.GONE);
                    }
                }else {
                    tvZhiYou.setVisibility(View.GONE);
                }
            }else {//和游客一样
                if (cardInfoBean.MemberSource.equals("HK")||cardInfoBean.MemberSource.equals("MO")||cardInfoBean.MemberSource.equals("TW")){
                    tvZhiYou.setVisibility(View.VISIBLE);
                }else {
                    tvZhiYou.setVisibility(View.GONE);
                }
            }

            /*
            * 国内运费
            *
            * */
            BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetPageList(cardInfoBean.MemberSource,"CN",1,999), new BaseLoadListener<List<Sfd>>() {
                @Override
                public void subDis(Disposable disposable) { }
                @Override
                public void success(List<Sfd> mData) {
                    // The first entry's WeightFeeCNY is shown with the suffix 起; an empty list or
                    // a failed request hides the line.
                    if(mData!=null&&mData.size()>0) {
                        tvTran.setVisibility(View.VISIBLE);
                        tvTran.setText(getString(R.string.tran_fei)+" "+mData.get(0).getWeightFeeCNY()+"起");
                    }else {
                        tvTran.setVisibility(View.GONE);
                    }
                }
                @Override
                public void fail(String error) {
                    tvTran.setVisibility(View.GONE);
                }
            });

            ImageView imageView = findViewById(R.id.img_tran_ahead);

            Glide.with(this).load(R.drawable.icon_tran).into(imageView);

            // Tapping the row opens the warehouse notice page with the listing's source; tapping
            // the fee text opens the shipping-fee dialog for that source.
            llTran.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(NormalGoodsDetailActivity.this, TransferWebActivity.class);
                    intent.putExtra("webUrl", HttpUrl.CARD_WARE_HOUSE_NOTICE);
                    intent.putExtra("MemberSource",cardInfoBean.MemberSource);
                    startActivity(intent);
                }
            });

            tvTran.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShippingFeeDescriptionDialog dialog = new ShippingFeeDescriptionDialog();
                    dialog.getInstance(cardInfoBean.MemberSource).show(getSupportFragmentManager(),"tvTran");
                }
            });
        }else {
            llTran.setVisibility(View.GONE);
            tvTran.setVisibility(View.GONE);
            tvZhiYou.setVisibility(View.GONE);
        }
    }

    /**
     * 设置关注点击事件
     */
    private void setAttentionBtnClick() {
        // Status -2: the follow row shows only when the viewer already follows, and a tap
        // unfollows and hides the row. Any other status always shows it as a toggle.
        if (cardInfoBean.Status == -2) {
            isAttention = cardInfoBean.isAttention == 1;
            if (isAttention) {
                lyFlow.setVisibility(View.VISIBLE);
                flow.setChecked(true);
                flow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Vibrator();
                        Util.isReloadOwnCenterData = true;
                        // The box is forced back to checked, so its own toggle on tap does not
                        // show before the server reply arrives.
                        flow.setChecked(true);
                        if (!Util.judgeIsLogin(NormalGoodsDetailActivity.this)) {
                            Util.activitySkipLoginActivity(NormalGoodsDetailActivity.this);
                            return;
                        }
                        HttpSetAttention httpSetAttention = new HttpSetAttention(NormalGoodsDetailActivity.this);
                        httpSetAttention.operaAttentionStatus(cardInfoBean.ID + "");
                        // The reply callback flips isAttention and the box together; result itself
                        // is not examined here.
                        httpSetAttention.setLoadDataInstance(result -> {
                            if (isAttention) {
                                //已关注
                                flow.setChecked(false);
                                isAttention = false;
                            } else {
                                flow.setChecked(true);
                                isAttention = true;
                            }
                        });
                        lyFlow.setVisibility(View.GONE);
                    }
                });
                lyFlow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Vibrator();
                        Util.isReloadOwnCenterData = true;
                        if (!Util.judgeIsLogin(NormalGoodsDetailActivity.this)) {
                            Util.activitySkipLoginActivity(NormalGoodsDetailActivity.this);
                            return;
                        }
                        HttpSetAttention httpSetAttention = new HttpSetAttention(NormalGoodsDetailActivity.this);
                        httpSetAttention.operaAttentionStatus(cardInfoBean.ID + "");
                        httpSetAttention.setLoadDataInstance(result -> {
                            if (isAttention) {
                                //已关注
                                flow.setChecked(false);
                                isAttention = false;
                            } else {
                                flow.setChecked(true);
                                isAttention = true;
                            }
                        });
                        lyFlow.setVisibility(View.GONE);
                    }
                });
            } else {
                lyFlow.setVisibility(View.GONE);
            }

        } else {
            lyFlow.setVisibility(View.VISIBLE);
            isAttention = cardInfoBean.isAttention == 1;
            flow.setChecked(isAttention);
            flow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Vibrator();
                    // The static reload flag is raised on every tap, before the login check runs.
                    Util.isReloadOwnCenterData = true;
                    // CheckBox toggles itself on click; setting it back to isAttention keeps it
                    // matching the stored state until the reply flips both.
                    flow.setChecked(isAttention);
                    if (!Util.judgeIsLogin(NormalGoodsDetailActivity.this)) {
                        Util.activitySkipLoginActivity(NormalGoodsDetailActivity.this);
                        return;
                    }
                    HttpSetAttention httpSetAttention = new HttpSetAttention(NormalGoodsDetailActivity.this);
                    httpSetAttention.operaAttentionStatus(cardInfoBean.ID + "");
                    httpSetAttention.setLoadDataInstance(result -> {
                        if (isAttention) {
                            //已关注
                            flow.setChecked(false);
                            isAttention = false;
                        } else {
                            flow.setChecked(true);
                            isAttention = true;
                        }
                    });
                }
            });
            lyFlow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Vibrator();
                    Util.isReloadOwnCenterData = true;
                    if (!Util.judgeIsLogin(NormalGoodsDetailActivity.this)) {
                        Util.activitySkipLoginActivity(NormalGoodsDetailActivity.this);
                        return;
                    }
                    HttpSetAttention httpSetAttention = new HttpSetAttention(NormalGoodsDetailActivity.this);
                    httpSetAttention.operaAttentionStatus(cardInfoBean.ID + "");
                    httpSetAttention.setLoadDataInstance(result -> {
                        if (isAttention) {
                            //已关注
                            flow.setChecked(false);
                            isAttention = false;
                        } else {
                            flow.setChecked(true);
                            isAttention = true;
                        }

                    });
                }
            });
        }
    }

    /**
     * 获取商品详情
     */
    private void getCommodityDetail() {
        LogUtil.e("**************isSeller HttpGetDetail start*********************");
        // A fresh HttpGetDetail per call; its callback receives a success flag and the loaded
        // bean.
        httpGetDetail = new HttpGetDetail(NormalGoodsDetailActivity.this);
        LogUtil.e("**************isSeller getCommodityDetail start*********************");
        httpGetDetail.getDetailForOrderId(productId, orderDetailId);
        httpGetDetail.setCallBack((b, cardInfoBean1) -> {
            if (b) {
                LogUtil.e("**************isSeller getCommodityDetail end*********************");
                // Views change after 300 ms. changeHeader runs before initBtnLayout so textTitle
                // exists, and initBtnLayout before initBottomButton so the bottom bars have been
                // found.
                skeleton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        skeleton.setVisibility(View.GONE);
                        cardInfoBean = cardInfoBean1;
                        changeHeader();
                        initBanner();
                        // A listing still in Status 1 whose EffectiveTimeStr reads 已结束 is treated
                        // as ended: Status becomes -2 on the bean before layout, so both builders
                        // show it as ended.
                        if (cardInfoBean.EffectiveTimeStr.equals("已结束")) {
                            if (cardInfoBean1.Status == 1) {
                                cardInfoBean1.Status = -2;
                                initBtnLayout(cardInfoBean1);
                                initBottomButton(cardInfoBean1);
                            } else {
                                initBtnLayout(cardInfoBean1);
                                initBottomButton(cardInfoBean1);
                            }
                        } else {
                            initBtnLayout(cardInfoBean1);
                            initBottomButton(cardInfoBean1);
                        }

                        lyAll.setVisibility(View.VISIBLE);
                    }
                }, 300);

                rl_error.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rl_error.setVisibility(View.GONE);
                    }
                }, 300);
            } else {
                // Failure hides the content at once and, after the same delay, swaps the skeleton
                // for the error view with its retry button.
                lyAll.setVisibility(View.GONE);
                skeleton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        skeleton.setVisibility(View.GONE);
                    }
                }, 300);

                rl_error.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rl_error.setVisibility(View.VISIBLE);
                    }
                }, 300);
            }
        });
    }

    /**
     * Runs on every scroll change; the isShowHot check limits loading to the first time the store
     * view is visible. A recommendation setting that is empty or 1 uses search history under the
     * 为你推荐 heading; any other value loads general items under 更多商品.
     */
    private void setHotListData() {
        goods_detail_nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //判断View是否在屏幕可见
                if (checkIfVisible() && !isShowHot) {
                    isShowHot = true;
                    String isRecommend = Util.getSettingRecommendStatus(NormalGoodsDetailActivity.this);
                    if (TextUtils.isEmpty(isRecommend)) {
                        setHotGoodsList();
                        tv_recommend.setText("为你推荐");
                    } else {
                        if (isRecommend.equals("1")) {
                            setHotGoodsList();
                            tv_recommend.setText("为你推荐");
                        } else {
                            tv_recommend.setText("更多商品");
                            getHotList("");
                        }
                    }
                }
            }
        });

    }

    /**
     * Returns str unchanged unless start and end both lie inside it and start is below end.
     */
    private static String getStarString(String str, int start, int end) {
        if (start < str.length() && start >= 0 && end < str.length() && end >= 0) {
            if (start >= end) return str;
            String starStr = "";
            for (int i = start; i < 4; i++) {
                starStr += "*";
            }
            str = str.substring(0, start) + starStr + str.substring(end, str.length());
        }
        return str;
    }

    /**
     * Handles one raw socket frame. The frames follow the SignalR JSON hub protocol, so each ends
     * with the 0x1E record separator, which the substring drops. allowReconnect asks for a new
     * token; addChatMessage for this listing rebuilds its bid list; a push for another commodity
     * gets a close invocation for that id.
     */
    private void setWebSocket(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        // A frame that arrives before the join was sent triggers initWebSocket, which sends the
        // join if the service is connected.
        if (!connected) {
            initWebSocket();
        }

        String map = value.substring(0, value.length() - 1);
        Log.e("websocket", "NormalGoodsDetailActivity place bid ");
        Log.e("websocket", " NormalGoodsDetailActivityplace bid =" + value);
        if (value.contains("allowReconnect")) {  //如果连接中断,后台会返回AllowReconnect,直接获取Token重连
            WebSocketService.getInstance().getSigalRToken();
        }

        if (value.contains("addChatMessage")) {
            // The argument is unwrapped from the array brackets and quotes and its backslashes
            // removed so the inner JSON parses. Example: ["{\"a\":1}"] becomes {"a":1}.
            String mapStr = map.replace("[\"", "").replace("\"]", "").replace("\\", "");
            Gson gson = new Gson();
            //json转换为Bean对象
            goodActionSocketBean = gson.fromJson(mapStr, GoodActionSocketBean.class);
            if (goodActionSocketBean.getArguments().getCommodityID().equals(String.valueOf(cardInfoBean.ID))) {
                LogUtil.e("**************isSeller addChatMessage start*********************");
                if (goodActionSocketBean.getArguments().getList() != null && goodActionSocketBean.getArguments().getList().size() > 0) {
                    // The bid list is rebuilt in push order, so index 0 stays the entry runnableUi
                    // treats as leading.
                    cardInfoBean.getAuctions().clear();
                    isSeller = false;
                    for (int i = 0; i < goodActionSocketBean.getArguments().getList().size(); i++) {
                        GoodActionSocketBean.ArgumentsBean.ListBean listBean = goodActionSocketBean.getArguments().getList().get(i);
                        CardInfoBean.AuctionsBean auctionsBean = new CardInfoBean.AuctionsBean();
                        auctionsBean.setAuto(listBean.getIsAuto() == 1);
                        auctionsBean.setCreateDate(listBean.getActionTime());
                        auctionsBean.setMemberSource(listBean.getMemberSource());
                        auctionsBean.setCommodityID(listBean.getAuctionUserID());
                        // For a viewer passing both Util.isUserBuyer and Util.isUserBuyer3, names
                        // are masked with getStarString unless the bidder is the viewer, who sees
                        // their own name. Otherwise the entry keeps its real name, isSeller
                        // becomes true and the loop stops, so a full reload replaces this partial
                        // list.
                        if (Util.isUserBuyer(NormalGoodsDetailActivity.this, cardInfoBean.sellUserID) && Util.isUserBuyer3(NormalGoodsDetailActivity.this)) {
                            boolean isUserName = false;
                            for (int j = 0; j < goodActionSocketBean.getArguments().getList().size(); j++) {
                                if (String.valueOf(Util.getUserIdFromSharedPreferce(NormalGoodsDetailActivity.this)).equals(listBean.getAuctionUserID())) {
                                    isUserName = true;
                                    break;
                                } else {
                                    isUserName = false;
                                }
                            }
                            if (isUserName) {
                                if (TextUtils.isEmpty(Util.getUserInfo(NormalGoodsDetailActivity.this).realName)) {
                                    auctionsBean.setCreateUserName(Util.getUserInfo(NormalGoodsDetailActivity.this).RealName);
                                } else {
                                    auctionsBean.setCreateUserName(Util.getUserInfo(NormalGoodsDetailActivity.this).realName);
                                }
                            } else {
                                if (!String.valueOf(Util.getUserIdFromSharedPreferce(NormalGoodsDetailActivity.this)).equals(listBean.getAuctionUserID()) && !TextUtils.isEmpty(listBean.getRealName())) {
                                    auctionsBean.setCreateUserName(getStarString(listBean.getRealName(), 1, listBean.getRealName().length() - 1));
                                }
                            }
                            // Guests always get masked names, even where the branch above set a
                            // different one.
                            if (!Util.judgeIsLogin(this)) {
                                if (!TextUtils.isEmpty(listBean.getRealName())) {
                                    auctionsBean.setCreateUserName(getStarString(listBean.getRealName(), 1, listBean.getRealName().length() - 1));
                                }
                            }
                        } else {
                            auctionsBean.setCreateUserName(listBean.getRealName());
                            isSeller = true;
                            LogUtil.e("**************isSeller  start*********************" + isSeller);
                            break;
                        }
                        auctionsBean.setCreateUser(listBean.getAuctionUserID());
                        auctionsBean.setPrice(String.valueOf(listBean.getPrice()));
                        auctionsBean.setBuyFavorableCount(listBean.getFavs());
                        cardInfoBean.getAuctions().add(auctionsBean);
                    }

                    // Either way the work reaches the main thread through handler.post; the extra
                    // thread only does the posting.
                    if (isSeller) {
                        new Thread() {
                            @Override
                            public void run() {
                                handler.post(runnableGoodsUi);
                            }
                        }.start();
                    } else {
                        new Thread() {
                            @Override
                            public void run() {
                                goodActionSocketBean.getArguments().getNowPrice();
                                if (cardInfoBean.ByWay != 1) {
                                    goodActionSocketBean.getArguments().getList().size();
                                }

                                handler.post(runnableUi);
                            }
                        }.start();
                    }
                }
            } else {
                // The close invocation carries the other commodity's id and is followed by a type
                // 6 ping, each ended with 0x1E.
                mapStr = "{\"arguments\":[\"211\"],\"invocationId\":\"0\",\"streamIds\":[],\"target\":\"close\",\"type\":1}".replace("211", goodActionSocketBean.getArguments().getCommodityID());
                WebSocketService.getInstance().send(mapStr);
                WebSocketService.getInstance().send("{\"type\":6}" + (char) 0x1E);
            }
        }
    }

    /**
     * 初始化websocket
     */
    private void initWebSocket() {
        if (WebSocketService.getInstance() == null) {
            return;
        }
        // Disconnected: ask for a token, and onOpen sends the join two seconds after opening.
        // Connected: send the join for productId followed by a ping, and store it through
        // Util.setWebSocketJoinData.
        if (!WebSocketService.getInstance().isConnected()) {
            WebSocketService.getInstance().getSigalRToken();
        } else {
            connected = true;
            String a = "{\"arguments\":[\"211\"],\"invocationId\":\"0\",\"streamIds\":[],\"target\":\"connect\",\"type\":1}";
            String value = a.replace("211", productId);
            if (!TextUtils.isEmpty(value) && null != WebSocketService.getInstance()) {
                WebSocketService.getInstance().send(value);
                WebSocketService.getInstance().send("{\"type\":6}" + (char) 0x1E);
            }
            Util.setWebSocketJoinData(NormalGoodsDetailActivity.this, value);
        }
        // The callback is installed either way with type 1001, which does not match the 20001
        // reload check in onMessage.
        setWebSocketFun(1001);
    }

    /**
     * websocket状态回调
     */
    private void setWebSocketFun(final int type) {
        WebSocketService.getInstance().setWebSocketCallback(new WebSocketService.WebSocketCallback() {
            @Override
            public void onMessage(String value) {
                // Parsing is wrapped in runOnUiThread so the view updates in setWebSocket happen
                // on the main thread.
                runOnUiThread(() -> setWebSocket(value));
                // The first message after a recorded failure clears the flag in memory and in
                // storage; only a callback installed from onActivityResult, with type 20001, also
                // reloads the detail.
                if (isWebSocketFail) {
                    isWebSocketFail = false;
                    Util.setWebSokctValue(NormalGoodsDetailActivity.this, false);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (type == 20001) {
                                getCommodityDetail();
                            }

                        }
                    });
                }
            }

            @Override
            public void onOpen() {
                // A new Timer sends the join after 2000 ms, using cardInfoBean.ID rather than
                // productId, so the join depends on the detail having loaded.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        String a = "{\"arguments\":[\"211\"],\"invocationId\":\"0\",\"streamIds\":[],\"target\":\"connect\",\"type\":1}";
                        String value = a.replace("211", cardInfoBean.ID + "");
                        WebSocketService.getInstance().send(value);
                        WebSocketService.getInstance().send("{\"type\":6}" + (char) 0x1E);
                    }
                }, 2000);
            }

            @Override
            public void onClosed() {
                // Close and reconnect only set the flag; reconnect also requests a new token, and
                // failure additionally stores the flag for the next instance.
                isWebSocketFail = true;
            }

            @Override
            public void onReconnect() {
                isWebSocketFail = true;
                WebSocketService.getInstance().getSigalRToken();
            }

            @Override
            public void onFailure() {
                Util.setWebSokctValue(NormalGoodsDetailActivity.this, true);
                isWebSocketFail = true;
            }
        });
    }

    /**
     * 保留两位小数
     */
    public static double formatDouble1(double d) {
        // Rounds half up to two decimals through Math.round on d*100. Example: 3.14159 becomes
        // 314.159, rounds to 314, then 3.14.
        return (double) Math.round(d * 100) / 100;
    }

    /**
     * 获取美元汇率
     */
    private void httpGetCommodity(String textvalue) {
        // Requests the exchange rate and multiplies it by textvalue. Example: rate 0.14 and price
        // 100 give 14.000000000000002, which formatDouble1 rounds to 14.0 before
        // AmountCalculation.decimal formats it. Any result other than 1 leaves the dollar line
        // unchanged.
        String order = HttpUrl.appendUrl(NormalGoodsDetailActivity.this, HttpUrl.HTTP_EGT_COMMODITY_RATE);
        String url = order + "&appname=Card";
        XUtil.get(NormalGoodsDetailActivity.this).xhttpGet(url, new XUtil.XhttpCallBack() {
            @Override
            public void onSuccess(String result) {
                if (result != null && !"".equals(result)) {
                    try {
                        JSONObject resultObj = new JSONObject(result);
                        if (1 == resultObj.getInt("result")) {
                            Double dou = Double.valueOf(resultObj.getString("data").toString());
                            Double dou1 = Double.valueOf(textvalue);
                            // 换算成美元价格
                            Double dou2 = NormalGoodsDetailActivity.formatDouble1(dou * dou1);
                            tv_goods_detail_dollar_price.setText("≈ $" + AmountCalculation.decimal(dou2 + ""));
                        }
                        Util.closeDialog();
                    } catch (JSONException e) {
                        Util.closeDialog();
                        Util.showLog(AuctionActivity.class, "httpGetCommodity", e);
                    } finally {
                        Util.closeDialog();
                    }
                } else {
                    //关闭加载动画
                    Util.closeDialog();
                }
            }

            @Override
            public void onError(String error) {
                Util.closeDialog();
            }
        });
    }

    //底部按钮

    private void initBottomButton(final CardInfoBean cardInfo) {
        // Every bottom bar starts hidden; the branches below show only the ones that apply to this
        // viewer and listing.
        ll_goods_detail_status.setVisibility(View.GONE);
        ll_goods_detail_bargain_and_buy.setVisibility(View.GONE);
        lySell.setVisibility(View.GONE);
        lyProductStatus.setVisibility(View.GONE);
        tv_goods_detail_pay_guarantee.setVisibility(View.GONE);
        ll_official_Goods.setVisibility(View.GONE);


        // The guarantee line shows only when both the deposit and the credit count are non-zero;
        // the Chinese UI gets a composed sentence, other languages the two resource strings.
        if(cardInfo.getDepositNum().equals("0") || cardInfo.getCreditNum().equals("0") ){
            tv_goods_detail_pay_guarantee.setVisibility(View.GONE);
        }else{
            tv_goods_detail_pay_guarantee.setVisibility(View.VISIBLE);
            if(Util.getSelectLagInfo(NiApplication.context).equals("zh")){
                tv_goods_detail_pay_guarantee.setText("需支付担保金 " + cardInfo.getDepositNum() + " CHP" + "\n好评数满 "+cardInfo.getCreditNum()+" 免担保金");
            }else{
                tv_goods_detail_pay_guarantee.setText(getString(R.string.strings_dan_bao) + cardInfo.getDepositNum() + "\n" + getString(R.string.strings_hao) + cardInfo.getCreditNum() );
            }
        }


        //判断是 买方 还是 卖方

            if (Util.isUserBuyer(NormalGoodsDetailActivity.this, cardInfo.sellUserID)) {
                //买方
                if (cardInfo.OrderType == 0) {


                    if (cardInfo.Status == 0) {
                        // 0（准备中）
                        if (Util.isTextNull(cardInfo.LastOnTime)) {

                        } else {

                        }
                    } else if (cardInfo.Status == 1) {
                        // 1 （在售）
                        // 1直接购买 （在售）
                        if (cardInfo.ByWay == 1) {
                            // Fixed price: the bargain button appears only when Bargain is 1, and
                            // buy always goes through buyProduct.
                            ll_goods_detail_bargain_and_buy.setVisibility(View.VISIBLE);
                            if (cardInfo.Bargain == 1) {
                                //显示 讲价购买
                                tv_goods_detail_bargain.setVisibility(View.VISIBLE);
                                tv_goods_detail_bargain.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Bargaining needs login and verifyStatus 2 before the
                                        // margin checks in detailToGuarantee; unverified viewers
                                        // get the verification dialog.
                                        if (!Util.judgeIsLogin(NormalGoodsDetailActivity.this)) {
                                            Util.activitySkipLoginActivity(NormalGoodsDetailActivity.this);
                                            return;
                                        }
                                        //判断用户身份认证信息
                                        if (Util.getUserInfo(NormalGoodsDetailActivity.this).verifyStatus
                                                == 2) {
                                            //跳转担保金界面
                                            detailToGuarantee("议价");
                                        } else {
                                            //未认证，跳转到主页实名认证
                                            new KaoTaoForMainDialog(NormalGoodsDetailActivity.this).show();
                                        }
                                    }
                                });
                            } else {
                                tv_goods_detail_bargain.setVisibility(View.GONE);
                            }
                            tv_goods_detail_buy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    buyProduct(cardInfo);
                                }
                            });
                        }
                        // 2 竞拍

                        else if (cardInfo.ByWay == 2) {
                            // Bidding follows the same login and verification gate, then
                            // detailToGuarantee with 竞价.
                            ll_goods_detail_status.setVisibility(View.VISIBLE);

                            tvGoPai.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!Util.judgeIsLogin(NormalGoodsDetailActivity.this)) {
                                        Util.activitySkipLoginActivity(NormalGoodsDetailActivity.this);
                                        return;
                                    }

                                    //判断用户身份认证信息
                                    if (Util.getUserInfo(NormalGoodsDetailActivity.this).verifyStatus == 2) {
                                        //跳转担保金界面
                                        detailToGuarantee("竞价");
                                    } else {
                                        //未认证，跳转到主页实名认证
                                        new KaoTaoForMainDialog(NormalGoodsDetailActivity.this).show();
                                    }

                                }
                            });
                        } else {
                            ll_goods_detail_status.setVisibility(View.GONE);
                            ll_goods_detail_bargain_and_buy.setVisibility(View.GONE);
                            lySell.setVisibility(View.GONE);
                        }
                    } else if (cardInfo.Status == -2 || cardInfo.Status == -1) {

                        ll_goods_detail_status.setVisibility(View.GONE);
                        ll_goods_detail_bargain_and_buy.setVisibility(View.GONE);
                        lyProductStatus.setVisibility(View.GONE);
                        lySell.setVisibility(View.GONE);
                    } else {

                        ll_goods_detail_status.setVisibility(View.GONE);
                        ll_goods_detail_bargain_and_buy.setVisibility(View.GONE);
                        lyProductStatus.setVisibility(View.GONE);
                        lySell.setVisibility(View.GONE);
                    }

                } else if (cardInfo.OrderType == 3) {
                    // OrderType 3 shows the new-card buy bar without checking Status.
                    lyNewBuy.setVisibility(View.VISIBLE);
                    tv_new_buy_good.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            buyProduct(cardInfo);
                        }
                    });

                }else {
                    // Official listings: the cart bar hides when the listing is Status -2, -1 or
                    // out of stock.
                    if(cardInfo.Status == -2||cardInfo.Status == -1||cardInfo.QuantitySold.equals("0")){
                        ll_official_Goods.setVisibility(View.GONE);
                    }else{
                        ll_official_Goods.setVisibility(View.VISIBLE);

                        if (cartCunt > 0) {
                            tv_searchs.setVisibility(View.VISIBLE);
                            tv_searchs.setText(cartCunt + "");
                        } else {
                            tv_searchs.setVisibility(View.GONE);
                        }

                        imageCar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!Util.judgeIsLogin(NormalGoodsDetailActivity.this)) {
                                    Util.activitySkipLoginActivity(NormalGoodsDetailActivity.this);
                                    return;
                                }

                                Intent intent = new Intent(NormalGoodsDetailActivity.this, ShoppingCartActivity.class);
                                startActivity(intent);
                            }
                        });

                        tvAddGoods.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!Util.judgeIsLogin(NormalGoodsDetailActivity.this)) {
                                    Util.activitySkipLoginActivity(NormalGoodsDetailActivity.this);
                                    return;
                                }

                                // A short vibration confirms the tap; the add then reloads the
                                // detail on success.
                                Vibrator();
                                addShoppingCart(cardInfo.ID);

                            }


                        });
                        tv_buy_good.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                buyProduct(cardInfo);
                            }
                        });
                    }


                }

            } else {
                // Seller side: Status 0 shows edit, plus publish only when LastOnTime is empty;
                // Status 1 loads the take-down state. Other statuses leave every bar hidden.
                if (cardInfo.Status == 0) {  //  上架
                    //卖方 0（准备中）
                    lySell.setVisibility(View.VISIBLE);
                    tv_goods_detail_end_time.setVisibility(View.GONE);
                    tv_goods_detail_auction_time.setVisibility(View.GONE);
                    ivTimer.setVisibility(View.GONE);


                    if (!Util.isTextNull(cardInfo.LastOnTime)) {
                        tv_sell_ed.setVisibility(View.VISIBLE);
                        tv_sell_up_and_drop.setVisibility(View.GONE);

                        tv_sell_ed.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!Util.judgeIsLogin(NormalGoodsDetailActivity.this)) {
                                    Util.activitySkipLoginActivity(NormalGoodsDetailActivity.this);
                                    return;
                                }

                                start(0);
                            }
                        });
                    } else {
                        //编辑 上架
                        tv_sell_ed.setVisibility(View.VISIBLE);
                        tv_sell_ed.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!Util.judgeIsLogin(NormalGoodsDetailActivity.this)) {
                                    Util.activitySkipLoginActivity(NormalGoodsDetailActivity.this);
                                    return;
                                }

                                start(0);


                            }
                        });
                        tv_sell_up_and_drop.setVisibility(View.VISIBLE);
                        tv_sell_up_and_drop.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!Util.judgeIsLogin(NormalGoodsDetailActivity.this)) {
                                    Util.activitySkipLoginActivity(NormalGoodsDetailActivity.this);
                                    return;
                                }


                                if (!Util.judgeInternet(NormalGoodsDetailActivity.this)) {
                                    return;
                                }
                                // Publishing shows the skeleton first. Success toasts, posts 刷新仓库
                                // on EventBus and reloads; failure restores the content without
                                // showing the error view.
                                showSkeleton();
                                HttpReleaseOrUnderProduct httpReleaseOrUnderProduct = new HttpReleaseOrUnderProduct(NormalGoodsDetailActivity.this);
                                httpReleaseOrUnderProduct.releasePro(productId);
                                httpReleaseOrUnderProduct.setLoadDataInstance(new HttpReleaseOrUnderProduct.CallBackLoadData() {
                                    @Override
                                    public void LoadDataSuccess(boolean isSuccess, String msg) {
                                        if (isSuccess) {
                                            //发布成功
                                            ToastManager.showToast(NormalGoodsDetailActivity.this, getResources().getString(R.string.strings_detail_publish_success));
                                            EventBus.getDefault().post("刷新仓库");
                                            getCommodityDetail();
                                        } else {
                                            lyAll.setVisibility(View.VISIBLE);
                                            skeleton.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    skeleton.setVisibility(View.GONE);
                                                }
                                            }, 300);


                                            rl_error.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    rl_error.setVisibility(View.GONE);
                                                }
                                            }, 300);

                                        }
                                    }
                                });

                            }
                        });
                    }
                } else if (cardInfo.Status == 1) {
                    //卖方 1（在售）
                    getOffShelfStatus();
                }
            }

        // All three rule links open the same rules page with the listing's ByWay.
        tv_goods_detail_rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NormalGoodsDetailActivity.this, RuleWebActivity.class);
                intent.putExtra("ByWay", cardInfo.ByWay);
                startActivity(intent);
            }
        });
        tv_goods_detail_rule_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NormalGoodsDetailActivity.this, RuleWebActivity.class);
                intent.putExtra("ByWay", cardInfo.ByWay);


                startActivity(intent);

            }
        });
        tv_goods_detail_rule_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NormalGoodsDetailActivity.this, RuleWebActivity.class);
                intent.putExtra("ByWay", cardInfo.ByWay);

                startActivity(intent);

            }
        });


    }

    private void Vibrator() {
        // Uses the system vibrator for a 10 ms pulse, which needs the VIBRATE permission.
        Vibrator vib = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        // 震动 10 毫秒
        vib.vibrate(10);
    }

    //请求添加购物车
    public void addShoppingCart(int pCode) {
        // Failure toasts the server message; success toasts and reloads the whole detail, while
        // the cart badge still shows cartCunt.
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().addCart("" + Util.getUserIdFromSharedPreferce(NormalGoodsDetailActivity.this), pCode + "", 1, 1), new BaseLoadListener<Integer>() {
            @Override
            public void subDis(@org.jetbrains.annotations.Nullable Disposable disposable) {
            }

            @Override
            public void fail(@org.jetbrains.annotations.Nullable String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void success(Integer s) {
                ToastUtils.show(getString(R.string.string_add_success));
                getCommodityDetail();
            }

        });

    }

    //判断用户是否kyc认证
    private void getUserKycInfo() {
        // Reply 2 opens the guarantee home; any other non-null reply opens identity verification
        // marked NeedPay; a null reply only closes the loading dialog.
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().QueryUserAuth("" + Util.getUserIdFromSharedPreferce(NormalGoodsDetailActivity.this)), new BaseLoadListener<String>() {
            @Override
            public void subDis(@org.jetbrains.annotations.Nullable Disposable disposable) {
            }

            @Override
            public void fail(@org.jetbrains.annotations.Nullable String msg) {
                dismissDialogLoad();
                ToastUtils.show(msg);
            }

            @Override
            public void success(String s) {
                dismissDialogLoad();
                if (s != null) {
                    if (s.equals("2")) {
                        Intent intent=new Intent(NormalGoodsDetailActivity.this, GuaranteeHomeActivity.class);
                        startActivity(intent);
                        Util.ActivitySkip(NormalGoodsDetailActivity.this);
                    } else {
                        Intent intent = new Intent(NormalGoodsDetailActivity.this, AliAuthenticationActivity.class);
                        intent.putExtra("from", "NeedPay");
                        startActivity(intent);
                        Util.ActivitySkip(NormalGoodsDetailActivity.this);
                    }
                }
            }
        });
    }

    // 判断阿里云功能是否开通
    private void getUserKycIsOpen() {
        // articleState true continues to the verification query; false, or a failed request, opens
        // the guarantee home directly.
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetAliPayFaceEnableConfig("" + Util.getUserIdFromSharedPreferce(NormalGoodsDetailActivity.this)), new BaseLoadListener<WalletInfoBean>() {
            @Override
            public void subDis(@org.jetbrains.annotations.Nullable Disposable disposable) {
            }

            @Override
            public void fail(@org.jetbrains.annotations.Nullable String msg) {
                dismissDialogLoad();
                Intent intent=new Intent(NormalGoodsDetailActivity.this, GuaranteeHomeActivity.class);
                startActivity(intent);
                Util.ActivitySkip(NormalGoodsDetailActivity.this);
            }

            @Override
            public void success(WalletInfoBean data) {
                if (data.isArticleState()) {
                    getUserKycInfo();
                } else {

                    Intent intent=new Intent(NormalGoodsDetailActivity.this, GuaranteeHomeActivity.class);
                    startActivity(intent);
                    Util.ActivitySkip(NormalGoodsDetailActivity.this);
                }
            }
        });
    }

    private void detailToStartActivity() {
        // Opens the bidding screen with request code 20001, whose result onActivityResult uses to
        // replay socket data and reinstall the socket callback. Current price and own price are
        // both sent as the listing price.
        Intent intent = new Intent(NormalGoodsDetailActivity.this, NewAuctionActivity.class);
        intent.putExtra("productId", productId);
        if (cardInfoBean != null) {
            intent.putExtra("currentHprice", cardInfoBean.Price);
            intent.putExtra("yourHprice", cardInfoBean.Price);
            intent.putExtra("sellUserId", cardInfoBean.sellUserID+"");
            intent.putExtra("cardStatus", cardInfoBean.Status);
            startActivityForResult(intent,20001);
            isCheck=true;
            Util.ActivitySkip(NormalGoodsDetailActivity.this);

        }
    }

    //没有添加用户需要跳转到添加用户地址界面，添加后再回来主界面，在进行详情跳转流程
    private void detailToGuarantee(String from) {
        // Gate for buying, bidding and bargaining: loads the margin account, and a null account
        // shows the verification dialog. from selects the next step once the permission and
        // address checks pass.
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetMarginAccountById("" + Util.getUserIdFromSharedPreferce(NormalGoodsDetailActivity.this)), new BaseLoadListener<WalletInfoBean>() {
            @Override
            public void subDis(@org.jetbrains.annotations.Nullable Disposable disposable) {
            }

            @Override
            public void fail(@org.jetbrains.annotations.Nullable String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void success(WalletInfoBean walletInfoBean) {
                if (walletInfoBean == null) {
                    new KaoTaoForMainDialog(NormalGoodsDetailActivity.this).show();
                } else {
                    // The second request fetches the permission configuration page, but its result
                    // list is not read below; only walletInfoBean decides the outcome. A failure
                    // of this second request shows nothing to the user.
                    BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetMarginPermissionConfigByPage(1, 999), new BaseLoadListener<List<WalletHomeListBean>>() {
                        @Override
                        public void subDis(@org.jetbrains.annotations.Nullable Disposable disposable) {

                        }

                        @Override
                        public void fail(@org.jetbrains.annotations.Nullable String msg) {

                        }

                        @Override
                        public void success(List<WalletHomeListBean> dataList) {


                            CustomDialog.Builder builder = new CustomDialog.Builder(NormalGoodsDetailActivity.this);
//检查是否能操作
                            builder.setTitle("保证金");

                            //用户是否是功能1 -- 能否操作
                            boolean isHaveZhiJi = false;

                            // Permission key 1 with isEnable 1 allows the action. Without it,
                            // isEnable 2 on key 1 shows the restricted-account dialog, isEnable 0
                            // shows the verification dialog, and the method returns.
                            for (int i = 0; i < walletInfoBean.getPermissions().size(); i++) {
                                if (walletInfoBean.getPermissions().get(i).getIsEnable() == 1 && walletInfoBean.getPermissions().get(i).getPermissionKey() == 1) {
                                    isHaveZhiJi = true;
                                    break;
                                }
                            }
                            if (!isHaveZhiJi) {

                                if (walletInfoBean.getPermissions().size() == 0 || walletInfoBean.getPermissions() == null) {
                                    //没有担保金
                                    new KaoTaoForMainDialog(NormalGoodsDetailActivity.this).show();
                                }
                                for (int i = 0; i < walletInfoBean.getPermissions().size(); i++) {
                                    //有担保 但是已经冻结
                                    if (walletInfoBean.getPermissions().get(i).getIsEnable() == 2 && walletInfoBean.getPermissions().get(i).getPermissionKey() == 1) {
                                        builder.setMessage("账号因违规功能受限，请联系客服");

                                        //设置你的操作事项
                                        builder.setPositiveButton("我知道了",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                        builder.create().show();
                                        break;
                                    }
                                }
                                for (int i = 0; i < walletInfoBean.getPermissions().size(); i++) {
                                    //有担保 但是不足额
                                    if (walletInfoBean.getPermissions().get(i).getIsEnable() == 0 && walletInfoBean.getPermissions().get(i).getPermissionKey() == 1) {
                                        new KaoTaoForMainDialog(NormalGoodsDetailActivity.this).show();
                                        break;
                                    }
                                }


                                return;
                            }


                            // Viewers without an address go to address management, and the action
                            // must be started again after they return.
                            if (!Util.judgeUserHasAdd(NormalGoodsDetailActivity.this)) {
                                Intent intent = new Intent(NormalGoodsDetailActivity.this, ManagerReceiveAddressActivity.class);
                                startActivity(intent);
                                isCheck=true;

                            } else {
                                // 竞价 checks the auction deposit, 购买 opens settlement, and 议价 opens
                                // the offer flow with PriceCount.
                                if (from.equals("竞价")) {
                                    getHttpsGetAuctionCheck("" + Util.getUserIdFromSharedPreferce(getApplicationContext()), cardInfoBean.ID + "");
                                } else if (from.equals("购买")) {
                                    startSettIcemen();
                                } else if (from.equals("议价")) {
                                    bargainClick(cardInfoBean.PriceCount);

                                }
                            }

                        }
                    });
                }

            }
        });
    }


    /**
     * 到保证金
     */
    private void detailToChpActivity() {

        // Same extras as the bidding screen, sent to the deposit screen without a request code.
        Intent intent = new Intent(NormalGoodsDetailActivity.this, SecurityDepositActivity.class);
        intent.putExtra("productId", productId);
        if (cardInfoBean != null) {
            intent.putExtra("currentHprice", cardInfoBean.Price);
            intent.putExtra("yourHprice", cardInfoBean.Price);
            intent.putExtra("sellUserId", cardInfoBean.sellUserID + "");

            intent.putExtra("cardStatus", cardInfoBean.Status);
            startActivity(intent);
            isCheck = true;
            Util.ActivitySkip(NormalGoodsDetailActivity.this);
        }

    }

    /**
     * 查询是否缴纳保证金
     */
    private void getHttpsGetAuctionCheck(String memberid, String commodityId) {
        // 查询是否已缴保证金。result 为 1 时继续下一步，为 0 时跳到保证金页，其他值什么都不做，只关闭对话框。onError 记日志、关闭对话框并提示错误。
        try {
            String url = HttpUrl.appendUrl(NormalGoodsDetailActivity.this, HttpUrl.HTTP_AUCTION_CHECK);
            // memberid is sent twice, as memberid and as operator_id.
            url += "&memberid=" + memberid + "&CommodityID=" + commodityId + "&operator_id=" + memberid;
            XUtil.get(NormalGoodsDetailActivity.this).xhttpGet(url, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    if (result != null && !"".equals(result)) {
                        try {
                            JSONObject object = new JSONObject(result);
                            LogUtil.v(getClass(), "getHttpsGetOrderState---result:" + result);
                            if (1 == object.getInt("result")) {
                                LogUtil.v(getClass(), "getHttpsGetOrderState---result:" + result);
                                detailToStartActivity();
                            } else if (object.getInt("result") == 0) {
                                LogUtil.v(getClass(), "getHttpsGetOrderState---result:" + result);//跳到保证金
                                detailToChpActivity();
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
                public void onError(String error) {
                    LogUtils.e(error);
                    Util.closeDialog();
                    ToastUtils.show(error);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * cardStatus here is the listing's PriceCount. Below 3 opens the offer history, buyer or
     * seller version by Util.isUserBuyer; 3 or more opens the bid screen directly. Example:
     * PriceCount 2 shows the history, 3 the bid screen. Both use request code 400, after which
     * onActivityResult reloads the detail.
     */
    private void bargainClick(int cardStatus) {
        try {
            if (cardStatus < 3) {
                Intent intent = new Intent();
                intent.putExtra("productId", productId);
                intent.putExtra("isBargaintoPass", true);
                intent.putExtra("headTitle", getResources().getString(R.string.strings_bargain_txt)); //出价//砍价
                intent.putExtra("ByWay", cardInfoBean.ByWay);
                if (Util.isUserBuyer(NormalGoodsDetailActivity.this, cardInfoBean.sellUserID)) {
                    intent.setClass(NormalGoodsDetailActivity.this, BidHistoryActivity.class);
                    intent.putExtra("createUserId", Util.getUserIdFromSharedPreferce(getApplicationContext()));
                } else {
                    intent.setClass(NormalGoodsDetailActivity.this, SellerBidHistoryActivity.class);
                    intent.putExtra("createUserId", cardInfoBean.createUserId);
                }
                isCheck = true;
                startActivityForResult(intent, 400);
                Util.ActivitySkip(NormalGoodsDetailActivity.this);
            } else {
                Intent intent = new Intent(NormalGoodsDetailActivity.this, BidActivity.class);
                intent.putExtra("productId", productId);
                intent.putExtra("isBargaintoPass", true);
                intent.putExtra("headTitle", getResources().getString(R.string.strings_bargain_txt)); //出价//砍价
                intent.putExtra("ByWay", cardInfoBean.ByWay);
                intent.putExtra("createUserId", Util.getUserIdFromSharedPreferce(getApplicationContext()));
                isCheck = true;
                startActivityForResult(intent, 400);
                Util.ActivitySkip(NormalGoodsDetailActivity.this);
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), "bargainClick", e);
        }

    }

    /**
     * Order of checks: login, then verifyStatus 2, then the margin and address checks in
     * detailToGuarantee, which ends by opening settlement.
     */
    private void buyProduct(CardInfoBean cardInfoBean) {

        if (!Util.judgeIsLogin(NormalGoodsDetailActivity.this)) {
            Util.activitySkipLoginActivity(NormalGoodsDetailActivity.this);
            return;
        }
        Util.getUserInfo(NormalGoodsDetailActivity.this);
        if (Util.getUserInfo(NormalGoodsDetailActivity.this).verifyStatus != 2) {
            new KaoTaoForMainDialog(NormalGoodsDetailActivity.this).show();
            return;
        }
        detailToGuarantee("购买");
    }

    /**
     * Shows the seller's take-down bar and reads any pending take-down request. Empty status: take
     * down; 0: submitted, greyed, history visible; -2 and -1: rejected texts with history. A
     * failed lookup passes null to goDown and picks the label by auctionCount.
     */
    private void getOffShelfStatus() {

        lyProductStatus.setVisibility(View.VISIBLE);
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().getOffShelfStatus(cardInfoBean.ID + ""), new BaseLoadListener<OfflineBean>() {
            @Override
            public void fail(String error) {
                tv_sell_up.setBackground(getResources().getDrawable(R.drawable.shep_push_content));
                tv_sell_up.setTextColor(Color.WHITE);
                btn_history.setVisibility(View.GONE);
                if (cardInfoBean.auctionCount <= 0) {
                    tv_sell_up.setText(getResources().getString(R.string.strings_detail_offshelf));
                } else {
                    lyProductStatus.setVisibility(View.VISIBLE);
                    tv_sell_up.setText(getResources().getString(R.string.apply_for_off_shelf));
                }
                goDown(null);
            }

            @Override
            public void subDis(Disposable disposable) {
            }

            @Override
            public void success(OfflineBean data) {
                tv_sell_up.setBackground(getResources().getDrawable(R.drawable.shep_push_content));
                tv_sell_up.setTextColor(Color.WHITE);
                if (data.getStatus().isEmpty()) {
                    tv_sell_up.setText(getResources().getString(R.string.strings_detail_offshelf));
                    btn_history.setVisibility(View.GONE);
                } else if (data.getStatus().equals("0")) {
                    tv_sell_up.setText(getResources().getString(R.string.off_shelf_application_submitted));
                    btn_history.setVisibility(View.VISIBLE);
                    tv_sell_up.setBackground(getResources().getDrawable(R.drawable.bg_def_gray));
                    tv_sell_up.setTextColor(getResources().getColor(R.color.c_A0A0A0));

                } else if (data.getStatus().equals("-2")) {
                    tv_sell_up.setText(getResources().getString(R.string.shelf_application_was_rejected));
                    btn_history.setVisibility(View.VISIBLE);
                } else if (data.getStatus().equals("-1")) {
                    tv_sell_up.setText("申请被拒绝");
                    btn_history.setVisibility(View.VISIBLE);
                }
                goDown(data);
            }
        });
    }

    /**
     * Wires the history and take-down buttons for the state loaded by getOffShelfStatus. ByWay 3
     * or zero bids goes straight to the confirm dialog. With no request record,
     * differentDaysByMillisecond below 1 between currentDate and effectiveTime gives the time
     * dialog; anything else, or missing dates, gives the reason picker.
     */
    private void goDown(OfflineBean data) {
        btn_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHistoryTool(data);
            }
        });


        tv_sell_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Util.judgeIsLogin(NormalGoodsDetailActivity.this)) {
                    Util.activitySkipLoginActivity(NormalGoodsDetailActivity.this);
                    return;
                }
                if (cardInfoBean.ByWay == 3 || cardInfoBean.auctionCount == 0) {
                    showTool(getString(R.string.strings_detail_are_you_sure_up), true);
                    return;
                }
                if (data == null) {
                    if (cardInfoBean.effectiveTime != null && cardInfoBean.currentDate != null) {
                        String effectiveDate = cardInfoBean.effectiveTime.replace("/", "-");
                        Date currentDate = TimeUtils.INSTANCE.getDate(cardInfoBean.currentDate);
                        Date date = TimeUtils.INSTANCE.getDate(effectiveDate);
                        long between = TimeUtils.INSTANCE.differentDaysByMillisecond(currentDate, date);
                        if (between < 1) {
                            showTimeTool();
                        } else {
                            showStatusTool();
                        }
                    } else {
                        showStatusTool();
                    }
                } else {
                    // With a request record: -2 reopens the reason picker, -1 shows the refusal
                    // message whose confirm does not take down, 0 toasts that a request exists,
                    // any other status confirms a take-down.
                    if (data.getStatus().equals("-2")) {
                        showStatusTool();
                    } else if (data.getStatus().equals("-1")) {
                        showTool(getString(R.string.strings_detail_refuse), false);

                    } else if (data.getStatus().equals("0")) {
                        ToastManager.showToast(NormalGoodsDetailActivity.this, getResources().getString(R.string.off_shelf_application_submitted));
                    } else {
                        showTool(getString(R.string.strings_detail_are_you_sure_up), true);
                    }
                }
            }
        });
    }

    /**
     * One HistoryTool is reused; it is shown if hidden and then given the list.
     */
    private void showHistoryTool(OfflineBean data) {
        if (data.getHistories() == null || data.getHistories().size() == 0) return;
        if (historyTool == null) {
            historyTool = new HistoryTool(NormalGoodsDetailActivity.this);
        }
        if (!historyTool.isShowing()) {
            historyTool.show();
        }

        historyTool.setData(data.getHistories());

    }

    /**
     * 去结算
     */
    private void startSettIcemen() {
        // Builds a one-item list of title image, title and price, then opens settlement. TitImg on
        // the bean is overwritten with the first image. OrderType 3 uses the new-buyer settlement;
        // others use the normal one, with form 4 for any listing not from CN.
        Intent intent;

        final List<IntegrationBean> list = new ArrayList<>();
        if (cardInfoBean.images != null && cardInfoBean.images.length() != 0) {
            String[] images = cardInfoBean.images.split(",");
            cardInfoBean.TitImg = images[0];
        }
        if (cardInfoBean.OrderType == 3) {
            list.add(new IntegrationBean(0, 1, cardInfoBean.TitImg, cardInfoBean.Title, "", cardInfoBean.Price, null));
            intent = new Intent(NormalGoodsDetailActivity.this, NewbieSettlementActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("shopInfo", (Serializable) list);
            intent.putExtra("productId", productId);
            intent.putExtra("orderDetailId", orderDetailId);
            intent.putExtra("AddressVersionCode", cardInfoBean.AddressVersionCode);
            intent.putExtra("sellUserID", cardInfoBean.sellUserID + "");
            intent.putExtra("id", cardInfoBean.ID + "");
            intent.putExtra("form", cardInfoBean.OrderType);
            intent.putExtra("formWhere", "卡片详情");
            intent.putExtra("memberSource", cardInfoBean.MemberSource);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            list.add(new IntegrationBean(0, 1, cardInfoBean.TitImg, cardInfoBean.Title, "", cardInfoBean.Price, null));
            intent = new Intent(NormalGoodsDetailActivity.this, SettlementActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("shopInfo", (Serializable) list);
            intent.putExtra("productId", productId);
            intent.putExtra("orderDetailId", orderDetailId);
            intent.putExtra("AddressVersionCode", cardInfoBean.AddressVersionCode);
            intent.putExtra("sellUserID", cardInfoBean.sellUserID + "");
            intent.putExtra("id", cardInfoBean.ID + "");
            if (!cardInfoBean.MemberSource.equals("CN")) {
                intent.putExtra("form", 4);
            } else {
                intent.putExtra("form", cardInfoBean.OrderType);
            }
            intent.putExtra("formWhere", "卡片详情");
            intent.putExtra("memberSource", cardInfoBean.MemberSource);
            intent.putExtras(bundle);
            startActivity(intent);
        }

    }

    /**
     * Gates before relisting as similar: login; for area codes other than 86 without RegStatus 4,
     * a hint page; RegStatus 4 required, else main tab index 2; verifyStatus 2; then category
     * permission. Collectibles or 周边商品 and the two sealed-box categories ask the server, which
     * must answer 1; others go straight to start(1).
     */
    private void releaseSimilar() {
        //判断登录
        if (!Util.judgeIsLogin(NormalGoodsDetailActivity.this)) {
            Util.activitySkipLoginActivity(NormalGoodsDetailActivity.this);
            return;
        }
        /*非86区号且RegStatus不为4时打开提示页,RegStatus不为4时跳到主页第3个标签*/
        UserInfo userInfo = Util.getUserInfo(NormalGoodsDetailActivity.this);
        if (userInfo != null && !userInfo.AreaCode.equals("86") && !Util.getRegStatusFromSharedPreferce(NormalGoodsDetailActivity.this).equals("4")) {
            Intent intent = new Intent(NormalGoodsDetailActivity.this, ADWebViewActivity.class);
            intent.putExtra("clickUrl", Util.getNewestDetailUrlWithLag(NormalGoodsDetailActivity.this, HttpUrl.HTTP_ABOARD_HINT));
            intent.putExtra("title", getResources().getString(R.string.prompt));
            startActivity(intent);
            isCheck = true;
            Util.ActivitySkip(NormalGoodsDetailActivity.this);
            return;
        }
        if (!userInfo.RegStatus.equals("4")) {
            Intent intent = new Intent(NormalGoodsDetailActivity.this, MainActivity.class);
            intent.putExtra("showTabItem", 2);
            startActivity(intent);
            isCheck = true;
            Util.ActivitySkip(NormalGoodsDetailActivity.this);
            return;
        }
        //判断是否通过认证
        if (userInfo.verifyStatus != 2) {
            new KaoTaoForMainDialog(NormalGoodsDetailActivity.this).show();
            return;
        }
        // 名称为：[Collectibles] 和 [周边商品]权限限制
        if (cardInfoBean.FirstCategoryName.equals("Collectibles") || cardInfoBean.FirstCategoryName.equals("周边商品")) {
            BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetSurroundingUserStatus(Util.getUserIdFromSharedPreferce(NormalGoodsDetailActivity.this) + ""), new BaseLoadListener<Integer>() {
                @Override
                public void fail(String error) {
                }

                @Override
                public void subDis(Disposable disposable) {
                }

                @Override
                public void success(Integer data) {
                    if (data == 1) {
                        start(1);
                    } else {
                        showDressCustomDialog("无权限录入【周边商品】，请联系客服！");
                    }
                }
            });
        } else {
            if (cardInfoBean.ThirdCategoryName.equals("Sealed Trading Card Cases")) {
                BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetBoxUserStatus(Util.getUserIdFromSharedPreferce(NormalGoodsDetailActivity.this) + ""), new BaseLoadListener<Integer>() {
                    @Override
                    public void success(Integer data) {
                        if (data == 1) {
                            start(1);
                        } else {
                            showDressCustomDialog("如需销售箱盒商品，请联系客服！");
                        }
                    }

                    @Override
                    public void fail(String error) {

                    }

                    @Override
                    public void subDis(Disposable disposable) {
                    }
                });
            } else if (cardInfoBean.ThirdCategoryName.equals("Sealed Trading Card Boxes")) {
                BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetBoxUserStatus(Util.getUserIdFromSharedPreferce(NormalGoodsDetailActivity.this) + ""), new BaseLoadListener<Integer>() {
                    @Override
                    public void success(Integer data) {
                        if (data == 1) {
                            start(1);
                        } else {
                            showDressCustomDialog("如需销售箱盒商品，请联系客服！");
                        }
                    }

                    @Override
                    public void fail(String error) {

                    }

                    @Override
                    public void subDis(Disposable disposable) {
                    }
                });
            } else {
                start(1);
            }
        }


    }

    /**
     * Confirm opens customer service with nickname and mobile quoted into JSON, so quotes in them
     * stay text; cancel only closes. Any exception is logged and no dialog shows.
     */
    private void showDressCustomDialog(String message) {
        try {
            final CustomDialog.Builder builder = new CustomDialog.Builder(NormalGoodsDetailActivity.this);
            builder.setTitle(getResources().getString(R.string.about_us_about_hint));
            builder.setMessage(message);
            builder.setPositiveButton(getResources().getString(R.string.confirm), new android.content.DialogInterface.OnClickListener() {
                @Override
                public void onClick(android.content.DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent(NormalGoodsDetailActivity.this, RegistrationProtocolActivity.class);
                    SharedPreferences infoShared = getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS);
                    String nickName = infoShared.getString("realName", "");
                    String languageStr = Uri.encode("{\"nickName\":" + JSONObject.quote(nickName) + "}");
                    String cardTxt = Uri.encode("{\"NickName\":" + JSONObject.quote(nickName) + ",\"Phone\":" + JSONObject.quote(infoShared.getString("mobile", "")) + "}");
                    Object androidID = AppConfigurationHelper.Companion.getAndroidID(NormalGoodsDetailActivity.this);
                    // The saved id when present, the device id when the stored id is -1.
                    Object id = infoShared.getInt("id", -1) != -1 ? Integer.valueOf(infoShared.getInt("id", -1)) : androidID;
                    String clickUrl = String.format(HttpUrl.HTTP_URL_SEVEN_MOR, id, languageStr, "", getResources().getString(R.string.own_center), getResources().getString(R.string.string_seven_language), cardTxt);
                    intent.putExtra("webUrl", clickUrl);
                    intent.putExtra("activityTitle", getResources().getString(R.string.string_to_customer_service));
                    startActivity(intent);
                    Util.ActivitySkip(NormalGoodsDetailActivity.this);
                }
            });

            builder.setNegativeButton(getResources().getString(R.string.about_us_about_cancel), new android.content.DialogInterface.OnClickListener() {
                @Override
                public void onClick(android.content.DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        } catch (Exception e) {
            Util.showLog(AboutUsActivity.class, "showDialCustomDialog", e);
        }
    }

    /**
     * Needs margin permission key 2 with isEnable 1, else shows the restricted-account dialog.
     * With it, loads the editable commodity and opens EnterProductActivity with code 10012.
     * isEditType 1 clears images, bargain, prices and both ids; otherwise for Status 0 the bundle
     * gets 2 without LastOnTime, 3 with it.
     */
    private void start(int isEditType) {
        Util.showDialog(this);
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetMarginAccountById(Util.getUserIdFromSharedPreferce(this)+""), new BaseLoadListener<WalletInfoBean>() {
            @Override
            public void success(WalletInfoBean walletInfoBean) {
                boolean isOpen = false;
                for(int i = 0;i<walletInfoBean.getPermissions().size();i++){
                    if(walletInfoBean.getPermissions().get(i).getIsEnable() == 1 && walletInfoBean.getPermissions().get(i).getPermissionKey() == 2 ){
                        isOpen = true;
                        break;
                    }
                }
                if(isOpen){
                    //有权限
                    BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().getNewCommodityById(Util.getUserIdFromSharedPreferce(NormalGoodsDetailActivity.this)+"", cardInfoBean.ID+""), new BaseLoadListener<CommodityByPage>() {
                        @Override
                        public void success(CommodityByPage data) {
                            LogUtils.e("CommodityByPage"+data.getSolrTitle());
                            Util.closeDialog();
                            Bundle bundle = new Bundle();
                            if (isEditType == 1) {
                                //重新上架直接上架
                                data.setNewCommunityImages(null);
                                data.setBargain(0);
                                data.setHPrice("");
                                data.setLPrice("");
                                data.set_id("");
                                data.setId("");
                                bundle.putSerializable("commodityByPage",data);
                                bundle.putInt("isEditType",1);
                                //如果交易过不赋值
                                if(Util.isUserBuyer(NormalGoodsDetailActivity.this,cardInfoBean.sellUserID) || cardInfoBean.Status != 0){
                                    data.setReleaseType(0);
                                }

                                // Postage rules are copied from the listing only when the viewer
                                // is its seller.
                                if(!Util.isUserBuyer(NormalGoodsDetailActivity.this,cardInfoBean.sellUserID)){
                                    setListData(data);
                                }
                            } else {
                                setListData(data);

                                bundle.putSerializable("commodityByPage",data);
                                if(cardInfoBean.Status == 0){
                                    if (Util.isTextNull(cardInfoBean.LastOnTime)) {
                                        bundle.putInt("isEditType",2);
                                    } else {
                                        bundle.putInt("isEditType",3);
                                    }
                                }
                            }
                            // onActivityResult has no branch for 10012.
                            startActivityForResult(new Intent(NormalGoodsDetailActivity.this, EnterProductActivity.class).putExtras(bundle), 10012);
                            isCheck = true;
                        }

                        @Override
                        public void fail(String testMsg) {
                            ToastUtils.show(testMsg);
                            Util.closeDialog();
                        }

                        @Override
                        public void subDis(Disposable d) {

                        }
                    });

                }else {
                    Util.closeDialog();
                    CustomDialog.Builder tool = new CustomDialog.Builder(NormalGoodsDetailActivity.this);
                    tool.setTitle("保证金");
                    tool.setMessage("账号因违规功能受限，请联系客服");
                    tool.setPositiveButton("我知道了", (dialog, id) -> {
                        dialog.dismiss();
                    });
                    CustomDialog d = tool.create();
                    d.show();
                }
            }

            // Failure of the permission lookup closes the progress dialog opened by start and
            // shows the message.
            @Override
            public void fail(String testMsg) {
                Util.closeDialog();
                ToastUtils.show(testMsg);
            }

            @Override
            public void subDis(Disposable d) {

            }
        }
        );
    }

    /**
     * Replaces the server's postage list with the regions from cardInfoBean.domesticCustom,
     * keeping the same list instance so data sees the change. If getCommunityPostages returns null,
     * a new list is set on data.
     */
    private void setListData(CommodityByPage data) {
        List<CommunityPostage> communityPostages = data.getCommunityPostages();
        if(communityPostages != null){
            communityPostages.clear();
        }else{
            communityPostages = new ArrayList<>();
            data.setCommunityPostages(communityPostages);
        }

        data.setAddressVersionCode(cardInfoBean.AddressVersionCode);
        // Each region's ID, name, price as text, status and type are copied into a new
        // CommunityPostage.
        for(int i = 0;i<cardInfoBean.domesticCustom.size();i++){
            CommunityPostage communityPostage = new CommunityPostage();
            AddressDetailEntity.DomesticCustomBean domesticCustomBean = cardInfoBean.domesticCustom.get(i);
            communityPostage.setAreaID(domesticCustomBean.getAreaID());
            communityPostage.setAreaName(domesticCustomBean.getAreaName());
            communityPostage.setPrice(domesticCustomBean.getPrice()+"");
            communityPostage.setStatus(domesticCustomBean.getStatus());
            communityPostage.setType(domesticCustomBean.getType());
            communityPostages.add(communityPostage);
        }
    }

    /**
     * Switches the shared header from search mode to back-and-title mode and wires back, customer
     * service and share. The textTitle set here is used by initBtnLayout. Any exception is
     * swallowed, leaving the header only partly switched.
     */
    private void changeHeader() {
        try {
            View headView = findViewById(R.id.header_item);
            headView.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
            headView.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
            headView.findViewById(R.id.line).setVisibility(View.GONE);
            ImageButton viewById = headView.findViewById(R.id.image_back);
            viewById.setVisibility(View.VISIBLE);
            textTitle = headView.findViewById(R.id.tv_title);
            viewById.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!isCheck){
                        setResult(10090);
                    }
                    finish();
                    Util.ActivityExit(NormalGoodsDetailActivity.this);
                }
            });
            ImageButton customerSerImgBtn = headView.findViewById(R.id.image_service_customer);
            customerSerImgBtn.setVisibility(View.VISIBLE);
            customerSerImgBtn.setOnClickListener(v -> {
                Intent customer= new Intent(this, RegistrationProtocolActivity.class);
                SharedPreferences sp = this.getSharedPreferences("userinfo", MODE_MULTI_PROCESS);
                // The nickname is quoted as JSON and URL-encoded, so a quote in realName stays text.
                String userInfo = Uri.encode("{\"nickName\":"+JSONObject.quote(sp.getString("realName", ""))+"}");
                String androidID = AppConfigurationHelper.Companion.getAndroidID(this);
                String pageUrl = "";

               try {
                   pageUrl =  URLEncoder.encode(httpUrl, "UTF-8");
                   Log.d("urlTTag","url:"+pageUrl);
               }catch (UnsupportedEncodingException e){
                   e.printStackTrace();
               }

                String itemName = "{\"ItemName\":\""+cardInfoBean.ID+"\"}";
                String myUrl = HttpUrl.HTTP_URL_SEVEN_MOR;
                // The saved id when present, otherwise the device id string, fills the first slot
                // of the template.
                myUrl = String.format(myUrl,
                        sp.getInt("id",-1)!=-1? sp.getInt("id",-1):androidID,
                        userInfo, pageUrl.equals("")?httpUrl:pageUrl,
                        getResources().getString(R.string.strings_card_detail),
                        getResources().getString(R.string.string_seven_language),
                        itemName);
                Log.d("webUrlTag","webUrl:"+myUrl);
                customer.putExtra("webUrl", myUrl);
                customer.putExtra("activityTitle", getResources().getString(R.string.string_to_customer_service));
                startActivity(customer);
                isCheck = true;
                Util.ActivitySkip(this);
            });
            ImageButton mImgBtnShare = headView.findViewById(R.id.image_btn_share);
            mImgBtnShare.setVisibility(View.VISIBLE);
            mImgBtnShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This header button only checks for a null bean; the skeleton share button
                    // also checks the network.
                    if(cardInfoBean==null){
                        return;
                    }
                    ShareBoard shareBoard = new ShareBoard(NormalGoodsDetailActivity.this, cardInfoBean);
                    shareBoard.showAtLocation(NormalGoodsDetailActivity.this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                }});
        } catch (Exception e) {

        }
    }

    /**
     * 显示dialog提示框
     */
    private void showTool(String msg, boolean isState) {
        // Shared confirm dialog: isState true makes confirm show the skeleton and take the listing
        // down; false makes confirm only close.
        tool = new CustomDialog.Builder(this);
        tool.setTitle(R.string.public_hint);
        tool.setMessage(msg);
        tool.setPositiveButton(R.string.public_confirm, (dialog, id) -> {
            if (isState) {
                showSkeleton();
                underProduct();
            }
            dialog.dismiss();
        });
        tool.setNegativeButton(R.string.public_off, (dialog, id) -> {
            dialog.dismiss();
        });
        CustomDialog d = tool.create();
        d.show();
    }

    /**
     * 下架
     */
    private void underProduct() {
        // Success toasts, posts 刷新仓库 on EventBus and reloads. Failure with a message restores the
        // content; failure without one shows the error view.
        HttpReleaseOrUnderProduct httpTool = new HttpReleaseOrUnderProduct(this);
        httpTool.underPro(productId);
        httpTool.setLoadDataInstance(new HttpReleaseOrUnderProduct.CallBackLoadData() {
            @Override
            public void LoadDataSuccess(boolean isSuccess, String data) {
                closeMethod();
                if (!isSuccess) {
                    //下架失败
                    if (data != null) {
                        lyAll.setVisibility(View.VISIBLE);
                        skeleton.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                skeleton.setVisibility(View.GONE);

                            }
                        }, 300);
                        rl_error.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                rl_error.setVisibility(View.GONE);
                            }
                        }, 300);
                    } else {
                        lyAll.setVisibility(View.GONE);
                        skeleton.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                skeleton.setVisibility(View.GONE);

                            }
                        }, 300);
                        rl_error.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                rl_error.setVisibility(View.VISIBLE);
                            }
                        }, 300);
                    }
                } else {
                    //下架成功
                    ToastManager.showToast(NormalGoodsDetailActivity.this, getResources().getString(R.string.strings_detail_under_product_success));
                    EventBus.getDefault().post("刷新仓库");
                    //重新请求一遍详情接口
                    getCommodityDetail();
                }
            }
        });
    }

    private void showTimeTool() {
        // One ShowTimeTool is created and reused across taps.
        if (showTimeTool == null) {
            showTimeTool = new ShowTimeTool(this);
        }
        showTimeTool.show();
    }

    /**
     * 下架状态选择
     */
    private void showStatusTool() {
        // The reason picker is reused; its listener is set on each show and sends the chosen code
        // and remark to applyShelf.
        if (statusTool == null) {
            statusTool = new StatusTool(this);
        }
        statusTool.show();
        statusTool.setSelectCheckListener(new StatusTool.SelectCheck() {
            @Override
            public void checkListener(String code, String reamrk) {
                applyShelf(code, reamrk);
            }
        });
    }

        /**
     * 显示选择图片
     */
    public void showPhotoDialog(List<LocalMedia> mediaList, int maxSelectPic) {
        // The sheet is created once with two items: index 0 captures with request code 188, index
        // 1 opens the gallery with the current media and maxSelectPic.
        if (sheetDialog == null) {
            String[] stringItems = {"拍照", "相册选择"};
            sheetDialog = new ActionSheetDialog(this, stringItems, null);
        }
        sheetDialog.isTitleShow(false);
        sheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    L.d("patientTag", "patient:拍照");
                    PictureUtils.INSTANCE.onPickFromCapture(NormalGoodsDetailActivity.this, false, true, true,188);
                } else {
                    L.d("patientTag", "patient:相册");
                    PictureUtils.INSTANCE.onPickFromGallery(NormalGoodsDetailActivity.this, mediaList, false, true, true, false, maxSelectPic);
                }
                sheetDialog.dismiss();
            }
        });
        if (!sheetDialog.isShowing())
            sheetDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results for 188 go to statusTool when it exists.
        if (requestCode == 188 && resultCode == RESULT_OK && statusTool != null) {
            statusTool.setActivityResult(requestCode, resultCode, intent);
        }
        // 20001 returns from bidding: replays any websocketData frame through setWebSocket, asks
        // for a token if disconnected, and reinstalls the callback with type 20001 so the next
        // message after a failure reloads the detail.
        if (requestCode == 20001) {
            if (intent != null && intent.getStringExtra("websocketData") != null) {
                setWebSocket(intent.getStringExtra("websocketData"));
            }
            if (WebSocketService.getInstance() == null) {
                return;
            }
            if (!WebSocketService.getInstance().isConnected()) {
                WebSocketService.getInstance().getSigalRToken();
            }
            setWebSocketFun(requestCode);
        }
        // 400 returns from the offer screens and reloads the detail.
        if(requestCode == 400 && !Util.isTextNull(productId)){
            getCommodityDetail();
        }
    }

    /**
     * 下架审批
     */
    private void applyShelf(String wantTime, String content) {
        // Submits a take-down request with the chosen time and remark; success closes the picker
        // and re-reads the status so the seller bar shows it submitted. Failure keeps the picker
        // open and toasts.
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().applyShelf(cardInfoBean.ID + "", wantTime, content), new BaseLoadListener<Object>() {
            @Override
            public void success(Object data) {
                statusTool.dismiss();
                ToastUtils.show(getString(R.string.please_description_success));
                getOffShelfStatus();
            }

            @Override
            public void fail(String testMsg) {
                ToastUtils.show(testMsg);

            }

            @Override
            public void subDis(Disposable d) {

            }
        });
    }

    @Override
    public void onImageDelCallBack(int position) {
        // Forwarded to the bargain popup, which owns the photo grid.
        bargainPopupWindow.onImageDelCallBack(position);
    }

    @Override
    public void photoSelector(Intent data, int requestCode) {
        bargainPopupWindow.photoSelector(data, requestCode);
    }


    /**
     * True only when v is the title and the touch lies outside its window bounds; edges count as
     * outside because the comparisons are strict. The description is a WebView, so it never passes
     * the TextView check.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof TextView)) {
            if (v.getId() == R.id.tv_goods_detail_title || v.getId() == R.id.tv_goods_detail_description) {
                int[] leftTop = {0, 0};
                v.getLocationInWindow(leftTop);
                int left = leftTop[0];
                int top = leftTop[1];
                int bottom = top + v.getHeight();
                int right = left + v.getWidth();
                if (event.getX() > left && event.getX() < right
                        && event.getY() > top && event.getY() < bottom) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On touch-down a focused title sets isCopy to 1 and a focused description to 2. A tap
        // outside the title while isCopy is 1 turns selection off and on, which drops the current
        // selection. isCopy is not reset afterwards, and the event always reaches super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (null != v && v.getId() == R.id.tv_goods_detail_title) {
                isCopy = 1;
            } else if (null != v && v.getId() == R.id.tv_goods_detail_description) {
                isCopy = 2;
            }
            if (isShouldHideInput(v, ev)) {
                if (isCopy == 1) {
                    tv_goods_detail_title.setTextIsSelectable(false);
                    tv_goods_detail_title.setTextIsSelectable(true);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public String getActivitySimpleName() {
        return "NormalGoodsDetailActivity";
    }
}
