/*
 * Shows a three-column grid of up to five key images for a team, seeded with remote image URLs
 * passed in the launching intent, and lets the user add local photos, remove entries, open an
 * image full screen and commit the set. Remote images are tracked in httpImageList while the
 * adapter holds the whole displayed list, and the free picker slots are counted from httpImageList
 * alone. Committing runs a fixed chain: fetch a storage token, upload the displayed items, save
 * the returned URIs for the team, then submit the team and finish with RESULT_OK. When isLook is
 * "0" the screen is read-only: there is no add tile and no commit button, and the add listener
 * only shows a notice.
 */
package com.callavio.card.kt.ui.activity

import android.content.Intent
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
 * 添加关键图片界面
 */
class AddKeyImageActivity : BaseActivity() {
    /**
     * Sent with both server calls; it is built by string concatenation, so a missing extra becomes
     * the text "null".
     */
    var teamId = "" //团队Id

    var imageList: ArrayList<String>? = null

    /**
     * Only the exact value "0" makes the screen read-only; any other value, including a missing
     * extra, leaves editing on.
     */
    var isLook = "" //0:不可编辑
    override fun getLayoutId(): Int {
        return R.layout.activity_add_key_image
    }

    /**
     * initAdapter and changeHeader both read isLook, so the intent extras must already be read
     * when this runs.
     */
    override fun init() {
        initAdapter()
        changeHeader()
        initView()
    }

    override fun initIntent() {
        super.initIntent()
        teamId = "" + intent.getStringExtra("teamId")
        imageList = intent.getStringArrayListExtra("imageList")
        isLook = "" + intent.getStringExtra("isLook")
        setTitle("" + intent.getStringExtra("title"))
    }

    fun initView() {
    }

    private fun changeHeader() {
        try {
            val header = findViewById<View>(R.id.header_item)
            header.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE
            header.findViewById<View>(R.id.head_btn_back_and_title).visibility = View.VISIBLE
            val back = header.findViewById<ImageButton>(R.id.image_back)
            back.visibility = View.VISIBLE
            val title = header.findViewById<TextView>(R.id.tv_headertitle)
            // The header title is set from a fixed string resource here.
            title.text = getString(R.string.best_card)
            back.setOnClickListener {
                finish()
                Util.ActivityExit(this)
            }
            val btnComm = header.findViewById<View>(R.id.btn_right) as Button
            if (isLook != "0") {
                btnComm.visibility = View.VISIBLE
            } else {
                btnComm.visibility = View.GONE
            }
            btnComm.text = getString(R.string.strings_only_commit)
            // Uploads whatever the adapter currently shows, remote and local items alike.
            btnComm.setOnClickListener { uploadImage(apt.getData()) }
        } catch (e: Exception) {
        }
    }

    /**
     * Buffer of the local (non-URL) items, cleared and rebuilt on each tap of the add tile.
     */
    var selectList: MutableList<LocalMedia> = ArrayList()
    lateinit var apt: GridImageAdapter
    var count = 0

