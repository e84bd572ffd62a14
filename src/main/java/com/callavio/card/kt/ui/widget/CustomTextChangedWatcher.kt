package com.callavio.card.kt.ui.widget

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher that runs the callback after every change of the text.
 */
class CustomTextChangedWatcher(private val onChanged: () -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) = onChanged()
}
