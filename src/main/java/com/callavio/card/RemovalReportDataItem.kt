package com.callavio.card

/**
 * Only ID, SubmitTime, RealName and Urls are non-null; the rest are nullable and need null checks.
 * Urls is a var holding a mutable list, so it can be replaced or changed in place.
 */
data class RemovalReportDataItem (val AuditDescription: String?,
                                  val AuditStatus: String?,
                                  val CardType: String?,
                                  val EnName: String?,
                                  val EnPlayerName: String?,
                                  val ID: String,
                                  val LimitNo: String?,
                                  val Name: String?,
                                  val No: String?,
                                  val PlayerName: String?,
                                  var Urls:  ArrayList<String>,
                                  val SubmitTime: String,
                                  val RealName: String
)
