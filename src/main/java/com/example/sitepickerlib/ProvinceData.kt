package com.example.sitepickerlib

import java.util.ArrayList

/**
 * Province node. Children lists its cities, and each city holds districts.
 */
class ProvinceData {
    var Id: String? = null
    var Name: String? = null
    var Children: ArrayList<CityChildren>? = null
}
