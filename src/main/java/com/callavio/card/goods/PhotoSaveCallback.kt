/*
 * Receives the outcome of a CameraX capture into photoFile. Failures are only logged; on success
 * the saved Uri, or a file Uri built from photoFile when CameraX gives none, goes with the file's
 * absolute path to setCameraResultData.
 */
package com.callavio.card.goods

import android.net.Uri
import android.util.Log
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import java.io.File

internal class PhotoSaveCallback(
    private val photoFile: File,
    private val activity: EnterProductRateActivity
) : ImageCapture.OnImageSavedCallback {
    override fun onError(exc: ImageCaptureException) {
        Log.e("CameraXApp", "Photo capture failed: ${exc.message}", exc)
    }

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        val savedUri = output.savedUri ?: Uri.fromFile(photoFile)
        Log.d("CameraXApp", "Photo capture succeeded: $savedUri")
        val photoPath = photoFile.absolutePath
        activity.setCameraResultData(photoPath, savedUri)
    }
}
