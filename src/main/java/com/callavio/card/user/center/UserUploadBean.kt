/*
 * Holds an IsSell value, MerNo, minDate and a nested instance of the same type.
 */
package com.callavio.card.user.center

data class UserUploadBean (
    var IsSell: Int,
    var obj:UserUploadBean,
    var MerNo: String,
    var minDate: String
)
