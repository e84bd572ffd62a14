/*
 * Shows a dialog listing rarity options from the server and lets the user pick some of them.
 * getInstance packs a token and the already chosen rarity values into arguments, and onCreate
 * unpacks them before onViewCreated needs them. onViewCreated calls GetCommEnum with the token,
 * marks each returned entry whose value is in rarityList as selected, and shows the entries in a
 * flow-layout RecyclerView through TcgRaAdapter. The confirm button hands the adapter's whole list
 * to the listener and dismisses. Reset clears every selection flag in place.
 */
package com.callavio.card.tcg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.coorchice.library.SuperTextView
import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.view.FlowLayoutManager
import io.reactivex.disposables.Disposable
import java.io.Serializable

class TcgRarityDialog : BaseAppDialog() {

    /**
     * Set through setOnClickChooseBtnListener; while it is null, confirm only dismisses the
     * dialog.
     */
    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null
    private var token:String = ""
    /**
     * Late-initialised in onCreate, so it must not be read before onCreate has run.
     */
    private lateinit var rarityList:MutableList<String>

    override fun onCreateView(
        inflater: LayoutInflater?,
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ): View? {
        return inflater?.inflate(R.layout.dailog_tcg, container, false)
    }

    /**
     * Returns a fresh dialog rather than this one. The list must really be Serializable at runtime
     * (an ArrayList, for example), or the cast throws.
     */
    fun getInstance(
        token: String,
        rarityList: List<String>
    ): TcgRarityDialog {
        val bundle = Bundle()
        bundle.putSerializable("token", token)
        bundle.putSerializable("rarityList", rarityList as Serializable)
        val dialog = TcgRarityDialog()
        dialog.arguments = bundle
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments must come from getInstance; if a key is missing, the cast of null to String
        // throws.
        token = arguments?.get("token") as String
        rarityList = arguments?.get("rarityList") as MutableList<String>
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        BaseLoadMode.get().loadData(
            RetrofitFac.iDataTcg.GetCommEnum(token),
            object :
                BaseLoadListener<TcgMainBean> {
                override fun success(data: TcgMainBean?) {
                    // The request can finish after the view is gone, and requireView would then
                    // throw, so the callback returns early.
                    if (this@TcgRarityDialog.view == null) return
                    if (data != null) {
                        data.rarityEnum?.let {
                            // Checks every enum entry against every prior choice. For example,
                            // rarityList ["A"] with enum values "A" and "B" marks only the first
                            // entry, and values with no match stay as the server sent them.
                            for (i in 0  until it.size) {
                                for (j in 0 until rarityList.size) {
                                    if (rarityList[j] == it[i].value) {
                                        it[i].isSelect = true
                                    }
                                }
                            }
                            // The layout manager is attached before the adapter so the list is
                            // laid out in flow rows.
                            requireView().findViewById<RecyclerView>(R.id.flowOrderStatus).layoutManager =
                                FlowLayoutManager()
                            val ra = TcgRaAdapter(R.layout.tagflow_tv_context,it)
                            requireView().findViewById<RecyclerView>(R.id.flowOrderStatus).adapter = ra
                        }
                        // Confirm passes the complete list, unselected entries included; the
                        // isSelect flags carry the user's choice.
                        requireView().findViewById<SuperTextView>(R.id.tvGoSearch).setOnClickListener {
                            // With no rarityEnum no adapter was set, and the cast below would
                            // fail, so the listener is skipped and the dialog just closes.
                            if (data.rarityEnum != null) {
                                onClickChooseBtnListener?.apply {
                                    val row = requireView().findViewById<RecyclerView>(R.id.flowOrderStatus).adapter as TcgRaAdapter
                                    val rowData = row.data
                                    onClickConfirm(rowData)
                                }
                            }
                            dismiss()
                        }
                    }
                    // Reset is wired even when data is null; it then does nothing, as no adapter
                    // was set.
                    requireView().findViewById<TextView>(R.id.tvReset).setOnClickListener {
                        // A safe cast: if there is no adapter, the click ends here.
                        val row = requireView().findViewById<RecyclerView>(R.id.flowOrderStatus).adapter as? TcgRaAdapter ?: return@setOnClickListener
                        val rowData = row.data
                        // Clears the flags on the same objects the adapter shows, then redraws
                        // them; nothing is reported to the listener until confirm is pressed.
                        rowData.forEach {
                            it.isSelect = false
                            val row = requireView().findViewById<RecyclerView>(R.id.flowOrderStatus).adapter as TcgRaAdapter
                            row.notifyDataSetChanged()
                        }
                    }
                }

                // The Disposable is not kept, so closing the dialog does not cancel the request;
                // the view check in success covers a late reply.
                override fun subDis(d: Disposable?) {

                }

                // Load failures are reported to the user; the list stays empty.
                override fun fail(message: String?) {
                    context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
                }
            },
        )

        // Close dismisses without calling either listener method.
        requireView().findViewById<ImageView>(R.id.icClose).setOnClickListener {
            dismiss()
        }

    }

    /**
     * Returns this so the call can be chained after getInstance.
     */
    fun setOnClickChooseBtnListener(onClickChooseBtnListener: OnClickChooseBtnListener?): TcgRarityDialog {
        this.onClickChooseBtnListener = onClickChooseBtnListener
        return this
    }


    /**
     * Both methods have empty defaults, so an implementer overrides only what it needs; this class
     * calls only onClickConfirm.
     */
    interface OnClickChooseBtnListener {
        fun onClickCancel(){}
        fun onClickConfirm(data: List<ChildrenDTOBean>){}
    }


}
