/*
 * Shows the details of one group (team) by loading a web page into a WebView and, in parallel,
 * fetching the team record to decide which native action buttons appear below it. Intent extras
 * are read into fields first, then init builds the header and attaches click listeners once, and
 * every onResume refetches the team and rebuilds the WebView. The fetched record is kept in
 * dataTeam and copied into cardInfo; click handlers, share, settlement and add-card routing read
 * these later, so before the first successful fetch they see null or default values. Links tapped
 * in the page are intercepted and mapped to native screens by URL substrings, and the page can
 * call chat() through the "contactSeller" JavaScript bridge.
 */
package com.callavio.card.kt.ui.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.hjq.toast.ToastUtils
import com.callavio.card.ADWebViewActivity
import com.callavio.card.AddAskCardActivity
import com.callavio.card.AddCardActivity
import com.callavio.card.IntegrationBean
import com.callavio.card.R
import com.callavio.card.TeamDetails
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.utils.Utils
import com.callavio.card.main.MainActivity
import com.callavio.card.newbie.teach.NewbieTeachActivity
import com.callavio.card.ni.im.session.SessionHelper
import com.callavio.card.order.bean.CardInfoBean
import com.callavio.card.order.pay.SettlementActivity
import com.callavio.card.order.send.DeliverGoodsActivity
import com.callavio.card.singleClick
import com.callavio.card.user.merchants.RegistrationProtocolActivity
import com.callavio.card.user.seller.NewSellDetailInfoActivity
import com.callavio.card.util.AppConfigurationHelper
import com.callavio.card.util.CustomDialog
import com.callavio.card.util.DateUtil
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.LogUtil
import com.callavio.card.util.PickerTool
import com.callavio.card.util.ShareBoard
import com.callavio.card.util.Util
import com.callavio.card.view.GroupDetailsDialog
import com.callavio.card.widget.DraggingImage
import com.callavio.card.zoomimg.WebViewOnTouch
import com.tencent.cos.xml.utils.StringUtils
import io.reactivex.disposables.Disposable
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import org.json.JSONObject

class GroupDetailsActivity : BaseActivity() {

    /**
     * Copied from the fetched team and forwarded to the serial number screen; stays 0 until a
     * fetch succeeds.
     */
    private var cardType: Int = 0
    /**
     * Null until getCardInfoData succeeds; handlers use safe calls, so before then checks like
     * payStatus.equals("1") are false and dataTeam?.ID.toString() yields the text "null".
     */
    internal var dataTeam: TeamDetails? = null
    /**
     * Created in initWebView and used in onPageFinished to attach image click handling after each
     * page load.
     */
    private var onTouch: WebViewOnTouch? = null
    /**
     * Created on the first showTime call and reused afterwards, so its initial date is fixed at
     * that first call.
     */
    var pickerTool: PickerTool? = null
    /**
     * Page loaded into the WebView, reference host for Util.isSameHost link checks, and part of
     * the customer service URL.
     */
    private var httpUrl: String = ""
    private var webTitle: String = ""
    /**
     * Team id sent to the details request and passed as teamId to the serial number, random and
     * report screens.
     */
    internal var productId: String = ""    //拼团id
    private var sellUserName: String = ""
    /**
     * Compared with the user's WyAccId to stop chatting with or paying oneself, and sent as
     * memberId to the seller page.
     */
    internal var sellUserId: String = ""    //用户id
    /**
     * Any non-empty value hides llView in changeHeader.
     */
    private var source: String = ""
    /**
     * Filled from the fetched team and shared by share, settlement and the add-card routes; those
     * routes also modify it, and the changes last until the next fetch overwrites the copied
     * fields.
     */
    private var cardInfo: CardInfoBean = CardInfoBean()

    /**
     * Called with productId as the stream id when payStatus is "1", from the dragging image and
     * the look-live button.
     */
    internal fun startLivePlay(streamId: String, pushName: String, pushAvatar: String) {

    }

    /**
     * Called with the team's video_url when payStatus is "3", from the same two triggers as
     * startLivePlay.
     */
    internal fun startPlayback(url: String, pushName: String, pushAvatar: String) {

    }
    override fun getLayoutId(): Int {
        return R.layout.activity_main2
    }

    /**
     * changeHeader reads webTitle and source, so the intent extras must already be read when this
     * runs.
     */
    override fun init() {
        changeHeader()
        initListener()
    }

