/*
 * Publishes a listing through apistub.ListingApi and places an order for it with the NewOrder/Add
 * endpoint. It then opens ChatOrdersListActivity with the extras the chat page passes and taps
 * send on its single row. The listing's ID feeds the order request, and the order's response feeds
 * the final check: the activity's result intent must carry the goods name, the "buy" order type
 * and the order's own ID.
 */
package com.callavio.card.funchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.netease.yunxin.kit.chatkit.ui.common.ResultConstant;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import apistub.ListingApi;
import apistub.State;

/** The chat's order picker lists my orders and hands the chosen one back for its card. */
@RunWith(RobolectricTestRunner.class)
public class ChatOrdersListActivityTest {
    @Test
    public void handsBackTheChosenOrder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestRun.hostServices(); // a main screen started by an earlier test may still bind the app's service
        // The signed-in member's id keys apistub.State.USERS; that user publishes the listing and
        // is named by realName in the picker's extras.
        State.User seller = State.USERS.get(TestMember.signIn(context).id);
        Map<String, Object> listing = ListingApi.publish(seller, "Blastoise base set", 1, "260.00");
        // The order is posted with the id and Token of this sign-in, sent as form fields.
        com.callavio.card.bean.UserInfo me = TestMember.signIn(context);
        String placed = TestMember.post("NewOrder/Add", "commodityid=" + listing.get("ID") + "&memberid=" + me.id + "&Token=" + me.Token);
        // A result of 1 is required before the screen is opened, so a rejected order fails here
        // rather than showing up later as an empty list.
        assertEquals(1, new JSONObject(placed).getInt("result"));

        // as the chat page opens it (its orders action): the buyer's orders with the chat partner
        Intent i = new Intent(context, ChatOrdersListActivity.class).putExtra("title", "Orders").putExtra("type", "2")
                .putExtra("realName", seller.realName);
        ChatOrdersListActivity a = Robolectric.buildActivity(ChatOrdersListActivity.class, i).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        assertTrue(TestRun.until(() -> list.getAdapter().getItemCount() == 1));
        TestRun.row(list, 0).findViewById(R.id.tv_send).performClick();
        assertTrue(a.isFinishing());
        assertEquals(ResultConstant.CODE_RESULT_2, shadowOf(a).getResultCode());
        Intent card = shadowOf(a).getResultIntent();
        assertEquals("Blastoise base set", card.getStringExtra("goodsName"));
        assertEquals("buy", card.getStringExtra("orderType"));
        // cardId is the order's data.ID from the NewOrder/Add response, not the listing's ID.
        assertEquals(new JSONObject(placed).getJSONObject("data").getString("ID"), card.getStringExtra("cardId"));
    }
}
