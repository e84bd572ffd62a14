/*
 * Drives a paid identity check for a new user: it loads a deposit amount, checks the entered real
 * name and account, creates a payment order, runs the Alipay client and then routes on the
 * outcome. onCreate binds views in changeHeader before getPayHow and init, because both use
 * btn_auth_pay and tvInof. A name check posts a code to handler, and a passing check triggers
 * goToAachen. That method starts the pay call on a worker thread whose result reaches mHandler and
 * then PaySuccess. The EventBus registration made in onCreate is dropped in onDestroy.
 */
package com.callavio.card.user.authentication;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.alipay.AliPayUtil;
import com.callavio.card.alipay.PayResult;
import com.callavio.card.authentication.PayBean;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.main.MainActivity;
import com.callavio.card.util.AccountInfoRequest;
import com.callavio.card.util.CustomDialog;
import com.callavio.card.util.HttpAlertAuthenName;
import com.callavio.card.util.Util;
import com.callavio.card.wallet.WalletHomeListBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class PayAuthenticationActivity extends BaseActivity implements AliPayUtil.onPayCompleteListener {

    /**
     * Amount string from the first pay-config entry; it is used only to build the tvInof text.
     */
    private String Amount;
    private HttpAlertAuthenName alertAuthenName;
    private EditText et_authen_real_name;
    private EditText authen_et_real_name_account;
    private AliPayUtil payUtil;
    private TextView tvInof;
    private SuperTextView btn_auth_pay;
    /**
     * Created as a field, so it is bound to the looper of the thread that builds the activity;
     * callbacks post here so the UI work runs on that thread.
     */
    Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg) {
            try
            {
                switch (msg.what)
                {
                    // Both 290 and 6281 start ordering, and both 291 and 6288 show msg.obj as a
                    // dialog; any other code is ignored.
                    case 290 :
                        goToAachen();
                        break;
                    case 291 :
                        String desc = (String)msg.obj;
                        Util.toastDialog(PayAuthenticationActivity.this, desc);
                        break;
                    case 6281 :
                        goToAachen();
                        break;
                    case 6288 :
                        String content = (String)msg.obj;
                        Util.toastDialog(PayAuthenticationActivity.this, content);
                        break;
                }
            }
            catch(Exception e)
            {
                // Any exception from the cases is logged instead of crashing the handler.
                Util.showLog(PayAuthenticationActivity.class, "handleMessage()", e);
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.authen_activity_layout);

        // Registers the subscriber methods, including update, until onDestroy unregisters them.
        EventBus.getDefault().register(this);

        // Must come before getPayHow and init: it assigns btn_auth_pay and tvInof, which the load
        // callback and init dereference.
        changeHeader();
        getPayHow();

        init();
    }

    private void getPayHow() {
        // Requests the pay-config list and uses only the first entry to set the deposit text and
        // enable or grey out the pay button.
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetMarginPayConfigPageList(99,1,"1"), new BaseLoadListener<List<WalletHomeListBean>>() {
            @Override
            public void subDis(Disposable mDisposable) {

            }
            @Override
            public void success(List<WalletHomeListBean> list) {
                // A null list returns early and leaves the button in whatever state the layout
                // gave it.
                if(list==null){
                    return;
                }
                if(list.size()>0){
                    if(list.get(0).getAmount()!= null){
                        Amount = list.get(0).getAmount();
                        // The amount appears twice in the notice; for example, an amount of "10"
                        // yields "10 元" at both places.
                        tvInof.setText("每个账号将会认证扣款 " + Amount + " 元来作为注册保证金通过注册审核，该保证金将直接转为 " + Amount + " 元 CHP 使用，不可变现和转让，可以用来参与有竞拍担保金的拍卖使用，新用户无卖家资格，满 50 好评后可签约入驻成为卖家。");
                        btn_auth_pay.setClickable(true);
                        btn_auth_pay.setTextColor(getResources().getColor(R.color.white));
                        btn_auth_pay.setSolid(getResources().getColor(R.color.color_2059A1));
                    }else {
                        // A first entry with no amount greys out the button and makes it
                        // unclickable, the same as an empty list.
                        btn_auth_pay.setClickable(false);
                        btn_auth_pay.setTextColor(getResources().getColor(R.color.c_A0A0A0));
                        btn_auth_pay.setSolid(getResources().getColor(R.color.color_f0f0f0));
                    }
                }else {
                    btn_auth_pay.setClickable(false);
                    btn_auth_pay.setTextColor(getResources().getColor(R.color.c_A0A0A0));
                    btn_auth_pay.setSolid(getResources().getColor(R.color.color_f0f0f0));
                }

            }
            // A failed load changes nothing, so the button keeps its layout state.
            @Override
            public void fail(String message) {

            }
        });
    }

    private void init() {

        Util.setBeginnerTask(this,2);

        try {
            alertAuthenName = new HttpAlertAuthenName(PayAuthenticationActivity.this);

            et_authen_real_name = (EditText) findViewById(R.id.authen_et_real_name);

            // Refusing to pay closes the screen without any result being set.
            findViewById(R.id.tv_refuse_to_pay).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    Util.ActivityExit(PayAuthenticationActivity.this);
                }
            });

            authen_et_real_name_account = (EditText) findViewById(R.id.authen_et_real_name_account);

            btn_auth_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty real name stops here with a toast, and no check request is sent.
                    if (TextUtils.isEmpty(et_authen_real_name.getText().toString())) {
                        ToastUtils.showShort(getResources().getString(R.string.strings_alert_ali_name_pl_input));
                        return;
                    }
                    // Sends the real name, an empty second argument and the account text to the
                    // name check; the result comes back through the callback set below.
                    alertAuthenName.alertName(et_authen_real_name.getText().toString(), "", authen_et_real_name_account.getText().toString());
                    alertAuthenName.setCallBack(new HttpAlertAuthenName.loadDataCallBack() {

                        @Override
                        public void loadDataSuccess(boolean b, String desc) {
                            //检测成功后，去下单
                            Message msg = handler.obtainMessage();
                            // A passing check posts 290, which leads to goToAachen; a failing one
                            // posts 291 so desc is shown as a dialog.
                            if (b) {
                                msg.what = 290;
                            } else {
                                msg.what = 291;
                            }
                            msg.obj = desc;
                            handler.sendMessage(msg);

                        }

                    });

                }
            });

            // This activity is both the context and the listener, so AliPayUtil reports its
            // outcome through judgePaySuccess.
            payUtil = new AliPayUtil(this, this, 1);
        } catch (Exception e) {

        }
    }

    /**
     * Creates the payment order for the stored user id and, if Alipay is present, hands the
     * returned pay info to the Alipay client.
     */
    private void goToAachen() {
        JSONObject map = new JSONObject();
        try {
            // The id is sent as a string, because the value is concatenated with an empty string.
            map.put("id",Util.getUserIdFromSharedPreferce(this)+"");
        } catch (JSONException e) {
            // If put fails, the body is still sent with whatever the map holds.
            e.printStackTrace();
        }
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), map.toString());
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().PayBuyerAuthByApp(requestBody), new BaseLoadListener<PayBean>() {
            @Override
            public void subDis(Disposable mDisposable) {

            }
            @Override
            public void success(PayBean payBean) {
                // 查看是否安装了支付宝
                if(isAliPayInstalled(PayAuthenticationActivity.this)) {
                    final PayBean data = payBean;
                    // The pay call runs on its own thread; its raw result string travels back
                    // through mHandler so that PaySuccess runs on mHandler's thread.
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(PayAuthenticationActivity.this);
                            String result = alipay.pay(data.getExpend().getPayInfo(), true);

                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };

                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            }

            @Override
            public void fail(String message) {
                // An order failure shows the server message as a toast, and the pay flow stops
                // there.
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * After a successful payment, reloads the account and routes on verifyStatus.
     */
    private void updateInfo() {
        Util.closeDialog();
        AccountInfoRequest request = new AccountInfoRequest(this);
        request.httpRequest(Util.getUserIdFromSharedPreferce(this) + "");
        request.setCallBack(new AccountInfoRequest.loadDataCallBack() {
            @Override
            public void loadDataSuccess(UserInfo user) {
                // Any status other than 2 opens the result screen with authType 2, and this screen
                // stays open. Status 2 records the payment in preferences and goes to the main
                // screen.
                if (user.verifyStatus != 2) {
                    Intent intent = new Intent();
                    intent.setClass(getApplicationContext(), AuthenticationSuccessActivity.class);
                    intent.putExtra("authType", 2);
                    startActivity(intent);
                } else {
                    Util.setSharePreHasPayedByAlipay(getApplicationContext());
                    AuthenticationSuccess();
                }

            }
        });
    }

    /**
     * Checks whether any installed activity resolves a VIEW intent for the alipays scheme URI; a
     * null ComponentName means none does.
     */
    public Boolean isAliPayInstalled(Context context){
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    //支付宝所需要的东东
    private static final int SDK_PAY_FLAG = 1;
    @SuppressWarnings("unused")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Parses the pay result and treats only resultStatus "9000" as success; every
                // other status, including null, goes to PaySuccess(false).
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        PaySuccess(true);
                    } else {
                        PaySuccess(false);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Binds the views used elsewhere and makes the back arrow close the screen without setting a
     * result.
     */
    private void changeHeader() {
        ImageView goBack = (ImageView) findViewById(R.id.back_activity);
        tvInof = (TextView) findViewById(R.id.tvInof);
        btn_auth_pay = (SuperTextView) findViewById(R.id.btn_auth_pay);

        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Util.ActivityExit(PayAuthenticationActivity.this);
            }
        });
    }

    @Override
    public String getActivitySimpleName() {
        // Returns getName(), which is the fully qualified class name.
        return PayAuthenticationActivity.class.getName();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is used by both update and PaySuccess(false); only a RESULT_OK return from
        // that screen closes this one with RESULT_OK.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            methodBack();
        }
    }

    /**
     * 1.发送Activity结果
     * 2.activity关闭
     */
    private void methodBack() {
        try {
            setResult(RESULT_OK, new Intent());
            finish();
            Util.ActivityExit(PayAuthenticationActivity.this);
        } catch (Exception e) {
            Util.showLog(PayAuthenticationActivity.class,
                    "methodBack()", e);
        }
    }

    /**
     * Runs on a boolean event tagged "update" and ignores its value. It opens the same result
     * screen, request 100, that a failed payment opens.
     */
    @Subscriber(tag = "update")
    private void update(boolean isUpadte) {
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), AuthenticationSuccessActivity.class);
        intent.putExtra("authType", 2);
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * 支付宝认证成功
     */
    public void AuthenticationSuccess() {
        // The AuthenticationSuccess flag goes to MainActivity, and this screen finishes without
        // setting a result.
        Intent intent = new Intent(PayAuthenticationActivity.this, MainActivity.class);
        intent.putExtra("AuthenSuccess", true);
        startActivity(intent);
        finish();
    }

    public void PaySuccess(boolean isOK) {
        // Success refreshes the account before routing, while failure opens the result screen for
        // request 100 so its outcome can close this screen.
        if(isOK) {
            updateInfo();
        } else {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), AuthenticationSuccessActivity.class);
            intent.putExtra("authType", 2);
            startActivityForResult(intent, 100);
        }
    }

    @Override
    public void judgePaySuccess(boolean isOK, String message) {
        if(isOK) {
            Util.setSharePreHasPayedByAlipay(getApplicationContext());
            CustomDialog.Builder builder = new CustomDialog.Builder(PayAuthenticationActivity.this);
            builder.setTitle(getResources().getString(R.string.strings_buy_success_ok));
            builder.setMessage("");
            builder.setPositiveButton(getResources().getString(R.string.confirm),
                    new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            setResult(RESULT_OK);
                            finish();
                            dialog.dismiss();
                        }
                    });
            builder.create().show();
        } else {
            // On failure, both the retry button and the cancel button only dismiss the dialog, and
            // the user stays on this screen.
            CustomDialog.Builder builder = new CustomDialog.Builder(PayAuthenticationActivity.this);
            builder.setTitle(getResources().getString(R.string.strings_buy_success_pay_error));
            builder.setMessage("");
            builder.setPositiveButton(getResources().getString(R.string.strings_buy_success_pay_again), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                }
            });

            builder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }
}
