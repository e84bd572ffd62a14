package com.callavio.card.goods;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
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

public class NormalGoodsDetailActivity extends BaseActivity implements ImageDelCallBack, PhotoUtil.IntentPhotoSelector {
    //界面控件
    private Banner banner;     //banner控件
    private TextView tv_goods_detail_title;  //标题
    private TextView tv_goods_detail_end_time;   //拍卖结束时间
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
    private TextView tv_goods_detail_rmb_price, tvGoPai;  //商品人民币标价
    private LinearLayout ll_goods_detail_bargain_and_buy;//底部两个按钮
    private TextView tv_goods_detail_bargain;//底部砍价按钮
    private TextView tv_new_buy_good;
    private TextView tv_buy_good;
    private TextView tv_goods_detail_buy;//底部购买按钮
    private TextView tv_goods_detail_auction_num;  //竞价次数
    private TextView tv_goods_detail_inventory_num;
    //value
    private String productId = "";
    private String orderDetailId = "";
    private NestedScrollView goods_detail_nsv;
    private TextView tv_goods_detail_auction_record;  //出价记录
    private AuctionCheckBean auctionCheckBean;
    private ShowTimeTool showTimeTool;
    private LinearLayout ll_goods_detail_description;
    private TextView tv_sell_up_and_drop;
    private TextView tv_sell_up, tv_sell_ed, tv_searchs;
    private HttpGetDetail httpGetDetail;
    private ActionSheetDialog sheetDialog = null;
    private View view_line1;

    private CardInfoBean cardInfoBean = new CardInfoBean();//拍品信息

