package com.callavio.card.user.merchants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.goods.EnterProductActivityTest;
import com.callavio.card.main.ReleaseActivity;
import com.callavio.card.util.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A member who is not a seller gets the seller-verification page on the publish tab; its links open the
 * merchant settlement screen; once the application is under review the tab shows the review page.
 */
@RunWith(RobolectricTestRunner.class)
public class SettledActivityTest {

    @Test
    public void publishTabLeadsToSettlementAndThenReview() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        ReleaseActivity release = Robolectric.buildActivity(ReleaseActivity.class).setup().get();
        WebView page = release.findViewById(R.id.releaseWeb);
        String verify = String.format(HttpUrl.HTTP_URL_SELLERAUTH, me.id, me.Token);
        assertTrue(TestRun.until(() -> verify.equals(shadowOf(page).getLastLoadedUrl())));
        assertEquals(View.VISIBLE, page.getVisibility());

        // A link of the page opens the settlement screen with it.
        String form = HttpUrl.URL + "page/SellerSettle?id=" + me.id;
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, form);
        Intent settle = EnterProductActivityTest.started(release, SettledActivity.class);
        assertEquals("商户入驻", settle.getStringExtra("activityTitle"));
        SettledActivity settled = Robolectric.buildActivity(SettledActivity.class, settle).setup().get();
        assertEquals(form, shadowOf((WebView) settled.findViewById(R.id.web_view)).getLastLoadedUrl());

        // The application was sent (the platform now reviews it); the page asks the app to reload the member.
        apistub.State.USERS.get(me.id).regStatus = "2";
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, HttpUrl.URL + "page/pageloading");
        String review = String.format(HttpUrl.HTTP_URL_AUDITSIGNING, me.id, me.Token);
        assertTrue(TestRun.until(() -> review.equals(shadowOf(page).getLastLoadedUrl())));
    }

    /** A page opened from the settlement screen asks for photos; the screen is recreated (rotated) and the gallery is left without a pick. */
    @Test
    public void galleryLeftAfterTheScreenWasRecreated() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        SettledActivity settled = settlement(me).get();
        WebView page = settled.findViewById(R.id.web_view);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, HttpUrl.URL + "page/SellerSettleForm?id=" + me.id);
        galleryLeftAcrossARecreate(Robolectric.buildActivity(UserIntoSettleActivity.class,
                EnterProductActivityTest.started(settled, UserIntoSettleActivity.class)).setup());
    }

    /** The settlement page itself asks for photos; the screen is recreated and the gallery is left without a pick. */
    @Test
    public void galleryLeftAfterTheSettlementPageWasRecreated() throws Exception {
        galleryLeftAcrossARecreate(settlement(TestMember.signIn(RuntimeEnvironment.getApplication())));
    }

    /** The settlement screen on my settlement page. */
    private static ActivityController<SettledActivity> settlement(UserInfo me) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SettledActivity.class)
                .putExtra("webUrl", HttpUrl.URL + "page/SellerSettle?id=" + me.id).putExtra("activityTitle", "商户入驻");
        return Robolectric.buildActivity(SettledActivity.class, open).setup();
    }

    /** The screen's page asks for photos (its file input); the screen is recreated and the gallery answers without a pick: the screen stays. */
    private static void galleryLeftAcrossARecreate(ActivityController<? extends Activity> screen) {
        WebView page = screen.get().findViewById(R.id.web_view);
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, uris -> { }, null);
        Intent gallery = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
        screen.recreate();
        shadowOf(screen.get()).receiveResult(gallery, Activity.RESULT_CANCELED, null);
        assertFalse(screen.get().isFinishing());
    }
}
