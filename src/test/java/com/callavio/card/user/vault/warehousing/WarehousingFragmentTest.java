/*
 * Tests the storage-order tab, the first fragment of the vault list activity, on a screen 2000dp
 * tall. For an order not yet sent, the row's delete button and the dialog's confirm must empty the
 * list and remove the order from the stub. For a shipped order, the delete button is hidden and
 * its status text is shown. A third test starts a refresh and moves away until the tab's view is
 * gone. The answer is delivered while the view is gone, and when the tab comes back its row must
 * show again.
 */
package com.callavio.card.user.vault.warehousing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.user.vault.VaultTestData;
import com.callavio.card.user.vault.main.VaultListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import apistub.VaultApi;

/** The storage-order tab: an order not yet sent can be deleted; a sent one offers no delete. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class WarehousingFragmentTest {
    @Test
    public void deletesOrderNotYetSent() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        String id = VaultTestData.storageOrder(me.id, "PSA-1101");
        // The activity is started with VaultId "1" only, without an area code.
        VaultListActivity a = Robolectric.buildActivity(VaultListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VaultListActivity.class).putExtra("VaultId", "1")).setup().get();
        // Fragments are added after setup, so the test waits until there is at least one before
        // taking index 0 as the orders tab.
        TestRun.until(() -> !a.getSupportFragmentManager().getFragments().isEmpty());
        Fragment orders = a.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = orders.requireView().findViewById(R.id.rv_data);
        // The first row is awaited by its view holder, which exists once the list has bound and
        // laid it out.
        assertTrue(TestRun.until(() -> rows.findViewHolderForAdapterPosition(0) != null));
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_btn).performClick();
        // The latest dialog is the confirmation opened by the delete click; its confirm button
        // carries out the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        assertTrue(TestRun.until(() -> rows.getAdapter().getItemCount() == 0));
        // The order must be gone from the stub too, not only from the list.
        assertNull(VaultApi.ORDERS.stream().filter(o -> id.equals(o.get("_id"))).findFirst().orElse(null));
    }

    @Test
    public void sentOrderOffersNoDelete() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        String id = VaultTestData.storageOrder(me.id, "PSA-1201");
        // The order is shipped through the stub before the list opens, so the first load already
        // sees it as sent.
        VaultTestData.postJson("api/StorageOrder/ShipOrder", "{\"Id\":\"" + id + "\",\"LogisticsCompany\":\"顺丰速运\",\"TrackingNumber\":\"SF1\"}");
        VaultListActivity a = Robolectric.buildActivity(VaultListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VaultListActivity.class).putExtra("VaultId", "1")).setup().get();
        TestRun.until(() -> !a.getSupportFragmentManager().getFragments().isEmpty());
        RecyclerView rows = a.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.rv_data);
        assertTrue(TestRun.until(() -> rows.findViewHolderForAdapterPosition(0) != null));
        // A shipped order's row hides its delete button entirely.
        assertEquals(View.GONE, rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_btn).getVisibility());
        assertEquals("待签收", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvStatus)).getText().toString());
    }

    /** Leaving the tab while its list refreshes, then coming back: the orders show again. */
    @Test
    public void ordersShowAgainAfterLeavingTheTabMidRefresh() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        VaultTestData.storageOrder(me.id, "PSA-1301");
        VaultListActivity a = Robolectric.buildActivity(VaultListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VaultListActivity.class).putExtra("VaultId", "1")).setup().get();
        androidx.viewpager.widget.ViewPager pages = a.findViewById(R.id.vp);
        WarehousingFragment orders = (WarehousingFragment) a.getSupportFragmentManager().getFragments().get(0);
        // loadStartData is called directly, standing in for the pull that starts a refresh.
        orders.loadStartData(); // pull to refresh
        // Jumping to page 2 without animation takes tab 0 far enough away that its view is
        // destroyed; the wait confirms this.
        pages.setCurrentItem(2, false);
        assertTrue(TestRun.until(() -> orders.getView() == null));
        Thread.sleep(500); // the answer comes while the tab has no view
        // Idling the main looper delivers the answer that has come in while the tab has no view.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // Back on tab 0, the wait requires a new view and its first row bound.
        pages.setCurrentItem(0, false);
        assertTrue(TestRun.until(() -> orders.getView() != null
                && ((RecyclerView) orders.requireView().findViewById(R.id.rv_data)).findViewHolderForAdapterPosition(0) != null));
    }
}
