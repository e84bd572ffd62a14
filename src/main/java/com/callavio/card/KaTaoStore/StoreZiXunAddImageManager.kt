/*
 * Manages a three-column image grid: the host calls initView, which wires
 * StoreZiXunGridImageAdapter with add, remove, tap and long-press handlers and, when moving is
 * enabled, a drag helper that reorders the adapter data when a drag ends. Tapping the add cell
 * gathers the local images, checks storage and camera permissions, then passes them to
 * ShowImageListener with the number of free slots. The host forwards picker results to
 * setActivityResult, which merges them with httpImageList and calls uploadImage. uploadImage gets
 * a COS credential, uploads the files and appends each result to the adapter on the UI thread,
 * with a loading dialog shown meanwhile. apt is lateinit and every path uses it, so initView must
 * run before any other call.
 */
package com.callavio.card.KaTaoStore

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Vibrator
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.callavio.card.MyImageViewActivity
import com.callavio.card.R
import com.callavio.card.adapter.FullyGridLayoutManager
import com.callavio.card.kt.ui.me.SingleLookImageActivity
import com.callavio.card.kt.utils.CosToken
import com.callavio.card.kt.utils.TCCosService2Utils
import com.callavio.card.util.PermissonDialog
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.wang.avi.AVLoadingIndicatorView
import java.io.Serializable
import java.util.Collections

/**
 * 处理图片添加、删除、排序及上传的管理类。
 */
class StoreZiXunAddImageManager {

    //图片布局
    var im_picture: RecyclerView? = null

    /**
     * 初始化
     * @param activitys 集合图片activity
     * @param recyclerView 显示集合图片布局
     */
    fun initView(
        activitys: AppCompatActivity,
        recyclerView: RecyclerView,
        isMove: Boolean = false,
        isLook: Boolean = false,
        max: Int = 9
    ) {
        // The fields are set before initImageAdapter because it reads activity, isMove, isLook and
        // max.
        this.activity = activitys
        this.im_picture = recyclerView
        this.isMove = isMove
        this.isLook = isLook
        this.max = max
        initImageAdapter()
    }

    /**
     * isMove enables long-press dragging, and isLook sends taps to onImageClickListener instead of
     * the image viewer; both are read at init and again on each tap or long press.
     */
    var isMove: Boolean = false
    var isLook: Boolean = false
    var activity: AppCompatActivity? = null
    /**
     * from holds the first position of the current drag and to holds the latest one; -1 means no
     * drag is in progress.
     */
    private var from: Int = -1
    private var to: Int = -1
    lateinit var apt: StoreZiXunGridImageAdapter
    var itemTouchHelper: ItemTouchHelper? = null//图片排序
    var itemTouchHelperCallback: ItemTouchHelperForZiXunCallback? = null

    //已经选取的图片
    var selectList: MutableList<LocalMedia> = ArrayList()

    //网络图片
    var httpImageList: MutableList<LocalMedia> = ArrayList()
    /**
     * A result that arrives under this code together with
     * SingleLookImageActivity.DELETE_RESULT_CODE deletes the item at choosePosition.
     */
    var ADD_REQUEST_CODE = 10012
    var imageListener: ShowImageListener? = null

    private var loading: AlertDialog? = null
    private var onImageClickListener: OnImageClickListener? = null
    var choosePosition = -1
    /**
     * max caps the grid through setSelectMax, and the picker is offered max minus the number of
     * network images.
     */
    var max = 9

    /**
     * The listener receives a new list copied from the reordered adapter data.
     */
    private var dragEndListener: ((List<LocalMedia>) -> Unit)? = null
    fun setOnDragEndListener(listener: (List<LocalMedia>) -> Unit) {
        dragEndListener = listener
    }

    /**
     * 初始化图片列表adapter
     */
    private fun initImageAdapter() {
        if (activity == null) {
            return
        }
        // Three columns with vertical scrolling.
        val manager = FullyGridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false)
        im_picture?.setLayoutManager(manager)
        apt = StoreZiXunGridImageAdapter(
            activity,
            onAddPicClickListener,
            mOnRemovePicClickListener
        )

        apt?.isShowAdd(true)
        apt?.isShowDelete(true)
        apt?.setSelectMax(max)
        im_picture?.setAdapter(apt)

