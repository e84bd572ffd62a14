/*
 * Screen that binds a payment account. The user enters a real name and an account, the pair is
 * saved through HttpAlertAuthenName, and on success an AliPayUtil payment starts as the
 * authentication step. AliPayUtil reports back through judgePaySuccess. A successful payment opens
 * AuthenticationSuccessActivity with request code 100, and its RESULT_OK makes this screen return
 * RESULT_OK via methodBack. The isFromImprovePerData extra, read before changeHeader, decides
 * whether the header offers skip or back and whether the back key closes the screen.
 */
package com.callavio.card;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.callavio.card.alipay.AliPayUtil;
import com.callavio.card.authentication.AuthenticationSuccessActivity;
import com.callavio.card.util.CustomDialog;
import com.callavio.card.util.HttpAlertAuthenName;
import com.callavio.card.util.ToastManager;
import com.callavio.card.util.Util;

/**
 * 支付宝认证页面会接入支付宝
 *
 */
public class AuthenActivity extends BaseActivity implements AliPayUtil.onPayCompleteListener{

    /**
     * Read from the launching Intent in onCreate. It must be set before changeHeader runs, because
     * changeHeader branches on it.
     */
    private boolean isFromImprovePerData=false;

    private EditText et_authen_real_name;

    /** 请输入支付宝账号 */
    private EditText authen_et_real_name_account;
    private Button bt_auth_pay;
    // 用于调用支付宝支付
    private AliPayUtil payUtil;
    // 修改支付宝请求
    private HttpAlertAuthenName alertAuthenName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.authen_activity_layout);
        isFromImprovePerData=getIntent().getBooleanExtra("isFromImprovePerData",false);
        changeHeader();
        init();
    }

    private void init() {
        try{
            alertAuthenName=new HttpAlertAuthenName(this);
            et_authen_real_name = (EditText) findViewById(R.id.authen_et_real_name);
            authen_et_real_name_account= (EditText) findViewById(R.id.authen_et_real_name_account);
            bt_auth_pay= (Button) findViewById(R.id.btn_auth_pay);
            bt_auth_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the real name is required. The account text is sent even when it is
                    // empty, and an empty string is passed as the middle argument of alertName.
                    if(TextUtils.isEmpty(et_authen_real_name.getText().toString())){
                        ToastManager.showToast(AuthenActivity.this, getResources().getString(R.string.strings_alert_ali_name_pl_input));
                        return;
                    }
                    alertAuthenName.alertName(et_authen_real_name.getText().toString(),"",authen_et_real_name_account.getText().toString());
                    alertAuthenName.setCallBack(new HttpAlertAuthenName.loadDataCallBack() {
                        @Override
                        public void loadDataSuccess(boolean isSuccess, String inputText) {
                            // Posts 290 on success, or 291 with the server text, to handler, so
                            // that the UI work runs on the handler's thread.
                            Message msg=handler.obtainMessage();
                            if(isSuccess){
                                msg.what=290;
                            }else{
                                msg.what=291;
                            }
                            msg.obj=inputText;
                            handler.sendMessage(msg);
                        }
                    });
                }
            });
            // Passes this activity, which implements onPayCompleteListener, as both of the first
            // two arguments.
            payUtil = new AliPayUtil(this,this,1);
        }catch (Exception e){
            Util.showLog(AuthenActivity.class,"init()",e);
        }
    }

    /**
     * In the improve-data flow the header shows a skip button. It returns RESULT_OK through
     * methodBack, the same result a completed authentication gives. Otherwise a back arrow
     * finishes the screen without setting a result.
     */
    private void changeHeader() {
        try{
            View headView = findViewById(R.id.header_item);
            headView.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
            headView.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
            ((TextView) headView.findViewById(R.id.text_title)).setText(getResources().getString(R.string.strings_auth_bind_pay_account));
            if(isFromImprovePerData){
                Button right=(Button)headView.findViewById(R.id.btn_right);
                right.setText(getResources().getString(R.string.strings_auth_skip));
                right.setVisibility(View.VISIBLE);
                right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        methodBack();
                    }
                });
            }else{
                ImageButton ibBack = (ImageButton) headView.findViewById(R.id.image_back);
                ibBack.setVisibility(View.VISIBLE);
                ibBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        Util.ActivityExit(AuthenActivity.this);
                    }
                });
            }
        }catch (Exception e){
            Util.showLog(AuthenActivity.class,"changeHeader",e);
        }
    }


    /**
     * In the improve-data flow the back key returns false without calling the superclass, which
     * bypasses the default back handling. Elsewhere it calls finish and Util.ActivityExit and
     * still passes the event to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode== KeyEvent.KEYCODE_BACK){
            if(!isFromImprovePerData){
                finish();
                Util.ActivityExit(AuthenActivity.this);
            }else{
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns the fully qualified class name, unlike the simple names the other screens in this
     * package return.
     */
    @Override
    public String getActivitySimpleName() {
        return AuthenActivity.class.getName();
    }

    /**
     * Request 100 is the AuthenticationSuccessActivity started from judgePaySuccess. Only its
     * RESULT_OK closes this screen with RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 100 && resultCode == RESULT_OK){
            methodBack();
        }
    }

    /**
     * An empty Intent with RESULT_OK is set before finish so that the caller receives it.
     */
    private void methodBack() {
        try{
            Intent resultIntent = new Intent();
            setResult(RESULT_OK, resultIntent);
            finish();
            Util.ActivityExit(AuthenActivity.this);
        }catch (Exception e){
            Util.showLog(AuthenActivity.class,"methodBack()",e);
        }
    }

    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            try{
                switch (msg.what){
                    // account saved, start the payment authentication
                    case 290:
                        // The account save succeeded, so the payment step starts here rather than
                        // in the button listener.
                        aliPayAuth();
                        break;
                    // saving failed
                    case 291:
                        String inputText = (String) msg.obj;
                        Util.toastDialog(AuthenActivity.this, inputText);
                        break;
                }
            }catch (Exception e){
                Util.showLog(AuthenActivity.class,"handleMessage()",e);
            }
        }
    };

    /**
     * Called by AliPayUtil when a payment ends. On success it starts AuthenticationSuccessActivity
     * with authType 2 for a result. On failure it shows a dialog whose retry button calls
     * aliPayAuth again without saving the account again; cancel only dismisses the dialog.
     */
    @Override
    public void judgePaySuccess(boolean isPayOk, String msg) {
        if (isPayOk) {
            Intent paySuccess = new Intent();
            paySuccess.setClass(getApplicationContext(), AuthenticationSuccessActivity.class);
            paySuccess.putExtra("authType", 2);
            startActivityForResult(paySuccess,100);
        } else {
            CustomDialog.Builder builder = new CustomDialog.Builder(AuthenActivity.this);
            builder.setTitle(getResources().getString(R.string.strings_auth_pay_fail));
            builder.setMessage("");
            builder.setPositiveButton(getResources().getString(R.string.strings_auth_pay_try_again),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            aliPayAuth();
                        }
                    });
            builder.setNegativeButton(getResources().getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.create().show();
        }
    }

    /**
     * Passes the same resource string as the first two arguments, then the fixed amount string
     * "0.01". The order number is the stored user id, then "M", then the current time in
     * milliseconds; for example, user id 42 at 1000 ms gives "42M1000", so attempts made at
     * different times get different numbers.
     */
    private void aliPayAuth() {
        try{
            payUtil.pay(getResources().getString(R.string.strings_auth_ali),
                    getResources().getString(R.string.strings_auth_ali),
                    "0.01",
                    Util.getUserIdFromSharedPreferce(getApplicationContext())
                            + "M" + System.currentTimeMillis());
        }catch (Exception e){
            Util.showLog(AuthenActivity.class,"aliPayAuth()",e);
        }
    }
}
