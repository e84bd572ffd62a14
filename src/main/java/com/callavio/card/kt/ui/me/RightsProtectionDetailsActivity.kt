/*
 * Shows the rights-protection case for one order as a chat screen. The header's right button runs
 * whichever case action the server currently allows. `init` builds the header and the message
 * list, then requests page 1 of the chat history. Each successful load passes through `initUi`,
 * which sets the compose bar, the status badge, the order code, the image and `srBtnType`. Pulling
 * down fetches higher page numbers and puts them before the current list. Sending a message adds
 * it to the list locally, while each confirmed case action resets to page 1 and reloads
 * everything.
 */
package com.callavio.card.kt.ui.me

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.hjq.toast.ToastUtils
import com.callavio.card.ChatMsg
import com.callavio.card.ChatMsgData
import com.callavio.card.R
import com.callavio.card.bean.UserInfo
import com.callavio.card.goods.CardDetailActivity
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.listener.BaseOtherLoadListener
import com.callavio.card.kt.ui.adapter.ChatAdapter
import com.callavio.card.kt.utils.Utils
import com.callavio.card.order.detail.NewOrderDetailActivity
import com.callavio.card.singleClick
import com.callavio.card.util.CustomDialog
import com.callavio.card.util.GlideRoundTransform
import com.callavio.card.util.Util
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_rights_protection_details.*

