/*
 * Shows a sort dialog with three choices: collection number, price low to high and price high to
 * low. getInstance stores the current sort key and rule in arguments, and onCreate copies them
 * into fields before onViewCreated reads them. onViewCreated decides which choice to highlight,
 * with colour #333333 and its icon, and dims the others with #a0a0a0. Tapping a choice sends one
 * string to the listener, "CollectionNumber", "ASC" or "DESC", and dismisses. Key and rule are
 * merged into that one value, so the caller must map it back.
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

class TcgSortDialog : BaseAppDialog() {
    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null
    /**
     * The defaults on these two fields are replaced in onCreate by the argument values.
     */
    private var OrderByKey: String = "SalesDate"
    private var OrderByRule: String = "OrderByRule"

    override fun onCreateView(
        inflater: LayoutInflater?,
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ): View? {
        return inflater?.inflate(R.layout.dialog_tcg_sort, container, false)
    }

    /**
     * Creates a new dialog carrying both values as arguments; the receiver instance itself is not
     * changed.
     */
    fun getInstance(
        OrderByKey: String,
        OrderByRule:String
    ): TcgSortDialog {
        val bundle = Bundle()
        bundle.putSerializable("OrderByKey", OrderByKey)
        bundle.putSerializable("OrderByRule",OrderByRule)

        val dialog = TcgSortDialog()
        dialog.arguments = bundle
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both arguments must be present; a missing key makes the cast to String throw.
        OrderByKey = arguments?.get("OrderByKey") as String
        OrderByRule = arguments?.get("OrderByRule") as String
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.decorView?.setPadding(0,0,0,0)

        // The key is checked before the rule. SalesDate or LastOnTime highlights nothing, and
        // CollectionNumber highlights the number row. Any other key falls through to the rule:
        // "ASC" highlights low to high, and anything else highlights high to low. For example, key
        // "Price" with rule "ASC" takes the third branch, and key "Price" with rule "DESC" takes
        // the last.
        if (OrderByKey == "SalesDate" || OrderByKey == "LastOnTime") {
            requireView().findViewById<TextView>(R.id.tvPriceLowToHight).setTextColor(Color.parseColor("#a0a0a0"))
            requireView().findViewById<TextView>(R.id.tvPriceHightToLow).setTextColor(Color.parseColor("#a0a0a0"))
            requireView().findViewById<TextView>(R.id.tvNumber).setTextColor(Color.parseColor("#a0a0a0"))
            requireView().findViewById<ImageView>(R.id.imagePrice).visibility  = View.INVISIBLE
            requireView().findViewById<ImageView>(R.id.ivNumber).visibility  = View.INVISIBLE
            requireView().findViewById<ImageView>(R.id.imagePriceHightToLow).visibility  = View.INVISIBLE
        } else if (OrderByKey == "CollectionNumber") {
            // Every branch sets all three text colours and all three icons, so no highlight from
            // an earlier state carries over.
            requireView().findViewById<TextView>(R.id.tvNumber).setTextColor(Color.parseColor("#333333"))
            requireView().findViewById<TextView>(R.id.tvPriceLowToHight).setTextColor(Color.parseColor("#a0a0a0"))
            requireView().findViewById<TextView>(R.id.tvPriceHightToLow).setTextColor(Color.parseColor("#a0a0a0"))
            requireView().findViewById<ImageView>(R.id.ivNumber).visibility  = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.imagePrice).visibility  = View.INVISIBLE
            requireView().findViewById<ImageView>(R.id.imagePriceHightToLow).visibility  = View.INVISIBLE
        } else if (OrderByRule == "ASC") {
            requireView().findViewById<TextView>(R.id.tvPriceLowToHight).setTextColor(Color.parseColor("#333333"))
            requireView().findViewById<TextView>(R.id.tvPriceHightToLow).setTextColor(Color.parseColor("#a0a0a0"))
            requireView().findViewById<TextView>(R.id.tvNumber).setTextColor(Color.parseColor("#a0a0a0"))
            requireView().findViewById<ImageView>(R.id.imagePrice).visibility  = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivNumber).visibility  = View.INVISIBLE
            requireView().findViewById<ImageView>(R.id.imagePriceHightToLow).visibility  = View.INVISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tvPriceHightToLow).setTextColor(Color.parseColor("#333333"))
            requireView().findViewById<TextView>(R.id.tvPriceLowToHight).setTextColor(Color.parseColor("#a0a0a0"))
            requireView().findViewById<TextView>(R.id.tvNumber).setTextColor(Color.parseColor("#a0a0a0"))
            requireView().findViewById<ImageView>(R.id.imagePriceHightToLow).visibility  = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivNumber).visibility  = View.INVISIBLE
            requireView().findViewById<ImageView>(R.id.imagePrice).visibility  = View.INVISIBLE
        }

        // Closing reports nothing to the listener; the caller keeps its current sort.
        requireView().findViewById<ImageView>(R.id.image_close).setOnClickListener {
            dismiss()
        }

        // The callback gets only the key name here, while the two price options below send rule
        // names, so the caller decides how each string applies.
        requireView().findViewById<TextView>(R.id.tvNumber).setOnClickListener {
            onClickChooseBtnListener?.onClickConfirm("CollectionNumber")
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
     * Stores the listener and returns this, so it can be chained after getInstance.
     */
    fun setOnClickChooseBtnListener(onClickChooseBtnListener: OnClickChooseBtnListener?): TcgSortDialog {
        this.onClickChooseBtnListener = onClickChooseBtnListener
        return this
    }


    /**
     * The methods have empty defaults; this dialog never calls onClickCancel.
     */
    interface OnClickChooseBtnListener {
        fun onClickCancel(){}
        fun onClickConfirm(OrderByKey:String){}
    }
}
