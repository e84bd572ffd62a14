/*
 * Drives PreviewPhotosActivity through Robolectric with two kinds of launch intent: a list of
 * picture URLs plus a starting position, or one URL alone. It then checks the ViewPager's page
 * count and current page. For the list, it also checks that every laid-out page's image view ends
 * up with a drawable.
 */
package com.callavio.card.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import android.widget.ImageView;
import com.callavio.card.R;
import com.callavio.card.TestRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** The grading report pictures full screen, from a list or a single picture. */
@RunWith(RobolectricTestRunner.class)
public class PreviewPhotosActivityTest {
    /**
     * Builds the activity from the intent and runs it through setup (create, start, resume,
     * visible), so its views exist before the test reads them.
     */
    private static PreviewPhotosActivity open(Intent i) {
        return Robolectric.buildActivity(PreviewPhotosActivity.class, i).setup().get();
    }

    /**
     * True only once the pager has at least one child and every child's iv_pager image has a
     * drawable. An empty pager counts as not loaded, so a poll on it keeps waiting instead of
     * passing at once. Only the pages the pager has created are checked, not every adapter
     * position.
     */
    private static boolean loaded(ViewPager pager) {
        for (int c = 0; c < pager.getChildCount(); c++) {
            if (((ImageView) pager.getChildAt(c).findViewById(R.id.iv_pager)).getDrawable() == null) {
                return false;
            }
        }
        return pager.getChildCount() > 0;
    }

    @Test
    public void opensTheListAtTheTappedPicture() throws Exception {
        apistub.ApiStub.start();
        // as the grading report list opens it
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PreviewPhotosActivity.class).putExtra("extra_current_item", 1)
                .putStringArrayListExtra("extra_photos", new ArrayList<>(Arrays.asList(
                        "https://images.market.example/stub/report-front-300x420.png",
                        "https://images.market.example/stub/report-back-300x420.png")));
        PreviewPhotosActivity a = open(i);
        ViewPager pager = a.findViewById(R.id.vp_photos);
        assertEquals(2, pager.getAdapter().getCount());
        // Position 1 is the second URL, the one named by extra_current_item.
        assertEquals(1, pager.getCurrentItem());
        // The images load asynchronously, so the check is polled through TestRun.until instead of
        // asserted once.
        assertTrue(TestRun.until(() -> loaded(pager)));
    }

    @Test
    public void showsOnePictureWhenGivenNoList() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PreviewPhotosActivity.class)
                .putExtra("extra_photos_one", "https://images.market.example/stub/one-100x100.png");
        ViewPager pager = open(i).findViewById(R.id.vp_photos);
        // With no extra_photos list, the single extra_photos_one URL still gives a one-page
        // adapter.
        assertEquals(1, pager.getAdapter().getCount());
    }
}
