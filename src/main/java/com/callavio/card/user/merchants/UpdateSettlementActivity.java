/*
 * Lets a seller re-apply for settlement. Once the server reports zero days left, ticking the
 * agreement checkbox makes the button open GuaranteePayActivity; otherwise the screen shows the
 * remaining days and both controls do nothing. onCreate registers with EventBus and builds the
 * header, then init binds the views and calls getPayHow, which sets a disabled look and then
 * rebuilds the controls from the GetSellerOffDay reply. Each onResume refreshes account info and
 * may restart the screen. The "update" and "updateerr" events restart or close it.
 */
package com.callavio.card.user.merchants;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.callavio.card.R;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.kt.base.BaseActivity;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.user.guarantee.GuaranteePayActivity;
import com.callavio.card.user.model.SellBean;
import com.callavio.card.util.AccountInfoRequest;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.Util;

import io.reactivex.disposables.Disposable;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class UpdateSettlementActivity extends BaseActivity {

    private Button btnAliPay;
    private TextView account_manage_title;
    private CheckBox relative_rule_check_box;
    private TextView fanxiqian, ruzhu;
    /**
     * Only read by update; while it holds its initial -1, update restarts this screen rather than
     * just returning a result.
     */
    private int payType = -1;
    /**
     * Tracks the checkbox while the server allows applying: its click listener flips this flag and
     * sets the checkbox and the button style from it.
     */
    private Boolean isSelected = false;
    private UserInfo userInfo;

    private TextView accountaaaa;
    private String Amount = "";
    private TextView tvTag;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_settlement;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering lets the @Subscriber methods below receive "update" and "updateerr" events;
        // onDestroy undoes it so a finished screen stops receiving them.
        EventBus.getDefault().register(this);
        changeHeader();
        init();
    }

    private void changeHeader() {
        // Any failure finding or casting the header views is logged through Util.showLog and goes
        // no further, so onCreate still continues to init.
        try {
            View headerVeiw = findViewById(R.id.header_item);
            headerVeiw.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
            headerVeiw.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
            ImageButton btn_left = (ImageButton) headerVeiw
                    .findViewById(R.id.image_back);
            btn_left.setVisibility(View.VISIBLE);
            TextView myHeaderTitleLabel = ((TextView) headerVeiw
                    .findViewById(R.id.head_title));
            myHeaderTitleLabel.setText(getResources().getString(R.string.strings_settlement_apply));
            btn_left.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The back arrow finishes the screen and then runs Util.ActivityExit on it.
                    finish();
                    Util.ActivityExit(UpdateSettlementActivity.this);
                }
            });

        } catch (Exception e) {
            Util.showLog(UpdateSettlementActivity.class, "changeHeader", e);
        }
    }

    @Override
    public void init() {
        btnAliPay = findViewById(R.id.btn_aliPay);
        account_manage_title = findViewById(R.id.account_manage_title);
        relative_rule_check_box = findViewById(R.id.relative_rule_check_box);
        accountaaaa = findViewById(R.id.account);
        ruzhu = findViewById(R.id.ruzhu);
        tvTag = findViewById(R.id.tv_tag);
        fanxiqian = findViewById(R.id.fanxiqian);
        getPayHow();
    }

    /**
     * Until the server replies, the checkbox ignores clicks and is unchecked, and the button looks
     * disabled and has no click listener; the reply then sets the real listeners.
     */
    private void getPayHow() {
        relative_rule_check_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        relative_rule_check_box.setChecked(false);
        btnAliPay.setBackgroundResource(R.drawable.group_backe_eee);
        btnAliPay.setTextColor(getResources().getColor(R.color.color_f0f0f0));

        // Both links open RegistrationProtocolActivity with "webUrl" and "activityTitle" extras;
        // only the URL source and the title differ.
        ruzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UpdateSettlementActivity.this, RegistrationProtocolActivity.class);
                intent.putExtra("webUrl", Util.getNewestDetailUrlWithLag(UpdateSettlementActivity.this, HttpUrl.SERVI));
                intent.putExtra("activityTitle", getResources().getString(R.string.register_card_user_re));
                startActivity(intent);
            }
        });
        fanxiqian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UpdateSettlementActivity.this, RegistrationProtocolActivity.class);
                intent.putExtra("webUrl", Util.getUserPolicy(UpdateSettlementActivity.this, HttpUrl.WEB_USER_NO_MONEY, "1"));
                intent.putExtra("activityTitle", getResources().getString(R.string.register_card_money_laundering));
                startActivity(intent);
            }
        });

        // The user id from shared preferences selects whose waiting period is fetched; subDis
        // hands the subscription to addDisposables.
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetSellerOffDay(Util.getUserIdFromSharedPreferce(this)), new BaseLoadListener<SellBean>() {
            @Override
            public void success(SellBean sellBean) {
                // OpenDay counts the days left before the user may become a seller again; zero
                // means applying is allowed now.
                if (sellBean.OpenDay == 0) {
                    tvTag.setVisibility(View.GONE);

                    btnAliPay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The button reads the checkbox itself rather than isSelected; the two
                            // agree because the checkbox listener always sets them together.
                            if (relative_rule_check_box.isChecked()) {
                                Intent intent = new Intent(UpdateSettlementActivity.this, GuaranteePayActivity.class);
                                intent.putExtra("from", "UpdateSettlementActivity");
                                startActivity(intent);
                            } else {
                                ToastUtils.showShort("请先勾选《卡淘卖家入驻协议》《反洗钱管理规则》");
                            }
                        }
                    });

                    // A CheckBox toggles itself on click, and this listener then overrides it from
                    // the flipped flag. For example, the first click after load makes isSelected
                    // true, checks the box and gives the button the active background with white
                    // text.
                    relative_rule_check_box.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isSelected) {
                                isSelected = false;
                                relative_rule_check_box.setChecked(false);
                                btnAliPay.setBackgroundResource(R.drawable.group_backe_eee);
                                btnAliPay.setTextColor(getResources().getColor(R.color.color_f0f0f0));
                            } else {
                                isSelected = true;
                                relative_rule_check_box.setChecked(true);
                                btnAliPay.setBackgroundResource(R.drawable.bg_20559a1_4_shape);
                                btnAliPay.setTextColor(getResources().getColor(R.color.white));
                            }
                        }
                    });
                } else {
                    tvTag.setVisibility(View.VISIBLE);
                    // For example, OpenDay 3 shows that three more days remain. Both listeners are
                    // replaced with empty ones so neither control reacts.
                    tvTag.setText("还差" + sellBean.OpenDay + "天才可再次成为卖家");
                    btnAliPay.setBackgroundResource(R.drawable.group_backe_eee);
                    btnAliPay.setTextColor(getResources().getColor(R.color.color_f0f0f0));

                    relative_rule_check_box.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });

                    btnAliPay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }
            }

            // A failed request keeps the state set earlier in getPayHow: an unchecked box and a
            // button with no click listener.
            @Override
            public void fail(String msg) {

            }

            @Override
            public void subDis(Disposable disposable) {
                addDisposables(disposable);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including after GuaranteePayActivity closes, so
        // account info and the restart check are redone each time.
        updateInfo();
    }

    /**
     * 请求服务器跟新数据
     */
    private void updateInfo() {
        Util.closeDialog();
        AccountInfoRequest accountInfoRequest = new AccountInfoRequest(this);
        accountInfoRequest.httpRequest(Util.getUserIdFromSharedPreferce(this) + "");
        accountInfoRequest.setCallBack(new AccountInfoRequest.loadDataCallBack() {
            @Override
            public void loadDataSuccess(UserInfo userInformation) {
                // A null result falls back to the locally stored user info from Util.getUserInfo.
                userInfo = userInformation;
                if (userInformation == null) {
                    userInfo = Util.getUserInfo(UpdateSettlementActivity.this);
                }
                // RegStatus "4" restarts this same screen once and finishes the current one,
                // reloading the whole flow with a fresh instance.
                if (userInfo.RegStatus.equals("4") && !getIntent().getBooleanExtra("restarted", false)) {
                    Intent intent = new Intent(UpdateSettlementActivity.this, UpdateSettlementActivity.class);
                    // The guard above checks this extra, so the new instance does not restart
                    // itself again in its own onResume; RESULT_OK goes to whoever started this
                    // screen.
                    intent.putExtra("restarted", true);
                    startActivity(intent);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * On the "update" tag, payType 1 only returns RESULT_OK; any other value opens a fresh
     * instance of this screen before finishing the current one.
     */
    @Subscriber(tag = "update")
    private void update(boolean um) {
        if (payType == 1) {
            setResult(RESULT_OK, new Intent());
        } else {
            Intent intent = new Intent(UpdateSettlementActivity.this, UpdateSettlementActivity.class);
            startActivity(intent);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Subscriber(tag = "updateerr")
    private void updateerror(boolean um) {
        // On the error event a new instance is started and this one is finished.
        startActivity(new Intent(UpdateSettlementActivity.this, UpdateSettlementActivity.class));
        finish();
        Util.ActivitySkip(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
