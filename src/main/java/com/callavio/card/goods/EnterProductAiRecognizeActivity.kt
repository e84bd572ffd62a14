/*
 * Runs an image-recognition screen: it takes local or already-remote image paths from the
 * launching intent, uploads local files one at a time, sends the first two resulting URLs to a
 * recognition endpoint and returns the parsed result through setResult. Control starts in
 * onCreate, which sets up the views and the entry animation and then starts the recognition chain.
 * Each asynchronous callback checks isRecognitionInactive before acting, so work that arrives
 * after finish or destroy is dropped. Every failure ends in showFailedState, which shows retry and
 * continue buttons. hasFinished, isRecognizing and entryAnimationFinished are shared between the
 * animation code and the network callbacks.
 */
package com.callavio.card.goods

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.callavio.card.EnterProductRateDataAsp
import com.callavio.card.R
import com.callavio.card.lastClickTime
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.utils.CosToken
import com.callavio.card.kt.utils.TCCosService2Utils
import com.callavio.card.util.Util
import com.luck.picture.lib.entity.LocalMedia
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.Serializable
import okhttp3.ResponseBody

class EnterProductAiRecognizeActivity : AppCompatActivity() {

    companion object {
        private const val AI_RECOGNIZE_UPLOAD_TAG = "AIRecognizeUpload"
        /**
         * Upper bound on the URLs sent for recognition; uploadRecognizeData keeps only the first
         * two, treated as front and back.
         */
        private const val MAX_AI_RECOGNIZE_IMAGE_COUNT = 2
        private const val TEST_RECOGNIZE_URL =
            "http://gateway.example/discern/PicUpLoadEx/UpLoadImg"
        private const val RELEASE_RECOGNIZE_URL =
            "https://recognize.example/PicUpLoadEx/UpLoadImg"
        /**
         * Keys for the intent extras read from the launching intent and written into the result
         * intent; callers must use the same names on both sides.
         */
        const val EXTRA_IMAGE_PATH = "extra_image_path"
        const val EXTRA_BACK_IMAGE_PATH = "extra_back_image_path"
        const val EXTRA_ALL_IMAGE_PATHS = "extra_all_image_paths"
        const val EXTRA_AI_DATA_BEAN = "extra_ai_data_bean"
        const val EXTRA_AI_RAW_JSON = "extra_ai_raw_json"
        const val EXTRA_AI_FRONT_IMAGE_URL = "extra_ai_front_image_url"
        const val EXTRA_AI_BACK_IMAGE_URL = "extra_ai_back_image_url"
        const val EXTRA_AI_UPLOADED_IMAGE_URLS = "extra_ai_uploaded_image_urls"
        const val EXTRA_RETAKE = "extra_retake"
    }

    /**
     * Bound to the main looper, so dotRunnable always runs on the UI thread; onDestroy clears
     * every pending message on it.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val compositeDisposable = CompositeDisposable()
    /**
     * Set only in finish, so callbacks that arrive after finish is called but before isFinishing
     * reflects it are still ignored.
     */
    private var hasFinished = false
    /**
     * True while a recognition request is in progress; the entry animation's end listener reads it
     * to decide whether to start the status text.
     */
    private var isRecognizing = false
    private var entryAnimatorSet: AnimatorSet? = null
    /**
     * Becomes true when the entry animation ends normally or when showFailedState forces the final
     * layout; it decides whether showRecognizingState can show the text right away.
     */
    private var entryAnimationFinished = false
    private var dotCount = 1
    /**
     * Animates the status text: each run writes the label plus dotCount dots and reschedules
     * itself 400 ms later, so dotCount cycles 1,2,…,6,1. After the run that shows six dots, the
     * next run shows one dot. The loop only stops when removeCallbacks or
     * removeCallbacksAndMessages is called.
     */
    private val dotRunnable = object : Runnable {
        override fun run() {
            findViewById<AppCompatTextView>(R.id.tv_ai_status).text =
                "识别中" + ".".repeat(dotCount)
            dotCount = if (dotCount >= 6) 1 else dotCount + 1
            handler.postDelayed(this, 400)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enter_product_ai_recognize)
        // initView must run before startRecognize, because showRecognizingState reads
        // entryAnimationFinished, and startEntryAnimation resets that flag.
        initView()
        startRecognize()
    }

