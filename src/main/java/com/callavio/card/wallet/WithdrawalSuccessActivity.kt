/*
 * Shows the confirmation after a successful withdrawal, and its single button closes the screen.
 */
package com.callavio.card.wallet

import android.os.Bundle
import com.coorchice.library.SuperTextView
import com.callavio.card.BaseActivity
import com.callavio.card.R
import com.callavio.card.util.Util

class WithdrawalSuccessActivity : BaseActivity() {
    override fun getActivitySimpleName() = "WithdrawalSuccessActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdrawal)
        initView()
    }

    private fun initView() {
        // The OK button finishes this activity and then calls Util.ActivityExit.
        findViewById<SuperTextView>(R.id.tvOk).setOnClickListener {
            finish()
            Util.ActivityExit(this)
        }
    }
}
