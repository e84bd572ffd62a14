/*
 * A form for a contact name and phone number that returns both to the caller. The fields are
 * prefilled from the "name" and "phone" extras. The right title-bar action validates the fields
 * and finishes with RESULT_OK, returning the values under the same keys. The left action finishes
 * without a result.
 */
package com.callavio.card.user.vault

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.ToastUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.callavio.card.R
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.util.Util
import org.simple.eventbus.EventBus

class SelfTiNameAndPhoneActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val eventBus = EventBus.getDefault()
        eventBus.register(this)
        val name: String? = intent.getStringExtra("name")
        val phone: String? = intent.getStringExtra("phone")
        // A missing or empty extra leaves the field as the layout defines it.
        if (!name.isNullOrEmpty()) findViewById<EditText>(R.id.edContentPots).setText(name)
        if (!phone.isNullOrEmpty()) findViewById<EditText>(R.id.edPhone).setText(phone)

        val titleBar = findViewById<TitleBar>(R.id.titleBar)
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                finish()
                Util.ActivityExit(this@SelfTiNameAndPhoneActivity)
            }

            override fun onTitleClick(v: View) {
            }

            override fun onRightClick(v: View) {
                // The name is checked before the phone, so only one toast appears per tap. Only an
                // exactly empty string fails; text with only spaces passes.
                if (findViewById<EditText>(R.id.edContentPots).text.toString() == "") {
                    ToastUtils.showShort("请输入姓名")
                } else if (findViewById<EditText>(R.id.edPhone).text.toString() == "") {
                    ToastUtils.showShort("请输入电话号码")
                } else {
                    val intent = Intent()
                    val bundle = Bundle()
                    // The values are read at click time, so they include any edits made after
                    // prefilling.
                    bundle.putString("name", findViewById<EditText>(R.id.edContentPots).text.toString())
                    bundle.putString("phone", findViewById<EditText>(R.id.edPhone).text.toString())
                    intent.putExtras(bundle)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        val eventBus = EventBus.getDefault()
        // Pairs with the register call in onCreate.
        eventBus.unregister(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_self_name
    }

    override fun init() {
    }
}
