package com.callavio.card.util

import android.content.Context
import com.callavio.card.AddressTranBean
import com.callavio.card.FreightBean
import com.callavio.card.OverseasAddressTranBean
import com.callavio.card.bean.AddressDetailEntity
import com.callavio.card.order.bean.CardInfoBean

/**
 * Postage of a card for the buyer's default address, from the card's own postage rules (the
 * rules the order screens apply): the first rule whose area names the address's region, else the
 * first rule; a free-postage (status 1) or pay-on-delivery (status 2) rule costs "0.00". The
 * answer is null when there is no address or no rule.
 */
object SettlementManager {

    /** Domestic addresses against the card's domestic rules (the overseas rules for an overseas card). */
    fun setFreight(
        addressList: List<AddressTranBean>?,
        cardInfoBean: CardInfoBean?,
        result: (FreightBean?) -> Unit,
        detail: CardInfoBean?,
        isOverseas: Boolean,
        addressVersionCode: String?,
        sendVaultId: String?
    ) {
        val address = addressList?.firstOrNull { it.IsDefault } ?: addressList?.firstOrNull()
        val card = detail ?: cardInfoBean
        val rules = if (isOverseas && !card?.CustomizeDomesticCustom.isNullOrEmpty()) card?.CustomizeDomesticCustom else card?.domesticCustom
        result(address?.let { freight(rules, it.Provice.substringBefore("-")) })
    }

    /** Overseas addresses against the card's abroad rules, matched by country. */
    fun setOverseasFreight(
        addressList: List<OverseasAddressTranBean>?,
        cardInfoBean: CardInfoBean?,
        context: Context,
        result: (FreightBean?) -> Unit
    ) {
        val address = addressList?.firstOrNull()
        result(address?.let { freight(cardInfoBean?.abroadCustom, it.Country) })
    }

    private fun freight(rules: List<AddressDetailEntity.DomesticCustomBean>?, region: String?): FreightBean? {
        if (rules.isNullOrEmpty()) return null
        val rule = rules.firstOrNull { !region.isNullOrEmpty() && it.areaName?.contains(region) == true } ?: rules[0]
        val price = if (rule.status == 1 || rule.status == 2) "0.00" else rule.price ?: "0.00"
        return FreightBean(price, price)
    }
}
