/*
 * Gathers Android helpers in a single Kotlin object: dp and sp conversion, foreground and network
 * checks, showing and hiding the soft keyboard, an APK install intent, cache folder paths, file
 * size totals and formatting, and building display text and counts from search filters. Many
 * helpers read the application context from NiApplication.context, so that context must be set
 * before they are called. The filter helpers take JSON arrays of key/value objects and share
 * jsonToMap, which turns them into an ordered map in which whole-number doubles become Int.
 * appendShowValue, appendShowValueNoSelect and searchFilterCount all work from that map. The size
 * helpers add up bytes through getFileSizes and getFileSize, then format the total with one of the
 * two FormetFileSize overloads.
 */
package com.callavio.card.util

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.util.TypedValue
import android.view.animation.Animation
import android.view.animation.BounceInterpolator
import android.view.animation.ScaleAnimation
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.EditText

import androidx.core.content.FileProvider

import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.callavio.card.KeyValuePair
import com.callavio.card.base.NiApplication
import com.callavio.card.kt.bean.release.CategoryProperty
import com.callavio.card.kt.bean.release.IntentSelectBean
import com.callavio.card.kt.bean.release.ValueDataBean
import com.nostra13.universalimageloader.utils.L

import java.io.File
import java.io.FileInputStream
import java.lang.reflect.Type
import java.text.DecimalFormat
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import java.util.regex.Pattern

import kotlin.jvm.JvmStatic

@Suppress("DEPRECATION", "unused", "WeakerAccess", "CAST_NEVER_SUCCEEDS")
object Utils {
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    @JvmStatic
    fun dip2px(dpValue: Float): Int {
        val scale: Float = NiApplication.context.getResources().getDisplayMetrics().density
        // Adding 0.5 before toInt rounds positive values to the nearest pixel instead of cutting
        // off the fraction. For example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, which
        // becomes 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * sp转px
     */
    @JvmStatic
    fun sp2px(context: Context, sp: Float): Int {
        val dispayMetrics = context.resources.displayMetrics
        // applyDimension scales by the display's font-scaled density, so the user's text size
        // setting changes the result. toInt then drops the fraction: 14sp at a scaled density of
        // 3.0 gives 42.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            dispayMetrics
        ).toInt()
    }

    /**
     * 判断应用是否已启动到前台
     */
    val isTopActivity: Boolean
        get() {
            val activityManager =
                NiApplication.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // A null process list counts as not being in the foreground.
            val runningAppProcesses = activityManager.runningAppProcesses ?: return false
            val packageName = NiApplication.context.packageName
            for (appProcess in runningAppProcesses) {
                // Only the process whose name equals the package name counts, so other processes
                // of the same app are ignored. The importance must be exactly
                // IMPORTANCE_FOREGROUND; levels such as visible or foreground service give false.
                if (appProcess.processName == packageName
                    && appProcess.importance ==
                    ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                ) {
                    return true
                }
            }
            return false
        }

