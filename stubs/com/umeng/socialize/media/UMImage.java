// Stand-in for Umeng share's image.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    final String url;

    public UMImage(Context context, String url) { this.url = url; }
}
