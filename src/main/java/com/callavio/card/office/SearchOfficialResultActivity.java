/*
 * Shows paged search results for official goods in a two-column grid, with pull-to-refresh,
 * load-more, sort controls and adding to the cart. Every query goes through getNewCommodities. It
 * builds the request from the shared fields pageIndex, sort and srotType and from the text field's
 * current content. The result is put in the adapter: page 1 replaces the list and later pages are
 * appended. Refresh, Enter and the sort controls reset pageIndex to 1 before asking again, and
 * load-more increases it. Adding a product opens a cart dialog. After a confirm, the product image
 * flies to the cart icon and the cart count is requested again.
 */
package com.callavio.card.office;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.callavio.card.BaseActivity;
import com.callavio.card.OfficialChildGoodsBean;
import com.callavio.card.OfficialChildGoodsConditionBean;
import com.callavio.card.OfficialShoppingCartBean;
import com.callavio.card.R;
import com.callavio.card.adapter.OfficialMallBrandAdapter;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.kt.utils.OfficialHttpManager;
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout;
import com.callavio.card.util.AnimCommon;
import com.callavio.card.util.AnimManager;
import com.callavio.card.util.Util;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class SearchOfficialResultActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    private ImageView imageBack;
    private EditText editText;
    private TextView mTvBrandSynthesize;  //综合排行
    private LinearLayout ll_v_mall_brand_price; //分销商品价格
    private LinearLayout rl_empty;
    private TextView tv_mall_brand_price; //分销商品价格
    private ImageView iv_mall_brand_price;
    private RecyclerView recyclerRights;
    private ScrollOtherRefreshLayout smart_refresh_rights;
    private LinearLayout ll_path;
    private ImageView startImageView;
    /**
     * First image URL of the product last tapped for adding; the animation reads it once the cart
     * dialog confirms.
     */
    private String animImgUrl;
    private ImageView btn_cart_num, image_btn_customer; //购物车数量
    private String inputContent;
    /**
     * One-based number of the last page requested; 20 items are asked for per page.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private String current_store_id;
    /**
     * Last positive cart count from the server, handed to the product detail screen.
     */
    private int cartCunt;

    private String searchJson = "[{\"Key\":\"Status\",\"Value\":\"1\"}]";
    private String newSearchJson = "";
    /**
     * An empty value asks for the default order; the price control sets "lowestprice".
     */
    private String sort = ""; //排序类型
    private String srotType = "desc"; //asc 升序 / desc 降序

    private OfficialMallBrandAdapter officialMallBrandAdapter;
    /**
     * Request parameters shared by getShopData and getNewCommodities; each of them clears the map
     * and puts in all its own keys before sending.
     */
    private HashMap<String, Object> dataMap = new HashMap<>();
    /**
     * Price-sort toggle: 0 means the next price tap sorts ascending, 1 means it sorts descending.
     */
    private int type; // 价格排序切换状态
    private String TAG = "SearchOfficialResultActivityTAG";
    private float[] mCurrentPosition = new float[2];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_official_result);
        initView();
        initData();
        initOnClickListener();
    }



    @Override
    public String getActivitySimpleName() {
        return "SearchOfficialResultActivity";
    }

    private void initOnClickListener() {

        smart_refresh_rights.setOnRefreshLoadMoreListener(this);

        //监听回车键
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //回车键,重新搜索
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    Util.closeSoftKey(editText, SearchOfficialResultActivity.this);
                    pageIndex = 1;

                    getNewCommodities();
                }
                return false;
            }
        });
        //购物车图标
        image_btn_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到购物车界面
                if (!Util.judgeIsLogin(SearchOfficialResultActivity.this)) {
                    Util.activitySkipLoginActivity(SearchOfficialResultActivity.this);
                } else {
                    Intent intent = new Intent(SearchOfficialResultActivity.this, ShoppingCartActivity.class);
                    startActivity(intent);
                    Util.ActivitySkip(SearchOfficialResultActivity.this);
                }
            }
        });

        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        officialMallBrandAdapter.setAddCartListener(new OfficialMallBrandAdapter.addCartListener() {
            @Override
            public void addCartGoodsListener(ImageView view, OfficialChildGoodsBean officialChildGoodsBean, OfficialChildGoodsConditionBean officialChildGoodsConditionBean, int position) {

                if (!Util.judgeIsLogin(SearchOfficialResultActivity.this)) {
                    Util.activitySkipLoginActivity(SearchOfficialResultActivity.this);
                } else {

                    startImageView = view;
                    // When the product has no images, animImgUrl keeps the value from the previous
                    // add.
                    List<String> imgs = officialChildGoodsBean.getImgs();

                    if (imgs.size() > 0) {
                        animImgUrl = imgs.get(0);
                    }

                    // The view and image URL are stored in fields first, because the animation
                    // runs later from the dialog's callback.
                    addShoppingCart(officialChildGoodsBean);


                }

            }

            @Override
            public void onitemListener(OfficialChildGoodsBean officialChildGoodsBean) {

                //跳转到商品详情界面
                Intent intent = new Intent(SearchOfficialResultActivity.this, OfficeGoodsDetailActivity.class);
                // Request code 3 and the last known cart count go to the detail screen;
                // AnimCommon.set is called before the launch to pick the slide-in transition.
                intent.putExtra("type", 1);
                intent.putExtra("cartCunt", cartCunt);
                intent.putExtra("productId", officialChildGoodsBean.get_id());
                AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                startActivityForResult(intent, 3);
                Util.ActivitySkip(SearchOfficialResultActivity.this);

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //官方搜索详情适配器销毁
        officialMallBrandAdapter.cancelAllTimers();
    }

    private void initData() {
        officialMallBrandAdapter = new OfficialMallBrandAdapter(R.layout.item_rc_mallbrand_search_blastinga_layout, null);
        // Two vertical staggered columns; GAP_HANDLING_NONE keeps the layout from moving items
        // between columns to close gaps.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerRights.setLayoutManager(staggeredGridLayoutManager);//宽高不等大
        recyclerRights.setAdapter(officialMallBrandAdapter);


        officialMallBrandAdapter.setContext(this);
        officialMallBrandAdapter.setListTypeGrid(true);
        officialMallBrandAdapter.setSwitchType(1);


        //综合排行
        mTvBrandSynthesize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The default order clears the sort key and resets the price toggle to 0, so the
                // next price tap sorts ascending again.
                mTvBrandSynthesize.setTextColor(getResources().getColor(R.color.c_333333));
                sort = "";
                srotType = "desc";
                type = 0;
                pageIndex = 1;
                tv_mall_brand_price.setTextColor(getResources().getColor(R.color.c_A0A0A0));
                iv_mall_brand_price.setImageResource(R.mipmap.icon_mall_price);
                //请求新数据
                getNewCommodities();
            }
        });

        //分销商品价格 /降序  asc 升序 / desc 降序
        ll_v_mall_brand_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps alternate the order, for example from the default: first tap lowest price
                // ascending, second tap descending, third tap ascending; each tap reloads from
                // page 1.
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


        // When no term was passed in, the field keeps its layout content, and the first query
        // sends that as the title.
        inputContent = getIntent().getStringExtra("inputContent");
        if (!TextUtils.isEmpty(inputContent)) {
            editText.setText(inputContent);
            editText.setTextColor(getResources().getColor(R.color.c_333333));
        }

        // The first load waits 500 ms; the Handler uses the looper of the thread running onCreate,
        // so getNewCommodities is called on the UI thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                getNewCommodities();
            }
        }, 500);

        // The cart count is fetched only for logged-in users, since it needs the stored user id.
        if (Util.judgeIsLogin(this))
            getShopData();
    }

    private void initView() {
        imageBack = findViewById(R.id.goBack);
        iv_mall_brand_price = findViewById(R.id.iv_mall_brand_price);
        editText = findViewById(R.id.nickname);
        btn_cart_num = findViewById(R.id.btn_cart_num);
        mTvBrandSynthesize = findViewById(R.id.ll_mall_brand_synthesize);
        recyclerRights = findViewById(R.id.recycler_rights_details);
        smart_refresh_rights = findViewById(R.id.smart_refresh_rights);
        ll_v_mall_brand_price = findViewById(R.id.ll_v_mall_brand_price);
        rl_empty = findViewById(R.id.rl_empty);
        image_btn_customer = findViewById(R.id.image_btn_customer);
        ll_path = findViewById(R.id.ll_path);
        tv_mall_brand_price = findViewById(R.id.tv_mall_brand_price);

        current_store_id = getIntent().getStringExtra("current_store_id");

    }


    /**
     * 获取购物车数量
     */
    public void getShopData() {
        dataMap.clear();
        // The buyer is identified by the user id kept in shared preferences.
        dataMap.put("buyerId", Util.getUserIdFromSharedPreferce(this));

        OfficialHttpManager.Companion.getShopCardNum(dataMap, new Function1<OfficialShoppingCartBean, Unit>() {
            @Override
            public Unit invoke(OfficialShoppingCartBean officialShoppingCartBean) {
                if (officialShoppingCartBean != null) {
                    // A count of zero leaves both cartCunt and the badge as they were; the badge
                    // is only ever made visible here.
                    if (officialShoppingCartBean.getCount() > 0) {
                        cartCunt = officialShoppingCartBean.getCount();
                        btn_cart_num.setVisibility(View.VISIBLE);
                    }
                }
                return null;
            }
        });
    }


    /**
     * 加入购物车
     * @param officialChildGoodsBean
     */
    public void addShoppingCart(OfficialChildGoodsBean officialChildGoodsBean){
        // The Function0 runs when the dialog reports success; it plays the fly-to-cart animation
        // and then asks for the cart count again so the badge updates.
        OfficialHttpManager.Companion.addShoppingCartDialog(
                getSupportFragmentManager(),
                officialChildGoodsBean.get_id(),
                officialChildGoodsBean.getStoreId(),
                officialChildGoodsBean.getTitle(),
                officialChildGoodsBean.getIsShowQuantitySold(),
                officialChildGoodsBean.getConditions(),
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {

                        startAnim(startImageView, animImgUrl);
                        getShopData();
                        return null;
                    }
                });
    }

    //开始动画(加入购物车效果)
    public void startAnim(ImageView view, String url) {
        // The product image travels from the tapped view to the cart icon, and the icon then
        // bounces.
        new AnimManager.Builder()
                .with(this)
                .animModule(AnimManager.AnimModule.BIG_CIRCLE)
                .startView(view)
                .endView(image_btn_customer)
                .listener(new AnimManager.AnimListener() {
                    @Override
                    public void setAnimBegin(AnimManager animManager) {

                    }

                    @Override
                    public void setAnimEnd(AnimManager animManager) {
                        // The icon starts 20 px lower and bounces up to its place over 700 ms.
                        TranslateAnimation teleAni = new TranslateAnimation(0, 0, 20, 0);
                        teleAni.setInterpolator(new BounceInterpolator());
                        teleAni.setDuration(700L);
                        image_btn_customer.startAnimation(teleAni);
                    }
                })
                .imageUrl(url)
                .build()
                .startAnim();
    }


    /**
     * 请求新的数据
     */
    public void getNewCommodities() {
        dataMap.clear();
        // All keys are set again on every call, because getShopData may have cleared the shared
        // map in between.
        dataMap.put("storeId", current_store_id);
        dataMap.put("pageIndex", pageIndex);
        // The page number is captured now, so the callbacks know which page this response belongs
        // to even if pageIndex changes before they run.
        final int requestPage = pageIndex;
        dataMap.put("pageSize", pageSize);
        // The category ids are sent empty, so the search is limited only by the store, the title
        // and the sort.
        dataMap.put("firstLevelId", "");
        dataMap.put("secondLevelId", "");
        dataMap.put("thirdLevelId", "");
        dataMap.put("sort", sort);
        dataMap.put("sortType", srotType);
        // The title comes from the field's current text, so a term edited on this screen takes
        // effect without going back.
        dataMap.put("title", editText.getText().toString());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Map.forEach with a lambda needs API level 24 or later, so the parameter log is
            // skipped on older devices.
            dataMap.forEach((key, value) -> Log.e("传递的数据=====", "Key: " + key + ", Value: " + value));
        }

        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIDataOfficial().GetOfficialTabChildGoods(dataMap), new BaseLoadListener<List<OfficialChildGoodsBean>>() {
            @Override
            public void success(List<OfficialChildGoodsBean> data) {

                try {
                    Log.e(TAG + "==Three==", data.size() + "");
                    // Page 1 replaces the data; any later page is appended. A failed load-more
                    // steps pageIndex back, so the same page is requested next time.
                    if (requestPage == 1) {
                        officialMallBrandAdapter.setNewData(data);

                    } else {
                        officialMallBrandAdapter.addData(data);
                    }

                    // The empty view depends on the adapter's total size, so an empty page 3
                    // appended to earlier results still shows the grid.
                    if (officialMallBrandAdapter.getData().size() > 0) {
                        rl_empty.setVisibility(View.GONE);
                        smart_refresh_rights.setVisibility(View.VISIBLE);
                    } else {
                        rl_empty.setVisibility(View.VISIBLE);
                        smart_refresh_rights.setVisibility(View.GONE);
                    }

                    // Both finish calls are made, since either a refresh or a load-more may have
                    // started this request.
                    smart_refresh_rights.finishLoadMore();
                    smart_refresh_rights.finishRefresh();

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("ThreeError===", e.getMessage());
                }
            }

            @Override
            public void fail(String error) {
                // Example: a load-more for page 3 fails while pageIndex is still 3, so it drops
                // back to 2 and the next load-more asks for 3 again. If a refresh has meanwhile
                // set pageIndex to 1, the failing page-3 request leaves it alone.
                if (requestPage > 1 && pageIndex == requestPage) {
                    pageIndex = requestPage - 1;
                }
                smart_refresh_rights.finishLoadMore();
                smart_refresh_rights.finishRefresh();
                System.out.println(TAG + "==ThreeError==" + error);
            }

            @Override
            public void subDis(@NonNull Disposable d) {

            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageIndex is increased before the request is sent; the fail callback takes it back if
        // that page does not load.
        pageIndex = pageIndex + 1;
        getNewCommodities();

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always starts again from page 1 with the current sort and text.
        pageIndex = 1;
        getNewCommodities();
    }


}
