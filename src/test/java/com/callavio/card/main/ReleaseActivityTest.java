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

/** Job 32: the publish tab's sell-card hub keeps the member's drafts; a touch on a draft opens it again for editing, a swipe
 * shows its Delete. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // the tab's layout stacks many rows above the drafts list: a tall screen shows them all
public class ReleaseActivityTest {

    @Test
    public void savedDraftOpensAtATouchAndItsSwipedDeleteDeletesIt() throws Exception {
        TestMember.signIn(RuntimeEnvironment.getApplication());
        EnterProductActivityTest.online();
        EnterProductActivity enter = EnterProductActivityTest.filledListing("Draft Card");
        enter.findViewById(R.id.tvSave).performClick();
        assertTrue(TestRun.until(enter::isFinishing));

        ReleaseActivity release = Robolectric.buildActivity(ReleaseActivity.class).setup().get();
        assertTrue(TestRun.until(() -> release.findViewById(R.id.ll_start) != null)); // the seller's sell hub came
        DraftFragment drafts = null;
        for (Fragment f : release.getSellCardFragment().getChildFragmentManager().getFragments()) {
            if (f instanceof DraftFragment) {
                drafts = (DraftFragment) f;
            }
        }
        RecyclerView list = drafts.requireView().findViewById(R.id.rv_data);
        assertTrue(TestRun.until(() -> EnterProductActivityTest.frame() && list.getChildCount() == 1));
        View row = list.getChildAt(0);
        TestRun.touch(row, row.getWidth() / 2f, row.getHeight() / 2f);
        Intent edit = EnterProductActivityTest.started(release, EnterProductActivity.class);
        EnterProductActivity again = Robolectric.buildActivity(EnterProductActivity.class, edit).setup().get();
        assertEquals("2023 Draft Card", ((TextView) again.findViewById(R.id.tvShopTitle)).getText().toString());

        // A drag of the row to the left shows its menu's Delete, which deletes the draft.
        long t = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, row.getWidth() / 2f, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 0, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 0, y, 0));
        TestRun.touch(row, row.getWidth() - row.findViewById(R.id.delete_btn).getWidth() / 2f, y);
        EnterProductActivityTest.frame(); // the button runs its click after the finger is up
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        assertTrue(TestRun.until(() -> list.getAdapter().getItemCount() == 0));
        String left = TestMember.post("NewCommodity/GetCommodityByPage", "MemberId=" + com.callavio.card.util.HttpUrl.USERID
                + "&PageSize=10&PageIndex=1");
        assertTrue(left, left.contains("\"data\":[]"));
    }

    @Test
    public void sellerWithoutAGuaranteeIsToldWhatIsDueAndListsOncePaid() throws Exception {
        apistub.State.User seller = apistub.State.USERS.get(TestMember.signIn(RuntimeEnvironment.getApplication()).id);
        seller.regStatus = "4";
        ReleaseActivity release = Robolectric.buildActivity(ReleaseActivity.class).setup().get();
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
