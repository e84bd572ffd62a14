// Stand-in for SuperTextView's ImageEngine: holds the installed engine that loads url images.
package com.coorchice.library;

import android.graphics.drawable.Drawable;

import com.coorchice.library.image_engine.Engine;

public class ImageEngine {
    static Engine engine;

    public static void install(Engine engine) {
        ImageEngine.engine = engine;
    }

    public interface Callback {
        void onCompleted(Drawable drawable);
    }
}
