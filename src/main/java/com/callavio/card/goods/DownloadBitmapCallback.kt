/*
 * Stores a downloaded bitmap in EnterProductConstant.downloadHashMap as a one-element list keyed
 * by the media id as Int.
 */
package com.callavio.card.goods

import android.graphics.Bitmap
import android.util.Log
import com.callavio.card.goods.util.EnterProductConstant
import com.luck.picture.lib.entity.LocalMedia

internal class  DownloadBitmapCallback(private val media: LocalMedia): (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        kotlin.runCatching {
                val data = ArrayList<Bitmap>()
                // A null bitmap throws here and is only logged, so nothing is stored.
                data.add(bitmap!!)
                EnterProductConstant.downloadHashMap.put(media.id.toInt()  ,data)
        }.onFailure {
            Log.e("添加失败-->",it.message.toString())
        }
    }

}
