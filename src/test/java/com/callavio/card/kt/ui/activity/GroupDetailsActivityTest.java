package com.callavio.card.kt.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.TeamDetails;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.goods.Market;
import com.callavio.card.newbie.teach.NewbieTeachActivity;
import com.callavio.card.order.pay.SettlementActivity;
import com.callavio.card.search.TestNet;
import com.callavio.card.user.merchants.RegistrationProtocolActivity;
import com.callavio.card.util.Util;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

import apistub.SearchApi;

/** A group break's details, joining it and paying the place (verified members go on to pay, others to the newbie tutorial). */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailsActivityTest {
    private Context context;
    private String teamId;

    @Before
    public void groupBreak() throws Exception {
        context = RuntimeEnvironment.getApplication();
        TestNet.up(context);
        UserInfo breaker = TestMember.signIn(context);
        teamId = apistub.SearchApi.openGroupBreak(breaker.id, "2026 Prizm hobby box break", "120.00");
    }

    /** Opens the break as a home banner of jump type 3 does. */
    private GroupDetailsActivity details() {
        Intent intent = new Intent(context, GroupDetailsActivity.class).putExtra("productId", teamId)
                .putExtra("clickUrl", "https://api.tradeshop.example/page/teamdetail/" + teamId);
        return Robolectric.buildActivity(GroupDetailsActivity.class, intent).setup().get();
    }

    /** Marks the member verified on the server and refreshes the session's member record, as the app does after verification. */
    private void verified(UserInfo me) throws Exception {
        apistub.State.USERS.get(me.id).extra.put("VerifyStatus", 2);
        JSONObject detail = new JSONObject(TestMember.post("Member/Detail", "memberid=" + me.id + "&Token=" + me.Token));
        UserInfo fresh = Util.getLoginInfoNew(detail, context);
        fresh.Token = me.Token;
        Util.keepUserInfoToSharedPreference(fresh, context);
    }

    /** The checkout takes the place and asks UnionPay (Alipay) to pay it; the plugin answers unpaid, so the place stays unpaid. */
    @Test
    public void verifiedMemberJoinsAndPays() throws Exception {
        UserInfo me = TestMember.signIn(context);
        verified(me);
        Market.address(context, apistub.State.USERS.get(me.id));
        GroupDetailsActivity details = details();
        assertTrue(TestRun.until(() -> details.findViewById(R.id.enterFor).getVisibility() == View.VISIBLE));
        details.findViewById(R.id.enterFor).performClick();
        Intent pay = shadowOf(details).getNextStartedActivity();
        assertEquals(SettlementActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(teamId, pay.getStringExtra("id"));
        assertEquals(2, pay.getIntExtra("form", 0));

        SettlementActivity checkout = Robolectric.buildActivity(SettlementActivity.class, pay).setup().get();
        // The member pays once the total is shown (a total of 0.00 would skip the payment).
        assertTrue(TestRun.until(() -> checkout.findViewById(R.id.tvGoToPays).getVisibility() == View.VISIBLE && checkout.getPayType() == 0
                && ((TextView) checkout.findViewById(R.id.tvPayPrices)).getText().toString().contains("120.00")));
        String recordId = TestRun.tap(checkout, R.id.tvGoToPays).getStringExtra("orderId");
        Map<String, Object> place = SearchApi.ATTENDS.stream().filter(a -> a.get("RecordID").equals(recordId)).findFirst().get();
        assertEquals(teamId, place.get("TeamID"));
        assertEquals(me.id, place.get("MemberID"));
        assertEquals("1 Keji Road", place.get("Address"));
        assertTrue(TestRun.until(() -> List.of("1").equals(SearchApi.teamPayments(recordId))));
        assertFalse(Boolean.TRUE.equals(place.get("Paid")));
        // Back on the break, the app holds the member's place as unpaid.
        GroupDetailsActivity again = details();
        assertTrue(TestRun.until(() -> ReflectionHelpers.getField(again, "dataTeam") != null));
        assertEquals("0", ((TeamDetails) ReflectionHelpers.getField(again, "dataTeam")).getPayStatus());
        assertEquals(View.GONE, again.findViewById(R.id.myDraggingImage).getVisibility());
    }

    @Test
    public void unverifiedMemberIsSentToTheNewbieTutorial() throws Exception {
        TestMember.signIn(context);
        GroupDetailsActivity details = details();
        assertTrue(TestRun.until(() -> details.findViewById(R.id.enterFor).getVisibility() == View.VISIBLE));
        details.findViewById(R.id.enterFor).performClick();
        assertEquals(NewbieTeachActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    /** The header's support button opens the support page with the member's name as the nickname. */
    @Test
    public void theSupportButtonOpensTheSupportPage() throws Exception {
        TestMember.signIn(context);
        context.getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS).edit().putString("realName", "Ann \"A&B\"").commit();
        GroupDetailsActivity details = details();
        details.findViewById(R.id.header_item).findViewById(R.id.image_btn_friends_bar_best_upload).performClick();
        Intent page = shadowOf(details).getNextStartedActivity();
        assertEquals(RegistrationProtocolActivity.class.getName(), page.getComponent().getClassName());
        String nick = android.net.Uri.parse(page.getStringExtra("webUrl")).getQueryParameter("otherParams");
        assertEquals("Ann \"A&B\"", new JSONObject(nick).getString("nickName"));
    }

    /** A logged-in member taps a card's link in the break's page: the card's page opens there. */
    @Test
    public void aCardLinkOpensTheCardsPage() throws Exception {
        TestMember.signIn(context);
        GroupDetailsActivity details = details();
        android.webkit.WebView page = details.findViewById(R.id.webViews);
        String card = "https://api.tradeshop.example/card/detail/1";
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, card));
        assertEquals(card, shadowOf(page).getLastLoadedUrl());
    }

    /** A link of the break's page to another site opens in the browser; the break's page stays. */
    @Test
    public void aLinkToAnotherSiteOpensInTheBrowser() throws Exception {
        GroupDetailsActivity details = details();
        android.webkit.WebView page = details.findViewById(R.id.webViews);
        String shown = shadowOf(page).getLastLoadedUrl();
        String other = "https://www.example.org/prizm-checklist";
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, other));
        assertEquals(shown, shadowOf(page).getLastLoadedUrl());
        Intent browser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(other, browser.getDataString());
    }
}
