package com.callavio.card.office;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import apistub.MallApi;

/** The box area (where a coupon is used: My coupons → use) lists the goods of the brand store its type names; one on sale reads
 * neither Sold out nor Under, and a touch on its Add to cart word puts it in the cart. */
@RunWith(RobolectricTestRunner.class)
public class BoxAreaActivityTest {

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi") // a phone's screen, where the row's cart shows its word
    public void couponUseOpensTheStoresGoods() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserInfo me = OfficeGoodsDetailActivityTest.buyer(context);
        BoxAreaActivity box = Robolectric.buildActivity(BoxAreaActivity.class, new Intent().putExtra("type", 1)).setup().get();
        RecyclerView goods = box.findViewById(R.id.recyclerRights);
        assertTrue(TestRun.until(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 1)); // type 1: the second brand store, with one goods on sale
        TestRun.settled(box.findViewById(R.id.smart_refresh_rights)); // its header back: the layout drops a touch until then
        // a goods on sale can be added, and its row reads neither Sold out nor Under
        android.view.View row = TestRun.row(goods, 0);
        assertTrue(row.findViewById(R.id.addCart).isShown());
        assertFalse(row.findViewById(R.id.productDetailSoldOutIcon).isShown() || row.findViewById(R.id.tv_under).isShown());
        TestRun.touchWord(box, R.id.addCart, R.string.words_add_to_cart);
        assertTrue(TestRun.until(() -> OfficeGoodsDetailActivityTest.dialogOf(box) != null && OfficeGoodsDetailActivityTest.dialogOf(box).getView() != null));
        OfficeGoodsDetailActivityTest.dialogOf(box).getView().findViewById(R.id.rightBtn).performClick();
        assertTrue(TestRun.until(() -> !MallApi.cartOf(me.id).isEmpty()));
    }
}
