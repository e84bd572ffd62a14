/*
 * Checks that a breaker's team page lists an open break in its second tab, and that tapping the
 * row starts the group details screen for that break. The test opens the break and signs in
 * another member before opening the page. It then switches the pager to the second page and polls
 * until that page's fragment and list show one row. The two helpers find the fragment and its
 * list; the fragment and its view appear only after the page switch, so the polled condition
 * checks each step for null first.
 */
package com.callavio.card.kt.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.kt.ui.fragment.TeamFragment;
import com.callavio.card.search.TestNet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A home banner of jump type 4 opens a breaker's team page; its upcoming tab lists the break, which opens its details. */
@RunWith(RobolectricTestRunner.class)
public class TeamActivityTest {

    @Test
    public void upcomingBreakOfTheBreakerOpensItsDetails() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestNet.up(context);
        UserInfo breaker = TestMember.signIn(context);
        // The break's id comes back here; the details intent is later expected to carry it as
        // productId.
        String teamId = apistub.SearchApi.openGroupBreak(breaker.id, "Upcoming hobby break", "50.00", "Lakers", "Celtics");
        TestMember.signIn(context);

        // The breaker's numeric id is passed as a string extra.
        Intent intent = new Intent(context, TeamActivity.class).putExtra("title", "Breaker").putExtra("id", String.valueOf(breaker.id));
        TeamActivity team = Robolectric.buildActivity(TeamActivity.class, intent).setup().get();
        ViewPager2 pager = team.findViewById(R.id.pager);
        // Jumps to page index 1 without a smooth scroll, so that page's fragment gets created.
        pager.setCurrentItem(1, false);
        // Short-circuit order matters: list() calls requireView, so it runs only after upcoming()
        // has returned a fragment that has a view.
        assertTrue(TestRun.until(() -> upcoming(team) != null && list(upcoming(team)) != null
                && list(upcoming(team)).getAdapter().getItemCount() == 1));
        TestRun.row(list(upcoming(team)), 0).performClick();
        // Pops the intent Robolectric recorded when the row click started an activity.
        Intent details = shadowOf(team).getNextStartedActivity();
        assertEquals(GroupDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(teamId, details.getStringExtra("productId"));
    }

    /**
     * Returns the TeamFragment whose arguments carry teamType 1 and whose view already exists, or
     * null while none does, so callers must poll; it assumes every TeamFragment has arguments.
     */
    private static TeamFragment upcoming(TeamActivity team) {
        for (Fragment f : team.getSupportFragmentManager().getFragments()) {
            if (f instanceof TeamFragment && f.getArguments().getInt("teamType") == 1 && f.getView() != null) {
                return (TeamFragment) f;
            }
        }
        return null;
    }

    /**
     * requireView throws when the fragment has no view, so call this only on a fragment that
     * upcoming() returned.
     */
    private static RecyclerView list(TeamFragment tab) {
        return tab.requireView().findViewById(R.id.rv_data);
    }
}
