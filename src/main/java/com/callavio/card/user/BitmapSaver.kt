/*
 * Writes a bitmap as PNG into the shared Pictures folder and reports the outcome with a toast and
 * the return value. Android 10 and later go through MediaStore; older versions write the file
 * directly.
 */
package com.callavio.card.user

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.blankj.utilcode.util.ToastUtils
import java.io.File
import java.io.FileOutputStream

/**
 * 保存图片到相册（Pictures）
 */
object BitmapSaver {
    fun saveBitmapToExternalStorage(context: Context?, bitmap: Bitmap, fileName: String): Boolean {
        // A null context returns false without a toast.
        if (context == null) return false
        val saved = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                // True only when MediaStore returns a row, a stream opens and compress succeeds; a
                // null stream counts as false.
                uri != null && context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } == true
            } else {
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                dir.mkdirs()
                // On this path a file of the same name is overwritten, and fileName is used
                // exactly as given.
                FileOutputStream(File(dir, fileName)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        } catch (e: Exception) {
            false
        }
        ToastUtils.showShort(if (saved) "已保存到相册" else "保存失败")
        return saved
    }
}
