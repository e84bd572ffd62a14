/*
 * Shows one store's goods as a paged list that can be narrowed by three category levels and sorted
 * by price, with a store header, a notice banner and a cart badge. onCreate shows a loading
 * skeleton, reads the intent extras, builds both adapters and calls GetSearchConfig, which finds
 * the store in one of two ways: by the selectStored id, or by taking entry tabIndex from the store
 * list fetched for StoreType. Once storeId is known, getTabCommodity fetches the category tree.
 * setCommodityData fills the top TabLayout, and setYearData and setVerticaData fill the
 * second-level XTabLayout and the left list. Each selection writes firstID, secondID or thirdID,
 * resets pageIndex and calls getNewCommodities, the single query path, whose result replaces or
 * extends the adapter's data. Activity fields hold this state, and dataMap is rebuilt for every
 * request; switching between grid and list replaces the goods adapter, so its listeners must be
 * attached again each time.
 */
package com.callavio.card.office;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.callavio.card.BaseActivity;
import com.callavio.card.OfficialAllStoreBean;
import com.callavio.card.OfficialChildGoodsBean;
import com.callavio.card.OfficialChildGoodsConditionBean;
import com.callavio.card.OfficialCommodityBean;
import com.callavio.card.OfficialHorizontalChildBean;
import com.callavio.card.OfficialShoppingCartBean;
import com.callavio.card.R;
import com.callavio.card.adapter.MallBrandLeftAdapter;
import com.callavio.card.adapter.OfficialMallBrandAdapter;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.kt.utils.OfficialHttpManager;
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout;
import com.callavio.card.order.util.OrderButtonUtils;
import com.callavio.card.tcg.TcgSellerBean;
import com.callavio.card.util.AnimManager;
import com.callavio.card.util.GlideUtils;
import com.callavio.card.util.Util;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * Implementing OnRefreshLoadMoreListener lets smart_refresh_rights route its pull-to-refresh and
 * load-more gestures straight to onRefresh and onLoadMore below, which only adjust pageIndex
 * before calling the shared goods query.
 */
public class MallBrandActivity extends BaseActivity implements OnRefreshLoadMoreListener {



    private ImageView image_btn_customer;
    private ImageView iv_mall_brand_price;
    private TextView tv_mall_brand_price;
    private TabLayout xtb_one_childs;
    private XTabLayout xtb_two_childs;
    private RecyclerView rcl_one_childs;
    private RecyclerView rcl_two_childs;
    private RecyclerView rcl_three_childs;
    private RecyclerView recyclerRights;
    private ScrollOtherRefreshLayout smart_refresh_rights;
    private TextView mTvBrandSynthesize;
    private LinearLayout ll_v_mall_brand_price;
    private ImageView mIvSearch;
    private ImageView ivSportFilter;
    private ImageView btn_cart_num;
    private LinearLayout lyAllNot;
    private TextView tvNotInfo;
    private TextView tvNoticeMore;
    private LinearLayout rl_error;
    private TitleBar titleBarFor;
    private SuperTextView tv_error_refresh;
    private TextView tv_open;

    private TextView tv_shop_name;
    private ImageView iv_shop_logo;
    private ImageView iv_shop_bg;
    private ImageView im1;
    private ImageView im2;
    private ImageView im3;
    private ImageView im4;
    private ImageView im5;
    private ImageView im6;
    private ArrayMap<Integer, List<OfficialAllStoreBean>> saveMap = new ArrayMap<>();
    private List<OfficialAllStoreBean> shopLists = new ArrayList<>();
    /**
     * Id of the resolved store. It stays empty until GetSearchConfig gets a store back;
     * getNewCommodities sends it as storeId and the search button passes it on as
     * current_store_id.
     */
    private String storeId = "";
    private TextView editText;
    /**
     * Category filters sent as firstLevelId, secondLevelId and thirdLevelId. Each is filled from
     * the getId of the entry chosen at its level. A change at a higher level clears the lower
     * ones, so a new top tab sends empty second and third ids.
     */
    private String firstID = "";
    private String secondID = "";
    private String thirdID = "";
    /**
     * Entries of the left list (third level); position i of the left adapter is entry i here, so a
     * click position is used directly as an index.
     */
    private List<OfficialHorizontalChildBean> boxChildsBeanList = new ArrayList<>();
    /**
     * Entries of the second-level tabs. Index 0 is the entry built by AddAllTab, and tab i of
     * xtb_two_childs is built from entry i, which is why the tab listener and the popup can index
     * this list by tab position.
     */
    private List<OfficialHorizontalChildBean> yearChildsBeanList = new ArrayList<>();
    /**
     * Price sort toggle state. 0 means the next price click sorts ascending and moves to 1; 1
     * means the next click sorts descending and moves back to 0. cleanerAll sets 2, which matches
     * neither branch of the price click handler, so price clicks do nothing until the
     * default-order button sets it back to 0.
     */
    private int type = 0;
    /**
     * Position of the selected second-level tab; the expand popup uses it to preselect the
     * matching tag.
     */
    private int indexOpen = 0;
    /**
     * 1-based page number sent with each goods query, with pageSize items per page. Page 1
     * replaces the list and higher pages append to it.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private String searchJson = "[{\"Key\":\"Status\",\"Value\":\"1\"}]";
    private String newSearchJson = "";
    /**
     * Sort field and direction sent as sort and sortType. An empty sort with desc is the default
     * order; the price button sets lowestprice with asc or desc.
     */
    private String sort = "";
    private String srotType = "desc";
    /**
     * Index into shopLists, taken from the intent's type extra; on the store-list path it picks
     * which store this screen shows.
     */
    private int tabIndex = 0;
    /**
     * Store id from the intent. When it is non-empty, the store is fetched by this id instead of
     * being picked out of the StoreType list.
     */
    private String selectStored = "";
    private MallBrandLeftAdapter mallBrandLeftAdapter;
    private OfficialMallBrandAdapter officialMallBrandAdapter;
    private String TAG = "MallBrandActivityTAG";
    private CustomTabSelectedListener selectedListener;
    private boolean isOneListenerAdded;
    private boolean isTwoListenerAdded = false;
    private HashMap<String, Object> dataMap = new HashMap<>();//参数体
    /**
     * Last cart count from getShopData; 0 when the response is null.
     */
    private int cartCunt;
    /**
     * Store category from the intent, passed to getShopInfo to choose which store list is fetched
     * when no store id was given.
     */
    private int StoreType;
    /**
     * Placeholder layout shown until the first goods response or a failure hides it.
     */
    private View skeleton;

