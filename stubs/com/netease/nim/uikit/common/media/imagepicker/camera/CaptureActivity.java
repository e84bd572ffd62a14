// Stand-in for the NIM UIKit module: takes a photo with the system camera and returns it as a GLImage list.
package com.netease.nim.uikit.common.media.imagepicker.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import com.netease.nim.uikit.common.media.model.GLImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class CaptureActivity extends Activity {
    private static final int REQUEST_CAPTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (capture.resolveActivity(getPackageManager()) == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        startActivityForResult(capture, REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without EXTRA_OUTPUT the system camera returns only a small thumbnail bitmap in the data
        // extra, so the saved JPEG is low resolution.
        Bitmap photo = data != null && data.getExtras() != null ? (Bitmap) data.getExtras().get("data") : null;
        if (resultCode != RESULT_OK || photo == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        File file = new File(getCacheDir(), "capture_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            ArrayList<GLImage> images = new ArrayList<>();
            images.add(new GLImage(file.getPath()));
            setResult(RESULT_OK, new Intent().putExtra("extra_result_items", images));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
