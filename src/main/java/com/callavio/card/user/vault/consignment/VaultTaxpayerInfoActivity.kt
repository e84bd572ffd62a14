/*
 * Collects a taxpayer's name and ID number, checks them locally, runs face verification, and
 * returns RESULT_OK only when the server confirms success. A submit passes through
 * submitTaxpayerInfo, an optional camera-permission round trip, createFaceVerification (the server
 * issues a certifyId), startFaceVerification (SDK face capture) and queryFaceVerificationResult
 * (the server's verdict). isSubmitting, changed only through setSubmitting, locks the inputs and
 * button for the whole chain. Every failure branch clears it and shows the error banner, which the
 * next edit hides.
 */
package com.callavio.card.user.vault.consignment

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.alipay.mobile.android.verify.sdk.MPVerifyService
import com.alipay.mobile.android.verify.sdk.ServiceFactory
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback
import com.alipay.mobile.android.verify.sdk.interfaces.IService
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.callavio.card.BaseActivity
import com.callavio.card.R
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.util.Util
import com.callavio.card.wallet.WalletInfoBean

import io.reactivex.disposables.Disposable

import java.util.Locale

class VaultTaxpayerInfoActivity : BaseActivity() {
    /**
     * Built once in onCreate; startFaceVerification treats null as an initialization failure.
     */
    private var verifyService: IService? = null

    private lateinit var etName: EditText
    private lateinit var etIdCard: EditText
    private lateinit var btnConfirm: Button
    private lateinit var llError: View
    private lateinit var tvErrorMessage: TextView
    /**
     * True from createFaceVerification until a failure branch resets it; on success the activity
     * finishes while it is still true.
     */
    private var isSubmitting = false
    /**
     * Holds the ID number while the camera-permission dialog is open; onRequestPermissionsResult
     * takes it and clears it.
     */
    private var pendingIdCard: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks privacy consent before ServiceFactory builds the verify service two lines below.
        MPVerifyService.markUserAgreedPrivacyPolicy(applicationContext)
        setContentView(R.layout.activity_vault_taxpayer_info)
        verifyService = ServiceFactory.create(this).build()

