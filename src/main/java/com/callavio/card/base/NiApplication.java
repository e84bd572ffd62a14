/*
 * Sets up process-wide services for the app at startup and acts as the IM kit's activity router.
 * onCreate does the light work that every process needs: the static context, toasts, refresh-list
 * defaults, language, the image loader, the default TLS socket factory, foreground tracking,
 * analytics pre-init and the verify service. The heavier work lives in initSDK, which onCreate
 * does not call. initSDK starts the IM client once, then runs push, IM UI, map, location and
 * crash-report setup only in the main process. The static context set at the top of onCreate is
 * shared with the foreground and push callbacks, which read it instead of the enclosing instance.
 */
package com.callavio.card.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;
import androidx.multidex.MultiDex;

import com.alipay.mobile.android.verify.sdk.MPVerifyService;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.coorchice.library.ImageEngine;
import com.customer.DemoCache;
import com.heytap.msp.push.HeytapPushManager;
import com.hjq.toast.ToastUtils;
import com.huawei.hms.support.common.ActivityMgr;
import com.im.commonlib.IActivityNavigator;
import com.callavio.card.R;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.config.NimSDKOptionConfig;
import com.callavio.card.goods.NormalGoodsDetailActivity;
import com.callavio.card.kt.utils.SuperImageGlideEngine;
import com.callavio.card.main.MainActivity;
import com.callavio.card.ni.im.PrivatizationConfig;
import com.callavio.card.ni.im.common.SystemUtil;
import com.callavio.card.ni.im.common.preference.Preferences;
import com.callavio.card.ni.im.common.preference.UserPreferences;
import com.callavio.card.ni.im.push.DemoMixPushMessageHandler;
import com.callavio.card.ni.im.session.NimDemoLocationProvider;
import com.callavio.card.ni.im.session.SessionHelper;
import com.callavio.card.order.detail.NewOrderDetailActivity;
import com.callavio.card.tcg.order.TcgOrderDetailActivity;
import com.callavio.card.user.seller.NewSellDetailInfoActivity;
import com.callavio.card.util.ForegroundCallbacks;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.PreferencesDataStoreManager;
import com.callavio.card.util.Util;
import com.callavio.card.viewModel.GlobalViewModel;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.wrapper.MessageRevokeTip;
import com.netease.nim.uikit.api.wrapper.NimUserInfoProvider;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderThumbBase;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.NotificationFoldStyle;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.ServerAddresses;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.push.PushClient;
import com.vivo.push.util.VivoPushException;

