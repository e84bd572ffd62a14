package com.callavio.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The older list of the member's purchases. */
@RunWith(RobolectricTestRunner.class)
public class OwnBuyCardActivityTest {
    /** A load-more whose request fails ends its loading, and the next load-more asks for the same page again. */
    @Test
    public void aFailedLoadMoreEndsAndAsksForThePageAgain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestMember.signIn(context);
        apistub.ApiStub.stop(); // no answer: every request fails
        try {
            OwnBuyCardActivity a = Robolectric.buildActivity(OwnBuyCardActivity.class,
                    new Intent(context, OwnBuyCardActivity.class).putExtra("listType", 1).putExtra("headTitle", "My purchases")).setup().get();
            assertTrue(TestRun.until(() -> ShadowToast.shownToastCount() == 1)); // the first page's request failed
            TextView footer = TestRun.laidOut((View) a.findViewById(R.id.reserve_listview)).findViewById(R.id.xlistview_footer_hint_textview);
            ((View) footer.getParent()).performClick();
            assertEquals("Loading...", footer.getText().toString());
            assertTrue(TestRun.until(() -> "Load more".equals(footer.getText().toString())));
            assertEquals(1, (int) ReflectionHelpers.getField(a, "pageIndex"));
        } finally {
            apistub.ApiStub.start();
        }
    }
}
