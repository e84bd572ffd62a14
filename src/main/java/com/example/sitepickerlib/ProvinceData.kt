/*
 * One province from the Data list, with its id, name and the cities under Children.
 */
package com.example.sitepickerlib

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

class ProvinceData {
    @SerializedName("Id") var id: String? = null
    @SerializedName("Name") var name: String? = null
    @SerializedName("Children") var children: ArrayList<CityChildren>? = null
}
