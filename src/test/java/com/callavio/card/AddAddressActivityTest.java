/*
 * Drives the address editor under Robolectric. Tapping the region row opens a dialog with
 * province, city and district wheels; setting the wheels and pressing choose writes the joined
 * region into the editor and dismisses the dialog. The header's right button saves: a full form is
 * posted and read back through ListingApi.addresses, while a missing consignee gets an error on
 * its field and a missing region a toast, with nothing stored. The helpers editor, type and
 * pickRegion give each test a fresh editor and the same Guangdong pick.
 */
package com.callavio.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.callavio.card.location_select.wheelview.WheelView;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apistub.ListingApi;

/**
 * The region picker of the older address editor (location_select's wheels over the region arrays): the province, city
 * and district turned to on the wheels come back to the editor's region field; the header's save posts
 * the address, and a missing required field is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class AddAddressActivityTest {
    @Test
    public void picksProvinceCityAndDistrictFromTheWheels() {
        AddAddressActivity editor = editor();
        Dialog picker = pickRegion(editor);
        // pickRegion pressed choose, so the dialog must already have closed itself.
        assertFalse(picker.isShowing());
        // The three wheel items are joined with hyphens in province, city, district order.
        assertEquals("广东省-广州市-天河区", ((TextView) editor.findViewById(R.id.et_location_area)).getText().toString());
    }

    @Test
    public void aYushuCountyComesBackUnderQinghai() {
        // Unlike pickRegion, this test never sets the district wheel; the expected county is
        // whatever that wheel shows on its own once province and city have moved.
        AddAddressActivity editor = editor();
        editor.findViewById(R.id.relative_area).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.wv_province)).setCurrentItem(21); // 青海省
        ((WheelView) picker.findViewById(R.id.wv_city)).setCurrentItem(5); // 玉树藏族自治州
        // Pressing choose reads all three wheels at that moment, so the wheel positions must be
        // set before this click.
        picker.findViewById(R.id.choice_bt).performClick();
        assertEquals("青海省-玉树藏族自治州-玉树县", ((TextView) editor.findViewById(R.id.et_location_area)).getText().toString());
    }

    @Test
    public void savesANewAddressForTheMember() throws Exception {
        // The member id is kept to read the stored addresses back after the save.
        int member = TestMember.signIn(RuntimeEnvironment.getApplication()).id;
        AddAddressActivity editor = editor();
        type(editor, R.id.et_consignee, "Li Lei");
        type(editor, R.id.et_phone, "13900000000");
        type(editor, R.id.et_post_code, "510000");
        type(editor, R.id.et_tv_post_country, editor.getString(R.string.activity_add_address_china));
        pickRegion(editor);
        type(editor, R.id.et_details_address, "天河路一号");
        // The save lives in the shared header's right button, not in the form body.
        editor.findViewById(R.id.header_item).findViewById(R.id.btn_right).performClick();
        // Saving goes over the network, so the test polls until the editor finishes instead of
        // checking right after the click.
        assertTrue(TestRun.until(editor::isFinishing));
        List<Map<String, Object>> saved = ListingApi.addresses(member);
        // Exactly one stored address ties the field checks below to this save.
        assertEquals(1, saved.size());
        assertEquals("Li Lei", saved.get(0).get("Consignee"));
        // The server field is spelled Provice and holds the whole joined region string.
        assertEquals("广东省-广州市-天河区", saved.get(0).get("Provice"));
        assertEquals("天河路一号", saved.get(0).get("Address"));
        // The address comes back as the default without the test asking for it.
        assertEquals(true, saved.get(0).get("IsDefault"));
    }

    @Test
    public void aMissingRequiredFieldIsRefused() throws Exception {
        int member = TestMember.signIn(RuntimeEnvironment.getApplication()).id;
        AddAddressActivity editor = editor();
        type(editor, R.id.et_phone, "13900000000");
        // With only a phone typed, the consignee check fails first and its message shows on the
        // consignee's TextInputLayout.
        editor.findViewById(R.id.header_item).findViewById(R.id.btn_right).performClick();
        assertEquals(editor.getString(R.string.activity_add_address_consignee_empty),
                ((TextInputLayout) editor.findViewById(R.id.til_consignee)).getError().toString());

        // Every field but the region of a Chinese address: the region is asked for.
        type(editor, R.id.et_consignee, "Li Lei");
        type(editor, R.id.et_post_code, "510000");
        type(editor, R.id.et_details_address, "天河路一号");
        type(editor, R.id.et_tv_post_country, editor.getString(R.string.activity_add_address_china));
        // Now every field but the region is filled for a Chinese address.
        editor.findViewById(R.id.header_item).findViewById(R.id.btn_right).performClick();
        // Filling the consignee clears its field error, so this refusal comes from the region
        // check, which reports by toast.
        assertFalse(((TextInputLayout) editor.findViewById(R.id.til_consignee)).isErrorEnabled());
        assertEquals(editor.getString(R.string.activity_add_address_region_empty), ShadowToast.getTextOfLatestToast());
        // A refused save leaves the editor open and posts nothing, so the member still has no
        // stored address.
        assertFalse(editor.isFinishing());
        assertTrue(ListingApi.addresses(member).isEmpty());
    }

    /** The editor as the address list opens it for a new address. */
    private static AddAddressActivity editor() {
        // setup() runs create, start and resume so the views exist and take clicks.
        return Robolectric.buildActivity(AddAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddAddressActivity.class)).setup().get();
    }

    /**
     * Sets text directly on the view, with no key events, which is enough for the editor to read
     * the field on save.
     */
    private static void type(AddAddressActivity editor, int id, String text) {
        ((TextView) editor.findViewById(id)).setText(text);
    }

    private static Dialog pickRegion(AddAddressActivity editor) {
        editor.findViewById(R.id.relative_area).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.wv_province)).setCurrentItem(4); // 广东省
        ((WheelView) picker.findViewById(R.id.wv_city)).setCurrentItem(1); // 广州市
        ((WheelView) picker.findViewById(R.id.wv_area)).setCurrentItem(3); // 天河区
        // Choose applies the three wheel positions, giving 广东省-广州市-天河区 in the region field, and
        // dismisses the dialog.
        picker.findViewById(R.id.choice_bt).performClick();
        return picker;
    }
}
