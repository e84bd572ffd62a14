/*
 * Shows up to five images for a record in a three-column grid, either read-only or editable
 * depending on the isLook extra. Remote URLs passed in as imageList are wrapped as LocalMedia in
 * httpImageList and mixed with pictures picked through PictureSelector; a path containing "http"
 * is how the code tells remote images from local ones. Saving runs in sequence: fetch a COS token,
 * start the COS service with its temporary credentials, upload the grid's images, then post the
 * resulting list with saveImage. On success the list goes back to the caller as the images extra
 * and the screen finishes.
 */
package com.callavio.card.kt.ui.activity

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hjq.toast.ToastUtils
import com.callavio.card.MyImageViewActivity
import com.callavio.card.R
import com.callavio.card.adapter.FullyGridLayoutManager
import com.callavio.card.adapter.GridImageAdapter
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.utils.CosToken
import com.callavio.card.kt.utils.TCCosServiceUtils
import com.callavio.card.util.Util
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.ScreenUtils

import io.reactivex.disposables.Disposable

import java.io.Serializable

/**
 *审核图片
 */
class AddImageActivity : BaseActivity() {
    /**
     * Image URLs from the caller; null when the extra is absent, in which case the grid starts
     * empty.
     */
    var imageList: ArrayList<String>? = null
    var id = ""
    var teamId = ""
    lateinit var apt: GridImageAdapter
    /**
     * The literal "0" selects read-only mode; a missing extra becomes "null" through toString and
     * so means editable.
     */
    var isLook = "" //0是否有查看其他人图片的权限
    var title=""
    var AuditDescription=""
    var selectList: MutableList<LocalMedia> = ArrayList<LocalMedia>()
    /**
     * In read-only mode only a toast appears. Otherwise the non-remote entries of the grid are
     * gathered into selectList and passed to showPhotoDialog with a limit of five minus the remote
     * count, so two remote images leave a limit of three.
     */
    private val onAddPicClickListener = GridImageAdapter.onAddPicClickListener {
        //状态检测
        if(isLook == "0"){
            ToastUtils.show(getString(R.string.add_image_look))
        }else{
            selectList!!.clear()
            for (media in apt!!.data!!) {
                val path: String = media.compressPath
                if (!path.contains("http")) {
                    selectList.add(media)
                }
            }
            println(httpImageList!!.size)
            /**
             * 最多5张图片
             *
             */
            showPhotoDialog(selectList, 5 - httpImageList!!.size)
        }

    }


    /**
     * Remote images only; they reappear after every new picker result because onActivityResult
     * appends them to the picked list.
     */
    val httpImageList:MutableList<LocalMedia?> = ArrayList<LocalMedia?>()

    /**
     * Only remote entries are removed here, from httpImageList, followed by a full grid refresh;
     * local entries are not touched by this listener.
     */
    private val mOnRemovePicClickListener = GridImageAdapter.onRemovePicClickListener { media ->
        val path = media!!.compressPath
        if (path!!.contains("http")) {
            httpImageList!!.remove(media)
            apt!!.notifyDataSetChanged()

        }
    }

    override fun getLayoutId(): Int =
            R.layout.activity_add_image

    /**
     * All three steps read isLook, title, imageList or AuditDescription, so initIntent must have
     * filled them before init runs.
     */
    override fun init() {
        initAdapter()
        changeHeader()
        initView()
    }

