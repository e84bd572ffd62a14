/*
 * Groups input and formatting helpers for prices, plus fixed option lists for pickers and sorting.
 * Amounts are strings that may contain thousands commas; they are parsed with BigDecimal, rounded
 * to two places and re-grouped with DecimalFormat "#,##0.00". Parse failures return the input
 * unchanged. The sort lists pair a display label with either a field name and direction (ECode and
 * EName) or a numeric sort code.
 */
package com.callavio.card.kt.utils

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText
import com.callavio.card.PurchaseMethodBean
import com.callavio.card.R
import com.callavio.card.kt.bean.home.VajraDistrictBean
import com.callavio.card.kt.bean.release.AddressBean
import com.callavio.card.util.LogUtil
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.regex.Pattern

object MyInputFilter {

    private const val REGEX_SCRIPT = "<script[^>]*?>[\\s\\S]*?<\\/script>" //定义script的正则表达式
    private const val REGEX_STYLE = "<style[^>]*?>[\\s\\S]*?<\\/style>" //定义style的正则表达式
    private const val REGEX_HTML = "<[^>]+>" //定义HTML标签的正则表达式
    private const val REGEX_SPACE = "\\s*|\t|\r|\n" //定义空格回车换行符

    /**
     * 输入框对格式化数字进行过滤
     */
    val lengthFilter = InputFilter { source, start, end, dest, dstart, dend ->
        if (dest.isEmpty() && source == ".") return@InputFilter "0."
        // An InputFilter returns null to keep the typed text, or a replacement for it. Returning
        // "0." turns a leading dot into "0.".
        val dValue = dest.toString()
        val splitArray: Array<String> = dValue.split(Regex("\\.")).toTypedArray()
        // The check uses the text before the edit. With "3.14" the part after the dot has length
        // 2, so any insertion anywhere is replaced by "" and rejected. Deletions still go through,
        // because their replacement is already empty.
        if (splitArray.size > 1 && splitArray[1].length == 2) {
            return@InputFilter ""
        }
        null
    }

    fun returnValidData(sellCardType: Int, context: Context): ArrayList<String> {
        val data = arrayListOf<String>()
        // Types 0 and 2 give 1, 3, 5 and 7 days. Type 1 gives 7 and 30 days. Any other type
        // returns an empty list. If reading the string resource throws, the error is logged and an
        // empty list is returned.
        when (sellCardType) {
            0, 2 -> {
                try {
                    data.add("1${context.resources.getString(R.string.strings_day_text)}")
                    data.add("3${context.resources.getString(R.string.strings_day_text)}")
                    data.add("5${context.resources.getString(R.string.strings_day_text)}")
                    data.add("7${context.resources.getString(R.string.strings_day_text)}")
                } catch (e: Exception) {
                    LogUtil.e(javaClass, "returnValidData", e)
                }
            }
            1 -> {
                try {
                    data.add("7${context.resources.getString(R.string.strings_day_text)}")
                    data.add("30${context.resources.getString(R.string.strings_day_text)}")
                } catch (e: Exception) {
                    LogUtil.e(javaClass, "returnValidData", e)
                }
            }
        }
        return data
    }

    fun vajraDistrictData(context: Context): List<VajraDistrictBean> {
        // Always returns a new empty list and never reads context.
        val list = ArrayList<VajraDistrictBean>()
        return list
    }

    fun returnString(editText: EditText): String {
        return if (editText.text.toString().isEmpty()) {
            ""
        } else {
            editText.text.toString()
        }
    }

    fun decimal(a: String):String{
        var decimal = ""
        if (a.isEmpty()) return decimal
        try {
            // Commas are removed before parsing. For example, "1,234.565" becomes 1234.565, rounds
            // half-up to 1234.57 and is formatted as "1,234.57". A string that does not parse,
            // such as "abc", comes back unchanged.
            val bigDecimal = BigDecimal(a.replace(",","")).setScale(2, BigDecimal.ROUND_HALF_UP)
            val df = DecimalFormat("#,##0.00")

            return df.format(bigDecimal.toDouble())
        }catch (e: Exception){}
        return a
    }

