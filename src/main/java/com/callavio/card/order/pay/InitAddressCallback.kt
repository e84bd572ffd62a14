/*
 * Applies a loaded address list to the settlement screen through initAddress and then restyles two
 * SuperTextViews. spKaTao gets a white fill and a c_333333 stroke of dp_size_1 width. spUserA gets
 * a white stroke of public_space_value_0 width and a c_F7F7F7 fill. A null list leaves the views
 * unchanged.
 */
package com.callavio.card.order.pay

import com.coorchice.library.SuperTextView
import com.callavio.card.AddressTranBean
import com.callavio.card.R

class InitAddressCallback (val activity: SettlementActivity) : (List<AddressTranBean>?) -> Unit {
    override fun invoke(list: List<AddressTranBean>?) {
        list?.let {
            activity.initAddress(it)
            activity.findViewById<SuperTextView>(R.id.spKaTao)
                .setSolid(activity.resources.getColor(R.color.white))
            activity.findViewById<SuperTextView>(R.id.spKaTao)
                .setStrokeColor(activity.resources.getColor(R.color.c_333333))
            activity.findViewById<SuperTextView>(R.id.spKaTao).strokeWidth = activity.resources.getDimension(R.dimen.dp_size_1)
            activity.findViewById<SuperTextView>(R.id.spUserA)
                .setStrokeColor(activity.resources.getColor(R.color.white))
            activity.findViewById<SuperTextView>(R.id.spUserA).strokeWidth =
                activity.resources.getDimension(R.dimen.public_space_value_0)
            activity.findViewById<SuperTextView>(R.id.spUserA)
                .setSolid(activity.resources.getColor(R.color.c_F7F7F7))
        }
    }
}