import java.security.SecureRandom;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class NiApplication extends Application implements CameraXConfig.Provider, IActivityNavigator {
    /**
     * Assigned as the first step of onCreate; it stays null until then, so code that runs earlier
     * must not read it.
     */
    public static NiApplication context;
    // Images picked for a product description; EnterProductActivity clears it before opening that screen.
    public static final java.util.List<Object> imageAdapter = new java.util.ArrayList<>();
    /**
     * Created in onCreate, so getGlobalViewModel returns null if it is called before onCreate.
     */
    private GlobalViewModel globalViewModel;

    /**
     * CameraX asks the Application for its configuration through CameraXConfig.Provider; this
     * returns the stock Camera2 backend.
     */
    @Override
    public CameraXConfig getCameraXConfig() {
        return Camera2Config.defaultConfig();
    }

    /**
     * Guards only the IMKitClient.init call. The main-process block in initSDK runs again on every
     * call.
     */
    private boolean initSdk = false;

    private UserInfo userInfo;

    /**
     * Double-checked lazy load: the first call reads the saved user through Util.getUserInfo and
     * caches it. If that returns null, nothing is cached and the next call reads again.
     */
    public UserInfo getUserInfo() {
        if (userInfo == null) {
            synchronized (this) {
                if (userInfo == null) {
                    userInfo = Util.getUserInfo(this);
                }
            }
        }
        return userInfo;
    }

    /**
     * 监听前后台
     */
    private void initForegroundCallbacks() {
        // init must run before get(), because get() returns the instance that init registered.
        ForegroundCallbacks.init(this);
        ForegroundCallbacks.get().addListener(new ForegroundCallbacks.Listener() {
            @Override
            public void onBecameForeground() {
                // 应用切换到前台
                LogUtil.e(NiApplication.class, "当前程序切换到前台");
                // Uses the static context rather than this; onCreate has set it before registering
                // the listener.
                Util.setBecameForeground(context, true);
            }

            @Override
            public void onBecameBackground() {
                // 应用切换到后台
                LogUtil.e(NiApplication.class, "当前程序切换到后台");
                Util.setBecameForeground(context, false);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any helper runs, so helpers that read NiApplication.context during the rest
        // of onCreate see a non-null value.
        context = this;
        MultiDex.install(this);
        DemoCache.setContext(this);
        new Util(this);
        ToastUtils.init(this);
        initSmartRefreshLayout();
        //设置代码设置当前语种
        setRightAppLagByLocalLag();
        //加载图片用得
        ImageEngine.install(new SuperImageGlideEngine(this));
        // Installs a fresh TLS context as the HttpsURLConnection default, built with the
        // platform's default key and trust managers.
        handleSSLHandshake();
        initForegroundCallbacks();//监听前后台

        // Created here so a single instance lives for the whole process and is shared through
        // getGlobalViewModel.
        globalViewModel = new GlobalViewModel();

        try {
            // Needs the manifest to carry meta-data with both keys; a NameNotFoundException is
            // rethrown unchecked and stops startup.
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String appKey = appInfo.metaData.getString("UMENG_APPKEY");
            String appChannel = appInfo.metaData.getString("UMENG_CHANNEL");
            UMConfigure.preInit(this, appKey, appChannel);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
        MPVerifyService.setup(this);
    }


    /**
     * Must be called after onCreate, because getOptions and initUiKit use resources and the cache
     * directory from this context.
     */
    public void initSDK() {
        if (!initSdk) {
            // getLoginInfo returns null when no account and token are saved, so the client then
            // starts without login info.
            IMKitClient.init(this, getLoginInfo(), getOptions());
            initSdk = true;

        }


        // 以下逻辑只在主进程初始化时执行
        if (inMainProcess()) {


            NimUserInfoCache.getInstance().registerObservers(true);


            // 初始化推送
            initPushSdk();

            // 云信sdk相关业务初始化
            initUiKit();

            //初始化百度地图
            NimUserInfoCache.getInstance().registerObservers(true);
            // The map SDK's privacy-consent flag is set before SDKInitializer.initialize. The
            // coordinate type BD09LL is applied after initialization.
            SDKInitializer.setAgreePrivacy(getApplicationContext(),true);//百度隐私合规
            SDKInitializer.initialize(this);//百度地图
            SDKInitializer.setCoordType(CoordType.BD09LL);

            LocationClient.setAgreePrivacy(true);//百度隐私合规
            initTencentPushSdk();
            //这里是 bugly 的配置
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        }
    }
    /**
     * Exceptions are swallowed, so if TLS setup fails the previous default socket factory stays in
     * place.
     */
    public static void handleSSLHandshake() {
        try {
            // 使用系统默认的证书校验
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception ignored) {
        }
    }
    /**
     * Reapplies the user's chosen language on every configuration change as well as at startup.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //设置代码设置当前语种
        setRightAppLagByLocalLag();
    }



    /**
     * Global header and footer creators apply to SmartRefreshLayout instances created afterwards,
     * so this runs early in onCreate.
     */
    private void initSmartRefreshLayout() {
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public ClassicsFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                //指定为经典Header
                return new ClassicsHeader(context);
            }
        });
    }

    /**
     * Example: selected "zh" with local "en" switches to Locale.CHINA; selected "fr" with local
     * "en" switches to ENGLISH; if selected equals local, nothing changes. Any exception, such as
     * a null selection, is logged and the locale is left as it is.
     */
    private void setRightAppLagByLocalLag() {
        try {
            if (!Util.getSelectLagInfo(this).equals(Util.getLocalLanguage(this))) {//当设置里面用户选择的语言和本地不一致时
                if (Util.getSelectLagInfo(this).equals("zh")) {//如果用户选择了中文
                    switchLanguage(Locale.CHINA);//设置当前中文
                } else {//否则设置当前默认英文
                    switchLanguage(Locale.ENGLISH);
                }
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), "setRightAppLagByLocalLag", e);
        }

    }

    //设置当前语种
    private void switchLanguage(Locale language) {
        // Changes the Application's own Resources in place, so later lookups through this context
        // use the new locale.
        Resources resources = getResources();//获得res资源对象
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.setLocale(language);
        resources.updateConfiguration(config, dm);
    }

    /**
     * NimUIKit.init comes before the location provider and the session customizations that it
     * supports.
     */
    private void initUiKit() {
        // 初始化
        NimUIKit.init(this);

        // 设置地理位置提供者
        NimUIKit.setLocationProvider(new NimDemoLocationProvider());

        // 会话窗口的定制初始化。
        SessionHelper.init();
    }
    /**
     * Registers the vendor push channels before attaching the mixed-push message handler. A vivo
     * init failure is only printed and does not stop the remaining setup.
     */
    private void initPushSdk() {
        // 注册推送服务
        if (!Util.isHonorNewDevice()) {
            //如果是新的荣耀机器，那么这行代码不执行
            ActivityMgr.INST.init(this);
        }
        HeytapPushManager.init(this, true);

        try {
            PushClient.getInstance(this).initialize();
        } catch (VivoPushException e) {
            e.printStackTrace();
        }

        NIMPushClient.registerMixPushMessageHandler(new DemoMixPushMessageHandler());
    }

    /**
     * Only the revoke tip is customized, built from the message and the nickname text passed in;
     * the content, ticker and category hooks return null.
     */
    private MessageNotifierCustomization messageNotifierCustomization = new MessageNotifierCustomization() {
        @Override
        public String makeNotifyContent(String s, IMMessage message) {
            return null;
        }

        @Override
        public String makeTicker(String s, IMMessage message) {
            return null;
        }

        @Override
        public String makeRevokeMsgTip(String s, IMMessage message) {
            return MessageRevokeTip.getRevokeTipContent(message, s);
        }

        @Override
        public String makeCategory(IMMessage message) {
            return null;
        }
    };

    /**
     * configServerAddress runs last, so a private-deployment key or server list overrides the
     * appKey set above.
     */
    private SDKOptions getOptions() {
        SDKOptions options = new SDKOptions();
        // 通知栏消息提醒配置
        initStatusBarNotificationConfig(options);
        options.appKey = "YOUR_NIM_APP_KEY";
        // 配置 APP 保存图片/语音/文件/log 等数据的目录，可能会存大量数据
        options.sdkStorageRootPath = Util.getAppCacheDir(this) + "/nim";
        options.animatedImageThumbnailEnabled = true;
        options.asyncInitSDK = true; // 是否异步初始化 SDK
        options.reducedIM = false; // 是否是精简版 SDK
        options.checkManifestConfig = false; // 是否在初始化的时候检查 manifest 配置
        options.enableTeamMsgAck = true; // 是否启用群消息已读功能
        options.enableFcs = false; // 关闭 fcs
        options.notifyStickTopSession = true;//置顶更新
        options.shouldConsiderRevokedMessageUnreadCount = true;//被删除的消息数量在未读消息数里面
        //配置混合推送SDK配置
        options.mixPushConfig = NimSDKOptionConfig.buildMixPushConfig();
        options.preloadAttach = true;//预先提取视频、文件等附件到本地
        // Thumbnails use the same maximum edge that the message thumbnail view holder draws with,
        // so both agree on size.
        options.thumbnailSize = MsgViewHolderThumbBase.getImageMaxEdge();//thumbnailSize 的最大尺寸
        //用户资料
        options.userInfoProvider = new NimUserInfoProvider(this);
        //消息提醒配置
        options.messageNotifierCustomization = messageNotifierCustomization;
        //消息已读功能
        options.sessionReadAck = true;
        //配置私有化
        configServerAddress(options);
        return options;
    }
    /**
     * Sets the vendor IDs and enables third-party channels before registerPush, so registration
     * can use those channels.
     */
    private void initTencentPushSdk() {
        // 开启调试模式
        XGPushConfig.enableDebug(this, true);

        // 小米推送 App ID 和 App Key
        String miPushAppId = "YOUR_MI_PUSH_APP_ID";
        String miPushAppKey = "YOUR_MI_PUSH_APP_KEY";
        XGPushConfig.setMiPushAppId(this, miPushAppId);
        XGPushConfig.setMiPushAppKey(this, miPushAppKey);

        // OPPO 推送 ID 和 Key
        String oppoAppId = "YOUR_OPPO_PUSH_APP_ID";
        String oppoAppKey = "YOUR_OPPO_PUSH_APP_KEY";
        XGPushConfig.setOppoPushAppId(this, oppoAppId);
        XGPushConfig.setOppoPushAppKey(this, oppoAppKey);

        // 启用厂商推送通道
        XGPushConfig.enableOtherPush(this, true);

        // 注册推送服务
        XGPushManager.registerPush(this, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                // 注册成功，获取设备 token
                Log.d("TPush", "注册成功，设备token为：" + data);
                // Saves the device token returned by registration through the data-store manager,
                // using the static context.
                PreferencesDataStoreManager.Companion.getInstance(context).fetchRegisterTokenInJava(data.toString());
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                // 注册失败
                Log.d("TPush", "注册失败，错误码：" + errCode + ",错误信息：" + msg);
            }
        });
    }
    /**
     * Merges saved and default settings. A stored config keeps the user's choices, but its
     * entrance activity, folding and color always come from loadStatusBarNotificationConfig. The
     * result is saved back and handed to the SDK.
     */
    private void initStatusBarNotificationConfig(SDKOptions options) {
        // load 当前的提醒设置
        StatusBarNotificationConfig config = loadStatusBarNotificationConfig();
        StatusBarNotificationConfig preConfig = UserPreferences.getStatusConfig();
        if (preConfig != null){
            preConfig.notificationEntrance = config.notificationEntrance;
            preConfig.notificationFolded = config.notificationFolded;
            preConfig.notificationColor = config.notificationColor;
            config = preConfig;
        }
        // 持久化当前的提醒设置
        UserPreferences.setStatusConfig(config);
        options.statusBarNotificationConfig = config;

    }

    /**
     * Builds the default notification settings and also publishes them to DemoCache, so they are
     * stored on every call.
     */
    private StatusBarNotificationConfig loadStatusBarNotificationConfig() {
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.notificationEntrance = MainActivity.class;
        config.notificationSmallIconId = R.mipmap.ic_launcher;
        // Resources.getColor without a theme resolves the color using the current resources only.
        config.notificationColor = getResources().getColor(R.color.color_blue);
        config.notificationSound = "android.resource://com.callavio.card/raw/msg";
        config.notificationFolded = true;
        // 通知栏样式定制
        config.notificationFoldStyle = NotificationFoldStyle.CONTACT;
        // 免打扰配置
        config.downTimeEnableNotification = true; // 是否启用免打扰
        // 呼吸灯配置
        config.ledARGB = Color.GREEN;
        // The LED blinks with 1000 ms on and 1500 ms off.
        config.ledOnMs = 1000;
        config.ledOffMs = 1500;

        DemoCache.setNotificationConfig(config);

        return config;
    }

    /**
     * Each override is applied only when present: an empty or null key keeps options.appKey, and
     * null server addresses keep the default servers.
     */
    private void configServerAddress(SDKOptions config) {
        final String appKey = PrivatizationConfig.getAppKey();
        Log.i("appKey==", "" + appKey);
        if (!TextUtils.isEmpty(appKey)) {
            config.appKey = appKey;
        }

        ServerAddresses serverAddresses = PrivatizationConfig.getServerAddresses();
        if (serverAddresses != null) {
            config.serverConfig = serverAddresses;
        }
    }

    /**
     * Both the account and the token must be non-empty. DemoCache receives the lowercased account,
     * while LoginInfo gets the account exactly as stored.
     */
    private LoginInfo getLoginInfo() {
        String account = Preferences.getUserAccount();
        String token = Preferences.getUserToken();

        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            DemoCache.setAccount(account.toLowerCase());
            return new LoginInfo(account, token);
        } else {
            return null;
        }
    }

    /**
     * The main process is named after the package; other processes carry a suffix, so the
     * comparison is false for them.
     */
    public boolean inMainProcess() {
        String packageName = getPackageName();
        String processName = SystemUtil.getProcessName(this);
        return packageName.equals(processName);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // A null base is passed through unchanged; otherwise Util.attachBaseContext wraps it
        // before the framework stores it.
        if (base == null) {
            super.attachBaseContext(base);
        } else {
            super.attachBaseContext(Util.attachBaseContext(base));
        }
    }

    public GlobalViewModel getGlobalViewModel() {
        return globalViewModel;
    }

    /**
     * Route 1 opens seller detail, 2 goods detail, 3 order detail and 4 the TCG order detail. Any
     * other index leaves the intent's existing target in place.
     */
    @Override
    public void navigateTo(Context context, Intent intent, int routerIndex) {
        // 路由
        if (routerIndex == 1) {
            intent.setClass(context, NewSellDetailInfoActivity.class);
        } else if (routerIndex == 2) {
            intent.setClass(context, NormalGoodsDetailActivity.class);
        } else if (routerIndex == 3) {
            intent.setClass(context, NewOrderDetailActivity.class);
        }else if (routerIndex == 4) {
            intent.setClass(context, TcgOrderDetailActivity.class);
        }
        // setFlags replaces any flags the caller set. NEW_TASK lets startActivity work when the
        // given context is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
