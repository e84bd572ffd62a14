/*
 * Drives the search screens under Robolectric against apistub. Each test signs in a member who has
 * one seeded listing, searches a keyword from the search entry screen, and then acts on the
 * results screen. The results helper links the entry screen to the results screen through the
 * intent the entry started, so every test begins with results already loaded. Saved searches are
 * created with the Save search button and checked from a newly built saved-search list, whose rows
 * open a subscription dialog, delete a search or reopen it. Two tests run at a fixed screen size
 * so their touches can reach the guide shown over the results.
 */
package com.callavio.card.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Save a search from its results, then see, subscribe to and delete it among the saved searches. */
@RunWith(RobolectricTestRunner.class)
public class SearchSaveActivityTest {

    /**
     * TestNet.up restarts apistub before TestMember.signIn runs, so the member is created on the
     * server that the tests then query.
     */
    @Before
    public void signIn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestNet.up(context);
        TestMember.signIn(context);
        // The saved searches last loaded and opened are kept for the app's lifetime; each test starts as a freshly
        // started app, before the new member's own list has come.
        com.callavio.card.search.manage.SearchConstants.INSTANCE.setSearchPageBean(null);
        com.callavio.card.search.manage.SearchConstants.INSTANCE.getSaveSearchList().clear();
        // Adds one listing with a fresh id, so the tests' "charmander" searches have at least one
        // row to wait for.
        apistub.State.LISTINGS.add(apistub.ApiStub.map("ID", apistub.State.nextId(), "Title", "Charmander 1st edition",
                "Status", 1, "ByWay", 1, "Price", "80.00"));
    }

    /** Searches the keyword from the search entry and returns the results screen once its results came. */
    private static SearchHomeActivity results(String keyword) throws Exception {
        SearchProductAndSellerActivity entry = Robolectric.buildActivity(SearchProductAndSellerActivity.class).setup().get();
        EditText box = entry.findViewById(R.id.editText);
        box.setText(keyword);
        // The search action on the box is what makes the entry screen start the results screen,
        // and that intent is read back on the next line.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchHomeActivity home = Robolectric.buildActivity(SearchHomeActivity.class, shadowOf(entry).getNextStartedActivity()).setup().get();
        // Results arrive asynchronously, so the helper returns only once the results adapter holds
        // a row.
        assertTrue(TestRun.until(() -> ((RecyclerView) home.findViewById(R.id.rv_data)).getAdapter().getItemCount() > 0));
        return home;
    }

    /**
     * The button's label serves as the saved state: strings_save_search_text means unsaved and
     * strings_search_save_text means saved.
     */
    private static String saveButton(SearchHomeActivity home) {
        return ((TextView) home.findViewById(R.id.tv_save_search)).getText().toString();
    }

    private static RecyclerView list(SearchSaveActivity saved) {
        return saved.findViewById(R.id.recycler_search_list);
    }

    @Test
    public void savedSearchIsListedSubscribedAndDeleted() throws Exception {
        SearchHomeActivity home = results("charmander");
        home.findViewById(R.id.tv_save_search).performClick();
        // The save request completes asynchronously, and the label change is the sign that it has
        // finished.
        assertTrue(TestRun.until(() -> home.getString(R.string.strings_search_save_text).equals(saveButton(home))));

        SearchSaveActivity saved = Robolectric.buildActivity(SearchSaveActivity.class).setup().get();
        // A newly built saved-search screen loads its list from the server; exactly one row relies
        // on setUp having cleared the kept list.
        assertTrue(TestRun.until(() -> list(saved).getAdapter().getItemCount() == 1));
        View row = TestRun.row(list(saved), 0);
        assertEquals("charmander", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        Thread.sleep(350); // taps within 300 ms of the last one are dropped
        row.findViewById(R.id.ivMore).performClick();
        // The wait's result is not asserted; if the dialog never shows, dialog is null and the
        // lines after it throw.
        TestRun.until(() -> saved.getSupportFragmentManager().findFragmentByTag("productSpecDialog") != null);
        DialogFragment dialog = (DialogFragment) saved.getSupportFragmentManager().findFragmentByTag("productSpecDialog");
        Switch notice = dialog.requireView().findViewById(R.id.switch_open);
        // Switching the notice on subscribes the search, and the list header's count text is the
        // only visible result checked.
        notice.performClick();
        assertTrue(TestRun.until(() -> ((TextView) saved.findViewById(R.id.tv_count)).getText().toString().contains("1 subscribed")));
        dialog.dismiss();

        Thread.sleep(350);
        // tv_menu2 deletes the row; with the only saved search gone, the empty view becomes
        // visible.
        TestRun.row(list(saved), 0).findViewById(R.id.tv_menu2).performClick();
        assertTrue(TestRun.until(() -> saved.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE));
    }

    @Test
    public void sortToolSortsTheResultsByTheChosenOrder() throws Exception {
        SearchHomeActivity home = results("charmander");
        home.findViewById(R.id.imagePS).performClick();
        // imagePS opens the sort dialog; its im_history list holds the sort orders, one per row.
        RecyclerView sorts = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.im_history);
        TestRun.row(sorts, 1).performClick(); // newest first
        // The chosen row sets both the sort field and the direction, which are read back through
        // the results screen's getters.
        assertEquals("LastOnTimeStamp", home.getSortOne());
        assertEquals("DESC", home.getSortTypeOne());
    }

    /**
     * A search reopened from the saved list comes back already marked saved; tapping the button
     * then unsaves it, so a later saved list is empty.
     */
    @Test
    public void openingASavedSearchAndTappingSavedRemovesIt() throws Exception {
        SearchHomeActivity first = results("charmander");
        first.findViewById(R.id.tv_save_search).performClick();
        assertTrue(TestRun.until(() -> first.getString(R.string.strings_search_save_text).equals(saveButton(first))));

        SearchSaveActivity saved = Robolectric.buildActivity(SearchSaveActivity.class).setup().get();
        assertTrue(TestRun.until(() -> list(saved).getAdapter().getItemCount() == 1));
        Thread.sleep(350); // taps within 300 ms of the last one are dropped
        // lyaALL is the row's open area; clicking it starts the results screen with the saved
        // search.
        TestRun.row(list(saved), 0).findViewById(R.id.lyaALL).performClick();
        SearchHomeActivity home = Robolectric.buildActivity(SearchHomeActivity.class, shadowOf(saved).getNextStartedActivity()).setup().get();
        assertTrue(TestRun.until(() -> home.getString(R.string.strings_search_save_text).equals(saveButton(home))
                && ((RecyclerView) home.findViewById(R.id.rv_data)).getAdapter().getItemCount() > 0)); // its results came
        // Same 300 ms tap guard as above, counted from the tap on the saved row.
        Thread.sleep(350);
        home.findViewById(R.id.tv_save_search).performClick();
        assertTrue(TestRun.until(() -> home.getString(R.string.strings_save_search_text).equals(saveButton(home))));

        SearchSaveActivity after = Robolectric.buildActivity(SearchSaveActivity.class).setup().get();
        // Built anew so that it reloads from the server and shows the removal, not the list loaded
        // earlier.
        assertTrue(TestRun.until(() -> after.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE));
    }

    /** The Save search guide over the results lights the Save search button; a finger's touch on it saves the search. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void touchOnTheLitButtonOfTheGuideSavesTheSearch() throws Exception {
        SearchHomeActivity home = results("charmander");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the guide comes a second after the results
        assertNotNull(home.getWindow().getDecorView().findViewById(R.id.ll_save_search));
        // The touch is sent through the decor view, where the guide is attached, instead of
        // calling performClick on the button.
        TestRun.touch(home.getWindow().getDecorView(), R.id.tv_save_search);
        assertTrue(TestRun.until(() -> home.getString(R.string.strings_search_save_text).equals(saveButton(home))));
    }

    /** A touch on Sort beside the lit button, while the guide is up, ends the guide and saves nothing; Sort then opens by touch. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void touchBesideTheLitButtonOfTheGuideSavesNothing() throws Exception {
        SearchHomeActivity home = results("charmander");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        View screen = home.getWindow().getDecorView();
        // With the guide up, this first touch on Sort only ends the guide; the unchanged label
        // below shows that nothing was saved.
        TestRun.touch(screen, R.id.imagePS);
        assertTrue(TestRun.until(() -> screen.findViewById(R.id.ll_save_search) == null));
        assertEquals(home.getString(R.string.strings_save_search_text), saveButton(home));
        // Once the guide is gone, the same touch reaches Sort and opens its SortSearchTool dialog.
        TestRun.touch(screen, R.id.imagePS);
        assertTrue(TestRun.until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.callavio.card.kt.weight.SortSearchTool));
    }
}
