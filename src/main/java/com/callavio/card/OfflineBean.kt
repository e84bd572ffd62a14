/*
 * Carries an answer, a description, a status string and a list of Histories entries.
 */
package com.callavio.card

data class OfflineBean(val AnswerInfo:String,val Description:String,val Status:String,val Histories:List<Histories>)
