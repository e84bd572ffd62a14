/*
 * Drives the sale screen for one card that has been put in the member's vault. The screen gets the
 * card's id, the vault id and a price of 100, and it shows a start-price cap of 150. Typing 200
 * into the auction price is cut back to 150 in the field itself. Saving with no closing date must
 * keep the screen open and leave the card's Status at "1" in the stub. Last, the guarantee's help
 * dialog is opened by a touch and closed by a touch on its Close text.
 */
package com.callavio.card.user.vault.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.kt.weight.SecurityDepositTool;
import com.callavio.card.user.vault.VaultTestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Map;

import apistub.VaultApi;

/** Listing a vault card for auction: the start price is capped by the vault's ratio, and a closing date is required; the
 * guarantee's What is this? dialog closes by a touch on its Close. */
@RunWith(RobolectricTestRunner.class)
public class SaleInformationForVaultActivityTest {
    @Test
    public void capsStartPriceAndRequiresClosingDate() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        VaultTestData.cardsInVault(me.id, "PSA-5101");
        // The card just added is the last entry of VaultApi.CARDS. Its map is kept so its Status
        // can be read after the save.
        Map<String, Object> card = VaultApi.CARDS.get(VaultApi.CARDS.size() - 1);
        // The price of 100 passed here and the cap of 150 awaited below go together; changing one
        // changes the other's expected text.
        Intent sell = new Intent(RuntimeEnvironment.getApplication(), SaleInformationForVaultActivity.class).putExtra("id", (String) card.get("Id"))
                .putExtra("valutId", "1").putExtra("price", "100");
        SaleInformationForVaultActivity sale = Robolectric.buildActivity(SaleInformationForVaultActivity.class, sell).setup().get();
        TextView max = sale.findViewById(R.id.tvMax);
        // The cap text is awaited rather than read at once, because it appears only after the
        // screen's data has loaded.
        assertTrue(TestRun.until(() -> max.getText().toString().equals("温馨提醒：起拍价最高150")));
        // Chooses the auction way of selling before the start price is typed, which is the case
        // where the cap applies.
        sale.findViewById(R.id.llAuction).performClick();
        EditText price = sale.findViewById(R.id.tvPrice);
        price.setText("200");
        // The field rewrites 200 to the cap as it is set, so the text reads 150 at once, with no
        // wait.
        assertEquals("150", price.getText().toString());

        // The header's right button submits the listing; the closing date has been left empty.
        sale.findViewById(R.id.header_item).findViewById(R.id.btn_right).performClick();
        // A refused save gives no event to wait for, so the test lets one fixed second pass before
        // checking that nothing changed.
        long settle = System.currentTimeMillis() + 1000;
        TestRun.until(() -> System.currentTimeMillis() > settle);
        assertFalse(sale.isFinishing());
        // The card's Status in the stub must still be "1", so the refused save changed nothing on
        // the server's side.
        assertEquals("1", card.get("Status"));

        // TestRun.touch delivers a touch to the view instead of calling performClick, so the
        // view's own touch handling is exercised.
        TestRun.touch(sale.getWindow().getDecorView(), R.id.imageGuarantee); // What is this?
        // The dialog is recognised by its class, SecurityDepositTool, taken as the latest dialog
        // Robolectric knows of.
        assertTrue(TestRun.until(() -> ShadowDialog.getLatestDialog() instanceof SecurityDepositTool));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ArrayList<View> close = new ArrayList<>();
        // Close is found by the text of its string resource, searched in the dialog's window. The
        // list stays empty if no view carries that text.
        dialog.findViewsWithText(close, sale.getString(R.string.security_deposit_close), View.FIND_VIEWS_WITH_TEXT);
        // The found Close must be visible before it is touched, or the touch below would prove
        // nothing.
        assertTrue(close.get(0).isShown());
        TestRun.touch(dialog, close.get(0));
        // After the touch, the latest dialog must report that it is no longer showing.
        assertTrue(TestRun.until(() -> !ShadowDialog.getLatestDialog().isShowing()));
    }
}
