/*
 * Collects bank card details and binds the card in two server steps. The code button validates the
 * form and calls requestBindCode; on success that call stores the returned AdapayId and starts the
 * button countdown. The addNew button then validates again and calls bindCard, which sends that
 * AdapayId with the typed SMS code to confirm. The OrderByRuleaaa label, changed only through the
 * card type dialog, decides whether the expiry and CVC rows are shown, checked and sent. The
 * expiry comes from a month-year picker that writes MM/YY into tv_validity, and each failed check
 * shows a toast and stops the chain.
 */
package com.callavio.card.user.bank;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.util.Util;
import com.callavio.card.view.TimeButton;
import com.callavio.card.wallet.WalletInfoBean;
import com.netease.nim.uikit.common.util.string.StringUtil;

import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class FastPayBindBankCardActivity extends BaseActivity {

    /**
     * Card type label. It starts as the debit card label, so the expiry and CVC rows start hidden
     * and debit rules apply until the dialog confirms another choice. Any confirmed value other
     * than the debit label is stored as the credit card label.
     */
    public String OrderByRuleaaa = "借记卡";
    private EditText et_phone;
    private TextView et_cvc;
    private EditText et_code;
    private LinearLayout lyCardType;
    private CardTypeDialog tcgDialog;
    private EditText etId; //银行卡号--填充
    private TextView tvCardType;
    private TimePickerView pvTime;
    private TextView tv_validity;
    //有效期
    private CustomDateDialog dialog;
    private LinearLayout llBank;
    private LinearLayout ll_date;
    private TimeButton btn_get_identity_code;
    private TextView addNew;
    /**
     * Stays empty until requestBindCode succeeds. bindCard sends it as it is, so confirming before
     * a code request sends an empty id.
     */
    public String AdapayId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank);
        init();
    }

    /**
     * 初始化...
     */
    private void init() {
        et_phone = (EditText) findViewById(R.id.et_phone);

        et_code = (EditText) findViewById(R.id.et_code);
        lyCardType = (LinearLayout) findViewById(R.id.lyCardType);
        tvCardType = (TextView) findViewById(R.id.tvCardType);
        tv_validity = (TextView) findViewById(R.id.tv_validity);
        et_cvc = (TextView) findViewById(R.id.et_cvc);
        llBank = findViewById(R.id.llBank);
        ll_date = findViewById(R.id.ll_date);
        tv_validity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initLunarPicker();
            }
        });
        llBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initLunarPicker();
            }
        });
        // Hidden here to match the default debit label. The card type dialog shows or hides both
        // rows again.
        ll_date.setVisibility(View.GONE);
        llBank.setVisibility(View.GONE);
        btn_get_identity_code = (TimeButton) findViewById(R.id.btn_get_identity_code);
        btn_get_identity_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The debit path checks card type, card number and phone. The credit path also
                // needs expiry and CVC before the code request, because requestBindCode sends both
                // for credit cards.
                if (OrderByRuleaaa.equals("借记卡")) {
                    if (validName(tvCardType.getText().toString())) {
                        if (validateCode(etId.getText().toString())) {
                            if (validatePhone(et_phone.getText().toString())) {
                                requestBindCode();
                            }
                        }
                    }
                } else {
                    if (validName(tvCardType.getText().toString())) {
                        if (validateCode(etId.getText().toString())) {
                            if (validVa(tv_validity.getText().toString())) {
                                if (validateEVC(et_cvc.getText().toString())) {
                                    if (validatePhone(et_phone.getText().toString())) {
                                        requestBindCode();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

        // Looked up after the button listeners that read it are set, which works because those
        // listeners run only on later clicks.
        etId = (EditText) findViewById(R.id.etId);

        lyCardType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new dialog is built on every tap and is handed the current label.
                tcgDialog = new CardTypeDialog().getInstance(OrderByRuleaaa);
                tcgDialog.show(getSupportFragmentManager(), "CardTypeDialog");
                tcgDialog.setOnClickChooseBtnListener(new CardTypeDialog.OnClickChooseBtnListener() {
                    @Override
                    public void onClickConfirm(String deviceStyle) {
                        tvCardType.setText(deviceStyle);

                        // Only the exact debit label counts as debit; every other choice switches
                        // to credit and shows the extra rows.
                        if (deviceStyle.equals("借记卡")) {
                            OrderByRuleaaa = "借记卡";
                            ll_date.setVisibility(View.GONE);
                            llBank.setVisibility(View.GONE);
                        } else {
                            OrderByRuleaaa = "信用卡";
                            ll_date.setVisibility(View.VISIBLE);
                            llBank.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onClickCancel() {

                    }
                });
            }
        });


        TitleBar titleBar = (TitleBar) findViewById(com.customer.R.id.titleBar);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });

        addNew = (TextView) findViewById(R.id.addNew);
        addNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the same fields as the code request but in another order. With several
                // empty fields, the first toast can differ between the two buttons.
                if (OrderByRuleaaa.equals("借记卡")) {
                    if (validName(tvCardType.getText().toString())) {
                        if (validatePhone(et_phone.getText().toString())) {
                            if (validateCode(etId.getText().toString())) {
                                bindCard();
                            }
                        }
                    }
                } else {
                    if (validName(tvCardType.getText().toString())) {
                        if (validateEVC(et_cvc.getText().toString())) {
                            if (validVa(tv_validity.getText().toString())) {
                                if (validatePhone(et_phone.getText().toString())) {
                                    if (validateCode(etId.getText().toString())) {
                                        bindCard();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

    }
    private void bindCard(){
        // Only the SMS code is checked here. The card fields were sent with the code request and
        // are not sent again.
        if (validaCode(et_code.getText().toString())) {
            Map<String, Object> map = new HashMap<>();
            map.put("MemberId", Util.getUserIdFromSharedPreferce(this));
            map.put("AdapayId", AdapayId);
            map.put("SmsCode", et_code.getText().toString());
            BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().BankCardBindConfirm(Util.signMapToJsonObj(map), map),
                    new BaseLoadListener<WalletInfoBean>() {
                        @Override
                        public void success(WalletInfoBean data) {
                            // On success, posts BankEvents, then opens a fresh instance of this
                            // screen and closes the current one.
                            EventBus.getDefault().post(new BankEvents());
                            Intent jump = new Intent(FastPayBindBankCardActivity.this, FastPayBindBankCardActivity.class);
                            startActivity(jump);
                            finish();
                        }

                        @Override
                        public void subDis(Disposable d) {

                        }

                        @Override
                        public void fail(String err) {
                            // Shows the error text as given and leaves the form filled, so the
                            // user can retry.
                            ToastUtils.show(err);
                        }
                    });
        }
    }

    private void initLunarPicker() {
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        // For current year Y and month M, the range runs from day 1 of M in Y-20 to day 1 of M in
        // Y+30. The default selection is day 1 of the current month.
        calendar.set(calendar.get(Calendar.YEAR) - 20, calendar.get(Calendar.MONTH), 1);
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR) + 30, endDate.get(Calendar.MONTH), 1);
        // Formats the month and a two-digit year. For example, March 2027 gives month 3, which is
        // padded to "03", and "2027".substring(2, 4) is "27", so the result is "03/27". Month 11
        // needs no padding and gives "11/27".
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(date);
            int getYear = calendar1.get(Calendar.YEAR);
            int getMonth = calendar1.get(Calendar.MONTH) + 1;
            if (getMonth <= 9) {
                tv_validity.setText("0" + getMonth + "/" + (getYear + "").substring(2, 4));
            } else {
                tv_validity.setText(getMonth + "/" + (getYear + "").substring(2, 4));
            }
        }).setCancelText("取消")
                .setType(new boolean[]{true, true, false, false, false, false})//显示哪一项
                .setLayoutRes(R.layout.pickerview_time_bank, new CustomListener() {

                    @Override
                    public void customLayout(View v) {

                        // The custom layout supplies its own buttons, so they are wired here.
                        // Submit dismisses the picker and then calls returnData, which fires the
                        // selection callback above.
                        View btnCancel = v.findViewById(R.id.btnCancel);
                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvTime.dismiss();
                            }
                        });
                        View btnSubmit = v.findViewById(R.id.btnSubmit);
                        btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvTime.dismiss();
                                pvTime.returnData();
                            }
                        });
                    }
                })
                .setDate(selectedDate)//默认选中日期
                .setRangDate(calendar, endDate)
                .build();
        // The picker is rebuilt on every tap and is shown only when the newly built one is not
        // already showing.
        if (pvTime != null && !pvTime.isShowing()) {
            pvTime.show(tv_validity);
        }
    }

    /**********************************事务处理****************************************/

    /**
     * 获取验证码
     */
    private void requestBindCode() {
        Map<String, Object> map = new HashMap<>();
        map.put("MemberId", Util.getUserIdFromSharedPreferce(this));
        map.put("CardNo", etId.getText().toString());
        map.put("Telphone", et_phone.getText().toString());
        // Debit sends BankCardType 1 with no expiry or CVC. Otherwise it sends 2 with the CVC and
        // the expiry stripped of its slash, so "03/27" becomes "0327"; text without a slash is
        // sent unchanged.
        if (OrderByRuleaaa.equals("借记卡")) {
            map.put("BankCardType", 1);
        } else {
            map.put("VipCode", et_cvc.getText().toString());
            if (tv_validity.getText().toString().contains("/")) {
                map.put("Expiration", tv_validity.getText().toString().replace("/", ""));
            } else {
                map.put("Expiration", tv_validity.getText().toString());
            }
            map.put("BankCardType", 2);
        }
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().BankCardBind(Util.signMapToJsonObj(map), map),
                new BaseLoadListener<WalletInfoBean>() {
                    @Override
                    public void success(WalletInfoBean data) {
                        // Starts the resend countdown. The label becomes the button's time divided
                        // by 1000, and the button is disabled so it cannot be tapped while the
                        // countdown runs.
                        btn_get_identity_code.initTimer();
                        btn_get_identity_code.setText(btn_get_identity_code.time / 1000 + "");
                        btn_get_identity_code.setEnabled(false);
                        btn_get_identity_code.t.schedule(btn_get_identity_code.tt, 0, 1000);
                        // Kept for bindCard, which needs this id to confirm the binding.
                        AdapayId = data.getAdapayId();
                    }

                    @Override
                    public void subDis(Disposable d) {

                    }

                    @Override
                    public void fail(String err) {
                        ToastUtils.show(err);
                    }
                });
    }

    /**********************************验证****************************************/

    private boolean validatePhone(String mPhone) {

        if (StringUtil.isEmpty(mPhone)) {
            ToastUtils.show(getResources().getString(R.string.activity_add_address_phone_empty));
            return false;
        }

        // Accepts exactly 11 digits, starting with 1 and with a second digit from 3 to 9.
        // "13812345678" passes, while "12812345678" and any 10-digit number fail.
        if (!mPhone.matches("^(1[3-9])\\d{9}$")) {
            ToastUtils.show(getResources().getString(R.string.activity_add_address_phone_));
            return false;
        }

        return true;
    }

    /**
     * Only checks that the SMS code is non-empty; there is no length or digit check.
     */
    private boolean validaCode(String mPwd) {

        if (StringUtil.isEmpty(mPwd)) {
            ToastUtils.show(getResources().getString(R.string.register_place_ver_code));
            return false;
        }

        return true;
    }

    /**
     * This check and the three after it only test for an empty string, each with its own toast.
     */
    private boolean validateEVC(String mPhone) {

        if (StringUtil.isEmpty(mPhone)) {
            ToastUtils.show("请输入卡片背面CVC号码");
            return false;
        }

        return true;
    }

    private boolean validateCode(String mPhone) {

        if (StringUtil.isEmpty(mPhone)) {
            ToastUtils.show("请输入卡号");
            return false;
        }


        return true;
    }

    private boolean validName(String mPhone) {

        if (StringUtil.isEmpty(mPhone)) {
            ToastUtils.show("请选择卡片类型");
            return false;
        }

        return true;
    }

    private boolean validVa(String mPhone) {

        if (StringUtil.isEmpty(mPhone)) {
            ToastUtils.show("请选择有效期");
            return false;
        }

        return true;
    }

    /**
     * Returns a fixed name instead of reading the class name at runtime.
     */
    @Override
    public String getActivitySimpleName() {
        return  "FastPayBindBankCardActivity" ;
    }
}
