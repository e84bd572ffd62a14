package com.callavio.card.kt.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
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
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Map;

import apistub.ListingApi;
import apistub.MallApi;
import apistub.State;

/** The box area of a maker (its manifest entry; nothing in the app opens it) lists its boxes (on sale: no Sold out); one goes into the
 * second cart by a touch on its Add to cart word. */
@RunWith(RobolectricTestRunner.class)
public class BoxAreaActivityTest {

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi") // a phone's screen, where the row's cart shows its word
    public void makersBoxGoesIntoTheSecondCart() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestRun.online(context);
        UserInfo seller = TestMember.signIn(context);
        Map<String, Object> box = ListingApi.publish(State.USERS.get(seller.id), "Panini 2026 NBA Prizm 原盒", 1, "1680.00");
        box.put("IsWorld", 1);
        box.put("CardManufacturer", "Panini");
        ListingApi.publish(State.USERS.get(seller.id), "Topps 2026 Chrome 原盒", 1, "980.00").put("CardManufacturer", "TOPPS");
        UserInfo me = TestMember.signIn(context);
        try {
            BoxAreaActivity area = Robolectric.buildActivity(BoxAreaActivity.class, new Intent().putExtra("type", 1)).setup().get();
            RecyclerView boxes = area.findViewById(R.id.recyclerRights);
            // The list loads through the refresh layout's animated auto refresh.
            assertTrue(TestRun.until(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return boxes.getAdapter() != null && boxes.getAdapter().getItemCount() == 1; // type 1: Panini
            }));
            TestRun.settled(area.findViewById(R.id.smart_refresh_rights)); // its header back: the layout drops a touch until then
            assertTrue(TestRun.until(() -> TestRun.laidOut(boxes).getChildCount() == 1));
            assertFalse(boxes.getChildAt(0).findViewById(R.id.productDetailSoldOutIcon).isShown()); // a box on sale
            TestRun.touchWord(area, R.id.im_car, R.string.words_add_to_cart); // a touch on the row's Add to cart word
            assertTrue(TestRun.until(() -> MallApi.listingCartOf(me.id).containsKey((Integer) box.get("ID"))));
            assertTrue(TestRun.until(() -> "1".contentEquals(((TextView) area.findViewById(R.id.btn_search)).getText())));

            area.findViewById(R.id.image_btn_customer).performClick();
            Intent cart = shadowOf(area).getNextStartedActivity();
            assertEquals(ShoppingCartActivity.class.getName(), cart.getComponent().getClassName());
        } finally {
            State.LISTINGS.removeIf(l -> Integer.valueOf(seller.id).equals(l.get("SellMemberID"))); // no listings left for later test classes
        }
    }
}
