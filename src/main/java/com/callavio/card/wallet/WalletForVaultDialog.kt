/*
 * Shows a two-button dialog whose right button asks the server for the current user's wallet state
 * and, based on the reply, opens one of several web pages in a new activity. onViewCreated wires
 * the buttons, checkWalletStatus sends the GetSeller request through BaseLoadMode, and the
 * anonymous listener handles success or failure. The listener's subDis hands the request's
 * Disposable to the dialog, which disposes it in onDestroyView. Both result callbacks check
 * isAdded first, because a reply can arrive after the dialog has left the screen.
 */
package com.callavio.card.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.hjq.toast.ToastUtils
import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util

import io.reactivex.disposables.Disposable

class WalletForVaultDialog : BaseAppDialog() {
    override fun onCreateView(
        inflater: LayoutInflater?,
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ): View? {
        // Inflates without attaching (false); the container is passed only so the root's layout
        // params are resolved against it.
        return inflater?.inflate(R.layout.dailog_wallet_for_vault, container, false)
    }

    /**
     * Builds a separate new dialog with taskHow in its arguments and returns it; the instance it
     * is called on is not changed.
     */
    fun getInstance(taskHow: String): WalletForVaultDialog {
        val args = Bundle()
        args.putString("taskHow", taskHow)
        val fragment = WalletForVaultDialog()
        fragment.arguments = args
        return fragment
    }

    private var taskHow: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads back the value that getInstance placed in the arguments; since fragment arguments
        // are kept across recreation, it survives a configuration change.
        taskHow = arguments?.get("taskHow") as String
    }

    /**
     * Set by subDis when the request subscribes and released in onDestroyView.
     */
    private var disposable: Disposable? = null
    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing cancels the subscription of a request still in flight, so its callbacks are
        // not delivered to a view that is gone.
        disposable?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the right button talks to the server; the left one just closes the dialog.
        requireView().findViewById<TextView>(R.id.tv_right).setOnClickListener { checkWalletStatus() }
        requireView().findViewById<TextView>(R.id.tv_left).setOnClickListener {
            this@WalletForVaultDialog.dismiss()
        }
    }

    private fun checkWalletStatus() {
        // Context is null once the fragment is detached; in that case no request is sent.
        val mContext = context ?: return
        // The user id is turned into a string by prefixing "" and is sent with the stored login
        // token.
        BaseLoadMode.get().loadData(
            RetrofitFac.getIData().GetSeller("" + Util.getUserIdFromSharedPreferce(mContext), Util.getUserInfo(mContext).Token),
            object:BaseLoadListener<WalletInfoBean>{
                override fun success(data: WalletInfoBean?) {
                    // Guards startActivity and dismiss, which need the fragment to still be
                    // attached.
                    if(!isAdded) return
                    if (data != null) {
                        // Statuses 1 and -2 only show a short toast and return, so the dialog
                        // stays open and the dismiss at the end is skipped.
                        if (data.adapayStatus == 1 || data.adapayStatus == -2) {
                            com.blankj.utilcode.util.ToastUtils.showShort("电子账户审核中")
                            return
                        } else if (data.adapayStatus == 3 && data.isUploaded == 1) {
                            val intent = Intent(mContext, OpenWalletWebActivity::class.java) //打开电子钱包
                            intent.putExtra("from", "vaultMain")
                            val url = String.format(HttpUrl.HTTP_URL_aaaa, Util.getUserIdFromSharedPreferce(mContext), Util.getUserInfo(mContext).Token)
                            intent.putExtra("webUrl", url)
                            startActivity(intent)
                        } else if (data.isUploaded == 1 && (data.adapayStatus == -3 || data.adapayStatus == -4 || data.adapayStatus == -5)) {
                            val intent = Intent(mContext, OpenWalletWebActivity::class.java) //打开电子钱包
                            intent.putExtra("from", "vaultMain")
                            val url = String.format(HttpUrl.HTTP_URL_aaaa, Util.getUserIdFromSharedPreferce(mContext), Util.getUserInfo(mContext).Token)
                            intent.putExtra("webUrl", url)
                            startActivity(intent)
                        } else if (data.adapayStatus == -7) {
                            val intent =
                                Intent(mContext, ChangeBankWebActivity::class.java)
                            val s =
                                String.format(HttpUrl.VERIFY_URL_CHANGE_BANK, Util.getUserInfo(mContext).id, Util.getUserInfo(mContext).Token)
                            intent.putExtra("webUrl", s)
                            startActivity(intent)
                        } else {
                            val intent = Intent(mContext, OpenWalletWebActivity::class.java)
                            intent.putExtra("from", "vaultMain")
                            val s = String.format(HttpUrl.VERIFY_URL, Util.getUserInfo(mContext).id, Util.getUserInfo(mContext).Token)
                            intent.putExtra("webUrl", s)
                            startActivity(intent)
                        }
                    } else { //后台未创建此用户钱包
                        // Builds the same VERIFY_URL page and extras as the final else branch
                        // above.
                        val intent = Intent(mContext, OpenWalletWebActivity::class.java)
                        var s = String.format(
                            HttpUrl.VERIFY_URL,
                            Util.getUserInfo(mContext).id,
                            Util.getUserInfo(mContext).Token
                        )
                        intent.putExtra("from", "vaultMain")
                        intent.putExtra("webUrl", s)
                        startActivity(intent)
                    }

                    // Reached by every path except the status 1 / -2 toast; in each case an
                    // activity has just been started.
                    dismiss()
                }

                override fun fail(msg: String?) {
                    if(!isAdded) return
                    // On failure the message is shown and the dialog stays open, so the user can
                    // press the button again.
                    ToastUtils.show(msg)
                }

                override fun subDis(dis: Disposable?) {
                    // Keeps the subscription so onDestroyView can cancel it.
                    disposable = dis
                }
            }
        )
    }

    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null
    /**
     * Returns this so the call can be chained.
     */
    fun setOnClickChooseBtnListener(onClickChooseBtnListener: OnClickChooseBtnListener?):WalletForVaultDialog{
        this.onClickChooseBtnListener = onClickChooseBtnListener
        return this
    }

    interface OnClickChooseBtnListener {
        fun onClickConfirm()

        fun onClickCancel()
    }
}
