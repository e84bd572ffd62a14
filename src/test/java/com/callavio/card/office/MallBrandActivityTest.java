/*
 * Robolectric tests that reach a brand store the way a user does, from the home tab's first store
 * logo. They check the store's name, goods count and notice, then follow search through its entry
 * and results screens. The sold-out test first rewrites the served mall data with
 * TestRun.servedWith. That call has to come before firstBrandFromHome, because the store loads its
 * goods when it opens. serverData clears the data-directory property afterwards, so later tests
 * are served the unchanged data.
 */
package com.callavio.card.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.main.NewHomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** A brand store from the home tab shows its categories, goods and notice; search finds goods by title. */
@RunWith(RobolectricTestRunner.class)
public class MallBrandActivityTest {

    /** The home tab's first brand store, opened as the user taps it. */
    static MallBrandActivity firstBrandFromHome() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestMember.signIn(context);
        // Opens the home tab at index 0 as the main screen shows it.
        NewHomeActivity home = TestRun.mainTab(NewHomeActivity.class, 0);
        RecyclerView shops = home.findViewById(R.id.recycler_view_shop);
        // Polls until the home's store list has loaded more than eight entries.
        assertTrue(TestRun.until(() -> shops.getAdapter().getItemCount() > 8));
        // laidOut makes sure the list has child views before its first row's logo is clicked.
        TestRun.laidOut(shops).getChildAt(0).findViewById(R.id.iv_logo).performClick();
        Intent brand = shadowOf(home).getNextStartedActivity();
        assertEquals(MallBrandActivity.class.getName(), brand.getComponent().getClassName());
        // Building from the recorded intent keeps the extras the home screen chose for this store.
        return Robolectric.buildActivity(MallBrandActivity.class, brand).setup().get();
    }

    @Test
    public void brandStoreShowsGoodsAndSearchFindsThem() throws Exception {
        MallBrandActivity mall = firstBrandFromHome();
        TextView name = mall.findViewById(R.id.tv_shop_name);
        RecyclerView goods = mall.findViewById(R.id.recycler_rights);
        // Name and goods load asynchronously, so both are polled in one condition.
        assertTrue(TestRun.until(() -> "星河卡牌".contentEquals(name.getText()) && goods.getAdapter().getItemCount() == 2));
        assertEquals("年末上新", ((TextView) mall.findViewById(R.id.tvNotInfo)).getText().toString());

        mall.findViewById(R.id.image_btn_search).performClick();
        Intent search = shadowOf(mall).getNextStartedActivity();
        SearchOfficialGoodActivity entry = Robolectric.buildActivity(SearchOfficialGoodActivity.class, search).setup().get();
        EditText box = entry.findViewById(R.id.nickname);
        box.setText("补充包");
        // Both halves of an Enter press are sent, as a hardware keyboard would send them.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Intent results = shadowOf(entry).getNextStartedActivity();
        assertEquals(SearchOfficialResultActivity.class.getName(), results.getComponent().getClassName());
        SearchOfficialResultActivity found = Robolectric.buildActivity(SearchOfficialResultActivity.class, results).setup().get();
        RecyclerView list = found.findViewById(R.id.recycler_rights_details);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the screen searches half a second after it opens
        assertTrue(TestRun.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
    }

    @After
    public void serverData() {
        // Runs after every test in this class, including the tests that never set the property.
        System.clearProperty("stub.data.dir");
    }

    /** A good of one condition with none left: its row in the brand store says it is sold out. */
    @Test
    public void aSoldOutGoodOfOneConditionShowsSoldOut() throws Exception {
        // Replaces the served quantity text 3 with 0 in mall.json before the store is opened.
        TestRun.servedWith("mall.json", "\"QuantitySold\": 3,", "\"QuantitySold\": 0,"); // g-1002, one condition
        MallBrandActivity mall = firstBrandFromHome();
        RecyclerView goods = mall.findViewById(R.id.recycler_rights);
        assertTrue(TestRun.until(() -> goods.getAdapter().getItemCount() == 2));
        // withText returns the laid-out child showing the sold-out string, or null, which the next
        // check allows for.
        android.view.View soldOut = TestRun.withText(TestRun.laidOut(goods), mall.getString(R.string.team_on_sealed));
        assertTrue(soldOut != null && soldOut.isShown());
    }
}
