/*
 * Gate that runs a caller's action only when the server reports no unpaid freight total for a
 * given vault. check posts the member id and vault id, and while that request is in flight a
 * second check for the same context is dropped. A positive total shows a confirm dialog whose
 * positive button opens VaultFreightBillActivity for that vault. A zero or missing total, or a
 * failed request, runs onContinue. Each UI step rechecks that an Activity context is still alive,
 * because it runs after the asynchronous reply.
 */
package com.callavio.card.kt.weight

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.user.vault.VaultFreightBillActivity
import com.callavio.card.user.vault.VaultUnpaidFreightBean
import com.callavio.card.util.CustomDialog
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable
import java.util.WeakHashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Vault 仓到付运费校验工具。
 */
object VaultUnpaidFreightGuard {

    private const val UNPAID_MESSAGE = "您有未支付的 Vault 仓到付运费，请在支付后继续操作。"

    /**
     * 防重复检查标记：相同 context 正在检查时跳过，避免请求并发。
     */
    private val checkingContexts = WeakHashMap<Context, Boolean>()

    /**
     * 检查当前用户是否存在未支付到付运费。
     *
     * @param context 调用 Activity
     * @param vaultId 可选的 Vault ID，用于跳转到付运费账单页时指定具体仓
     * @param onContinue 校验通过后的回调
     */
    fun check(context: Context?, vaultId: String?, onContinue: () -> Unit) {
        // Without a context or a vault id there is nothing to check, so the action runs at once; a
        // vaultId of "  " passes straight through.
        if (context == null || vaultId.isNullOrBlank()) {
            onContinue()
            return
        }

        // A finishing or destroyed Activity gets neither a request nor onContinue, so the call is
        // silently dropped.
        if (context is Activity && (context.isFinishing || context.isDestroyed)) {
            return
        }

        // The dropped duplicate's own onContinue never runs; only the first caller's callback can
        // fire.
        if (checkingContexts[context] == true) {
            return
        }
        checkingContexts[context] = true

        // The same map is signed for the first argument and serialized as the JSON body, so both
        // carry identical MemberId and VaultId values.
        val params = mutableMapOf<String, Any>(
            "MemberId" to Util.getUserIdFromSharedPreferce(context).toString(),
            "VaultId" to vaultId
        )
        val jsonObj = Gson().toJson(params)
        val requestBody = jsonObj.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        BaseLoadMode.get().loadData(
            RetrofitFac.iData.GetAdvanceFreightUnpaidTotal(
                Util.signMapToJsonObj(params),
                requestBody
            ),
            object : BaseLoadListener<VaultUnpaidFreightBean> {
                override fun success(data: VaultUnpaidFreightBean?) {
                    // The flag is cleared before branching, so a later check for this context can
                    // run whatever the outcome.
                    checkingContexts.remove(context)
                    // A null bean or null total counts as 0.0. A total of 12.5 opens the dialog
                    // and withholds onContinue, while 0.0 continues.
                    val unpaidTotal = data?.unpaidTotal ?: 0.0
                    if (unpaidTotal > 0) {
                        showUnpaidDialog(context, vaultId)
                    } else {
                        onContinue()
                    }
                }

                override fun fail(errMsg: String?) {
                    // 接口异常时直接放行
                    checkingContexts.remove(context)
                    onContinue()
                }

                override fun subDis(d: Disposable) {
                }
            }
        )
    }

    private fun showUnpaidDialog(context: Context, vaultId: String) {
        if (context is Activity && (context.isFinishing || context.isDestroyed)) {
            return
        }

        CustomDialog.Builder(context)
            .setTitle("提示")
            .setMessage(UNPAID_MESSAGE)
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton("去支付") { dialog, _ ->
                dialog.dismiss()
                // Neither dialog button runs onContinue, so after paying, the action has to be
                // started again.
                openFreightBillActivity(context, vaultId)
            }
            .create()
            .show()
    }

    private fun openFreightBillActivity(context: Context, vaultId: String) {
        if (context is Activity && (context.isFinishing || context.isDestroyed)) {
            return
        }

        val intent = Intent(context, VaultFreightBillActivity::class.java)
        intent.putExtra("VaultId", vaultId)
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK on Android.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
