/*
 * Exercises the guarantee deposit screens against ApiStub. GuaranteeHomeActivity is reached from
 * the Me tab, and GuaranteePayActivity pays through a PayTask whose next result and mid-payment
 * hook the test sets. The other screens are WitherGuaranteeActivity for withdrawals and
 * GuaranFristPayActivity for the first payment's account-type label. openGuarantee waits for the
 * member's name before tapping the guarantee line; guaranteedMember seeds an Alipay account and an
 * 800 guarantee straight into the ApiStub user. The pay test checks that the cancelled attempt
 * counts for nothing and the 500.00 payment becomes the balance and the only record.
 */
package com.callavio.card.user.guarantee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.user.OwnCenterActivity;
import com.callavio.card.user.OwnCenterActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The guarantee deposit from the Me tab: view the balance, pay by Alipay, withdraw. */
@RunWith(RobolectricTestRunner.class)
public class GuaranteeHomeActivityTest {

    @Before
    public void restartStandIn() {
        // Stops and then starts ApiStub before every test in this class.
        apistub.ApiStub.stop();
        apistub.ApiStub.start();
    }

    /** Me tab, then its guarantee line. */
    static GuaranteeHomeActivity openGuarantee() throws Exception {
        OwnCenterActivity own = OwnCenterActivityTest.openMe();
        TextView name = own.findViewById(R.id.text_name);
        // The tap waits until the name text ends with ')', so it happens only after the member's
        // name has been filled in.
        assertTrue(TestRun.until(() -> name.getText().toString().endsWith(")")));
        own.findViewById(R.id.own_gbc_right).performClick();
        // The click only records the started intent; the activity is built from it by hand below.
        Intent next = shadowOf(own).getNextStartedActivity();
        assertEquals(GuaranteeHomeActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(GuaranteeHomeActivity.class, next).setup().get();
    }

    /** A member signed in, an Alipay account bound, 800 of guarantee paid. */
    private static UserInfo guaranteedMember() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        apistub.State.User u = apistub.State.USERS.get(me.id);
        // The account goes into the user's extra map under AliPay, giving the withdraw tests a
        // bound account.
        u.extra.put("AliPay", "collector@alipay.example");
        // ListingApi.guarantee seeds the 800 that the withdraw tests start from.
        apistub.ListingApi.guarantee(u, "800");
        return me;
    }

