// Stand-in for OPPO (HeyTap) push: initialising connects to nothing.
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {
    public static void init(Context context, boolean debug) {
    }
}
