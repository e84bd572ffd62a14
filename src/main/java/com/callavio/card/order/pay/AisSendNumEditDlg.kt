/*
 * Dialog built entirely in code, with three input fields and a confirm button stacked vertically
 * and prefilled from the constructor arguments. On confirm it either shows a toast and stays open,
 * or passes the trimmed values to callback and then dismisses.
 */
package com.callavio.card.order.pay

import android.app.Dialog
import android.content.Context
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.hjq.toast.ToastUtils

/**
 * 结算页编辑寄送数量、公司名称和账号的弹窗（oderId、preId 是所属订单和预下单号）。确定时数量须大于 0、公司名称不能为空，
 * 通过后把填写的内容交给 callback 并关闭。
 */
class AisSendNumEditDlg(
    context: Context,
    oderId: String,
    preId: String,
    count: Int,
    hasCompany: Boolean,
    companyName: String,
    account: String,
    private val callback: (AisSendNum) -> Unit
) : Dialog(context) {

    data class AisSendNum(val count: Int, val companyName: String, val account: String)

    init {
        val etCount = EditText(context).apply {
            hint = "数量"
            inputType = InputType.TYPE_CLASS_NUMBER
            setText(count.toString())
        }
        val etCompany = EditText(context).apply { hint = "公司名称" }
        val etAccount = EditText(context).apply { hint = "账号" }
        // 已填写过公司时带出上次的内容
        if (hasCompany) {
            etCompany.setText(companyName)
            etAccount.setText(account)
        }
        val btnSure = Button(context).apply { text = "确定" }
        btnSure.setOnClickListener {
            // Empty or non-numeric input becomes 0 and is rejected. For example, " 12 " gives 12
            // while "1a" gives 0, and a value beyond Int range also ends up as 0.
            val num = etCount.text.toString().trim().toIntOrNull() ?: 0
            val company = etCompany.text.toString().trim()
            if (num <= 0 || company.isEmpty()) {
                ToastUtils.show("请填写数量和公司名称")
                return@setOnClickListener
            }
            // The account may be empty; only the count and the company name are required.
            callback(AisSendNum(num, company, etAccount.text.toString().trim()))
            dismiss()
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(etCount)
            addView(etCompany)
            addView(etAccount)
            addView(btnSure)
        })
    }
}
