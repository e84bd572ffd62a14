/*
 * Tests the TCG search screen reached from the tab's search icon: a typed name searched with the
 * keyboard action, a touch on a result's name, and the scan button. Scanning asks for the camera
 * permission and, once granted, starts CaptureActivity for a result. The scan test saves a card
 * picture fetched from the image server into the cache and returns it as the camera's result, a
 * GLImage list under "extra_result_items", which the screen searches by.
 */
package com.callavio.card.tcg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestRun;
import com.netease.nim.uikit.common.media.imagepicker.camera.CaptureActivity;
import com.netease.nim.uikit.common.media.model.GLImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The TCG tab's search finds cards by name and by a scanned picture. */
@RunWith(RobolectricTestRunner.class)
public class TcgSearchProductActivityTest {

    @Test
    public void searchFindsCardsByName() throws Exception {
        TcgMainActivity tcg = TcgMainActivityTest.openTab();
        tcg.findViewById(R.id.ivSearch).performClick();
        Intent searchIntent = shadowOf(tcg).getNextStartedActivity();
        assertEquals(TcgSearchProductActivity.class.getName(), searchIntent.getComponent().getClassName());

        TcgSearchProductActivity search = Robolectric.buildActivity(TcgSearchProductActivity.class, searchIntent).setup().get();
        EditText box = search.findViewById(R.id.editText);
        box.setText("雪");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.rvSellList);
        // The count checks the data; the next wait lays the list out so that found.getChildAt(0)
        // exists for the name check.
        assertTrue(TestRun.until(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 2)); // 冰雪狐, 雪原熊
        assertTrue(TestRun.until(() -> TcgMainActivityTest.list(search, R.id.rvSellList).getChildCount() == 2));
        assertTrue(((TextView) found.getChildAt(0).findViewById(R.id.tv_name)).getText().toString().contains("雪"));
    }

    @Test
    public void aTouchOnAResultsNameOpensTheCard() throws Exception {
        // TestRun.tap clicks the icon, and the intent it returns is used to build the search
        // screen.
        TcgSearchProductActivity search = Robolectric.buildActivity(TcgSearchProductActivity.class,
                TestRun.tap(TcgMainActivityTest.openTab(), R.id.ivSearch)).setup().get();
        EditText box = search.findViewById(R.id.editText);
        box.setText("冰雪狐");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.rvSellList);
        assertTrue(TestRun.until(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1));
        TestRun.touch(TestRun.row(found, 0), R.id.tv_name);
        // The start may come after the touch, so the intent is peeked until it is present and only
        // then taken.
        assertTrue(TestRun.until(() -> shadowOf(search).peekNextStartedActivity() != null));
        Intent card = shadowOf(search).getNextStartedActivity();
        assertEquals(TcgProductDetailActivity.class.getName(), card.getComponent().getClassName());
        // The detail intent carries the card's id under "id".
        assertEquals("card-007", card.getStringExtra("id"));
    }

    /** The camera is asked for and the system cancels the request (no answer): no camera opens. */
    @Test
    public void aCancelledCameraRequestOpensNoCamera() throws Exception {
        TcgSearchProductActivity search = Robolectric.buildActivity(TcgSearchProductActivity.class,
                TestRun.tap(TcgMainActivityTest.openTab(), R.id.ivSearch)).setup().get();
        search.findViewById(R.id.icScan).performClick();
        assertEquals(100, shadowOf(search).getNextStartedActivityForResult().requestCode); // the permission request
        // Empty permission and result arrays stand for a request the system cancelled, and the
        // screen must not open the camera on them.
        search.onRequestPermissionsResult(100, new String[0], new int[0]);
        Intent next = shadowOf(search).getNextStartedActivity();
        // Passes when nothing started, when the started intent has no component, or when it names
        // a class other than CaptureActivity.
        assertTrue(next == null || next.getComponent() == null || !CaptureActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    @Test
    public void aScannedPictureOfACardListsThatCard() throws Exception {
        TcgSearchProductActivity search = Robolectric.buildActivity(TcgSearchProductActivity.class,
                TestRun.tap(TcgMainActivityTest.openTab(), R.id.ivSearch)).setup().get();
        // All three permissions are granted before the tap, so the scan goes straight to the
        // camera without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        search.findViewById(R.id.icScan).performClick();
        Intent camera = TestRun.startedForResult(search, CaptureActivity.class);
        File photo = new File(search.getCacheDir(), "scan.png"); // the camera's picture: card-007's picture
        try (InputStream in = new URL("https://images.market.example/stub/card-007-200x280.png").openStream()) {
            Files.write(photo.toPath(), in.readAllBytes());
        }
        // Delivers the picture as the result of the intent started for CaptureActivity, which the
        // screen then searches by.
        shadowOf(search).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("extra_result_items", new ArrayList<>(List.of(new GLImage(photo.getPath())))));
        RecyclerView found = search.findViewById(R.id.rvSellList);
        assertTrue(TestRun.until(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1));
        assertEquals("冰雪狐", ((TextView) TestRun.row(found, 0).findViewById(R.id.tv_name)).getText().toString());
    }
}
