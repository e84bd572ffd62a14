/*
 * Top-level response model: a result code, a message and the provinces under Data.
 */
package com.example.sitepickerlib

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

class JsonRootBean {
    var result = 0
    var msg: String? = null
    @SerializedName("Data") var data: ArrayList<ProvinceData>? = null
}
