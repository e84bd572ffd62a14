/*
 * Robolectric tests of consigning vault cards to a reseller, plus the goods list's refresh. The
 * first test walks the screens in order: pick a reseller, tick the goods, then open the
 * consignment form. From there it passes the taxpayer face check, submits, and finds the card
 * listed as consigned in the vault list. The second test consigns the card through the helper
 * while the goods list is open, then refreshes the list. nextStarted polls for the next screen an
 * activity started.
 */
package com.callavio.card.user.vault.consignment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.user.vault.VaultTestData;
import com.callavio.card.user.vault.main.ConsignmentAdapter;
import com.callavio.card.user.vault.main.VaultInventoryFragment;
import com.callavio.card.user.vault.main.VaultListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Map;

import apistub.State;
import apistub.VaultApi;

/** Consigning vault cards to a reseller, after the taxpayer's identity passes the face check; the card then shows as consigned. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CheckConsignmentActivityTest {
    @Test
    public void consignsCardToResellerAfterFaceCheck() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        // This field is written into the stub's member record before any screen loads the member.
        State.USERS.get(me.id).extra.put("AliPay", "li@example.com");
        // Vault "1" here matches the VaultId extra given to the screens below.
        VaultTestData.cardsInVault(me.id, "PSA-9001");
        Map<String, Object> card = VaultApi.CARDS.get(VaultApi.CARDS.size() - 1);

        CheckConsignmentActivity pick = Robolectric.buildActivity(CheckConsignmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CheckConsignmentActivity.class).putExtra("VaultId", "1")).setup().get();
        RecyclerView resellers = pick.findViewById(R.id.rv_data);
        assertTrue(TestRun.until(() -> resellers.findViewHolderForAdapterPosition(0) != null));
        // Clicking the first row picks that reseller before the continue button is pressed.
        resellers.findViewHolderForAdapterPosition(0).itemView.performClick();
        pick.findViewById(R.id.tvGoToPay).performClick();
        Intent goodsIntent = nextStarted(pick);
        assertEquals(CheckGoodsActivity.class.getName(), goodsIntent.getComponent().getClassName());

        CheckGoodsActivity goods = Robolectric.buildActivity(CheckGoodsActivity.class, goodsIntent).setup().get();
        RecyclerView rows = goods.findViewById(R.id.rv_data);
        assertTrue(TestRun.until(() -> rows.getAdapter().getItemCount() == 1));
        // Select-all ticks the single card the list holds.
        goods.findViewById(R.id.cb_all_check).performClick();
        goods.findViewById(R.id.tvGoToPay).performClick();
        Intent consignIntent = shadowOf(goods).getNextStartedActivity();

        // The controller is kept so the screen can be paused and resumed after the taxpayer screen
        // finishes.
        ActivityController<WeiTuoConsignmentActivity> screen = Robolectric.buildActivity(WeiTuoConsignmentActivity.class, consignIntent).setup();
        WeiTuoConsignmentActivity consign = screen.get();
        consign.findViewById(R.id.llConsignmentSettlementInfo).performClick();
        Intent taxIntent = shadowOf(consign).getNextStartedActivity();
        assertEquals(VaultTaxpayerInfoActivity.class.getName(), taxIntent.getComponent().getClassName());
        // The face check passes only with camera permission granted and the member listed in
        // FACE_MATCHES. The second taxpayer test leaves the member out of that list and stays
        // uncertified.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        VaultApi.FACE_MATCHES.add(String.valueOf(me.id));
        VaultTaxpayerInfoActivity tax = Robolectric.buildActivity(VaultTaxpayerInfoActivity.class, taxIntent).setup().get();
        ((EditText) tax.findViewById(R.id.etTaxpayerName)).setText("李雷");
        ((EditText) tax.findViewById(R.id.etTaxpayerIdCard)).setText("11010519491231002x");
        // The identity number is typed with a lowercase final letter. The consignment form later
        // shows it uppercased.
        tax.findViewById(R.id.btnTaxpayerConfirm).performClick();
        assertTrue(TestRun.until(tax::isFinishing));

        // Pausing and resuming stands in for returning from the taxpayer screen; the settlement
        // info is expected to be filled in after this.
        screen.pause().resume();
        TextView taxpayer = consign.findViewById(R.id.tvConsignmentSettlementInfo);
        assertTrue(TestRun.until(() -> taxpayer.getText().toString().equals("李雷 / 11010519491231002X")));
        ((EditText) consign.findViewById(R.id.et_remark)).setText("Li");
        ((CheckBox) consign.findViewById(R.id.ck_pop_selector)).setChecked(true);
        // With a remark entered and the checkbox ticked, submitting updates the stub's card record
        // asynchronously. ApplyStatus becomes "1" and the reseller becomes "900001".
        consign.findViewById(R.id.tvGoToPay).performClick();
        assertTrue(TestRun.until(() -> "1".equals(card.get("ApplyStatus"))));
        assertEquals("900001", card.get("Resaler"));
        Intent back = null;
        // Other screens may be started before the vault list. Up to three started intents are
        // drained until one targets the vault list.
        for (int i = 0; i < 3 && (back == null || !VaultListActivity.class.getName().equals(back.getComponent().getClassName())); i++) {
            back = nextStarted(consign);
        }
        assertEquals(VaultListActivity.class.getName(), back.getComponent().getClassName());

        VaultListActivity list = Robolectric.buildActivity(VaultListActivity.class, back).setup().get();
        // Advancing the main looper by 600 ms lets delayed posts from the list screen run before
        // its fragments are looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TestRun.until(() -> list.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VaultInventoryFragment));
        RecyclerView consigned = list.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof VaultInventoryFragment)
                .findFirst().get().requireView().findViewById(R.id.rv_data);
        // In the consigned view, the inventory fragment's list uses a ConsignmentAdapter holding
        // the one consigned card.
        assertTrue(TestRun.until(() -> consigned.getAdapter() instanceof ConsignmentAdapter && consigned.getAdapter().getItemCount() == 1));
    }

    @Test
    public void refreshWithNoGoodsLeftEmptiesList() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        VaultTestData.cardsInVault(me.id, "PSA-9101");
        Map<String, Object> card = VaultApi.CARDS.get(VaultApi.CARDS.size() - 1);
        CheckGoodsActivity goods = Robolectric.buildActivity(CheckGoodsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CheckGoodsActivity.class).putExtra("VaultId", "1")).setup().get();
        RecyclerView rows = goods.findViewById(R.id.rv_data);
        assertTrue(TestRun.until(() -> rows.getAdapter().getItemCount() == 1));
        // The card is consigned behind the screen's back, so the list still shows one row until it
        // refreshes.
        VaultTestData.consigned(me.id, (String) card.get("Id")); // consigned meanwhile, elsewhere
        SmartRefreshLayout refresh = goods.findViewById(R.id.smart_refresh);
        // The layout is settled before autoRefresh so the refresh is not dropped.
        TestRun.settled(refresh);
        refresh.autoRefresh();
        // After refreshing, the reply holds no consignable goods, so the list must become empty
        // rather than keep the stale row.
        assertTrue(TestRun.untilClockRuns(() -> rows.getAdapter().getItemCount() == 0));
    }

    /**
     * getNextStartedActivity removes the intent it returns from the queue. The one-element array
     * keeps the intent polled inside the lambda, since a lambda cannot assign a local variable.
     */
    private static Intent nextStarted(android.app.Activity a) throws Exception {
        Intent[] next = new Intent[1];
        TestRun.until(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }
}
