/*
 * Runs the phone-number sign-up screen: init wires the form, initJump builds the country-code
 * picker from a bundled JSON asset, and a RegisterDialog is shown on every creation. Tapping the
 * code button first confirms the number in a GetCodeDialog, then starts the countdown and asks
 * SendMsgHttp to text a code to the country code and number joined by a space. The register button
 * runs the field checks in order and, if all pass, posts the form through httpRegister. The
 * network callback hands its outcome to the main-thread handler as message 308 (success) or 309
 * (failure). onDestroy clears that handler so late replies are dropped.
 */
package com.callavio.card.user;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.base.NiApplication;
import com.callavio.card.bean.Entity;
import com.callavio.card.bean.Json;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.dialog.RegisterListMoreDialog;
import com.callavio.card.main.MainActivity;
import com.callavio.card.user.merchants.RegistrationProtocolActivity;
import com.callavio.card.util.FileTools;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.RegisterDialog;
import com.callavio.card.util.SendMsgHttp;
import com.callavio.card.util.ToolUtil;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.callavio.card.view.TimeButton;
import com.callavio.card.wallet.GetCodeDialog;
import com.netease.nim.uikit.common.util.string.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账号注册页
 */
public class RegisterActivity extends BaseActivity {
    private ImageButton banck_btn;
    private Button register_btn;
    private TextView tv_country_code;
    /**
     * Country code without its leading plus, refreshed from tv_country_code on each code request
     * and register tap, e.g. "+44" becomes "44".
     */
    private String msCode;
    private EditText et_ver_code, et_password, et_nickname,et_name,EtInvite;
    private TextView welcome_you;
    private TimeButton timeButton;
    /**
     * Two consent boxes; toggling either one sets register_btn's enabled state and look.
     */
    private CheckBox ck_pop_selector,ck_pop_selector_eh;
    private TextView approve_policy,approve_policy_eh, tv_en_text,approve_protocol_eh;
    private LinearLayout relative_reg_zh;
    /**
     * Only 402 makes httpRegister add loginname, loginType and code; nothing here changes it from
     * 402.
     */
    private int CURRENT_PAGE = 402;
    private ImageView mIvEye;
    /**
     * True while the password shows as plain text; it starts false, so the first eye tap reveals
     * it.
     */
    private boolean isShowEye = false;

