/*
 * Gson-mapped response that maps JSON Result to Results, Data to number, Msg to msgs and msg to
 * msg, while result and lag match by their own names.
 */
package com.callavio.card.kt.bean.http

import com.google.gson.annotations.SerializedName
import com.callavio.card.kt.bean.BaseBean

class ResultBaseResponse : BaseBean() {
    @SerializedName("Result")
    var Results: Int = 0

    @SerializedName("Data")
    var number: Int = 0

    var result: Int = 0


    @SerializedName("Msg")
    var msgs: String = ""

    @SerializedName("msg")
    var msg: String = ""

    var lag: String = ""

    override fun toString(): String {
        return "ResultBaseResponse(Result=$Results, ErrorMsg=$msg, Data=$number)"
    }
    /**
     * JvmName avoids a clash with the getResults getter already generated for Results.
     */
    @get:JvmName("resultsAlias") val results get() = Results
}
