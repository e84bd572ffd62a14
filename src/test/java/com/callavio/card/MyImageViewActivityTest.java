/*
 * Opens MyImageViewActivity as a goods banner does, with three image URLs and pos 1. It checks
 * that the n/m indicator and the pager start at the second image, that the pictures load, and that
 * moving the pager updates the indicator. photosLoaded is also used by PhotoViewActivityTest.
 */
package com.callavio.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bm.library.PhotoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** A full-screen pager of images with "n/m", opened at the tapped picture. */
@RunWith(RobolectricTestRunner.class)
public class MyImageViewActivityTest {
    @Test
    public void pagesThroughTheImages() throws Exception {
        apistub.ApiStub.start();
        ArrayList<String> list = new ArrayList<>(Arrays.asList("https://images.market.example/stub/front-300x420.png",
                "https://images.market.example/stub/back-300x420.png", "https://images.market.example/stub/slab-300x420.png"));
        // as a goods page's banner opens it
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyImageViewActivity.class).putExtra("pos", 1).putExtra("list", list);
        MyImageViewActivity a = Robolectric.buildActivity(MyImageViewActivity.class, i).setup().get();
        TextView index = a.findViewById(R.id.tv_num_indicator);
        ViewPager pager = a.findViewById(R.id.viewPager);
        // pos is zero-based while the indicator counts from one, so position 1 of 3 reads 2/3.
        assertEquals("2/3", index.getText().toString());
        assertEquals(1, pager.getCurrentItem());
        // TestRun.until polls until every page the pager holds has a drawable, so paging happens
        // only after the pictures are in.
        assertTrue(TestRun.until(() -> photosLoaded(pager)));
        pager.setCurrentItem(2);
        assertEquals("3/3", index.getText().toString());
    }

    /** Whether every page the pager holds shows its picture. */
    static boolean photosLoaded(ViewPager pager) {
        for (int c = 0; c < pager.getChildCount(); c++) {
            if (((PhotoView) pager.getChildAt(c).findViewById(R.id.pv)).getDrawable() == null) {
                return false;
            }
        }
        // A pager with no children has nothing shown, so zero children counts as not loaded rather
        // than passing with nothing checked.
        return pager.getChildCount() > 0;
    }
}
