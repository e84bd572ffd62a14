package com.callavio.card.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Photo helpers: EXIF rotation, upright decoding, compression and cropping a capture to the frame
 * shown on screen.
 */
public class ImageUtils {

    /**
     * The clockwise rotation (0, 90, 180 or 270) the photo's EXIF data asks for.
     */
    public static int readPictureDegree(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The photo at path, decoded and turned upright; null when it can't be decoded.
     */
    public static Bitmap returnRotatePhoto(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        return bitmap == null ? null : rotate(bitmap, readPictureDegree(path), false);
    }

    /**
     * The image behind uri, re-encoded as JPEG at quality (0-100); null when it can't be read.
     */
    public static Bitmap getCompressedBitmap(Context context, Uri uri, int quality) {
        if (uri == null) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            byte[] bytes = out.toByteArray();
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            LogUtil.e(ImageUtils.class, "getCompressedBitmap", e);
            return null;
        }
    }

    /**
     * Saves to dstPath, as JPEG, the part of the upright photo at srcPath that lay under a frame on
     * screen. frame holds the frame's window position (left, top) and its size (right = width,
     * bottom = height); the photo is taken to span the screen's width. A front-camera photo is
     * mirrored first so it matches the preview.
     */
    public static void saveBitmap(Context context, String srcPath, String dstPath, Rect frame, boolean isFrontCamera) {
        Bitmap photo = srcPath == null ? null : returnRotatePhoto(srcPath);
        if (photo == null) {
            return;
        }
        photo = rotate(photo, 0, isFrontCamera);
        float scale = (float) photo.getWidth() / context.getResources().getDisplayMetrics().widthPixels;
        int x = clamp(Math.round(frame.left * scale), photo.getWidth() - 1);
        int y = clamp(Math.round(frame.top * scale), photo.getHeight() - 1);
        int width = Math.max(1, clamp(Math.round(frame.right * scale), photo.getWidth() - x));
        int height = Math.max(1, clamp(Math.round(frame.bottom * scale), photo.getHeight() - y));
        Bitmap cropped = Bitmap.createBitmap(photo, x, y, width, height);
        try (OutputStream out = new FileOutputStream(dstPath)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            LogUtil.e(ImageUtils.class, "saveBitmap", e);
        }
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }

    private static Bitmap rotate(Bitmap bitmap, int degree, boolean mirror) {
        if (degree == 0 && !mirror) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        if (mirror) {
            matrix.postScale(-1, 1);
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
