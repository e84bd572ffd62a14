/*
 * Gson model of one district: ids, code, name and a selection flag.
 */
package com.example.sitepickerlib

import com.google.gson.annotations.SerializedName

class DistrictChildren {
    /**
     * Mapped by its own name, separately from the Id key.
     */
    var _id:String? = ""
    @SerializedName("Id") var id: String? = ""
    @SerializedName("Code") var code: String? = ""
    @SerializedName("Name") var name: String? = ""
    var isCheck = false
}
