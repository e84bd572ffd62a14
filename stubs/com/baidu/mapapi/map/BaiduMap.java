// Stand-in for the Baidu Map SDK's map controller: keeps the overlays and the centre.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    final List<OverlayOptions> overlays = new ArrayList<>();
    private final MapView view;
    LatLng center;

    BaiduMap(MapView view) { this.view = view; }

    public void addOverlay(OverlayOptions options) {
        overlays.add(options);
        view.invalidate();
    }

    public MapView getGLMapView() { return view; }

    public void setMapStatus(MapStatusUpdate update) {
        center = update.target;
        view.invalidate();
    }
}
