/*
 * The helpers here create stores directly on the server with a SaveStore request, and approve them
 * through apistub.PublishApi. The other store tests reuse these helpers. One test opens my stores
 * for an approved store, goes to its news list and adds a titled post with one picture, then
 * checks that the list holds it. The other shows that an application without a logo is refused,
 * while a complete one stays in review and is listed without the news button.
 */
package com.callavio.card.KaTaoStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.goods.EnterProductActivityTest;
import com.hjq.bar.TitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** My offline card stores, their review state, and store news. */
@RunWith(RobolectricTestRunner.class)
public class StoreListActivityTest {

    /** Applies for a store the way the store form sends it (SaveStore); answers the server's reply. */
    static String applyForStore(UserInfo me, String name, String logo) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://cms.market.example/api/Store/SaveStore").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("token", me.Token);
        // The JSON is built by concatenation, so name and logo go in unescaped and must not
        // contain quotes or backslashes. The logo value also fills BusinessLicense.
        String body = "{\"StoreName\":\"" + name + "\",\"AboutStore\":\"Cards and games\",\"StorePhone\":\"0755-1234567\","
                + "\"BusinessHours\":\"10:00-22:00\",\"StoreLogo\":\"" + logo + "\",\"StoreImages\":[],\"BusinessLicense\":\""
                + logo + "\",\"StoreType\":1,\"Province\":\"广东省\",\"ProvinceCode\":\"440000\",\"City\":\"深圳市\",\"CityCode\":\"440300\","
                + "\"District\":\"南山区\",\"Address\":\"科技路1号\","
                + "\"BusinessType\":[1],\"MemberId\":" + me.id + "}";
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Returns the reply body whatever its result, and callers check "result" themselves. An
        // HTTP error status makes getInputStream throw instead of returning.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** A store of the member, applied for with a logo and approved by the review; its id. */
    static String approvedStore(UserInfo owner, String name) throws Exception {
        applyForStore(owner, name, "https://images.market.example/stub/store-logo-200x200.png");
        // Takes the first store recorded for the owner, so the owner must have had no store before
        // this call.
        String id = apistub.PublishApi.storesOf(owner.id).get(0);
        apistub.PublishApi.review(id, 2);
        return id;
    }

    /**
     * Taps the right view of the screen's TitleBar, which is the action these tests use to confirm
     * an edit screen.
     */
    static void rightClick(Activity a) {
        ((TitleBar) a.findViewById(com.customer.R.id.titleBar)).getRightView().performClick();
    }

    @Test
    public void approvedStorePublishesNews() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        EnterProductActivityTest.online();
        approvedStore(me, "Galaxy Cards");

        StoreListActivity stores = Robolectric.buildActivity(StoreListActivity.class).setup().get();
        RecyclerView list = stores.findViewById(R.id.rv_list);
        // My stores shows one row for the approved store, and that row's spZiXun button opens the
        // store's news list.
        assertTrue(TestRun.until(() -> EnterProductActivityTest.frame() && list.getChildCount() == 1));
        list.getChildAt(0).findViewById(R.id.spZiXun).performClick();
        Intent newsIntent = EnterProductActivityTest.started(stores, StoreZiXunListActivity.class);
        StoreZiXunListActivity news = Robolectric.buildActivity(StoreZiXunListActivity.class, newsIntent).setup().get();
        RecyclerView newsList = news.findViewById(R.id.rvList);
        news.findViewById(R.id.addNew).performClick();
        Intent addIntent = EnterProductActivityTest.started(news, StoreZiXunAddInfoActivity.class);
        StoreZiXunAddInfoActivity add = Robolectric.buildActivity(StoreZiXunAddInfoActivity.class, addIntent).setup().get();

        assertEquals("", ((android.widget.TextView) add.findViewById(R.id.tvAddress)).getText().toString()); // untitled until the member titles it
        // The title, on its own screen.
        add.findViewById(R.id.lyMenDian).performClick();
        // The title is typed on its own AddStoreNameActivity, started for a result, and its result
        // is passed back to the add screen.
        Intent titleIntent = shadowOf(add).getNextStartedActivityForResult().intent;
        AddStoreNameActivity title = Robolectric.buildActivity(AddStoreNameActivity.class, titleIntent).setup().get();
        ((EditText) title.findViewById(R.id.edContentPots)).setText("New boxes arrived");
        rightClick(title);
        shadowOf(add).receiveResult(titleIntent, shadowOf(title).getResultCode(), shadowOf(title).getResultIntent());
        // One picture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // The picture grid's first cell exists only after layout, so the test waits for it before
        // clicking.
        RecyclerView pictures = add.findViewById(R.id.rcYingYe);
        assertTrue(TestRun.until(() -> EnterProductActivityTest.frame() && pictures.getChildCount() > 0));
        pictures.getChildAt(0).findViewById(R.id.fiv).performClick();
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        java.io.File photo = new java.io.File(add.getCacheDir(), "shop.png");
        java.nio.file.Files.write(photo.toPath(), apistub.ApiStub.png(400, 300, 0x22aa66));
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        assertTrue(TestRun.until(() -> add.findViewById(R.id.addNew).isClickable()));
        add.findViewById(R.id.addNew).performClick();
        // A confirmation dialog may or may not follow the submit. It is confirmed only when
        // present, so the test passes either way.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn) != null) {
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        }
        assertTrue(TestRun.until(add::isFinishing));
        // The news list is still alive and must show the new post as its only item.
        assertTrue(TestRun.until(() -> EnterProductActivityTest.frame() && newsList.getAdapter().getItemCount() == 1));
    }

    @Test
    public void storeInReviewOffersNoNewsAndIncompleteApplicationIsRefused() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        // An application with an empty logo is refused with result 0. The single row checked below
        // shows it was not stored as a store.
        assertTrue(applyForStore(me, "No Logo", "").contains("\"result\":0"));
        assertTrue(applyForStore(me, "Pending Cards", "https://images.market.example/stub/store-logo-200x200.png").contains("\"result\":1"));
        StoreListActivity stores = Robolectric.buildActivity(StoreListActivity.class).setup().get();
        RecyclerView list = stores.findViewById(R.id.rv_list);
        assertTrue(TestRun.until(() -> EnterProductActivityTest.frame() && list.getChildCount() == 1));
        // A store still in review hides the news button and shows the status marker.
        assertEquals(android.view.View.GONE, list.getChildAt(0).findViewById(R.id.spZiXun).getVisibility());
        assertEquals(android.view.View.VISIBLE, list.getChildAt(0).findViewById(R.id.ivStatus).getVisibility());
    }
}
