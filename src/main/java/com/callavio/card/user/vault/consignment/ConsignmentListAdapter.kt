/*
 * Lists consignment partners as single-choice rows, and only rows whose onlineStatus is non-empty
 * and not "0" can be chosen. The chosen index is kept in selectedPosition, with -1 meaning none,
 * alongside each bean's isSelected. convert, setSelectedPosition and clearSelection keep the two
 * in step and call notifyItemChanged on the old and new rows, so their checked state and
 * background redraw. Callers read the choice through getSelectedItem and hear about user picks
 * through setOnItemSelectedListener.
 */
package com.callavio.card.user.vault.consignment

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.callavio.card.R
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.util.GlideUtils
import com.callavio.card.util.Util
import com.callavio.card.view.FlowLayoutManager

class ConsignmentListAdapter (layoutId:Int,
                              data: MutableList<ConsignmentBean>,
) : BaseQuickAdapter<ConsignmentBean, BaseViewHolder>(layoutId, data){
    /**
     * Gets the row index and bean when the user picks an online row; setSelectedPosition does not
     * call it.
     */
    private var onItemSelectedListener: ((Int, ConsignmentBean) -> Unit)? = null
    private var selectedPosition: Int = -1

    override fun setNewData(data: MutableList<ConsignmentBean>?) {
        // A new list makes the old index meaningless, so it is cleared before the rows rebind.
        selectedPosition = -1
        super.setNewData(data)
    }
    override fun convert(helper: BaseViewHolder?, item: ConsignmentBean?) {
        if(item == null)
        {
            return
        }
        if(helper == null)
        {
            return
        }


        val position = helper.adapterPosition // 缓存位置，供监听器使用

        val radioButton = helper.getView<CheckBox>(R.id.radioButton)
        val imageView2 = helper.getView<ImageView>(R.id.imageView2)
        val nickname = helper.getView<TextView>(com.customer.R.id.tvTitle)
        val areas = helper.getView<TextView>(R.id.tvLeiMuName)
        val region = helper.getView<TextView>(R.id.tvPrice)
        val textView = helper.getView<TextView>(R.id.tvHaoPing)
        val rvTag = helper.getView<RecyclerView>(R.id.rvTAG)
        // ck_Btn and radioButton look up the same view id, so both refer to one CheckBox.
        val ck_Btn = helper.getView<CheckBox>(R.id.radioButton)
        val view3 = helper.getView<View>(R.id.view3)


        // 转换头像URL
        val picURL = if (Util.getUrl(item.profileImgUrl, "aliyuncs")) {
            Util.transUrl(item.profileImgUrl)
        } else {
            Util.tencentUrl(item.profileImgUrl)
        }
        GlideUtils.loadCircleImage(mContext, picURL, imageView2)
        nickname?.text = item.realName
        textView?.text = "好评数 " + item.sellFavorableSum.toString()
        var categoryNames = ""
        // Non-null names are joined with "、" and the trailing separator is dropped, so A, null, B
        // gives "A、B、" and then "A、B". With no names, the label is hidden.
        item.categorys?.forEach {
            if (it.chName != null) {
                categoryNames = categoryNames + it.chName + "、"
            }
        }
        if (categoryNames.endsWith("、")) {
            categoryNames = categoryNames.dropLast(1)
        }
        if (categoryNames.isEmpty()) {
            areas?.visibility = View.GONE
        } else {
            areas?.visibility = View.VISIBLE
            areas?.text = "支持:" + categoryNames
        }

        // Only a positive limit is shown; a null, zero or negative limit hides the line.
        if (item.amountLimit != null && item.amountLimit!! > 0) {
            region?.visibility = View.VISIBLE
            region?.text = "接受价格高于¥" + MyInputFilter.decimal(item.amountLimit.toString())
        } else {
            region?.visibility = View.GONE
        }
        try {
            // Copies the seller's onlineStatus onto every tag bean. Any exception here is
            // swallowed so that binding goes on.
            if (item?.sellerTags != null) {
                for (tag in item.sellerTags!!) {
                    tag.onlineStatus = item.onlineStatus
                }
            }
        } catch (e: Exception) {
        }

        rvTag?.setLayoutManager(FlowLayoutManager());


        //标签
        apt = object : BaseRecyclerAdapter<SellerTagBean>(item.sellerTags) {
            override fun bindData(holder: BaseRecyclerAdapter.BaseViewHolder?, position: Int) {
                if (holder == null) return
                val tag = datas[position]
                val superTextView = holder.getView(R.id.spTag1) as SuperTextView
                val llQueryPrice = holder.getView(R.id.llQueryPrice) as LinearLayout
                superTextView.text = tag.nameZh ?: ""
                val onlineStatus = item.onlineStatus
                if (onlineStatus.isNullOrEmpty() || onlineStatus == "0") {
                    llQueryPrice.setBackgroundColor(
                        mContext.resources.getColor(R.color.c_f0f0f0)
                    )
                    superTextView.setStrokeColor(mContext.resources.getColor(R.color.color_e0e0e0))
                } else {
                    llQueryPrice.setBackgroundColor(mContext.resources.getColor(R.color.white))
                    superTextView.setStrokeColor(mContext.resources.getColor(R.color.color_f0f0f0))
                }
            }
            override fun getLayoutId(): Int {
                return R.layout.item_selltag
            }
        }
        rvTag?.setAdapter(apt)

        val onlineStatus = item.onlineStatus

        // Offline rows hide the checkbox and drop both listeners, so a recycled view keeps no
        // click handler from an online row. isChecked is cleared after the listener is removed, so
        // no pick fires.
        if (onlineStatus.isNullOrEmpty() || onlineStatus == "0") {
            // 离线时 - 禁用选择功能
            view3?.setBackgroundColor(mContext.resources.getColor(R.color.color_e0e0e0))
            helper.itemView.setBackgroundResource(R.drawable.bg_store_05_an)
            ck_Btn?.visibility = View.GONE
            radioButton?.visibility = View.GONE
            radioButton?.setOnCheckedChangeListener(null)
            helper.itemView.setOnClickListener(null)
            radioButton?.isChecked = false
        } else {
            // 在线时 - 可以被选择和点击
            view3?.setBackgroundColor(mContext.resources.getColor(R.color.c_f0f0f0))
            ck_Btn?.visibility = View.VISIBLE
            radioButton?.visibility = View.VISIBLE
            // RadioButton选择监听
            radioButton?.setOnCheckedChangeListener(null)
            radioButton?.isChecked = position == selectedPosition
            radioButton?.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    val previousPosition = selectedPosition
                    selectedPosition = position

                    // With row 2 chosen and row 5 clicked, row 2's bean loses isSelected, both
                    // rows redraw and the listener gets 5. On a first pick previousPosition is -1
                    // and is skipped.
                    if (previousPosition in 0 until data.size) {
                        data[previousPosition].isSelected = false
                        notifyItemChanged(previousPosition)
                    }

                    item.isSelected = true
                    notifyItemChanged(position)
                    onItemSelectedListener?.invoke(position, item)
                } else if (position == selectedPosition) {
                    notifyItemChanged(position)
                }
            }

            // 点击整个item选择
            helper.itemView.setOnClickListener {
                // Checking the box runs the handler above. Tapping a row that is already chosen
                // changes nothing, so nothing fires.
                radioButton?.isChecked = true
            }

            // 选中状态背景
            if (position == selectedPosition) {
                helper.itemView.setBackgroundResource(R.drawable.bg_store_05)
            } else {
                helper.itemView.setBackgroundResource(R.drawable.bg_store_05_no)
            }
        }
    }

    // 设置选择监听器
    fun setOnItemSelectedListener(listener: (Int, ConsignmentBean) -> Unit) {
        this.onItemSelectedListener = listener
    }

    // 获取选中的项
    fun getSelectedItem(): ConsignmentBean? {
        // Returns null when nothing is chosen or when the stored index lies past the end of the
        // current data.
        return if (selectedPosition in 0 until data.size) {
            data[selectedPosition]
        } else null
    }

    // 设置选中项
    fun setSelectedPosition(position: Int) {
        // Out-of-range indices and offline rows are ignored and leave the current choice as it is.
        if (position !in 0 until data.size) return

        val item = data[position]
        val onlineStatus = item.onlineStatus

        // 只有在线的项可以被选中
        if (!onlineStatus.isNullOrEmpty() && onlineStatus != "0") {
            val previousPosition = selectedPosition
            selectedPosition = position

            data.forEachIndexed { index, contact ->
                contact.isSelected = (index == position)
            }

            if (previousPosition in 0 until data.size) {
                notifyItemChanged(previousPosition)
            }
            notifyItemChanged(position)
        }
    }

    // 清除选中
    fun clearSelection() {
        val previousPosition = selectedPosition
        selectedPosition = -1

        // Clears every flag but redraws only the previously chosen row, the only one that shows a
        // checked state.
        data.forEach { contact ->
            contact.isSelected = false
        }

        if (previousPosition in 0 until data.size) {
            notifyItemChanged(previousPosition)
        }
    }
    /**
     * Reassigned in convert. Because it is lateinit, reading it before any row binds throws.
     */
    lateinit var apt: BaseRecyclerAdapter<SellerTagBean>
}
