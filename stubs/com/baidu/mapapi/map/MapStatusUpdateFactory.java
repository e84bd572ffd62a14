// Stand-in for the Baidu Map SDK's map state change factory.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate newLatLng(LatLng latLng) { return new MapStatusUpdate(latLng); }
}
