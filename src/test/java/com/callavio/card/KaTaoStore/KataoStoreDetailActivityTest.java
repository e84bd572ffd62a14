/*
 * Exercises the store screens that a visitor sees: KataoStoreDetailActivity opened by store id,
 * and the nearby list in NewKaTaoStoreActivity with its region picker. It also covers the map
 * screen StoreWebActivity and how NewStoreAdapter binds a row. Stores are created and approved
 * through StoreListActivityTest.approvedStore. Items on sale are added straight to
 * apistub.State.LISTINGS with the owner as the seller. Because visit signs in again after the
 * owner, every store page is opened by a member other than its owner.
 */
package com.callavio.card.KaTaoStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.goods.EnterProductActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A visitor opens an approved store (as a shared store link does): its name and the owner's items on sale; nearby
 * stores by region. */
@RunWith(RobolectricTestRunner.class)
public class KataoStoreDetailActivityTest {

    /** The store's page as a new member (a visitor) opens it from a shared store link. */
    private static KataoStoreDetailActivity visit(String storeId) throws Exception {
        // A second signIn makes the current member a different account from the owner. The store
        // id is passed in the "_id" extra.
        TestMember.signIn(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(KataoStoreDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KataoStoreDetailActivity.class).putExtra("_id", storeId)).setup().get();
    }

    @Test
    public void visitorSeesStoreAndItsItemsOnSale() throws Exception {
        UserInfo owner = TestMember.signIn(RuntimeEnvironment.getApplication());
        // The returned id is the owner's first store, which has already been approved.
        String storeId = StoreListActivityTest.approvedStore(owner, "Galaxy Cards");
        // Adds one listing whose SellMemberID and CreateUser are the owner's id, so the goods list
        // is expected to hold exactly one item.
        apistub.State.LISTINGS.add(apistub.ApiStub.map("ID", apistub.State.nextId(), "Title", "Store card", "Status", 1, "ByWay", 1,
                "Price", "30.00", "SellMemberID", owner.id, "CreateUser", owner.id));

        KataoStoreDetailActivity store = visit(storeId);
        TextView name = store.findViewById(R.id.tvStoreName);
        assertTrue(TestRun.until(() -> "Galaxy Cards".contentEquals(name.getText())));
        RecyclerView goods = store.findViewById(R.id.rvdescription);
        assertTrue(TestRun.until(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 1));
    }

