/*
 * Renders one dialing code row per Entity, picking the Chinese name or the English name from the
 * app's selected language.
 */
package com.callavio.card.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.customer.R
import com.callavio.card.base.NiApplication
import com.callavio.card.bean.Entity
import com.callavio.card.util.Util

class RegisterNationAdapter(layoutId: Int, data: MutableList<Entity>?) : BaseQuickAdapter<Entity, BaseViewHolder>(layoutId, data) {

    override fun convert(helper: BaseViewHolder?, item: Entity?) {
        val tvTitle = helper?.getView<TextView>(R.id.tvTitle) as TextView

        if (Util.getSelectLagInfo(NiApplication.context) == "zh"){

            // A phoneCode of -1 marks a cancel row, shown as a bare label; otherwise, for example,
            // phoneCode 86 gives "+86 " followed by the name.
            if (item?.phoneCode == -1){
                tvTitle.text = "取消"
            }else{
                tvTitle.text = "+"+item?.phoneCode+" "+item?.name
            }
        }else{
            if (item?.phoneCode == -1){
                tvTitle.text = "Cancel"
            }else{
                tvTitle.text = "+" + item?.phoneCode + " " + item?.english
            }
        }

        // The grey colour is chosen by the name field, not by phoneCode, so a cancel row is grey
        // only if its name is one of these two labels.
        if(item?.name == "Cancel" || item?.name == "取消"){
            tvTitle.setTextColor(Color.parseColor("#A0A0A0"))
        }else{
            tvTitle.setTextColor(Color.parseColor("#333333"))
        }
    }

}
