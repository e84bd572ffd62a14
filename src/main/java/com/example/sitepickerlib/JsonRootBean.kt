package com.example.sitepickerlib

import java.util.ArrayList

/**
 * Top-level response parsed by Gson. Data lists the provinces.
 */
class JsonRootBean {
    var result = 0
    var msg: String? = null
    var Data: ArrayList<ProvinceData>? = null
}
