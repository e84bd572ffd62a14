/*
 * Drives FunChatP2PActivity from the pages that open it and checks what it sends. Tests start from
 * the goods page, from the buyer's order page or from a hand-built intent. cardBar finds the card
 * row by its position in the page's layout, and history reads the partner's message log back from
 * the IM SDK's MsgService after running the main looper. A card is sent either from that bar's
 * button or through the orders action, whose picker result is fed back with receiveResult. Each
 * test then checks the attachment type and cardId in the log.
 */
package com.callavio.card.funchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.im.commonlib.GoodCardAttachment;
import com.im.commonlib.OrderCardAttachment;
import com.im.commonlib.OrderTcgCardAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.RequestCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** The goods page's chat button opens the chat; the goods or order card offered above it, or picked through its input actions, goes into the chat when sent. */
@RunWith(RobolectricTestRunner.class)
public class FunChatP2PActivityTest {
    /**
     * Each test starts signed in; tests that need a seller or a second member sign in again
     * themselves.
     */
    @Before
    public void logIn() throws Exception {
        TestMember.signIn(RuntimeEnvironment.getApplication());
    }

    private static FunChatP2PActivity open(Intent i) {
        return Robolectric.buildActivity(FunChatP2PActivity.class, i).setup().get();
    }

    /** The card bar: the row under the title, with the card's summary and its send button. */
    private static ViewGroup cardBar(FunChatP2PActivity a) {
        // The page's children run title, card bar, messages, input; index 1 is the card bar only
        // while a card is offered and otherwise the message list, which aPlainChatOffersNoCard
        // relies on.
        ViewGroup page = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        return (ViewGroup) page.getChildAt(1);
    }

    private static List<IMMessage> history(String account) {
        List<IMMessage> out = new ArrayList<>();
        // The empty message anchored at Long.MAX_VALUE with QUERY_OLD asks for up to 100 messages
        // older than any time, that is, counting back from the newest.
        NIMClient.getService(MsgService.class).queryMessageListEx(
                MessageBuilder.createEmptyMessage(account, SessionTypeEnum.P2P, Long.MAX_VALUE), QueryDirectionEnum.QUERY_OLD, 100, true)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> messages) {
                        out.addAll(messages);
                    }