    @Test
    public void goodsTabLoadsTheOwnersNextItems() throws Exception {
        UserInfo owner = TestMember.signIn(RuntimeEnvironment.getApplication());
        String storeId = StoreListActivityTest.approvedStore(owner, "Paged Cards");
        // Saves a news post for the store through SaveStoreConsult, authorised by the owner's
        // token in the "token" header, before any visitor opens the page.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("https://cms.market.example/api/Store/SaveStoreConsult").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("token", owner.Token);
        try (java.io.OutputStream out = c.getOutputStream()) {
            out.write(("{\"StoreId\":\"" + storeId + "\",\"StoreConsultTitle\":\"New boxes arrived\",\"StoreConsultImages\":[]}")
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        // Result 1 in the reply confirms the news post was stored before the page is opened.
        assertTrue(new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("\"result\":1"));
        // Seven listings are more than the first load shows, which leaves at least one for the
        // next page.
        for (int i = 1; i <= 7; i++) {
            apistub.State.LISTINGS.add(apistub.ApiStub.map("ID", apistub.State.nextId(), "Title", "Store card " + i, "Status", 1, "ByWay", 1,
                    "Price", "30.00", "SellMemberID", owner.id, "CreateUser", owner.id));
        }

        KataoStoreDetailActivity store = visit(storeId);
        RecyclerView goods = store.findViewById(R.id.rvdescription);
        assertTrue(TestRun.until(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 6)); // a page, behind the news
        // The visitor picks the goods tab and pulls up for the next page.
        store.findViewById(R.id.tvSellTitle).performClick();
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) store.findViewById(R.id.smart_refresh)).autoLoadMore();
        // Loading more adds exactly one row, bringing the adapter from 6 to 7 items.
        assertTrue(TestRun.untilClockRuns(() -> goods.getAdapter().getItemCount() == 7));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void nearbyStoresListApprovedStoresOnlyOfTheRegionPicked() throws Exception {
        UserInfo owner = TestMember.signIn(RuntimeEnvironment.getApplication());
        StoreListActivityTest.approvedStore(owner, "Nearby Cards");
        // The second member's store is applied for but never reviewed, so it stays pending and
        // must not appear among the nearby stores.
        UserInfo other = TestMember.signIn(RuntimeEnvironment.getApplication());
        StoreListActivityTest.applyForStore(other, "Pending Shop", "https://images.market.example/stub/store-logo-200x200.png");

        NewKaTaoStoreActivity nearby = Robolectric.buildActivity(NewKaTaoStoreActivity.class).setup().get();
        // Tapping lyKaTaoMap shows the nearby stores in rvList.
        nearby.findViewById(R.id.lyKaTaoMap).performClick();
        RecyclerView list = nearby.findViewById(R.id.rvList);
        java.util.List<String> shown = new java.util.ArrayList<>();
        // The list fills asynchronously. Each poll clears shown and rebuilds it from the adapter's
        // data, so the check after the wait sees the last snapshot and not names gathered across
        // several polls.
        assertTrue(TestRun.until(() -> {
            shown.clear();
            for (Object store : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                shown.add(((com.callavio.card.tcg.order.StoreBean) store).getStoreName());
            }
            return shown.contains("Nearby Cards");
        }));
        // The listed names are used as the failure message, so a failed check shows what was
        // actually on the list.
        assertTrue(shown.toString(), shown.contains("Nearby Cards") && !shown.contains("Pending Shop"));

        // The region picker, touched, offers the provinces and cities of the approved stores; a city picked shows its stores.
        TestRun.touch(nearby.getWindow().getDecorView(), R.id.flAddress);
        // The region picker is a StoreAddressDialog added under the tag
        // "shippingFeeDescriptionDialog".
        assertTrue(TestRun.until(() -> nearby.getSupportFragmentManager().findFragmentByTag("shippingFeeDescriptionDialog") != null));
        StoreAddressDialog regions = (StoreAddressDialog) nearby.getSupportFragmentManager().findFragmentByTag("shippingFeeDescriptionDialog");
        // Each poll first calls EnterProductActivityTest.frame() and then searches for the
        // province row in the dialog's own window, which is separate from the activity's window.
        assertTrue(TestRun.until(() -> EnterProductActivityTest.frame() && regions.getDialog() != null
                && TestRun.withText(regions.getDialog().getWindow().getDecorView(), "广东省") != null));
        View sheet = regions.getDialog().getWindow().getDecorView();
        TestRun.touch(sheet, TestRun.withText(sheet, "广东省"));
        assertTrue(TestRun.until(() -> EnterProductActivityTest.frame() && TestRun.withText(sheet, "深圳市") != null));
        // Picking the city closes the picker.
        TestRun.touch(sheet, TestRun.withText(sheet, "深圳市"));
        TextView region = nearby.findViewById(R.id.tvAddress);
        // The label joins province and city with a hyphen. The wait also requires the dialog to be
        // detached.
        assertTrue(TestRun.until(() -> "广东省-深圳市".contentEquals(region.getText()) && !regions.isAdded()));
        // After the region changes, the list must still hold the approved store, because its
        // address lies in the chosen city.
        assertTrue(TestRun.until(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().stream()
                .anyMatch(store -> "Nearby Cards".equals(((com.callavio.card.tcg.order.StoreBean) store).getStoreName()))));
    }

    @Test
    public void storeOnMapOffersDirections() throws Exception {
        UserInfo owner = TestMember.signIn(RuntimeEnvironment.getApplication());
        String storeId = StoreListActivityTest.approvedStore(owner, "Map Cards");

        KataoStoreDetailActivity store = visit(storeId);
        android.view.View map = store.findViewById(R.id.ivMap);
        // The map icon is clicked only once it is shown, since the store's details load
        // asynchronously.
        assertTrue(TestRun.until(map::isShown));
        map.performClick();
        Intent open = org.robolectric.Shadows.shadowOf(store).getNextStartedActivity();
        assertEquals(StoreWebActivity.class.getName(), open.getComponent().getClassName());
        // StoreWebActivity must show the store's name and the street address that applyForStore
        // sent.
        StoreWebActivity web = Robolectric.buildActivity(StoreWebActivity.class, open).setup().get();
        assertEquals("Map Cards", ((TextView) web.findViewById(R.id.tvStroe)).getText().toString());
        assertEquals("深圳市科技路1号", ((TextView) web.findViewById(R.id.idInfo)).getText().toString());

        // No map app on the device: the store page of one opens.
        web.findViewById(R.id.spGo).performClick();
        // With no map app installed, the directions button starts a market intent for a map app's
        // package instead.
        Intent next = org.robolectric.Shadows.shadowOf(web).getNextStartedActivity();
        assertEquals("market://details?id=com.baidu.BaiduMap", String.valueOf(next.getData()));
    }

    /** A nearby store without a logo, on a row that showed another store's logo, shows the grey placeholder. */
    @Test
    public void nearbyStoreWithoutALogoShowsNoOtherStoresLogo() throws Exception {
        // apistub.ApiStub is started first so that the first store's logo URL has a server to
        // answer it.
        apistub.ApiStub.start();
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // Two stores are parsed with Gson. The first has a StoreLogo URL; the second has no
        // StoreLogo field at all.
        java.util.List<com.callavio.card.tcg.order.StoreBean> stores = new java.util.ArrayList<>(java.util.Arrays.asList(
                gson.fromJson("{\"StoreName\":\"Logo Cards\",\"StoreLogo\":\"https://images.market.example/stub/store-logo-200x200.png\"}",
                        com.callavio.card.tcg.order.StoreBean.class),
                gson.fromJson("{\"StoreName\":\"Plain Cards\"}", com.callavio.card.tcg.order.StoreBean.class)));
        NewStoreAdapter adapter = new NewStoreAdapter(R.layout.item_store_info, stores);
        // A single view holder is created and then bound twice, the way a RecyclerView reuses a
        // row that has scrolled off screen.
        com.chad.library.adapter.base.BaseViewHolder row = adapter.createViewHolder(new android.widget.FrameLayout(RuntimeEnvironment.getApplication()), 0);
        android.widget.ImageView logo = row.getView(R.id.ivHead);
        adapter.bindViewHolder(row, 0);
        // The wait ends once the ImageView holds a loaded logo rather than a GradientDrawable.
        assertTrue(TestRun.until(() -> logo.getDrawable() != null && !(logo.getDrawable() instanceof android.graphics.drawable.GradientDrawable)));
        adapter.bindViewHolder(row, 1); // the row, scrolled away, comes back for the store without a logo
        // This check runs at once, without waiting. Binding the store that has no logo must itself
        // replace the first store's logo with the placeholder.
        assertTrue(logo.getDrawable() instanceof android.graphics.drawable.GradientDrawable);
    }
}
