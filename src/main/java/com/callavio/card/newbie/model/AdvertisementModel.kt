/*
 * Groups the advertisement lists that Gson reads from Banner1, Banner2 and PopUpAdvertisement;
 * Banner2 relies on its property name matching the key.
 */
package com.callavio.card.newbie.model

import java.io.Serializable
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

data class AdvertisementModel(
    @SerializedName("Banner1") var banner1: ArrayList<Advertisement>,
    var Banner2: ArrayList<Advertisement>,
    @SerializedName("PopUpAdvertisement") var popUpAdvertisement: ArrayList<Advertisement>
): Serializable
