// Stand-in for the Baidu Map SDK's map state change.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {
    final LatLng target;

    MapStatusUpdate(LatLng target) { this.target = target; }
}
