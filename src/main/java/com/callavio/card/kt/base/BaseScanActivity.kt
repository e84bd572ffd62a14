/*
 * Supplies a shared base for scanning screens. onCreate applies the status bar setting, inflates
 * the subclass layout and binds views, then runs the subclass hooks initIntent, init and initEvent
 * in that order. The class also owns a lazily created CompositeDisposable that is cleared in
 * onDestroy, one reusable loading dialog, and helpers for the soft keyboard and status bar. Media
 * picking goes from an action sheet to a check over mPermissionList, then either to PictureUtils
 * or to a PermissonDialog that leads to a system permission request.
 */
package com.callavio.card.kt.base

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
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
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import butterknife.ButterKnife
import com.flyco.dialog.widget.ActionSheetDialog
import com.callavio.card.R
import com.callavio.card.kt.CleanLeakUtils
import com.callavio.card.util.PermissonDialog
import com.callavio.card.util.PictureUtils
import com.callavio.card.util.Util
import com.luck.picture.lib.entity.LocalMedia
import com.umeng.analytics.MobclickAgent
import com.wang.avi.AVLoadingIndicatorView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseScanActivity : AppCompatActivity() {
    /**
     * Created on first use by addDisposables; onDestroy clears and nulls it, so a later add builds
     * a fresh container.
     */
    private var mCompositeDisposable: CompositeDisposable? = null//RxJava 管理类
    /**
     * One loading dialog shared by showDialogLoad and dismissDialogLoad; null until first shown
     * and reset to null after every dismiss.
     */
    var loading //等待dialog
            : AlertDialog? = null
        protected set
    private var sheetDialog: ActionSheetDialog? = null

    /**
     * Each entry must be granted before a picker opens, and the whole array is passed to
     * requestPermission when any entry is missing.
     */
    var mPermissionList = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    abstract fun getLayoutId(): Int
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before the subclass hooks, so an override of isWhiteStateBarText cannot depend on
        // state that init sets up.
        stateBarTextColor()
        setContentView(getLayoutId())
        // Binding follows setContentView so ButterKnife finds the inflated views, and init and
        // initEvent can use the bound fields.
        ButterKnife.bind(this)
        initIntent()
        init(savedInstanceState)
        initEvent()
    }

    open fun initIntent() {}
    abstract fun init(savedInstanceState: Bundle?)
    open fun initEvent() {}

    /**
     * When a view holds focus, the touch only hides the keyboard and returns that result instead
     * of the default handling; if the call throws, the event falls through to super.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (this.currentFocus != null) {
            try {
                val mInputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                return mInputMethodManager.hideSoftInputFromWindow(this.window.decorView.windowToken, 0)
            } catch (e: Exception) {

            }

        }
        return super.onTouchEvent(event)
    }

    /**
     * The loading dialog is dismissed and the leak cleanup runs before super, while tracked
     * subscriptions are disposed after it.
     */
    override fun onDestroy() {
        dismissDialogLoad()
        CleanLeakUtils.fixInputMethodManagerLeak(this)
        super.onDestroy()
        if (mCompositeDisposable != null) {
            mCompositeDisposable!!.clear()
        }
        mCompositeDisposable = null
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
     * 添加 Disposable
     */
    fun addDisposables(d: Disposable?) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        // A null Disposable is ignored, though the container is still created.
        if (d != null) {
            mCompositeDisposable?.add(d)
        }
    }

    /**
     * 弹出 loading
     */
    fun showDialogLoad() {
        try {
            // The existing dialog is reused, and one that is already showing is dismissed and
            // shown again, so repeated calls never stack several dialogs.
            if (loading == null) {
                loading = AlertDialog.Builder(this).create()
            }
            loading?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            loading!!.setCancelable(true)
            loading!!.setCanceledOnTouchOutside(false)
            if (loading!!.isShowing) {
                loading!!.dismiss()
            }
            loading!!.show()
            // The custom layout is set after show because the AlertDialog builds its own content
            // when it is first shown.
            loading!!.setContentView(
                LayoutInflater.from(this)
                    .inflate(R.layout.layout_loading_dialog, null)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 是否修改状态栏文字颜色，默认否，重写该方法可以修改
     */
    open fun isWhiteStateBarText(): Boolean {
        return false
    }

    /**
     * 设置字体颜色为黑色
     */
    private fun stateBarTextColor() {
        //设置 android 6.0 及以上版本状态栏文字为深色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Applies only on API 23 and later, and only when a subclass returns true; the
            // assignment replaces all other systemUiVisibility bits.
            if (isWhiteStateBarText()) {
                val decorView = window.decorView
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    /**
     * 关闭 loading
     */
    fun dismissDialogLoad() {
        try {
            // Works when no dialog exists; clearing the reference makes the next showDialogLoad
            // build a new one.
            if (loading != null && loading!!.isShowing) {
                loading!!.dismiss()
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
            mInputMethodManager.hideSoftInputFromWindow(this.window.decorView.windowToken, 0)
        } catch (e: Exception) {

        }

    }

    /**
     * 打开软键盘
     */
    fun showMethod(etContent: EditText) {
        try {
            val mInputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            mInputMethodManager.showSoftInput(etContent, 0)
        } catch (e: Exception) {

        }

    }

    /**
     * description: 状态栏颜色
     */
    fun setBarColor(color: Int) {
        //android 6.0 及以上版本设置状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // color is a color resource id resolved through ContextCompat; below API 23 the bar is
            // left unchanged.
            window.statusBarColor = ContextCompat.getColor(this, color)
        }
    }

    /**
     * 弹出打开图库或相机dialog
     */
    fun showPhotoDialog(selectList: List<LocalMedia>, maxSize: Int) {
        // Position 0 is take photo and 1 is choose from album; the clicked position is passed on
        // to requestCameraPermission.
        sheetDialog = ActionSheetDialog(this, arrayOf("拍照", "相册选择"), null)
            .isTitleShow(false)
        if (null != sheetDialog) {
            // The sheet is dismissed before the permission check, so a permission dialog never
            // opens on top of it.
            sheetDialog!!.setOnOperItemClickL { parent, view, position, id ->
                if (sheetDialog != null) {
                    sheetDialog!!.dismiss()
                }
                requestCameraPermission(position, selectList, maxSize)
            }
        }
        if (!sheetDialog!!.isShowing) {
            if (null != sheetDialog) {
                sheetDialog!!.show()
            }
        }
    }

    /**
     * 弹出打开图库或相机dialog
     */
    fun showPhotoOrVideoDialog(selectList: List<LocalMedia>, maxSize: Int, arrayChoose : Array<String>) {
        // The order of arrayChoose must match requestPhotoVideoPermission: position 0 captures, 1
        // opens the gallery and any other position opens the video gallery.
        sheetDialog = ActionSheetDialog(this, arrayChoose, null)
            .isTitleShow(false)
        if (null != sheetDialog) {
            sheetDialog!!.setOnOperItemClickL { parent, view, position, id ->
                if (sheetDialog != null) {
                    sheetDialog!!.dismiss()
                }
                requestPhotoVideoPermission(position, selectList, maxSize)
            }
        }
        if (!sheetDialog!!.isShowing) {
            if (null != sheetDialog) {
                sheetDialog!!.show()
            }
        }
    }

    /**
     * 请求相机权限
     */
    open fun requestCameraPermission(position: Int, selectList: List<LocalMedia>, maxSize: Int) {
        // The loop stops at the first missing permission; for example, with storage write denied
        // it becomes false on the first element and skips the rest.
        var isAllPermission = true
        for (element in mPermissionList) {
            if (!checkPermission(element)) {
                isAllPermission = false
                break
            }
        }
        if (isAllPermission) {
            // Any position other than 0 opens the gallery, so a sheet with more options still
            // lands there.
            if (position == 0) {
                PictureUtils.onPickFromCapture(this@BaseScanActivity, false,false, true, 0)

            } else {
                PictureUtils.onPickFromGallery(this@BaseScanActivity, selectList, false,false, true, false, maxSize)

            }
        } else {
            // When a permission is missing, an explanation dialog appears first. Only confirming
            // reaches the system request, and this method does not reopen the picker afterwards,
            // so the user has to choose again.
            val dialog = PermissonDialog().getInstance()

            dialog!!.show(supportFragmentManager, "PermissonDialog")

            // The listener is attached right after show; cancel just closes the dialog and
            // requests nothing.
            dialog.setOnClickChooseBtnListener(object : PermissonDialog.OnClickChooseBtnListener {
                override fun onClickCancel() {
                    dialog.dismiss()
                }

                override fun onClickConfirm(loading: AVLoadingIndicatorView) {
                    dialog.dismiss()
                    requestPermission(mPermissionList)
                }
            })

        }
    }
    /**
     * 请求相机权限
     */
    open fun requestPhotoVideoPermission(position: Int, selectList: List<LocalMedia>, maxSize: Int) {
        var isAllPermission = true
        for (element in mPermissionList) {
            if (!checkPermission(element)) {
                isAllPermission = false
                break
            }
        }
        if (isAllPermission) {
            // Same permission gate as requestCameraPermission, but with a third branch for video
            // selection.
            when (position) {
                0 -> PictureUtils.onPickFromCapture(this@BaseScanActivity, false,false, true, 0)
                1 -> PictureUtils.onPickFromGallery(this@BaseScanActivity, selectList, false,false, true, false, maxSize)
                else -> PictureUtils.onPickFromVideoGallery(this@BaseScanActivity,false, false,  true,0)
            }
        } else {
            val dialog = PermissonDialog().getInstance()

            dialog!!.show(supportFragmentManager, "PermissonDialog")

            dialog.setOnClickChooseBtnListener(object : PermissonDialog.OnClickChooseBtnListener {
                override fun onClickCancel() {
                    dialog.dismiss()
                }

                override fun onClickConfirm(loading: AVLoadingIndicatorView) {
                    dialog.dismiss()
                    requestPermission(mPermissionList)
                }
            })
        }
    }

    /**
     * 检查权限是否已授予
     */
    open fun checkPermission(needPermissions: String): Boolean {
        // Returns true only for PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(
            this,
            needPermissions
        ) == PackageManager.PERMISSION_GRANTED
    }

    open fun requestPermission(needPermissions: Array<String>) {
        // The request code is always 0, so every result arrives in onRequestPermissionsResult
        // under that same code.
        ActivityCompat.requestPermissions(this, needPermissions, 0)
    }

    override fun attachBaseContext(newBase: Context) {
        // The configuration of the context returned by Util.attachBaseContext is captured here.
        // The wrapper copies it into any override passed to applyOverrideConfiguration, so an
        // AppCompat override cannot replace the values set on that context.
        val context = Util.attachBaseContext(newBase)
        val configuration = context.resources.configuration
        val wrappedContext = object : androidx.appcompat.view.ContextThemeWrapper(context, R.style.Theme_AppCompat_Empty) {
            override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
                overrideConfiguration?.setTo(configuration)
                super.applyOverrideConfiguration(overrideConfiguration)
            }
        }
        super.attachBaseContext(wrappedContext)
    }
}
