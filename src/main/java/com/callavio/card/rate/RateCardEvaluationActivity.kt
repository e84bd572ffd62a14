/*
 * Shows a rate card's contact details, fixed flow-step texts and a price list fetched for the
 * card, and opens the apply or order-list screens. init runs header setup, view setup, click
 * wiring and then the price request, in that order, because each step reads fields an earlier one
 * fills: first the header views, then rateCardAllBean from the intent. The price response fills
 * priceList, priceLeftList and priceTypeList, which the click handlers and onActivityResult copy
 * into intents. Actions that need a login first open the login screen with request code 2576 or
 * 2577, and onActivityResult resumes the matching action when that screen returns RESULT_OK.
 */
package com.callavio.card.rate

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.coorchice.library.SuperTextView
import com.hjq.toast.ToastUtils
import com.im.commonlib.widget.CustomTextView
import com.callavio.card.R
import com.callavio.card.RateCardAllBean
import com.callavio.card.RateCardPriceListBean
import com.callavio.card.RateCardPriceListDetailBean
import com.callavio.card.adapter.RateCardPriceLeftAdapter
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.singleClick
import com.callavio.card.util.Util
import com.callavio.card.order.util.OrderButtonUtils

import io.reactivex.disposables.Disposable

/**
 * @desc CCG Rate 卡估值
 */
class RateCardEvaluationActivity : BaseActivity() {
    /**
     * Set from the "cardData" extra in initView and null if that extra is missing or not a
     * RateCardAllBean, so every read below goes through safe calls.
     */
    var rateCardAllBean: RateCardAllBean? = null

    /**
     * Both header views are filled by changeHeader and stay null if it threw, which initView and
     * onClickListener tolerate through safe calls.
     */
    var btnImageButtonCall: ImageButton? = null
    var textTitle: TextView? = null

    var rateCardPriceAdapter: RateCardPriceAdapter?=null
    /**
     * Created only for the "PACG" code, so for other cards the setData call on it in getData is
     * skipped.
     */
    var rateCardPriceLeftAdapter: RateCardPriceLeftAdapter?=null

