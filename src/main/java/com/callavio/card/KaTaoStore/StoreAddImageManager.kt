/*
 * Manages a three-column image grid in a host activity, covering picking, previewing, drag
 * reordering, deleting and uploading pictures. initView must run first, because it stores the
 * activity and RecyclerView and builds the StoreGridImageAdapter. The adapter's add and remove
 * callbacks call back into this manager. Tapping the add cell gathers the local items and, once
 * every permission in mPermissionList is granted, hands them to ShowImageListener with the number
 * of free slots. The host forwards activity results to setActivityResult, which either uploads
 * picked images through CosToken and TCCosService2Utils or deletes a previewed item.
 */
package com.callavio.card.KaTaoStore

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.callavio.card.R
import com.callavio.card.adapter.FullyGridLayoutManager
import com.callavio.card.goods.NormalGoodsDetailActivity
import com.callavio.card.kt.ui.me.SingleLookImageActivity
import com.callavio.card.kt.utils.CosToken
import com.callavio.card.kt.utils.ItemTouchHelperCallback
import com.callavio.card.kt.utils.TCCosService2Utils
import com.callavio.card.util.PermissonDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.wang.avi.AVLoadingIndicatorView

/**
 * 校验存储和相机权限后回调选择图片，并上传所选图片
 *
 * 请在原调用的Activity中的回调方法里添加
 * setActivityResult(requestCode, resultCode, data);
 */
class StoreAddImageManager {
    var imageListener: ShowImageListener? = null
    lateinit var apt: StoreGridImageAdapter
    var activity: AppCompatActivity? = null
    var im_picture: RecyclerView? = null
    var isMove = false
    /**
     * Rebuilt on each add tap from adapter items whose compressPath lacks "http", then passed to
     * ShowImageListener.
     */
    var selectList: MutableList<LocalMedia> = ArrayList()
    /**
     * Items treated as remote. The list is given to the adapter as its first data, its size is
     * subtracted from max in re(), and it is appended to picker results before upload.
     */
    var httpImageList: MutableList<LocalMedia> = ArrayList()
    var isLook = false
    /**
     * Request code for the preview activity; setActivityResult acts on it only together with
     * SingleLookImageActivity.DELETE_RESULT_CODE.
     */
    var ADD_REQUEST_CODE = 10012
    /**
     * Position of the last previewed item, read when the preview returns a delete result; -1 until
     * an item is tapped.
     */
    var choosePosition = -1
    private var loading: AlertDialog? = null
    private var onImageClickListener: OnImageClickListener? = null
    /**
     * Total image cap. For example, with max 9 and 3 items in httpImageList, re() reports 6 free
     * slots.
     */
    var max = 9
    private var mDelPhotosListener: IDelPhotosListener? = null
    var itemTouchHelperCallback: ItemTouchHelperCallback? = null
    var itemTouchHelper: ItemTouchHelper? = null

    /**
     * apt is lateinit and is assigned only by this call, so uploadImage, cleanerImageList or
     * setActivityResult called earlier throw UninitializedPropertyAccessException.
     */
    fun initView(
        activitys: AppCompatActivity,
        recyclerView: RecyclerView,
        isMove: Boolean = false,
        isLook: Boolean = false,
        max: Int = 9
    ) {
        activity = activitys
        im_picture = recyclerView
        this.isMove = isMove
        this.isLook = isLook
        this.max = max
        initImageAdapter()
    }

