/*
 * Shows the signed-in member's personal center: profile and ratings, order-status badges, wallet
 * or reward-point balance, and rows that open other screens. onCreate registers a close broadcast,
 * loads the year-report banner and schedules a one-time search-guide highlight. Each onResume
 * re-requests the account record, whose callback stores it in userinfo and fills the views through
 * setTextView, which then starts the wallet, auction, bargain and margin requests. showRole,
 * getWalletData, getAcctBalance, checkWallerStatus and several btnClick branches read userinfo
 * without a null check, so they depend on that callback having run. Most results come back through
 * BaseLoadMode listeners that write straight into views, and btnClick sends every tap on the
 * layout's clickable rows to the matching screen.
 */
package com.callavio.card.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.toast.ToastUtils;
import com.hyy.highlightpro.util.ViewUtilsKt;
import com.callavio.card.BaseActivity;
import com.callavio.card.IntegralActivity;
import com.callavio.card.KaTaoStore.StoreListActivity;
import com.callavio.card.Launcher.LoadingActivity;
import com.callavio.card.LuckyRulesBeanItem;
import com.callavio.card.MemberCenterData;
import com.callavio.card.PointHistoryActivity;
import com.callavio.card.R;
import com.callavio.card.SearchManagerSearchPage;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.kt.listener.BaseOtherLoadListener;
import com.callavio.card.kt.ui.activity.GBCActivity;
import com.callavio.card.kt.ui.activity.TeamOrderActivity;
import com.callavio.card.kt.ui.me.MyCouponActivity;
import com.callavio.card.kt.ui.me.SafeguardingRightsActivity;
import com.callavio.card.kt.utils.MyInputFilter;
import com.callavio.card.main.LoginActivity;
import com.callavio.card.newbie.dialog.NewUserCertificationDialog;
import com.callavio.card.newbie.teach.NewbieTeachActivity;
import com.callavio.card.office.OfficeOrderListActivity;
import com.callavio.card.order.list.buy.NewOrderListActivity;
import com.callavio.card.order.list.sell.NewSellOrderListActivity;
import com.callavio.card.search.SearchSaveActivity;
import com.callavio.card.search.manage.SearchHttpManager;
import com.callavio.card.tcg.TcgSellerBean;
import com.callavio.card.tcg.TcgUserInfoBean;
import com.callavio.card.tcg.order.TcgOrderListActivity;
import com.callavio.card.transferbin.TransferBinActivity;
import com.callavio.card.user.appraise.NewMyCardAppraiseActivity;
import com.callavio.card.user.authentication.FastPayAuthenticationActivity;
import com.callavio.card.user.bank.FastPayBankListActivity;
import com.callavio.card.user.black.BlackListActivity;
import com.callavio.card.user.collection.NewMyCollectionCardActivity;
import com.callavio.card.user.flow.NewMyFlowSellActivity;
import com.callavio.card.user.get.MyAuctionActivity;
import com.callavio.card.user.get.MyNegotiationActivity;
import com.callavio.card.user.guarantee.GuaranteeHomeActivity;
import com.callavio.card.user.merchants.RegistrationProtocolActivity;
import com.callavio.card.user.setting.AccountSettingActivity;
import com.callavio.card.util.AccountInfoRequest;
import com.callavio.card.util.AppConfigurationHelper;
import com.callavio.card.util.GlideUtils;
import com.callavio.card.util.HighLightUtils;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LoadImage;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.MapHelper;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.callavio.card.view.CircleImageView;
import com.callavio.card.wallet.WalletDialog;
import com.callavio.card.wallet.WalletHomeActivity;
import com.callavio.card.wallet.WalletHomeBean;
import com.callavio.card.wallet.WalletInfoBean;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * 个人中心
 */
public class OwnCenterActivity extends BaseActivity {
    /**
     * Wallet or points row. getWalletData replaces its click action on every response, so what a
     * tap does depends on the last wallet state received.
     */
    private LinearLayout own_integral_right;
    /**
     * Looked up in setTextView, not onCreate, and shown or hidden by showRole from the member's
     * team flag and registration status.
     */
    private LinearLayout llSell, llTeam, llMenDian;
    private LinearLayout own_save_search;
    private CircleImageView circleImageView;
    /**
     * Badge and value views. They are assigned in setTextView, so they stay null until the first
     * account callback. tv_typ1..8 show, in order: buy payment, buy receipt, buy evaluate, sell
     * payment, sell send, sell evaluate, buy send and sell receipt counts.
     */
    private TextView tv_totalIntegration, tvTitle, tvYN, tvYiJia,
            tv_typ1_value, tv_typ2_value, tv_typ3_value,//我买入的
            tv_typ4_value, tv_typ5_value, tv_typ6_value,//我卖出的
            tv_typ7_value, tv_typ8_value,
            tv_point,//我发布的
            tvTransferNumber;//调拨代办
    /**
     * Extra wallet entry. It is shown for every wallet state except "-1" (points mode) and hidden
     * after a failed wallet request.
     */
    private LinearLayout jifen;
    private LoadImage loadImage;
    /**
     * Latest account record. It stays null until the first account callback, then holds either the
     * fetched record or the locally stored one.
     */
    private UserInfo userinfo = null;
    /**
     * Registered in onCreate and unregistered in onDestroy, so the two calls must stay paired.
     */
    private MyBroadcastReceiver receiver = new MyBroadcastReceiver();
    /**
     * Member's integration total, copied from the account record in setTextView. Click listeners
     * read it when tapped, so IntegralActivity receives the value current at that moment.
     */
    String integralValue = "0";

    /**
     * Lets any broadcast with action "close_own_center_action" close this screen while it is
     * registered, from onCreate to onDestroy.
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter only registers this action, so the check just guards against other
            // intents reaching the receiver.
            if (intent.getAction().equals("close_own_center_action")) {
                finish();
            }
        }
    }

    /**
     * Shows how many saved searches getSaveRecordCount returned, refreshed on each onResume.
     */
    private TextView mTvSaveSearchCount;
    private ImageView ivReport;
    /**
     * Two-decimal pattern used when passing the GBC value to other screens, e.g. "12.5" becomes
     * "12.50".
     */
    private DecimalFormat df = new DecimalFormat("0.00");

