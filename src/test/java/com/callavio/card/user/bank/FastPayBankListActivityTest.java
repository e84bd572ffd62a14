/*
 * Walks the fast-pay card screens from the Me tab. The first test authenticates and binds a debit
 * card with the texted bind code. It then reopens the Me line, which now leads to the card list,
 * checks the masked number and tip, and unbinds the card from the manage screen. The second test
 * puts a card in place directly, pays a listing twice, and checks that both payments carry the
 * same order ID. BANK_PHONE is shared by both tests, and the stub is stopped and started before
 * each one.
 */
package com.callavio.card.user.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.user.OwnCenterActivity;
import com.callavio.card.user.OwnCenterActivityTest;
import com.callavio.card.user.authentication.FastPayAuthenticationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Fast-pay bank cards from the Me tab: authenticate, bind a debit card with the texted code, see it listed, unbind it. */
@RunWith(RobolectricTestRunner.class)
public class FastPayBankListActivityTest {
    /** A phone of this run alone: a bank code texted to it by an earlier test would be read as this one's. */
    private static final String BANK_PHONE = "139" + (10_000_000 + new java.util.Random().nextInt(90_000_000));

    @Before
    public void restartStandIn() {
        // Each test begins after ApiStub has been stopped and started again.
        apistub.ApiStub.stop();
        apistub.ApiStub.start();
    }

    /** Me tab, then its fast-pay line: the screen it opens. */
    static Intent openFastPay() throws Exception {
        // The Me tab's fast-pay line leads to authentication while the member has no card, and to
        // the card list once one is bound.
        OwnCenterActivity own = OwnCenterActivityTest.openMe();
        // TestRun.tap returns the intent the line started; the caller builds that screen itself.
        return TestRun.tap(own, R.id.lyFast);
    }

    @Test
    public void bindListAndUnbindACard() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        Intent next = openFastPay();
        assertEquals(FastPayAuthenticationActivity.class.getName(), next.getComponent().getClassName());
        FastPayAuthenticationActivity au = Robolectric.buildActivity(FastPayAuthenticationActivity.class, next).setup().get();
        ((EditText) au.findViewById(R.id.et_consignee)).setText("Li Hua");
        ((EditText) au.findViewById(R.id.et_phone)).setText(BANK_PHONE);
        ((EditText) au.findViewById(R.id.etId)).setText("11010119900307777X");
        // Authentication is submitted with the name, phone and ID number. The screen finishes, and
        // only then is its next intent read.
        au.findViewById(R.id.addNew).performClick();
        assertTrue(TestRun.until(au::isFinishing));
        next = shadowOf(au).getNextStartedActivity();
        assertEquals(FastPayBindBankCardActivity.class.getName(), next.getComponent().getClassName());

        FastPayBindBankCardActivity bind = Robolectric.buildActivity(FastPayBindBankCardActivity.class, next).setup().get();
        bind.findViewById(R.id.lyCardType).performClick();
        // A one-element array lets the lambda below keep the fragment it found.
        Fragment[] types = new Fragment[1];
        // The dialog fragment is looked up by its tag. The wait lasts until it both exists and has
        // its view, because the row is clicked inside that view.
        assertTrue(TestRun.until(() -> (types[0] = bind.getSupportFragmentManager().findFragmentByTag("CardTypeDialog")) != null
                && types[0].getView() != null));
        // The tvNumber row sets the card type; the label then reads 借记卡, the debit type.
        types[0].getView().findViewById(R.id.tvNumber).performClick();
        assertEquals("借记卡", ((TextView) bind.findViewById(R.id.tvCardType)).getText().toString());
        ((EditText) bind.findViewById(R.id.etId)).setText("6222021234567890");
        ((EditText) bind.findViewById(R.id.et_phone)).setText(BANK_PHONE);
        bind.findViewById(R.id.btn_get_identity_code).performClick();
        // The code is read only after the request has come back, so the bind code for BANK_PHONE
        // exists.
        assertTrue(TestRun.until(() -> !bind.AdapayId.isEmpty())); // the app has the bank's answer to its code request
        ((EditText) bind.findViewById(R.id.et_code)).setText(apistub.MemberApi.fastPayBindCode(BANK_PHONE));
        bind.findViewById(R.id.addNew).performClick();
        assertTrue(TestRun.until(bind::isFinishing));
        // The member's card list now holds exactly one card.
        assertEquals(1, apistub.MemberApi.fastPayCards(me.id).size());
        TestRun.closed(bind);
        // the form opens afresh for another card
        assertEquals(FastPayBindBankCardActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());

