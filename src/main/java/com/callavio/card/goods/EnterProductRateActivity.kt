/*
 * Collects up to five product photos into numbered slots and, for card types 2 to 4, reads a QR
 * code from them to pull out a certificate number. Images come from three places: CameraX capture
 * (chooseCamera → setCameraResultData), the gallery picker (choosePhoto → onActivityResult →
 * setResultData), or intent extras (inputAllData → setInputData). Every path stores the image
 * under the slot key in imageHashMap, shows it in that slot through setResult, and then moves
 * selectImage on to the next empty slot. Two things act as shared state: the visibility of each
 * fl_image_* frame, which marks a slot as filled, and selectImage, which names the slot the next
 * image goes to. The finish button calls getData, which queries the server with the brand and
 * scanResult and returns the answer through Activity.setResult before finishing.
 */
package com.callavio.card.goods

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.Surface
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.material.button.MaterialButton
import com.hjq.toast.ToastUtils
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.callavio.card.EnterProductRateDataBean
import com.callavio.card.MyImageViewActivity
import com.callavio.card.R
import com.callavio.card.base.NiApplication
import com.callavio.card.goods.util.EnterProductConstant
import com.callavio.card.kt.base.BaseScanActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.main.MainActivity
import com.callavio.card.util.CustomDialog
import com.callavio.card.util.FileUtil
import com.callavio.card.util.GlideUtils
import com.callavio.card.util.ImageUtilKts
import com.callavio.card.util.ImageUtils
import com.callavio.card.util.PictureUtils
import com.callavio.card.util.Util
import com.callavio.card.util.Utils
import com.callavio.card.singleClick
import com.callavio.card.viewModel.GlobalViewModel
import com.callavio.card.widget.CameraFocusView
import com.callavio.card.widget.DashedSquareView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.makeramen.roundedimageview.RoundedImageView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The layout comes from layoutId and startup runs in init, both overrides of BaseScanActivity. The
 * code calls dismissDialogLoad and addDisposables unqualified; they are not declared in this
 * class.
 */
class EnterProductRateActivity : BaseScanActivity() {
    private lateinit var previewView: PreviewView
    private var cameraProvider: ProcessCameraProvider? = null
    private var imageCapture: ImageCapture? = null

    var isAnimating = false

    val SCAN_FRAME_SIZE: Int = 220
    private var isDown = false
    /**
     * Created on the main looper in initView. The touch listener uses it to post its 200 ms and
     * 400 ms delayed work, and onDestroy clears it. It must be assigned before setupTapToFocus can
     * receive touches.
     */
    lateinit var handler: Handler
    /**
     * Card type 1..4, set by updateButtonState. Type 1 skips QR decoding. Types 2–4 decode QR
     * codes and each maps to a brand string in getData. The intent extra defaults to 0, which
     * falls into initView's else branch and so becomes 4.
     */
    var cardType: Int = 1
    var selectType: Int = 1
    private var camera: Camera? = null
    /**
     * The 1-based slot (1..5) that the next captured or picked image is stored into. Its string
     * form is the imageHashMap key. setResult and selectNotHaveItem advance it after each image.
     */
    private var selectImage: Int = 1//图片选中的位置
    /**
     * The slot that was selected when a QR code was last decoded. deleteImage clears scanResult
     * when this slot is deleted.
     */
    private var scanRemember: Int = -1//记住可扫码的那张图片
    /**
     * The slot that was opened from the caller, or -1. While it is set, intent images do not
     * advance the selection, and the delete button removes this slot instead of selectImage.
     * Tapping any slot resets it to -1.
     */
    private var selectPosition: Int = -1//点击的是第几张图
    /**
     * A list index into the intent's selectImages, not a slot number. It chooses the first preview
     * and the viewer's start position, and is reset to -1 when a slot is previewed by tap.
     */
    private var currentPosition: Int = -1//最后被点击的图片位置
    /**
     * The certificate number pulled from a decoded QR code. It is sent to the server in getData.
     * It stays empty if no code matched and keeps the previous value if a later decode matches no
     * pattern.
     */
    var scanResult: String = ""
    /**
     * Maps the slot key ("1".."5") to that slot's paths; the shown code always stores a
     * single-element list. Being a LinkedHashMap, flattening it follows the order in which slots
     * were filled, not their slot numbers.
     */
    val imageHashMap: MutableMap<String, List<String>> = LinkedHashMap() // 用于存储图片地址
    /**
     * Passed to globalViewModel.setData along with imageIndex, imageIds and addImages when the
     * screen returns.
     */
    val selectImages = ArrayList<String>() //已选择的图片
    /**
     * Slot keys of newly added images, in order of addition. deleteImage removes every occurrence
     * of the deleted slot's key.
     */
    val imageIndex = ArrayList<String>() //选中的图片下标
    /**
     * Paths captured or picked on this screen. Images that came in through the intent are not
     * added here, so deleting them leaves this list unchanged.
     */
    val addImages = ArrayList<String>() //新增的图片路径
    /**
     * Slot keys of deletions, appended on every delete. Deleting the same slot twice records it
     * twice.
     */
    val imageIds = ArrayList<String>() //已删除的图片下标
    private lateinit var textTitle: TextView
    private lateinit var textFinish: TextView
    /**
     * Cleared in initView. The other methods build their own local lists under the same name,
     * which shadow this field.
     */
    val inputHmsScansList: MutableList<HmsScan> = mutableListOf()
    private var lastFocusX: Float = 0f
    private var lastFocusY: Float = 0f
    /**
     * True from the start of a pinch until 400 ms after it ends. The delayed tap handlers check it
     * so that fingers lifting from a zoom do not trigger focus or reset the focus box.
     */
    var isScaling = false  // 跟踪是否正在进行缩放操作
    var dataMap = mutableMapOf<String, Any>()
    /**
     * The total number of slots. choosePhoto lets the gallery pick only as many images as there
     * are free slots.
     */
    var maxSelect: Int = 5

    /**
     * Taken from NiApplication. Before the screen finishes with RESULT_OK, the four image lists
     * are handed to it.
     */
    var globalViewModel: GlobalViewModel? = null
    /**
     * A flat list of every stored path, rebuilt on each call to imageClick and sent to
     * MyImageViewActivity.
     */
    var selectList = ArrayList<String>()

    /**
     * Set only after bindToLifecycle succeeds in initCamera. autoFocus dereferences it with !!, so
     * focusing before the camera is bound throws.
     */
    private var mCameraControl: CameraControl? = null
    /**
     * Holds the periodic focus subscription so that autoFocusCancel can stop an earlier timer
     * before a new one starts.
     */
    private var mTimerDisposable: Disposable? = null

    override fun getLayoutId(): Int =
        R.layout.activity_enter_product_rate

    var mScreenWidth: Int = 0
    var mScreenHeight: Int = 0

