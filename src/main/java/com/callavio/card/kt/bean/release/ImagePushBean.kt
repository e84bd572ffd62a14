/*
 * Image URL with its Sort position; Sort is -1 until set, and imageUrl is read from ImageUrl.
 */
package com.callavio.card.kt.bean.release

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class ImagePushBean(
    @SerializedName("ImageUrl") var imageUrl: String? = null,
    var Sort: Int = -1
) : Serializable
