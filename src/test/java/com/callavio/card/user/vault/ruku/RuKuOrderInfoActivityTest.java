/*
 * Drives a storage order's detail screen against the stub's orders. The first test sends the cards
 * through the send screen with a tracking number and a chosen courier. The order must then have
 * status "1" and the courier's code. The stub then reports an inspection problem, and its remark
 * and media are opened and the video is played. The second test changes the return address after
 * shipping, marks one card as a problem, returns it, and checks that the problem-card list holds
 * one card. Three further tests open orders whose answer lacks a field, or gains one on a refetch.
 * The open helper waits until the card count has loaded.
 */
package com.callavio.card.user.vault.ruku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.AcceptAddress;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.user.vault.VaultTestData;
import com.callavio.card.user.vault.warehousing.SendGoodForVaultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import apistub.VaultApi;

/** The member sends the storage order's cards; the warehouse's inspection problems (remark, photo, video) show on the order. */
@RunWith(RobolectricTestRunner.class)
public class RuKuOrderInfoActivityTest {
    @Test
    public void sendsCardsThenSeesInspectionProblem() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        String id = VaultTestData.storageOrder(me.id, "PSA-4001", "PSA-4002");
        // open waits for the loaded card count, so the send button acts on fetched data.
        RuKuOrderInfoActivity info = open(id);
        info.findViewById(R.id.tvSend).performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(SendGoodForVaultActivity.class.getName(), next.getComponent().getClassName());

        SendGoodForVaultActivity send = Robolectric.buildActivity(SendGoodForVaultActivity.class, next).setup().get();
        ((EditText) send.findViewById(R.id.et_courier)).setText("SF1234567890");
        // The send screen's private listCompanys field is read by reflection. The picker below is
        // opened only after that list has been filled.
        assertTrue(TestRun.until(() -> !((List<?>) org.robolectric.util.ReflectionHelpers.getField(send, "listCompanys")).isEmpty())); // the couriers came
        send.findViewById(R.id.rl_select_courier).performClick();
        Intent couriers = shadowOf(send).getNextStartedActivity();
        // The picker receives the fetched courier names under "filterList"; the expected courier
        // must come first.
        assertEquals("顺丰速运", couriers.getStringArrayListExtra("filterList").get(0));
        // The picker's answer is given directly: the chosen name under "selectText" and its
        // position 0 under "selectPos".
        shadowOf(send).receiveResult(couriers, Activity.RESULT_OK, new Intent().putExtra("selectText", "顺丰速运").putExtra("selectPos", 0));
        send.findViewById(R.id.bt_exp_save).performClick();
        assertTrue(TestRun.until(send::isFinishing));
        // The stub's order must show status "1", the tracking number, and the code "SF" that
        // belongs to the chosen courier.
        assertEquals("1", VaultApi.ORDERS.get(0).get("Status"));
        assertEquals("SF1234567890", VaultApi.ORDERS.get(0).get("TrackingNumber"));
        assertEquals("SF", VaultApi.ORDERS.get(0).get("LogisticsCompanyCode"));

        // The stub records an inspection problem with a remark against card PSA-4002.
        VaultApi.inspect(id, "卡砖破损", "PSA-4002");
        // The detail screen is opened again so that it fetches the order with the problem, whose
        // area must then be visible.
        info = open(id);
        View question = info.findViewById(R.id.lyQuestion);
        assertEquals(View.VISIBLE, question.getVisibility());
        question.performClick();
        RuKuQuestionActivity problem = Robolectric.buildActivity(RuKuQuestionActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        assertEquals("卡砖破损", ((TextView) problem.findViewById(R.id.tvInfo)).getText().toString());
        RecyclerView media = problem.findViewById(R.id.imageRecycler);
        // The problem must carry two media items, and the loop below looks among them for the
        // video.
        assertEquals(2, media.getAdapter().getItemCount());
        View video = null;
        // Keeps the play icon of whichever row holds a video player, so the video may be at either
        // position.
        for (int p = 0; p < 2; p++) {
            View row = media.findViewHolderForAdapterPosition(p).itemView;
            if (row.findViewById(R.id.videoPlayer) != null) {
                video = row.findViewById(R.id.ivPlayIcon);
            }
        }
        video.performClick();
        Intent play = shadowOf(problem).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // Building the player screen from the started intent checks that it starts without
        // throwing.
        Robolectric.buildActivity(VideoPlayActivity.class, play).setup();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void problemCardGoesBackToChangedReturnAddress() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        String id = VaultTestData.storageOrder(me.id, "PSA-4101", "PSA-4102");
        // The order is shipped first through the stub's endpoint, and then the return address is
        // changed.
        VaultTestData.postJson("api/StorageOrder/ShipOrder", "{\"Id\":\"" + id + "\",\"LogisticsCompany\":\"顺丰速运\",\"TrackingNumber\":\"SF2\"}");
        // The order map is taken from VaultApi.ORDERS itself, so later reads see the stub's
        // updates to it.
        Map<String, Object> order = VaultApi.ORDERS.stream().filter(o -> id.equals(o.get("_id"))).findFirst().get();
        RuKuOrderInfoActivity info = open(id);
        // The bottom address area opens the address picker for the return address.
        info.findViewById(R.id.constraintAddressBottom).performClick();
        Intent pick = shadowOf(info).getNextStartedActivity();
        AcceptAddress address = new AcceptAddress();
        address.consignee = "Wang";
        address.mobile = "13900000000";
        address.provice = "北京市";
        address.city = "北京市";
        address.address = "2 Street";
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("acceptAddress", (Parcelable) address));
        Map<String, Object> returnInfo = ((List<Map<String, Object>>) order.get("ReturnInfos")).get(0);
        // The first return info must take the new contact. This is awaited because the change goes
        // to the stub after the result is received.
        assertTrue(TestRun.until(() -> "Wang".equals(returnInfo.get("Contacts"))));

