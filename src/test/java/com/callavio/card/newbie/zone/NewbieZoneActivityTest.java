/*
 * Robolectric tests that open NewbieZoneActivity, pick a player from its first page, and follow
 * the started intent into PlayerGoodsListActivity. The setup signs a member in and adds one
 * listing to the stub server. playerGoods is public and static so other tests can reach the goods
 * screen the same way. It waits for the pager to get its two-page adapter and for a fragment to
 * attach. It then clicks the chosen row and builds the next activity from the recorded intent, so
 * that screen gets the same extras the zone put on it.
 */
package com.callavio.card.newbie.zone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.newbie.players.PlayerGoodsListActivity;
import com.callavio.card.search.TestNet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The newbie zone shows a tab per match with its players; a player opens the goods that name them. */
@RunWith(RobolectricTestRunner.class)
public class NewbieZoneActivityTest {
    /**
     * The application context kept from setup.
     */
    private Context context;

    @Before
    public void signIn() throws Exception {
        context = RuntimeEnvironment.getApplication();
        TestNet.up(context);
        TestMember.signIn(context);
        // Adds a listing with a fresh id from nextId to the stub server's listings, for the goods
        // screen to load.
        apistub.State.LISTINGS.add(apistub.ApiStub.map("ID", apistub.State.nextId(), "Title", "Stephen Curry rookie card PSA 9",
                "Status", 1, "ByWay", 1, "Price", "300.00"));
    }

    @Test
    public void playerOfTheZoneOpensTheGoodsNamingThem() throws Exception {
        // Position 0 is the first player row on the first page.
        PlayerGoodsListActivity list = playerGoods(0);
        assertEquals("库里", list.getIntent().getStringExtra("ChName"));
        // The adapter fills after a load, so the count is polled.
        assertTrue(TestRun.until(() -> ((RecyclerView) list.findViewById(R.id.rv_data)).getAdapter().getItemCount() == 1));
        assertEquals("库里", ((android.widget.TextView) list.findViewById(R.id.tvChName)).getText().toString()); // its one header names the player
        TestRun.touch(list.getWindow().getDecorView(), R.id.search_image_back);
        assertTrue(TestRun.until(list::isFinishing));
    }

    /** Opens the newbie zone (as the first-order task's Go does) and taps this player of its first match (NBA); the goods screen. */
    public static PlayerGoodsListActivity playerGoods(int player) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        NewbieZoneActivity zone = Robolectric.buildActivity(NewbieZoneActivity.class,
                new Intent(context, NewbieZoneActivity.class).putExtra("id", "0")).setup().get();
        ViewPager pages = zone.findViewById(R.id.vp_content);
        // The adapter is set asynchronously, so the null check must come before the count check.
        assertTrue(TestRun.until(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2));
        // This result is not asserted; if no fragment has attached yet, the get(0) below fails.
        TestRun.until(() -> zone.getSupportFragmentManager().getFragments().size() > 0);
        // Takes the fragment manager's first fragment as the first page of the zone.
        Fragment nba = zone.getSupportFragmentManager().getFragments().get(0);
        RecyclerView players = nba.requireView().findViewById(R.id.recyclerY);
        assertEquals(2, players.getAdapter().getItemCount());
        // TestRun.row returns the view at that adapter position; clicking it starts the goods
        // screen.
        TestRun.row(players, player).performClick();

        // The intent the click recorded; no real activity is launched under Robolectric.
        Intent goods = shadowOf(zone).getNextStartedActivity();
        assertEquals(PlayerGoodsListActivity.class.getName(), goods.getComponent().getClassName());
        return Robolectric.buildActivity(PlayerGoodsListActivity.class, goods).setup().get();
    }
}
