/*
 * Gson model of one city: its id, name, code, its districts and a selection flag.
 */
package com.example.sitepickerlib

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

class CityChildren {
    @SerializedName("Id") var id: String? = ""
    @SerializedName("Name") var name: String? = ""
    /**
     * Code and Children have no annotation, so Gson matches these names exactly.
     */
    var Code: String? = ""
    var Children: ArrayList<DistrictChildren>? = null
    var isCheck = false
}