    private fun initImageAdapter() {
        val activity = activity ?: return
        val manager = FullyGridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false)
        im_picture?.setLayoutManager(manager)
        apt = StoreGridImageAdapter(activity, onAddPicClickListener, mOnRemovePicClickListener)
        apt.isShowAdd(true)
        apt.isShowDelete(true)
        apt.setSelectMax(max)
        im_picture?.setAdapter(apt)
        apt.setList(httpImageList)
        // In look mode the position goes to onImageClickListener; otherwise the item's
        // compressPath opens the preview and the position is remembered for a later delete.
        apt.setOnItemClickListener { view, position ->
            if (isLook) {
                if (onImageClickListener != null) onImageClickListener!!.clickItem(position)
            } else {
                val intent = Intent(this.activity, SingleLookImageActivity::class.java)
                choosePosition = position
                intent.putExtra("url", apt.data[position].compressPath)
                this.activity?.startActivityForResult(intent, ADD_REQUEST_CODE)
            }
        }
        // Drag reordering is attached only when isMove was passed to initView.
        if (isMove) {
            itemTouchHelperCallback = ItemTouchHelperCallback()
            itemTouchHelperCallback!!.setiMoveAndSwipeCallback(object : ItemTouchHelperCallback.IMoveAndSwipeCallback {
                override fun onSwiped(position: Int) {}
                override fun onMove(prePosition: Int, postPosition: Int) {
                    // 最后一格不参与交换
                    if (postPosition + 1 < apt.data.size) {
                        val media = apt.data[prePosition]
                        val media1 = apt.data[postPosition]
                        apt.data.set(postPosition, media)
                        apt.data.set(prePosition, media1)
                        // The list is swapped in place before notifying, so the move animation
                        // matches the data.
                        apt.notifyItemMoved(prePosition, postPosition)
                    }
                }
            })
            itemTouchHelper =
                ItemTouchHelper(itemTouchHelperCallback!!)
            itemTouchHelper!!.attachToRecyclerView(im_picture)
            itemTouchHelperCallback!!.setOpen(isMove)
        }
    }

    /**
     * Only "http" items are also dropped from httpImageList, followed by a full refresh. The
     * delete listener is told about every removal, with the media id as a string.
     */
    private val mOnRemovePicClickListener =
        StoreGridImageAdapter.onRemovePicClickListener { localMedia, position ->
            val compressPath = localMedia.compressPath
            if (compressPath.contains("http")) {
                httpImageList.remove(localMedia)
                apt.notifyDataSetChanged()
            }
            if (mDelPhotosListener != null) {
                mDelPhotosListener!!.delPhotos(localMedia.id.toString(), position)
            }
        }
    private val onAddPicClickListener =
        StoreGridImageAdapter.onAddPicClickListener {
            // Cleared first so that repeated taps do not accumulate duplicates.
            selectList.clear()
            val localMedias =
                apt.data
            for (media in localMedias) {
                val compressPath = media.compressPath
                // 只收集本地图片，网络图片不重复选择
                if (!compressPath.contains("http")) {
                    selectList.add(media)
                }
            }
            if (activity != null) re()
        }

    /**
     * Checks the permissions in order and stops at the first missing one. If all are granted, the
     * listener gets the local selection and max minus the remote count. Otherwise a dialog offers
     * a system request with request code 0, and nothing here calls show afterwards, so the add
     * cell must be tapped again.
     */
    open fun re() {
        val needPermissions =
            mPermissionList
        var isHave = true
        for (needPermission in needPermissions) {
            if (!checkPermission(needPermission)) {
                isHave = false
                break
            }
        }
        if (isHave) {
            if (imageListener != null) imageListener!!.show(
                selectList,
                max - httpImageList.size
            )
        } else {
            val mPermissionDialog = PermissonDialog().getInstance()
            mPermissionDialog!!.show(
                this.activity!!
                    .supportFragmentManager, "PermissonDialog"
            )
            mPermissionDialog.setOnClickChooseBtnListener(object :
                PermissonDialog.OnClickChooseBtnListener {
                override fun onClickCancel() {
                    mPermissionDialog.dismiss()
                }

                override fun onClickConfirm(view: AVLoadingIndicatorView) {
                    mPermissionDialog.dismiss()
                    requestPermission(mPermissionList)
                }
            })
        }
    }

    fun setOnImageClickListener(listener: OnImageClickListener?) {
        onImageClickListener = listener
    }

    /**
     * Returns false when no activity is set, which re() treats as a missing permission.
     */
    open fun checkPermission(needPermissions: String): Boolean {
        if (activity == null) {
            return false
        }
        return ContextCompat.checkSelfPermission(
            activity!!, needPermissions
        ) == PackageManager.PERMISSION_GRANTED
    }

    open fun requestPermission(needPermissions: Array<String>) {
        if (activity != null) {
            ActivityCompat.requestPermissions(activity!!, needPermissions, 0)
        }
    }

    fun setActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The picked list has the remote items appended, so both kinds go through uploadImage
        // together. A null data intent is ignored.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            if (data != null) {
                val selectList: MutableList<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                if (httpImageList.isNotEmpty()) {
                    selectList.addAll(httpImageList)
                }
                uploadImage(selectList)
            }
        } else if (requestCode == ADD_REQUEST_CODE && resultCode == SingleLookImageActivity.DELETE_RESULT_CODE) {
            apt.delete(choosePosition)
        }
    }

    /**
     * 获取上传凭证后上传图片，上传成功的图片逐个加入列表
     * @param list
     */
    @Synchronized
    fun uploadImage(list: List<LocalMedia>) {
        showDialogLoad()
        // CosToken reports code 1 to stop early, which only closes the loading dialog. Any other
        // code goes on to set up the upload client, with missing credential fields falling back to
        // empty strings or 0.
        CosToken.init { code ->
            if (code == 1) {
                dismissDialogLoad()
                return@init
            }
            val tcCosService2Utils = TCCosService2Utils()
            tcCosService2Utils.initCosService(
                activity!!, CosToken.dataToken?.credentials?.tmpSecretId ?: "",
                CosToken.dataToken?.credentials?.tmpSecretKey ?: "",
                CosToken.dataToken?.credentials?.token ?: "",
                CosToken.dataToken?.startTime?.toLong() ?: 0,
                CosToken.dataToken?.expiredTime?.toLong() ?: 0
            )
            // Each item passed to the first callback is appended to the adapter on the UI thread.
            // The trailing callback runs at the end.
            tcCosService2Utils.upLoadFile(
                list.toMutableList(),
                { localMedia ->
                    activity!!.runOnUiThread {
                        apt.addData(
                            localMedia
                        )
                    }
                }
            ) { integer ->
                if (integer != null && integer == 1) {
                    ToastUtils.show("图片上传失败")
                }
                dismissDialogLoad()
            }
        }
    }

    /**
     * 清除数据源
     */
    fun cleanerImageList() {
        apt.removeAll()
    }

    fun setImagerListener(showImageListener: ShowImageListener) {
        this.imageListener = showImageListener
    }

    /**
     * Builds one dialog on demand and reuses it while it is set. A dialog already showing is
     * dismissed and shown again. setContentView comes after show() so the inflated loading layout
     * replaces the default content. Exceptions are printed, not rethrown.
     */
    fun showDialogLoad() {
        try {
            if (loading == null) {
                loading = AlertDialog.Builder(
                    activity!!
                ).create()
            }
            loading?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            loading?.setCancelable(true)
            loading?.setCanceledOnTouchOutside(false)
            if (loading!!.isShowing) {
                loading?.dismiss()
            }
            loading?.show()
            loading?.setContentView(
                LayoutInflater.from(activity!!).inflate(
                    R.layout.layout_loading_dialog,
                    null
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismissDialogLoad() {
        try {
            if (loading != null && loading!!.isShowing) {
                loading!!.dismiss()
            }
            // Clearing the field makes the next showDialogLoad build a fresh dialog.
            loading = null
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun setOnDelPhotosListener(delPhotosListener: IDelPhotosListener) {
        this.mDelPhotosListener = delPhotosListener
    }

    /**
     * All three permissions must be granted before re() reaches ShowImageListener.
     */
    var mPermissionList = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Receives the local selection and the free slot count. Picker results are read back only in
     * setActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    interface ShowImageListener {
        fun show(selectList: List<@JvmSuppressWildcards LocalMedia?>?, max: Int)
    }

    interface OnImageClickListener {
        fun clickItem(position: Int)
    }

    /**
     * Called on every removal from the grid with the media id as a string and the adapter
     * position.
     */
    interface IDelPhotosListener {
        fun delPhotos(id: String?, position: Int)
    }
}