        initViews()
    }

    override fun getActivitySimpleName(): String = "VaultTaxpayerInfoActivity"

    private fun initViews() {
        etName = findViewById(R.id.etTaxpayerName)
        etIdCard = findViewById(R.id.etTaxpayerIdCard)
        btnConfirm = findViewById(R.id.btnTaxpayerConfirm)
        llError = findViewById(R.id.llTaxpayerError)
        tvErrorMessage = findViewById(R.id.tvTaxpayerErrorMessage)

        findViewById<TitleBar>(com.customer.R.id.titleBar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                finish()
            }

            override fun onTitleClick(v: View) {}
            override fun onRightClick(v: View) {}
        })

        val inputWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit in either field hides a shown error, so a message refers to the last
                // submitted input.
                if (llError.visibility == View.VISIBLE) {
                    llError.visibility = View.GONE
                }
                updateConfirmButtonState()
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        etName.addTextChangedListener(inputWatcher)
        etIdCard.addTextChangedListener(inputWatcher)

        btnConfirm.setOnClickListener {
            submitTaxpayerInfo()
        }

        updateConfirmButtonState()
    }

    private fun updateConfirmButtonState() {
        // Enabled only while nothing is in flight and both fields have non-whitespace text; a name
        // of three spaces keeps it disabled.
        val enabled = !isSubmitting &&
            etName.text.toString().trim().isNotEmpty() &&
            etIdCard.text.toString().trim().isNotEmpty()

        btnConfirm.isEnabled = enabled
        btnConfirm.setBackgroundResource(
            if (enabled) {
                R.drawable.bg_vault_taxpayer_confirm_enabled
            } else {
                R.drawable.bg_vault_taxpayer_confirm_disabled
            }
        )
        btnConfirm.setTextColor(
            resources.getColor(if (enabled) R.color.white else R.color.c_A0A0A0)
        )
    }

    private fun submitTaxpayerInfo() {
        val realName = etName.text.toString().trim()
        // Uppercasing lets a lowercase check letter x pass ID_CARD_REGEX. Writing it back fires
        // the watcher, which hides the banner before validation runs, so an error shown below
        // stays visible.
        val idCard = etIdCard.text.toString().trim().uppercase(Locale.ROOT)
        etIdCard.setText(idCard)
        etIdCard.setSelection(idCard.length)

        if (realName.isEmpty()) {
            showError("请输入姓名")
            return
        }

        // A digit or whitespace anywhere fails, so a name with an inner space is rejected.
        if (realName.any { it.isDigit() || it.isWhitespace() }) {
            showError("请输入正确的姓名")
            return
        }

        // Example: "12345619900101123x" becomes "...123X" above and matches; month 13 or a year
        // starting 18 fails.
        if (!ID_CARD_REGEX.matches(idCard)) {
            showError("请输入正确身份证号码")
            return
        }

        closeMethod()
        pendingIdCard = idCard

        // With camera access already granted the flow continues at once; otherwise it resumes in
        // onRequestPermissionsResult using pendingIdCard.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            createFaceVerification(realName = realName, idCard = idCard)
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                REQUEST_CAMERA_PERMISSION
            )
        }
    }

    private fun createFaceVerification(realName: String, idCard: String) {
        setSubmitting(true)
        showDialogLoad()

        val params = hashMapOf<String, String?>().apply {
            put("Id", Util.getUserIdFromSharedPreferce(this@VaultTaxpayerInfoActivity).toString())
            put("CertName", realName)
            put("CertNo", idCard)
        }

        BaseLoadMode.get().loadData(
            RetrofitFac.iData.CreateVaultUserAuthFaceInitializeApp(params),
            object : BaseLoadListener<WalletInfoBean> {
                override fun success(data: WalletInfoBean?) {
                    dismissDialogLoad()
                    val certifyId = data?.certifyId
                    // Without a certifyId the SDK cannot start, so the form is unlocked here;
                    // otherwise it stays locked through the SDK step.
                    if (certifyId.isNullOrBlank()) {
                        setSubmitting(false)
                        showError("获取认证信息失败，请稍后重试")
                        return
                    }
                    startFaceVerification(certifyId)
                }

                override fun fail(message: String?) {
                    dismissDialogLoad()
                    setSubmitting(false)
                    showError(message ?: "完善信息失败，请稍后重试")
                }

                override fun subDis(d: Disposable?) {}
            }
        )
    }

    private fun startFaceVerification(certifyId: String) {
        val params = hashMapOf<String, String>().apply {
            put("bizCode", "FACE_SDK")
            put("certifyId", certifyId)
        }

        try {
            // The callback's result map is ignored: whatever the SDK reports, the verdict comes
            // from the server query. The run branch handles a null verifyService.
            verifyService?.startService(params, true, object : ICallback {
                override fun onResponse(result: MutableMap<String, String>?) {
                    queryFaceVerificationResult(certifyId)
                }
            }) ?: run {
                setSubmitting(false)
                showError("认证服务初始化失败，请稍后重试")
            }
        } catch (e: Exception) {
            setSubmitting(false)
            showError("唤起人脸认证失败，请稍后重试")
        }
    }

    private fun queryFaceVerificationResult(certifyId: String) {
        val params = hashMapOf<String, String?>().apply {
            put("certifyId", certifyId)
        }

        showDialogLoad()
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.QueryVaultUserAuthFaceCertifyResult(params),
            object : BaseLoadListener<VaultFaceCertifyResult> {
                override fun success(data: VaultFaceCertifyResult?) {
                    dismissDialogLoad()
                    // Only a confirmed success sets RESULT_OK and closes the screen; any other
                    // verdict unlocks the form for another attempt.
                    if (isFaceVerificationSuccessful(data)) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        setSubmitting(false)
                        showError(getFaceVerificationFailureMessage(data))
                    }
                }

                override fun fail(message: String?) {
                    dismissDialogLoad()
                    setSubmitting(false)
                    showError(message ?: "完善信息失败，请稍后重试")
                }

                override fun subDis(d: Disposable?) {}
            }
        )
    }

    private fun isFaceVerificationSuccessful(data: VaultFaceCertifyResult?): Boolean {
        if (data == null) return false

        // Normalized so " pass " becomes "PASS"; a non-empty state alone decides, so "F" fails
        // even when certificationStatus is 1.
        val certifyState = data.certifyState?.trim().orEmpty().uppercase(Locale.ROOT)
        if (certifyState.isNotEmpty()) {
            return certifyState in SUCCESS_CERTIFY_STATES
        }

        // Without a certify state, fall back to the certification status or result code
        return data.certificationStatus == 1 || data.code?.trim() == "1000"
    }

    private fun getFaceVerificationFailureMessage(data: VaultFaceCertifyResult?): String {
        // Takes the first of subMsg, msg and body that is non-blank and not the text null in any
        // case; subMsg "NULL", msg "", body "x" yields "x". With none usable, pending-like states
        // get an unfinished message and all others a generic failure.
        return listOf(data?.subMsg, data?.msg, data?.body).firstOrNull { !it.isNullOrBlank() && !it.equals("null", true) }
            ?: when (data?.certifyState?.trim()?.uppercase(Locale.ROOT)) {
                "0", "I", "INIT", "PROCESSING", "PENDING" -> "认证尚未完成，请重新认证"
                else -> "认证失败，请重新认证"
            }
    }

    private fun setSubmitting(submitting: Boolean) {
        // Single place that sets the lock; the button refresh runs after the flag so it reads the
        // new value.
        isSubmitting = submitting
        etName.isEnabled = !submitting
        etIdCard.isEnabled = !submitting
        updateConfirmButtonState()
    }

    private fun showError(message: String) {
        tvErrorMessage.text = message
        // Stays visible until the next edit in either field.
        llError.visibility = View.VISIBLE
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_CAMERA_PERMISSION) return

        // Taken and cleared before the check, so a denial or a repeated callback cannot reuse it.
        val idCard = pendingIdCard
        pendingIdCard = null
        // An empty grantResults, as when the request is interrupted, counts as denied. The name is
        // reread from the field because only the ID was saved; isSubmitting was never set on this
        // path, so a denial leaves the form usable.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED && idCard != null) {
            createFaceVerification(realName = etName.text.toString().trim(), idCard = idCard)
        } else {
            showError("需要相机权限才能完成认证")
        }
    }

    companion object {
        private const val REQUEST_CAMERA_PERMISSION = 702
        private val SUCCESS_CERTIFY_STATES = setOf("T", "1", "SUCCESS", "PASS", "PASSED", "CERTIFIED")
        /**
         * 18 characters: a nonzero digit and five digits, a year starting 19 or 20, month 01-12,
         * day 01-31, three digits, then a digit or X.
         */
        private val ID_CARD_REGEX =
            Regex("""^[1-9]\d{5}(19|20)\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\d|3[01])\d{3}[\dX]$""")
    }
}
