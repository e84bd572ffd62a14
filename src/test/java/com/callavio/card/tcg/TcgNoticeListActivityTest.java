/*
 * Follows a TCG seller's shop, reached through card-004's sellers by shopFromCard, to its notice
 * list. The shop's notice line must show something other than the fixed string it is checked
 * against, its more link must start TcgNoticeListActivity, and that screen, built from the started
 * intent, must list exactly one notice.
 */
package com.callavio.card.tcg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A TCG seller's shop (opened from a card's sellers) shows its latest notice; "more" lists the seller's notices. */
@RunWith(RobolectricTestRunner.class)
public class TcgNoticeListActivityTest {

    @Test
    public void noticeMoreListsTheSellersNotices() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestRun.online(context);
        TestMember.signIn(context);
        TcgSellerMainActivity shop = TcgSellerMainActivityTest.shopFromCard("card-004"); // seller 9001
        TextView notice = shop.findViewById(R.id.tvNotice);
        // The notice loads asynchronously, so the wait needs the text to be both non-empty and
        // different from the fixed string.
        assertTrue(TestRun.until(() -> notice.getText().length() > 0 && !"暂无公告".contentEquals(notice.getText())));
        shop.findViewById(R.id.tvNoticeMore).performClick();
        Intent more = shadowOf(shop).getNextStartedActivity();
        assertEquals(TcgNoticeListActivity.class.getName(), more.getComponent().getClassName());

        // Built from the intent the shop started, so it receives whatever seller extras the shop
        // passed.
        TcgNoticeListActivity notices = Robolectric.buildActivity(TcgNoticeListActivity.class, more).setup().get();
        RecyclerView list = notices.findViewById(R.id.rv_data);
        assertTrue(TestRun.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1)); // the seller has one notice
    }
}
