package com.example.sitepickerlib

import java.util.ArrayList

/**
 * City node from the address JSON. Children holds its districts.
 */
class CityChildren {
    var Id: String? = ""
    var Name: String? = ""
    var Code: String? = ""
    var Children: ArrayList<DistrictChildren>? = null
    var isCheck = false
}
