package com.callavio.card.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.callavio.card.TestMember;
import com.callavio.card.TestRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main screen the launcher opens holds the five tabs (home, TCG, publish, me, messages), home first. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensWithFiveTabsOnTheHomeTab() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestMember.signIn(context);
        TestRun.hostServices();
        MainActivity main = TestRun.mainScreen(null);
        TestRun.until(() -> main.webSocketService != null);
        for (int tab = 0; tab < 5; tab++) {
            assertNotNull("tab " + tab, shadowOf(main.getTabHost()).getSpecByTag("" + tab));
        }
        assertEquals(0, main.getTabHost().getCurrentTab());
    }
}