                    // Failures add nothing, so a failed query shows up as an empty list and the
                    // caller's size or get(0) check fails.
                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
        // Idling the main looper lets a callback posted there run before the list is returned.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return out;
    }

    @Test
    public void theGoodsPageOpensTheChatWithItsCard() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        apistub.State.User seller = apistub.State.USERS.get(TestMember.signIn(context).id);
        java.util.Map<String, Object> listing = apistub.ListingApi.publish(seller, "Mewtwo full art", 1, "88.00");
        TestMember.signIn(context);
        Intent i = new Intent(context, com.callavio.card.goods.NormalGoodsDetailActivity.class)
                .putExtra("productId", String.valueOf(listing.get("ID")));
        com.callavio.card.goods.NormalGoodsDetailActivity goods =
                Robolectric.buildActivity(com.callavio.card.goods.NormalGoodsDetailActivity.class, i).setup().get();
        View chat = goods.findViewById(com.callavio.card.R.id.iv_seller_im);
        // Each pass idles 300 ms and taps again until the page records a start, so the test does
        // not depend on when the page has finished loading its seller.
        assertTrue(TestRun.until(() -> {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
            chat.performClick();
            return org.robolectric.Shadows.shadowOf(goods).peekNextStartedActivity() != null;
        }));
        Intent toChat = org.robolectric.Shadows.shadowOf(goods).getNextStartedActivity();
        assertEquals(FunChatP2PActivity.class.getName(), toChat.getComponent().getClassName());
        assertEquals(seller.wyAccId, toChat.getStringExtra("chat_account_id"));
        FunChatP2PActivity a = open(toChat);
        ViewGroup bar = cardBar(a);
        // startsWith is used because the summary begins with the goods name and may go on with
        // more.
        assertTrue(((TextView) bar.getChildAt(0)).getText().toString().startsWith("Mewtwo full art"));
        ((Button) bar.getChildAt(1)).performClick();
        assertEquals(View.GONE, bar.getVisibility());
        // The bar's send puts exactly one message in the log: a GoodCardAttachment carrying the
        // listing's ID and the price it was published with.
        List<IMMessage> sent = history(seller.wyAccId);
        assertEquals(1, sent.size());
        GoodCardAttachment card = (GoodCardAttachment) sent.get(0).getAttachment();
        assertEquals(String.valueOf(listing.get("ID")), card.cardId);
        assertEquals("88.00", card.priceStr);
        // With the bar gone, the message list is still child 2 of the page, after the title and
        // the bar.
        ListView messages = (ListView) ((ViewGroup) bar.getParent()).getChildAt(2);
        assertTrue(TestRun.until(() -> messages.getAdapter().getCount() == 1));
    }

    /** An order's parties are named by their IM accounts, the same a member's login gives (and the app takes for the member id). */
    @Test
    public void theBuyersOrderPageOpensTheChatWithTheSeller() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        com.callavio.card.order.TestOrder order = com.callavio.card.order.TestOrder.paid(context);
        Intent i = new Intent(context, com.callavio.card.order.detail.NewOrderDetailActivity.class)
                .putExtra("orderId", String.valueOf(order.id)).putExtra("type", "buy");
        com.callavio.card.order.detail.NewOrderDetailActivity detail =
                Robolectric.buildActivity(com.callavio.card.order.detail.NewOrderDetailActivity.class, i).setup().get();
        View chat = detail.findViewById(com.callavio.card.R.id.tvChat);
        // Tapped until the page records a start; unlike the goods page, the looper is not idled
        // between taps.
        assertTrue(TestRun.until(() -> {
            chat.performClick();
            return org.robolectric.Shadows.shadowOf(detail).peekNextStartedActivity() != null;
        }));
        Intent toChat = org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(FunChatP2PActivity.class.getName(), toChat.getComponent().getClassName());
        // The order's seller carries its IM account as WyAccId, which becomes chat_account_id; the
        // order's Code goes along as order_code.
        assertEquals(order.seller.WyAccId, toChat.getStringExtra("chat_account_id"));
        assertEquals(order.get("Code"), toChat.getStringExtra("order_code"));
    }

    /** The chat, titled with the partner's name, offers my orders with them; the order picked goes into the chat as a card. */
    @Test
    public void anOrderCardIsPickedAndSentInTheChat() throws Exception {
        com.callavio.card.order.TestOrder order = com.callavio.card.order.TestOrder.placed(RuntimeEnvironment.getApplication());
        FunChatP2PActivity chat = open(new Intent(RuntimeEnvironment.getApplication(), FunChatP2PActivity.class)
                .putExtra("chat_account_id", order.seller.WyAccId));
        ViewGroup page = (ViewGroup) ((ViewGroup) chat.findViewById(android.R.id.content)).getChildAt(0);
        // Child 0 of the page is the title, which shows the partner's realName.
        assertEquals(order.seller.realName, ((TextView) page.getChildAt(0)).getText().toString());
        // The last child of the page holds the input actions; the orders action is its first
        // button, checked next by its label.
        Button orders = (Button) ((ViewGroup) page.getChildAt(page.getChildCount() - 1)).getChildAt(0); // the input actions
        assertEquals("订单", orders.getText().toString());
        orders.performClick();
        // The recorded for-result intent is used to build the picker, so the picker gets the
        // extras the chat gave it.
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        ChatOrdersListActivity picker = Robolectric.buildActivity(ChatOrdersListActivity.class, pick.intent).setup().get();
        RecyclerView list = picker.findViewById(com.callavio.card.R.id.recycler_view);
        assertTrue(TestRun.until(() -> list.getAdapter().getItemCount() == 1));
        TestRun.row(list, 0).findViewById(com.callavio.card.R.id.tv_send).performClick();
        // receiveResult feeds the picker's result code and intent back to the chat under the
        // original request; after that, the chat's log holds the order card.
        shadowOf(chat).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        OrderCardAttachment card = (OrderCardAttachment) history(order.seller.WyAccId).get(0).getAttachment();
        assertEquals(String.valueOf(order.id), card.cardId);
        assertEquals("buy", card.orderType);
    }

    @Test
    public void sendsATcgOrderCard() throws Exception {
        // These extras ask for a TCG order card: type "2", order_type "tcg", plus the order's id,
        // code, status and total for the bar.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), FunChatP2PActivity.class)
                .putExtra("chat_account_id", "seller22").putExtra("type", "2").putExtra("order_type", "tcg")
                .putExtra("order_id", "77").putExtra("order_code", "T2026001").putExtra("order_status", "Paid")
                .putExtra("order_total_price", "35.00");
        FunChatP2PActivity a = open(i);
        ViewGroup bar = cardBar(a);
        // The bar's summary joins code, status and total with two spaces: "T2026001", "Paid" and
        // "35.00" give "T2026001  Paid  35.00".
        assertEquals("T2026001  Paid  35.00", ((TextView) bar.getChildAt(0)).getText().toString());
        ((Button) bar.getChildAt(1)).performClick();
        OrderTcgCardAttachment card = (OrderTcgCardAttachment) history("seller22").get(0).getAttachment();
        // The sent card is an OrderTcgCardAttachment whose cardId is the order_id extra.
        assertEquals("77", card.cardId);
    }

    @Test
    public void aPlainChatOffersNoCard() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), FunChatP2PActivity.class).putExtra("chat_account_id", "seller23");
        FunChatP2PActivity a = open(i);
        assertTrue(cardBar(a) instanceof ListView); // title, messages, input: no card between
    }
}
