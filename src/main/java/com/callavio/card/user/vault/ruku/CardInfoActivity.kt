/*
 * Collects a grading company name and a certificate number, typed in, chosen through
 * PingJiComepanyWindow, or parsed from a scanned code, and hands them back to the calling screen
 * as an activity result. The caller supplies its existing entries as name|code strings plus a
 * running count, which are read once in onCreate before the views are wired. Every change to
 * either field ends in updatePayButtonState, which copies the fields into pingjiName and
 * pingjiCode and switches the submit button between its enabled and disabled look. Submitting
 * checks the 50-entry cap and the duplicate list before returning RESULT_OK with both values.
 */
package com.callavio.card.user.vault.ruku

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.callavio.card.BaseActivity
import com.callavio.card.QRCodeScanActivity
import com.callavio.card.R
import com.callavio.card.user.merchants.RegistrationProtocolActivity
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util

class CardInfoActivity : BaseActivity() {
    /**
     * Copies of the two input fields, overwritten by updatePayButtonState and the scan handler;
     * the submit path reads the views directly instead of these.
     */
    var pingjiName: String = ""
    var pingjiCode: String = ""
    /**
     * Keys in the form name|code, compared verbatim against the trimmed inputs on submit; stays
     * empty if the caller sent no array.
     */
    private val existingPingJiList = ArrayList<String>()
    /**
     * Count of entries the caller already holds, defaulting to 0; it is only read in this class,
     * never incremented.
     */
    private var currentCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_info)

        // 获取传递的数据
        intent.getStringArrayExtra("existingPingJiList")?.let {
            existingPingJiList.addAll(it)
        }
        currentCount = intent.getIntExtra("currentCount", 0)

        // initPayButtonState ends by disabling the button, so the screen opens with submit off
        // until both fields have text.
        initView()
        initPayButtonState()
    }

    private fun initView() {
        findViewById<TitleBar>(R.id.titleBar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) = finish()
            override fun onRightClick(v: View) {}
            override fun onTitleClick(v: View) {}
        })

        findViewById<TextView>(R.id.etNation).setOnClickListener {
            // The name currently shown is passed to PingJiComepanyWindow; its callback replaces it
            // with the chosen entry's propertyEnName and rechecks the button.
            pingjiName = findViewById<TextView>(R.id.etNation).text.toString()
            PingJiComepanyWindow(this, pingjiName) { property ->
                pingjiName = property.propertyEnName
                findViewById<TextView>(R.id.etNation).text = pingjiName
                updatePayButtonState()
            }
        }

        findViewById<TextView>(R.id.tvBottomDeff).setOnClickListener {
            val it = Intent(this, RegistrationProtocolActivity::class.java)
            it.putExtra("webUrl", HttpUrl.VaultStock)
            startActivity(it)
        }

        findViewById<ImageView>(R.id.QRCode).setOnClickListener {
            // The soft keyboard is closed before leaving for the scanner.
            Util.closeSoftKey(this)
            val intent = Intent(this, QRCodeScanActivity::class.java)
            intent.putExtra("extra_ignore_barcode_result", true)
            // Request code 6 is the value onActivityResult matches to treat the returned data as a
            // scan.
            startActivityForResult(intent, 6)
        }
    }

    private fun initPayButtonState() {
        findViewById<EditText>(R.id.etNumber).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Only the number field is watched, so every place that sets the name field calls
            // updatePayButtonState itself.
            override fun afterTextChanged(s: Editable?) = updatePayButtonState()
        })
        setPayButtonDisabled()
    }

    private fun updatePayButtonState() {
        // Only emptiness is tested, so whitespace-only text counts as filled; the values are
        // trimmed later, on submit.
        val nationFilled = !findViewById<TextView>(R.id.etNation).text.isNullOrEmpty()
        val numberFilled = !findViewById<EditText>(R.id.etNumber).text.isNullOrEmpty()
        pingjiName = findViewById<TextView>(R.id.etNation).text.toString()
        pingjiCode = findViewById<EditText>(R.id.etNumber).text.toString()
        if (nationFilled && numberFilled) setPayButtonEnabled() else setPayButtonDisabled()
    }

    private fun setPayButtonEnabled() {
        findViewById<SuperTextView>(R.id.tvGoToPay).setTextColor(resources.getColor(R.color.white))
        findViewById<SuperTextView>(R.id.tvGoToPay).setSolid(resources.getColor(R.color.color_2059A1))
        findViewById<SuperTextView>(R.id.tvGoToPay).isClickable = true
        findViewById<SuperTextView>(R.id.tvGoToPay).isEnabled = true
        // The click handler is attached each time the button is enabled and removed in
        // setPayButtonDisabled, so a disabled button carries no listener.
        findViewById<SuperTextView>(R.id.tvGoToPay).setOnClickListener {
            val name = findViewById<TextView>(R.id.etNation).text.toString().trim()
            val code = findViewById<EditText>(R.id.etNumber).text.toString().trim()

            // 检查是否达到50条限制
            if (currentCount >= 50) {
                ToastUtils.showShort("已达到最大限制50条，无法继续添加")
                return@setOnClickListener
            }

            // 检查是否已存在相同的评级卡
            val newItemKey = "$name|$code"
            var isDuplicate = false
            var duplicateItemInfo = ""

            for (existingItem in existingPingJiList) {
                if (existingItem == newItemKey) {
                    isDuplicate = true
                    duplicateItemInfo = existingItem
                    // 解析格式：name|code
                    val parts = existingItem.split("|")
                    if (parts.size >= 2) {
                        duplicateItemInfo = "${parts[0]} ${parts[1]}"
                    }
                    break
                }
            }
            if (isDuplicate) {
                ToastUtils.showShort("该评级卡已存在（$duplicateItemInfo），请勿重复添加")
                return@setOnClickListener
            }

            // 使用setResult返回数据
            val result = Intent()
            // The result carries the trimmed field values, not pingjiName and pingjiCode.
            result.putExtra("pingjiName", name)
            result.putExtra("pingjiCode", code)
            setResult(Activity.RESULT_OK, result)
            finish()
            Util.ActivityExit(this)
        }
    }

    private fun setPayButtonDisabled() {
        findViewById<SuperTextView>(R.id.tvGoToPay).setTextColor(resources.getColor(R.color.c_A0A0A0))
        findViewById<SuperTextView>(R.id.tvGoToPay).setSolid(resources.getColor(R.color.c_f0f0f0))
        findViewById<SuperTextView>(R.id.tvGoToPay).isClickable = false
        findViewById<SuperTextView>(R.id.tvGoToPay).isEnabled = false
        findViewById<SuperTextView>(R.id.tvGoToPay).setOnClickListener(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the scan request is handled; each known substring, matched case-insensitively,
        // fixes the company name and extracts the number with its own rule, then fills both fields
        // and rechecks the button.
        if (requestCode == 6 && resultCode == RESULT_OK) {
            LogUtils.e("scan data", data)
            val s = data?.getStringExtra("scanStr")

            if (!s.isNullOrEmpty()) {
                if (s.contains("gongbocoins", true)) {
                    pingjiName = "公博"
                    // Takes the last non-empty slash-separated segment, so a trailing slash is
                    // ignored; e.g. a/b/123/ gives 123, and a string without slashes yields
                    // itself.
                    pingjiCode = s.split("/").findLast { it.isNotEmpty() } ?: ""
                    findViewById<TextView>(R.id.etNation).text = pingjiName
                    findViewById<EditText>(R.id.etNumber).setText(pingjiCode)
                    updatePayButtonState()
                } else if (s.contains("cgccomics", true) || s.contains("cgccards", true) || s.contains("csgcards", true) || s.contains("certlookup", true)) {
                    pingjiName = "CGC"
                    // Captures the shortest text after /certlookup/ up to the next slash or the
                    // end; e.g. x/certlookup/456/ gives 456. No match leaves the code empty, which
                    // keeps the button disabled.
                    pingjiCode = Regex("/certlookup/(.+?)(/|$)", RegexOption.IGNORE_CASE).find(s)?.groupValues?.get(1) ?: ""
                    findViewById<TextView>(R.id.etNation).text = pingjiName
                    findViewById<EditText>(R.id.etNumber).setText(pingjiCode)
                    updatePayButtonState()
                } else if (s.contains("psacard", true)) {
                    pingjiName = "PSA"
                    // Same rule keyed on /cert/; e.g. x/cert/789 gives 789.
                    pingjiCode = Regex("/cert/(.+?)(/|$)", RegexOption.IGNORE_CASE).find(s)?.groupValues?.get(1) ?: ""
                    findViewById<TextView>(R.id.etNation).text = pingjiName
                    findViewById<EditText>(R.id.etNumber).setText(pingjiCode)
                    updatePayButtonState()
                } else if (s.contains("zhongjianjiantong", true)) {
                    pingjiName = "CCIC"
                    // Reads the rating_no value up to a slash, ampersand or the end; e.g.
                    // ?rating_no=55&k=1 gives 55.
                    pingjiCode = Regex("rating_no=(.+?)(/|&|$)", RegexOption.IGNORE_CASE).find(s)?.groupValues?.get(1) ?: ""
                    findViewById<TextView>(R.id.etNation).text = pingjiName
                    findViewById<EditText>(R.id.etNumber).setText(pingjiCode)
                    updatePayButtonState()
                } else {
                    // A scan matching none of the known substrings leaves both fields unchanged.
                    ToastUtils.showShort("暂时只支持识别PSA，BGS，CGC，CCIC，GBTC")
                }
            } else {
                // An empty or missing scan string shows the same message as an unrecognised one.
                ToastUtils.showShort("暂时只支持识别PSA，BGS，CGC，CCIC，GBTC")
            }
        }
    }

    override fun getActivitySimpleName(): String = "CardInfoActivity"
}