    fun initAdapter() {
        val mgr = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = mgr
        findViewById<RecyclerView>(R.id.mRecyclerView).addItemDecoration(
            GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 22f), false)
        )
        // Must be assigned before the commit button or any listener reads apt.
        apt =
            GridImageAdapter(this, onAddPicClickListener, mOnRemovePicClickListener)
        if (isLook != "0") apt.isShowAdd(true) else apt.isShowAdd(false) //设置是否展示加号
        apt.setSelectMax(5) //设置最大的照片数量
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = apt
        // Each incoming URL is wrapped as an already compressed LocalMedia whose compressPath
        // holds the URL, so the adapter and the viewer handle it like a local picture.
        for (s in imageList.orEmpty()) {
            val media = LocalMedia()
            media.compressPath = s //图片地址
            media.isCompressed = true
            httpImageList.add(media)
        }
        apt.setList(httpImageList) //设置数据
        apt.setOnItemClickListener { view, position -> //itme点击事件，查看大图
            val intent = Intent(this, MyImageViewActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("pos", position)
            // Paths are collected in display order so that "pos" points at the tapped image in the
            // viewer's list.
            val list = ArrayList<String?>()
            for (i in apt.getData()) {
                list.add(i.compressPath) //将图片路径添加进集合中
            }
            intent.putExtra("list", list as Serializable) //集合传递
            startActivity(intent)
            Util.ActivitySkip(this)
        }
    }

    //图片删除监听
    private val mOnRemovePicClickListener =
        GridImageAdapter.onRemovePicClickListener { media ->
            if (media.compressPath.contains("http")) {
                // An item counts as remote when its path contains "http"; only those are dropped
                // from httpImageList, because local picks are not tracked there.
                httpImageList.remove(media)
                apt.notifyDataSetChanged()
            }
        }

    //图片添加监听
    private val onAddPicClickListener =
        GridImageAdapter.onAddPicClickListener {
            if (isLook == "0") {
                ToastUtils.show(getString(R.string.add_image_look))
            } else {
                //添加
                selectList.clear()
                // Local picks already on screen are collected again so they can be handed back to
                // the picker.
                for (i in apt.getData()) {
                    if (!(i.compressPath.contains("http"))) {
                        selectList.add(i) //选中不是网络图片时添加到可选集合
                    }
                }
                println(httpImageList.size)
                // Remaining capacity counts only remote images: with 2 URLs loaded the picker
                // allows 3 more, matching the limit of 5 set on the adapter.
                showPhotoDialog(selectList, 5 - httpImageList.size) //还可以选多少
            }
        }
    /**
     * Initialized at construction, so it exists before initAdapter fills it.
     */
    val httpImageList: MutableList<LocalMedia> = ArrayList()
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            PictureConfig.CHOOSE_REQUEST -> if (data != null) {
                val images = PictureSelector.obtainMultipleResult(data)
                // The picker result comes first and the remote images are appended after it; this
                // combined list replaces the adapter's data.
                images.addAll(httpImageList)
                apt.setList(images)
                apt.notifyDataSetChanged()
            }
        }
    }

    /**
     * 上传图片
     */
    fun uploadImage(list: List<LocalMedia>) {
        showDialogLoad()
        // A callback type of 1 ends the flow here, with only the loading dialog closed.
        CosToken.init { type ->
            if (type == 1) {
                this@AddKeyImageActivity.dismissDialogLoad()
                return@init
            }
            val initCosService = TCCosServiceUtils()
            // Credentials and times come from the token just fetched; any missing field falls back
            // to an empty string or 0.
            initCosService.initCosService(
                this,
                CosToken.dataToken?.credentials?.tmpSecretId ?: "",
                CosToken.dataToken?.credentials?.tmpSecretKey ?: "",
                CosToken.dataToken?.credentials?.token ?: "",
                CosToken.dataToken?.startTime?.toLong() ?: 0L,
                CosToken.dataToken?.expiredTime?.toLong() ?: 0L
            )
            // Once the uploads complete, the returned URI list is passed on to be saved for the
            // team.
            initCosService.upLoadFiles(list.toMutableList()) { imgsUri -> saveImage(imgsUri) }
        }
    }

    /**
     * 保存图片
     */
    fun saveImage(list: List<String>?) {
        // Saves the uploaded image URIs for this team and the current user; only a successful save
        // moves on to submitCard.
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.getSaveKeyImage(
                teamId, "" + Util.getUserIdFromSharedPreferce(this),
                list
            ), object : BaseLoadListener<Any?> {
                override fun success(data: Any?) {
                    //保存成功 提交小队信息

                    Util.closeDialog()
                    //提交小队
                    submitCard()
                }

                override fun fail(errorMsg: String) {
                    ToastUtils.show(errorMsg)
                    Util.closeDialog()
                }

                override fun subDis(d: Disposable) {
                    // Registers the request's subscription with the base activity's disposables.
                    addDisposables(d)
                }
            })
    }

    /**
     * 提交小队信息
     */
    fun submitCard() {
        Util.showDialog(this)
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.submitCard(
                teamId,
                "" + Util.getUserIdFromSharedPreferce(this)
            ), object : BaseLoadListener<Any?> {
                override fun fail(errorMsg: String) {
                    println(errorMsg)
                    Util.closeDialog()
                    ToastUtils.show(errorMsg)
                }

                override fun success(data: Any?) {
                    Util.closeDialog()
                    ToastUtils.show(getString(R.string.please_description_success))
                    // RESULT_OK tells the caller that the images were saved and the team was
                    // submitted.
                    setResult(RESULT_OK)
                    finish()
                }

                override fun subDis(d: Disposable) {
                    addDisposables(d)
                }
            })
    }
}
