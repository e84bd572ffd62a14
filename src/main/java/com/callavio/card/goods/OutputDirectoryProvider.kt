/*
 * Supplies the output directory: an app-named folder under the first external media directory,
 * created if needed, else the internal files directory when that folder is unavailable.
 */
package com.callavio.card.goods

import com.callavio.card.R
import com.callavio.card.base.NiApplication
import java.io.File

internal object OutputDirectoryProvider : () -> File {
    override fun invoke(): File {
        var mediaDir: File? = null
        val externalMediaDirs = NiApplication.context.externalMediaDirs.firstOrNull()
        if (externalMediaDirs!=null) {
            mediaDir = File(externalMediaDirs,
                NiApplication.context.resources.getString(R.string.app_name)
            ).apply { mkdirs() }
        }
        return if (mediaDir != null && mediaDir.exists())
            mediaDir else NiApplication.context.filesDir
    }
}