    /**
     * 判断当前网络是否存在
     */
    val isNetConnected: Boolean
        get() {
            val connectivityManager =
                NiApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // From Android Q onward, the result needs a validated network: the system must have
            // confirmed internet access. A network that is connected but not validated gives
            // false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                        ?: return false

                return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            } else {
                // Older releases only check that the active network reports itself connected.
                // There is no validation step on this path.
                val info = connectivityManager.activeNetworkInfo
                return info != null && info.isConnected
            }
        }

    /**
     * 安装apk的方法
     */
    fun installApk(downloadApk: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        val file = File(downloadApk)
        L.d("downTag", "file:" + file.path)
        // If the file is missing, the method returns without starting any activity.
        if (!file.exists()) return
        L.i("安装路径==$downloadApk")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //兼容版本处理
            var uri =
                FileProvider.getUriForFile(
                    NiApplication.context,
                    NiApplication.context.packageName + ".fileProvider",
                    file
                )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val uri = Uri.fromFile(file)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        }
        // The intent carries FLAG_ACTIVITY_NEW_TASK because it is started from the application
        // context rather than from an Activity.
        NiApplication.context.startActivity(intent)
    }

    /**
     * 校验手机号码
     */
    fun validatePhone(phone: String): Boolean {
        // matches() has to cover the whole string: a 1 followed by exactly ten digits, eleven
        // characters in total. "13800138000" passes; "+8613800138000" and "1380013800" fail.
        val p = Pattern.compile("1\\d{10}")
        val m = p.matcher(phone)
        Log.i("jsc", "validatePhone: " + m.matches())
        return m.matches()
    }

    fun openInputMethod(editText: EditText?) {
        if (editText == null) return
        Log.i("jsc", "openInputMethod: ")
        // The view must be focusable and hold focus before showSoftInput can attach the keyboard
        // to it.
        editText!!.isFocusable = true
        editText!!.isFocusableInTouchMode = true
        editText!!.requestFocus()
        // The keyboard request is delayed by 200 ms and runs on the Timer's own thread. The timer
        // cancels itself inside run, so it fires only once.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                val imm =
                    NiApplication.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }
        }, 200)
    }

    fun closeMethod(context: Activity) {
        try {
            // 隐藏键盘
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Using the decor view's window token hides the keyboard for whichever view in the
            // window has it. Any exception is swallowed, so the call never fails for its caller.
            imm.hideSoftInputFromWindow(context.window.decorView.windowToken, 0)
        } catch (e: java.lang.Exception) {

        }
    }

    /**
     * 获取app版本名
     */
    val appVersionCode: String
        @Throws(PackageManager.NameNotFoundException::class)
        get() {
            val manager = NiApplication.context.packageManager
            // The value returned is the package's versionName string, read with no extra flags.
            val info = manager.getPackageInfo(NiApplication.context.packageName, 0)
            val name = info.versionName
            return name
        }

    fun getFilePath(): String {
        // A new random UUID is used on each call, so every call returns a different .jpg path in
        // the app's external Pictures folder. The file itself is not created here.
        return "${NiApplication.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath}${File.separator}${UUID.randomUUID()}.jpg"
    }

    /**
     * 获取图片 文件存储路径
     *
     * @return 路径
     */
    fun getFileImageSavePath(): String {
        // Uses a Pictures subfolder under the external cache directory and creates it, with any
        // parents, on first use.
        var file = File(NiApplication.context.externalCacheDir, Environment.DIRECTORY_PICTURES)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.path
    }

    /**
     * 获取视频 文件录制路径
     *
     * @return 路径
     */
    fun getFileVideoSavePath(): String {
        var file = File(NiApplication.context.externalCacheDir, Environment.DIRECTORY_MOVIES)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.path
    }

    /**
     * 获取视频 文件压缩路径
     *
     * @return 路径
     */
    fun getFileVideoCompressPath(): String {
        // Compressed videos get their own videoCompress subfolder under the external cache
        // directory, kept apart from recorded videos in Movies.
        var file = File(NiApplication.context.externalCacheDir, "videoCompress")
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.path
    }

    /**
     * 去掉字符串中的双引号和换行符
     */
    fun handlingChar(str: String?): String? {
        L.d("ocrCameraTag", "handlingChar:${str}")
        // Null or empty input returns null. Otherwise, for example, the text "\"a\"" followed by a
        // newline and "b" becomes "ab".
        return if (str.isNullOrEmpty()) {
            null
        } else {
            var zz = str
            try {
                zz = str?.replace(Regex("\""), "")
                zz = zz?.replace(Regex("\\n"), "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            zz
        }

    }

    /**
     * Android 6.0 以下使用新的配置上下文
     */
    fun getFixedContext(context: Context): Context {
        // Below API 23, the method returns a context built from an empty Configuration. From API
        // 23 onward, the context passed in comes back unchanged.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            context.createConfigurationContext(Configuration())
        } else context
    }

    /**
     * 判断传入的 context 是否可用
     *
     * @param context
     * @return 当传入参数的 context 可用时，返回 true
     */
    fun isContextExisted(context: Context?): Boolean {
        if (context != null) {
            // An Activity counts as usable only while it is not finishing. An Application always
            // counts. Any other context, such as a Service, gives false.
            if (context is Activity) {
                if (!context.isFinishing) {
                    return true
                }
            } else if (context is Application) {
                return true
            }
        }
        return false
    }

    fun isVideoUrlStr(str: String): Boolean {
        // 定义视频文件扩展名的正则表达式
        val videoRegex = ".*(.3gp|.mp4|.avi|.rm|.rmvb|.flv|.mpg|.mov|.mkv)$"
        return Pattern.matches(videoRegex, str)
    }

    fun getMimeType(url: String): String {
        var type = "image/jpeg"
        var extenson = MimeTypeMap.getFileExtensionFromUrl(url)
        if (extenson != null) {
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extenson)
            if (mimeType != null) {
                type = mimeType
            }
        }
        return type
    }

    /**
     * 取得文件或文件夹大小
     *
     * @param file
     * @param sizeType 1=B, 2=KB, 3=MB, 4=GB
     * @return 按指定单位换算后的大小，获取失败时为0
     */
    fun getFileOrFilesSize(file: File, sizeType: Int): Double {
        // If measuring throws, blockSize stays 0 and the method returns 0.0.
        var blockSize: Long = 0
        try {
            blockSize = if (file.isDirectory) {
                getFileSizes(file)
            } else {
                getFileSize(file)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("获取文件大小", "获取失败!")
        }
        return FormetFileSize(blockSize, sizeType)
    }

    /**
     * 获取指定文件或文件夹大小（自动合适单位）
     *
     * @param filePath 文件或文件夹路径
     * @return 返回自动合适单位大小String String
     */
    fun getAutoFileOrFilesSize(filePath: String?): String? {
        val file = File(filePath)
        var blockSize: Long = 0
        try {
            blockSize = if (file.isDirectory) {
                getFileSizes(file)
            } else {
                getFileSize(file)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("获取文件大小", "获取失败!")
        }
        return FormetFileSize(blockSize)
    }

    /**
     * The byte count comes from FileInputStream.available(). The stream is closed by use. A
     * missing file is created empty and counts as 0.
     */
    @Throws(Exception::class)
    private fun getFileSize(file: File): Long {
        var size: Long = 0
        if (file.exists()) {
            size = FileInputStream(file).use { it.available().toLong() }
        } else {
            file.createNewFile()
            Log.e("获取文件大小", "文件不存在!")
        }
        return size
    }

    // 获取文件夹大小
    @Throws(Exception::class)
    private fun getFileSizes(f: File): Long {
        var size: Long = 0
        // Subfolders are summed by recursion. If listFiles returns null, the assignment to a
        // non-null array throws, and the caller's catch then reports 0 for the whole tree.
        val flist: Array<File> = f.listFiles()
        for (i in flist.indices) {
            size = if (flist[i].isDirectory) {
                size + getFileSizes(flist[i])
            } else {
                size + getFileSize(flist[i])
            }
        }
        return size
    }


    /**
     * 转换文件大小
     *
     * @return B/KB/MB/GB
     */
    private fun FormetFileSize(fileS: Long): String? {
        // The pattern "#.00" always shows two decimals and no leading zero below 1. So 0.5 becomes
        // ".50", 500 becomes "500.00B" and 1536 becomes "1.50KB". The limits are 1024, 1024² and
        // 1024³ bytes.
        val df = DecimalFormat("#.00")
        var fileSizeString = ""
        if (fileS == 0L) {
            fileSizeString = "0B"
        } else if (fileS < 1024) {
            fileSizeString = df.format(fileS.toDouble()) + "B"
        } else if (fileS < 1048576) {
            fileSizeString = df.format(fileS.toDouble() / 1024) + "KB"
        } else if (fileS < 1073741824) {
            fileSizeString = df.format(fileS.toDouble() / 1048576) + "MB"
        } else {
            fileSizeString = df.format(fileS.toDouble() / 1073741824) + "GB"
        }
        return fileSizeString
    }

    /**
     * 转换文件大小,可以自己指定大小类型
     */
    private fun FormetFileSize(fileS: Long, sizeType: Int): Double {
        val df = DecimalFormat("#.00")
        var fileSizeLong = 0.0
        when (sizeType) {
            // Formatting to text and parsing it back rounds the value to two decimals with
            // DecimalFormat's default half-even rounding. For example, 1536 bytes with type 2
            // gives "1.50", which becomes 1.5. An unknown sizeType gives 0.0.
            1 -> fileSizeLong = df.format(fileS.toDouble()).toDouble()

            2 -> fileSizeLong = df.format((fileS.toDouble() / 1024).toDouble()).toDouble()

            3 -> fileSizeLong = df.format((fileS.toDouble() / 1048576).toDouble()).toDouble()

            4 -> fileSizeLong = df.format((fileS.toDouble() / 1073741824).toDouble()).toDouble()

            else -> fileSizeLong=0.0
        }

        return fileSizeLong
    }

    // 按控件名去重后打印商品信息
    fun getList(list1: MutableList<ValueDataBean>, list2: MutableList<ValueDataBean>, list3 :MutableList<CategoryProperty>) {

        // HashSet.add returns false for a name it has already seen, so only the first item for
        // each controlName is kept and logged. Nothing is returned; the method only writes to the
        // log.
        val set = HashSet<String?>()
        val list = ArrayList<ValueDataBean>()
        list2.forEach { if (set.add(it.controlName)) list.add(it) }
        list.forEach {
            Log.e("商品信息打印==", "${it.controlName}====${it.chName}==值==${it.enValue}")
        }
        Log.e("商品信息打印是否相等==", "${list2.size}====${list1.size}")
    }

    // 以空格开头时返回空串，否则原样返回
    fun getCustomText(string: String): String {
        if (string.startsWith(" ")){
            var result =  string.substring(1, string.length)
            getCustomText(result)
            return ""
        }else{
           return string
        }


    }

    fun appendShowValue(
        selectBean: IntentSelectBean,
        listScreen: MutableList<Any>,
        valueList: MutableList<ValueDataBean>?
    ): String {
        // The header is "title/name/child", taken from the Chinese fields when the selected
        // language is "zh" and from the English fields otherwise. Empty parts are skipped with
        // their slash. For example, title "A", name "B" and child null give "A/B/".
        val result = StringBuilder()
        if (Util.getSelectLagInfo(NiApplication.context).equals("zh")) {
            if (!selectBean.titleName.isNullOrEmpty()) {
                result.append(selectBean.titleName)
                result.append("/")
            }
            if (!selectBean.name.isNullOrEmpty()) {
                result.append(selectBean.name)
                result.append("/")
            }
            if (!selectBean.childName.isNullOrEmpty()) {
                result.append(selectBean.childName)
            }
        } else {
            if (!selectBean.enTitleName.isNullOrEmpty()) {
                result.append(selectBean.enTitleName)
                result.append("/")
            }
            if (!selectBean.enName.isNullOrEmpty()) {
                result.append(selectBean.enName)
                result.append("/")
            }
            if (!selectBean.enChildName.isNullOrEmpty()) {
                result.append(selectBean.enChildName)
            }
        }


        //集合筛选，方式，是否议价
        var ss = mutableListOf<String>()
        // Each pass serialises the whole listScreen again and builds the same map, so ss collects
        // the same tags once per element. distinct() later removes the repeats.
        listScreen.forEach { _ ->
            var json = ""
            if (json.isNullOrEmpty()) {
                json = Gson().toJson(listScreen)
            }
            val map = jsonToMap(json)
            map.forEach { (key, value1) ->
                if (key == "ByWay") {
                    // jsonToMap has already turned whole doubles into Int, so comparing with 1 and
                    // 2 works. ByWay 1 adds an immediate-purchase tag, ByWay 2 adds a bidding tag,
                    // and Bargain 1 adds a negotiable tag. A null value for either key throws.
                    if (value1!! == 1) {
                        ss.add("·立即购买")
                    }else if (value1 == 2) {
                        ss.add("·竞价")
                    }
                }
                if (key == "Bargain") {
                    if (value1!! == 1) {
                        ss.add("·议价")
                    }
                }
            }
        }
        result.toString().replace("null","")
        // distinct() keeps each tag's first position, so the tags appear in the order the keys
        // were first seen.
        ss.distinct().forEachIndexed { indexOf, s ->
            result.append(s)
        }
        // valueList must not be null, and every item's controlName must not be null. Otherwise !!
        // throws.
        valueList!!.forEach {
            // The price text in enValue carries a marker. "100&200" appends " ·100-200元",
            // "50minPrice" appends " ·50- 元", and "80maxPrice" appends " · -80元".
            if (it.controlName!!.contains("MaxPrice")) {
                if (!it.enValue.isNullOrEmpty()) {
                    if ("${it.enValue}".contains("minPrice")) {
                        result.append(" " + "·" + "${it.enValue}".replace("minPrice", "") + "- 元")
                    } else if ("${it.enValue}".contains("maxPrice")) {
                        result.append(" " + "·" + " -" + "${it.enValue}".replace("maxPrice", "") + "元")
                    } else {
                        result.append(" " + "·" + "${it.enValue}".replace("&", "-") + "元")
                    }
                }

            } else if (it.controlName!! == "Graded" || it.chName!! == "是否评级") {
                if ("${it.chValue}" == "是" || "${it.enValue}" == "Yes") {
                    result.append(" " + "·" + "评级")
                }
            } else if (it.controlName!! == "SerialNumbered" || it.chName!! == "是否限量") {
                if ("${it.chValue}" == "是" || "${it.enValue}" == "Yes") {
                    result.append(" " + "·" + "限量")
                }
            } else if (it.controlName!! == "Auto" || it.chName!! == "是否签名") {
                if ("${it.chValue}" == "是" || "${it.enValue}" == "Yes") {
                    result.append(" " + "·" + "签名")
                }
            } else if (it.controlName!! == "Rookie" || it.chName!! == "是否新秀") {
                if ("${it.chValue}" == "是" || "${it.enValue}" == "Yes") {
                    result.append(" " + "·" + "新秀")
                }
            } else if (it.controlName!! == "Original" || it.chName!! == "是否原版") {
                if ("${it.chValue}" == "是" || "${it.enValue}" == "Yes") {
                    result.append(" " + "·" + "原版")
                }
            } else {
                // The string template turns a null chValue into the text "null", so only an empty
                // chValue falls back to enValue.
                if ("${it.chValue}".isNullOrEmpty()) {
                    if ("${it.enValue}".isNotEmpty()) {
                        result.append(" " + "·" + "${it.enValue}")
                    }
                } else {
                    result.append(" " + "·" + "${it.chValue}")
                }
            }


        }
        // At most one leading "," or "·" is removed. For example, with an empty header and the
        // single tag "·竞价", the result is "竞价".
        if (result.startsWith(",")) {
            result.deleteCharAt(0)
        }

        if (result.startsWith("·")) {
            result.deleteCharAt(0)
        }
        com.blankj.utilcode.util.LogUtils.e("listScreen", result.toString())
        return result.toString()
    }

    fun appendShowValueNoSelect(
        selectBean: IntentSelectBean,
        listScreen: MutableList<Any>,
    ): String {
        // Builds the same header and purchase-mode tags as appendShowValue, but without the
        // valueList details.
        val result = StringBuilder()
        if (Util.getSelectLagInfo(NiApplication.context).equals("zh")) {
            if (!selectBean.titleName.isNullOrEmpty()) {
                result.append(selectBean.titleName)
                result.append("/")
            }
            if (!selectBean.name.isNullOrEmpty()) {
                result.append(selectBean.name)
                result.append("/")
            }
            if (!selectBean.childName.isNullOrEmpty()) {
                result.append(selectBean.childName)
            }
        } else {
            if (!selectBean.enTitleName.isNullOrEmpty()) {
                result.append(selectBean.enTitleName)
                result.append("/")
            }
            if (!selectBean.enName.isNullOrEmpty()) {
                result.append(selectBean.enName)
                result.append("/")
            }
            if (!selectBean.enChildName.isNullOrEmpty()) {
                result.append(selectBean.enChildName)
            }
        }


        //集合筛选，方式，是否议价
            var ss = mutableListOf<String>()
            listScreen.forEach { _ ->
                var json = ""
                if (json.isNullOrEmpty()) {
                    json = Gson().toJson(listScreen)
                }
                val map = jsonToMap(json)
                map.forEach { (key, value1) ->
                    if (key == "ByWay") {
                        if (value1!! == 1) {
                            ss.add("·立即购买")
                        }else if (value1 == 2) {
                            ss.add("·竞价")
                        }
                    }
                    if (key == "Bargain") {
                        if (value1!! == 1) {
                            ss.add("·议价")
                        }
                    }
                }
            }

                ss.distinct().forEach {
                       result.append(it)
                }



        if (result.startsWith(",")) {
            result.deleteCharAt(0)
        }

        if (result.startsWith("·")) {
            result.deleteCharAt(0)
        }
        com.blankj.utilcode.util.LogUtils.e("listScreen", result.toString())
        // Every literal "null" in the finished text is removed before it is returned.
        return result.toString().replace("null","")
    }


    fun jsonToMap(json: String?): Map<String, Any?> {
        try {
            // The JSON must be an array of key/value objects. Numbers read as Double are stored as
            // Int when they are whole: 2.0 becomes 2, while 2.5 stays 2.5. A repeated key
            // overwrites the earlier value but keeps its first position in the LinkedHashMap.
            val type: Type = object : TypeToken<List<KeyValuePair>>() {}.type
            val keyValuePairs: List<KeyValuePair> = Gson().fromJson(json, type)
            val map: MutableMap<String, Any?> = LinkedHashMap()
            for (keyValuePair in keyValuePairs) {
                val key = keyValuePair.key
                val value = keyValuePair.value
                if (value is Double) {
                    if (value % 1 == 0.0) {
                        // 如果是整数，转换为 Int
                        val convertedValue = value.toInt()
                        map[key] = convertedValue
                    } else {
                        // 如果不是整数，保留原值
                        map[key] = value
                    }
                } else {
                    map[key] = value
                }
            }
            return map
        } catch (e: Throwable) {
            // Any failure while parsing, including null input that gives a null list, is logged
            // and ends in an empty map.
            Log.e("SearchHttpManager==", "解析失败==${e}")
        }
        return emptyMap()
    }

    fun searchFilterCount(searchJson: String?, listScreen: MutableList<Any>): Int {
        // 共添加了几个筛选
        var filterCount = 0
        val mapList = mutableListOf<String>()
        // 把每个值都添加到集合中
        val json = if (searchJson.isNullOrEmpty())  Gson().toJson(listScreen) else searchJson

          jsonToMap(json).forEach { (key, value) ->
            Log.e("SearchHttpManager==","key==${key}===${value}")
            // The count is the number of distinct keys left after excluding the category IDs,
            // Status, SearchKey and empty keys. Values are not checked. For example,
            // FirstCategoryId, ByWay, Bargain and SearchKey give 2.
            if (shouldAddValue(key, value)) {
                mapList.add("$value")
            }
        }

        filterCount = mapList.size
        return filterCount
    }

    // 判断是否需要添加值
    fun shouldAddValue(key: String?, value: Any?): Boolean {
        // The decision rests on the key alone. A null or empty key is never counted.
        if (key == "FirstCategoryId" || key == "SecondCategoryId" || key == "ThirdCategoryId"
            || key == "Status" || key == "SearchKey" || key.isNullOrEmpty()
        ) {

            return false
        } else {
            return true
        }
    }

    fun getScaleAnimation(): Animation? {

        // Scales the view from half size to full size on both axes, with the pivot at the view's
        // own centre. A new instance is returned on each call, and the caller must start it on a
        // view.
        val scaleAnimation = ScaleAnimation(
            0.5f,
            1.0f,
            0.5f,
            1.0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )

        scaleAnimation.duration = 500

        // 使用弹性插值器让动画有抖动效果
        scaleAnimation.interpolator = BounceInterpolator()

        return scaleAnimation
    }

    fun isActivityDestroyed(activity: Activity): Boolean {
        val activityManager =
            activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // getRunningTasks is deprecated and on newer releases reports only the caller's own tasks.
        // Only each task's base activity is compared, by class name. So an activity running above
        // another root, or any other instance of the same class, does not count as alive.
        val runningTasks = activityManager.getRunningTasks(Integer.MAX_VALUE)

        for (task in runningTasks) {
            // 检查任务中是否存在目标 Activity
            if (task.baseActivity?.className == activity.javaClass.name) {
                return false
            }
        }

        return true
    }

    fun areActivitiesDestroyed(activities: Collection<Activity>): Boolean {
        // An empty collection counts as destroyed.
        if (activities.isEmpty()) {
            return true
        }

        val activityManager =
            activities.first().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningTasks = activityManager.getRunningTasks(Integer.MAX_VALUE)

        // Returns false as soon as any activity's class is the base of a running task, using one
        // snapshot of the tasks for all checks.
        for (activity in activities) {
            // 检查任务中是否存在目标 Activity
            val taskExists = runningTasks.any { task ->
                task.baseActivity?.className == activity.javaClass.name
            }

            if (taskExists) {
                return false
            }
        }

        return true
    }

    fun compareThirdCategoryId(json1: String, json2: String): Boolean {
        val gson = Gson()
        val listType = object : TypeToken<List<Map<String, String>>>() {}.type

        val list1: List<Map<String, String>> = gson.fromJson(json1, listType)
        val list2: List<Map<String, String>> = gson.fromJson(json2, listType)

        // The two JSON strings are equal in this sense when their ThirdCategoryId values match. If
        // the key is missing from both, both sides are null and the result is true. Malformed JSON
        // throws to the caller.
        val item1 = list1.find { it["Key"] == "ThirdCategoryId" }?.get("Value")
        val item2 = list2.find { it["Key"] == "ThirdCategoryId" }?.get("Value")

        return item1 == item2
    }

    fun containsKey(json: String, key: String): Boolean {
        var result = false
        // Stops at the first pair whose key matches. Any parse failure, including null or
        // malformed JSON, leaves the result false.
        try {
            val gson = Gson()
            val typeToken = object : TypeToken<List<KeyValuePair>>() {}.type
            val list: List<KeyValuePair> = gson.fromJson(json, typeToken)

            if (list.isNotEmpty()) {
                for (pair in list) {
                    if (pair.key == key) {
                        result = true
                        break
                    }
                }
            }
        } catch (e: Throwable) {

        }
        return result
    }

    fun areJsonStringsEqualIgnoreCase(json1: String, json2: String): Boolean {
        val gson = Gson()
        val type = object : TypeToken<List<KeyValuePair>>() {}.type
        val list1: List<KeyValuePair> = gson.fromJson(json1, type)
        val list2: List<KeyValuePair> = gson.fromJson(json2, type)

        if (list1.size != list2.size) {
            return false
        }

        // Order matters: pairs are compared index by index. Keys ignore case, so "Status" matches
        // "status", but values must be equal. Parse errors reach the caller.
        for (i in list1.indices) {
            val pair1 = list1[i]
            val pair2 = list2[i]

            if (pair1.key?.lowercase() != pair2.key?.lowercase() || pair1.value != pair2.value) {
                return false
            }
        }

        return true
    }

    fun areJsonStringsEqual(json1: String, json2: String): Boolean {
       return try {
           val gson = Gson()
           val type = object : TypeToken<List<KeyValuePair>>() {}.type
           val list1: List<KeyValuePair> = gson.fromJson(json1, type)
           val list2: List<KeyValuePair> = gson.fromJson(json2, type)
           // Sorting by key makes the comparison ignore order. sortedBy is stable, so pairs with
           // the same key keep their input order. Each pair is then compared with KeyValuePair's
           // equals, and any parse error gives false.
           val sortedList1 = list1.sortedBy { it.key }
           val sortedList2 = list2.sortedBy { it.key }
           sortedList1 == sortedList2
       }catch (e: Throwable){
           false
       }
    }
}