        next = openFastPay();
        assertEquals(FastPayBankListActivity.class.getName(), next.getComponent().getClassName());
        FastPayBankListActivity list = Robolectric.buildActivity(FastPayBankListActivity.class, next).setup().get();
        RecyclerView cards = list.findViewById(R.id.recyclerView);
        // The list loads asynchronously; the wait holds until its adapter reports the one bound
        // card.
        assertTrue(TestRun.until(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 1));
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) cards.getAdapter();
        // The row is created and bound by hand, so its text can be read without a layout pass.
        RecyclerView.ViewHolder row = adapter.createViewHolder(cards, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        // The number 6222021234567890 is shown as its first four digits and its last four, with
        // the middle masked: "6222 **** **** 7890".
        assertEquals("6222 **** **** 7890", ((TextView) row.itemView.findViewById(R.id.tv_fast_back_money)).getText().toString());
        // The tip carries the name given at authentication.
        assertEquals("只支持添加Li Hua名下的银行卡", ((TextView) list.findViewById(R.id.tvTip)).getText().toString());

        ((com.hjq.bar.TitleBar) list.findViewById(com.customer.R.id.titleBar)).getRightView().performClick();
        next = shadowOf(list).getNextStartedActivity();
        assertEquals(DeBankCardActivity.class.getName(), next.getComponent().getClassName());
        DeBankCardActivity manage = Robolectric.buildActivity(DeBankCardActivity.class, next).setup().get();
        RecyclerView managed = manage.findViewById(R.id.recyclerView);
        assertTrue(TestRun.until(() -> managed.getAdapter() != null && managed.getAdapter().getItemCount() == 1));
        // The delete asks for confirmation; the latest dialog is that confirmation.
        manage.findViewById(R.id.deNew).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        // the last card gone, the screen closes; the list screen hears of it and shows none
        assertTrue(TestRun.until(manage::isFinishing));
        assertTrue(apistub.MemberApi.fastPayCards(me.id).isEmpty());
        // The card list screen is still open, and its list hides once the card is gone.
        assertTrue(TestRun.until(() -> cards.getVisibility() == android.view.View.GONE));
    }

    /** Paying a listing by card before its order exists, backing out of the code screen and paying again: the same order is paid, no second one made. */
    @Test
    public void payingAgainPaysTheOrderMadeFirst() throws Exception {
        // Only the listing exists; the list screen gets its ID with type 2, so the first pay
        // creates the order.
        Object listing = apistub.ListingApi.publish(com.callavio.card.goods.Market.member(RuntimeEnvironment.getApplication()), "Zapdos holo", 1, "30.00").get("ID");
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        // The card is put straight into the member's card list, so no bind flow is needed.
        apistub.MemberApi.fastPayCards(me.id).add(java.util.Map.of("TokenNo", "T1", "CardNo", "6222021234567890", "BankCardNo", "6222 **** **** 7890",
                "BankCardType", 1, "BankCardTypeName", "借记卡", "BankCardPhone", BANK_PHONE));
        org.robolectric.android.controller.ActivityController<FastPayBankListActivity> screen = Robolectric.buildActivity(FastPayBankListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FastPayBankListActivity.class).putExtra("type", 2).putExtra("id", String.valueOf(listing))).setup();
        FastPayBankListActivity list = screen.get();
        TextView pay = list.findViewById(R.id.addNew);
        // Pay shows once the card list has loaded.
        assertTrue(TestRun.until(pay::isShown));
        pay.performClick();
        assertTrue(TestRun.until(() -> shadowOf(list).peekNextStartedActivity() != null));
        // getNextStartedActivity consumes the first intent, so the peek after the second tap sees
        // only the new one.
        String first = shadowOf(list).getNextStartedActivity().getStringExtra("OrderID");
        // Pausing and resuming acts as coming back from the code screen.
        screen.pause().resume(); // back from the code screen, unpaid
        // The button is clickable again only after the resume, so the second tap is not lost.
        assertTrue(TestRun.until(pay::isClickable));
        pay.performClick();
        assertTrue(TestRun.until(() -> shadowOf(list).peekNextStartedActivity() != null));
        // Both code screens get the same OrderID, so the second tap reused the order the first one
        // made.
        assertEquals(first, shadowOf(list).getNextStartedActivity().getStringExtra("OrderID"));
    }
}
