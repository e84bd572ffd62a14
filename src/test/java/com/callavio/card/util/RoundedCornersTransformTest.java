package com.callavio.card.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.callavio.card.TestRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import apistub.ApiStub;

/** Pictures given their corners by RoundedCornersTransform, loaded through Glide as the app's lists load them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // corner pixels read as drawn
public class RoundedCornersTransformTest {
    /** The picture as an image view shows it, centre-cropped to 200x200 and then given the corners, as the lists do. */
    private static Bitmap shown(String url, RoundedCornersTransform corners) throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        ImageView v = new ImageView(c);
        Glide.with(c).load(url).apply(new RequestOptions().transform(new CenterCrop(), corners).override(200, 200)).into(v);
        assertTrue(TestRun.until(() -> v.getDrawable() != null));
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    /** A picture shown with rounded top corners (a home team row) is shown square where a list wants it square (a hot card row). */
    @Test
    public void aPictureRoundedOnTopIsStillSquareWhereItIsShownSquare() throws Exception {
        ApiStub.start();
        Context c = RuntimeEnvironment.getApplication();
        String url = "https://images.market.example/stub/team-400x560.png";
        assertEquals(0, Color.alpha(shown(url, new RoundedCornersTransform(c, 12f, true, true, false, false)).getPixel(0, 0)));
        assertEquals(255, Color.alpha(shown(url, new RoundedCornersTransform(c, 12f, false, false, false, false)).getPixel(0, 0)));
    }
}
