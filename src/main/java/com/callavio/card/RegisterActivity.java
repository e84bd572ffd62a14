/*
 * Runs the phone-number registration screen: it shows the policy checkbox and links for the
 * selected language, requests an SMS verification code, validates four form fields and posts them
 * to the register endpoint. The country code comes back from JumpActivity through onActivityResult
 * under request code 100, and its first character is dropped before it is prefixed to the phone
 * number. The network callback stores the returned user info and token, then posts to the handler.
 * The handler either broadcasts the close and tab actions and opens MainActivity (308), or shows
 * the server message (309).
 */
package com.callavio.card;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.main.MainActivity;
import com.callavio.card.base.NiApplication;
import com.callavio.card.user.merchants.RegistrationProtocolActivity;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.RegisterDialog;
import com.callavio.card.util.SendMsgHttp;
import com.callavio.card.util.ToolUtil;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.callavio.card.view.TimeButton;
import com.netease.nim.uikit.common.util.string.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity {

    private TextView welcome_you;
    private ImageButton banck_btn;
    private TimeButton timeButton;
    private Button register_btn;
    private CheckBox ck_pop_selector, ck_pop_selector_eh;
    private TextView approve_policy, approve_policy_eh, approve_protocol_eh;
    private LinearLayout relative_reg_zh;
    private ConstraintLayout constraint, constraintPrivacy;
    private TextView tv_country_code;
    private EditText et_name;
    private TextInputLayout til_nickname, til_username, til_ver_code, til_password;
    /**
     * Country code without its first character; it is recomputed from tv_country_code on every
     * code request and every register tap, so it always follows the latest JumpActivity result.
     */
    private String msCode;
    /**
     * Stays 402 in this class. httpRegister adds loginname, loginType and code only when it equals
     * 402, and the handler passes it to MainActivity as registerType.
     */
    private int CURRENT_PAGE = 402;//当前页面标示：注册
    private TextView tv_en_text;

    /**
     * Receives results posted from the XUtil callback: 308 means registration succeeded, and 309
     * carries a message string in obj. Exceptions are logged, so a bad message does not end the
     * screen.
     */
    Handler hander = new Handler() {
        public void handleMessage(android.os.Message msg) {

            try {
                switch (msg.what) {
                    case 308:
                        Intent pushCloseActivity = new Intent();// 关闭本次打开的登陆界面
                        pushCloseActivity.setAction("close_login_action");
                        sendBroadcast(pushCloseActivity);
                        //注册成功之后跳转到我的页面
                        Intent pushback = new Intent();
                        pushback.setAction("set_main_tab_three");
                        sendBroadcast(pushback);
                        // MainActivity gets the registerType and fromRegister extras, and this
                        // screen finishes, so back does not return to the filled form.
                        Intent intent = new Intent(RegisterActivity.this, MainActivity.class);
                        intent.putExtra("registerType", CURRENT_PAGE);
                        intent.putExtra("fromRegister", "fromRegister");
                        startActivity(intent);
                        finish();
                        Util.ActivitySkip(RegisterActivity.this);
                        break;
                    case 309:
                        // A missing or empty message shows nothing.
                        if (msg.obj != null && !"".equals(msg.obj)) {
                            String msglog = (String) msg.obj;
                            Util.toastDialog(RegisterActivity.this, msglog);
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                Util.showLog(RegisterActivity.class, "handleMessage", e);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before init and initJump, because both look their views up in
        // activity_register. The RegisterDialog is shown over the finished form each time the
        // screen is created.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        init();
        initJump();
        initDialog();
    }

    private void initDialog() {
        RegisterDialog registerDialog = new RegisterDialog(RegisterActivity.this);
        registerDialog.show();
    }

    private void init() {
        // Every lookup and listener sits in one try. If a view is missing, the exception is logged
        // and the listeners after that point stay unset.
        try {
            approve_policy_eh = findViewById(R.id.approve_policy_eh);
            approve_policy = findViewById(R.id.approve_policy);
            approve_policy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            approve_policy.getPaint().setAntiAlias(true);//抗锯齿
            banck_btn = findViewById(R.id.close_login_btn);
            timeButton = findViewById(R.id.text_view_get_code);
            register_btn = findViewById(R.id.register_btn);
            ck_pop_selector_eh = findViewById(R.id.ck_pop_selector_eh);
            approve_protocol_eh = findViewById(R.id.approve_protocol_eh);
            et_name = findViewById(R.id.et_name);
            tv_country_code = findViewById(R.id.tv_country_code);
            relative_reg_zh = findViewById(R.id.relative_reg_zh);
            tv_en_text = findViewById(R.id.tv_en_text);
            ck_pop_selector = findViewById(R.id.ck_pop_selector);//卡淘隐私政策
            constraint = findViewById(R.id.constraint);//会员政策
            constraintPrivacy = findViewById(R.id.constraintPrivacy);//会员政策
            String language = Util.getSelectLagInfo(NiApplication.context);
            // Only language "zh" shows relative_reg_zh. Every other value shows constraint and
            // constraintPrivacy instead, so only one set of policy controls is visible at a time.
            if (language.equals("zh")) {
                constraint.setVisibility(View.GONE);
                constraintPrivacy.setVisibility(View.GONE);
                relative_reg_zh.setVisibility(View.VISIBLE);
            } else {
                constraint.setVisibility(View.VISIBLE);
                constraintPrivacy.setVisibility(View.VISIBLE);
                relative_reg_zh.setVisibility(View.GONE);
            }
            //卡淘服务与隐私政策
            approve_policy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.closeSoftKey(RegisterActivity.this);
                    Intent intent = new Intent(RegisterActivity.this,
                            RegistrationProtocolActivity.class);
                    // Argument "1" selects the privacy policy and "2" the member agreement, as the
                    // extras comment says. The URL and the title string reach
                    // RegistrationProtocolActivity as extras.
                    String url = Util.getUserPolicy(RegisterActivity.this, HttpUrl.WEB_USER, "1");
                    intent.putExtra("webUrl", url);//1卡淘隐私政策 2会员政策
                    intent.putExtra("activityTitle", getResources().getString(R.string.register_card_privacy_policy));//1卡淘隐私政策 2会员政策
                    startActivity(intent);
                    Util.ActivitySkip(RegisterActivity.this);
                }
            });
            //卡淘服务与隐私政策
            approve_policy_eh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.closeSoftKey(RegisterActivity.this);
                    Intent intent = new Intent(RegisterActivity.this,
                            RegistrationProtocolActivity.class);
                    String url = Util.getUserPolicy(RegisterActivity.this, HttpUrl.WEB_USER, "1");
                    intent.putExtra("webUrl", url);//1卡淘隐私政策 2会员政策
                    intent.putExtra("activityTitle", getResources().getString(R.string.register_card_privacy_policy));//1卡淘隐私政策 2会员政策
                    startActivity(intent);
                    Util.ActivitySkip(RegisterActivity.this);
                }
            });
            //返回
            banck_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.closeSoftKey(RegisterActivity.this);
                    RegisterActivity.this.finish();
                    Util.ActivityExit(RegisterActivity.this);
                }
            });
            //          获取验证码
            timeButton.setOnClickListener(v -> {
                // When judgeInternet returns false, no countdown starts and no request is sent.
                if (!Util.judgeInternet(RegisterActivity.this)) {
                    return;
                }
                // An empty phone field shows the phone prompt and returns before the timer is
                // touched.
                if (et_name == null || et_name.getText().toString() == null || "".equals(et_name.getText().toString())) {
                    Util.toastDialog(RegisterActivity.this, R.string.register_place_phone_number);
                    return;
                }
                // The countdown starts before the request goes out. initTimer prepares the timer,
                // the label shows time divided by 1000 (a time of 60000 reads "60"), the button is
                // disabled, and tt runs at once and then every 1000 ms.
                timeButton.initTimer();
                timeButton.setText(timeButton.time / 1000 + "");
                timeButton.setEnabled(false);
                timeButton.t.schedule(timeButton.tt, 0, 1000);
                // substring(1) drops the first character of the shown code, so a label "+86"
                // yields "86". The label must hold at least one character.
                msCode = tv_country_code.getText().toString().substring(1, tv_country_code.getText().toString().length());
                SendMsgHttp sendMsgHttp = new SendMsgHttp(RegisterActivity.this);
                // The number is sent as code, a space, then phone, the same format register builds
                // for loginname. "1" is passed as the second argument, and the clicked TimeButton
                // goes to SendMsgHttp.
                sendMsgHttp.httpSendMsgRequest(msCode + " " + et_name.getText().toString(), "1", (TimeButton) v);
            });
            //注册按钮
            register_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.closeSoftKey(RegisterActivity.this);
                    // The input layouts are looked up on each tap and kept in fields, because
                    // showError and the validators read them.
                    til_nickname = findViewById(R.id.til_nickname);//花名（昵称）
                    til_username = findViewById(R.id.til_username);//登录名
                    til_ver_code = findViewById(R.id.til_ver_code);//验证码
                    til_password = findViewById(R.id.til_password);//密码
                    msCode = tv_country_code.getText().toString().substring(1, tv_country_code.getText().toString().length());
                    // Errors from the previous attempt are cleared before this attempt is checked.
                    til_nickname.setErrorEnabled(false);
                    til_username.setErrorEnabled(false);
                    til_ver_code.setErrorEnabled(false);
                    til_password.setErrorEnabled(false);
                    // Only the nickname is trimmed; the code and password are used as typed.
                    String nickName = til_nickname.getEditText().getText().toString().trim();//花名（昵称）
                    // Prefixing the country code and a space means this value is never empty, so
                    // validateAccount checks the phone field itself.
                    String userName = msCode + " " + til_username.getEditText().getText().toString();//登录名
                    String verCode = til_ver_code.getEditText().getText().toString();//验证码
                    String passWord = til_password.getEditText().getText().toString();//密码

                    // && short-circuits, so checking stops at the first failing field, and only
                    // that field shows an error and takes focus. The request is sent only when all
                    // four checks pass.
                    if (validateNickName(nickName) && validateAccount(til_username.getEditText().getText().toString()) &&
                            validateVerCode(verCode) && validatePassword(passWord)) {
                        httpRegister(nickName, userName, verCode, passWord);
                    }
                }
            });
            //卡淘服务与隐私政策
            ck_pop_selector.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The register button is enabled only while the box is checked. Its background is
                // bt_shape when checked and bt_shape3 when not.
                register_btn.setEnabled(isChecked);
                if (isChecked) {
                    //选中
                    register_btn.setBackgroundResource(R.drawable.bt_shape);
                } else {
                    register_btn.setBackgroundResource(R.drawable.bt_shape3);
                }
            });
            // Same rule for the other checkbox. Whichever box changed last decides the button
            // state.
            ck_pop_selector_eh.setOnCheckedChangeListener((buttonView, isChecked) -> {
                register_btn.setEnabled(isChecked);
                if (isChecked) {
                    //选中
                    register_btn.setBackgroundResource(R.drawable.bt_shape);
                } else {
                    register_btn.setBackgroundResource(R.drawable.bt_shape3);
                }
            });
            //会员服务与协议
            TextView approve_protocol = findViewById(R.id.approve_protocol);
            approve_protocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            approve_protocol.getPaint().setAntiAlias(true);//抗锯齿
            // Passes "2" to getUserPolicy for the member agreement, with its own title string.
            approve_protocol.setOnClickListener(v -> {
                Util.closeSoftKey(RegisterActivity.this);
                Intent intent = new Intent(RegisterActivity.this,
                        RegistrationProtocolActivity.class);
                String url =Util.getUserPolicy(RegisterActivity.this, HttpUrl.WEB_USER, "2");
                intent.putExtra("webUrl", url);//1卡淘隐私政策 2会员政策
                intent.putExtra("activityTitle", getResources().getString(R.string.register_place_reg_protocol));//1卡淘隐私政策 2会员政策
                startActivity(intent);
                Util.ActivitySkip(RegisterActivity.this);
            });
            //会员服务与协议
            approve_protocol_eh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.closeSoftKey(RegisterActivity.this);
                    Intent intent = new Intent(RegisterActivity.this,
                            RegistrationProtocolActivity.class);
                    String url =Util.getUserPolicy(RegisterActivity.this, HttpUrl.WEB_USER, "2");
                    intent.putExtra("webUrl", url);//1卡淘隐私政策 2会员政策
                    intent.putExtra("activityTitle", getResources().getString(R.string.register_place_reg_protocol));//1卡淘隐私政策 2会员政策
                    startActivity(intent);
                    Util.ActivitySkip(RegisterActivity.this);
                }
            });
        } catch (Exception e) {
            LogUtil.e(getClass(), "init()", e);
        }
    }

    private void initJump() {
        try {
            //跳转国家地区
            findViewById(R.id.jump_countries).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Request code 100 is the value onActivityResult matches to read the chosen
                    // country code.
                    startActivityForResult(new Intent(RegisterActivity.this, JumpActivity.class), 100);
                    Util.ActivitySkip(RegisterActivity.this);
                }
            });

        } catch (Exception e) {
            LogUtil.e(getClass(), "initJump()", e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 is handled, and resultCode is not checked. If data is null, the
        // exception is caught and printed, and the label keeps its previous code.
        switch (requestCode) {
            case 100:
                //读取返回的值
                try {
                    String phoneCode = data.getStringExtra("phonecode");
                    tv_country_code.setText(phoneCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds form pairs, adds the shared parameters from postAppendUr, shows a progress dialog and
     * posts. Every callback path closes the dialog. An empty result or a parse failure posts
     * nothing to the handler.
     */
    private void httpRegister( String realName, String loginName, String code,
                              String pwd) {
        String url = HttpUrl.REGISTER_HTTP;
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("realname", realName));//昵称
        params.add(new BasicNameValuePair("password", pwd));//密码
        // With CURRENT_PAGE fixed at 402, these three fields are always sent; loginType "0" marks
        // a phone login, as its comment says.
        if (CURRENT_PAGE == 402) {
            params.add(new BasicNameValuePair("loginname", loginName));//电话或邮箱
            params.add(new BasicNameValuePair("loginType", "0"));//登录类型 - 手机
            params.add(new BasicNameValuePair("code", code));//验证码
        }
        params.addAll(HttpUrl.postAppendUr(getApplicationContext()));
        Util.showDialog(RegisterActivity.this);
        XUtil.get(RegisterActivity.this).xhttpPostCard(url, params, new XUtil.XhttpCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtil.v(getClass(), "httpRequest---result:" + result);
                if (result != null && !"".equals(result)) {
                    Message msg = hander.obtainMessage();
                    try {
                        JSONObject j = new JSONObject(result);
                        // getInt throws JSONException if "result" is missing. A value of 1 counts
                        // as success, and any other value sends the server's msg with 309.
                        int results = j.getInt("result");
                        if (1 == results) {
                            // The token and user id go into HttpUrl statics and shared preferences
                            // before message 308 leads to MainActivity.
                            UserInfo userInfo = Util.getLoginInfoNew(j, RegisterActivity.this);
                            HttpUrl.TOAKEN = userInfo.Token;
                            HttpUrl.USERID = userInfo.id;
                            Util.keepUserInfoToSharedPreference(userInfo, RegisterActivity.this);
                            msg.what = 308;
                            hander.sendMessage(msg);
                        } else {
                            msg.obj = j.getString("msg");
                            msg.what = 309;
                            hander.sendMessage(msg);
                        }
                        Util.closeDialog();
                    } catch (JSONException e) {
                        // A parse failure is only logged and posts no message; the finally block
                        // still closes the dialog.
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
                // On a network error the dialog closes and the error text is shown through 309.
                Util.closeDialog();
                Message msg = hander.obtainMessage();
                msg.obj = error;
                msg.what = 309;
                hander.sendMessage(msg);
            }
        });
    }

    //显示错误提示和聚焦
    private void showError(TextInputLayout textInputLayout, String errorStr) {
        // Sets the error on the layout, then makes its EditText focusable in both modes so that
        // requestFocus moves the cursor there.
        textInputLayout.setError(errorStr);
        textInputLayout.getEditText().setFocusable(true);
        textInputLayout.getEditText().setFocusableInTouchMode(true);
        textInputLayout.getEditText().requestFocus();
    }

    /**
     * 判断花名（昵称）不能为空
     */
    private boolean validateNickName(String nickName) {
        if (StringUtil.isEmpty(nickName)) {
            showError(til_nickname, getResources().getString(R.string.register_place_nick_name));
            return false;
        }
        return true;
    }

    /**
     * 判断登录名不能为空
     */
    private boolean validateAccount(String account) {
        // StringUtil.isEmpty decides. The caller passes the raw phone field, so a blank number
        // fails here.
        if (StringUtil.isEmpty(account)) {
            showError(til_username, getResources().getString(R.string.register_place_phone_number));
            return false;
        }
        return true;
    }

    /**
     * 验证码不能为空
     */
    private boolean validateVerCode(String verCode) {
        if (StringUtil.isEmpty(verCode)) {
            showError(til_ver_code, getResources().getString(R.string.register_place_ver_code));
            return false;
        }
        return true;
    }

    /**
     * 密码不能为空
     */
    private boolean validatePassword(String passWord) {
        // Empty input shows the empty-password prompt. Non-empty input must also pass
        // ToolUtil.verifyPassWord, which reads the field again; otherwise the length message is
        // shown.
        if (StringUtil.isEmpty(passWord)) {
            showError(til_password, getResources().getString(R.string.register_place_pass_word));
            return false;
        } else if (!ToolUtil.verifyPassWord(til_password.getEditText().getText().toString())) {
            showError(til_password, getResources().getString(R.string.update_pass_word_length));
            return false;
        }
        return true;
    }

    @Override
    public String getActivitySimpleName() {
        // Returns the plain class name, "RegisterActivity".
        return RegisterActivity.class.getSimpleName();
    }

}
