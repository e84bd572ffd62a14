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

/** The older card detail (opened from the older order detail's page). */
@RunWith(RobolectricTestRunner.class)
public class CardDetailActivityTest {
    /** The page's pay now: the payment the server made for it is paid by Alipay. */
    @Test
    public void thePagesPayNowPaysByAlipay() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserInfo me = TestMember.signIn(context);
        CardDetailActivity detail = Robolectric.buildActivity(CardDetailActivity.class, new Intent(context, CardDetailActivity.class)
                .putExtra("clickUrl", HttpUrl.CARD_DETAIL_INFO_HTTP + "1").putExtra("productId", "1").putExtra("title", "Card")).setup().get();
        assertTrue(TestRun.paidByAlipay(detail, () -> ((CardDetailActivity) shadowOf((WebView) detail.findViewById(R.id.web_view))
                .getJavascriptInterface("contactSeller")).immediatePayment("" + me.id, "2", "1", "100.00")));
    }
}
