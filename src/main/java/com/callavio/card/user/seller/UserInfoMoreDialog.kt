/*
 * Shows a dialog of actions on a user's profile: share, report, a blacklist toggle, a merchant
 * qualification link and cancel. A caller builds it through getInstance, which packs three flags
 * into the fragment arguments. onCreate reads the flags back, and onViewCreated uses them to
 * decide which rows show and what the blacklist row says. Each action row calls the registered
 * listener and then closes the dialog.
 */
package com.callavio.card.user.seller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog
import com.callavio.card.order.bean.NewOrderCardListBean

class UserInfoMoreDialog : BaseAppDialog() {

    /**
     * Set to true when the viewed user is already blacklisted. It switches the blacklist row's
     * text between the un_back and add_back strings.
     */
    private var IsInBlacklist: Boolean = false
    /**
     * When true, the report and blacklist rows are hidden and get no click handlers.
     */
    private var isMySelf: Boolean = false
    private var isUser: String =  "-1"// "1"-个人商户， "0"-企业商户， 其他-不显示资质入口
    lateinit var list: List<String>
    lateinit var cardInfoBean: NewOrderCardListBean

    /**
     * Returns a new dialog rather than configuring this one. The flags live in the arguments
     * Bundle, so the fragment framework can restore them when it re-creates the dialog.
     */
    fun getInstance(IsInBlacklist: Boolean, isMySelf: Boolean, isUser: String): UserInfoMoreDialog {
        val args = Bundle()
        args.putBoolean("IsInBlacklist", IsInBlacklist)
        args.putBoolean("isMySelf", isMySelf)
        args.putString("isUser", isUser)
        val fragment = UserInfoMoreDialog()
        fragment.arguments = args
        return fragment
    }

    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must hold all three keys, as getInstance stores them. A missing Bundle or
        // key yields null, and the non-null casts then throw.
        IsInBlacklist = arguments?.get("IsInBlacklist") as Boolean
        isMySelf = arguments?.get("isMySelf") as Boolean
        isUser = arguments?.get("isUser") as String
    }
    override fun onCreateView(
        inflater: LayoutInflater?,
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view itself.
        return inflater?.inflate(R.layout.dialog_user_info_more, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isMySelf) {
            getView()!!.findViewById<TextView>(R.id.tvReport).visibility = View.GONE
            getView()!!.findViewById<TextView>(R.id.tvBlack).visibility = View.GONE

        } else {

            getView()!!.findViewById<TextView>(R.id.tvReport).visibility = View.VISIBLE
            getView()!!.findViewById<TextView>(R.id.tvBlack).visibility = View.VISIBLE
            if (IsInBlacklist) {
                getView()!!.findViewById<TextView>(R.id.tvBlack).text = getString(R.string.un_back)
            } else {
                getView()!!.findViewById<TextView>(R.id.tvBlack).text = getString(R.string.add_back)
            }
            // Each action calls the listener only if one is set, then dismisses. With no listener,
            // a tap just closes the dialog.
            getView()!!.findViewById<TextView>(R.id.tvReport).setOnClickListener {
                onClickChooseBtnListener?.report()
                dismiss()
            }
            getView()!!.findViewById<TextView>(R.id.tvBlack).setOnClickListener {
                onClickChooseBtnListener?.addBlack()
                dismiss()
            }
        }

        // The qualification row gets its click handler in every case, but a row set to GONE cannot
        // be tapped, so onGoWeb fires only for "1" or "0".
        if(isUser == "1")
        {
            getView()!!.findViewById<TextView>(R.id.tvQiOrUse).visibility = View.VISIBLE
            getView()!!.findViewById<TextView>(R.id.tvQiOrUse).text="个人商户资质"
        }
        else if(isUser == "0")
        {
            getView()!!.findViewById<TextView>(R.id.tvQiOrUse).visibility = View.VISIBLE
            getView()!!.findViewById<TextView>(R.id.tvQiOrUse).text="企业商户资质"
        }
        else
        {
            getView()!!.findViewById<TextView>(R.id.tvQiOrUse).visibility = View.GONE
        }
        getView()!!.findViewById<TextView>(R.id.tvQiOrUse).setOnClickListener {
            onClickChooseBtnListener?.onGoWeb()
            dismiss()
        }
        getView()!!.findViewById<TextView>(R.id.tvShare).setOnClickListener {
            // Share always passes position 0 to onClickConfirm.
            onClickChooseBtnListener?.onClickConfirm(0)
            dismiss()
        }
        getView()!!.findViewById<TextView>(R.id.tvChanel).setOnClickListener {
            dismiss()
        }
 }

    /**
     * Returns this so the call can chain onto getInstance before the dialog is shown.
     */
    fun setOnClickChooseBtnListener(onClickChooseBtnListener: OnClickChooseBtnListener?): UserInfoMoreDialog {
        this.onClickChooseBtnListener = onClickChooseBtnListener
        return this
    }

    interface OnClickChooseBtnListener {
        fun onClickConfirm(position: Int)
        fun onClickCancel()
        fun report()
        fun  addBlack()
        fun  onGoWeb()
    }

}