    fun decimal2(a: String):String{
        var decimal = ""
        if (a.isEmpty()) return decimal
        try {
            // ROUND_FLOOR rounds toward negative infinity, not toward zero. So 16.6625 gives
            // "16.66", and -1.231 gives "-1.24".
            val bigDecimal = BigDecimal(a.replace(",","")).setScale(2, BigDecimal.ROUND_FLOOR)
            val df = DecimalFormat("#,##0.00")

            return df.format(bigDecimal.toDouble())
        }catch (e: Exception){}
        return a
    }

    fun formatPrice(newValue: Int): String {
        // DecimalFormat() takes the default locale's symbols, so the grouping separator can differ
        // by device.
        val numberFormat = DecimalFormat()
        // 设置最大小数位数
        numberFormat.maximumFractionDigits = newValue
        /**
         * 指定组的大小。组大小是分组子句中数字的数量。例如，对于数字1234567.8912，组大小是3，他们在小数点的左侧。
         */
        numberFormat.groupingSize = 3
        numberFormat.roundingMode = RoundingMode.FLOOR
        // The same Int is used as both the fraction-digit limit and the value formatted. An
        // integer has no fraction, so 1234567 gives "1,234,567" with grouping every three digits.
        return numberFormat.format(newValue)
    }

    /**
     * 小数点后两位
     * */
    @JvmStatic
    fun decimalTwo(careValue: String): String {
        var decimal = ""
        if (careValue.isEmpty()) return decimal
        try {
            // This has the same steps and results as decimal(), including "" for empty input and
            // the unchanged input on a parse failure.
            val bigDecimal = BigDecimal(careValue.replace(",", "")).setScale(2, BigDecimal.ROUND_HALF_UP)
            val df = DecimalFormat("#,##0.00")
            return df.format(bigDecimal.toDouble())
        } catch (e: Exception) {

        }
        return careValue
    }


    /**
     * 返回购买方式数据
     * @return List<PurchaseMethodBean>
     */
    fun getPurchaseList(context: Context): List<PurchaseMethodBean> {
        // The four entries come in fixed order: all, fixed price, auction, bargain.
        val purchaseList: MutableList<PurchaseMethodBean> = ArrayList()
        purchaseList.add(
            PurchaseMethodBean(context.getString(R.string.own_buy_card_all))
        )
        purchaseList.add(
            PurchaseMethodBean(context.getString(R.string.strings_filter_unchanged_price))
        )
        purchaseList.add(
            PurchaseMethodBean(context.getString(R.string.text_auction))
        )
        purchaseList.add(
            PurchaseMethodBean(context.getString(R.string.strings_bargain_txt))
        )
        return purchaseList
    }

    /**
     * 返回购买方式数据
     */
    fun getPurchaseListForNormalGoods(context: Context): List<PurchaseMethodBean> {
        // This uses different string resources from getPurchaseList, and the order differs: all,
        // auction, bargain, then fixed price.
        val purchaseList: MutableList<PurchaseMethodBean> = ArrayList()
        purchaseList.add(
            PurchaseMethodBean(context.getString(R.string.own_buy_card_all_aa))
        )
        purchaseList.add(
            PurchaseMethodBean(context.getString(R.string.text_auctionaaaa))
        )
        purchaseList.add(
            PurchaseMethodBean(context.getString(R.string.strings_bargain_txtaaaa))
        )
        purchaseList.add(
            PurchaseMethodBean(context.getString(R.string.strings_filter_unchanged_priceaaa))
        )
        return purchaseList
    }


