package com.callavio.card.Launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.callavio.card.TestRun;
import com.callavio.card.goods.NormalGoodsDetailActivity;
import com.callavio.card.main.MainActivity;
import com.callavio.card.util.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A start from a shared mini-program card carries its launch data through to the card it names. */
@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aSharedCardOpensThatListingFromTheMainScreen() throws Exception {
        apistub.ApiStub.start();
        TestRun.hostServices();
        Robolectric.buildActivity(LoadingActivity.class,
                new Intent(context, LoadingActivity.class).putExtra("extInfo", "{\"id\":\"4711\",\"type\":\"1\"}")).setup();
        assertEquals("4711", Util.WxentryId);
        assertEquals("1", Util.WxentryType);

        MainActivity main = TestRun.mainScreen(null);
        shadowOf(android.os.Looper.getMainLooper()).idle(); // its service binding, inside this test
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(NormalGoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("4711", detail.getStringExtra("productId"));
    }

    @Test
    public void aWebLinkLeavesItsIdsForTheApp() {
        TestRun.hostServices(); // a main screen of an earlier test may still bind the app's service as this screen comes up
        Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("card://open?id=12&tid=7&type=2"));
        view.setClass(context, LoadingActivity.class);
        Robolectric.buildActivity(LoadingActivity.class, view).setup();
        assertEquals("12", Util.CardIdFromWeb);
        assertEquals("7", Util.TeamIdFromWeb);
        assertEquals("2", Util.TypeWeb);
    }
}
