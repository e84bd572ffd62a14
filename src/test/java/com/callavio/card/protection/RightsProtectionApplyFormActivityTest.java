/*
 * Tests the claim form where a buyer opens a dispute. The form loads three kinds, takes a
 * description, and takes photos added through a grid whose last cell opens a sheet of camera,
 * album and video. form opens the screen and waits for the kinds. addPhoto grants storage and
 * camera permissions, picks a sheet item, returns a freshly written PNG as the activity result and
 * waits for the grid's image count. Tests check the saved case and its first message on the
 * server, the order of the form's validation toasts, and that a video with no frame gets no cover
 * path.
 */
package com.callavio.card.protection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestRun;
import com.callavio.card.adapter.GridImageVideoAdapter;
import com.callavio.card.kt.utils.CosToken;
import com.callavio.card.order.TestOrder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import apistub.ApiStub;
import apistub.OrderApi;

/** The buyer opens a dispute of a shipped order on the claim form: its kind, a description and a photo. */
@RunWith(RobolectricTestRunner.class)
public class RightsProtectionApplyFormActivityTest {
    private static final String DESCRIPTION = "The card arrived with a deep crease across the front";
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void stopServer() {
        // Clears the token cached on the CosToken singleton, so no later test reuses a token from
        // a server that has stopped.
        CosToken.INSTANCE.setDataToken(null);
        ApiStub.stop();
    }

    /** The claim form of the order (its manifest entry: nothing in the app opens it), its kinds loaded. */
    private RightsProtectionApplyFormActivity form(TestOrder order) throws Exception {
        // This screen takes the id as a String extra, unlike the int oderId the other screens
        // take.
        Intent i = new Intent(context, RightsProtectionApplyFormActivity.class).putExtra("order_id", String.valueOf(order.id));
        RightsProtectionApplyFormActivity form = Robolectric.buildActivity(RightsProtectionApplyFormActivity.class, i).setup().get();
        LinearLayout kinds = form.findViewById(R.id.ll_rights_type_container);
        // Waits for all three kind views, because the tests select kinds by index.
        assertTrue(TestRun.until(() -> kinds.getChildCount() == 3));
        assertTrue(kinds.getChildAt(2).getGlobalVisibleRect(new android.graphics.Rect())); // every kind shows on the screen
        return form;
    }

    /** Adds a photo from the album through the grid's add cell and waits for its upload to the object storage. */
    private static void addPhoto(RightsProtectionApplyFormActivity form) throws Exception {
        addPhoto(form, 1, 1);
    }

