/*
 * Shows a sort dialog for the seller view with three choices: last on time, price low to high and
 * price high to low. getInstance puts the current key and rule into arguments, and onCreate reads
 * them back into fields. onViewCreated highlights one choice with colour #333333 and its icon and
 * dims the others. A tap sends "LastOnTime", "ASC" or "DESC" to the listener and then dismisses.
 */
package com.callavio.card.tcg

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog

class TcgSortForSellerDialog : BaseAppDialog() {
    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null
    /**
     * Overwritten in onCreate by the arguments from getInstance.
     */
    private var OrderByKey: String = "SalesDate"
    private var OrderByRule: String = "OrderByRule"

    override fun onCreateView(
        inflater: LayoutInflater?,
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ): View? {
        return inflater?.inflate(R.layout.dialog_tcg_sort_for_seller, container, false)
    }

    fun getInstance(
        OrderByKey: String,
        OrderByRule:String
    ): TcgSortForSellerDialog {
        val bundle = Bundle()
        bundle.putSerializable("OrderByKey", OrderByKey)
        bundle.putSerializable("OrderByRule",OrderByRule)
        val dialog = TcgSortForSellerDialog()
        dialog.arguments = bundle
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These casts throw if the dialog was created without getInstance's arguments.
        OrderByKey = arguments?.get("OrderByKey") as String
        OrderByRule = arguments?.get("OrderByRule") as String
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.decorView?.setPadding(0,0,0,0)

        // Only LastOnTime is matched by key; every other key is decided by the rule. "ASC"
        // highlights low to high, and any other rule highlights high to low. For example, key
        // "SalesDate" with rule "OrderByRule" ends in the last branch, so some choice is always
        // highlighted.
        if (OrderByKey == "LastOnTime") {
            // Each branch sets all three colours and icons, so exactly one icon is visible.
            requireView().findViewById<TextView>(R.id.tvTime).setTextColor(Color.parseColor("#333333"))
            requireView().findViewById<TextView>(R.id.tvPriceLowToHight).setTextColor(Color.parseColor("#a0a0a0"))
            requireView().findViewById<TextView>(R.id.tvPriceHightToLow).setTextColor(Color.parseColor("#a0a0a0"))
            requireView().findViewById<ImageView>(R.id.image_check).visibility  = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.imagePrice).visibility  = View.INVISIBLE
            requireView().findViewById<ImageView>(R.id.imagePriceHightToLow).visibility  = View.INVISIBLE
        } else if (OrderByRule == "ASC") {
            requireView().findViewById<TextView>(R.id.tvPriceLowToHight).setTextColor(Color.parseColor("#333333"))
            requireView().findViewById<TextView>(R.id.tvPriceHightToLow).setTextColor(Color.parseColor("#a0a0a0"))
            requireView().findViewById<TextView>(R.id.tvTime).setTextColor(Color.parseColor("#a0a0a0"))
            requireView().findViewById<ImageView>(R.id.imagePrice).visibility  = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.imagePriceHightToLow).visibility  = View.INVISIBLE
            requireView().findViewById<ImageView>(R.id.image_check).visibility  = View.INVISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tvPriceHightToLow).setTextColor(Color.parseColor("#333333"))
            requireView().findViewById<TextView>(R.id.tvPriceLowToHight).setTextColor(Color.parseColor("#a0a0a0"))
            requireView().findViewById<TextView>(R.id.tvTime).setTextColor(Color.parseColor("#a0a0a0"))
            requireView().findViewById<ImageView>(R.id.imagePriceHightToLow).visibility  = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.imagePrice).visibility  = View.INVISIBLE
            requireView().findViewById<ImageView>(R.id.image_check).visibility  = View.INVISIBLE
        }

        // Dismisses without a callback.
        requireView().findViewById<ImageView>(R.id.image_close).setOnClickListener {
            dismiss()
        }

        // Sends the key name, while the price options send a rule name; the caller must tell the
        // two kinds apart.
        requireView().findViewById<TextView>(R.id.tvTime).setOnClickListener {
            onClickChooseBtnListener?.onClickConfirm("LastOnTime")
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tvPriceLowToHight).setOnClickListener {
            onClickChooseBtnListener?.onClickConfirm("ASC")
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tvPriceHightToLow).setOnClickListener {
            onClickChooseBtnListener?.onClickConfirm("DESC")
            dismiss()
        }
    }



    /**
     * Returns this for chaining after getInstance.
     */
    fun setOnClickChooseBtnListener(onClickChooseBtnListener: OnClickChooseBtnListener?): TcgSortForSellerDialog {
        this.onClickChooseBtnListener = onClickChooseBtnListener
        return this
    }


    /**
     * Empty default bodies; only onClickConfirm is called from this dialog.
     */
    interface OnClickChooseBtnListener {
        fun onClickCancel(){}
        fun onClickConfirm(OrderByKey:String){}
    }
}
