/*
 * Colours part of a TextView's text with a ForegroundColorSpan and sets the result. Each helper
 * builds a new SpannableStringBuilder, so any spans already on the view are replaced.
 */
package com.callavio.card.kt.utils

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

class StringColorUtils {
    companion object {
        /**
         * Only startText is coloured #333333, over the range 0 until its length. endText keeps the
         * view's default colour.
         */
        fun setTestColor(textView: TextView, startText: String, endText: String) {
            val spannableStringBuilder = SpannableStringBuilder(startText + endText)
            spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 0, startText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = spannableStringBuilder
        }
        /**
         * Colours only the second character, index 1. For example, in "X5 min" only "5" is
         * coloured. startText must have at least 2 characters.
         */
        fun setTotalTimeOut(textView: TextView, startText: String) {
            val spannableStringBuilder = SpannableStringBuilder(startText)
            spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#FA6400")), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = spannableStringBuilder
        }
        /**
         * Colours the first five characters, so startText must have at least five.
         */
        fun setTotalTolls(textView: TextView, startText: String) {
            val spannableStringBuilder = SpannableStringBuilder(startText)
            spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = spannableStringBuilder
        }
    }
}
