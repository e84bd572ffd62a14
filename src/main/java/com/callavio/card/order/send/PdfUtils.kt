package com.callavio.card.order.send

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.Base64
import com.hjq.toast.ToastUtils
import java.io.File

/**
 * Saves a base64-encoded PDF into the public Downloads folder and tells the media scanner about
 * it.
 */
object PdfUtils {
    /**
     * 写入文件
     *
     * @param base64Data pdf Base64 Data
     * @param waybillNo 单号
     * @param context 上下文
     */
     fun writePdfFile(context: Context, base64Data: String, waybillNo: String){
        val downDir = (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS))
        if (!downDir.exists()) {
            downDir.mkdirs()
        }
        // The file is named after the waybill number; an existing file of that name is
        // overwritten.
        val file = File(downDir, "${waybillNo}.pdf")
        file.createNewFile()
        // Malformed base64 throws IllegalArgumentException here, after the empty file was already
        // created.
        val decode = Base64.decode(base64Data, Base64.DEFAULT)
        file.writeBytes(decode)
        val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        // The scan broadcast points at the new file.
        scanIntent.setData(Uri.fromFile(file))
        context.sendBroadcast(scanIntent)
        ToastUtils.show("已下载到文件管理内")
    }
}
