package com.callavio.card.auth;

import android.os.Bundle;

import java.util.Arrays;
import java.util.HashSet;

/**
 * PayPal 账号授权（旧版）：启动 PayPal 授权页时带上的配置和申请的 OAuth 权限
 */
public class PayPayUtil {

    /** 授权页的配置；环境为 "mock"（不联网） */
    public static final Bundle config = new Bundle();

    static {
        config.putString("environment", "mock");
    }

    /** 申请的权限：身份和邮箱 */
    public static HashSet<String> getOauthScopes() {
        return new HashSet<>(Arrays.asList("openid", "email"));
    }
}