    /**
     * constraintPrivacy is shown for any language other than "zh", in place of relative_reg_zh.
     */
    private ConstraintLayout constraint,constraintPrivacy;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // init must run before initJump, because initJump attaches the picker to tv_country_code,
        // which is found in init.
        init();
        initJump();
        // The RegisterDialog is shown every time onCreate runs, including when the activity is
        // recreated.
        initDialog();

    }

    private void initDialog() {
        RegisterDialog registerDialog=new RegisterDialog(this);
        registerDialog.show();
    }

    /**
     * 初始化控件
     */
    private void init() {
        // All wiring sits in one try, so an exception stops the remaining steps and is only
        // logged, leaving later views without listeners.
        try {
            approve_policy_eh=findViewById(R.id.approve_policy_eh);
            approve_policy = (TextView) findViewById(R.id.approve_policy);
            // 给下划线
            approve_policy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            // 设置抗锯齿
            approve_policy.getPaint().setAntiAlias(true);
            banck_btn = (ImageButton) findViewById(R.id.close_login_btn);
            timeButton = (TimeButton) findViewById(R.id.text_view_get_code);
            register_btn = (Button) findViewById(R.id.register_btn);
            EtInvite=findViewById(R.id.etInvite);
            et_nickname = (EditText) findViewById(R.id.et_nickname);
            et_ver_code = (EditText) findViewById(R.id.et_ver_code);
            et_password = (EditText) findViewById(R.id.et_password);
            mIvEye=findViewById(R.id.iv_eye);
            ck_pop_selector_eh=findViewById(R.id.ck_pop_selector_eh);
            approve_protocol_eh=findViewById(R.id.approve_protocol_eh);
            et_name = (EditText) findViewById(R.id.et_name);
            // Spaces are dropped as typed from the nickname, phone and password fields; the
            // verification and invite fields keep them.
            et_nickname.setFilters(new InputFilter[]{filter});
            et_name.setFilters(new InputFilter[]{filter});
            et_password.setFilters(new InputFilter[]{filter});
            tv_country_code = (TextView) findViewById(R.id.tv_country_code);
            relative_reg_zh = (LinearLayout) findViewById(R.id.relative_reg_zh);
            tv_en_text = (TextView) findViewById(R.id.tv_en_text);
            ck_pop_selector = (CheckBox) findViewById(R.id.ck_pop_selector);
            constraint=findViewById(androidx.constraintlayout.widget.R.id.constraint);
            constraintPrivacy=findViewById(R.id.constraintPrivacy);
            // Language "zh" shows relative_reg_zh and hides constraintPrivacy; every other value
            // shows the reverse.
            if (Util.getSelectLagInfo(NiApplication.context).equals("zh")) {
                constraintPrivacy.setVisibility(View.GONE);
                relative_reg_zh.setVisibility(View.VISIBLE);
            } else {
                constraintPrivacy.setVisibility(View.VISIBLE);
                relative_reg_zh.setVisibility(View.GONE);
            }

            // Switches the password between masked and plain text, sets the icon to match the new
            // state, then flips isShowEye.
            mIvEye.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isShowEye) {
                        //隐藏密码并设置mIvEye的状态为隐藏
                        et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        mIvEye.setImageResource(R.mipmap.ic_change_close);
                    } else {
                        //显示密码并设置mIvEye的状态为显示
                        et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        mIvEye.setImageResource(R.mipmap.ic_change_look);
                    }
                    //每点击一次 isShowEye 取反
                    isShowEye = !isShowEye;

                }
            });

            // Privacy-policy link: type "1" is passed to Util.getUserPolicy for the URL, and the
            // privacy-policy string is the page title; approve_policy_eh opens the same page.
            approve_policy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.closeSoftKey(RegisterActivity.this);
                    Intent intentActivity = new Intent(RegisterActivity.this, RegistrationProtocolActivity.class);
                    intentActivity.putExtra("webUrl", Util.getUserPolicy(RegisterActivity.this, HttpUrl.WEB_USER, "1"));
                    intentActivity.putExtra("activityTitle", getResources().getString(R.string.register_card_privacy_policy));
                    startActivity(intentActivity);
                    Util.ActivitySkip(RegisterActivity.this);
                }

            });

            approve_policy_eh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.closeSoftKey(RegisterActivity.this);
                    Intent intentActivity = new Intent(RegisterActivity.this, RegistrationProtocolActivity.class);
                    intentActivity.putExtra("webUrl", Util.getUserPolicy(RegisterActivity.this, HttpUrl.WEB_USER, "1"));
                    intentActivity.putExtra("activityTitle", getResources().getString(R.string.register_card_privacy_policy));
                    startActivity(intentActivity);
                    Util.ActivitySkip(RegisterActivity.this);
                }
            });

            banck_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.closeSoftKey(RegisterActivity.this);
                    finish();
                    Util.ActivityExit(RegisterActivity.this);
                }
            });
            // Needs a non-empty phone number; otherwise a toast asks for one and nothing is sent.
            // Only the dialog's confirm starts the countdown and the SMS request.
            timeButton.setOnClickListener((v) -> {
                if (et_name != null && et_name.getText().toString() != null && !"".equals(et_name.getText().toString())) {
                    GetCodeDialog getCodeDialog=new GetCodeDialog().getInstance(et_name.getText().toString());
                    getCodeDialog.show(getSupportFragmentManager(),"RegisterActivity");
                    getCodeDialog.setOnClickChooseBtnListener(new GetCodeDialog.OnClickChooseBtnListener() {
                        @Override
                        public void onClickConfirm() {
                            // The countdown starts before the request is sent. The button is
                            // disabled, labelled with time in seconds (a time of 60000 ms would
                            // show 60), and ticked every 1000 ms starting now.
                            timeButton.initTimer();
                            timeButton.setText(timeButton.time / 1000 + "");
                            timeButton.setEnabled(false);
                            timeButton.t.schedule(timeButton.tt, 0, 1000);

                            // Drops the first character of the code, so "+44" with number 12345 is
                            // sent as "44 12345" with type "1". Here v is this same TimeButton.
                            msCode = tv_country_code.getText().toString().substring(1, tv_country_code.getText().toString().length());
                            new SendMsgHttp(RegisterActivity.this).httpSendMsgRequest(msCode + " " + et_name.getText().toString(), "1", (TimeButton) v);

                        }

                        // Cancelling leaves the button enabled and sends nothing.
                        @Override
                        public void onClickCancel() {

                        }
                    });

                } else {
                    Util.toastDialog(this, R.string.register_place_phone_number);
                }

            });

            // Reads every field on each tap. Because && stops at the first failing check, only
            // that field's toast shows, and httpRegister runs only when nickname, phone, code and
            // password all pass. The invite code is sent unchecked and may be empty.
            register_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.closeSoftKey(RegisterActivity.this);
                    // Uses the same plus-stripping as the code request, so the account matches the
                    // number the code was sent to while the country code is unchanged.
                    msCode = tv_country_code.getText().toString().substring(1, tv_country_code.getText().toString().length());
                    String mNickName = et_nickname.getText().toString().trim();
                    // The account always holds at least the space, so validateAccount checks the
                    // phone field itself.
                    String mAccount = msCode + " " + et_name.getText().toString();
                    String mVerCode = et_ver_code.getText().toString();
                    String mPassWord = et_password.getText().toString();
                    String mIvite = EtInvite.getText().toString();
                    if (validateNickName(mNickName)
                            &&
                            validateAccount(et_name.getText().toString()) && validateVerCode(mVerCode) && validatePassword(mPassWord)) {
                        httpRegister(mNickName, mAccount, mVerCode, mPassWord,mIvite);
                    }
                }
            });

            // Ticking enables register_btn with the selected style and white text; unticking
            // disables it and greys the text.
            ck_pop_selector.setOnCheckedChangeListener((buttonView, isChecked) -> {
                register_btn.setEnabled(isChecked);
                if (isChecked) {
                    register_btn.setBackgroundResource(R.drawable.bt_shape4_select);
                    register_btn.setTextColor(getResources().getColor(R.color.white));
                } else {
                    register_btn.setBackgroundResource(R.drawable.bt_shape4);
                    register_btn.setTextColor(getResources().getColor(R.color.c_A0A0A0));
                }
            });

            // Has the same effect as ck_pop_selector; whichever box changed last decides the
            // button state.
            ck_pop_selector_eh.setOnCheckedChangeListener((buttonView, isChecked) -> {
                register_btn.setEnabled(isChecked);
                if (isChecked) {
                    register_btn.setBackgroundResource(R.drawable.bt_shape4_select);
                    register_btn.setTextColor(getResources().getColor(R.color.white));
                } else {
                    register_btn.setBackgroundResource(R.drawable.bt_shape4);
                    register_btn.setTextColor(getResources().getColor(R.color.c_A0A0A0));
                }
            });



            // Registration-agreement link: type "2" selects its URL and the agreement string is
            // the title; approve_protocol_eh opens the same page.
            TextView agreementContent = findViewById(R.id.approve_protocol);
            // 给下划线
            agreementContent.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            // 设置抗锯齿
            agreementContent.getPaint().setAntiAlias(true);

            agreementContent.setOnClickListener((view) -> {
                Util.closeSoftKey(RegisterActivity.this);
                Intent intentActivity = new Intent(RegisterActivity.this, RegistrationProtocolActivity.class);
                intentActivity.putExtra("webUrl", Util.getUserPolicy(RegisterActivity.this, HttpUrl.WEB_USER, "2"));
                intentActivity.putExtra("activityTitle", getResources().getString(R.string.register_place_reg_protocol));
                startActivity(intentActivity);
                Util.ActivitySkip(RegisterActivity.this);

            });


            approve_protocol_eh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.closeSoftKey(RegisterActivity.this);
                    Intent intentActivity = new Intent(RegisterActivity.this, RegistrationProtocolActivity.class);
                    intentActivity.putExtra("webUrl", Util.getUserPolicy(RegisterActivity.this, HttpUrl.WEB_USER, "2"));
                    intentActivity.putExtra("activityTitle", getResources().getString(R.string.register_place_reg_protocol));
                    startActivity(intentActivity);
                    Util.ActivitySkip(RegisterActivity.this);
                }
            });
        } catch (Exception e) {
            // The error is only logged; the screen stays open with whatever was wired before the
            // failure.
            LogUtil.e(getClass(), "init()", e);
        }


    }

    /**
     * 初始化国家区号选择弹窗
     */
    private void initJump() {
        // Exceptions, including a failed read or parse of the asset, are logged and leave the
        // country code without a picker.
        try {
            List<Entity> allCity = getNationData();
            // A Cancel entry with phone code -1 is appended after every country, labelled in
            // Chinese for "zh" and in English otherwise.
            Entity e = new Entity();
            if (Util.getSelectLagInfo(NiApplication.context).equals("zh")) {
                e.setName("取消");
            } else {
                e.setName("Cancel");
            }
            e.setPhoneCode(-1);
            allCity.add(e);
            //初始化弹窗选择器
            RegisterListMoreDialog registerListMoreDialog=new RegisterListMoreDialog().getInstance(allCity);
            // The dialog is built, given its listener and shown when the country code is tapped; a
            // pick sets the code text as "+" plus the code.
            registerListMoreDialog
                    .setOnClickChooseBtnListener(new RegisterListMoreDialog.OnClickChooseBtnListener() {
                        @Override
                        public void onClickConfirm(String phonecode){
                            tv_country_code.setText("+"+phonecode);
                        }
                    });
            tv_country_code.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    registerListMoreDialog.show(getSupportFragmentManager(), "registerListMoreDialog");
                }
            });
        } catch (Exception e) {
            LogUtil.e(getClass(), "initJump()", e);
        }
   }

    /**
     * 处理跳转回来的数据
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 returns a country code in the "phonecode" extra, written as-is into
        // tv_country_code. A null data throws inside the try and is only printed, so the old code
        // stays.
        if (requestCode == 100) {
            try {
                String phonecode = data.getStringExtra("phonecode");
                tv_country_code.setText(phonecode);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 注册
     *
     * @param nickName
     * @param account
     * @param verCode
     * @param password
     * @param InviteCode
     */
    private void httpRegister(String nickName, String account, String verCode, String password,String InviteCode) {
        // Sends realname, password and InviteCode always, the login fields only for page 402, then
        // the shared parameters from HttpUrl.postAppendUr. A loading dialog covers the request.
        String httpUrl = HttpUrl.REGISTER_HTTP;
        List<BasicNameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("realname", nickName));
        nameValuePairs.add(new BasicNameValuePair("password", password));
        nameValuePairs.add(new BasicNameValuePair("InviteCode",InviteCode));
        if (CURRENT_PAGE == 402) {
            // loginname is the account built by the caller, e.g. "44 12345"; loginType "0" goes
            // with it.
            nameValuePairs.add(new BasicNameValuePair("loginname", account));
            nameValuePairs.add(new BasicNameValuePair("loginType", "0"));
            nameValuePairs.add(new BasicNameValuePair("code", verCode));
        }
        nameValuePairs.addAll(HttpUrl.postAppendUr(getApplicationContext()));
        Util.showDialog(RegisterActivity.this);
        XUtil.get(this).xhttpPostCard(httpUrl, nameValuePairs, new XUtil.XhttpCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtil.v(getClass(), "httpRequest---result:" + result);
                // An empty reply, or a handler already cleared by onDestroy, skips parsing and
                // only closes the dialog.
                if (result != null && !"".equals(result) && hander != null) {
                    Message message = hander.obtainMessage();
                    try {
                        JSONObject json = new JSONObject(result);
                        // A result of 1 means success: the returned user is parsed, its token and
                        // id go into HttpUrl's static fields for later requests, and it is saved
                        // to shared preferences before message 308. Any other value sends the
                        // server's msg as message 309.
                        if (1 == json.getInt("result")) {
                            UserInfo userInfo = Util.getLoginInfoNew(json, RegisterActivity.this);
                            HttpUrl.TOAKEN = userInfo.Token;
                            HttpUrl.USERID = userInfo.id;
                            Util.keepUserInfoToSharedPreference(userInfo, RegisterActivity.this);
                            message.what = 308;
                            hander.sendMessage(message);
                        } else {
                            message.obj = json.getString("msg");
                            message.what = 309;
                            hander.sendMessage(message);
                        }
                        Util.closeDialog();
                    } catch (JSONException e) {
                        Util.showLog(RegisterActivity.class, "httpRequest", e);
                    } finally {
                        Util.closeDialog();
                    }

                } else {
                    Util.closeDialog();
                }

            }

            @Override
            public void onError(String error) {
                // A network error only closes the dialog; nothing is shown to the user.
                Util.closeDialog();
            }

        });
    }

    /**
     * 过滤输入的空格
     */
    private InputFilter filter = new InputFilter() {
        // Returning "" drops the inserted text, and returning null keeps it. Only a source exactly
        // equal to one space is dropped, so text such as "a b" inserted in one go passes
        // unchanged.
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (source.equals(" ")) {
                return "";
            }
            return null;
        }
    };

    /**
     * Bound to the main looper, so results from the network callback update views and start
     * activities on the UI thread.
     */
    Handler hander = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 308:
                        // On success, broadcasts close_login_action and set_main_tab_three, then
                        // opens MainActivity with fromRegister and finishes this screen.
                        Intent closeLoginis = new Intent();
                        closeLoginis.setAction("close_login_action");
                        sendBroadcast(closeLoginis);

                        Intent GoHomePager = new Intent();
                        GoHomePager.setAction("set_main_tab_three");
                        sendBroadcast(GoHomePager);

                        Intent intent = new Intent(RegisterActivity.this, MainActivity.class);
                        intent.putExtra("fromRegister", "fromRegister");
                        startActivity(intent);
                        finish();
                        Util.ActivitySkip(RegisterActivity.this);
                        break;
                    case 309:
                        // On failure, shows the server's msg; a null or empty msg shows nothing.
                        if (msg.obj != null && !"".equals(msg.obj)) {
                            String result = (String) msg.obj;
                            Util.toastDialog(RegisterActivity.this, result);
                        }
                        break;
                }
            } catch (Exception e) {
                Util.showLog(RegisterActivity.class, "handleMessage", e);
            }
        }
    };

    /**
     * 显示错误提示信息
     *
     * @param layout  输入视图
     * @param message 提示消息
     */
    private void showError(TextInputLayout layout, String message) {
        // Sets the error on layout and moves focus to its EditText. If layout wraps no EditText,
        // getEditText returns null and this throws.
        layout.setError(message);//提示
        layout.getEditText().setFocusable(true);//获取焦点
        layout.getEditText().setFocusableInTouchMode(true);//获取焦点
        layout.getEditText().requestFocus();//请求焦点
    }

    // 昵称
    private boolean validateNickName(String nickName) {
        // The caller trims the nickname, so a name of only spaces fails here.
        if (StringUtil.isEmpty(nickName)) {
            ToastUtils.show(getResources().getString(R.string.register_place_nick_name));
            return false;
        } else {
            return true;
        }
    }

    // 手机号
    private boolean validateAccount(String account) {
        if (StringUtil.isEmpty(account)) {
            ToastUtils.show(getResources().getString(R.string.register_place_phone_number));
            return false;
        } else {
            return true;
        }
    }

    // 验证码
    private boolean validateVerCode(String verCode) {
        // Only emptiness is checked here.
        if (StringUtil.isEmpty(verCode)) {
            ToastUtils.show(getResources().getString(R.string.register_place_ver_code));
            return false;
        } else {
            return true;
        }
    }

    // 密码
    private boolean validatePassword(String password) {
        // Empty input gets the enter-password toast; non-empty text that fails
        // ToolUtil.verifyPassWord gets the length-rule toast.
        if (StringUtil.isEmpty(password)) {
            ToastUtils.show(getResources().getString(R.string.register_place_pass_word));
            return false;
        } else if (!ToolUtil.verifyPassWord(password)) {
            ToastUtils.show(getResources().getString(R.string.update_pass_word_length));
            return false;
        } else {
            return true;
        }
    }


    /**
     * 获取本地json数据
     *
     * @return
     */
    private List<Entity> getNationData() {
        // 读取assets下的json文件
        String jsonString = FileTools.assetsRead(this, "nationChinaCode.json");
        // 解析json文件
        Gson gson = new Gson();
        // Each top-level item is a group holding an initial and a data list of countries.
        List<Json> jsonBeans = gson.fromJson(jsonString, new TypeToken<List<Json>>() {
        }.getType());

        // 将json文件的数据放入要显示的list中
        List<Entity> stringList = new ArrayList<>();
        // Flattens the groups in file order into one Entity per country, each tagged with its
        // group's initial as firstWord. A null list from parsing throws here and is caught in
        // initJump.
        for (int i = 0; i < jsonBeans.size(); i++) {
            Json json = jsonBeans.get(i);
            for (int j = 0; j < json.getData().size(); j++) {
                Json.DataBean jsonBean = json.getData().get(j);
                Entity entity = new Entity();
                entity.setFirstWord(json.getInitial());
                entity.setEnglish(jsonBean.getCountryNameEN());
                entity.setName(jsonBean.getCountryNameCN());
                entity.setPhoneCode(jsonBean.getPhoneCode());
                stringList.add(entity);
            }
        }
        return stringList;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending messages and nulling the handler means a reply arriving after destroy
        // is not dispatched, because onSuccess checks for null.
        if (hander != null) {
            hander.removeCallbacksAndMessages(null);
            hander = null;
        }
    }

    @Override
    public String getActivitySimpleName() {
        return "RegisterActivity";
    }

}
