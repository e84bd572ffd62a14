package com.example.sitepickerlib

import java.util.ArrayList

/**
 * Province entry built from a name, a code and an initial checked state.
 */
class GetProvinceList(name:String?,code:String?,checked:Boolean) {
    var Name: String? = name
    var Code: String? = code
    var SonStoreAreas: ArrayList<DistrictChildren>? = null
    var isCheck = checked
}
