/*
 * Opens CardDetailActivity for product 1 and checks two actions of its page. The header's support
 * button must start RegistrationProtocolActivity with a webUrl whose otherParams query parameter
 * is JSON naming the member. The web view's contactSeller interface must end in an Alipay payment,
 * as TestRun.paidByAlipay judges it.
 */
package com.callavio.card.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.search.TestNet;
import com.callavio.card.user.merchants.RegistrationProtocolActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A card's detail page. */
@RunWith(RobolectricTestRunner.class)
public class CardDetailActivityTest {
    /** The header's support button opens the support page with the member's name as the nickname. */
    @Test
    public void theSupportButtonOpensTheSupportPage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestNet.up(context);
        TestMember.signIn(context);
        // A realName with a quote and an ampersand tests both encodings: the quote must be escaped
        // in the JSON and the ampersand in the URL, or the nickname comes back cut short or cannot
        // be parsed. commit() writes the name before the page is built.
        context.getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS).edit().putString("realName", "Ann \"A&B\"").commit();
        CardDetailActivity detail = Robolectric.buildActivity(CardDetailActivity.class,
                new Intent(context, CardDetailActivity.class).putExtra("productId", "1").putExtra("title", "Card")).setup().get();
        detail.findViewById(R.id.header_item).findViewById(R.id.image_btn_customer_service).performClick();
        Intent page = shadowOf(detail).getNextStartedActivity();
        assertEquals(RegistrationProtocolActivity.class.getName(), page.getComponent().getClassName());
        // getQueryParameter undoes the URL encoding and JSONObject undoes the JSON escaping, so
        // the value compares equal to what was stored.
        assertEquals("Ann \"A&B\"", new JSONObject(Uri.parse(page.getStringExtra("webUrl")).getQueryParameter("otherParams")).getString("nickName"));
    }

    /** The page's pay now: the payment the server made for it is paid by Alipay. */
    @Test
    public void thePagesPayNowPaysByAlipay() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestNet.up(context);
        UserInfo me = TestMember.signIn(context);
        CardDetailActivity detail = Robolectric.buildActivity(CardDetailActivity.class,
                new Intent(context, CardDetailActivity.class).putExtra("productId", "1").putExtra("title", "Card")).setup().get();
        // The object registered as contactSeller is the activity itself, cast back;
        // immediatePayment gets the member id as a string along with the other arguments given
        // here.
        assertTrue(TestRun.paidByAlipay(detail, () -> ((CardDetailActivity) shadowOf((WebView) detail.findViewById(R.id.web_view))
                .getJavascriptInterface("contactSeller")).immediatePayment("" + me.id, "2", "1", "100.00")));
    }
}
