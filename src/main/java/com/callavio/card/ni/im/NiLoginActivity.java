/*
 * Login screen for the NIM chat SDK. With a cached account it goes straight to MainActivity.
 * Otherwise the button logs in with fixed placeholder credentials. On success it saves the account
 * and token, applies notification settings and opens MainActivity.
 */
package com.callavio.card.ni.im;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.customer.DemoCache;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.main.MainActivity;
import com.callavio.card.ni.im.common.SysInfoUtil;
import com.callavio.card.ni.im.common.preference.Preferences;
import com.callavio.card.ni.im.common.preference.UserPreferences;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * 基础demo登录界面
 */

public class NiLoginActivity extends BaseActivity {
    // log tag
    private static final String TAG = "NiLoginActivity";

    // 按钮
    private Button btnSave;

    // 容器
    private FrameLayout flContent;

    // 登录请求
    private AbortableFuture<LoginInfo> loginRequest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ni_login);

        // With no cached account a toast is shown, unless SysInfoUtil.stackResumed returns true.
        if (TextUtils.isEmpty(DemoCache.getAccount())) {
            if (!SysInfoUtil.stackResumed(this)) {
                Toast.makeText(this,"账号为null",Toast.LENGTH_SHORT).show();
            }
        } else {
            startActivity(new Intent(this, MainActivity.class));
            // finish() doesn't end onCreate, so initView below still runs on this path.
            finish();
        }

        // 初始化
        initView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.i(NiLoginActivity.TAG, "onNewIntent: ");
        super.onNewIntent(intent);
    }

    // 初始化
    private void initView() {
        btnSave = (Button) findViewById(R.id.btn_save);
        btnSave.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void login() {
        LoginInfo info = new LoginInfo("YOUR_NIM_ACCOUNT", "YOUR_NIM_TOKEN");

        // The login is asynchronous; the returned AbortableFuture is kept in loginRequest.
        loginRequest = NimUIKit.login(info, new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                LogUtil.i(TAG, "login success");
                Toast.makeText(NiLoginActivity.this,"登录成功",Toast.LENGTH_SHORT).show();
                // The account is read from the LoginInfo captured from the enclosing method.
                DemoCache.setAccount(info.getAccount());
                // The same literal strings passed to LoginInfo are saved as account and token.
                saveLoginInfo("YOUR_NIM_ACCOUNT", "YOUR_NIM_TOKEN"); // 保存登录信息
                initNotificationConfig(); // 初始化消息提醒


                // 进入主界面
                Intent intent = new Intent(NiLoginActivity.this, MainActivity.class);
                startActivity(intent);
                finish();

            }


            @Override
            public void onFailed(int code) {
                // Codes 302 and 404 get the wrong account-or-password message; any other code is
                // shown in the text, e.g. "登录失败: 500".
                if (code == 302 || code == 404) {
                    Toast.makeText(NiLoginActivity.this, "聊天帐号或密码错误", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(NiLoginActivity.this, "登录失败: " + code, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onException(Throwable exception) {
                // Any exception from the login call shows the same fixed message.
                Toast.makeText(NiLoginActivity.this, "无效输入", Toast.LENGTH_LONG).show();
            }
        });
    }


    // 保存登录信息
    private void saveLoginInfo(final String account, final String token) {
        // 保存账号
        Preferences.saveUserAccount(account);

        // 保存Token
        Preferences.saveUserToken(token);
    }


    /**
     * 初始化消息提醒
     */
    private void initNotificationConfig() {
        // 初始化消息提醒配置
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        // With no saved status-bar config, the one from DemoCache is used and saved, so later
        // calls find a stored config.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    @Override
    public String getActivitySimpleName() {
        // Returns null as this activity's simple name.
        return null;
    }
}
