/*
 * Walks from the home tab's shop strip to the brand list and on to one store's mall. Each screen
 * is built by hand from the intent the previous one recorded. The home list must hold nine items,
 * the last of which opens OfficialBrandListActivity. That list must hold eight stores, and its
 * first store must open MallBrandActivity with type 0.
 */
package com.callavio.card.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.main.NewHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home tab's "more brands" entry lists the brand stores with their goods; a store opens its mall. */
@RunWith(RobolectricTestRunner.class)
public class OfficialBrandListActivityTest {

    @Test
    public void moreBrandsListsTheStoresAndOpensOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestRun.online(context);
        TestMember.signIn(context);
        NewHomeActivity home = TestRun.mainTab(NewHomeActivity.class, 0);
        RecyclerView shops = home.findViewById(R.id.recycler_view_shop);
        assertTrue(TestRun.until(() -> shops.getAdapter().getItemCount() == 9)); // eight brand stores and "more brands"
        // laidOut gives the list children that can be clicked; index 8 is the ninth and last item.
        TestRun.laidOut(shops).getChildAt(8).findViewById(R.id.iv_logo).performClick();
        Intent more = shadowOf(home).getNextStartedActivity();
        assertEquals(OfficialBrandListActivity.class.getName(), more.getComponent().getClassName());

        OfficialBrandListActivity brands = Robolectric.buildActivity(OfficialBrandListActivity.class, more).setup().get();
        RecyclerView list = brands.findViewById(R.id.recycler_view);
        assertTrue(TestRun.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 8));
        // Adapter items exist before rows do, so the test also waits for at least one laid-out
        // row.
        assertTrue(TestRun.until(() -> TestRun.laidOut(list).getChildCount() > 0));
        list.getChildAt(0).findViewById(R.id.constraintLayout).performClick();
        Intent store = shadowOf(brands).getNextStartedActivity();
        assertEquals(MallBrandActivity.class.getName(), store.getComponent().getClassName());
        // The -1 default makes a missing type extra fail instead of reading as 0.
        assertEquals(0, store.getIntExtra("type", -1));
    }
}
