/*
 * Offers a choice between two card types, "借记卡" and "信用卡", and highlights whichever one was passed
 * in. A caller creates the dialog through getInstance, which stores the current choice in the
 * arguments; onCreate reads it back. The caller then attaches a listener with
 * setOnClickChooseBtnListener before showing the dialog. Tapping either option reports that type's
 * string to the listener and closes the dialog, while the close icon dismisses without calling the
 * listener.
 */
package com.callavio.card.user.bank

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog

class CardTypeDialog : BaseAppDialog() {


    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null

    /**
     * 默认选中的卡类型
     */
    private var OrderByRule = "借记卡"

    override fun onCreateView(
            inflater: LayoutInflater?, savedInstanceState: Bundle?, container: ViewGroup?
    ): View? {
        return inflater?.inflate(R.layout.dialog_card, container, false);
    }

    /**
     * Builds and returns a new dialog instead of configuring the receiver, so the returned
     * instance is the one to configure and show.
     */
    fun getInstance(OrderByRule: String): CardTypeDialog {
        val dialog = CardTypeDialog()
        val bundle = Bundle()
        bundle.putSerializable("OrderByRule", OrderByRule)
        dialog.arguments = bundle
        return dialog
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast needs a String stored under "OrderByRule". A dialog created without getInstance
        // has no such argument, and the cast throws.
        OrderByRule  = arguments?.get("OrderByRule") as String
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.run {
            // Clearing the decor view's padding lets the dialog layout reach the window edges.
            decorView?.setPadding(0, 0, 0, 0)
        }

        // Any value other than "借记卡" takes the else branch, so an unknown string shows "信用卡" as
        // selected.
        if (OrderByRule == "借记卡") {
            requireView().findViewById<ImageView>(R.id.ivNumber).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.imagePrice).visibility = View.INVISIBLE

            requireView().findViewById<TextView>(R.id.tvNumber).setTextColor(Color.parseColor("#333333"))
            requireView().findViewById<TextView>(R.id.tvPriceLowToHight).setTextColor(Color.parseColor("#a0a0a0"))
        } else {
            requireView().findViewById<ImageView>(R.id.imagePrice).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivNumber).visibility = View.INVISIBLE

            requireView().findViewById<TextView>(R.id.tvNumber).setTextColor(Color.parseColor("#a0a0a0"))
            requireView().findViewById<TextView>(R.id.tvPriceLowToHight).setTextColor(Color.parseColor("#333333"))
        }

        requireView().findViewById<ImageView>(R.id.image_close).setOnClickListener { dismiss() }

        // The listener is optional. Without one, the tap only dismisses the dialog.
        requireView().findViewById<TextView>(R.id.tvNumber).setOnClickListener {
            onClickChooseBtnListener?.onClickConfirm("借记卡")
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tvPriceLowToHight).setOnClickListener {
            onClickChooseBtnListener?.onClickConfirm("信用卡")
            dismiss()
        }

    }

    /**
     * Returns this so the call can be chained after getInstance.
     */
    fun setOnClickChooseBtnListener(onClickChooseBtnListener: OnClickChooseBtnListener): CardTypeDialog {
        this.onClickChooseBtnListener = onClickChooseBtnListener

        return this
    }

    /**
     * Both methods have empty default bodies, so an implementer overrides only what it needs. This
     * dialog never calls onClickCancel.
     */
    interface OnClickChooseBtnListener {
        fun onClickConfirm(OrderByRule: String) {}
        fun onClickCancel() {}
    }
}
