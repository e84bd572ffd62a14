/*
 * Shows the grading tip dialog over the valuation screen with a picture address. It then waits
 * until the dialog's image view holds a drawable other than the one its layout gave it, which
 * means the given picture was fetched from ApiStub and set.
 */
package com.callavio.card.rate;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import com.callavio.card.R;
import com.callavio.card.TestRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apistub.ApiStub;

/** The grading tip dialog. */
@RunWith(RobolectricTestRunner.class)
public class HomeRateDialogTest {
    /** Opened with a picture's address, the dialog shows that picture in place of its default image. */
    @Test
    public void theDialogShowsThePictureItIsGiven() throws Exception {
        ApiStub.start();
        RateCardImageActivity a = Robolectric.buildActivity(RateCardImageActivity.class).setup().get();
        HomeRateDialog dialog = new HomeRateDialog().getInstance("https://images.market.example/stub/rate-tip-300x300.png");
        dialog.show(a.getSupportFragmentManager(), "rate");
        // Runs the main looper's queued work so the show transaction commits and the view exists
        // before requireView, which throws while the fragment has none.
        shadowOf(Looper.getMainLooper()).idle();
        ImageView picture = dialog.requireView().findViewById(R.id.iv_home_rate);
        Drawable standard = picture.getDrawable();
        assertTrue(TestRun.until(() -> picture.getDrawable() != null && picture.getDrawable() != standard));
    }
}
