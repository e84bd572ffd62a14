package com.callavio.card.user.flow;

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

/** Job 64: followed sellers from the Me tab: the sellers the member follows, alone; unfollowing the last shows the empty view. */
@RunWith(RobolectricTestRunner.class)
public class NewMyFlowSellActivityTest {

    @Before
    public void restartStandIn() {
        apistub.ApiStub.stop();
        apistub.ApiStub.start();
    }

    @Test
    public void followedSellersAreListed() throws Exception {
        UserInfo seller = TestMember.signIn(RuntimeEnvironment.getApplication());
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        // followed on the seller's page (its follow button posts this)
        TestMember.post("Attention/SetAttention", "memberid=" + me.id + "&selluserid=" + seller.id);
        TestRun.online(RuntimeEnvironment.getApplication());
        OwnCenterActivity own = OwnCenterActivityTest.openMe();
        own.findViewById(R.id.own_attention_sell).performClick();
        Intent next = shadowOf(own).getNextStartedActivity();
        assertEquals(NewMyFlowSellActivity.class.getName(), next.getComponent().getClassName());
        NewMyFlowSellActivity a = Robolectric.buildActivity(NewMyFlowSellActivity.class, next).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_data);
        assertTrue(TestRun.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        // the sellers alone: the empty view shows only with none, as after unfollowing the one
        assertFalse(a.findViewById(R.id.iv_empty).isShown() || a.findViewById(R.id.tv_empty).isShown());
        TestRun.touch(TestRun.row(list, 0), R.id.tv_menu1);
        assertTrue(TestRun.until(() -> {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
            return list.getAdapter().getItemCount() == 0;
        }));
        assertTrue(a.findViewById(R.id.iv_empty).isShown() && a.findViewById(R.id.tv_empty).isShown());
    }
}
