/*
 * Takes a signed-in member through a complete store application. It starts from
 * StoreListActivity's add button and opens NewStoreAddInfoListActivity. Each text row is filled on
 * AddStoreNameActivity, the business scope is picked on FanWeiActivity, and the address is set
 * with AdderssInfoActivity's area picker. Three photos are returned to the form as picker results.
 * Robolectric launches no activity by itself, so each sub-screen is built from the intent the form
 * started for a result, and its result is handed back with receiveResult. After submission, the
 * server must hold one store for the member, listed in my stores with its status marker visible.
 */
package com.callavio.card.KaTaoStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.goods.EnterProductActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** A member applies for an offline card store through the store form; it then waits for review in my stores. */
@RunWith(RobolectricTestRunner.class)
public class NewStoreAddInfoListActivityTest {

    /** Fills one text row of the form on its own screen. */
    private static void text(NewStoreAddInfoListActivity form, int row, String value) {
        form.findViewById(row).performClick();
        // The row click starts AddStoreNameActivity for a result, and that intent is what the
        // screen is built from.
        Intent edit = shadowOf(form).getNextStartedActivityForResult().intent;
        AddStoreNameActivity screen = Robolectric.buildActivity(AddStoreNameActivity.class, edit).setup().get();
        ((EditText) screen.findViewById(R.id.edContentPots)).setText(value);
        // The title bar's right view confirms the entry. The screen's result code and intent are
        // then passed back to the form by hand.
        StoreListActivityTest.rightClick(screen);
        shadowOf(form).receiveResult(edit, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Answers the picture picker the form opened with one photo. */
    private static void photo(Activity form, String name, int rgb) throws Exception {
        // Reads the intent the form started for a result most recently, so this must be called
        // right after the click that opens the picker.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        File f = new File(form.getCacheDir(), name);
        // Writes a real 400 by 300 PNG in one colour to the cache directory and returns it as a
        // file URI in the result's data.
        java.nio.file.Files.write(f.toPath(), apistub.ApiStub.png(400, 300, rgb));
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    @Test
    public void storeApplicationIsSentAndWaitsForReview() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        EnterProductActivityTest.online();
        // Permissions are granted before the form opens, because the photo steps below expect a
        // click to start the picker directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // The controller is kept so the stores screen can be paused, stopped and destroyed at the
        // end of the test.
        org.robolectric.android.controller.ActivityController<StoreListActivity> storesScreen =
                Robolectric.buildActivity(StoreListActivity.class).setup();
        StoreListActivity stores = storesScreen.get();
        stores.findViewById(R.id.addNew).performClick();
        NewStoreAddInfoListActivity form = Robolectric.buildActivity(NewStoreAddInfoListActivity.class,
                EnterProductActivityTest.started(stores, NewStoreAddInfoListActivity.class)).setup().get();

        text(form, R.id.lyName, "Galaxy Cards");
        text(form, R.id.lyMiaoShu, "Cards and games");
        text(form, R.id.lyTel, "0755-1234567");
        text(form, R.id.lyTime, "10:00-22:00");

        // Business scope: the platform's types, one ticked.
        // (the types load with the form: until they arrive the list opens empty and is closed again)
        Intent[] scopeIntent = new Intent[1];
        FanWeiActivity[] opened = new FanWeiActivity[1];
        // Each attempt clicks the scope row, builds FanWeiActivity from the new intent and pumps
        // one frame. If the list has fewer than four types, or no row is laid out yet, that screen
        // is finished and the next poll opens a fresh one.
        assertTrue(TestRun.until(() -> {
            form.findViewById(R.id.lyFanWei).performClick();
            scopeIntent[0] = shadowOf(form).getNextStartedActivityForResult().intent;
            opened[0] = Robolectric.buildActivity(FanWeiActivity.class, scopeIntent[0]).setup().get();
            EnterProductActivityTest.frame();
            RecyclerView list = opened[0].findViewById(R.id.rcList);
            if (list.getAdapter().getItemCount() == 4 && list.getChildCount() > 0) {
                return true;
            }
            opened[0].finish();
            return false;
        }));
        FanWeiActivity scope = opened[0];
        RecyclerView types = scope.findViewById(R.id.rcList);
        // Ticks the first type and confirms. The form then shows that type's name with a trailing
        // comma.
        types.getChildAt(0).performClick();
        StoreListActivityTest.rightClick(scope);
        shadowOf(form).receiveResult(scopeIntent[0], shadowOf(scope).getResultCode(), shadowOf(scope).getResultIntent());
        assertEquals("卡牌销售,", ((android.widget.TextView) form.findViewById(R.id.tvFanWei)).getText().toString());

        // Address: province, city and district in the area picker, then the street.
        form.findViewById(R.id.lyMenDian).performClick();
        Intent addressIntent = shadowOf(form).getNextStartedActivityForResult().intent;
        AdderssInfoActivity address = Robolectric.buildActivity(AdderssInfoActivity.class, addressIntent).setup().get();
        // This click opens the area picker sheet, which tapArea finds under the tag "kataoSend".
        address.findViewById(R.id.lyFanWei).performClick();
        try {
            int[] lists = {R.id.rv_province, R.id.rv_city, R.id.rv_district};
            String[] names = {"广东省", "深圳市", "南山区"};
            // Province, city and district are tapped in that order, and each level is waited for
            // until a row with its name is shown.
            for (int i = 0; i < 3; i++) {
                int level = i;
                // level copies i because a lambda can capture only an effectively final local
                // variable.
                assertTrue(names[i], TestRun.until(() -> EnterProductActivityTest.frame() && tapArea(address, lists[level], names[level])));
            }
            android.widget.TextView region = address.findViewById(R.id.tvS);
            assertTrue(TestRun.until(() -> EnterProductActivityTest.frame() && "广东省-深圳市-南山区".contentEquals(region.getText())));
        } finally {
            // This sits in finally so the picker's static state is cleared even when a pick fails,
            // which keeps loaded regions from carrying over into other tests.
            com.example.sitepickerlib.AddressBeanKt.setMAddressBean(null); // the picker's cache of the regions
        }
        ((EditText) address.findViewById(R.id.etMoreAddress)).setText("科技路1号");
        StoreListActivityTest.rightClick(address);
        // The address screen's result reaches the form the same way as the text rows' results.
        shadowOf(form).receiveResult(addressIntent, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());

        // Logo (from the album), store pictures and licence.
        form.findViewById(R.id.lyHead).performClick();
        // The logo row opens a dialog holding a ListView. Item 1 is the album entry, which starts
        // the picker that photo() answers.
        TestRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).performItemClick(null, 1, 1);
        photo(form, "logo.png", 0x2266aa);
        // The logo image view becomes visible once the chosen picture has been set.
        assertTrue(TestRun.until(() -> form.findViewById(R.id.ivHead).getVisibility() == android.view.View.VISIBLE));
        RecyclerView pictures = form.findViewById(R.id.rcDetails);
        // The store picture and licence grids each get their first cell only after layout, so each
        // grid is waited for before its cell is clicked.
        assertTrue(TestRun.until(() -> EnterProductActivityTest.frame() && pictures.getChildCount() > 0));
        pictures.getChildAt(0).findViewById(R.id.fiv).performClick();
        photo(form, "shop.png", 0x22aa66);
        RecyclerView licence = form.findViewById(R.id.rcYingYe);
        assertTrue(TestRun.until(() -> EnterProductActivityTest.frame() && licence.getChildCount() > 0));
        licence.getChildAt(0).findViewById(R.id.fiv).performClick();
        photo(form, "licence.png", 0xaa6622);

        android.view.View submit = form.findViewById(R.id.addNew);
        // Submission waits until the button is clickable, which gives the form time to take in all
        // three photos.
        assertTrue(TestRun.until(submit::isClickable));
        submit.performClick();
        // Submitting asks for confirmation in a dialog. Pressing its confirm button sends the
        // application, and the form then finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        assertTrue(TestRun.until(form::isFinishing));

        // The server must now hold exactly one store for this member.
        assertEquals(1, apistub.PublishApi.storesOf(me.id).size());
        RecyclerView mine = stores.findViewById(R.id.rv_list);
        // The stores screen is still alive under the form and must list the new store as its only
        // row. The visible ivStatus marks that store as under review.
        assertTrue(TestRun.until(() -> EnterProductActivityTest.frame() && mine.getChildCount() == 1));
        assertEquals(android.view.View.VISIBLE, mine.getChildAt(0).findViewById(R.id.ivStatus).getVisibility());
        storesScreen.pause().stop().destroy(); // leaves the event bus as it found it
    }

    /** Taps the row of this name in a list of the area picker (the bottom sheet of the address screen), if shown. */
    private static boolean tapArea(AdderssInfoActivity screen, int list, String name) {
        androidx.fragment.app.Fragment sheet = screen.getSupportFragmentManager().findFragmentByTag("kataoSend");
        // Returns false while the sheet is missing or has no view yet, so the caller's wait simply
        // polls again.
        if (sheet == null || sheet.getView() == null) {
            return false;
        }
        RecyclerView rows = sheet.getView().findViewById(list);
        // rows is null when this level's list is not in the sheet. The loop then ends at once and
        // false is returned.
        for (int i = 0; rows != null && i < TestRun.laidOut(rows).getChildCount(); i++) {
            android.widget.TextView title = rows.getChildAt(i).findViewById(R.id.itemTvTitle);
            // Only the first row whose title equals the name is clicked.
            if (title != null && name.contentEquals(title.getText())) {
                title.performClick();
                return true;
            }
        }
        return false;
    }
}
