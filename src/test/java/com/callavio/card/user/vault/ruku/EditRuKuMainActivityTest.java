/*
 * Drives the form that creates a vault storage order. The first test adds a card through the
 * card-information screen and feeds that screen's result back. It then returns an address as the
 * address picker would, ticks the agreement box and submits. The stub's first order must belong to
 * the member, have status "0" and carry the typed certificate number. The second test submits once
 * with nothing filled in, then again with a card and an address but no ticked agreement. No order
 * may be added, and the form must stay open.
 */
package com.callavio.card.user.vault.ruku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.QRCodeScanActivity;
import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.address.ManagerReceiveAddressActivity;
import com.callavio.card.bean.AcceptAddress;
import com.callavio.card.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

import apistub.VaultApi;

/** A storage order for the vault, with a graded card added on the card-information screen and a return address. */
@RunWith(RobolectricTestRunner.class)
public class EditRuKuMainActivityTest {
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi") // a phone's screen, where the card's Scan shows its word
    @SuppressWarnings("unchecked")
    public void createsStorageOrderWithCardAndReturnAddress() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        // The form is opened on vault "1", passed under the key "ValutId" as spelled.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), EditRuKuMainActivity.class).putExtra("ValutId", "1");
        EditRuKuMainActivity edit = Robolectric.buildActivity(EditRuKuMainActivity.class, start).setup().get();

        edit.findViewById(R.id.llAddPingJiInfo).performClick();
        // The intent the form started is kept for two uses: building the card screen from it, and
        // handing it back as the request that the result answers.
        Intent cardInfo = shadowOf(edit).getNextStartedActivity();
        CardInfoActivity card = Robolectric.buildActivity(CardInfoActivity.class, cardInfo).setup().get();
        // touchWord touches the Scan word inside QRCode; the name it returns must be the scanner's
        // class.
        assertEquals(QRCodeScanActivity.class.getName(), TestRun.touchWord(card, R.id.QRCode, R.string.words_scan)); // the Scan word scans
        card.findViewById(R.id.etNation).performClick();
        // The grader choice opens as a popup window, taken from the application's shadow as the
        // latest popup.
        PopupWindow companies = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = companies.getContentView().findViewById(R.id.rcl_goods_detail_attribute);
        // The popup's rows are bound after it lays out, so the first row is awaited before it is
        // clicked.
        TestRun.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((EditText) card.findViewById(R.id.etNumber)).setText("PSA-3001");
        card.findViewById(R.id.tvGoToPay).performClick();
        // The card screen must finish with RESULT_OK; its result intent is passed back to the form
        // unchanged.
        assertEquals(Activity.RESULT_OK, shadowOf(card).getResultCode());
        shadowOf(edit).receiveResult(cardInfo, Activity.RESULT_OK, shadowOf(card).getResultIntent());

        edit.findViewById(R.id.constraintAddress).performClick();
        Intent pick = shadowOf(edit).getNextStartedActivity();
        assertEquals(ManagerReceiveAddressActivity.class.getName(), pick.getComponent().getClassName());
        // Only the fields set here are filled in. The address travels back as the Parcelable extra
        // "acceptAddress".
        AcceptAddress address = new AcceptAddress();
        address.consignee = "Li";
        address.mobile = "13800000000";
        address.provice = "上海市";
        address.city = "上海市";
        address.address = "1 Road";
        // The cast to Parcelable picks putExtra's Parcelable overload.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("acceptAddress", (Parcelable) address));

        ((CheckBox) edit.findViewById(R.id.ckPopSelector)).setChecked(true);
        edit.findViewById(R.id.tvSubmit).performClick();
        assertTrue(TestRun.until(edit::isFinishing));
        // Reads the stub's first order. This assumes the new order is first in VaultApi.ORDERS.
        Map<String, Object> order = VaultApi.ORDERS.get(0);
        assertEquals(String.valueOf(me.id), String.valueOf(order.get("MemberId")));
        assertEquals("0", order.get("Status"));
        // Details holds the order's cards. The first card's CertificationNumber must be the number
        // typed on the card screen.
        assertEquals("PSA-3001", ((List<Map<String, Object>>) order.get("Details")).get(0).get("CertificationNumber"));
    }

    @Test
    public void refusesOrderWithoutCardOrAgreement() throws Exception {
        TestMember.signIn(RuntimeEnvironment.getApplication());
        // Counts the orders before any submit, so the test holds whether or not other orders are
        // already in the stub.
        int before = VaultApi.ORDERS.size();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), EditRuKuMainActivity.class).putExtra("ValutId", "1");
        EditRuKuMainActivity edit = Robolectric.buildActivity(EditRuKuMainActivity.class, start).setup().get();
        // The first submit has no card, no address and no agreement.
        edit.findViewById(R.id.tvSubmit).performClick();

        edit.findViewById(R.id.llAddPingJiInfo).performClick();
        // The card screen is not run. Its result is given directly, as a grader name and a card
        // code under "pingjiName" and "pingjiCode".
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("pingjiName", "PSA").putExtra("pingjiCode", "PSA-3101"));
        edit.findViewById(R.id.constraintAddress).performClick();
        AcceptAddress address = new AcceptAddress();
        address.consignee = "Li";
        address.mobile = "13800000000";
        // This address has only a contact name and a mobile number.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("acceptAddress", (Parcelable) address));
        // The second submit has a card and an address, but the agreement box is left unticked.
        edit.findViewById(R.id.tvSubmit).performClick();
        // A refused submit gives no event to wait for, so one fixed second passes before checking
        // that no order was added.
        long settle = System.currentTimeMillis() + 1000;
        TestRun.until(() -> System.currentTimeMillis() > settle);
        assertEquals(before, VaultApi.ORDERS.size());
        assertTrue(!edit.isFinishing());
    }
}
