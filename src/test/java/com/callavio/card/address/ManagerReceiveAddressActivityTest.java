/*
 * Drives the address list and the add/edit form it starts, checking each change against the stub's
 * address list for the signed-in member. Each form is built from the intent the list started.
 * Afterwards the list is given RESULT_OK through receiveResult so it reloads, since no real
 * activity result passes between the two screens. Rows are read from the list's RecyclerView, and
 * regions are chosen on the three-page province/city/district picker, which is found among all
 * windows by reflection. The static add helper takes a list screen and a member id.
 */
package com.callavio.card.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestRun;
import com.callavio.card.goods.Market;
import com.zcw.togglebutton.ToggleButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import apistub.ListingApi;
import apistub.State;

/** Manage delivery addresses: add, edit, make default, delete; a missing required field is refused. */
@RunWith(RobolectricTestRunner.class)
public class ManagerReceiveAddressActivityTest {
    private Context context;
    private State.User member;
    private ManagerReceiveAddressActivity list;

    @Before
    public void setUp() throws Exception {
        apistub.ApiStub.stop();
        context = RuntimeEnvironment.getApplication();
        member = Market.member(context);
        // The list screen every test starts from.
        list = Robolectric.buildActivity(ManagerReceiveAddressActivity.class).setup().get();
    }

