/*
 * Drives a four-column image grid inside a host activity. It builds a GridImageAdapter on a given
 * RecyclerView and checks storage and camera permissions before handing picking to a
 * ShowImageListener. Picked images are uploaded through CosToken and TCCosService2Utils and then
 * appended to the grid. initView must run first, since it stores the activity and RecyclerView and
 * creates apt, which most other methods use. The host must forward its activity results to
 * setActivityResult, so that picker results get uploaded and deletions made in
 * SingleLookImageActivity reach the grid.
 */
package com.callavio.card.kt.ui.weight

import android.Manifest
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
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
import com.callavio.card.R
import com.callavio.card.adapter.FullyGridLayoutManager
import com.callavio.card.adapter.GridImageAdapter
import com.callavio.card.goods.NormalGoodsDetailActivity
import com.callavio.card.kt.ui.me.SingleLookImageActivity
import com.callavio.card.kt.utils.CosToken
import com.callavio.card.kt.utils.ItemTouchHelperCallback
import com.callavio.card.kt.utils.TCCosService2Utils
import com.callavio.card.util.PermissonDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.ScreenUtils
import com.wang.avi.AVLoadingIndicatorView

class EnterAddImageManager {

    private var activity: AppCompatActivity? = null

    /**
     * Assigned only in initImageAdapter, so touching it before a successful initView throws
     * because it is still uninitialized.
     */
    lateinit var apt: GridImageAdapter

    private var im_picture: RecyclerView? = null

    private var imageListener: ShowImageListener? = null

    var itemTouchHelperCallback: ItemTouchHelperCallback? = null

    private var loading: AlertDialog? = null

    /**
     * When true, a tap on an item goes to onImageClickListener instead of opening
     * SingleLookImageActivity.
     */
    var isLook = false

    //是否可移动图片位置
    var isMove = false

    /**
     * Rebuilt on every add-button press from the grid entries whose compressPath lacks "http",
     * then passed to ShowImageListener.show.
     */
    var selectList: MutableList<LocalMedia> = mutableListOf()

    /**
     * Remote images: given to the adapter by setList, subtracted from max to get free slots,
     * appended to each picker result before upload, and pruned by the remove listener.
     */
    var httpImageList: MutableList<LocalMedia> = mutableListOf()

    var ADD_REQUEST_CODE: Int = 10012

    /**
     * Position of the last tapped item; stays -1 until a tap, and setActivityResult deletes this
     * position when the viewer returns DELETE_RESULT_CODE.
     */
    var choosePosition: Int = -1

    private var onImageClickListener: OnImageClickListener? = null

    var itemTouchHelper: ItemTouchHelper? = null

    /**
     * Limit on images; for example, with max 9 and 3 entries in httpImageList, the listener is
     * told 6 slots remain.
     */
    var max = 9

    private var mDelPhotosListener: IDelPhotosListener? = null