    /**
     * Launch helper. The extra keys must match those read in initView: type is the index into the
     * fetched store list, and storeType chooses which list is fetched.
     */
    public static void start(Context context, String selectStored, int type, int storeType) {
        Intent intent = new Intent(context, MallBrandActivity.class);
        intent.putExtra("selectStored", selectStored);
        intent.putExtra("type", type);
        intent.putExtra("StoreType", storeType);
        context.startActivity(intent);
    }
    /**
     * true lays goods out in a two-column staggered grid with the blastinga item layout; false
     * uses a single column with the area item layout. It is set from the store's type on the id
     * path and flipped by the filter icon.
     */
    public boolean isGridStatus = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_brand);
        // Order matters: initView must find the views before initData uses them, and initData
        // creates officialMallBrandAdapter, which initOnClickListenerAdapter dereferences right
        // away. initData also starts the first network load before the click listeners are wired.
        showSkeleton();
        initView();
        initData();
        initOnClickListener();
        initOnClickListenerAdapter();
    }

    /**
     * Shows the placeholder and starts an animated GIF in each of its image slots. The error
     * panel's retry button calls this again before loading restarts.
     */
    private void showSkeleton() {
        skeleton = findViewById(R.id.skeleton);
        skeleton.setVisibility(View.VISIBLE);
        ImageView ivOne = skeleton.findViewById(R.id.one);
        ImageView ivTwo = skeleton.findViewById(R.id.two);
        ImageView ivThree = skeleton.findViewById(R.id.three);
        ImageView ivFour = skeleton.findViewById(R.id.four);
        ImageView iv4 = skeleton.findViewById(R.id.iv4);
        ImageView iv5 = skeleton.findViewById(R.id.iv5);
        ImageView ivOne2 = skeleton.findViewById(R.id.ivOne2);
        ImageView ivOne3 = skeleton.findViewById(R.id.ivOne3);
        ImageView ivOne4 = skeleton.findViewById(R.id.ivOne4);
        ImageView ivOneBig2 = skeleton.findViewById(R.id.ivOneBig2);
        ImageView ivOneBig3 = skeleton.findViewById(R.id.ivOneBig3);
        ImageView ivOneBig4 = skeleton.findViewById(R.id.ivOneBig4);
        ImageView ivTwo2 = skeleton.findViewById(R.id.ivTwo2);
        ImageView ivTwo3 = skeleton.findViewById(R.id.ivTwo3);
        ImageView ivTwo4 = skeleton.findViewById(R.id.ivTwo4);
        ImageView ivFour2Right = skeleton.findViewById(R.id.ivFour2Right);
        ImageView ivFour2Left = skeleton.findViewById(R.id.ivFour2Left);
        ImageView ivFour4 = skeleton.findViewById(R.id.ivFour4);
        ImageView ivFour3 = skeleton.findViewById(R.id.ivFour3);
        ImageView ivThree3 = skeleton.findViewById(R.id.ivThree3);
        ImageView ivErrorSessage = skeleton.findViewById(R.id.iv_error_session);

        // Glide's asGif plays the animation; each of the three GIF resources is used for a group
        // of slots.
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(ivOne);
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(ivOne2);
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(ivOne3);
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(ivOne4);
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(ivTwo);
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(ivThree);
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(ivFour);
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(iv4);
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(iv5);
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(ivOneBig2);
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(ivOneBig3);
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(ivOneBig4);
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(ivTwo2);
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(ivTwo3);
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(ivTwo4);
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(ivFour2Right);
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(ivFour3);
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(ivFour2Left);
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(ivFour4);
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(ivErrorSessage);
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(ivThree3);

    }

    /**
     * Sets the price icon back to neutral, parks the price toggle in state 2 and stops any
     * countdown timers in the current goods adapter.
     */
    public void cleanerAll() {
        iv_mall_brand_price.setImageResource(R.mipmap.icon_mall_price);
        type = 2;
        if (officialMallBrandAdapter != null) {
            officialMallBrandAdapter.cancelAllTimers();
        }
    }

    /**
     * The argument is not read; this only runs cleanerAll.
     */
    public void initIntent(String dataFromIntent) {
        cleanerAll();
    }

    //震动
    private void Vibrator() {
        // A 10 ms pulse through the system vibrator; the app needs the VIBRATE permission for this
        // call.
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(10);
    }

    /**
     * The type parameter here is a drawable resource id, not the sort state field.
     */
    public void checkImage(ImageView imageView, int type) {
        imageView.setImageResource(type);
    }

    /**
     * Wires item-click, add-to-cart and refresh callbacks into the goods adapter held at the
     * moment of the call. Any code that replaces officialMallBrandAdapter must call this again, or
     * the new adapter has no callbacks.
     */
    private void initOnClickListenerAdapter() {
        officialMallBrandAdapter.setAddCartListener(new OfficialMallBrandAdapter.addCartListener() {
            @Override
            public void onitemListener(OfficialChildGoodsBean shopData) {
                /**
                 * 官方卡城小程序---跳转商品详情
                 * */
                OrderButtonUtils.startOfficialGoodsDetail(MallBrandActivity.this,shopData.get_id());
            }

            @Override
            public void addCartGoodsListener(ImageView imageView, OfficialChildGoodsBean shopData, OfficialChildGoodsConditionBean shopChildData, int type) {
                // The login check comes first, so a user who is not logged in goes to the login
                // screen with no vibration and no dialog.
                if (!Util.judgeIsLogin(MallBrandActivity.this)) {
                    Util.activitySkipLoginActivity(MallBrandActivity.this);
                    return;
                }
                Vibrator();//震动
                // The tapped image and the goods' first image URL are saved in fields because the
                // fly-to-cart animation runs later, inside the dialog callback in addShoppingCart.
                // If the goods have no images, animImgUrl keeps whatever value it had before.
                startImageView = imageView;
                List<String> imgsList = shopData.getImgs();
                if (imgsList.size() > 0) {
                    animImgUrl = imgsList.get(0);
                }
                addShoppingCart(shopData, shopChildData.getId());//添加购物车
            }



        });
        officialMallBrandAdapter.setCartFreshListener(new OfficialMallBrandAdapter.CartFreshListener() {
            @Override
            public void freshData() {
                // Waits 2000 ms on the calling thread's looper, then reloads page 1 with the
                // current filters and sort.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("freshData-->", "fresh");
                        pageIndex = 1;
                        getNewCommodities();//商品
                    }
                }, 2000);


            }
        });
    }

    /**
     * Handoff between the add-to-cart click and the dialog's success callback: the view the
     * animation starts from and the image it shows.
     */
    private ImageView startImageView;
    private String animImgUrl;

    /**
     * Flips between grid and list, but only when the adapter holds items; with an empty list the
     * flag and icon stay as they are. To flip, the old adapter's timers are stopped and a new
     * adapter with the other item layout is given the same data, so no request is sent.
     */
    private void setShopListsGrid() {
        List<OfficialChildGoodsBean> data = officialMallBrandAdapter.getData();
        if (data != null && data.size() > 0) {
            if (isGridStatus) {
                isGridStatus = false;
                ivSportFilter.setImageResource(R.mipmap.icon_list_grid);
            } else {
                isGridStatus = true;
                ivSportFilter.setImageResource(R.mipmap.icon_list_grid_vertical);
            }
            if (officialMallBrandAdapter != null && recyclerRights != null) {
                officialMallBrandAdapter.cancelAllTimers();
                if (isGridStatus) {
                    officialMallBrandAdapter = new OfficialMallBrandAdapter(R.layout.item_rc_mallbrand_blastinga_layout, null);
                    // Two vertical columns. GAP_HANDLING_NONE stops the layout manager from moving
                    // items between columns to fill gaps, so items keep their positions.
                    StaggeredGridLayoutManager recyclerViewLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    recyclerViewLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                    recyclerRights.setLayoutManager(recyclerViewLayoutManager);
                } else {
                    officialMallBrandAdapter = new OfficialMallBrandAdapter(R.layout.item_rc_mallbrand_area_layout, null);
                    LinearLayoutManager manager = new LinearLayoutManager(this);
                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                    recyclerRights.setLayoutManager(manager);
                }
                officialMallBrandAdapter.setListTypeGrid(isGridStatus);
                // The data read from the old adapter goes into the new one, so the loaded pages
                // survive the switch and pageIndex stays valid for the next load-more.
                officialMallBrandAdapter.setNewData(data);
                officialMallBrandAdapter.setContext(this);
                recyclerRights.setAdapter(officialMallBrandAdapter);
            }
        }
        // A new adapter has no callbacks, so the add-to-cart, item-click and cart refresh
        // listeners are attached again after every rebuild.
        initOnClickListenerAdapter();
    }

    /**
     * Rebuilds the adapter for the isGridStatus value the caller already set, without flipping it,
     * and runs even when the list is empty. GetSearchConfig calls it after reading the store's
     * type.
     */
    private void setShopListsGrids() {
        List<OfficialChildGoodsBean> data = officialMallBrandAdapter.getData();
        if (isGridStatus) {
            ivSportFilter.setImageResource(R.mipmap.icon_list_grid_vertical);
        } else {
            ivSportFilter.setImageResource(R.mipmap.icon_list_grid);
        }
        if (officialMallBrandAdapter != null && recyclerRights != null) {
            if (isGridStatus) {
                officialMallBrandAdapter = new OfficialMallBrandAdapter(R.layout.item_rc_mallbrand_blastinga_layout, null);
                StaggeredGridLayoutManager recyclerViewLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                recyclerViewLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                recyclerRights.setLayoutManager(recyclerViewLayoutManager);
            } else {
                officialMallBrandAdapter = new OfficialMallBrandAdapter(R.layout.item_rc_mallbrand_area_layout, null);
                LinearLayoutManager manager = new LinearLayoutManager(this);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerRights.setLayoutManager(manager);
            }
            officialMallBrandAdapter.setListTypeGrid(isGridStatus);
            officialMallBrandAdapter.setNewData(data);
            officialMallBrandAdapter.setContext(this);
            recyclerRights.setAdapter(officialMallBrandAdapter);
        }
        initOnClickListenerAdapter();
    }

    /**
     * 设置监听 跟需要操作的事件
     */
    private void initOnClickListener() {
        // This activity handles both refresh and load-more gestures from this layout.
        smart_refresh_rights.setOnRefreshLoadMoreListener(this);
        ivSportFilter.setOnClickListener(v -> {
            setShopListsGrid();
        });
        mIvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MallBrandActivity.this, SearchOfficialGoodActivity.class);
                // Passes storeId, which is still empty if the store has not loaded yet.
                intent.putExtra("current_store_id", storeId);
                startActivity(intent);
            }
        });
        image_btn_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Util.judgeIsLogin(MallBrandActivity.this)) {
                    Util.activitySkipLoginActivity(MallBrandActivity.this);
                    return;
                }
                Intent intent = new Intent(MallBrandActivity.this, ShoppingCartActivity.class);
                startActivity(intent);
                Util.ActivitySkip(MallBrandActivity.this);

            }
        });
        // A click anywhere on the title bar view closes the screen.
        findViewById(R.id.titleBar).setOnClickListener((v) -> finish());
        // Restores the default order (empty sort field, descending) and reloads page 1.
        mTvBrandSynthesize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTvBrandSynthesize.setTextColor(getResources().getColor(R.color.c_333333));
                sort = "";
                srotType = "desc";
                type=0;
                pageIndex = 1;
                tv_mall_brand_price.setTextColor(getResources().getColor(R.color.c_A0A0A0));
                iv_mall_brand_price.setImageResource(R.mipmap.icon_mall_price);
                getNewCommodities();
            }
        });
        // Example: starting at type 0, the first click sorts by lowestprice ascending (icon _h)
        // and sets type 1; the second sorts descending (icon _l) and sets type 0; the third is
        // ascending again. Each click reloads from page 1.
        ll_v_mall_brand_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 0) {
                    type = 1;
                    iv_mall_brand_price.setImageResource(R.mipmap.icon_mall_price_h);
                    sort = "lowestprice";
                    srotType = "asc";
                    pageIndex = 1;
                    mTvBrandSynthesize.setTextColor(getResources().getColor(R.color.c_A0A0A0));
                    tv_mall_brand_price.setTextColor(getResources().getColor(R.color.c_333333));
                    getNewCommodities();
                } else if (type == 1) {
                    type = 0;
                    iv_mall_brand_price.setImageResource(R.mipmap.icon_mall_price_l);

                    sort = "lowestprice";
                    srotType = "desc";
                    pageIndex = 1;
                    getNewCommodities();
                    mTvBrandSynthesize.setTextColor(getResources().getColor(R.color.c_A0A0A0));
                    tv_mall_brand_price.setTextColor(getResources().getColor(R.color.c_333333));
                }
            }
        });
        // The popup only opens with more than four second-level entries, the same rule that
        // decides whether tv_open is visible.
        tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (yearChildsBeanList == null || yearChildsBeanList.size() <= 4) {
                    return;
                }
                openYearData();
            }
        });
    }

    /**
     * Shows every second-level entry as a tag in a drop-down under the top tabs. Tapping a tag
     * closes the popup and selects the matching tab, and that tab's listener does the reload.
     */
    private void openYearData() {
        View contentView = View.inflate(this, R.layout.item_mall_brand_select_open_layout, null);
        PopupWindow popupWindow = new PopupWindow(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // PopupWindow needs a non-null background for outside touches and the back key to dismiss
        // it on older platform versions; together with outside-touchable and focusable, a tap
        // outside closes the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // 设置在 相对于锚点下方的位置 显示
        popupWindow.showAsDropDown(xtb_one_childs);

        TagFlowLayout layout_item = contentView.findViewById(R.id.id_flowlayout);
        TextView tv_put_away = contentView.findViewById(R.id.tv_put_away);

        TagAdapter<OfficialHorizontalChildBean> tagAdapter = new TagAdapter<OfficialHorizontalChildBean>(yearChildsBeanList) {
            @Override
            public View getView(FlowLayout parent, int position, OfficialHorizontalChildBean officialHorizontalChildBean) {
                TextView tv = (TextView) LayoutInflater.from(MallBrandActivity.this)
                        .inflate(R.layout.item_mall_layout_view,
                                parent, false);
                if (officialHorizontalChildBean != null) {
                    tv.setText(officialHorizontalChildBean.getName());
                }
                return tv;
            }

        };
        layout_item.setAdapter(tagAdapter);
        // Only one tag can be selected at a time, matching the single selected tab.
        layout_item.setMaxSelectCount(1);
        layout_item.setSelected(true);

        if (yearChildsBeanList != null && yearChildsBeanList.size() > 0) {
            // Preselects the tag of the current tab, so the popup opens showing the active choice.
            tagAdapter.setSelectedList(indexOpen);
        } else {
            // 清除所有已添加的 View
            layout_item.removeAllViews();
        }
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Sets the window back to full opacity when the popup closes.
                backgroundalpha(MallBrandActivity.this,  1.0f);//0.0-1.0
            }
        });
        tv_put_away.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        layout_item.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                popupWindow.dismiss();
                if (yearChildsBeanList == null || yearChildsBeanList.size() <= 0) {

                } else {
                    // Selecting the tab fires the xtb_two_childs listener, which updates indexOpen
                    // and secondID, clears thirdID and reloads; the assignments after it set the
                    // same index and page again.
                    xtb_two_childs.getTabAt(position).select();
                    indexOpen = position;
                    pageIndex = 1;
                }
                return true;
            }
        });
    }


    /**
     * Changes the alpha of the whole window. The Context must be an Activity, or the cast throws
     * ClassCastException.
     */
    public static void setBackgroundAlpha(float alpha, final Context content) {
        WindowManager.LayoutParams layoutParams = ((Activity) content).getWindow().getAttributes();
        layoutParams.alpha = alpha;
        ((Activity) content).getWindow().setAttributes(layoutParams);
    }


    /**
     * Like setBackgroundAlpha, but also sets FLAG_DIM_BEHIND on the window before applying the new
     * alpha.
     */
    public void backgroundalpha(Activity activity,float bgColor) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgColor;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }
    /**
     * 获取控件
     */
    private void initView() {
        ivSportFilter = findViewById(R.id.iv_sport_filter);
        xtb_one_childs = findViewById(R.id.xtb_one_childs);
        xtb_two_childs = findViewById(R.id.xtb_two_childs);
        lyAllNot = findViewById(R.id.lyAllNot);
        rcl_three_childs = findViewById(R.id.rcl_three_childs);
        image_btn_customer = findViewById(R.id.image_btn_customer);
        mTvBrandSynthesize = findViewById(R.id.ll_mall_brand_synthesize);
        ll_v_mall_brand_price = findViewById(R.id.ll_v_mall_brand_price);
        iv_mall_brand_price = findViewById(R.id.iv_mall_brand_price);
        tv_open = findViewById(R.id.tv_open);

        btn_cart_num = findViewById(R.id.btn_cart_num);
        mIvSearch = findViewById(R.id.image_btn_search);
        tv_mall_brand_price = findViewById(R.id.tv_mall_brand_price);
        tvNotInfo = findViewById(R.id.tvNotInfo);

        iv_shop_bg = findViewById(R.id.iv_shop_bg);
        iv_shop_logo = findViewById(R.id.iv_shop_logo);
        tv_shop_name = findViewById(R.id.tv_shop_name);
        smart_refresh_rights = findViewById(R.id.smart_refresh_rights);
        rl_error = findViewById(R.id.rl_error);

        titleBarFor = findViewById(R.id.titleBarFor);
        recyclerRights = findViewById(R.id.recycler_rights);
        tv_error_refresh = findViewById(R.id.tv_error_refresh);
        tvNoticeMore = findViewById(R.id.tvNoticeMore);
        // Retry from the error panel starts the whole store lookup again (store info, notice,
        // tabs, goods), not just the goods list.
        tv_error_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_error.setVisibility(View.GONE);
                showSkeleton();
                GetSearchConfig();
            }
        });

        // The extras written by start: type becomes tabIndex, plus the store id and the store
        // category.
        tabIndex = getIntent().getIntExtra("type", 0);
        selectStored = getIntent().getStringExtra("selectStored");
        StoreType = getIntent().getIntExtra("StoreType", 0);

        selectedListener = new CustomTabSelectedListener();

        // Half-transparent black (alpha 128 of 255) with radius 5 and offset 2,2, so the store
        // name stands out over the background image.
        int shadowColor = Color.argb(128, 0, 0, 0);
        // 设置阴影
        tv_shop_name.setShadowLayer(5, 2, 2, shadowColor);
    }

    /**
     * Resolves the store. With a selectStored id, the store's details are fetched directly;
     * without one, the StoreType list is fetched and entry tabIndex is used. Both paths end in
     * getTabCommodity, and both failure handlers show the error view in the list and, 300 ms
     * later, hide the skeleton and show the error panel.
     */
    private void GetSearchConfig() {
        if (!TextUtils.isEmpty(selectStored)) {
            // The notice request uses the id from the intent and starts without waiting for the
            // store details.
            getShopNot(selectStored);
            OfficialHttpManager.Companion.shopIdGetShopInfo(null, selectStored, new Function1<OfficialAllStoreBean, Unit>() {
                @Override
                public Unit invoke(OfficialAllStoreBean officialAllStoreBean2) {
                    skeleton.post(new Runnable() {
                        @Override
                        public void run() {
                            skeleton.setVisibility(View.GONE);
                        }
                    });
                    // storeId comes from the response, and the category tabs are requested with
                    // it.
                    MallBrandActivity.this.storeId = officialAllStoreBean2.get_id();
                    GlideUtils.loadImage2(MallBrandActivity.this, officialAllStoreBean2.getStoreImage(), iv_shop_bg);
                    GlideUtils.loadImage2(MallBrandActivity.this, officialAllStoreBean2.getStoreLogoSelect(), iv_shop_logo);
                    tv_shop_name.setText(officialAllStoreBean2.getStoreName());
                    getTabCommodity(storeId);
                    if (officialAllStoreBean2!=null){
                        // Store type 1 gives the grid layout and any other value the list;
                        // setShopListsGrids then rebuilds the goods adapter for that choice.
                        if (officialAllStoreBean2.getStoreType()==1) {
                            isGridStatus = true;
                        } else {
                            isGridStatus = false;
                        }
                        setShopListsGrids();
                    }
                    return null;
                }
            }, new Function1<String, Unit>() {
                @Override
                public Unit invoke(String s) {
                    // Stops both refresh indicators. A back tap on the error title bar closes the
                    // screen, and its listener is attached only when the panel is shown.
                    smart_refresh_rights.finishLoadMore();
                    smart_refresh_rights.finishRefresh();
                    loadStatusView(R.layout.layout_err_view);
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
                            titleBarFor.setOnTitleBarListener(new OnTitleBarListener() {
                                @Override
                                public void onLeftClick(View v) {
                                    finish();
                                }

                                @Override
                                public void onTitleClick(View v) {

                                }

                                @Override
                                public void onRightClick(View v) {

                                }
                            });
                        }
                    }, 300);
                    return null;
                }
            });
        } else {
            // Fetches the list of stores for StoreType; the header, notice and tabs come from the
            // entry at tabIndex.
            OfficialHttpManager.Companion.getShopInfo(StoreType, null, new Function1<List<OfficialAllStoreBean>, Unit>() {
                @Override
                public Unit invoke(List<OfficialAllStoreBean> officialAllStoreBeans) {
                    shopLists.clear();
                    // With a null list, only shopLists is cleared: nothing else loads and the
                    // skeleton stays visible.
                    if (officialAllStoreBeans != null) {
                        shopLists.addAll(officialAllStoreBeans);
                        // tabIndex comes from the launching intent. If it is outside the returned
                        // list, the resulting exception is caught and logged, no tabs or goods are
                        // loaded and the error panel is shown.
                        try{
                            // Example: with three stores returned and tabIndex 3, get throws
                            // IndexOutOfBoundsException, and the catch below handles it.
                            OfficialAllStoreBean officialAllStoreBean = shopLists.get(tabIndex);
                            storeId = officialAllStoreBean.get_id();
                            getShopNot(storeId);
                            loadShopName();
                            getTabCommodity(storeId);
                        }catch (Exception e){
                            e.printStackTrace();
                            skeleton.setVisibility(View.GONE);
                            rl_error.setVisibility(View.VISIBLE);
                            Log.e(TAG+"==GetAllStoreError==", e.getMessage());
                        }
                    }
                    return null;
                }
            }, new Function1<String, Unit>() {
                @Override
                public Unit invoke(String s) {
                    smart_refresh_rights.finishLoadMore();
                    smart_refresh_rights.finishRefresh();
                    loadStatusView(R.layout.layout_err_view);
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
                            titleBarFor.setOnTitleBarListener(new OnTitleBarListener() {
                                @Override
                                public void onLeftClick(View v) {
                                    finish();
                                }

                                @Override
                                public void onTitleClick(View v) {

                                }

                                @Override
                                public void onRightClick(View v) {

                                }
                            });
                        }
                    }, 300);
                    return null;
                }
            });
        }
    }

    private void loadShopName() {
        // Looks for the entry whose id equals selectStored and moves tabIndex to it. On the
        // store-list path selectStored is empty, so tabIndex is left as it was.
        for (int i = 0; i < shopLists.size(); i++) {
            if (!TextUtils.isEmpty(selectStored) && selectStored.equals(shopLists.get(i).get_id())) {
                tabIndex = i;
            }
        }
        try {
            OfficialAllStoreBean officialAllStoreBean = shopLists.get(tabIndex);
            GlideUtils.loadImage2(this, officialAllStoreBean.getStoreImage(), iv_shop_bg);
            GlideUtils.loadImage2(this, officialAllStoreBean.getStoreLogoSelect(), iv_shop_logo);
            tv_shop_name.setText(officialAllStoreBean.getStoreName());
        } catch (Exception e) {
            Log.e("获取数据异常===",e.getMessage().toString());
        }
    }

    private void getTabCommodity(String storeId) {
        // A fresh map holding only StoreId. The response's first-level list goes to
        // setCommodityData. Any exception there, including from a null list, is caught and logged,
        // and a failed request is only logged, so the tabs stay empty.
        dataMap = new HashMap<>();
        dataMap.put("StoreId", storeId);
        //参数是用于判断生命周期的
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIDataOfficial().GetOfficialTabCommodity(dataMap), new BaseLoadListener<OfficialCommodityBean>() {

            @Override
            public void subDis(Disposable dis) {

            }

            @Override
            public void success(OfficialCommodityBean response) {
                try {
                    setCommodityData(response.getFristList());
                }catch (Exception e){
                    e.printStackTrace();
                    Log.e(TAG+"==TwoError==", e.getMessage());
                }
            }

            @Override
            public void fail(String errorMsg) {
                Log.e(TAG + "==TwoError==", errorMsg);
            }
        });
    }

    private void getShopNot(String selectStored) {
        tvNoticeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MallBrandActivity.this, OfficeNoticeListActivity.class).putExtra("selectStored",selectStored));
            }
        });
        // Asks for page 1 with size 1, so only the newest notice is fetched and its title shown in
        // the banner. An empty or null result hides the banner, and a failure leaves it unchanged.
        dataMap = new HashMap<>();
        dataMap.put("ShopId", selectStored);
        dataMap.put("pageIndex", 1);
        dataMap.put("pageSize", 1);
        dataMap.put("MemberId", Util.getUserIdFromSharedPreferce(MallBrandActivity.this) + "");
        //参数是用于判断生命周期的
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIDataOfficial().GetNotificationListByPageApp(dataMap), new BaseLoadListener<List<TcgSellerBean>>() {

            @Override
            public void subDis(Disposable dis) {

            }

            @Override
            public void success(List<TcgSellerBean> response) {
                if (response != null && response.size() != 0) {
                    lyAllNot.setVisibility(View.VISIBLE);
                    tvNotInfo.setText(response.get(0).getTitle());
                } else {
                    lyAllNot.setVisibility(View.GONE);
                }
            }

            @Override
            public void fail(String errorMsg) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart badge refreshes on every resume, but only for a logged-in user, so it reflects
        // changes made on other screens. The token init runs either way.
        if (Util.judgeIsLogin(MallBrandActivity.this)) {
            getShopData();
        }
        OfficialHttpManager.Companion.initOfficialToken(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown timers of whichever goods adapter is current when the screen is
        // destroyed.
        officialMallBrandAdapter.cancelAllTimers();
    }

    private void initData() {
        // Left list for third-level entries, starting with position 0 marked as checked.
        mallBrandLeftAdapter = new MallBrandLeftAdapter(R.layout.item_mall_brand_select_left_layout, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcl_three_childs.setLayoutManager(linearLayoutManager);
        rcl_three_childs.setAdapter(mallBrandLeftAdapter);
        mallBrandLeftAdapter.setCheckPostion(0);


        // The goods list starts in list mode, since isGridStatus is still false at this point; the
        // store's type may switch it later.
        officialMallBrandAdapter = new OfficialMallBrandAdapter(R.layout.item_rc_mallbrand_area_layout, null);
        //设置适配器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerRights.setLayoutManager(manager);
        recyclerRights.setAdapter(officialMallBrandAdapter);
        officialMallBrandAdapter.setContext(this);
        officialMallBrandAdapter.setListTypeGrid(isGridStatus);
        GetSearchConfig();
        mallBrandLeftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the clicked left entry and uses the same position in boxChildsBeanList as
                // thirdID, keeping the first and second filters, then reloads page 1.
                mallBrandLeftAdapter.setCheckPostion(position);
                mallBrandLeftAdapter.notifyDataSetChanged();
                thirdID = boxChildsBeanList.get(position).getId();
                if (officialMallBrandAdapter != null) {
                    officialMallBrandAdapter.cancelAllTimers();
                }
                pageIndex = 1;
                getNewCommodities();
            }
        });
        mallBrandLeftAdapter.setContext(this);
    }

    /**
     * AnimManager flies a small copy of the image from the tapped view to the cart button. When it
     * lands, the cart button bounces: it moves from 20 px below its place back to 0 over 700 ms
     * with a BounceInterpolator.
     */
    public void startAnim(ImageView imageView, String picUrl) {
        AnimManager animManager = new AnimManager.Builder().with(MallBrandActivity.this)
                .animModule(AnimManager.AnimModule.SMALL)
                .startView(imageView)  //起始的view
                .endView(image_btn_customer)                //终结的view
                .listener(new AnimManager.AnimListener() {    //动画开始和结束的回调
                    @Override
                    public void setAnimBegin(AnimManager animManager) {

                    }

                    @Override
                    public void setAnimEnd(AnimManager animManager) {
                        TranslateAnimation anim = new TranslateAnimation(0, 0, 20, 0);
                        Interpolator interpolator = new BounceInterpolator();
                        anim.setInterpolator(interpolator);
                        anim.setDuration(700);
                        image_btn_customer.startAnimation(anim);
                    }
                }).imageUrl(picUrl)
                .build();
        animManager.startAnim();
    }

    private void shopNormalImg() {
        if (shopLists.size() > 0) {
            try {
                GlideUtils.loadRoundImage(this, shopLists.get(0).getStoreLogo(), im1, 4, R.drawable.image_default);
                GlideUtils.loadRoundImage(this, shopLists.get(1).getStoreLogo(), im2, 4, R.drawable.image_default);
                GlideUtils.loadRoundImage(this, shopLists.get(2).getStoreLogo(), im3, 4, R.drawable.image_default);
                GlideUtils.loadRoundImage(this, shopLists.get(3).getStoreLogo(), im4, 4, R.drawable.image_default);
                GlideUtils.loadRoundImage(this, shopLists.get(4).getStoreLogo(), im5, 4, R.drawable.image_default);
                GlideUtils.loadRoundImage(this, shopLists.get(5).getStoreLogo(), im6, 4, R.drawable.image_default);
            } catch (Exception e) {
                Log.e(TAG + "==AllStore图片失败Error==", e.getMessage());
            }
        }
    }

    private void shopSelectImg(int tabIndex) {
        try {
            if (tabIndex == 0) {
                GlideUtils.loadRoundImage(this, shopLists.get(tabIndex).getStoreLogoSelect(), im1, 4, R.drawable.image_default);
            } else if (tabIndex == 1) {
                GlideUtils.loadRoundImage(this, shopLists.get(tabIndex).getStoreLogoSelect(), im2, 4, R.drawable.image_default);
            } else if (tabIndex == 2) {
                GlideUtils.loadRoundImage(this, shopLists.get(tabIndex).getStoreLogoSelect(), im3, 4, R.drawable.image_default);
            } else if (tabIndex == 3) {
                GlideUtils.loadRoundImage(this, shopLists.get(tabIndex).getStoreLogoSelect(), im4, 4, R.drawable.image_default);
            } else if (tabIndex == 4) {
                GlideUtils.loadRoundImage(this, shopLists.get(tabIndex).getStoreLogoSelect(), im5, 4, R.drawable.image_default);
            } else {
                GlideUtils.loadRoundImage(this, shopLists.get(tabIndex).getStoreLogoSelect(), im6, 4, R.drawable.image_default);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("GetAllStoreError===", e.getMessage());
        }
    }

    private void setCommodityData(List<OfficialHorizontalChildBean> fristList) {
        // The tabs and the listener are removed before the new tabs are added and selected, so
        // these calls do not fire onTabSelected and load the goods twice; the first tab's data is
        // applied directly below.
        if (xtb_one_childs.getTabCount() > 0) {
            xtb_one_childs.removeAllTabs();
        }
        if (null != selectedListener) {
            xtb_one_childs.removeOnTabSelectedListener(selectedListener);
        }

        // A null list throws here; the try in getTabCommodity's success handler catches it and
        // logs it.
        for (int i = 0; i < fristList.size(); i++) { //设置tab
            OfficialHorizontalChildBean bean = fristList.get(i);
            xtb_one_childs.addTab(xtb_one_childs.newTab().setText(bean.getName()));
        }
        //默认选中第一个
        indexOpen = 0;
        // Only selects a tab when the list had entries; with none, the top strip stays empty.
        if (xtb_one_childs.getTabCount() > 0) {
            xtb_one_childs.getTabAt(indexOpen).select();
        }
        pageIndex = 1;
        // Fills the second level and the left list for the first tab, then runs one goods query
        // for the first tab's filters.
        loadFirstListData(fristList);
        getNewCommodities();
        // setData must run before the listener is attached, because onTabSelected indexes the list
        // by tab position.
        selectedListener.setData(fristList);
        xtb_one_childs.addOnTabSelectedListener(selectedListener);
    }

    private void loadFirstListData(List<OfficialHorizontalChildBean> fristList) {
        try {
            // An empty tree clears firstID and leaves only the All entry in both the second-level
            // tabs and the left list, so the query sends no first-level filter.
            if (fristList.size() == 0) {
                firstID = "";
                if (xtb_two_childs.getTabCount() > 0) {
                    xtb_two_childs.removeAllTabs();
                }
                yearChildsBeanList.clear();
                OfficialHorizontalChildBean allBean = AddAllTab();
                yearChildsBeanList.add(0, allBean);
                for (int i = 0; i < yearChildsBeanList.size(); i++) { //设置tab
                    xtb_two_childs.addTab(xtb_two_childs.newTab().setText(yearChildsBeanList.get(i).getName()));
                }

                for (int i = 0; i < xtb_two_childs.getTabCount(); i++) {
                    //setCustomView自定义选项卡的布局
                    xtb_two_childs.getTabAt(i).setCustomView(R.layout.item_mall_select_left_layout);
                    TextView textView = (TextView) xtb_two_childs.getTabAt(i).getCustomView().findViewById(com.customer.R.id.tvTitle);
                    textView.setBackground(getResources().getDrawable(R.drawable.purchase_mall_method_no_bg));
                    textView.setText(yearChildsBeanList.get(i).getName());
                    if (i == 0) {
                        textView.setBackground(getResources().getDrawable(R.drawable.purchase_mall_method_bg));
                        textView.setTextColor(getResources().getColor(R.color.white));
                    }
                }
                if (xtb_two_childs.getTabCount() > 0) {
                    xtb_two_childs.getTabAt(0).select();
                }
                boxChildsBeanList.clear();
                OfficialHorizontalChildBean verticalbean = AddAllTab();
                boxChildsBeanList.add(0, verticalbean);
                mallBrandLeftAdapter.setCheckPostion(0);
                mallBrandLeftAdapter.setNewData(boxChildsBeanList);
                // One All tab is below the threshold of more than four, so the expand button is
                // hidden here.
                tv_open.setVisibility(xtb_two_childs.getTabCount() <= 4 ? View.GONE : View.VISIBLE);
            } else {
                firstID = fristList.get(0).getId();
                setYearData(fristList.get(0).getHorizontalList());
                setVerticaData(fristList.get(0).getVerticalList());
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG + "==one数据异常==", e.getMessage());
        }

    }

    //一年的数据
    private void setYearData(List<OfficialHorizontalChildBean> yearList) {
        // Rebuilds the second level as All at index 0 followed by yearList. With a null yearList
        // the list holds only All but no tabs are added. Example: 5 entries give 6 tabs and show
        // the expand button; 3 entries give 4 tabs and hide it.
        if (xtb_two_childs.getTabCount() > 0) {
            xtb_two_childs.removeAllTabs();
        }
        yearChildsBeanList.clear();
        OfficialHorizontalChildBean bean = AddAllTab();
        yearChildsBeanList.add(0, bean);
        if (yearList != null) {
            yearChildsBeanList.addAll(yearList);
            for (int i = 0; i < yearChildsBeanList.size(); i++) { //设置tab
                xtb_two_childs.addTab(xtb_two_childs.newTab().setText(yearChildsBeanList.get(i).getName()));
            }

            for (int i = 0; i < xtb_two_childs.getTabCount(); i++) {
                //setCustomView自定义选项卡的布局
                xtb_two_childs.getTabAt(i).setCustomView(R.layout.item_mall_select_left_layout);
                TextView textView2 = (TextView) xtb_two_childs.getTabAt(i).getCustomView().findViewById(com.customer.R.id.tvTitle);
                textView2.setBackground(getResources().getDrawable(R.drawable.purchase_mall_method_no_bg));
                textView2.setText(yearChildsBeanList.get(i).getName());
                if (i == 0) {
                    textView2.setBackground(getResources().getDrawable(R.drawable.purchase_mall_method_bg));
                    textView2.setTextColor(getResources().getColor(R.color.white));
                }
            }
            if (xtb_two_childs.getTabCount() > 0) {
                xtb_two_childs.getTabAt(0).select();
            }
        }


        tv_open.setVisibility(xtb_two_childs.getTabCount() <= 4 ? View.GONE : View.VISIBLE);

        if (!isTwoListenerAdded) {
            // On selection, highlights the chip, stores the position in indexOpen, takes secondID
            // from yearChildsBeanList at the same index, clears thirdID, resets the left list to
            // position 0 and reloads page 1. Tabs with no custom view are ignored.
            xtb_two_childs.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(XTabLayout.Tab tab) {
                    if (tab.getCustomView() != null) {
                        indexOpen = tab.getPosition();
                        TextView textView = tab.getCustomView().findViewById(com.customer.R.id.tvTitle);
                        textView.setBackground(getResources().getDrawable(R.drawable.purchase_mall_method_bg));
                        textView.setTextColor(getResources().getColor(R.color.white));
                        if (officialMallBrandAdapter != null) {
                            officialMallBrandAdapter.cancelAllTimers();
                        }
                        // Tab positions and list indices match because both were built from
                        // yearChildsBeanList in the same order.
                        secondID = yearChildsBeanList.get(indexOpen).getId();
                        thirdID = "";//清空第三为空
                        mallBrandLeftAdapter.setCheckPostion(0);
                        mallBrandLeftAdapter.notifyDataSetChanged();
                        pageIndex = 1;
                        getNewCommodities();//商品
                    }
                }

                @Override
                public void onTabUnselected(XTabLayout.Tab tab) {
                    if (tab.getCustomView() != null) {
                        TextView textView = tab.getCustomView().findViewById(com.customer.R.id.tvTitle);
                        textView.setBackground(getResources().getDrawable(R.drawable.purchase_mall_method_no_bg));
                        textView.setTextColor(getResources().getColor(R.color.black_33));
                    }
                }

                @Override
                public void onTabReselected(XTabLayout.Tab tab) {
                }
            });
            isTwoListenerAdded = false;
        }
    }

    private void setVerticaData(List<OfficialHorizontalChildBean> verticalList) {
        // All is added only when verticalList is non-null, so a null list leaves the left list
        // completely empty.
        boxChildsBeanList.clear();
        if (verticalList != null) {
            boxChildsBeanList.addAll(verticalList);
            OfficialHorizontalChildBean verticalbean = AddAllTab();
            boxChildsBeanList.add(0, verticalbean);
        }
        // Position 0 is checked again each time the left list is rebuilt.
        mallBrandLeftAdapter.setCheckPostion(0);
        mallBrandLeftAdapter.setNewData(boxChildsBeanList);
    }

    private OfficialHorizontalChildBean AddAllTab() {
        // Builds a new catch-all entry labelled with the team_all_team string, with -1 and an
        // empty list for both child lists. Both child-list arguments are the same empty instance.
        ArrayList<OfficialHorizontalChildBean> empty = new ArrayList<>();
        return new OfficialHorizontalChildBean("", "", "", getString(R.string.team_all_team), "", "", -1, empty, empty);
    }

    public class CustomTabSelectedListener implements TabLayout.OnTabSelectedListener {

        /**
         * First-level entries in tab order. They must be set through setData before any tab is
         * selected.
         */
        List<OfficialHorizontalChildBean> list;

        public void setData(List<OfficialHorizontalChildBean> fristList) {
            this.list = fristList;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            String selectedTabText = (String) tab.getText();
            if (officialMallBrandAdapter != null) {
                officialMallBrandAdapter.cancelAllTimers();
            }
            secondID = "";
            thirdID = "";//清空第三为空
            // Changing the top tab clears the lower filters, rebuilds the second-level tabs and
            // the left list from this entry, and then reloads page 1.
            firstID = list.get(tab.getPosition()).getId();
            setYearData(list.get(tab.getPosition()).getHorizontalList());
            setVerticaData(list.get(tab.getPosition()).getVerticalList());
            pageIndex = 1;
            getNewCommodities();//商品
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            String unselectedTabText = (String) tab.getText();
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            String reselectedTabText = (String) tab.getText();
        }
    }

    public void getShopData() {
        // Each request gets a map of its own: a request reads its map only when it is sent, on
        // the network thread, and this call from onResume can overlap with a list load.
        dataMap = new HashMap<>();
        dataMap.put("buyerId", Util.getUserIdFromSharedPreferce(this));
        OfficialHttpManager.Companion.getShopCardNum(dataMap, new Function1<OfficialShoppingCartBean, Unit>() {
            @Override
            public Unit invoke(OfficialShoppingCartBean os) {
                // A null result counts as 0. The badge is an image, so it only shows whether the
                // cart is empty or not; with a positive count the cart button is also made
                // visible.
                if (os == null || os.getCount() <= 0) {
                    cartCunt = os == null ? 0 : os.getCount();
                    btn_cart_num.setVisibility(View.GONE);
                } else {
                    cartCunt = os.getCount();
                    image_btn_customer.setVisibility(View.VISIBLE);
                    btn_cart_num.setVisibility(View.VISIBLE);
                }
                return null;
            }
        });

    }


    /**
     * Opens the add-to-cart dialog with the goods' id, store, title, sold-count flag and condition
     * list. The Function0 callback runs after the dialog adds the item.
     */
    public void addShoppingCart(OfficialChildGoodsBean shopData, String id) {
        String Id = shopData.get_id();
        String storeId = shopData.getStoreId();
        String title = shopData.getTitle();
        List<OfficialChildGoodsConditionBean> conditions = shopData.getConditions();
        /**
         * 官方卡城小程序--》添加购物车
         * */
        OfficialHttpManager.Companion.addShoppingCartDialog(getSupportFragmentManager(), Id, storeId, title, shopData.getIsShowQuantitySold(), conditions, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Plays the fly-to-cart animation from the view saved on tap, then fetches the
                // cart count again for the badge.
                startAnim(startImageView, animImgUrl);
                getShopData();//数量
                return null;
            }
        });
    }

    /**
     * Every list query goes through here, and it reads the current storeId, pageIndex, pageSize,
     * firstID, secondID, thirdID, sort and srotType. Callers set pageIndex (1 for a fresh list, +1
     * for the next page) before calling. dataMap starts afresh, so keys of getShopNot or
     * getTabCommodity never leak into this request.
     */
    public void getNewCommodities() {
        smart_refresh_rights.autoRefresh();
        dataMap = new HashMap<>();
        dataMap.put("storeId", storeId);
        dataMap.put("pageIndex", pageIndex);
        dataMap.put("pageSize", pageSize);
        dataMap.put("firstLevelId", firstID);
        dataMap.put("secondLevelId", secondID);
        dataMap.put("thirdLevelId", thirdID);
        dataMap.put("sort", sort);
        dataMap.put("sortType", srotType);
        dataMap.put("title", "");
        // Map.forEach needs API 24 (N), so the request parameters are only logged on those
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            dataMap.forEach((key, value) -> {
                Log.e("传递的数据=====","Key: " + key + ", Value: " + value);
            });
        }
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIDataOfficial().GetOfficialTabChildGoods(dataMap), new BaseLoadListener<List<OfficialChildGoodsBean>>() {
            @Override
            public void subDis(Disposable dis) {
                //参数是用于判断生命周期的
            }

            @Override
            public void success(List<OfficialChildGoodsBean> response) {
                // The skeleton is hidden here, so it stays up until the first goods response
                // arrives, whatever it contains.
                skeleton.post(new Runnable() {
                    @Override
                    public void run() {
                        skeleton.setVisibility(View.GONE);
                    }
                });
                try {
                    // Example: a refresh followed by two load-mores requests pages 1, 2 and 3; the
                    // first replaces the list and the next two append, up to 60 items with
                    // pageSize 20.
                    if (pageIndex == 1 ) {
                        officialMallBrandAdapter.setNewData(response);
                    } else {
                        officialMallBrandAdapter.addData(response);
                    }
                    // The empty view only shows when the whole list is empty; an empty later page
                    // leaves the items already loaded.
                    if (officialMallBrandAdapter.getData().size() == 0) {
                        loadStatusView(R.layout.layout_empty_view);
                    }
                    // Both indicators are stopped after a 1000 ms delay, which keeps them on
                    // screen for at least that long after data arrives.
                    smart_refresh_rights.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            smart_refresh_rights.finishLoadMore();
                            smart_refresh_rights.finishRefresh();
                        }
                    }, 1000);
                    dismissDialogLoad();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("ThreeError===", e.getMessage());
                }

            }

            @Override
            public void fail(String errorMsg) {
                // Example: a failed load of page 3 sets pageIndex back to 2, so the next load-more
                // asks for page 3 again; a failed page 1 stays at 1.
                if (pageIndex > 1) {
                    pageIndex = pageIndex - 1;
                }
                smart_refresh_rights.finishLoadMore();
                smart_refresh_rights.finishRefresh();
                dismissDialogLoad();
                loadStatusView(R.layout.layout_err_view);
                skeleton.post(new Runnable() {
                    @Override
                    public void run() {
                        skeleton.setVisibility(View.GONE);
                    }
                });

            }
        });
    }

    private void loadStatusView(int errResource) {
        // Puts the given layout in as the list's empty view. If that layout contains a
        // tv_error_refresh button, it is wired to rerun the query with the current pageIndex and
        // filters.
        officialMallBrandAdapter.setEmptyView(errResource, recyclerRights);
        View errView = officialMallBrandAdapter.getEmptyView().findViewById(R.id.tv_error_refresh);
        if (errView != null) {
            errView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("重新加载数据===",""+v);
                    getNewCommodities();//商品
                }
            });
        }
    }

    private String getNewSearchJson() {
        Map<String, String> map = new HashMap<>();
        map.put("FirstID", firstID);
        map.put("SecondID", secondID);
        JSONObject jsonObject = new JSONObject(map);
        return jsonObject.toString();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageIndex is bumped before the request and is stepped back if the request fails, so
        // the next load-more asks for the same page again.
        pageIndex = pageIndex + 1;
        getNewCommodities();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-to-refresh keeps every filter and sort setting and reloads from page 1, which
        // replaces the list.
        pageIndex = 1;
        getNewCommodities();
    }

    @Override
    public String getActivitySimpleName() {
        return "MallBrandActivity";
    }
}
