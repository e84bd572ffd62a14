/*
 * One Robolectric test that opens a brand store directly by its id, waits for the notice bar's
 * text, and taps its more link. It then builds the notice list from the recorded intent and
 * expects a single notice. buyer comes first so that the member is signed in and the network is
 * validated before the store's requests run.
 */
package com.callavio.card.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A brand store's notice bar opens the store's notices. */
@RunWith(RobolectricTestRunner.class)
public class OfficeNoticeListActivityTest {

    @Test
    public void noticeMoreListsTheStoresNotices() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Its returned member is not needed here, only the sign-in and network it sets up.
        OfficeGoodsDetailActivityTest.buyer(context);
        MallBrandActivity mall = Robolectric.buildActivity(MallBrandActivity.class,
                new Intent().putExtra("type", 0).putExtra("selectStored", OfficeGoodsDetailActivityTest.STORE)).setup().get();
        // Waiting for the notice text means the store's data has loaded before more is tapped.
        assertTrue(TestRun.until(() -> "年末上新".contentEquals(((android.widget.TextView) mall.findViewById(R.id.tvNotInfo)).getText())));
        mall.findViewById(R.id.tvNoticeMore).performClick();
        Intent more = shadowOf(mall).getNextStartedActivity();
        assertEquals(OfficeNoticeListActivity.class.getName(), more.getComponent().getClassName());

        // Built from the recorded intent, so the list gets whatever store extras the store screen
        // passed on.
        OfficeNoticeListActivity notices = Robolectric.buildActivity(OfficeNoticeListActivity.class, more).setup().get();
        RecyclerView list = notices.findViewById(R.id.rv_data);
        assertTrue(TestRun.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1)); // the store has one notice
    }
}
