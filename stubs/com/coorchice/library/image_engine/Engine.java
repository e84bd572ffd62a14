// Stand-in for SuperTextView's image_engine.Engine: loads an image url and hands back a Drawable.
package com.coorchice.library.image_engine;

import com.coorchice.library.ImageEngine;

public interface Engine {
    void load(String url, ImageEngine.Callback callback);
}
