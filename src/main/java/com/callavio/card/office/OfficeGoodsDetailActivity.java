/*
 * Shows one brand-zone product page and keeps it in step with the server. onCreate reads the
 * product id from the intent and shows a skeleton placeholder. It then starts the default-address
 * request and the detail and cart-count requests one after the other, without waiting between
 * them. When the detail arrives, getCommodityDetail stores it in data and calls changeHeader,
 * which binds the view fields, before initBanner, setInfoData, setPost and the store-card request
 * use those fields. setPost reads price, which setInfoData writes, and ProviceName, which the
 * address request writes. Pull-to-refresh, the error retry button and the end of a sale countdown
 * all request the detail again.
 */
package com.callavio.card.office;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.callavio.card.AddressTranBean;
import com.callavio.card.BaseActivity;
import com.callavio.card.MyImageViewActivity;
import com.callavio.card.OfficialAllStoreListBean;
import com.callavio.card.OfficialChildGoodsConditionBean;
import com.callavio.card.OfficialDetailBean;
import com.callavio.card.OfficialShoppingCartBean;
import com.callavio.card.R;
import com.callavio.card.adapter.OfficialBrandListAdapter;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.kt.utils.OfficialDataHelper;
import com.callavio.card.kt.utils.OfficialHttpManager;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.order.util.OrderButtonUtils;
import com.callavio.card.user.merchants.RegistrationProtocolActivity;
import com.callavio.card.util.AllRecyclerView;
import com.callavio.card.util.AmountCalculation;
import com.callavio.card.util.AppConfigurationHelper;
import com.callavio.card.util.DisplayUtil;
import com.callavio.card.util.GlideUtils;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.ShareBoard;
import com.callavio.card.util.Util;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.transformer.RotateYTransformer;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 品牌专区商品详情页面
 */
public class OfficeGoodsDetailActivity extends BaseActivity {

