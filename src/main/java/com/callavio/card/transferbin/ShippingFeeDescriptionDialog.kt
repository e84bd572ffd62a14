/*
 * Shows a dialog fragment that lists shipping fees for one member source. A new instance is made
 * through getInstance, which puts the source into the arguments. onCreate reads it back before
 * onViewCreated wires the close icon and starts the request. On success, an entry built from two
 * string resources is put in front of the returned list, and the list is shown through an
 * SFDAdapter. The request's Disposable is kept so that onDestroyView can dispose it.
 */
package com.callavio.card.transferbin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.callavio.card.R
import com.callavio.card.Sfd
import com.callavio.card.base.BaseAppDialog
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.weight.MaxHeightRecyclerView
import io.reactivex.disposables.Disposable

class ShippingFeeDescriptionDialog : BaseAppDialog() {
    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null
    /**
     * Set from subDis when the request subscribes, and cleared in onDestroyView.
     */
    private var feeDisposable: Disposable? = null

    interface OnClickChooseBtnListener {
        fun onClickCancel()
        fun onClickConfirm()
    }

    override fun onCreateView(
        inflater: LayoutInflater?,
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ): View? {
        return inflater?.inflate(R.layout.shipping_fee_description, container, false)
    }

    /**
     * Builds a new dialog rather than configuring this one, so calling it on an existing instance
     * leaves that instance unchanged.
     */
    fun getInstance(MemberSource: String): ShippingFeeDescriptionDialog {
        val Bundle = Bundle()
        val dialog = ShippingFeeDescriptionDialog()
        Bundle.putString("MemberSource", MemberSource)
        dialog.arguments = Bundle
        return dialog
    }

    /**
     * This default is overwritten in onCreate, which runs before getData reads the value in
     * onViewCreated.
     */
    private var MemberSource: String = "US"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast needs the "MemberSource" argument to be present, so the dialog must be created
        // through getInstance.
        MemberSource = arguments?.get("MemberSource") as String
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.tv_left).setOnClickListener {
            dismiss()
        }
        getData()
    }

    override fun onDestroyView() {
        // Disposing here keeps a pending response from arriving after the view is gone. The field
        // is then nulled so a later view does not dispose a stale subscription.
        feeDisposable?.dispose()
        feeDisposable = null
        super.onDestroyView()
    }

    private fun getData() {
        // Requests the fee list for MemberSource together with the fixed extra arguments shown.
        // The response goes to the listener below.
        BaseLoadMode.get()
            .loadData(RetrofitFac.iData.GetPageList(MemberSource, "CN",1,999),
                object : BaseLoadListener<MutableList<Sfd>> {
                    override fun success(data: MutableList<Sfd>?) {
                        // Reading resources on a fragment that is no longer added throws, so in
                        // that case the response is dropped.
                        if (!isAdded) return
                        // The entry inserted at index 0 becomes the list's first row and carries
                        // two string resources. If data is null, the insert is skipped and the
                        // adapter gets null.
                        data?.add(0, Sfd("","","", resources.getString(R.string.strings_weightaa), resources.getString(R.string.string_dsfdsf)))
                        // the dialog may already be closed when the response arrives
                        view?.findViewById<MaxHeightRecyclerView?>(R.id.rv)?.adapter = SFDAdapter(R.layout.item_sfd, data)
                    }

                    // A failed request leaves the list empty and shows nothing.
                    override fun fail(message: String?) {}
                    override fun subDis(d: Disposable?) {
                        feeDisposable = d
                    }
                }
            )
    }

    companion object {
        /**
         * Static entry point. The returned dialog carries MemberSource in its arguments for
         * onCreate to read.
         */
        fun getInstance(MemberSource: String): ShippingFeeDescriptionDialog {
            val Bundle = Bundle()
            val dialog = ShippingFeeDescriptionDialog()
            Bundle.putString("MemberSource", MemberSource)
            dialog.arguments = Bundle
            return dialog
        }
    }

    /**
     * Returns this so the call can be chained after getInstance.
     */
    fun setOnClickChooseBtnListener(onClickChooseBtnListener: OnClickChooseBtnListener?): ShippingFeeDescriptionDialog {
        this.onClickChooseBtnListener = onClickChooseBtnListener
        return this
    }
}
