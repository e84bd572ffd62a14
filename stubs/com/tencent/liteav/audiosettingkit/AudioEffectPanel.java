// Stand-in for the liteav audio kit's AudioEffectPanel (no audio engine here): an empty panel; the project only names its type.
package com.tencent.liteav.audiosettingkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AudioEffectPanel extends LinearLayout {
    public AudioEffectPanel(Context context) {
        super(context);
    }

    public AudioEffectPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