//维权详情
class RightsProtectionDetailsActivity : BaseActivity(), OnRefreshLoadMoreListener {
    // Header right button found in changeHeader; its current text is also reused as the
    // confirmation dialog message in showTool.
    var rightText: TextView? = null
    // Page of chat history to request next; 1 means the full list is replaced, larger values add
    // to the front of it.
    var pageIndex = 1
    override fun getLayoutId(): Int {
        return R.layout.activity_rights_protection_details
    }
    lateinit var adapter:ChatAdapter
    lateinit var imageManager: RightsAddImageManager
    var httpUrl = ""
    var titleImage = ""
    // Stays -1 when the launching intent has no "oderId" extra, and is then sent as-is with every
    // request.
    var oderId = -1
    // Read lazily so the stored user info is only loaded when a sent message is first shown
    // locally.
    val userInfo: UserInfo by lazy {
       Util.getUserInfo(this)
    }
    // Assigned only by initUi and read by showTool; stays -1 until the first successful load, so
    // confirming the dialog before that does nothing.
    var srBtnType = -1//0:不显示按钮,1:撤销维权,2:重新维权,3:申诉,4:撤销申诉
    // Sets the compose bar from the launch status before any server data arrives; initUi applies
    // the same rule again using the server's status.
    override fun initIntent() {
        super.initIntent()
        titleImage = intent.getStringExtra("titleImage")?:""
        httpUrl = intent.getStringExtra("clickUrl")?:""
        oderId = intent.getIntExtra("oderId",-1)
        val status = intent.getIntExtra("status",-1)
        if (status ==2 || status == 3){
            composeBar.visibility = View.GONE
        }else{
            composeBar.visibility = View.VISIBLE
        }
    }
    // changeHeader must run before the first load so rightText exists when initUi labels it, and
    // the adapter must exist before getChatMsgList because its success callback uses it.
    override fun init() {
        changeHeader()
        initMsgAdapter()
        imageManager = RightsAddImageManager()
        imageManager.initView(this,im_picture)
        getChatMsgList()
        Glide.with(this)
            .load(titleImage)
            .error(R.drawable.home_left)
            .transform(CenterCrop(),GlideRoundTransform(this,3))
            .into(iv_picture)
        // Provisional order code taken from the intent; initUi overwrites it with the server's
        // orderCode.
        text_name.text = getString(R.string.strings_buy_success_code)+":"+intent.getStringExtra("code")
        smart_refresh_msg.setOnRefreshLoadMoreListener(this)
        // Load-more is switched off, so only pull-down (onRefresh) fetches further pages.
        smart_refresh_msg.setEnableLoadMore(false)
    }
    // Any exception while looking up header views is only logged; rightText then stays null and
    // the later ?. calls on it do nothing.
    private fun changeHeader() {
        try {
            val headActionBar = findViewById<View>(R.id.header_item)
            val searchPanel = headActionBar.findViewById<View>(R.id.et_search_market_header)
            searchPanel.visibility = View.GONE
            val btnLayout = headActionBar.findViewById<View>(R.id.head_btn_back_and_title)
            btnLayout.visibility = View.VISIBLE
            val backBtn = headActionBar.findViewById<ImageButton>(R.id.image_back)
            backBtn.visibility = View.VISIBLE
            val check = headActionBar.findViewById<TextView>(R.id.text_title)
            check.text = getString(R.string.rights_protection_details)
            rightText = headActionBar.findViewById<View>(R.id.btn_right) as TextView
            backBtn.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    this@RightsProtectionDetailsActivity.finish()
                    Util.ActivityExit(this@RightsProtectionDetailsActivity)
                }
            })
            rightText?.singleClick {
                showTool()
            }
        } catch (e: Exception) {
            Util.showLog(CardDetailActivity::class.java, "changeHeader", e)
        }
    }
    private fun initMsgAdapter() {
        adapter = ChatAdapter(this)
        val manager = LinearLayoutManager(this)
        im_rlv_list.layoutManager = manager
        im_rlv_list.adapter = adapter
    }

    override fun initEvent() {
        super.initEvent()
        im_send?.singleClick { sendMsg() }
        // Opens the order detail screen, passing the order id as a string along with type "buy".
        constraint?.singleClick {
            setIntent(Intent(this,NewOrderDetailActivity::class.java))
            intent.putExtra("orderId", oderId.toString())
            intent.putExtra("type", "buy")
            startActivity(intent)
        }
    }

    // Sends the typed text together with the compressed paths of every picked image, and with an
    // empty string as the last argument.
    fun sendMsg() {
        Util.closeSoftKey(this)
        var msg = im_editText.text.toString()
        val data = imageManager.apt.data
        // Text is required, so a message with only images is never sent.
        if (msg.length ==0){
            return
        }
        val imageList: MutableList<String> = ArrayList()
        for (medias in data) {
            imageList.add(medias.getCompressPath())
        }
        BaseLoadMode.get().loadData(
            RetrofitFac.getIData().sendMsg(
               oderId,
                Util.getUserIdFromSharedPreferce(this), msg,imageList,""),
            object : BaseLoadListener<Any> {
                override fun fail(message: String?) {
                    println(message)
                    ToastUtils.show(message)
                }
                override fun success(data: Any?) {
                    im_editText.setText("")
                    imageManager.cleanerImageList()
                    // On success the message is not fetched again. A local ChatMsg is built with
                    // the current date, the sent image paths and the user's avatar and name,
                    // leaving the other fields empty.
                    val chatMsg = ChatMsg(Utils.getDateStr(),"",imageList,"",oderId,"",Util.getUserIdFromSharedPreferce(this@RightsProtectionDetailsActivity),userInfo.headPortrait,userInfo.realName,msg,isTranslate = false)
                    adapter.add(chatMsg)
                    // Scrolls to the last position so the new message, appended at the end, is
                    // visible.
                    im_rlv_list.scrollToPosition(adapter.itemCount - 1)
                }
                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
            }
        )

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards picker results so imageManager can add the chosen images to its list.
        imageManager.setActivityResult(requestCode, resultCode, data)
    }

    /***
     * 聊天记录请求信息
     */
    fun getChatMsgList(){
        // Requests the given pageIndex for this order and user, with 0 as the third argument.
        BaseLoadMode.get().loadOtherData(
            RetrofitFac.getIData().getChatMsgList(
                oderId,
                Util.getUserIdFromSharedPreferce(this),
                0,pageIndex),
            object : BaseOtherLoadListener<ChatMsgData?> {
                override fun fail(message: String?) {
                    // Rolls the page back after a failed older-page fetch; for example, page 2
                    // fails and pageIndex returns to 1, so the next pull asks for page 2 again.
                    if (pageIndex > 1) pageIndex--
                    smart_refresh_msg.finishRefresh()
                    smart_refresh_msg.finishLoadMore()
                    // The status badge is hidden on failure and shown again on success.
                    tvShutdown.visibility = View.GONE
                }
                override fun otherData(other: String?) {
                }
                override fun other(other: String?) {
                }
                override fun otherCount(other: String?) {
                }

                override fun success(data: ChatMsgData?) {
                    initUi(data)
                    smart_refresh_msg.finishRefresh()
                    smart_refresh_msg.finishLoadMore()
                    tvShutdown.visibility = View.VISIBLE
                    val msg = data?.chatMsg
                    // Reverses the server's list in place before display, so a received [A, B, C]
                    // is shown as C, B, A from top to bottom.
                    msg?.reverse()
                    // Page 1 replaces the whole list and jumps to the bottom; later pages go
                    // through addFirstData without scrolling.
                    if (pageIndex == 1){
                        adapter.refresh(msg?.toMutableList())
                        im_rlv_list.scrollToPosition(adapter.itemCount - 1)
                    }else{
                        adapter.addFirstData(msg?.toMutableList())
                    }
                }

                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
            }
        )

    }

    // Pull-down asks for the next page number, for example 1 becomes 2, and failure undoes the
    // increment.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex ++
        getChatMsgList()
    }

    // Left empty because load-more is disabled in init.
    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }
    /***
     * 维权操作
     */
    fun showTool() {
        // Shows a confirm/cancel dialog whose message is the button's current label.
        val builder = CustomDialog.Builder(this)
        builder.setTitle(R.string.public_hint)
        builder.setMessage(rightText?.text.toString())
        builder.setPositiveButton(R.string.public_confirm,
            object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    dialog.dismiss()
                    // Values 2, 3, 1 and 4 start reopen, appeal and cancel respectively. Any other
                    // value, including 0 and -1, closes the dialog without making a request.
                    when (srBtnType) {
                        2 -> {
                            setReOpenSafeRight()
                        }
                        3 -> {
                            setAppealSafrRight()
                        }
                        1,4 -> {//申诉的时候是4
                            setCancelSafrRight()
                        }
                        else -> {

                        }
                    }
                }
            })
        builder.setNegativeButton(R.string.public_off,
            object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    dialog.dismiss()
                }
            })
        val customDialog = builder.create()
        customDialog.show()
    }
    /***
     * 撤销维权
     */
    fun setCancelSafrRight(){
        // Cancels the case (srBtnType 1 or 4). On success it reloads from page 1, so initUi
        // refreshes the status and the button from the server.
        BaseLoadMode.get().loadData(
            RetrofitFac.getIData().setCancelSafrRight(
                oderId,
                Util.getUserIdFromSharedPreferce(this)),
            object : BaseLoadListener<Any> {
                override fun fail(message: String?) {
                    println(message)
                    ToastUtils.show(message)
                }
                override fun success(data: Any?) {
                    ToastUtils.show(getString(R.string.please_description_success))
                    pageIndex = 1
                    getChatMsgList()
                }
                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
            }
        )

    }
    /***
     * 重新维权
     */
    fun setReOpenSafeRight(){
        // Reopens the case (srBtnType 2); success reloads page 1 in the same way as cancelling.
        BaseLoadMode.get().loadData(
            RetrofitFac.getIData().setReOpenSafeRight(
                oderId,
                Util.getUserIdFromSharedPreferce(this)),
            object : BaseLoadListener<Any> {
                override fun fail(message: String?) {
                    println(message)
                    ToastUtils.show(message)
                }
                override fun success(data: Any?) {
                    ToastUtils.show(getString(R.string.please_description_success))
                    pageIndex = 1
                    getChatMsgList()
                }
                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
            }
        )

    }
    /***
     * 申述
     */
    fun setAppealSafrRight(){
        // Files an appeal (srBtnType 3); success reloads page 1 in the same way as cancelling.
        BaseLoadMode.get().loadData(
            RetrofitFac.getIData().setAppealSafrRight(
                oderId,
                Util.getUserIdFromSharedPreferce(this)),
            object : BaseLoadListener<Any> {
                override fun fail(message: String?) {
                    println(message)
                    ToastUtils.show(message)
                }
                override fun success(data: Any?) {
                    ToastUtils.show(getString(R.string.please_description_success))
                    pageIndex = 1
                    getChatMsgList()
                }
                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
            }
        )

    }
    /**
     * 按维权数据更新页面
     *
     * @param data
     */
    fun initUi(data: ChatMsgData?) {
        // A null data gives a null status, which matches neither 2 nor 3, so the compose bar stays
        // visible.
        if (data?.getSRStatus() == 2 || data?.getSRStatus() == 3) {//SRStatus 1待处理，2处理中，3维权结束
            composeBar.visibility = View.GONE
        } else {
            composeBar.visibility = View.VISIBLE
        }
        // Badge colours follow the status: 1 is green on white text, 2 is blue, and anything else,
        // including null, is light grey with dark text.
        if (data?.getSRStatus() == 1) {//SRStatus 1待处理，2处理中，3维权结束
            tvShutdown.setSolid(resources.getColor(R.color.c_05823F))
            tvShutdown.setTextColor(resources.getColor(R.color.white))
        } else if (data?.getSRStatus() == 2) {//SRStatus 1待处理，2处理中，3维权结束
            tvShutdown.setSolid(resources.getColor(R.color.color_2059A1))
            tvShutdown.setTextColor(resources.getColor(R.color.white))
        } else {//SRStatus 1待处理，2处理中，3维权结束
            tvShutdown.setSolid(resources.getColor(R.color.c_f0f0f0))
            tvShutdown.setTextColor(resources.getColor(R.color.c_333333))
        }
        tvShutdown.text = data?.statusMsg
        // sRResult is only a fallback label, because types 1–4 overwrite it below; any other
        // nonzero type keeps the server's text.
        rightText?.text = data?.sRResult
        // The remarks tag is shown only when the server sends non-empty remarks.
        if (data?.sRRemarks.isNullOrEmpty()) {
            textTag?.visibility = View.GONE
        } else {
            textTag?.visibility = View.VISIBLE
            textTag?.text =  data?.sRRemarks
        }
        text_name.text = getString(R.string.strings_buy_success_code)+":" + data?.orderCode
        srBtnType =  data?.sRBtnType?:-1//0:不显示按钮,1:撤销维权,2:重新维权,3:申诉,4:撤销申诉
        //SR状态,1待处理，2处理中，3维权结束
        if (srBtnType == 0){
            rightText?.visibility = View.GONE
        }else{
            rightText?.visibility =View.VISIBLE
        }
        // Labels the visible button by action so that showTool's dialog message names the action
        // that confirm will perform.
        when (srBtnType) {
            1 -> {
                rightText?.text = getString(R.string.revocation_of_rights_protection)
            }
            2 -> {
                rightText?.text = getString(R.string.re_safeguarding_rights)
            }
            3 -> {
                rightText?.text = getString(R.string.file_a_complaint)
            }
            4 -> {
                rightText?.text = getString(R.string.withdrawal_of_appeal)
            }
            else -> {

            }
        }
        // Replaces the image loaded from the intent's titleImage with the server's orderImg, using
        // the same fallback drawable and rounded crop.
        Glide.with(this)
            .load(data?.orderImg)
            .error(R.drawable.home_left)
            .transform(CenterCrop(), GlideRoundTransform(this, 3))
            .into(iv_picture)
    }
}
