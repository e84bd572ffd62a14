package com.callavio.card.kt.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.Set;

import apistub.ListingApi;
import apistub.MallApi;
import apistub.State;

/** The second cart (the goods detail's cart of listings) removes a ticked line in its edit mode, confirmed in its
 * dialog; a line is one row (tick, picture, name over price, - count +), the total reads one sign and the brand cart's
 * Add more goods link is not shown. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartActivityTest {

    @Test
    public void tickedLineIsRemovedInEditMode() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestRun.online(context);
        UserInfo seller = TestMember.signIn(context);
        Map<String, Object> first = ListingApi.publish(State.USERS.get(seller.id), "宝可梦 皮卡丘 PSA10", 1, "120.00");
        Map<String, Object> second = ListingApi.publish(State.USERS.get(seller.id), "宝可梦 妙蛙种子", 1, "35.00");
        UserInfo me = TestMember.signIn(context);
        try {
            TestMember.post("Official/AddCart", "MemberID=" + me.id + "&CartId=" + first.get("ID") + "&Num=1&OpType=1");
            TestMember.post("Official/AddCart", "MemberID=" + me.id + "&CartId=" + second.get("ID") + "&Num=1&OpType=1");

            ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
            RecyclerView lines = cart.findViewById(R.id.mRecyclerRight);
            assertTrue(TestRun.until(() -> TestRun.laidOut(lines).getChildCount() == 2));
            assertTrue(!cart.findViewById(R.id.tv_go_add_order).isShown()); // the brand cart's free-freight link, dead here
            com.callavio.card.office.ShoppingCartActivityTest.line(lines.getChildAt(0), R.id.tvShopTittle, R.id.tvPrice,
                    R.id.cbSelect, R.id.ivGoodsPic, R.id.tvShopTittle, R.id.tvSubtract, R.id.tvShopNumber, R.id.tvAddTo);
            TestRun.touch(lines.getChildAt(0), R.id.cbSelect); // stays ticked in edit mode
            assertTrue(TestRun.until(() -> "¥120.00".equals(((TextView) cart.findViewById(R.id.tvMoney_symbol)).getText() + ""
                    + ((TextView) cart.findViewById(R.id.tvPayPrice)).getText())));
            cart.findViewById(R.id.tv_header_edit).performClick();
            assertEquals(cart.getString(R.string.strings_detail_delete), ((TextView) cart.findViewById(R.id.tvGoToPay)).getText().toString());
            cart.findViewById(R.id.tvGoToPay).performClick();
            com.callavio.card.office.ShoppingCartActivityTest.confirm(ShadowDialog.getLatestDialog());

            assertTrue(TestRun.until(() -> MallApi.listingCartOf(me.id).keySet().equals(Set.of((Integer) second.get("ID")))));
            assertTrue(TestRun.until(() -> lines.getAdapter().getItemCount() == 1));
        } finally {
            State.LISTINGS.removeIf(l -> Integer.valueOf(seller.id).equals(l.get("SellMemberID"))); // no listings left for later test classes
        }
    }
}
