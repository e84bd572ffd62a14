/*
 * Login screen: on submit it checks the account and password fields, then posts them through XUtil
 * to the login URL together with the common parameters from HttpUrl.postAppendUr. On a result of 1
 * it stores the returned user info and queues message 1111. The handler then runs the WYLoginUtil
 * chat login and, when Util.judgeIsLogin holds, fetches the address list if none is cached and
 * sends the language setting. The screen finishes with RESULT_OK only when the chat login
 * succeeds; the close button and a "close_login_action" broadcast also finish it, and that
 * broadcast's receiver lives from onCreate to onDestroy.
 */
package com.callavio.card;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import com.google.android.material.textfield.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.callavio.card.bean.AcceptAddress;
import com.callavio.card.ni.im.common.WYLoginUtil;
import com.callavio.card.util.HttpGetAddressList;
import com.callavio.card.util.HttpSetLanguage;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
    private TextView user_reg,user_pwd;
    private TextInputLayout til_username,til_password;
    private ImageButton close_login_btn;
    private Button btn_login;
    private MyBroadcastReceiver receiver_finish_slef;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        user_reg = (TextView) findViewById(R.id.text_view_reg);
        user_pwd = (TextView) findViewById(R.id.text_view_pwd);
        btn_login = (Button) findViewById(R.id.btn_login);
        close_login_btn = (ImageButton) findViewById(R.id.close_login_btn);
        user_reg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭键盘
                Util.closeSoftKey(LoginActivity.this);
                //用户注册
                Util.showIntent(LoginActivity.this, RegisterActivity.class);
            }
        });
        close_login_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //关闭键盘
                Util.closeSoftKey(LoginActivity.this);
                finish();
                Util.ActivityExit(LoginActivity.this);
            }
        });
        user_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭键盘
                Util.closeSoftKey(LoginActivity.this);
                //密码找回
                Util.showIntent(LoginActivity.this, ForgetPasswordActivity.class);
            }
        });
        btn_login.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //关闭键盘
                Util.closeSoftKey(LoginActivity.this);

                // The two layouts are looked up here on each tap rather than in onCreate, so
                // til_username and til_password stay null until the first login tap;
                // validateAccount, validatePassword and showError depend on them.
                til_username = (TextInputLayout) findViewById(R.id.til_username);
                til_password = (TextInputLayout) findViewById(R.id.til_password);
                String username= til_username.getEditText().getText().toString();
                String password= til_password.getEditText().getText().toString();

                // Clearing both errors first removes messages from an earlier failed attempt, so
                // only the current problem is shown.
                til_username.setErrorEnabled(false);
                til_password.setErrorEnabled(false);

                // && short-circuits: while the account is empty the password is not checked and
                // shows no error, and no request is sent unless both checks pass.
                if(validateAccount(username)&&validatePassword(password)){

                    //登陆
                    httpLogin(username, password);
                }

            }
        });

        //注册接收关闭界面广播
        registerBroadcastFinishSelf();
    }
    /**
     * <p>注册登陆画面广播接收者</p>
     */
    private void registerBroadcastFinishSelf() {
        try {
            receiver_finish_slef = new MyBroadcastReceiver();
            IntentFilter filter = new IntentFilter();
            //设置接收广播的类型
            filter.addAction("close_login_action");
            registerReceiver(receiver_finish_slef, filter);
        } catch (Exception e) {
            // A null receiver marks a failed registration, which onDestroy checks so it never
            // unregisters a receiver that was not registered.
            receiver_finish_slef = null;
            Util.showLog(LoginActivity.class, "registerBroadcastFinishSelf()", e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver_finish_slef != null)
            unregisterReceiver(receiver_finish_slef);
    }

    @Override
    public String getActivitySimpleName() {
        return LoginActivity.class.getSimpleName();
    }

    /**
     * Shows the message under the field and moves focus into its EditText so the user lands on the
     * field to correct it; getEditText() must not be null.
     */
    private void showError(TextInputLayout layout,String strMessage){
        layout.setError(strMessage);
        EditText et = layout.getEditText();
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
    }
    private boolean validateAccount(String username) {
        if(StringUtil.isEmpty(username)) {
            showError(til_username,getResources().getString(R.string.public_mobile_empty));
            return false;
        }
        return true;
    }

    private boolean validatePassword(String password) {
        if(StringUtil.isEmpty(password)) {
            showError(til_password,getResources().getString(R.string.public_pass_empty));
            return false;
        }
        // The bounds are inclusive: 6 to 18 characters pass, so a 5-character password fails and
        // an 18-character one passes; empty input is caught above with its own message.
        if(password.length()<6||password.length()>18){
            showError(til_password,getResources().getString(R.string.public_pass_length));
            return false;
        }
        return true;
    }

    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread creating
     * the activity, and handleMessage runs there rather than on the HTTP callback's stack. Only
     * what == 1111 is acted on; any other message is ignored.
     */
    @SuppressLint("HandlerLeak")
    Handler hander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                if (msg.what == 1111) {
                        initWYChat();
                        if(Util.judgeIsLogin(LoginActivity.this)) {
                            //初始化地址列表
                            String addrList = Util.getAddListFromSP(LoginActivity.this);
                            // The address list is requested only when Util.isTextNull treats the
                            // cached text from Util.getAddListFromSP as empty.
                            if(Util.isTextNull(addrList)) {
                                HttpGetAddressList mHttpAddr = new HttpGetAddressList(LoginActivity.this);
                                mHttpAddr.getData(1);
                                mHttpAddr.setCallBack(new HttpGetAddressList.loadDataCallBack() {
                                    @Override
                                    public void loadDataSuccess(ArrayList<AcceptAddress> addrList) {
                                    }
                                });
                            }
                            //设置语种
                            HttpSetLanguage mHttpLag = new HttpSetLanguage(LoginActivity.this);
                            mHttpLag.setLag();
                            mHttpLag.setLoadDataInstance(new HttpSetLanguage.CallBackLoadData() {

                                @Override
                                public void LoadDataSuccess(boolean isSuccess) {
                                }
                            });
                        }
                }

            } catch (Exception e) {
                Util.showLog(LoginActivity.class, "handleMessage", e);
            }
        }
    };

    /*
  * 网易云信登录
  */
    private void initWYChat() {
        // On success the dialog and keyboard are closed, saved filter text is cleared and the
        // screen finishes with RESULT_OK; onError does nothing, so after a failed chat login the
        // screen stays open.
        WYLoginUtil.login(this,new WYLoginUtil.IOnSucess() {

            @Override
            public void onSuccess() {
                Util.closeDialog();
                //关闭键盘
                Util.closeSoftKey(LoginActivity.this);
                //清空搜索条件
                Util.clearSPFilterStr(LoginActivity.this);
                //登陆成功标识
                LoginActivity.this.setResult(RESULT_OK);
                //关闭登陆画面
                LoginActivity.this.finish();
                //动画
                LoginActivity.this.overridePendingTransition(R.anim.activity_in_from_right,R.anim.activity_out_to_left);

            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * 登陆
     * @param loginname
     * @param password
     */
    private void httpLogin(String loginname, String password) {
        //取得HTTP的URL
        String remindPasswordUrl = HttpUrl.appendUrl(LoginActivity.this, HttpUrl.LOGIN_HTTP);
        //取得登陆参数
        List<BasicNameValuePair> parms = new ArrayList<BasicNameValuePair>();
        parms.add(new BasicNameValuePair("loginname", loginname));
        parms.add(new BasicNameValuePair("password", password));
        // The shared parameters from HttpUrl.postAppendUr follow loginname and password in the
        // posted list.
        parms.addAll(HttpUrl.postAppendUr(getApplicationContext()));

        //调用HTTP请求
        // 打开Dialog
        Util.showDialog(this);
        XUtil.get(this).xhttpPostCard(remindPasswordUrl, parms, new XUtil.XhttpCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtil.v(getClass(), "httpRequest---result:" + result);
                if (result == null || "".equals(result)) {
                    Util.closeDialog();
                    return;
                }

                // The message is obtained up front but queued only when result is 1; sendMessage
                // posts it, so handleMessage runs after this callback returns.
                Message message = hander.obtainMessage();
                try {
                    // 将返回结果转换为JSONObject
                    JSONObject obj = new JSONObject(result);
                    // Any result other than 1 shows the server's msg text as a toast; a missing
                    // result or msg key throws JSONException, which is logged.
                    if (1 == obj.getInt("result")) {
                        //消息
                        message.what = 1111;
                        //向Preferences保存个人信息
                        Util.keepUserInfoToSharedPreference(Util.getLoginInfoNew(obj, LoginActivity.this), LoginActivity.this);
                        hander.sendMessage(message);
                    } else {
                        Toast.makeText(LoginActivity.this, obj.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                    Util.closeDialog();
                } catch (JSONException e) {
                    Util.closeDialog();
                    Util.showLog(LoginActivity.class, "httpRequest", e);
                } finally {
                    Util.closeDialog();
                }
            }

            @Override
            public void onError(String result) {
                Util.closeDialog();
            }
        });
    }

    private class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registers only this action, so this check just confirms it before
            // finishing the screen.
            if (intent.getAction().equals("close_login_action")) {
                LoginActivity.this.finish();
            }
        }
    }
}