    /**
     * Builds the static parts of the screen. Data-driven parts wait for onResume, because the
     * account request lives there and runs again every time the screen returns to the front.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.own_center);
        circleImageView = findViewById(R.id.civ_head);
        ivReport = findViewById(R.id.ivReport);
        tvTransferNumber = findViewById(R.id.tvTransferNumber);
        // Hidden until getTrNumber receives a positive count.
        tvTransferNumber.setVisibility(View.GONE);
        mTvSaveSearchCount = findViewById(R.id.text_save_search_count);
        own_save_search = findViewById(R.id.own_save_search);
        // Shows a bundled default avatar until setTextView loads the member's portrait.
        Bitmap btp = BitmapFactory.decodeResource(getResources(), R.mipmap.touxiang);
        circleImageView.setImageBitmap(btp);
        loadImage = new LoadImage(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("close_own_center_action");
        // Must be balanced by the unregisterReceiver in onDestroy.
        registerReceiver(receiver, intentFilter);
        // The banner request runs once per creation, not on every resume.
        getReport();
        // Runs one second after creation on the main-thread handler. The guide appears only if the
        // stored flag says it has not been shown; searchGuidePage sets that flag.
        hander.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!Util.getSearchOwnCenterGuide(OwnCenterActivity.this)) {
                    searchGuidePage();
                }
            }
        }, 1000);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Hands the framework whatever context Util.attachBaseContext builds from the incoming
        // one, before any resources are read.
        super.attachBaseContext(Util.attachBaseContext(newBase));
    }

    /**
     * Created during field initialization on the main thread, so its no-argument constructor binds
     * it to the main looper and handleMessage runs on the UI thread. Any exception in a branch is
     * swallowed.
     */
    Handler hander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                // 308 shows the logged-out notice, 309 and 313 show text carried in msg.obj, and
                // 312 closes the screen with the exit transition. Other codes fall through with no
                // action.
                switch (msg.what) {
                    case 308:
                        Util.toastDialog(OwnCenterActivity.this, R.string.own_center_user_loginout);
                        break;
                    case 309:
                        // Only a non-null, non-empty failure text is shown; an empty obj leaves
                        // the screen unchanged.
                        if (msg.obj != null && !"".equals(msg.obj)) {
                            String failJson = (String) msg.obj;
                            Util.toastDialog(OwnCenterActivity.this, failJson);
                        }
                        break;
                    case 313:
                        String result = (String) msg.obj;
                        Util.toastDialog(OwnCenterActivity.this, result);
                        break;
                    case 312:
                        finish();
                        Util.ActivityExit(OwnCenterActivity.this);
                        break;
                }
            } catch (Exception e) {
            }
        }
    };

    /**
     * Runs the token-clearing request on a new worker thread. Only TOKEN_SUCCESS == 308 triggers
     * the HTTP post; any other value just posts message 264 and closes the dialog.
     */
    private void httpRequestData(final int TOKEN_SUCCESS,
                                 final int TOKEN_ERROR, final int userId) {
        try {
            // Sets the shared refresh flag before the thread starts, so other screens see the
            // change immediately.
            Util.booleanRefresh = false;
            new Thread() {
                @Override
                public void run() {
                    // Gives the worker thread its own Looper. loop() is never called, so the
                    // thread ends once run() returns.
                    Looper.prepare();
                    // onResume calls this with 308 when the account is marked deleted, so the
                    // server clears this device's token for the member.
                    if (TOKEN_SUCCESS == 308) {
                        String url = HttpUrl.CLEAR_TOKEN_HTTP;
                        List<BasicNameValuePair> listParams = OwnCenterActivity.this.putListParmas(userId);
                        XUtil.get(OwnCenterActivity.this).xhttpPostCard(url, listParams, new XUtil.XhttpCallBack() {
                            @Override
                            public void onSuccess(String response) {
                                response.toString();
                            }

                            @Override
                            public void onError(String failJson) {

                            }
                        });
                    }
                    // Sent regardless of whether the post was made. The handler switch has no
                    // branch for this code.
                    Message msg = hander.obtainMessage();
                    msg.what = 264;
                    hander.sendMessage(msg);
                    // Called from the worker thread after the request has been started.
                    Util.closeDialog();
                }
            }.start();

        } catch (Exception e) {
        }

    }

    /**
     * Builds the form fields for the token request, for example memberid "123", the device token,
     * and then the common parameters from HttpUrl.postAppendUr.
     */
    private List<BasicNameValuePair> putListParmas(int userid) {
        List<BasicNameValuePair> listParams = new ArrayList<BasicNameValuePair>();
        try {
            listParams.add(new BasicNameValuePair("memberid", "" + userid));
            listParams.add(new BasicNameValuePair("deviceToken", Util
                    .getDeviceToken(OwnCenterActivity.this)));
            // 添加公共参数
            listParams.addAll(HttpUrl
                    .postAppendUr(getApplicationContext()));
        } catch (Exception e) {
            // If a step throws, the error is logged and the fields added so far are still
            // returned.
            LogUtil.e(getClass(), "putListParmas()", e);
        }
        return listParams;
    }

    /**
     * Refreshes all member data each time the screen comes to the front, so counts changed on
     * other screens show up on return.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Reports this page to analytics under the name from getActivitySimpleName.
        MobclickAgent.onPageStart(getActivitySimpleName());
        MobclickAgent.onResume(this);

        Util.closeDialog();
        // Transfer badge request. It reads MemberSource from the stored user info, not from the
        // fresh account record.
        getTrNumber();

        final AccountInfoRequest accountInfoRequest = new AccountInfoRequest(
                OwnCenterActivity.this);
        // 加载数据
        accountInfoRequest.httpRequest("" + Util.getUserIdFromSharedPreferce(OwnCenterActivity.this));
        accountInfoRequest.setCallBack(new AccountInfoRequest.loadDataCallBack() {
            @Override
            public void loadDataSuccess(UserInfo userInfo) {
                // Falls back to the locally stored record when the server returns none, so
                // userinfo is non-null for showRole and the later wallet calls.
                userinfo = userInfo;
                if (userInfo == null) {
                    userinfo = Util.getUserInfo(OwnCenterActivity.this);
                }
                // Passes the callback's own argument, not the field. When it is null, setTextView
                // still wires listeners and starts requests, but skips the block that fills
                // profile values.
                setTextView(userInfo);
                // A deleted account is logged out: the token is cleared on the server, the host
                // tab returns to index 0, local user data is wiped, and the login screen replaces
                // this one.
                if (userinfo.IsDelete == 1) {
                    httpRequestData(308, 309, Util.getUserIdFromSharedPreferce(OwnCenterActivity.this));
                    // The tab host is shared through Util and may not exist, hence the null check
                    // before switching tabs.
                    if (Util.tabHost != null) {
                        Util.tabHost.setCurrentTab(0);
                        Util.showItem = 0;
                    }
                    Util.isReloadOwnCenterData = false;
                    Util.clearUserInfo(OwnCenterActivity.this);
                    // 重置为-1
                    Util.keepPushMemberIdToSharedPreference(-1, OwnCenterActivity.this);
                    // Login is started before finish so the stack is never left empty.
                    startActivity(new Intent(OwnCenterActivity.this, LoginActivity.class));
                    finish();
                    Util.ActivityExit(OwnCenterActivity.this);
                }
            }
        });
        // Cleared on every resume. btnClick sets it back to true before leaving for another
        // screen.
        Util.isReloadOwnCenterData = false;
        getTcgOrderNumber();
        // Saved-search count refresh, independent of the account response.
        getSaveRecordCount();
    }

    /**
     * Loads the year-report banner for logged-in members. It stays hidden when the user is logged
     * out, when data is null, or when getIsShow is false.
     */
    private void getReport() {
        ivReport.setVisibility(View.GONE);
        if (Util.judgeIsLogin(this)) {
            BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().YearReport("" + Util.getUserIdFromSharedPreferce(this)), new BaseLoadListener<MemberCenterData>() {
                @Override
                public void success(@Nullable MemberCenterData data) {
                    // A null body keeps the banner hidden as set at the top of the method.
                    if (data == null)
                        return;
                    if (data.getIsShow()) {
                        ivReport.setVisibility(View.VISIBLE);
                        // The image load is posted to the view's queue so it runs after the view
                        // has become visible and been laid out.
                        ivReport.post(() -> GlideUtils.loadImage(data.getSmallImg(), ivReport));
                        ivReport.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The click reads the share fields from the data object captured
                                // when the listener was set.
                                Intent intent = new Intent(OwnCenterActivity.this, UserReportActivity.class);
                                //这里传递的是分享相关的数据
                                intent.putExtra("ClickUrl", data.getClickUrl());
                                intent.putExtra("ShareUrl", data.getShareUrl());
                                intent.putExtra("ShareTitle", data.getShareTitle());
                                intent.putExtra("ShareImg", data.getShareImg());
                                intent.putExtra("ShareDes", data.getShareDes());
                                startActivity(intent);
                            }
                        });
                    } else {
                        ivReport.setVisibility(View.GONE);
                    }
                }

                @Override
                public void fail(@Nullable String error) {

                }

                @Override
                public void subDis(@NonNull Disposable disposable) {

                }
            });
        }
    }

    //获取调拨待办数量
    private void getTrNumber() {
        // Requests the transfer-to-do count and shows it as a badge. The result arrives as a
        // string in otherCount, and only otherCount and fail are handled.
        BaseLoadMode.Companion.get().loadOtherData(RetrofitFac.INSTANCE.getIData().GetTransportCommodityCount("" + Util.getUserIdFromSharedPreferce(this), Util.getUserInfo(this).MemberSource),
                new BaseOtherLoadListener<String>() {
                    @Override
                    public void otherCount(@Nullable String otherResult) {
                        // A null result leaves the badge as it was, hidden from onCreate or from
                        // the previous response.
                        if (otherResult == null)
                            return;
                        try {
                            // Example: "5" shows "5", "120" shows "99+", "0" hides the badge, and
                            // a non-numeric string hides it through the catch.
                            Integer integer = Integer.parseInt(otherResult);
                            if (integer > 0) {
                                tvTransferNumber.setVisibility(View.VISIBLE);
                                if (integer > 99) {
                                    tvTransferNumber.setText("99+");
                                } else {
                                    tvTransferNumber.setText(integer.toString());
                                }
                            } else {
                                tvTransferNumber.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            tvTransferNumber.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void other(@Nullable String netResult) {

                    }

                    @Override
                    public void otherData(@Nullable String o) {

                    }

                    @Override
                    public void success(@Nullable String o) {

                    }

                    @Override
                    public void fail(@Nullable String error) {
                        // Network failures surface as a toast, unlike the other count requests,
                        // which fail silently.
                        ToastUtils.show(error);
                    }

                    @Override
                    public void subDis(@NonNull Disposable disposable) {

                    }
                });
    }

    //获取拍卖数量
    private void getYiNumber() {
        // Auction badge, hidden before the request so an old count is not shown while waiting.
        tvYN.setVisibility(View.GONE);
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetAuctionCountByMemberId("" + Util.getUserIdFromSharedPreferce(this)), new BaseLoadListener<String>() {
            @Override
            public void success(@Nullable String s) {
                if (s == null) {
                    tvYN.setVisibility(View.GONE);
                    return;
                }
                // The string is parsed for the comparisons but shown as received. Example: "7"
                // shows "7", "150" shows "99+". A non-numeric string throws inside the listener.
                if (Integer.parseInt(s) > 0) {
                    tvYN.setVisibility(View.VISIBLE);
                    if (Integer.parseInt(s) > 99) {
                        tvYN.setText("99+");
                    } else {
                        tvYN.setText(s);
                    }
                } else {
                    tvYN.setVisibility(View.GONE);
                }
            }

            @Override
            public void fail(@Nullable String error) {
                // Any failure keeps the badge hidden.
                tvYN.setVisibility(View.GONE);
            }

            @Override
            public void subDis(@NonNull Disposable disposable) {

            }
        });
    }

    //获取GBC
    private void getGauNumber() {
        // Fetches the margin-account balance into text_own_gbc_value. On a null body or null
        // balance the text is left unchanged.
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetMarginAccountById("" + Util.getUserIdFromSharedPreferce(this)), new BaseLoadListener<WalletInfoBean>() {
            @Override
            public void success(@Nullable WalletInfoBean o) {
                if (o != null) {
                    TextView tv_own_gbc_value = findViewById(R.id.text_own_gbc_value);
                    if (o.getBalance() != null) {
                        // Formats the balance with MyInputFilter.decimal and prefixes the currency
                        // sign, e.g. "¥ " followed by the formatted amount.
                        tv_own_gbc_value.setText("¥ " + MyInputFilter.INSTANCE.decimal(o.getBalance()));
                    }
                }
            }

            @Override
            public void fail(@Nullable String error) {

            }

            @Override
            public void subDis(@NonNull Disposable disposable) {

            }
        });
    }

    //获取议价数量
    private void getJinNumber() {
        // Bargain badge, hidden first so a stale value is not shown.
        tvYiJia.setVisibility(View.GONE);
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetBargainCountByMemberId("" + Util.getUserIdFromSharedPreferce(this)), new BaseLoadListener<LuckyRulesBeanItem>() {
            @Override
            public void success(@Nullable LuckyRulesBeanItem o) {
                if (o == null)
                    return;
                try {
                    // The badge shows asks plus offers. Example: 60 asks and 50 offers give 110,
                    // shown as "99+"; 3 and 4 give "7".
                    Long i = o.getAskCount() + o.getOffersCount();
                    if (i > 0) {
                        tvYiJia.setVisibility(View.VISIBLE);
                        if (i > 99) {
                            tvYiJia.setText("99+");
                        } else {
                            tvYiJia.setText(i.toString());
                        }
                    } else {
                        tvYiJia.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    tvYiJia.setVisibility(View.GONE);
                    // After hiding the badge, the exception is rethrown wrapped in a
                    // RuntimeException.
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void fail(@Nullable String error) {
                tvYiJia.setVisibility(View.GONE);
            }

            @Override
            public void subDis(@NonNull Disposable disposable) {

            }
        });
    }

    //获取交易订单的各种状态数量
    private void getTcgOrderNumber() {
        // Fixed appid/appkey parameters used to obtain a token from the card-trade service before
        // asking for order statistics.
        Map<String, Object> params = new MapHelper().param("appid", "YOUR_APP_ID").param("appkey", "YOUR_APP_KEY").build();
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIDataTcg().gettoken(params), new BaseLoadListener<TcgUserInfoBean>() {
            @Override
            public void success(@Nullable TcgUserInfoBean tcgUserInfoBean) {
                // The statistics request is started only from the token callback, because it needs
                // tcgUserInfoBean.Token. If the token request fails, nothing is shown.
                BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIDataTcg().GetMyOrderStatistics(tcgUserInfoBean.Token, "" + Util.getUserIdFromSharedPreferce(OwnCenterActivity.this)), new BaseLoadListener<TcgSellerBean>() {
                    @Override
                    public void success(@Nullable TcgSellerBean tcgSellerBean) {
                        TextView tcg_pay_number = findViewById(R.id.tcg_pay_number);
                        // Fills the three order-status counters straight from the response
                        // strings: waiting to pay, waiting to send and waiting to receive.
                        tcg_pay_number.setText(tcgSellerBean.getWaitPay());
                        TextView tcg_pending_number = findViewById(R.id.tcg_pending_number);
                        tcg_pending_number.setText(tcgSellerBean.getWaitSend());
                        TextView tcg_shou_number = findViewById(R.id.tcg_shou_number);
                        tcg_shou_number.setText(tcgSellerBean.getWaitRereive());
                    }

                    @Override
                    public void fail(@Nullable String error) {

                    }

                    @Override
                    public void subDis(@NonNull Disposable disposable) {

                    }
                });
            }

            @Override
            public void fail(@Nullable String error) {

            }

            @Override
            public void subDis(@NonNull Disposable disposable) {

            }
        });

    }

    /**
     * Request parameters reused across calls and cleared at the start of each one, so no key from
     * an earlier query leaks in.
     */
    private HashMap<String, Object> dataMap = new HashMap<>();

    /**
     * Queries the member's saved searches sorted by "isnotice", asking for page 1 with 100 items,
     * and shows how many came back.
     */
    public void getSaveRecordCount() {
        dataMap.clear();
        dataMap.put("MemberId", Util.getUserIdFromSharedPreferce(this));
        dataMap.put("SortKey", "isnotice");
        dataMap.put("PageIndex", 1);
        dataMap.put("PageSize", 100);
        SearchHttpManager.INSTANCE.querySearchRecord(dataMap, new Function1<SearchManagerSearchPage, Unit>() {
            @Override
            public Unit invoke(SearchManagerSearchPage data) {
                if (data != null) {
                    // The count is the size of the returned first page, so with PageSize 100 it
                    // can show at most what that page holds. A null result shows "0".
                    mTvSaveSearchCount.setText(data.getData().size() + "");
                } else {
                    mTvSaveSearchCount.setText("0");
                }
                return null;
            }
        });
    }

    /**
     * Request code 1 is the account-settings screen started from btnClick. When it returns
     * RESULT_OK, the app restarts at LoadingActivity with CLEAR_TOP, and this screen closes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Intent i1 = new Intent();
            i1.setClass(this, LoadingActivity.class);
            // CLEAR_TOP removes any activities above an existing LoadingActivity instance in the
            // task.
            i1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i1);
            finish();
        }
    }

    /**
     * Fills the profile area from the account record and wires the row listeners. Views are looked
     * up on every call, because this runs from each account callback. After the try block, it
     * always starts the auction, bargain and margin requests, even if filling the views threw.
     */
    private void setTextView(UserInfo userInfo) {
        try {
            llSell = findViewById(R.id.llSell);
            llTeam = findViewById(R.id.llTeam);
            llMenDian = findViewById(R.id.llMenDian);
            llMenDian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(OwnCenterActivity.this, StoreListActivity.class);
                    startActivity(intent);
                }
            });
            // Uses the userinfo field, which the account callback has set or replaced with the
            // stored record before calling here.
            showRole();
            ImageView person_attribute = findViewById(R.id.person_attribute);
            TextView tv_type01 = findViewById(R.id.tv_type01);
            TextView tv_type02 = findViewById(R.id.tv_type02);
            TextView tv_type03 = findViewById(R.id.tv_type03);
            TextView tv_type04 = findViewById(R.id.tv_type04);
            TextView tv_positive_rating_value = findViewById(R.id.text_positive_rating_value);// 综合好评率
            TextView tv_totalAttentionMember_value = findViewById(R.id.text_totalAttentionMember_value);// 我关注的人数
            TextView tv_totalAttentionCard_value = findViewById(R.id.text_totalAttentionCard_value);// 我关注的卡片数量

            tv_totalIntegration = findViewById(R.id.text_own_totalIntegration_value);// 统计积分字段
            // This id comes from the com.customer R class, not the app's own R.
            tvTitle = findViewById(com.customer.R.id.tvTitle);
            //我参与的
            tvYN = findViewById(R.id.tvYN);
            tvYiJia = findViewById(R.id.tvYiJia);
            tv_typ1_value = findViewById(R.id.own_center_type1_value);
            tv_typ2_value = findViewById(R.id.own_center_type2_value);
            tv_typ3_value = findViewById(R.id.own_center_type3_value);
            tv_typ4_value = findViewById(R.id.own_center_type4_value);
            tv_typ5_value = findViewById(R.id.own_center_type5_value);
            tv_typ6_value = findViewById(R.id.own_center_type6_value);
            tv_typ7_value = findViewById(R.id.own_center_type7_value);
            tv_typ8_value = findViewById(R.id.own_center_type8_value);
            tv_point = findViewById(R.id.text_own_publish_point_value);//我发布的
            own_integral_right = findViewById(R.id.own_integral_right);
            jifen = findViewById(R.id.jifen);

            // Card-trade order rows. sellCommodityType is 0 for the whole row and 1, 2, 3 for
            // tcg_pay, tcg_pending and tcg_shou, which match the three counters filled by
            // getTcgOrderNumber.
            findViewById(R.id.llTcg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(OwnCenterActivity.this, TcgOrderListActivity.class);
                    intent.putExtra("sellCommodityType", 0);
                    startActivity(intent);
                    Util.ActivitySkip(OwnCenterActivity.this);
                }
            });
            findViewById(R.id.tcg_pay).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(OwnCenterActivity.this, TcgOrderListActivity.class);
                    intent.putExtra("sellCommodityType", 1);
                    startActivity(intent);
                    Util.ActivitySkip(OwnCenterActivity.this);
                }
            });
            findViewById(R.id.tcg_pending).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(OwnCenterActivity.this, TcgOrderListActivity.class);
                    intent.putExtra("sellCommodityType", 2);
                    startActivity(intent);
                    Util.ActivitySkip(OwnCenterActivity.this);
                }
            });
            findViewById(R.id.tcg_shou).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(OwnCenterActivity.this, TcgOrderListActivity.class);
                    intent.putExtra("sellCommodityType", 3);
                    startActivity(intent);
                    Util.ActivitySkip(OwnCenterActivity.this);
                }
            });
            // Started before the profile values are filled in. integralValue is set below, so the
            // wallet response may arrive before or after that assignment.
            getWalletData();

            if (userInfo != null) {
                // 显示昵称
                TextView presonname = findViewById(R.id.text_name);// 昵称
                // Shows the name followed by the total favorable count. Example: realName "Ann",
                // sell 10, buy 8 gives "Ann(18)".
                presonname.setText(userinfo.realName + "(" + (userInfo.sellFavorableCount + userInfo.buyFavorableCount) + ")");
                if (userInfo.pointCount != null) {
                    tv_point.setText(userInfo.pointCount);
                }
                // Kept for the points screen and the "-1" wallet mode, which show this value.
                integralValue = userInfo.totalIntegration;
                // Empty or null counts show "0". The value is parsed only when present.
                if (userinfo.totalAttentionMember == null || userinfo.totalAttentionMember.isEmpty()) {
                    tv_totalAttentionMember_value.setText(0 + "");
                } else {
                    // Example: "1200" shows "999+" and "45" shows "45". Counters here cap at 999,
                    // while the order badges cap at 99.
                    if (Integer.valueOf(userinfo.totalAttentionMember) > 999) {
                        tv_totalAttentionMember_value.setText("999+");
                    } else {
                        tv_totalAttentionMember_value.setText(userinfo.totalAttentionMember);
                    }
                }
                if (userinfo.totalAttentionCard == null || userinfo.totalAttentionCard.isEmpty()) {
                    tv_totalAttentionCard_value.setText(0 + "");
                } else {
                    if (Integer.valueOf(userinfo.totalAttentionCard) > 999) {
                        tv_totalAttentionCard_value.setText("999+");
                    } else {
                        tv_totalAttentionCard_value.setText(userinfo.totalAttentionCard);
                    }
                }

                // goodCount 累计全部评价数，allCount 累计差评数
                float goodCount = 0f;
                // Sums every rating bucket into goodCount and only the negative buckets into
                // allCount. A bucket equal to -1 is skipped, so it cannot lower the totals.
                int allCount = 0;
                if (userinfo.buyFavorableCount != -1) {
                    goodCount += userinfo.buyFavorableCount;
                }
                if (userinfo.sellFavorableCount != -1) {
                    goodCount += userinfo.sellFavorableCount;
                }
                if (userinfo.buynegativeCount != -1) {
                    allCount += userinfo.buynegativeCount;
                    goodCount += userinfo.buynegativeCount;
                }
                if (userinfo.sellNegativeCount != -1) {
                    allCount += userinfo.sellNegativeCount;
                    goodCount += userinfo.sellNegativeCount;
                }

                // Only one badge is shown, checked in this order: Status "2", Status "3", Status
                // "4" (labelled VIP), then verifyStatus 2 (certified, with the approval time when
                // one exists), and otherwise tv_type03.
                if (userInfo.Status.equals("2")) {
                    tv_type02.setVisibility(View.VISIBLE);
                } else if (userInfo.Status.equals("3")) {
                    tv_type01.setVisibility(View.VISIBLE);
                } else if (userInfo.Status.equals("4")) {
                    tv_type04.setVisibility(View.VISIBLE);
                    tv_type04.setText("VIP");
                } else if (userinfo.verifyStatus == 2) {
                    tv_type04.setVisibility(View.VISIBLE);
                    // A missing time is shown as plain "已认证" (certified). The literal string
                    // "null" counts as missing.
                    if (userInfo.ApproveTime == null || userInfo.ApproveTime.equals("") || userInfo.ApproveTime.equals("null")) {
                        tv_type04.setText("已认证");
                    } else {
                        tv_type04.setText(userInfo.ApproveTime + " 通过认证");
                    }
                } else {
                    tv_type03.setVisibility(View.VISIBLE);
                }

                // Example: buy favorable 8, sell favorable 10, buy negative 1, sell negative 1
                // give goodCount 20 and allCount 2. good = 18, and 18 / 20 * 100 = 90 is passed to
                // Util.round. With no ratings at all, "0%" is shown instead of dividing by zero.
                if (goodCount > 0) {
                    int good = (int) goodCount - allCount;
                    tv_positive_rating_value.setText(Util.round((float) good / (good + allCount) * 100, 1, 1) + "%");
                } else {
                    tv_positive_rating_value.setText("0%");
                }

                // 显示头像
                if (circleImageView != null && !"".equals(userinfo.headPortrait)) {
                    // Util.getUrl tests the portrait address for the "aliyuncs" marker. The
                    // address is then rewritten by transUrl if it matches, or by tencentUrl if
                    // not, before loading.
                    String url;
                    if (Util.getUrl(userinfo.headPortrait, "aliyuncs")) {
                        url = Util.transUrl(userinfo.headPortrait);
                    } else {
                        url = Util.tencentUrl(userinfo.headPortrait);
                    }
                    LogUtil.v(getClass(), "url地址:" + url);
                    loadImage.loadImage3(url, circleImageView);
                }
                // The approval badge image loads only when approveImage is not the empty string.
                if (person_attribute != null && !"".equals(userinfo.approveImage)) {
                    loadImage.loadImage3(userinfo.approveImage, person_attribute);
                }
                // The buy badges (1, 2, 3, 7) become INVISIBLE when zero and keep their layout
                // space. The sell badges (4, 5, 6, 8) stay VISIBLE with their existing text.
                changeTypeValueAndVisiblity(tv_typ1_value, userInfo.buyPaymentCount, View.INVISIBLE);
                changeTypeValueAndVisiblity(tv_typ2_value, userInfo.buyReceiptCount, View.INVISIBLE);
                changeTypeValueAndVisiblity(tv_typ3_value, userInfo.buyEvaluateCount, View.INVISIBLE);
                changeTypeValueAndVisiblity(tv_typ4_value, userInfo.sellPaymentCount, View.VISIBLE);
                changeTypeValueAndVisiblity(tv_typ5_value, userInfo.sellSendCount, View.VISIBLE);
                changeTypeValueAndVisiblity(tv_typ6_value, userInfo.sellEvaluateCount, View.VISIBLE);
                changeTypeValueAndVisiblity(tv_typ7_value, userInfo.buySendCount, View.INVISIBLE);
                changeTypeValueAndVisiblity(tv_typ8_value, userInfo.sellReceiptCount, View.VISIBLE);
            }
        } catch (Exception e) {
            // A failure anywhere above only closes the progress dialog. Views set before the
            // failure keep their new values.
            Util.closeDialog();
        }
        // These run outside the try, so the badge requests are still made when filling the profile
        // threw.
        getYiNumber();
        getJinNumber();
        getGauNumber();
    }

    //设置钱包显示
    private void getWalletData() {
        // Asks whether the wallet is open and sets the title, value text, the extra jifen row and
        // the click action of own_integral_right. The request sends userinfo.Token, so it needs
        // the account record.
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData()
                        .getWalletInfo("" + Util.getUserIdFromSharedPreferce(this), userinfo.Token),
                new BaseLoadListener<WalletInfoBean>() {
                    @Override
                    public void success(@Nullable WalletInfoBean o) {
                        // OpenWallet "1": the wallet is open. The title shows the wallet label,
                        // jifen opens the points screen, the balance is fetched, and the
                        // right-hand row checks wallet status.
                        if (o.getOpenWallet().equals("1")) {
                            tvTitle.setText(R.string.own_center_wallet);
                            jifen.setVisibility(View.VISIBLE);
                            jifen.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(OwnCenterActivity.this, IntegralActivity.class);
                                    intent.putExtra("integralValue", integralValue);
                                    startActivity(intent);
                                    Util.ActivitySkip(OwnCenterActivity.this);
                                }
                            });
                            // Replaces the value text with the account balance once that second
                            // request succeeds.
                            getAcctBalance();
                            own_integral_right.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    checkWallerStatus();
                                }
                            });
                        } else if (o.getOpenWallet().equals("0")) {
                            // OpenWallet "0": the wallet is not opened. The text shows "未开通！" (not
                            // opened), and the rows act as in the open case.
                            tv_totalIntegration.setText("未开通！");
                            tvTitle.setText(R.string.own_center_wallet);
                            jifen.setVisibility(View.VISIBLE);
                            jifen.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(OwnCenterActivity.this, IntegralActivity.class);
                                    intent.putExtra("integralValue", integralValue);

                                    startActivity(intent);
                                    Util.ActivitySkip(OwnCenterActivity.this);
                                }
                            });
                            own_integral_right.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    checkWallerStatus();
                                }
                            });
                        } else if (o.getOpenWallet().equals("-1")) {
                            // OpenWallet "-1": points mode. The row shows the integration total,
                            // jifen is hidden, and a tap opens the points screen directly instead
                            // of checking the wallet.
                            tv_totalIntegration.setText(integralValue);
                            tvTitle.setText(R.string.own_center_reward_point);
                            jifen.setVisibility(View.GONE);
                            own_integral_right.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(OwnCenterActivity.this, IntegralActivity.class);
                                    intent.putExtra("integralValue", integralValue);
                                    startActivity(intent);
                                    Util.ActivitySkip(OwnCenterActivity.this);
                                }
                            });
                        } else {
                            // Any other state shows the server's error message as the value and
                            // keeps the wallet click actions.
                            tv_totalIntegration.setText(o.getErrorMsg());
                            tvTitle.setText(R.string.own_center_wallet);
                            jifen.setVisibility(View.VISIBLE);
                            jifen.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(OwnCenterActivity.this, IntegralActivity.class);
                                    intent.putExtra("integralValue", integralValue);
                                    startActivity(intent);
                                    Util.ActivitySkip(OwnCenterActivity.this);
                                }
                            });
                            own_integral_right.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    checkWallerStatus();
                                }
                            });
                        }
                    }

                    @Override
                    public void fail(@Nullable String error) {
                        // On failure the row shows "请求重试" (retry), and tapping it repeats this
                        // request.
                        tv_totalIntegration.setText("请求重试");
                        tvTitle.setText(R.string.own_center_wallet);
                        jifen.setVisibility(View.GONE);
                        own_integral_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each retry replaces the listeners again according to the new
                                // response.
                                getWalletData();
                            }
                        });
                    }

                    @Override
                    public void subDis(@NonNull Disposable disposable) {

                    }
                });
    }

    //获取账户余额
    private void getAcctBalance() {
        // Fetches the wallet balance with the member token and shows it as received in
        // tv_totalIntegration. On failure the text from getWalletData stays.
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().getAcctBalance(userinfo.Token, "" + Util.getUserIdFromSharedPreferce(this)),
                new BaseLoadListener<WalletHomeBean>() {
                    @Override
                    public void success(@Nullable WalletHomeBean o) {
                        String balance = o.getBalance();
                        tv_totalIntegration.setText(balance);
                    }

                    @Override
                    public void fail(@Nullable String error) {

                    }

                    @Override
                    public void subDis(@NonNull Disposable disposable) {

                    }
                });
    }

    /**
     * Handles a tap on the wallet row. Members whose verifyStatus is not 2 get the certification
     * dialog. Verified members get a fresh wallet query: an open wallet opens the wallet home, and
     * any other state shows WalletDialog with the server message.
     */
    private void checkWallerStatus() {
        if (userinfo.verifyStatus != 2) {
            NewUserCertificationDialog newUserCertificationDialog = new NewUserCertificationDialog();
            // getInstance is called but its result is discarded; the dialog shown is this newly
            // constructed object.
            newUserCertificationDialog.getInstance();
            newUserCertificationDialog.show(getSupportFragmentManager(), "NewUserCertificationDialog");


            newUserCertificationDialog.setOnClickChooseBtnListener(new NewUserCertificationDialog.OnClickChooseBtnListener() {
                @Override
                public void onClickCancel() {
                    newUserCertificationDialog.dismiss();
                }

                @Override
                public void onClickConfirm() {
                    newUserCertificationDialog.dismiss();

                    // A stored beginner-task value of -1 sends the member to the newbie tutorial;
                    // any other value goes to the guarantee home.
                    int beginnerTask = Util.getBeginnerTask(OwnCenterActivity.this);

                    if (beginnerTask == -1) {
                        Intent intent = new Intent(OwnCenterActivity.this, NewbieTeachActivity.class);
                        startActivity(intent);
                        Util.ActivitySkip(OwnCenterActivity.this);
                    } else {
                        Intent intent = new Intent(OwnCenterActivity.this, GuaranteeHomeActivity.class);
                        startActivity(intent);
                        Util.ActivitySkip(OwnCenterActivity.this);
                    }
                }
            });

        } else {
            // Re-queries instead of reusing the state from getWalletData, so the decision uses the
            // wallet state at tap time.
            BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData()
                            .getWalletInfo("" + Util.getUserIdFromSharedPreferce(this), userinfo.Token),
                    new BaseLoadListener<WalletInfoBean>() {
                        @Override
                        public void success(@Nullable WalletInfoBean o) {
                            if (o.getOpenWallet().equals("1")) {
                                Intent intent = new Intent(OwnCenterActivity.this, WalletHomeActivity.class);
                                startActivity(intent);
                                Util.ActivitySkip(OwnCenterActivity.this);
                            } else {
                                WalletDialog walletDialog = new WalletDialog();
                                // The dialog receives the server error text for non-open states.
                                walletDialog.getInstance(o.getErrorMsg()).show(getSupportFragmentManager(), "WalletDialog");
                            }
                        }

                        @Override
                        public void fail(@Nullable String error) {
                            ToastUtils.show(error);
                        }

                        @Override
                        public void subDis(@NonNull Disposable disposable) {

                        }
                    });

        }


    }

    /**
     * Sets a count badge. Counts above 0 are shown, counts above 99 show "99+", and 0 or negative
     * counts apply defaultVisiblity without changing the text.
     */
    private void changeTypeValueAndVisiblity(TextView tv, int value,
                                             int defaultVisiblity) {
        try {
            // Example: 7 shows "7", 150 shows "99+", and 0 with INVISIBLE hides the badge but
            // keeps its space.
            if (value > 0) {
                tv.setVisibility(View.VISIBLE);
                if (value > 99) {
                    tv.setText("99+");
                } else {
                    tv.setText("" + value);
                }
            } else {
                // With VISIBLE as the default, a zero count leaves whatever text the view already
                // had.
                tv.setVisibility(defaultVisiblity);
            }
        } catch (Exception e) {
            // A null view or any other failure is logged and the badge is left as it was.
            LogUtil.e(getClass(), "changeTypeValueAndVisiblity()", e);
        }
    }

    /**
     * Click handler for the layout's clickable rows. Some cases start their screen directly.
     * Others only add extras to intent1 (buy list) or intent2 (sell list), and those are launched
     * by the id checks after the switch.
     */
    public void btnClick(View v) {

        try {
            Intent intent1 = null, intent2 = null, intent3 = null;
            // Set before leaving so other code knows this screen's data should be reloaded.
            // onResume clears it again.
            Util.isReloadOwnCenterData = true;
            // Built for every click; it is launched only for the ids listed in the first check
            // after the switch. The points and evaluation cases reuse it with a different class.
            intent1 = new Intent(OwnCenterActivity.this, NewOrderListActivity.class);//买入
            intent2 = new Intent(OwnCenterActivity.this, NewSellOrderListActivity.class);//卖出
            intent3 = new Intent(OwnCenterActivity.this, TeamOrderActivity.class);//团队

            switch (v.getId()) {
                case R.id.buy_participation_bargain:
                    Intent intent5 = new Intent(OwnCenterActivity.this, OfficeOrderListActivity.class);
                    intent5.putExtra("sellCommodityType", 0);
                    startActivity(intent5);
                    Util.ActivitySkip(OwnCenterActivity.this);
                    break;
                case R.id.rl_head://个人中心
                case R.id.tv_personname://个人名字
                case R.id.tv_type01:
                case R.id.tv_type02:
                case R.id.tv_type03:
                case R.id.tv_type04:
                    // Registration status "4" turns off the personal-data reload flag, and any
                    // other status turns it on, before the personal data screen opens.
                    if (Util.getRegStatusFromSharedPreferce(OwnCenterActivity.this).equals("4")) {
                        Util.isReLoadPersonData = false;
                    } else {
                        Util.isReLoadPersonData = true;
                    }
                    intent1 = new Intent(OwnCenterActivity.this, PersonalDataActivity.class);
                    intent1.putExtras(new Bundle());
                    startActivity(intent1);
                    Util.ActivitySkip(OwnCenterActivity.this);
                    break;
                case R.id.btn_seting_text:
                    // Request code 1 is what onActivityResult checks to restart the app after
                    // settings return OK.
                    startActivityForResult(new Intent(OwnCenterActivity.this, AccountSettingActivity.class), 1);
                    Util.ActivitySkip(OwnCenterActivity.this);
                    break;
                case R.id.lYGBC:
                    Intent intent = new Intent(OwnCenterActivity.this, GBCActivity.class);
                    // GBC is parsed as a double and passed with two decimals. A non-numeric value
                    // throws here and is caught and logged at the end of the method.
                    intent.putExtra("gbc", df.format(Double.valueOf(userinfo.GBC)));
                    startActivity(intent);
                    break;
                case R.id.own_gbc_right:
                    Intent intentGuarantee = new Intent(OwnCenterActivity.this, GuaranteeHomeActivity.class);
                    intentGuarantee.putExtra("gbc", df.format(Double.valueOf(userinfo.GBC)));
                    startActivity(intentGuarantee);
                    break;
                case R.id.ll_customer:
                    Intent mIntent2 = new Intent(OwnCenterActivity.this, RegistrationProtocolActivity.class);
                    // Reads the nickname, phone and member id saved under the "userinfo"
                    // preferences.
                    SharedPreferences sharedPreferences = getSharedPreferences("userinfo", MODE_MULTI_PROCESS);
                    // The nickname, and the nickname and phone, are quoted as JSON and URL-encoded. The id used is the
                    // stored member id, or the Android ID when no id is stored (-1).
                    String memberNameJson = Uri.encode("{\"nickName\":" + JSONObject.quote(sharedPreferences.getString("realName", "")) + "}");
                    String memberContactPerson = Uri.encode("{\"NickName\":" + JSONObject.quote(sharedPreferences.getString("realName", "")) + ",\"Phone\":" + JSONObject.quote(sharedPreferences.getString("mobile", "")) + "}");
                    // Fallback id when the stored member id is missing.
                    Object androidDeviceId = AppConfigurationHelper.Companion.getAndroidID(this);
                    // Format arguments, in order: the id, the encoded nickname JSON, an empty
                    // string, the screen title, the language string, and the encoded contact JSON.
                    // They must match the placeholders in HttpUrl.HTTP_URL_SEVEN_MOR.
                    mIntent2.putExtra("webUrl", String.format(HttpUrl.HTTP_URL_SEVEN_MOR,
                            sharedPreferences.getInt("id", -1) != -1 ? sharedPreferences.getInt("id", -1) : androidDeviceId,
                            memberNameJson,
                            "", getResources().getString(R.string.own_center),
                            getResources().getString(R.string.string_seven_language),
                            memberContactPerson));
                    mIntent2.putExtra("activityTitle", getResources().getString(R.string.string_to_customer_service));
                    startActivity(mIntent2);
                    Util.ActivitySkip(OwnCenterActivity.this);
                    break;
                // 我的关注卡片
                case R.id.own_attention_card:
                    Intent IntentAttentionCard = new Intent(OwnCenterActivity.this, NewMyCollectionCardActivity.class);
                    // Passes the raw count string from the account record, which may be null or
                    // empty.
                    IntentAttentionCard.putExtra("number", userinfo.totalAttentionCard);
                    startActivity(IntentAttentionCard);
                    Util.ActivitySkip(OwnCenterActivity.this);
                    break;
                case R.id.own_attention_sell:
                    startActivity(new Intent(OwnCenterActivity.this, NewMyFlowSellActivity.class));
                    Util.ActivitySkip(OwnCenterActivity.this);
                    break;
                case R.id.own_save_search:
                    startActivity(new Intent(OwnCenterActivity.this, SearchSaveActivity.class));
                    Util.ActivitySkip(OwnCenterActivity.this);
                    break;
                case R.id.ll_Safeguarding://保障权益
                    startActivity(new Intent(OwnCenterActivity.this, SafeguardingRightsActivity.class));
                    break;
                case R.id.ll_Coupon://我的红包
                    startActivity(new Intent(OwnCenterActivity.this, MyCouponActivity.class));
                    break;
                case R.id.ll_Transfer://调拨待办
                    startActivity(new Intent(OwnCenterActivity.this, TransferBinActivity.class));
                    break;
                case R.id.own_center_team4:
                case R.id.own_center_team5:
                case R.id.own_center_team6:
                case R.id.own_center_team8:
                case R.id.own_average_team:
                case R.id.own_launch_team:
                case R.id.own_launch_team4:
                case R.id.own_launch_team5:
                case R.id.own_launch_team6:
                case R.id.own_launch_team8:
                    if (v.getId() == R.id.own_launch_team) {
                        intent3.putExtra("headTitle", getResources().getString(R.string.own_center_launch_team));
                        intent3.putExtra("type", 0);//发起写入类型type 0 参与写入类型type 1
                        intent3.putExtra("titleType", -1);
                        startActivity(intent3);
                    } else if (v.getId() == R.id.own_average_team) {
                        intent3.putExtra("headTitle", getResources().getString(R.string.own_center_work_team));
                        intent3.putExtra("type", 1);//发起写入类型type 0 参与写入类型type 1
                        intent3.putExtra("titleType", -1);
                        startActivity(intent3);
                    } else if (v.getId() == R.id.own_launch_team4) {
                        intent3.putExtra("headTitle", getResources().getString(R.string.own_center_launch_team));
                        intent3.putExtra("type", 0);//发起写入类型type 0 参与写入类型type 1
                        intent3.putExtra("titleType", 1);
                        startActivity(intent3);
                    } else if (v.getId() == R.id.own_launch_team5) {
                        intent3.putExtra("headTitle", getResources().getString(R.string.own_center_launch_team));
                        intent3.putExtra("type", 0);//发起写入类型type 0 参与写入类型type 1
                        intent3.putExtra("titleType", 2);
                        startActivity(intent3);
                    } else if (v.getId() == R.id.own_launch_team6) {
                        intent3.putExtra("headTitle", getResources().getString(R.string.own_center_launch_team));
                        intent3.putExtra("type", 0);//发起写入类型type 0 参与写入类型type 1
                        intent3.putExtra("titleType", 4);
                        startActivity(intent3);
                    } else if (v.getId() == R.id.own_launch_team8) {
                        intent3.putExtra("headTitle", getResources().getString(R.string.own_center_launch_team));
                        intent3.putExtra("type", 0);//发起写入类型type 0 参与写入类型type 1
                        intent3.putExtra("titleType", 3);
                        startActivity(intent3);
                    } else if (v.getId() == R.id.own_center_team4) {
                        intent3.putExtra("headTitle", getResources().getString(R.string.own_center_work_team));
                        intent3.putExtra("type", 1);//发起写入类型type 0 参与写入类型type 1
                        intent3.putExtra("titleType", 1);
                        startActivity(intent3);
                    } else if (v.getId() == R.id.own_center_team5) {
                        intent3.putExtra("headTitle", getResources().getString(R.string.own_center_work_team));
                        intent3.putExtra("type", 1);//发起写入类型type 0 参与写入类型type 1
                        intent3.putExtra("titleType", 2);
                        startActivity(intent3);
                    } else if (v.getId() == R.id.own_center_team8) {
                        intent3.putExtra("headTitle", getResources().getString(R.string.own_center_work_team));
                        intent3.putExtra("type", 1);//发起写入类型type 0 参与写入类型type 1
                        intent3.putExtra("titleType", 3);
                        startActivity(intent3);
                    } else if (v.getId() == R.id.own_center_team6) {
                        intent3.putExtra("headTitle", getResources().getString(R.string.own_center_work_team));
                        intent3.putExtra("type", 1);//发起写入类型type 0 参与写入类型type 1
                        intent3.putExtra("titleType", 4);
                        startActivity(intent3);
                    }
                    break;
                // 我买入的--------start
                case R.id.own_participation_acquest:
                    // Buy-list cases only set extras. from is 1 for every row here, and
                    // sellCommodityType is 1, 3, 5, 2 for type1, type2, type3, type7. The summary
                    // row sets no type.
                    intent1.putExtra("from", 1);
                    break;
                case R.id.own_center_type1:
                    intent1.putExtra("from", 1);
                    intent1.putExtra("sellCommodityType", 1);
                    break;
                case R.id.own_center_type2:
                    intent1.putExtra("from", 1);
                    intent1.putExtra("sellCommodityType", 3);
                    break;
                case R.id.own_center_type3:
                    intent1.putExtra("from", 1);
                    intent1.putExtra("sellCommodityType", 5);
                    break;
                case R.id.own_center_type7:
                    intent1.putExtra("from", 1);
                    intent1.putExtra("sellCommodityType", 2);
                    break;
                // ------end
                // 我卖出的--------start

                case R.id.own_center_type4:
                    // Sell-list cases set listType 2 and the sold title. sellCommodityType is 1,
                    // 2, 5, 3 for type4, type5, type6, type8.
                    intent2.putExtra("listType", 2);
                    intent2.putExtra("headTitle", getResources().getString(R.string.own_center_work_off));
                    intent2.putExtra("sellCommodityType", 1);
                    break;
                case R.id.own_center_type5:
                    intent2.putExtra("listType", 2);
                    intent2.putExtra("headTitle", getResources().getString(R.string.own_center_work_off));
                    intent2.putExtra("sellCommodityType", 2);
                    break;
                case R.id.own_center_type6:
                    intent2.putExtra("listType", 2);
                    intent2.putExtra("headTitle", getResources().getString(R.string.own_center_work_off));
                    intent2.putExtra("sellCommodityType", 5);
                    break;
                case R.id.own_center_type8:
                    intent2.putExtra("listType", 2);
                    intent2.putExtra("headTitle", getResources().getString(R.string.own_center_work_off));
                    intent2.putExtra("sellCommodityType", 3);
                    break;

                // ------end
                case R.id.own_participation_auction:
                    Intent intent6 = new Intent(OwnCenterActivity.this, MyAuctionActivity.class);
                    intent6.putExtra("headTitle", "" + getResources().getString(R.string.own_center_auction));
                    startActivity(intent6);
                    Util.ActivitySkip(OwnCenterActivity.this);
                    break;
                case R.id.own_participation_bargain:
                    Intent intent7 = new Intent(OwnCenterActivity.this, MyNegotiationActivity.class);
                    intent7.putExtra("headTitle", "" + getResources().getString(R.string.own_center_participation));
                    intent7.putExtra("listType", "1");
                    startActivity(intent7);
                    Util.ActivitySkip(OwnCenterActivity.this);
                    break;

                // Reuses intent1 with a new target class. The point count is taken from the text
                // currently shown, not from the account record.
                case R.id.own_publish_point_rl:
                    intent1.setClass(this, PointHistoryActivity.class);
                    intent1.putExtra("pointCount", tv_point.getText().toString());
                    break;
                case R.id.own_evaluate_rl:
                    intent1.setClass(this, NewMyCardAppraiseActivity.class);
                    if (userinfo != null) {
                        // Sums only positive buckets. Example: buy favorable 3 and sell favorable
                        // -1 give goodCount "3"; buy negative 0 and sell negative 2 give badCount
                        // "2". The raw counts, including any -1, are also passed as extras.
                        int headCountGood = 0;
                        int headCountBad = 0;

                        if (userinfo.buyFavorableCount > 0 && userinfo.sellFavorableCount > 0) {
                            headCountGood = userinfo.buyFavorableCount + userinfo.sellFavorableCount;
                        } else if (userinfo.buyFavorableCount > 0) {
                            headCountGood = userinfo.buyFavorableCount;
                        } else if (userinfo.sellFavorableCount > 0) {
                            headCountGood = userinfo.sellFavorableCount;
                        }

                        if (userinfo.buynegativeCount > 0 && userinfo.sellNegativeCount > 0) {
                            headCountBad = userinfo.buynegativeCount + userinfo.sellNegativeCount;
                        } else if (userinfo.buynegativeCount > 0) {
                            headCountBad = userinfo.buynegativeCount;
                        } else if (userinfo.sellNegativeCount > 0) {
                            headCountBad = userinfo.sellNegativeCount;
                        }

                        // The member's own id is passed both as the seller account id and as
                        // memberId, so the screen lists this member's own evaluations.
                        intent1.putExtra("SellerWyAccId", "" + Util.getUserIdFromSharedPreferce(OwnCenterActivity.this));
                        intent1.putExtra("memberId", "" + Util.getUserIdFromSharedPreferce(OwnCenterActivity.this));
                        intent1.putExtra("headerTitle", getResources().getString(R.string.own_center_my_evaluation));
                        intent1.putExtra("goodCount", "" + headCountGood);
                        intent1.putExtra("badCount", "" + headCountBad);
                        intent1.putExtra("buyFavorableCount", "" + userinfo.buyFavorableCount);
                        intent1.putExtra("sellFavorableCount", "" + userinfo.sellFavorableCount);
                        intent1.putExtra("buynegativeCount", "" + userinfo.buynegativeCount);
                        intent1.putExtra("sellNegativeCount", "" + userinfo.sellNegativeCount);
                    }
                    break;
                case R.id.own_average_card:
                    intent2.putExtra("listType", 2);
                    intent2.putExtra("headTitle", "" + getResources().getString(R.string.own_center_work_off));
                    break;
                case R.id.lyBlackList:
                    startActivity(new Intent(this, BlackListActivity.class));
                    break;
                case R.id.lyFast:
                    getAu();
                    break;
                default:
                    break;
            }
            // Launch step for cases that only filled intent1 or intent2. A new case of that kind
            // must also add its id here, or the tap does nothing.
            if (v.getId() == R.id.own_participation_acquest || v.getId() == R.id.own_center_type1
                    || v.getId() == R.id.own_center_type7 || v.getId() == R.id.own_center_type2 || v.getId() == R.id.own_center_type3
                    || v.getId() == R.id.own_publish_point_rl || v.getId() == R.id.own_evaluate_rl) {
                startActivity(intent1);
                Util.ActivitySkip(OwnCenterActivity.this);
            } else if (v.getId() == R.id.own_average_card || v.getId() == R.id.own_center_type4 || v.getId() == R.id.own_center_type5
                    || v.getId() == R.id.own_center_type8 || v.getId() == R.id.own_center_type6) {
                startActivity(intent2);
                Util.ActivitySkip(OwnCenterActivity.this);
            }

        } catch (Exception e) {
            LogUtil.e(getClass(), "btnClick()", e);

        }
    }

    @Override
    public String getActivitySimpleName() {
        // Fixed name used for analytics page tracking in onResume.
        return "OwnCenterActivity";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate.
        unregisterReceiver(receiver);
    }

    /**
     * Checks whether the member has passed real-name verification and opens the bank list (type
     * "1") if so. Otherwise, including on request failure, it opens the verification screen.
     */
    private void getAu() {
        Map<String, Object> params = new HashMap<>();
        params.put("Id", Util.getUserIdFromSharedPreferce(OwnCenterActivity.this));
        // The Id map is signed into a JSON object by Util.signMapToJsonObj before sending, and the
        // member id is also sent as a separate argument.
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().QueryRealMember(Util.signMapToJsonObj(params), "" + Util.getUserIdFromSharedPreferce(OwnCenterActivity.this)), new BaseLoadListener<WalletInfoBean>() {
            @Override
            public void success(@Nullable WalletInfoBean paperListPage) {
                // A null body would throw inside the listener, since isRealMember is called
                // without a check.
                if (paperListPage.isRealMember()) {
                    Intent intent6 = new Intent(OwnCenterActivity.this, FastPayBankListActivity.class);
                    intent6.putExtra("type", "1");
                    startActivity(intent6);
                } else {
                    Intent intent6 = new Intent(OwnCenterActivity.this, FastPayAuthenticationActivity.class);
                    startActivity(intent6);
                }
            }

            @Override
            public void fail(@Nullable String error) {
                Intent intent6 = new Intent(OwnCenterActivity.this, FastPayAuthenticationActivity.class);
                startActivity(intent6);
            }

            @Override
            public void subDis(@NonNull Disposable disposable) {

            }
        });

    }

    /**
     * Shows the team row only for team-activity members, and the sell and store rows only when
     * RegStatus is "4". It reads the userinfo field, so it must run after the account callback.
     */
    private void showRole() {
        if (userinfo.IsTeamActivity) {
            llTeam.setVisibility(View.VISIBLE);
        } else {
            llTeam.setVisibility(View.GONE);
        }

        if (userinfo.RegStatus.equals("4")) {
            llSell.setVisibility(View.VISIBLE);//卖出
            llMenDian.setVisibility(View.VISIBLE);
        } else {
            llSell.setVisibility(View.GONE);
            llMenDian.setVisibility(View.GONE);
        }
    }

    /**
     * Highlights the saved-search row with a guide tip. The numeric arguments are passed through
     * to HighLightUtils unchanged.
     */
    private void searchGuidePage(){
        HighLightUtils.setSearchGuideTips(this, R.id.own_save_search, ViewUtilsKt.getDp(25f), ViewUtilsKt.getDp(25f),
                6f, 15f, 15f, own_save_search, getWindow(), 2,
                new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean isSingle) {
                        // Both callbacks mark the guide as shown, so the one-second check in
                        // onCreate skips it on later launches.
                        Util.setSearchOwnCenterGuide(OwnCenterActivity.this, true);
                        // When the callback's flag is true, tapping the highlight also opens the
                        // saved-search list.
                        if (isSingle) {
                            Intent intent = new Intent(OwnCenterActivity.this, SearchSaveActivity.class);
                            startActivity(intent);
                            Util.ActivitySkip(OwnCenterActivity.this);
                        }
                        return null;
                    }
                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Dismissal by the other path records the flag too, without navigating.
                        Util.setSearchOwnCenterGuide(OwnCenterActivity.this, true);
                        return null;
                    }
                });
    }
}
