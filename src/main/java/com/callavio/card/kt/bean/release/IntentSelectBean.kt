/*
 * Mutable holder for a title and a child item, each with ids and plain and en-prefixed names, all
 * starting as empty strings.
 */
package com.callavio.card.kt.bean.release

import java.io.Serializable

class IntentSelectBean: Serializable{
    var titleId:String =""
    var titleName:String = ""
    var enTitleName:String = ""
    var id:String =""
    var childId:String =""
    var name:String =""
    var enName:String =""
    var childName:String =""
    var enChildName:String =""
}
