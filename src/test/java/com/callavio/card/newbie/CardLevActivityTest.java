/*
 * Checks that the VIP purchase screen, built for a signed-in member, starts the card-level screen
 * straight away. That screen's web view must load the member's VIP page: the URL must end with the
 * page path and the member id. Fetching the URL through TestMember.get must return HTML containing
 * the member's real name from the stub state.
 */
package com.callavio.card.newbie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.main.VIPPurchaseNewActivity;
import com.callavio.card.search.TestNet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home card-level icon opens the member's VIP page (the server's h5 page). */
@RunWith(RobolectricTestRunner.class)
public class CardLevActivityTest {

    @Test
    public void cardLevelOpensTheMembersVipPage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestNet.up(context);
        UserInfo me = TestMember.signIn(context);
        VIPPurchaseNewActivity vip = Robolectric.buildActivity(VIPPurchaseNewActivity.class).setup().get();
        // Nothing is clicked: the started intent is read straight after setup.
        Intent next = shadowOf(vip).getNextStartedActivity();
        assertEquals(CardLevActivity.class.getName(), next.getComponent().getClassName());

        CardLevActivity page = Robolectric.buildActivity(CardLevActivity.class, next).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.wSet)).getLastLoadedUrl();
        // The URL serves as the assertion message, so a failure shows what was loaded.
        assertTrue(url, url.endsWith("page/vip?memberid=" + me.id));
        String html = TestMember.get(url);
        // The page is fetched from the test server itself, and the expected name comes from the
        // stub's user record for this id.
        assertTrue(html, html.contains(apistub.State.USERS.get(me.id).realName));
    }
}
