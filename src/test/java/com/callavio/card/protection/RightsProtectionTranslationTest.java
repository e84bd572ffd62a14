/*
 * Drives the dispute chat screen under Robolectric to check that the other side's message can be
 * translated. Each test seeds a shipped order, opens a dispute and posts seller replies through
 * the stub API, then opens RightsProtectionDetailsActivity and waits for the message list to fill.
 * The long-press menu on a seller bubble is read from the latest popup window, its second action
 * is tapped, and the test waits until the row's translation block is visible or the adapter item
 * carries the translated text. Before each test the database's invalidation service is hosted and
 * the IM kit is initialised, and after it both static singletons are cleared so state does not
 * leak between tests.
 */
package com.callavio.card.protection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.order.TestOrder;
import com.netease.yunxin.kit.chatkit.ui.room.ChatTranslateDataBase;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import apistub.State;

/** Translation: a message of the other side, in a dispute's chat, is translated on request and the translation is kept (Room) for the next visit. */
@RunWith(RobolectricTestRunner.class)
public class RightsProtectionTranslationTest {
    /**
     * Application context shared by the intents, the IM kit's init and the online switch.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** The translation database (Room, multi-instance) binds its invalidation service; Robolectric needs its binder. */
    @Before
    public void invalidationService() {
        TestRun.hostInvalidationService();
    }

    /** The IM kit's client, which the app's start (NiApplication.initSDK) sets up; the message menu inflates through it. */
    @Before
    public void imKit() {
        IMKitClient.init(context, null, null);
    }

    /** Closes the app's one translation database and lets the IM kit go, so the next test class starts as this one did. */
    @After
    public void closeDatabase() throws Exception {
        // The IM kit keeps its context in a static field, so set(null, null) writes to the class
        // itself and leaves the kit uninitialised for the next class.
        Field kit = IMKitClient.class.getDeclaredField("context");
        kit.setAccessible(true);
        kit.set(null, null);
        // The translation database is held in a static INSTANCE; it is closed before the reference
        // is cleared, so the open database is released rather than just dropped.
        Field instance = ChatTranslateDataBase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        ChatTranslateDataBase db = (ChatTranslateDataBase) instance.get(null);
        // INSTANCE is null when nothing in the test opened the database, and then there is nothing
        // to close.
        if (db != null) {
            db.close();
            instance.set(null, null);
        }
    }

    /**
     * Passes the order id under the key oderId, as it stands, and a code made of C plus the id,
     * for example id 42 gives C42; setup() runs create, start and resume so the screen starts
     * loading its messages.
     */
    private RightsProtectionDetailsActivity open(TestOrder order) {
        Intent i = new Intent(context, RightsProtectionDetailsActivity.class).putExtra("oderId", order.id).putExtra("code", "C" + order.id);
        return Robolectric.buildActivity(RightsProtectionDetailsActivity.class, i).setup().get();
    }

    /**
     * Row view at a position of the chat list.
     */
    private static View row(RightsProtectionDetailsActivity a, int position) {
        return TestRun.row(a.findViewById(R.id.im_rlv_list), position);
    }

    /**
     * Gives -1 while no adapter is attached, so the polled checks can run before the screen has
     * set one up.
     */
    private static int messages(RightsProtectionDetailsActivity a) {
        RecyclerView rv = a.findViewById(R.id.im_rlv_list);
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    @Test
    public void translatesTheSellersMessageAndKeepsIt() throws Exception {
        TestOrder order = TestOrder.shipped(context);
        // The change goes straight into the stub's user record before the chat is opened.
        State.USERS.get(order.seller.id).areaCode = "852"; // a seller in Hong Kong
        order.dispute("The card arrived bent");
        // The seller's reply is posted as a second rights entry, so the chat holds two messages:
        // the buyer's dispute at 0 and the reply at 1.
        TestMember.post("Orders/AddSafeRight", "OrderID=" + order.id + "&memberid=" + order.seller.id + "&Title=It left here flat&Video=");
        // Called before the screen opens, so it starts in the online state.
        TestRun.online(context);

        RightsProtectionDetailsActivity chat = open(order);
        assertTrue(TestRun.until(() -> messages(chat) == 2));
        // Position 1 is the seller's reply, drawn with the left-side views.
        View theirs = row(chat, 1);
        // No translation is shown before the user asks for one.
        assertEquals(View.GONE, theirs.findViewById(R.id.ll_translate_left).getVisibility());
        theirs.findViewById(R.id.im_tv_left).performLongClick();
        // Robolectric records popups shown through the application; the long press's menu is the
        // latest one.
        PopupWindow menu = shadowOf((Application) context).getLatestPopupWindow();
        // The menu's action list is the first child of its content view.
        RecyclerView actions = (RecyclerView) ((android.view.ViewGroup) menu.getContentView()).getChildAt(0);
        // Lays the list out so its child views exist to be clicked.
        TestRun.laidOut(actions);
        assertEquals(2, actions.getAdapter().getItemCount()); // copy, translate
        // Child 1 is the translate action, the second of the two counted above.
        actions.getChildAt(1).performClick();
        // The row is looked up again inside the lambda because a rebind can hand the position a
        // different view.
        assertTrue(TestRun.until(() -> row(chat, 1).findViewById(R.id.ll_translate_left).getVisibility() == View.VISIBLE));

        // a later visit shows the kept translation without asking for it again
        RightsProtectionDetailsActivity again = open(order);
        // The second screen must show the translation without any tap, so it can only have come
        // from the kept store.
        assertTrue(TestRun.until(() -> messages(again) == 2 && row(again, 1).findViewById(R.id.ll_translate_left).getVisibility() == View.VISIBLE));
        // The expected text is the stub's answer: the original with a [zh] prefix.
        assertEquals("[zh] It left here flat", again.adapter.getDataList().get(1).getTranslateContent());
    }

    @Test
    public void twoTranslationsAskedTogetherEachReachTheirOwnMessage() throws Exception {
        TestOrder order = TestOrder.shipped(context);
        State.USERS.get(order.seller.id).areaCode = "852";
        order.dispute("The card arrived bent");
        TestMember.post("Orders/AddSafeRight", "OrderID=" + order.id + "&memberid=" + order.seller.id + "&Title=It left here flat&Video=");
        // A second reply gives the chat three messages, replies at 1 and 2.
        TestMember.post("Orders/AddSafeRight", "OrderID=" + order.id + "&memberid=" + order.seller.id + "&Title=It was boxed&Video=");
        TestRun.online(context);

        RightsProtectionDetailsActivity chat = open(order);
        assertTrue(TestRun.until(() -> messages(chat) == 3));
        // Both requests are sent back to back without waiting for an answer, so they are in flight
        // together.
        for (int position = 1; position <= 2; position++) { // the second asked before the first is answered
            row(chat, position).findViewById(R.id.im_tv_left).performLongClick();
            PopupWindow menu = shadowOf((Application) context).getLatestPopupWindow();
            RecyclerView actions = (RecyclerView) ((android.view.ViewGroup) menu.getContentView()).getChildAt(0);
            TestRun.laidOut(actions).getChildAt(1).performClick();
        }
        // Each item must carry its own text; if answers were matched to the wrong request one
        // reply would show the other's translation.
        assertTrue(TestRun.until(() -> "[zh] It left here flat".equals(chat.adapter.getDataList().get(1).getTranslateContent())
                && "[zh] It was boxed".equals(chat.adapter.getDataList().get(2).getTranslateContent())));
    }
}
