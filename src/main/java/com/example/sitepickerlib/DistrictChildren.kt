package com.example.sitepickerlib

/**
 * Leaf district node. isCheck is its selection flag.
 */
class DistrictChildren {
    var _id:String? = ""
    var Id: String? = ""
    var Code: String? = ""
    var Name: String? = ""
    var isCheck = false
}
