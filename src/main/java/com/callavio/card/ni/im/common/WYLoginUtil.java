/*
 * Logs the current user into the NetEase IM SDK through NimUIKit, using the IM account id and
 * token taken from the app's stored UserInfo. login and repeatLogin follow the same path: read
 * credentials, start the login, and on success record the account in DemoCache, persist the
 * credentials, and apply notification settings. They differ in feedback: login toasts fixed texts
 * and reports every outcome to the caller, while repeatLogin uses string resources and reports
 * only success. Both share the static loginRequest field.
 */
package com.callavio.card.ni.im.common;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.customer.DemoCache;
import com.callavio.card.R;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.ni.im.common.preference.Preferences;
import com.callavio.card.ni.im.common.preference.UserPreferences;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * 网易云云信-帐号登录
 **/

public class WYLoginUtil {

    /**
     * 当前的登录请求
     */
    private static AbortableFuture<LoginInfo> loginRequest;

    /**
     * Called only from the success callbacks, so a failed attempt leaves the previously stored
     * account and token untouched.
     */
    private static void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

    //--------------------------------登录相关------------------------------------------//

    /**
     * 使用用户信息中的云信 account 和 token 进行登录，
     * 注意，这里的account是网易云信账号，不是app原有的账号。
     * 登录成功、失败或异常时都会回调 onSuccess
     */
    public static void login(final Context context, final IOnSucess iOnSucess) {
        //获取账号和密码：
        UserInfo userInfo = Util.getUserInfo(context.getApplicationContext());
        final String finalAccount;
        final String finalToken;
        // With no user info the call stops after a toast, makes no login attempt and never invokes
        // the caller's callback.
        if (userInfo != null) {
            finalAccount = userInfo.WyAccId;
            finalToken = userInfo.WyToken;
            Log.i("jsc", "login-account: " + finalAccount);
        } else {
            Toast.makeText(context, "用户为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // The returned future overwrites whatever request the shared static field held before;
        // repeatLogin writes the same field.
        loginRequest = NimUIKit.login(new LoginInfo(finalAccount, finalToken), new RequestCallback<LoginInfo>() {

            @Override
            public void onSuccess(LoginInfo param) {
                Toast.makeText(context, "登录成功", Toast.LENGTH_SHORT).show();
                DemoCache.setAccount(finalAccount); //设置当前的IM聊天账号角色

                saveLoginInfo(finalAccount, finalToken);

                // 初始化消息提醒配置
                initNotificationConfig();
                // The caller is notified last, once the account, stored credentials and
                // notification settings are all in place.
                iOnSucess.onSuccess();
            }

            @Override
            public void onFailed(int code) {
                LogUtil.v(getClass(),"onFailed---code:"+code);
                // Codes 302 and 404 get the wrong-account-or-password toast; any other code, for
                // example 500, is appended to the generic failure text.
                if (code == 302 || code == 404) {
                    Toast.makeText(context, "聊天帐号或密码错误", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "登录失败: " + code, Toast.LENGTH_SHORT).show();
                }
                // Failure and exception also end in onSuccess, so for this method the callback
                // means only that the attempt finished, not that it succeeded.
                iOnSucess.onSuccess();
            }

            @Override
            public void onException(Throwable exception) {
                Toast.makeText(context, "无效输入", Toast.LENGTH_LONG).show();
                iOnSucess.onSuccess();
            }
        });
    }

    /**
     * 使用用户信息中的云信 account 和 token 进行重复登录，
     * 注意，这里的account是网易云信账号，不是app原有的账号。
     * 仅在登录成功时回调 onSuccess，失败或异常时只提示
     */
    public static void repeatLogin(final Context context, final IOnSucess iOnSucess) {
        //获取账号和密码：
        UserInfo userInfo = Util.getUserInfo(context.getApplicationContext());
        final String finalAccount;
        final String finalToken;
        if (userInfo != null) {
            finalAccount = userInfo.WyAccId;
            finalToken = userInfo.WyToken;
            Log.i("jsc", "login-account: " + finalAccount);
        } else {
            // Same flow as login, but the texts come from string resources, so they follow the
            // app's locale.
            Toast.makeText(context, context.getString(R.string.katao_insert_im_user_null), Toast.LENGTH_SHORT).show();
            return;
        }
        loginRequest = NimUIKit.login(new LoginInfo(finalAccount, finalToken), new RequestCallback<LoginInfo>() {

            @Override
            public void onSuccess(LoginInfo param) {
                DemoCache.setAccount(finalAccount); //设置当前的IM聊天账号角色
                saveLoginInfo(finalAccount, finalToken);

                // 初始化消息提醒配置
                initNotificationConfig();
                iOnSucess.onSuccess();
            }

            @Override
            public void onFailed(int code) {
                // Unlike login, failure here only logs and shows a toast; the caller's callback is
                // not invoked.
                LogUtil.v(getClass(),"onFailed---code:"+code);
                if (code == 302 || code == 404) {
                    Toast.makeText(context, context.getString(R.string.katao_insert_im_chat_account_error), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, context.getString(R.string.katao_insert_im_chat_login_error) + code, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onException(Throwable exception) {
                // An exception likewise produces only a toast and no callback.
                Toast.makeText(context, context.getString(R.string.katao_insert_im_chat_input_invalid), Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * [基本]初始化消息提醒配置
     */
    private static void initNotificationConfig() {
        // 初始化消息提醒
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        // With no saved status-bar config, the DemoCache default is used and saved, so later calls
        // read the stored copy instead of the default.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    /**
     * Callback passed to both login methods, which signal completion through onSuccess.
     */
    public interface IOnSucess {
        public void onSuccess();

        public void onError();
    }

}
