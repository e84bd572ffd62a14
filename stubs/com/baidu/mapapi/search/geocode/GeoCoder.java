// Stand-in for the Baidu Map SDK's geocoder: with no map service here, every address is reported not found.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() { return new GeoCoder(); }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) { this.listener = listener; }

    public boolean geocode(GeoCodeOption option) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            GeoCodeResult result = new GeoCodeResult();
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            listener.onGetGeoCodeResult(result);
        });
        return true;
    }

    public void destroy() { listener = null; }
}