    @Test
    public void addEditMakeDefaultAndDelete() throws Exception {
        List<Map<String, Object>> saved = ListingApi.addresses(member.id);
        add(list, member.id, "Li Lei", "13900000000", "广东省-深圳市-南山区", "科技园南区一号", true);
        add(list, member.id, "Han Meimei", "13900000001", "上海市-上海市-浦东新区", "世纪大道二号", false);
        // Two saves: the first kept the form's default switch on, the second turned it off.
        assertEquals(2, saved.size());
        assertTrue((Boolean) saved.get(0).get("IsDefault"));
        assertFalse((Boolean) saved.get(1).get("IsDefault"));
        // rows() reports -1 until the adapter exists, so this waits for the reloaded list.
        assertTrue(TestRun.until(() -> rows() == 2));

        // Make the second one the default.
        row(1).findViewById(R.id.btnDefault).performClick();
        // Only one address is the default: marking the second one clears the first.
        assertTrue(TestRun.until(() -> (Boolean) saved.get(1).get("IsDefault")));
        assertFalse((Boolean) saved.get(0).get("IsDefault"));

        // Edit the first one.
        assertTrue(TestRun.until(() -> rows() == 2 && row(1).findViewById(R.id.image_indictor).getVisibility() == android.view.View.VISIBLE
                && row(0).findViewById(R.id.image_indictor).getVisibility() == android.view.View.GONE));
        row(0).findViewById(R.id.iv_address_edit).performClick();
        AddAddressActivity edit = Robolectric.buildActivity(AddAddressActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("Li Lei", text(edit, R.id.et_consignee));
        ((TextView) edit.findViewById(R.id.et_consignee)).setText("Li Lei Jr");
        edit.findViewById(R.id.addNew).performClick();
        assertTrue(TestRun.until(edit::isFinishing));
        // Same count as before: the edit changed the first address in place.
        assertEquals("Li Lei Jr", saved.get(0).get("Consignee"));
        assertEquals(2, saved.size());

        // Delete the first one (no longer the default).
        shadowOf(list).receiveResult(shadowOf(list).peekNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(TestRun.until(() -> rows() == 2 && text(row(0), R.id.text_buyer_name).equals("Li Lei Jr")));
        row(0).findViewById(R.id.delete_btn).performClick();
        // Deleting goes through a confirm dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        assertTrue(TestRun.until(() -> saved.size() == 1 && rows() == 1));
        assertEquals("Han Meimei", saved.get(0).get("Consignee"));
    }

    @Test
    public void aMissingRequiredFieldIsRefused() throws Exception {
        list.findViewById(R.id.addNew).performClick();
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ((TextView) add.findViewById(R.id.et_consignee)).setText("Li Lei");
        ((TextView) add.findViewById(R.id.etAddress)).setText("广东省-深圳市-南山区");
        ((TextView) add.findViewById(R.id.etInfoAddress)).setText("科技园南区一号");
        add.findViewById(R.id.addNew).performClick();
        // The phone was left empty, so the form shows the empty-phone toast and saves nothing.
        assertEquals(add.getString(R.string.activity_add_address_phone_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertTrue(ListingApi.addresses(member.id).isEmpty());
    }

    /** Adds an address the way the member does: the list's add button, the form, save; then the list reloads. */
    public static void add(ManagerReceiveAddressActivity list, int member, String name, String phone, String region, String street,
            boolean isDefault) throws Exception {
        // Counted first, so the check after the save sees exactly one more.
        int before = ListingApi.addresses(member).size();
        list.findViewById(R.id.addNew).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, intent).setup().get();
        ((TextView) add.findViewById(R.id.et_consignee)).setText(name);
        ((TextView) add.findViewById(R.id.et_phone)).setText(phone);
        add.findViewById(R.id.etAddress).performClick();
        // A region such as "广东省-深圳市-南山区" splits into its province, city and district, one name per
        // picker page.
        pick(region.split("-"));
        // The picker writes the three names back into the field, joined by "-".
        assertEquals(region, text(add, R.id.etAddress));
        ((TextView) add.findViewById(R.id.etInfoAddress)).setText(street);
        // The default switch starts on, so only a non-default address needs it turned off.
        if (!isDefault) {
            ((ToggleButton) add.findViewById(R.id.ckBoxDefualtAddress)).toggleOff();
        }
        add.findViewById(R.id.addNew).performClick();
        assertTrue(TestRun.until(add::isFinishing));
        assertEquals(before + 1, ListingApi.addresses(member).size());
        // Reuses the add intent for the result so the list reloads before the next step.
        shadowOf(list).receiveResult(intent, Activity.RESULT_OK, null);
    }

    /** Taps the region's province, city and district on the picker's pages, as the member does. */
    private static void pick(String... names) throws Exception {
        int[] pages = {R.id.rv_province, R.id.rv_city, R.id.rv_district};
        // The i-th name is looked for on the i-th page, so at most three names can be given.
        for (int i = 0; i < names.length; i++) {
            int page = pages[i];
            String name = names[i];
            // The name is the failure message, showing which step of the region was not found.
            assertTrue(name, TestRun.until(() -> picked(page, name) != null));
            picked(page, name).performClick();
            // Idles the main looper for 300 ms so the picker can move to its next page before the
            // next name is looked for.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS); // the picker's step after the tick
        }
    }

    /** The picker's row of the name on the page (its list laid out), or null. */
    private static android.view.View picked(int page, String name) throws Exception {
        Object windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        @SuppressWarnings("unchecked")
        List<android.view.View> roots = (List<android.view.View>) windows.getClass().getMethod("getWindowViews").invoke(windows);
        for (android.view.View root : roots) {
            RecyclerView rv = root.findViewById(page);
            // Every window is searched, not only the newest; a window without this list, without
            // an adapter or without laid-out rows is skipped.
            for (int i = 0; rv != null && rv.getAdapter() != null && i < TestRun.laidOut(rv).getChildCount(); i++) {
                TextView title = rv.getChildAt(i).findViewById(R.id.itemTvTitle);
                if (title != null && name.contentEquals(title.getText())) {
                    // The title view itself is returned and tapped.
                    return title;
                }
            }
        }
        return null;
    }

    private int rows() {
        RecyclerView rv = list.findViewById(R.id.reserve_listview);
        // -1 marks a list that has not loaded yet, as distinct from an empty one.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    private android.view.View row(int i) {
        return TestRun.row(list.findViewById(R.id.reserve_listview), i);
    }

    private static String text(Object from, int id) {
        // Reads a TextView either from a screen or from a row view.
        android.view.View v = from instanceof Activity ? ((Activity) from).findViewById(id) : ((android.view.View) from).findViewById(id);
        return ((TextView) v).getText().toString();
    }
}