        apt?.setList(httpImageList)
        // When isLook is false the viewer opens with a one-entry list holding the tapped item's
        // compressPath, and the grid position goes in "pos".
        apt?.setOnItemClickListener { view, position ->
            if (isLook) {
                this.onImageClickListener?.clickItem(position)
            } else {
                var tempList: MutableList<String?> = ArrayList()
                tempList.clear()
                tempList.add(apt.data[position].compressPath)
                val intent = Intent(activity, MyImageViewActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("pos", position)
                intent.putExtra("list", tempList as Serializable?)
                activity!!.startActivity(intent)
            }
        }
        // Each long press detaches the old helper before attaching a new one, so only one helper
        // is ever bound to the grid. When moving is off, the helper is dropped and the method
        // returns before vibrating.
        apt.setItemLongClickListener { h, pos, v ->
            if (isMove) {
                itemTouchHelper?.attachToRecyclerView(null)
                itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback!!)
                itemTouchHelper?.attachToRecyclerView(im_picture)
                itemTouchHelperCallback?.setOpen(isMove)
            }
            if (!isMove) {
                itemTouchHelper?.attachToRecyclerView(null)
                itemTouchHelper = null
            }
            if (!isMove) {
                return@setItemLongClickListener
            }
            val vibrator = activity!!.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(150)
            //按下的如果是add就不处理
            if (h != null && h.getLayoutPosition() != 0 && h.getLayoutPosition() != 1) {
                // Only layout positions 2 and above can be dragged; for example, a long press on
                // position 3 starts a drag, while one on 0 or 1 only vibrates.
                itemTouchHelper?.startDrag(h)
            }
        }

