// Stand-in for the Baidu Map SDK initializer: records the settings, loads no engine.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    static boolean agreed;
    static CoordType coordType = CoordType.BD09LL;

    public static void setAgreePrivacy(Context context, boolean agree) { agreed = agree; }

    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType type) { coordType = type; }
}
