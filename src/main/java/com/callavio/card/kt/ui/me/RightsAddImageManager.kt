/*
 * Manages a six-column image grid on a rights detail screen: images picked through the host
 * activity's photo dialog are uploaded to Tencent Cloud object storage and then appended to the
 * adapter. initView must be called first, because it sets the host activity and creates the
 * adapter that the listeners, setActivityResult and uploadImage all use. The host forwards its
 * activity results to setActivityResult. That method either uploads the picked images together
 * with httpImageList, or deletes the item that was opened in SingleLookImageActivity. One loading
 * dialog stays up from the token request until the upload finishes or fails.
 */
package com.callavio.card.kt.ui.me

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.callavio.card.R
import com.callavio.card.adapter.FullyGridLayoutManager
import com.callavio.card.adapter.GridImageAdapter
import com.callavio.card.kt.utils.CosToken
import com.callavio.card.kt.utils.PermissionUtils
import com.callavio.card.kt.utils.TCCosServiceUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.ScreenUtils

/*
*   权益添加图片管理器
**/
class RightsAddImageManager {

    //宿主
    var activity: RightsProtectionDetailsActivity? = null

    /**
     * Grid view set by initView; all adapter setup goes through it.
     */
    var im_picture: RecyclerView? =null

    //适配器
    lateinit var apt: GridImageAdapter

    //图片集合
    var selectList: MutableList<LocalMedia> = mutableListOf()

    //http图片集合
    val httpImageList: MutableList<LocalMedia> = mutableListOf()

    //跳转单独看图的请求码
    var  ADD_REQUEST_CODE = 10012

    //选择图片位置
    var choosePosition = -1

    //打开筛选框
    private val onAddPicClickListener = GridImageAdapter.onAddPicClickListener {
        // Rebuilds selectList from the adapter entries whose compressPath has no "http" and passes
        // it to showPhotoDialog.
        selectList.clear()
        val data: List<LocalMedia> = apt.data
        for (media in data) {
            val compressPath: String = media.compressPath
            if (!compressPath.contains("http")){
                selectList.add(media)
            }
        }
        println("${httpImageList.size}")
        activity?.let {
            // Stops here when the camera permission call returns false.
            if (!PermissionUtils.requestCameraPermission(it))return@onAddPicClickListener
            // The pick limit is 12 minus the http image count, so with 3 http images the dialog
            // allows 9.
            this.activity?.showPhotoDialog(selectList, 12 - httpImageList.size)
        }
    }

    //删除图片
    private val mOnRemovePicClickListener =
        GridImageAdapter.onRemovePicClickListener { media ->
            val compressPath = media.compressPath

            //网络图片直接从列表移除
            if (compressPath.contains("http")){
                // Only entries whose path contains "http" are removed by this listener.
                httpImageList.remove(media)
                apt.notifyDataSetChanged()
            }
        }



    /*
    *   图片加载
    **/
    fun initView(activitys: RightsProtectionDetailsActivity, recyclerView: RecyclerView){
        this.activity = activitys
        this.im_picture = recyclerView
        //生成图片展示适配器
        initImageAdapter()
    }
    //加载图片展示
    private fun initImageAdapter(){
        // Six columns to a row, with 8dp spacing converted to pixels for the decoration.
        val manager = FullyGridLayoutManager(activity, 6, GridLayoutManager.VERTICAL, false)
        im_picture?.layoutManager  = manager
        im_picture?.addItemDecoration(
            GridSpacingItemDecoration(
                6, ScreenUtils.dip2px(activity, 8f),
                false
            )
        )
        //生成适配器
        apt = GridImageAdapter(activity,onAddPicClickListener, mOnRemovePicClickListener)
        apt.isShowAdd(true)
        apt.isShowDelete(false)
        // Caps the grid at 12 items, the same total used for the pick limit.
        apt.setSelectMax(12)
        im_picture?.adapter = apt
        // The grid starts from httpImageList.
        apt.setList(httpImageList)
        apt.setOnItemClickListener { v, position ->
            val intent = Intent(activity, SingleLookImageActivity::class.java)
            // Remembers the tapped position so a delete result from the viewer removes that same
            // item.
            choosePosition = position
            intent.putExtra("url", apt.data[position].compressPath)
            this.activity?.startActivityForResult(intent, ADD_REQUEST_CODE)
        }
    }
    //接收回调
    fun setActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        if (requestCode == PictureConfig.CHOOSE_REQUEST){
            // 图片选择结果回调
            if (data != null){
                val selectList = PictureSelector.obtainMultipleResult(data)
                // Adds the httpImageList entries to the picked list, so both are passed to
                // uploadImage.
                selectList.addAll(httpImageList)
                this.uploadImage(selectList)
            }
        }else if(requestCode == ADD_REQUEST_CODE && resultCode == SingleLookImageActivity.DELETE_RESULT_CODE){
            // Depends on choosePosition from the most recent item click.
            apt.delete(choosePosition)
        }
    }
    /*
    *   上传图片到腾讯云
    **/
    @Synchronized
    fun uploadImage(list: List<LocalMedia>){
        showDialogLoad()
        //-----------------获取腾讯云Token并且初始化------------------------
        CosToken.init {
            //返回1表示初始化失败
            if (it == 1){
                dismissDialogLoad()
                return@init
            }
            //------------token初始化完成，开始上传图片------------
            val tcUtils = TCCosServiceUtils()
            // Throws if initView has not set the activity; missing credential fields become an
            // empty string or 0.
            tcUtils.initCosService(activity!!,
                CosToken.dataToken?.credentials?.tmpSecretId ?: "",
                CosToken.dataToken?.credentials?.tmpSecretKey ?: "",
                CosToken.dataToken?.credentials?.token ?: "",
                CosToken.dataToken?.startTime?.toLong() ?: 0,
                CosToken.dataToken?.expiredTime?.toLong() ?: 0
            )
            // Each uploaded item is added to the adapter on the UI thread, because the callback
            // may run off the main thread.
            tcUtils.upLoadFile(list.toMutableList<LocalMedia?>(),{ localMedia ->
                //异步主线程显示
                activity!!.runOnUiThread {
                    //添加结果到显示集合
                    apt.addData(localMedia)
                }
            },{
                // A completion value of 1 means failure and shows a toast; the dialog is dismissed
                // in every case.
                if (it!=null && it==1){
                    
                    ToastUtils.show("图片上传失败")
                }
                dismissDialogLoad()
            })
        }
    }

    /*
    *   清空图片集合
    **/
    fun cleanerImageList(){
        this.apt.removeAll()
    }

    /**
     * 显示加载框
     * 如果已经显示则先关闭再重新显示
     */
    private var loading: AlertDialog? = null
    /**
     * Reuses the existing dialog and dismisses it first if it is showing, so only one stays on
     * screen.
     */
    fun showDialogLoad(){
        try {
            if (null == loading) {
                loading = AlertDialog.Builder(activity!!).create()
            }
            loading?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            loading?.setCancelable(true)
            //设置点击屏幕Dialog不消失
            loading?.setCanceledOnTouchOutside(false)
            if (loading!!.isShowing) loading?.dismiss()
            loading?.show()
            //设置内容
            loading?.setContentView(
                LayoutInflater.from(activity!!).inflate(R.layout.layout_loading_dialog, null)
            )

        } catch (e: Exception) {
            e.printStackTrace()

        }
    }
    fun dismissDialogLoad(){
        try {
            //加载框显示中则关闭
            if (null != loading) {
                if (loading?.isShowing!!) loading?.dismiss()
            }
            // Clears the reference so the next showDialogLoad builds a new dialog.
            loading = null
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

}