    /**
     * Order matters. changeHeader assigns the lateinit textTitle and textFinish that the next
     * lines read, and initView wires the slots before any camera exists. The camera is set up only
     * once the CAMERA permission is held; otherwise permission is requested first.
     */
    override fun init(savedInstanceState: Bundle?) {
        changeHeader()
        textTitle.text = getString(R.string.strings_add_image)
        textFinish.setText(getString(R.string.bid_buy_done))
        initView()
        setParams()
        if (allPermissionsGranted()) {
            initCamera()
        } else {
            ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS)
        }
    }


    /**
     * textTitle and textFinish are assigned only here. If a lookup throws, the error is only
     * logged, and any later read of those fields fails.
     */
    private fun changeHeader() {
        try {
            val headView = findViewById<View>(R.id.header_item)
            headView.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE
            headView.findViewById<View>(R.id.head_btn_back_and_title).visibility = View.VISIBLE
            val backBtn = headView.findViewById<ImageButton>(R.id.image_back)
            backBtn.visibility = View.VISIBLE
            textTitle = headView.findViewById(R.id.header_text_back_and_title)
            textFinish = headView.findViewById(R.id.text_right)
            textFinish.visibility = View.VISIBLE


            backBtn.setOnClickListener {
                finish()
                Util.ActivityExit(this@EnterProductRateActivity)
            }
        } catch (e: Throwable) {
            Log.e("fail==", e.message.toString())
        }
    }

    /**
     * Lazily resolves a folder named after the app under the first external media directory. It
     * falls back to filesDir when there is no such directory or it could not be created. The
     * images produced in setCameraResultData are written here.
     */
    private val outputDirectory: File by lazy {
        val mediaDir = externalMediaDirs.firstOrNull()?.let {
            File(it, resources.getString(R.string.app_name)).apply { mkdirs() }
        }

        if (mediaDir != null && mediaDir.exists()) mediaDir else filesDir
    }

    /**
     * Same resolution as outputDirectory, but uses an "images" subfolder. chooseCamera writes raw
     * captures here.
     */
    private val captureOutputDirectory: File by lazy {
        val mediaDir = externalMediaDirs.firstOrNull()?.let {
            File(it, "images").apply { mkdirs() }
        }

        if (mediaDir != null && mediaDir.exists()) mediaDir else filesDir
    }

    /**
     * Reads the intent extras, picks the initial card-type button, loads incoming images, and
     * wires the click handlers. updateButtonState runs before inputAllData so that cardType is
     * final when the incoming images are shown.
     */
    private fun initView() {
        handler = Handler(Looper.getMainLooper())
        previewView = findViewById(R.id.previewView)

        val niApplication = application as NiApplication
        globalViewModel = niApplication.globalViewModel
        val intent = intent
        cardType = intent.getIntExtra("cardType", 0)
        val isCardState = intent.getBooleanExtra("isCardState", false)
        selectPosition = intent.getIntExtra("selectPosition", -1)
        currentPosition = intent.getIntExtra("currentPosition", -1)
        // In card-state mode only the first type button stays visible. The others keep their space
        // because they are made INVISIBLE rather than GONE.
        if (isCardState) {
            findViewById<com.google.android.material.button.MaterialButton>(R.id.btn_two).visibility =
                View.INVISIBLE
            findViewById<com.google.android.material.button.MaterialButton>(R.id.btn_three).visibility =
                View.INVISIBLE
            findViewById<com.google.android.material.button.MaterialButton>(R.id.btn_four).visibility =
                View.INVISIBLE
        }
        // Each LocalMedia carries its slot number in id and its path in cutPath, as setInputData
        // reads them.
        val selectList = intent.getParcelableArrayListExtra<LocalMedia>("selectImages")
        if (cardType == 1) {
            updateButtonState(findViewById(R.id.btn_one), 1)
        } else if (cardType == 2) {
            updateButtonState(findViewById(R.id.btn_two), 2)
        } else if (cardType == 3) {
            updateButtonState(findViewById(R.id.btn_three), 3)
        } else {
            updateButtonState(findViewById(R.id.btn_four), 4)
        }
        inputHmsScansList.clear()
        inputAllData(selectList)


        findViewById<View>(R.id.btn_one)?.singleClick {
            val button = it as AppCompatButton
            updateButtonState(button, 1)
        }
        findViewById<View>(R.id.btn_two)?.singleClick {
            val button = it as AppCompatButton
            updateButtonState(button, 2)
        }
        findViewById<View>(R.id.btn_three)?.singleClick {
            val button = it as AppCompatButton
            updateButtonState(button, 3)
        }
        findViewById<View>(R.id.btn_four)?.singleClick {
            val button = it as AppCompatButton
            updateButtonState(button, 4)
        }
        // With no incoming images, slot one starts highlighted, matching the initial selectImage
        // of 1.
        if (selectList == null || selectList.size == 0) {
            findViewById<ConstraintLayout>(R.id.cl_image_one).background =
                ContextCompat.getDrawable(
                    this@EnterProductRateActivity, R.drawable.rate_card_add_image_select_bg
                )
        }

        findViewById<View>(R.id.tv_select_camera)?.singleClick {
            chooseCamera()
        }
        findViewById<View>(R.id.tv_select_photo)?.singleClick {
            choosePhoto()
        }
        // Collects every stored path. The outer for loop runs its body at most once because of the
        // break, and the inner forEach over all entries does the actual flattening. An empty map
        // skips the loop and shows the upload toast.
        textFinish.singleClick {
            val imageList = ArrayList<String>()
            for (mutableEntry in imageHashMap) {
                imageHashMap.entries.forEach {
                    it.value.forEach { path ->
                        imageList.add(path)
                    }
                }
                break
            }
            if (imageList.isEmpty()) {
                ToastUtils.show(getString(R.string.please_upload_image))
                return@singleClick
            }

            // One image or several, getData is called with a new Intent and Bundle. The result and
            // finishing happen in its callbacks, not here.
            if (imageList.size < 2) {
                var intent = Intent()
                val bundle = Bundle()
                getData(bundle, intent)
                return@singleClick
            }

            val intent = Intent()
            val bundle = Bundle()
            getData(bundle, intent)
        }

        findViewById<View>(R.id.iv_select_camera)?.singleClick {
            chooseCamera()
        }
    }


    /**
     * Only on a display reporting exactly 1080×1740 pixels, the scan frame's height is replaced
     * with 240 dp.
     */
    private fun setParams() {
        val dm = application.resources.displayMetrics
        val widthPixels = dm.widthPixels
        val heightPixels = dm.heightPixels
        if (widthPixels == 1080 && heightPixels == 1740) {
            val params = findViewById<DashedSquareView>(R.id.iv_image_scan).layoutParams
            params.height = Utils.dip2px(240f)
            findViewById<DashedSquareView>(R.id.iv_image_scan).layoutParams = params
        }
    }

    /**
     * The provider future completes on the main executor. Preview and ImageCapture share the same
     * aspect ratio and rotation so that the capture matches what the user framed. unbindAll runs
     * before binding so a repeat call does not stack use cases.
     */
    private fun initCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener({
            // Used to bind the lifecycle of cameras to the lifecycle owner
            cameraProvider = cameraProviderFuture.get()

            // Preview
            val screenAspectRatio = Util.aspectRatio(this)
            // Before the view is attached its display is null, so rotation falls back to
            // ROTATION_0.
            val rotation = previewView.display?.rotation ?: Surface.ROTATION_0


            val preview = Preview.Builder().setTargetAspectRatio(screenAspectRatio)
                .setTargetRotation(rotation).build()

            imageCapture =
                ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                    .setTargetAspectRatio(screenAspectRatio).setTargetRotation(rotation).build()

            // Select back camera as a default
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA


            try {
                // Unbind use cases before rebinding
                cameraProvider?.unbindAll()

                // Bind use cases to camera
                camera = cameraProvider?.bindToLifecycle(
                    this, cameraSelector, preview, imageCapture
                )
                preview.setSurfaceProvider(previewView.surfaceProvider)
                // This sits inside the try, so a null camera from a failed bind is caught and
                // logged together with other binding errors. Tap-to-focus is then never set up.
                mCameraControl = camera!!.cameraControl

                setupTapToFocus()

            } catch (exc: Exception) {
                Log.e(TAG, "Use case binding failed", exc)
            }

        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Tints the chosen button blue and the other three grey, comparing buttons by reference. It
     * then stores the type and refreshes the scan frame and notice for that type. It is called
     * both at start and from each button's click.
     */
    fun updateButtonState(selectedButton: AppCompatButton, selectedCardType: Int) {
        // 更改选中按钮的样式
        selectedButton.setTextColor(ContextCompat.getColor(this, R.color.white))
        selectedButton.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                this, R.color.c_2059A1
            )
        )


        // 更改其他按钮的样式
        val otherButtons = listOf(
            findViewById<com.google.android.material.button.MaterialButton>(R.id.btn_one),
            findViewById<com.google.android.material.button.MaterialButton>(R.id.btn_two),
            findViewById<com.google.android.material.button.MaterialButton>(R.id.btn_three),
            findViewById<com.google.android.material.button.MaterialButton>(R.id.btn_four)
        )
        for (button in otherButtons) {
            if (button != selectedButton) {
                button.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.color_black_333333
                    )
                )
                button.setBackgroundTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this, R.color.c_F7F7F7
                        )
                    )
                )
            }
        }

        // 更新当前选中的卡类型
        cardType = selectedCardType
        setViewScanStatue()
    }

    //每隔5s对焦
    private fun autoFocusTimer() {
        val viewLocal = getViewLocal(findViewById<DashedSquareView>(R.id.iv_image_scan))
        autoFocusCancel()
        val observable = Observable.interval(0, 5, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
        mTimerDisposable = observable.subscribe {
            autoFocus(
                viewLocal[0] + findViewById<DashedSquareView>(R.id.iv_image_scan).measuredWidth / 2,
                viewLocal[1] + findViewById<DashedSquareView>(R.id.iv_image_scan).measuredHeight / 2,
                true
            )
        }
    }

    /**
     * Runs a single focus-and-metering action built from (x, y) and logs the outcome when the
     * future completes on the main executor. Exceptions from the future are printed and not thrown
     * on.
     */
    private fun autoFocus(
        x: Int,
        y: Int, timer: Boolean
    ) {
        val factory =
            previewView.meteringPointFactory
        val point = factory.createPoint(x.toFloat(), y.toFloat())
        val action = FocusMeteringAction.Builder(point).build()
        val future = mCameraControl!!.startFocusAndMetering(action)
        future.addListener(Runnable {
            try {
                val result = future.get()
                if (result.isFocusSuccessful()) {
                    Log.e("wld__________==", "聚焦成功")
                } else {
                    Log.e("wld__________==", "聚焦失败")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Disposes the current timer if one exists. The reference is kept, so a second call disposes
     * the same subscription again.
     */
    private fun autoFocusCancel() {
        if (mTimerDisposable != null) {
            mTimerDisposable!!.dispose()
        }
    }


    /**
     * Returns the view's top-left corner in window coordinates as [x, y].
     */
    fun getViewLocal(view: View): IntArray {
        val i = intArrayOf(0, 0)
        view.getLocationInWindow(i)
        return i
    }


    private fun setupPinchToZoom() {
        ScaleGestureDetector(
            this, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    camera?.cameraControl?.let {
                        val zoomState = camera!!.cameraInfo.zoomState.value
                        val currentZoomRatio = zoomState?.zoomRatio ?: 1f
                        val newZoomRatio = currentZoomRatio * detector.scaleFactor
                        it.setZoomRatio(newZoomRatio)
                    }
                    return true
                }
            })
    }

    /**
     * Sets up pinch-to-zoom and tap-to-focus on the preview. The scale detector sees every event
     * first, then the action handlers run on a delay. It does nothing if the camera failed to
     * bind.
     */
    private fun setupTapToFocus() {
        camera?.cameraInfo?.let { cameraInfo ->
            val scaleGestureDetector = ScaleGestureDetector(
                this, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    private var currentZoom = 1f
                    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                        isScaling = true  // 标记开始缩放
                        hideFocusBox()  // 可选：隐藏聚焦指示器
                        return true
                    }

                    override fun onScale(detector: ScaleGestureDetector): Boolean {
                        // Without a known zoom state the scale event is left unhandled.
                        cameraInfo.zoomState.value ?: return false
                        val zoomRatio = camera!!.cameraInfo.zoomState.value?.zoomRatio ?: 1f
                        val scaleFactor = detector.scaleFactor

                        // Zoom grows by multiplying, so each event scales the ratio it reads. For
                        // example, ratio 2.0 with a scaleFactor of 1.1 requests 2.2.
                        camera!!.cameraControl.setZoomRatio(zoomRatio * scaleFactor)
                        return true
                    }

                    override fun onScaleEnd(detector: ScaleGestureDetector) {
                        super.onScaleEnd(detector)
                        // Clearing the flag 400 ms after the pinch ends keeps it set past the 200
                        // ms handlers posted by the lifting fingers. An ACTION_UP at t=0 runs at
                        // t=200, still sees isScaling true, and returns; the flag clears at t=400.
                        handler.postDelayed({
                            isScaling = false  // 标记缩放结束
                        }, 400)
                    }
                })

            previewView.setOnTouchListener { view, event ->
                scaleGestureDetector.onTouchEvent(event)
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // The 200 ms delay gives a second finger time to start a pinch. If scaling
                        // began in that window, the tap neither moves the focus box nor focuses.
                        val downX = event.x
                        val downY = event.y
                        handler.postDelayed(
                            {
                                if (isScaling) {
                                    return@postDelayed
                                }
                                lastFocusX = downX
                                lastFocusY = downY
                                moveFocusBox(downX, downY)
                                autoFocus(downX.toInt(), downY.toInt(), false)
                            },
                            200
                        )
                    }

                    // When a touch ends outside a pinch, the focus box is made fully visible again
                    // 200 ms later.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        handler.postDelayed(
                            {
                                Log.e(
                                    "sddgsdsdsdg=聚焦状态==",
                                    "ACTION_UP==${isScaling}"
                                )
                                if (isScaling) {
                                    return@postDelayed
                                }
                                resetFocusSquare()
                            },
                            200
                        )

                    }
                }
                // The listener consumes every event and reports a click for accessibility.
                view.performClick()
                true
            }
        }
    }

    /**
     * Keeps every fade animator started by moveFocusBox so that resetFocusSquare can cancel them.
     */
    val animatorList = mutableListOf<ObjectAnimator>()
    /**
     * Centres the focus box on the touch point and fades it from opaque to transparent over 2000
     * ms, then hides it. For example, a 100 px wide box tapped at x=300 gets x=250.
     */
    fun moveFocusBox(x: Float, y: Float) {
        findViewById<CameraFocusView>(R.id.focusSquare).x =
            x - findViewById<CameraFocusView>(R.id.focusSquare).width / 2
        findViewById<CameraFocusView>(R.id.focusSquare).y =
            y - findViewById<CameraFocusView>(R.id.focusSquare).height / 2
        findViewById<CameraFocusView>(R.id.focusSquare).animate().cancel()
        findViewById<CameraFocusView>(R.id.focusSquare).visibility = View.VISIBLE
        findViewById<CameraFocusView>(R.id.focusSquare).alpha = 1f
        val animator =
            ObjectAnimator.ofFloat(findViewById<CameraFocusView>(R.id.focusSquare), "alpha", 1f, 0f)
        animatorList.add(animator)
        animator.duration = 2000
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                findViewById<CameraFocusView>(R.id.focusSquare).visibility = View.INVISIBLE
            }
        })
        animator.start()
    }


    /**
     * The loop cancels every animator, so with three animators it cancels indices 0, 1 and 2. Cancelling
     * also fires onAnimationEnd, which hides the box, so alpha and visibility are restored only
     * after the loop.
     */
    private fun resetFocusSquare() {
        for (i in 0 until animatorList.size) {
            animatorList[i].cancel()
        }
        findViewById<CameraFocusView>(R.id.focusSquare).alpha = 1f
        findViewById<CameraFocusView>(R.id.focusSquare).visibility = View.VISIBLE
    }

    /**
     * Called when a pinch begins so the focus box is not left showing while zooming.
     */
    fun hideFocusBox() {
        findViewById<CameraFocusView>(R.id.focusSquare).visibility = View.INVISIBLE
    }


    /**
     * Puts each incoming image into the slot named by its id. If the caller named a position, it
     * then highlights that slot and previews the list entry at currentPosition. A null list or an
     * index outside the list throws inside the try and is only logged.
     */
    private fun inputAllData(selectList: ArrayList<LocalMedia>?) {
        selectList?.forEach {
            println("NamePos: ${it.id}, AgePath: ${it.cutPath}，downloadHashMap: ${EnterProductConstant.downloadHashMap.size}==selectPosition===$selectPosition==currentPosition===$currentPosition")
            setInputData(it.id.toInt(), it.cutPath)
        }
        if (selectPosition != -1) {
            imageSelect(selectPosition)
            try {
                val path: String = selectList!!.get(currentPosition).cutPath
                startPreview(path)
                selectItem(selectPosition)
            } catch (e: Throwable) {
                Log.e("显示图片数据失败==", e.message.toString())
            }
        }

    }

    //识别显示结果
    private fun setResult(result: Array<HmsScan>, isNextChoose: Boolean = true) {
        if (selectImage == 1) {
            findViewById<FrameLayout>(R.id.fl_image_one).visibility = View.VISIBLE
            findViewById<RoundedImageView>(R.id.iv_image_one).setImageBitmap(result[0]?.originalBitmap)
            findViewById<RoundedImageView>(R.id.iv_image_one).borderColor =
                ContextCompat.getColor(this@EnterProductRateActivity, R.color.transparent)
            val id = findViewById<TextView>(R.id.iv_trans_one)
            id.setVisibility(true)
            if (isNextChoose) {
                // Runs after the thumbnail is set so that selectNotHaveItem sees this slot as
                // filled and skips past it.
                this.selectNotHaveItem(selectImage, result[0].originalBitmap)
                showResultView()
            }
            dismissDialogLoad()
        } else if (selectImage == 2) {
            findViewById<FrameLayout>(R.id.fl_image_two).visibility = View.VISIBLE
            findViewById<RoundedImageView>(R.id.iv_image_two).setImageBitmap(result[0]?.originalBitmap)
            findViewById<RoundedImageView>(R.id.iv_image_two).borderColor =
                ContextCompat.getColor(this@EnterProductRateActivity, R.color.transparent)
            val id = findViewById<TextView>(R.id.iv_trans_two)
            id.setVisibility(true)
            if (isNextChoose) {
                this.selectNotHaveItem(selectImage, result[0].originalBitmap)
                showResultView()
            }
            dismissDialogLoad()
        } else if (selectImage == 3) {
            findViewById<FrameLayout>(R.id.fl_image_three).visibility = View.VISIBLE
            findViewById<RoundedImageView>(R.id.iv_image_three).setImageBitmap(result[0]?.originalBitmap)
            findViewById<RoundedImageView>(R.id.iv_image_three).borderColor =
                ContextCompat.getColor(this@EnterProductRateActivity, R.color.transparent)
            val id = findViewById<TextView>(R.id.iv_trans_three)
            id.setVisibility(true)
            if (isNextChoose) {
                this.selectNotHaveItem(selectImage, result[0].originalBitmap)
                showResultView()
            }
            dismissDialogLoad()
        } else if (selectImage == 4) {
            findViewById<FrameLayout>(R.id.fl_image_four).visibility = View.VISIBLE
            findViewById<RoundedImageView>(R.id.iv_image_four).setImageBitmap(result[0]?.originalBitmap)
            findViewById<RoundedImageView>(R.id.iv_image_four).borderColor =
                ContextCompat.getColor(this@EnterProductRateActivity, R.color.transparent)
            val id = findViewById<TextView>(R.id.iv_trans_four)
            id.setVisibility(true)
            if (isNextChoose) {
                this.selectNotHaveItem(selectImage, result[0].originalBitmap)
                showResultView()
            }
            dismissDialogLoad()
        } else if (selectImage == 5) {
            findViewById<FrameLayout>(R.id.fl_image_five).visibility = View.VISIBLE
            findViewById<RoundedImageView>(R.id.iv_image_five).setImageBitmap(result[0]?.originalBitmap)
            findViewById<RoundedImageView>(R.id.iv_image_five).borderColor =
                ContextCompat.getColor(this@EnterProductRateActivity, R.color.transparent)
            val id = findViewById<TextView>(R.id.iv_trans_five)
            id.setVisibility(true)
            if (isNextChoose) {
                this.selectNotHaveItem(selectImage, result[0].originalBitmap)
                showResultView()
            }
            dismissDialogLoad()
        }
    }

    /**
     * Handles views by id. btn_back returns to the camera controls. btn_delete removes the
     * caller's slot when one was given, otherwise the selected slot. A tap on a slot frame selects
     * that slot and either prepares the camera for it or previews its image.
     */
    fun btnClick(v: View) {
        when (v.id) {
            R.id.btn_back -> {
                findViewById<LinearLayout>(R.id.ll_camera_default).setVisibility(true)

                val id = findViewById<LinearLayout>(R.id.ll_already_camera)
                id.setVisibility(false)
            }

            R.id.btn_delete -> {
                if (selectPosition != -1) {
                    deleteImage(selectPosition)
                } else {
                    deleteImage(selectImage)
                }
            }

            R.id.btn_img_view -> {
                imageClick(true)
            }

            // The same steps repeat for all five slots. An empty slot hides the preview and shows
            // the camera controls so the next capture fills it. A filled slot gets a border and
            // its first path in the large preview.
            R.id.fl_image_one -> {
                selectImage = 1
                selectItem(1)
                selectPosition = -1
                val id = findViewById<FrameLayout>(R.id.fl_image_one)
                if (id.viewState() == false) {
                    findViewById<LinearLayout>(R.id.ll_camera_default).setVisibility(true)

                    val id = findViewById<LinearLayout>(R.id.ll_already_camera)
                    id.setVisibility(false)
                    findViewById<ConstraintLayout>(R.id.cl_image_bg).visibility = View.INVISIBLE
                    setViewScanStatue()
                } else {
                    imageSelect(1)
                    imageClick(false)
                }

            }

            R.id.fl_image_two -> {
                selectImage = 2
                selectItem(2)
                selectPosition = -1
                val id = findViewById<FrameLayout>(R.id.fl_image_two)

                if (id.viewState() == false) {
                    findViewById<LinearLayout>(R.id.ll_camera_default).setVisibility(true)

                    val id = findViewById<LinearLayout>(R.id.ll_already_camera)
                    id.setVisibility(false)
                    findViewById<ConstraintLayout>(R.id.cl_image_bg).visibility = View.INVISIBLE
                    setViewScanStatue()
                } else {
                    imageSelect(2)
                    imageClick(false)
                }
            }

            R.id.fl_image_three -> {
                selectImage = 3
                selectItem(3)
                selectPosition = -1
                val id = findViewById<FrameLayout>(R.id.fl_image_three)

                if (id.viewState() == false) {
                    findViewById<LinearLayout>(R.id.ll_camera_default).setVisibility(true)

                    val id = findViewById<LinearLayout>(R.id.ll_already_camera)
                    id.setVisibility(false)
                    findViewById<ConstraintLayout>(R.id.cl_image_bg).visibility = View.INVISIBLE
                    setViewScanStatue()
                } else {
                    imageSelect(3)
                    imageClick(false)
                }

            }

            R.id.fl_image_four -> {
                selectImage = 4
                selectItem(4)
                selectPosition = -1
                val id = findViewById<FrameLayout>(R.id.fl_image_four)
                if (id.viewState() == false) {
                    findViewById<LinearLayout>(R.id.ll_camera_default).setVisibility(true)

                    val id = findViewById<LinearLayout>(R.id.ll_already_camera)
                    id.setVisibility(false)
                    findViewById<ConstraintLayout>(R.id.cl_image_bg).visibility = View.INVISIBLE
                    setViewScanStatue()
                } else {
                    imageSelect(4)
                    imageClick(false)
                }

            }

            R.id.fl_image_five -> {
                selectImage = 5
                selectItem(5)
                selectPosition = -1
                val id = findViewById<FrameLayout>(R.id.fl_image_five)
                if (id.viewState() == false) {
                    findViewById<LinearLayout>(R.id.ll_camera_default).setVisibility(true)

                    val id = findViewById<LinearLayout>(R.id.ll_already_camera)
                    id.setVisibility(false)
                    findViewById<ConstraintLayout>(R.id.cl_image_bg).visibility = View.INVISIBLE
                    setViewScanStatue()
                } else {
                    imageSelect(5)
                    imageClick(false)
                }
            }
        }
    }

    /**
     * With isClickDetail, it flattens all paths and opens the viewer at the selected slot's image.
     * For example, map {1:[a], 3:[b]} with slot 3 selected gives [a, b] and index 1. A
     * caller-supplied currentPosition takes precedence. Without it, the slot's first path is
     * previewed and currentPosition is cleared. Failures are logged.
     */
    private fun imageClick(isClickDetail: Boolean = false) {
        try {
            val value = imageHashMap[selectImage.toString()]
            if (isClickDetail) {
                selectList.clear()
                imageHashMap.entries.forEach {
                    // Null paths are added as empty strings so that list indices stay aligned with
                    // the flattened map.
                    it.value.forEach { path ->
                        selectList.add(path ?: "")
                    }
                }
                var finalIndex = -1
                value?.let {
                    finalIndex = selectList.lastIndexOf(value[0].toString())
                }

                val intent = Intent(this, MyImageViewActivity::class.java)
                // NEW_TASK is set even though an Activity context is used, so the viewer starts
                // with that flag.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("list", selectList)
                if (currentPosition != -1) {
                    intent.putExtra("pos", currentPosition)
                } else {
                    intent.putExtra("pos", finalIndex)
                }
                startActivity(intent)
            } else {
                currentPosition = -1
                value?.let { startPreview(value[0].toString()) }
            }
        } catch (e: Throwable) {
            Log.e("跳转失败===", "ssf==${e.message}")
        }
    }

    /**
     * Gives the chosen slot the selected background and the other four the normal one. Any value
     * other than 1..4, including -1, falls into the last branch and highlights slot five.
     */
    private fun selectItem(position: Int) {
        if (position == 1) {
            findViewById<ConstraintLayout>(R.id.cl_image_one).background =
                ContextCompat.getDrawable(
                    this@EnterProductRateActivity, R.drawable.rate_card_add_image_select_bg
                )

            findViewById<ConstraintLayout>(R.id.cl_image_two).background =
                ContextCompat.getDrawable(
                    this@EnterProductRateActivity, R.drawable.rate_card_add_image_normal_bg
                )
            findViewById<ConstraintLayout>(R.id.cl_image_three).background =
                ContextCompat.getDrawable(
                    this@EnterProductRateActivity, R.drawable.rate_card_add_image_normal_bg
                )
            findViewById<ConstraintLayout>(R.id.cl_image_four).background =
                ContextCompat.getDrawable(
                    this@EnterProductRateActivity, R.drawable.rate_card_add_image_normal_bg
                )
            findViewById<ConstraintLayout>(R.id.cl_image_five).background =
                ContextCompat.getDrawable(
                    this@EnterProductRateActivity, R.drawable.rate_card_add_image_normal_bg
                )

        } else if (position == 2) {
            findViewById<ConstraintLayout>(R.id.cl_image_one).background =
                ContextCompat.getDrawable(
                    this@EnterProductRateActivity, R.drawable.rate_card_add_image_normal_bg
                )
            findViewById<ConstraintLayout>(R.id.cl_image_two).background =
                ContextCompat.getDrawable(
                    this@EnterProductRateActivity, R.drawable.rate_card_add_image_select_bg
                )
            findViewById<ConstraintLayout>(R.id.cl_image_three).background =
                ContextCompat.getDrawable(
                    this@EnterProductRateActivity, R.drawable.rate_card_add_image_normal_bg
                )
            findViewById<ConstraintLayout>(R.id.cl_image_four).background =
                ContextCompat.getDrawable(
                    this@EnterProductRateActivity, R.drawable.rate_card_add_image_normal_bg
                )
            findViewById<ConstraintLayout>(R.id.cl_image_five).background =
                ContextCompat.getDrawable(
                    this@EnterProductRateActivity, R.drawable.rate_card_add_image_normal_bg
                )
        } else if (position == 3) {
            findViewById<ConstraintLayout>(R.id.cl_image_one).background =
                ContextCompat.getDrawable(
                    this@EnterProductRateActivity, R.drawable.rate_card_add_image_normal_bg
                )
            findViewById<ConstraintLayout>(R.id.cl_image_two).background =
                ContextCompat.getDrawable(
                    this@EnterProductRateActivity, R.drawable.rate_card_add_image_normal_bg
                )
            findViewById<ConstraintLayout>(R.id.cl_image_three).background =
                ContextCompat.getDrawable(
                    this@EnterProductRateActivity, R.drawable.rate_card_add_image_select_bg
                )
            findViewById<ConstraintLayout>(R.id.cl_image_four).background =
                ContextCompat.getDrawable(
                    this@EnterProductRateActivity, R.drawable.rate_card_add_image_normal_bg
                )
            findViewById<ConstraintLayout>(R.id.cl_image_five).background =
                ContextCompat.getDrawable(
                    this@EnterProductRateActivity, R.drawable.rate_card_add_image_normal_bg
                )
        } else if (position == 4) {
            findViewById<ConstraintLayout>(R.id.cl_image_one).background =
                ContextCompat.getDrawable(
                    this@EnterProductRateActivity, R.drawable.rate_card_add_image_normal_bg
                )
            findViewById<ConstraintLayout>(R.id.cl_image_two).background =
                ContextCompat.getDrawable(
                    this@EnterProductRateActivity, R.drawable.rate_card_add_image_normal_bg
                )
            findViewById<ConstraintLayout>(R.id.cl_image_three).background =
                ContextCompat.getDrawable(
                    this@EnterProductRateActivity, R.drawable.rate_card_add_image_normal_bg
                )
            findViewById<ConstraintLayout>(R.id.cl_image_four).background =
                ContextCompat.getDrawable(
                    this@EnterProductRateActivity, R.drawable.rate_card_add_image_select_bg
                )
            findViewById<ConstraintLayout>(R.id.cl_image_five).background =
                ContextCompat.getDrawable(
                    this@EnterProductRateActivity, R.drawable.rate_card_add_image_normal_bg
                )
        } else {
            findViewById<ConstraintLayout>(R.id.cl_image_one).background =
                ContextCompat.getDrawable(
                    this@EnterProductRateActivity, R.drawable.rate_card_add_image_normal_bg
                )
            findViewById<ConstraintLayout>(R.id.cl_image_two).background =
                ContextCompat.getDrawable(
                    this@EnterProductRateActivity, R.drawable.rate_card_add_image_normal_bg
                )
            findViewById<ConstraintLayout>(R.id.cl_image_three).background =
                ContextCompat.getDrawable(
                    this@EnterProductRateActivity, R.drawable.rate_card_add_image_normal_bg
                )
            findViewById<ConstraintLayout>(R.id.cl_image_four).background =
                ContextCompat.getDrawable(
                    this@EnterProductRateActivity, R.drawable.rate_card_add_image_normal_bg
                )
            findViewById<ConstraintLayout>(R.id.cl_image_five).background =
                ContextCompat.getDrawable(
                    this@EnterProductRateActivity, R.drawable.rate_card_add_image_select_bg
                )
        }
    }

    /**
     * Sets a blue border on the chosen slot's thumbnail and clears the others; a value outside
     * 1..5 leaves every border as it was. It then switches to the filled-slot controls if any slot
     * holds an image.
     */
    private fun imageSelect(selectPos: Int) {
        Log.e("imageSelect==", selectPos.toString())
        if (selectPos == 1) {
            findViewById<RoundedImageView>(R.id.iv_image_one).borderColor =
                ContextCompat.getColor(this@EnterProductRateActivity, R.color.c_2059A1)
            findViewById<RoundedImageView>(R.id.iv_image_two).borderColor =
                ContextCompat.getColor(this@EnterProductRateActivity, R.color.transparent)
            findViewById<RoundedImageView>(R.id.iv_image_three).borderColor =
                ContextCompat.getColor(this@EnterProductRateActivity, R.color.transparent)
            findViewById<RoundedImageView>(R.id.iv_image_four).borderColor =
                ContextCompat.getColor(this@EnterProductRateActivity, R.color.transparent)
            findViewById<RoundedImageView>(R.id.iv_image_five).borderColor =
                ContextCompat.getColor(this@EnterProductRateActivity, R.color.transparent)
        } else if (selectPos == 2) {
            findViewById<RoundedImageView>(R.id.iv_image_one).borderColor =
                ContextCompat.getColor(this@EnterProductRateActivity, R.color.transparent)
            findViewById<RoundedImageView>(R.id.iv_image_two).borderColor =
                ContextCompat.getColor(this@EnterProductRateActivity, R.color.c_2059A1)
            findViewById<RoundedImageView>(R.id.iv_image_three).borderColor =
                ContextCompat.getColor(this@EnterProductRateActivity, R.color.transparent)
            findViewById<RoundedImageView>(R.id.iv_image_four).borderColor =
                ContextCompat.getColor(this@EnterProductRateActivity, R.color.transparent)
            findViewById<RoundedImageView>(R.id.iv_image_five).borderColor =
                ContextCompat.getColor(this@EnterProductRateActivity, R.color.transparent)
        } else if (selectPos == 3) {
            findViewById<RoundedImageView>(R.id.iv_image_one).borderColor =
                ContextCompat.getColor(this@EnterProductRateActivity, R.color.transparent)
            findViewById<RoundedImageView>(R.id.iv_image_two).borderColor =
                ContextCompat.getColor(this@EnterProductRateActivity, R.color.transparent)
            findViewById<RoundedImageView>(R.id.iv_image_three).borderColor =
                ContextCompat.getColor(this@EnterProductRateActivity, R.color.c_2059A1)
            findViewById<RoundedImageView>(R.id.iv_image_four).borderColor =
                ContextCompat.getColor(this@EnterProductRateActivity, R.color.transparent)
            findViewById<RoundedImageView>(R.id.iv_image_five).borderColor =
                ContextCompat.getColor(this@EnterProductRateActivity, R.color.transparent)
        } else if (selectPos == 4) {
            findViewById<RoundedImageView>(R.id.iv_image_one).borderColor =
                ContextCompat.getColor(this@EnterProductRateActivity, R.color.transparent)
            findViewById<RoundedImageView>(R.id.iv_image_two).borderColor =
                ContextCompat.getColor(this@EnterProductRateActivity, R.color.transparent)
            findViewById<RoundedImageView>(R.id.iv_image_three).borderColor =
                ContextCompat.getColor(this@EnterProductRateActivity, R.color.transparent)
            findViewById<RoundedImageView>(R.id.iv_image_four).borderColor =
                ContextCompat.getColor(this@EnterProductRateActivity, R.color.c_2059A1)
            findViewById<RoundedImageView>(R.id.iv_image_five).borderColor =
                ContextCompat.getColor(this@EnterProductRateActivity, R.color.transparent)

        } else if (selectPos == 5) {
            findViewById<RoundedImageView>(R.id.iv_image_one).borderColor =
                ContextCompat.getColor(this@EnterProductRateActivity, R.color.transparent)
            findViewById<RoundedImageView>(R.id.iv_image_two).borderColor =
                ContextCompat.getColor(this@EnterProductRateActivity, R.color.transparent)
            findViewById<RoundedImageView>(R.id.iv_image_three).borderColor =
                ContextCompat.getColor(this@EnterProductRateActivity, R.color.transparent)
            findViewById<RoundedImageView>(R.id.iv_image_four).borderColor =
                ContextCompat.getColor(this@EnterProductRateActivity, R.color.transparent)
            findViewById<RoundedImageView>(R.id.iv_image_five).borderColor =
                ContextCompat.getColor(this@EnterProductRateActivity, R.color.c_2059A1)

        }
        showRepeatView()

    }

    //删除图片
    private fun deleteImage(index: Int) {
        if (index == 1) {
            if (findViewById<FrameLayout>(R.id.fl_image_one).viewState() == true) {
                findViewById<FrameLayout>(R.id.fl_image_one).setVisibility(false)
            }
        }
        if (index == 2) {
            if (findViewById<FrameLayout>(R.id.fl_image_two).viewState() == true) {
                findViewById<FrameLayout>(R.id.fl_image_two).setVisibility(false)
            }
        }
        if (index == 3) {
            if (findViewById<FrameLayout>(R.id.fl_image_three).viewState() == true) {
                findViewById<FrameLayout>(R.id.fl_image_three).setVisibility(false)
            }
        }
        if (index == 4) {
            if (findViewById<FrameLayout>(R.id.fl_image_four).viewState() == true) {
                findViewById<FrameLayout>(R.id.fl_image_four).setVisibility(false)
            }
        }
        if (index == 5) {
            if (findViewById<FrameLayout>(R.id.fl_image_five).viewState() == true) {
                findViewById<FrameLayout>(R.id.fl_image_five).setVisibility(false)
            }
        }

        findViewById<ConstraintLayout>(R.id.cl_image_bg).visibility = View.INVISIBLE
        setViewScanStatue()
        findViewById<LinearLayout>(R.id.ll_camera_default).setVisibility(true)

        val id = findViewById<LinearLayout>(R.id.ll_already_camera)
        id.setVisibility(false)
        // Clears scanResult only if this slot was the one current when the code was decoded, so
        // deleting another slot keeps the number.
        if (index == scanRemember) {
            scanResult = ""
        }
        val tempList = imageHashMap[index.toString()]
        // Removes every path of this slot from addImages through the iterator, which avoids
        // modifying the list while iterating it. Paths that came from the intent are never in
        // addImages, so they are unaffected.
        if (tempList != null && addImages.size > 0) {  // 确保 tempList 不是 null
            val iterator = addImages.iterator()
            while (iterator.hasNext()) {
                val s = iterator.next()
                tempList.forEach {
                    if (it == s) {
                        iterator.remove()
                    }
                }
            }
        }
        if (imageIndex.size > 0) {
            val iterator = imageIndex.iterator()
            while (iterator.hasNext()) {
                val indexStr = iterator.next()
                if (indexStr == index.toString()) {
                    iterator.remove()
                }
            }
        }

        imageHashMap.remove(index.toString())

        imageIds.add(index.toString())
    }

    //继续选择没有图片的item
    private fun selectNotHaveItem(startIndex: Int, bitmap: Bitmap?) {
        val viewList = listOf(
            findViewById<FrameLayout>(R.id.fl_image_one),
            findViewById<FrameLayout>(R.id.fl_image_two),
            findViewById<FrameLayout>(R.id.fl_image_three),
            findViewById<FrameLayout>(R.id.fl_image_four),
            findViewById<FrameLayout>(R.id.fl_image_five)
        )

        // 从传入的 startIndex 开始轮询（循环）
        for (i in viewList.indices) {
            // startIndex is 1-based, so 1 is subtracted before the modulo. startIndex 5 with i=1
            // gives (5-1+1)%5 = 0, which is slot one.
            val j = (startIndex - 1 + i) % viewList.size // 环形遍历
            val view = viewList[j]

            // 如果当前 view 为空，则选择这个
            if (!view.viewState()) {
                selectImage = j + 1
                selectItem(selectImage)

                findViewById<ConstraintLayout>(R.id.cl_image_bg).visibility = View.INVISIBLE
                setViewScanStatue()
                break
            }

            // 轮询到最后一个位置时显示预览
            if (j == 4) {
                findViewById<ConstraintLayout>(R.id.cl_image_bg).setVisibility(true)
                try {
                    val tempList = imageHashMap[selectImage.toString()]
                    tempList?.let {
                        if (it.size > 0) {
                            GlideUtils.loadImage3(
                                this@EnterProductRateActivity,
                                it[0],
                                findViewById<AppCompatImageView>(
                                    R.id.iv_image_bg
                                )
                            )
                        }
                    }
                    findViewById<ConstraintLayout>(R.id.cl_image_bg).setVisibility(true)
                    findViewById<DashedSquareView>(R.id.iv_image_scan).visibility = View.INVISIBLE
                } catch (e: Throwable) {
                    Log.e("获取失败==", e.message.toString())
                }
                findViewById<DashedSquareView>(R.id.iv_image_scan).visibility = View.INVISIBLE
            }
        }
    }

    //点击到已经有图片的item
    private fun selectYesHaveItem(startIndex: Int) {
        val viewList = listOf(
            findViewById<FrameLayout>(R.id.fl_image_one),
            findViewById<FrameLayout>(R.id.fl_image_two),
            findViewById<FrameLayout>(R.id.fl_image_three),
            findViewById<FrameLayout>(R.id.fl_image_four),
            findViewById<FrameLayout>(R.id.fl_image_five)
        )
        val start = (startIndex - 1) % viewList.size
        for (i in viewList.indices) {
            val j = (start + i) % viewList.size
            val view = viewList[j]
            if (!view.viewState()) {
                findViewById<ConstraintLayout>(R.id.cl_image_bg).visibility = View.INVISIBLE
                setViewScanStatue()
                findViewById<LinearLayout>(R.id.ll_camera_default).setVisibility(true)
                val id = findViewById<LinearLayout>(R.id.ll_already_camera)
                id.setVisibility(false)
            } else {
                selectImage = j + 1
                selectItem(selectImage)
                imageSelect(selectImage)
                try {
                    val tempList = imageHashMap[selectImage.toString()]
                    tempList?.let {
                        if (it.size > 0) {
                            GlideUtils.loadImage3(
                                this@EnterProductRateActivity,
                                it[0],
                                findViewById<AppCompatImageView>(
                                    R.id.iv_image_bg
                                )
                            )
                        }
                    }
                    findViewById<ConstraintLayout>(R.id.cl_image_bg).setVisibility(true)
                    findViewById<DashedSquareView>(R.id.iv_image_scan).visibility = View.INVISIBLE
                } catch (e: Throwable) {
                    Log.e("获取失败==", e.message.toString())
                }
                break
            }
        }
    }

    /**
     * True only if every entry in REQUIRED_PERMISSIONS is granted. At present that is the camera
     * permission alone.
     */
    private fun allPermissionsGranted(): Boolean {
        return REQUIRED_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(
                baseContext, it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }


    /**
     * FILENAME_FORMAT names files by millisecond timestamp, so two saves in the same millisecond
     * get the same name. REQUEST_CODE_PERMISSIONS is used both when requesting and in
     * onActivityResult.
     */
    companion object {

        private const val TAG = "CameraXApp"
        private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val REQUEST_CODE_PERMISSIONS = 10
        private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

        const val SCAN_RESULT = "scanResult"
        const val REQUEST_CODE_PHOTO = 0x1113
    }


    /**
     * Returns without feedback while imageCapture is null, that is, before initCamera has built
     * it. The raw JPEG goes to captureOutputDirectory, and the callbacks run on the main executor. A
     * failed capture is only logged, and the image is processed only if the saved file exists.
     */
    fun chooseCamera() {
        val imageCapture = imageCapture ?: return


        // Create output options object which contains file + metadata
        val photoFile = File(
            captureOutputDirectory, SimpleDateFormat(
                FILENAME_FORMAT, Locale.US
            ).format(System.currentTimeMillis()) + ".jpg"
        )
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()


        // Set up image capture listener, which is triggered after photo has
        // been taken
        imageCapture.takePicture(
            outputOptions, ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {

                override fun onError(exc: ImageCaptureException) {
                    Log.e(
                        TAG, "Photo capture failed: ${exc.message}", exc
                    )
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {

                    val savedUri = Uri.fromFile(photoFile)
                    try {
                        if (!savedUri.path.isNullOrEmpty() && File(savedUri.path).exists()) {
                            setCameraResultData(photoFile.absolutePath, savedUri)
                        }
                    } catch (e: Throwable) {
                        Log.e("设置识别结果失败", "msg==" + e.message)
                    }

                }
            }
        )
    }

    /**
     * Allows only as many picks as there are free slots. With two slots filled, the picker is
     * given 5 - 2 = 3. The picks come back in onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    fun choosePhoto() {
        val selectCount: Int = maxSelect - imageHashMap.size
        val selectList = ArrayList<LocalMedia>()
        PictureUtils.onPickFromGalleryCard(this, selectList, false, false, true, false, selectCount)
    }

    /**
     * Loads a bitmap of the capture, with rotation fixed on API 24+ or compressed on older
     * versions. It builds a Rect from cl_image_bg's window position and size and passes it, with
     * the raw path, to ImageUtils.saveBitmap. The new timestamped file in outputDirectory, not the
     * raw capture, is what gets stored for the slot and sent on.
     */
    fun setCameraResultData(imagePath: String?, savedUri: Uri?) {
        var compressedBitmap: Bitmap? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ImageUtilKts.fixImageRotation(this, savedUri!!) { bitmap ->
                compressedBitmap = bitmap
            }
        } else {
            compressedBitmap = ImageUtils.getCompressedBitmap(
                this,
                savedUri, 50
            )
        }
        val viewLocal = getViewLocal(findViewById<ConstraintLayout>(R.id.cl_image_bg))
        val rect = Rect(
            viewLocal[0],
            viewLocal[1],
            findViewById<ConstraintLayout>(R.id.cl_image_bg).width,
            findViewById<ConstraintLayout>(R.id.cl_image_bg).height
        )

        // 截图
        val photoFile = File(
            outputDirectory, SimpleDateFormat(
                FILENAME_FORMAT, Locale.US
            ).format(System.currentTimeMillis()) + ".jpg"
        )
        ImageUtils.saveBitmap(
            this,
            imagePath,
            photoFile.absolutePath,
            rect,
            false
        )

        val tempList = ArrayList<String>()
        tempList.add(photoFile.absolutePath)
        imageHashMap.put(selectImage.toString(), tempList)

        addImages.add(photoFile.absolutePath)
        imageIndex.add(selectImage.toString())

        // Each capture calls the slot setResult exactly once. For types 2–4 it is called here,
        // after startScan has been told isPhoto = false. For type 1, startScan calls it itself.
        startScan(compressedBitmap, false)
        if (cardType > 1) {
            val inputHmsScansList: MutableList<HmsScan> = mutableListOf()
            val scan = HmsScan()
            scan.originalBitmap = compressedBitmap
            inputHmsScansList.add(scan)
            setResult(inputHmsScansList.toTypedArray())
        }
    }

    //设置图片相关数据
    private fun setResultData(dataUri: Uri?, imagePath: String?) {
        val path: String = if (dataUri != null && (Build.VERSION.SDK_INT <= 23 || Build.VERSION.SDK_INT > 28)) {
            FileUtil.getFileAbsolutePath(this, dataUri)
        } else {
            imagePath ?: ""
        }
        val bitmap = ImageUtils.returnRotatePhoto(path)
        val tempList = ArrayList<String>()
        tempList.add(path)
        imageHashMap.put(selectImage.toString(), tempList)
        addImages.add(path)
        imageIndex.add(selectImage.toString())
        startScan(bitmap)
    }

    //设置输入的数据
    private fun setInputData(position: Int, path: String?) {
        if (path!!.contains("http")) {
            for ((key, value) in EnterProductConstant.downloadHashMap) {
                val intKey = key as Int
                val listValue = value as MutableList<Bitmap>  // 告诉 Kotlin value 是 MutableList<Bitmap>

                for (bitmap in listValue) { // 遍历每个 Bitmap
                    val inputHmsScansList: MutableList<HmsScan> = mutableListOf()

                    // Only bitmaps stored under this image's slot are used. Each one is decoded
                    // for a QR code, stored under the remote path, and shown.
                    if (position == intKey) {
                        val scan = HmsScan()
                        scan.originalBitmap = bitmap
                        inputHmsScansList.add(scan)
                        selectImage = intKey
                        startInputScan(bitmap)
                        val tempList = ArrayList<String>()
                        tempList.add(path)
                        this.imageHashMap.put(selectImage.toString(), tempList)
                        // When the caller opened a specific slot, the selection stays put so that
                        // inputAllData can highlight that slot afterwards.
                        if (this.selectPosition != -1) {
                            setResult(inputHmsScansList.toTypedArray(), false)
                        } else {
                            setResult(inputHmsScansList.toTypedArray())
                        }
                    }
                }

            }

        }
        if (!path.startsWith("http")) {
            selectImage = position
            val inputHmsScansList: MutableList<HmsScan> = mutableListOf()
            val bitmap = ImageUtils.returnRotatePhoto(path)
            startInputScan(bitmap)
            val scan = HmsScan()
            scan.originalBitmap = bitmap
            inputHmsScansList.add(scan)
            val tempList = ArrayList<String>()
            tempList.add(path)
            this.imageHashMap.put(selectImage.toString(), tempList)
            if (this.selectPosition != -1) {
                setResult(inputHmsScansList.toTypedArray(), false)
            } else {
                setResult(inputHmsScansList.toTypedArray())
            }
        }
    }

    /**
     * 开始扫描图片
     */
    private fun startScan(bitmap: Bitmap?, isPhoto: Boolean = true) {
        if (cardType == 1) {
            val inputHmsScansList: MutableList<HmsScan> = mutableListOf()
            val scan = HmsScan()
            scan.originalBitmap = bitmap
            inputHmsScansList.add(scan)
            setResult(inputHmsScansList.toTypedArray())
        } else {
            val options =
                HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE)
                    .setPhotoMode(true)
                    .create()
            val result: Array<HmsScan>? = ScanUtil.decodeWithBitmap(
                this, bitmap, options
            )
            if (result != null && result.isNotEmpty()) {
                try {
                    // The first pattern keeps the tail of the decoded value from a fixed character
                    // offset to its end.
                    if (result[0].originalValue.contains("https://m.gongbocoins.com/k/", true)) {
                        scanResult = result[0].originalValue.substring(28, result[0].originalValue.length)
                    } else if (result[0].originalValue.contains("https://www.cgccomics.com/certlookup/", true) || result[0].originalValue.contains("https://www.cgccards.com/certlookup/", true)) {
                        val text = result[0].originalValue
                        val keyword = "certlookup/"
                        val endChar = "/"

                        // 找到关键词的位置
                        val startIndex = text.indexOf(keyword, 0, true) + keyword.length

                        // 找到从 startIndex 开始第一个 "/" 的位置
                        val endIndex = text.indexOf(endChar, startIndex, false)

                        // 确保找到的位置是有效的
                        if (startIndex >= 0 && startIndex < endIndex) {
                            val number = text.substring(startIndex, endIndex)
                            scanResult = number
                        } else {
                            println("fdsdgsdsd=扫描结果==未找到匹配的数字==")
                        }
                    } else if (result[0].originalValue.contains("https://www.psacard.com/cert/", true)) {
                        val text = result[0].originalValue
                        val keyword = "cert/"
                        val endChar = "/"

                        // 找到关键词的位置
                        val startIndex = text.indexOf(keyword, 0, true) + keyword.length

                        // 找到从 startIndex 开始第一个 "/" 的位置
                        val endIndex = text.indexOf(endChar, startIndex, false)

                        // 确保找到的位置是有效的
                        if (startIndex >= 0 && startIndex < endIndex) {
                            val number = text.substring(startIndex, endIndex)
                            scanResult = number
                        }
                    }

                    scanRemember = selectImage
                    // A decoded result may carry no image, so the scanned bitmap is attached so
                    // that setResult has a thumbnail to show.
                    if (result[0]?.originalBitmap == null) {
                        result[0]?.originalBitmap = bitmap
                    }
                    if (isPhoto) {
                        setResult(result)
                    }
                } catch (e: Throwable) {
                    Log.e("获取扫码结果失败==", e.message.toString())
                    ToastUtils.show(getString(R.string.fail))
                }
            } else if (isPhoto) {
                val inputHmsScansList: MutableList<HmsScan> = mutableListOf()
                val scan = HmsScan()
                scan.originalBitmap = bitmap
                inputHmsScansList.add(scan)
                setResult(inputHmsScansList.toTypedArray())
            }
        }


    }


    /**
     * 开始扫描图片
     */
    private fun startInputScan(bitmap: Bitmap?) {
        val options =
            HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE)
                .setPhotoMode(true)
                .create()
        val result: Array<HmsScan>? =
            ScanUtil.decodeWithBitmap(
                this, bitmap, options
            )
        if (result != null && result.size > 0) {
            try {
                if (result[0].originalValue.contains("https://m.gongbocoins.com/k/", true)) {
                    scanResult = result[0].originalValue.substring(28, result[0].originalValue.length)
                } else if (result[0].originalValue.contains("https://www.cgccomics.com/certlookup/", true) || result[0].originalValue.contains("https://www.cgccards.com/certlookup/", true)) {
                    val text = result[0].originalValue
                    val keyword = "certlookup/"
                    val endChar = "/"

                    // 找到关键词的位置
                    val startIndex = text.indexOf(keyword, 0, true) + keyword.length

                    // 找到从 startIndex 开始第一个 "/" 的位置
                    val endIndex = text.indexOf(endChar, startIndex, false)

                    // 确保找到的位置是有效的
                    if (startIndex >= 0 && startIndex < endIndex) {
                        val number = text.substring(startIndex, endIndex)
                        scanResult = number
                    } else {
                        println("fdsdgsdsd=扫描结果==未找到匹配的数字==")
                    }
                } else if (result[0].originalValue.contains("https://www.psacard.com/cert/", true)) {
                    val text = result[0].originalValue
                    val keyword = "cert/"
                    val endChar = "/"

                    // 找到关键词的位置
                    val startIndex = text.indexOf(keyword, 0, true) + keyword.length

                    // 找到从 startIndex 开始第一个 "/" 的位置
                    val endIndex = text.indexOf(endChar, startIndex, false)

                    // 确保找到的位置是有效的
                    if (startIndex >= 0 && startIndex < endIndex) {
                        val number = text.substring(startIndex, endIndex)
                        scanResult = number
                    }
                }

                scanRemember = selectImage
            } catch (e: Throwable) {
                Log.e("获取扫码结果失败==", e.message.toString())
            }
        }
    }


    //显示图片预览
    private fun startPreview(path: String) {
        findViewById<ConstraintLayout>(R.id.cl_image_bg).setVisibility(true)
        findViewById<DashedSquareView>(R.id.iv_image_scan).visibility = View.INVISIBLE
        GlideUtils.loadImage3(this, path, findViewById<AppCompatImageView>(R.id.iv_image_bg))
    }

    /**
     * Type 1 hides both the scan frame and the notice. Other types show the notice and reveal the
     * frame only when the selected slot is empty. This branch never hides the frame, so callers
     * that show a preview hide it themselves.
     */
    private fun setViewScanStatue() {
        if (cardType == 1) {
            findViewById<DashedSquareView>(R.id.iv_image_scan).visibility = View.INVISIBLE
            findViewById<AppCompatTextView>(R.id.tv_notice).visibility = View.INVISIBLE
        } else {
            updateImageScanVisibility(selectImage)
            val id = findViewById<AppCompatTextView>(R.id.tv_notice)
            id.setVisibility(true)
        }
    }

    // 更新扫码视图的可见性
    private fun updateImageScanVisibility(selectImage: Int) {
        // 定义一个包含所有 FrameLayout 的列表
        val frameViews = listOf(
            findViewById<FrameLayout>(R.id.fl_image_one),
            findViewById<FrameLayout>(R.id.fl_image_two),
            findViewById<FrameLayout>(R.id.fl_image_three),
            findViewById<FrameLayout>(R.id.fl_image_four),
            findViewById<FrameLayout>(R.id.fl_image_five)
        )

        // 确保 selectImage 是有效的索引
        if (selectImage in 1..frameViews.size) {
            val selectedFrameView = frameViews[selectImage - 1]

            // 如果选中的视图不可见，则显示扫描视图
            if (selectedFrameView.viewState() == false) {
                findViewById<DashedSquareView>(R.id.iv_image_scan).setVisibility(true)
            }
        }
    }

    /**
     * VISIBLE means the slot is filled. INVISIBLE and GONE both count as empty.
     */
    private fun View.viewState() = visibility == View.VISIBLE


    /**
     * true gives VISIBLE and false gives GONE, so a hidden view also gives up its layout space.
     */
    fun View.setVisibility(hide: Boolean) {
        this.visibility = if (hide) View.VISIBLE else View.GONE
    }

    /**
     * 显示重复布局
     */
    private fun showRepeatView() {

        if (findViewById<FrameLayout>(R.id.fl_image_one).viewState() == true || findViewById<FrameLayout>(
                R.id.fl_image_two
            ).viewState() == true || findViewById<FrameLayout>(R.id.fl_image_three).viewState() == true || findViewById<FrameLayout>(
                R.id.fl_image_four
            ).viewState() == true || findViewById<FrameLayout>(R.id.fl_image_five).viewState() == true
        ) {
            findViewById<LinearLayout>(R.id.ll_camera_default).visibility = View.GONE

            val id = findViewById<LinearLayout>(R.id.ll_already_camera)
            id.setVisibility(true)
        }
    }

    /**
     * 显示结果布局
     */
    private fun showResultView() {

        if (findViewById<FrameLayout>(R.id.fl_image_one).viewState() == true && findViewById<FrameLayout>(
                R.id.fl_image_two
            ).viewState() == true && findViewById<FrameLayout>(R.id.fl_image_three).viewState() == true && findViewById<FrameLayout>(
                R.id.fl_image_four
            ).viewState() == true && findViewById<FrameLayout>(R.id.fl_image_five).viewState() == true
        ) {
            findViewById<LinearLayout>(R.id.ll_camera_default).visibility = View.GONE

            val id = findViewById<LinearLayout>(R.id.ll_already_camera)
            id.setVisibility(true)
        }
    }

    /**
     * Removing pending handler work stops the delayed touch actions from touching views after
     * destruction. Unbinding releases the camera.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        cameraProvider?.unbindAll()
    }

    /**
     * For each picked item, compressPath is used when there is no originalPath. Otherwise
     * originalPath serves both as the URI and as the fallback path. Results under
     * REQUEST_CODE_PERMISSIONS re-run initCamera.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            try {
                if (data != null) {
                    val multiMedia = PictureSelector.obtainMultipleResult(data)
                    multiMedia?.forEach {
                        if (it.originalPath.isNullOrEmpty()) {
                            setResultData(
                                null,
                                it.compressPath
                            )
                        } else {
                            setResultData(Uri.parse(it.originalPath), it.originalPath)
                        }
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else if (requestCode == REQUEST_CODE_PERMISSIONS) {
            initCamera()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_PERMISSIONS && allPermissionsGranted()) {
            initCamera()
        }
    }

    /**
     * The brand comes from cardType: types 2–4 map to fixed strings and anything else sends an
     * empty brand. The request is sent with the current scanResult, which may be empty. A
     * successful reply with result == 1 returns its data; any other outcome shows the tips dialog.
     */
    fun getData(bundle: Bundle, intent: Intent) {
        val brand = when (cardType) {
            2 -> "GBTC"
            3 -> "CGC"
            4 -> "PSA"
            else -> ""
        }

        BaseLoadMode.get().loadOtherData2(
            RetrofitFac.iData.getGetNewCommodityByCode(
                brand,
                scanResult
            ), object : BaseLoadListener<EnterProductRateDataBean> {

                // Registers the request's disposable through addDisposables.
                override fun subDis(disposable: Disposable?) {
                    addDisposables(disposable)
                }

                // Every failure, with or without a message, takes the same route to the tips
                // dialog.
                override fun fail(msg: String?) {
                    dismissDialogLoad()
                    if (msg.isNullOrEmpty()) {
                        showTipsDialog(
                            intent, bundle
                        )
                    } else {
                        showTipsDialog(
                            intent, bundle
                        )
                    }
                }

                override fun success(data: EnterProductRateDataBean?) {
                    if (data != null && data.result == 1) {
                        dismissDialogLoad()
                        globalViewModel?.setData(
                            selectImages,
                            imageIndex,
                            imageIds,
                            addImages
                        )
                        // data.data is stored under "dataBean", so the caller reads it from the
                        // extras of the returned intent.
                        bundle.putSerializable(
                            "dataBean",
                            data.data
                        )
                        intent.putExtras(bundle)
                        // This two-argument call resolves to Activity.setResult(Int, Intent), not
                        // the slot-display setResult declared in this class.
                        setResult(
                            RESULT_OK,
                            intent
                        )
                        finish()
                    } else {
                        dismissDialogLoad()
                        showTipsDialog(
                            intent, bundle
                        )
                    }
                }

            })
    }

    /**
     * Confirm still returns RESULT_OK and hands the image lists to globalViewModel, but the bundle
     * arrives without "dataBean". Cancel only closes the dialog so that the user can retake or
     * change images. Errors while building the dialog are logged through Util.showLog.
     */
    fun showTipsDialog(intent: Intent, bundle: Bundle) {
        try {
            val builder = CustomDialog.Builder(this)
            builder.setTitle("")
            builder.setMessage(R.string.strings_product_rate_scan_tips)

            builder.setPositiveButton(
                resources.getString(R.string.confirm)
            ) { dialog, which ->
                dialog.dismiss()
                globalViewModel?.setData(
                    selectImages,
                    imageIndex,
                    imageIds,
                    addImages
                )
                intent.putExtras(bundle)
                setResult(
                    RESULT_OK,
                    intent
                )
                finish()
            }
            builder.setNegativeButton(
                resources.getString(R.string.cancel)
            ) { dialog, which -> dialog.dismiss() }
            val dialog = builder.create()
            dialog.setCancelable(true)
            dialog.show()
        } catch (e: Exception) {
            Util.showLog(
                MainActivity::class.java,
                "showBackCustomDialog",
                e
            )
        }
    }
}
