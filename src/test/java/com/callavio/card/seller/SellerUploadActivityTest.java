/*
 * Checks the seller status screens against apistub. Each test signs in a member, sets that
 * member's server-side registration status to "4", and then opens a status page or the upgrade
 * notice. confirmUpgrade opens the notice with the extras the status page's upgrade button passes,
 * confirms it in its dialog and waits for the notice to finish. The wallet balance seeded by
 * MemberApi.openWallet then decides where the app goes: the wallet web page for a zero balance, or
 * back to the status page when money is left. Giving up seller status is checked only as far as
 * SellerCancellationActivity being started.
 */
package com.callavio.card.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.user.merchants.SellerCancellationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A seller's status page: seller type and name, the subject upgrade still to do, and the way to give up seller status. */
@RunWith(RobolectricTestRunner.class)
public class SellerUploadActivityTest {

    @Test
    public void sellerSeesStatusAndMayGiveItUp() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        // The server's member record is edited directly, before the page is built and asks for it.
        apistub.State.User member = apistub.State.USERS.get(me.id);
        member.regStatus = "4";
        SellerUploadActivity status = Robolectric.buildActivity(SellerUploadActivity.class).setup().get();
        // The two requests answer in either order, so the wait covers the type text and both
        // panels together.
        TextView type = status.findViewById(R.id.tvType);
        // (the seller record and the member's status arrive in either order)
        assertTrue(TestRun.until(() -> "个人卖家".contentEquals(type.getText()) && status.findViewById(R.id.lyAllGeRen).getVisibility() == View.VISIBLE
                && status.findViewById(R.id.flZhuxiao).getVisibility() == View.VISIBLE));
        // realName is read from the same server record, so the shown name is compared with what
        // apistub holds for this member.
        assertEquals(member.realName, ((TextView) status.findViewById(R.id.tvName)).getText().toString());

        status.findViewById(R.id.tvZhuXiao).performClick();
        // The page starts the cancellation screen for a result, so its intent is taken from the
        // for-result record.
        assertEquals(SellerCancellationActivity.class.getName(),
                shadowOf(status).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** Opens the subject-upgrade notice as the status page's upgrade button does, and confirms it. */
    private static SellerUploadInfoActivity confirmUpgrade() throws Exception {
        android.content.Intent open = new android.content.Intent(RuntimeEnvironment.getApplication(), SellerUploadInfoActivity.class)
                .putExtra("isDove", false).putExtra("SellIsTransfer", "1").putExtra("RegStatus", "4");
        SellerUploadInfoActivity info = Robolectric.buildActivity(SellerUploadInfoActivity.class, open).setup().get();
        info.findViewById(R.id.tvGoXIa).performClick();
        // The confirmation dialog's view exists only once the dialog is shown, so the helper waits
        // for it before clicking tv_right.
        assertTrue(TestRun.until(() -> info.getDialog().getView() != null));
        info.getDialog().getView().findViewById(R.id.tv_right).performClick();
        // Callers read the screen the notice started only after it is finishing, which means the
        // confirmation went through.
        assertTrue(TestRun.until(info::isFinishing));
        return info;
    }

    @Test
    public void sellerWithEmptyWalletUpgradesThroughNewWallet() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        apistub.State.USERS.get(me.id).regStatus = "4";
        // A balance of "0.00" is what sends the confirmed upgrade to the wallet web page.
        apistub.MemberApi.openWallet(me.id, "0.00");
        SellerUploadInfoActivity info = confirmUpgrade();
        android.content.Intent wallet = com.callavio.card.goods.EnterProductActivityTest.started(info,
                com.callavio.card.wallet.OpenWalletWebActivity.class);
        // The expected URL is HTTP_URL_aaaa formatted with the member's id first and the token
        // second.
        assertEquals(String.format(com.callavio.card.util.HttpUrl.HTTP_URL_aaaa, me.id, me.Token), wallet.getStringExtra("webUrl"));

        // Back on the status page: payouts paused, the new wallet still to be opened.
        SellerUploadActivity status = Robolectric.buildActivity(SellerUploadActivity.class).setup().get();
        assertTrue(TestRun.until(() -> status.findViewById(R.id.uploadingWallet).getVisibility() == View.VISIBLE));
        assertTrue(TestRun.until(() -> "暂停".contentEquals(((TextView) status.findViewById(R.id.tvFanStatus)).getText())));
    }

    @Test
    public void sellerWithMoneyInWalletMustWithdrawFirst() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        apistub.State.USERS.get(me.id).regStatus = "4";
        apistub.MemberApi.openWallet(me.id, "25.00");
        SellerUploadInfoActivity info = confirmUpgrade();
        // With "25.00" in the wallet, the notice is expected to lead back to the status page
        // instead of the wallet page.
        com.callavio.card.goods.EnterProductActivityTest.started(info, SellerUploadActivity.class);
        // The reset is then posted straight to the server with the member's id and token, and the
        // answer must carry result 0.
        String reset = TestMember.post("Seller/ResetSeller", "sellerId=" + me.id + "&token=" + me.Token);
        assertTrue(reset, reset.contains("\"result\":0"));
    }

    @Test
    public void accountStatusPageShowsSellerAndLeadsToGivingUp() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        apistub.State.USERS.get(me.id).regStatus = "4";
        // The page takes its state from these extras, while the seller type text still comes from
        // the server.
        android.content.Intent open = new android.content.Intent(RuntimeEnvironment.getApplication(), SellerUploadWalltFaiutActivity.class)
                .putExtra("RegStatus", "4").putExtra("SellIsTransfer", "1");
        SellerUploadWalltFaiutActivity page = Robolectric.buildActivity(SellerUploadWalltFaiutActivity.class, open).setup().get();
        assertTrue(TestRun.until(() -> "个人卖家".contentEquals(((TextView) page.findViewById(R.id.tvType)).getText())));
        page.findViewById(R.id.tvZhuXiao).performClick();
        assertEquals(SellerCancellationActivity.class.getName(),
                shadowOf(page).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