        VaultApi.inspect(id, "卡砖破损", "PSA-4102");
        // An inspection problem moves the stub's order to status "5".
        assertEquals("5", order.get("Status"));
        // The stub sends the problem card back. The screen is then opened again so it fetches the
        // order in that state.
        VaultApi.returnCards(id);
        info = open(id);
        info.findViewById(R.id.spLookRetunGoods).performClick();
        QuestionCardInfoActivity cards = Robolectric.buildActivity(QuestionCardInfoActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        RecyclerView list = cards.findViewById(R.id.rvLsit);
        // Only the one problem card may be listed.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void sendsOrderWithoutConsigneeAddress() throws Exception {
        RuKuOrderInfoActivity info = openWithout("VaultConsigneeAddress", "PSA-4201");
        // TestRun.tap taps the send button and returns the intent it started.
        Intent next = TestRun.tap(info, R.id.tvSend);
        SendGoodForVaultActivity send = Robolectric.buildActivity(SendGoodForVaultActivity.class, next).setup().get();
        // With VaultConsigneeAddress missing from the answer, the send screen shows the no-address
        // text instead.
        assertEquals("暂无地址", ((TextView) send.findViewById(R.id.tvAddress)).getText().toString());
    }

    @Test
    public void opensOrderWithoutReturnInfos() throws Exception {
        RuKuOrderInfoActivity info = openWithout("ReturnInfos", "PSA-4301");
        // The whole return area must hide when ReturnInfos is absent from the answer.
        assertTrue(TestRun.until(() -> info.findViewById(R.id.lyAlltui).getVisibility() == View.GONE)); // no return address to show
        // The parent of the logistics-change icon must also be hidden.
        assertEquals(View.GONE, ((View) info.findViewById(R.id.ivWuliuXinXiugai).getParent()).getVisibility());
    }

    /** Return infos that come with a refetch after shipping show the return area that the first load hid. */
    @Test
    public void showsReturnAddressThatCameWithARefetch() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        String id = VaultTestData.storageOrder(me.id, "PSA-4401");
        Map<String, Object> order = VaultApi.ORDERS.stream().filter(o -> id.equals(o.get("_id"))).findFirst().get();
        // ReturnInfos is taken out for the first load and kept, so it can be put back before the
        // refetch.
        Object returnInfos = order.remove("ReturnInfos");
        RuKuOrderInfoActivity info = open(id);
        assertEquals(View.GONE, info.findViewById(R.id.lyAlltui).getVisibility());
        // ReturnInfos is put back on the stub's order before shipping, so the next fetch answers
        // with it.
        order.put("ReturnInfos", returnInfos);
        VaultTestData.postJson("api/StorageOrder/ShipOrder", "{\"Id\":\"" + id + "\",\"LogisticsCompany\":\"顺丰速运\",\"TrackingNumber\":\"SF3\"}");
        // Posting this EventBus string is what the test relies on to make the open screen fetch
        // again; the wait below depends on that refetch.
        org.simple.eventbus.EventBus.getDefault().post("刷新入库列表");
        assertTrue(TestRun.until(() -> info.findViewById(R.id.lyAlltui).getVisibility() == View.VISIBLE
                && info.findViewById(R.id.constraintAddressBottom).getVisibility() == View.VISIBLE));
    }

    /** Opens a storage order of mine whose answer lacks the given field. */
    private static RuKuOrderInfoActivity openWithout(String field, String card) throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        String id = VaultTestData.storageOrder(me.id, card);
        // Removes the field from the stub's stored order, so the screen's fetch answers without
        // it.
        VaultApi.ORDERS.stream().filter(o -> id.equals(o.get("_id"))).findFirst().get().remove(field);
        return open(id);
    }

    private static RuKuOrderInfoActivity open(String id) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RuKuOrderInfoActivity.class).putExtra("Id", id);
        RuKuOrderInfoActivity a = Robolectric.buildActivity(RuKuOrderInfoActivity.class, i).setup().get();
        // The count text contains "张" once the order has loaded. The wait's result is not asserted
        // here; callers check what they need.
        TestRun.until(() -> ((TextView) a.findViewById(R.id.tvNumber)).getText().toString().contains("张"));
        return a;
    }
}
