/*
 * Manages a grid of up to 12 images and videos for a BaseActivity. initView wires a six-column
 * RecyclerView to a GridImageVideoAdapter, and its add, remove and item-click listeners lead to
 * permission checks, the activity's picker dialog or preview screens. initView must run first, and
 * the host activity must forward its activity results to setActivityResult, which hands picked
 * media to uploadImage through CosToken and TCCosServiceUtils. Each uploaded item is appended to
 * the adapter on the UI thread, and onDataChanged fires after every list change. arrayChooseTypes
 * narrows to two picker choices once a video is uploaded.
 */
package com.callavio.card.protection

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.callavio.card.ExoplayerVideoActivity
import com.callavio.card.R
import com.callavio.card.adapter.FullyGridLayoutManager
import com.callavio.card.adapter.GridImageVideoAdapter
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.image.PreviewPhotosActivity
import com.callavio.card.kt.ui.me.SingleLookImageActivity
import com.callavio.card.kt.utils.CosToken
import com.callavio.card.kt.utils.TCCosServiceUtils
import com.callavio.card.util.FileUtil
import com.callavio.card.util.PermissonDialog
import com.callavio.card.util.VideoFrameExtractor
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.ScreenUtils
import com.wang.avi.AVLoadingIndicatorView
import kotlinx.coroutines.launch
import java.io.Serializable

class RightsAddImageManager {

    var activity: BaseActivity? = null
    var im_picture: RecyclerView? = null
    /**
     * Refilled on each add tap with the adapter items whose compressPath lacks "http", then passed
     * to the picker dialog in re().
     */
    var selectList: MutableList<LocalMedia> = ArrayList()
    /**
     * Handed to the adapter through setList; its size counts against the 12-item cap when re()
     * works out the remaining picker slots.
     */
    val httpImageList: MutableList<LocalMedia> = ArrayList()
    lateinit var apt: GridImageVideoAdapter
    /**
     * Request code for the photo preview; setActivityResult deletes choosePosition only when this
     * code comes back with SingleLookImageActivity.DELETE_RESULT_CODE.
     */
    var ADD_REQUEST_CODE = 10012
    /**
     * Grid position of the last tapped image, kept until the preview returns; -1 until an image is
     * tapped.
     */
    var choosePosition = -1
    val listImgs = ArrayList<String>()
    private var loading: AlertDialog? = null
    /**
     * Choices passed to showPhotoOrVideoDialog; uploads and remote deletions switch between this
     * three-entry array and its first two entries.
     */
    private var arrayChooseTypes = arrayOf("拍照", "相册", "视频")
    private var onDataChanged: (() -> Unit)? = null

    fun setArrayChooseTypes(types: Array<String>) {
        arrayChooseTypes = types
    }

    /** Called after the image list changes (an upload added, a remote item removed, a clear). */
    fun setOnDataChanged(listener: () -> Unit) {
        onDataChanged = listener
    }

    // 动态权限申请
    var mPermissionList =
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * Must run before any other method that uses apt, because the lateinit adapter is only created
     * here.
     */
    fun initView(activitys: BaseActivity, recyclerView: RecyclerView?) {
        activity = activitys
        im_picture = recyclerView

        //图片
        initImageAdapter()
    }

