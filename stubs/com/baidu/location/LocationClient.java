// Stand-in for the Baidu Location SDK's client: keeps its options; the project never starts it.
package com.baidu.location;

import android.content.Context;

public class LocationClient {
    static boolean agreed;
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) {
    }

    public static void setAgreePrivacy(boolean agree) { agreed = agree; }

    public void setLocOption(LocationClientOption option) { this.option = option; }
}