    /**
     * 返回排序数据
     */
    fun getSortList(showBestMatch: Boolean, type: Int): List<AddressBean> {
        // The best-match entry has no ECode or EName. With showBestMatch true there are six
        // entries; with it false there are five.
        val sortList = mutableListOf<AddressBean>()
        if (showBestMatch) sortList.add(AddressBean(Name = "最佳匹配"))
        // Type 1 adds "recently ended" as EffectiveTimeStamp DESC. Any other type adds "ending
        // soonest" as EffectiveTimeStamp ASC.
        if (type == 1) {
            sortList.add(
                AddressBean(
                    Name = "最近结束",
                    ECode = "EffectiveTimeStamp",
                    EName = "DESC"
                )
            )
        } else {
            sortList.add(
                AddressBean(
                    Name = "最快结束",
                    ECode = "EffectiveTimeStamp",
                    EName = "ASC"
                )
            )
        }
        // The remaining entries are the same for every type: newest listed, price ascending, price
        // descending and most bids. Each names a field in ECode and a direction in EName.
        sortList.add(
            AddressBean(
                Name = "最新上架",
                ECode = "LastOnTimeStamp",
                EName = "DESC"
            )
        )
        sortList.add(
            AddressBean(
                Name = "价格低到高",
                ECode = "LowestPrice",
                EName = "ASC"
            )
        )
        sortList.add(
            AddressBean(
                Name = "价格高到低",
                ECode = "LowestPrice",
                EName = "DESC"
            )
        )
        sortList.add(
            AddressBean(
                Name = "出价最多",
                ECode = "PriceCount",
                EName = "DESC"
            )
        )
        return sortList
    }

    /**
     * 返回排序数据
     */
    fun getSortForFlow(): List<AddressBean> {
        val sortList = mutableListOf<AddressBean>()
        // The sort codes do not follow list order: ending soon is 1, newest followed is 4, price
        // ascending is 2 and price descending is 3.
        sortList.add(
            AddressBean(
                Name = "即将结束",
                sort = 1
            )
        )
        sortList.add(
            AddressBean(
                Name = "最新关注",
                sort = 4
            )
        )
        sortList.add(
            AddressBean(
                Name = "价格低到高",
                sort = 2
            )
        )
        sortList.add(
            AddressBean(
                Name = "价格高到低",
                sort = 3
            )
        )
        return sortList
    }
    /**
     * 返回排序数据
     */
    fun getSortSoldForFlow(): List<AddressBean> {
        val sortList = mutableListOf<AddressBean>()
        // This is the same as getSortForFlow except that the first entry is "recently ended" with
        // code 5 instead of code 1.
        sortList.add(
            AddressBean(
                Name = "最近结束",
                sort = 5
            )
        )
        sortList.add(
            AddressBean(
                Name = "最新关注",
                sort = 4
            )
        )
        sortList.add(
            AddressBean(
                Name = "价格低到高",
                sort = 2
            )
        )
        sortList.add(
            AddressBean(
                Name = "价格高到低",
                sort = 3
            )
        )
        return sortList
    }

    /**
     * 返回关注卖家的排序数据
     */
    val seller: List<AddressBean>
        get() = listOf(
            AddressBean(Name = "最近关注", sort = 1),
            AddressBean(Name = "最近上架", sort = 4),
            AddressBean(Name = "最近浏览", sort = 2),
            AddressBean(Name = "在售商品数", sort = 5),
            AddressBean(Name = "昵称", sort = 3)
        )

    /**
     * 去除html类型
     */
    fun delHTMLTag(text: String): String {
        // Script and style blocks are removed whole, inner text included, before generic tags are
        // stripped. Otherwise the last pass would remove only their tags and leave code text
        // behind. The lazy [\s\S]*? matches across lines and stops at the first closing tag.
        var p = Pattern.compile(REGEX_SCRIPT, Pattern.CASE_INSENSITIVE)
        var m = p.matcher(text)
        var htmlStr = m.replaceAll("") //过滤script标签
        p = Pattern.compile(REGEX_STYLE, Pattern.CASE_INSENSITIVE)
        m = p.matcher(htmlStr)
        htmlStr = m.replaceAll("") //过滤style标签
        p = Pattern.compile(REGEX_HTML, Pattern.CASE_INSENSITIVE)
        m = p.matcher(htmlStr)
        // This strips any remaining "<...>" tag but keeps the text between tags. For example,
        // "<p>Hi</p>" becomes "Hi". The trim that follows removes every leading and trailing
        // character at or below a space, which includes control characters.
        htmlStr = m.replaceAll("") //过滤html标签
        // 去掉首尾空白及控制字符
        return htmlStr.trim { it <= ' ' }
    }
}
