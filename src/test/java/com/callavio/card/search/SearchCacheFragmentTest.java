/*
 * Builds the search entry screen three times in a row to show that its search history outlives
 * each instance. Two terms are searched from the first instance; the second instance lists both,
 * opens the newest on tap and clears them; the third shows none. A second test switches the entry
 * between its saved-search and history tabs and checks that no uncaught exception escapes while
 * the saved-search page reaches its empty text.
 */
package com.callavio.card.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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

/** The search entry keeps the terms searched as history, and clearing empties it. */
@RunWith(RobolectricTestRunner.class)
public class SearchCacheFragmentTest {

    /**
     * The history list is looked up anew on each call; its adapter can still be null at first,
     * which the waits below allow for.
     */
    private static RecyclerView history(SearchProductAndSellerActivity entry) {
        return entry.findViewById(R.id.rvList);
    }

    @Test
    public void searchedTermsAreKeptThenCleared() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestNet.up(context);
        TestMember.signIn(context);
        SearchProductAndSellerActivity first = Robolectric.buildActivity(SearchProductAndSellerActivity.class).setup().get();
        for (String term : new String[] {"pikachu", "charizard"}) {
            EditText box = first.findViewById(R.id.editText);
            box.setText(term);
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }

        SearchProductAndSellerActivity again = Robolectric.buildActivity(SearchProductAndSellerActivity.class).setup().get();
        assertTrue(TestRun.until(() -> history(again).getAdapter() != null && history(again).getAdapter().getItemCount() == 2));
        // Row 0 is the newest term, so tapping it starts a search for charizard, the second term
        // typed, passed in the searchTitle extra.
        TestRun.row(history(again), 0).findViewById(R.id.ll_view).performClick();
        assertEquals("charizard", org.robolectric.Shadows.shadowOf(again).getNextStartedActivity().getStringExtra("searchTitle"));
        again.findViewById(R.id.ivClearAll).performClick();
        assertEquals(0, history(again).getAdapter().getItemCount());
        assertEquals(View.GONE, again.findViewById(R.id.ivClearAll).getVisibility());

        SearchProductAndSellerActivity later = Robolectric.buildActivity(SearchProductAndSellerActivity.class).setup().get();
        // A fresh instance still has no rows, so clearing removed the stored history and not just
        // the list on screen.
        assertTrue(TestRun.until(() -> history(later).getAdapter() != null));
        assertEquals(0, history(later).getAdapter().getItemCount());
    }

    /** The saved searches tapped, then the history before they came, then the saved searches again: the entry stays and shows them. */
    @Test
    public void savedSearchesLeftBeforeTheyCameKeepTheEntry() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestNet.up(context);
        TestMember.signIn(context);
        Throwable[] crash = new Throwable[1]; // what would end the app on a phone
        Thread.UncaughtExceptionHandler was = Thread.currentThread().getUncaughtExceptionHandler();
        // A handler on the test thread records an exception that would otherwise go uncaught, so a
        // crash in work run on that thread turns into a failed assertion at the end.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crash[0] = e);
        try {
            SearchProductAndSellerActivity entry = Robolectric.buildActivity(SearchProductAndSellerActivity.class).setup().get();
            entry.findViewById(R.id.ll_save_search).performClick();
            entry.findViewById(R.id.ll_history_search).performClick();
            entry.findViewById(R.id.ll_save_search).performClick();
            TextView empty = entry.getSupportFragmentManager().findFragmentById(R.id.fl_content_search_history).requireView().findViewById(R.id.tv_empty);
            // The saved-search fragment in the history container shows the empty string once its
            // load ends with nothing to list.
            assertTrue(TestRun.until(() -> entry.getString(R.string.empty).equals(empty.getText().toString())));
        } finally {
            // The old handler is put back even when an assertion fails, so later tests keep the
            // usual behaviour.
            Thread.currentThread().setUncaughtExceptionHandler(was);
        }
        assertNull(crash[0]);
    }
}
