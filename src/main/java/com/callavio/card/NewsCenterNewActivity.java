/*
 * Shows a four-tab message center. Types 1, 2 and 4 page news from the server into a swipeable
 * list, while type 3 hides that list and shows an IM session list fragment inside a tab host
 * instead. onCreate first makes sure the IM account is logged in. After that, initOnCreate wires
 * the list, the tab buttons, the session fragment and a broadcast receiver, in that order. Most
 * network replies are posted as messages to the hander field, whose switch updates the shared row
 * lists, the unread red dots and the adapter. The static messageType decides which tab's data is
 * fetched, which row layout the adapter inflates and which unread counter a click lowers.
 */
package com.callavio.card;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.WrapperListAdapter;

import androidx.fragment.app.FragmentTabHost;

import com.customer.DemoCache;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.callavio.card.address.ManagerReceiveAddressActivity;
import com.callavio.card.bean.News;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.main.MainActivity;
import com.callavio.card.ni.im.common.preference.Preferences;
import com.callavio.card.ni.im.common.preference.UserPreferences;
import com.callavio.card.ni.im.fragment.SessionListFragment;
import com.callavio.card.util.AnimCommon;
import com.callavio.card.util.CustomDialog;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LoadImage;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.ToastManager;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.callavio.card.view.CircleImageView;
import com.callavio.card.view.xlistview.XListView;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import zrc.widget.SwipeMenu;
import zrc.widget.SwipeMenuItem;
import zrc.widget.SwipeMenuView;
import zrc.widget.ZrcAbsListView;

/**
 * Implements the XListView listener so that the pull-down and pull-up gestures of list_view_card
 * call onRefresh and onLoadMore on this activity.
 */
