/*
 * Shows a paged store list under three tabs with a region filter, and opens a store's detail
 * screen when an item is tapped. Tab clicks, pull-to-refresh, load-more and region picks all lead
 * to getData. getData builds the request map from the active tab's region fields and the shared
 * pageIndexOne, then replaces or extends dataStoreList on success. The first tab keeps its own
 * province and city choice, while the second and third share one set; the third is sent as
 * StoreType 1 with an extra BusinessType filter. Each request takes a new sequence number so only
 * the latest response is applied, and its subscription is collected so onDestroy can clear it.
 */
package com.callavio.card.KaTaoStore;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.ni.im.location.helper.NimGeocoder;
import com.callavio.card.ni.im.location.helper.NimLocationManager;
import com.callavio.card.tcg.order.StoreBean;
import com.callavio.card.util.ImmersionBarManger;
import com.callavio.card.util.Util;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 卡淘门店
 */
public class NewKaTaoStoreActivity extends BaseActivity {

    private LinearLayout lyKaTaoStore, lyKaTaoMap, lyKaTaoDao;
    private SmartRefreshLayout smart;
    private RecyclerView rvList;
    private FrameLayout flAddress;
    private LinearLayout rl_empty;
    private TextView tvAddress;
    /**
     * This is the page for whichever tab is active. It is reset to 1 on every tab switch, refresh
     * and region change, and load-more raises it.
     */
    private int pageIndexOne = 1;
    private int pageIndexTwo = 1;
    private int pageIndexThree = 1;
    /**
     * Cleared and refilled on every getData call, so no key from an earlier tab survives into the
     * next request.
     */
    private HashMap<String, Object> dataMap = new HashMap<>();
    private HashMap<String, Object> dataMapAddress = new HashMap<>();
    private View view1, view2, view3;
    private TextView tv1, tv2, tv3;
    /**
     * Sent as BusinessType only for the third tab, where it holds the single value 0. It is
     * cleared on every call.
     */
    private List<Integer> zhuList = new ArrayList<>();
    /**
     * Only ever "0" or "1": getData stores "1" for the third tab too. That is why the region
     * dialog and its confirm handler treat the second and third tabs as one.
     */
    private String StoreType = "0";
    /**
     * The plain fields hold the first tab's region and the "Two" fields the region shared by the
     * second and third tabs. An empty string means no region was chosen.
     */
    private String ProvinceCode = "";
    private String ProvinceCodeTwo = "";
    private String CityCode = "";
    private String CityCodeTwo = "";
    private String Province = "";
    private String ProvinceTwo = "";
    private String City = "";
    private String CityTwo = "";
    private boolean isTop = false;
    /**
     * Raised before each request. A callback whose captured number no longer matches was overtaken
     * by a newer request and returns without touching the list.
     */
    private int storeRequestSeq = 0;
    private final CompositeDisposable storeDisposables = new CompositeDisposable();
    /**
     * Backing list handed to the adapter below. It is changed in place and followed by
     * notifyDataSetChanged rather than being replaced.
     */
    List<StoreBean> dataStoreList = new ArrayList<>();
    private NewStoreAdapter KaTaoListAdapter = new NewStoreAdapter(R.layout.item_store_info, dataStoreList);
    StoreAddressDialog shippingFeeDescriptionDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_store);
        ImmersionBarManger.setImmersionBarTransparent(this);
        initView();
        tvAddress.setText("全部地区");
        // The first load uses the first tab, page 1, and a scroll to the top.
        getData(StoreType, true);
    }

    private double latitude;
    private double longitude;
    private String addressInfo;
    private String cacheAddressInfo;
    private double cacheLatitude = -1;
    private double cacheLongitude = -1;
    public AMapLocationClient mLocationClient = null;
    private NimLocationManager locationManager;
    private NimGeocoder geocoder;

    private void initView() {
        lyKaTaoStore = findViewById(R.id.lyKaTaoStore);
        flAddress = findViewById(R.id.flAddress);
        smart = findViewById(R.id.smart);
        rl_empty = findViewById(R.id.ly_empty);
        ImageView imgEmpty = findViewById(R.id.image_empty);
        TextView tv_content = findViewById(com.customer.R.id.tv_empty);
        TextView tvGo = findViewById(R.id.tvGo);

        // The "go" button appears only for a logged-in user whose stored info has an id other than
        // -1 and RegStatus "4". Every other case hides it.
        if (!Util.judgeIsLogin(this)) {
            tvGo.setVisibility(View.GONE);
        } else {
            UserInfo us = Util.getUserInfo(this);
            if (us != null && us.id != -1) {
                if (us.RegStatus.equals("4")) {
                    tvGo.setVisibility(View.VISIBLE);
                } else {
                    tvGo.setVisibility(View.GONE);
                }
            } else {
                tvGo.setVisibility(View.GONE);
            }
        }

        tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewKaTaoStoreActivity.this, StoreListActivity.class);
                startActivity(intent);
            }
        });

        // Sets up the empty-state view that getData shows whenever the list ends up with no items.
        rl_empty.setBackgroundColor(getResources().getColor(R.color.transparent));
        imgEmpty.setImageResource(R.mipmap.icon_comming_soon);
        tv_content.setText("暂无数据");

        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. If the request fails, the index is
                // rolled back, so the next load-more asks for that page again.
                pageIndexOne += 1;
                getData(StoreType, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always goes back to page 1 so the success handler clears the list
                // instead of appending to it.
                pageIndexOne = 1;
                getData(StoreType, true);
            }
        });
        // tvAddress is looked up here, after the refresh listener is wired, and before onCreate
        // writes its first label.
        tvAddress = findViewById(R.id.tvAddress);
        rvList = findViewById(R.id.rvList);
        view1 = findViewById(R.id.view1);
        view2 = findViewById(R.id.view2);
        view3 = findViewById(R.id.view3);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        view1.setVisibility(View.VISIBLE);
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);
        lyKaTaoMap = findViewById(R.id.lyKaTaoMap);
        lyKaTaoDao = findViewById(R.id.lyKaTaoDao);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        lyKaTaoStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageIndexOne = 1;
                // Each tab click resets the page, restyles the tabs and relabels the region from
                // that tab's own fields before reloading. getData then records the new StoreType.
                changeStatus("0");
                if (Province.equals("")) {
                    tvAddress.setText("全部地区");
                } else {
                    tvAddress.setText(Province + "-" + City);
                }
                getData("0", true);
            }
        });
        lyKaTaoMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageIndexOne = 1;
                changeStatus("1");
                // An empty province shows the all-regions label alone. A province without a city
                // shows the province followed by the all-regions label.
                if (ProvinceTwo.equals("")) {
                    tvAddress.setText("全部地区");
                } else if (CityTwo.equals("")) {
                    tvAddress.setText(ProvinceTwo + "-" + "全部地区");
                } else {
                    tvAddress.setText(ProvinceTwo + "-" + CityTwo);
                }
                getData("1", true);
            }
        });
        lyKaTaoDao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageIndexOne = 1;
                changeStatus("2");
                if (ProvinceTwo.equals("")) {
                    tvAddress.setText("全部地区");
                } else if (CityTwo.equals("")) {
                    tvAddress.setText(ProvinceTwo + "-" + "全部地区");
                } else {
                    tvAddress.setText(ProvinceTwo + "-" + CityTwo);
                }
                getData("2", true);
            }
        });
        flAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StoreType.equals("0")) {
                    // The dialog opens on the active tab's saved codes. StoreType "1" covers both
                    // the second and third tabs.
                    shippingFeeDescriptionDialog = StoreAddressDialog.Companion.getInstance(ProvinceCode, CityCode, StoreType);
                } else {
                    shippingFeeDescriptionDialog = StoreAddressDialog.Companion.getInstance(ProvinceCodeTwo, CityCodeTwo, StoreType);
                }
                shippingFeeDescriptionDialog.show(getSupportFragmentManager(), "shippingFeeDescriptionDialog");
                shippingFeeDescriptionDialog.setOnClickChooseBtnListener(new StoreAddressDialog.OnClickChooseBtnListener() {
                    @Override
                    public void onClickConfirm(String provinceName, String cityName, String provinceId, String cityId) {
                        if (StoreType.equals("0")) {
                            ProvinceCode = provinceId;
                            CityCode = cityId;
                            Province = provinceName;
                            City = cityName;
                        } else {
                            ProvinceCodeTwo = provinceId;
                            CityCodeTwo = cityId;
                            ProvinceTwo = provinceName;
                            CityTwo = cityName;
                        }
                        tvAddress.setText(provinceName + "-" + cityName);
                        // A new region always starts over from page 1.
                        pageIndexOne = 1;
                        getData(StoreType, true);
                    }

                    @Override
                    public void onClickCancel() {

                    }
                });
            }
        });

        rvList.setAdapter(KaTaoListAdapter);
        KaTaoListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped store's _id is all the detail screen receives.
                StoreBean item = (StoreBean) adapter.getData().get(position);
                Intent intent = new Intent(NewKaTaoStoreActivity.this, KataoStoreDetailActivity.class);
                intent.putExtra("_id", item.get_id());
                startActivity(intent);
            }
        });
    }

    /**
     * Any type other than "0" or "1" highlights the third tab, which is how "2" is handled.
     */
    private void changeStatus(String type) {
        if (type.equals("0")) {
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);
            tv1.setTextColor(getResources().getColor(R.color.white));
            tv2.setTextColor(getResources().getColor(R.color.color_E0E0E0));
            tv3.setTextColor(getResources().getColor(R.color.color_E0E0E0));
        } else if (type.equals("1")) {
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
            view3.setVisibility(View.GONE);
            tv2.setTextColor(getResources().getColor(R.color.white));
            tv1.setTextColor(getResources().getColor(R.color.color_E0E0E0));
            tv3.setTextColor(getResources().getColor(R.color.color_E0E0E0));
        } else {
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.VISIBLE);
            tv3.setTextColor(getResources().getColor(R.color.white));
            tv1.setTextColor(getResources().getColor(R.color.color_E0E0E0));
            tv2.setTextColor(getResources().getColor(R.color.color_E0E0E0));
        }
    }

    private void getData(String type, boolean isTop) {
        zhuList.clear();
        dataMap.clear();
        // The dialog can return the all-regions label as a name. These checks turn it into an
        // empty string before it is written into the request, and the stored fields are changed
        // too.
        if (ProvinceTwo.equals("全部地区")) {
            ProvinceTwo = "";
        }
        if (Province.equals("全部地区")) {
            Province = "";
        }
        if (City.equals("全部地区")) {
            City = "";
        }
        if (CityTwo.equals("全部地区")) {
            CityTwo = "";
        }
        // Example: getData("2", true) sets StoreType to "1". It sends the shared "Two" region,
        // BusinessType [0], PageIndex 1 and PageSize 10.
        if (type.equals("0")) {
            StoreType = "0";
            dataMap.put("ProvinceCode", ProvinceCode);
            dataMap.put("Province", Province);//Province
            dataMap.put("CityCode", CityCode);//CityCode
            dataMap.put("City", City);
        } else if (type.equals("1")) {
            StoreType = "1";
            dataMap.put("ProvinceCode", ProvinceCodeTwo);
            dataMap.put("Province", ProvinceTwo);//Province
            dataMap.put("CityCode", CityCodeTwo);//CityCode
            dataMap.put("City", CityTwo);
        } else {
            StoreType = "1";
            zhuList.add(0);
            dataMap.put("ProvinceCode", ProvinceCodeTwo);
            dataMap.put("Province", ProvinceTwo);//Province
            dataMap.put("CityCode", CityCodeTwo);//CityCode
            dataMap.put("City", CityTwo);
            dataMap.put("BusinessType", zhuList);
        }
        dataMap.put("PageIndex", pageIndexOne);
        dataMap.put("StoreType", StoreType);
        dataMap.put("PageSize", 10);
        // The number is captured before loadData, so both callbacks compare against the value this
        // call created.
        final int requestSeq = ++storeRequestSeq;
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetStoreListByPage(dataMap), new BaseLoadListener<List<StoreBean>>() {
            @Override
            public void success(List<StoreBean> StoreListByPage) {
                // The first page replaces the list and any later page appends. Only the response
                // to the latest request is applied.
                if (requestSeq != storeRequestSeq) {
                    return;
                }
                // pageIndexOne is read when the response arrives, not when the request was sent. A
                // page-1 response clears the list and ends the refresh animation; later pages end
                // the load-more animation instead.
                if (pageIndexOne == 1) {
                    dataStoreList.clear();
                    smart.finishRefresh();
                } else {
                    smart.finishLoadMore();
                }
                // Calls made with isTop true always scroll back to the first item.
                if (isTop) {
                    rvList.smoothScrollToPosition(0);
                } else {
                    if (dataStoreList.size() > 0 && pageIndexOne == 1) {
                        rvList.smoothScrollToPosition(0);
                    }
                }
                dataStoreList.addAll(StoreListByPage);
                rvList.getAdapter().notifyDataSetChanged();
                // The empty view replaces the whole refresh layout when the list has no items
                // after this response.
                if (KaTaoListAdapter.getData().size() > 0) {
                    rl_empty.setVisibility(View.GONE);
                    smart.setVisibility(View.VISIBLE);
                } else {
                    rl_empty.setVisibility(View.VISIBLE);
                    smart.setVisibility(View.GONE);
                }
            }

            @Override
            public void fail(String msg) {
                if (requestSeq != storeRequestSeq) {
                    return;
                }
                // Only load-more calls (isTop false) past page 1 roll the page back. Refresh-style
                // calls leave it at 1.
                if (!isTop && pageIndexOne > 1) {
                    pageIndexOne -= 1;
                }
                // Both finishing calls are made because a failure can come from either a refresh
                // or a load-more.
                smart.finishRefresh();
                smart.finishLoadMore();
            }

            @Override
            public void subDis(Disposable d) {
                // Every request's subscription is collected here so that a single clear can
                // dispose all of them.
                storeDisposables.add(d);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing the pending requests before the view is torn down keeps their callbacks from
        // reaching views of a finished screen.
        storeDisposables.clear();
        super.onDestroy();
    }

    @Override
    public String getActivitySimpleName() {
        return NewKaTaoStoreActivity.class.getSimpleName();
    }
}
