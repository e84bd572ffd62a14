package com.callavio.card.kt.utils

import android.widget.EditText
import com.callavio.card.base.NiApplication
import com.callavio.card.kt.bean.release.CategoriseBean
import com.callavio.card.util.Util
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Helpers of the Kotlin screens; the keyboard and dp helpers are in util.Utils.
 */
object Utils {

    /** Whether the device has a validated internet connection (util.Utils.isNetConnected). */
    @JvmStatic
    fun isNetConnected(): Boolean = com.callavio.card.util.Utils.isNetConnected

    /** Whether the device has an available network. */
    @JvmStatic
    fun isNetworkAvailable(): Boolean = Util.isNetworkConnected(NiApplication.context)

    /** Reports whether every field holds non-blank text. */
    @JvmStatic
    fun checkAllEditTextsFilled(editTexts: List<EditText>, result: (Boolean) -> Unit) {
        result(editTexts.all { it.text.toString().isNotBlank() })
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    @JvmStatic
    fun getDateStr(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())

    /** A countdown of seconds as "HH:mm:ss", with a day count in front when a day or more is left. */
    @JvmStatic
    fun getTimeStrBySecond(second: Int): String {
        val s = maxOf(second, 0)
        val days = s / 86400
        val time = String.format(Locale.ROOT, "%02d:%02d:%02d", s % 86400 / 3600, s % 3600 / 60, s % 60)
        return if (days > 0) "${days}天 $time" else time
    }

    /** Whether the text can be an order code: letters and digits only. */
    @JvmStatic
    fun kaoTaoValidateCode(code: String): Boolean = Regex("[\\da-zA-Z]+").matches(code)

    /**
     * The category tree without its "all" entries (named 全部 / All), which the release screens
     * cannot choose.
     */
    @JvmStatic
    fun removeDataAll(data: List<CategoriseBean>): List<CategoriseBean> {
        fun isAll(chName: String?, enName: String?) = chName == "全部" || enName.equals("All", true)
        return data.filterNot { isAll(it.FirstCategory.Category.ChName, it.FirstCategory.Category.EnName) }
            .map { first ->
                val seconds = first.FirstCategory.SecondCategories
                    .filterNot { isAll(it.Category.ChName, it.Category.EnName) }
                    .map { second ->
                        second.copy(ThirdCategories = second.ThirdCategories.filterNot {
                            isAll(it.Category.ChName, it.Category.EnName)
                        })
                    }
                CategoriseBean(first.FirstCategory.copy(SecondCategories = seconds))
            }
    }
}
