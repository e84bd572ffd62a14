package com.callavio.card.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.goods.EnterProductActivity;
import com.callavio.card.goods.EnterProductActivityTest;
import com.callavio.card.kt.ui.fragment.DraftFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The publish tab's sell-card hub keeps the member's drafts; a touch on a draft opens it again for editing, a swipe
 * shows its Delete, and the draft left shows closed. A former seller becomes one again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // the tab's layout stacks many rows above the drafts list: a tall screen shows them all
public class ReleaseActivityTest {

    @Test
    public void savedDraftOpensAtATouchAndItsSwipedDeleteDeletesIt() throws Exception {
        TestMember.signIn(RuntimeEnvironment.getApplication());
        EnterProductActivityTest.online();
        for (String name : new String[]{"Kept Card", "Draft Card"}) {
            EnterProductActivity enter = EnterProductActivityTest.filledListing(name);
            enter.findViewById(R.id.tvSave).performClick();
            assertTrue(TestRun.until(enter::isFinishing));
            android.app.Instrumentation screens = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
            screens.callActivityOnPause(enter); // gone once finished, as Android does
            screens.callActivityOnStop(enter);
            screens.callActivityOnDestroy(enter);
        }

        ReleaseActivity release = Robolectric.buildActivity(ReleaseActivity.class).setup().get();
        assertTrue(TestRun.until(() -> release.findViewById(R.id.ll_start) != null)); // the seller's sell hub came
        DraftFragment drafts = null;
        for (Fragment f : release.getSellCardFragment().getChildFragmentManager().getFragments()) {
            if (f instanceof DraftFragment) {
                drafts = (DraftFragment) f;
            }
        }
        RecyclerView list = drafts.requireView().findViewById(R.id.rv_data);
        assertTrue(TestRun.until(() -> EnterProductActivityTest.frame() && list.getChildCount() == 2));
        TestRun.settled(drafts.requireView().findViewById(R.id.smart_refresh)); // its header back: the layout drops a touch until then
        assertEquals("Drafts", ((com.androidkun.xtablayout.XTabLayout) release.findViewById(R.id.xTablayout)).getTabAt(0).getText().toString());
        View window = release.getWindow().getDecorView();
        View row = list.getChildAt(0);
        TestRun.touch(window, row);
        Intent edit = EnterProductActivityTest.started(release, EnterProductActivity.class);
        EnterProductActivity again = Robolectric.buildActivity(EnterProductActivity.class, edit).setup().get();
        assertTrue(TestRun.until(() -> "2023 Draft Card".contentEquals(((TextView) again.findViewById(R.id.tvShopTitle)).getText()))); // once the categories and title rule came

        // A finger's drag on the row to the left, given to the window, shows its menu's Delete; a touch on it deletes the draft.
        android.graphics.Rect at = TestRun.at(window, row);
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        for (int i = 1; i <= 20; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, at.centerX() - at.width() * i / 40f, at.centerY(), 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 336, MotionEvent.ACTION_UP, at.left, at.centerY(), 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)); // the menu slides open
        assertEquals(row.findViewById(R.id.delete_btn).getWidth(), row.getScrollX());
        TestRun.touch(window, row.findViewById(R.id.delete_btn));
        EnterProductActivityTest.frame(); // the button runs its click after the finger is up
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        assertTrue(TestRun.until(() -> EnterProductActivityTest.frame() && list.getChildCount() == 1));
        assertEquals("2023 Kept Card", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(0, list.getChildAt(0).getScrollX()); // the draft left shows closed
        String left = TestMember.post("NewCommodity/GetCommodityByPage", "MemberId=" + com.callavio.card.util.HttpUrl.USERID
                + "&PageSize=10&PageIndex=1");
        assertTrue(left, left.contains("Kept Card") && !left.contains("Draft Card"));
    }

    /** A member who gave up seller status long ago becomes a seller again by touch; without a guarantee they are told what is due. */
    @Test
    public void formerSellerSettlesAgainIsToldWhatIsDueAndListsOncePaid() throws Exception {
        apistub.State.User seller = apistub.State.USERS.get(TestMember.signIn(RuntimeEnvironment.getApplication()).id);
        seller.regStatus = "3";
        ReleaseActivity release = Robolectric.buildActivity(ReleaseActivity.class).setup().get();
        View again = release.findViewById(R.id.btn_ali_pay);
        assertTrue(TestRun.until(() -> EnterProductActivityTest.frame() && shadowOf(again).getOnClickListener() != null)); // no days to wait
        View window = release.getWindow().getDecorView();
        TestRun.touch(window, R.id.relative_rule_check_box); // the agreements
        TestRun.touch(window, again);
        TextView due = release.findViewById(R.id.accountaaaa);
        assertTrue(TestRun.until(() -> "￥500.00元".equals(due.getText().toString())));
        apistub.ListingApi.guarantee(seller, "500");
        ReleaseActivity paid = Robolectric.buildActivity(ReleaseActivity.class).setup().get();
        assertTrue(TestRun.until(() -> EnterProductActivityTest.frame() && paid.findViewById(R.id.ll_start) != null
                && paid.findViewById(R.id.ll_start).isShown() && paid.findViewById(R.id.ll_start).getHeight() > 0)); // Sell a card
        TestRun.touch(paid.getWindow().getDecorView(), R.id.ll_start);
        assertTrue(TestRun.until(() -> shadowOf(paid).peekNextStartedActivity() != null));
        assertEquals(EnterProductActivity.class.getName(), shadowOf(paid).getNextStartedActivity().getComponent().getClassName());
    }
}
