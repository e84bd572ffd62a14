/*
 * Holds one removal-report record as read by Gson, with each capitalized JSON key mapped onto a
 * property through its SerializedName annotation.
 */
package com.callavio.card

import com.google.gson.annotations.SerializedName

/**
 * ID has no SerializedName, so Gson matches it by its own field name ID. Urls is the only var, so
 * its list can be swapped after parsing, while every other property stays fixed once the object is
 * built.
 */
data class RemovalReportDataItem (@SerializedName("AuditDescription") val auditDescription: String?,
                                  @SerializedName("AuditStatus") val auditStatus: String?,
                                  @SerializedName("CardType") val cardType: String?,
                                  @SerializedName("EnName") val enName: String?,
                                  @SerializedName("EnPlayerName") val enPlayerName: String?,
                                  val ID: String,
                                  @SerializedName("LimitNo") val limitNo: String?,
                                  @SerializedName("Name") val name: String?,
                                  @SerializedName("No") val no: String?,
                                  @SerializedName("PlayerName") val playerName: String?,
                                  @SerializedName("Urls") var urls:  ArrayList<String>,
                                  @SerializedName("SubmitTime") val submitTime: String,
                                  @SerializedName("RealName") val realName: String
)
