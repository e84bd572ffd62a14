/*
 * Takes the frame at time zero from a video URI, writes it as a JPEG into an images folder inside
 * the app's private directory, and returns the file's absolute path. getVideoFirstImage parses the
 * path string and calls the private worker. It turns the worker's empty-string failure result into
 * null, and it also catches any other exception and returns null.
 */
package com.callavio.card.util

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object VideoFrameExtractor {

    fun getVideoFirstImage(context: Context, path: String): String? {
        try {
            return getFirstFrameImagePath(context, Uri.parse(path)).takeIf { it.isNotEmpty() }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("获取视频图片失败===", e.message.toString())
        }

        return null
    }

    private fun getFirstFrameImagePath(context: Context, videoUri: Uri): String {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, videoUri)
            // Frame at time 0; null when no frame can be decoded, in which case no file is written.
            val bitmap: Bitmap = retriever.getFrameAtTime(0) ?: return ""

            val directory = context.getDir(context.packageName, Context.MODE_PRIVATE)
            val folder = File(directory, "images")
            if (!folder.exists()) {
                folder.mkdirs()
            }
            // Uses a fixed file name, so each extraction overwrites the image saved by the
            // previous call.
            val myPath = File(folder, "rightProtection.jpg")
            val outputStream = FileOutputStream(myPath)
            try {
                // JPEG at quality 100, the highest setting, written to the file through the
                // stream.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.flush()
            } finally {
                outputStream.close()
            }
            return myPath.absolutePath
        } catch (e: IOException) {
            Log.e("SaveImage", "Failed to save image")
        } finally {
            // Released on every path, including a data source that cannot be set.
            retriever.release()
        }

        // Reached only after an IOException has been caught and logged; it reports the failure as
        // an empty path.
        return ""
    }

}
