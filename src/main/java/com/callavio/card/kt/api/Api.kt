/*
 * Holds the base addresses of the app's backend services in one shared singleton. Most are mutable
 * vars assigned in the init block when the object is first accessed, so a host reassigned at
 * runtime is seen by every later reader.
 */
package com.callavio.card.kt.api

object Api {
    var BASE_TOKEN_URL: String
    var BASE_LOGISTICS_URL: String
    var BASE_SEARCH_URL: String
    var BASE_OFFICIAL_URL: String
    var BASE_TOKEN_PUSH: String
    var SALE: String
    var PAY2: String
    var PAY3: String

    var BASE_CMS: String = "https://cms.market.example/"
    var BASE_URL: String = "https://api.market.example/"
    var BASE_TRANSPORT_URL: String
    private var BASE_WEB_URL: String = ""
    var PAY: String
    var SOLR: String
    var IMAGE_COS: String = "https://images.market.example"
    var BASE_OCR: String
    var KYC: String
    var BASE_TCG: String
    var BASE_SEND_URL: String
    var MARGIN: String
    /**
     * The only val here, so this host cannot be replaced at runtime; it also uses http rather than
     * https.
     */
    val IM_BASE_URL: String = "http://txlive.market.example/"
    /**
     * Built once from BASE_URL during initialization, so reassigning BASE_URL afterwards leaves
     * this value unchanged.
     */
    var activity_Rules_WEB_URL: String = BASE_URL + "page/teamluckyrule/"
    var BASE_SYSTEM_SEARCH_URL: String
    var BASE_SYSTEM_SAVE_SEARCH_URL: String
    var RATE_BASE_URL: String

    init {
        BASE_TRANSPORT_URL = "https://transport.market.example/"
        BASE_TOKEN_URL = "https://user.market.example/"
        BASE_LOGISTICS_URL = "https://express.market.example/"
        BASE_SEARCH_URL = "https://commodity.market.example/"
        SOLR = "https://solr.market.example/"
        PAY = "https://adapay.market.example/"
        PAY2 = "https://adapay2.market.example/"
        // PAY3 takes PAY2's value at this moment; a later change to PAY2 does not carry over to
        // PAY3.
        PAY3 = PAY2
        BASE_OCR = "https://ocr.market.example/"
        SALE = "https://sale.market.example/"
        // Unlike most entries, BASE_TCG and IMAGE_COS have no trailing slash, so any path appended
        // to them must supply its own separator.
        BASE_TCG = "https://tcgapi.market.example"
        RATE_BASE_URL = "https://gradeapi.market.example/card/"
        BASE_OFFICIAL_URL = "https://brandzone.market.example/"
        BASE_SEND_URL = "https://fast.market.example/"
        BASE_TOKEN_PUSH = "https://tpush.market.example/"
        BASE_SYSTEM_SEARCH_URL = "https://subscribe.market.example/"
        BASE_SYSTEM_SAVE_SEARCH_URL = "https://history.market.example/"
        KYC = "https://kyc.market.example/"
        MARGIN = "https://margin.market.example/"
    }
}
