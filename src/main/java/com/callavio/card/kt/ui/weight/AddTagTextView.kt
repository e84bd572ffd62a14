/*
 * Text view whose content is preceded by each tag, drawn as white text on a red background with a
 * space of padding on both sides.
 */
package com.callavio.card.kt.ui.weight

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Title text led by tag labels (white on red, e.g. "online soon").
 */
class AddTagTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /**
     * Tags come first in list order and the content after them; a null tag list or content adds
     * nothing for that part.
     */
    fun setContentAndTag(content: String?, tags: List<String>?) {
        val builder = SpannableStringBuilder()
        tags?.forEach { tag ->
            val start = builder.length
            builder.append(" ").append(tag).append(" ")
            // Both spans cover the padded tag, e.g. tags "A" and "BC" with content "x" give " A
            // BC x" with tag spans over 0–3 and 3–7.
            builder.setSpan(BackgroundColorSpan(Color.parseColor("#E02020")), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(ForegroundColorSpan(Color.WHITE), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        builder.append(content ?: "")
        text = builder
    }
}
