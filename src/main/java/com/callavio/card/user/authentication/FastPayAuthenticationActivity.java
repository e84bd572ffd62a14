/*
 * Collects a name, phone number and ID number and submits them to create a fast-pay authentication
 * record, then moves on to bank-card binding. Pressing the add button runs three checks in the
 * order name, phone, ID and stops at the first empty field with a toast. Only when all three pass
 * does goAu send the request. On success an AuEvents event is posted, FastPayBindBankCardActivity
 * opens and this screen finishes; on failure the server message is toasted and the form stays
 * open.
 */
package com.callavio.card.user.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.order.pay.AuEvents;
import com.callavio.card.user.bank.FastPayBindBankCardActivity;
import com.callavio.card.util.Util;
import com.callavio.card.wallet.WalletInfoBean;
import com.netease.nim.uikit.common.util.string.StringUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class FastPayAuthenticationActivity extends BaseActivity {
    private TextView addNew;
    private EditText etConsignee;
    private EditText etId;
    private EditText et_phone;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        init();
    }

    private void init()
    {
        et_phone=findViewById(R.id.et_phone);
        TitleBar titleBar = findViewById(com.customer.R.id.titleBar);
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
        etId = findViewById(R.id.etId);
        etConsignee = findViewById(R.id.et_consignee);
        addNew = findViewById(R.id.addNew);
        addNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validName(etConsignee.getText().toString())) {
                    // The checks are nested, so only one toast appears per press; for example,
                    // with name and phone both empty only the name prompt is shown.
                    if (validatePhone(et_phone.getText().toString())) {
                        if (validateCode(etId.getText().toString())) {
                            goAu();
                        }
                    }
                }
            }
        });
    }
    private void goAu() {
        // The same map is passed both to Util.signMapToJsonObj and, unchanged, as the second
        // argument of Create; the key names must match what that call expects.
        Map<String, Object> params = new HashMap<>();
        params.put("MemberId", Util.getUserIdFromSharedPreferce(this));
        params.put("UserName", etConsignee.getText().toString());
        params.put("CardNo", etId.getText().toString());
        params.put("Telphone", et_phone.getText().toString());
        BaseLoadMode.Companion.get().loadData( RetrofitFac.INSTANCE.getIData().Create(Util.signMapToJsonObj(params), params), new BaseLoadListener<WalletInfoBean>() {
            @Override
            public void subDis(Disposable d) {
            }
            @Override
            public void success(WalletInfoBean object) {
                // The event is posted before the next screen starts, so subscribers hear of the
                // new record first.
                EventBus.getDefault().post(new AuEvents());

                Intent intent=new Intent(FastPayAuthenticationActivity.this,FastPayBindBankCardActivity.class);
                startActivity(intent);
                // Finishing removes this form from the back stack, so back from the bank-card
                // screen does not return to it.
                finish();
            }
            @Override
            public void fail(String err) {
                // The form is left as typed so the user can correct it and press again.
                ToastUtils.show(err);
            }
        });

    }

    /**
     * Only emptiness is checked as StringUtil.isEmpty defines it; there is no format or length
     * check on the number, and the same holds for the ID and name checks below.
     */
    private boolean validatePhone(String phone) {
        if (StringUtil.isEmpty(phone)) {
            ToastUtils.show(getResources().getString(R.string.activity_add_address_phone_empty));
            return false;
        }
        return true;
    }
    private boolean validateCode(String code) {
        if (StringUtil.isEmpty(code)) {
            ToastUtils.show(getResources().getString(R.string.activity_add_id));
            return false;
        }
        return true;
    }
    private boolean validName(String name) {
        if (StringUtil.isEmpty(name)) {
            ToastUtils.show(getResources().getString(R.string.please_enter_buy_name));
            return false;
        }
        return true;
    }

    @Override
    public String getActivitySimpleName() {
        return "FastPayAuthenticationActivity";
    }
}
