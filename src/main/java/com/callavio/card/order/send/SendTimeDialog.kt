/*
 * Presents a two-column pickup time picker, with days on the left and hourly slots on the right,
 * and reports the chosen day index and slot text. getInstance passes in the earlier day index and
 * slot name. onCreate keeps that index twice: leftPosition stays fixed, while KaTaoleftPosition
 * tracks the day now shown. onViewCreated builds the day list from the current hour; setRightData
 * then fills the slots for the shown day and restores the earlier slot only while that day is the
 * original one. A day tap rebuilds the slots in place, and a slot tap confirms and dismisses.
 */
package com.callavio.card.order.send

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.callavio.card.R
import com.callavio.card.SendTimeBean
import com.callavio.card.base.BaseAppDialog
import com.callavio.card.kt.ui.weight.MaxHeightRecyclerView

import java.util.Calendar

class SendTimeDialog : BaseAppDialog() {

    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null
    /**
     * Day index the dialog opened with; compared with KaTaoleftPosition to decide whether
     * selectName still applies.
     */
    private var leftPosition=0
    /**
     * Index of the day currently shown; it changes on each left tap and is the index passed to
     * onClickConfirm.
     */
    private var KaTaoleftPosition=0
    /**
     * Slot text chosen earlier; empty means there was no earlier choice.
     */
    private var selectName:String=""
    private var leftBeanArrayList: ArrayList<SendTimeBean> = arrayListOf()
    /**
     * Same list instance the right adapter holds, so setRightData edits it in place and the
     * adapter must be notified afterwards.
     */
    private var rightBeanArrayList: ArrayList<SendTimeBean> = arrayListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These casts need the arguments set by getInstance; with no arguments they throw instead
        // of falling back to defaults.
        KaTaoleftPosition = arguments?.get("KaTaoleftPosition") as Int
        selectName = arguments?.get("selectName") as String
        leftPosition = KaTaoleftPosition
    }

    override fun onCreateView(inflater: LayoutInflater?, savedInstanceState: Bundle?, container: ViewGroup?): View? {
        return inflater?.inflate(R.layout.item_send_goods_time, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // From 21:00 on, today is left out, so index 0 means tomorrow and the list has two entries
        // instead of three.
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 21) {
            leftBeanArrayList.add(SendTimeBean(false, "明天"))
            leftBeanArrayList.add(SendTimeBean(false, "后天"))
        }else{
            leftBeanArrayList.add(SendTimeBean(true, "今天"))
            leftBeanArrayList.add(SendTimeBean(false, "明天"))
            leftBeanArrayList.add(SendTimeBean(false, "后天"))
        }
        // Replaces the initial flags so only the day at the passed index is highlighted; an index
        // past the end highlights none.
        for ((index,value) in leftBeanArrayList.withIndex()){
            value.isSelect=KaTaoleftPosition==index
        }

        setRightData()

        val rightAdapter = SendTimeRightAdapter(R.layout.item_send_right, rightBeanArrayList)
        requireView().findViewById<MaxHeightRecyclerView>(R.id.rvRight).adapter = rightAdapter

        val adapter = SendTimeLeftAdapter(R.layout.item_send_left, leftBeanArrayList)
        requireView().findViewById<RecyclerView>(R.id.rvLeft).adapter = adapter

        // Marks the tapped day and rebuilds its slots, then refreshes both lists because
        // setRightData changed the right data.
        adapter.setOnItemClickListener { adapter, _, position ->

            for (index in 0 until leftBeanArrayList.size) {
                val item = leftBeanArrayList[index]
                item.isSelect = position == index
            }
            KaTaoleftPosition=position
            setRightData()
            adapter.notifyDataSetChanged()
            rightAdapter.notifyDataSetChanged()
        }
        // Here adapter is the right adapter passed to the lambda, so adapter.data[position] is the
        // tapped slot.
        rightAdapter.setOnItemClickListener { adapter, view, position ->
            for (index in 0 until rightBeanArrayList.size) {
                val item = rightBeanArrayList[index]
                item.isSelect = position == index
            }
            rightAdapter.notifyDataSetChanged()
            // Reports the shown day's index together with the slot text, then closes.
            onClickChooseBtnListener?.onClickConfirm(KaTaoleftPosition,(adapter.data[position] as SendTimeBean).name)
            dismiss()
        }

        // Closing only dismisses; this dialog never calls onClickCancel.
        requireView().findViewById<ImageView>(R.id.image_close)
            .setOnClickListener {
                dismiss()
            }
    }

    /**
     * Refills the fourteen hourly slots, from 08:00-9:00 through 21:00-22:00, and decides which
     * one is selected.
     */
    private fun setRightData() {
        // 时间选项

        rightBeanArrayList.clear() // 清空右侧数据源
        rightBeanArrayList.add(SendTimeBean(false, "08:00-9:00"))
        rightBeanArrayList.add(SendTimeBean(false, "09:00-10:00"))
        rightBeanArrayList.add(SendTimeBean(false, "10:00-11:00"))
        rightBeanArrayList.add(SendTimeBean(false, "11:00-12:00"))
        rightBeanArrayList.add(SendTimeBean(false, "12:00-13:00"))
        rightBeanArrayList.add(SendTimeBean(false, "13:00-14:00"))
        rightBeanArrayList.add(SendTimeBean(false, "14:00-15:00"))
        rightBeanArrayList.add(SendTimeBean(false, "15:00-16:00"))
        rightBeanArrayList.add(SendTimeBean(false, "16:00-17:00"))
        rightBeanArrayList.add(SendTimeBean(false, "17:00-18:00"))
        rightBeanArrayList.add(SendTimeBean(false, "18:00-19:00"))
        rightBeanArrayList.add(SendTimeBean(false, "19:00-20:00"))
        rightBeanArrayList.add(SendTimeBean(false, "20:00-21:00"))
        rightBeanArrayList.add(SendTimeBean(false, "21:00-22:00"))


        // 現在の時間を取得して選択肢を調整
        if (KaTaoleftPosition==0){
            // Index 0 is today only before 21:00, so the hour decides how many slots to drop.
            val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            if (currentHour >= 21) {
                // 21時以降の場合、全ての選択肢を表示
                val tempList = rightBeanArrayList.subList(0, rightBeanArrayList.size).toMutableList()
                // When the shown day is the one the dialog opened with and a slot was chosen, only
                // a slot with matching text is selected, so none is if it is absent; otherwise the
                // first slot is selected.
                tempList.forEachIndexed { index, it ->
                    if (selectName!="" && leftPosition==KaTaoleftPosition) {
                        it.isSelect = selectName == it.name
                    }else{
                        it.isSelect = index == 0
                    }
                }
                // tempList is a copy made by toMutableList, so clearing the source here does not
                // empty it, as it would a bare subList view.
                rightBeanArrayList.clear()
                rightBeanArrayList.addAll(tempList)
            }else if (currentHour in 7..20) {
                // 現在の時刻を基に選択肢を調整
                val tempList = rightBeanArrayList.subList(currentHour - 7, rightBeanArrayList.size).toMutableList()
                // The sublist drops slots that have started: at hour 10, subList(3, 14) begins at
                // 11:00-12:00, and at hour 20 only 21:00-22:00 is left. A saved slot that was
                // dropped leaves nothing selected.
                tempList.forEachIndexed { index, it ->
                    if (selectName!="" && leftPosition==KaTaoleftPosition) {
                        it.isSelect = selectName == it.name
                    }else{
                        it.isSelect = index == 0
                    }
                }
                rightBeanArrayList.clear()
                rightBeanArrayList.addAll(tempList)
            } else {
                // 7時前の場合、全ての選択肢を表示
                val tempList = rightBeanArrayList.subList(0, rightBeanArrayList.size).toMutableList()
                tempList.forEachIndexed { index, it ->
                    if (selectName!="" && leftPosition==KaTaoleftPosition) {
                        it.isSelect = selectName == it.name
                    }else{
                        it.isSelect = index == 0
                    }
                }
                rightBeanArrayList.clear()
                rightBeanArrayList.addAll(tempList)
            }
        }else{
            // Later days keep all fourteen slots; the saved slot is restored only on the day the
            // dialog opened with, and otherwise the first slot is selected.
            for ((index,value) in rightBeanArrayList.withIndex()){
                if (leftPosition==KaTaoleftPosition){
                    if (selectName!=""){
                        value.isSelect=selectName==value.name
                    }else{
                        value.isSelect=index==0
                    }
                }else{
                    value.isSelect=index==0
                }
            }
        }


    }

    /**
     * Creates a new dialog rather than configuring the receiver; both values go into the arguments
     * that onCreate reads.
     */
    fun getInstance(  KaTaoleftPosition:Int,selectName:String):SendTimeDialog{
        val bundle = Bundle()
        bundle.putSerializable("KaTaoleftPosition", KaTaoleftPosition)
        bundle.putSerializable("selectName", selectName)
        val sendTimeDialog = SendTimeDialog()
        sendTimeDialog.arguments = bundle
        return sendTimeDialog

    }





    /**
     * Returns this so the listener can be set in a chain after getInstance.
     */
    fun setOnClickChooseBtnListener(onClickChooseBtnListener: OnClickChooseBtnListener?): SendTimeDialog {
        this.onClickChooseBtnListener = onClickChooseBtnListener
        return this
    }

    interface OnClickChooseBtnListener {
        fun onClickConfirm(leftPosition: Int,selectName:String)
        fun onClickCancel()
    }
}
