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
import com.callavio.card.bean.UserInfo;
import com.netease.yunxin.kit.chatkit.ui.common.ResultConstant;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.callavio.card.tcg.order.TcgOrderListActivityTest.tcg;

/** Job 67: in a chat with a TCG store, the order picker lists my orders with that store and hands the chosen one back for its card. */
@RunWith(RobolectricTestRunner.class)
public class ChatTcgOrdersListActivityTest {
    /** A new member (logged in) with an order of one piece of offer c0018 (store 9001), as the cart and checkout place it; its id. */
    private static String order(UserInfo me) throws Exception {
        tcg("Commodity/API/ShoppingCart/AddBatch", "{\"BuyerId\":\"" + me.id + "\",\"SellerId\":\"9001\",\"Commodities\":[{\"CommodityId\":\"c0018\",\"Num\":1}]}");
        return new JSONObject(tcg("Order/api/Order/OrderCreate", "{\"MemberId\":\"" + me.id + "\",\"isSelfPickup\":true,"
                + "\"orderList\":[{\"StoreId\":\"9001\",\"CommodityList\":[{\"CommodityId\":\"c0018\",\"Quantity\":\"1\"}]}]}")).getString("data");
    }

    private static ChatTcgOrdersListActivity open(String storeId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ChatTcgOrdersListActivity.class).putExtra("title", "Orders")
                .putExtra("type", "1").putExtra("sessionID", storeId).putExtra("realName", "Store " + storeId);
        return Robolectric.buildActivity(ChatTcgOrdersListActivity.class, i).setup().get();
    }

    @Test
    public void handsBackTheChosenOrder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestRun.online(context);
        String id = order(TestMember.signIn(context));
        // as the chat with the store opens it (its orders action): the buyer's orders with the chat partner
        ChatTcgOrdersListActivity a = open("9001");
        RecyclerView list = a.findViewById(R.id.recycler_view);
        assertTrue(TestRun.until(() -> list.getAdapter().getItemCount() == 1));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        View row = list.getLayoutManager().findViewByPosition(0);
        row.findViewById(R.id.tv_send).performClick();
        assertTrue(a.isFinishing());
        assertEquals(ResultConstant.CODE_RESULT_2, shadowOf(a).getResultCode());
        Intent card = shadowOf(a).getResultIntent();
        assertEquals("tcg", card.getStringExtra("orderType"));
        assertEquals(id, card.getStringExtra("cardId"));
        assertEquals("TCG" + id, card.getStringExtra("orderCode"));
        assertEquals("自提", card.getStringExtra("fright"));
    }

    @Test
    public void ordersWithAnotherStoreAreNotOffered() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestRun.online(context);
        order(TestMember.signIn(context));
        ChatTcgOrdersListActivity a = open("9002");
        assertTrue(TestRun.until(() -> a.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE));
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
