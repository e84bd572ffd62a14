// Stand-in for HMS Scan Kit's scan result.
package com.huawei.hms.ml.scan;

import android.graphics.Bitmap;

public class HmsScan {
    public static final int QRCODE_SCAN_TYPE = 1;

    public String originalValue;
    public Bitmap originalBitmap;
}
