/*
 * Exercises the grading order detail screen. Both tests create a draft grading order through
 * RateApplyEvaluationActivity by entering a card count, adding a photo and saving, then read the
 * order back as the stub's map and drive CcgRateOrderDetailActivity. The first reaches the detail
 * through a system notice in SecondMessageActivity and checks the status text, the absent Delete
 * order and the pay amount after Submit. The second opens the detail straight from the order id
 * and checks that the address area survives submission. Assertions read the map the stub updates,
 * so server-side changes show up in it without a refetch.
 */
package com.callavio.card.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.message.SecondMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import apistub.ChatApi;

/** Grading, from the messages: a grading notice opens its order's detail, where a saved draft is submitted for payment. */
@RunWith(RobolectricTestRunner.class)
public class CcgRateOrderDetailActivityTest {
    @Test
    public void aNoticeOpensTheDraftWhichIsSubmittedFromItsDetail() throws Exception {
        TestRun.hostServices(); // a main screen of an earlier test may still bind the app's service as this screen comes up
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        RateApplyEvaluationActivity apply = RateApplyEvaluationActivityTest.applyScreen("GBTC", me);
        ((EditText) apply.findViewById(R.id.et_rate_card_num)).setText("3");
        RateApplyEvaluationActivityTest.addPhoto(apply);
        // Save keeps the order as a draft and runs asynchronously, hence the poll below.
        apply.findViewById(R.id.tv_rate_evaluation_save).performClick();
        assertTrue(TestRun.until(() -> RateApplyEvaluationActivityTest.order(me) != null));
        // o is polled later for StatusCode, so it reflects the stub's changes as they happen.
        Map<String, Object> o = RateApplyEvaluationActivityTest.order(me);
        // Posts a notice of message type 1, the same type the notice list is opened with below,
        // carrying the order id as its payload.
        ChatApi.notify(me.id, 1, 13, "Grading order", "Your grading order awaits submission", o.get("Id"));

        Intent i = new Intent(RuntimeEnvironment.getApplication(), SecondMessageActivity.class)
                .putExtra("title", "System").putExtra("messageType", 1);
        SecondMessageActivity notices = Robolectric.buildActivity(SecondMessageActivity.class, i).setup().get();
        RecyclerView list = notices.findViewById(R.id.rv_data);
        // Exactly one notice, the one just posted.
        assertTrue(TestRun.until(() -> list.getAdapter().getItemCount() == 1));
        ((View) TestRun.row(list, 0).findViewById(R.id.tvMsgTitle).getParent().getParent()).performClick(); // the notice row (the title sits in its text-only container)
        // The tap's start is only recorded; the detail is then built from that intent so it gets
        // the same extras.
        Intent next = shadowOf(notices).getNextStartedActivity();
        assertEquals(CcgRateOrderDetailActivity.class.getName(), next.getComponent().getClassName());

        CcgRateOrderDetailActivity detail = Robolectric.buildActivity(CcgRateOrderDetailActivity.class, next).setup().get();
        TextView code = detail.findViewById(R.id.tvExpressCode);
        // The code line ends with a full-width colon and the order code; waiting on it makes sure
        // the detail has loaded before status and buttons are read.
        assertTrue(TestRun.until(() -> code.getText().toString().endsWith("：" + o.get("Code"))));
        assertTrue(((TextView) detail.findViewById(R.id.tv_order_status)).getText().toString().endsWith("待提交"));
        assertFalse(TestRun.withText(detail.getWindow().getDecorView(), "Delete order").isShown()); // the detail offers no Delete order
        View submit = detail.findViewById(R.id.tv_rate_order_submit);
        assertEquals(View.VISIBLE, submit.getVisibility());
        submit.performClick();
        // Submit moves the order to status 1.
        assertTrue(TestRun.until(() -> Integer.valueOf(1).equals(o.get("StatusCode"))));
        // A delta of 0 demands the exact amount: 3 times 20 is 60.0.
        assertEquals(60.0, (Double) o.get("PayAmount"), 0); // three cards at the regular price of 20
    }

    @Test
    public void submittingFromTheDetailKeepsTheReturnAddressArea() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        RateApplyEvaluationActivity apply = RateApplyEvaluationActivityTest.applyScreen("GBTC", me);
        ((EditText) apply.findViewById(R.id.et_rate_card_num)).setText("1");
        RateApplyEvaluationActivityTest.addPhoto(apply);
        apply.findViewById(R.id.tv_rate_evaluation_save).performClick();
        assertTrue(TestRun.until(() -> RateApplyEvaluationActivityTest.order(me) != null));
        Map<String, Object> o = RateApplyEvaluationActivityTest.order(me);
        @SuppressWarnings("unchecked")
        Map<String, Object> address = (Map<String, Object>) o.get("UserAddress");
        // The address map is edited in place so the detail loads an address whose Nation and Area
        // are set.
        address.put("Nation", "中国");
        address.put("Area", "浦东新区");

        // Opened directly with the id extra, bypassing the notice list.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CcgRateOrderDetailActivity.class).putExtra("id", (String) o.get("Id"));
        CcgRateOrderDetailActivity detail = Robolectric.buildActivity(CcgRateOrderDetailActivity.class, i).setup().get();
        TextView code = detail.findViewById(R.id.tvExpressCode);
        assertTrue(TestRun.until(() -> code.getText().toString().endsWith("：" + o.get("Code"))));
        detail.findViewById(R.id.tv_rate_order_submit).performClick();
        assertTrue(TestRun.until(() -> Integer.valueOf(1).equals(o.get("StatusCode"))));
        // The Area set before opening must still be there after Submit writes the order.
        assertEquals("浦东新区", ((Map<?, ?>) o.get("UserAddress")).get("Area"));
    }
}
