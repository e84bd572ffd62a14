/*
 * A dialog with share, report, blacklist and cancel actions for a user. The blacklist flag travels
 * in the arguments bundle built by getInstance and is read in onCreate. onViewCreated then uses it
 * to pick the tvBlack label and wires each row's click. Share, report and blacklist clicks are
 * forwarded to the listener set through setOnClickChooseBtnListener, so without a listener they do
 * nothing; cancel always dismisses.
 */
package com.callavio.card.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog
import com.callavio.card.order.bean.NewOrderCardListBean

class UserInfoMoreDialog : BaseAppDialog() {
    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null
    lateinit var list :List<String>
    lateinit var cardInfoBean: NewOrderCardListBean
    private var IsInBlacklist: Boolean = false

    /**
     * This is an instance method that builds and returns a separate new dialog, so the listener
     * must be set on the returned object, for example
     * getInstance(true).setOnClickChooseBtnListener(listener).
     */
    public fun getInstance(IsInBlacklist :Boolean):UserInfoMoreDialog {
        val args = Bundle()
        args.putBoolean("IsInBlacklist",IsInBlacklist)
        var dialog = UserInfoMoreDialog()
        dialog.arguments = args
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog must be built through getInstance: without arguments the cast of a null value
        // to Boolean throws.
        IsInBlacklist = arguments?.get("IsInBlacklist") as Boolean
    }

    override fun onCreateView(
        inflater: LayoutInflater?,
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ): View? {
        return inflater?.inflate(R.layout.dialog_user_info_more, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An already blacklisted user is offered un_back; otherwise the label reads add_back.
        if (IsInBlacklist) {
            getView()?.findViewById<TextView>(R.id.tvBlack)!!.text = getString(R.string.un_back)
        } else {
            getView()?.findViewById<TextView>(R.id.tvBlack)!!.text = getString(R.string.add_back)
        }
        getView()?.findViewById<TextView>(R.id.tvShare)!!.setOnClickListener {
            // Share reports itself to the listener as position 0.
            onClickChooseBtnListener?.onClickConfirm(0)
        }
        getView()?.findViewById<TextView>(R.id.tvReport)!!.setOnClickListener {
            onClickChooseBtnListener?.report()
        }
        getView()?.findViewById<TextView>(R.id.tvBlack)!!.setOnClickListener {
            onClickChooseBtnListener?.addBlack()
        }
        getView()?.findViewById<TextView>(R.id.tvChanel)!!.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Returns the same dialog so the call can be chained after getInstance.
     */
    fun setOnClickChooseBtnListener(onClickChooseBtnListener: OnClickChooseBtnListener?): UserInfoMoreDialog {
        this.onClickChooseBtnListener = onClickChooseBtnListener
        return this
    }

    interface OnClickChooseBtnListener {
        fun onClickConfirm(position: Int)
        fun onClickCancel()
        fun report()
        fun addBlack()
    }
}
