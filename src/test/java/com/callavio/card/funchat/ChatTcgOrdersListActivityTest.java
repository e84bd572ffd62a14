/*
 * Opens ChatTcgOrdersListActivity the way a chat with a store does and checks which TCG orders it
 * offers. Each test first places a pickup order through TcgOrderListActivityTest.order. Opened for
 * store 9001, the picker lists that order, and a tap on send finishes it with CODE_RESULT_2 and
 * the order's card fields. Opened for store 9002, it shows the empty view and no rows.
 */
package com.callavio.card.funchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.netease.yunxin.kit.chatkit.ui.common.ResultConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.callavio.card.tcg.order.TcgOrderListActivityTest.order;

/** In a chat with a TCG store, the order picker lists my orders with that store and hands the chosen one back for its card. */
@RunWith(RobolectricTestRunner.class)
public class ChatTcgOrdersListActivityTest {
    /**
     * Builds the picker's intent with type "1", the store id as sessionID and a realName made from
     * it ("9001" gives "Store 9001"), and runs it through setup().
     */
    private static ChatTcgOrdersListActivity open(String storeId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ChatTcgOrdersListActivity.class).putExtra("title", "Orders")
                .putExtra("type", "1").putExtra("sessionID", storeId).putExtra("realName", "Store " + storeId);
        return Robolectric.buildActivity(ChatTcgOrdersListActivity.class, i).setup().get();
    }

    @Test
    public void handsBackTheChosenOrder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Marks the device as on a validated network, which the app checks before some requests.
        TestRun.online(context);
        String id = order(TestMember.signIn(context), "c0018", true); // picked up at the store
        // as the chat with the store opens it (its orders action): the buyer's orders with the chat partner
        ChatTcgOrdersListActivity a = open("9001");
        RecyclerView list = a.findViewById(R.id.recycler_view);
        assertTrue(TestRun.until(() -> list.getAdapter().getItemCount() == 1));
        TestRun.row(list, 0).findViewById(R.id.tv_send).performClick();
        assertTrue(a.isFinishing());
        assertEquals(ResultConstant.CODE_RESULT_2, shadowOf(a).getResultCode());
        Intent card = shadowOf(a).getResultIntent();
        assertEquals("tcg", card.getStringExtra("orderType"));
        assertEquals(id, card.getStringExtra("cardId"));
        // orderCode is the order id with a "TCG" prefix, so an id of 5 gives "TCG5".
        assertEquals("TCG" + id, card.getStringExtra("orderCode"));
        assertEquals("自提", card.getStringExtra("fright"));
    }

    @Test
    public void ordersWithAnotherStoreAreNotOffered() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestRun.online(context);
        order(TestMember.signIn(context), "c0018", true); // picked up at the store
        ChatTcgOrdersListActivity a = open("9002");
        // The empty view is waited for because an item count of 0 also holds before the load
        // finishes; only once the view shows does the count prove that no row was offered.
        assertTrue(TestRun.until(() -> a.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE));
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
