// Stand-in for PictureSelector 2.x PictureSelectionModel: the picker options; forResult opens the system picker or camera.
package com.luck.picture.lib;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike PictureSelector 2.x, which opens its own picker screen and returns its list in the result
 * intent, forResult starts the system picker or camera and records itself in pending. obtain then
 * copies whatever came back into files.
 */
public final class PictureSelectionModel {
    private static final String[] MIME_TYPES = {"*/*", "image/*", "video/*", "audio/*"};
    /** The last request started, which obtainMultipleResult answers. */
    private static PictureSelectionModel pending;
    private final PictureSelector selector;
    private final int chooseMode;
    private final boolean camera;
    private int selectionMode = PictureConfig.MULTIPLE, maxSelectNum = 9, compressQuality = 80;
    private int videoMaxSecond, videoQuality = 1;
    private boolean compress;
    private String outputCameraPath;

    PictureSelectionModel(PictureSelector selector, int chooseMode, boolean camera) {
        this.selector = selector;
        this.chooseMode = chooseMode;
        this.camera = camera;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel isCompress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel compressQuality(int compressQuality) {
        this.compressQuality = compressQuality;
        return this;
    }

    public PictureSelectionModel setOutputCameraPath(String outputCameraPath) {
        this.outputCameraPath = outputCameraPath;
        return this;
    }

    public PictureSelectionModel videoMaxSecond(int videoMaxSecond) {
        this.videoMaxSecond = videoMaxSecond;
        return this;
    }

    public PictureSelectionModel videoQuality(int videoQuality) {
        this.videoQuality = videoQuality;
        return this;
    }

    // The system picker has no grid, preview, crop, sound or theme of ours: these options are accepted and have no effect.
    public PictureSelectionModel imageEngine(ImageEngine engine) { return this; }
    public PictureSelectionModel setPictureStyle(PictureParameterStyle style) { return this; }
    public PictureSelectionModel selectionData(List<LocalMedia> selected) { return this; }
    public PictureSelectionModel isWeChatStyle(boolean value) { return this; }
    public PictureSelectionModel isUseCustomCamera(boolean value) { return this; }
    public PictureSelectionModel imageSpanCount(int value) { return this; }
    public PictureSelectionModel isReturnEmpty(boolean value) { return this; }
    public PictureSelectionModel isOriginalImageControl(boolean value) { return this; }
    public PictureSelectionModel isSingleDirectReturn(boolean value) { return this; }
    public PictureSelectionModel isPreviewImage(boolean value) { return this; }
    public PictureSelectionModel isPreviewVideo(boolean value) { return this; }
    public PictureSelectionModel isCamera(boolean value) { return this; }
    public PictureSelectionModel circleDimmedLayer(boolean value) { return this; }
    public PictureSelectionModel showCropFrame(boolean value) { return this; }
    public PictureSelectionModel showCropGrid(boolean value) { return this; }
    public PictureSelectionModel isDragFrame(boolean value) { return this; }
    public PictureSelectionModel withAspectRatio(int x, int y) { return this; }
    public PictureSelectionModel isZoomAnim(boolean value) { return this; }
    public PictureSelectionModel isEnableCrop(boolean value) { return this; }
    public PictureSelectionModel synOrAsy(boolean value) { return this; }
    public PictureSelectionModel isGif(boolean value) { return this; }
    public PictureSelectionModel isOpenClickSound(boolean value) { return this; }
    public PictureSelectionModel cutOutQuality(int value) { return this; }
    public PictureSelectionModel isAndroidQTransform(boolean value) { return this; }

    public void forResult(int requestCode) {
        Intent intent;
        if (camera) {
            boolean video = chooseMode == PictureMimeType.ofVideo();
            // Without EXTRA_OUTPUT the camera app returns only a small Bitmap in the data extra,
            // so camera photos here are thumbnails, while the library saves the full photo to a
            // file.
            intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
            if (video && videoMaxSecond > 0) intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, videoMaxSecond);
            if (video) intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, videoQuality);
        } else {
            // The system picker has no cap on the count, so maxSelectNum only drops extra uris in
            // obtain; the library stops selection in its own grid.
            intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(MIME_TYPES[chooseMode])
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == PictureConfig.MULTIPLE && maxSelectNum > 1);
            if (chooseMode == PictureMimeType.ofAll()) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[] {"image/*", "video/*"});
            }
        }
        pending = this;
        if (selector.fragment != null) selector.fragment.startActivityForResult(intent, requestCode);
        else selector.activity.startActivityForResult(intent, requestCode);
    }

    static List<LocalMedia> obtain(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        PictureSelectionModel request = pending;
        if (data == null || request == null) return result;
        Context context = request.selector.activity.getApplicationContext();
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        int max = request.selectionMode == PictureConfig.SINGLE ? 1 : request.maxSelectNum;
        Bitmap photo = uris.isEmpty() ? data.getParcelableExtra("data") : null;
        try {
            for (int i = 0; i < uris.size() && result.size() < max; i++) result.add(request.media(context, uris.get(i), null));
            if (photo != null) result.add(request.media(context, null, photo));
        } catch (IOException e) {
            Log.e("PictureSelector", "could not copy the picked media", e);
        }
        return result;
    }

    /** Copies the picked uri (or the camera's photo) into a file and describes it. */
    private LocalMedia media(Context context, Uri uri, Bitmap photo) throws IOException {
        File dir = camera && outputCameraPath != null ? new File(outputCameraPath) : new File(context.getCacheDir(), "picture");
        dir.mkdirs();
        String name = uri == null ? "IMG_" + System.currentTimeMillis() + ".jpg" : displayName(context, uri);
        File file = new File(dir, name);
        if (photo != null) {
            write(photo, file, 100);
        } else {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                if (in == null) throw new IOException("no stream for " + uri);
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        String type = uri == null ? "image/jpeg" : context.getContentResolver().getType(uri);
        LocalMedia media = new LocalMedia();
        // The id is a hash of the uri or the current time, not a MediaStore row id as in the
        // library.
        media.setId(uri == null ? System.currentTimeMillis() : uri.toString().hashCode() & 0xffffffffL);
        media.setPath(uri == null ? file.getPath() : uri.toString());
        media.setRealPath(file.getPath());
        media.setFileName(name);
        media.setChooseModel(type == null ? chooseMode : type.startsWith("video") ? 2 : type.startsWith("audio") ? 3 : 1);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        // Only images decode here, so videos get width and height 0 and no duration is ever set,
        // whereas the library fills both for videos.
        media.setWidth(Math.max(bounds.outWidth, 0));
        media.setHeight(Math.max(bounds.outHeight, 0));
        Bitmap bitmap = compress && bounds.outWidth > 0 ? BitmapFactory.decodeFile(file.getPath()) : null;
        if (bitmap != null) {
            // Compression re-encodes the full-size image as JPEG at compressQuality; the library
            // compresses with Luban, which also scales the image down.
            File compressed = new File(dir, "compress_" + name.replaceAll("\\.[^.]*$", "") + ".jpg");
            write(bitmap, compressed, compressQuality);
            media.setCompressPath(compressed.getPath());
            media.setCompressed(true);
        }
        return media;
    }

    private static String displayName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) return cursor.getString(0);
        } catch (RuntimeException e) {
            Log.w("PictureSelector", "no display name for " + uri, e);
        }
        String last = uri.getLastPathSegment();
        return last != null ? last : "media_" + (uri.toString().hashCode() & 0xffffffffL);
    }

    private static void write(Bitmap bitmap, File file, int quality) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
    }
}
