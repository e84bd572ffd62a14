// Stand-in for the Baidu Map SDK's overlay description.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
