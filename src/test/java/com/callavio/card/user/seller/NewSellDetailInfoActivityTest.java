/*
 * Drives the seller shop screen end to end through a simulated backend whose shared state (users,
 * listings, follows, reports) the tests seed and inspect directly. The setup signs the seller in,
 * gives them a display name and one fixed-price listing, and shop() opens the screen for that
 * seller. Each test signs in a separate buyer before opening the shop, so follow and report
 * actions come from someone other than the seller. The tests cover following and unfollowing,
 * narrowing goods through the category drawer, and reporting the seller.
 */
package com.callavio.card.user.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.search.SearchProductAndSellerActivityTest;
import com.callavio.card.search.TestNet;
import com.callavio.card.user.report.ReportActivity;
import com.hjq.bar.TitleBar;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A buyer visits a seller's shop, sees the seller's goods, follows and unfollows the seller. */
@RunWith(RobolectricTestRunner.class)
public class NewSellDetailInfoActivityTest {
    /**
     * Application context from Robolectric, set fresh before each test and reused by shop() to
     * build the launch intent.
     */
    private Context context;
    /**
     * The signed-in seller whose id keys the seeded user record and listing, and who is the target
     * of follows and reports.
     */
    private UserInfo seller;

    @Before
    public void seller() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The network layer is brought up before any sign-in, because TestMember.signIn runs
        // against it.
        TestNet.up(context);
        seller = TestMember.signIn(context);
        // The seller's user record in the backend state is changed after sign-in; the tests later
        // expect this exact name in tvSellName, which confirms the screen reads the profile from
        // the backend.
        apistub.State.USERS.get(seller.id).realName = "Celadon Card House";
        // One listing owned by this seller, so the shop starts with exactly one item; the category
        // test adds a second one.
        apistub.State.LISTINGS.add(apistub.ApiStub.map("ID", apistub.State.nextId(), "Title", "Eevee promo", "Status", 1,
                "ByWay", 1, "Price", "15.00", "SellMemberID", seller.id, "CreateUser", seller.id));
    }

    private NewSellDetailInfoActivity shop() {
        // The member id travels as a String extra, so the numeric id is converted here.
        Intent intent = new Intent(context, NewSellDetailInfoActivity.class).putExtra("memberId", String.valueOf(seller.id));
        // setup() takes the activity through create, start and resume, so its first requests are
        // already sent when the test starts polling.
        return Robolectric.buildActivity(NewSellDetailInfoActivity.class, intent).setup().get();
    }

    @Test
    public void buyerSeesTheShopAndFollowsThenUnfollows() throws Exception {
        // Signing in the buyer after the setup makes the buyer the current member, so the follow
        // is recorded as buyer to seller.
        UserInfo buyer = TestMember.signIn(context);
        NewSellDetailInfoActivity shop = shop();
        assertTrue(TestRun.until(() -> "Celadon Card House".equals(((TextView) shop.findViewById(R.id.tvSellName)).getText().toString())));
        // Waits for the one seeded listing to load into the goods list.
        assertTrue(TestRun.until(() -> ((RecyclerView) shop.findViewById(R.id.rv_data)).getAdapter().getItemCount() == 1));
        assertTrue("the goods start on the first screen, not under the filter words",
                com.callavio.card.search.SearchProductAndSellerActivityTest.onFirstScreen(shop, R.id.rv_data));

        // The first tap on the follow icon follows the seller; TestRun.until then polls the
        // backend until the follow relation appears.
        shop.findViewById(R.id.ivIsFollow).performClick();
        assertTrue(TestRun.until(() -> apistub.SearchApi.follows(buyer.id, seller.id)));
        // The pause spaces the second tap out from the first, so the screen handles it as a new
        // tap.
        Thread.sleep(350);
        shop.findViewById(R.id.ivIsFollow).performClick();
        assertTrue(TestRun.until(() -> !apistub.SearchApi.follows(buyer.id, seller.id)));
    }

    /** Filter -> Category opens the category drawer over the filter at the first touch (its Cancel on top); the picked category's white word stands on its picture (a plain colour where none loads); a category picked narrows the goods. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void categoryPickedInTheDrawerNarrowsTheShop() throws Exception {
        // A second listing that carries the three category ids; after the category is picked, only
        // this one should remain in the list.
        apistub.State.LISTINGS.add(apistub.ApiStub.map("ID", apistub.State.nextId(), "Title", "Zapdos holo", "Status", 1, "ByWay", 1, "Price", "20.00",
                "SellMemberID", seller.id, "FirstCategoryId", "1", "SecondCategoryId", "12", "ThirdCategoryId", "121"));
        TestMember.signIn(context);
        NewSellDetailInfoActivity shop = shop();
        RecyclerView goods = shop.findViewById(R.id.rv_data);
        // Both listings must be shown before filtering, so the later count of 1 can only come from
        // the filter.
        assertTrue(TestRun.until(() -> goods.getAdapter().getItemCount() == 2));
        android.view.View screen = shop.getWindow().getDecorView();
        androidx.drawerlayout.widget.DrawerLayout drawers = shop.findViewById(R.id.advancedDrawerLayout);
        // Tap sequence: open filter, open category over it, close category, then open filter and
        // category again, with a pause before each tap.
        for (int id : new int[]{R.id.tvScreen, R.id.llCategory, R.id.imageClosse, R.id.tvScreen, R.id.llCategory}) {
            Thread.sleep(350);
            TestRun.touch(screen, id);
            SearchProductAndSellerActivityTest.frames(screen);
            // Works out the expected drawer state for each tap: filter expects llDrawerView open,
            // category expects llCategoryDrawerView open, and the close icon expects the category
            // drawer shut. So the steps give open, open, closed, open, open.
            assertEquals(id != R.id.imageClosse, drawers.isDrawerOpen(shop.findViewById(id == R.id.tvScreen ? R.id.llDrawerView : R.id.llCategoryDrawerView)));
        }
        // The two category lists are found through the parent of recyclerLeft. Child 0 is the
        // first level and child 1 is the second level.
        android.view.ViewGroup lists = (android.view.ViewGroup) shop.findViewById(R.id.recyclerLeft).getParent(); // (the left rows carry stray list ids)
        SearchProductAndSellerActivityTest.touchRow(screen, (RecyclerView) lists.getChildAt(0), 1); // TCG
        SearchProductAndSellerActivityTest.touchRow(screen, (RecyclerView) lists.getChildAt(1), 0); // > Pokemon
        // The first row of the second-level list is the row that was just picked; its picture and
        // title are checked for layout and legibility.
        android.view.ViewGroup picked = (android.view.ViewGroup) ((RecyclerView) lists.getChildAt(1)).getLayoutManager().findViewByPosition(0);
        android.widget.ImageView picture = picked.findViewById(R.id.ivImage);
        TextView word = picked.findViewById(R.id.tvTitle);
        android.graphics.Rect behind = new android.graphics.Rect(), text = new android.graphics.Rect();
        picture.getGlobalVisibleRect(behind);
        word.getGlobalVisibleRect(text);
        // The title's bounds must lie inside the picture, the picture must be drawn below the
        // title, and with no image loaded the plain colour must contrast with the text by at least
        // 4.5 to 1.
        assertTrue("the picked word reads in its picture", behind.contains(text) && picked.indexOfChild(picture) < picked.indexOfChild(word)
                && picture.getDrawable() instanceof android.graphics.drawable.ColorDrawable // no picture loads here: its plain colour
                && androidx.core.graphics.ColorUtils.calculateContrast(word.getCurrentTextColor(), ((android.graphics.drawable.ColorDrawable) picture.getDrawable()).getColor()) >= 4.5);
        // Confirms the category choice and closes the category drawer, then lets frames run so the
        // UI settles.
        TestRun.touch(screen, R.id.tvSureCategory);
        SearchProductAndSellerActivityTest.frames(screen);
        // After the pause the filter opens again, and startSearch applies the chosen category; the
        // goods should drop from 2 to 1.
        Thread.sleep(1100); // Filter again: the word takes a tap a second
        TestRun.touch(screen, R.id.tvScreen);
        SearchProductAndSellerActivityTest.frames(screen);
        TestRun.touch(screen, R.id.startSearch);
        assertTrue(TestRun.until(() -> goods.getAdapter().getItemCount() == 1));
    }

    @Test
    public void buyerReportsTheSeller() throws Exception {
        TestMember.signIn(context);
        NewSellDetailInfoActivity shop = shop();
        assertTrue(TestRun.until(() -> "Celadon Card House".equals(((TextView) shop.findViewById(R.id.tvSellName)).getText().toString())));
        ((TitleBar) shop.findViewById(R.id.titleBar)).getRightView().performClick();
        TestRun.until(() -> shop.getSupportFragmentManager().findFragmentByTag("userInfoMoreDialog") != null);
        DialogFragment more = (DialogFragment) shop.getSupportFragmentManager().findFragmentByTag("userInfoMoreDialog");
        more.requireView().findViewById(R.id.tvReport).performClick();
        Intent next = shadowOf(shop).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), next.getComponent().getClassName());

        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, next).setup().get();
        EditText reason = report.findViewById(R.id.editText);
        // The number of reports before submitting, so the test can show that a rejected submission
        // adds none.
        int reports = apistub.SearchApi.REPORTS.size();
        // A one-character reason is refused: after the main looper runs, the report screen stays
        // open and no report is recorded.
        reason.setText("x");
        report.findViewById(R.id.spReport).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(report.isFinishing());
        assertEquals(reports, apistub.SearchApi.REPORTS.size());
        reason.setText("Sold me a fake card");
        report.findViewById(R.id.spReport).performClick();
        // With a proper reason the screen finishes, and the newest report names the seller as
        // respondent and keeps the exact reason text.
        assertTrue(TestRun.until(report::isFinishing));
        Map<String, Object> filed = apistub.SearchApi.REPORTS.get(apistub.SearchApi.REPORTS.size() - 1);
        assertEquals(String.valueOf(seller.id), filed.get("RespondentID"));
        assertEquals("Sold me a fake card", filed.get("Reason"));
    }
}
