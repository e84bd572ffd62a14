/*
 * Province entry built from a name, code and checked flag, with its districts read from the
 * SonStoreAreas key.
 */
package com.example.sitepickerlib

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

class GetProvinceList(name:String?,code:String?,checked:Boolean) {
    @SerializedName("Name") var name: String? = name
    @SerializedName("Code") var code: String? = code
    @SerializedName("SonStoreAreas") var sonStoreAreas: ArrayList<DistrictChildren>? = null
    var isCheck = checked
}
