/*
 * Shows a store list with three tabs and a city label taken from the device location. onCreate
 * builds the views, asks for location permission and requests the first page for tab "0" before
 * any location is known. A tab tap calls changeStatus to move the highlight and getData to post
 * the filters in dataMap to GetStoreListByPage, and setData binds the reply. Once permission is
 * granted, setLocation registers locationListener, whose fixes go through
 * getAddressFromLatLongCity to fill Province, City and tvAddress. A fix does not start a new
 * request, so those fields only reach the server on a later getData call.
 */
package com.callavio.card.main.KaTaoStore;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.ni.im.location.helper.NimGeocoder;
import com.callavio.card.ni.im.location.helper.NimLocationManager;
import com.callavio.card.tcg.order.StoreBean;
import com.callavio.card.util.ImmersionBarManger;
import com.callavio.card.util.PermissionUtils;
import com.callavio.card.util.Util;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class NewKaTaoStoreActivity extends BaseActivity {

    private LinearLayout lyKaTaoStore;//咔刀商店
    private LinearLayout lyKaTaoMap;//咔刀地图
    private LinearLayout lyKaTaoDao;//咔刀到
    private RecyclerView rvList;//商家列表
    private View view1;
    private View view2;
    private View view3;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;

    private SmartRefreshLayout smart;//刷新
    /**
     * Sent as PageIndex with every request; this class never changes it, so each request asks for
     * the first page.
     */
    private int pageIndex = 1;
    /**
     * Reused for every request: getData clears it and refills every key, so no filter from an
     * earlier tab carries over.
     */
    private HashMap<String, Object> dataMap = new HashMap<>();
    private NewStoreAdapter KaTaoListAdapter;
    private TextView tvAddress;
    private String addressInfo;
    private String cacheAddressInfo;
    private LocationManager locationManager2;
    /**
     * Sent as the BusinessType list in each request.
     */
    private List<Integer> zhuList = new ArrayList<>();
    /**
     * Holds the store type last sent; tabs "1" and "2" both set it to "1".
     */
    private String StoreType = "0";
    private double latitude;
    private double longitude;
    private NimLocationManager locationManager;
    /**
     * Sent as ProvinceCode and CityCode as they stand; this class never assigns them, so they keep
     * their initial values.
     */
    private String ProvinceCode = "";
    private String CityCode = "";
    /**
     * Filled by getAddressFromLatLongCity from the geocoded address and read by getData when it
     * builds the next request.
     */
    private String Province = "";
    private String City = "";

    private double cacheLatitude = -1; // 默认为-1，表示未设置
    private double cacheLongitude = -1; // 同上
    private FrameLayout flAddress;//地址
    private NimGeocoder geocoder;
    public AMapLocationClient mLocationClient = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_store);
        ImmersionBarManger.setImmersionBarTransparent(this);
        initView();
        // The first callback runs when permission is available and starts location updates; the
        // second does nothing, so on refusal the list still loads but tvAddress is never set from
        // a location.
        PermissionUtils.INSTANCE.checkLocationAndRequestPermissions(NewKaTaoStoreActivity.this,
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        setLocation();
                        return null;
                    }
                },
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                });
        // Requests the default tab right away, so this first page is filtered with whatever
        // Province and City hold at that moment, normally their initial values.
        getData("0");
    }
    private void initView() {
        lyKaTaoStore = findViewById(R.id.lyKaTaoStore);
        flAddress = findViewById(R.id.flAddress);
        smart = findViewById(R.id.smart);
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
        findViewById(R.id.ivFinish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Each tab calls changeStatus then getData with the same code, so the highlight moves
        // before the reply arrives.
        this.lyKaTaoStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                changeStatus("0");
                getData("0");
            }
        });
        this.lyKaTaoMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                changeStatus("1");
                getData("1");
            }
        });
        this.lyKaTaoDao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                changeStatus("2");
                getData("2");
            }
        });
        flAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Opens StoreAddressDialog with a fixed argument under its own fragment tag.
                StoreAddressDialog.Companion.getInstance("上海").show(getSupportFragmentManager(), "shippingFeeDescriptionDialog");
            }
        });

    }
    /**
     * Shows the underline view and white text for the chosen tab and dims the other two; "0" picks
     * the first tab, "1" the second and any other string the third.
     */
    private void changeStatus(String type){
        if (type.equals("0")){
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);
            tv1.setTextColor(getResources().getColor(R.color.white));
            tv2.setTextColor(getResources().getColor(R.color.color_E0E0E0));
            tv3.setTextColor(getResources().getColor(R.color.color_E0E0E0));
        }else if (type.equals("1")){
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
            view3.setVisibility(View.GONE);
            tv2.setTextColor(getResources().getColor(R.color.white));
            tv1.setTextColor(getResources().getColor(R.color.color_E0E0E0));
            tv3.setTextColor(getResources().getColor(R.color.color_E0E0E0));
        }else {
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.VISIBLE);
            tv3.setTextColor(getResources().getColor(R.color.white));
            tv1.setTextColor(getResources().getColor(R.color.color_E0E0E0));
            tv2.setTextColor(getResources().getColor(R.color.color_E0E0E0));
        }
    }


    /**
     * Maps the tab code to StoreType: "0" stays "0", while "1", "2" and any other value become
     * "1", so getData("2") sends StoreType "1", the same as the second tab.
     */
    private void getData(String type){
        if (type.equals("0")){
            StoreType = type;
        }else if (type.equals("1")){
            StoreType = type;
        }else {
            StoreType = "1";
        }
        dataMap.clear();
        dataMap.put("StoreType", StoreType);
        dataMap.put("PageIndex", pageIndex);
        dataMap.put("PageSize", 10);
        dataMap.put("ProvinceCode", ProvinceCode);
        dataMap.put("CityCode", CityCode);
        dataMap.put("Province", Province);
        dataMap.put("City", City);
        dataMap.put("BusinessType", zhuList);
        // The stored user id is turned into a String by concatenation before it is sent.
        dataMap.put("MemberId", Util.getUserIdFromSharedPreferce(this) + "");
        // BaseLoadMode delivers the reply to success; fail and subDis ignore their arguments, so a
        // failed request leaves the previous list on screen.
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetStoreListByPage(
                dataMap), new BaseLoadListener<List<StoreBean>>() {
            @Override
            public void success(List<StoreBean> data) {
                // A null response is shown as an empty list.
                setData(data != null ? data : new ArrayList<StoreBean>());
            }

            @Override
            public void fail(String errorMsg) {

            }

            @Override
            public void subDis(Disposable disposable) {

            }
        });
    }
    /**
     * Each call gives the list a new adapter holding the received data.
     */
    private void setData(List<StoreBean> data){
        // Rows from the previous tab or request are dropped rather than appended.
        KaTaoListAdapter = new NewStoreAdapter(R.layout.item_store_info, data);
        rvList.setAdapter(KaTaoListAdapter);//设置商店列表
    }
    private void setLocation(){
        // Kept in a field so onDestroy can unregister the same listener.
        locationManager2 = (LocationManager) getSystemService(LOCATION_SERVICE);

        // 注册监听定位更新
        locationManager2.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);
        locationManager2.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
    }
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // These locals shadow the activity's latitude and longitude fields, which are left
            // unchanged.
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            getAddressFromLatLongCity(latitude, longitude);
        }
    };
    public void getAddressFromLatLongCity(double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        try {
            // Asks for at most one address; a null or empty list leaves Province, City and the
            // label as they were.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                String FormattedAddress = address.getAddressLine(0); //广东省深圳市福田区华强北街道华强工业园
                // The values found here are stored in the Province and City fields for the request filters.
                Province = address.getAdminArea();//广东省
                City = address.getLocality();//深圳市
                String Street = address.getThoroughfare();//null 外国居多
                String StreetNumber = address.getSubThoroughfare();//null 外国居多
                String District = address.getSubLocality();//华强北街道华强工业园
                String Town = address.getSubAdminArea();//福田区
                String Neighborhood = address.getFeatureName();//华强工业园
                // Only the city is shown; the other address parts read above stay in locals.
                tvAddress.setText(City);
            }
        } catch (IOException e) {
            // A geocoder IOException is only printed, and the previous values stay.
            e.printStackTrace();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The manager is set only once setLocation has run, so this check skips unregistering when
        // permission was never granted.
        if (locationManager2 != null) {
            locationManager2.removeUpdates(locationListener);
        }
    }
    @Override
    public String getActivitySimpleName() {
        return "NewKaTaoStoreActivity";
    }
}
