/*
 * Signs in one member as a seller, publishes a listing for that member in the stub, then signs in
 * as another member and opens the goods picker the way the chat does, with the seller's id and
 * shop name. Tapping send on the single row closes the picker with CODE_RESULT_1, and the goods
 * name and listing id come back as extras. The last test reaches the picker from the chat screen
 * itself, through its goods action button.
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
import com.im.commonlib.utils.KaTaoSpDataUtils;
import com.netease.yunxin.kit.chatkit.ui.common.ResultConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import apistub.ListingApi;
import apistub.State;

/** The chat's goods picker lists the partner's goods on sale and hands the chosen one back for its card. */
@RunWith(RobolectricTestRunner.class)
public class ChatKaTaoGoodsListActivityTest {
    @Test
    public void handsBackTheChosenGoods() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // signIn gives the signed-in user, and the stub's record of that user is taken so the test
        // can change seller fields before publishing.
        State.User seller = State.USERS.get(TestMember.signIn(context).id);
        Map<String, Object> listing = ListingApi.publish(seller, "Gengar first edition", 1, "75.00");
        ChatKaTaoGoodsListActivity a = sentBack(context, seller);
        assertEquals(ResultConstant.CODE_RESULT_1, shadowOf(a).getResultCode());
        Intent card = shadowOf(a).getResultIntent();
        assertEquals("Gengar first edition", card.getStringExtra("goodName"));
        // The id extra is the stub listing's ID in text form.
        assertEquals(String.valueOf(listing.get("ID")), card.getStringExtra("id"));
    }

    @Test
    public void handsBackTheTitleOfASellerAbroadOnce() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        State.User seller = State.USERS.get(TestMember.signIn(context).id);
        seller.areaCode = "852"; // a seller in Hong Kong: the row shows his flag before the title
        ListingApi.publish(seller, "Mew promo", 1, "30.00");
        // The name comes back as the title alone, with nothing of the flag shown before it.
        assertEquals("Mew promo", shadowOf(sentBack(context, seller)).getResultIntent().getStringExtra("goodName"));
    }

    /** Another member opens the picker of the seller's one listing, as the chat page does, and sends it; the closed picker. */
    private static ChatKaTaoGoodsListActivity sentBack(Context context, State.User seller) throws Exception {
        // A second sign-in, so the picker is opened by someone other than the seller.
        TestMember.signIn(context);
        // as the chat page opens it (its goods action), having noted that the partner sells
        KaTaoSpDataUtils.setKaTaoOtherImInfo(context, "1");
        Intent i = new Intent(context, ChatKaTaoGoodsListActivity.class).putExtra("type", "1")
                .putExtra("id", String.valueOf(seller.id)).putExtra("shop_name", seller.realName);
        ChatKaTaoGoodsListActivity a = Robolectric.buildActivity(ChatKaTaoGoodsListActivity.class, i).setup().get();
        // Waits until the list exists and holds exactly the one listing.
        assertTrue(TestRun.until(() -> goods(a) != null && goods(a).getAdapter().getItemCount() == 1));
        TestRun.row(goods(a), 0).findViewById(R.id.tv_send).performClick();
        assertTrue(TestRun.until(a::isFinishing));
        return a;
    }

    @Test
    public void aChatWithASellerOffersHisGoods() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        State.User seller = State.USERS.get(TestMember.signIn(context).id);
        seller.regStatus = "4"; // an approved seller
        ListingApi.publish(seller, "Snorlax promo", 1, "20.00");
        TestMember.signIn(context);
        FunChatP2PActivity chat = Robolectric.buildActivity(FunChatP2PActivity.class,
                new Intent(context, FunChatP2PActivity.class).putExtra("chat_account_id", seller.wyAccId)).setup().get();
        // The chat page is the first child of the content view; its last child holds the action
        // buttons, and the goods action is the last of those.
        android.view.ViewGroup page = (android.view.ViewGroup) ((android.view.ViewGroup) chat.findViewById(android.R.id.content)).getChildAt(0);
        android.view.ViewGroup actions = (android.view.ViewGroup) page.getChildAt(page.getChildCount() - 1);
        android.widget.Button goodsAction = (android.widget.Button) actions.getChildAt(actions.getChildCount() - 1);
        assertEquals("商品", goodsAction.getText().toString());
        assertTrue(TestRun.until(() -> KaTaoSpDataUtils.kaTaoGetOtherRegStatusPreferences(context) != null)); // the chat has its partner
        goodsAction.performClick();
        // The picker is built from the intent the chat started for a result.
        ChatKaTaoGoodsListActivity a = Robolectric.buildActivity(ChatKaTaoGoodsListActivity.class,
                shadowOf(chat).getNextStartedActivityForResult().intent).setup().get();
        assertTrue(TestRun.until(() -> goods(a) != null && goods(a).getAdapter().getItemCount() == 1));
    }

    /** The goods list of the picker's page (its one tab). */
    private static RecyclerView goods(ChatKaTaoGoodsListActivity a) {
        // The list sits inside the view pager's one page.
        return a.findViewById(R.id.viewPager).findViewById(R.id.recycler_view);
    }
}
