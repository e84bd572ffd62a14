/*
 * Runs QRCodeScanActivity against a printed code placed in ImageCapture.scene and checks that the
 * scanner finishes with RESULT_OK and the decoded text in scanStr. With
 * extra_ignore_barcode_result set, a CODE_128 barcode must stay unread for six tries, and only a
 * QR code then finishes the screen. Camera permission is granted before each test and the scene
 * cleared after it.
 */
package com.callavio.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.camera.core.ImageCapture;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The scanner reads a code through the camera and hands its text back to the screen that opened it. */
@RunWith(RobolectricTestRunner.class)
public class QRCodeScanActivityTest {
    @Before
    public void allowCamera() {
        Application app = RuntimeEnvironment.getApplication();
        // The camera permission is granted before any activity is built, since each test opens the
        // scanner right away.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void lookAway() {
        // Clearing the static scene keeps one test's code out of the next.
        ImageCapture.scene = null;
    }

    /** A code as printed on a label: black modules on white, with a margin. */
    private static Bitmap label(String text, BarcodeFormat format, int w, int h) throws Exception {
        // The bitmap takes the matrix's own width and height rather than the requested ones.
        BitMatrix m = new MultiFormatWriter().encode(text, format, w, h);
        Bitmap b = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                // Set modules become black pixels and all others white, so the writer's margin
                // stays white.
                b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return b;
    }

    /** Lets the scanner try up to the given number of times (it tries every half second) or until it finishes. */
    private static void scan(Activity a, int tries) throws Exception {
        // Stops early once the activity finishes, so spare tries do nothing after a read.
        for (int i = 0; i < tries && !a.isFinishing(); i++) {
            Thread.sleep(100);
            // Each try pairs a 100 ms real sleep with half a second of looper time, so six tries
            // cover about three seconds of scanning.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    private static QRCodeScanActivity open(Intent i) {
        return Robolectric.buildActivity(QRCodeScanActivity.class, i).setup().get();
    }

    @Test
    public void handsBackTheCourierNumber() throws Exception {
        ImageCapture.scene = label("SF1402938475", BarcodeFormat.CODE_128, 600, 200);
        QRCodeScanActivity a = open(new Intent(RuntimeEnvironment.getApplication(), QRCodeScanActivity.class));
        assertTrue(TestRun.until(a::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("SF1402938475", shadowOf(a).getResultIntent().getStringExtra("scanStr"));
    }

    @Test
    public void qrOnlyIgnoresABarcode() throws Exception {
        ImageCapture.scene = label("SF1402938475", BarcodeFormat.CODE_128, 600, 200);
        QRCodeScanActivity a = open(new Intent(RuntimeEnvironment.getApplication(), QRCodeScanActivity.class)
                .putExtra("extra_ignore_barcode_result", true));
        // Six tries, about three seconds of looper time, must pass with the barcode left unread.
        scan(a, 6);
        assertFalse(a.isFinishing());
        ImageCapture.scene = label("CARD-88231", BarcodeFormat.QR_CODE, 400, 400);
        // Allows up to forty tries for the QR code; the loop ends as soon as the screen finishes.
        scan(a, 40);
        assertTrue(a.isFinishing());
        assertEquals("CARD-88231", shadowOf(a).getResultIntent().getStringExtra("scanStr"));
    }
}
