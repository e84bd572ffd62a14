// Stand-in for SpringView's AliHeader: the text shown above the content while pulling and refreshing.
package com.liaoinstan.springview.container;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class AliHeader extends TextView {
    public AliHeader(Context context, boolean showLogo) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setText("正在刷新...");
    }
}