    private fun initImageAdapter() {
        // Six columns with 8dp gaps; the adapter shows the add tile and the delete buttons and
        // caps the grid at 12 items.
        val manager =
            FullyGridLayoutManager(activity, 6, GridLayoutManager.VERTICAL, false)
        im_picture?.layoutManager = manager
        val spacingDecoration = GridSpacingItemDecoration(
            6,
            ScreenUtils.dip2px(activity, 8f), false
        )
        im_picture?.addItemDecoration(spacingDecoration)
        apt = GridImageVideoAdapter(
            activity,
            onAddPicClickListener,
            mOnRemovePicClickListener
        )
        apt.isShowAdd(true)
        apt.isShowDelete(true)
        apt.setSelectMax(12)

        im_picture?.adapter = apt
        apt.setList(httpImageList)
        apt.setOnItemClickListener { v, position ->
            if (apt.data[position].chooseModel == PictureMimeType.ofVideo()) {
                val intent = Intent(activity, ExoplayerVideoActivity::class.java)
                intent.putExtra("videoPath", apt.data[position].compressPath)
                activity?.startActivity(intent)
            } else {
                //去标准页预览
                listImgs.clear()
                // The preview gets only images, so the current item is the tapped image's index
                // inside extra_photos rather than its grid position.
                for (index in httpImageList.indices) {
                    // For httpImageList [image A, video V, image B], tapping B gives listImgs [A,
                    // B] and extra_current_item 1.
                    if (httpImageList[index].chooseModel == PictureMimeType.ofImage()) {
                        listImgs.add(httpImageList[index].compressPath)
                    }
                }
                val intent: Intent = Intent(activity, PreviewPhotosActivity::class.java)
                choosePosition = position
                intent.putExtra("url", apt.data[position].compressPath)
                intent.putExtra("extra_current_item", listImgs.indexOf(apt.data[position].compressPath))
                intent.putExtra("extra_photos", listImgs as Serializable)
                activity?.startActivityForResult(intent, ADD_REQUEST_CODE)
            }
        }
    }

    /**
     * 添加图片或者视频
     */
    private val onAddPicClickListener = GridImageVideoAdapter.onAddPicClickListener {
        // 前往选择图片界面
        selectList.clear()
        // Items whose compressPath contains "http" count as already uploaded and are left out, so
        // only local items go to the picker.
        val data = apt.data
        for (i in data.indices) {
            val path = data[i].compressPath
            if (!path.contains("http")) {
                selectList.add(data[i])
            }
        }
        if (activity!= null)

            re()
    }

    fun re() {
        // 检查所有动态权限是否都授权
        var isTrue = true
        // Stops at the first missing permission; checkPermission also returns false when no
        // activity is attached.
        for (needPermissions in mPermissionList) {
            if (!checkPermission(needPermissions)) {
                isTrue = false
                break
            }
        }
        if (!isTrue) {
            // This branch only asks for permissions, and only on confirm; the picker is not opened
            // from here.
            val dialog = PermissonDialog()
                .getInstance()!!
            dialog.show(activity!!.supportFragmentManager, "PermissonDialog")
            dialog.setOnClickChooseBtnListener(object : PermissonDialog.OnClickChooseBtnListener {
                override fun onClickCancel() {
                    dialog.dismiss()
                }

                override fun onClickConfirm(view: AVLoadingIndicatorView) {
                    dialog.dismiss()
                    requestPermission(mPermissionList)
                }

            })
        }else{
            // The remaining slots are 12 minus the current list, so with 5 items the picker is
            // offered 7.
            activity?.showPhotoOrVideoDialog(selectList,12 - httpImageList.size, arrayChooseTypes)
        }
    }

    /**
     * 删除图片或视频
     */
    private val mOnRemovePicClickListener = GridImageVideoAdapter.onRemovePicClickListener { media ->
        val path = media.compressPath
        // Only remote items, whose path contains "http", are removed here; for local paths this
        // listener changes nothing.
        if (path.contains("http")) {
            // 删除云端
            if (media.chooseModel == PictureMimeType.ofVideo()) {
                // Removing a remote video restores the video choice that uploadImage drops.
                arrayChooseTypes = arrayOf("拍照", "相册", "视频")
            }
            httpImageList.remove(media)
            apt.notifyDataSetChanged()
            onDataChanged?.invoke()
        }
    }

    // 检查单个权限是否已授权
    fun checkPermission(needPermissions: String): Boolean {
        val activity = activity
        return activity != null && ContextCompat.checkSelfPermission(activity, needPermissions) == PackageManager.PERMISSION_GRANTED
    }

    // 申请权限
    fun requestPermission(needPermissions: Array<String>) {
        activity?.let {
            // Uses request code 0 and does nothing when no activity is attached.
            ActivityCompat.requestPermissions(it, needPermissions, 0)
        }
    }

