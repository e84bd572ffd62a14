package com.callavio.card.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.FilterListActivity;
import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.kt.ui.release.SaleInformationActivity;
import com.callavio.card.main.ReleaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 33: create a listing from the publish tab; it is then on sale (home feed, search). */
@RunWith(RobolectricTestRunner.class)
public class EnterProductActivityTest {

    /** A device on a validated network (what the app checks before some requests). */
    static void online() {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Opens the screen the way the publish tab's "sell" entry does, and waits for the categories. */
    static EnterProductActivity openFromPublishTab() throws Exception {
        ReleaseActivity release = Robolectric.buildActivity(ReleaseActivity.class).setup().get();
        assertTrue(TestRun.until(() -> release.findViewById(R.id.ll_start) != null));
        release.findViewById(R.id.ll_start).performClick();
        Intent next = shadowOf(release).getNextStartedActivity();
        assertEquals(EnterProductActivity.class.getName(), next.getComponent().getClassName());
        EnterProductActivity enter = Robolectric.buildActivity(EnterProductActivity.class, next).setup().get();
        TextView category = enter.findViewById(R.id.tvCardName);
        assertTrue(TestRun.until(() -> category.getText().toString().contains("Basketball")));
        return enter;
    }

    /** Runs the screen the click started, lets the user act on it, and hands its result back. */
    static <T extends Activity> T sub(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void back(Activity from, Activity sub) {
        assertTrue(sub.isFinishing());
        shadowOf(from).receiveResult(shadowOf(from).getNextStartedActivityForResult() == null
                ? new Intent(from, sub.getClass()) : null, shadowOf(sub).getResultCode(), shadowOf(sub).getResultIntent());
    }

    /** Lets a frame pass (layout of lists after their data changed). */
    static boolean frame() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        return true;
    }

    @Test
    public void publishedListingIsFoundInSearch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestMember.signIn(context);
        online();
        EnterProductActivity enter = openFromPublishTab();

        // Item information: the category's properties.
        enter.findViewById(R.id.llADD).performClick();
        Intent infoIntent = shadowOf(enter).getNextStartedActivityForResult().intent;
        ProductInformationActivity info = Robolectric.buildActivity(ProductInformationActivity.class, infoIntent).setup().get();
        ViewGroup fields = info.findViewById(R.id.ll_content);
        assertEquals(3, fields.getChildCount());
        ((EditText) fields.getChildAt(0).findViewById(R.id.edContent)).setText("2023");
        ((EditText) fields.getChildAt(1).findViewById(R.id.edContent)).setText("Rookie Star");
        info.findViewById(R.id.btn_right).performClick();
        assertTrue(info.isFinishing());
        shadowOf(enter).receiveResult(infoIntent, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        assertEquals("2023 Rookie Star", ((TextView) enter.findViewById(R.id.tvShopTitle)).getText().toString());

        // Sale information: fixed price 88, valid 7 days, published now.
        enter.findViewById(R.id.llSaleInfo).performClick();
        Intent saleIntent = shadowOf(enter).getNextStartedActivityForResult().intent;
        SaleInformationActivity sale = Robolectric.buildActivity(SaleInformationActivity.class, saleIntent).setup().get();
        sale.findViewById(R.id.llPrice).performClick();
        ((EditText) sale.findViewById(R.id.tvPrice)).setText("88");
        sale.findViewById(R.id.constraint).performClick();
        Intent validityIntent = shadowOf(sale).getNextStartedActivityForResult().intent;
        assertEquals(FilterListActivity.class.getName(), validityIntent.getComponent().getClassName());
        String sevenDays = validityIntent.getStringArrayListExtra("filterList").get(0);
        shadowOf(sale).receiveResult(validityIntent, Activity.RESULT_OK, new Intent().putExtra("selectText", sevenDays));
        sale.findViewById(R.id.btn_right).performClick();
        assertTrue(sale.isFinishing());
        shadowOf(enter).receiveResult(saleIntent, shadowOf(sale).getResultCode(), shadowOf(sale).getResultIntent());
        assertEquals("￥88.00", ((TextView) enter.findViewById(R.id.tvPrice)).getText().toString());

        // Photos.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView images = enter.findViewById(R.id.imageRecycler);
        assertTrue("cells " + images.getAdapter().getItemCount() + " h " + images.getHeight() + " w " + images.getWidth() + " root " + enter.getWindow().getDecorView().getHeight() + " lm " + images.getLayoutManager() + " top " + images.getTop() + " vis " + images.isShown(), TestRun.until(() -> frame() && images.getChildCount() > 0));
        images.getChildAt(0).findViewById(R.id.fiv).performClick();
        Intent rateIntent = shadowOf(enter).getNextStartedActivityForResult().intent;
        assertEquals(EnterProductRateActivity.class.getName(), rateIntent.getComponent().getClassName());
        EnterProductRateActivity rate = Robolectric.buildActivity(EnterProductRateActivity.class, rateIntent).setup().get();
        rate.findViewById(R.id.tv_select_photo).performClick();
        Intent pick = shadowOf(rate).getNextStartedActivityForResult().intent;
        java.io.File photo = new java.io.File(context.getCacheDir(), "card.png");
        java.nio.file.Files.write(photo.toPath(), apistub.ApiStub.png(300, 420, 0x3366cc));
        shadowOf(rate).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        rate.findViewById(R.id.text_right).performClick();
        // No certificate was recognised: the screen asks, and the user keeps the photo.
        assertTrue(TestRun.until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn) != null));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        assertTrue(rate.isFinishing());
        shadowOf(enter).receiveResult(rateIntent, shadowOf(rate).getResultCode(), shadowOf(rate).getResultIntent());
        assertTrue(TestRun.until(() -> frame() && enter.imageManager.apt.getData().size() == 1
                && enter.imageManager.apt.getData().get(0).getCompressPath().startsWith("https://images.market.example/")));

        // Agree to the rules and publish.
        ((android.widget.CheckBox) enter.findViewById(R.id.ck_pop_selector)).setChecked(true);
        enter.findViewById(R.id.tvPush).performClick();
        assertTrue(TestRun.until(() -> shadowOf(enter).peekNextStartedActivity() != null));
        Intent detail = shadowOf(enter).getNextStartedActivity();
        assertEquals(NormalGoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        String id = detail.getStringExtra("productId");
        String found = TestMember.post("NewCommodity/SearchCommodity", "searchKey=Rookie&pageIndex=1&pageSize=10");
        assertTrue(found, found.contains("\"ID\":" + id) && found.contains("2023 Rookie Star"));
    }
}