    @Test
    public void payTheGuaranteeByAlipay() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        // VerifyStatus 2 is set on the ApiStub user before the screen opens; the pay button is
        // then expected to become visible.
        apistub.State.USERS.get(me.id).extra.put("VerifyStatus", 2);
        GuaranteeHomeActivity home = openGuarantee();
        View pay = home.findViewById(R.id.spPay);
        assertTrue(TestRun.until(() -> pay.getVisibility() == View.VISIBLE));
        assertTrue(com.callavio.card.wallet.WalletHomeActivityTest.onScreen(pay));
        pay.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(GuaranteePayActivity.class.getName(), next.getComponent().getClassName());
        GuaranteePayActivity payScreen = Robolectric.buildActivity(GuaranteePayActivity.class, next).setup().get();
        androidx.recyclerview.widget.RecyclerView presets = payScreen.findViewById(R.id.rlPay);
        // Four preset amounts are expected in the pay list before anything is touched.
        assertTrue(TestRun.until(() -> presets.getAdapter() != null && presets.getAdapter().getItemCount() == 4));
        // A first try the member cancels in Alipay stays unpaid: only the paid order reaches the balance.
        View payNow = payScreen.findViewById(R.id.tvComplain);
        // This first touch comes before nextResultStatus is set. The test then waits for ApiStub
        // to hold a pending margin order and for the button to be clickable again.
        TestRun.touch(payScreen.getWindow().getDecorView(), R.id.tvComplain);
        assertTrue(TestRun.until(() -> apistub.MemberApi.pendingMargin(me.id) != null && payNow.isClickable()));
        // The status is set only after the first attempt, so that attempt ran without it.
        com.alipay.sdk.app.PayTask.nextResultStatus = "9000";
        // Alipay's word reaches the server while the member pays; the server tells the screen on its live connection.
        String[] paid = new String[1];
        // The hook runs inside the PayTask call. It records the pending amount and then marks the
        // margin paid. The one-element array lets the lambda hand back a value, since a local
        // captured by a lambda must be effectively final.
        com.alipay.sdk.app.PayTask.whilePaying = () -> {
            paid[0] = apistub.MemberApi.pendingMargin(me.id);
            apistub.MemberApi.marginPaid(me.id);
        };
        // The second tap waits until the screen has joined the MarginUser room for this member, so
        // the paid notice sent during payment has a listener.
        assertTrue(TestRun.until(() -> apistub.SocketHub.members("MarginUser" + me.id) > 0));
        // TestRun.tap returns the intent the pay screen starts; after the paid notice it goes back
        // to GuaranteeHomeActivity and finishes.
        Intent done = TestRun.tap(payScreen, R.id.tvComplain);
        assertEquals(GuaranteeHomeActivity.class.getName(), done.getComponent().getClassName());
        assertTrue(payScreen.isFinishing());
        // The amount pending at the time of payment is 500.00, the figure the balance must then
        // show.
        assertEquals("500.00", paid[0]);
        GuaranteeHomeActivity again = Robolectric.buildActivity(GuaranteeHomeActivity.class, done).setup().get();
        TextView balance = again.findViewById(R.id.tvBalance);
        // A new home screen is built from the returned intent, and its balance reads '¥ ' plus two
        // decimals.
        assertTrue(TestRun.until(() -> "¥ 500.00".equals(balance.getText().toString())));
        // The records list has no id of its own here; it is found as the RecyclerView inside
        // contentPanel.
        androidx.recyclerview.widget.RecyclerView records = TestRun.find(again.findViewById(R.id.contentPanel), androidx.recyclerview.widget.RecyclerView.class);
        // Exactly one record: the cancelled attempt leaves none.
        assertTrue(TestRun.until(() -> records.getAdapter().getItemCount() == 1));
        assertEquals("缴纳保证金", ((TextView) TestRun.row(records, 0).findViewById(R.id.tvTitle)).getText().toString()); // the payment's record names it
    }

    @Test
    public void withdrawToTheBoundAlipayAccount() throws Exception {
        UserInfo me = guaranteedMember();
        GuaranteeHomeActivity home = openGuarantee();
        View wither = home.findViewById(R.id.spWither);
        TextView balance = home.findViewById(R.id.tvBalance);
        // Both the seeded 800.00 balance and the withdraw button must show before the click.
        assertTrue(TestRun.until(() -> "¥ 800.00".equals(balance.getText().toString()) && wither.getVisibility() == View.VISIBLE));
        wither.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(WitherGuaranteeActivity.class.getName(), next.getComponent().getClassName());
        WitherGuaranteeActivity w = Robolectric.buildActivity(WitherGuaranteeActivity.class, next).setup().get();
        // String.valueOf is used because getHint returns a CharSequence that can be null before a
        // hint is set; valueOf turns that into "null" instead of throwing.
        assertTrue(TestRun.until(() -> String.valueOf(((EditText) w.findViewById(R.id.etPassword)).getHint()).startsWith("可提取"))); // the balance came
        ((EditText) w.findViewById(R.id.etPassword)).setText("300");
        w.findViewById(R.id.tvComplain).performClick();
        // The confirmation dialog's confirm button sends the withdrawal; the test then waits for
        // the screen to finish.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        assertTrue(TestRun.until(w::isFinishing));
        // 800 minus the 300 withdrawn leaves "500.00" as the Balance in ApiStub's margin map.
        assertEquals("500.00", apistub.State.MARGIN.get(me.id).get("Balance"));
    }

    @Test
    public void aLonePointIsNoAmountToWithdraw() throws Exception {
        UserInfo me = guaranteedMember();
        // Built without an intent from the home screen; the hint check below shows it loads the
        // balance on its own.
        WitherGuaranteeActivity w = Robolectric.buildActivity(WitherGuaranteeActivity.class).setup().get();
        assertTrue(TestRun.until(() -> String.valueOf(((EditText) w.findViewById(R.id.etPassword)).getHint()).startsWith("可提取")));
        ((EditText) w.findViewById(R.id.etPassword)).setText(".");
        // The latest dialog is kept, possibly null if none was shown yet, so assertSame proves the
        // click opened no new one.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        w.findViewById(R.id.tvComplain).performClick();
        assertSame(before, ShadowDialog.getLatestDialog()); // no confirmation: there is no amount
        // The seeded balance is unchanged.
        assertEquals("800.00", apistub.State.MARGIN.get(me.id).get("Balance"));
    }

    @Test
    public void firstPaymentAsksForTheNameOfTheChosenAlipayAccountType() throws Exception {
        // Only a signed-in member is needed; no guarantee or Alipay account is seeded.
        TestMember.signIn(RuntimeEnvironment.getApplication());
        GuaranFristPayActivity first = Robolectric.buildActivity(GuaranFristPayActivity.class).setup().get();
        TextView label = first.findViewById(R.id.tvAliPayNameLabel);
        assertEquals("姓名：", label.getText().toString());
        first.findViewById(R.id.rbAliPayEnterprise).performClick();
        // Clicking the enterprise radio button switches the label from the personal-name prompt to
        // the enterprise-name prompt.
        assertEquals("企业名称：", label.getText().toString());
    }
}
