/*
 * Shows a margin account's balance and any amount being withdrawn, hosts a list fragment that is
 * filtered by a date range and a business type, and opens the pay, withdraw and help screens.
 * onCreate sets a default date range, moves its start up to a fixed earliest day if needed, writes
 * the range into the header labels and attaches the fragment. onResume reloads the balance each
 * time. The range picker shares its state through isStart, mStartDate/mEndDate and
 * mStartTime/mEndTime, which its callbacks, onClick and initRefreshViewTime all read and write.
 * The balance and account requests decide whether the pay and withdraw buttons are shown.
 */
package com.callavio.card.user.guarantee

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.callavio.card.ADWebViewActivity
import com.callavio.card.BaseActivity
import com.callavio.card.R
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.util.AccountInfoRequest
import com.callavio.card.util.AnimCommon
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.TimeUtils
import com.callavio.card.util.Util
import com.callavio.card.wallet.SelectDialogFragment
import com.callavio.card.wallet.WalletInfoBean

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_guarantee_home.*

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class GuaranteeHomeActivity : BaseActivity(), View.OnClickListener {

    /**
     * Stays false until the first onResume, so that first resume skips autoRefresh; the fragment
     * was only just attached in onCreate. Every later resume refreshes the list.
     */
    private var isCreate = false
    private var walletInfoBean: WalletInfoBean? = null

    private var timePickerView: TimePickerView? = null
    private var timePickerBuilder: TimePickerBuilder? = null
    private var viewStartTime: TextView? = null
    private var viewEndTime: TextView? = null
    private var viewStartTimeLin: View? = null
    private var viewEndTimeLin: View? = null
    private var viewPickerCancel: ImageView? = null
    private var viewPickerFinish: SuperTextView? = null
    /**
     * Parses the header labels back into dates in initTimePick, so it must match the "yyyy-MM-dd"
     * pattern that TimeUtils writes into those labels.
     */
    private var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    private var mStartDate: Date? = null
    private var mEndDate: Date? = null
    private var today = Date()
    /**
     * The strings mirror the header labels and are what setTime sends to the list fragment.
     */
    private var mStartTime = ""
    private var mEndTime = ""
    /**
     * Selects which end of the range the picker edits: true edits the start and false edits the
     * end. onClick toggles it, the picker callbacks and initRefreshViewTime read it, and it is
     * reset to true after each confirmed choice.
     */
    private var isStart = true
    /**
     * The one fragment instance for this activity; the date and type filters reach the list only
     * through its setTime and setBusinessType.
     */
    private val walletHomeListFragment = GuaranteeListFragment.getInstance()
    private var mTime = "全部"

    private var mTypeValue = "全部"
    private var isShowHide = true
    /**
     * Passed as an extra to the pay and withdraw screens. It stays "0" until a response carries a
     * non-null balance, and a later response without a balance does not reset it.
     */
    private var balance = "0"
    override fun getActivitySimpleName(): String {
        return "GuaranteeHomeActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guarantee_home)
        // The withdraw button stays hidden until getWalletInfo, and possibly upDataInfo, decide to
        // show it.
        spWither.visibility = View.GONE

        mEndDate = Date(System.currentTimeMillis())
        mStartDate = TimeUtils.getBeforeDate(mEndDate!!)


        // Builds a fixed earliest allowed day; Calendar months are zero-based and the time of day
        // stays at now. If the default start falls before this day, the start is moved up to it.
        // initTimePick uses the same day as the picker's lower bound.
        val cal: Calendar = Calendar.getInstance()
        cal[Calendar.YEAR] = 2023
        cal[Calendar.MONTH] = 4
        cal[Calendar.DAY_OF_MONTH] = 1
        if (cal.time.compareTo(mStartDate)>0){
            mStartDate =  cal.time
        }


        // The start label comes from mStartDate and the end label from today's date. initTimePick
        // later parses both labels again, so they must stay in the simpleDateFormat pattern.
        mStartTime = TimeUtils.getDateDayStr(mStartDate)
        mEndTime = TimeUtils.getDateString("yyyy-MM-dd")
        tvStarTime.text = mStartTime
        tvEndTime.text = mEndTime
        initView()
        supportFragmentManager.beginTransaction().replace(R.id.contentPanel, walletHomeListFragment)
            .commit()
        // Pay button visibility is decided only here, once per creation; onResume does not check
        // it again.
        getUserKycInfo()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the pay or withdraw screen shows the new
        // balance.
        getWalletInfo()
        if (isCreate) {
            walletHomeListFragment.autoRefresh()
        } else {
            isCreate = true
        }

    }

    /**
     * Called from getWalletInfo only when the balance is positive. It keeps the withdraw button
     * visible only when the account's AliPay field is non-empty and is not the literal text
     * "null"; a null account model hides it. Because getWalletInfo has already shown the button,
     * it can appear briefly before this callback hides it.
     */
    fun upDataInfo() {
        val accountInfoRequest = AccountInfoRequest(this)
        accountInfoRequest.httpRequest("" + Util.getUserIdFromSharedPreferce(this))
        accountInfoRequest.setCallBack { accountInfoModel ->
            if (accountInfoModel != null) {
                if (accountInfoModel.AliPay.isNullOrEmpty() || accountInfoModel.AliPay == "null") {
                    spWither.visibility = View.GONE
                } else {
                    spWither.visibility = View.VISIBLE
                }
            } else {
                spWither.visibility = View.GONE
            }
        }
    }

    /**
     * The pay button is shown only when verifyStatus equals 2. Any other status, or a null account
     * model, hides it.
     */
    private fun getUserKycInfo(){
        val accountInfoRequest = AccountInfoRequest(this)
        accountInfoRequest.httpRequest("" + Util.getUserIdFromSharedPreferce(this))
        accountInfoRequest.setCallBack { accountInfoModel ->
            if (accountInfoModel != null) {
                if (accountInfoModel.verifyStatus == 2){
                    spPay.visibility = View.VISIBLE
                }else{
                    spPay.visibility = View.GONE
                }
            } else {
                spPay.visibility = View.GONE
            }
        }
    }

    private fun initView() {
        // Tapping the date row rebuilds and opens the range picker; tapping the type label opens
        // the business type dialog.
        lyTime.setOnClickListener {
            initTimePick()
        }
        tvType.setOnClickListener {
            initPicker()
        }

        ivFinish.setOnClickListener {
            finish()
        }
        ivQ.setOnClickListener {
            val intent = Intent(this@GuaranteeHomeActivity, ADWebViewActivity::class.java)
            intent.putExtra("clickUrl", HttpUrl.CARD_BAO)
            // AnimCommon.set is called before startActivity to set the transition animation for
            // the web view screen.
            AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left)
            startActivity(intent)
        }
        // Both screens receive the last stored balance string, which is "0" if no balance has
        // arrived yet.
        spPay.setOnClickListener {
            val intent = Intent(this@GuaranteeHomeActivity, GuaranteePayActivity::class.java)
            intent.putExtra("balance",balance)
            startActivity(intent)
        }
        spWither.setOnClickListener {
            val intent = Intent(this@GuaranteeHomeActivity, WitherGuaranteeActivity::class.java)
            intent.putExtra("balance",balance)
            startActivity(intent)
        }

    }
    /**
     * Loads the margin account for the stored user id. A null balance shows 0.00, and the
     * frozen-amount row and its tag appear only for a positive freezeAmount. For example, a
     * balance of "12.5" becomes 12.5 with toFloat, which is greater than 0, so the withdraw button
     * is shown and upDataInfo runs. A null balance leaves the button as it was.
     */
    fun getWalletInfo() {
        BaseLoadMode.get()
            .loadData(RetrofitFac.iData.GetMarginAccountById(Util.getUserIdFromSharedPreferce(this).toString()),
                object : BaseLoadListener<WalletInfoBean?> {
                    override fun success(data: WalletInfoBean?) {
                        if (data?.balance == null) {
                            tvBalance.text = "¥ " + MyInputFilter.decimal("0.00")
                        } else {
                            tvBalance.text = "¥ " + MyInputFilter.decimal(data.balance)
                            balance = data.balance
                        }

                        if (data?.freezeAmount != null && data.freezeAmount > 0) {
                            tvFreezeAmount.visibility = View.VISIBLE
                            lyTagInfo.visibility = View.VISIBLE
                            tvFreezeAmount.text =
                                "¥ " + MyInputFilter.decimal(data.freezeAmount.toString()) + "提取中，若长期未到账，请联系客服"
                        } else {
                            tvFreezeAmount.visibility = View.GONE
                            lyTagInfo.visibility = View.GONE
                        }
                        if (data?.balance != null) {
                            if (data.balance.toFloat() <= 0) {
                                spWither.visibility = View.GONE
                            } else {
                                spWither.visibility = View.VISIBLE
                                upDataInfo()
                            }
                        }
                    }

                    // On failure only the tag row is hidden and the balance shows 0.00; the
                    // frozen-amount text and the stored balance keep their previous values.
                    override fun fail(message: String?) {
                        lyTagInfo.visibility = View.GONE
                        tvBalance.text = "¥ " + MyInputFilter.decimal("0.00")
                    }

                    override fun subDis(d: Disposable?) {}
                })
    }

    /**
     * Builds a new picker every time it opens and re-reads the header labels, so a wheel position
     * that was scrolled but not confirmed on an earlier open is dropped. The picker always opens
     * on the start side.
     */
    private fun initTimePick() {
        timePickerView = null
        timePickerBuilder = null
        isStart = true
        mStartTime = tvStarTime.text.toString()
        mEndTime = tvEndTime.text.toString()
        mStartDate = simpleDateFormat.parse(mStartTime)
        mEndDate = simpleDateFormat.parse(mEndTime)
        val selectedDate = Calendar.getInstance()
        if (isStart) {
            selectedDate.time = mStartDate
        } else {
            val sTime = mEndTime.split("-")
            selectedDate[sTime[0].toInt(), sTime[1].toInt()] = sTime[2].toInt()
        }
        // The selectable range runs from the same fixed earliest day used in onCreate up to the
        // current moment, passed to setRangDate.
        val startDate = Calendar.getInstance()
        startDate[2023, 4] = 1
        if (timePickerView == null) {
            // Runs when the finish button calls returnData. It writes the chosen date into the
            // side being edited, updates the in-picker label and the header label, then sends both
            // strings to the fragment.
            timePickerBuilder =
                TimePickerBuilder(this, OnTimeSelectListener { date, v ->
                    mTime = TimeUtils.getDateStr(date, "yyyy-MM-dd")
                    if (isStart) {
                        mStartDate = date
                        mStartTime = mTime
                        if (viewStartTime != null) {
                            viewStartTime!!.text = mStartTime
                        }
                        tvStarTime.text = mStartTime
                    } else {
                        mEndDate = date
                        mEndTime = mTime
                        if (viewEndTime != null) {
                            viewEndTime!!.text = mEndTime
                        }
                        tvEndTime.text = mEndTime
                    }
                    walletHomeListFragment.setTime(mStartTime,mEndTime)
                    isStart = true
                })
                    .setLayoutRes(R.layout.pickerview_custom_time, CustomListener { v ->
                        viewStartTime = v.findViewById(R.id.view_start_time)
                        viewEndTime = v.findViewById(R.id.view_end_time)
                        viewStartTimeLin = v.findViewById(R.id.view_start_time_lin)
                        viewEndTimeLin = v.findViewById(R.id.view_end_time_lin)
                        if (viewStartTime != null) {

                            viewStartTime!!.setOnClickListener(this)
                        }
                        if (viewEndTime != null) {

                            viewEndTime!!.setOnClickListener(this)
                        }
                        viewPickerCancel = v.findViewById<View>(R.id.view_time_picker_cancel) as ImageView
                        viewPickerFinish =
                            v.findViewById<View>(R.id.view_time_picker_finish) as SuperTextView
                        if (viewPickerCancel != null) {

                            viewPickerCancel!!.setOnClickListener(this)
                        }
                        if (viewPickerFinish != null) {

                            viewPickerFinish!!.setOnClickListener(this)
                        }
                        if (viewStartTime != null) {
                            viewStartTime!!.text = mStartTime
                        }
                        if (viewEndTime != null) {
                            viewEndTime!!.text = mEndTime
                        }
                    })
                    .setTimeSelectChangeListener(OnTimeSelectChangeListener { date ->
                        mTime = TimeUtils.getDateStr(date, "yyyy-MM-dd")
                        // Fires while the wheel scrolls, so the date fields hold the scrolled
                        // value before anything is confirmed. The finish checks in onClick
                        // validate these live values.
                        if (isStart) {
                            mStartTime = mTime
                            mStartDate = date
                            viewStartTime!!.text = mStartTime
                        } else {
                            mEndTime = mTime
                            mEndDate = date
                            viewEndTime!!.text = mEndTime
                        }
                    })
                    .setTitleText("选择时间")
                    .setDate(selectedDate)
                    .setRangDate(startDate, Calendar.getInstance())
            timePickerView = timePickerBuilder!!.build()
        }
        // Shows the picker anchored to lyTime only if it is not already showing.
        if (timePickerView != null) {
            if (!timePickerView!!.isShowing) {
                if (timePickerView != null) {
                    timePickerView!!.show(lyTime)
                }
            }
        }
    }

    /**
     * Handles the picker's custom buttons. A side label acts only when it switches sides. Cancel
     * dismisses without returnData, so the header labels and the fragment filter stay as they
     * were, and the next open reads the labels again.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.view_start_time) {
            if (!isStart) {
                isStart = true
                initRefreshViewTime()
            }
        } else if (v?.id == R.id.view_end_time) {
            if (isStart) {
                isStart = false
                initRefreshViewTime()
            }
        } else if (v?.id == R.id.view_time_picker_cancel) {
            if (timePickerView != null) {
                timePickerView!!.dismiss()
            }
        } else if (v?.id == R.id.view_time_picker_finish) {
            // Finish runs three checks in order: both dates are set, the start is not after the
            // end, and TimeUtils.getTimeMonth6 passes. A failed check shows a toast and returns
            // with the picker still open.
            if (mStartDate == null || mEndDate == null) {
                ToastUtils.showShort("请选择开始和结束时间")
                return
            }
            if (mStartDate!!.after(mEndDate)) {
                ToastUtils.showShort("开始时间不能大于结束时间")
                return
            }
            if (!TimeUtils.getTimeMonth6(mStartDate, mEndDate)) {
                ToastUtils.showShort("最多可查询六个月内的交易")
                return
            }
            if (timePickerView != null) {
                // returnData commits only the side being edited through the select listener. The
                // other side's string was already updated by the change listener, so setTime
                // receives both.
                timePickerView!!.returnData()
            }
            if (timePickerView != null) {
                timePickerView!!.dismiss()
            }
        }
    }

    /**
     * Colours the active side's label and underline with the highlight colour and the other side
     * with the plain colour. It then moves the wheel to the active side's stored date, so
     * scrolling continues from that date.
     */
    private fun initRefreshViewTime() {
        if (isStart) {
            if (viewStartTimeLin != null) {
                viewStartTimeLin!!.setBackgroundColor(Color.parseColor("#2059A1"))
            }
            if (viewStartTime != null) {
                viewStartTime!!.setTextColor(Color.parseColor("#2059A1"))
            }
            if (viewEndTimeLin != null) {
                viewEndTimeLin!!.setBackgroundColor(Color.parseColor("#333333"))
            }
            if (viewEndTime != null) {
                viewEndTime!!.setTextColor(Color.parseColor("#333333"))
            }
            val startDate = Calendar.getInstance()
            startDate.time = mStartDate
            if (timePickerView != null) {
                timePickerView!!.setDate(startDate)
            }
        } else {
            if (viewStartTimeLin != null) {
                viewStartTimeLin!!.setBackgroundColor(Color.parseColor("#333333"))
            }
            if (viewStartTime != null) {
                viewStartTime!!.setTextColor(Color.parseColor("#333333"))
            }
            if (viewEndTimeLin != null) {
                viewEndTimeLin!!.setBackgroundColor(Color.parseColor("#2059A1"))
            }
            if (viewEndTime != null) {
                viewEndTime!!.setTextColor(Color.parseColor("#2059A1"))
            }
            val endDate = Calendar.getInstance()
            endDate.time = mEndDate
            if (timePickerView != null) {
                timePickerView!!.setDate(endDate)
            }
        }
    }

    /**
     * Offers four fixed business types. The chosen position indexes the same list, so the label
     * shown in tvType and the text passed to setBusinessType are always the same entry.
     */
    private fun initPicker() {
        val mList: MutableList<String> = ArrayList()
        mList.add("全部")
        mList.add("缴纳")
        mList.add("扣款")
        mList.add("提现")
        val sexDialogFragment = SelectDialogFragment.newInstance(mList)
        sexDialogFragment.setSexChangeListener { position ->
            tvType.text = mList[position]
            walletHomeListFragment.setBusinessType(mList[position])

        }
        sexDialogFragment.show(supportFragmentManager, "space")
    }

}
