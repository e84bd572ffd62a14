package com.callavio.card.user.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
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

/** Job 64: favourites from the Me tab: the listings the member follows, on sale first. */
@RunWith(RobolectricTestRunner.class)
public class NewMyCollectionCardActivityTest {

    @Before
    public void restartStandIn() {
        apistub.ApiStub.stop();
        apistub.ApiStub.start();
    }

    /** The device's network counts as validated (Utils.isNetConnected asks for it; Robolectric's network lacks it). */
    public static void validatedNetwork() {
        TestRun.online(RuntimeEnvironment.getApplication());
    }

    @Test
    public void followedListingsAreTheFavourites() throws Exception {
        UserInfo seller = TestMember.signIn(RuntimeEnvironment.getApplication());
        Object followed = apistub.ListingApi.publish(apistub.State.USERS.get(seller.id), "Followed card", 1, "30.00").get("ID");
        apistub.ListingApi.publish(apistub.State.USERS.get(seller.id), "Other card", 1, "40.00");
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        TestMember.post("Attention/SetAttention", "Token=" + me.Token + "&commodityid=" + followed);
        validatedNetwork();
        OwnCenterActivity own = OwnCenterActivityTest.openMe();
        own.findViewById(R.id.own_attention_card).performClick();
        Intent next = shadowOf(own).getNextStartedActivity();
        assertEquals(NewMyCollectionCardActivity.class.getName(), next.getComponent().getClassName());
        NewMyCollectionCardActivity a = Robolectric.buildActivity(NewMyCollectionCardActivity.class, next).setup().get();
        assertTrue(TestRun.until(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                RecyclerView rv = f.getView() == null ? null : TestRun.find(f.getView(), RecyclerView.class);
                if (rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1) {
                    return true;
                }
            }
            return false;
        }));
    }
}
