/*
 * Manages a four-column grid of images in a RecyclerView: the caller binds it with initView, then
 * forwards activity results to setActivityResult. Tapping the add cell collects the device-local
 * images and, once all listed permissions are granted, passes them and the number of free slots to
 * the ShowImageListener. A result with request code 188 sends the picked items plus httpImageList
 * to uploadImage, which gets credentials from CosToken, uploads them and appends each returned
 * item to the adapter on the UI thread. Tapping an image opens a viewer; drag reordering is wired
 * only when isMove is set, and one loading dialog covers each upload.
 */
package com.callavio.card.kt.ui.weight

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
import com.hjq.toast.ToastUtils
import com.callavio.card.MyImageViewActivity
import com.callavio.card.adapter.FullyGridLayoutManager
import com.callavio.card.adapter.GridImageAdapter
import com.callavio.card.goods.NormalGoodsDetailActivity
import com.callavio.card.kt.ui.me.SingleLookImageActivity
import com.callavio.card.kt.utils.CosToken
import com.callavio.card.kt.utils.ItemTouchHelperCallback
import com.callavio.card.kt.utils.TCCosServiceUtils
import com.callavio.card.util.PermissonDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.ScreenUtils
import com.wang.avi.AVLoadingIndicatorView

class ApplyAddImageManager {
    var activity: AppCompatActivity? = null
    var im_picture: RecyclerView? = null
    var imageListener: ShowImageListener? = null;
    /**
     * Assigned only in initImageAdapter, so calling setActivityResult, cleanerImageList or any
     * adapter callback before initView throws UninitializedPropertyAccessException.
     */
    lateinit var apt: GridImageAdapter
    var selectList: MutableList<LocalMedia> = ArrayList()
    /**
     * Holds items whose compressPath contains "http"; it seeds the adapter, its size is subtracted
     * from max to get the free slots, and it is appended to every pick result before upload.
     */
    var httpImageList: MutableList<LocalMedia> = ArrayList()
    var itemTouchHelper: ItemTouchHelper? = null
    var itemTouchHelperCallback: ItemTouchHelperCallback? = null
    var isMove: Boolean = false
    var isLook: Boolean = false
    var ADD_REQUEST_CODE = 10012
    /**
     * Stays -1 until an image is tapped outside look mode; a later delete result from
     * SingleLookImageActivity removes the item at this index.
     */
    var choosePosition = -1
    var max = 9

    private val onAddPicClickListener = GridImageAdapter.onAddPicClickListener {
        // 处理点击添加图片事件
        selectList.clear()
        // Items whose compressPath contains "http" are skipped, so selectList ends up holding only
        // images picked from the device.
        val data = apt!!.getData()

        for (media in data) {
            val path = media.compressPath
            if (!path.contains("http")) {
                selectList.add(media)
            }
        }

        // Without an activity, neither the permission check nor the listener call runs.
        if (activity != null) {
            re()
        }
    }

    fun initView(activitys: AppCompatActivity, recyclerView: RecyclerView, isMove: Boolean = false, isLook: Boolean = false, max: Int = 9) {
        activity = activitys
        im_picture = recyclerView
        this.isMove = isMove
        this.isLook = isLook
        this.max = max
        initImageAdapter()
    }

