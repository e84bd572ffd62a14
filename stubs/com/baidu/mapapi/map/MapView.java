// Stand-in for the Baidu Map SDK's map view: a plain coloured view holding the map state.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {
    private final BaiduMap map = new BaiduMap(this);
    int zoomLevel = 12;

    public MapView(Context context) { this(context, null); }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE8EFE0);
    }

    public BaiduMap getMap() { return map; }

    public void setZoomLevel(int level) {
        zoomLevel = level;
        invalidate();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.overlays.clear();
    }
}
