/*
 * Checks the keyword results screen reached from the title search. Two listings are seeded in the
 * stub state, and a search for one keyword must list only the matching one. The filter drawer,
 * Clear and Back buttons are then driven by touches dispatched through the window. After each
 * touch, frames(screen) or a poll lets animations and reloads finish before the assertion.
 */
package com.callavio.card.main;

import static com.callavio.card.search.SearchProductAndSellerActivityTest.frames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.SearchTitleActivity;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The older results screen, opened by the title search with a keyword, lists its goods; Back, Clear and Cancel work by touch. */
@RunWith(RobolectricTestRunner.class)
public class SearchHomeActivityTest {

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void keywordResultsAreListedAndItsButtonsWork() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        com.callavio.card.search.TestNet.up(context);
        TestMember.signIn(context);
        // Listings left by earlier tests are cleared, so the counts below are exactly the seeded
        // ones.
        apistub.State.LISTINGS.clear();
        for (String title : new String[]{"Raikou holo", "Entei holo"}) {
            // Status 1, ByWay 1 and a price are set alike on both listings; only the titles
            // differ, so the keyword alone decides what matches.
            apistub.State.LISTINGS.add(apistub.ApiStub.map("ID", apistub.State.nextId(), "Title", title, "Status", 1, "ByWay", 1, "Price", "20.00"));
        }
        SearchTitleActivity entry = Robolectric.buildActivity(SearchTitleActivity.class).setup().get();
        EditText box = entry.findViewById(R.id.et_market_search);
        box.setText("raikou");
        // Firing the search action starts SearchHomeActivity with the keyword; its intent is then
        // taken from the entry screen's shadow.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchHomeActivity home = Robolectric.buildActivity(SearchHomeActivity.class, shadowOf(entry).getNextStartedActivity()).setup().get();
        RecyclerView list = home.findViewById(R.id.rv_data);
        // The lower-case keyword is expected to match only "Raikou holo", giving one result.
        assertTrue(TestRun.until(() -> list.getAdapter().getItemCount() == 1));
        View screen = home.getWindow().getDecorView();
        DrawerLayout drawers = home.findViewById(R.id.advancedDrawerLayout);
        TestRun.touch(screen, R.id.tvScreen); // Filter opens the filter drawer, its Cancel closes it
        frames(screen);
        assertTrue(drawers.isDrawerOpen(home.findViewById(R.id.llDrawerView)));
        TestRun.touch(screen, R.id.ImageeClose);
        frames(screen);
        // isDrawerVisible is stricter than isDrawerOpen: a drawer still sliding shut also fails
        // the check.
        assertTrue(!drawers.isDrawerVisible(home.findViewById(R.id.llDrawerView)));
        TestRun.touch(screen, R.id.imageClos); // Clear empties the keyword and lists every listing
        // With the keyword cleared, the list reloads with both seeded listings; frames runs inside
        // the poll so that each check sees pending layout done.
        assertTrue(TestRun.until(() -> { frames(screen); return list.getAdapter().getItemCount() == 2; }));
        assertEquals("", ((EditText) home.findViewById(R.id.editText)).getText().toString());
        TestRun.touch(screen, R.id.imageBack); // Back leaves the screen
        assertTrue(TestRun.until(home::isFinishing));
    }
}
