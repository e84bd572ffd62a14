/*
 * Turns a picture at a content URI upright. It reads the EXIF orientation, decodes the image and
 * applies the matching mirror or rotation. Then it overwrites the URI with that bitmap as a JPEG
 * and hands the same bitmap to the callback.
 */
package com.callavio.card.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import com.blankj.utilcode.util.LogUtils
import java.io.IOException

object ImageUtilKts {
    @Throws(IOException::class)
    fun fixImageRotation(context: Context, uri: Uri, onBitmapReady: (Bitmap) -> Unit) {
        val bitmap = context.contentResolver.openInputStream(uri).use { inputStream ->
            val exif = ExifInterface(inputStream!!)
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED
            )
            // A second stream is opened for decoding because the first one has already been read
            // by ExifInterface.
            var bitmap = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
            LogUtils.e("orientation$orientation")

            bitmap = applyOrientationTransform(bitmap!!, orientation)

            bitmap
        }

        // The file is rewritten even when no transform applies, so each call recompresses the
        // image at JPEG quality 50.
        context.contentResolver.openOutputStream(uri).use { outputStream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream)
        }

        onBitmapReady(bitmap)
    }

    private fun applyOrientationTransform(bitmap: Bitmap, orientation: Int): Bitmap {
        val matrix = Matrix()
        when (orientation) {
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> {
                matrix.preScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                matrix.preScale(1f, -1f)
            }
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
            else -> return bitmap // No transformation needed
        }
        // A 90 or 270 degree matrix swaps the output's dimensions. For example, 4000×3000 becomes
        // 3000×4000.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
