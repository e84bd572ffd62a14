/*
 * Follows a top-up from the Me tab. A verified member opens the points history, whose top-up row
 * starts RechargeWebViewActivity. The page's HTML, fetched with TestMember.post, must carry the
 * immediatePayment call. Calling that through the card interface with PayTask's next status at
 * 9000 shows the success dialog and leaves one pending top-up. Confirming finishes the page with
 * RESULT_OK. Once apistub marks the top-up paid, resuming the history shows 100.00 and one row.
 */
package com.callavio.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.callavio.card.bean.UserInfo;
import com.callavio.card.user.OwnCenterActivity;
import com.callavio.card.user.OwnCenterActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Top up the account on the top-up page, paying by Alipay, from the points history of the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class RechargeWebViewActivityTest {

    @Before
    public void restartStandIn() {
        apistub.ApiStub.stop();
        apistub.ApiStub.start();
    }

    @After
    public void noPaymentLeft() {
        // Resetting the static status after each test keeps this test's 9000 from reaching
        // another.
        com.alipay.sdk.app.PayTask.nextResultStatus = "6001";
    }

    @Test
    public void topUpByAlipay() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        // VerifyStatus 2 is set on the server record and then on the kept session, so both sides
        // agree the member is verified.
        apistub.State.USERS.get(me.id).extra.put("VerifyStatus", 2);
        // verified before this log-in, as the kept session then says
        me.verifyStatus = 2;
        // Keeping the changed UserInfo lets screens that read the saved session see verifyStatus
        // 2.
        com.callavio.card.util.Util.keepUserInfoToSharedPreference(me, RuntimeEnvironment.getApplication());
        OwnCenterActivity own = OwnCenterActivityTest.openMe();
        own.findViewById(R.id.own_publish_point_rl).performClick();
        Intent next = shadowOf(own).getNextStartedActivity();
        assertEquals(PointHistoryActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<PointHistoryActivity> history = Robolectric.buildActivity(PointHistoryActivity.class, next).setup();
        assertEquals(history.get().getString(R.string.activity_point_history_header),
                ((TextView) history.get().findViewById(R.id.tv_header_title)).getText().toString());
        TextView sum = history.get().findViewById(R.id.tv_value);
        // The balance is filled in after a load, so the test polls until it reads 0.00, the sum
        // before any top-up.
        assertTrue(TestRun.until(() -> "0.00".equals(sum.getText().toString())));
        View topUp = history.get().findViewById(R.id.rl_top_up);
        assertEquals(View.VISIBLE, topUp.getVisibility());
        topUp.performClick();
        Intent web = shadowOf(history.get()).getNextStartedActivity();
        assertEquals(RechargeWebViewActivity.class.getName(), web.getComponent().getClassName());
        RechargeWebViewActivity page = Robolectric.buildActivity(RechargeWebViewActivity.class, web).setup().get();
        WebView view = page.findViewById(R.id.web_view);
        String url = shadowOf(view).getLastLoadedUrl();
        // The loaded URL is cut to the part after HttpUrl.URL so TestMember.post fetches the same
        // page the WebView loaded.
        String html = TestMember.post(url.substring(com.callavio.card.util.HttpUrl.URL.length()), "");
        String call = "card.immediatePayment('" + me.id + "','2','1','100.00','充值 100 元')";
        // The HTML is the assertion message, so a failure prints the page.
        assertTrue(html, html.contains(call));

        // the page's button
        com.alipay.sdk.app.PayTask.nextResultStatus = "9000";
        ((RechargeWebViewActivity) shadowOf(view).getJavascriptInterface("card")).immediatePayment("" + me.id, "2", "1", "100.00", "充值 100 元");
        Dialog[] done = new Dialog[1];
        // done carries the latest dialog out of the lambda, which may assign an array element but
        // not a local variable.
        assertTrue(TestRun.until(() -> (done[0] = ShadowDialog.getLatestDialog()) != null && done[0].isShowing()
                && done[0].findViewById(R.id.title) != null // not the waiting dialog before it
                && page.getString(R.string.strings_buy_success_ok).equals(((TextView) done[0].findViewById(R.id.title)).getText().toString())));
        // The top-up stays pending, not paid, until apistub.MemberApi.topUpPaid runs below.
        assertEquals(1, apistub.MemberApi.pendingTopUps(me.id));
        done[0].findViewById(R.id.confirm_btn).performClick();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());

        // Alipay tells the server; back on the history the top-up shows
        apistub.MemberApi.topUpPaid(me.id);
        // Pausing and resuming the history makes it load again, picking up the paid top-up.
        history.pause().resume();
        ListView list = history.get().findViewById(R.id.reserve_list_view);
        // Header and footer views are subtracted from the adapter count so only data rows count:
        // one top-up, one row.
        assertTrue(TestRun.until(() -> "100.00".equals(sum.getText().toString())
                && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 1));
    }
}
