package com.callavio.card.main;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.callavio.card.ADWebViewActivity;
import com.callavio.card.KaTaoStore.KataoStoreDetailActivity;
import com.callavio.card.Launcher.LoadingActivity;
import com.callavio.card.NewsCenterNewActivity;
import com.callavio.card.ProtocolUpdates;
import com.callavio.card.R;
import com.callavio.card.bean.NegotiateBean;
import com.callavio.card.bean.TabItem;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.funchat.FunChatP2PActivity;
import com.callavio.card.goods.NormalGoodsDetailActivity;
import com.callavio.card.goods.auction.NewAuctionActivity;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.kt.ui.activity.GroupDetailsActivity;
import com.callavio.card.kt.ui.activity.TeamActivity;
import com.callavio.card.kt.utils.TimeUtils;
import com.callavio.card.message.MessageActivity;
import com.callavio.card.message.MessageEvent;
import com.callavio.card.newbie.teach.NewbieTeachActivity;
import com.callavio.card.ni.im.session.SessionHelper;
import com.callavio.card.office.OfficeGoodsDetailActivity;
import com.callavio.card.tcg.TcgMainActivity;
import com.callavio.card.user.OwnCenterActivity;
import com.callavio.card.user.seller.NewSellDetailInfoActivity;
import com.callavio.card.user.setting.AccountSettingActivity;
import com.callavio.card.util.AccountInfoRequest;
import com.callavio.card.util.AnimCommon;
import com.callavio.card.util.CustomDialog;
import com.callavio.card.util.ForegroundCallbacks;
import com.callavio.card.util.HttpGetUnReadMsgNo;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.KaoTaoForMainDialog;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.PreferencesDataStoreManager;
import com.callavio.card.util.SellerOnlyOkDialog;
import com.callavio.card.util.ToastManager;
import com.callavio.card.util.Util;
import com.callavio.card.util.WebSocketService;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

//首页
public class MainActivity extends TabActivity  {

    private final static String TAG = "WelcomeActivity";
    TabHost tabHost ;
    LocalActivityManager localActivityManager;
    List<TabItem> mItems;
    private LayoutInflater mLayoutInflater;
    EditText et_text;
    private ImageView imageViewPicOne;// 首页tab图标
    private boolean isFirst = false;

    private String fromRegister;

    public static String USER_SOCKET_TOKEN_URL = "http://socket.trading.example/hubs/negotiate?negotiateVersion=1";

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(Util.attachBaseContext(newBase));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        EventBus.getDefault().register(this);
        isFirst = getIntent().getBooleanExtra("isFirst",false);
        fromRegister = getIntent().getStringExtra("fromRegister");
        if (fromRegister != null) {
            PreferencesDataStoreManager.Companion.getInstance(this).saveIsNewUser();
        }
        showTabItem = getIntent().getIntExtra("showTabItem", 0);
        String chat_account_id = getIntent().getStringExtra("chat_account_id");//一对一聊天
        String chat_account_type = getIntent().getStringExtra("chat_account_type");
        initTabItem();
        initTabHost();
        skipToCardDetail();
        registerBroadcastFinishSelf();
        getUserToken();
        initDataForegroundCallbacks();

        //查询是否有新的消息
        if (Util.judgeIsLogin(this)) {
            getMessageNumber();
        }
        getSigalRToken();
        if (Util.judgeIsLogin(this)) {
            //注册云信消息监听
            kaTaoImMsgRegister();
        }