    private fun initImageAdapter() {
        val applyActivity = activity ?: return
        // The span count of 4 here must match the 4 given to GridSpacingItemDecoration, or the 8dp
        // gaps will not line up with the columns.
        val manager = FullyGridLayoutManager(applyActivity, 4, GridLayoutManager.VERTICAL, false)
        im_picture?.layoutManager = manager
        im_picture?.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                ScreenUtils.dip2px(applyActivity, 8F),
                false
            )
        )
        /* 1.list new 出来后传入  2.setList 或者 add 都 ok*/
        apt = GridImageAdapter(applyActivity, onAddPicClickListener, mOnRemovePicClickListener)
        apt.isShowAdd(true)
        apt.isShowDelete(true)
        apt.setSelectMax(max)
        im_picture?.adapter = apt
        apt.setList(httpImageList)
        // In look mode every image path goes to MyImageViewActivity with the tapped index;
        // otherwise only the tapped image is opened, for a result.
        apt.setOnItemClickListener { view, position ->
            if (isLook) {
                val intent = Intent(activity, MyImageViewActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("pos", position)
                val willCheckPic = ArrayList<String>()
                val data = apt!!.getData()
                for (media in data) {
                    willCheckPic.add(media.compressPath)
                }
                intent.putExtra("list", willCheckPic)
                activity!!.startActivity(intent)
            } else {
                val intent = Intent(activity, SingleLookImageActivity::class.java)
                // Recorded so that setActivityResult knows which item to delete when the viewer
                // returns.
                choosePosition = position
                val media = apt.data.get(choosePosition)
                intent.putExtra("url", media.compressPath)
                activity?.startActivityForResult(
                    intent,
                    ADD_REQUEST_CODE
                )
            }
        }
        // The device vibrates on every long press, but a drag starts only for positions other than
        // 0 and 1, and only when isMove created itemTouchHelper.
        apt.setItemLongClickListener { holder, position, v ->
            // 前两个item之外的item才执行拖拽
            val vib = activity!!.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator //震动150毫秒
            vib.vibrate(150)
            if (holder != null && holder.layoutPosition != 0 && holder.layoutPosition != 1) {
                itemTouchHelper?.startDrag(holder)
            }
        }
        // When isMove is false, itemTouchHelper stays null and long presses never start a drag.
        if (isMove) {
            itemTouchHelperCallback = ItemTouchHelperCallback()
            itemTouchHelperCallback!!.setiMoveAndSwipeCallback(object :
                ItemTouchHelperCallback.IMoveAndSwipeCallback {
                override fun onMove(dragPosition: Int, targetPosition: Int) {
                    // The swap runs only while targetPosition is inside the data, so a target
                    // past the last image, such as the add cell, is refused; with 3 items,
                    // targets 0, 1 and 2 pass.
                    if (targetPosition < apt.data.size) {
                        //交换数据位置
                        val dragItem = apt.data[dragPosition]
                        val targitItem = apt.data[targetPosition]
                        apt.data[targetPosition] = dragItem
                        apt.data[dragPosition] = targitItem
                        apt.notifyItemMoved(dragPosition, targetPosition)
                    }
                }

                override fun onSwiped(adapterPosition: Int) {}
            })
            itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback!!)
            itemTouchHelper?.attachToRecyclerView(im_picture)
            itemTouchHelperCallback!!.setOpen(isMove)
        }
    }

    var mPermissionList: Array<String> = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    fun re() {
        var isPermission = true
        // Stops at the first permission not granted; all three must be granted for the listener to
        // be called.
        for (permission in mPermissionList) {
            if (!checkPermission(permission)) {
                isPermission = false
                break
            }
        }

        if (isPermission) {
            // The second argument is the number of free slots: with max 9 and 2 remote images it
            // is 7.
            imageListener?.show(selectList, max - httpImageList.size)
        } else {
            // Confirming only asks the system for the permissions; re is not called again, so the
            // user must tap the add cell once more afterwards.
            val instance = PermissonDialog().getInstance()
            instance!!.show(activity!!.supportFragmentManager, "PermissonDialog")
            instance.setOnClickChooseBtnListener(object : PermissonDialog.OnClickChooseBtnListener {
                override fun onClickCancel() {
                    instance.dismiss()
                }

                override fun onClickConfirm(view: AVLoadingIndicatorView) {
                    instance.dismiss()
                    requestPermission(mPermissionList)
                }

            })
        }
    }

    /*
    * 检测是否已经赋予了某个权限
    * */
    fun checkPermission(needPermissions: String): Boolean {
        // Returns false both when no activity is set and when the permission is not granted.
        activity?.let {
            if (ContextCompat.checkSelfPermission(
                    it,
                    needPermissions
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        } ?: return false
        return true
    }

    /*
    * 请求权限
    * */
    fun requestPermission(needPermissions: Array<String>) {
        activity?.let {
            // Uses request code 0.
            ActivityCompat.requestPermissions(
                it,
                needPermissions,
                0
            )
        }
    }

    fun setActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            188 -> if (data != null) {
                // This local list shadows the selectList field; picked items come first and the
                // remote images are appended, so 3 picks plus 2 remote images give 5 items to
                // upload.
                val selectList = PictureSelector.obtainMultipleResult(data)
                //图片结果处理
                selectList.addAll(httpImageList)
                uploadImage(selectList)
            }
            ADD_REQUEST_CODE ->
                if (resultCode == SingleLookImageActivity.DELETE_RESULT_CODE) {
                    // Removes the item recorded in choosePosition when the single-image viewer
                    // reports a delete.
                    apt.delete(choosePosition)
                }
        }
    }

    @Synchronized
    fun uploadImage(list: List<LocalMedia>) {
        // The dialog is shown before the credentials are requested and is closed in both the
        // failure branch and the upload-finished callback.
        showDialogLoad()
        CosToken.init { type ->
            if (type == 1) {
                dismissDialogLoad()
            } else {
                TCCosServiceUtils().apply {
                    initCosService(
                        activity!!,
                        CosToken.dataToken?.credentials?.tmpSecretId ?: "",
                        CosToken.dataToken?.credentials?.tmpSecretKey ?: "",
                        CosToken.dataToken?.credentials?.token ?: "",
                        CosToken.dataToken?.startTime?.toLong() ?: 0,
                        CosToken.dataToken?.expiredTime?.toLong() ?: 0
                    )
                    upLoadFile(list.toMutableList<LocalMedia?>(), {
                        // Each uploaded item is added to the adapter on the UI thread, because
                        // RecyclerView adapters must be changed from the main thread.
                        activity!!.runOnUiThread {
                            apt.addData(it)
                        }
                    }, {
                        if (it != null) {
                            // Only a value of 1 shows the failure toast; the dialog is closed for
                            // any value, null included.
                            if (it == 1) {
                                ToastUtils.show("图片上传失败")
                            }
                        }
                        dismissDialogLoad()
                    })
                }
            }
        }
    }

    fun cleanerImageList() {
        // Clears the adapter's items; httpImageList is not touched here.
        apt.removeAll()
    }

    fun setImagerListener(showImageListener: ShowImageListener) {
        this.imageListener = showImageListener;
    }

    /**
     * 删除图片后就会执行该方法，如果有需要做一些处理可以在该方法中处理
     */
    private val mOnRemovePicClickListener =
        GridImageAdapter.onRemovePicClickListener { index ->
            val path = index.compressPath
            // Remote items are also taken out of httpImageList, so the free-slot count in re grows
            // again.
            if (path.contains("http")) {
                httpImageList.remove(index)
                apt.notifyDataSetChanged()
            }
            // The delete listener receives the item's id as a string for local and remote items
            // alike.
            mDelPhotosListener?.delPhotos(index.id.toString())
        }


    private var loading: AlertDialog? = null

    fun showDialogLoad() {
        try {
            // Created lazily and reused until dismissDialogLoad sets it back to null.
            if (loading == null) {
                loading = AlertDialog.Builder(activity!!).create()
            }
            val window = loading?.getWindow()
            // A ColorDrawable of 0 is fully transparent, so only the inflated layout is visible.
            window?.setBackgroundDrawable(ColorDrawable(0))        // 设置背景色
            // 设置Content前设定
            loading?.setCancelable(true)
            loading?.setCanceledOnTouchOutside(false)
            // Dismissing first keeps repeated calls from stacking a second show on an open dialog.
            if (loading!!.isShowing()) {
                loading?.dismiss()
            }
            loading?.show()
            // The layout is set after show() because an AlertDialog installs its own content when
            // first shown, which would replace a layout set earlier.
            loading?.setContentView(
                LayoutInflater.from(activity!!).inflate(
                    com.callavio.card.R.layout.layout_loading_dialog,
                    null
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismissDialogLoad() {
        try {
            if (loading?.isShowing() == true) {
                loading?.dismiss()
            }
            // Dropping the reference makes the next showDialogLoad build a new dialog for the
            // current activity.
            loading = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface ShowImageListener {
        /**
         * Receives the device-local images already in the grid and how many more may be added.
         */
        fun show(list: List<LocalMedia>, max: Int)
    }

    private var mDelPhotosListener: IDelPhotosListener? = null

    fun setOnDelPhotosListener(delPhotosListener: IDelPhotosListener) {
        mDelPhotosListener = delPhotosListener
    }

    interface IDelPhotosListener {
        /**
         * Called with the id of every image removed through the adapter's delete control.
         */
        fun delPhotos(id: String)
    }

}