    SmartRefreshLayout smart_refresh;
    private Banner banner;
    private List<String> homeTopBannerBeanList = new ArrayList<>();
    private OfficeBannerAdapter officeBannerAdapter;
    private TextView tv_goods_detail_title;
    private TextView tv_goods_detail_rmb_price;
    private LinearLayout ll_goods_detail_description;
    private AllRecyclerView rvdescription;
    private BaseQuickAdapter adapter;
    private LinearLayout ll_head;
    private TextView tv_goods_detail_inventory_num;
    /**
     * Province of the user's default address, cut at the first '-'. It is emptied when the user is
     * logged out or has no addresses. setPost tests shipping template provinces against it.
     */
    private String ProviceName="";
    /**
     * Written by setInfoData only when the price is shown and the helper returns a condition;
     * otherwise it keeps its earlier value, 0.0 before any load. setPost compares it with
     * free-shipping thresholds.
     */
    private double price;
    private TextView tv_goods_detail_us_ship;
    private TextView tv_goods_detail_pay_guarantee;
    /**
     * Taken from the "productId" intent extra and sent as "id" with every detail request; if the
     * extra is missing it stays null.
     */
    private String productId = "";
    /**
     * Reset and summed over all conditions on each setInfoData call; zero or less makes the page
     * show the item as sold out.
     */
    int AllSoldNumber = 0;
    /**
     * The logged-in user's buy plus sell favorable counts, read once in onCreate and 0 when logged
     * out. A login after the page opens does not change it until the activity is created again.
     */
    int allFavorableCount = 0;
    private SuperTextView tv_error_refresh;
    private View skeleton;//骨架布局
    private TextView tv_buy_good;
    private TextView tvQi;
    private LinearLayout rl_error;
    private ImageView tvCartNumber;
    private TextView tvAddGoods;
    private ImageView iv_goods_detail_status_type;
    private LinearLayout ll_official_Goods;
    private ImageView mIvCard;
    private TextView tv_day;
    private TextView tv_h;
    private TextView tv_m;
    private TextView tv_s;
    private LinearLayout lyAll;
    private OfficialBrandListAdapter brandAdapter;
    private AllRecyclerView recycler_view;
    private View image_back_skeAAA;
    private View image_back_ske;//骨架页面的返回
    private View image_btn_customerAAA;
    private View image_btn_sharaAAA;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office_goods_detail);
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, and the value goes into the
        // request map unchanged.
        productId = intent.getStringExtra("productId");
        banner = (Banner) findViewById(R.id.goods_detail_banner);
        smart_refresh = findViewById(R.id.smart_refresh);
        rl_error = findViewById(R.id.rl_error);
        recycler_view = findViewById(R.id.recycler_view);
        rvdescription = findViewById(R.id.rvdescription);
        // Besides showing the placeholder, this binds the skeleton header buttons and the error
        // retry handler.
        showSkeleton();
        tv_goods_detail_inventory_num = findViewById(R.id.tv_goods_detail_inventory_num);
        lyAll = findViewById(R.id.lyAll);
        // Content stays hidden until a non-null detail response arrives.
        lyAll.setVisibility(View.GONE);
        // Only pull-to-refresh is active, so the load-more callback below is never reached.
        smart_refresh.setEnableLoadMore(false);
        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull reloads both the detail and the cart badge, but not the address.
                getNewData();
            }
        });
        banner.setStartPosition(1);
        if (Util.judgeIsLogin(this)) {
            UserInfo userInfo = Util.getUserInfo(OfficeGoodsDetailActivity.this);
            if (userInfo != null) {
                // The sum is later compared with the product's required evaluation count in
                // setInfoData.
                allFavorableCount = userInfo.buyFavorableCount + userInfo.sellFavorableCount;
            }
        }
        //每次进去判断是否有地址
        getUserAddress();
        // The address request above may still be running when the detail returns, in which case
        // setPost sees an empty province.
        getNewData();
    }

    /**
     * 骨架屏的显示
     */
    private void showSkeleton() {
        //骨架
        skeleton = findViewById(R.id.skeleton);
        // Runs at creation and again on each retry. Every call finds the views again, registers
        // the listeners again and restarts the GIF loads.
        skeleton.setVisibility(View.VISIBLE);
        ImageView one = skeleton.findViewById(R.id.one);
        ImageView two = skeleton.findViewById(R.id.two);
        ImageView three = skeleton.findViewById(R.id.three);
        ImageView four = skeleton.findViewById(R.id.four);
        ImageView oneBottom = skeleton.findViewById(R.id.oneBottom);
        image_back_ske = skeleton.findViewById(R.id.image_back_ske);
        image_back_skeAAA = findViewById(R.id.image_back_skeAAA);
        TextView tvTitile = findViewById(R.id.tvTitile);
        tvTitile.setText("商品详情");
        image_btn_customerAAA = findViewById(R.id.image_btn_customerAAA);
        image_btn_sharaAAA = findViewById(R.id.image_btn_sharaAAA);
        tv_error_refresh = findViewById(R.id.tv_error_refresh);
        // A retry requests only the product detail; the cart badge and address are not reloaded.
        tv_error_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //刷新
                rl_error.setVisibility(View.GONE);
                showSkeleton();
                getCommodityDetail();
            }
        });
        image_back_skeAAA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Util.ActivityExit(OfficeGoodsDetailActivity.this);
            }
        });
        // Animated GIF resources fill the skeleton's image views while the detail loads.
        Glide.with(this)
                .asGif()
                .load(R.mipmap.ic_re).into(one);
        Glide.with(this)
                .asGif()
                .load(R.mipmap.ic_re).into(oneBottom);
        Glide.with(this)
                .asGif()
                .load(R.mipmap.ic_big).into(two);
        Glide.with(this)
                .asGif()
                .load(R.mipmap.ic_smer).into(three);
        Glide.with(this)
                .asGif()
                .load(R.mipmap.ic_smer).into(four);

        // This is the skeleton header's customer-service button; it does nothing until a detail
        // response has been stored in data.
        image_btn_customerAAA.setOnClickListener(v -> {
            if (data==null){
                return;
            }
            String beanString = "";
            // The title is sent only when the condition list is non-null; otherwise the business
            // data carries an empty name.
            if (data.getCommodity().getConditions() != null) {
                beanString = data.getCommodity().getTitle();
            }
            Intent intent = new Intent(OfficeGoodsDetailActivity.this, RegistrationProtocolActivity.class);
            SharedPreferences preferences = getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS);
            String productData = Uri.encode("{\"nickName\":" + JSONObject.quote(preferences.getString("realName", "")) + "}");
            String businessData = "{\"BrandZoneItemName\":\"" + beanString + "\"}";
            AppConfigurationHelper.Companion appConfigurationHelper = AppConfigurationHelper.Companion;
            String androidId = appConfigurationHelper.getAndroidID(OfficeGoodsDetailActivity.this);
            // The user id from preferences is used when present, and -1 means none, in which case
            // the Android ID is sent instead. String.format fills the template in argument order.
            // The nickname is quoted as JSON and URL-encoded; the business value is built as JSON
            // by concatenation, so quotes in the title are not escaped.
            String sevenUrl = String.format(HttpUrl.HTTP_URL_SEVEN_MOR,
                    preferences.getInt("id", -1) != -1 ? preferences.getInt("id", -1) : androidId,
                    productData, "", "品牌专区卡片详情", getResources().getString(R.string.string_seven_language), businessData);
            // The target screen reads the web address and its title from these two extras.
            intent.putExtra("webUrl", sevenUrl);
            intent.putExtra("activityTitle", getResources().getString(R.string.string_to_customer_service));

            startActivity(intent);
            Util.ActivitySkip(OfficeGoodsDetailActivity.this);
        });
        image_btn_sharaAAA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CardInfoBean cardInfoBean = new CardInfoBean();
                if (data==null){
                    return;
                }
                // When the condition list is null, the share board opens with an unfilled
                // CardInfoBean.
                if (data.getCommodity().getConditions() != null) {
                    // The first commodity image becomes the share thumbnail, so the image list
                    // needs at least one entry here.
                    cardInfoBean.TitImg = data.getCommodity().getImgs().get(0).toString();
                    cardInfoBean.Title = data.getCommodity().getTitle();
                    cardInfoBean.ShareDes = data.getCommodity().getTitle();
                    cardInfoBean.ShareUrl = HttpUrl.office_share + data.getCommodity().get_id();
                }
                ShareBoard shareBoard = new ShareBoard(OfficeGoodsDetailActivity.this, cardInfoBean, 5);
                // The board is anchored to the bottom of the window's decor view.
                shareBoard.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        });
    }

    /**
     * Last non-null detail response, null until the first load succeeds; the header buttons and
     * the freight popup read it.
     */
    OfficialDetailBean data;

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Called from onCreate, pull-to-refresh and two seconds after a countdown ends.
     */
    public void getNewData() {
        getCommodityDetail();
        tvCartNumber = findViewById(R.id.tvCartNumber);
        // The badge is hidden first and shown again only if the cart count comes back above zero.
        tvCartNumber.setVisibility(View.GONE);
        //判断是否登录
        if (Util.judgeIsLogin(this)) {
            getCardNumber();
        } else {
            tvCartNumber.setVisibility(View.GONE);
        }
    }

    /**
     * 获取收获地址
     */
    private void getUserAddress() {
        if (Util.judgeIsLogin(this)) {
            // Requests the user's addresses with the fixed arguments 999 and 1. The result only
            // sets ProviceName, and a failed request leaves the value unchanged.
            BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().getMyAddress("" + Util.getUserIdFromSharedPreferce(this), 999, 1), new BaseLoadListener<List<AddressTranBean>>() {
                @Override
                public void success(@Nullable List<AddressTranBean> response) {
                    if (response == null) {
                        return;
                    }
                    if (response.size() > 0) {
                        // Every default address with a non-empty province overwrites the value, so
                        // the last such entry wins. If there is none, ProviceName keeps what it
                        // had.
                        for (int i = 0; i < response.size(); i++) {
                            if (response.get(i).getIsDefault()) {
                                //是默认地址
                                if (!TextUtils.isEmpty(response.get(i).getProvice())) {
                                    ProviceName = response.get(i).getProvice();
                                }
                            }
                        }
                        // Keeps only the text before the first '-': "A-B" becomes "A", and a value
                        // without '-' is unchanged.
                        if (ProviceName.contains("-")) {
                            ProviceName = ProviceName.substring(0, ProviceName.indexOf("-"));
                        }
                    } else {
                        //也就是没有获取到地址
                        ProviceName = "";
                    }
                }

                @Override
                public void fail(@Nullable String errMsg) {

                }

                @Override
                public void subDis(@NonNull Disposable d) {

                }
            });
        } else {
            // Logged-out users have no province, so setPost finds no matching province and falls
            // back to the first template detail.
            ProviceName = "";
        }
    }


    /**
     * 购物车的数量
     */
    private void getCardNumber() {
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        // The count query is keyed only by the buyer id stored in shared preferences.
        map.put("buyerId", Util.getUserIdFromSharedPreferce(this));
        OfficialHttpManager.Companion.getShopCardNum(map, new Function1<OfficialShoppingCartBean, Unit>() {
            @Override
            public Unit invoke(OfficialShoppingCartBean officialShoppingCartBean) {
                if (officialShoppingCartBean != null) {
                    // Only a positive count shows the badge view; the count itself is not written
                    // into it.
                    if (officialShoppingCartBean.getCount() > 0) {
                        tvCartNumber.setVisibility(View.VISIBLE);
                    } else {
                        tvCartNumber.setVisibility(View.GONE);
                    }
                } else {
                    tvCartNumber.setVisibility(View.GONE);
                }
                return null;
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // closeMethod is inherited and runs on every pause.
        closeMethod();
    }

    /**
     * 获取商品详情
     */
    private void getCommodityDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        // The detail is requested with the single key "id" holding productId.
        map.put("id", productId);

        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIDataOfficial().GetCommodityById(map), new BaseLoadListener<OfficialDetailBean>() {
            @Override
            public void success(@Nullable OfficialDetailBean response) {
                // Both hides are posted to the views' message queues, so they run on the UI thread
                // after the current callback.
                skeleton.post(new Runnable() {
                    @Override
                    public void run() {
                        skeleton.setVisibility(View.GONE);
                    }
                });
                rl_error.post(new Runnable() {
                    @Override
                    public void run() {
                        rl_error.setVisibility(View.GONE);
                    }
                });
                // Ends the pull-to-refresh spinner on both success and failure.
                smart_refresh.finishRefresh();
                // A null body still counts as success. The skeleton and error views are hidden
                // while the content stays hidden.
                if (response != null) {
                    lyAll.setVisibility(View.VISIBLE);
                    data = response;
                    // changeHeader binds the view fields that setInfoData writes to. On the first
                    // load, running setInfoData before it would find those fields null.
                    changeHeader();
                    initBanner(response);
                    setInfoData(response);
                    // setPost() reads price and ProviceName. price is the lowest condition price
                    // that setInfoData() shows, and the "full amount free shipping" check compares
                    // it with the threshold. ProviceName comes from getUserAddress(), which may
                    // still be loading here, in which case it is "".
                    setPost(response);
                    // The store card is requested only when the postage block names a store id.
                    if (response.getPostage() != null && response.getPostage().getStoreId() != null) {
                        getData(response.getPostage().getStoreId());
                    }
                } else {
                    lyAll.setVisibility(View.GONE);
                }
            }

            @Override
            public void fail(@Nullable String errMsg) {
                smart_refresh.finishRefresh();
                lyAll.setVisibility(View.GONE);
                // Both changes wait 500 ms, so the skeleton stays on screen briefly before the
                // error panel replaces it.
                skeleton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        skeleton.setVisibility(View.GONE);
                    }
                }, 500);
                rl_error.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rl_error.setVisibility(View.VISIBLE);
                    }
                }, 500);
            }

            @Override
            public void subDis(@NonNull Disposable d) {

            }
        });
    }

    /**
     * Sets the shipping label from the postage template details by testing each detail's province
     * against ProviceName. Cash on delivery, free shipping and a fixed cost are told apart by
     * costType and freeDelivery.
     */
    private void setPost(OfficialDetailBean response) {
        tv_goods_detail_us_ship = findViewById(R.id.tv_goods_detail_us_ship);
        tv_goods_detail_us_ship.setVisibility(View.GONE);
        tv_goods_detail_us_ship.setVisibility(View.VISIBLE);

        //说明有运费范本
        if (response.getPostage() != null && response.getPostage().getDetails() != null) {
                for (int i = 0; i < response.getPostage().getDetails().size(); i++) {
                    String provinceName = response.getPostage().getDetails().get(i).getProvinceName();
                    String costType = response.getPostage().getDetails().get(i).getCostType();
                    boolean freeDelivery = response.getPostage().getDetails().get(i).getFreeDelivery();
                    Double detailMinimumAmount = response.getPostage().getDetails().get(i).getDetailMinimumAmount();
                    Double cost = response.getPostage().getDetails().get(i).getCost();
                    // Before the containment test, the detail's province loses the suffixes 省, 市,
                    // 自治区 and 特别行政区. A detail "X省" becomes "X" and so matches a user province
                    // "X省".
                    if (ProviceName.contains(provinceName.replace("省", "").
                            replace("市", "")
                            .replace("自治区", "").replace("特别行政区", ""))) {
                        //到付
                        if (costType.equals("1")) {
                            tv_goods_detail_us_ship.setText("到付");
                        }else{
                            if (freeDelivery) {
                                //说明是选择了满多少包邮，就是多少钱包邮，如果当前的金额大于设置的包邮，则直接包邮，否则就出多少钱
                                if (price >= detailMinimumAmount) {
                                    tv_goods_detail_us_ship.setText("包邮");
                                } else {
                                    tv_goods_detail_us_ship.setText("邮费:" + "¥" + cost + "元");
                                }
                            } else {
                                tv_goods_detail_us_ship.setText("邮费:" + "¥" + cost + "元");
                            }
                        }
                        // A matching detail sets the label and ends the loop.
                        break;
                    }else{
                        //特殊在于如果没有找到，我们则默认使用第一个
                        String costTypeA = response.getPostage().getDetails().get(0).getCostType();
                        // Each non-matching detail writes the label from detail 0, and the loop
                        // moves on. A later match overwrites it and stops; if no detail matches,
                        // detail 0's label remains.
                        boolean freeDeliveryA = response.getPostage().getDetails().get(0).getFreeDelivery();
                        Double detailMinimumAmountA = response.getPostage().getDetails().get(0).getDetailMinimumAmount();
                        Double costA = response.getPostage().getDetails().get(0).getCost();
                        //到付
                        if (costTypeA.equals("1")) {
                            tv_goods_detail_us_ship.setText("到付");
                        }else{
                            if (freeDeliveryA) {
                                //说明是选择了满多少包邮，就是多少钱包邮，如果当前的金额大于设置的包邮，则直接包邮，否则就出多少钱
                                if (price >= detailMinimumAmountA) {
                                    tv_goods_detail_us_ship.setText("包邮");
                                } else {
                                    tv_goods_detail_us_ship.setText("邮费:" + "¥" + costA + "元");
                                }
                            } else {
                                tv_goods_detail_us_ship.setText("邮费:" + "¥" + costA + "元");
                            }
                        }
                    }
                }
        } else {
            // Without a template or its details the label is hidden, though its click listener is
            // still registered below.
            tv_goods_detail_us_ship.setVisibility(View.GONE);
        }
        tv_goods_detail_us_ship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup receives the whole stored response, not just the postage block.
                new OfficeFreightPopupWindow(OfficeGoodsDetailActivity.this, data);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a running countdown from updating labels or scheduling a reload after
        // the activity is gone.
        if (countDownTime != null) {
            countDownTime.cancel();
        }
    }

    /**
     * Sale countdown timer; any earlier timer is cancelled before a new one is created.
     */
    CountDownTimer countDownTime;
    /**
     * Cleared when a countdown finishes, so the reload that follows does not start another
     * countdown even if the server still reports one.
     */
    boolean isFirst = true;
    /**
     * Backing list for the store-card adapter, filled only when that adapter is first created.
     */
    ArrayList<OfficialAllStoreListBean> listData = new ArrayList<>();

    /**
     * Fills the title, price, stock, purchase buttons, sale status and detail images from the
     * response, using view fields that changeHeader must already have bound.
     */
    private void setInfoData(OfficialDetailBean response) {
        AllSoldNumber = 0;
        tv_goods_detail_title.setText(response.getCommodity().getTitle());
        // With a null condition list no price is set and AllSoldNumber stays 0, so the sold-out
        // state below applies.
        if (response.getCommodity().getConditions() != null) {
            if (response.getCommodity().getConditions().size() > 0) {
                if (response.getCommodity().getShowPrice()) {
                    // The condition returned by OfficialDataHelper supplies both the stored price
                    // and the label. tvQi appears only when there is more than one condition.
                    OfficialChildGoodsConditionBean Min = OfficialDataHelper.Companion.getConditionsLowestPrice(response.getCommodity().getConditions());
                    if (Min != null) {
                        price = Min.getPrice();
                        tv_goods_detail_rmb_price.setText("¥ " + AmountCalculation.decimalDouble(Min.getPrice()));
                        if (response.getCommodity().getConditions().size() > 1) {
                            tvQi.setVisibility(View.VISIBLE);
                        } else {
                            tvQi.setVisibility(View.GONE);
                        }
                    } else {
                        tv_goods_detail_rmb_price.setText("¥ --");
                        tvQi.setVisibility(View.GONE);
                    }
                } else {
                    // With the price hidden the label shows "¥ --" and the price field is not
                    // updated.
                    tv_goods_detail_rmb_price.setText("¥ --");
                    tvQi.setVisibility(View.GONE);
                }
            }
            // The sum is shown as the stock figure: conditions with 3, 0 and 2 give 5.
            for (int i = 0; i < response.getCommodity().getConditions().size(); i++) {
                AllSoldNumber += response.getCommodity().getConditions().get(i).getQuantitySold();
            }
        }
        // Sold out: both buttons are greyed and set unclickable, and this branch registers no
        // click listeners.
        if (AllSoldNumber <= 0) {
            iv_goods_detail_status_type.setVisibility(View.VISIBLE);
            iv_goods_detail_status_type.setImageResource(R.mipmap.icon_goods_sold_out);
            tv_goods_detail_inventory_num.setVisibility(View.GONE);
            tvAddGoods.setClickable(false);//不可点击
            tv_buy_good.setClickable(false);//不可点击
            tv_buy_good.setTextColor(getResources().getColor(R.color.c_A0A0A0));
            tv_buy_good.setBackground(getResources().getDrawable(R.drawable.bg_def_gray));
            tvAddGoods.setTextColor(getResources().getColor(R.color.c_A0A0A0));
            tvAddGoods.setBackground(getResources().getDrawable(R.drawable.bg_def_gray));
        } else {
            iv_goods_detail_status_type.setVisibility(View.GONE);
            //是否显示库存
            if (response.getCommodity().getIsShowQuantitySold()) {
                tv_goods_detail_inventory_num.setVisibility(View.VISIBLE);
                tv_goods_detail_inventory_num.setText(getString(R.string.stock) + "" + AllSoldNumber);
            } else {
                tv_goods_detail_inventory_num.setVisibility(View.GONE);
            }
            //限制好评数量
            if (response.getCommodity().getLimitEvaluation()) {
                tv_goods_detail_pay_guarantee.setVisibility(View.VISIBLE);
                // Purchase is blocked when the required count is greater than the user's total.
                // Requiring 5 with 3 buy and 1 sell favorable counts (total 4) shows the warning;
                // requiring 4 allows it.
                if (response.getCommodity().getEvaluationCount() > allFavorableCount) {
                    tv_goods_detail_pay_guarantee.setVisibility(View.VISIBLE);
                    tv_goods_detail_pay_guarantee.setText("好评不足" + response.getCommodity().getEvaluationCount() + "无法购买");
                    tvAddGoods.setClickable(false);//不可点击
                    tv_buy_good.setClickable(false);//不可点击
                    tv_buy_good.setTextColor(getResources().getColor(R.color.c_A0A0A0));
                    tv_buy_good.setBackground(getResources().getDrawable(R.drawable.bg_def_gray));
                    tvAddGoods.setTextColor(getResources().getColor(R.color.c_A0A0A0));
                    tvAddGoods.setBackground(getResources().getDrawable(R.drawable.bg_def_gray));
                } else {
                    tv_goods_detail_pay_guarantee.setVisibility(View.GONE);
                    // setOnClickListener also makes the view clickable, which undoes a
                    // setClickable(false) left from an earlier load.
                    tv_buy_good.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A logged-out tap opens login instead of the product dialog.
                            if (!Util.judgeIsLogin(OfficeGoodsDetailActivity.this)) {
                                Util.activitySkipLoginActivity(OfficeGoodsDetailActivity.this);
                                return;
                            }
                            buyProduct(response);
                        }
                    });
                    tvAddGoods.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!Util.judgeIsLogin(OfficeGoodsDetailActivity.this)) {
                                Util.activitySkipLoginActivity(OfficeGoodsDetailActivity.this);
                                return;
                            }
                            addShoppingCart(response);
                        }
                    });
                }
            } else {
                tv_goods_detail_pay_guarantee.setVisibility(View.GONE);
                tv_buy_good.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!Util.judgeIsLogin(OfficeGoodsDetailActivity.this)) {
                            Util.activitySkipLoginActivity(OfficeGoodsDetailActivity.this);
                            return;
                        }
                        buyProduct(response);
                    }
                });
                tvAddGoods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!Util.judgeIsLogin(OfficeGoodsDetailActivity.this)) {
                            Util.activitySkipLoginActivity(OfficeGoodsDetailActivity.this);
                            return;
                        }
                        addShoppingCart(response);
                    }
                });
            }
        }
        //判断商品状态，0：下架，1：上架
        if (response.getCommodity().getStatus() == 1) {//上架
            ll_head.setVisibility(View.GONE);
            ll_official_Goods.setVisibility(View.VISIBLE);
            tv_buy_good.setVisibility(View.VISIBLE);
        } else if (response.getCommodity().getStatus() == 0) {//下架
            ll_head.setVisibility(View.GONE);
            ll_official_Goods.setVisibility(View.GONE);
            // The off-shelf badge replaces any sold-out badge set above, and the stock line is
            // hidden.
            iv_goods_detail_status_type.setVisibility(View.VISIBLE);
            iv_goods_detail_status_type.setImageResource(R.mipmap.icon_xia);
            tv_goods_detail_inventory_num.setVisibility(View.GONE);
        } else if (response.getCommodity().getCountDown() > 0 && isFirst) {//第一次且倒计时未结束
            // Any other status with time left starts a countdown, but only while isFirst is true;
            // the buy button stays hidden until then.
            ll_head.setVisibility(View.VISIBLE);
            // The earlier timer is cancelled first, so two timers never write the same labels.
            if (countDownTime != null) {
                countDownTime.cancel();
            }
            // getCountDown is treated as seconds: 90061 becomes 90,061,000 ms, with a tick every
            // 1000 ms.
            countDownTime = new CountDownTimer(1000L * response.getCommodity().getCountDown(), 1000) {
                // 参数依次为总时长,和计时的时间间隔

                // 计时过程显示，每间隔一秒调用
                @Override
                public void onTick(long millisUntilFinished) {
                    //天
                    long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                    //小时
                    long hour = (millisUntilFinished / (60 * 60 * 1000) - day * 24);
                    //分
                    long min = ((millisUntilFinished / (60 * 1000)) - day * 24 * 60 - hour * 60);
                    //秒
                    long s = (millisUntilFinished / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
                    // With 90,061,000 ms left, the split above gives 1 day, 1 hour, 1 minute and 1
                    // second, shown as 1d 01h 01m 01s.
                    tv_day.setText(getTimeDay(day) + "d");
                    tv_h.setText(getHour(hour) + "h");
                    tv_m.setText(getMinute(min) + "m");
                    tv_s.setText(getSecond(s) + "s");
                }

                // 计时完毕时触发
                @Override
                public void onFinish() {
                    // isFirst is cleared before the reload, so the refreshed response falls
                    // through to hiding the countdown header.
                    isFirst = false;
                    tv_day.setText("0d");
                    tv_h.setText("0h");
                    tv_m.setText("0m");
                    tv_s.setText("0s");
                    ll_head.setVisibility(View.GONE);
                    // The reload waits 2000 ms and is posted to the looper of the thread running
                    // onFinish.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {//倒计时完成后再来请求最新的数据
                            getNewData();
                        }
                    }, 2000);
                }
            }.start();
            tv_buy_good.setVisibility(View.GONE);
        } else {
            // The remaining cases, including a finished countdown, hide the countdown header.
            ll_head.setVisibility(View.GONE);
        }
        //详情图
        if (response.getCommodity().getDetailImgs() != null) {
            ll_goods_detail_description.setVisibility(View.VISIBLE);
            // The adapter is built once, with the first response's image list. Later loads only
            // call notifyDataSetChanged on it and do not hand it the new list.
            if (rvdescription.getAdapter() == null) {
                adapter = new BaseQuickAdapter(R.layout.item_only_image
                        , response.getCommodity().getDetailImgs()) {
                    @Override
                    protected void convert(BaseViewHolder baseViewHolder, Object item) {
                        // Each item is cast to String, so the detail image list must hold image
                        // address strings.
                        String imageUrl = (String) item;
                        GlideUtils.loadImage(mContext, imageUrl, (ImageView) baseViewHolder.itemView.findViewById(R.id.iv_good_image));
                    }

                    @Override
                    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                        super.onBindViewHolder((BaseViewHolder) holder, position);
                    }
                };
                rvdescription.setAdapter(adapter);

                adapter.setNewData(response.getCommodity().getDetailImgs());
            } else {
                rvdescription.getAdapter().notifyDataSetChanged();

            }
        } else {
            ll_goods_detail_description.setVisibility(View.GONE);
        }
        // The cart icon checks login before opening the shopping cart screen.
        mIvCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Util.judgeIsLogin(OfficeGoodsDetailActivity.this)) {
                    Util.activitySkipLoginActivity(OfficeGoodsDetailActivity.this);
                    return;
                }
                Intent mIntent = new Intent(OfficeGoodsDetailActivity.this, ShoppingCartActivity.class);
                startActivity(mIntent);
                Util.ActivitySkip(OfficeGoodsDetailActivity.this);
            }
        });
    }

    /**
     * 获取商家信息
     * storeId
     */
    private void getData(String storeId) {
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        // The store is requested by the single key "id" holding the postage block's store id.
        map.put("id", storeId);
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIDataOfficial().GetStoreMsgById(map), new BaseLoadListener<OfficialAllStoreListBean>() {
            @Override
            public void success(@Nullable OfficialAllStoreListBean response) {
                // A store response also makes the description section visible.
                ll_goods_detail_description.setVisibility(View.VISIBLE);
                // The first response creates the adapter with a one-element list. Later responses
                // only redraw it, and it keeps showing the first store.
                if (recycler_view.getAdapter() == null) {
                    listData.clear();
                    brandAdapter = new OfficialBrandListAdapter();
                    recycler_view.setAdapter(brandAdapter);
                    listData.add(response);
                    brandAdapter.setData(listData);
                } else {
                    recycler_view.getAdapter().notifyDataSetChanged();
                }
                // The listeners are registered again on each response, on the adapter created by
                // the first one.
                brandAdapter.setOnEnterShop(new OfficialBrandListAdapter.IEnterShop() {
                    @Override
                    public void enterShop(int shopId, int position) {
                        // The extra carries the storeId this request was made with, so the brand
                        // screen opens on that store.
                        Intent intent = new Intent(OfficeGoodsDetailActivity.this, MallBrandActivity.class);
                        //将这个店铺信息传到品牌专区，就是打开品牌专区默认就是这家店铺
                        intent.putExtra("selectStored", storeId);//选中的那家店铺
                        startActivity(intent);
                        Util.ActivitySkip(OfficeGoodsDetailActivity.this);
                    }
                });
                brandAdapter.setOnEnterCommodity(new OfficialBrandListAdapter.IEnterCommodity() {
                    @Override
                    public void enterCommodity(int position, String productId) {
                        // A product tapped on the store card opens its own detail page.
                        OrderButtonUtils.startOfficialGoodsDetail(OfficeGoodsDetailActivity.this, productId);
                    }
                });
            }

            @Override
            public void fail(@Nullable String errMsg) {

            }

            @Override
            public void subDis(@NonNull Disposable d) {

            }
        });
    }

    /**
     * The day count is not zero-padded: 3 gives "3".
     */
    private String getTimeDay(long day) {
        return day < 10 ? "" + day : day + "";
    }

    /**
     * Pads to two digits: 7 gives "07" and 12 gives "12"; minutes and seconds below use the same
     * rule.
     */
    private String getHour(long hour) {
        return hour < 10 ? "0" + hour : hour + "";
    }

    private String getMinute(long min) {
        return min < 10 ? "0" + min : min + "";
    }

    private String getSecond(long second) {
        return second < 10 ? "0" + second : second + "";
    }

    /**
     * Opens the product dialog in add-to-cart mode with the id, store id, conditions, title and
     * stock flag. Confirming refreshes the cart badge.
     */
    private void addShoppingCart(OfficialDetailBean response) {
        OfficeProductDialog officeProductDialog = new OfficeProductDialog().getInstance("addShoppingCart", response.getCommodity().get_id(), response.getCommodity().getStoreId(),
                response.getCommodity().getConditions(), response.getCommodity().getTitle(), response.getCommodity().getIsShowQuantitySold());
        officeProductDialog.show(getSupportFragmentManager(), "TcgSellerShopDialog");
        officeProductDialog.setOnClickChooseBtnListener(new OfficeProductDialog.OnClickChooseBtnListener() {
            @Override
            public void onClickConfirm() {
                getCardNumber();
            }

            @Override
            public void onClickCancel() {
            }
        });
    }

    /**
     * Opens the same dialog in buy mode, under the same fragment tag, without a result callback.
     */
    private void buyProduct(OfficialDetailBean response) {
        new OfficeProductDialog().getInstance("buyProduct", response.getCommodity().get_id(), response.getCommodity().getStoreId(),
                response.getCommodity().getConditions(), response.getCommodity().getTitle(), response.getCommodity().getIsShowQuantitySold()).show(getSupportFragmentManager(), "TcgSellerShopDialog");
    }

    @Override
    public String getActivitySimpleName() {
        // Returns a fixed name rather than one built from the class.
        return "OfficeGoodsDetailActivity";
    }

    /**
     * 修改头布局
     */
    private void changeHeader() {
        // Any exception in the header setup is caught and ignored. A missing header view then
        // skips the rest of the header, but the field binding after the try still runs.
        try {
            View mHeaderItem = findViewById(R.id.header_item);
            View etSearch = mHeaderItem.findViewById(R.id.et_search_market_header);
            etSearch.setVisibility(View.GONE);
            View head_btn_back_and_title = mHeaderItem.findViewById(R.id.head_btn_back_and_title);
            head_btn_back_and_title.setVisibility(View.VISIBLE);
            View line = mHeaderItem.findViewById(R.id.line);
            line.setVisibility(View.GONE);
            ImageButton imageBack = mHeaderItem.findViewById(R.id.image_back);
            TextView tv_top_titile = mHeaderItem.findViewById(R.id.tv_top_titile);
            tv_top_titile.setText("商品详情");
            imageBack.setVisibility(View.VISIBLE);
            imageBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    Util.ActivityExit(OfficeGoodsDetailActivity.this);
                }
            });
            ImageButton image_btn_customer = mHeaderItem.findViewById(R.id.image_btn_customer);
            image_btn_customer.setVisibility(View.VISIBLE);
            // Unlike the skeleton copy, this has no null check on data. It is only registered
            // after a successful load has set data.
            image_btn_customer.setOnClickListener(v -> {
                String beanString = "";
                if (data.getCommodity().getConditions() != null) {
                    beanString = data.getCommodity().getTitle();
                }
                Intent intent = new Intent(OfficeGoodsDetailActivity.this, RegistrationProtocolActivity.class);
                SharedPreferences preferences = getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS);
                String productData = Uri.encode("{\"nickName\":" + JSONObject.quote(preferences.getString("realName", "")) + "}");
                String businessData = "{\"BrandZoneItemName\":\"" + beanString + "\"}";
                AppConfigurationHelper.Companion appConfigurationHelper = AppConfigurationHelper.Companion;
                String androidId = appConfigurationHelper.getAndroidID(OfficeGoodsDetailActivity.this);
                String sevenUrl = String.format(HttpUrl.HTTP_URL_SEVEN_MOR,
                        preferences.getInt("id", -1) != -1 ? preferences.getInt("id", -1) : androidId,
                        productData, "", "品牌专区卡片详情", getResources().getString(R.string.string_seven_language), businessData);
                intent.putExtra("webUrl", sevenUrl);
                intent.putExtra("activityTitle", getResources().getString(R.string.string_to_customer_service));

                startActivity(intent);
                Util.ActivitySkip(OfficeGoodsDetailActivity.this);
            });
            ImageButton image_btn_share = mHeaderItem.findViewById(R.id.image_btn_share);
            image_btn_share.setVisibility(View.VISIBLE);
            image_btn_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CardInfoBean cardInfoBean = new CardInfoBean();
                    // As in the skeleton copy, a null condition list leaves the share card
                    // unfilled.
                    if (data.getCommodity().getConditions() != null) {
                        cardInfoBean.TitImg = data.getCommodity().getImgs().get(0).toString();
                        cardInfoBean.Title = data.getCommodity().getTitle();
                        cardInfoBean.ShareDes = data.getCommodity().getTitle();
                        cardInfoBean.ShareUrl = HttpUrl.office_share + data.getCommodity().get_id();
                    }
                    ShareBoard shareBoard = new ShareBoard(OfficeGoodsDetailActivity.this, cardInfoBean, 5);
                    shareBoard.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                }
            });
        } catch (Exception e) {

        }
        // These fields are bound again on every successful load, right before setInfoData uses
        // them.
        tv_goods_detail_title = (TextView) findViewById(R.id.tv_goods_detail_title);
        ll_goods_detail_description = (LinearLayout) findViewById(R.id.ll_goods_detail_description);
        tv_goods_detail_rmb_price = (TextView) findViewById(R.id.tv_goods_detail_rmb_price);
        rvdescription = findViewById(R.id.rvdescription);
        tv_buy_good = findViewById(R.id.tv_buy_good);
        tvQi = findViewById(R.id.tvQi);
        tv_goods_detail_pay_guarantee = findViewById(R.id.tv_goods_detail_pay_guarantee);
        iv_goods_detail_status_type = findViewById(R.id.iv_goods_detail_status_type);
        tvAddGoods = findViewById(R.id.tvAddGoods);
        mIvCard = findViewById(R.id.imageCar);
        ll_official_Goods = findViewById(R.id.ll_official_Goods);
        ll_head = findViewById(R.id.ll_head);
        // The countdown header starts hidden, and setInfoData shows it only for a running
        // countdown.
        ll_head.setVisibility(View.GONE);
        tv_day = findViewById(R.id.tv_day);
        tv_h = findViewById(R.id.tv_h);
        tv_m = findViewById(R.id.tv_m);
        tv_s = findViewById(R.id.tv_s);
    }

    /**
     * Replaces the banner's image list. The banner is configured and started only the first time;
     * later loads just pass the new list to the adapter.
     */
    private void initBanner(OfficialDetailBean response) {
        homeTopBannerBeanList.clear();
        homeTopBannerBeanList.addAll(response.getCommodity().getImgs());
        if (officeBannerAdapter != null) {
            officeBannerAdapter.setDatas(homeTopBannerBeanList);
        } else {
            officeBannerAdapter = new OfficeBannerAdapter(this, homeTopBannerBeanList);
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
                    .setAdapter(officeBannerAdapter);
            //设置点击监听事件
            officeBannerAdapter.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // Hands the image viewer a copy of the current image list together with the
                    // tapped position.
                    List<String> list = new ArrayList<>();
                    list.clear();
                    for (int i = 0; i < homeTopBannerBeanList.size(); i++) {
                        list.add(homeTopBannerBeanList.get(i));
                    }
                    Intent intent2 = new Intent(OfficeGoodsDetailActivity.this, MyImageViewActivity.class);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent2.putExtra("pos", position);
                    intent2.putExtra("list", (Serializable) list);
                    startActivity(intent2);
                }
            });
            // The banner is started only once, after its first setup.
            banner.start();
        }
    }
}
