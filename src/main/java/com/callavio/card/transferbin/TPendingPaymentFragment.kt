/*
 * Shows a paged list of the member's orders requested with the fixed status argument "1", ten per
 * page, and lets the user open an order's detail screen or pay for it. Paying opens a shared
 * PaymentChannelsTool. The chosen channel code either goes to PayUtils, whose callback opens the
 * detail screen, or starts the bank-list or PayPal activity directly. The order id picked for
 * payment is kept in id_2, so onActivityResult can open that order's detail when a result with a
 * "pay_result" extra arrives. Every resume after the first reloads from page 1, and the fragment
 * is an EventBus subscriber only while its view exists.
 */
package com.callavio.card.transferbin

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.callavio.card.R
import com.callavio.card.TPendingPatmentBean
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.base.fragment.BaseRecFragment
import com.callavio.card.kt.weight.PaymentChannelsTool
import com.callavio.card.order.pay.PayPalPayActivity
import com.callavio.card.order.pay.PayUtils
import com.callavio.card.user.bank.FastPayBankListActivity
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util

import io.reactivex.disposables.Disposable

import org.simple.eventbus.EventBus

class TPendingPaymentFragment : BaseRecFragment<TPendingPatmentBean>() {

    /**
     * Built on the first payment request and reused after that; each showPaymentChannelsTool call
     * replaces its click listener.
     */
    var paymentChannelsTool: PaymentChannelsTool? = null
    val pageSize = 10
    /**
     * Id of the order last chosen for payment. It is written only through setId from the channel
     * callback and is read in onActivityResult.
     */
    var id_2: String? = null
        private set
    /**
     * Lazy because requireActivity works only once the fragment is attached; the host must be a
     * BaseActivity or the cast throws.
     */
    val pay: PayUtils by lazy {
        PayUtils(
            requireActivity() as BaseActivity
        )
    }

    val apt by lazy { PendingPaymentAdapter() }
    /**
     * Tells the first onResume apart from later ones.
     */
    var isFirst = true

    companion object {
        fun getInstance(): TPendingPaymentFragment {
            return TPendingPaymentFragment()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.tpending_payment_layout
    }

    fun setId(id_2: String?) {
        this.id_2 = id_2
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister in onDestroyView, so registration follows the view's lifetime
        // rather than the fragment's.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Resets paging so the next load asks for the first page again.
        pageIndex = 1
        // The first resume only clears the flag; every later one, such as coming back from a
        // screen this fragment started, refreshes the list.
        if (isFirst == false) {
            callRefreshView()
        } else {
            isFirst = false
        }
    }

    override fun init() {
        super.init()
        // Replaces the image, text and background of the shared empty-state view for this list.
        view!!.findViewById<ImageView>(R.id.iv_empty)
            .setImageResource(R.mipmap.icon_credit_card)
        view!!.findViewById<TextView>(R.id.tv_empty)
            .setText(getString(R.string.no_items_requiring_payment))
        view!!.findViewById<LinearLayout>(R.id.rl_empty)
            .setBackgroundColor(Color.parseColor("#FFFFFF"))
    }

    override fun getLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(context)
    }

    override fun getRecViewAdapter(): PendingPaymentAdapter {
        return apt
    }

    override fun clickRecItem(position: Int) {
        val data = apt.getItemData(position)
        startActivity(
            Intent(requireActivity(), TransshipmentOrderDetailActivity::class.java).putExtra(
                "id",
                data?._id
            )
        )
    }

    override fun initEvent() {
        super.initEvent()
        apt.setPayItem(object : PendingPaymentAdapter.OnPayItem {
            override fun pay(position: Int) {
                // The row is looked up through getItemData, so a position with no data passes
                // null, and channels 1, 2 and 4 then use an empty order id.
                showPaymentChannelsTool(getItemData(position))
            }
        })
    }

    override fun loadData() {
        BaseLoadMode.get().loadData(
            RetrofitFac.getIData().getOrdersPageListByMemberId(
                "" + Util.getUserIdFromSharedPreferce(requireContext()),
                "1",
                pageIndex,
                pageSize
            ),
            object : BaseLoadListener<MutableList<TPendingPatmentBean>> {
                // Hands the page, possibly null, to the base class's loadSuccess.
                override fun success(data: MutableList<TPendingPatmentBean>?) {
                    loadSuccess(data)
                }

                // The server message is dropped and only the base failure path runs.
                override fun fail(message: String?) {
                    loadFail()
                }

                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
            }
        )
    }

    fun showPaymentChannelsTool(data: TPendingPatmentBean?) {
        if (paymentChannelsTool == null) paymentChannelsTool = PaymentChannelsTool(requireContext())
        paymentChannelsTool?.show()
        // Set again on each call so the callback captures this call's order rather than an earlier
        // one.
        paymentChannelsTool?.setRealImgClickListener(object : PaymentChannelsTool.RealImgClickListener {
            override fun realClick(i: Int?) {
                // Stored before the branch, so onActivityResult knows which order to open
                // whichever channel is picked.
                setId(data?._id)
                // Only codes 1 to 4 act here; a null or any other code does nothing.
                when (i) {
                    // Codes 1 and 2 both call PayUtils.getHttpsGetOrderStateNew with the order id,
                    // or an empty string when it is null, and the trailing lambda opens the order
                    // detail screen.
                    1 -> pay.getHttpsGetOrderStateNew(1, data?._id?: ""
                    ) {
                        startActivity(
                            Intent(this@TPendingPaymentFragment.context, TransshipmentOrderDetailActivity::class.java)
                                .putExtra("id", data?._id?: "")
                        )
                    }

                    2 -> pay.getHttpsGetOrderStateNew(2, data?._id?: ""
                    ) {
                        startActivity(
                            Intent(this@TPendingPaymentFragment.context, TransshipmentOrderDetailActivity::class.java)
                                .putExtra("id", data?._id?: "")
                        )
                    }

                    4 -> {
                        (requireActivity() as BaseActivity).dismissDialogLoad()
                        startActivity(Intent(requireContext(), FastPayBankListActivity::class.java).apply {
                            putExtra("orderId", data?._id?: "")
                            putExtra("type", 3)
                        })
                    }

                    3 -> {
                        (requireActivity() as BaseActivity).dismissDialogLoad()
                        val it = Intent(requireContext(), PayPalPayActivity::class.java)
                        it.putExtras(Bundle())
                        // The PayPal URL comes from HttpUrl.appendUrl, and the order number is
                        // joined with '&', so it is added as one more query parameter.
                        var mUrl = HttpUrl.appendUrl(requireContext(), HttpUrl.HTTP_PAY_PAL)
                        it.putExtra("webUrl", "$mUrl&orderno=${data?._id}")
                        startActivity(it)
                    }
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the presence of a "pay_result" extra is checked, not its value; the detail screen
        // then opens for the order saved in id_2.
        if (data?.extras?.containsKey("pay_result") == true) {
            startActivity(
                Intent(requireActivity(), TransshipmentOrderDetailActivity::class.java).putExtra(
                    "id",
                    id_2
                )
            )
        }
    }


}
