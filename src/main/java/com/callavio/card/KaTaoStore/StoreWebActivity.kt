/*
 * Shows one store on a Baidu map and hands navigation off to an external map app. onCreate reads
 * the address, city, name and lat/lng extras, starts an asynchronous geocode of city plus address,
 * and wires the Go button. Only when the geocode succeeds does the callback drop a titled marker
 * at the lat/lng extras and center the map there. The MapView is looked up by id on each use, and
 * the geocoder and route search held in fields are released in onDestroy.
 */
package com.callavio.card.KaTaoStore

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdate
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.TitleOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeOption
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.IntegralRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRouteResult
import com.coorchice.library.SuperTextView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.callavio.card.R

class StoreWebActivity : AppCompatActivity(), OnGetGeoCoderResultListener, OnGetRoutePlanResultListener {
    /**
     * Created with the activity and destroyed in onDestroy. Its results arrive in
     * onGetGeoCodeResult because onCreate registers this activity as the listener.
     */
    var mCoder: GeoCoder = GeoCoder.newInstance()
    var latitude = 0.0
    var longitude = 0.0
    var mylatitude = 0.0
    var mylongitude = 0.0
    var address: String? = null
    var city: String? = null
    var storeName: String? = null
    /**
     * Kept as the raw extra text and parsed at each use. An empty or non-numeric value disables
     * both the marker and the Go button.
     */
    var latEnd: String = ""
    var lngEnd: String = ""
    var mSearch: RoutePlanSearch = RoutePlanSearch.newInstance()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_for_stroe)
        address = intent.getStringExtra("address")
        city = intent.getStringExtra("city")
        storeName = intent.getStringExtra("storeName")
        latEnd = intent.getStringExtra("lat") ?: ""
        if(latEnd==null){
            latEnd=""
        }
        lngEnd = intent.getStringExtra("lng") ?: ""
        if(lngEnd==null){
            lngEnd=""
        }
        if(address!=null){
            findViewById<TextView>(R.id.idInfo).text=address
        }
        if (storeName!=null){
            findViewById<TextView>(R.id.tvStroe).text=storeName
        }
        mCoder.setOnGetGeoCodeResultListener(this@StoreWebActivity)
        // Only the geocode's success matters later: the marker is placed at the lat/lng extras,
        // not at the location the geocoder returns.
        mCoder.geocode(GeoCodeOption().city(city).address(address))
        findViewById<TitleBar>(R.id.titleBar).setOnTitleBarListener(object :OnTitleBarListener{
            @Override
            override fun onLeftClick(v: View) {
                finish()
            }

            override fun onTitleClick(v: View?) {
            }

            override fun onRightClick(v: View?) {
            }
        })
        // Route results come back to this activity's onGet*RouteResult overrides, whose bodies are
        // empty.
        mSearch.setOnGetRoutePlanResultListener(this)
        findViewById<SuperTextView>(R.id.spGo).setOnClickListener {
            // Does nothing when either coordinate is missing or not numeric. A missing extra
            // became an empty string in onCreate, so lat 31.2 with no lng makes the tap do
            // nothing.
            if (latEnd.toDoubleOrNull() == null || lngEnd.toDoubleOrNull() == null) return@setOnClickListener
            // Installed apps are checked in a fixed order through MapUtil, and only the first
            // match is launched. Each call receives the same store point and name.
            if (MapUtil.isBaiduMapInstalled()) {
                MapUtil.openBaiDuNavi(this, mylatitude, mylongitude, "", latEnd!!.toDouble(), lngEnd!!.toDouble(), storeName)
            } else if (MapUtil.isGdMapInstalled()) {
                MapUtil.openGaoDeNavi(this, mylatitude, mylongitude, "", latEnd!!.toDouble(), lngEnd!!.toDouble(), storeName)
            } else if (MapUtil.isTencentMapInstalled()) {
                MapUtil.openGaoDeNavi(this, mylatitude, mylongitude, "", latEnd!!.toDouble(), lngEnd!!.toDouble(), storeName)
            } else {
                // Builds a geo URI whose query names the store point and label. For lat 31.2, lng
                // 121.4 and name Shop, the query part reads q=31.2,121.4(Shop).
                val uri = Uri.parse("geo:${latitude},${longitude}?q=${latEnd},${lngEnd}(${storeName})")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // Pinning the package means resolveActivity below returns null unless that app can
                // take the intent, which sends control to the fallback branch.
                intent.setPackage("com.google.android.apps.maps")
                // Without an app to resolve the Google Maps intent, a store page for Baidu Map is
                // opened instead; that launch is skipped if no store handles market links.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                } else {
                    Toast.makeText(this, "未找到地图应用,请先下载", Toast.LENGTH_SHORT).show()
                    val uri = Uri.parse("market://details?id=com.baidu.BaiduMap")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
        }
        val mLocationClient = LocationClient(applicationContext)
        val option = LocationClientOption()
        // bd09ll asks for results in Baidu's latitude/longitude system, the one the Baidu map SDK
        // draws with.
        option.setCoorType("bd09ll")
        option.setScanSpan(0) // 设置为0，获取单次定位结果
        mLocationClient.setLocOption(option)
    }

    override fun onDestroy() {
        super.onDestroy()
        mCoder.destroy()
        // MapView needs the activity's destroy, resume and pause calls forwarded, as in onResume
        // and onPause, so the map's rendering follows the activity lifecycle.
        findViewById<MapView>(R.id.bmapView).onDestroy()
        mSearch.destroy()
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.bmapView).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.bmapView).onPause()
    }

    override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult?) {
        // Returns without drawing if the geocode failed or gave no location, or if either
        // coordinate extra cannot be parsed.
        if (geoCodeResult?.location == null || geoCodeResult == null || geoCodeResult.error !== SearchResult.ERRORNO.NO_ERROR || latEnd.toDoubleOrNull() == null || lngEnd.toDoubleOrNull() == null) {
            return
        }
        val latLng = LatLng(latEnd!!.toDouble(), lngEnd!!.toDouble())
        val bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_store)

        // Sets the title drawn with the marker: the store name, a red background, the app's blue
        // text color and font size 48.
        val titleOptions = TitleOptions()
            .text(storeName)
            .titleBgColor(Color.RED)
            .titleFontColor(resources.getColor(R.color.color_2059A1))
            .titleFontSize(48)
        val overlay = MarkerOptions().position(latLng)
            .titleOptions(titleOptions)
            .icon(bitmap)//必传字段
        findViewById<MapView>(R.id.bmapView).map.addOverlay(overlay)
        // Zoom is set before centering, so the map ends at zoom 18 with the store point in the
        // middle.
        findViewById<MapView>(R.id.bmapView).map.getGLMapView().setZoomLevel(18)
        val mapStatusUpdate: MapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng)//更新地图状态
        findViewById<MapView>(R.id.bmapView).map.setMapStatus(mapStatusUpdate)//修改地图状态
    }
    /**
     * 反地理编码查询结果回调函数
     *
     * @param reverseGeoCodeResult 反地理编码查询结果
     */
    override fun onGetReverseGeoCodeResult(reverseGeoCodeResult: ReverseGeoCodeResult?) {
    }

    override fun onGetDrivingRouteResult(p0: DrivingRouteResult?) {
    }

    override fun onGetTransitRouteResult(p0: TransitRouteResult?) {
    }

    override fun onGetMassTransitRouteResult(p0: MassTransitRouteResult?) {
    }

    override fun onGetWalkingRouteResult(p0: WalkingRouteResult?) {
    }

    override fun onGetIndoorRouteResult(p0: IndoorRouteResult?) {
    }

    override fun onGetBikingRouteResult(p0: BikingRouteResult?) {
    }

    override fun onGetIntegralRouteResult(p0: IntegralRouteResult?) {
    }
}
