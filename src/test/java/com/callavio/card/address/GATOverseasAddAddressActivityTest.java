/*
 * Opens the Hong Kong/Macao/Taiwan form with memberSource "HK", once empty to add an address and
 * once with the saved address to edit it, and checks what the stub's area list holds after each
 * save. Region and district are chosen by tapping rows of popup pickers, which are found through
 * WindowManagerGlobal by reflection; pick is also used by the overseas address test. Each save is
 * awaited until the form finishes, and the form's result then carries the saved address's _id.
 */
package com.callavio.card.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.OverseasAddressTranBean;
import com.callavio.card.R;
import com.callavio.card.TestRun;
import com.callavio.card.goods.Market;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import apistub.ListingApi;
import apistub.State;

/** A Hong Kong/Macao/Taiwan delivery address, as checkout asks for one from a member there: add it, then edit it. */
@RunWith(RobolectricTestRunner.class)
public class GATOverseasAddAddressActivityTest {
    private Context context;
    private State.User member;

    @Before
    public void setUp() throws Exception {
        // Only stopped here; Market.member then gives the signed-in member whose areas are
        // checked.
        apistub.ApiStub.stop();
        context = RuntimeEnvironment.getApplication();
        member = Market.member(context);
    }

    @Test
    public void addsAHongKongAddressThenEditsIt() throws Exception {
        GATOverseasAddAddressActivity form = open(null);
        // The county row is hidden on this form.
        assertEquals(View.GONE, form.findViewById(R.id.lyCounty).getVisibility());
        // The region and district come from the pickers (Hong Kong's regions, then the region's districts).
        form.findViewById(R.id.etAddress).performClick();
        pick("Kowloon");
        assertEquals("Kowloon", ((TextView) form.findViewById(R.id.etAddress)).getText().toString());
        form.findViewById(R.id.etCity).performClick();
        pick("Yau Tsim Mong");
        // Region and district are passed as null, so fill leaves the two picked values in place.
        fill(form, "Chan Tai Man", "91234567", null, null, "999077", "弥敦道 1 号");
        form.findViewById(R.id.addNew).performClick();
        assertTrue(TestRun.until(form::isFinishing));
        assertEquals(1, ListingApi.areas(member.id).size());
        Map<String, Object> saved = ListingApi.areas(member.id).get(0);
        // "HK" is the memberSource extra that open always sets.
        assertEquals("HK", saved.get("Country"));
        assertEquals("Kowloon", saved.get("State"));
        assertEquals("Yau Tsim Mong", saved.get("City"));
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        OverseasAddressTranBean back = (OverseasAddressTranBean) shadowOf(form).getResultIntent().getSerializableExtra("acceptAddress");
        assertEquals(saved.get("_id"), back.get_id());

        // Edit it: the form opens filled in; the change is saved on the same address.
        GATOverseasAddAddressActivity edit = open(back);
        assertEquals("Chan Tai Man", ((TextView) edit.findViewById(R.id.et_consignee)).getText().toString());
        ((TextView) edit.findViewById(R.id.tvS1)).setText("弥敦道 2 号");
        edit.findViewById(R.id.addNew).performClick();
        assertTrue(TestRun.until(edit::isFinishing));
        // Still one area: the edit replaces the saved address rather than adding a second.
        assertEquals(1, ListingApi.areas(member.id).size());
        assertEquals("弥敦道 2 号", saved.get("StreetAddress"));
    }

    @Test
    public void aMissingPostcodeIsRefused() throws Exception {
        GATOverseasAddAddressActivity form = open(null);
        // Region and district are typed straight into their fields here, so the empty postcode
        // alone is what gets refused.
        fill(form, "Chan Tai Man", "91234567", "九龙", "油尖旺区", "", "弥敦道 1 号");
        form.findViewById(R.id.addNew).performClick();
        TestRun.until(() -> true);
        assertFalse(form.isFinishing());
        // Nothing reached the stub.
        assertTrue(ListingApi.areas(member.id).isEmpty());
    }

    /** Taps the row of the open picker (the newest popup window) that shows this name. */
    static void pick(String name) throws Exception {
        // WindowManagerGlobal is hidden platform API, so its instance and its window views are
        // reached by reflection.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        assertTrue(TestRun.until(() -> row(global, name) != null));
        row(global, name).performClick();
    }

    private static View row(Object global, String name) throws Exception {
        @SuppressWarnings("unchecked")
        java.util.List<View> roots = (java.util.List<View>) global.getClass().getMethod("getWindowViews").invoke(global);
        // The last root view is taken as the newest window, which is the picker just opened.
        View popup = roots.get(roots.size() - 1);
        RecyclerView list = popup.findViewById(R.id.rcl_goods_detail_attribute);
        // Returns null while the picker has no list or adapter yet, so the wait in pick keeps
        // polling.
        if (list == null || list.getAdapter() == null) {
            return null;
        }
        // Laid out first so the list has child rows; only rows laid out on screen are searched, so
        // a name further down the list is not found.
        TestRun.laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            // The row title must match the name exactly.
            if (name.equals(title.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private GATOverseasAddAddressActivity open(OverseasAddressTranBean address) {
        // Every open sets memberSource "HK"; addressInfo is added only for an edit.
        Intent intent = new Intent(context, GATOverseasAddAddressActivity.class).putExtra("memberSource", "HK");
        if (address != null) {
            intent.putExtra("addressInfo", address);
        }
        return Robolectric.buildActivity(GATOverseasAddAddressActivity.class, intent).setup().get();
    }

    private static void fill(Activity form, String name, String phone, String region, String district, String zip, String street) {
        ((TextView) form.findViewById(R.id.et_consignee)).setText(name);
        ((TextView) form.findViewById(R.id.et_phone)).setText(phone);
        // With a null region, neither the region field nor the district field is touched.
        if (region != null) {
            ((TextView) form.findViewById(R.id.etAddress)).setText(region);
            ((TextView) form.findViewById(R.id.etCity)).setText(district);
        }
        ((TextView) form.findViewById(R.id.etZipCode)).setText(zip);
        ((TextView) form.findViewById(R.id.tvS1)).setText(street);
    }
}
