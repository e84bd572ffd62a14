// Stand-in for HMS's activity manager: nothing to track without HMS Core.
package com.huawei.hms.support.common;

import android.app.Application;

public enum ActivityMgr {
    INST;

    public void init(Application application) {
    }
}
