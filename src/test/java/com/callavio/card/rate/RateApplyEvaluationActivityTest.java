/*
 * Drives the grading apply flow end to end against ApiStub. applyScreen saves a default return
 * address, opens an agency's valuation screen, waits for its prices and follows the apply tap into
 * the apply screen; addPhoto supplies one uploaded card photo; order reads back what the server
 * recorded for the member. The tests then submit, save a draft or submit without a photo, and
 * check the recorded order's status, amount and address, or that none exists. The helpers run in
 * that order, since submitting needs the apply screen and a photo first.
 */
package com.callavio.card.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.RateCardAllBean;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import apistub.ApiStub;
import apistub.GradingApi;

/** Grading, apply: from an agency's prices to a grading order (cards, photos, return address), saved or submitted. */
@RunWith(RobolectricTestRunner.class)
public class RateApplyEvaluationActivityTest {
    /** The device's network as a phone online reports it (validated), which the app checks before some requests. */
    static void online() {
        TestRun.online(RuntimeEnvironment.getApplication());
    }

    /** A member with a default return address on the apply screen of an agency, its default address shown. */
    static RateApplyEvaluationActivity applyScreen(String agency, UserInfo me) throws Exception {
        online();
        // The address is saved on the server first, so the apply screen finds it when it loads the
        // member's default address; the name appearing in tvName is how the wait below knows that
        // load finished.
        TestMember.post("Address/Update", "Token=" + me.Token + "&Consignee=Li Lei&Mobile=13912345678&Provice=上海&City=上海市"
                + "&Address=Road 1&IsDefault=true");
        RateCardAllBean bean = new RateCardAllBean();
        bean.setCode(agency);
        bean.setAgencyName(agency);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RateCardEvaluationActivity.class).putExtra("cardData", bean);
        RateCardEvaluationActivity e = Robolectric.buildActivity(RateCardEvaluationActivity.class, i).setup().get();
        // The apply tap comes only once the agency's price types have arrived from the server;
        // until then the list is empty.
        assertTrue(TestRun.until(() -> !e.getPriceTypeList().isEmpty()));
        e.findViewById(R.id.tv_apply_rate).performClick();
        // Robolectric records the started activity without launching it, so the captured intent,
        // extras included, is used to build the apply screen by hand.
        Intent next = shadowOf(e).getNextStartedActivity();
        assertEquals(RateApplyEvaluationActivity.class.getName(), next.getComponent().getClassName());
        RateApplyEvaluationActivity a = Robolectric.buildActivity(RateApplyEvaluationActivity.class, next).setup().get();
        assertTrue(TestRun.until(() -> "Li Lei".contentEquals(((TextView) a.findViewById(R.id.tvName)).getText())));
        return a;
    }

    /** Picks a card photo from the gallery (the add-photo sheet's album item) and waits for its upload. */
    static void addPhoto(RateApplyEvaluationActivity a) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // The permissions are granted just before, so this call goes on to start the gallery
        // picker for a result, which the next line captures.
        a.requestCameraPermission(1, a.getHttpImageList(), a.getMaxImages());
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        File photo = File.createTempFile("card", ".png");
        Files.write(photo.toPath(), ApiStub.png(400, 560, 0x3366cc));
        // Returning RESULT_OK with the file's Uri plays the picker's answer, which makes the
        // screen upload the photo; the wait then expects exactly one uploaded image.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(TestRun.until(() -> a.getHttpImageList().size() == 1));
    }

    /** The member's newest grading order on the stand-in. */
    static Map<String, Object> order(UserInfo me) {
        // Keeps orders whose MemberId equals the member's id as a string and picks the largest Id
        // by numeric value. Ids "3" and "12" give 12, where a string compare would give "3"; the
        // result is null when the member has no order.
        return GradingApi.ORDERS.values().stream().filter(o -> String.valueOf(me.id).equals(o.get("MemberId")))
                .max((x, y) -> Integer.compare(Integer.parseInt((String) x.get("Id")), Integer.parseInt((String) y.get("Id"))))
                .orElse(null);
    }

    /** Submits a GBTC order of the given number of cards; returns it as the stand-in holds it. */
    static Map<String, Object> submitted(UserInfo me, int cards) throws Exception {
        return submitted("GBTC", me, cards);
    }

    /** As submitted(me, cards), an order to the agency of the code given. */
    static Map<String, Object> submitted(String agency, UserInfo me, int cards) throws Exception {
        RateApplyEvaluationActivity a = applyScreen(agency, me);
        ((EditText) a.findViewById(R.id.et_rate_card_num)).setText(String.valueOf(cards));
        addPhoto(a);
        a.findViewById(R.id.tv_rate_evaluation_submit).performClick();
        // Submission is asynchronous, so the test polls for the order until the server holds one.
        assertTrue(TestRun.until(() -> order(me) != null));
        return order(me);
    }

    @Test
    public void submitsAnOrderAwaitingPaymentAndOpensTheOrderList() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        RateApplyEvaluationActivity a = applyScreen("GBTC", me);
        ((EditText) a.findViewById(R.id.et_rate_card_num)).setText("2");
        addPhoto(a);
        a.findViewById(R.id.tv_rate_evaluation_submit).performClick();
        assertTrue(TestRun.until(() -> order(me) != null));
        Map<String, Object> o = order(me);
        // Status 1 is what a submitted order carries here, against 10 for the saved draft in the
        // next test.
        assertEquals(1, o.get("StatusCode"));
        assertEquals(40.0, (Double) o.get("PayAmount"), 0); // two cards at the regular price of 20
        assertEquals("Li Lei", ((Map<?, ?>) o.get("UserAddress")).get("RealName"));
        Intent[] list = new Intent[1];
        assertTrue(TestRun.until(() -> { // once the app has the server's answer
            // Each poll advances the main looper by 400 ms, so work the app posts after the
            // server's answer runs before the started activities are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            list[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents with no component, such as the implicit gallery pick that addPhoto left in
            // the queue, are skipped, so the first explicit activity started is the one checked.
            while (list[0] != null && list[0].getComponent() == null) { // the gallery picker's
                list[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return list[0] != null;
        }));
        assertEquals(CcgRateOrderListActivity.class.getName(), list[0].getComponent().getClassName());
    }

    @Test
    public void savesADraftAndTheFastMethodCostsMore() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        RateApplyEvaluationActivity a = applyScreen("GBTC", me);
        ((EditText) a.findViewById(R.id.et_rate_card_num)).setText("1");
        addPhoto(a);
        RecyclerView times = a.findViewById(R.id.rate_recycler_score_time);
        // Row 1 of the time list is the fast method; with it, one card comes to 50 rather than the
        // regular 20.
        TestRun.row(times, 1).findViewById(R.id.tv_content).performClick(); // the fast method
        a.findViewById(R.id.tv_rate_evaluation_save).performClick();
        assertTrue(TestRun.until(() -> order(me) != null));
        assertEquals(10, order(me).get("StatusCode"));
        assertEquals(50.0, (Double) order(me).get("PayAmount"), 0);
    }

    @Test
    public void noOrderWithoutAPhoto() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        RateApplyEvaluationActivity a = applyScreen("GBTC", me);
        ((EditText) a.findViewById(R.id.et_rate_card_num)).setText("1");
        a.findViewById(R.id.tv_rate_evaluation_submit).performClick();
        // One pass of the main looper lets whatever the click posted run, after which the member
        // must still have no order.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, order(me));
    }
}
