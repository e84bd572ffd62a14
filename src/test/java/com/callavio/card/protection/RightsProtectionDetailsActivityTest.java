/*
 * Tests the dispute chat screen, RightsProtectionDetailsActivity, reached from tab 3 of the
 * buyer's order list or from the seller's sales list. The buyer's tests read the case code, send
 * messages, withdraw the case and open one with a photo. The seller's test files and withdraws a
 * complaint through TestRun.touch. Other tests check the reminder dialog shown on opening, the
 * server's rules for opening a case, and that paging in older messages and returning does not
 * duplicate them. messages reads the chat list's item count, with -1 meaning no adapter is
 * attached yet.
 */
package com.callavio.card.protection;

import static com.callavio.card.order.TestOrder.count;
import static com.callavio.card.order.TestOrder.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.callavio.card.ChatMsg;
import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.order.TestOrder;
import com.callavio.card.order.list.buy.NewOrderListActivity;
import com.callavio.card.order.list.sell.NewSellOrderListActivity;
import com.callavio.card.user.OwnCenterActivityTest;
import com.callavio.card.util.CustomDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import apistub.ApiStub;
import apistub.OrderApi;

/** A buyer's dispute of a shipped order: viewing it from the order list, writing to it, withdrawing it. */
@RunWith(RobolectricTestRunner.class)
public class RightsProtectionDetailsActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The chat's translation database (Room, multi-instance) binds its invalidation service; Robolectric needs its binder. */
    @Before
    public void invalidationService() {
        TestRun.hostInvalidationService();
    }

    @After
    public void stopServer() {
        ApiStub.stop();
    }

    @Test
    public void buyerFollowsUpOnHisCaseAndWithdrawsIt() throws Exception {
        TestOrder order = TestOrder.shipped(context);
        order.dispute("The card arrived bent");
        NewOrderListActivity list = Robolectric.buildActivity(NewOrderListActivity.class,
                new Intent(context, NewOrderListActivity.class).putExtra("sellCommodityType", 3)).setup().get();
        assertTrue(TestRun.until(() -> count(list, 3) == 1));
        View row = row(list, 3);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvComplain).getVisibility());
        // Item 1 of the row's More menu opens the case's chat.
        TestRun.row(TestOrder.moreMenu(list, row), 1).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(RightsProtectionDetailsActivity.class.getName(), next.getComponent().getClassName());

        RightsProtectionDetailsActivity chat = Robolectric.buildActivity(RightsProtectionDetailsActivity.class, next).setup().get();
        TextView code = chat.findViewById(R.id.text_name);
        // The header ends with a colon and the order's Code read from the server, so the wait also
        // covers the case loading.
        assertTrue(TestRun.until(() -> code.getText().toString().endsWith(":" + OrderApi.order(order.id).get("Code"))));
        // One message so far: the dispute text posted when the case was opened.
        assertTrue(TestRun.until(() -> messages(chat) == 1));
        ((EditText) chat.findViewById(R.id.im_editText)).setText("Photos of the envelope attached before");
        chat.findViewById(R.id.im_send).performClick();
        // Waits on the server first and then on the list, which refreshes after the send.
        assertTrue(TestRun.until(() -> OrderApi.messages(order.id).size() == 2));
        assertTrue(TestRun.until(() -> messages(chat) == 2));

        TextView withdraw = chat.findViewById(R.id.header_item).findViewById(R.id.btn_right);
        assertEquals(context.getString(R.string.revocation_of_rights_protection), withdraw.getText().toString());
        withdraw.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        // Integer.valueOf keeps the comparison from unboxing a SRStatus that is still null.
        assertTrue(TestRun.until(() -> Integer.valueOf(2).equals(order.get("SRStatus"))));
    }

    /**
     * The seller, from the Me tab's sales awaiting receipt, opens the buyer's case of an order (its More) and files a complaint
     * against it (an appeal to the platform), then withdraws the complaint.
     */
    @Test
    public void sellerFilesAComplaintAgainstTheCaseAndWithdrawsIt() throws Exception {
        TestOrder order = TestOrder.shipped(context);
        order.dispute("The card arrived bent");
        order.sellerLoggedIn(context);
        // State.USERS is the server's user table; setting regStatus there makes the member count
        // as a seller, so the Me tab's entry opens the sales list.
        apistub.State.USERS.get(order.seller.id).regStatus = "4"; // a seller: the Me tab lists their sales
        NewSellOrderListActivity sold = Robolectric.buildActivity(NewSellOrderListActivity.class,
                OwnCenterActivityTest.touchEntry(R.id.own_center_type8)).setup().get();
        assertTrue(TestRun.until(() -> count(sold, 3) == 1));
        RecyclerView menu = TestOrder.moreMenu(sold, row(sold, 3));
        assertEquals(context.getString(R.string.view_rights_protection), ((TextView) TestRun.row(menu, 0).findViewById(R.id.tvTitle)).getText().toString());
        TestRun.touch(menu, TestRun.row(menu, 0));
        // The chat is started asynchronously, so the test waits for the intent before taking it.
        assertTrue(TestRun.until(() -> shadowOf(sold).peekNextStartedActivity() != null));
        RightsProtectionDetailsActivity chat = Robolectric.buildActivity(RightsProtectionDetailsActivity.class,
                shadowOf(sold).getNextStartedActivity()).setup().get();
        TextView action = chat.findViewById(R.id.header_item).findViewById(R.id.btn_right);
        assertTrue(TestRun.until(() -> action.isShown() && context.getString(R.string.file_a_complaint).contentEquals(action.getText())));
        TestRun.touch(chat.getWindow().getDecorView(), action);
        // Waits for the confirmation CustomDialog to be showing before its confirm button is
        // touched.
        assertTrue(TestRun.until(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog && ShadowDialog.getLatestDialog().isShowing()));
        TestRun.touch(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.confirm_btn);
        // The label switches to withdrawal once the appeal is stored, and SRAppeal on the order is
        // then true.
        assertTrue(TestRun.until(() -> context.getString(R.string.withdrawal_of_appeal).contentEquals(action.getText())));
        assertEquals(true, order.get("SRAppeal"));

        Thread.sleep(1000); // the button takes a tap a second
        TestRun.touch(chat.getWindow().getDecorView(), action);
        assertTrue(TestRun.until(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog && ShadowDialog.getLatestDialog().isShowing()));
        TestRun.touch(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.confirm_btn);
        assertTrue(TestRun.until(() -> context.getString(R.string.file_a_complaint).contentEquals(action.getText())));
        assertEquals(false, order.get("SRAppeal"));
        assertEquals(1, order.get("SRStatus")); // the buyer's case stays open
    }

    /** From the order's menu the buyer opens a case: a photo from the album, then his words. */
    @Test
    public void buyerOpensACaseWithAPhotoFromTheOrderList() throws Exception {
        TestOrder order = TestOrder.shipped(context);
        NewOrderListActivity list = Robolectric.buildActivity(NewOrderListActivity.class,
                new Intent(context, NewOrderListActivity.class).putExtra("sellCommodityType", 3)).setup().get();
        assertTrue(TestRun.until(() -> count(list, 3) == 1));
        RecyclerView menu = TestOrder.moreMenu(list, row(list, 3));
        assertEquals(context.getString(R.string.buy_card_aflter_complaint), ((TextView) TestRun.row(menu, 1).findViewById(R.id.tvTitle)).getText().toString());
        // On an order without a case this item opens the chat, where the first message sent opens
        // the case.
        TestRun.row(menu, 1).performClick();
        RightsProtectionDetailsActivity chat = Robolectric.buildActivity(RightsProtectionDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        shadowOf((Application) context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView photos = chat.findViewById(R.id.im_picture);
        // With no photo yet, row 0 is the add cell.
        TestRun.row(photos, 0).findViewById(R.id.fiv).performClick();
        TestRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).performItemClick(null, 1, 1); // the album
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        File photo = File.createTempFile("bent", ".png");
        Files.write(photo.toPath(), ApiStub.png(400, 300, 0x996633));
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(TestRun.until(() -> photos.getAdapter().getItemCount() == 2)); // the photo and the add cell

        ((EditText) chat.findViewById(R.id.im_editText)).setText("The card arrived bent");
        chat.findViewById(R.id.im_send).performClick();
        // Sending with a photo opens the case, so SRStatus becomes 1 and the text becomes the
        // first message's title.
        assertTrue(TestRun.until(() -> Integer.valueOf(1).equals(order.get("SRStatus"))));
        assertEquals("The card arrived bent", OrderApi.messages(order.id).get(0).get("Title"));
    }

    @Test
    public void theReminderShownBeforeACaseClosesOnConfirm() throws Exception {
        TestOrder order = TestOrder.shipped(context);
        Robolectric.buildActivity(RightsProtectionDetailsActivity.class, new Intent().putExtra("oderId", order.id)).setup();
        assertTrue(TestRun.until(() -> ShadowDialog.getLatestDialog() instanceof com.callavio.card.util.LeftCustomDialog));
        android.app.Dialog reminder = ShadowDialog.getLatestDialog();
        reminder.findViewById(R.id.confirm_btn).performClick();
        // The confirm button must dismiss the reminder.
        assertTrue(!reminder.isShowing());
    }

    /** The reminder has no title: its words are shown at a readable size. */
    @Test
    public void theReminderShowsItsWords() throws Exception {
        TestOrder order = TestOrder.shipped(context);
        Robolectric.buildActivity(RightsProtectionDetailsActivity.class, new Intent().putExtra("oderId", order.id)).setup();
        assertTrue(TestRun.until(() -> ShadowDialog.getLatestDialog() instanceof com.callavio.card.util.LeftCustomDialog));
        // The message view's id comes from the com.customer R class, not the app's.
        TextView words = ShadowDialog.getLatestDialog().findViewById(com.customer.R.id.message);
        assertEquals(context.getString(R.string.activity_wei), words.getText().toString());
        // A size above zero shows the words are drawn at a visible size.
        assertTrue(words.getTextSize() > 0);
    }

    @Test
    public void aCaseIsOpenedByTheBuyerWithAPhoto() throws Exception {
        TestOrder order = TestOrder.shipped(context);
        String noPhoto = TestMember.post("Orders/AddSafeRight", "OrderID=" + order.id + "&memberid=" + order.buyer.id
                + "&Title=bent&Video=");
        String bySeller = TestMember.post("Orders/AddSafeRight", "OrderID=" + order.id + "&memberid=" + order.seller.id
                + "&Title=bent&Images=https://images.market.example/stub/a.png&Video=");
        // Both a post without Images and one by the seller return result 0 and leave SRStatus at
        // 0; only the buyer's dispute with a photo returns 1 and sets SRType.
        assertTrue(noPhoto, noPhoto.contains("\"result\":0"));
        assertTrue(bySeller, bySeller.contains("\"result\":0"));
        assertEquals(0, OrderApi.order(order.id).getOrDefault("SRStatus", 0));
        assertTrue(order.dispute("The card arrived bent").contains("\"result\":1"));
        assertEquals(1, order.get("SRType"));
    }

    /** The buyer pulls his case's older messages in, opens another screen and comes back: no message is shown twice. */
    @Test
    public void olderMessagesPulledInAreNotRepeatedOnReturn() throws Exception {
        TestOrder order = TestOrder.shipped(context);
        // 25 messages make two pages: the newest 20 load first, and the other 5 come on pull.
        for (int i = 1; i <= 25; i++) {
            order.dispute("Message " + i);
        }
        Intent i = new Intent(context, RightsProtectionDetailsActivity.class).putExtra("oderId", order.id).putExtra("code", "");
        ActivityController<RightsProtectionDetailsActivity> screen = Robolectric.buildActivity(RightsProtectionDetailsActivity.class, i).setup();
        RightsProtectionDetailsActivity chat = screen.get();
        assertTrue(TestRun.until(() -> messages(chat) == 20)); // the newest page
        ((SmartRefreshLayout) chat.findViewById(R.id.smart_refresh_msg)).autoRefresh();
        assertTrue(TestRun.untilClockRuns(() -> messages(chat) == 25)); // and the older one above it

        // Takes the activity from pause back through resume, the way leaving for another screen
        // and returning does.
        screen.pause().stop().restart().start().resume();
        // A count other than 25 shows the return reloaded the list; the loop then requires every
        // shown ID to be unique and names a duplicate's title on failure.
        assertTrue(TestRun.until(() -> messages(chat) != 25));
        Set<String> shown = new HashSet<>();
        for (ChatMsg m : chat.adapter.getDataList()) {
            assertTrue(m.getTitle(), shown.add(m.getID()));
        }
    }

    private static int messages(RightsProtectionDetailsActivity a) {
        RecyclerView rv = a.findViewById(R.id.im_rlv_list);
        // Returns -1 until an adapter is attached, so waits on a count cannot pass early.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }
}
