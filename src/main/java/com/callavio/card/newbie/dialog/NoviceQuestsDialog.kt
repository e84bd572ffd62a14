/*
 * Dialog fragment that shows a new user's progress on three tasks, taken from a NewbieModel passed
 * as a serializable argument. onCreate reads the model and stores a show flag through
 * Util.setShowInfo: 1 only when isNewUserOrder, isFavorable and isAuthentication all equal 1,
 * otherwise 0. onViewCreated then shows either the all-done panel or the task list. In the task
 * list, each task is marked done (colour F0AD4E, ic_choice) or open (white, ic_no_choice). The go
 * button is wired to the screen for the first unfinished task.
 */
package com.callavio.card.newbie.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog
import com.callavio.card.base.NiApplication
import com.callavio.card.newbie.model.NewbieModel
import com.callavio.card.newbie.teach.NewbieTeachActivity
import com.callavio.card.newbie.zone.NewbieZoneActivity
import com.callavio.card.order.list.buy.NewOrderListActivity
import com.callavio.card.util.Util

/**
 *新手 任务弹窗类
 * 新用户订单IsNewUserOrder -- 1 已完成 0 未完成
 * 下单指定商品IsFavorable -- 1 已完成 0 未完成
 * 实名认证IsAuthentication  -- 1 已完成 0 未完成
 */
class NoviceQuestsDialog : BaseAppDialog() {
    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null
    /**
     * Filled in onCreate from the "taskHow" argument and read by onViewCreated, so the dialog must
     * be built through getInstance.
     */
    private lateinit var  taskHow: NewbieModel //任务信息

    override fun onCreateView(inflater: LayoutInflater?, savedInstanceState: Bundle?, container: ViewGroup?): View? {
        return inflater?.inflate(R.layout.dialog_novice_quests, container, false)
    }

    fun getInstance(newbieModel: NewbieModel): NoviceQuestsDialog {
        val args = Bundle()
        args.putSerializable("taskHow", newbieModel)
        val fragment = NoviceQuestsDialog()
        fragment.arguments = args
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        taskHow = arguments?.get("taskHow") as NewbieModel
        // The nested checks give the same result as an AND of all three; for example, flags 1, 1,
        // 0 reach the innermost else and store 0.
        if(taskHow.isNewUserOrder==1){
            if(taskHow.isFavorable==1){
                if(taskHow.isAuthentication==1){
                    Util.setShowInfo(NiApplication.context,1)
                }else{
                    Util.setShowInfo(NiApplication.context,0)
                }
            }else{
                Util.setShowInfo(NiApplication.context,0)
            }
        }else{
            Util.setShowInfo(NiApplication.context,0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three flags equal to 1 means every task is done; any other value, not only 0, counts
        // as open.
        if(taskHow.isNewUserOrder==1 && taskHow.isFavorable==1 && taskHow.isAuthentication==1){
            //已完成所有任务
            requireView().findViewById<FrameLayout>(R.id.ok).visibility=View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.task).visibility=View.GONE
        }else{
            requireView().findViewById<FrameLayout>(R.id.ok).visibility=View.GONE
            requireView().findViewById<FrameLayout>(R.id.task).visibility=View.VISIBLE
            //根据 taskHow获取任务进度
            if(taskHow.isNewUserOrder==1){
                requireView().findViewById<TextView>(R.id.tv1).setTextColor(requireContext().resources.getColor(R.color.F0AD4E))
                val  iv1= requireView().findViewById<ImageView>(R.id.iv1)
                iv1.setImageResource(R.mipmap.ic_choice)
            }else{
                requireView().findViewById<TextView>(R.id.tv1).setTextColor(requireContext().resources.getColor(R.color.white))
                val iv1=requireView().findViewById<ImageView>(R.id.iv1)
                iv1.setImageResource(R.mipmap.ic_no_choice)
            }
            // Each task row is set on its own, so a later task can show done while an earlier one
            // is still open.
            if(taskHow.isFavorable==1){
                val iv2=requireView().findViewById<ImageView>(R.id.iv2)
                iv2.setImageResource(R.mipmap.ic_choice)
                requireView().findViewById<TextView>(R.id.tv2).setTextColor(requireContext().resources.getColor(R.color.F0AD4E))
            }else{
                requireView().findViewById<TextView>(R.id.tv2).setTextColor(requireContext().resources.getColor(R.color.white))
                val iv2=requireView().findViewById<ImageView>(R.id.iv2)
                iv2.setImageResource(R.mipmap.ic_no_choice)
            }
            if(taskHow.isAuthentication==1){
                val iv3=requireView().findViewById<ImageView>(R.id.iv3)
                iv3.setImageResource(R.mipmap.ic_choice)
                requireView().findViewById<TextView>(R.id.tv3).setTextColor(requireContext().resources.getColor(R.color.F0AD4E))
            }else{
                requireView().findViewById<TextView>(R.id.tv3).setTextColor(requireContext().resources.getColor(R.color.white))
                val iv3=requireView().findViewById<ImageView>(R.id.iv3)
                iv3.setImageResource(R.mipmap.ic_no_choice)
            }
        }
        // The close icon only dismisses; no listener is called.
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        // Same all-done test as above. The done panel's ivGo and the task panel's iv get handlers
        // in exclusive branches, so only one of them is ever wired.
        if(taskHow.isNewUserOrder==1 && taskHow.isFavorable==1 && taskHow.isAuthentication==1){
            requireView().findViewById<ImageView>(R.id.ivGo).setOnClickListener {
                dismiss()
            }
        }else{
            requireView().findViewById<ImageView>(R.id.iv).setOnClickListener {
                // Opens the screen for the first open task in order: new-user order, then the
                // favourable order, then the teaching screen. For example, flags 1, 0, 0 open the
                // order list even though authentication is also open.
                if (taskHow.isNewUserOrder != 1) {
                    // The zone opens on the task's match (id 0: its first), as the home's newbie-zone jump opens it.
                    startActivity(Intent(requireActivity(), NewbieZoneActivity::class.java)
                        .putExtra("title", taskHow.matchName).putExtra("id", taskHow.matchId.toString()))
                    dismiss()
                } else {
                    if (taskHow.isFavorable != 1) {
                        // Passes sellCommodityType 0 to the order list. Util.ActivitySkip is
                        // called with the activity after startActivity and before the dialog is
                        // dismissed.
                        val i= Intent(requireActivity(), NewOrderListActivity::class.java)
                        i.putExtra("sellCommodityType",0)
                        startActivity(i)
                        Util.ActivitySkip(requireActivity())
                        dismiss()
                    } else {
                        // Reached only when the first two tasks are done, so authentication is the
                        // open task here.
                        startActivity(Intent(requireActivity(), NewbieTeachActivity::class.java))
                        dismiss()
                    }
                }
            }
        }
    }

    fun setOnClickChooseBtnListener(listener: OnClickChooseBtnListener?): NoviceQuestsDialog {
        this.onClickChooseBtnListener = listener
        return this
    }

    interface OnClickChooseBtnListener {
        /**
         * Both methods have empty default bodies, so an implementation may override either one or
         * neither.
         */
        fun onClickCancel() {

        }
        fun onClickConfirm(number: Int,type: Int) {

        }
    }
}
