// Stand-in for the liteav demo's ResourceUtils: the application's Resources (kept once found, as the library keeps
// the context it is given, so a countdown that ticks while no application is running still finds its colours).
package com.tencent.liteav.demo.beauty.utils;

import android.app.Application;
import android.content.res.Resources;

public class ResourceUtils {
    private static Resources resources;

    public static Resources getResources() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app != null) {
                resources = app.getResources();
            }
        } catch (ReflectiveOperationException e) {
            if (resources == null) {
                throw new IllegalStateException("no running application", e);
            }
        }
        return resources;
    }
}
