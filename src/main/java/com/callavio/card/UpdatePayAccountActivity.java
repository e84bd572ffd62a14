/*
 * Shows whether the user's ali and PayPal payout accounts are verified, and starts verification
 * for an unverified one. onCreate loads the stored UserInfo and binds it through init. Only one
 * section stays visible, chosen by the area code. btnClick starts either AuthenActivity (request
 * 100) or the PayPal SDK's profile-sharing screen (request 3). onActivityResult passes a PayPal
 * authorization code on to AuthenticationSuccessActivity, also under request 100. Any RESULT_OK
 * under request 100 makes updateInfo fetch fresh account data and run init again, so init must
 * fully reset every view it touches.
 */
package com.callavio.card;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callavio.card.auth.PayPayUtil;
import com.callavio.card.authentication.AuthenticationSuccessActivity;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.util.AccountInfoRequest;
import com.callavio.card.util.ToastManager;
import com.callavio.card.util.Util;
import com.paypal.android.sdk.payments.PayPalAuthorization;
import com.paypal.android.sdk.payments.PayPalProfileSharingActivity;

public class UpdatePayAccountActivity extends BaseActivity {
    private Button tv_ali_status;
    private Button tv_paypal_status;
    private TextView tv_ali_account;
    private TextView tv_ali_authen_name;
    private TextView tv_paypal_account;
    private LinearLayout ll_ali_authen_name;
    private TextView tv_tip;
    private UserInfo userInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pay_account);
        // The stored user info is kept in a field because btnClick reads its verify flags, and
        // updateInfo later replaces it.
        userInfo= Util.getUserInfo(getApplicationContext());
        changeHeader();
        init(userInfo);
        // An area code of exactly "86" leaves only the ali section; any other code leaves only the
        // PayPal section.
        if (userInfo.AreaCode.equals("86"))//只有支付宝
        {
            findViewById(R.id.account_manage_paypal).setVisibility(View.GONE);
        }
        else
        {
            findViewById(R.id.account_manage_ali).setVisibility(View.GONE);
        }
    }

    private void init(UserInfo userInfo) {
        try {
            ll_ali_authen_name= (LinearLayout) findViewById(R.id.account_manage_ali_name_ll);
            tv_ali_authen_name= (TextView) findViewById(R.id.account_manage_ali_name);
            tv_tip= (TextView) findViewById(R.id.account_manage_title);
            tv_ali_status= (Button) findViewById(R.id.account_manage_ali_status);
            tv_ali_account= (TextView) findViewById(R.id.account_manage_ali_value);
            tv_paypal_status= (Button) findViewById(R.id.account_manage_paypal_status);
            tv_paypal_account= (TextView) findViewById(R.id.account_manage_paypal_value);
            // The alert text is wrapped in a font tag so Html.fromHtml renders it in dark red.
            String alert = "<font color='#a30000'>" + getResources().getString(R.string.strings_auth_cannot_alert_when_success2)+"</font>";
            tv_tip.getPaint().setAntiAlias(true);//抗锯齿
            tv_tip.setText(Html.fromHtml(alert));
            // Tapping the shown name opens AlertALiNameActivity under request 100, so a RESULT_OK
            // from it refreshes this screen through updateInfo.
            tv_ali_authen_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(getApplicationContext(), AlertALiNameActivity.class);
                    startActivityForResult(intent, 100);
                    Util.ActivitySkip(UpdatePayAccountActivity.this);
                }
            });
            // With null info the views keep whatever they showed before; only the alert and the
            // name listener are set.
            if (userInfo != null)
            {
                // Both branches set every ali view, because init runs again after a refresh and
                // must not leave values from the earlier state. The name row is shown only for a
                // verified account.
                if (userInfo.aplipayIsVerify)//已认证
                {
                    tv_ali_status.setBackgroundResource(R.drawable.icon_pay_yes_bg);
                    tv_ali_status.setText(getResources().getString(R.string.personal_data_dress_attestation));
                    tv_ali_account.setText(userInfo.aplipay);
                    ll_ali_authen_name.setVisibility(View.VISIBLE);
                    tv_ali_authen_name.setText(userInfo.idCardName);

                }
                else//未认证
                {
                    tv_ali_status.setBackgroundResource(R.drawable.icon_pay_no_bg);
                    tv_ali_status.setText(getResources().getString(R.string.personal_data_dress_unrevised));
                    tv_ali_account.setText("");
                    ll_ali_authen_name.setVisibility(View.GONE);
                    tv_ali_authen_name.setText("");
                }
                // The PayPal section has no name row, so only the status and the account text
                // change.
                if (userInfo.paypalIsVerify)
                {
                    tv_paypal_status.setBackgroundResource(R.drawable.icon_pay_yes_bg);
                    tv_paypal_status.setText(getResources().getString(R.string.personal_data_dress_attestation));
                    tv_paypal_account.setText(userInfo.paypal);
                }
                else
                {
                    tv_paypal_status.setBackgroundResource(R.drawable.icon_pay_no_bg);
                    tv_paypal_status.setText(getResources().getString(R.string.personal_data_dress_unrevised));
                    tv_paypal_account.setText("");
                }
            }
        }catch (Exception ex)
        {
            Util.showLog(UpdatePayAccountActivity.class,"init(UserInfo info)",ex);
        }
    }

    /*认证支付宝或PayPal*/
    public void btnClick(View v)
    {
        try
        {
            // Only the two section ids are handled; any other view id goes straight to the
            // ActivitySkip call below.
            switch (v.getId()) {
                case R.id.account_manage_ali:
                    if (!userInfo.aplipayIsVerify)//未认证
                    {
                        Intent intent = new Intent();
                        intent.setClass(getApplicationContext(), AuthenActivity.class);
                        // The flag tells AuthenActivity it was not opened from the personal-data
                        // flow; request 100 routes its result to the refresh branch.
                        intent.putExtra("isFromImprovePerData", false);
                        startActivityForResult(intent, 100);
                    } else {
                        //已认证
                        ToastManager.showToast(UpdatePayAccountActivity.this, getResources().getString(R.string.strings_update_auth_already_done));
                    }
                    break;
                case R.id.account_manage_paypal:
                    if (!userInfo.paypalIsVerify)//未认证
                    {
                        // The PayPal SDK reads its configuration and requested OAuth scopes from
                        // these extra keys. Request code 3 routes the outcome to the PayPal branch
                        // of onActivityResult.
                        Intent intent = new Intent(UpdatePayAccountActivity.this, PayPalProfileSharingActivity.class);
                        intent.putExtra("com.paypal.android.sdk.paypalConfiguration", PayPayUtil.config);
                        intent.putExtra("com.paypal.android.sdk.requested_scopes", PayPayUtil.getOauthScopes());
                        startActivityForResult(intent, 3);
                    } else {
                        //已认证
                        ToastManager.showToast(UpdatePayAccountActivity.this, getResources().getString(R.string.strings_update_auth_already_done));
                    }
                    break;
            }
            // This runs after every handled click, including the already-verified toast case where
            // no activity is started.
            Util.ActivitySkip(this);
        }
        catch (Exception ex)
        {
            Util.showLog(UpdatePayAccountActivity.class,"btnClick(View v)",ex);
        }
    }
    /**
     * Adjusts the shared header include: it hides the search box, shows the back button and title
     * block, and sets this screen's title.
     */
    private void changeHeader() {
        try {
            View includeView = findViewById(R.id.header_item);
            includeView.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
            includeView.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);

            // 返回按钮
            ImageButton btnBack = (ImageButton) includeView
                    .findViewById(R.id.image_back);
            btnBack.setVisibility(View.VISIBLE);

            // 标题
            TextView txtTitle = (TextView) includeView
                    .findViewById(R.id.text_title);

            txtTitle.setText(getResources().getString(R.string.strings_update_auth_title));

            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Back closes this screen first, then runs the shared exit step.
                    finish();
                    Util.ActivityExit(UpdatePayAccountActivity.this);
                }
            });
        } catch (Exception ex) {
            Util.showLog(UpdatePayAccountActivity.class, "changeHeader", ex);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Under request 3, RESULT_OK with an authorization goes to the success path, and RESULT_OK
        // without one does nothing. RESULT_CANCELED or result code 2 shows the error toast. Any
        // other result code is ignored.
        if (requestCode==3)//paypal认证回调
        {
            if (resultCode== Activity.RESULT_OK)
            {
                PayPalAuthorization auth = (PayPalAuthorization) intent.getParcelableExtra("com.paypal.android.sdk.authorization");
                if (auth!=null)
                {
                    sendAuthorizationToServer(auth);
                }
            }
            else if (resultCode== Activity.RESULT_CANCELED)
            {
                paypalLogin(false,"",408);
            }
            else if (resultCode== 2)//参数无效
            {
                paypalLogin(false,"",408);
            }
        }
        else  if (requestCode==100)//支付宝和Paypal认证完成后回调
        {
            // Request 100 is shared by AuthenActivity, AlertALiNameActivity and
            // AuthenticationSuccessActivity; only RESULT_OK triggers a refresh.
            if (resultCode== Activity.RESULT_OK)
            {
                updateInfo();
            }

        }
    }

    private void updateInfo() {
        try
        {
            // Any open dialog is closed before the account request is made.
            Util.closeDialog();
            AccountInfoRequest accountInfoRequest=new AccountInfoRequest(UpdatePayAccountActivity.this);
            // The stored user id is appended to an empty string to turn it into the String that
            // httpRequest takes.
            accountInfoRequest.httpRequest(""+ Util.getUserIdFromSharedPreferce(UpdatePayAccountActivity.this));
            accountInfoRequest.setCallBack(new AccountInfoRequest.loadDataCallBack() {
                @Override
                public void loadDataSuccess(UserInfo userInfo) {
                    // A null result falls back to the locally stored user info, so init always
                    // gets the latest info available.
                    UpdatePayAccountActivity.this.userInfo=userInfo;
                    if (userInfo==null)
                    {
                        UpdatePayAccountActivity.this.userInfo = Util.getUserInfo(UpdatePayAccountActivity.this);
                    }
                    init(UpdatePayAccountActivity.this.userInfo);
                }
            });
        }catch (Exception ex)
        {
            Util.showLog(UpdatePayAccountActivity.class,"updateInfo()",ex);
        }
    }

    /**
     * Passes the authorization code from the PayPal SDK on to paypalLogin; an empty or null code
     * ends silently with no toast.
     */
    private void sendAuthorizationToServer(PayPalAuthorization authorization) {
        String authorization_code = authorization.getAuthorizationCode();
        if (!TextUtils.isEmpty(authorization_code))
        {
            paypalLogin(true,authorization_code,408);
        }
    }
    @Override
    public String getActivitySimpleName()
    {
        return UpdatePayAccountActivity.class.getSimpleName();
    }
    /**
     * On success it opens AuthenticationSuccessActivity with the code; otherwise it shows the
     * error toast. The errorCode argument plays no part in either branch.
     */
    private void paypalLogin(boolean isSuccess, String authCode, int errorCode) {
        try
        {
            if (isSuccess)
            {
                Intent intent=new Intent();
                intent.setClass(getApplicationContext(), AuthenticationSuccessActivity.class);
                // authType 3 and the code go to AuthenticationSuccessActivity. Request 100 makes
                // its RESULT_OK refresh this screen.
                intent.putExtra("authType",3);
                intent.putExtra("authCode",authCode);
                startActivityForResult(intent,100);
            }
            else
            {
                ToastManager.showToast(UpdatePayAccountActivity.this, getResources().getString(R.string.strings_update_auth_error));
            }
        }
        catch (Exception e)
        {
            Util.showLog(UpdatePayAccountActivity.class,"aliLogin(boolean isSuccess, String authCode)",e);
        }
    }

}
