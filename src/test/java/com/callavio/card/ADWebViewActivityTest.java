/*
 * Checks the banner web page's JavaScript bridge, registered on the WebView under the name "card".
 * A member signs in, the page opens on a server URL, and the bridge's immediatePayment is called
 * directly, as page script would.
 */
package com.callavio.card;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.callavio.card.bean.UserInfo;
import com.callavio.card.util.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A banner's web page. */
@RunWith(RobolectricTestRunner.class)
public class ADWebViewActivityTest {
    /** The page's pay now: the payment the server made for it is paid by Alipay. */
    @Test
    public void thePagesPayNowPaysByAlipay() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserInfo me = TestMember.signIn(context);
        // The intent carries the page address under clickUrl and the header text under title;
        // setup() runs the activity through create, start and resume so its WebView exists.
        ADWebViewActivity page = Robolectric.buildActivity(ADWebViewActivity.class, new Intent(context, ADWebViewActivity.class)
                .putExtra("clickUrl", HttpUrl.URL + "page/spring-sale").putExtra("title", "Spring sale")).setup().get();
        // The shadow WebView returns the object added under "card", cast back to the activity
        // itself; the test passes only if TestRun.paidByAlipay reports true for the call made with
        // the member's id and the other arguments.
        assertTrue(TestRun.paidByAlipay(page, () -> ((ADWebViewActivity) shadowOf((WebView) page.findViewById(R.id.web_view))
                .getJavascriptInterface("card")).immediatePayment("" + me.id, "2", "1", "100.00")));
    }
}
