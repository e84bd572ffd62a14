/*
 * Shows the wallet home screen. It loads account info and the balance over the network, and it
 * hosts a list fragment whose date range and transaction type are chosen here. Each onResume calls
 * getWalletInfo. On success, that call stores walletInfoBean, shows or hides the transfer button,
 * and calls getAcctBalance when the wallet is open. The button handlers read walletInfoBean and
 * balance, and they do nothing until the info has loaded. The date range is kept in paired string
 * and Date fields and edited through a custom time picker. Confirmed dates go to the fragment
 * through setTime, and type choices go through setBusinessType.
 */
package com.callavio.card.wallet

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.callavio.card.BaseActivity
import com.callavio.card.R
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.singleClick
import com.callavio.card.util.CustomDialog
import com.callavio.card.util.TimeUtils
import com.callavio.card.util.Util

import io.reactivex.disposables.Disposable

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class WalletHomeActivity : BaseActivity(), View.OnClickListener {
    //当前日期
    private var simpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    private var today: Date = Date()
    private var timePickerView: TimePickerView? = null
    private var timePickerBuilder: TimePickerBuilder? = null
    private var viewStartTime: TextView? = null //开始时间
    private var viewEndTime: TextView? = null //结束时间
    private var viewStartTimeLin: View? = null
    private var viewEndTimeLin: View? = null
    private var viewPickerFinish: SuperTextView? = null //时间选择确定
    private var viewPickerCancel: ImageView? = null
    /**
     * The range is held twice, as yyyy-MM-dd strings for display and for the fragment, and as
     * Dates for validation. Both picker listeners update each pair together.
     */
    private var mStartTime = ""
    private var mEndTime = ""
    private var mStartDate: Date? = null
    private var mEndDate: Date? = null
    /**
     * Tells the picker listeners which end of the range they are editing. Only onClick flips it to
     * false, and it goes back to true when a picker opens or a choice is confirmed.
     */
    private var isStart: Boolean = true //是否开始时间
    /**
     * One fragment instance serves the whole activity, so filter changes are applied to it instead
     * of creating new lists.
     */
    private val walletHomeListFragment = WalletHomeListFragment.getInstance()
    private var mTime = "全部"

    private var walletInfoBean: WalletInfoBean? = null

    private var mTypeValue = "全部"

    override fun getActivitySimpleName(): String {
        return "WalletHomeActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet_home)
        // The default range ends now and starts at TimeUtils.getBeforeDate of now. The start is
        // then raised to the same fixed floor that the picker uses as its earliest selectable
        // date.
        mEndDate = Date(System.currentTimeMillis())
        mStartDate = TimeUtils.getBeforeDate(mEndDate)
        val startDate = Calendar.getInstance()
        startDate.set(2023, 4, 1)
        // If the computed start is earlier than the floor, compareTo returns a positive value and
        // the floor replaces it. A later start is kept.
        if (startDate.time.compareTo(mStartDate) > 0) {
            mStartDate = startDate.time
        }
        mStartTime = TimeUtils.getDateDayStr(mStartDate)
        mEndTime = TimeUtils.getDateString("yyyy-MM-dd")
        val tvStarTime = findViewById<TextView>(R.id.tvStarTime)
        tvStarTime.text = mStartTime
        val tvEndTime = findViewById<TextView>(R.id.tvEndTime)
        tvEndTime.text = mEndTime
        initView()
        // The fragment is placed here, replacing any restored instance, so every later filter
        // change goes through its setTime and setBusinessType methods rather than a new instance.
        supportFragmentManager.beginTransaction().replace(R.id.contentPanel, walletHomeListFragment)
            .commit()
    }

    /**
     * Wallet info and balance are reloaded on every resume, so values changed on the transfer,
     * withdrawal or password screens show up on return.
     */
    override fun onResume() {
        super.onResume()
        getWalletInfo()
        // The first resume comes right after onCreate has added the fragment, so it only sets the
        // flag. Later resumes ask the fragment to refresh its list.
        if (isCreate) {
            walletHomeListFragment.autoRefresh()
        } else {
            isCreate = true
        }
    }

    private var isCreate = false

    private fun initView() {
        val titleBar = findViewById<TitleBar>(R.id.titleBar)
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
                Util.ActivityExit(this@WalletHomeActivity)
            }

            override fun onTitleClick(v: View?) {
            }

            // Opens the password screen with a from marker of YesPassword when hasPassWord is "1"
            // and NoPassword otherwise. Without loaded info it does nothing.
            override fun onRightClick(v: View?) {
                if (walletInfoBean == null) return
                val intent =
                    Intent(this@WalletHomeActivity, ChangePasswordActivity::class.java)
                intent.putExtra("areaCode", walletInfoBean?.areaCode)
                intent.putExtra("mobile", walletInfoBean?.mobile)
                if (walletInfoBean?.hasPassWord == "1") {
                    intent.putExtra("from", "YesPassword")
                    startActivity(intent)
                } else {
                    intent.putExtra("from", "NoPassword")
                    startActivity(intent)
                }
            }
        })

        val lyTime = findViewById<LinearLayout>(R.id.lyTime)
        lyTime.setOnClickListener {
            initTimePick()
        }

        val tvType = findViewById<TextView>(R.id.tvType)
        tvType.setOnClickListener {
            initPicker()
        }

        // A transfer needs a set password and a balance above zero. The balance is compared as a
        // BigDecimal, so "0.00" also counts as zero.
        findViewById<SuperTextView>(R.id.tvToTransfer).singleClick({
            if (walletInfoBean == null) return@singleClick
            if (walletInfoBean?.hasPassWord == "1") {
                if (BigDecimal(balance).compareTo(BigDecimal("0")) > 0) {
                    val intent =
                        Intent(this@WalletHomeActivity, WalletTransferActivity::class.java)
                    intent.putExtra("balance",balance)
                    intent.putExtra("areaCode", walletInfoBean?.areaCode)
                    intent.putExtra("mobile", walletInfoBean?.mobile)
                    startActivity(intent)
                } else {
                    ToastUtils.showShort("当前余额为0，暂不可转账")
                }
            } else {
                // A new dialog builder is made on each click. Confirming it opens the password
                // screen in NoPassword mode, the same path the title bar uses when no password is
                // set.
                val dialog: CustomDialog.Builder by lazy { CustomDialog.Builder(this@WalletHomeActivity) }
                dialog.setTitle(resources.getString(R.string.prompt))
                dialog.setMessage("暂未设置电子账户密码，是否现在设置")
                dialog.setPositiveButton(resources.getString(R.string.confirm)) {
                        dialog, _ ->
                    dialog.dismiss()
                    val intent =
                        Intent(this@WalletHomeActivity, ChangePasswordActivity::class.java)
                    intent.putExtra("areaCode", walletInfoBean?.areaCode)
                    intent.putExtra("mobile", walletInfoBean?.mobile)
                    intent.putExtra("from", "NoPassword")
                    startActivity(intent)
                }
                dialog.setNegativeButton(resources.getString(R.string.cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
                dialog.create().show()
            }
        })

        findViewById<SuperTextView>(R.id.tvToWallet).singleClick({
            if (walletInfoBean == null) return@singleClick
            val intent =
                Intent(this@WalletHomeActivity, WalletWithdrawalActivity::class.java)
            intent.putExtra("BankName", walletInfoBean?.bankName)
            intent.putExtra("BankNo", walletInfoBean?.bankNo)
            intent.putExtra("balance", balance)
            startActivity(intent)
        })

        findViewById<ImageView>(R.id.ivCardBank).singleClick({
            if (walletInfoBean == null) return@singleClick
            val intent =
                Intent(this@WalletHomeActivity, BankListActivity::class.java)
            intent.putExtra("BankName", walletInfoBean?.bankName)
            intent.putExtra("BankNo", walletInfoBean?.bankNo)
            intent.putExtra("Name", walletInfoBean?.name)
            intent.putExtra("Bank_acct_type", walletInfoBean?.bank_acct_type)
            startActivity(intent)
        })

        // isShowHide being true means the amount is currently masked. A click while masked shows
        // the balance and the open-eye icon, then flips the flag.
        findViewById<ImageView>(R.id.tvShowHide).setOnClickListener {
            if (isShowHide) {
                findViewById<TextView>(R.id.tvBusinessAmountb).text = "¥ $balance"
                findViewById<ImageView>(R.id.tvShowHide).setImageResource(R.mipmap.ic_bank_eye)
            } else {
                findViewById<TextView>(R.id.tvBusinessAmountb).text = "****"
                findViewById<ImageView>(R.id.tvShowHide).setImageResource(R.mipmap.ic_bank_eye_un)
            }
            isShowHide = !isShowHide
        }
        // The amount starts masked, which matches the initial isShowHide value of true.
        findViewById<TextView>(R.id.tvBusinessAmountb).text = "****"
    }

    /**
     * Starts as true so the first tap reveals the amount.
     */
    private var isShowHide = true

    /**
     * Held as a string and parsed by BigDecimal in the transfer check, so it must stay numeric.
     * Its default of "0" keeps that check valid before any balance has loaded.
     */
    private var balance: String = "0"
    /**
     * Called only from getWalletInfo's success when openWallet is "1". If the wallet is not open,
     * balance stays at its last value.
     */
    fun getAcctBalance() {
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.getAcctBalance(
                Util.getUserInfo(this).Token,
                Util.getUserIdFromSharedPreferce(this).toString()
            ), object : BaseLoadListener<WalletHomeBean> {
                override fun subDis(d: Disposable?) {
                }

                override fun success(t: WalletHomeBean?) {
                    // A null response or balance falls back to "0", keeping the BigDecimal parse in
                    // the transfer check valid.
                    balance = t?.balance?.toString() ?: "0"
                    // Keeps the current mask state. A revealed amount is reformatted through
                    // MyInputFilter.decimal.
                    if (isShowHide) {
                        findViewById<TextView>(R.id.tvBusinessAmountb).text = "****"
                    } else {
                        findViewById<TextView>(R.id.tvBusinessAmountb).text =
                            "¥ ${MyInputFilter.decimal(balance)}"
                    }
                }

                override fun fail(erroMsg: String?) {
                    ToastUtils.showShort(erroMsg)
                }
            })
    }

    /**
     * 获取电子账户基本信息
     */
    fun getWalletInfo() {
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.getWalletInfo(
                Util.getUserIdFromSharedPreferce(this).toString(),
                Util.getUserInfo(this).Token
            ), object : BaseLoadListener<WalletInfoBean> {
                override fun subDis(d: Disposable?) {
                }

                override fun success(t: WalletInfoBean?) {
                    walletInfoBean = t
                    // Balance is fetched only after the info says the wallet is open, so the two
                    // requests always run in sequence.
                    if (t?.openWallet == "1") {
                        getAcctBalance()
                    }
                    if (t?.openTransfer == "1") {
                        findViewById<SuperTextView>(R.id.tvToTransfer).visibility = View.VISIBLE
                    } else {
                        findViewById<SuperTextView>(R.id.tvToTransfer).visibility = View.GONE
                    }
                }

                override fun fail(erroMsg: String?) {
                    ToastUtils.showShort(erroMsg)
                }
            })
    }

    /**
     * The picker is rebuilt on every open, so it always starts from the current mStartDate and
     * current range.
     */
    private fun initTimePick() {
        timePickerView = null
        timePickerBuilder = null
        // Each opening starts on the start-date tab. onClick switches to the end tab later.
        isStart = true
        val selectDate = Calendar.getInstance()
        if (isStart) {
            selectDate.time = mStartDate
        } else {
            val strs: List<String> = mEndTime.split("-")
            selectDate.set(strs[0].toInt(), strs[1].toInt(), strs[2].toInt())
        }
        val startDate = Calendar.getInstance()
        // The selectable range runs from the same floor used in onCreate up to the current moment.
        startDate.set(2023, 4, 1)
        val endDate = Calendar.getInstance()

        if (timePickerView == null) {
            // This callback runs when onClick calls returnData. It stores the wheel's date in
            // whichever end isStart points to and mirrors it to both the picker header and the
            // screen. It then sends both ends to the fragment.
            timePickerBuilder = TimePickerBuilder(
                this
            ) { date, v ->
                //回调
                mTime = TimeUtils.getDateStr(date, "yyyy-MM-dd")
                if (isStart) {
                    mStartDate = date
                    mStartTime = mTime
                    viewStartTime?.text = mStartTime
                    val tvStarTime = findViewById<TextView>(R.id.tvStarTime)
                    tvStarTime.text = mStartTime
                } else {
                    mEndDate = date
                    mEndTime = mTime
                    viewEndTime?.text = mEndTime
                    val tvEndTime = findViewById<TextView>(R.id.tvEndTime)
                    tvEndTime.text = mEndTime
                }
                walletHomeListFragment.setTime(mStartTime,mEndTime)
                // Resets the flag so the next open starts on the start tab.
                isStart = true
            }
                .setLayoutRes(
                    R.layout.pickerview_custom_time
                ) { v: View ->
                    viewStartTime = v.findViewById(R.id.view_start_time)
                    viewEndTime = v.findViewById(R.id.view_end_time)
                    viewStartTimeLin = v.findViewById(R.id.view_start_time_lin)
                    viewEndTimeLin = v.findViewById(R.id.view_end_time_lin)
                    viewStartTime?.setOnClickListener(this)
                    viewEndTime?.setOnClickListener(this)
                    viewPickerCancel = v.findViewById(R.id.view_time_picker_cancel)
                    viewPickerFinish = v.findViewById(R.id.view_time_picker_finish)
                    viewPickerCancel?.setOnClickListener(this)
                    viewPickerFinish?.setOnClickListener(this)
                    viewStartTime?.text = mStartTime
                    viewEndTime?.text = mEndTime
                }.setTimeSelectChangeListener { date ->
                    mTime = TimeUtils.getDateStr(date, "yyyy-MM-dd")
                    if (isStart) {
                        mStartTime = mTime
                        mStartDate = date
                        viewStartTime!!.text = mStartTime
                    } else {
                        mEndTime = mTime
                        mEndDate = date
                        viewEndTime!!.text = mEndTime
                    }
                }
                .setTitleText("选择时间")
                .setDate(selectDate)
                .setRangDate(startDate, endDate)
            timePickerView = timePickerBuilder?.build()
        }
        timePickerView?.let {
            if (!it.isShowing) {
                it.show(findViewById<LinearLayout>(R.id.lyTime))
            }
        }
    }

    /**
     * Tab clicks only re-style the tabs when the active end actually changes.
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
            timePickerView?.dismiss()
        } else if (v?.id == R.id.view_time_picker_finish) {
            val startDate = mStartDate
            val endDate = mEndDate
            // The confirm button first rejects a start after the end. It then rejects any range
            // that TimeUtils.getTimeMonth6 refuses. Only a range that passes both checks is
            // returned to the builder's callback and closes the picker.
            if (startDate != null && endDate != null) {
                if (startDate.after(endDate)) {
                    ToastUtils.showShort("开始时间不能大于结束时间")
                    return
                }
                if (!TimeUtils.getTimeMonth6(mStartDate, mEndDate)) {
                    ToastUtils.showShort("最多可查询六个月内的交易")
                    return
                }
                // returnData must come before dismiss so the selection callback can apply the date
                // and notify the fragment.
                timePickerView?.returnData()
                timePickerView?.dismiss()
            } else {
                ToastUtils.showShort("请选择开始和结束时间")
            }
        }
    }

    /**
     * Highlights the active tab's text and underline, greys the other tab, and moves the wheel to
     * that end's stored date. This keeps scrolling tied to the tab being edited.
     */
    private fun initRefreshViewTime() {
        if (isStart) {
            viewStartTimeLin?.setBackgroundColor(Color.parseColor("#2059A1"))
            viewStartTime?.setTextColor(Color.parseColor("#2059A1"))
            viewEndTimeLin?.setBackgroundColor(Color.parseColor("#333333"))
            viewEndTime?.setTextColor(Color.parseColor("#333333"))
            val selectDate = Calendar.getInstance()
            selectDate.setTime(mStartDate)
            timePickerView?.setDate(selectDate)
        } else {
            viewStartTimeLin?.setBackgroundColor(Color.parseColor("#333333"))
            viewStartTime?.setTextColor(Color.parseColor("#333333"))
            viewEndTimeLin?.setBackgroundColor(Color.parseColor("#2059A1"))
            viewEndTime?.setTextColor(Color.parseColor("#2059A1"))
            val selectDate = Calendar.getInstance()
            selectDate.setTime(mEndDate)
            timePickerView?.setDate(selectDate)
        }
    }

    /**
     * 支付账户类型（流水类型）
     */
    private fun initPicker() {
        var mTypeList: MutableList<String> = ArrayList()
        mTypeList.add("全部")
        mTypeList.add("划付")
        mTypeList.add("支付")
        mTypeList.add("退款")
        mTypeList.add("转入")
        mTypeList.add("转出")
        mTypeList.add("提现")
        val mDialog = SelectDialogFragment.newInstance(mTypeList)
        // The chosen position indexes the same list that was passed to the dialog, so the label
        // and the filter value always match.
        mDialog.setSexChangeListener(SelectDialogFragment.ChooseListener { position ->
            findViewById<TextView>(R.id.tvType).text = mTypeList.get(position)
            walletHomeListFragment.setBusinessType(mTypeList.get(position))
        })
        mDialog.show(supportFragmentManager, "space")
    }
}