        if (!TextUtils.isEmpty(chat_account_id) || !TextUtils.isEmpty(chat_account_type)) {
            hander.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //跳转一对一聊天
                    Intent intent = new Intent(MainActivity.this, FunChatP2PActivity.class);
                    intent.putExtra("chat_account_id", chat_account_id);
                    startActivity(intent);
                }
            }, 500);
        }
        boolean isAuthenSuccess = getIntent().getBooleanExtra("AuthenSuccess", false);
        if (isAuthenSuccess) {
            tabHost.setCurrentTab(0);
            KaoTaoForMainDialog kaoTaoDialog = new KaoTaoForMainDialog(this);
            kaoTaoDialog.show();
        }
    }

    WebSocketService webSocketService;

    private ServiceConnection serviceConnection=new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            WebSocketService.LocalBinder binder=(WebSocketService.LocalBinder)service;
            webSocketService=binder.getService();
            webSocketService.setWebSocketCallback(webSocketCallback);
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            Log.d("websocket", "serviceConnection onServiceDisconnected ");
            // 服务连接中断时重新绑定ws服务
            initWebSocket();
        }
    };

    private WebSocketService.WebSocketCallback webSocketCallback= new WebSocketService.WebSocketCallback() {
        @Override
        public void onOpen() {
            //websocket连接成功

        }

        @Override
        public void onMessage(String text) {
            Log.e("e","onMessage="+ text);
        }

        @Override
        public void onReconnect() {
            //websocket重连中

        }

        @Override
        public void onClosed() {
            //websocket关闭

        }

        @Override
        public void onFailure() {
            //websocket连接异常关闭
            Util.setWebSokctValue(MainActivity.this, true);
        }
    };

    //初始化并绑定webSocket相关服务
    public void initWebSocket(){
        Intent bindIntent=new Intent(this, WebSocketService.class);
        bindService(bindIntent,serviceConnection,BIND_AUTO_CREATE);
    }

    private static class TrustAllCerts implements X509TrustManager {
        private final X509TrustManager platformTrustManager = loadPlatformTrustManager();

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            requireTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            requireTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            if (platformTrustManager == null) {
                return new X509Certificate[]{};
            }
            return platformTrustManager.getAcceptedIssuers();
        }

        private X509TrustManager requireTrustManager() throws CertificateException {
            if (platformTrustManager == null) {
                throw new CertificateException("No default X509TrustManager available");
            }
            return platformTrustManager;
        }

        private static X509TrustManager loadPlatformTrustManager() {
            try {
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init((KeyStore) null);
                for (TrustManager tm : tmf.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        return (X509TrustManager) tm;
                    }
                }
            } catch (GeneralSecurityException e) {
                return null;
            }
            return null;
        }
    }

    private static class TrustAllHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }

    private static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[]{new TrustAllCerts()}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }
        return ssfFactory;
    }

    public void getSigalRToken() {
        USER_SOCKET_TOKEN_URL = "https://socket.trading-two.example/hubs/negotiate?negotiateVersion=1";
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(10, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(10, TimeUnit.SECONDS)//设置写的超时时间
                .hostnameVerifier(new TrustAllHostnameVerifier())
                .build();
        FormBody formBody = new FormBody.Builder().build();

        Request request = new Request.Builder().post(formBody).url(USER_SOCKET_TOKEN_URL).build();
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.v("lala", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String failure = response.body().string();//接收数据
                if (TextUtils.isEmpty(failure)) return;
                if (!(response.code() == 200)) return;
                if (!failure.contains("connectionToken")) return;
                Gson gson = new Gson();
                NegotiateBean negotiateBean = gson.fromJson(failure, NegotiateBean.class);
                Util.setSignalrCardToken(negotiateBean);
                //连接websocket
                initWebSocket();
                Log.e("e", "mWebSocket :connectionToken received");
            }
        });
    }

    private ForegroundCallbacks.Listener foregroundListener;

    private void initDataForegroundCallbacks() {
        ForegroundCallbacks.get().addListener(foregroundListener = new ForegroundCallbacks.Listener() {
            @Override
            public void onBecameForeground() {
                LogUtil.e(NewAuctionActivity.class, "当前程序切换到前台");
                //切换到前台
                Util.setBecameForeground(MainActivity.this,true);
                boolean settingOpen = WebSocketService.getInstance().isConnected();
                if (!settingOpen) {
                    initWebSocket();
                }
            }

            @Override
            public void onBecameBackground() {
                //切换到后台
                LogUtil.e(NewAuctionActivity.class, "当前程序切换到后台");
                Util.setBecameForeground(MainActivity.this,false);

            }
        });
    }

    protected void initTabItem() {
        TabItem tabItem1 = new TabItem(getResources().getString(R.string.market), R.drawable.pic_market_selector, new Intent(this, NewHomeActivity.class).putExtra("fromRegister",fromRegister).putExtra("isFirst", isFirst));
        TabItem tabItem2 = new TabItem("TCG", R.drawable.sell_card_tcg, new Intent(this, TcgMainActivity.class));
        TabItem tabItem5 = new TabItem(getResources().getString(R.string.strings_publish_card), R.drawable.sell_card_selector, new Intent(this, ReleaseActivity.class));
        TabItem tabItem3 = new TabItem(getResources().getString(R.string.own_center), R.drawable.own_center_selector, new Intent(this, OwnCenterActivity.class));
        TabItem tabItem4 = new TabItem(getResources().getString(R.string.new_center), R.drawable.new_center_bg_selector, new Intent(this, MessageActivity.class));

        mItems = new ArrayList<TabItem>();
        mItems.add(tabItem1);
        mItems.add(tabItem2);
        mItems.add(tabItem5);
        mItems.add(tabItem3);
        mItems.add(tabItem4);
        mLayoutInflater = getLayoutInflater();
    }

    // 接收分享出去又回来的cardID进行处理
    private void skipToCardDetail() {
        try {
            if (!Util.WxentryId.isEmpty()) {
                LogUtils.e("skipToCardDetail", "cardID:" + Util.WxentryId);
                LogUtils.e("skipToCardDetail", "WxentryType:" + Util.WxentryType);
                switch (Util.WxentryType) {
                    case "1":  //卡咖普通卡片
                        Intent intentRegular = new Intent(this, NormalGoodsDetailActivity.class);
                        intentRegular.putExtra("productId", Util.WxentryId);
                        AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                        startActivity(intentRegular);
                        Util.ActivitySkip(this);
                        break;
                    case "2": // 团队卡片
                        Intent intent = new Intent(this, GroupDetailsActivity.class);
                        intent.putExtra("clickUrl", Util.getNewestDetailUrlWithLag(this, HttpUrl.GROUP_WEB_URL + Util.WxentryId));
                        intent.putExtra("title", getResources().getString(R.string.team_details));
                        intent.putExtra("productId", Util.WxentryId);
                        AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                        startActivity(intent);
                        Util.ActivitySkip(this);
                        break;
                    case "3": //卖家
                        Intent intentSeller = new Intent(this, NewSellDetailInfoActivity.class);
                        intentSeller.putExtra("memberId", Util.WxentryId);
                        startActivity(intentSeller);
                        Util.ActivitySkip(this);
                        break;
                    case "4":  //团队页面
                        Intent intentTeam = new Intent(this, TeamActivity.class);
                        intentTeam.putExtra("id", Util.WxentryId);
                        startActivity(intentTeam);
                        Util.ActivitySkip(this);
                        break;
                    case "5":  //周边
                        Intent intentParipheral = new Intent(this, OfficeGoodsDetailActivity.class);
                        intentParipheral.putExtra("productId", Util.WxentryId);
                        startActivity(intentParipheral);
                        Util.ActivitySkip(this);
                        break;
                    case "6":  //主页分享-卡铺
                        Intent storeDetail = new Intent(this, KataoStoreDetailActivity.class);
                        storeDetail.putExtra("_id", Util.WxentryId);
                        startActivity(storeDetail);
                        Util.ActivitySkip(this);
                        break;
                }

                Util.WxentryId = "";
                Util.WxentryType = "";
            } else {
                try {
                    String CardIdFromWeb = Util.CardIdFromWeb;
                    String TeamIdFromWeb = Util.TeamIdFromWeb;
                    if (StringUtils.isEmpty(Util.TypeWeb)) {
                        //纯开卡卡片
                        if (!TextUtils.isEmpty(CardIdFromWeb)) {
                            Intent intentRegular = new Intent(this, NormalGoodsDetailActivity.class);
                            intentRegular.putExtra("productId", "" + CardIdFromWeb);
                            AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                            startActivity(intentRegular);
                            Util.ActivitySkip(this);
                            Util.CardIdFromWeb = "";
                            return;
                        }
                        //纯开卡团队
                        if (!TextUtils.isEmpty(TeamIdFromWeb)) {
                            Intent intent = new Intent(this, GroupDetailsActivity.class);
                            intent.putExtra("clickUrl", Util.getNewestDetailUrlWithLag(this, HttpUrl.GROUP_WEB_URL + TeamIdFromWeb));
                            intent.putExtra("title", getResources().getString(R.string.team_details));
                            intent.putExtra("productId", "" + TeamIdFromWeb);
                            AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                            startActivity(intent);
                            Util.ActivitySkip(this);
                            Util.TeamIdFromWeb = "";
                            return;
                        }
                    }
                    switch (Util.TypeWeb) {
                        case "1":  //卡咖普通卡片
                            Intent intentRegular = new Intent(this, NormalGoodsDetailActivity.class);
                            intentRegular.putExtra("productId", "" + CardIdFromWeb);
                            AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                            startActivity(intentRegular);
                            Util.ActivitySkip(this);
                            break;
                        case "2": // 团队卡片
                            Intent intent = new Intent(this, GroupDetailsActivity.class);
                            intent.putExtra("clickUrl", Util.getNewestDetailUrlWithLag(this, HttpUrl.GROUP_WEB_URL + TeamIdFromWeb));
                            intent.putExtra("title", getResources().getString(R.string.team_details));
                            intent.putExtra("productId", "" + TeamIdFromWeb);
                            AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                            startActivity(intent);
                            Util.ActivitySkip(this);
                            break;
                        case "3": //卖家
                            Intent intentSeller = new Intent(this, NewSellDetailInfoActivity.class);
                            intentSeller.putExtra("memberId", CardIdFromWeb);
                            startActivity(intentSeller);
                            Util.ActivitySkip(this);
                            break;
                        case "4":  //团队页面
                            Intent intentTeam = new Intent(this, TeamActivity.class);
                            intentTeam.putExtra("id", CardIdFromWeb);
                            startActivity(intentTeam);
                            Util.ActivitySkip(this);
                            break;
                        case "5":  //周边
                            Intent intentParipheral = new Intent(this, OfficeGoodsDetailActivity.class);
                            intentParipheral.putExtra("productId", CardIdFromWeb);
                            startActivity(intentParipheral);
                            Util.ActivitySkip(this);
                            break;
                        case "6":  //主页分享-卡铺
                            Intent storeDetail = new Intent(this, KataoStoreDetailActivity.class);
                            storeDetail.putExtra("_id", CardIdFromWeb);
                            startActivity(storeDetail);
                            Util.ActivitySkip(this);
                            break;
                    }

                    Util.CardIdFromWeb = "";
                    Util.WxentryType = "";
                    Util.TypeWeb = "";
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {

        }
    }

    private void getUserToken() {
        if (Util.getUserInfo(this) == null) {
            HttpUrl.TOAKEN = "";
        } else {
            HttpUrl.TOAKEN = Util.getUserInfo(this).Token;
            HttpUrl.USERID = Util.getUserInfo(this).id;
        }

    }


    // 注册广播
    private void registerBroadcastFinishSelf() {
        try {
            receiver_finish_slef = new MyBroadcastReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("close_main_action");
            filter.addAction("set_main_tab_three");
            filter.addAction("set_changer_message_readed");
            filter.addAction("set_changer_message_all_readed");
            registerReceiver(receiver_finish_slef, filter);
        } catch (Exception e) {
            receiver_finish_slef = null;
        }
    }

    private MyBroadcastReceiver receiver_finish_slef;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver_finish_slef != null) {
            unregisterReceiver(receiver_finish_slef);
        }
        EventBus.getDefault().unregister(this);
        ForegroundCallbacks.get().removeListener(foregroundListener);
        if (kaoTaoObserving) {
            kaoTaoRegisterObservers(false);
        }
    }

    private TextView tvTabItemOne;
    private boolean isTop = false;

    private void initTabHost() {
        tabHost = getTabHost();
        Util.tabHost = tabHost;
        initTabSpec();
        tabHost.setCurrentTab(showTabItem);
    }

    View viewHead;

    private void initTabSpec() {
        try {
            int count = mItems.size();
            for (int i = 0; i < count; i++) {
                View view = mLayoutInflater.inflate(R.layout.tab_widget_item, null);
                TextView tv = (TextView) view.findViewById(com.customer.R.id.tv_title);
                ImageView imageView = view.findViewById(R.id.image_pic);
                if (i == 0) {
                    tvTabItemOne = tv;
                    imageViewPicOne = imageView;
                }
                setTabItemTextView(tv, i);
                view.setTag(i);
                view.setOnTouchListener(new View.OnTouchListener() {

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        int position = (Integer) v.getTag();
                        if (position == 2 || position == 3 || position == 4) {
                            // 检测是否登录了
                            if (!Util.judgeIsLogin(MainActivity.this)) {
                                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                    //showItem记录登录成功后要跳转的tab
                                    if (position == 1) {
                                        Util.showItem = 1;
                                        Util.activitySkipLoginActivity(MainActivity.this, 163);
                                    }
                                    if (position == 2) {
                                        Util.showItem = 2;
                                        Util.activitySkipLoginActivity(MainActivity.this, 164);
                                    } else if (position == 3) {
                                        Util.showItem = 3;
                                        Util.activitySkipLoginActivity(MainActivity.this, 165);
                                    } else if (position == 4) {
                                        Util.showItem = 4;
                                        Util.activitySkipLoginActivity(MainActivity.this, 166);
                                    }
                                }
                                return true;
                            } else {
                                // 检测是不是卖家
                                if (position == 2 && event.getAction() == MotionEvent.ACTION_DOWN) {
                                    if (Util.getRegStatusFromSharedPreferce(MainActivity.this).equals("4")) { // 已经是卖家
                                        // 等于 4 代表是已经开卡成功的
                                        setTab();
                                    } else {
                                        try {
                                            Util.closeDialog();
                                            AccountInfoRequest accountInfoRequest = new AccountInfoRequest(MainActivity.this);
                                            accountInfoRequest.httpRequest("" + Util.getUserIdFromSharedPreferce(MainActivity.this));
                                            accountInfoRequest.setCallBack(new AccountInfoRequest.loadDataCallBack() {

                                                @Override
                                                public void loadDataSuccess(UserInfo userInfo) {
                                                    // 地址码非86（中国大陆地区）且不是卖家，则不能开户
                                                    if (userInfo != null && !userInfo.AreaCode.equals("86") && !Util.getRegStatusFromSharedPreferce(MainActivity.this).equals("4")) {
                                                        Intent intentTeam = new Intent(MainActivity.this, ADWebViewActivity.class);
                                                        intentTeam.putExtra("clickUrl", Util.getNewestDetailUrlWithLag(MainActivity.this, HttpUrl.HTTP_ABOARD_HINT));
                                                        intentTeam.putExtra("title", MainActivity.this.getResources().getString(R.string.prompt));
                                                        startActivity(intentTeam);
                                                        Util.ActivitySkip(MainActivity.this);
                                                        return;
                                                    }
                                                    tabHost.setCurrentTab(2);
                                                }
                                            });
                                        } catch (Exception e) {
                                            LogUtil.e(getClass(), "setTab", e);
                                        }
                                    }
                                    return true;
                                }
                            }
                        }
                        if (position == 0) {
                            if (isTop) {
                                Activity activity = getLocalActivityManager().getCurrentActivity();
                                if (activity instanceof NewHomeActivity) {
                                    ((NewHomeActivity) activity).scrollToTop();
                                }
                            }
                        } else {
                            setImageViewPicOne(false);
                        }
                        return false;
                    }
                });

                String titleID = "" + i;
                imageView.setImageResource(mItems.get(i).getIcon());
                TabHost.TabSpec tabSpec = this.tabHost.newTabSpec(titleID);
                tabSpec.setIndicator(view);

                tabSpec.setContent(mItems.get(i).getIntent());
                this.tabHost.addTab(tabSpec);
            }

            this.tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
                @Override
                public void onTabChanged(String tabId) {
                    ((View) viewHead.findViewById(R.id.image_back).getParent()).setVisibility(View.GONE);
                    viewHead.findViewById(R.id.text_view_head_search).setVisibility(View.GONE);
                    TextView tv = (TextView) viewHead.findViewById(R.id.head_title);
                    View et_text_market_header = viewHead.findViewById(R.id.et_search_market_header);
                    View head_btn_back_and_title = viewHead.findViewById(R.id.head_btn_back_and_title);

                    // 刷新当前Tab页Activity的生命周期
                    localActivityManager.dispatchResume();
                    if (tabHost.getCurrentTab() == 0) {
                        Util.showItem = 0;
                        viewHead.setVisibility(View.GONE);
                        et_text_market_header.setVisibility(View.VISIBLE);
                        head_btn_back_and_title.setVisibility(View.GONE);

                        Button btn_right = (Button) head_btn_back_and_title.findViewById(R.id.btn_right);
                        btn_right.setVisibility(View.GONE);
                        if (isTop) {
                            setImageViewPicOne();
                        }
                    } else if (tabHost.getCurrentTab() == 1) {
                        Util.showItem = 1;
                        viewHead.setVisibility(View.GONE);
                        et_text_market_header.setVisibility(View.GONE);
                        head_btn_back_and_title.setVisibility(View.VISIBLE);

                        Button btn_right = (Button) head_btn_back_and_title.findViewById(R.id.btn_right);
                        btn_right.setVisibility(View.GONE);
                    } else if (tabHost.getCurrentTab() == 2) {
                        Util.showItem = 2;
                        viewHead.setVisibility(View.GONE);
                        et_text_market_header.setVisibility(View.GONE);
                        head_btn_back_and_title.setVisibility(View.VISIBLE);

                        Button btn_right = (Button) head_btn_back_and_title.findViewById(R.id.btn_right);
                        btn_right.setVisibility(View.GONE);
                        tv.setText(getResources().getString(R.string.sell_card) + "");
                    } else if (tabHost.getCurrentTab() == 3) {
                        Util.showItem = 3;
                        viewHead.setVisibility(View.GONE);
                        et_text_market_header.setVisibility(View.GONE);
                        head_btn_back_and_title.setVisibility(View.VISIBLE);

                        Button btn_right = (Button) head_btn_back_and_title.findViewById(R.id.btn_right);
                        btn_right.setVisibility(View.VISIBLE);
                        btn_right.setText(getResources().getString(R.string.strings_setting));
                        btn_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // 转跳到设置界面
                                Intent intent = new Intent(MainActivity.this, AccountSettingActivity.class);
                                startActivityForResult(intent, 1);
                                Util.ActivitySkip(MainActivity.this);
                            }
                        });
                        Util.isReloadOwnCenterData = true;
                        tv.setText(getResources().getString(R.string.own_center) + "");
                    } else if (tabHost.getCurrentTab() == 4) {
                        Util.showItem = 4;
                        viewHead.setVisibility(View.VISIBLE);
                        et_text_market_header.setVisibility(View.GONE);
                        head_btn_back_and_title.setVisibility(View.VISIBLE);

                        Button btn_right = (Button) head_btn_back_and_title.findViewById(R.id.btn_right);
                        btn_right.setVisibility(View.GONE);
                        tv.setText(getResources().getString(R.string.new_center));
                        Util.isReloadNewsCenterData = true;
                        btn_right.setVisibility(View.VISIBLE);
                        btn_right.setText(getResources().getString(R.string.strings_set_all_read));
                        btn_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 确认后全部设为已读
                                final String strig = getResources().getString(R.string.strings_news_tip1);
                                CustomDialog.Builder builder = new CustomDialog.Builder(MainActivity.this);
                                builder.setTitle(MainActivity.this.getResources().getString(R.string.prompt));
                                builder.setMessage(strig);
                                builder.setPositiveButton(MainActivity.this.getResources().getString(R.string.strings_filter_yes), new android.content.DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {


                                        httpSetAllMsgReaded();

                                        dialog.dismiss();
                                    }
                                });
                                builder.setNegativeButton(MainActivity.this.getResources().getString(R.string.strings_filter_no), new android.content.DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                builder.create().show();

                            }
                        });
                        Button btn_cancel = (Button) head_btn_back_and_title.findViewById(R.id.btn_cancel);
                        btn_cancel.setVisibility(View.GONE);
                        btn_cancel.setText("chart");

                    }
                }
            });

            viewHead = findViewById(R.id.header_item);
            if (tabHost.getCurrentTab() != 0 && tabHost.getCurrentTab() != 1) {
                viewHead.setVisibility(View.VISIBLE);
            } else {
                viewHead.setVisibility(View.GONE);
            }
            // 保存localActivityManager 保证启动一次Activity(LocalActivityManager来管理)
            localActivityManager = getLocalActivityManager();
        } catch (Exception e) {

        }
    }

    //设置全部已读
    private void httpSetAllMsgReaded() {
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().MemberAllNotificationSetRead("" + Util.getUserIdFromSharedPreferce(this)), new BaseLoadListener<Object>() {
            @Override
            public void success(Object data) {
                ToastUtils.show("全部已读成功");
                EventBus.getDefault().post(new MessageEvent());
            }

            @Override
            public void fail(String msg) {
            }

            @Override
            public void subDis(Disposable d) {
            }
        });
    }

    private void setTab() {
        if (Util.getSellerPrivacyAgreements(this).contains("" + Util.getUserIdFromSharedPreferce(this))) {
            if (!TimeUtils.INSTANCE.getCurrentDay().equals(Util.getSaveSellerCurrentDay(this))) {
                LogUtils.e("getCurrentDay()" + TimeUtils.INSTANCE.getCurrentDay());
                LogUtils.e("getCurrentDay()" + Util.getSaveSellerCurrentDay(this));
                getCheckProtocolUpdate();
            } else {
                try {
                    Util.closeDialog();
                    AccountInfoRequest accountInfoRequest = new AccountInfoRequest(this);
                    accountInfoRequest.httpRequest("" + Util.getUserIdFromSharedPreferce(this));
                    accountInfoRequest.setCallBack(new AccountInfoRequest.loadDataCallBack() {

                        @Override
                        public void loadDataSuccess(UserInfo userInfo) {
                            // 地址码非86（中国大陆地区）且不是卖家，则不能开户
                            if (userInfo != null && !userInfo.AreaCode.equals("86") && !Util.getRegStatusFromSharedPreferce(MainActivity.this).equals("4")) {
                                Intent intentTeam = new Intent(MainActivity.this, ADWebViewActivity.class);
                                intentTeam.putExtra("clickUrl", Util.getNewestDetailUrlWithLag(MainActivity.this, HttpUrl.HTTP_ABOARD_HINT));
                                intentTeam.putExtra("title", MainActivity.this.getResources().getString(R.string.prompt));
                                startActivity(intentTeam);
                                Util.ActivitySkip(MainActivity.this);
                                return;
                            }
                            // 判断用户信用等级，灰名单-跳转到资料补充，白名单-跳转到正常上传流程
                            if (userInfo.verifyStatus == 2) {
                                // 白名单
                                tabHost.setCurrentTab(2);
                            } else // 灰名单
                            {
                                if (Util.getBeginnerTask(MainActivity.this) == -1) {
                                    Intent intent = new Intent(MainActivity.this, NewbieTeachActivity.class);
                                    startActivity(intent);
                                    Util.ActivitySkip(MainActivity.this);
                                } else {
                                    tabHost.setCurrentTab(2);
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    LogUtil.e(getClass(), "setTab", e);
                }
            }
        } else {
            getCheckProtocolUpdate();
        }
    }

    // 查询是否更新隐私协议
    private void getCheckProtocolUpdate() {
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().getCheckProtocolUpdates("" + Util.getUserIdFromSharedPreferce(this), 6), new BaseLoadListener<ProtocolUpdates>() {
            @Override
            public void success(@androidx.annotation.Nullable ProtocolUpdates data) {

                if (data.getIsAgree()) { //  已经同意
                    try {
                        Util.closeDialog();
                        AccountInfoRequest accountInfoRequest = new AccountInfoRequest(MainActivity.this);
                        accountInfoRequest.httpRequest("" + Util.getUserIdFromSharedPreferce(MainActivity.this));
                        accountInfoRequest.setCallBack(new AccountInfoRequest.loadDataCallBack() {

                            @Override
                            public void loadDataSuccess(UserInfo userInfo) {
                                // 地址码非86（中国大陆地区）且不是卖家，则不能开户
                                if (userInfo != null && !userInfo.AreaCode.equals("86") && !Util.getRegStatusFromSharedPreferce(MainActivity.this).equals("4")) {
                                    Intent intentTeam = new Intent(MainActivity.this, ADWebViewActivity.class);
                                    intentTeam.putExtra("clickUrl", Util.getNewestDetailUrlWithLag(MainActivity.this, HttpUrl.HTTP_ABOARD_HINT));
                                    intentTeam.putExtra("title", MainActivity.this.getResources().getString(R.string.prompt));
                                    startActivity(intentTeam);
                                    Util.ActivitySkip(MainActivity.this);
                                    return;
                                }
                                // 判断用户信用等级，灰名单-跳转到资料补充，白名单-跳转到正常上传流程
                                if (userInfo.verifyStatus == 2) {
                                    // 白名单
                                    tabHost.setCurrentTab(2);
                                } else // 灰名单
                                {
                                    if (Util.getBeginnerTask(MainActivity.this) == -1) {
                                        Intent intent = new Intent(MainActivity.this, NewbieTeachActivity.class);
                                        startActivity(intent);
                                        Util.ActivitySkip(MainActivity.this);
                                    } else {
                                        tabHost.setCurrentTab(2);
                                    }
                                }
                            }
                        });
                    } catch (Exception e) {
                        LogUtil.e(getClass(), "setTab", e);
                    }

                } else { // 没有同意
                    showAgreementsDialog(data);
                }
            }

            @Override
            public void fail(String msg) {

            }

            @Override
            public void subDis(Disposable d) {
            }
        });
    }

    private void showAgreementsDialog(ProtocolUpdates data) {
        SellerOnlyOkDialog sellerOnlyOkDialog = new SellerOnlyOkDialog(this);
        sellerOnlyOkDialog.show();
        sellerOnlyOkDialog.setCancelable(false);
        sellerOnlyOkDialog.setIConsentLister(new SellerOnlyOkDialog.IConsentLister() {
            @Override
            public void onConsentClickLister() {
                setAgree(data);
                String strAgrees = Util.getSellerPrivacyAgreements(MainActivity.this) + "," + Util.getUserIdFromSharedPreferce(MainActivity.this);
                Util.setSellerPrivacyAgreements(MainActivity.this, strAgrees);
                Util.setSaveSellerCurrentDay(MainActivity.this, TimeUtils.INSTANCE.getCurrentDay());
                try {
                    Util.closeDialog();
                    AccountInfoRequest accountInfoRequest = new AccountInfoRequest(MainActivity.this);
                    accountInfoRequest.httpRequest("" + Util.getUserIdFromSharedPreferce(MainActivity.this));
                    accountInfoRequest.setCallBack(new AccountInfoRequest.loadDataCallBack() {

                        @Override
                        public void loadDataSuccess(UserInfo userInfo) {
                            // 地址码非86（中国大陆地区）且不是卖家，则不能开户
                            if (userInfo != null && !userInfo.AreaCode.equals("86") && !Util.getRegStatusFromSharedPreferce(MainActivity.this).equals("4")) {
                                Intent intentTeam = new Intent(MainActivity.this, ADWebViewActivity.class);
                                intentTeam.putExtra("clickUrl", Util.getNewestDetailUrlWithLag(MainActivity.this, HttpUrl.HTTP_ABOARD_HINT));
                                intentTeam.putExtra("title", MainActivity.this.getResources().getString(R.string.prompt));
                                startActivity(intentTeam);
                                Util.ActivitySkip(MainActivity.this);
                                return;
                            }
                            // 判断用户信用等级，灰名单-跳转到资料补充，白名单-跳转到正常上传流程
                            if (userInfo.verifyStatus == 2) {
                                // 白名单
                                tabHost.setCurrentTab(2);
                            } else // 灰名单
                            {
                                if (Util.getBeginnerTask(MainActivity.this) == -1) {
                                    Intent intent = new Intent(MainActivity.this, NewbieTeachActivity.class);
                                    startActivity(intent);
                                    Util.ActivitySkip(MainActivity.this);
                                } else {
                                    tabHost.setCurrentTab(2);
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    LogUtil.e(getClass(), "setTab", e);
                }
            }
        });
    }


    Handler hander = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            try {

                switch (msg.what) {
                    case 342:
                        String message = (String) msg.obj;
                        ToastManager.showToast(MainActivity.this, message);
                        break;
                    case 343:
                        // 底部消息tab红点
                        textPoint = (SuperTextView) tabHost
                                .getTabWidget()
                                .getChildAt(tabHost.getTabWidget().getChildCount() - 1)
                                .findViewById(R.id.tab_pointtab_point);
                        kaTaoBottomRedPoint(1000);
                        break;
                }
            } catch (Exception e) {
                Util.showLog(MainActivity.class, "handleMessage", e);
            }
        }
    };

    @Subscriber
    private void update(MessageEvent messageEvent) {
        // The badge view comes with the first unread count; without it there is no badge to hide.
        if (textPoint != null) textPoint.setVisibility(View.GONE);
        isMessageAllRead = true;
    }


    @Subscriber
    private void update(KaTaoImReadEvent messageEvent) {
        kaTaoBottomRedPoint(400);
    }

    private void setAgree(ProtocolUpdates data) {
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().setAgree("" + Util.getUserIdFromSharedPreferce(this), 6, "AND",
                        "217", data.getVersionNo(), data.getAreaId(), data.getID()), new BaseLoadListener<Object>() {
                    @Override
                    public void success(@androidx.annotation.Nullable Object data) {

                    }

                    @Override
                    public void fail(String msg) {

                    }

                    @Override
                    public void subDis(Disposable d) {
                    }
                }
        );
    }

    protected void setTabItemTextView(TextView textVie, int position) {
        textVie.setPadding(3, 7, 3, 3);
        textVie.setText(mItems.get(position).getTitle());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == 1 && resultCode == RESULT_OK) {
            //退出账号后台刷新
            Intent intent = new Intent();
            intent.setClass(this, LoadingActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else if (requestCode == 163 && resultCode == RESULT_OK) {
            if (tabHost != null) {
                tabHost.setCurrentTab(1);
            }
        } else if (requestCode == 164 && resultCode == RESULT_OK) {
            if (tabHost != null) {
                // 点击底部开卡按钮，登录成功跳转到售卖页
                setTab();
            }
        } else if (requestCode == 165 && resultCode == RESULT_OK) {
            if (tabHost != null) {
                tabHost.setCurrentTab(3);
            }
        } else if (requestCode == 166 && resultCode == RESULT_OK) {
            if (tabHost != null) {
                tabHost.setCurrentTab(4);
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            showBackCustomDialog();
            return false;
        }
        return super.dispatchKeyEvent(event);
    }

    private void showBackCustomDialog() {
        try {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.prompt));
            builder.setMessage(R.string.exit_app);
            builder.setPositiveButton(getResources().getString(R.string.confirm), new android.content.DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 点击确定
                    NewsCenterNewActivity.messageType = 3;
                    Util.setUpdateSharper(getApplicationContext(), false);
                    MainActivity.this.finish();
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.cancel), new android.content.DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        } catch (Exception e) {
            Util.showLog(MainActivity.class, "showBackCustomDialog", e);
        }
    }

    private void getMessageNumber() {
        if (!Util.judgeInternet(this) || Util.getUserIdFromSharedPreferce(this) == -1) {
            return;
        }
        HttpGetUnReadMsgNo httpGetUnReadMsgNo = new HttpGetUnReadMsgNo(this);
        httpGetUnReadMsgNo.getUnRead();
        httpGetUnReadMsgNo
                .setLoadDataInstance(new HttpGetUnReadMsgNo.CallBackLoadData() {
                    @Override
                    public void LoadDataSuccess(boolean issuccess) {
                        if (issuccess) {
                            // 底部未读消息数量
                            Message messageNumber = hander.obtainMessage();
                            messageNumber.what = 343;
                            hander.sendMessage(messageNumber);
                        }
                    }

                });
    }

    private SuperTextView textPoint;
    private boolean isMessageAllRead = false;

    private void kaTaoBottomRedPoint(int delayedTime) {
        if (Util.judgeIsLogin(this)) {
            try {
                if (isMessageAllRead) {
                    NIMClient.getService(MsgService.class).clearAllUnreadCount();
                    Util.unReader = null;
                    isMessageAllRead = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.i("BadgeCount", "error===" + e.getMessage());
            }
        }
        hander.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (Util.judgeIsLogin(MainActivity.this)) {
                        //获取总数
                        int totalUnreadCount = NIMClient.getService(MsgService.class).getTotalUnreadCount();
                        if (Util.unReader != null && Util.unReader.totalCount > 0 && totalUnreadCount > 0) {
                            int count = Util.unReader.totalCount;
                            totalUnreadCount = count + totalUnreadCount;
                            textPoint.setText("" + totalUnreadCount);
                            textPoint.setVisibility(View.VISIBLE);
                        } else if (Util.unReader != null && Util.unReader.totalCount > 0 && totalUnreadCount == 0) {
                            textPoint.setText("" + Util.unReader.totalCount);
                            textPoint.setVisibility(View.VISIBLE);
                        } else if ((Util.unReader == null || Util.unReader.totalCount == 0) && totalUnreadCount > 0) {
                            textPoint.setText("" + totalUnreadCount);
                            textPoint.setVisibility(View.VISIBLE);
                        } else {
                            textPoint.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("BadgeCount", "异常===" + e.getMessage());
                }
            }
        }, delayedTime);
    }

    //云信消息监听
    Observer<List<IMMessage>> kaoTaoIncomingMessageObserver =
            new Observer<List<IMMessage>>() {
                @Override
                public void onEvent(List<IMMessage> messages) {
                    kaTaoBottomRedPoint(400);
                }
            };


    private boolean kaoTaoObserving;

    // 注册卡塔im消息监听
    private void kaoTaoRegisterObservers(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(kaoTaoIncomingMessageObserver, register);
    }

    int showTabItem = 0;
    private int tcgPostion;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        tcgPostion = intent.getIntExtra("tcg", 0);
        if (tcgPostion == 1) {
            tabHost.setCurrentTab(tcgPostion);
        }
        if (intent != null) {
            boolean isAuthenSuccess = intent.getBooleanExtra("AuthenSuccess", false);
            if (isAuthenSuccess) {
                tabHost.setCurrentTab(0);
                KaoTaoForMainDialog kaoTaoDialog = new KaoTaoForMainDialog(this);
                kaoTaoDialog.show();
            }
        }
        //跳转至开卡TAB
        pushMessageToSell(intent);
        if (!getIntent().hasExtra("com.netease.yunxin.nertc.nertcvideocall.notification.flag") || !getIntent().getBooleanExtra("com.netease.yunxin.nertc.nertcvideocall.notification.flag", false)) {
            setIntent(intent);
        }
        onIntent();
    }

    /**
     * 跳转至售卖页
     */
    private void pushMessageToSell(Intent intent) {
        if (intent.getBooleanExtra("sell", false)) {
            tabHost.setCurrentTab(2);
        }
    }

    private void kaTaoImMsgRegister() {
        hander.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    kaoTaoRegisterObservers(true);
                    kaoTaoObserving = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, 1000);
    }

    private void onIntent() {
        if (Util.judgeIsLogin(this)){
            Intent intent = getIntent();
            if (intent == null) {
                return;
            }

            if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                parseNotifyIntent(intent);
            } else if (NIMClient.getService(MixPushService.class).isFCMIntent(intent)) {
                // FCM 消息
                String payload = NIMClient.getService(MixPushService.class).parseFCMPayload(intent);
                parseFCMNotifyIntent(payload);
            }
        }
    }

    /**
     * 解析通知消息
     */
    private void parseNotifyIntent(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            List<IMMessage> messages = (List<IMMessage>) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            Log.i("G2", "Main parseNotifyIntent..." + messages.size());
            if (messages == null || messages.size() <= 0) {
                Log.i("G2", "Main 数据为空" + messages);
            } else {
                IMMessage message = messages.get(0);
                MainActivity.start(this, message);
                kaTaoBottomRedPoint(1000);
                Log.i("G2", "Main parseNotifyIntent..." + "数据" + message.getSessionId() + "===" + message.getSessionType());
            }
        } catch (Exception e) {
            Log.i("G2", "Main 异常数据" + e.getMessage());
            e.printStackTrace();
        }
    }

    private void parseFCMNotifyIntent(String payload) {
        Map<String, Object> data = JSON.parseObject(payload, Map.class);
        String sessionID = (String) data.get("sessionID");
        String typeStr = (String) data.get("sessionType");
        if (sessionID == null || typeStr == null) {
            return;
        }
        // 启动聊天窗口
        IMMessage message = MessageBuilder.createEmptyMessage(sessionID, SessionTypeEnum.typeOfValue(Integer.valueOf(typeStr)), 0);
        MainActivity.start(this, message);
    }

    public static void start(Context context, IMMessage message) {

        switch (message.getSessionType()) {
            case P2P: //单聊
                Intent intent = new Intent(context, FunChatP2PActivity.class);
                intent.putExtra("chat_account_id", message.getSessionId());
                context.startActivity(intent);
                break;
            case Team: //高级群聊
                SessionHelper.startTeamSession(context, message.getSessionId());
                break;
        }
    }

    // 首页tab在“首页”与“顶部”之间切换
    public void setImageViewPicOne(boolean isTop) {
        if (imageViewPicOne != null && tvTabItemOne != null) {
            if (isTop) {
                if (this.isTop) return;
                setImageViewPicOne();
                this.isTop = true;
            } else {
                if (!this.isTop) return;
                tvTabItemOne.setText("首页");
                imageViewPicOne.setImageResource(mItems.get(0).getIcon());
                this.isTop = false;
            }
        }
    }

    // 首页tab切换为“顶部”并播放动画
    public void setImageViewPicOne() {
        tvTabItemOne.setText("顶部");
        imageViewPicOne.setImageResource(R.drawable.topic_home_animation);
        AnimationDrawable animationDrawableElite = (AnimationDrawable) imageViewPicOne.getDrawable();
        animationDrawableElite.setOneShot(true);
        animationDrawableElite.start();
    }


    private class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("close_main_action")) {
                MainActivity.this.finish();
            } else if (action.equals("set_main_tab_three")) {
                // 跳转到出售卡
                tabHost.setCurrentTab(2);
            } else if (action.equals("set_changer_message_readed")) {
                if (textPoint == null) return;
                kaTaoBottomRedPoint(0);
            } else if (action.equals("set_changer_message_all_readed")) {
                getMessageNumber();
            }
        }

    }

}
