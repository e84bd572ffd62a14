/*
 * Lets the user choose between a fixed option (ivDao) and a typed amount (ivBuy), then reports the
 * choice to a listener. A caller builds the dialog with getInstance, which puts money and name
 * into the arguments that onCreate reads back, and attaches an OnClickChooseBtnListener before
 * showing it. The two image toggles switch which inputs are visible and set isDaoCheck. The right
 * button reads that flag to decide which value and which type code go to onClickConfirm, and the
 * left button only dismisses.
 */
package com.callavio.card.order.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog

class PostDialog: BaseAppDialog() {

    /**
     * Starts false, so a confirm before either toggle is tapped takes the typed-amount path; only
     * the ivBuy and ivDao handlers change it.
     */
    private var isDaoCheck = false

    /**
     * Stays null until setOnClickChooseBtnListener runs; with no listener the confirm button does
     * nothing, because both calls use ?.
     */
    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null

    private var isBuyCheck = true

    private var money = ""


    private var name = ""

    override fun onCreateView(inflater: LayoutInflater?, savedInstanceState: Bundle?, container: ViewGroup?): View? {
        return inflater?.inflate(R.layout.dailog_post_sure_cancel, container, false)
    }

    /**
     * Builds and returns a new PostDialog rather than setting up this one, so the returned dialog
     * is the one to configure and show.
     */
    fun getInstance(money:String,name:String): PostDialog {
        val bundle = Bundle()
        bundle.putString("money", money)
        bundle.putString("name", name)
        val dialog = PostDialog()
        dialog.arguments = bundle
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both keys must be present, since a missing value casts null to String and throws;
        // getInstance always puts both.
        money = this.arguments?.get("money") as String
        name = this.arguments?.get("name") as String
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.tv_right).setOnClickListener {
            // Type 1 sends the buyer-pays text from resources and type 2 sends the typed amount.
            // Confirm does not dismiss the dialog itself.
            if (isDaoCheck) {
                onClickChooseBtnListener?.onClickConfirm(resources.getString(R.string.strings_buyer_pay_for), 1)
            } else {
                // Only an exactly empty field is refused with a toast; any other text, such as "0"
                // or spaces, goes to the listener unchanged.
                if (requireView().findViewById<EditText>(R.id.editText).text.toString() == "") {
                    ToastUtils.showShort("请输入运费金额")
                    return@setOnClickListener
                }
                onClickChooseBtnListener?.onClickConfirm(requireView().findViewById<EditText>(R.id.editText).text.toString(), 2)
            }
        }

        requireView().findViewById<TextView>(R.id.tv_left).setOnClickListener {
            dismiss()
        }

        // ivBuy and ivDao act as a pair of radio buttons: each shows its own inputs, hides the
        // other's, swaps the yes/no icons and keeps isBuyCheck and isDaoCheck opposite.
        requireView().findViewById<ImageView>(R.id.ivBuy).setOnClickListener {
            requireView().findViewById<TextView>(R.id.tvMoneyTag).visibility = View.VISIBLE
            requireView().findViewById<EditText>(R.id.editText).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvDao).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.ivBuy).setImageResource(R.mipmap.ic_change_yes)
            requireView().findViewById<ImageView>(R.id.ivDao).setImageResource(R.mipmap.ic_change_no)
            isBuyCheck = true
            isDaoCheck = false
        }
        requireView().findViewById<ImageView>(R.id.ivDao).setOnClickListener {
            requireView().findViewById<TextView>(R.id.tvMoneyTag).visibility = View.GONE
            requireView().findViewById<EditText>(R.id.editText).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvDao).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivDao).setImageResource(R.mipmap.ic_change_yes)
            requireView().findViewById<ImageView>(R.id.ivBuy).setImageResource(R.mipmap.ic_change_no)
            isBuyCheck = false
            isDaoCheck = true
        }


    }

    /**
     * 设置对话框按钮点击事件监听器
     */
    fun setOnClickChooseBtnListener(onClickChooseBtnListener: OnClickChooseBtnListener?): PostDialog {
        // Returning this lets the setter be chained after getInstance.
        this.onClickChooseBtnListener = onClickChooseBtnListener
        return this
    }

    /**
     * 自定义对话框按钮点击事件监听器
     */
    interface OnClickChooseBtnListener {

        /**
         * 点击取消按钮的回调
         */
        fun onClickCancel()

        /**
         * 点击确认按钮的回调
         */
        fun onClickConfirm(postMoney: String?,type: Int)
    }
}
