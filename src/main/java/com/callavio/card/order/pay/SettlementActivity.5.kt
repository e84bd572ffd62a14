package com.callavio.card.order.pay

import android.widget.TextView
import com.callavio.card.R
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.ui.manager.SettlementManager

// This file shows part 5 of 9 of the SettlementActivity class. It covers filling the
// address, name and phone views from the settlement manager and the warehouse fee lookup.
// Members used here but declared in other parts:
//   fun setWarehouseFeeUI()
//   private fun getFreight()
class SettlementActivity : BaseActivity() {
    private var form = 0
    private var settlementManager: SettlementManager? = null
    private var isOverseas: Boolean? = null

    fun setUiAddress() {
        // A throw while building the address text is swallowed, so the name and phone fields and
        // the freight lookup still run.
        try {
            // Only an exact true counts as overseas; null takes the domestic branches, and the
            // overseas text is the street address alone.
            if (isOverseas == true) {
                findViewById<TextView>(R.id.tvAddress).text = (settlementManager?.address?.address ?: "")
            } else {
                // For MO, TW and HK the nation code is left out of the text, so only province (and
                // city) come before the street line.
                if (settlementManager?.address?.nation == "MO" || settlementManager?.address?.nation == "TW" || settlementManager?.address?.nation == "HK") {
                    // Only a null city drops the "-city" part; an empty city still adds a trailing
                    // "-".
                    if (settlementManager?.address?.city == null) {
                        findViewById<TextView>(R.id.tvAddress).text = ((settlementManager?.address?.provice ?: "")
                                + "\n" + (settlementManager?.address?.address ?: ""))
                    } else {
                        findViewById<TextView>(R.id.tvAddress).text = ((settlementManager?.address?.provice ?: "").toString() +"-"+ (settlementManager?.address?.city ?: "")
                                    .toString() + "\n" + (settlementManager?.address?.address ?: ""))
                    }
                } else {
                    if (settlementManager?.address?.city == null) {
                        findViewById<TextView>(R.id.tvAddress).text = ((settlementManager?.address?.nation ?: "")
                                .toString() + "-" + (settlementManager?.address?.provice ?: "") .toString()+ "\n" + (settlementManager?.address?.address ?: ""))
                    } else {
                        findViewById<TextView>(R.id.tvAddress).text = ((settlementManager?.address?.nation ?: "").toString() + "-" + (settlementManager?.address?.provice ?: "") .toString()
                                    .toString() + "-" + (settlementManager?.address?.city ?: "").toString()
                                    + "\n" + (settlementManager?.address?.address ?: ""))
                    }
                }
            }
        } catch (_: Exception) {
        }
        findViewById<TextView>(R.id.tvName).text = (settlementManager?.address?.consignee
                ?: "")
        findViewById<TextView>(R.id.tvPhone).text = (settlementManager?.address?.mobile ?: "")

        // Freight is fetched after the address views are filled, even when no address is set.
        getFreight()
    }


    fun getWarehouseFee() {
        settlementManager?.apply {
            // The !! throws when shopInfoList is null, and setWarehouseFeeUI is then never
            // reached.
            feeCalculation(shopInfoList!!, form)
        }
        setWarehouseFeeUI()
    }

}