    /** Adds a photo through the grid's add cell from its sheet's item (0 camera, 1 album); waits for the grid's photos to number count. */
    private static void addPhoto(RightsProtectionApplyFormActivity form, int item, int count) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView grid = TestRun.laidOut(form.findViewById(R.id.rv_rights_images));
        // Because the add cell is the grid's last child, it sits at index 1 once a photo is in.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.fiv).performClick(); // the add cell, after the photos
        // The sheet is a ListView in the latest dialog, and the item position picks camera, album
        // or video.
        TestRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).performItemClick(null, item, item);
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        File photo = File.createTempFile("dispute", ".png");
        photo.deleteOnExit();
        // Writes a real 400 by 560 PNG and returns it as the result's data URI, the form the
        // picked file takes.
        Files.write(photo.toPath(), ApiStub.png(400, 560, 0x884422));
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        GridImageVideoAdapter photos = (GridImageVideoAdapter) grid.getAdapter();
        // count is the grid's total number of images, not the number added by this call, so a
        // second call in the same test passes 2.
        assertTrue(TestRun.until(() -> photos.getImagesData().size() == count));
    }

    @Test
    public void buyerOpensADisputeWithAPhoto() throws Exception {
        TestOrder order = TestOrder.shipped(context);
        RightsProtectionApplyFormActivity form = form(order);
        ((LinearLayout) form.findViewById(R.id.ll_rights_type_container)).getChildAt(1).performClick(); // damaged
        ((EditText) form.findViewById(R.id.et_rights_description)).setText(DESCRIPTION);
        addPhoto(form);
        // The submit action is the header's right button.
        form.findViewById(R.id.header_item).findViewById(R.id.btn_right).performClick();

        assertTrue(TestRun.until(form::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals(1, order.get("SRStatus"));
        assertEquals("商品破损", order.get("SRCategoryName"));
        List<Map<String, Object>> msgs = OrderApi.messages(order.id);
        assertEquals(1, msgs.size());
        // The first message's title joins the kind's name and the description with a full-width
        // colon.
        assertEquals("商品破损：" + DESCRIPTION, msgs.get(0).get("Title"));
        String image = String.valueOf(((List<?>) msgs.get(0).get("Images")).get(0));
        // The stored image name ends in .jpg even though a PNG was picked.
        assertTrue(image, image.startsWith("https://images.market.example/") && image.endsWith(".jpg"));
        // The upload directory comes from the stub.upload.dir property, falling back to
        // stub-uploads under the temp directory; the file name is the URL's last path part, and a
        // non-empty file shows the bytes arrived.
        File stored = new File(System.getProperty("stub.upload.dir", System.getProperty("java.io.tmpdir") + File.separator + "stub-uploads"),
                image.substring(image.lastIndexOf('/') + 1));
        assertTrue(stored.getPath(), stored.length() > 0);
    }

    @Test
    public void bothPhotosOfADisputeReachTheCaseTheCamerasToo() throws Exception {
        TestOrder order = TestOrder.shipped(context);
        RightsProtectionApplyFormActivity form = form(order);
        ((LinearLayout) form.findViewById(R.id.ll_rights_type_container)).getChildAt(1).performClick();
        ((EditText) form.findViewById(R.id.et_rights_description)).setText(DESCRIPTION);
        // The camera first, then the album; the second call waits for two images in total.
        addPhoto(form, 0, 1); // taken with the camera
        addPhoto(form, 1, 2);
        form.findViewById(R.id.header_item).findViewById(R.id.btn_right).performClick();
        assertTrue(TestRun.until(form::isFinishing));
        // Both images reach the case's first message.
        assertEquals(2, ((List<?>) OrderApi.messages(order.id).get(0).get("Images")).size());
    }

    @Test
    public void theFormAsksForAKindALongEnoughDescriptionAndAPhoto() throws Exception {
        TestOrder order = TestOrder.shipped(context);
        RightsProtectionApplyFormActivity form = form(order);
        View submit = form.findViewById(R.id.header_item).findViewById(R.id.btn_right);
        ((EditText) form.findViewById(R.id.et_rights_description)).setText(DESCRIPTION);
        // Validation runs in this order: kind, then a description of at least 20 characters, then
        // a photo; each click shows the toast of the first failing check only.
        submit.performClick();
        assertEquals("请选择维权类型", ShadowToast.getTextOfLatestToast());
        ((LinearLayout) form.findViewById(R.id.ll_rights_type_container)).getChildAt(0).performClick();
        ((EditText) form.findViewById(R.id.et_rights_description)).setText("  only nineteen chrs  ");
        submit.performClick();
        assertEquals("补充描述不少于20字", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_rights_description)).setText(DESCRIPTION);
        submit.performClick();
        assertEquals("请至少添加一张照片", ShadowToast.getTextOfLatestToast());
        // Drains the main looper, so any post a submit had queued would reach the server before
        // the checks that nothing was saved.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(OrderApi.messages(order.id).isEmpty());
        // getOrDefault treats a missing SRStatus as 0, the same as no case.
        assertEquals(0, OrderApi.order(order.id).getOrDefault("SRStatus", 0));
    }

    @Test
    public void aVideoWithoutAFrameIsNotUploadedAgainAsItsCover() throws Exception {
        RightsProtectionApplyFormActivity form = form(TestOrder.shipped(context));
        // Index 2 picks a video, and the expected image count is 0 because a video does not count
        // as an image.
        addPhoto(form, 2, 0); // the sheet's video item
        GridImageVideoAdapter grid = (GridImageVideoAdapter) ((RecyclerView) form.findViewById(R.id.rv_rights_images)).getAdapter();
        // Waits for the video path so that the cover is read only after the pick has been handled.
        assertTrue(TestRun.until(() -> !grid.getVideosPath().isEmpty()));
        assertEquals("", grid.getVideosThumbPath()); // no cover, rather than the video's own file under a jpg key
    }
}