    fun initView(){
        if(AuditDescription.length>0){
            //审核说明
            findViewById<TextView>(R.id.tvAuditDescription).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvAuditDescription).text = AuditDescription
        }
    }

    override fun initIntent() {
        super.initIntent()
        // id and AuditDescription fall back to empty text, while teamId, isLook and title become
        // "null" through toString when absent.
        id = intent.getStringExtra("id") ?: ""
        teamId = intent.getStringExtra("teamId").toString()
        imageList = intent.getStringArrayListExtra("imageList")
        isLook = intent.getStringExtra("isLook").toString()
        title = intent.getStringExtra("title").toString()
        AuditDescription = intent.getStringExtra("AuditDescription") ?: ""
    }

    private fun changeHeader() {
        // Any failure finding or configuring the header views is logged and the rest of init
        // continues.
        try {
            val header = findViewById<View>(R.id.header_item)
            header.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE
            header.findViewById<View>(R.id.head_btn_back_and_title).visibility = View.VISIBLE
            val ibBack = header.findViewById<ImageButton>(R.id.image_back)
            ibBack.visibility = View.VISIBLE
            val tvTitle = header.findViewById<TextView>(R.id.text_title)
            tvTitle.text = getString(R.string.add_image)
            // Editable mode shows the fixed add-image title, read-only mode the title passed by
            // the caller.
            if(isLook!="0"){
                tvTitle.text = getString(R.string.add_image)
            }else{
                tvTitle.text = title
            }
            ibBack.setOnClickListener {
                finish()
                Util.ActivityExit(this)
            }

            var btnSubNmit = header.findViewById<Button>(R.id.btn_right)
            if(isLook!="0"){
                btnSubNmit.visibility = View.VISIBLE
            }else{
                btnSubNmit.visibility = View.GONE
            }
            btnSubNmit.text = getString(R.string.add_image_save)
            btnSubNmit.setOnClickListener {
                var newList = apt.data
                uploadImage(newList)
            }
        } catch (e: Exception) {
            Log.e("AddImageActivity", "header setup failed", e)
        }
    }

    //图片封装
    fun initAdapter() {
        val manager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.mRecyclerView).setLayoutManager(manager)
        findViewById<RecyclerView>(R.id.mRecyclerView).addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dip2px(this, 22f),
                false
            ) )
        apt = GridImageAdapter(this, onAddPicClickListener, mOnRemovePicClickListener)
        if(isLook!="0"){
            apt.isShowAdd(true)
        }else{
            apt.isShowAdd(false)
        }
        // Cap of five, the same total the add-click limit assumes.
        apt!!.setSelectMax(5)
        findViewById<RecyclerView>(R.id.mRecyclerView).setAdapter(apt)
        if (imageList != null) {
            for (s in imageList!!) {
                val media = LocalMedia()
                // The URL goes into compressPath because every "http" check and the preview read
                // that field.
                media.setCompressPath(s)
                media.setCompressed(true)
                //所有网络图保存到列表
                httpImageList!!.add(media)
            }
        }
        apt.setList(httpImageList)
        //点击
        apt.setOnItemClickListener { v, position ->
            //跳转预览图片
            val intent = Intent(this@AddImageActivity, MyImageViewActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The preview receives the tapped position plus all grid paths in grid order, local
            // and remote alike.
            intent.putExtra("pos",position)
            var list  = ArrayList<String?>()
            for (data in apt!!.data) {
                list.add(data.compressPath)
            }
            intent.putExtra("list", list as Serializable?)
            startActivity(intent)
            Util.ActivitySkip(this@AddImageActivity)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            PictureConfig.CHOOSE_REQUEST -> {
                // 图片选择结果回调
                var selectList: MutableList<LocalMedia?>? = null
                if (data != null) {
                    selectList = PictureSelector.obtainMultipleResult(data)
                }
                // A null intent or null result leaves the grid unchanged; otherwise the grid
                // becomes the picked media followed by every remote image, replacing any earlier
                // local picks.
                if (selectList != null) {
                    selectList.addAll(httpImageList!!)
                    apt.setList(selectList)
                    apt.notifyDataSetChanged()
                }

            }
        }
    }
    /**
     * 上传图片
     */
    fun uploadImage( list: List<LocalMedia>) {
        // The loading dialog opened here is dismissed when CosToken.init reports status 1; the
        // later steps call Util.closeDialog instead.
        showDialogLoad()
        CosToken.init { status ->
          if (status == 1) {
                dismissDialogLoad()
                return@init
            }
            //initCOS
            val service = TCCosServiceUtils()

            // Missing credentials or times fall back to empty text or 0 rather than stopping the
            // upload.
            service.initCosService(
                this,
                CosToken.dataToken?.credentials?.tmpSecretId ?: "",
                CosToken.dataToken?.credentials?.tmpSecretKey ?: "",
                CosToken.dataToken?.credentials?.token ?: "",
                (CosToken.dataToken?.startTime?.toLong() ?: 0L),
                (CosToken.dataToken?.expiredTime?.toLong() ?: 0L),
            )
            //upLoadFile
            service.upLoadFiles(list.toMutableList()) { success -> //上传成功之后
                //调用添加图片接口
                saveImage(success)
            }
        }

    }

    /**
     * 完成
     *
     */
    fun saveImage(images: List<String>?){
        // Sends teamId, the stored user id as text, the record id and the uploaded list in one
        // request; subDis registers the subscription with addDisposables.
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.getSaveImage(
                teamId,
                Util.getUserIdFromSharedPreferce(this).toString() + "",
                id,
                images
            )
            ,object : BaseLoadListener<Any?> {
                override fun fail(msg: String?) {
                    ToastUtils.show(msg)
                    Util.closeDialog()
                }
                override fun success(response:Any?) {
                    Util.closeDialog()
                    ToastUtils.show(getString(R.string.please_description_success))
                    var intent = Intent()
                    var ar = ArrayList<String>()
                    // A null or empty upload list still counts as success and returns an empty
                    // images extra.
                    if (images != null && images.isNotEmpty()) {
                        for (i in 0 until (images?.size ?: 0)) {
                            ar.add(images!![i])
                        }
                    }
                    intent!!.putStringArrayListExtra("images", ar)
                    // The caller reads the uploaded list from the images extra under result code
                    // 10052.
                    setResult(10052, intent)
                    finish()
                }
                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
            }
        )
    }
}
