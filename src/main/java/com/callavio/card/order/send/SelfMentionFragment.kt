/*
 * Submits a code typed into et_courier for an order, choosing one of two requests. The order ID
 * comes from the fragment arguments. A click on the save button is debounced, then checked for an
 * empty code, then shown as a progress dialog. Without a "teamId" argument it sends
 * sendSelfOderCode for the order and, on success, posts OrderListEvent and shows a toast. With one
 * it sends sendSelfDeliveryCode along with the "ProductIds" list. Both success paths set RESULT_OK
 * and finish the host activity, and both failure paths toast the message and close the dialog.
 */
package com.callavio.card.order.send

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.Checkable
import android.widget.EditText
import com.hjq.toast.ToastUtils
import com.callavio.card.R
import com.callavio.card.getLastClickTime
import com.callavio.card.kt.ui.base.fragment.BaseFragment
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.order.bean.OrderListEvent
import com.callavio.card.setLastClickTime
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable
import kotlin.jvm.JvmStatic
import org.simple.eventbus.EventBus

class SelfMentionFragment : BaseFragment() {
    /**
     * Set from the "oderId" argument in both init and initIntent; if that argument is missing,
     * oderId.toString() later yields the text "null".
     */
    var oderId: String? = null
    override fun getLayoutResId(): Int = R.layout.fragment_self_mention

    /**
     * newInstance attaches no arguments, so the caller must supply a Bundle with "oderId", and
     * optionally "teamId" and "ProductIds", before the button is clicked.
     */
    companion object {
        @JvmStatic
        fun newInstance() = SelfMentionFragment()
    }

    override fun init() {
        oderId = arguments?.getString("oderId")
    }

    override fun initIntent() {
        super.initIntent()
        oderId = arguments?.getString("oderId")
    }

    override fun initEvent() {
        super.initEvent()
        requireView().findViewById<Button>(R.id.bt_exp_save)?.let { view ->
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val time = System.currentTimeMillis()
                    // A click counts only if more than 1000 ms have passed since the last recorded
                    // click on this button, so of clicks at 0 and 800 ms only the first runs;
                    // Checkable views bypass the check.
                    if (time - getLastClickTime(view) > 1000 || view is Checkable) {
                        setLastClickTime(view, time)
                        // An empty code field only shows a toast, and no request is made.
                        if (requireView().findViewById<EditText>(R.id.et_courier).text.isNullOrEmpty()){
                            ToastUtils.show(getString(R.string.please_own_pl_input_post_no))
                        }else{
                            // Hides the keyboard and opens the shared progress dialog, which each
                            // fail and success callback below closes through Util.closeDialog.
                            Util.closeSoftKey(activity)
                            Util.showDialog(activity)
                            // A missing or empty "teamId" selects the single-order request; any
                            // other value selects the team delivery request.
                            if (arguments!!.getString("teamId", "").isNullOrEmpty()){
                                BaseLoadMode.get().loadData(
                                    RetrofitFac.iData.sendSelfOderCode(
                                        oderId.toString(),
                                        "" + Util.getUserIdFromSharedPreferce(activity),
                                        requireView().findViewById<EditText>(R.id.et_courier).text.toString()
                                    ),
                                    object : BaseLoadListener<Any> {
                                        override fun fail(message: String?) {
                                            ToastUtils.show(message)
                                            Util.closeDialog()
                                        }

                                        override fun success(data: Any?) {
                                            Util.closeDialog()
                                            EventBus.getDefault().post(OrderListEvent())
                                            // The fragment may be detached when the response
                                            // arrives; the dialog is already closed and the event
                                            // already posted, and only the toast and finish are
                                            // skipped.
                                            val act = activity ?: return
                                            ToastUtils.show(act.getString(R.string.write_off_succeeded))
                                            act.setResult(Activity.RESULT_OK)
                                            act.finish()
                                        }

                                        override fun subDis(d: Disposable?) {
                                        }

                                    }
                                )
                            }else{
                                BaseLoadMode.get().loadData(
                                    RetrofitFac.iData.sendSelfDeliveryCode(
                                        arguments!!.getString("teamId", ""),
                                        "" + Util.getUserIdFromSharedPreferce(activity),
                                        requireView().findViewById<EditText>(R.id.et_courier).text.toString(),
                                        arguments!!.getStringArrayList("ProductIds")!!
                                    ),
                                    object : BaseLoadListener<Any> {
                                        override fun fail(message: String?) {
                                            ToastUtils.show(message)
                                            Util.closeDialog()
                                        }

                                        // Unlike the other branch, this one posts no
                                        // OrderListEvent and shows no toast; it only sets
                                        // RESULT_OK and finishes, and only if the activity is
                                        // still attached.
                                        override fun success(data: Any?) {
                                            Util.closeDialog()
                                            activity?.setResult(Activity.RESULT_OK)
                                            activity?.finish()
                                        }

                                        override fun subDis(d: Disposable?) {
                                        }

                                    }
                                )
                            }
                        }
                        //自提发货请求
                    }
                }
            })
        }
    }
}
