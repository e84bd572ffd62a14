/*
 * Shows the details of a storage question passed in by the launching screen: a remark text plus
 * image and video URL lists read from Intent extras. onCreate must call initIntentData before
 * initView and displayData, because displayData reads those fields and also needs mediaAdapter,
 * which initMediaRecyclerView creates. Images and videos are merged into the single mediaList that
 * the adapter shares, so the list is rebuilt in place and then notified rather than replaced. The
 * bottom bar opens a web customer service page whose URL is built from stored user data.
 */
package com.callavio.card.user.vault.ruku

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.bar.OnTitleBarListener
import com.callavio.card.BaseActivity
import com.callavio.card.R
import com.callavio.card.databinding.ActivityQuestiosnBinding
import com.callavio.card.user.merchants.RegistrationProtocolActivity
import com.callavio.card.util.AppConfigurationHelper
import com.callavio.card.util.GridSpacingItemForVaultDecoration
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util
import java.net.URLEncoder
import org.json.JSONObject

/**
 * 入库问题详情页
 */
class RuKuQuestionActivity : BaseActivity() {
    
    private lateinit var binding: ActivityQuestiosnBinding
    
    // 当前展示的媒体（图片或视频）
    private val mediaList = mutableListOf<String>()
    /**
     * Holds the same mediaList instance, so changes to mediaList appear only after
     * notifyDataSetChanged is called.
     */
    private lateinit var mediaAdapter: QuestionMediaAdapter
    
    // 从Intent接收的数据
    private var verifyRemark: String? = ""
    private var verifyImg: List<String>? = null
    private var verifyVideo: List<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuestiosnBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        initIntentData()
        initView()
        displayData()
    }

    /**
     * 初始化Intent传递的数据
     */
    private fun initIntentData() {
        verifyRemark = intent.getStringExtra("VerifyRemark")
        // The as? casts give null instead of throwing when an extra is absent or not a List; the
        // element type is not checked at runtime.
        verifyImg = intent.getSerializableExtra("verifyImg") as? List<String>
        verifyVideo = intent.getSerializableExtra("VerifyVideo") as? List<String>
    }

    private fun initView() {
        // TitleBar返回按钮
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: android.view.View?) {
                finish()
            }

            override fun onTitleClick(v: android.view.View?) {}

            override fun onRightClick(v: android.view.View?) {}
        })
        
        // 底部联系客服
        binding.lyBottom.setOnClickListener {
            goToCustomerService()
        }
        
        // 初始化媒体列表（图片/视频）
        initMediaRecyclerView()
    }
    
    /**
     * 初始化媒体RecyclerView
     */
    private fun initMediaRecyclerView() {
        mediaAdapter = QuestionMediaAdapter(this, mediaList)
        binding.imageRecycler.layoutManager = GridLayoutManager(this, 2)
        binding.imageRecycler.adapter = mediaAdapter
        // The decoration gets the same span count of 2 as the GridLayoutManager above, plus a
        // spacing of 16, so the gaps line up with the two-column grid.
        binding.imageRecycler.addItemDecoration(
            GridSpacingItemForVaultDecoration(2, 16, true)
        )
    }

    /**
     * Sets the text and rebuilds mediaList, with images first, then videos, and blank URLs
     * dropped. For example, images ["a", ""] and videos ["v"] give ["a", "v"]. With no images but
     * videos ["v"], the list is first hidden and then shown again with ["v"]. With neither, it
     * stays hidden and empty.
     */
    private fun displayData() {
        // 显示问题描述
        binding.tvInfo.text = if (verifyRemark.isNullOrEmpty()) {
            "暂无问题描述"
        } else {
            verifyRemark
        }
        
        // 合并图片和视频到一个列表展示
        mediaList.clear()
        
        // 添加图片
        if (!verifyImg.isNullOrEmpty()) {
            // verifyImg cannot be null here because the isNullOrEmpty check just above passed, so
            // !! does not throw.
            mediaList.addAll(verifyImg!!.filter { it.isNotBlank() })
            // 添加视频（追加到图片后面）
            if (!verifyVideo.isNullOrEmpty()) {
                mediaList.addAll(verifyVideo!!.filter { it.isNotBlank() })
            }
            mediaAdapter.notifyDataSetChanged()
            binding.imageRecycler.visibility = android.view.View.VISIBLE
        } else {
            // 没有图片则隐藏列表区域
            binding.imageRecycler.visibility = android.view.View.GONE
            // 只有视频时仍显示列表
            if (!verifyVideo.isNullOrEmpty()) {
                mediaList.addAll(verifyVideo!!.filter { it.isNotBlank() })
                mediaAdapter.notifyDataSetChanged()
                binding.imageRecycler.visibility = android.view.View.VISIBLE
            }
        }
    }

    /**
     * 跳转到在线客服
     */
    private fun goToCustomerService() {
        // Builds the service page URL and opens it in RegistrationProtocolActivity through the
        // "webUrl" and "activityTitle" extras.
        val intent = Intent(this, RegistrationProtocolActivity::class.java)
        val userInfo = Util.getUserInfo(this)
        val phone = userInfo.mobile
        val realName = getSharedPreferences("userinfo", MODE_MULTI_PROCESS).getString("realName", "")
        
        val huanhuanID = 10068483
        // custom and params are JSON built with JSONObject (the number as a string) and URL-encoded.
        val custom = URLEncoder.encode(JSONObject().put("peerId", huanhuanID.toString()).put("NickName", realName ?: "").toString(), "UTF-8")
        val params = URLEncoder.encode(JSONObject().put("phone", phone ?: "").put("NickName", realName ?: "").toString(), "UTF-8")
        val uiCode = AppConfigurationHelper.getAndroidID(this)
        
        val preferences = getSharedPreferences("userinfo", MODE_MULTI_PROCESS)
        val language = resources.getString(R.string.string_seven_language)
        
        // The arguments fill HttpUrl.HTTP_URL_FOR_VAULT in this order: user id, params, title,
        // language, custom. The user id is the stored "id" preference when present, so 57 becomes
        // "57". When it is missing (-1), the Android ID from AppConfigurationHelper is used
        // instead.
        val url = String.format(
            HttpUrl.HTTP_URL_FOR_VAULT,
            if (preferences.getInt("id", -1) != -1) preferences.getInt("id", -1).toString() else uiCode,
            params,
            "卡淘Vault",
            language,
            custom
        )
        
        intent.putExtra("webUrl", url)
        intent.putExtra("activityTitle", "联系Vault客服")
        startActivity(intent)
        Util.ActivitySkip(this)
    }

    override fun getActivitySimpleName(): String {
        return "RuKuQuestionActivity"
    }
}
