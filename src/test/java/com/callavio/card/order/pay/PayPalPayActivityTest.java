/*
 * Opens the PayPal screen with the URL checkout builds for an order and checks that the web view
 * loaded exactly that URL. The test then fetches the same page through TestMember, checks that it
 * reports the order unpaid, and takes its first link. It hands that link to the screen's
 * WebViewClient as a navigation, which the client must take over. The screen must then start the
 * detail of this order and finish. One payment on channel "3" is recorded, and the order stays in
 * status 1 and not paid.
 */
package com.callavio.card.order.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.goods.Market;
import com.callavio.card.order.detail.NewOrderDetailActivity;
import com.callavio.card.util.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import apistub.ListingApi;
import apistub.OrderApi;
import apistub.State;

/** Pay an order with PayPal: the app opens the PayPal page; the stand-in page takes no payment and leads back; the order stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PayPalPayActivityTest {

    @Test
    public void leavingThePayPalPageUnpaidOpensTheUnpaidOrder() throws Exception {
        apistub.ApiStub.stop();
        Context context = RuntimeEnvironment.getApplication();
        Map<String, Object> listing = ListingApi.publish(Market.member(context), "Gengar holo", 1, "50.00");
        State.User buyer = Market.verifiedBuyer(context);
        Map<String, Object> order = OrderApi.place(buyer, listing, 1, null);
        String orderId = String.valueOf(order.get("ID"));
        // As checkout opens it for the PayPal channel.
        String webUrl = HttpUrl.appendUrl(context, HttpUrl.HTTP_PAY_PAL) + "&orderno=" + orderId;
        PayPalPayActivity pay = Robolectric.buildActivity(PayPalPayActivity.class, new Intent(context, PayPalPayActivity.class)
                .putExtra("webUrl", webUrl).putExtra("oderId", orderId)).setup().get();
        WebView web = pay.findViewById(R.id.web_view);
        assertEquals(webUrl, shadowOf(web).getLastLoadedUrl());

        // The page the web view shows: the stand-in records the PayPal payment, unpaid, and links back to the app.
        String page = TestMember.get(webUrl);
        assertTrue(page.contains("未支付"));
        // The pattern stops at the next double quote, and only the first match is used.
        Matcher back = Pattern.compile("href=\"([^\"]+)\"").matcher(page);
        assertTrue(back.find());
        // "&amp;" is turned back into "&" so the link matches the URL a browser would follow; a
        // true result means the app handled the link instead of the web view loading it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, back.group(1).replace("&amp;", "&")));

        // peek leaves the intent queued, so getNextStartedActivity below can still take it.
        assertTrue(TestRun.until(() -> shadowOf(pay).peekNextStartedActivity() != null));
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertEquals(NewOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderId, next.getStringExtra("orderId"));
        // The screen has to close itself after handing off, so pressing back does not return to
        // the PayPal page.
        assertTrue(pay.isFinishing());
        assertEquals(1, ListingApi.payments(orderId).size());
        assertEquals("3", ListingApi.payments(orderId).get(0).get("PayChannel"));
        assertEquals(1, order.get("OrderStatus"));
        assertFalse(Boolean.TRUE.equals(order.get("IsPay")));
    }
}
