package com.callavio.card;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.callavio.card";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "qq";
  public static final int VERSION_CODE = 217;
  public static final String VERSION_NAME = "5.3.0";
  public static final String URL = "https://api.tradinghub.example/";
  public static final String SHARE_URL = "https://api.tradinghub.example/";
  public static final String OFFICE_SHARE_URL = "https://api.tradinghub.example/";
  public static final String PAYURL = "https://pay.tradinghub.example/";
  public static final String VERIFY = "https://verify.tradinghub.example/";
  public static final String CMS = "https://cms.tradinghub.example/";
  public static final String OFFICE = "http://seller.tradinghub.example";
  public static final String TCG_URL = "https://store.tradinghub.example";
  public static final boolean IS_DEBUG_ON = false;
  public static final String SEVEN_URL = "https://ykf-webchat.7moor.com/wapchat.html?accessId=YOUR_ACCESS_ID&clientId=";
  public static final boolean IS_OFFICIAL = true;
}
