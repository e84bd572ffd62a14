// Stand-in for the AMap location client; the project only declares a field of this type.
package com.amap.api.location;

public class AMapLocationClient {
}
