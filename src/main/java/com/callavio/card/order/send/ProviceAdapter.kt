/*
 * Binds each ProvinceData to a row built from the given layout. The row's name view shows the
 * item's name, and its image view is hidden on every bind.
 */
package com.callavio.card.order.send

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.sitepickerlib.ProvinceData
import com.callavio.card.R

class ProviceAdapter(layoutId: Int, data: List<ProvinceData>) : BaseQuickAdapter<ProvinceData, BaseViewHolder>(layoutId, data) {
    override fun convert(helper: BaseViewHolder?, item: ProvinceData?) {
        var textName = helper?.getView<TextView>(R.id.name)!!;
        var image = helper?.getView<ImageView>(R.id.image)!!;
        image.visibility = View.GONE
        // A null item sets the text to null.
        textName.text = item?.name
    }
}
