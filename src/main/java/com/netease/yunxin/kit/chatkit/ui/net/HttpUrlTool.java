/*
 * Holds the base URL that RetrofitUtils's static service getters build against.
 */
package com.netease.yunxin.kit.chatkit.ui.net;

public class HttpUrlTool {
    public static final String BASE_URL = "http://mock-server.example:88/mock/33/";
}
