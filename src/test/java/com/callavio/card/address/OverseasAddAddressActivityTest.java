/*
 * Opens the overseas form with memberSource "US" and fills every field in setUp, taking the state
 * from the picker through the Hong Kong test's pick, so the two tests differ only in the city. A
 * full form saves one area to the stub and hands its _id back. A cleared city is refused before
 * anything is saved.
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

/** An overseas delivery address, as checkout asks for one when the listing ships abroad. */
@RunWith(RobolectricTestRunner.class)
public class OverseasAddAddressActivityTest {
    private State.User member;
    private OverseasAddAddressActivity form;

    @Before
    public void setUp() throws Exception {
        apistub.ApiStub.stop();
        Context context = RuntimeEnvironment.getApplication();
        member = Market.member(context);
        form = Robolectric.buildActivity(OverseasAddAddressActivity.class,
                new Intent(context, OverseasAddAddressActivity.class).putExtra("memberSource", "US")).setup().get();
        type(R.id.et_consignee, "John Smith");
        type(R.id.et_phone, "4155550100");
        // The state comes from the picker of the member's country's states.
        form.findViewById(R.id.etAddress).performClick();
        // The state's row is found in the newest popup window, which is the picker the tap just
        // opened.
        GATOverseasAddAddressActivityTest.pick("California");
        type(R.id.etCity, "San Francisco");
        type(R.id.etZipCode, "94105");
        type(R.id.tvS1, "1 Market St");
        type(R.id.tvS2, "Suite 200");
    }

    @Test
    public void addsAnOverseasAddressAndHandsItBack() throws Exception {
        form.findViewById(R.id.addNew).performClick();
        assertTrue(TestRun.until(form::isFinishing));
        assertEquals(1, ListingApi.areas(member.id).size());
        Map<String, Object> saved = ListingApi.areas(member.id).get(0);
        assertEquals("John Smith", saved.get("UserName"));
        // The country comes from the memberSource extra, not from a field.
        assertEquals("US", saved.get("Country"));
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The handed-back address is the one the stub saved.
        assertEquals(saved.get("_id"), ((com.callavio.card.OverseasAddressTranBean) shadowOf(form).getResultIntent()
                .getSerializableExtra("acceptAddress")).get_id());
    }

    @Test
    public void aMissingCityIsRefused() throws Exception {
        // Empties one of the fields setUp filled.
        type(R.id.etCity, "");
        form.findViewById(R.id.addNew).performClick();
        TestRun.until(() -> true);
        assertFalse(form.isFinishing());
        // The refusal stops the request: the stub holds no area.
        assertTrue(ListingApi.areas(member.id).isEmpty());
    }

    private void type(int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }
}