        if (isMove) {
            // The callback is built only when isMove is true at init.
            this.itemTouchHelperCallback = ItemTouchHelperForZiXunCallback()
            this.itemTouchHelperCallback?.setiMoveAndSwipeCallback(object : ItemTouchHelperForZiXunCallback.IMoveAndSwipeCallback {
                // A drag that passes positions 1→2 and then 2→3 leaves from = 1 and to = 3.
                override fun onMove(prePosition: Int, postPosition: Int) {
                    if (from == -1) {
                        from = prePosition
                    }
                    to = postPosition
                }

                override fun onSwiped(position: Int) {

                }

                override fun onDragFinished() {
                    if (from != -1 && to != -1) {
                        // onMove keeps the first prePosition in from and overwrites to each time.
                        // The dragged item is moved from from to to, and the items in between
                        // shift by one place.
                        if (from < to) {
                            // With from = 1 and to = 3 and items A, B, C at 1..3, rotating by -1
                            // gives B, C, A, so A ends at 3.
                            Collections.rotate(apt.data.subList(from, to + 1), -1)
                        } else {
                            // With from = 3 and to = 1 and items X, Y, A at 1..3, rotating by 1
                            // gives A, X, Y; when from equals to, the one-item sublist stays as it
                            // is.
                            Collections.rotate(apt.data.subList(to, from + 1), 1)
                        }
                        apt.notifyDataSetChanged()
                        dragEndListener?.invoke(apt.data.toMutableList())
                        // Resetting both positions lets the next drag record a fresh starting
                        // point.
                        from = -1
                        to = -1
                    }
                }
            })
            itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback!!)
            itemTouchHelper?.attachToRecyclerView(im_picture)
            itemTouchHelperCallback?.setOpen(isMove)
        }
    }

    /**
     * 添加图片点击事件
     */
    private val onAddPicClickListener = StoreZiXunGridImageAdapter.onAddPicClickListener {
        // selectList is rebuilt from the adapter items whose compressPath lacks "http", so only
        // local images reach the ShowImageListener.
        selectList.clear()
        var data = apt.data
        for (media in data) {
            if (!media.compressPath.contains("http")) {
                selectList.add(media)
            }
        }
        if (activity != null) {
            re()
        }
    }

    /**
     * The loop stops at the first permission not granted. If any is missing, a dialog is shown
     * whose confirm button requests all three. Nothing here calls the listener after that request,
     * so the listener is reached only when all permissions were already granted.
     */
    fun re() {
        var rejectPermission: Boolean = false
        for (permission in mPermissionList) {
            if (!checkPermission(permission)) {
                // 未允许授权,进行授权
                rejectPermission = true
                break
            }
        }
        if (rejectPermission) {
            val mInstance = PermissonDialog().getInstance()
            mInstance?.show(activity!!.supportFragmentManager, "PermissonDialog")
            mInstance?.setOnClickChooseBtnListener(object : PermissonDialog.OnClickChooseBtnListener {
                override fun onClickCancel() {
                    mInstance?.dismiss()
                }

                override fun onClickConfirm(animView: AVLoadingIndicatorView) {
                    mInstance?.dismiss()
                    requestPermission(mPermissionList)
                }
            })
        } else {
            // For example, with max 9 and 4 network images, 5 slots are offered.
            imageListener?.show(selectList,max-httpImageList.size)
        }
    }

    interface ShowImageListener {
        fun show(selectList: List<@JvmSuppressWildcards LocalMedia>,imageMaxSize: Int)
    }

    fun setOnImageClickListener(introductionSingleImageListener: OnImageClickListener?) {
        this.onImageClickListener = introductionSingleImageListener
    }

    interface OnImageClickListener {
        fun clickItem(position: Int)
    }

    /**
     * 删除图片点击事件
     */
    private val mOnRemovePicClickListener = object : StoreZiXunGridImageAdapter.onRemovePicClickListener {
        // Only network images are removed here, from httpImageList; every removal, local or
        // network, is reported with the media id as a string and its index.
        override fun onRemovePicClick(media: LocalMedia, index: Int) {
            var longToString = media.compressPath
            if (longToString.contains("http")) {
                //说明 是网络图片
                httpImageList.remove(media)
                apt.notifyDataSetChanged()
            }
            //执行删除图片的操作
            mDelPhotosListener?.delPhotos(media.id.toString(), index)
        }
    }
    private var mDelPhotosListener: IDelPhotosListener? = null
    interface IDelPhotosListener {
        fun delPhotos(pics: String, index: Int)
    }
    fun setOnDelPhotosListener(delPhotosListener: IDelPhotosListener) {
        this.mDelPhotosListener = delPhotosListener
    }

    var mPermissionList = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )


    /**
     * Without an activity this returns false, so re() treats the permission as missing.
     */
    fun checkPermission(needPermissions: String): Boolean {
        if (activity == null) {
            return false
        }
        return ContextCompat.checkSelfPermission(
            activity!!,
            needPermissions
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun requestPermission(needPermissions: Array<String>) {
        if (activity == null) {
            return
        }
        // All requested permissions share request code 0.
        ActivityCompat.requestPermissions(activity!!, needPermissions, 0)
    }

    /**
     * 回调结果调用
     */
    fun setActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Picker results come only under request code 188, and resultCode is not checked for it; a
        // null Intent is ignored.
        if (requestCode == 188) {
            // 图片、视频、音频选择结果回调
            if (data != null) {
                val addList: MutableList<LocalMedia?> = PictureSelector.obtainMultipleResult(data)
                // The picked items come first and the network images follow, so the whole combined
                // list is sent to the upload.
                addList.addAll(httpImageList)
                //执行添加图片的上传服务器操作
                uploadImage(addList)
            }
        } else if (requestCode == ADD_REQUEST_CODE
            && resultCode == SingleLookImageActivity.DELETE_RESULT_CODE
        ) {
            apt.delete(choosePosition)
        }
    }

    @Synchronized
    fun uploadImage(addList: MutableList<LocalMedia?>) {
        // The loading dialog stays up until the credential fails (1) or the upload completion
        // callback runs.
        showDialogLoad()
        // 先获取上传凭证，返回1表示获取失败
        CosToken.init {
            if (it == 1) {
                dismissDialogLoad()
                return@init
            }
            val initializationService = TCCosService2Utils()
            // Missing credential fields become empty strings and zero times.
            initializationService.initCosService(
                activity!!,
                CosToken.dataToken?.credentials?.tmpSecretId ?: "",
                CosToken.dataToken?.credentials?.tmpSecretKey ?: "",
                CosToken.dataToken?.credentials?.token ?: "",
                CosToken.dataToken?.startTime?.toLong() ?: 0,
                CosToken.dataToken?.expiredTime?.toLong() ?: 0
            )
            //根据当前图片上传到服务器
            initializationService.upLoadFile(addList.filterNotNull().toMutableList(), { media ->
                activity.let {
                    // The per-file callback may arrive off the main thread, so the adapter is
                    // changed on the UI thread. A network image the list already holds comes back
                    // with the same address and is not added twice.
                    it!!.runOnUiThread {
                        // Matching by compressPath keeps a network image that is already held from
                        // being added a second time.
                        if (apt.data.none { held -> held.compressPath == media.compressPath }) {
                            apt?.addData(media)
                        }
                    }
                }
            }, {
                // A completion value of 1 means failure and shows a toast; the dialog is dismissed
                // either way.
                if (it == 1) {
                    ToastUtils.show("图片上传失败")
                }
                dismissDialogLoad()
            })
        }
    }

    fun cleanerImageList() {
        // Only the adapter is cleared, and httpImageList and selectList keep their contents in
        // this code.
        apt.removeAll()
    }

    fun setImagerListener(showImageListener: ShowImageListener) {
        this.imageListener = showImageListener
    }

    /**
     * 显示加载弹窗
     */
    fun showDialogLoad() {
        try {
            // A single dialog is reused; if it is already showing it is dismissed and shown again,
            // and its layout is set after show.
            if (loading == null) {
                loading = AlertDialog.Builder(activity!!).create()
            }
            loading?.window?.setBackgroundDrawable(ColorDrawable(0))
            loading?.setCancelable(true)
            loading?.setCanceledOnTouchOutside(false)
            if (loading!!.isShowing) {
                loading?.dismiss()
            }
            loading?.show()
            loading?.setContentView(
                LayoutInflater.from(activity!!).inflate(R.layout.layout_loading_dialog, null)
            )
        } catch (e: Exception) {
            // Any exception, such as a null activity, is printed and swallowed, so no dialog
            // appears.
            e.printStackTrace()
        }
    }

    /**
     * 关闭加载弹窗
     */
    fun dismissDialogLoad() {
        try {
            if (loading != null) {
                if (loading?.isShowing!!) {
                    loading?.dismiss()
                }
            }
            // Dropping the reference makes the next showDialogLoad build a new dialog.
            loading = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
