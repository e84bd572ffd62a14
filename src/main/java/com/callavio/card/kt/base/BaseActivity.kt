/*
 * Base activity that subclasses extend by giving a layout id and an init() body. onCreate runs a
 * fixed sequence: status bar text color, content view, ButterKnife binding, then the initIntent,
 * init and initEvent hooks. Beyond that startup path it pins the font scale to 1, wraps the base
 * context, collects Rx disposables that are cleared on destroy, and keeps one reusable loading
 * dialog. It also reports resume and pause to the analytics SDK and runs a photo or video picking
 * flow that is gated by a runtime permission check.
 */
package com.callavio.card.kt.base

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import butterknife.ButterKnife
import com.flyco.dialog.widget.ActionSheetDialog
import com.callavio.card.R
import com.callavio.card.base.NiApplication
import com.callavio.card.kt.CleanLeakUtils
import com.callavio.card.util.PermissonDialog
import com.callavio.card.util.PictureUtils
import com.callavio.card.util.Util
import com.luck.picture.lib.entity.LocalMedia
import com.umeng.analytics.MobclickAgent
import com.wang.avi.AVLoadingIndicatorView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * desc：基类
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Permissions checked before any pick; if even one is missing, all of them are requested
     * together.
     */
    var mPermissionList = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * Holds only the latest action sheet; each show call replaces it with a new instance.
     */
    private var sheetDialog: ActionSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NiApplication.context.resources
        stateBarTextColor()
        // The layout must be set before ButterKnife.bind, which looks up views in the inflated
        // hierarchy.
        setContentView(getLayoutId())
        ButterKnife.bind(this)
        // Runs before init so that init can rely on data read from the intent.
        initIntent()
        init()
        initEvent()
    }

    /**
     * Whenever the font scale differs from 1 it is reset, for example from 1.3 to 1.0, and pushed
     * back into the Resources, so text ignores the system font size setting.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        if (resources != null) {
            if (resources.configuration.fontScale != 1f) {
                val configuration = resources.configuration
                configuration.fontScale = 1f
                resources.updateConfiguration(configuration, resources.displayMetrics)
            }
        }
        return resources
    }

    /**
     * 是否修改状态栏文字颜色
     */
    open fun isWhiteStateBarText(): Boolean {
        return false
    }

    abstract fun getLayoutId(): Int

    /**
     * 获取Intent数据
     */
    open fun initIntent() {
        //do nothing
    }

    abstract fun init()

    open fun initEvent() {
        //do nothing
    }


    /**
     * Only reached for touches no child view consumed. If a view has focus it hides the keyboard
     * and returns that result instead of calling super; any exception falls through to super.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (currentFocus != null) {
            /**
             * 点击空白位置 隐藏软键盘
             */
            try {
                val mInputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                return mInputMethodManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
            } catch (e: Exception) {
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Created lazily by addDisposables and released in onDestroy.
     */
    private var mCompositeDisposable: CompositeDisposable? = null

    override fun onDestroy() {
        // The loading dialog is dismissed before super.onDestroy; disposables are cleared after
        // it.
        dismissDialogLoad()
        CleanLeakUtils.fixInputMethodManagerLeak(this)
        super.onDestroy()
        mCompositeDisposable?.let {
            it.clear()
            mCompositeDisposable = null
        }
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    /**
     * A null argument still creates the composite but adds nothing to it.
     */
    fun addDisposables(d: Disposable?) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        d?.let {
            mCompositeDisposable?.add(d)
        }

    }

    /**
     * Shared by showDialogLoad and dismissDialogLoad; dismissal nulls it, so the next show builds
     * a new dialog.
     */
    private var loading: AlertDialog? = null

    fun showDialogLoad() {
        try {
            if (loading == null) {
                loading = AlertDialog.Builder(this).create()
            }
            // ColorDrawable(0) is fully transparent, so only the inflated loading layout is
            // visible.
            loading?.window?.setBackgroundDrawable(ColorDrawable(0))
            loading?.setCancelable(true)
            loading?.setCanceledOnTouchOutside(false)
            // A dialog that is already showing is dismissed and shown again rather than stacked.
            if (loading!!.isShowing) {
                loading?.dismiss()
            }
            loading?.show()
            // Set after show so the inflated loading layout replaces the dialog's own content.
            loading?.setContentView(LayoutInflater.from(this).inflate(R.layout.layout_loading_dialog, null))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置状态栏的文字颜色
     */
    private fun stateBarTextColor() {
        // Only on API 23+; when the hook returns true, the decor view's visibility is replaced by
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR alone, which asks for dark status bar icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isWhiteStateBarText()) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    /** Shows a short toast. */
    fun showShortToast(msg: String?) {
        com.hjq.toast.ToastUtils.show(msg)
    }

    /**
     * 隐藏loading
     */
    fun dismissDialogLoad() {
        try {
            // Dismisses only if showing, but the reference is cleared in either case.
            if (loading != null && loading!!.isShowing) {
                loading?.dismiss()
            }
            loading = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 关闭软键盘
     */
    fun closeMethod() {
        try {
            val mInputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            mInputMethodManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
        } catch (e: Exception) {
        }
    }

    /**
     * 打开软键盘
     */
    fun showMethod(etContent: EditText?) {
        try {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(etContent, 0)
        } catch (e: Exception) {

        }
    }

    /**
     * 设置状态栏颜色
     */
    fun setBarColor(color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // color is a resource id, resolved through ContextCompat.getColor; on older APIs
            // nothing changes.
            window.statusBarColor = ContextCompat.getColor(this, color)
        }
    }

    /**
     * 拍照或相册选择
     */
    fun showPhotoDialog(selectList: List<LocalMedia>, maxSize: Int) {
        // Option index 0 is taking a photo and 1 is the album; the clicked position is handed to
        // requestCameraPermission after the sheet closes.
        sheetDialog = ActionSheetDialog(this, arrayOf("拍照", "相册选择"), null).isTitleShow(false)
        sheetDialog?.setOnOperItemClickL { parent, view, position, id ->
            sheetDialog?.dismiss()
            requestCameraPermission(position, selectList, maxSize)
        }
        if (!sheetDialog!!.isShowing) {
            sheetDialog?.show()
        }
    }

    /**
     * 拍照、拍摄或相册选择
     */
    fun showPhotoOrVideoDialog(selectList: List<LocalMedia>, maxSize: Int, arrayChoose: Array<String>) {
        // The order of arrayChoose must match the position mapping in requestPhotoVideoPermission:
        // 0 is camera, 1 is gallery, anything else is video.
        sheetDialog = ActionSheetDialog(this, arrayChoose, null).isTitleShow(false)
        sheetDialog?.setOnOperItemClickL { parent, view, position, id ->
            sheetDialog?.dismiss()
            requestPhotoVideoPermission(position, selectList, maxSize)
        }
        if (!sheetDialog!!.isShowing) {
            sheetDialog?.show()
        }
    }

    /***
     * 动态申请权限
     */
    open fun requestCameraPermission(position: Int, selectList: List<LocalMedia>, maxSize: Int) {
        // The scan stops at the first permission that is not granted.
        var hasPermissionDismiss = false //有权限没有通过，需要申请
        for (permission in mPermissionList) {
            if (!checkPermission(permission)) {
                hasPermissionDismiss = true
                break
            }
        }
        //如果有权限没有被允许
        if (hasPermissionDismiss) {
            // When a permission is missing, an explanation dialog is shown first; confirm requests
            // the whole list, and this method does not retry the pick itself.
            val instance = PermissonDialog().getInstance()!!
            instance.show(this.supportFragmentManager, "PermissonDialog")
            instance.setOnClickChooseBtnListener(object : PermissonDialog.OnClickChooseBtnListener {
                override fun onClickCancel() {
                    instance.dismiss()
                }

                override fun onClickConfirm(view: AVLoadingIndicatorView) {
                        instance.dismiss()
                    requestPermission(mPermissionList) //直接申请权限
                }
            })
        } else {
            // Reached only when every permission is granted; position 0 opens the camera and any
            // other position opens the gallery limited to maxSize items.
            when (position) {
                0 -> PictureUtils.onPickFromCapture(this, false, false, true, 0) //直接调用相机
                else -> PictureUtils.onPickFromGallery(this, selectList, false, false, true, false, maxSize) //直接进入相册选择
            }
        }
    }

    /***
     * 动态申请权限
     */
    open fun requestPhotoVideoPermission(position: Int, selectList: List<LocalMedia>, maxSize: Int) {
        var hasPermissionDismiss = false //有权限没有通过，需要申请
        for (permission in mPermissionList) {
            if (!checkPermission(permission)) {
                hasPermissionDismiss = true
                break
            }
        }
        //如果有权限没有被允许
        if (hasPermissionDismiss) {
            // Same permission gate as requestCameraPermission, followed by a three-way choice.
            val instance = PermissonDialog().getInstance()!!
            instance.show(this.supportFragmentManager, "PermissonDialog")
            instance.setOnClickChooseBtnListener(object : PermissonDialog.OnClickChooseBtnListener {
                override fun onClickCancel() {
                    instance.dismiss()
                }

                override fun onClickConfirm(view: AVLoadingIndicatorView) {
                    instance.dismiss()
                    requestPermission(mPermissionList) //直接申请权限
                }
            })
        } else {
            // Position 0 is the camera, 1 is the gallery with maxSize, and any other position
            // opens the video picker.
            when (position) {
                0 -> PictureUtils.onPickFromCapture(this, false, false, true) //直接调用相机
                1 -> PictureUtils.onPickFromGallery(this, selectList, false, false, true, false, maxSize) //直接进入相册选择
                else ->PictureUtils.onPickFromVideoGallery(this, false, false, true, 189) //视频选择
            }
        }
    }

    /**
     * 检查权限
     */
    open fun checkPermission(needPermissions: String): Boolean {
        // True only for PERMISSION_GRANTED; any other result counts as missing.
        return ContextCompat.checkSelfPermission(this, needPermissions) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 申请权限
     */
    open fun requestPermission(needPermissions: Array<String>) {
        // Always uses request code 0, so a result handler cannot tell these requests apart by
        // their code.
        ActivityCompat.requestPermissions(this, needPermissions, 0)
    }


    /**
     * The context from Util.attachBaseContext is wrapped in a theme wrapper that copies its
     * configuration into any override configuration applied later. Settings made there therefore
     * survive an override applied on top of the activity.
     */
    override fun attachBaseContext(newBase: Context) {
        var newBase = newBase
        newBase = Util.attachBaseContext(newBase)
        val resources = newBase.resources
        val configuration = resources.configuration
        val newContext = object : ContextThemeWrapper(newBase, R.style.Theme_AppCompat_Empty) {
            override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
                // setTo copies every field of the captured configuration over the override; a null
                // override is passed through unchanged.
                overrideConfiguration?.setTo(configuration)
                super.applyOverrideConfiguration(overrideConfiguration)
            }
        }
        super.attachBaseContext(newContext)
    }
}
