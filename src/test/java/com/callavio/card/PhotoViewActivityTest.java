/*
 * Feeds PhotoViewActivity four entries: two real URLs with an empty string and the text null
 * between them. It checks that only the two URLs become pages, counted as n/2. The second test
 * opens at the fourth entry and expects page 1. This shows that EXTRA_POSITION indexes the list as
 * passed and is mapped onto the remaining pages.
 */
package com.callavio.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** The bargain pictures full screen; empty entries are left out of the count. */
@RunWith(RobolectricTestRunner.class)
public class PhotoViewActivityTest {
    @Test
    public void showsThePicturesWithoutTheEmptyOnes() throws Exception {
        apistub.ApiStub.start();
        // Both "" and "null" are dropped by the screen, leaving two pages.
        ArrayList<String> imgs = new ArrayList<>(Arrays.asList("https://images.market.example/stub/offer-a-240x320.png", "",
                "null", "https://images.market.example/stub/offer-b-240x320.png"));
        // as a bargain's picture opens it
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity.class)
                .putExtra(PhotoViewActivity.EXTRA_IMGS, imgs).putExtra(PhotoViewActivity.EXTRA_POSITION, 0);
        PhotoViewActivity a = Robolectric.buildActivity(PhotoViewActivity.class, i).setup().get();
        TextView index = a.findViewById(R.id.tv_index);
        ViewPager pager = a.findViewById(R.id.vp_img);
        // Position 0 is the first real URL, so the indicator reads 1/2.
        assertEquals("1/2", index.getText().toString());
        assertEquals(2, pager.getAdapter().getCount());
        // Waits until each page the pager holds shows its picture before paging on.
        assertTrue(TestRun.until(() -> MyImageViewActivityTest.photosLoaded(pager)));
        pager.setCurrentItem(1);
        assertEquals("2/2", index.getText().toString());
    }

    @Test
    public void opensThePictureTappedAfterAnEmptyOne() throws Exception {
        apistub.ApiStub.start();
        ArrayList<String> imgs = new ArrayList<>(Arrays.asList("https://images.market.example/stub/offer-a-240x320.png", "",
                "null", "https://images.market.example/stub/offer-b-240x320.png"));
        // its fourth picture tapped
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity.class)
                .putExtra(PhotoViewActivity.EXTRA_IMGS, imgs).putExtra(PhotoViewActivity.EXTRA_POSITION, 3);
        PhotoViewActivity a = Robolectric.buildActivity(PhotoViewActivity.class, i).setup().get();
        assertEquals("2/2", ((TextView) a.findViewById(R.id.tv_index)).getText().toString());
        // Index 3 in the passed list becomes page 1 because the two dropped entries come before
        // it: 3 minus 2 is 1.
        assertEquals(1, ((ViewPager) a.findViewById(R.id.vp_img)).getCurrentItem());
    }
}
