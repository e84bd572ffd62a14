/*
 * Pairs a Key string with a Value of any type as one Serializable object.
 */
package com.callavio.card.newbie.model

import java.io.Serializable

data class searchKey(val Key:String,val Value:Any): Serializable {
}
