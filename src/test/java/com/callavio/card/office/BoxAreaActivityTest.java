package com.callavio.card.office;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 28: the box area (where a coupon is used: My coupons → use) lists the goods of the brand store its type names; one on sale reads neither Sold out nor Under. */
@RunWith(RobolectricTestRunner.class)
public class BoxAreaActivityTest {

    @Test
    public void couponUseOpensTheStoresGoods() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        OfficeGoodsDetailActivityTest.buyer(context);
        BoxAreaActivity box = Robolectric.buildActivity(BoxAreaActivity.class, new Intent().putExtra("type", 1)).setup().get();
        RecyclerView goods = box.findViewById(R.id.recyclerRights);
        assertTrue(TestRun.until(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 1)); // type 1: the second brand store, with one goods on sale
        // a goods on sale can be added, and its row reads neither Sold out nor Under
        android.view.View row = TestRun.row(goods, 0);
        assertTrue(row.findViewById(R.id.addCart).isShown());
        assertFalse(row.findViewById(R.id.productDetailSoldOutIcon).isShown() || row.findViewById(R.id.tv_under).isShown());
    }
}
