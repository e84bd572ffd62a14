/*
 * Follows a buyer's dispute from a system notice into its chat screen. A shipped order is disputed
 * and a notice pointing at it is sent to the buyer; the notice list's row click starts the dispute
 * screen. The test then sends a message, withdraws the dispute through the title-bar action and
 * its dialog, and expects SRStatus 2, the relabeled action and a hidden compose bar. The
 * invalidation binder is hosted before each test and the server stopped after it.
 */
package com.callavio.card.kt.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestRun;
import com.callavio.card.kt.ui.message.SecondMessageActivity;
import com.callavio.card.order.TestOrder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import apistub.ApiStub;
import apistub.ChatApi;
import apistub.OrderApi;

/** A buyer opens his dispute from its notice, writes to it, withdraws it and is offered to reopen it. */
@RunWith(RobolectricTestRunner.class)
public class RightsProtectionDetailsActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The chat's translation database (Room, multi-instance) binds its invalidation service; Robolectric needs its binder. */
    @Before
    public void invalidationService() {
        // Runs before each test, so the binder is already in place when the chat screen starts.
        TestRun.hostInvalidationService();
    }

    @After
    public void stopServer() {
        // Runs after every test, even a failed one.
        ApiStub.stop();
    }

    @Test
    public void buyerOpensHisDisputeFromItsNoticeWritesAndWithdrawsIt() throws Exception {
        TestOrder order = TestOrder.shipped(context);
        // The dispute already counts as one message: the chat shows one before sending and two
        // after.
        order.dispute("The card arrived bent");
        // Sent to the buyer for this order with type 1, the same messageType the notice list below
        // is opened with.
        ChatApi.notify(order.buyer.id, 1, 9, "Dispute", "Your dispute was opened", order.id);
        SecondMessageActivity notices = Robolectric.buildActivity(SecondMessageActivity.class, new Intent(context,
                SecondMessageActivity.class).putExtra("title", "System").putExtra("messageType", 1)).setup().get();
        RecyclerView list = notices.findViewById(R.id.rv_data);
        // One row: the single notice just sent.
        assertTrue(TestRun.until(() -> list.getAdapter().getItemCount() == 1));
        ((View) TestRun.row(list, 0).findViewById(R.id.tvMsgTitle).getParent().getParent()).performClick(); // the notice row (the title sits in its text-only container)
        Intent next = shadowOf(notices).getNextStartedActivity();
        assertEquals(RightsProtectionDetailsActivity.class.getName(), next.getComponent().getClassName());

        RightsProtectionDetailsActivity chat = Robolectric.buildActivity(RightsProtectionDetailsActivity.class, next).setup().get();
        TextView status = chat.findViewById(R.id.tvShutdown);
        // Waits for both the first message and the status text, since each arrives from a separate
        // load.
        assertTrue(TestRun.until(() -> messages(chat) == 1 && "维权中".contentEquals(status.getText())));
        // The header reads the success-code label, a colon and the order's Code.
        assertEquals(context.getString(R.string.strings_buy_success_code) + ":" + order.get("Code"),
                ((TextView) chat.findViewById(R.id.text_name)).getText().toString());
        ((EditText) chat.findViewById(R.id.im_editText)).setText("The corner is creased");
        chat.findViewById(R.id.im_send).performClick();
        // Waits until both the server's messages for the order and the screen's list hold two
        // entries.
        assertTrue(TestRun.until(() -> OrderApi.messages(order.id).size() == 2 && messages(chat) == 2));
        // Index 1 is the message just sent; its text is stored under Title.
        assertEquals("The corner is creased", OrderApi.messages(order.id).get(1).get("Title"));

        TextView action = chat.findViewById(R.id.header_item).findViewById(R.id.btn_right);
        assertEquals(context.getString(R.string.revocation_of_rights_protection), action.getText().toString());
        action.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        // Integer.valueOf(2).equals avoids a null-unboxing error while SRStatus is still unset.
        assertTrue(TestRun.until(() -> Integer.valueOf(2).equals(order.get("SRStatus"))));
        assertTrue(TestRun.until(() -> context.getString(R.string.re_safeguarding_rights).contentEquals(action.getText())));
        // After withdrawal the compose bar is gone, so no more messages can be written.
        assertEquals(View.GONE, chat.findViewById(R.id.composeBar).getVisibility());
    }

    /**
     * -1 while no adapter is set, so polling can tell "not loaded" apart from zero messages.
     */
    private static int messages(RightsProtectionDetailsActivity a) {
        RecyclerView rv = a.findViewById(R.id.im_rlv_list);
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }
}