    /**
     * Both steps repeat on each resume, so coming back from another screen refetches the button
     * state and reloads httpUrl from scratch.
     */
    override fun onResume() {
        super.onResume()

        getCardInfoData()
        initWebView()
    }

    /**
     * Missing extras become empty strings, so the fields are never null; note the seller id comes
     * from the key "SellUserID".
     */
    override fun initIntent() {
        super.initIntent()
        httpUrl = intent.getStringExtra("clickUrl") ?: ""
        productId = intent.getStringExtra("productId") ?: ""
        webTitle = intent.getStringExtra("title") ?: ""
        sellUserName = intent.getStringExtra("sellUserName") ?: ""
        sellUserId = intent.getStringExtra("SellUserID") ?: ""
        source = intent.getStringExtra("source") ?: ""
    }

    /**
     * Hides all six action views first so only the ones the current response turns on remain
     * visible; the response arrives later through the listener.
     */
    private fun getCardInfoData() {
        findViewById<TextView>(R.id.team_look_live).visibility = View.GONE
        findViewById<TextView>(R.id.team_deliver_goods).visibility = View.GONE
        findViewById<TextView>(R.id.team_card_look_history).visibility = View.GONE
        findViewById<TextView>(R.id.team_card_report).visibility = View.GONE
        findViewById<TextView>(R.id.SetLiveBroadcast).visibility = View.GONE
        findViewById<TextView>(R.id.enterFor).visibility = View.GONE

        // subDis hands the request's Disposable to the base activity through addDisposables.
        BaseLoadMode.get().loadData(RetrofitFac.iData.getTeamInfoData(productId), object : BaseLoadListener<TeamDetails> {

            // On failure the message is only printed; the buttons stay hidden and dataTeam keeps
            // its previous value.
            override fun fail(message: String?) {
                println(message)
            }

            // A null body changes nothing, leaving every action view hidden.
            override fun success(data: TeamDetails?) {
                if (data != null) {
                    dataTeam = data
                    // sellUserID is a String converted with toInt, which throws
                    // NumberFormatException for non-numeric text; QuantitySold is always set to
                    // "1".
                    cardInfo.ID = data.ID
                    cardInfo.TitImg = data.TitImg
                    cardInfo.Title = data.title
                    cardInfo.detail = data.detail
                    cardInfo.Price = data.price.toString()
                    cardInfo.sellUserID = data.sellUserID.toInt()
                    cardInfo.QuantitySold = "1"

                    cardType = data.cardType
                    // Owner branch: the seller id is compared as text with the logged-in user's
                    // id, and the owner never sees the dragging image.
                    if (data.sellUserID.equals(Util.getUserInfo(this@GroupDetailsActivity).id.toString())) {
                        findViewById<DraggingImage>(R.id.myDraggingImage).visibility = View.GONE
                        // Owner buttons by teamStatus: 2 shows the broadcast setup and report, 3
                        // shows delivery and report, 10 shows only report; any other value leaves
                        // them hidden.
                        when (data.teamStatus) {
                            2 -> {
                                findViewById<TextView>(R.id.SetLiveBroadcast).visibility = View.VISIBLE
                                // A non-empty broadcastTimes switches the label to text_publish,
                                // matching the click handler, which then calls startPublish
                                // instead of showTime.
                                if (!StringUtils.isEmpty(data.broadcastTimes)){
                                    findViewById<TextView>(R.id.SetLiveBroadcast).text = getString(R.string.text_publish)
                                }
                                findViewById<TextView>(R.id.team_card_report).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.team_card_report).text = getString(R.string.team_oder_card_report)
                            }
                            3 -> {
                                findViewById<TextView>(R.id.team_deliver_goods).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.team_card_report).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.team_card_report).text = getString(R.string.team_oder_look_card_report)
                            }
                            10 -> {
                                findViewById<TextView>(R.id.team_card_report).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.team_card_report).text = getString(R.string.team_oder_look_card_report)
                            }
                        }
                    } else {
                        // Visitor buttons by teamStatus: 1 shows sign-up and history, 2 history
                        // and look-live, 3 and 10 report and history.
                        when (data.teamStatus) {
                            1 -> {
                                findViewById<TextView>(R.id.enterFor).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.team_card_look_history).visibility = View.VISIBLE
                            }
                            2 -> {
                                findViewById<TextView>(R.id.team_card_look_history).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.team_look_live).visibility = View.VISIBLE
                            }
                            3 -> {
                                findViewById<TextView>(R.id.team_card_report).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.team_card_report).text = getString(R.string.team_oder_look_card_report)
                                findViewById<TextView>(R.id.team_card_look_history).visibility = View.VISIBLE
                            }
                            10 -> {
                                findViewById<TextView>(R.id.team_card_look_history).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.team_card_report).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.team_card_report).text = getString(R.string.team_oder_look_card_report)
                            }
                        }

                        // payStatus is compared as a String; the dragging image is not reset at
                        // the start of the fetch, so for "1" without broadcastTimes, for "4" and
                        // for unknown codes it keeps its earlier visibility.
                        when (data.payStatus) {
                            "0" -> {
                                findViewById<DraggingImage>(R.id.myDraggingImage).visibility = View.GONE
                            }
                            "1" -> {
                                if (!data.broadcastTimes.isNullOrEmpty()) {//已预约
                                    findViewById<DraggingImage>(R.id.myDraggingImage).visibility = View.VISIBLE
                                    findViewById<TextView>(R.id.tvSturt).text = getString(R.string.team_oder_look_live)
                                    findViewById<TextView>(R.id.team_look_live).text = getString(R.string.team_oder_look_live)
                                }
                            }
                            "2" -> {
                                findViewById<DraggingImage>(R.id.myDraggingImage).visibility = View.GONE
                            }
                            "3" -> {//回放
                                findViewById<DraggingImage>(R.id.myDraggingImage).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.tvSturt).text = getString(R.string.team_oder_view_playback)
                                findViewById<TextView>(R.id.team_look_live).text = getString(R.string.team_oder_view_playback)
                                // For "3" and "4" the video URL alone decides whether look-live is
                                // visible, overriding what the teamStatus branch set.
                                if (data.video_url.isNullOrEmpty()){
                                    findViewById<TextView>(R.id.team_look_live).visibility = View.GONE
                                }else{
                                    findViewById<TextView>(R.id.team_look_live).visibility = View.VISIBLE
                                }
                            }
                            "4" -> {//回放
                                findViewById<TextView>(R.id.team_look_live).text = getString(R.string.team_oder_view_playback)
                                if (data.video_url.isNullOrEmpty()){
                                    findViewById<TextView>(R.id.team_look_live).visibility = View.GONE
                                }else{
                                    findViewById<TextView>(R.id.team_look_live).visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
            }

            override fun subDis(d: Disposable?) {
                addDisposables(d)
            }
        })
    }

    /**
     * Swaps the search header for back, title, customer service and share buttons; any exception,
     * such as a missing view, stops the setup at that point without notice.
     */
    private fun changeHeader() {
        try {
            val view: View = findViewById(R.id.header_item)
            view.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE
            view.findViewById<View>(R.id.head_btn_back_and_title).visibility = View.VISIBLE
            val imgBack = view.findViewById<ImageButton>(R.id.image_back)
            imgBack.visibility = View.VISIBLE
            val textView = view.findViewById<TextView>(R.id.tv_title)
            textView.text = webTitle
            // Back finishes the activity before calling Util.ActivityExit.
            imgBack.setOnClickListener {
                this@GroupDetailsActivity.finish()
                Util.ActivityExit(this@GroupDetailsActivity)
            }
            val btnRight = view.findViewById<ImageButton>(R.id.image_btn_friends_bar_best_upload)
            btnRight.visibility = View.VISIBLE
            // Customer service button builds a URL for RegistrationProtocolActivity from stored
            // login data and the current page.
            btnRight.setOnClickListener {
                val intent = Intent(this@GroupDetailsActivity, RegistrationProtocolActivity::class.java)
                // realName is wrapped as JSON and URL-encoded, e.g. Ann becomes
                // {"nickName":"Ann"}, then %7B%22nickName%22%3A%22Ann%22%7D.
                val userLoginInfo = getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS)
                val jsonName = URLEncoder.encode(JSONObject().put("nickName", userLoginInfo.getString("realName", "") ?: "").toString(), "UTF-8")
                val imei = AppConfigurationHelper.getAndroidID(this@GroupDetailsActivity)
                var urlT = ""
                // If encoding fails urlT stays empty, and the format call below falls back to the
                // raw httpUrl.
                try {
                    urlT = URLEncoder.encode(httpUrl, "UTF-8")
                    Log.d("urlTTag", "url:$urlT")
                } catch (e1: UnsupportedEncodingException) {
                    e1.printStackTrace()
                }
                // The user id comes first, with -1 (no stored id) replaced by the device's Android
                // ID; the last of the six arguments is always empty.
                val webUrl = String.format(
                        HttpUrl.HTTP_URL_SEVEN_MOR,
                        if (userLoginInfo.getInt("id", -1) === -1) imei else userLoginInfo.getInt("id", -1),
                        jsonName,
                        if (urlT == "") httpUrl else urlT,
                        resources.getString(R.string.strings_card_detail),
                        resources.getString(R.string.string_seven_language),
                        ""
                )
                Log.d("webUrlTag", "webUrl:$webUrl")
                intent.putExtra("webUrl", webUrl)
                intent.putExtra(
                        "activityTitle",
                        resources.getString(R.string.string_to_customer_service)
                )
                startActivity(intent)
                Util.ActivitySkip(this@GroupDetailsActivity)
            }
            // Same share() as the image_share button in initListener.
            val imageBtnShare = view.findViewById<ImageButton>(R.id.image_btn_share)
            imageBtnShare.visibility = View.VISIBLE
            imageBtnShare.setOnClickListener { this@GroupDetailsActivity.share() }
            if (source.isNotEmpty()) {
                findViewById<LinearLayout>(R.id.llView).visibility = View.GONE
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Request codes for the serial number and random screens started with startActivityForResult.
     */
    companion object {
        val RANDOM_TYPE = 10014
        val SUMMARY_SERIAL_NUMBER_TYPE = 10015
    }

    /**
     * Bottom-anchored GroupDetailsDialog that closes on a tap outside.
     */
    private fun showDialog() {
        val dialog = GroupDetailsDialog(this)
        val window = dialog.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
        }
        dialog.show()
        dialog.setCanceledOnTouchOutside(true)
    }

    /**
     * Runs once from init; every handler reads dataTeam at click time, so it acts on the latest
     * fetched record.
     */
    fun initListener() {
        val enterFor = findViewById<TextView>(R.id.enterFor)
        if (enterFor != null) {
            // Sign-up flow: not logged in goes to login; verifyStatus 2 goes to settlement unless
            // the user is the seller, in which case nothing happens; any other status goes to the
            // newbie tutorial.
            enterFor.singleClick {
                //判断是否登录
                if (Util.judgeIsLogin(this@GroupDetailsActivity)) {
                    val userInfo = Util.getUserInfo(this@GroupDetailsActivity)
                    // A null userInfo is treated like an unverified user and sent to the tutorial.
                    if (userInfo != null && userInfo.verifyStatus == 2) {
                        if (userInfo.WyAccId!= sellUserId){
                            startSettIement()
                        }
                    } else {
                        //跳转新手教程
                        val intent = Intent(this@GroupDetailsActivity, NewbieTeachActivity::class.java)
                        startActivity(intent)
                        Util.ActivitySkip(this@GroupDetailsActivity)
                    }
                } else {
                    Util.activitySkipLoginActivity(this@GroupDetailsActivity)
                }
            }
        }

        val imageShare = findViewById<ImageButton>(R.id.image_share)
        if (imageShare != null) {
            imageShare.singleClick {
                share()
            }
        }

        // payStatus "1" opens the live stream, "3" the playback; other codes, including "4", do
        // nothing here.
        findViewById<DraggingImage>(R.id.myDraggingImage).setOnCheckListener(object : DraggingImage.onCheckListener {
            override fun chick() {
                if (dataTeam?.payStatus.equals("1")){
                    startLivePlay(productId, dataTeam?.realName ?:"", dataTeam?.sellHeadPortrait ?: "")
                }else if (dataTeam?.payStatus.equals("3")){
                    startPlayback(dataTeam?.video_url ?: "",dataTeam?.realName ?:"", dataTeam?.sellHeadPortrait ?: "")
                }
            }
        })

        val setLiveBroadcast = findViewById<TextView>(R.id.SetLiveBroadcast)
        if (setLiveBroadcast != null) {
            setLiveBroadcast.singleClick {
                // Only the owner can act; with dataTeam null the ids never match, so nothing
                // happens before the first fetch.
                if (dataTeam?.sellUserID == Util.getUserInfo(this@GroupDetailsActivity).id.toString()){
                    if (!StringUtils.isEmpty(dataTeam?.broadcastTimes) ){
                        //自己主播直播
                        startPublish(dataTeam?.title ?: "", dataTeam?.TitImg ?: "", dataTeam?.ID.toString())
                    }else{
                        //没有预约
                        showTime(dataTeam?.ID.toString())
                    }
                }
            }
        }

        // isLook is "1" for teamStatus 2, "0" for 3 and 10, and not sent for any other status.
        val teamCardReport = findViewById<View>(R.id.team_card_report) as TextView?
        teamCardReport?.singleClick {
            val intent = Intent(this@GroupDetailsActivity, RemovalReportActivity::class.java)
            intent.putExtra("teamId", dataTeam?.ID.toString())
            if (dataTeam != null && dataTeam?.teamStatus == 2) {
                intent.putExtra("isLook", "1")
            } else if (dataTeam != null && dataTeam?.teamStatus == 3) {
                intent.putExtra("isLook", "0")
            } else if (dataTeam != null && dataTeam?.teamStatus == 10) {
                intent.putExtra("isLook", "0")
            }
            startActivity(intent)
        }

        // Opens the team history for the fetched team id.
        val teamCardLookHistory = findViewById<View>(R.id.team_card_look_history) as TextView?
        teamCardLookHistory?.singleClick {
            val intent = Intent(this@GroupDetailsActivity, TeamDetailsActivity::class.java)
            intent.putExtra("teamId", dataTeam?.ID.toString())
            startActivity(intent)
        }

        // Opens goods delivery for the fetched team id.
        val teamDeliverGoods = findViewById<View>(R.id.team_deliver_goods) as TextView?
        teamDeliverGoods?.singleClick {
            val intent = Intent(this@GroupDetailsActivity, DeliverGoodsActivity::class.java)
            intent.putExtra("teamId", dataTeam?.ID.toString())
            startActivity(intent)
        }

        // Same payStatus rule as the dragging image: "1" live, "3" playback, otherwise nothing.
        val teamLookLive = findViewById<View>(R.id.team_look_live) as TextView?
        teamLookLive?.singleClick {
            if (dataTeam?.payStatus.equals("1")){
                startLivePlay(productId, dataTeam?.realName ?:"", dataTeam?.sellHeadPortrait ?: "")
            }else if (dataTeam?.payStatus.equals("3")){
                startPlayback(dataTeam?.video_url ?: "",dataTeam?.realName ?:"", dataTeam?.sellHeadPortrait ?: "")
            }
        }
    }

    /**
     * The callback is replaced on each call so it uses the latest timeId; the chosen time goes on
     * to setTime for confirmation.
     */
    internal fun showTime(timeId:String) {
        if (pickerTool == null) {
            pickerTool = PickerTool(this, Utils.getDateStr(), 10000005)
        }
        pickerTool?.setChTimeDialogLinsener { time ->
            setTime(time,timeId)
        }
        pickerTool?.showTimeDialog()
    }

    /**
     * Shares the current cardInfo, which holds only default values until a fetch succeeds.
     */
    fun share() {
        ShareBoard(this@GroupDetailsActivity, cardInfo, 2).showAtLocation(this@GroupDetailsActivity.window.decorView, 80, 0, 0)
    }

    /**
     * Rebuilt on every resume; any exception is logged and the page may stay unloaded.
     */
    private fun initWebView() {
        try {
            // 100 matches the 0–100 range WebChromeClient reports in onProgressChanged.
            findViewById<ProgressBar>(R.id.progress).max = 100
            val webSetting: WebSettings = findViewById<WebView>(R.id.webViews).getSettings()
            webSetting.setJavaScriptEnabled(true)              //是否使用js,如果不支持,网页会无法使用
            //需要打开webview的文件访问权?，也就是标记
            webSetting.setAllowFileAccess(true)
            webSetting.setPluginState(WebSettings.PluginState.ON)
            //允许JS自动打开窗口
            webSetting.javaScriptCanOpenWindowsAutomatically = true
            //设置编码
            webSetting.defaultTextEncodingName = "UTF-8"
            // Page scripts see this activity as contactSeller and can call only its
            // @JavascriptInterface methods, here chat().
            findViewById<WebView>(R.id.webViews).addJavascriptInterface(this@GroupDetailsActivity, "contactSeller")
            // Image click handling is registered now but attached to the page's images only in
            // onPageFinished.
            onTouch = WebViewOnTouch(findViewById<WebView>(R.id.webViews)).apply {
                addjavaInterfaceLister(this@GroupDetailsActivity, false)
            }
            Log.d("httpTag", "httpUrl:$httpUrl")
            findViewById<WebView>(R.id.webViews).loadUrl(httpUrl)
            findViewById<WebView>(R.id.webViews).webViewClient = object : WebViewClient() {
                // Checks run in order and the first matching substring wins; contains is
                // case-sensitive, so ".../page/teamDetail?id=7" skips the "page/teamdetail" branch
                // and reaches the later one. Every path returns true, so same-host pages load
                // through explicit loadUrl calls and other hosts open in the browser.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    LogUtil.v(javaClass, "shouldOverrideUrlLoading---url:$url")
                    // Adding a card passes four gates in turn: login, overseas hint, newbie status
                    // and verification; only a user passing all four reaches an add-card screen.
                    if (url.contains("type=card")) {

                        //判断是否登录
                        if (!Util.judgeIsLogin(this@GroupDetailsActivity)) {
                            Util.activitySkipLoginActivity(this@GroupDetailsActivity)
                            return true
                        }
                        val userInfo = Util.getUserInfo(this@GroupDetailsActivity)

                        // Users whose AreaCode is not "86" and whose stored registration status is
                        // not "4" are sent to the overseas hint page.
                        if (userInfo != null && userInfo.AreaCode != "86" && Util.getRegStatusFromSharedPreferce(this@GroupDetailsActivity) != "4") {
                            //跳转到海外提示
                            val intent = Intent(this@GroupDetailsActivity, ADWebViewActivity::class.java)
                            intent.putExtra("clickUrl", Util.getNewestDetailUrlWithLag(this@GroupDetailsActivity, HttpUrl.HTTP_ABOARD_HINT))
                            intent.putExtra("title", resources.getString(R.string.prompt))
                            startActivity(intent)
                            Util.ActivitySkip(this@GroupDetailsActivity)
                            return true
                        }

                        // If userInfo is null here, !! throws; a RegStatus other than "4" opens
                        // the main screen on tab 1.
                        if (userInfo!!.RegStatus != "4") {//新手状态
                            val intent = Intent(this@GroupDetailsActivity, MainActivity::class.java)
                            intent.putExtra("showTabItem", 1)
                            startActivity(intent)
                            Util.ActivitySkip(this@GroupDetailsActivity)
                            return true
                        }

                        if (userInfo.verifyStatus != 2) {//审核状态  认证的时候
                            val intent = Intent(this@GroupDetailsActivity, NewbieTeachActivity::class.java)
                            startActivity(intent)
                            Util.ActivitySkip(this@GroupDetailsActivity)
                            return true
                        }

                        //认证后，跳转到添加卡片页面
                        if (cardInfo!!.ByWay == 3) {//求购
                            val intent = Intent(this@GroupDetailsActivity, AddAskCardActivity::class.java)
                            val b = Bundle()
                            b.putParcelable("cardInfo", cardInfo)
                            intent.putExtra("addCardColumeTypeId", "" + cardInfo!!.Column)
                            intent.putExtra("addCardSellType", cardInfo!!.ByWay)
                            intent.putExtra("isFromHtml", true)
                            intent.putExtras(b)
                            startActivity(intent)
                            Util.ActivitySkip(this@GroupDetailsActivity)
                        } else {//出售
                            val intent = Intent(this@GroupDetailsActivity, AddCardActivity::class.java)
                            val b = Bundle()
                            cardInfo.Price = ""
                            cardInfo.IsLimit = 0
                            b.putParcelable("cardInfo", cardInfo)
                            intent.putExtra("addCardColumeTypeId", "" + cardInfo.Column)
                            intent.putExtra("addCardSellType", cardInfo.ByWay)
                            intent.putExtra("isFromHtml", true)
                            intent.putExtras(b)
                            startActivity(intent)
                            Util.ActivitySkip(this@GroupDetailsActivity)
                        }
                        return true
                    } else if (url.contains("page/teamdetail")) {//卖家详情
                        val intent = Intent(this@GroupDetailsActivity, NewSellDetailInfoActivity::class.java)
                        intent.putExtra("memberId", sellUserId)
                        startActivity(intent)
                        Util.ActivitySkip(this@GroupDetailsActivity)
                        return true
                    } else if (url.contains("team/activity/product")) {//查看序列号
                        val intent = Intent(this@GroupDetailsActivity, SummarySerialNumbersActivity::class.java)
                        intent.putExtra("teamId", productId)
                        intent.putExtra("cardType", cardType)
                        intent.putExtra("title", cardInfo?.Title)
                        startActivityForResult(intent, SUMMARY_SERIAL_NUMBER_TYPE)
                        return true
                    } else if (url.contains("team/activity/sellout")) {//开奖
                        val intent = Intent(this@GroupDetailsActivity, RandomActivity::class.java)
                        intent.putExtra("teamId", productId)
                        startActivityForResult(intent, RANDOM_TYPE)
                        return true
                    } else if (url.contains("card/detail") && Util.isSameHost(url, httpUrl)) {//卡片详情检测是否登录
                        if (!Util.judgeIsLogin(this@GroupDetailsActivity)) {
                            Util.activitySkipLoginActivity(this@GroupDetailsActivity)
                            return true
                        }
                        findViewById<WebView>(R.id.webViews).loadUrl(url)
                    } else if (url.contains("page/sellerdetail")) {//卖家页面
                        //跳转到卖家主页
                        val intent = Intent(this@GroupDetailsActivity, NewSellDetailInfoActivity::class.java)
                        var sellId = ""
                        // The first "id" anywhere in the URL is used, e.g.
                        // "h/page/sellerdetail?id=42&x=1" gives "id=42&x=1", then "42&x=1", then
                        // "42"; if it is at index 0 or missing, nothing opens.
                        val index = url.indexOf("id")
                        if (index > 0) {
                            sellId = url.substring(index)
                            sellId = sellId.substring(sellId.indexOf("=") + 1).substringBefore("&")
                            intent.putExtra("memberId", sellId)
                            startActivity(intent)
                            Util.ActivitySkip(this@GroupDetailsActivity)
                        }
                        return true
                    } else if (url.contains("page/teamDetail")) {
                        val intent = Intent(this@GroupDetailsActivity, TeamActivity::class.java)
                        val id = getValueByName(url, "id")
                        val title = getValueByName(url, "title")
                        if (id.isNotEmpty()) {
                            intent.putExtra("id", id)
                            intent.putExtra("title", URLDecoder.decode(title, "UTF-8"))
                            startActivity(intent)
                            Util.ActivitySkip(this@GroupDetailsActivity)
                        }
                    } else if (url.contains("activity/report")) {
                        // Opens the report for the current team with isLook "0".
                        val intent = Intent(this@GroupDetailsActivity, RemovalReportActivity::class.java)
                        intent.putExtra("teamId", productId)
                        intent.putExtra("isLook", "0")
                        startActivity(intent)
                        return true
                    } else if (url.contains( "activity/rules")) {
                        val intent = Intent(this@GroupDetailsActivity, ADWebViewActivity::class.java)
                        // Opens the rules page in ADWebViewActivity, with its URL built by
                        // Util.getUserPolicy.
                        intent.putExtra("clickUrl", Util.getUserPolicy(this@GroupDetailsActivity, HttpUrl.WEB_USER,"5"))
                        intent.putExtra("title", resources.getString(R.string.strings_card_group_barek))
                        startActivity(intent)
                        return true
                    } else if (Util.isSameHost(url, httpUrl)) {
                        findViewById<WebView>(R.id.webViews).loadUrl(url)
                    } else {//其他站点的链接交给浏览器打开
                        Util.openInBrowser(this@GroupDetailsActivity, url)
                    }
                    return true
                }

                // Re-enables JavaScript and attaches image click handling after each page load.
                override fun onPageFinished(view: WebView, url: String) {
                    view.settings.setJavaScriptEnabled(true)
                    if (onTouch != null) {
                        onTouch?.addImageClickListner(false)
                    }
                    super.onPageFinished(view, url)
                }

                // Cancelling the handler stops loading a page that has a certificate error.
                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    if (handler != null) {
                        handler.cancel()
                    }
                    super.onReceivedSslError(view, handler, error)
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    view.settings.javaScriptEnabled = true
                    super.onPageStarted(view, url, favicon)
                }
            }

            //位置处理显示进度条
            findViewById<WebView>(R.id.webViews).webChromeClient = object : WebChromeClient() {
                // The bar hides only at 100 and reappears for any later load below that.
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    findViewById<ProgressBar>(R.id.progress).progress = newProgress
                    if (newProgress == 100) {
                        findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                    } else {
                        findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
                    }
                    super.onProgressChanged(view, newProgress)
                }

                override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                    return true //返回true，不显示alert弹窗
                }
            }
        } catch (ex: java.lang.Exception) {
            LogUtil.e(javaClass, "initWebView", ex)
        }
    }

    @JavascriptInterface
    fun chat() {
        try {
            //判断是否登录
            if (!Util.judgeIsLogin(this@GroupDetailsActivity)) {
                Util.activitySkipLoginActivity(this@GroupDetailsActivity)
                return
            }
            val userInfo = Util.getUserInfo(this@GroupDetailsActivity)
            if (userInfo != null && userInfo.WyAccId == sellUserId) {//为当前用户
                return
            }
            SessionHelper.startP2PSession(this@GroupDetailsActivity, sellUserId)
        } catch (ex: Exception) {
            LogUtil.e(javaClass, "chat", ex)
        }
    }

    /**
     * Asks for confirmation before sending; on confirm the picked time is turned into a timestamp
     * and sent with the stored user id and timeId, and either outcome shows a toast. Cancel only
     * closes the dialog.
     */
    private fun setTime(time: String, timeId: String) {
        val builder = CustomDialog.Builder(this)
        builder.setTitle(R.string.live_hint)
        builder.setMessage(R.string.start_live_hint_data)
        builder.setPositiveButton(R.string.public_confirm, DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
            val timeStamp = DateUtil.dateToStamp(time)
            BaseLoadMode.get().loadData(RetrofitFac.iData.setTime("" + Util.getUserIdFromSharedPreferce(this@GroupDetailsActivity), timeId, timeStamp), object : BaseLoadListener<String> {

                /**
                 * 失败
                 * @param message
                 */
                override fun fail(message: String?) {
                    println(message)
                    ToastUtils.show(message)
                }

                /**
                 * 成功
                 */
                override fun success(data: String?) {
                    ToastUtils.show(getString(R.string.personal_data_successfully))
                }
                /**
                 * 添加disposable
                 * @param d
                 */
                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
            })
        })
        builder.setNegativeButton(R.string.public_off, DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
        builder.create().show()
    }

    /**
     * Returns the first parameter containing the name anywhere, with "name=" removed, e.g.
     * "a?id=7&title=B" with "id" gives "7"; "uid=3" listed first would give "u3". Without "?"
     * indexOf returns -1, so the whole URL is parsed as the query.
     */
    private fun getValueByName(url: String, name: String): String {
        //先取得参数
        val query = url.substring(url.indexOf("?") + 1)
        val paras = query.split("&".toRegex()).toTypedArray()
        for (para in paras) {
            if (para.contains(name)) {
                return para.replace("$name=", "")
            }
        }
        return ""
    }

    /**
     * 设置结算
     */
    internal fun startSettIement() {
        val shopInfoList: MutableList<IntegrationBean> = ArrayList<IntegrationBean>()
        val items = cardInfo.images
        if (!items.isNullOrEmpty()){
            val images = items.split(",".toRegex()).toTypedArray()
            cardInfo.TitImg = images[0]
        }
        shopInfoList.add(IntegrationBean(0, 1, cardInfo.TitImg, cardInfo.Title, "", cardInfo.Price, null))
        val intent = Intent(this@GroupDetailsActivity, SettlementActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("shopInfo", shopInfoList as java.io.Serializable)
        intent.putExtra("AddressVersionCode", cardInfo!!.AddressVersionCode)
        intent.putExtra("sellUserID", "" + cardInfo!!.sellUserID)
        intent.putExtra("id", productId)
        intent.putExtra("form", 2)
        intent.putExtra("formWhere", "卡片详情")
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Called for the owner once broadcastTimes is set, with the team's title, cover image and id.
     */
    internal fun startPublish(title: String, coverPic: String, teamId: String) {

    }
}