    private fun initView() {
        Glide.with(this).asGif().load(R.drawable.ai_recognize_bg)
            .into(findViewById<AppCompatImageView>(R.id.iv_ai_bg))
        Glide.with(this).asGif().load(R.drawable.ai_recognize_loading)
            .into(findViewById<AppCompatImageView>(R.id.iv_ai_loading))

        // Start values match the first frame of startEntryAnimation, so nothing jumps when the
        // animators begin; dp(28f) puts the loading image below its final position.
        findViewById<AppCompatImageView>(R.id.iv_ai_bg).alpha = 0f
        findViewById<AppCompatImageView>(R.id.iv_ai_loading).alpha = 0f
        findViewById<AppCompatImageView>(R.id.iv_ai_loading).scaleX = 0.96f
        findViewById<AppCompatImageView>(R.id.iv_ai_loading).scaleY = 0.96f
        findViewById<AppCompatImageView>(R.id.iv_ai_loading).translationY = dp(28f)
        findViewById<AppCompatTextView>(R.id.tv_ai_status).alpha = 0f
        findViewById<AppCompatTextView>(R.id.tv_ai_status).visibility = View.INVISIBLE

        // Clicks within 1000 ms of the previous one are ignored
        val btnBack = findViewById<ImageView>(R.id.btn_ai_back)
        if (btnBack != null) {
            btnBack.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // The click is handled only if more than 1000 ms have passed since the last
                // accepted click, or if the view is Checkable, in which case the interval check is
                // skipped. Back finishes without calling setResult, so the caller gets the default
                // canceled result with no extras.
                if (currentTimeMillis - btnBack.lastClickTime > 1000L || btnBack is Checkable) {
                    btnBack.lastClickTime = currentTimeMillis
                    finish()
                }
            }
        }

