/*
 * Before each test, drawnBreak opens a break for a fresh breaker and has a fresh buyer take one
 * place in it. Two tests open GroupBestActivity, and from it BestCardActivity, then wait for the
 * list to load and find the row by its title text. They check where a tap leads or how many
 * pictures a row reports. The last test checks only that the server refuses pictures from a member
 * who is not the breaker.
 */
package com.callavio.card.kt.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.search.TestNet;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The best breakers and the best cards pulled in their breaks; each opens the breaker's team page. */
@RunWith(RobolectricTestRunner.class)
public class GroupBestActivityTest {
    /**
     * context, breaker and teamId are set anew before each test by drawnBreak.
     */
    private Context context;
    private UserInfo breaker;
    private String teamId;

    @Before
    public void drawnBreak() throws Exception {
        context = RuntimeEnvironment.getApplication();
        TestNet.up(context);
        breaker = TestMember.signIn(context);
        teamId = apistub.SearchApi.openGroupBreak(breaker.id, "Best pulls break", "25.00", "Lakers");
        UserInfo buyer = TestMember.signIn(context);
        // The buyer's single place must be accepted (result 1) before any test runs, so every
        // break here has a buyer.
        assertEquals(1, new JSONObject(TestMember.post("TeamActivity/Attend", "MemberID=" + buyer.id + "&TeamID=" + teamId
                + "&Quantity=1&Token=" + buyer.Token)).getInt("result"));
    }

    /** The row of the list that shows the text in the view, laid out as on a phone screen (other tests' breaks stay on the server). */
    private static View row(RecyclerView list, int view, String text) throws Exception {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the pull-to-refresh animation that starts the load
        // Polls until an adapter exists with at least one item. Rows from other tests may also be
        // listed, so the loop below matches by text instead of by position.
        assertTrue(TestRun.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        // Lays the list out so view holders exist for the positions on screen. A row without a
        // holder would give null and a NullPointerException in the loop.
        TestRun.laidOut(list);
        // Returns the first row whose given TextView equals the text exactly. With no match, the
        // AssertionError names the missing text.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (text.equals(((TextView) row.findViewById(view)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void breakerOfADrawnBreakIsListedAndOpensTheirTeamPage() throws Exception {
        GroupBestActivity best = Robolectric.buildActivity(GroupBestActivity.class).setup().get();
        // The breaker's row is found by their real name in tv_title.
        View row = row(best.findViewById(R.id.recyclerGroup), R.id.tv_title, breaker.realName);
        row.performClick();
        // getNextStartedActivity returns the intent the click started, so the team page is checked
        // without launching it.
        Intent team = shadowOf(best).getNextStartedActivity();
        assertEquals(TeamActivity.class.getName(), team.getComponent().getClassName());
        // The id extra carries the breaker's id as a string.
        assertEquals(String.valueOf(breaker.id), team.getStringExtra("id"));
    }

    @Test
    public void bestCardsShowThePicturesTheBreakerPutUp() throws Exception {
        // Two Images fields in one form put up two pictures for the break, posted with the
        // breaker's own token.
        JSONObject put = new JSONObject(TestMember.post("TeamActivity/Optimal", "TeamID=" + teamId + "&MemberID=" + breaker.id
                + "&Images=stub/best-1-400x400.png&Images=stub/best-2-400x400.png&Token=" + breaker.Token));
        assertEquals(1, put.getInt("result"));

        GroupBestActivity best = Robolectric.buildActivity(GroupBestActivity.class).setup().get();
        // The intent iv_recap starts is used below to build BestCardActivity, so its list can be
        // searched.
        best.findViewById(R.id.iv_recap).performClick();
        Intent next = shadowOf(best).getNextStartedActivity();
        assertEquals(BestCardActivity.class.getName(), next.getComponent().getClassName());
        BestCardActivity cards = Robolectric.buildActivity(BestCardActivity.class, next).setup().get();
        View card = row(cards.findViewById(R.id.recyclerBest), R.id.tv_title, "Best pulls break");
        // replaceAll("\\D", "") removes every non-digit, so a label such as "2 photos" or "(2)"
        // reads as "2".
        assertEquals("2", ((TextView) card.findViewById(R.id.tvImageNumber)).getText().toString().replaceAll("\\D", ""));
    }

    @Test
    public void onlyTheBreakerPutsUpPicturesOfTheirBreak() throws Exception {
        UserInfo other = TestMember.signIn(context);
        JSONObject put = new JSONObject(TestMember.post("TeamActivity/Optimal", "TeamID=" + teamId + "&MemberID=" + other.id
                + "&Images=stub/best-1-400x400.png&Token=" + other.Token));
        // Result 0 is the refusal: this member did not open the break.
        assertEquals(0, put.getInt("result"));
    }
}
