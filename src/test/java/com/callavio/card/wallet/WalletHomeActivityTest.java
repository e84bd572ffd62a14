/*
 * Drives the wallet screens as a member would, from the Me tab, against the apistub server. It
 * also checks the server's wallet record after each step. walletMember prepares the server side,
 * openWallet follows the Me tab's wallet line, and loaded waits for the account details. Each test
 * must call them in that order, because openWallet only reaches the wallet screen once the Me tab
 * shows a numeric balance. The remaining tests cover the wallet password, a transfer that is
 * cancelled at its confirmation, and withdrawal. Tests read toasts through toastText, which also
 * handles toasts that carry their own view.
 */
package com.callavio.card.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowToast;

/** The wallet from the Me tab: balance, records, wallet password, withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class WalletHomeActivityTest {

    @Before
    public void restartStandIn() {
        // Each test starts against a freshly started server rather than one already used by an
        // earlier test.
        apistub.ApiStub.stop();
        apistub.ApiStub.start();
    }

    /** A verified member with an opened e-wallet holding this balance. */
    static UserInfo walletMember(String balance) throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        apistub.State.USERS.get(me.id).extra.put("VerifyStatus", 2);
        // The balance is passed as a string such as "120". The tests later compare it through
        // BigDecimal.toPlainString, as in "100".
        apistub.MemberApi.openWallet(me.id, balance);
        return me;
    }

    /** Me tab, then its wallet line. */
    static WalletHomeActivity openWallet() throws Exception {
        OwnCenterActivity own = OwnCenterActivityTest.openMe();
        TextView balance = own.findViewById(R.id.text_own_totalIntegration_value);
        // Tapping before the balance loads could take another path. When the wallet is not opened,
        // the label shows non-numeric text and a tap brings up a dialog, as WalletWebActivityTest
        // shows. Both "120" and "0.00" match the pattern.
        assertTrue(TestRun.until(() -> balance.getText().toString().matches("[0-9.]+")));
        Intent next = TestRun.tap(own, R.id.own_integral_right);
        assertEquals(WalletHomeActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(WalletHomeActivity.class, next).setup().get();
    }

    /** Waits until the wallet screen has its account details and balance (shown by the eye button). */
    static void loaded(WalletHomeActivity wallet) throws Exception {
        TextView amount = wallet.findViewById(R.id.tvBusinessAmountb);
        // The amount stays hidden until the eye button is tapped, so loaded taps it once. A second
        // tap by the caller would hide the amount again.
        wallet.findViewById(R.id.tvShowHide).performClick();
        // A wallet whose balance is zero would never satisfy this wait, so every caller opens its
        // wallet with a non-zero balance.
        assertTrue(TestRun.until(() -> amount.getText().toString().startsWith("¥ ") && !amount.getText().toString().equals("¥ 0")));
    }

    /** The text of the latest toast, also of one with its own view (ToastUtils). */
    static String toastText() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        // ShadowToast gives text only for toasts made with setText. A toast built from its own
        // view yields null here, so the search below looks for text inside that view.
        if (ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        // This is a breadth-first walk over the toast's view tree. It returns the text of the
        // first TextView it reaches, or null if the tree holds none.
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.add(t.getView());
        while (!views.isEmpty()) {
            android.view.View v = views.poll();
            if (v instanceof TextView) {
                return ((TextView) v).getText().toString();
            }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    views.add(((android.view.ViewGroup) v).getChildAt(i));
                }
            }
        }
        return null;
    }

    @Test
    public void walletShowsBalance() throws Exception {
        walletMember("120");
        WalletHomeActivity wallet = openWallet();
        TextView amount = wallet.findViewById(R.id.tvBusinessAmountb);
        // Before the eye is tapped, the balance shows as four stars.
        assertEquals("****", amount.getText().toString());
        wallet.findViewById(R.id.tvShowHide).performClick();
        // A balance of "120" is shown with two decimals, as "¥ 120.00".
        assertTrue(TestRun.until(() -> "¥ 120.00".equals(amount.getText().toString())));
        // The eye's picture stands beside its Show word, not over it.
        android.widget.ImageView eye = wallet.findViewById(R.id.tvShowHide);
        TextView show = TestRun.find((android.view.View) eye.getParent(), TextView.class);
        // The drawable's bounds are mapped through the image matrix to get where the picture is
        // actually drawn. Adding the left padding gives its right edge, which is compared with
        // where the first line of the Show text begins.
        android.graphics.RectF picture = new android.graphics.RectF(eye.getDrawable().getBounds());
        eye.getImageMatrix().mapRect(picture);
        assertTrue(eye.getPaddingLeft() + picture.right <= show.getTotalPaddingLeft() + show.getLayout().getLineLeft(0));
        // The balance and the transfer and withdraw buttons stand on the screen above the records list.
        assertTrue(onScreen(amount) && onScreen(wallet.findViewById(R.id.tvToTransfer)) && onScreen(wallet.findViewById(R.id.tvToWallet)));
    }

    /** Whether the view is drawn within the screen, where a user can see and tap it. */
    public static boolean onScreen(android.view.View view) {
        // isShown also requires every ancestor to be visible and attached. getGlobalVisibleRect
        // returns false when the view is wholly clipped away.
        return view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    @Test
    public void setWalletPasswordWithSmsCode() throws Exception {
        UserInfo me = walletMember("10");
        WalletHomeActivity wallet = openWallet();
        loaded(wallet);
        // The title bar's right entry names the wallet password and stands on the screen for a user to tap.
        TextView entry = ((com.hjq.bar.TitleBar) wallet.findViewById(R.id.titleBar)).getRightView();
        assertEquals("Wallet password", entry.getText().toString());
        assertTrue(onScreen(entry));
        entry.performClick();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        // "NoPassword" is expected because walletMember sets no wallet password.
        assertEquals("NoPassword", next.getStringExtra("from"));
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, next).setup().get();
        String mobile = apistub.State.USERS.get(me.id).mobile;
        change.findViewById(R.id.spGetCode).performClick();
        // The dialog fragment may attach after the click returns, so the test waits until the
        // fragment and its view both exist.
        assertTrue(TestRun.until(() -> change.getSupportFragmentManager().findFragmentByTag("dialog") != null
                && change.getSupportFragmentManager().findFragmentByTag("dialog").getView() != null));
        android.webkit.WebView page = change.getSupportFragmentManager().findFragmentByTag("dialog").getView().findViewById(R.id.wSet);
        Object js = shadowOf(page).getJavascriptInterface("android");
        // Robolectric's WebView runs no page script, so the test calls the page's "android"
        // interface by reflection, as the verification page would. After this call the server
        // holds an SMS code for the member's mobile.
        js.getClass().getMethod("VerifyCode", String.class).invoke(js, "ok");
        assertTrue(TestRun.until(() -> apistub.AccountApi.smsCode(mobile) != null));
        ((EditText) change.findViewById(R.id.etCode)).setText(apistub.AccountApi.smsCode(mobile));
        ((EditText) change.findViewById(R.id.etPassword)).setText("pay#2468");
        change.findViewById(R.id.spOk).performClick();
        // The screen finishing is the sign that setting the password went through. The next line
        // confirms the server stored the typed value.
        assertTrue(TestRun.until(change::isFinishing));
        assertEquals("pay#2468", apistub.MemberApi.wallet(me.id).password);
        TestRun.closed(change);
    }

    /** The member (with a wallet password) opens the transfer form from the wallet and taps its payee row. */
    private static WalletTransferActivity transferForm(UserInfo me) throws Exception {
        // The password is written straight into the server's wallet record, so the transfer form
        // has a password to check.
        apistub.MemberApi.wallet(me.id).password = "pay#2468";
        WalletHomeActivity wallet = openWallet();
        loaded(wallet);
        Intent next = TestRun.tap(wallet, R.id.tvToTransfer);
        assertEquals(WalletTransferActivity.class.getName(), next.getComponent().getClassName());
        WalletTransferActivity transfer = Robolectric.buildActivity(WalletTransferActivity.class, next).setup().get();
        // This tap starts the payee picker for a result. Callers read the picker's intent with
        // getNextStartedActivityForResult.
        transfer.findViewById(R.id.tvGoList).performClick();
        return transfer;
    }

    @Test
    public void transferAsksToConfirmPayeeAndAmount() throws Exception {
        UserInfo me = walletMember("100");
        WalletTransferActivity transfer = transferForm(me);
        Intent payee = shadowOf(transfer).getNextStartedActivityForResult().intent;
        // This hands the form a picked payee as the picker would return one. The confirmation then
        // names the NickName "wang7", not the RealName.
        shadowOf(transfer).receiveResult(payee, android.app.Activity.RESULT_OK,
                new Intent().putExtra("memberId", "7").putExtra("RealName", "Wang Wei").putExtra("NickName", "wang7"));
        ((EditText) transfer.findViewById(R.id.etAmount)).setText("10");
        ((EditText) transfer.findViewById(R.id.etPassword)).setText("pay#2468");
        transfer.findViewById(R.id.tvComplain).performClick();
        assertTrue(TestRun.until(() -> transfer.getSupportFragmentManager().findFragmentByTag("WalletDialog") != null
                && transfer.getSupportFragmentManager().findFragmentByTag("WalletDialog").getView() != null));
        android.view.View ask = transfer.getSupportFragmentManager().findFragmentByTag("WalletDialog").getView();
        assertEquals(" 确定向wang7转账10元？", ((TextView) ask.findViewById(R.id.tv_content)).getText().toString());
        // tv_left closes the dialog without transferring, which is why the balance checked below
        // is still 100.
        ask.findViewById(R.id.tv_left).performClick();
        assertTrue(TestRun.until(() -> transfer.getSupportFragmentManager().findFragmentByTag("WalletDialog") == null));
        assertEquals("100", apistub.MemberApi.wallet(me.id).balance.toPlainString());
    }

    @Test
    public void withdrawToTheBankCard() throws Exception {
        UserInfo me = walletMember("100");
        WalletHomeActivity wallet = openWallet();
        loaded(wallet);
        wallet.findViewById(R.id.tvToWallet).performClick();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(WalletWithdrawalActivity.class.getName(), next.getComponent().getClassName());
        WalletWithdrawalActivity withdraw = Robolectric.buildActivity(WalletWithdrawalActivity.class, next).setup().get();
        TextView left = withdraw.findViewById(R.id.tvNumber);
        // The test waits for tvNumber to load before typing, so the typed amount is checked
        // against loaded data.
        assertTrue(TestRun.until(() -> left.getText().toString().endsWith("：3")));
        ((EditText) withdraw.findViewById(R.id.etPassword)).setText("150");
        withdraw.findViewById(R.id.tvComplain).performClick();
        // 150 is more than the balance of 100, so the request is refused with this toast and the
        // balance stays unchanged.
        assertTrue(TestRun.until(() -> "余额不足".equals(toastText())));
        assertEquals("100", apistub.MemberApi.wallet(me.id).balance.toPlainString());
        ((EditText) withdraw.findViewById(R.id.etPassword)).setText("30");
        Thread.sleep(1100); // the button takes one tap a second
        withdraw.findViewById(R.id.tvComplain).performClick();
        assertTrue(TestRun.until(withdraw::isFinishing));
        assertEquals(WithdrawalSuccessActivity.class.getName(), shadowOf(withdraw).getNextStartedActivity().getComponent().getClassName());
        // 100 − 30 leaves 70. setScale(2) makes the text "70.00" whatever scale the server keeps.
        // The refused attempt of 150 adds no record, so the count is 1.
        assertEquals("70.00", apistub.MemberApi.wallet(me.id).balance.setScale(2).toPlainString());
        assertEquals(1, apistub.MemberApi.wallet(me.id).records.size());
    }

    /** An amount typed and then cleared greys the withdraw button out: a finger's tap on it starts no withdrawal. */
    @Test
    public void clearedAmountStartsNoWithdrawal() throws Exception {
        walletMember("100");
        WalletHomeActivity wallet = openWallet();
        loaded(wallet);
        wallet.findViewById(R.id.tvToWallet).performClick();
        WalletWithdrawalActivity withdraw = Robolectric.buildActivity(WalletWithdrawalActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        TextView left = withdraw.findViewById(R.id.tvNumber);
        assertTrue(TestRun.until(() -> left.getText().toString().endsWith("：3")));
        ((EditText) withdraw.findViewById(R.id.etPassword)).setText("30");
        ((EditText) withdraw.findViewById(R.id.etPassword)).setText("");
        // TestRun.touch is called on the decor view, where performClick was used elsewhere.
        TestRun.touch(withdraw.getWindow().getDecorView(), R.id.tvComplain);
        Thread.sleep(1000); // the stand-in's answer to a request, refusing an empty amount, comes within it
        // Running the main looper's pending tasks lets a toast posted by a server answer show
        // before it is read. A tap that had started a withdrawal would leave that refusal's toast.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        org.junit.Assert.assertNotEquals("请输入提现金额", toastText());
    }

    /** Transfer: the payee picker opens from the transfer form and tells when no payee matches the search. */
    @Test
    public void transferPayeeSearchWithoutMatchShowsEmpty() throws Exception {
        WalletTransferActivity transfer = transferForm(walletMember("50"));
        Intent pick = shadowOf(transfer).getNextStartedActivityForResult().intent;
        SearchSellerActivity payees = Robolectric.buildActivity(SearchSellerActivity.class, pick).setup().get();
        EditText box = payees.findViewById(R.id.editSearch);
        box.setText("nobody");
        // This acts like the keyboard's search key. The empty view is checked at once, with no
        // wait.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertEquals(android.view.View.VISIBLE, payees.findViewById(R.id.rl_empty).getVisibility());
    }
}
