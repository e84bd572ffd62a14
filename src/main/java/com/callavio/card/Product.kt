/*
 * Gson maps the JSON keys Name and No onto a product's name and number.
 */
package com.callavio.card

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("Name") val name: String,
    @SerializedName("No") val no: String
)
