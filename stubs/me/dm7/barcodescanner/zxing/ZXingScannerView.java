// Stand-in for barcodescanner's ZXingScannerView (a camera device): an empty frame; the project only names its type.
package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ZXingScannerView extends FrameLayout {
    public ZXingScannerView(Context context) {
        super(context);
    }

    public ZXingScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
