// Stand-in for the liteav demo's ResourceUtils: the running application's Resources.
package com.tencent.liteav.demo.beauty.utils;

import android.app.Application;
import android.content.res.Resources;

public class ResourceUtils {
    public static Resources getResources() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app.getResources();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