        val btnRetake = findViewById<AppCompatTextView>(R.id.tv_ai_retake)
        if (btnRetake != null) {
            btnRetake.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - btnRetake.lastClickTime > 1000L || btnRetake is Checkable) {
                    btnRetake.lastClickTime = currentTimeMillis
                    // Retake returns RESULT_CANCELED with EXTRA_RETAKE set to true, so the caller
                    // can tell it apart from a plain back press, which carries no data.
                    setResult(Activity.RESULT_CANCELED, Intent().putExtra(EXTRA_RETAKE, true))
                    finish()
                }
            }
        }

        val btnContinue = findViewById<AppCompatTextView>(R.id.tv_ai_continue)
        if (btnContinue != null) {
            btnContinue.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - btnContinue.lastClickTime > 1000L || btnContinue is Checkable) {
                    btnContinue.lastClickTime = currentTimeMillis
                    // Continue returns RESULT_OK with no data intent, unlike a successful
                    // recognition, which attaches the parsed data extras.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }

        startEntryAnimation()
    }

    private fun startRecognize() {
        // The recognizing state is set before any validation, so a missing image path still passes
        // through it before showFailedState replaces it.
        showRecognizingState()
        val imagePath = intent.getStringExtra(EXTRA_IMAGE_PATH).orEmpty()
        // When no back image is given, the front path is reused, so a single image is sent as both
        // sides.
        val backImagePath = intent.getStringExtra(EXTRA_BACK_IMAGE_PATH).orEmpty()
            .ifEmpty { imagePath }
        val localImagePaths = getAllImagePaths(imagePath, backImagePath)

        // A missing front path is treated as failure even if EXTRA_ALL_IMAGE_PATHS holds entries.
        if (imagePath.isEmpty()) {
            showFailedState()
            return
        }

        uploadImagePaths(localImagePaths) { imageUrls ->
            if (isRecognitionInactive()) {
                return@uploadImagePaths
            }
            val frontImageUrl = imageUrls.getOrNull(0).orEmpty()
            // Only the first two uploaded URLs become front and back. With a single URL, the back
            // falls back to the front; the full list is still passed on as allImageUrls.
            val backImageUrl = imageUrls.getOrNull(1).orEmpty().ifEmpty { frontImageUrl }
            if (frontImageUrl.isEmpty()) {
                showFailedState()
                return@uploadImagePaths
            }
            uploadRecognizeData(frontImageUrl, backImageUrl, ArrayList(imageUrls))
        }
    }

    /**
     * A non-empty EXTRA_ALL_IMAGE_PATHS list, with empty entries dropped, takes precedence;
     * otherwise the front and back paths are used. For example, front "a" and back "a" gives
     * ["a","a"], and the same file is uploaded twice.
     */
    private fun getAllImagePaths(imagePath: String, backImagePath: String): List<String> {
        val allImagePaths = intent.getStringArrayListExtra(EXTRA_ALL_IMAGE_PATHS)
            .orEmpty()
            .filter { it.isNotEmpty() }
        if (allImagePaths.isNotEmpty()) {
            return allImagePaths
        }
        return listOf(imagePath, backImagePath).filter { it.isNotEmpty() }
    }

    /**
     * Turns a list of paths into uploaded URLs in the same order and delivers them to callback
     * only when every item succeeds. The first failing item calls showFailedState and stops the
     * chain, so callback is never called with a partial list.
     */
    private fun uploadImagePaths(
        imagePaths: List<String>,
        callback: (List<String>) -> Unit
    ) {
        if (isRecognitionInactive()) {
            return
        }
        val localImagePaths = imagePaths.filter { it.isNotEmpty() }
        if (localImagePaths.isEmpty()) {
            showFailedState()
            return
        }

        // When every path is already an http(s) URL, no credentials are fetched and the list is
        // passed straight through. A mixed list takes the upload path, where uploadImagePath
        // passes remote entries through one at a time.
        if (localImagePaths.all { it.startsWith("http", ignoreCase = true) }) {
            if (!isRecognitionInactive()) {
                callback(localImagePaths)
            }
            return
        }

        // CosToken.init reports isNull == 1 when no credentials are available. Missing token
        // fields become empty strings or 0L rather than aborting, so a bad token surfaces later as
        // an upload failure.
        CosToken.init { isNull: Int? ->
            if (isNull == 1 || isRecognitionInactive()) {
                showFailedState()
                return@init
            }
            val cosService2Utils = TCCosService2Utils()
            cosService2Utils.initCosService(
                this@EnterProductAiRecognizeActivity,
                CosToken.dataToken?.credentials?.tmpSecretId ?: "",
                CosToken.dataToken?.credentials?.tmpSecretKey ?: "",
                CosToken.dataToken?.credentials?.token ?: "",
                CosToken.dataToken?.startTime?.toLongOrNull() ?: 0L,
                CosToken.dataToken?.expiredTime?.toLongOrNull() ?: 0L
            )
            val uploadedImageUrls = mutableListOf<String>()

            // Uploads are chained through the callback rather than a loop, so at most one upload
            // is in flight and uploadedImageUrls keeps input order. For example, with three paths
            // the sequence is uploadNext(0) → upload → uploadNext(1) → … → uploadNext(3), which
            // delivers the list.
            fun uploadNext(index: Int) {
                if (isRecognitionInactive()) {
                    return
                }
                if (index >= localImagePaths.size) {
                    if (!isRecognitionInactive()) {
                        callback(uploadedImageUrls)
                    }
                    return
                }
                uploadImagePath(cosService2Utils, localImagePaths[index]) { imageUrl ->
                    if (isRecognitionInactive()) {
                        return@uploadImagePath
                    }
                    if (imageUrl.isEmpty()) {
                        showFailedState()
                        return@uploadImagePath
                    }
                    uploadedImageUrls.add(imageUrl)
                    uploadNext(index + 1)
                }
            }

            uploadNext(0)
        }
    }

    /**
     * Handles only two paths: it uploads the front and then the back, or reuses the front URL when
     * both paths are equal, and then calls uploadRecognizeData with the default allImageUrls of
     * [front, back].
     */
    private fun uploadLocalImages(imagePath: String, backImagePath: String) {
        CosToken.init { isNull: Int? ->
            if (isNull == 1 || isRecognitionInactive()) {
                showFailedState()
                return@init
            }
            val cosService2Utils = TCCosService2Utils()
            cosService2Utils.initCosService(
                this@EnterProductAiRecognizeActivity,
                CosToken.dataToken?.credentials?.tmpSecretId ?: "",
                CosToken.dataToken?.credentials?.tmpSecretKey ?: "",
                CosToken.dataToken?.credentials?.token ?: "",
                CosToken.dataToken?.startTime?.toLongOrNull() ?: 0L,
                CosToken.dataToken?.expiredTime?.toLongOrNull() ?: 0L
            )
            uploadImagePath(cosService2Utils, imagePath) { frontImageUrl ->
                if (frontImageUrl.isEmpty()) {
                    showFailedState()
                    return@uploadImagePath
                }
                if (backImagePath == imagePath) {
                    uploadRecognizeData(frontImageUrl, frontImageUrl)
                    return@uploadImagePath
                }
                uploadImagePath(cosService2Utils, backImagePath) { backImageUrl ->
                    if (backImageUrl.isEmpty()) {
                        showFailedState()
                        return@uploadImagePath
                    }
                    uploadRecognizeData(frontImageUrl, backImageUrl)
                }
            }
        }
    }

    /**
     * Resolves one path to a URL and always calls back on the UI thread for uploads. Remote URLs
     * are returned unchanged, an empty string signals failure, and nothing is called back once the
     * screen is inactive.
     */
    private fun uploadImagePath(
        cosService2Utils: TCCosService2Utils,
        imagePath: String,
        callback: (String) -> Unit
    ) {
        if (isRecognitionInactive()) {
            return
        }
        if (imagePath.startsWith("http", ignoreCase = true)) {
            if (!isRecognitionInactive()) {
                callback(imagePath)
            }
            return
        }
        // Filled in by the per-file callback, which runs before the completion callback reads it.
        // If the first callback never fires, a non-failing result still calls back with an empty
        // string, which callers treat as failure.
        var imgUrl = ""
        Log.e(AI_RECOGNIZE_UPLOAD_TAG, "upload local imagePath=$imagePath")
        cosService2Utils.upLoadFile(
            mutableListOf(createUploadMedia(imagePath)),
            { media ->
                imgUrl = media?.compressPath ?: ""
            },
            { result ->
                runOnUiThread {
                    if (isRecognitionInactive()) {
                        return@runOnUiThread
                    }
                    Log.e(
                        AI_RECOGNIZE_UPLOAD_TAG,
                        "upload local result imagePath=$imagePath url=$imgUrl result=$result"
                    )
                    // A result of 1 marks a failed upload, and any other value is taken as success
                    // with the captured URL.
                    if (result == 1) {
                        callback("")
                    } else {
                        callback(imgUrl)
                    }
                }
            }
        )
    }

    /**
     * Wraps a file path in a LocalMedia marked as already compressed, with the path as both
     * compress and cut path, so the uploader takes the file as it is.
     */
    private fun createUploadMedia(imagePath: String): LocalMedia {
        val localMedia = LocalMedia()
        localMedia.compressPath = imagePath
        localMedia.cutPath = imagePath
        localMedia.isCompressed = true
        return localMedia
    }

    /**
     * allImageUrls defaults to [front, back] and is returned to the caller untouched. Only the
     * trimmed front/back pair is sent to the server.
     */
    private fun uploadRecognizeData(
        frontImageUrl: String,
        backImageUrl: String,
        allImageUrls: ArrayList<String> = arrayListOf(frontImageUrl, backImageUrl)
    ) {
        if (isRecognitionInactive()) {
            return
        }
        // The list is normalized again here so direct callers get the same rules: an empty back
        // falls back to the front, blanks are removed and at most two are kept. For example,
        // ("u1", "") becomes ["u1", "u1"], and ("", "u2") becomes a front of "u2", which is reused
        // as the back.
        val uploadedImageUrls = listOf(frontImageUrl, backImageUrl.ifEmpty { frontImageUrl })
            .filter { it.isNotEmpty() }
            .take(MAX_AI_RECOGNIZE_IMAGE_COUNT)
        val frontImgUrl = uploadedImageUrls.getOrNull(0).orEmpty()
        val backendImgUrl = uploadedImageUrls.getOrNull(1)
            .orEmpty()
            .ifEmpty { frontImgUrl }
        if (frontImgUrl.isEmpty()) {
            showFailedState()
            return
        }
        Log.e(
            AI_RECOGNIZE_UPLOAD_TAG,
            "uploadRecognizeData frontImgUrl=$frontImgUrl backendImgUrl=$backendImgUrl"
        )
        val userInfo = Util.getUserInfo(this)
        // The request carries the two image URLs, the stored user id, the user token (or an empty
        // string when no user info exists) and the selected language info. The subscription is
        // added to compositeDisposable so onDestroy can cancel it.
        BaseLoadMode.get().loadOtherNoData(
            RetrofitFac.getIDataAiRecognize().uploadAiRecognizeImage(
                getRecognizeUrl(),
                frontImgUrl,
                backendImgUrl,
                Util.getUserIdFromSharedPreferce(this).toString(),
                userInfo?.Token.orEmpty(),
                Util.getSelectLagInfo(this)
            ),
            object : BaseLoadListener<ResponseBody> {
                override fun subDis(d: Disposable?) {
                    if (d != null) {
                        compositeDisposable.add(d)
                    }
                }

                override fun success(data: ResponseBody?) {
                    if (isRecognitionInactive()) {
                        return
                    }
                    // The response body is read in full once here, because the same string is both
                    // parsed and returned as EXTRA_AI_RAW_JSON.
                    val body = data?.string().orEmpty()
                    val dataBean = parseRecognizeData(body)
                    // Checked again after parsing, since the activity may have started finishing
                    // while the body was read and parsed.
                    if (isRecognitionInactive()) {
                        return
                    }
                    if (dataBean != null) {
                        Log.e(AI_RECOGNIZE_UPLOAD_TAG, "uploadRecognizeData success")
                        setResult(
                            Activity.RESULT_OK,
                            Intent()
                                .putExtra(EXTRA_AI_DATA_BEAN, dataBean as Serializable)
                                .putExtra(EXTRA_AI_RAW_JSON, body)
                                .putExtra(EXTRA_AI_FRONT_IMAGE_URL, frontImgUrl)
                                .putExtra(EXTRA_AI_BACK_IMAGE_URL, backendImgUrl)
                                .putStringArrayListExtra(EXTRA_AI_UPLOADED_IMAGE_URLS, allImageUrls)
                        )
                        finish()
                    } else {
                        // A response that does not pass isRecognizeSuccess, or has no data object,
                        // or fails to map, is shown as a failure rather than returned.
                        showFailedState()
                    }
                }

                override fun fail(message: String?) {
                    if (isRecognitionInactive()) {
                        return
                    }
                    Log.e(AI_RECOGNIZE_UPLOAD_TAG, "uploadRecognizeData fail=$message")
                    showFailedState()
                }
            }
        )
    }

    /**
     * Central guard used by every asynchronous step. It is true once finish was called or the
     * system reports finishing or destroyed.
     */
    private fun isRecognitionInactive(): Boolean {
        return hasFinished || isFinishing || isDestroyed
    }

    private fun showRecognizingState() {
        isRecognizing = true
        findViewById<LinearLayout>(R.id.ll_ai_failed_buttons).visibility = View.GONE
        // Any running dot loop is stopped and reset first, so calling this twice never leaves two
        // loops posting at once.
        handler.removeCallbacks(dotRunnable)
        dotCount = 1
        findViewById<AppCompatTextView>(R.id.tv_ai_status).text =
            getString(R.string.strings_ai_recognizing_text)
        // If the entry animation is still running, the text stays hidden; the animation's end
        // listener shows it later because isRecognizing is now true.
        if (entryAnimationFinished) {
            showRecognizingText()
        } else {
            findViewById<AppCompatTextView>(R.id.tv_ai_status).alpha = 0f
            findViewById<AppCompatTextView>(R.id.tv_ai_status).visibility = View.INVISIBLE
        }
    }

    private fun showFailedState() {
        if (hasFinished || isFinishing || isDestroyed) {
            return
        }
        isRecognizing = false
        // Cancelling the entry animation and setting its end values directly makes the failure
        // layout appear at once. entryAnimationFinished is set to true so a later
        // showRecognizingState shows the text without waiting.
        entryAnimatorSet?.cancel()
        entryAnimationFinished = true
        handler.removeCallbacks(dotRunnable)
        findViewById<AppCompatImageView>(R.id.iv_ai_bg).alpha = 1f
        findViewById<AppCompatImageView>(R.id.iv_ai_loading).alpha = 1f
        findViewById<AppCompatImageView>(R.id.iv_ai_loading).scaleX = 1f
        findViewById<AppCompatImageView>(R.id.iv_ai_loading).scaleY = 1f
        // These are the same end values the entry animation reaches: full alpha and scale 1 with
        // the loading image raised by dp(10f).
        findViewById<AppCompatImageView>(R.id.iv_ai_loading).translationY = dp(-10f)
        findViewById<AppCompatTextView>(R.id.tv_ai_status).visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.tv_ai_status).alpha = 1f
        findViewById<AppCompatTextView>(R.id.tv_ai_status).text =
            getString(R.string.strings_ai_recognize_failed_text)
        findViewById<LinearLayout>(R.id.ll_ai_failed_buttons).visibility = View.VISIBLE
    }

    /**
     * All animators run together, and their start delays stagger them; the longest is the
     * translation at 260 + 760 = 1020 ms. Each animator starts at the same value initView set, so
     * there is no visible jump.
     */
    private fun startEntryAnimation() {
        entryAnimatorSet?.cancel()
        entryAnimationFinished = false
        val bgAnim = ObjectAnimator.ofFloat(
            findViewById<AppCompatImageView>(R.id.iv_ai_bg),
            View.ALPHA,
            0f,
            1f
        ).apply {
            duration = 620L
        }
        val loadingAlphaAnim = ObjectAnimator.ofFloat(
            findViewById<AppCompatImageView>(R.id.iv_ai_loading),
            View.ALPHA,
            0f,
            1f
        ).apply {
            duration = 520L
            startDelay = 180L
        }
        val loadingTranslateAnim = ObjectAnimator.ofFloat(
            findViewById<AppCompatImageView>(R.id.iv_ai_loading),
            View.TRANSLATION_Y,
            dp(28f),
            dp(-10f)
        ).apply {
            duration = 760L
            startDelay = 260L
            interpolator = DecelerateInterpolator(1.7f)
        }
        val loadingScaleXAnim = ObjectAnimator.ofFloat(
            findViewById<AppCompatImageView>(R.id.iv_ai_loading),
            View.SCALE_X,
            0.96f,
            1f
        ).apply {
            duration = 560L
            startDelay = 220L
            interpolator = DecelerateInterpolator(1.5f)
        }
        val loadingScaleYAnim = ObjectAnimator.ofFloat(
            findViewById<AppCompatImageView>(R.id.iv_ai_loading),
            View.SCALE_Y,
            0.96f,
            1f
        ).apply {
            duration = 560L
            startDelay = 220L
            interpolator = DecelerateInterpolator(1.5f)
        }
        entryAnimatorSet = AnimatorSet().apply {
            playTogether(bgAnim, loadingAlphaAnim, loadingTranslateAnim, loadingScaleXAnim, loadingScaleYAnim)
            addListener(object : AnimatorListenerAdapter() {
                // onAnimationEnd is also called after a cancel, so this flag is what stops a
                // cancelled run from marking the animation finished or starting the text.
                private var canceled = false

                override fun onAnimationCancel(animation: Animator) {
                    canceled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (canceled || hasFinished || isFinishing || isDestroyed) {
                        return
                    }
                    entryAnimationFinished = true
                    // The text is started only if recognition is still in progress; after a
                    // failure, showFailedState has already set the text.
                    if (isRecognizing) {
                        showRecognizingText()
                    }
                }
            })
            start()
        }
    }

    private fun showRecognizingText() {
        if (hasFinished || isFinishing || isDestroyed) {
            return
        }
        findViewById<AppCompatTextView>(R.id.tv_ai_status).visibility = View.VISIBLE
        // Any earlier fade still running is cancelled and the alpha is reset to 0, so repeated
        // calls restart the 220 ms fade cleanly.
        findViewById<AppCompatTextView>(R.id.tv_ai_status).animate().cancel()
        handler.removeCallbacks(dotRunnable)
        findViewById<AppCompatTextView>(R.id.tv_ai_status).alpha = 0f
        findViewById<AppCompatTextView>(R.id.tv_ai_status).animate()
            .alpha(1f)
            .setDuration(220L)
            .withEndAction {
                // The dot loop starts only if recognition is still running when the fade ends, so
                // a failure during the fade leaves the failure text in place.
                if (!isRecognizing || hasFinished || isFinishing || isDestroyed) {
                    return@withEndAction
                }
                dotCount = 1
                dotRunnable.run()
            }
            .start()
    }

    /**
     * Converts density-independent units to pixels using the display density; at a density of
     * 2.75, dp(28f) is 77 px.
     */
    private fun dp(value: Float): Float {
        return value * resources.displayMetrics.density
    }

    /**
     * Accepts any of the flags result/Result == 1, code/Code == 200 or success/Success true. With
     * fastjson, missing keys read as 0 or false, which is why the second pass checks containsKey.
     * Parse errors give false.
     */
    private fun isRecognizeSuccess(body: String): Boolean {
        if (body.isBlank()) {
            return false
        }
        return runCatching {
            val jsonObject = JSON.parseObject(body)
            val isSuccess = jsonObject.getIntValue("result") == 1 ||
                jsonObject.getIntValue("Result") == 1 ||
                jsonObject.getIntValue("code") == 200 ||
                jsonObject.getIntValue("Code") == 200 ||
                jsonObject.getBooleanValue("success") ||
                jsonObject.getBooleanValue("Success")
            if (isSuccess) {
                return@runCatching true
            }
            // Without an explicit success flag, a non-empty body counts as success unless a failure flag is present
            val hasFailureFlag = (jsonObject.containsKey("result") && jsonObject.getIntValue("result") != 1) ||
                (jsonObject.containsKey("Result") && jsonObject.getIntValue("Result") != 1) ||
                (jsonObject.containsKey("code") && jsonObject.getIntValue("code") != 200) ||
                (jsonObject.containsKey("Code") && jsonObject.getIntValue("Code") != 200) ||
                (jsonObject.containsKey("success") && !jsonObject.getBooleanValue("success")) ||
                (jsonObject.containsKey("Success") && !jsonObject.getBooleanValue("Success"))
            !hasFailureFlag && jsonObject.isEmpty().not()
        }.getOrDefault(false)
    }

    /**
     * Maps the data (or Data) object field by field into the bean. A missing data object returns
     * null through the inline lambda, and any mapping exception also gives null.
     */
    private fun parseRecognizeData(body: String): EnterProductRateDataAsp? {
        if (body.isBlank() || !isRecognizeSuccess(body)) {
            return null
        }
        return runCatching {
            val jsonObject = JSON.parseObject(body)
            val dataObject = jsonObject.getJSONObject("data")
                ?: jsonObject.getJSONObject("Data")
                ?: return null
            EnterProductRateDataAsp(
                dataObject.getString("Id"),
                dataObject.getString("FirstCategoryId"),
                dataObject.getString("FirstCategoryName"),
                dataObject.getString("SecondCategoryId"),
                dataObject.getString("SecondCategoryName"),
                dataObject.getString("ThirdCategoryId"),
                dataObject.getString("ThirdCategoryName"),
                ArrayList(),
                normalizePropertyJson(dataObject.getString("PropertyJson")),
                dataObject.getString("SolrTitle"),
                dataObject.getString("Title"),
                dataObject.getString("Description"),
                dataObject.getString("ReleaseType"),
                dataObject.getIntValue("ByWay"),
                dataObject.getString("Price"),
                dataObject.getString("LastOnTime"),
                dataObject.getIntValue("QuantitySold"),
                dataObject.getString("Bargain"),
                dataObject.getString("HPrice"),
                dataObject.getString("LPrice"),
                dataObject.getString("IsLimit"),
                dataObject.getString("LimitNumber"),
                dataObject.getString("EffectiveDay"),
                dataObject.getString("IsDeposit"),
                dataObject.getString("DepositNum"),
                dataObject.getString("CreditNum"),
                dataObject.getString("AddressVersionCode"),
                ArrayList(),
                dataObject.getString("MemberId"),
                dataObject.getString("DraftId"),
                dataObject.getString("_id"),
                dataObject.getString("RequestId"),
                dataObject.getJSONArray("CardLabels")
                    ?.mapNotNull { it?.toString() }
                    ?.toMutableList(),
                dataObject.getJSONObject("ApiRepJson")?.toJSONString(),
                body
            )
        }.getOrNull()
    }

    /**
     * Strips every leading '#' from CardNumber inside the property JSON, so "#025" becomes "025"
     * and "##7" becomes "7". Null or blank input, or JSON that fails to parse, is returned
     * unchanged.
     */
    private fun normalizePropertyJson(propertyJson: String?): String? {
        if (propertyJson.isNullOrBlank()) {
            return propertyJson
        }
        return runCatching {
            val propertyObject = JSON.parseObject(propertyJson)
            val cardNumber = propertyObject.getString("CardNumber")
            if (cardNumber?.startsWith("#") == true) {
                propertyObject["CardNumber"] = cardNumber.trimStart('#')
            }
            propertyObject.toJSONString()
        }.getOrDefault(propertyJson)
    }

    /**
     * Always returns the release endpoint.
     */
    private fun getRecognizeUrl(): String {
        return RELEASE_RECOGNIZE_URL
    }

    override fun finish() {
        // The flag is set before super.finish so every later callback sees the screen as inactive.
        hasFinished = true
        super.finish()
    }

    /**
     * Cancels everything that could call back into the views: the entry animation, the status
     * fade, all pending handler posts including the dot loop, and the network subscriptions.
     */
    override fun onDestroy() {
        entryAnimatorSet?.cancel()
        findViewById<AppCompatTextView>(R.id.tv_ai_status).animate().cancel()
        handler.removeCallbacksAndMessages(null)
        compositeDisposable.clear()
        super.onDestroy()
    }
}
