/*
 * Runs the bank's web pages the way a browser and the bank would, because Robolectric's WebView
 * loads nothing and runs no script. sendBankForm posts the form to the server behind the page's
 * last loaded URL. If the answer calls android.OpenWallet, it makes that call on the page's
 * JavaScript interface. The first test opens an unopened wallet from the Me tab, and the second
 * changes the bank card from the wallet. Both check the server's wallet record and what the app
 * shows afterwards. The last test checks that a link to another site goes to the browser and
 * leaves the wallet's page where it was.
 */
package com.callavio.card.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.main.MainActivity;
import com.callavio.card.user.OwnCenterActivity;
import com.callavio.card.user.OwnCenterActivityTest;
import com.callavio.card.util.HttpUrl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;

/** Open the e-wallet and change its bank card on the bank's web pages. */
@RunWith(RobolectricTestRunner.class)
public class WalletWebActivityTest {

    @Before
    public void restartStandIn() {
        apistub.ApiStub.stop();
        apistub.ApiStub.start();
    }

    /** What the bank's page does: the member sends its form, then the page's script calls the app's android.OpenWallet. */
    static String sendBankForm(WalletWebActivity page, String form) throws Exception {
        WebView web = page.findViewById(R.id.web_view);
        String url = shadowOf(web).getLastLoadedUrl();
        // Removing the HttpUrl.VERIFY prefix leaves the path and query that TestMember.post sends
        // to the server.
        String answer = TestMember.post(url.substring(HttpUrl.VERIFY.length()), form);
        // For example, an answer holding android.OpenWallet('abc') leads to OpenWallet("abc") on
        // the interface. An answer without the call leaves the app uncalled.
        java.util.regex.Matcher call = java.util.regex.Pattern.compile("android\\.OpenWallet\\('([^']*)'\\)").matcher(answer);
        if (call.find()) {
            Object js = shadowOf(web).getJavascriptInterface("android");
            Method m = js.getClass().getMethod("OpenWallet", String.class);
            // setAccessible lets reflection call the method even when the interface's class is not
            // public.
            m.setAccessible(true);
            m.invoke(js, call.group(1));
        }
        return answer;
    }

    @Test
    public void openTheWalletFromTheMeTab() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        apistub.State.USERS.get(me.id).extra.put("VerifyStatus", 2);
        OwnCenterActivity own = OwnCenterActivityTest.openMe();
        TextView balance = own.findViewById(R.id.text_own_totalIntegration_value);
        // This text shows before the wallet is opened. Tapping the wallet line then brings up a
        // WalletDialog instead of the wallet screen.
        assertTrue(TestRun.until(() -> "未开通！".equals(balance.getText().toString())));
        own.findViewById(R.id.own_integral_right).performClick();
        // A one-element array lets the waiting lambda keep the fragment it found.
        Fragment[] dialog = new Fragment[1];
        assertTrue(TestRun.until(() -> (dialog[0] = own.getSupportFragmentManager().findFragmentByTag("WalletDialog")) != null
                && dialog[0].getView() != null));
        dialog[0].getView().findViewById(R.id.tv_right).performClick();
        Intent next = shadowOf(own).getNextStartedActivity();
        assertEquals(OpenWalletWebActivity.class.getName(), next.getComponent().getClassName());
        OpenWalletWebActivity page = Robolectric.buildActivity(OpenWalletWebActivity.class, next).setup().get();
        // The page loads HttpUrl.VERIFY_URL filled with the member's id and token.
        assertEquals(String.format(HttpUrl.VERIFY_URL, me.id, me.Token), shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        assertTrue(sendBankForm(page, "BankName=Bank+of+Cards&BankNo=6222020000005678").contains("OpenWallet"));
        assertTrue(page.isFinishing());
        Intent main = shadowOf(page).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // After opening, the page finishes and returns to MainActivity with showTabItem set to 2.
        assertEquals(2, main.getIntExtra("showTabItem", 0));
        assertTrue(apistub.MemberApi.wallet(me.id).open);
        // The Me tab is opened afresh on each poll, so the label is read after a new load. An
        // opened wallet with no money reads "0.00".
        assertTrue(TestRun.until(() -> "0.00".equals(OwnCenterActivityTest.openMe()
                .<TextView>findViewById(R.id.text_own_totalIntegration_value).getText().toString())));
    }

    @Test
    public void changeTheBankCardFromTheWallet() throws Exception {
        UserInfo me = WalletHomeActivityTest.walletMember("10");
        WalletHomeActivity wallet = WalletHomeActivityTest.openWallet();
        WalletHomeActivityTest.loaded(wallet);
        wallet.findViewById(R.id.ivCardBank).performClick();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(BankListActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<BankListActivity> banks = Robolectric.buildActivity(BankListActivity.class, next).setup();
        TextView bankName = banks.get().findViewById(R.id.tvBankName);
        View change = banks.get().findViewById(R.id.tvBlue);
        assertTrue(TestRun.until(() -> "Bank of Cards".equals(bankName.getText().toString()) && change.getVisibility() == View.VISIBLE));
        change.performClick();
        Intent web = shadowOf(banks.get()).getNextStartedActivity();
        assertEquals(ChangeBankWebActivity.class.getName(), web.getComponent().getClassName());
        ChangeBankWebActivity page = Robolectric.buildActivity(ChangeBankWebActivity.class, web).setup().get();
        assertEquals(String.format(HttpUrl.VERIFY_URL_CHANGE_BANK, me.id, me.Token), shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        // a card number the bank does not take is refused on the page, and the app is not called
        assertFalse(sendBankForm(page, "BankName=Other+Bank&BankNo=12ab").contains("OpenWallet"));
        assertFalse(page.isFinishing());
        // A refused card leaves the wallet's card number unchanged.
        assertEquals("6222020000001234", apistub.MemberApi.wallet(me.id).bankNo);

        sendBankForm(page, "BankName=Other+Bank&BankNo=6217000000009999");
        assertTrue(page.isFinishing());
        assertEquals("6217000000009999", apistub.MemberApi.wallet(me.id).bankNo);
        // Taking the bank list through pause, stop, restart, start and resume makes it behave as
        // when the member comes back from the web page. The next wait then sees the new bank's
        // name.
        banks.pause().stop().restart().start().resume();
        assertTrue(TestRun.until(() -> "Other Bank".equals(bankName.getText().toString())));
        // Only the first and last four digits of 6217000000009999 stay visible, with stars between
        // them.
        assertEquals("6217  ****   ****  9999", ((TextView) banks.get().findViewById(R.id.tvBankNo)).getText().toString());
    }

    /** A link of the wallet's page to another site opens in the browser; the wallet's page stays. */
    @Test
    public void aLinkToAnotherSiteOpensInTheBrowser() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        String url = String.format(HttpUrl.VERIFY_URL, me.id, me.Token);
        WalletWebActivity page = Robolectric.buildActivity(WalletWebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WalletWebActivity.class).putExtra("webUrl", url)).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        String other = "https://www.example.org/bank-help";
        // Returning true means the WebView does not load the link. The next line shows the last
        // loaded URL is still the wallet's page.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, other));
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(other, browser.getDataString());
    }
}
