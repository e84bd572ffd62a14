/*
 * Opens the full-screen picture activity with a "url" extra and checks its two ways out. A tap on
 * the zoomable image finishes the activity. The delete button finishes it with the activity's
 * DELETE_RESULT_CODE as the result. Only the tap test starts the API stub and waits for the
 * picture to load.
 */
package com.callavio.card.kt.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.callavio.card.R;
import com.callavio.card.TestRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One picture of a claim full screen; delete hands the choice back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class SingleLookImageActivityTest {
    /**
     * Builds and fully sets up the activity with just the "url" extra; both tests use it.
     */
    private static SingleLookImageActivity open() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SingleLookImageActivity.class)
                .putExtra("url", "https://images.market.example/stub/damage-320x240.png");
        return Robolectric.buildActivity(SingleLookImageActivity.class, i).setup().get();
    }

    @Test
    public void showsThePictureAndClosesOnATap() throws Exception {
        // Started so that the picture URL can be fetched; the tap test needs a loaded drawable.
        apistub.ApiStub.start();
        SingleLookImageActivity a = open();
        ImageView picture = a.findViewById(R.id.touchImage);
        // Waits for the drawable so the tap reaches a loaded image.
        assertTrue(TestRun.until(() -> picture.getDrawable() != null));
        tap(picture);
        assertTrue(a.isFinishing());
    }

    /** A single tap, as a finger gives it (the zoomable picture takes taps, not clicks). */
    private static void tap(android.view.View v) {
        long t = android.os.SystemClock.uptimeMillis();
        // The tap lands at the view's centre; a 320x240 view, for example, is tapped at (160,
        // 120).
        float x = v.getWidth() / 2f;
        float y = v.getHeight() / 2f;
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down, well short of a long press, so the pair reads
        // as one tap.
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // Idles the main looper for a second so that any delayed single-tap callback runs before
        // the finishing check.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    @Test
    public void deleteReturnsTheDeleteResult() {
        SingleLookImageActivity a = open();
        a.findViewById(R.id.im_delete).performClick();
        assertTrue(a.isFinishing());
        // The result code is read through the Kotlin companion's getter; it must be the code set
        // on delete.
        assertEquals(SingleLookImageActivity.Companion.getDELETE_RESULT_CODE(), shadowOf(a).getResultCode());
    }
}