    private boolean isCheck = false;//用户是否点击过跳转图标
    private Handler handler = null;
    private int cartCunt;
    private boolean isStore = true;
    private String httpUrl = "";
    private TextView textTitle;
    private View skeleton, image_back_ske, image_back_skeAAA, image_btn_customerAAA, image_btn_sharaAAA;
    private View ivLaHei;
    private StoreDetailBean storeDetailBean = new StoreDetailBean();
    private Button btn_history;
    private LinearLayout lySell, lyWeb, lyPsa, lyNewBuy, lyProductStatus, lyPop, lyTuiTag, lyAuto;
    private LinearLayout lyAll;
    private PhotoUtil photoUtil;
    private GoodActionSocketBean goodActionSocketBean;
    private TextView tvPopN, tvPopHigher, tvAddGoods, tvZhiYou;
    private TextView tv_goods_detail_rule_, tv_goods_detail_rule_new, tv_goods_detail_pay_guarantee, tv_goods_detail_rule;
    private LinearLayout ll_official_Goods, ll_goods_detail_ship_pirce;
    private TextView tv_goods_detail_service_price;
    private LinearLayout lyPopHigher, lyPing;
    private TextView tvTran, tv_day;
    private LinearLayout lyFlow;
    private CheckBox flow;
    private StatusTool statusTool;
    private CustomDialog.Builder tool;
    private HistoryTool historyTool;
    private TextView psa, psaN, autoN;
    private ImageView imageCar;
    //异常界面
    private LinearLayout rl_error, ll_head;
    private SuperTextView tv_error_refresh;
    private BargainPopupWindow bargainPopupWindow;
    private int isCopy = 0;
    //底部
    private List<HomeTopBannerBean> homeTopBannerBeanList = new ArrayList<>();
    private HomeTopBannerAdapter homeTopBannerAdapter;
    private RecyclerView recyclerChild, recyclerHot;
    private TextView tv_recommend;
    private boolean isAttention = false;//是否已经关注了该卖家
    private Boolean isSeller;
    private AuctionRecordPopupWindow auctionRecordPopupWindow;
    private boolean isShowHot = false;
    private UserInfo sellerUserinfo = null;
    private WebView tv_goods_detail_description;
    private boolean connected = false;
    private String NewPostageMoney = "0.00";
    private String Fee = "0.00";
    private TextView tv_goods_detail_us_ship;
    boolean isWebSocketFail = false;
    private List<String> arrayTitleList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        EventBus.getDefault().register(this);
        isWebSocketFail = Util.getWebSokctValue(this);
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
        image_btn_customerAAA.setOnClickListener((v) -> {
            Intent intent = new Intent(this, RegistrationProtocolActivity.class);
            SharedPreferences sharedPreferencesGoods = getSharedPreferences("userinfo", MODE_MULTI_PROCESS);
            // The nickname is pasted into the JSON text without escaping, so a quote in the name
            // would break the JSON.
            String aaaGoods = "{\"nickName\":\"" + sharedPreferencesGoods.getString("realName", "") + "\"}";
            Object deviceId = AppConfigurationHelper.Companion.getAndroidID(this);
            String url = "";
            try {
                url = URLEncoder.encode(httpUrl, "UTF-8");
                Log.d("urlTTag", "url:" + url);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            String paramsInfo = "{\"ItemName\":\"" + cardInfoBean.ID + "\"}";
            // The user id is used when one is stored (the -1 default means none); otherwise the
            // Android ID identifies the device. If encoding fails, url stays empty and the raw
            // httpUrl is passed instead.
            String webUrl = String.format(HttpUrl.HTTP_URL_SEVEN_MOR, sharedPreferencesGoods.getInt("id", -1) != -1 ? Integer.valueOf(sharedPreferencesGoods.getInt("id", -1)) : deviceId, aaaGoods, url.equals("") ? httpUrl : url, getResources().getString(R.string.strings_card_detail), getResources().getString(R.string.string_seven_language), paramsInfo);
            Log.d("webUrlTag", "webUrl:" + webUrl);
            intent.putExtra("webUrl", webUrl);
            intent.putExtra("activityTitle", getResources().getString(R.string.string_to_customer_service));
            startActivity(intent);
            // Set so that leaving later skips result code 10090.
            isCheck = true;
            Util.ActivitySkip(this);
        });
        image_back_skeAAA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Result 10090 is only reported when the user has not gone on to customer service
                // from here.
                if (!isCheck)
                    NormalGoodsDetailActivity.this.setResult(10090);
                NormalGoodsDetailActivity.this.finish();
                Util.ActivityExit(NormalGoodsDetailActivity.this);
            }
        });
        image_btn_sharaAAA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Util.judgeInternet(NormalGoodsDetailActivity.this)) {
                    return;
                }
                // Sharing needs the loaded item; the network check comes first so nothing opens
                // offline.
                if (cardInfoBean == null) return;
                ShareBoard shareBoard = new ShareBoard(NormalGoodsDetailActivity.this, cardInfoBean);
                shareBoard.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        });
        // The skeleton hides the real layout until the detail request finishes.
        showSkeleton();
        // The banner starts at position 1.
        banner.setStartPosition(1);
        handler = new Handler();

        initDataForegroundCallbacks();

        // The photo helper is tied to the bargain popup's grid, allowing up to 5 images, and
        // handed back to the popup; the popup must exist first.
        bargainPopupWindow = new BargainPopupWindow(this, productId);
        photoUtil = new PhotoUtil(this, bargainPopupWindow.returnGrid(), R.drawable.camera_take_pic, 5);
        bargainPopupWindow.setPhotoUtil(photoUtil);
        setHotListData();

        rl_error = findViewById(R.id.rl_error);
        tv_error_refresh = findViewById(R.id.tv_error_refresh);
        tv_error_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry hides the error view and shows the skeleton again before the same
                // request is repeated.
                rl_error.setVisibility(View.GONE);
                showSkeleton();
                getCommodityDetail();
            }
        });
        rl_error.setVisibility(View.GONE);
        // Without a product id neither the detail request nor the socket is started, so the page
        // stays on the skeleton.
        if (!Util.isTextNull(productId)) {
            getCommodityDetail();
            initWebSocket();
        }
    }

    private void showSkeleton() {
        // Called both at creation and on retry; it looks up the views again and rebinds the back
        // button each time.
        lyAll = findViewById(R.id.lyAll);
        lyAll.setVisibility(View.GONE);
        skeleton.setVisibility(View.VISIBLE);
        ImageView image_re = skeleton.findViewById(R.id.one);
        ImageView image_big = skeleton.findViewById(R.id.two);
        ImageView image_samer = skeleton.findViewById(R.id.three);
        ImageView image_samer1 = skeleton.findViewById(R.id.four);
        image_back_ske = skeleton.findViewById(R.id.image_back_ske);
        image_back_ske.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isCheck)
                    NormalGoodsDetailActivity.this.setResult(10090);
                NormalGoodsDetailActivity.this.finish();
                Util.ActivityExit(NormalGoodsDetailActivity.this);
            }
        });
        // Animated placeholders shown while loading.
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
        getWindowManager().getDefaultDisplay().getSize(point);
        int screeHeight = point.y;
        int screeWidth = point.x;
        //view的显示范围
        Rect viewRect = new Rect(0, 0, screeWidth, screeHeight);
        //获取view的坐标
        int[] viewPoint = new int[2];
        goods_detail_store.getLocationInWindow(viewPoint);
        if (goods_detail_store.getLocalVisibleRect(viewRect)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Work is stopped and the banner halted whenever the page leaves the foreground.
        closeMethod();
        banner.stop();
    }

    @Subscriber
    private void update(GoodsEvent event) {
        getCommodityDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clearing the stored join data means a later detail page does not reuse this item's
        // socket room.
        Util.setWebSocketJoinData(this, "");
    }

    private void initDataForegroundCallbacks() {
        // A listener is added on every creation and never removed here, so it can still fire after
        // this page is destroyed.
        ForegroundCallbacks.get().addListener(new ForegroundCallbacks.Listener() {
            @Override
            public void onBecameForeground() {
                LogUtil.e(NewAuctionActivity.class, "当前程序切换到前台");
                Util.setBecameForeground(NormalGoodsDetailActivity.this, true);
                // The connection flag is reset before reconnecting, so coming back to the
                // foreground always opens a fresh socket.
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
            // Pushes only carry the price and bid list, so the item is refetched with the new
            // price to bring the rest of the page up to date.
            httpGetCommodity(goodActionSocketBean.getArguments().getNowPrice());
            boolean isHigher = false;
            // The top bid is compared against the current user's id; when someone else leads but
            // the user appears further down the list, the price turns red.
            if (!goodActionSocketBean.getArguments().getList().get(0).getAuctionUserID().equals(Util.getUserIdFromSharedPreferce(NormalGoodsDetailActivity.this))) {
                for (int jj = 0; jj < goodActionSocketBean.getArguments().getList().size(); jj++) {
                    if (String.valueOf(Util.getUserIdFromSharedPreferce(NormalGoodsDetailActivity.this)).equals(goodActionSocketBean.getArguments().getList().get(jj).getAuctionUserID())) {
                        isHigher = true;
                        break;
                    }
                }
                // Both branches set the same red color, so being outbid gives red whether or not
                // the leading bid was automatic.
                if (isHigher && goodActionSocketBean.getArguments().getList().get(0).getIsAuto() != 1) {
                    // The color is only set when it differs, which avoids redundant redraws on
                    // every push.
                    if (tv_goods_detail_rmb_price.getTextColors().getDefaultColor() != getResources().getColor(R.color.E02020)) {
                        tv_goods_detail_rmb_price.setTextColor(getResources().getColor(R.color.E02020));
                    }
                } else if (isHigher) {
                    if (tv_goods_detail_rmb_price.getTextColors().getDefaultColor() != getResources().getColor(R.color.E02020))
                        tv_goods_detail_rmb_price.setTextColor(getResources().getColor(R.color.E02020));
                }
            }
            // The leader check compares against the id turned into a String, while the check above
            // compares the raw value; when the user leads, the price turns green.
            if (goodActionSocketBean.getArguments().getList().get(0).getAuctionUserID().equals(String.valueOf(Util.getUserIdFromSharedPreferce(NormalGoodsDetailActivity.this)))) {
                if (tv_goods_detail_rmb_price.getTextColors().getDefaultColor() != getResources().getColor(R.color.c_69BA2B))
                    tv_goods_detail_rmb_price.setTextColor(getResources().getColor(R.color.c_69BA2B));
            }

            // The record popup is only refreshed while it is open; a closed popup gets its data
            // when it is next shown.
            if (auctionRecordPopupWindow != null && auctionRecordPopupWindow.isShowing()) {
                auctionRecordPopupWindow.setWebSockData(NormalGoodsDetailActivity.this, cardInfoBean);
            }
        }
    };
    /**
     * Posted to refetch the whole detail when a push needs more than a price refresh.
     */
    Runnable runnableGoodsUi = new Runnable() {
        @Override
        public void run() {
            getCommodityDetail();
        }
    };
}