    /**
     * re checks every entry; all must be granted before the picker listener is called.
     */
    private var mPermissionList =
        arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,//写入权限
            Manifest.permission.CAMERA,//相机权限
            Manifest.permission.READ_EXTERNAL_STORAGE//读取权限
        )

    fun getActivity(): AppCompatActivity? {
        return activity
    }

    fun setActivity(activity: AppCompatActivity?) {
        this.activity = activity
    }

    fun getIm_picture(): RecyclerView? {
        return im_picture
    }

    fun setIm_picture(im_picture: RecyclerView?) {
        this.im_picture = im_picture
    }

    fun getImageListener(): ShowImageListener? {
        return imageListener
    }

    fun setImageListener(imageListener: ShowImageListener?) {
        this.imageListener = imageListener
    }

    /**
     * Stores the arguments and then builds the adapter; with the defaults, dragging and look mode
     * are off and the limit is 9.
     */
    fun initView(activitys: AppCompatActivity, recyclerView: RecyclerView, isMove: Boolean = false, isLook: Boolean = false, max:Int = 9) {
        activity = activitys
        im_picture = recyclerView
        this.isMove = isMove
        this.isLook = isLook
        this.max = max
        initImageAdapter()
    }


    private fun initImageAdapter() {
        // Without an activity it returns silently, leaving apt uninitialized.
        if (activity == null){
            return
        }
        // 照片组件
        im_picture?.layoutManager = FullyGridLayoutManager(
            activity,
            4,
            GridLayoutManager.VERTICAL,
            false
        )
        if (im_picture != null) {
            // 8dp converted to pixels, spaced over the same 4 columns that the layout manager
            // uses.
            val px = ScreenUtils.dip2px(activity, 8f)
            im_picture?.addItemDecoration(GridSpacingItemDecoration(4, px, false))
        }
        apt = GridImageAdapter(activity, onAddPicClickListener, mOnRemovePicClickListener)
        apt.isShowAdd(true)
        apt.isShowDelete(true)
        apt.setSelectMax(max)
        im_picture?.adapter = apt
        apt.setList(httpImageList)
        apt.setOnItemClickListener { v, position ->
            if (isLook) {
                onImageClickListener?.clickItem(position)
            } else {
                val intent = Intent(activity, SingleLookImageActivity::class.java)
                choosePosition = position
                // The tapped item's compressPath goes out as the "url" extra; the outcome comes
                // back to setActivityResult under ADD_REQUEST_CODE.
                intent.putExtra("url",apt.data[position].compressPath)
                activity?.startActivityForResult(intent,ADD_REQUEST_CODE)
            }
        }

        apt.setItemLongClickListener { viewHolder, position, v ->
            val vibrator: Vibrator =
                activity!!.getSystemService(Service.VIBRATOR_SERVICE) as Vibrator
            // The 150 ms vibration happens on every long press, even when no drag follows.
            vibrator.vibrate(150)
            // Items at layout positions 0 and 1 cannot be dragged, and itemTouchHelper is only
            // created when isMove is true; a long press without it starts no drag.
            if (viewHolder?.getLayoutPosition() != 0 && viewHolder?.getLayoutPosition() != 1 && viewHolder != null) {
                itemTouchHelper?.startDrag(viewHolder!!)
            }
        }

        if (isMove) {
            //创建ItemTouchHelperCallback
            itemTouchHelperCallback = ItemTouchHelperCallback()
            //设置滑动、拖拽的回调接口
            itemTouchHelperCallback!!.setiMoveAndSwipeCallback(object : ItemTouchHelperCallback.IMoveAndSwipeCallback {
                override fun onMove(prePosition: Int, postPosition: Int) {
                    // A swap is skipped when the target is past the last image, e.g. with 5 items
                    // postPosition 5 fails the check, so nothing can be dropped on the add slot.
                    if (postPosition < apt.data.size) {
                        // Swaps the two entries in apt.data so the list order matches the screen;
                        // for example, dragging index 2 onto 0 exchanges those two items.
                        var tmp1 = apt.data[prePosition]
                        var temp2 = apt.data[postPosition]
                        apt.data.set(postPosition, tmp1);
                        apt.data.set(prePosition, temp2);
                        apt.notifyItemMoved(prePosition, postPosition);
                    }
                }
                override fun onSwiped(position: Int) {
                }
            })
            //创建ItemTouchHelper并设置其Callback回调接口
            itemTouchHelper =
                ItemTouchHelper(itemTouchHelperCallback!! as ItemTouchHelper.Callback)
            itemTouchHelper!!.attachToRecyclerView(im_picture) //与RecyclerView关联
            //设置滑动、拖拽的监听，true为可以，false为不可以
            itemTouchHelperCallback!!.setOpen(isMove)
        }
    }

    fun getMPermissionList(): Array<String> {
        return mPermissionList
    }

    fun setMPermissionList(mPermissionList: Array<String>) {
        this.mPermissionList = mPermissionList
    }

    private val onAddPicClickListener =
        GridImageAdapter.onAddPicClickListener {
            selectList.clear()
            for (mutableEntry in apt.data) {
                val compressPath = mutableEntry.compressPath
                // Entries with "http" in compressPath are left out, so only local images go into
                // selectList.
                if (!compressPath.contains("http")){
                    selectList.add(mutableEntry)
                }
            }
            if (activity != null) {
                re()
            }
        }

    /**
     * Checks the permissions and either calls the picker listener or asks the user through
     * PermissonDialog.
     */
    fun re(){
        var isAllGranted = true
        // 判断一组权限是否已全部授权
        mPermissionList.forEach {
            if(!checkPermission(it)){
                isAllGranted = false
                // This only ends the current lambda call, so the loop goes on checking, but the
                // flag stays false once cleared.
                return@forEach
            }
        }
        if (isAllGranted) {
            // The free slot count is max minus the remote images; selectList holds only local
            // entries.
            imageListener?.show(selectList, max-httpImageList.size)
        } else {
            // The confirm button requests all permissions with request code 0; nothing in this
            // class reacts to that code, so the listener is reached only on a later add press.
            val instance = PermissonDialog().getInstance()!!
            instance.show(activity!!.supportFragmentManager, "PermissonDialog")
            instance.setOnClickChooseBtnListener(object : PermissonDialog.OnClickChooseBtnListener{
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

    fun setOnImageClickListener(listener: OnImageClickListener?) {
        onImageClickListener = listener
    }

    /**
     * 检查权限
     */
    fun checkPermission(needPermissions: String): Boolean {
        // With no activity, let yields null, which never equals PERMISSION_GRANTED, so the check
        // returns false.
        return activity?.let {
            ContextCompat.checkSelfPermission(
                it,
                needPermissions
            )
        } == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 请求权限
     */
    fun requestPermission(needPermissions: Array<String>) {
        activity?.let { ActivityCompat.requestPermissions(it, needPermissions, 0) }
    }

    fun setActivityResult (requestCode:Int,  resultCode:Int, data:Intent?){
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            if (data != null){
                val selectList = PictureSelector.obtainMultipleResult(data)
                // Remote images are appended after the new picks, and the whole merged list is
                // uploaded.
                selectList.addAll(httpImageList)
                uploadImage(selectList)
            }
        } else if (requestCode == ADD_REQUEST_CODE) {
            // The grid changes only when the viewer reports DELETE_RESULT_CODE; any other result
            // leaves it untouched.
            if (resultCode == SingleLookImageActivity.DELETE_RESULT_CODE){
                apt.delete(choosePosition)
            }

        }
    }

    /**
     * The lock covers only this call; the token and upload callbacks run later, outside it.
     */
    @Synchronized
    fun uploadImage(list: List<LocalMedia>) {
        showDialogLoad()
        CosToken.init {
            // A callback value of 1 means the token step failed, so the loading dialog is closed
            // and nothing is uploaded.
            if (it == 1) {
                dismissDialogLoad()
                return@init
            }
            val service = TCCosService2Utils()
            // Each credential field falls back to an empty string or 0 when the token data or any
            // part of it is null.
            service.initCosService(
                activity!!,
                CosToken.dataToken?.credentials?.tmpSecretId ?: "",
                CosToken.dataToken?.credentials?.tmpSecretKey ?: "",
                CosToken.dataToken?.credentials?.token ?: "",
                CosToken.dataToken?.startTime?.toLong() ?: 0L,
                CosToken.dataToken?.expiredTime?.toLong() ?: 0L
            )
            service.upLoadFile(
                list.toMutableList(),
                data = {
                    activity!!.runOnUiThread {
                        apt.addData(it)
                    }
                },
                success = {
                    // 失败
                    if (it == 1) {
                        ToastUtils.show("图片上传失败")
                    }
                    dismissDialogLoad()
                },
            )
        }
    }

    /**
     * Only the adapter is cleared; httpImageList and selectList keep their entries.
     */
    fun cleanerImageList() {
        apt.removeAll()
    }

    /**
     * Same effect as setImageListener, but it takes a non-null listener.
     */
    fun setImagerListener(showImageListener: ShowImageListener) {
        imageListener = showImageListener
    }

    /**
     * Reuses an existing dialog, dismisses it if showing and shows it again; the content view is
     * set after show(), and any exception is only printed.
     */
    fun showDialogLoad() {
        try {
            if (loading == null) {
                loading = AlertDialog.Builder(activity!!).create()
            }
            loading?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            loading?.setCancelable(true)
            loading?.setCanceledOnTouchOutside(false)
            if (loading!!.isShowing) {
                loading?.dismiss()
            }
            loading?.show()
            loading?.setContentView(
                LayoutInflater.from(activity!!)
                    .inflate(R.layout.layout_loading_dialog, null)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismissDialogLoad() {
        try {
            if (loading?.isShowing == true) {
                loading?.dismiss()
            }
            // Clearing the reference makes the next showDialogLoad build a new dialog.
            loading = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val mOnRemovePicClickListener =
        GridImageAdapter.onRemovePicClickListener { entry ->
            if (entry.compressPath.contains("http")){
                httpImageList.remove(entry)
                apt.notifyDataSetChanged()
            }
            // Every removal, local or remote, reports the entry id as a string.
            mDelPhotosListener?.delPhotos(entry.id.toString())
        }

    fun setOnDelPhotosListener(delPhotosListener: IDelPhotosListener) {
        mDelPhotosListener = delPhotosListener
    }

    /**
     * Receives the local entries and the free slot count worked out in re.
     */
    interface ShowImageListener {
        fun show(list: List<@JvmSuppressWildcards LocalMedia>, max:Int)
    }

    interface OnImageClickListener{
        fun clickItem(position: Int)
    }

    interface IDelPhotosListener {
        fun delPhotos(id: String)
    }
}
