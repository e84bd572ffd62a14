package com.callavio.card.bean;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Pairs a label and icon with a Umeng SHARE_MEDIA target for sharing.
 */
public class SharePlatformBean {

    public String title;         //"微信好友", "微信朋友圈", "QQ好友", "QQ空间", "微博", "短信"
    public int imgId;
    public SHARE_MEDIA platform; //QZONE  SINA  QQ  WXCIRCLE  提供友盟各个平台标识符
}