public class NewsCenterNewActivity extends UI implements XListView.IXListViewListener {
    /**
     * Red-dot views for the four tabs, looked up in chagneNewsCenter. They are shown when their
     * message type has unread items, and hidden by the handler or by listViewClickItem once the
     * matching counter drops.
     */
    View imageViewSystemHeadPoint;
    View imageViewLeftWordHeadPoint;
    View imageViewBargainHeadPoint;
    View imageViewTeamHeadPoint;
    /**
     * Tag of the single FragmentTabHost tab that hosts the session list; the tab-change listener
     * compares against it.
     */
    public static final String TAB_MESSAGE = "message";
    /**
     * These four tags are passed to Util.updateSharedPreferenceDate as the key under which the
     * createDate of the last fetched row is saved; tagName holds the one for the current tab.
     */
    private final String leftWordsTag = "leftWords";
    private final String bargainTag = "bargainNews";
    private final String systemNewsTag = "systemNews";
    private final String teamNewsTag = "teamNews";
    /**
     * 云信SDK：登录请求对象，可以取消登录请求
     **/
    private AbortableFuture<LoginInfo> loginRequest;
    RelativeLayout btnSystemNews;
    RelativeLayout btnLeftWords;
    private RelativeLayout btnBargain;
    RelativeLayout rl_team_msg;
    /**
     * Registered only from initOnCreate, so it stays null when the IM login never succeeded;
     * onDestroy checks for that before unregistering.
     */
    private MyBroadcastReceiver receiver_setAllMessageReaded;
    private FragmentTabHost mTabHost;
    private FrameLayout chatLayout;
    /**
     * The news list for types 1, 2 and 4; it is hidden while the type 3 chat container is shown.
     */
    private XListView list_view_card;
    /**
     * listCardInfos holds only the latest page, because getNewsData replaces it on each successful
     * reply. adapterCardInfos accumulates all fetched pages and is the list the adapter actually
     * reads.
     */
    List<News> listCardInfos = new ArrayList<>();
    List<News> adapterCardInfos = new ArrayList<>();
    /**
     * Unread counters per type. The handler zeroes all four on every successful fetch and then
     * recounts only the current type, and listViewClickItem lowers them one at a time.
     */
    int systemSize;
    int leftWordSize;
    int auctionSize;
    int teamSize;
    /**
     * One-based page number sent with each fetch; onRefresh resets it to 1 and onLoadMore
     * increments it before requesting.
     */
    private int pageIndex = 1;
    private LoadImage loadImage;
    private CardInfoPageAdaper cardAdpater;
    /**
     * Static, so a newly created screen reopens on the last chosen tab; chagneNewsCenter restores
     * the button state from it, and it defaults to 3.
     */
    public static int messageType = 3;//1:系统  2:拍卖 3:留言  4.团队
    /**
     * Gates avatar loading in fillValues; it starts true and this class never changes it.
     */
    private boolean isFristLoad = true;
    /**
     * Starts as the left-words tag to match the default messageType of 3.
     */
    private String tagName = leftWordsTag;
    SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context through Util.attachBaseContext before the activity uses it for
        // resources.
        super.attachBaseContext(Util.attachBaseContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_center);
        /* 获取当前已经登录的用户信息 如果有，直接进入主界面 */
        String account = DemoCache.getAccount();
        // With no cached IM account, setup waits until login succeeds and initOnCreate runs from
        // its callback; otherwise setup runs at once.
        if (TextUtils.isEmpty(account)) {
            niLogin();
        } else {
            initOnCreate();
        }
    }

    private void initOnCreate() {
        // initListView goes first because it creates list_view_card, the adapter and loadImage,
        // which switchClick, fillValues and the handler all use. The receiver is registered last,
        // so a read-all broadcast that arrives finds the list and adapter already built.
        initListView();
        chagneNewsCenter();
        initIMAndAddIMList();
        registerBroadcastAllMsgReaded();
    }

    /**
     * 第一次登录获取token存入SharedPereferce
     */
    private void niLogin() {
        // Delegates straight to login.
        login();
    }

    private void saveLoginInfo(final String account, final String token) {
        // Saves the IM account and token so later sessions can reuse them.
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }


    private void login() {
        // The cached user supplies the IM account id and token. If there is no cached user, the
        // screen shows a toast and goes to the login screen.
        UserInfo currentUser = Util.getUserInfo(getApplicationContext());
        if (currentUser != null) {
            final String finalAccount = currentUser.WyAccId;
            final String finalToken = currentUser.WyToken;
            // The future is kept so that onDestroy can abort a login that is still pending.
            loginRequest = NimUIKit.login(new LoginInfo(finalAccount, finalToken), new RequestCallback<LoginInfo>() {
                @Override
                public void onSuccess(LoginInfo param) {
                    // Caching the account here makes the next onCreate skip the login step.
                    DemoCache.setAccount(finalAccount);
                    saveLoginInfo(finalAccount, finalToken);

                    // 初始化消息提醒
                    initNotificationConfig();

                    // 进入主界面
                    initOnCreate();
                }

                @Override
                public void onFailed(int code) {
                    // Codes 302 and 404 send the user to the login screen. Any other code only
                    // shows a toast with the code, and initOnCreate is not run.
                    if (code == 302 || code == 404) {
                        Toast.makeText(NewsCenterNewActivity.this, "帐号或密码错误-请重新登录", Toast.LENGTH_SHORT).show();
                        Util.activitySkipLoginActivity(NewsCenterNewActivity.this);
                    } else {
                        Toast.makeText(NewsCenterNewActivity.this, "登录失败: " + code, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onException(Throwable exception) {
                    // Any exception during login shows its message and goes to the login screen.
                    Toast.makeText(NewsCenterNewActivity.this, "无效输入-请重新登录" + exception.getMessage(), Toast.LENGTH_LONG).show();
                    Util.activitySkipLoginActivity(NewsCenterNewActivity.this);
                }
            });
        } else {
            Toast.makeText(this, "用户为空", Toast.LENGTH_SHORT).show();
            Util.activitySkipLoginActivity(this);
        }
    }

    private void initNotificationConfig() {
        // 初始化消息提醒配置
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        // With no saved status-bar config, the default from DemoCache is used and also saved, so
        // the next call finds a stored one.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }

        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    private void registerBroadcastAllMsgReaded() {
        try {
            // Listens for the "set_all_message_readed" action, which marks every message of the
            // current messageType as read on the server. A failure to register is logged, not
            // thrown.
            receiver_setAllMessageReaded = new MyBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("set_all_message_readed");
            registerReceiver(receiver_setAllMessageReaded, intentFilter);
        } catch (Exception e) {
            Util.showLog(getClass(), "registerBroadcastAllMsgReaded()", e);
        }
    }

    /**
     * Receiver that turns the read-all broadcast into a call to httpSetAllMsgReaded.
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("set_all_message_readed")) {
                httpSetAllMsgReaded();
            }
        }
    }

    /**
     * Posts the current messageType and member id, plus the common parameters from
     * HttpUrl.postAppendUr, to mark all messages of that type as read.
     */
    private void httpSetAllMsgReaded() {
        try {
            String url = HttpUrl.HTTP_SET_ALL_MSG_READED;
            List<BasicNameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("MessageType", messageType + ""));
            params.add(new BasicNameValuePair("memberid", Util.getUserIdFromSharedPreferce(this) + ""));
            params.addAll(HttpUrl.postAppendUr(getApplicationContext()));
            // An empty reply or bad JSON posts READ_ALL_MSG_FAIL with a resource text. A result of
            // 1 posts READD_ALL_MSG, and any other result posts the failure with the server's msg.
            // The dialog is closed on every path.
            XUtil.get(this).xhttpPostCard(url, params, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    Message msg = hander.obtainMessage();
                    if (null == result || "".equals(result)) {
                        Util.closeDialog();
                        msg.what = READ_ALL_MSG_FAIL;
                        msg.obj = getResources().getString(R.string.strings_alert_ali_name_operate_fail);
                        hander.sendMessage(msg);
                    } else {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (1 == jsonObject.getInt("result")) {
                                msg.what = READD_ALL_MSG;
                                hander.sendMessage(msg);
                            } else {
                                msg.what = READ_ALL_MSG_FAIL;
                                msg.obj = jsonObject.getString("msg");
                                hander.sendMessage(msg);
                            }
                            Util.closeDialog();
                        } catch (JSONException e) {
                            Util.closeDialog();
                            msg.what = READ_ALL_MSG_FAIL;
                            msg.obj = getResources().getString(R.string.strings_alert_ali_name_operate_fail);
                            hander.sendMessage(msg);
                        } finally {
                            Util.closeDialog();
                        }
                    }

                }

                @Override
                public void onError(String ex) {
                    Util.closeDialog();
                    // Posts a failure with no obj, so the handler shows no toast for a network
                    // error.
                    hander.sendEmptyMessage(READ_ALL_MSG_FAIL);
                }
            });
        } catch (Exception e) {
            Util.showLog(getClass(), "httpSetAllMsgReaded()", e);
        }
    }

    private void initIMAndAddIMList() {
        try {
            // Sets up one tab, TAB_MESSAGE, which hosts SessionListFragment in the realtabcontent1
            // container. chatLayout is that same container, which switchClick shows or hides.
            mTabHost = (FragmentTabHost) findViewById(R.id.tabhost1);
            mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent1);
            chatLayout = (FrameLayout) findViewById(R.id.realtabcontent1);
            mTabHost.addTab(mTabHost.newTabSpec(TAB_MESSAGE).setIndicator("ss"), SessionListFragment.class, null);
            mTabHost.setOnTabChangedListener(listener);
            // Called once by hand so the listener also sees the initial tab.
            listener.onTabChanged(TAB_MESSAGE);
        } catch (Exception e) {
            Util.showLog(getClass(), "initIMAndAddIMList()", e);
        }
    }

    private void chagneNewsCenter() {
        try {
            // A 1dp border counted twice. For example, on a 3x density screen dip2px gives 3, so
            // borderWidth is 6.
            int borderWidth = Util.dip2px(this, 1) * 2;
            WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
            int btnWidth = 0;

            btnLeftWords = (RelativeLayout) findViewById(R.id.relative_left_word);
            btnLeftWords.setActivated(true);
            rl_team_msg = (RelativeLayout) findViewById(R.id.rl_team_msg);
            btnBargain = (RelativeLayout) findViewById(R.id.relative_bargain);
            btnSystemNews = (RelativeLayout) findViewById(R.id.relative_system_news);
            // Splits the screen width, minus the borders, into four equal buttons. For example,
            // (1080 - 6) / 4f = 268.5, which rounds to 269 px.
            btnWidth = Math.round((wm.getDefaultDisplay().getWidth() - borderWidth) / 4f);

            // One LayoutParams instance is shared by all four buttons, so they always share the
            // same width.
            LinearLayout.LayoutParams btnLayoutParams = new LinearLayout.LayoutParams(btnWidth, LinearLayout.LayoutParams.MATCH_PARENT);
            btnLeftWords.setLayoutParams(btnLayoutParams);
            btnBargain.setLayoutParams(btnLayoutParams);
            btnSystemNews.setLayoutParams(btnLayoutParams);
            rl_team_msg.setLayoutParams(btnLayoutParams);

            imageViewBargainHeadPoint = findViewById(R.id.image_bargain);
            imageViewSystemHeadPoint = findViewById(R.id.image_system);
            imageViewLeftWordHeadPoint = findViewById(R.id.image_limage_left_wordeft_word);
            imageViewTeamHeadPoint = findViewById(R.id.image_team_msg);
            //初始化点击
            if (messageType == 1) {
                tagName = systemNewsTag;
                btnBargain.setActivated(false);
                btnLeftWords.setActivated(false);
                btnSystemNews.setActivated(true);
                rl_team_msg.setActivated(false);
            } else if (messageType == 2) {
                tagName = bargainTag;
                btnBargain.setActivated(true);
                btnLeftWords.setActivated(false);
                btnSystemNews.setActivated(false);
                rl_team_msg.setActivated(false);
            } else if (messageType == 3) {
                btnBargain.setActivated(false);
                btnLeftWords.setActivated(true);
                btnSystemNews.setActivated(false);
                rl_team_msg.setActivated(false);
                tagName = leftWordsTag;
            } else if (messageType == 4) {
                btnBargain.setActivated(false);
                btnLeftWords.setActivated(false);
                btnSystemNews.setActivated(false);
                rl_team_msg.setActivated(true);
                tagName = teamNewsTag;
            }
        } catch (Exception e) {
            Util.showLog(NewsCenterNewActivity.class, "chagneNewsCenter", e);
        }
    }

    /**
     * Click handler for the four tab buttons, dispatched by view id. Each case sets messageType,
     * tagName and the activated button, and an unknown id changes none of them before the shared
     * tail below runs.
     */
    public void switchClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.btn_bargain_news:
                    messageType = 2;
                    tagName = bargainTag;
                    btnBargain.setActivated(true);
                    btnLeftWords.setActivated(false);
                    btnSystemNews.setActivated(false);
                    rl_team_msg.setActivated(false);
                    // List tabs hide the chat container so the news list has the screen.
                    if (chatLayout != null) {
                        if (chatLayout.getVisibility() == View.VISIBLE) {
                            chatLayout.setVisibility(View.GONE);
                        }
                    }
                    break;
                case R.id.btn_left_words:
                    btnBargain.setActivated(false);
                    btnLeftWords.setActivated(true);
                    btnSystemNews.setActivated(false);
                    rl_team_msg.setActivated(false);
                    messageType = 3;
                    tagName = leftWordsTag;
                    if (chatLayout != null) {
                        chatLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.btn_system_news:
                    messageType = 1;
                    tagName = systemNewsTag;
                    btnBargain.setActivated(false);
                    btnLeftWords.setActivated(false);
                    btnSystemNews.setActivated(true);
                    rl_team_msg.setActivated(false);
                    if (chatLayout != null) {
                        if (chatLayout.getVisibility() == View.VISIBLE) {
                            chatLayout.setVisibility(View.GONE);
                        }
                    }
                    break;
                case R.id.rb_team_msg:
                    messageType = 4;
                    tagName = teamNewsTag;
                    btnBargain.setActivated(false);
                    btnLeftWords.setActivated(false);
                    rl_team_msg.setActivated(true);
                    btnSystemNews.setActivated(false);
                    if (chatLayout != null) {
                        if (chatLayout.getVisibility() == View.VISIBLE) {
                            chatLayout.setVisibility(View.GONE);
                        }
                    }
                    break;
                default:
                    break;
            }
            // For list tabs, both lists are cleared and the old adapter is told, so its rows
            // disappear. A fresh adapter is then set and page 1 is fetched for the new type. Type
            // 3 hides the list and shows the chat container instead.
            if (messageType != 3) {
                list_view_card.setVisibility(View.VISIBLE);
                listCardInfos.clear();
                adapterCardInfos.clear();

                if (cardAdpater != null) {
                    cardAdpater.notifyDataSetChanged();
                }
                // A new adapter is needed because generateView picks the row layout from
                // messageType, and a holder only carries the views of the layout it was built for.
                cardAdpater = new CardInfoPageAdaper(adapterCardInfos);
                cardAdpater.setCallBack(new CallBack() {
                    @Override
                    public void onItemDelete(int index) {
                        showDressCustomDialog(index);
                    }
                });
                list_view_card.setAdapter(cardAdpater);
                onRefresh();
            } else {
                list_view_card.setVisibility(View.GONE);

                chatLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Util.showLog(NewsCenterNewActivity.class, "switchClick", e);
        }
    }

    /**
     * 留言消息显示红点
     */
    public void leaveMessageShow() {
        // Only the left-words dot is driven from outside these methods; the handler's unread logic
        // has no branch for type 3.
        imageViewLeftWordHeadPoint.setVisibility(View.VISIBLE);
    }

    /**
     * 留言消息隐藏红点
     */
    public void leaveMessageHide() {
        imageViewLeftWordHeadPoint.setVisibility(View.INVISIBLE);
    }

    TabHost.OnTabChangeListener listener = new TabHost.OnTabChangeListener() {

        @Override
        public void onTabChanged(String tabId) {
            if (TAB_MESSAGE.equals(tabId)) {

            }

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics page timing; the same page name is ended in onPause.
        MobclickAgent.onPageStart("NewsCenterNewActivity.java");
        MobclickAgent.onResume(this);

        try {
            // Uses the global unread counts only to show dots, never to hide them. There is no
            // check here for messageCount, so the left-words dot is not touched.
            if (Util.unReader != null) {

                if (Util.unReader.auctionCount > 0) {
                    imageViewBargainHeadPoint.setVisibility(View.VISIBLE);
                }

                if (Util.unReader.sysCount > 0) {
                    imageViewSystemHeadPoint.setVisibility(View.VISIBLE);
                }
                if (Util.unReader.teamCount > 0) {
                    imageViewTeamHeadPoint.setVisibility(View.VISIBLE);
                }
            }
            // One-shot flag set elsewhere. Clearing it after the refresh keeps later resumes from
            // fetching again.
            if (Util.isReloadNewsCenterData) {
                onRefresh();
                Util.isReloadNewsCenterData = false;
            }
        } catch (Exception e) {
            Util.showLog(NewsCenterNewActivity.class, "onResume", e);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("NewsCenterNewActivity.java");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Aborts a login that is still running when the screen is destroyed, and drops the
        // reference.
        if (loginRequest != null) {
            loginRequest.abort();
            loginRequest = null;
        }
        // Unregisters only if initOnCreate actually registered the receiver.
        if (receiver_setAllMessageReaded != null) {
            unregisterReceiver(receiver_setAllMessageReaded);
        }
    }

    /**
     * The adapter reports a tapped delete button through this interface, with the row position.
     * Every callback set in this class opens the confirm dialog.
     */
    public interface CallBack {//定义删除接口回调
        public void onItemDelete(int index);
    }

    /**
     * generateView builds a row and its holder for the current messageType, and fillValues binds a
     * News item to it. The WrapperListAdapter and swipe-menu listener parts let list code unwrap
     * the adapter and deliver swipe-menu clicks.
     */
    private class CardInfoPageAdaper extends BaseSwipeAdapter implements WrapperListAdapter, SwipeMenuView.OnSwipeItemClickListener {
        /**
         * Overwritten on each fillValues call; click listeners re-read adapterCardInfos by
         * position instead of using it.
         */
        private News newsInfo = null;
        private CallBack callBack;
        ZrcAbsListView.LayoutParams param;
        private LayoutInflater inflater;
        private int convertViewHeight;
        /**
         * Every construction in this class passes adapterCardInfos, so this field refers to the
         * same list the methods below read directly.
         */
        List<News> listCardInfo;

        public CardInfoPageAdaper(List<News> list) {
            listCardInfo = list;
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // Counts rows in the outer accumulated list, so any change to adapterCardInfos
            // followed by notifyDataSetChanged is reflected here.
            return adapterCardInfos.size();
        }

        @Override
        public Object getItem(int position) {
            return adapterCardInfos.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so they change when rows are removed.
            return position;
        }


        //swipelistview必写方法
        //define your swipelayout resource id
        @Override
        public int getSwipeLayoutResourceId(int position) {
            // The id of the SwipeLayout inside each row layout, which BaseSwipeAdapter uses to
            // manage open and closed items.
            return R.id.swipe;
        }

        @Override
        public View generateView(int position, ViewGroup parent) {
            // Type 3 uses the left-words layout with an avatar and a default bitmap. Types 1, 2
            // and 4 use the bargain layout with a delete button, and type 1 gets a different row
            // height from types 2 and 4.
            SwipeLayout convertView = null;
            CardListHolder holder = new CardListHolder();
            if (messageType == 3) {
                convertViewHeight = getResources().getDimensionPixelSize(R.dimen.relative_market_detail_item_height);
                param = new ZrcAbsListView.LayoutParams(ZrcAbsListView.LayoutParams.MATCH_PARENT, convertViewHeight);
                convertView = (SwipeLayout) inflater.inflate(R.layout.news_left_words_item, null);
                convertView.setLayoutParams(param);
                holder.leftWordsCircleImageView = (CircleImageView) convertView.findViewById(R.id.image_header_sender_comment);
                holder.leftWordsTextTitle = (TextView) convertView.findViewById(R.id.text_news);
                holder.leftWordsTextAddress = (TextView) convertView.findViewById(R.id.text_address);
                holder.leftWordsTextDate = (TextView) convertView.findViewById(R.id.text_date);
                holder.leftWordsCircleImageView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_player_defult));
                holder.imagePoint = convertView.findViewById(R.id.image_point);
            } else if (messageType == 1 || messageType == 2 || messageType == 4) {
                convertView = (SwipeLayout) inflater.inflate(R.layout.bargain_news_item, null);
                holder.bargainMsgCaption = (TextView) convertView.findViewById(R.id.msg_caption);
                holder.bargainTextDate = (TextView) convertView.findViewById(R.id.text_date);
                holder.bargainTextNewsTitle = (TextView) convertView.findViewById(R.id.text_news);
                holder.bargainTextSeeCard = (TextView) convertView.findViewById(R.id.see_card);
                holder.imagePoint = convertView.findViewById(R.id.image_point);
                holder.btnDelete = (ImageButton) convertView.findViewById(com.customer.R.id.delete_btn);
                if (messageType == 1) {
                    convertViewHeight = getResources().getDimensionPixelSize(R.dimen.news_center_system_news_item_hegiht);
                } else {
                    convertViewHeight = getResources().getDimensionPixelSize(R.dimen.news_center_bargain_news_item_hegiht);
                }
                param = new ZrcAbsListView.LayoutParams(ZrcAbsListView.LayoutParams.MATCH_PARENT, convertViewHeight);
                convertView.setLayoutParams(param);
            }
            convertView.setTag(holder);
            // Only types 1 and 2 can swipe: LayDown mode reveals the delete button under the
            // surface when dragging from the right edge. Types 3 and 4 have swiping disabled.
            if (messageType == 1 || messageType == 2) {
                convertView.setShowMode(SwipeLayout.ShowMode.LayDown);
                convertView.addDrag(SwipeLayout.DragEdge.Right, holder.btnDelete);
            } else {
                convertView.setSwipeEnabled(false);
            }
            // The surface view is kept so that fillValues can attach the row click listener to it.
            holder.surfaceView = convertView.getSurfaceView();
            return convertView;
        }

        @Override
        public void fillValues(final int position, View convertView) {
            final CardListHolder holder = (CardListHolder) convertView.getTag();
            newsInfo = adapterCardInfos.get(position);
            if (messageType == 3) {
                holder.leftWordsCircleImageView.setTag(position);
                holder.leftWordsCircleImageView.setTag(R.id.list_view_image_view_tag_id, newsInfo.headPortrait);
                // The avatar view carries both the position and, under
                // list_view_image_view_tag_id, the portrait URL passed to loadImage3.
                if (isFristLoad) {
                    loadImage.loadImage3(newsInfo.headPortrait, holder.leftWordsCircleImageView);
                }
                holder.leftWordsTextTitle.setText(newsInfo.body);
                holder.leftWordsTextAddress.setText(newsInfo.address + " " + newsInfo.realName);
                holder.leftWordsTextDate.setText(newsInfo.createDate);
            } else if (messageType == 2) {
                holder.bargainMsgCaption.setText(newsInfo.title);
                holder.bargainTextDate.setText(newsInfo.createDate);
                holder.bargainTextNewsTitle.setText(newsInfo.body);
                holder.bargainTextSeeCard.setText(newsInfo.title);
            } else if (messageType == 1) {
                holder.bargainTextNewsTitle.setText(newsInfo.title);
                holder.bargainTextDate.setText(newsInfo.createDate);
                holder.bargainMsgCaption.setVisibility(View.GONE);
                holder.bargainTextSeeCard.setVisibility(View.GONE);
            } else if (messageType == 4) {
                holder.bargainTextNewsTitle.setText(newsInfo.title);
                holder.bargainTextDate.setText(newsInfo.createDate);
                holder.bargainMsgCaption.setVisibility(View.GONE);
                holder.bargainTextSeeCard.setVisibility(View.GONE);
            }
            // The row's red dot mirrors the item's isRead flag; a click also hides it at once in
            // the listener below.
            if (newsInfo.isRead) {
                holder.imagePoint.setVisibility(View.INVISIBLE);
            } else {
                holder.imagePoint.setVisibility(View.VISIBLE);
            }
            holder.surfaceView.setTag(position);
            // A new listener is bound on each fill with the current position captured, so a reused
            // row opens the item it now shows.
            holder.surfaceView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    View pointView = v.findViewById(R.id.image_point);
                    if (pointView != null) {
                        pointView.setVisibility(View.INVISIBLE);
                    }
                    // listViewClickItem lowers the global unread count the first time an item is
                    // opened. The flag is set after the click is handled.
                    listViewClickItem(adapterCardInfos.get(position));
                    adapterCardInfos.get(position).isRead = true;
                }
            });
            // The position is stored on the button and read back on click, so the index given to
            // the callback is the row position at the last fill.
            holder.btnDelete.setTag(position);
            holder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) v.getTag();
                    callBack.onItemDelete(index);
                }
            });

        }

        @Override
        public void onItemClick(SwipeMenuView view, SwipeMenu menu, int index) {
            try {
                int id = adapterCardInfos.get(view.getPosition()).id;
                adapterCardInfos.remove(view.getPosition());
                if (cardAdpater != null) {
                    cardAdpater.notifyDataSetChanged();
                }
                delMsg(id + "");
            } catch (Exception e) {
                Util.showLog(NewsCenterNewActivity.class, "onItemClick", e);
            }
        }

        public void setCallBack(CallBack callBack) {
            this.callBack = callBack;
        }


        @Override
        public ListAdapter getWrappedAdapter() {
            // Returns itself, so code that unwraps the adapter still reaches these same rows.
            return this;
        }
    }

    /**
     * Confirm runs onClickItemDelete and then dismisses the dialog; cancel only dismisses.
     * Failures are logged under the MainActivity class.
     */
    private void showDressCustomDialog(final int index) {
        try {
            CustomDialog.Builder builder = new CustomDialog.Builder(
                    this);
            builder.setTitle(getResources().getString(R.string.prompt));
            builder.setMessage(R.string.activity_manager_receive_address_delete);
            builder.setPositiveButton(getResources().getString(R.string.confirm),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            onClickItemDelete(index);
                            dialog.dismiss();
                        }
                    });

            builder.setNegativeButton(getResources().getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            dialog.dismiss();
                        }
                    });
            builder.create().show();
        } catch (Exception e) {
            Util.showLog(MainActivity.class, "showBackCustomDialog", e);
        }
    }

    private void onClickItemDelete(int pos) {
        // getItem reads adapterCardInfos, so pos must be a current row position.
        News news = (News) cardAdpater.getItem(pos);
        postDressDelete(news);
    }

    /**
     * Posts the news id for deletion. A result of 1 posts DEL_ADDRESS, which makes the handler
     * fetch page 1 again. Any other result posts the server's msg as a failure, and an empty reply
     * or network error only closes the dialog.
     */
    private void postDressDelete(final News news) {
        String url = HttpUrl.DELETE_NOTMESSAGE_HTTP;
        List<BasicNameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("id", news.id + ""));
        params.addAll(HttpUrl.postAppendUr(getApplicationContext()));
        XUtil.get(this).xhttpPostCard(url, params, new XUtil.XhttpCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtil.v(getClass(), "httpRequest---address_result:" + result);
                Message msg = hander.obtainMessage();
                if (null == result || "".equals(result)) {
                    Util.closeDialog();
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (1 == jsonObject.getInt("result")) {
                            // Removes the item from the latest-page list only; the visible rows
                            // are rebuilt by the refresh that DEL_ADDRESS triggers.
                            listCardInfos.remove(news);
                            msg.what = DEL_ADDRESS;
                            hander.sendMessage(msg);
                        } else {
                            msg.what = USE_DEAFTE_ADDRESS_OPERA_FAIL;
                            msg.obj = jsonObject.getString("msg");
                            hander.sendMessage(msg);
                        }
                        Util.closeDialog();
                    } catch (JSONException e) {
                        Util.closeDialog();
                        Util.showLog(ManagerReceiveAddressActivity.class, "httpRequest", e);
                    } finally {
                        Util.closeDialog();
                    }
                }
            }

            @Override
            public void onError(String ex) {
                Util.closeDialog();
            }
        });
    }

    /**
     * Row holder. The bargain fields are filled for types 1, 2 and 4, the left-words fields for
     * type 3, and imagePoint and surfaceView for both layouts.
     */
    static class CardListHolder {
        View imagePoint;
        TextView bargainMsgCaption;
        TextView bargainTextNewsTitle;
        TextView bargainTextDate;
        TextView bargainTextSeeCard;
        CircleImageView leftWordsCircleImageView;
        TextView leftWordsTextTitle;
        TextView leftWordsTextAddress;
        TextView leftWordsTextDate;
        ImageButton btnDelete;
        View surfaceView;
    }

    /**
     * Appends the latest page to the accumulated rows; the handler calls it on PULL_DATA_SUCCESS
     * before recounting.
     */
    private void addListNews() {
        try {
            adapterCardInfos.addAll(listCardInfos);
        } catch (Exception e) {
            Util.showLog(NewsCenterNewActivity.class, "addListNews", e);
        }
    }

    /**
     * Adds the unread rows among all accumulated rows to the counter of the current type, so the
     * caller must zero the counters first. For example, with 15 rows, 3 of them unread, and type
     * 2, auctionSize ends at 3.
     */
    private void judgeNewsUnReadSize() {
        try {
            for (News listCardInfo : adapterCardInfos) {
                if (!listCardInfo.isRead) {
                    if (messageType == 2) {
                        auctionSize++;
                    } else if (messageType == 1) {
                        systemSize++;
                    } else if (messageType == 3) {
                        leftWordSize++;
                    } else if (messageType == 4) {
                        teamSize++;
                    }
                }
            }
        } catch (Exception e) {
            Util.showLog(NewsCenterNewActivity.class, "judgeNewsUnReadSize", e);
        }
    }

    /**
     * Builds a one-item swipe menu for the zrc list: a 90dp-wide item with a discard icon on a
     * fixed background colour.
     */
    public void createMenu(SwipeMenu menu) {
        SwipeMenuItem openItem = new SwipeMenuItem(
                getApplicationContext());
        // set item background
        openItem.setBackground(new ColorDrawable(Color.rgb(0xf9, 63, 37)));
        // set item width
        openItem.setWidth(Util.dip2px(this, 90));
        // set item icon
        openItem.setIcon(R.drawable.ic_action_discard);
        // add to menu
        menu.addMenuItem(openItem);
    }

    /**
     * Enables both pull gestures, routes them to this activity, sets the adapter over
     * adapterCardInfos and creates the image loader that fillValues needs.
     */
    private void initListView() {
        try {
            list_view_card = (XListView) findViewById(R.id.reserve_listview);
            list_view_card.setPullLoadEnable(true);
            list_view_card.setPullRefreshEnable(true);
            list_view_card.setXListViewListener(this);
            cardAdpater = new CardInfoPageAdaper(adapterCardInfos);
            cardAdpater.setCallBack(new CallBack() {
                @Override
                public void onItemDelete(int index) {
                    showDressCustomDialog(index);
                }
            });
            list_view_card.setAdapter(cardAdpater);
            loadImage = new LoadImage(this);
            // Sets the same delete-to-dialog callback again, replacing the one set above with
            // identical behaviour.
            cardAdpater.setCallBack(new CallBack() {
                @Override
                public void onItemDelete(int index) {
                    showDressCustomDialog(index);
                }
            });
        } catch (Exception e) {
            Util.showLog(NewsCenterNewActivity.class, "initListView", e);
        }
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 and empties both lists, then notifies the adapter so stale rows vanish
        // before the reply arrives.
        pageIndex = 1;
        if (listCardInfos != null) {
            listCardInfos.clear();
        }
        if (adapterCardInfos != null) {
            adapterCardInfos.clear();
        }
        if (cardAdpater != null) {
            cardAdpater.notifyDataSetChanged();
        }
        getNewsData();
    }

    @Override
    public void onLoadMore() {
        // Requests the next page, whose rows are appended after the existing ones. For example,
        // after page 1 has 10 rows, page 2's rows become rows 11 onward.
        pageIndex += 1;
        getNewsData();
    }

    private void onDataLoaded() {
        // Ends both the pull-to-refresh and load-more indicators; this is called on success and on
        // error alike.
        list_view_card.stopRefresh();
        list_view_card.stopLoadMore();
    }

    /**
     * Opens the detail screen for a tapped row, lowers the unread counters the first time an
     * unread row is opened, and reports the row as read to the server.
     */
    private void listViewClickItem(News news) {
        try {
            Intent in = null;
            switch (messageType) {
                case 1:
                    in = new Intent(this, NewsDetailActivity.class);
                    // Types 1 and 4 send the same extras. fromBargain is true only when the title
                    // equals the strings_new_product_sold text.
                    in.putExtra("headTitle", news.title);
                    in.putExtra("relationID", news.relationID);
                    if (getString(R.string.strings_new_product_sold).equals(news.title))
                        in.putExtra("fromBargain", true);
                    else {
                        in.putExtra("fromBargain", false);
                    }
                    in.putExtra("createDate", news.createDate);
                    in.putExtra("newsBody", news.body);
                    in.putExtra("commodityid", news.relationID);
                    break;
                case 2:
                    in = new Intent(this, NewsDetailActivity.class);
                    in.putExtra("headTitle", news.title);
                    in.putExtra("createDate", news.createDate);
                    in.putExtra("newsBody", news.body);
                    // Type 2 always sets fromBargain to true and passes the creator's user id
                    // instead of relationID.
                    in.putExtra("createUserId", news.createUser);
                    in.putExtra("fromBargain", true);
                    break;
                case 3:
                    break;
                case 4:
                    in = new Intent(this, NewsDetailActivity.class);
                    in.putExtra("headTitle", news.title);
                    in.putExtra("relationID", news.relationID);
                    if (getString(R.string.strings_new_product_sold).equals(news.title))
                        in.putExtra("fromBargain", true);
                    else {
                        in.putExtra("fromBargain", false);
                    }
                    in.putExtra("createDate", news.createDate);
                    in.putExtra("newsBody", news.body);
                    in.putExtra("commodityid", news.relationID);
                    break;
            }
            // Counters drop only for unread rows, and only when Util.unReader exists. For example,
            // if auctionSize is 1 and an unread type 2 row is opened, it becomes 0 and the bargain
            // dot is set to GONE. Type 3 lowers its counts without touching any dot.
            if (!news.isRead) {
                if (Util.unReader != null) {
                    if (messageType == 1) {
                        Util.unReader.sysCount--;
                        systemSize--;
                        if (systemSize <= 0) {
                            imageViewSystemHeadPoint.setVisibility(View.GONE);
                        }
                    } else if (messageType == 2) {
                        Util.unReader.auctionCount--;
                        auctionSize--;
                        if (auctionSize <= 0) {
                            imageViewBargainHeadPoint.setVisibility(View.GONE);
                        }
                    } else if (messageType == 3) {
                        Util.unReader.messageCount--;
                        leftWordSize--;
                    } else if (messageType == 4) {
                        Util.unReader.teamCount--;
                        teamSize--;
                        if (teamSize <= 0) {
                            imageViewTeamHeadPoint.setVisibility(View.GONE);
                        }
                    }
                }
            }
            // commodityid is set again from relationID for every type, and sendType is added.
            in.putExtra("commodityid", news.relationID);
            in.putExtra("sendType", news.sendType);
            // The slide-in and slide-out animation pair is set before startActivity so the
            // transition uses it.
            AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
            startActivity(in);
            // The read flag is posted to the server after the detail screen has started.
            setNewsRead(news.id + "");
        } catch (Exception e) {
            Util.showLog(NewsCenterNewActivity.class, "listViewClickItem", e);
        }
    }

    private void getNewsData() {
        try {
            StringBuilder sb = new StringBuilder();
            // Builds a GET URL such as the base from HttpUrl.appendUrl followed by
            // &memberid=<id>&pageIndex=2&MessageType=1.
            sb.append(HttpUrl.appendUrl(this, HttpUrl.GET_NEWS_HTTP)).append("&memberid=").append(Util.getUserIdFromSharedPreferce(this)).append("&pageIndex=").append(pageIndex).append("&MessageType=").append(messageType);
            XUtil.get(this).xhttpGet(sb.toString(), new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    // The dialog and the pull indicators are stopped before parsing, so they end
                    // even if the JSON is bad.
                    Util.closeDialog();
                    onDataLoaded();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        Message msg = hander.obtainMessage();
                        if (1 == jsonObject.getInt("result")) {
                            // listCardInfos is replaced by the parsed page, and adapterCardInfos
                            // is passed to the parser as well.
                            listCardInfos = Util.pullNewsJsonData(jsonObject.getString("data"), adapterCardInfos);
                            if (listCardInfos != null && listCardInfos.size() > 0) {
                                // Saves the createDate of the page's last row under the current
                                // tab's tag.
                                Util.updateSharedPreferenceDate(NewsCenterNewActivity.this, listCardInfos.get(listCardInfos.size() - 1).createDate, tagName);
                            }
                            // The handler appends the page and recounts the unread rows on its own
                            // thread.
                            msg.what = PULL_DATA_SUCCESS;
                            hander.sendMessage(msg);
                        } else {
                            msg.what = PULL_DATA_FAIL;
                            msg.obj = jsonObject.getString("msg");
                            hander.sendMessage(msg);
                        }
                    } catch (Exception e) {
                        // A parse error is only logged and no message is posted, so the rows stay
                        // empty after a refresh.
                        LogUtil.e(getClass(), "onSuccess", e);
                    }
                }

                @Override
                public void onError(String ex) {
                    Util.closeDialog();
                    onDataLoaded();
                }
            });
        } catch (Exception e) {
            LogUtil.e(getClass(), "getNewsData", e);
        }
    }

    /**
     * 设置通知为已读状态
     */
    private void setNewsRead(String id) {
        try {
            // Posts one news id to mark it as read. A result of 1 posts SET_NEWS_READ_SUCCESS, and
            // any other result posts SET_NEWS_READ_FAIL with the server's msg.
            String url = HttpUrl.SET_NEWS_READED_HTTP;
            List<BasicNameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("id", id));
            params.addAll(HttpUrl.postAppendUr(getApplicationContext()));

            XUtil.get(this).xhttpPostCard(url, params, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    Util.closeDialog();
                    try {
                        Message msg = hander.obtainMessage();
                        JSONObject jsonObject = new JSONObject(result);
                        if (1 == jsonObject.getInt("result")) {
                            msg.what = SET_NEWS_READ_SUCCESS;
                            hander.sendMessage(msg);
                        } else {
                            msg.what = SET_NEWS_READ_FAIL;
                            msg.obj = jsonObject.getString("msg");
                            hander.sendMessage(msg);
                        }
                    } catch (Exception e) {
                        LogUtil.e(getClass(), "onSuccess", e);
                    }
                }

                @Override
                public void onError(String ex) {
                    Util.closeDialog();
                }
            });
        } catch (Exception e) {
            LogUtil.e(getClass(), "setNewsRead", e);
        }
    }

    /**
     * 删除留言
     */
    private void delMsg(String id) {
        try {
            // Posts one message id for deletion. A result of 1 makes the handler show the
            // deletion-success toast.
            String url = HttpUrl.DELETE_MESSAGE_HTTP;
            List<BasicNameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("id", id));
            params.addAll(HttpUrl.postAppendUr(getApplicationContext()));

            XUtil.get(this).xhttpPostCard(url, params, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    Util.closeDialog();
                    try {
                        Message msg = hander.obtainMessage();
                        JSONObject jsonObject = new JSONObject(result);
                        if (1 == jsonObject.getInt("result")) {
                            msg.what = DEL_SUCCESS;
                            hander.sendMessage(msg);
                        } else {
                            msg.what = DEL_FAIL;
                            msg.obj = jsonObject.getString("msg");
                            hander.sendMessage(msg);
                        }
                    } catch (Exception e) {
                        LogUtil.e(getClass(), "onSuccess", e);
                    }
                }

                @Override
                public void onError(String ex) {
                    Util.closeDialog();
                }
            });
        } catch (Exception e) {
            LogUtil.e(getClass(), "delMsg", e);
        }
    }

    // 获取数据成功代号 给handler用
    private static final int PULL_DATA_SUCCESS = 0x108;

    // 获取数据失败代号 给handler用
    private static final int PULL_DATA_FAIL = 0x109;

    // 将已取到的数据追加到列表
    private static final int ADD_NEWS_LIST = 0x111;

    // 删除成功
    private static final int DEL_SUCCESS = 0x183;

    // 删除失败
    private static final int DEL_FAIL = 0x182;

    /**
     * Posted after postDressDelete succeeds; the handler then fetches page 1 again and closes any
     * swiped-open rows.
     */
    private static final int DEL_ADDRESS = 0x150;

    // 设置全部已读成功
    private static final int READD_ALL_MSG = 0x122;

    // 设置全部已读失败
    private static final int READ_ALL_MSG_FAIL = 0x123;

    // 设置通知已读成功
    private static final int SET_NEWS_READ_SUCCESS = 359;

    // 设置通知已读失败
    private static final int SET_NEWS_READ_FAIL = 358;
    /**
     * Failure code from postDressDelete; the handler treats it the same as READ_ALL_MSG_FAIL and
     * shows msg.obj when present.
     */
    private static final int USE_DEAFTE_ADDRESS_OPERA_FAIL = 0x151;


    /**
     * Created in a field initializer without a Looper, so it is bound to the thread that builds
     * the activity. All list and dot updates from network replies run in handleMessage, which
     * first closes any dialog for every message.
     */
    Handler hander = new Handler() {
        public void handleMessage(Message msg) {
            try {
                Util.closeDialog();
                switch (msg.what) {
                    case PULL_DATA_SUCCESS:
                        // Appends the page, zeroes all four counters and recounts only the current
                        // type.
                        addListNews();
                        auctionSize = 0;
                        systemSize = 0;
                        leftWordSize = 0;
                        teamSize = 0;
                        judgeNewsUnReadSize();
                        // An empty list hides the current tab's dot. Type 3 has no branch here or
                        // below, so its dot is left as it is.
                        if (adapterCardInfos.size() == 0) {
                            if (messageType == 1) {
                                imageViewSystemHeadPoint.setVisibility(View.INVISIBLE);
                            } else if (messageType == 2) {
                                imageViewBargainHeadPoint.setVisibility(View.INVISIBLE);
                            } else if (messageType == 4) {
                                imageViewTeamHeadPoint.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            if (messageType == 1) {
                                if (systemSize > 0) {
                                    imageViewSystemHeadPoint.setVisibility(View.VISIBLE);
                                } else {
                                    imageViewSystemHeadPoint.setVisibility(View.INVISIBLE);
                                }
                            } else if (messageType == 2) {
                                if (auctionSize > 0) {
                                    imageViewBargainHeadPoint.setVisibility(View.VISIBLE);
                                } else {
                                    imageViewBargainHeadPoint.setVisibility(View.INVISIBLE);
                                }
                            } else if (messageType == 4) {
                                if (teamSize > 0) {
                                    imageViewTeamHeadPoint.setVisibility(View.VISIBLE);
                                } else {
                                    imageViewTeamHeadPoint.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                        if (cardAdpater != null) {
                            cardAdpater.notifyDataSetChanged();
                        }
                        break;
                    case PULL_DATA_FAIL:
                        if (null != msg.obj) {
                            String obj = (String) msg.obj;
                            Util.toastDialog(NewsCenterNewActivity.this, obj);
                        }
                        break;
                    // Appends the latest page and refreshes the list.
                    case ADD_NEWS_LIST:
                        adapterCardInfos.addAll(listCardInfos);
                        if (cardAdpater != null) {
                            cardAdpater.notifyDataSetChanged();
                        }
                        break;
                    case DEL_SUCCESS:
                        ToastManager.showToast(NewsCenterNewActivity.this, getString(R.string.strings_news_del_success));
                        break;
                    case DEL_ADDRESS:
                        // Fetches page 1 again, then closes every swiped-open row.
                        onRefresh();
                        cardAdpater.closeAllItems();
                        break;
                    case READD_ALL_MSG://设置全部已读
                        // Rebuilds the list just as switchClick does, fetches page 1 and hides the
                        // current type's dot. It then sends a "mainactivityclearpoint" broadcast
                        // for any receiver of that action.
                        listCardInfos.clear();
                        adapterCardInfos.clear();
                        if (cardAdpater != null) {
                            cardAdpater.notifyDataSetChanged();
                        }
                        cardAdpater = new CardInfoPageAdaper(adapterCardInfos);
                        cardAdpater.setCallBack(new CallBack() {
                            @Override
                            public void onItemDelete(int index) {
                                showDressCustomDialog(index);
                            }
                        });
                        list_view_card.setAdapter(cardAdpater);
                        onRefresh();
                        if (messageType == 1 && imageViewSystemHeadPoint != null) {
                            imageViewSystemHeadPoint.setVisibility(View.INVISIBLE);
                        } else if (messageType == 2 && imageViewBargainHeadPoint != null) {
                            imageViewBargainHeadPoint.setVisibility(View.INVISIBLE);
                        } else if (messageType == 4 && imageViewTeamHeadPoint != null) {
                            imageViewTeamHeadPoint.setVisibility(View.INVISIBLE);
                        }
                        Intent intent = new Intent();
                        intent.setAction("mainactivityclearpoint");
                        sendBroadcast(intent);
                        break;
                    case READ_ALL_MSG_FAIL:
                    // Both failure codes show msg.obj only when present, so the READ_ALL_MSG_FAIL
                    // sent by onError, which has no obj, shows nothing.
                    case USE_DEAFTE_ADDRESS_OPERA_FAIL:
                        if (null != msg.obj) {
                            String obj = (String) msg.obj;
                            Util.toastDialog(NewsCenterNewActivity.this, obj);
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                Util.showLog(NewsCenterNewActivity.class, "handleMessage", e);
            }
        }
    };


}
