/*
 * Shows a confirmation dialog about a deposit, built from balance and amount strings passed in the
 * fragment arguments. getInstance packs both strings into a Bundle, and onCreate reads them back
 * into fields before onViewCreated uses them. onViewCreated chooses its text by whether balance
 * parses above zero, and colours part of it red with spans. Both buttons dismiss the dialog and
 * then notify the listener set through setOnClickChooseBtnListener.
 */
package com.callavio.card.user.guarantee

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog
import com.callavio.card.kt.utils.MyInputFilter

//首次缴纳保证金时提示对话框
class GuaranteeDialog : BaseAppDialog() {
    /**
     * May stay null, in which case the buttons only dismiss the dialog.
     */
    private  var onClickChooseBtnListener: OnClickChooseBtnListener? = null
    private  var balance :String ="0.00"
    private  var amount :String ="0.00"
    interface OnClickChooseBtnListener {
        fun onClickCancel()
        fun onClickConfirm()
    }

    override fun onCreateView(
        inflater: LayoutInflater?,
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ): View? {
        return inflater?.inflate(R.layout.diaglog_guarantee, container, false)
    }

    /**
     * Builds a new dialog rather than configuring this one; the values travel in the arguments so
     * that onCreate can read them back, also after the system recreates the fragment.
     */
    fun getInstance(balance:String,amount:String):GuaranteeDialog{
        var bundle = Bundle()
        var guaranteeDialog = GuaranteeDialog()
        bundle.putSerializable("balance",balance)
        bundle.putSerializable("amount",amount)
        guaranteeDialog.arguments = bundle
        return guaranteeDialog
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the keys written by getInstance; the fields must be filled here, before
        // onViewCreated formats them.
        balance = arguments?.get("balance") as String
        amount =arguments?.get("amount") as String
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each button dismisses first and then calls the listener.
        requireView().findViewById<Button>(R.id.cancel_btn).setOnClickListener {
            dismiss()
            onClickChooseBtnListener?.onClickCancel()
        }
        requireView().findViewById<Button>(R.id.confirm_btn).setOnClickListener {
            dismiss()
            onClickChooseBtnListener?.onClickConfirm()
        }
        if (balance == null){
            balance = "0.00"
        }
        // message222 starts hidden and is shown only in the else branch.
        requireView().findViewById<TextView>(R.id.message222).visibility = View.GONE
        // balance is parsed as a float, so "0.00" or any negative value takes the else branch;
        // text that is not a number makes toFloat throw NumberFormatException.
        if (balance.toFloat() > 0){
            val message:String=  "用户保证金余额应不少于" +MyInputFilter.decimal(amount) +"元人民币"+"\n"
            val spannableString2 = SpannableString( "首次缴纳保证金后将绑定该支付宝账号，后续仅支持该支付宝进行保证金缴纳。用户注销时保证金也将全部转入该支付宝。" )
            // Colours characters 18 through 53 of the fixed notice red, since the span end is
            // exclusive.
            spannableString2.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.red)),
                18,
                54,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // concat joins the plain line and the spanned notice so that the red span survives.
            requireView().findViewById<TextView>(R.id.message).setText(TextUtils.concat(message, spannableString2))
        }else{
            requireView().findViewById<TextView>(R.id.message222).visibility = View.VISIBLE
            val amount2=MyInputFilter.decimal(amount)
            val message222:String=  "首次缴纳保证金为"+amount2+"元人民币，" +"后续用户保证金余额应不少于"+MyInputFilter.decimal(amount)+"元人民币。"
            val spannableString22 = SpannableString( message222 )
            // The span starts at index 8, just after the eight-character prefix, and covers only
            // the formatted amount; for amount2 "100.00" it covers indices 8 to 13.
            if (amount2 != null) {
                spannableString22.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.red)),
                    8,
                    8+amount2.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            requireView().findViewById<TextView>(R.id.message222).setText(spannableString22)
            val spannableString2 = SpannableString( "首次缴纳保证金后将绑定该支付宝账号，后续仅支持该支付宝进行保证金缴纳。用户注销时保证金也将全部转入该支付宝。" )
            spannableString2.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.red)),
                18,
                54,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            requireView().findViewById<TextView>(R.id.message).setText(spannableString2)
        }
    }
    /**
     * Returns this, so the call can be chained after getInstance.
     */
    fun setOnClickChooseBtnListener(onClickChooseBtnListener: OnClickChooseBtnListener?): GuaranteeDialog {
        this.onClickChooseBtnListener = onClickChooseBtnListener
        return this
    }
}
