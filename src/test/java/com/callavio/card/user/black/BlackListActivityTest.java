/*
 * Blocks one member through the blacklist API, then opens the blacklist from the Me tab. It checks
 * that the blocked member is the list's only row and that the empty view is hidden. Unblocking
 * from that row empties the server list and then the screen's list, which brings the empty view
 * back. The stub is stopped and started before the test.
 */
package com.callavio.card.user.black;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.user.OwnCenterActivity;
import com.callavio.card.user.OwnCenterActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The blacklist from the Me tab: the members I blocked (the empty view shows only with none), and unblocking one. */
@RunWith(RobolectricTestRunner.class)
public class BlackListActivityTest {

    @Before
    public void restartStandIn() {
        // The test begins after ApiStub has been stopped and started again.
        apistub.ApiStub.stop();
        apistub.ApiStub.start();
    }

    @Test
    public void blockedMemberIsListedAndCanBeUnblocked() throws Exception {
        // Two sign-ins give two members: other is signed in first and is the one blocked; me
        // blocks.
        UserInfo other = TestMember.signIn(RuntimeEnvironment.getApplication());
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        // blocked on the member's page (its menu posts this)
        assertTrue(TestMember.post("Member/OperateBlacklist", "Token=" + me.Token + "&MemberId=" + me.id + "&TargetId=" + other.id + "&Type=1")
                .contains("\"result\":1"));
        // The network is marked as online before any screen loads.
        TestRun.online(RuntimeEnvironment.getApplication());
        OwnCenterActivity own = OwnCenterActivityTest.openMe();
        own.findViewById(R.id.lyBlackList).performClick();
        // Tapping the blacklist line starts the screen; its intent is read and built here.
        Intent next = shadowOf(own).getNextStartedActivity();
        assertEquals(BlackListActivity.class.getName(), next.getComponent().getClassName());
        BlackListActivity a = Robolectric.buildActivity(BlackListActivity.class, next).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_data);
        // The list loads asynchronously; the wait holds until exactly one row has arrived.
        assertTrue(TestRun.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        assertFalse(a.findViewById(R.id.iv_empty).isShown() || a.findViewById(R.id.tv_empty).isShown()); // the empty view shows only with none
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // The row is created and bound by hand to reach its unblock button without a layout pass.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.tvCancelBlack).performClick();
        // The server's blacklist for me empties first.
        assertTrue(TestRun.until(() -> apistub.MemberApi.blacklist(me.id).isEmpty()));
        // The main looper is idled 300 ms on each try until the screen's adapter drops to zero
        // rows.
        assertTrue(TestRun.until(() -> {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
            return list.getAdapter().getItemCount() == 0;
        }));
        // Both the empty image and the empty text show once no rows are left.
        assertTrue(a.findViewById(R.id.iv_empty).isShown() && a.findViewById(R.id.tv_empty).isShown());
    }
}