    /**
     * Request parameters for getData, cleared before each request so only the Code key is sent.
     */
    var dataMap: MutableMap<String, Any> = mutableMapOf<String, Any>()
    /**
     * Raw response prices; getData sorts this list in place through a reversed view, which leaves
     * it in descending price order.
     */
    val priceList: MutableList<RateCardPriceListDetailBean> = ArrayList()
    /**
     * The first entry per distinct name after the ascending sort, i.e. the cheapest per name,
     * passed on to the next screens.
     */
    val priceLeftList: MutableList<RateCardPriceListDetailBean> = ArrayList()
    /**
     * Every price in ascending order, also passed on to the next screens.
     */
    val priceTypeList: MutableList<RateCardPriceListDetailBean> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_rete_evaluation
    }

    /**
     * getData must run after initView because it reads rateCardAllBean, and onClickListener after
     * changeHeader because it uses btnImageButtonCall.
     */
    override fun init() {
        changeHeader()
        initView()
        onClickListener()
        getData()
    }

    private fun changeHeader() {
        // Any lookup or cast failure is swallowed silently, leaving textTitle and
        // btnImageButtonCall null.
        try {
            val headerView: View = findViewById(R.id.header_item)
            headerView.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE
            headerView.findViewById<View>(R.id.head_btn_back_and_title).visibility = View.VISIBLE
            val backButton = headerView.findViewById<View>(R.id.image_back) as ImageButton
            backButton.visibility = View.VISIBLE
            textTitle = headerView.findViewById<View>(R.id.tv_common_title) as TextView
            btnImageButtonCall = headerView.findViewById<View>(R.id.image_common_call) as ImageButton
            val activity: Activity = this
            backButton.setOnClickListener(View.OnClickListener {
                // setResult has to come before finish for the caller to receive 10090.
                activity.setResult(10090)
                activity.finish()
                Util.ActivityExit(activity)
            })
        } catch (e: Exception) {
        }
    }

    private fun initView() {
        // as? yields null rather than throwing when the extra is absent or of another type.
        rateCardAllBean = intent.getSerializableExtra("cardData") as? RateCardAllBean
        textTitle?.setText(rateCardAllBean?.agencyName)
        // The call button and the WeChat row are only ever shown here, never hidden, so without a
        // value they keep their layout visibility.
        if (!rateCardAllBean?.serviceTelephone.isNullOrEmpty()) {
            btnImageButtonCall?.setVisibility(View.VISIBLE)
        }
        if (!rateCardAllBean?.weChat.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_rate_we_chat).text =
                "${getString(R.string.rate_customer_wechat_text)}\uFF1A${rateCardAllBean?.weChat}"
            (findViewById<LinearLayout>(R.id.ll_rate_customer_call)).visibility = View.VISIBLE
        }
        // Only this card code gets the side list wired with a layout manager and adapter.
        if (rateCardAllBean?.code == "PACG") {
            (findViewById<RecyclerView>(R.id.rate_recycler_left)).visibility = View.VISIBLE
            rateCardPriceLeftAdapter = RateCardPriceLeftAdapter()
            val config = LinearLayoutManager(this)
            (findViewById<RecyclerView>(R.id.rate_recycler_left)).layoutManager = config
            (findViewById<RecyclerView>(R.id.rate_recycler_left)).adapter = rateCardPriceLeftAdapter
        }
        rateCardPriceAdapter = RateCardPriceAdapter()
        val config = LinearLayoutManager(this)
        (findViewById<RecyclerView>(R.id.rate_recycler_price)).layoutManager = config
        (findViewById<RecyclerView>(R.id.rate_recycler_price)).adapter = rateCardPriceAdapter
        // The spans use fixed indices: bold on characters 0 to 4 and colour on 20 to 23; if the
        // localized string is shorter than 24 characters setSpan throws, the catch below logs it
        // and the activity text is left unset.
        try {
            var tvRateActivity = getString(R.string.rate_text_activity)
            val stringBuilder = SpannableString(tvRateActivity)
            stringBuilder.setSpan(
                StyleSpan(Typeface.BOLD),
                0, 5,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // SPAN_EXCLUSIVE_INCLUSIVE means text inserted right at the end index would take the
            // colour too.
            stringBuilder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.c_DB3A3E)),
                20,
                24,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // Colours the last four characters, e.g. indices 26 to 29 for a 30-character string.
            stringBuilder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.c_DB3A3E)),
                tvRateActivity.length - 4,
                tvRateActivity.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            (findViewById<TextView>(R.id.tv_rate_activity)).text = stringBuilder
        } catch (e: Exception) {
            Log.e("Exception==", e.message.toString())
        }
        (findViewById<RateDashedLineView>(R.id.rate_dash_two)).setVertical(false)
        (findViewById<CustomTextView>(R.id.rate_dash_des_one)).setText(
            getString(R.string.rate_text_flow_step))
        (findViewById<CustomTextView>(R.id.rate_dash_des_one)).setTextSize(14)
        (findViewById<CustomTextView>(R.id.rate_dash_des_one)).setTextColor(R.color.color_black_333333)
        (findViewById<CustomTextView>(R.id.rate_dash_des_one)).setLineSpacingExtra(4)
        // Steps two to five each pick the GBTC text only when agencyName equals that exactly; any
        // other name, including null, gets the alternative text.
        if (rateCardAllBean?.agencyName == "GBTC") {
            (findViewById<CustomTextView>(R.id.rate_dash_des_two)).setText(
                getString(R.string.rate_text_flow_step_two))
        } else {
            (findViewById<CustomTextView>(R.id.rate_dash_des_two)).setText(
                getString(R.string.rate_text_flow_step_tacg_two))
        }

        (findViewById<CustomTextView>(R.id.rate_dash_des_two)).setTextSize(14)
        (findViewById<CustomTextView>(R.id.rate_dash_des_two)).setTextColor(R.color.color_black_333333)
        (findViewById<CustomTextView>(R.id.rate_dash_des_two)).setLineSpacingExtra(4)
        if (rateCardAllBean?.agencyName == "GBTC") {
            (findViewById<CustomTextView>(R.id.rate_dash_des_three)).setText(
                getString(R.string.rate_text_flow_step_three))
        } else {
            (findViewById<CustomTextView>(R.id.rate_dash_des_three)).setText(
                getString(R.string.rate_text_flow_step_tacg_three))
        }

        (findViewById<CustomTextView>(R.id.rate_dash_des_three)).setTextSize(14)
        (findViewById<CustomTextView>(R.id.rate_dash_des_three)).setTextColor(R.color.color_black_333333)
        (findViewById<CustomTextView>(R.id.rate_dash_des_three)).setLineSpacingExtra(4)
        if (rateCardAllBean?.agencyName == "GBTC") {
            (findViewById<CustomTextView>(R.id.rate_dash_des_four)).setText(
                getString(R.string.rate_text_flow_step_four))
        } else {
            (findViewById<CustomTextView>(R.id.rate_dash_des_four)).setText(
                getString(R.string.rate_text_flow_step_tacg_four))
        }

        (findViewById<CustomTextView>(R.id.rate_dash_des_four)).setTextSize(14)
        (findViewById<CustomTextView>(R.id.rate_dash_des_four)).setTextColor(R.color.color_black_333333)
        (findViewById<CustomTextView>(R.id.rate_dash_des_four)).setLineSpacingExtra(4)
        if (rateCardAllBean?.agencyName == "GBTC") {
            (findViewById<CustomTextView>(R.id.rate_dash_des_five)).setText(
                getString(R.string.rate_text_flow_step_five))
        } else {
            (findViewById<CustomTextView>(R.id.rate_dash_des_five)).setText(
                getString(R.string.rate_text_flow_step_tacg_five))
        }

        (findViewById<CustomTextView>(R.id.rate_dash_des_five)).setTextSize(14)
        (findViewById<CustomTextView>(R.id.rate_dash_des_five)).setTextColor(R.color.color_black_333333)
        (findViewById<CustomTextView>(R.id.rate_dash_des_five)).setLineSpacingExtra(4)
    }

    private fun onClickListener() {
        val activity: Activity = this
        findViewById<LinearLayout>(R.id.ll_apply_evaluation).setOnClickListener {
            // Without a login the login screen opens with request 2576, and onActivityResult
            // reopens the apply screen once it succeeds.
            if (!Util.judgeIsLogin(activity)) {
                Util.activitySkipLoginActivity(activity, 2576)
                return@setOnClickListener
            }
            val intent =
                Intent(activity, RateApplyEvaluationActivity::class.java)
            intent.putExtra("cardDataCode", rateCardAllBean?.code)
            intent.putExtra("cardData_customer_phone", rateCardAllBean?.serviceTelephone)
            // ArrayList(...) copies the lists, so the extras hold the prices as of the click;
            // before getData succeeds they are empty.
            intent.putExtra("priceLeftList", ArrayList(priceLeftList))
            intent.putExtra("priceTypeList", ArrayList(priceTypeList))
            startActivity(intent)
        }
       // Runs the same steps as the layout handler above, including the 2576 login detour.
       findViewById<SuperTextView>(R.id.tv_apply_rate).setOnClickListener {
           if (!Util.judgeIsLogin(activity)) {
               Util.activitySkipLoginActivity(activity, 2576)
               return@setOnClickListener
           }
           val intent =
               Intent(activity, RateApplyEvaluationActivity::class.java)
           intent.putExtra("cardDataCode", rateCardAllBean?.code)
           intent.putExtra("cardData_customer_phone", rateCardAllBean?.serviceTelephone)
           intent.putExtra("priceLeftList", ArrayList(priceLeftList))
           intent.putExtra("priceTypeList", ArrayList(priceTypeList))
           startActivity(intent)
       }

        findViewById<LinearLayout>(R.id.ll_rate_look_order).setOnClickListener {
            if (!Util.judgeIsLogin(activity)) {
                // Request 2577 resumes the order list in onActivityResult, which passes only the
                // card code there, not the phone or price lists.
                Util.activitySkipLoginActivity(activity, 2577)
                return@setOnClickListener
            }
            val intent =
                Intent(activity, CcgRateOrderListActivity::class.java)
            intent.putExtra("cardDataCode", rateCardAllBean?.code)
            intent.putExtra("cardData_customer_phone", rateCardAllBean?.serviceTelephone)
            intent.putExtra("priceLeftList", ArrayList(priceLeftList))
            intent.putExtra("priceTypeList", ArrayList(priceTypeList))
            startActivity(intent)
        }
        // call icon
        btnImageButtonCall?.setImageResource(R.mipmap.rate_cusomer_phone)
        btnImageButtonCall?.singleClick(1000) { v ->
            val customerNumber = rateCardAllBean?.serviceTelephone
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:$customerNumber")
            intent.setData(data)
            startActivity(intent)
        }

        findViewById<TextView>(R.id.tv_ccg_rate_address_copy)?.singleClick(1000){
            OrderButtonUtils.onCopyMessageItem(this@RateCardEvaluationActivity, rateCardAllBean?.weChat)
            // The copied toast is shown right after the copy call regardless of what weChat holds.
            ToastUtils.show(R.string.copied_to_clipboard)
        }
    }

    private fun getData() {
        dataMap.clear()
        // A missing card sends an empty code, both inside the signed map and as the second
        // argument.
        val rateCode = rateCardAllBean?.code ?: ""
        dataMap["Code"] = rateCode
        BaseLoadMode.get()
            .loadData(RetrofitFac.iDataTate.rateGetPriceList(
                Util.signMapToJsonObjRateLower(dataMap),
                rateCode
            ), object :
                BaseLoadListener<RateCardPriceListBean> {
                override fun subDis(d: Disposable) {
                    // The subscription is handed to the base activity through addDisposables.
                    addDisposables(d)
                }

                override fun success(data: RateCardPriceListBean?) {
                    // The success and fail paths each dismiss the loading dialog before anything
                    // else.
                    dismissDialogLoad()
                    if (!data?.Description.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.tv_price_title).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_price_title).text =
                            data?.Description
                    }
                    val prices = data?.Prices
                    // All three lists are cleared before refilling so a repeated load does not
                    // accumulate entries.
                    priceList.clear()
                    priceLeftList.clear()
                    priceTypeList.clear()
                    if (!prices.isNullOrEmpty()) {
                        priceList.addAll(prices)
                        // asReversed returns a live view of priceList, so sorting the view
                        // reorders priceList itself; e.g. prices 30, 10, 20 read as 20, 10, 30
                        // through the view, the sort makes the view read 10, 20, 30 and priceList
                        // becomes 30, 20, 10.
                        var reversed = priceList.asReversed()
                        if (reversed.size > 1) {
                            reversed.sortBy { it.price }
                        }
                        // The adapter receives the view, which stays backed by priceList, so a
                        // later clear of priceList shows through it.
                        rateCardPriceAdapter?.setData(reversed)
                        // HashSet.add returns false for a name already seen, so filter keeps only
                        // the first item per name; e.g. A at 10, B at 20, A at 30 gives A at 10
                        // and B at 20, and null names count as one name.
                        val encounteredSet = HashSet<String?>()
                        val leftList : List<RateCardPriceListDetailBean> = reversed.filter {
                            encounteredSet.add(it.name)
                        }
                        priceLeftList.addAll(leftList)
                        rateCardPriceLeftAdapter?.setData(priceLeftList)
                        priceTypeList.addAll(reversed)
                    }
                    // Only an empty, non-null list hides the section; a null Prices leaves it as
                    // it is.
                    if (prices?.size == 0) {
                        findViewById<LinearLayout>(R.id.ll_rate_price_standard).visibility =
                            View.GONE
                    }
                }

                override fun fail(message: String?) {
                    dismissDialogLoad()
                    if (!message.isNullOrEmpty()) {
                        ToastUtils.show(message)
                    } else {
                        // An empty or null server message falls back to the generic load-failure
                        // text.
                        ToastUtils.show(getString(R.string.load_fail))
                    }
                }
            })
    }

    /**
     *  Continues the action that was interrupted by the login screen.
     * */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, or results other than RESULT_OK, do nothing beyond the base call.
        if (requestCode == 2576 && resultCode == RESULT_OK) {
            val intent =
                Intent(this, RateApplyEvaluationActivity::class.java)
            intent.putExtra("cardDataCode", rateCardAllBean?.code)
            intent.putExtra("cardData_customer_phone", rateCardAllBean?.serviceTelephone)
            intent.putExtra("priceLeftList", ArrayList(priceLeftList))
            intent.putExtra("priceTypeList", ArrayList(priceTypeList))
            startActivity(intent)
        } else if (requestCode == 2577 && resultCode == RESULT_OK) {
            val intent =
                Intent(this, CcgRateOrderListActivity::class.java)
            intent.putExtra("cardDataCode", rateCardAllBean?.code)
            startActivity(intent)
        }
    }
}
