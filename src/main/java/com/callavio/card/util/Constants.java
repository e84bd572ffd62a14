/*
 * Holds string constants shared across the app. These include the sharing text, link, title and
 * image, header and token key names, keys for H5 pages and switchable server address groups, and
 * the default calling code. It also has a helper that prefixes a phone number with its calling
 * code.
 */
package com.callavio.card.util;

public class Constants {

    public static final String APP_ID = "";

    public static final String MI_APP_KEY = "YOUR_MI_APP_KEY";
    public static final String MI_APP_ID = "YOUR_MI_APP_ID";

    // =====================分享参数=====================

    public static final String SOCIAL_CONTENT = "友盟社会化组件（SDK）让移动应用快速整合社交分享功能，我们简化了社交平台的接入，为开发者提供坚实的基础服务："
            + "（一）支持各大主流社交平台，（二）支持图片、文字、gif动图、音频、视频；@好友，关注官方微博等功能（三）提供详尽的后台用户社交行为分析。http://www.umeng.com/social";

    public static final String SOCIAL_LINK = "http://www.umeng.com/social";

    public static final String SOCIAL_TITLE = "友盟社会化组件帮助应用快速整合分享功能";

    public static final String SOCIAL_IMAGE = "http://www.umeng.com/images/pic/banner_module_social.png";

    // =====================TOKEN参数=====================

    public static final String INVENT_NOTIFICATION_FLAG = "com.netease.yunxin.nertc.nertcvideocall.notification.flag";

    public static final String HEADER = "HEADER";

    public static final String Authorization = "Authorization";

    // =====================参数=====================

    public static final String DESCRIPTOR = "com.umeng.share";

    private static final String TIPS = "请移步官方网站 ";

    private static final String END_TIPS = ", 查看相关说明.";

    /**
     * Built once at class load by wrapping an address in the private TIPS and END_TIPS, so the
     * help text reads as one sentence.
     */
    public static final String TENCENT_OPEN_URL = TIPS
            + "http://wiki.connect.qq.com/android_sdk使用说明"
            + END_TIPS;

    public static final String PERMISSION_URL = TIPS
            + "http://wiki.connect.qq.com/openapi权限申请"
            + END_TIPS;

    public final static String SEARCH_NEW_TOKEN = "search_new_token";

    public final static String NEW_TOKEN = "new_token";

    public final static String Send = "Send";

    //=====================H5链接参数=====================

    public final static String RATE = "GRADE";

    public final static String LOGISTICS = "logistics";

    public final static String SALE = "SALE";

    //=====================验签接口地址：可切换地址（头部）=====================

    public final static String MARGIN = "MARGIN";

    public final static String KYC = "KYC";

    public final static String CMS = "CMS";

    public final static String TRANSPORT = "transport";

//===================更改验签网址需要更改地址

    public final static String OCR = "OCR";

    public final static String PAY = "PAY";

    public final static String PAY2 = "PAY2";

    public final static String SOLR = "SOLR";

    public final static String TCG = "TCG";

    public final static String PAY3 = "PAY3";

    /**
     * The same calling code with and without the leading plus. handling compares its input against
     * the plus form.
     */
    public final static String PhoneCode = "+86";

    public final static String PhoneCodeNoAdd = "86";


    /**
     * Returns the bare number for the default code. Otherwise it returns the code with every plus
     * removed, a space, then the number. For example, handling("+852", "5551234") gives "852
     * 5551234", and handling("+86", "5551234") gives "5551234". A null str throws.
     */
    public static String handling(String str, String phone) {
        if (!str.equals("+86"))//没有加号的区号
            return str.replace("+", "") + " " + phone;
        else
            return phone;
    }

}
