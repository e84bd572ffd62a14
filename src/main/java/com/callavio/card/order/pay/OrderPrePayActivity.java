/*
 * Runs the payment step for a card order. It shows the seller, title, total and delivery address,
 * lets the user pick a pay option, asks the server for pay data and hands that data to
 * UnifyPayPlugin, to the offline or points request, or to PayPalPayActivity. A single order first
 * reloads its details through HttpGetOrderDetail, and the screen is only built when message 1318
 * arrives. A team purchase (isTeam) builds the screen straight from intent extras and re-queries
 * its pay status in each onStart. The pay-data, status, detail and address requests post numbered
 * Messages to handler, which dispatches on payType; every radio change rewrites payType.
 */
package com.callavio.card.order.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callavio.card.ADWebViewActivity;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.address.AddAddressActivity;
import com.callavio.card.alipay.AliPayUtil;
import com.callavio.card.bean.ReceiverAddressBean;
import com.callavio.card.kt.bean.team.TeamStateBean;
import com.callavio.card.kt.ui.activity.TeamDetailsActivity;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.order.detail.NewOrderDetailActivity;
import com.callavio.card.order.list.buy.NewOrderListActivity;
import com.callavio.card.util.AnimCommon;
import com.callavio.card.util.CustomDialog;
import com.callavio.card.util.HttpGetOrderDetail;
import com.callavio.card.util.HttpRequestOffLine;
import com.callavio.card.util.HttpRequestPoint;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.ToastManager;
import com.callavio.card.util.Util;
import com.callavio.card.util.WXPayUtil;
import com.callavio.card.util.XUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * 支付界面
 */
