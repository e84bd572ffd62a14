package com.callavio.card.newbie.model

import java.io.Serializable
import java.util.ArrayList

/**
 * All three lists are required and non-null, so a missing list cannot be stored here.
 */
data class AdvertisementModel(
    var Banner1: ArrayList<Advertisement>,
    var Banner2: ArrayList<Advertisement>,
    var PopUpAdvertisement: ArrayList<Advertisement>
): Serializable