    fun setActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 188) {
            if (data != null) {
                // Everything already in httpImageList is added to the picked items, and the whole
                // combined list goes to uploadImage.
                val selectList = PictureSelector.obtainMultipleResult(data)
                selectList.addAll(httpImageList)
                uploadImage(selectList)
            }
        } else if (requestCode == 189) {
            if (data != null) {
                // 创建本地视频缩略图
                val selectList = PictureSelector.obtainMultipleResult(data)
                // 创建视频缩略图
                if (selectList.isNotEmpty()) {
                    var videoFrontCover = ""
                    // Only the first picked item is used; its compressPath becomes the absolute
                    // file path resolved from media.path parsed as a Uri.
                    val media = selectList[0]
                    val bucket = FileUtil.getFileAbsolutePath(
                        activity,
                        Uri.parse(media.path)
                    )
                    // The first-frame lookup runs in the activity's lifecycleScope and writes
                    // videoFrontCover when it finishes, using an empty string when it returns
                    // null.
                    activity?.lifecycleScope?.launch {
                        videoFrontCover =
                            VideoFrameExtractor.getVideoFirstImage(activity!!, media.path) ?: ""
                    }
                    media.compressPath = bucket
                    media.cutPath = videoFrontCover
                    uploadImage(selectList)
                }
            }
        } else if (requestCode == ADD_REQUEST_CODE && resultCode == SingleLookImageActivity.DELETE_RESULT_CODE) {
            // Deletes by the grid position that was stored when the preview was opened.
            apt.delete(choosePosition)
            onDataChanged?.invoke()
        }
    }

    /**
     * The lock covers only this call; the token and upload callbacks run after it returns.
     */
    @Synchronized
    fun uploadImage(list: List<LocalMedia>) {
        // 申请上传图片权限--------------------
        showDialogLoad()
        CosToken.init { errorCode ->
            if (errorCode == 1) {
                dismissDialogLoad()
                return@init
            }
            val service = TCCosServiceUtils()
            // Missing credential fields fall back to empty strings and zero times.
            service.initCosService(
                activity!!,
                CosToken.dataToken?.credentials?.tmpSecretId ?: "",
                CosToken.dataToken?.credentials?.tmpSecretKey ?: "",
                CosToken.dataToken?.credentials?.token ?: "",
                CosToken.dataToken?.startTime?.toLong() ?: 0L,
                CosToken.dataToken?.expiredTime?.toLong() ?: 0L
            )
            // The first callback runs for each uploaded item and is posted to the UI thread
            // because it changes the adapter; the second ends the upload, showing a toast for code
            // 1 and hiding the loader in every case.
            service.upLoadImageOrVideoFile(list.toMutableList<LocalMedia?>(), { media ->
                activity!!.runOnUiThread {

                    apt.addData(media)
                    onDataChanged?.invoke()

                    media?.let {
                        if (it.chooseModel == PictureMimeType.ofVideo()) {
                            // After a video uploads, the picker offers only the first two choices.
                            arrayChooseTypes = arrayOf("拍照", "相册")
                        }
                    }
                }
            }, { errorCode ->
                if (errorCode != null && errorCode == 1) {
                    ToastUtils.show("图片上传失败")
                }
                dismissDialogLoad()
            })
        }
    }

    fun cleanerImageList() {
        apt.removeAll()
        onDataChanged?.invoke()
    }


    /**
     * 显示加载中
     */
    fun showDialogLoad() {
        try {
            // The dialog is built once and reused; dismissDialogLoad clears it, so the next call
            // builds a new one.
            if (loading == null) {
                loading = AlertDialog.Builder(activity!!).create()
            }
            val window = loading?.window
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            loading?.setCancelable(true)
            loading?.setCanceledOnTouchOutside(false)
            // A dialog already on screen is dismissed and shown again rather than stacked.
            if (loading!!.isShowing) {
                loading?.dismiss()
            }

            loading?.show()
            // Content is set after show(), once the dialog's window exists; any exception here is
            // printed and swallowed, so the caller carries on without a loader.
            loading?.setContentView(
                LayoutInflater.from(activity!!)
                    .inflate(R.layout.layout_loading_dialog, null)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 隐藏加载中
     */
    fun dismissDialogLoad() {
        try {
            if (loading != null && loading!!.isShowing) {
                loading?.dismiss()
            }
            // Cleared even when the dialog was not showing, so showDialogLoad creates a fresh
            // dialog next time.
            loading = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The JvmName stops this function from clashing on the JVM with the getApt getter generated
     * for the apt property.
     */
    @JvmName("aptValue") fun getApt() = apt
}