public class OrderPrePayActivity extends BaseActivity implements AliPayUtil.onPayCompleteListener,
        UnifyPayListener {

    /**
     * Chosen pay option: 1 rb_bt1_ali, 2 rb_bt2_offline, 3 rb_bt3_paypal, 4 rb_bt4_guanfang, 5
     * rb_bt5_wx. It is set by the radio listener and by setDefaultPayType. The starting 0 is
     * handled only in showTipDialog. The pay button, handler and showTipDialog all branch on it,
     * so a new option needs a value in each of them.
     */
    private int payType = 0;// 支付类型

    /**
     * Pay button. Its fill and enabled state follow ckBox through setDiffStatus, except under the
     * offline option, which always enables it.
     */
    Button btnConnectionSeller;// 选择购买方式完成

    /**
     * Agreement checkbox. init pre-checks it when judgePaySuccess has stored its shared-preference
     * flag.
     */
    private CheckBox ckBox;
    private RadioGroup radioGroup;
    private TextView textSellRealName, textCardTitle, textMoney;
    /**
     * Order being paid, read from the "cardInfo" extra. For a single order it is replaced by the
     * reloaded detail before any view is filled. OrderID, TotalPrice, OrderType and
     * ReceiverAddress are read from it.
     */
    private CardInfoBean cardInfoBean;
    /**
     * Created in init with this activity as listener, so its outcomes arrive in judgePaySuccess.
     */
    private AliPayUtil payUtil;
    private WXPayUtil wxPayUtil;//微信支付

    /**
     * Fills set in init: grey for a disabled pay button, blue for an enabled one.
     */
    private int color_unselected, color_selected;

    private RadioButton rb_bt1_ali;

    private RadioButton rb_bt2_offline;

    private RadioButton rb_bt3_paypal;

    private RadioButton rb_bt5_wx;
    private RadioButton rb_bt4_guanfang;
    /**
     * Agreement row. init looks it up after installing the radio listener. This works because the
     * listener first fires from setDefaultPayType, which runs after init returns.
     */
    private RelativeLayout layout_protocol;
    private HttpRequestOffLine httpRequestOffLine;
    private HttpGetOrderDetail httpGetOrderDetail;
    private HttpRequestPoint httpRequestPoint;
    /**
     * From the intent. When true, init hides the address box.
     */
    private boolean isOrderBuy = false;
    /**
     * From the intent. When true, the back button opens the order detail instead of only
     * finishing.
     */
    private boolean isDetail = false;
    /**
     * A value of 2 makes setDefaultPayType offer only the offline option.
     */
    private int isGuarantee = 0;
    /**
     * When true, init hides the offline option.
     */
    private boolean isGetOrderDetail = false;
    /**
     * Finishes this screen on a "close_buy_succ_action" broadcast. It is registered in onCreate
     * and unregistered in onDestroy.
     */
    private MyBroadcastReceiver receiver_close = new MyBroadcastReceiver();
    public static final String UPDATE = "update", UPDATEERR = "updateerr";

    private static final int HTTP_SUCCESS = 102, HTTP_FAILURE = 103;
    /**
     * A label plus ":" plus cardInfoBean.code, built when message 1318 is handled. It is passed as
     * the first two arguments of payUtil.pay.
     */
    private String CodeStr;
    /**
     * Title from the intent. When it is empty, the views fall back to cardInfoBean.Title.
     */
    private String cardTitle = "";
    private TextView tv_province, tv_user_name, tv_user_mobile, tv_dress;
    private RelativeLayout rl_dress_box, rl_bg_height_color;
    /**
     * Delivery address parsed from cardInfoBean.ReceiverAddress. It is replaced by the
     * AddAddressActivity result and sent back by postHttpsOrdersUpdateAddress.
     */
    ReceiverAddressBean acceptAddress;
    //团队集卡信息
    private boolean isTeam = false;
    private String recordID = "";//记录id
    private String teamID = "";//团队id
    /**
     * Shown and compared against GBC in initTeamView. It is 0 when the extra is absent.
     */
    private double teamPrice;//团队购卡价格
    private String sellUserName = "";//卖家昵称
    /**
     * Raw amount string from the intent. initTeamView parses it into bbcNumber and stops early
     * when it is null or empty.
     */
    private String GBC = "";
    private double bbcNumber = 0;
    /**
     * Filled by getTeamPaymentStatus just before it posts 6297, whose handler reads getStatus().
     */
    private TeamStateBean teamStateBean;
    private RelativeLayout rlGbcInfo;
    private TextView tvGbcValue;
    private TextView tvGbcPayValue;
    /**
     * From the intent, default -1. A value of 2 stops the address box from opening the editor.
     */
    private int BusinessType = -1;


    /**
     * Order matters here. changeHeader runs first, so back and skip work while details still load.
     * A team purchase builds its views at once. A single order waits for getOrderDetail, whose
     * message 1318 calls init, initView and setDefaultPayType in turn. The plugin listener is set
     * last so that onResult receives every plugin outcome.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);//订阅

        setContentView(R.layout.activity_buy_success);
        cardInfoBean = getIntent().getParcelableExtra("cardInfo");
        cardTitle = getIntent().getStringExtra("cardTitle");
        isOrderBuy = getIntent().getBooleanExtra("isOrderBuy", false);
        isDetail = getIntent().getBooleanExtra("isDetail", false);

        isTeam = getIntent().getBooleanExtra("isTeam", false);
        recordID = getIntent().getStringExtra("RecordID");//记录id
        teamID = getIntent().getStringExtra("TeamID");//团队id
        teamPrice = getIntent().getDoubleExtra("teamPrice", 0);//团队购卡价格
        sellUserName = getIntent().getStringExtra("sellUserName");
        GBC = getIntent().getStringExtra("GBC");
        BusinessType = getIntent().getIntExtra("BusinessType", -1);
        changeHeader();
        if (isTeam) {
            init();
            initTeamView();
            setDefaultPayType();
            // Runs after setDefaultPayType, whose area-code check may have shown rb_bt3_paypal
            // again. Placed here, it makes a team purchase never offer that option.
            rb_bt3_paypal.setVisibility(View.GONE);
        } else {
            getOrderDetail();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("close_buy_succ_action");
        // Registered dynamically, so the receiver is live only between onCreate and onDestroy.
        registerReceiver(receiver_close, filter);

        UnifyPayPlugin.getInstance(this).setListener(this);
    }

    /**
     * For a team purchase, the status is re-queried every time the screen becomes visible,
     * including on return from the pay plugin. A paid team then leaves through message 6297.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (isTeam) {
            getTeamPaymentStatus();
        }
    }

    /**
     * Reloads the order by the ID in the intent bean. If the load fails, nothing is posted, so
     * init and the view setup do not run. On success, the fresh bean replaces the field before
     * 1318 is posted, because CodeStr, initView and setDefaultPayType all read it.
     */
    private void getOrderDetail() {
        try {
            httpGetOrderDetail = new HttpGetOrderDetail(this);
            httpGetOrderDetail.getDetail("" + cardInfoBean.ID);
            httpGetOrderDetail.setCallBack(new HttpGetOrderDetail.loadDataCallBack() {

                @Override
                public void loadDataSuccess(boolean isSuccess,
                                            CardInfoBean cardInfoBean) {
                    if (!isSuccess)
                        return;
                    OrderPrePayActivity.this.cardInfoBean = cardInfoBean;
                    Message msg = handler.obtainMessage();
                    msg.what = 1318;
                    handler.sendMessage(msg);
                }
            });
        } catch (Exception e) {
            LogUtil.e(getClass(), "getOrderDetail", e);
        }
    }


    /**
     * 请求 团队详情(动态获取支付信息)
     */
    private void getTeamDetail() {
        // Without a network the method returns before the request, so no message reaches the
        // handler.
        if (!Util.judgeInternet(this))
            return;
        try {
            Util.showDialog(this);
            String path = HttpUrl.HTTP_TEAM_DETAIL_BAY;
            String url = HttpUrl.appendUrl(this, path);
            // The server paytype is 0 when payType is 5 and 2 for any other option. For example,
            // payType 1 sends paytype=2. The record and team ids come from the intent extras.
            url += "&paytype=" + (payType == 5 ? 0 : 2) + "&recordid=" + recordID + "&teamid=" + teamID + "&userid=" + Util.getUserIdFromSharedPreferce(this);
            XUtil.get(this).xhttpGet(url, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    // A null or empty body only closes the progress dialog and posts nothing.
                    if (result != null && !"".equals(result)) {
                        Message msg = handler.obtainMessage();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // errCode SUCCESS posts 6295 carrying appPayRequest for the plugin.
                            // TRADE_SUCCESS posts 6401, whose handler re-runs
                            // getTeamPaymentStatus. Any other code posts 6296 carrying errMsg.
                            if ("SUCCESS".equals(jsonObject.getString("errCode"))) {
                                msg.what = 6295;
                                LogUtils.e("SEARCH_TEAM_GETORDERSTATE_SUCCESS");
                                msg.obj = jsonObject.getString("appPayRequest");
                            } else if ("TRADE_SUCCESS".equals(jsonObject.getString("errCode"))) {
                                msg.what = 6401;
                            } else {
                                msg.what = 6296;
                                msg.obj = jsonObject.getString("errMsg");
                                LogUtils.e("SEARCH_TEAM_GETORDERSTATE_ERROR");
                            }
                            handler.sendMessage(msg);
                            Util.closeDialog();
                        } catch (JSONException e) {
                            Util.closeDialog();
                            Util.showLog(OrderPrePayActivity.class, "httpRequest", e);
                        } finally {
                            // The finally block closes the progress dialog whether parsing
                            // succeeded or threw.
                            Util.closeDialog();
                        }
                    } else
                        Util.closeDialog();
                }

                // A transport error reaches the user as a 6296 toast dialog with the generic
                // pay-error text.
                @Override
                public void onError(String ex) {
                    Util.closeDialog();
                    Message msg = handler.obtainMessage();
                    msg.what = 6296;
                    msg.obj = getResources().getString(R.string.strings_buy_success_pay_error);
                    handler.sendMessage(msg);
                }
            });

        } catch (Exception e) {
            LogUtil.e(getClass(), "getDetail", e);
        }
    }


    /**
     * 查詢 团队支付状态
     */
    private void getTeamPaymentStatus() {
        if (!Util.judgeInternet(this))
            return;
        try {
            Util.showDialog(this);
            String url = HttpUrl.PAYMENT_TEAM_STATUS_HTTP;
            url = HttpUrl.appendUrl(this, url);
            // The status is keyed by TeamId and RecordID, both taken from the intent.
            url += "&TeamId=" + teamID + "&RecordID=" + recordID;
            XUtil.get(this).xhttpGet(url, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    if (result != null && !"".equals(result)) {
                        Message msg = handler.obtainMessage();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // Only result 1 fills teamStateBean and posts 6297. Any other result,
                            // an empty body or a transport error only closes the dialog and leaves
                            // the screen as it is.
                            if (jsonObject.getInt("result") == 1) {
                                teamStateBean = new TeamStateBean();
                                teamStateBean = Util.getTeamState(jsonObject.getJSONObject("data"));
                                msg.what = 6297;
                                handler.sendMessage(msg);
                            }
                            Util.closeDialog();
                        } catch (JSONException e) {
                            Util.closeDialog();
                            Util.showLog(OrderPrePayActivity.class, "httpRequest", e);
                        } finally {
                            Util.closeDialog();
                        }

                    } else
                        Util.closeDialog();
                }

                @Override
                public void onError(String ex) {
                    Util.closeDialog();
                }
            });

        } catch (Exception e) {
            LogUtil.e(getClass(), "getDetail", e);
        }
    }


    /**
     * Lets other screens close this payment screen by sending close_buy_succ_action.
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("close_buy_succ_action")) {
                finish();
            }
        }

    }


    /**
     * Wraps the server's appPayRequest in a UnifyPayRequest with the fixed channel code "02" and
     * launches the plugin. The outcome comes back through onResult, not as a return value.
     */
    private void payAliPay(String alipayStr) {
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "02";
        msg.payData = alipayStr;
        UnifyPayPlugin.getInstance(this).sendPayRequest(msg);  //sendPayRequest 函数调起银联支付控件
    }


    /**
     * Same as payAliPay, but with channel code "04".
     */
    private void payAliPayMiniPro(String alipayStr) {
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "04";
        msg.payData = alipayStr;
        UnifyPayPlugin.getInstance(this).sendPayRequest(msg);  //sendPayRequest 函数调起银联支付控件
    }

    /**
     * 微信支付
     *
     * @param str 支付数据
     * @throws JSONException
     */
    private void payWX(String str) throws JSONException {
        // Same plugin hand-off with channel code "01". The handler's JSONException catch covers
        // the declared exception.
        UnifyPayRequest mUnifyPayRequest = new UnifyPayRequest();
        mUnifyPayRequest.payChannel = "01";
        mUnifyPayRequest.payData = str;
        UnifyPayPlugin.getInstance(this).sendPayRequest(mUnifyPayRequest);
    }

    /**
     * Chooses which options are visible and preselects one. When isGuarantee is 2, only
     * rb_bt2_offline is shown and payType becomes 2. Otherwise rb_bt1_ali and rb_bt3_paypal are
     * shown, rb_bt5_wx is shown when Util.isWeixinAvilible reports true, and payType becomes 1.
     * setChecked fires the radio listener, which sets payType again and updates the button and the
     * agreement row.
     */
    private void setDefaultPayType() {

        try {

            if (isGuarantee == 2) {
                rb_bt1_ali.setVisibility(View.GONE);
                rb_bt2_offline.setVisibility(View.VISIBLE);
                rb_bt3_paypal.setVisibility(View.GONE);
                rb_bt4_guanfang.setVisibility(View.GONE);
                rb_bt5_wx.setVisibility(View.GONE);
                payType = 2;
                rb_bt2_offline.setActivated(true);
                rb_bt2_offline.setChecked(true);
            } else {
                rb_bt1_ali.setVisibility(View.VISIBLE);
                rb_bt2_offline.setVisibility(View.GONE);
                rb_bt3_paypal.setVisibility(View.VISIBLE);
                rb_bt4_guanfang.setVisibility(View.GONE);
                if (Util.isWeixinAvilible(this)) {
                    rb_bt5_wx.setVisibility(View.VISIBLE);
                } else {
                    rb_bt5_wx.setVisibility(View.GONE);
                }

                payType = 1;
                rb_bt1_ali.setActivated(true);
                rb_bt1_ali.setChecked(true);
            }
            // Runs after both branches. With area code "86", rb_bt3_paypal is hidden; with any
            // other code it is shown, even when isGuarantee is 2.
            if (Util.getAreaCodeFromSharedPreferce(this).equals("86")) {
                rb_bt3_paypal.setVisibility(View.GONE);
            } else {
                rb_bt3_paypal.setVisibility(View.VISIBLE);
            }

            // Gson returns null for a null or empty string. In that case setTextValue throws, the
            // catch below logs it, and the address views are left untouched.
            acceptAddress = new Gson().fromJson(cardInfoBean.ReceiverAddress, new TypeToken<ReceiverAddressBean>() {
            }.getType());

            setTextValue();

        } catch (Exception e) {
            Util.showLog(OrderPrePayActivity.class, "setDefaultPayType", e);
        }

    }

    /**
     * Shows each address line only when its field is non-empty and hides it otherwise, so the box
     * collapses to the lines that exist. Called from setDefaultPayType and again when message 6176
     * reports a saved address.
     */
    private void setTextValue() {
        if (!TextUtils.isEmpty(acceptAddress.Consignee)) {
            tv_user_name.setText(acceptAddress.Consignee);
            tv_user_name.setVisibility(View.VISIBLE);
        } else {
            tv_user_name.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(acceptAddress.Mobile)) {
            tv_user_mobile.setText(acceptAddress.Mobile);
            tv_user_mobile.setVisibility(View.VISIBLE);
        } else {
            tv_user_mobile.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(acceptAddress.Provice)) {
            // Nation and Provice are joined with one space, but only Provice decides whether this
            // line is shown.
            tv_province.setText(acceptAddress.Nation + " " + acceptAddress.Provice);
            tv_province.setVisibility(View.VISIBLE);
        } else {
            tv_province.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(acceptAddress.Address)) {
            tv_dress.setText(acceptAddress.Address);
            tv_dress.setVisibility(View.VISIBLE);
        } else {
            tv_dress.setVisibility(View.GONE);
        }
        // For a Nation without "中国", the arrow, the address box and its background are hidden.
        // Hiding the box also removes its edit click.
        if (!acceptAddress.Nation.contains("中国")) {
            findViewById(R.id.iamgeMore).setVisibility(View.GONE);
            rl_dress_box.setVisibility(View.GONE);
            rl_bg_height_color.setVisibility(View.GONE);
        }
    }

    /**
     * Marks the order for offline payment by OrderID with a fixed 0 argument. The callback ignores
     * isSuccess and always opens NewOrderListActivity with from=1 and sellCommodityType=0. This
     * method does not finish the activity.
     */
    private void payOffline() {
        try {
            httpRequestOffLine = new HttpRequestOffLine(this);
            httpRequestOffLine.httpRequest(cardInfoBean.OrderID, 0);
            httpRequestOffLine.setCallBack(new HttpRequestOffLine.loadDataCallBack() {

                @Override
                public void loadDataSuccess(boolean isSuccess) {
                    Intent intent = new Intent(OrderPrePayActivity.this,
                            NewOrderListActivity.class);
                    intent.putExtra("from", 1);
                    intent.putExtra("sellCommodityType", 0);
                    startActivity(intent);
                    Util.ActivitySkip(OrderPrePayActivity.this);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Same shape as payOffline, but through HttpRequestPoint. Whatever isSuccess holds, the
     * callback toasts the success text and leaves through goToDetail.
     */
    private void payPoint() {
        try {
            httpRequestPoint = new HttpRequestPoint(this);
            httpRequestPoint.httpRequest(cardInfoBean.OrderID, 0);
            httpRequestPoint.setCallBack(new HttpRequestPoint.loadDataCallBack() {

                @Override
                public void loadDataSuccess(boolean isSuccess) {
                    ToastManager.showToast(OrderPrePayActivity.this, getResources().getString(R.string.strings_buy_success_ok));
                    goToDetail();
                }
            });
        } catch (Exception e) {
            LogUtil.e(getClass(), "payPoint", e);
        }
    }

    /**
     * Broadcasts four actions so that other open screens can close or refresh. It then opens
     * NewOrderDetailActivity for this order with type "buy" and finishes. The broadcasts go out
     * before the new screen starts, and no receiver in this class listens for them.
     */
    private void goToDetail() {
        try {

            Intent cardBgDetailsIntent = new Intent();
            cardBgDetailsIntent.setAction("close_card_detail_action");
            sendBroadcast(cardBgDetailsIntent);

            Intent intent = new Intent();
            intent.setAction("close_order_detail_action");
            sendBroadcast(intent);

            Intent intentMarket = new Intent();
            intentMarket.setAction("refresh_market_list_action");
            sendBroadcast(intentMarket);

            Intent intentOwnOrder = new Intent();
            intentOwnOrder.setAction("refresh_own_list");
            sendBroadcast(intentOwnOrder);

            Intent intent2 = new Intent(this, NewOrderDetailActivity.class);
            intent2.putExtra("orderId", "" + cardInfoBean.OrderID);
            intent2.putExtra("type", "buy");
            startActivity(intent2);

            finish();
        } catch (Exception e) {
            LogUtil.e(getClass(), "goToDetail", e);
        }
    }

    /**
     * Callback from payUtil. On success it stores the shared-preference flag that init later reads
     * to pre-check ckBox, and confirming the dialog leaves through goToDetail. On failure, the
     * retry button calls payUtil.pay again with CodeStr twice, the TotalPrice text, and a number
     * built from a fresh Util.dateToStamp(), "Z" and the OrderID. For example, OrderID 1234 gives
     * a stamp followed by "Z1234".
     */
    @Override
    public void judgePaySuccess(boolean payState, String money) {

        if (payState) {
            Util.setSharePreHasPayedByAlipay(getApplicationContext());
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setTitle("");
            builder.setMessage(getResources().getString(
                    R.string.strings_buy_success_ok));
            builder.setPositiveButton(
                    getResources().getString(R.string.confirm),
                    new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            goToDetail();

                        }
                    });

            builder.create().show();

        } else {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setTitle("");
            builder.setMessage(getResources().getString(
                    R.string.strings_buy_success_pay_error));
            builder.setPositiveButton(
                    getResources().getString(
                            R.string.strings_buy_success_pay_again),
                    new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            payUtil.pay(CodeStr, CodeStr, cardInfoBean.TotalPrice + "", Util.dateToStamp() + "Z" + cardInfoBean.OrderID);
                        }
                    });
            builder.setNegativeButton(getResources().getString(R.string.cancel),
                    new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.create().show();
        }

    }

    /**
     * Called by UnifyPayPlugin for every channel. The result code is only logged. A single order
     * leaves through goToDetail whatever the code is. A team purchase stays here and relies on the
     * status query in onStart.
     */
    @Override
    public void onResult(String resultcode, String resultInfo) {
        Log.d("onResultTag", "onResult resultCode=" + resultcode
                + ", resultInfo=" + resultInfo);
        if (!isTeam) {
            goToDetail();
        }
    }

    /**
     * Reverses the registrations made in onCreate: the close receiver, the EventBus subscription,
     * and the plugin, through its clean().
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver_close != null)
            unregisterReceiver(receiver_close);
        EventBus.getDefault().unregister(this);
        UnifyPayPlugin.getInstance(this).clean();
    }

    /**
     * A checked box enables the pay button in color_selected. An unchecked box disables it in
     * color_unselected, so no pay request can start until the agreement is accepted.
     */
    private void setDiffStatus(CheckBox ckBox) {
        try {

            if (ckBox.isChecked()) {
                changeBtColor(btnConnectionSeller, color_selected, true);
            } else {
                changeBtColor(btnConnectionSeller, color_unselected, false);
            }
        } catch (Exception e) {
            Util.showLog(OrderPrePayActivity.class, "setDiffStatus", e);
        }
    }

    /**
     * Recolours the button's own background drawable in place. A background that is not a
     * GradientDrawable throws ClassCastException before setEnabled, so the catch logs it and the
     * enabled state stays unchanged.
     */
    private void changeBtColor(Button bt, int colord, boolean isEnable) {
        try {

            GradientDrawable myGrad = (GradientDrawable) bt.getBackground();
            myGrad.setColor(colord);
            bt.setEnabled(isEnable);
        } catch (Exception e) {
            Util.showLog(OrderPrePayActivity.class, "changeBtColor", e);
        }
    }

    /**
     * Binds views and listeners. It must run before setDefaultPayType and before initView or
     * initTeamView, which use the fields set here. Any exception ends the method early in the
     * catch, and the fields after that point stay null.
     */
    private void init() {
        try {

            textSellRealName = (TextView) findViewById(R.id.text_seller_name);
            textCardTitle = (TextView) findViewById(R.id.text_card_title);
            textMoney = (TextView) findViewById(R.id.text_sum_money);
            radioGroup = (RadioGroup) findViewById(R.id.pay_rg);

            payUtil = new AliPayUtil(this, this);
            //微信支付初始化
            wxPayUtil = new WXPayUtil(this);
            color_unselected = Color.rgb(189, 187, 187);
            color_selected = Color.rgb(25, 155, 215);
            btnConnectionSeller = (Button) findViewById(R.id.btn_connection_seller);
            ckBox = (CheckBox) findViewById(R.id.check_box);
            // The listener is attached before setChecked so a change updates the button.
            // setDiffStatus is then called directly because setChecked notifies only when the
            // state actually changes.
            ckBox.setOnCheckedChangeListener(listener);
            ckBox.setChecked(Util.getIsPayedByAlipay(getApplicationContext()));
            setDiffStatus(ckBox);
            rb_bt1_ali = (RadioButton) findViewById(R.id.pay_bt1);
            rb_bt2_offline = (RadioButton) findViewById(R.id.pay_bt2);
            rb_bt3_paypal = (RadioButton) findViewById(R.id.pay_bt3);
            rb_bt4_guanfang = (RadioButton) findViewById(R.id.pay_bt4);
            rb_bt5_wx = (RadioButton) findViewById(R.id.pay_bt5);

            tv_user_name = (TextView) findViewById(R.id.tv_user_name);
            tv_user_mobile = (TextView) findViewById(R.id.tv_user_mobile);
            tv_province = (TextView) findViewById(R.id.tv_province);
            tv_dress = (TextView) findViewById(R.id.tv_dress);
            rl_dress_box = (RelativeLayout) findViewById(R.id.rl_dress_box);
            rl_bg_height_color = (RelativeLayout) findViewById(R.id.rl_bg_height_color);
            // Purchases flagged isOrderBuy get no address box or background.
            if (isOrderBuy) {
                rl_dress_box.setVisibility(View.GONE);
                rl_bg_height_color.setVisibility(View.GONE);
            } else {
                rl_dress_box.setVisibility(View.VISIBLE);
                rl_bg_height_color.setVisibility(View.VISIBLE);
            }
            if (isGetOrderDetail) {

                rb_bt2_offline.setVisibility(View.GONE);
            }
            rlGbcInfo = findViewById(R.id.gbc_info);
            tvGbcValue = findViewById(R.id.gbc_value);
            tvGbcPayValue = findViewById(R.id.gbc_pay_value);

            // The button's action depends on the option. Option 3 opens PayPalPayActivity with the
            // order number and skips the server request. A team purchase asks getTeamDetail, which
            // derives its own paytype. A single order asks getHttpsGetOrderStateNew. The replies
            // come back to handler as 6280, 6295, 6401, 5459 or 6296.
            btnConnectionSeller.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // paytype is the server parameter and is separate from payType. It is 0 for
                    // option 5 and 2 for options 1, 2 and 4.
                    int paytype = 2;//0 表示微信支付2 表示支付宝支付
                    if (payType == 5) {//微信支付
                        paytype = 0;
                    }
                    if (payType == 3) {

                        Intent intent = new Intent(OrderPrePayActivity.this,
                                PayPalPayActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("cardInfo", cardInfoBean);
                        intent.putExtras(bundle);
                        intent.putExtra(
                                "webUrl",
                                HttpUrl.appendUrl(OrderPrePayActivity.this, HttpUrl.HTTP_PAY_PAL)
                                        + "&orderno="
                                        + cardInfoBean.OrderID);
                        startActivity(intent);
                        Util.ActivitySkip(OrderPrePayActivity.this);
                    } else {
                        Log.e("payUrlTag ", "payType :" + payType + "payUrl:" + HttpUrl.appendUrl(OrderPrePayActivity.this, HttpUrl.HTTP_PAY_PAL) + "&orderno=" + cardInfoBean.OrderID);
                        if (isTeam) {//团队支付
                            getTeamDetail();
                        } else {//单人支付
                            // The payment data request runs while this activity stays open. The
                            // next screen opens once the pay plugin reports in onResult, or from
                            // the offline and points callbacks.
                            getHttpsGetOrderStateNew(paytype, "" + cardInfoBean.OrderID);//请求商户支付信息
                        }
                    }

                }
            });

            // Keeps exactly one option activated and mirrors it into payType. Options 1 and 3
            // re-check ckBox through setDiffStatus. Option 2 hides the agreement row with
            // INVISIBLE, so its space stays, and always enables the button. Options 4 and 5 only
            // relabel the button and keep whatever enabled state the previous option left.
            radioGroup
                    .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                        @Override
                        public void onCheckedChanged(RadioGroup group,
                                                     int checkedId) {
                            if (checkedId == rb_bt1_ali.getId()) {
                                rb_bt1_ali.setActivated(true);
                                rb_bt2_offline.setActivated(false);
                                rb_bt3_paypal.setActivated(false);
                                rb_bt4_guanfang.setActivated(false);
                                rb_bt5_wx.setActivated(false);
                                payType = 1;
                                layout_protocol.setVisibility(View.VISIBLE);
                                btnConnectionSeller.setText(getResources()
                                        .getString(
                                                R.string.strings_pay_now));
                                setDiffStatus(ckBox);
                            } else if (checkedId == rb_bt2_offline.getId()) {
                                rb_bt1_ali.setActivated(false);
                                rb_bt2_offline.setActivated(true);
                                rb_bt3_paypal.setActivated(false);
                                rb_bt4_guanfang.setActivated(false);
                                rb_bt5_wx.setActivated(false);
                                payType = 2;
                                layout_protocol.setVisibility(View.INVISIBLE);
                                btnConnectionSeller.setText(
                                        getResources()
                                                .getString(R.string.strings_buy_success_go_offline));
                                changeBtColor(btnConnectionSeller,
                                        color_selected, true);
                            } else if (checkedId == rb_bt3_paypal.getId()) {
                                rb_bt1_ali.setActivated(false);
                                rb_bt2_offline.setActivated(false);
                                rb_bt3_paypal.setActivated(true);
                                rb_bt4_guanfang.setActivated(false);
                                rb_bt5_wx.setActivated(false);
                                payType = 3;
                                layout_protocol.setVisibility(View.VISIBLE);
                                btnConnectionSeller.setText(getResources()
                                        .getString(R.string.strings_pay_now));
                                setDiffStatus(ckBox);
                            } else if (checkedId == rb_bt4_guanfang.getId()) {
                                rb_bt1_ali.setActivated(false);
                                rb_bt2_offline.setActivated(false);
                                rb_bt3_paypal.setActivated(false);
                                rb_bt4_guanfang.setActivated(true);
                                rb_bt5_wx.setActivated(false);
                                payType = 4;
                                layout_protocol.setVisibility(View.VISIBLE);
                                btnConnectionSeller.setText(getResources()
                                        .getString(R.string.strings_pay_now));
                            } else if (checkedId == rb_bt5_wx.getId()) {
                                rb_bt1_ali.setActivated(false);
                                rb_bt2_offline.setActivated(false);
                                rb_bt3_paypal.setActivated(false);
                                rb_bt4_guanfang.setActivated(false);
                                rb_bt5_wx.setActivated(true);
                                payType = 5;
                                layout_protocol.setVisibility(View.VISIBLE);
                                btnConnectionSeller.setText(getResources()
                                        .getString(R.string.strings_pay_now));
                            }
                        }
                    });

            // The link text names the team rule for isTeam and the guarantee rule otherwise.
            // Html.fromHtml renders the font tag, so only the bracketed name is coloured.
            String str;
            if (isTeam) {//团队
                str = getResources().getString(
                        R.string.strings_protocol_part1)
                        + "<font color='#199BD7'>"
                        + "《"
                        + getResources().getString(
                        R.string.strings_card_group_barek)
                        + "》" + "</font>";
            } else {
                str = getResources().getString(
                        R.string.strings_protocol_part1)
                        + "<font color='#199BD7'>"
                        + "《"
                        + getResources().getString(
                        R.string.strings_card_guarantee_rule)
                        + "》" + "</font>";
            }
            TextView tv_ok = (TextView) findViewById(R.id.approve_protocol);
            // The underline flag is set on the paint, so it covers the whole text, not just the
            // coloured part.
            tv_ok.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tv_ok.getPaint().setAntiAlias(true);// 抗锯齿
            tv_ok.setText(Html.fromHtml(str));
            layout_protocol = (RelativeLayout) findViewById(R.id.katao_protocol);
            // Opens ADWebViewActivity with a clickUrl and title that match the rule named in the
            // link text.
            tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(OrderPrePayActivity.this,
                            ADWebViewActivity.class);
                    if (isTeam) {//团队，拼卡规则
                        intent.putExtra("clickUrl", HttpUrl.CARD_BUSINESS_GROUP_BREAK);
                        intent.putExtra("title", getResources().getString(R.string.strings_card_group_barek));
                    } else {//打开商家保障规则
                        intent.putExtra("clickUrl", Util.getNewestDetailUrlWithLag(
                                OrderPrePayActivity.this, HttpUrl.CARD_BUSINESS_RULE_HTTP));
                        intent.putExtra("title", getResources().getString(R.string.strings_card_guarantee_rule));
                    }


                    startActivity(intent);
                    Util.ActivitySkip(OrderPrePayActivity.this);
                }
            });

            // Editing is refused when no address was parsed or when BusinessType is 2. Request
            // code 200 ties the result to onActivityResult, which sends the edited address to the
            // server.
            rl_dress_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (acceptAddress == null || BusinessType == 2) {
                        return;
                    }

                    Intent intent = new Intent(OrderPrePayActivity.this, AddAddressActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("addressInfo", acceptAddress);
                    intent.putExtras(bundle);
                    intent.putExtra("isPlay", 1);
                    startActivityForResult(intent, 200);
                    Util.ActivitySkip(OrderPrePayActivity.this);
                }
            });

        } catch (Exception e) {
            Util.showLog(OrderPrePayActivity.class, "init", e);
        }
    }

    //请求获取支付信息
    private void getHttpsGetOrderStateNew(final int paytype, String id) {
        try {
            // Requests pay data for a single order. OrderType 1 uses HTTP_OFFICIAL_APPPAY and any
            // other value uses HTTP_UNIONPAY_APPPAY. paytype and the order number are appended to
            // the common query built by HttpUrl.appendUrl.
            String path = null;
            if (cardInfoBean.OrderType == 1) {//官方商城
                path = HttpUrl.HTTP_OFFICIAL_APPPAY;
            } else {//买卖集卡商城订单
                path = HttpUrl.HTTP_UNIONPAY_APPPAY;
            }

            String url = HttpUrl.appendUrl(this, path);
            url += "&paytype=" + paytype + "&orderno=" + id;
            XUtil.get(this).xhttpGet(url, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    if (result != null && !"".equals(result)) {
                        Message msg = handler.obtainMessage();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // errCode SUCCESS posts 6280 carrying appPayRequest. Any other code
                            // posts 5459 carrying errMsg, which handler shows in a toast dialog.
                            if ("SUCCESS".equals(jsonObject.getString("errCode"))) {
                                msg.what = 6280;
                                msg.obj = jsonObject.getString("appPayRequest");
                            } else {
                                msg.what = 5459;
                                msg.obj = jsonObject.getString("errMsg");
                            }
                            handler.sendMessage(msg);
                            Util.closeDialog();
                        } catch (JSONException e) {
                            Util.closeDialog();
                            Util.showLog(OrderPrePayActivity.class, "httpRequest", e);
                        } finally {
                            Util.closeDialog();
                        }
                    } else
                        Util.closeDialog();
                }

                // A transport error is turned into a 5459 message with the generic pay-error text.
                @Override
                public void onError(String ex) {
                    Message msg = handler.obtainMessage();
                    msg.what = 5459;
                    msg.obj = getResources().getString(R.string.strings_buy_success_pay_error);
                    handler.sendMessage(msg);
                }
            });

        } catch (Exception e) {
        }

    }

    //团队 信息初始化
    private void initTeamView() {
        try {

            // Without a bean, no text is filled.
            if (cardInfoBean != null) {
                String space = "";

                // Chinese text gets no padding. Other languages get one space on each side of the
                // highlighted seller name, giving "part3 NAME part2" rather than "part3NAMEpart2".
                if (Util.getSelectLagInfo(this).equals("zh")) {
                    // 中文
                    space = "";
                } else {
                    // 其他
                    space = " ";
                }

                String sellRealName = getString(R.string.strings_buy_success_part3)
                        + "<font color='#31A1D9'>"
                        + space
                        + sellUserName
                        + space + "</font>"
                        + getString(R.string.strings_buy_success_part2);
                String cardTitle_ = "";
                if (!Util.isTextNull(cardTitle)) {
                    cardTitle_ = cardTitle;
                } else {
                    cardTitle_ = cardInfoBean.Title;
                }
                String cardTitleA = "<font color='#31A1D9'>" + cardTitle_
                        + "</font>";
                String sum = "";
                // With no GBC the method returns before setting the seller, title or money text,
                // so those views keep whatever they held.
                if (GBC == null || "".equals(GBC)) {
                    return;
                }
                // A non-numeric GBC throws NumberFormatException. The outer catch then ends the
                // method with the same result as an empty GBC.
                bbcNumber = Double.parseDouble(GBC);

                // A positive GBC switches the total label to the sum-price string and shows the
                // GBC rows. Zero or a negative value uses the plain total label and hides them.
                if (bbcNumber > 0) {//使用了 bbc
                    sum = getString(R.string.strings_buy_success_sum_price)
                            + "："
                            + "<font color='#e00000'>" + "￥"
                            + teamPrice + "</font>";
                    rlGbcInfo.setVisibility(View.VISIBLE);
                    // With teamPrice 50.0, GBC "80" shows "-￥50.0" and "需实际支付：￥0.00". GBC "20"
                    // shows "-￥20.0" and "需实际支付：￥30.00". The discount line uses plain double
                    // concatenation, so whole numbers show one decimal place, while the amount to
                    // pay always has two decimals.
                    if (bbcNumber >= teamPrice) {//GBC 大于 订单价格
                        tvGbcValue.setText("-￥" + teamPrice);//bbc使用数
                        tvGbcPayValue.setText("需实际支付：￥0.00");
                    } else {
                        tvGbcValue.setText("-￥" + bbcNumber);//bbc使用数
                        DecimalFormat df = new DecimalFormat("0.00");
                        double result = teamPrice - bbcNumber;
                        tvGbcPayValue.setText("需实际支付：￥" +
                                df.format(result));

                    }
                } else {//未使用 BBC
                    sum = getString(R.string.own_buy_card_total)
                            + "："
                            + "<font color='#e00000'>" + "￥"
                            + teamPrice + "</font>";
                    rlGbcInfo.setVisibility(View.GONE);

                }
                textSellRealName.setText(Html.fromHtml(sellRealName));
                textCardTitle.setText(Html.fromHtml(cardTitleA));
                textMoney.setText(Html.fromHtml(sum));
            }

        } catch (Exception e) {
            LogUtil.e(getClass(), "initView", e);
        }
    }

    //订单 初始化
    private void initView() {
        // Single-order counterpart of initTeamView. The seller name comes from
        // cardInfoBean.SellRealName with the part1 prefix, and the total comes from
        // cardInfoBean.TotalPrice, with no GBC rows.
        try {

            if (cardInfoBean != null) {
                String space = "";

                if (Util.getSelectLagInfo(this).equals("zh")) {
                    // 中文
                    space = "";
                } else {
                    // 其他
                    space = " ";
                }

                String sellRealName = getString(R.string.strings_buy_success_part1)
                        + "<font color='#31A1D9'>"
                        + space
                        + cardInfoBean.SellRealName
                        + space + "</font>"
                        + getString(R.string.strings_buy_success_part2);
                String cardTitle_ = "";
                if (!Util.isTextNull(cardTitle)) {
                    cardTitle_ = cardTitle;
                } else {
                    cardTitle_ = cardInfoBean.Title;
                }
                String cardTitleA = "<font color='#31A1D9'>" + cardTitle_
                        + "</font>";
                String sum = getString(R.string.own_buy_card_total)
                        + "："
                        + "<font color='#e00000'>" + "￥"
                        + cardInfoBean.TotalPrice + "</font>";

                textSellRealName.setText(Html.fromHtml(sellRealName));
                textCardTitle.setText(Html.fromHtml(cardTitleA));
                textMoney.setText(Html.fromHtml(sum));
            }

        } catch (Exception e) {
            LogUtil.e(getClass(), "initView", e);
        }
    }

    /**
     * Runs in onCreate before any view setup, so back and skip already work while details load.
     * Back with isDetail, and skip always, go through startIntent to the order detail. A plain
     * back finishes with the exit transition. The skip button is hidden for team purchases.
     */
    private void changeHeader() {
        try {
            View headerView = findViewById(R.id.header_item);
            headerView.findViewById(R.id.et_search_market_header)
                    .setVisibility(View.GONE);
            headerView.findViewById(R.id.head_btn_back_and_title)
                    .setVisibility(View.VISIBLE);
            ImageButton back_btn = (ImageButton) headerView
                    .findViewById(R.id.image_back);
            back_btn.setVisibility(View.VISIBLE);
            TextView tv_top_title = (TextView) headerView
                    .findViewById(R.id.tv_top_title);
            tv_top_title.setText(getResources().getString(
                    R.string.strings_two_pay_ways));

            back_btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (isDetail) {
                        startIntent();
                    } else {
                        finish();
                        Util.ActivityExit(OrderPrePayActivity.this);
                    }

                }
            });

            Button btn_right = (Button) headerView.findViewById(R.id.btn_right);
            if (isTeam) {
                btn_right.setVisibility(View.GONE);
            } else {
                btn_right.setVisibility(View.VISIBLE);
            }
            btn_right.setText(getResources().getString(R.string.strings_auth_skip));
            btn_right.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    startIntent();
                }
            });
        } catch (Exception e) {
            Util.showLog(OrderPrePayActivity.class, "changeHeader", e);
        }
    }

    /**
     * Uses cardInfoBean.OrderID, which comes from the "cardInfo" extra until a reload replaces the
     * bean. The animation pair is set before finish. startActivity still opens the detail screen
     * even though finish was called first.
     */
    private void startIntent() {
        Intent intent = new Intent(this, NewOrderDetailActivity.class);
        intent.putExtra("orderId", "" + cardInfoBean.OrderID);
        intent.putExtra("type", "buy");
        AnimCommon.set(R.anim.activity_in_from_right,
                R.anim.activity_out_to_left);
        finish();
        startActivity(intent);
        Util.ActivitySkip(OrderPrePayActivity.this);
    }


    /**
     * The pay-data, team-status, order-detail and address requests all report here by message
     * code. A Handler built without a Looper argument binds to the thread that creates the
     * activity, and the views are touched on that thread.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(android.os.Message message) {
            super.handleMessage(message);
            switch (message.what) {

                case 1318://订单详情获取完成
                    // CodeStr is built first because payUtil.pay uses it, both in the
                    // judgePaySuccess retry and in message 5458. Then the views are bound, filled
                    // and given a default option, in that order, because setDefaultPayType uses
                    // the radio buttons found by init.
                    CodeStr = getResources().getString(R.string.strings_buy_success_code) + ":" + cardInfoBean.code;
                    init();
                    initView();
                    setDefaultPayType();
                    break;

                case 6280:
                case 6295://支付信息获取成功
                    // Pay data is dispatched by the option selected when the reply arrives, not by
                    // the option selected when the button was pressed. An empty payload does
                    // nothing.
                    if (message.obj != null && !"".equals(message.obj)) {
                        String payData = (String) message.obj;
                        try {
                            // Option 1 goes to the plugin with channel "02" and option 5 with
                            // channel "01". Options 2 and 4 ask for confirmation first. Any other
                            // value shows the wrong-type toast.
                            if (payType == 1) {
                                payAliPay(payData);
                            } else if (payType == 2) {
                                showTipDialog();
                            } else if (payType == 3) {
                                Intent intent = new Intent(OrderPrePayActivity.this,
                                        PayPalPayActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("cardInfo", cardInfoBean);
                                intent.putExtras(bundle);
                                intent.putExtra(
                                        "webUrl",
                                        HttpUrl.appendUrl(OrderPrePayActivity.this, HttpUrl.HTTP_PAY_PAL)
                                                + "&OrderID="
                                                + cardInfoBean.OrderID);
                                startActivity(intent);
                                Util.ActivitySkip(OrderPrePayActivity.this);
                            } else if (payType == 4) {
                                showTipDialog();
                            } else if (payType == 5) {//微信支付
                                payWX(payData);
                            } else {
                                ToastManager
                                        .showToast(
                                                OrderPrePayActivity.this,
                                                getResources()
                                                        .getString(
                                                                R.string.strings_buy_success_wrong_type));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                // The status query runs again. If it reports success, message 6297 leaves the
                // screen.
                case 6401://团队订单已支付
                    LogUtils.e("SEARCH_TEAM_TRADE_SUCCESS");
                    getTeamPaymentStatus();
                    break;

                // An obj of "0" starts payment by option. It calls payUtil.pay for 1, shows the
                // confirmation dialog for 2 and 4, does nothing for 3, and calls
                // wxPayUtil.getWXPayOrder for 5. Any other obj shows the strings_buy_success_agen
                // toast.
                case 5458:
                    if (message.obj != null && !"".equals(message.obj)) {
                        if (((String) message.obj).equals("0")) {
                            if (payType == 1) {
                                payUtil.pay(CodeStr, CodeStr, "" + cardInfoBean.TotalPrice, Util.dateToStamp() + "Z" + cardInfoBean.OrderID);
                            } else if (payType == 2) {
                                showTipDialog();
                            } else if (payType == 3) {
                                // PayPal 不在此处处理
                            } else if (payType == 4) {
                                showTipDialog();
                            } else if (payType == 5) {
                                wxPayUtil.getWXPayOrder(String.valueOf(cardInfoBean.OrderID));
                            } else {
                                ToastManager.showToast(OrderPrePayActivity.this,
                                        getResources().getString(R.string.strings_buy_success_wrong_type));
                            }
                        } else {
                            ToastManager.showToast(OrderPrePayActivity.this,
                                    getResources().getString(R.string.strings_buy_success_agen));
                        }
                    }
                    break;

                // 5459 and 6296 carry the server's errMsg or the generic pay-error text, and 6177
                // carries the address-update message. A missing or empty text shows nothing.
                case 5459:
                case 6177:
                case 6296://请求失败，提示错误信息
                    if (message.obj != null && !"".equals(message.obj)) {
                        Util.toastDialog(OrderPrePayActivity.this, (String) message.obj);
                    }
                    break;

                // The views are refreshed from acceptAddress, which onActivityResult has already
                // replaced, and the server message is shown.
                case 6176://地址修改成功
                    setTextValue();
                    Util.toastDialog(OrderPrePayActivity.this, (String) message.obj);
                    break;

                // A false status leaves the user on this screen. A true status shows success,
                // opens TeamDetailsActivity for teamID and finishes.
                case 6297://团队支付状态
                    if (teamStateBean.getStatus()) {
                        Util.toastDialog(OrderPrePayActivity.this,
                                getResources().getString(R.string.strings_buy_success_ok));
                        Intent intent = new Intent(OrderPrePayActivity.this, TeamDetailsActivity.class);
                        intent.putExtra("teamId", teamID);
                        startActivity(intent);
                        finish();
                    }
                    break;
            }
        }
    };

    /**
     * Confirmation shown before an order is marked as paid outside the plugin. Title and message
     * are set only for payType 0, 1 and 4. payType is read when the button is tapped: 4 runs
     * payPoint and every other value runs payOffline.
     */
    public void showTipDialog() {
        try {

            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            if (payType == 0) {
                // 线下付款
                builder.setTitle(getResources().getString(
                        R.string.strings_buy_success_offline_tip));
                builder.setMessage(getResources().getString(
                        R.string.strings_buy_success_tip_text));
            } else if (payType == 1) {
                // 支付宝支付
                builder.setTitle(getResources().getString(
                        R.string.strings_buy_success_pay_offline));
                builder.setMessage("");
            } else if (payType == 4) {
                builder.setTitle(getResources().getString(
                        R.string.strings_buy_success_offline_tip));
                builder.setMessage(getResources().getString(
                        R.string.strings_guanfang_confrim_pay));
            }

            builder.setPositiveButton(
                    getResources().getString(R.string.confirm),
                    new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (payType == 4)
                                payPoint();
                            else
                                payOffline();
                        }
                    });
            builder.setNegativeButton(getResources().getString(R.string.cancel),
                    new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.create().show();
        } catch (Exception e) {
            Util.showLog(OrderPrePayActivity.class, "showTipDialog(Context context)", e);
        }
    }

    /**
     * 提交修改地址
     */
    private void postHttpsOrdersUpdateAddress() {
        try {
            String path = HttpUrl.HTTP_ORDERS_UPDATEADDRESS;

            // The form fields mirror acceptAddress. Only City is mapped from null to "".
            // postAppendUr adds the shared request parameters after these fields.
            List<BasicNameValuePair> postList = new ArrayList<>();
            postList.add(new BasicNameValuePair("OrderID", cardInfoBean.OrderID + ""));
            postList.add(new BasicNameValuePair("memberid", Util.getUserIdFromSharedPreferce(this.getApplicationContext()) + ""));
            postList.add(new BasicNameValuePair("Consignee", acceptAddress.Consignee));
            postList.add(new BasicNameValuePair("Mobile", acceptAddress.Mobile));
            postList.add(new BasicNameValuePair("ZipCode", acceptAddress.ZipCode));
            postList.add(new BasicNameValuePair("Provice", acceptAddress.Provice));
            postList.add(new BasicNameValuePair("Address", acceptAddress.Address));
            postList.add(new BasicNameValuePair("City", acceptAddress.City == null ? "" : acceptAddress.City));
            postList.add(new BasicNameValuePair("Nation", acceptAddress.Nation));
            postList.addAll(HttpUrl.postAppendUr(this.getApplicationContext()));
            XUtil.get(this).xhttpPostCard(path, postList, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    if (result != null && !"".equals(result)) {
                        Message msg = handler.obtainMessage();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // Result 1 posts 6176 with msg. Any other result posts 6177 with msg.
                            // Both are shown as a toast dialog.
                            if (1 == (jsonObject.getInt("result"))) {
                                LogUtil.v(getClass(), "getHttpsOrderUpdate---result:" + result);
                                msg.what = 6176;
                                msg.obj = jsonObject.getString("msg");
                                handler.sendMessage(msg);
                            } else {
                                msg.what = 6177;
                                msg.obj = jsonObject.getString("msg");
                                handler.sendMessage(msg);
                            }
                            Util.closeDialog();
                        } catch (JSONException e) {
                            Util.closeDialog();
                            Util.showLog(OrderPrePayActivity.class, "httpRequest", e);
                        } finally {
                            Util.closeDialog();
                        }
                    } else
                        Util.closeDialog();
                }

                // A transport error is only logged, and the dialog opened in onActivityResult is
                // closed.
                @Override
                public void onError(String ex) {
                    LogUtil.v(getClass(), "onError---error:" + ex);
                    Util.closeDialog();
                }
            });


        } catch (Exception e) {
            LogUtil.e(getClass(), "login", e);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 200 with RESULT_OK is handled. acceptAddress is replaced before the server
        // answers, so it holds the edited address whatever the reply. A null data intent throws,
        // and the catch logs it.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            try {
                acceptAddress = (ReceiverAddressBean) data.getSerializableExtra("addressInfo");
                Util.showDialog(OrderPrePayActivity.this);
                postHttpsOrdersUpdateAddress();
            } catch (Exception e) {
                Util.showLog(OrderPrePayActivity.class, "onActivityResult", e);
            }
        }
    }

    /**
     * Shared by ckBox. Every toggle re-evaluates the pay button through setDiffStatus.
     */
    CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView,
                                     boolean isChecked) {
            setDiffStatus(ckBox);
        }
    };

    @Override
    public String getActivitySimpleName() {
        return "OrderPrePayActivity";
    }
}
