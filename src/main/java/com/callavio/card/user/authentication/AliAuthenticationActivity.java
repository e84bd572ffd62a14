/*
 * Collects a name and an ID number, checks both on the device, and runs a face verification
 * through the Alipay verify SDK. A tap on the authenticate button, which only the agreement
 * checkbox enables, goes through validName and validateCode to checkCameraPermission. From there
 * goAu asks the backend for a certifyId and hands it to mService for the face scan, and checkAu
 * then queries the backend for the outcome. The "from" extra picks the header image and decides
 * whether success simply closes the screen or continues to GuaranteePayActivity. One loading
 * dialog spans the network calls, and lyErr with tvErrInfo shows server and SDK failures.
 */
package com.callavio.card.user.authentication;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alipay.mobile.android.verify.sdk.MPVerifyService;
import com.alipay.mobile.android.verify.sdk.ServiceFactory;
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.alipay.mobile.android.verify.sdk.interfaces.IService;
import com.hjq.toast.ToastUtils;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.user.guarantee.GuaranteePayActivity;
import com.callavio.card.user.merchants.RegistrationProtocolActivity;
import com.callavio.card.util.AccountInfoRequest;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.Util;
import com.callavio.card.wallet.WalletInfoBean;
import com.netease.nim.uikit.common.util.string.StringUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AliAuthenticationActivity extends BaseActivity {

    /**
     * Request code passed to requestPermissions for every camera prompt made here.
     */
    private static final int REQ_CAMERA = 100;
    private static final int REQ_SETTINGS = 101;

    /**
     * Copied from the "from" intent extra in onCreate, where a missing extra is stored as the
     * empty string; "NoNeedPay" is the only value the code tests for.
     */
    private String from="";
    private EditText etName,etId;
    private CheckBox ck_pop_selector;
    private Button btnAuthentication;

    private IService mService;

    private LinearLayout lyErr;
    /**
     * Set to true when the face SDK reports status "9000" and cleared again in onResume.
     */
    private boolean waitForResult=false;
    private ImageView ivTop,ivClose;

    private TextView tvNameErr,tvErrInfo,tvIdErr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called before init() builds mService through ServiceFactory, so the privacy-consent mark
        // is already made when the SDK service is created.
        MPVerifyService.markUserAgreedPrivacyPolicy(getApplicationContext());
        setContentView(R.layout.activity_ali_authentication);
        if(getIntent().getStringExtra("from")==null){
            from="";
        }else {
            from=getIntent().getStringExtra("from");
        }
        init();
    }
    private void init(){
        etName=findViewById(R.id.etName);
        etId=findViewById(R.id.etId);

        ck_pop_selector=findViewById(R.id.ck_pop_selector);

        btnAuthentication=findViewById(R.id.btnAuthentication);
        lyErr=findViewById(R.id.lyErr);
        ivTop=findViewById(R.id.ivTop);
        ivClose=findViewById(R.id.ivClose);

        tvNameErr=findViewById(R.id.tvNameErr);
        tvErrInfo=findViewById(R.id.tvErrInfo);
        tvIdErr=findViewById(R.id.tvIdErr);

        // Any value other than "NoNeedPay", the empty default included, selects the second header
        // image.
        if(from!=null){
            if(from.equals("NoNeedPay")){
                ivTop.setImageResource(R.mipmap.ic__au_title);
            }else {
                ivTop.setImageResource(R.mipmap.aaaa);
            }
        }

        mService = ServiceFactory.create(this)
                .build();

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView tv_userAgreement = findViewById(R.id.tv_userAgreement);
        TextView  tv_privacyPolicy = findViewById(R.id.approve_policy);

        tv_userAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_userAgreement.getPaint().setAntiAlias(true); //抗锯齿


        tv_privacyPolicy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_privacyPolicy.getPaint().setAntiAlias(true); //抗锯齿

        // Both agreement links hide the keyboard and open RegistrationProtocolActivity with a URL
        // from Util.getUserPolicy. The last argument, "2" here and "1" for the privacy link, is
        // the only difference in how the URL is built.
        tv_userAgreement.setOnClickListener(v -> {
            Util.closeSoftKey(AliAuthenticationActivity.this);
            Intent intent = new Intent(AliAuthenticationActivity.this, RegistrationProtocolActivity.class);
            intent.putExtra("webUrl", Util.getUserPolicy(AliAuthenticationActivity.this, HttpUrl.WEB_USER,"2"));
            intent.putExtra("activityTitle",getResources().getString(R.string.register_card_user_agreement));
            startActivity(intent);
            Util.ActivitySkip(AliAuthenticationActivity.this);
        });

        tv_privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.closeSoftKey(AliAuthenticationActivity.this);
                Intent intent = new Intent(AliAuthenticationActivity.this, RegistrationProtocolActivity.class);

                intent.putExtra("webUrl", Util.getUserPolicy(AliAuthenticationActivity.this, HttpUrl.WEB_USER,"1"));
                intent.putExtra("activityTitle", getResources().getString(R.string.register_card_privacy_policy));
                startActivity(intent);
                Util.ActivitySkip(AliAuthenticationActivity.this);
            }
        });


        btnAuthentication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a lowercase "x" triggers upper-casing, so an ID ending in "x" is sent and
                // shown ending in "X". The field is rewritten so the user sees exactly the value
                // that will be submitted.
                String certCode=etId.getText().toString();
                if(certCode.contains("x")){
                     certCode=certCode.toUpperCase();
                    etId.setText(certCode);
                }
                // The name is checked first and the ID only after the name passes, which is why
                // validateCode may hide the name error.
                if (validName(etName.getText().toString())) {
                    if (validateCode(certCode)) {
                        //发起刷脸
                        closeMethod();
                        checkCameraPermission(certCode);
                    }
                }
            }
        });
        // The button is enabled and given the selected style only while the agreement box is
        // checked; unchecking disables it and greys its text.
        ck_pop_selector.setOnCheckedChangeListener((buttonView, isChecked) -> {
            btnAuthentication.setEnabled(isChecked);
            if(isChecked){
                btnAuthentication.setBackgroundResource(R.drawable.bt_shape4_select);
                btnAuthentication.setTextColor(getResources().getColor(R.color.white));
            }else {
                btnAuthentication.setBackgroundResource(R.drawable.bt_shape4);
                btnAuthentication.setTextColor(getResources().getColor(R.color.c_A0A0A0));
            }
        });

        // Strips spaces, line feeds and carriage returns from each piece of inserted text, so
        // typing or pasting "a b" lands as "ab". Returning null accepts the input unchanged, so
        // the filter only steps in when one of those characters is present.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String speChat = "[ \n\r]"; // 空格、\n 和回车不能输入
                String trim = source.toString().replaceAll(speChat, ""); // 将禁止输入的字符串剔除
                return trim.equals(source.toString()) ? null : trim; // 返回过滤后的字符串
            }
        };
        // The filter is appended after each field's existing filters rather than replacing them,
        // so filters already set on the EditText keep working.
        InputFilter[] filters1 = etName.getFilters();
        InputFilter[] newFilters1 = new InputFilter[filters1.length + 1];
        System.arraycopy(filters1, 0, newFilters1, 0, filters1.length);
        newFilters1[filters1.length] = filter;
        etName.setFilters(newFilters1);

        InputFilter[] filters2 = etId.getFilters();
        InputFilter[] newFilters2 = new InputFilter[filters2.length + 1];
        System.arraycopy(filters2, 0, newFilters2, 0, filters2.length);
        newFilters2[filters2.length] = filter;
        etId.setFilters(newFilters2);
    }




    /**
     * Starts the backend call at once when camera access is already granted. Otherwise only a
     * permission request is made, and goAu is not called from here.
     */
    private void checkCameraPermission(String certCode) {
        int status = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (status == PackageManager.PERMISSION_GRANTED) {
            goAu(certCode); // 权限已授予
        } else {
            requestCameraPermissionaa(); // 请求权限
        }
    }

    private void requestCameraPermissionaa() {
        // When the system says a rationale should be shown, a dialog explains the need first and
        // requests again only on confirm. Cancelling leaves the permission ungranted and nothing
        // further happens.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            // 解释为什么需要摄像头权限，可以显示一个对话框或消息
            new AlertDialog.Builder(this)
                    .setTitle("需要摄像头权限")
                    .setMessage("请允许使用摄像头以完成拍照功能")
                    .setPositiveButton("确定", (dialog, which) -> {
                        // 再次请求权限
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.CAMERA},
                                REQ_CAMERA);
                    })
                    .setNegativeButton("取消", null)
                    .show();
        } else {
            // 直接请求权限（首次请求或用户选择了"不再询问"）
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    REQ_CAMERA);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the flag set by a "9000" SDK result once the screen returns to the foreground.
        if(waitForResult){

            waitForResult=false;
        }
    }

    /**
     * The loading dialog opened here is closed on each failure path and after the result query.
     */
    private void goAu(String certCode) {
        // The request carries the stored user Id, the name as typed and the possibly upper-cased
        // certCode. A non-null certifyId in the reply is the key for both the SDK call and the
        // later result query.
        Util.showDialog(this);
        Map<String, Object> map = new HashMap<>();
        map.put("Id", Util.getUserIdFromSharedPreferce(this));
        map.put("CertName", etName.getText().toString());
        map.put("CertNo", certCode);
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().CreateAliPayFaceInitializeApp(map), new
                BaseLoadListener<WalletInfoBean>() {

                    @Override
                    public void subDis(Disposable d) {

                    }

                    @Override
                    public void success(WalletInfoBean data) {
                        // Hides any earlier error panel before acting on the new reply.
                        lyErr.setVisibility(View.GONE);
                        if (data != null) {
                            if (data.getCertifyId() != null) {
                                //调用实人服务刷脸
                                Map<String, Object> params = new HashMap<>();
                                params.put("bizCode", "FACE_SDK");
                                params.put("certifyId", data.getCertifyId());

                                try {
                                    mService.startService(params, true, new ICallback() {
                                        @Override
                                        public void onResponse(Map<String, String> result) {
                                            // Every status reaches checkAu below. For "9000" the
                                            // dialog stays open until checkAu closes it. For
                                            // "6004" and any other status the dialog is closed and
                                            // an error is shown first, and the backend query still
                                            // runs with the same certifyId.
                                            String resultStatus = result.get("resultStatus");
                                            if ("9000".equals(resultStatus)) {
                                                waitForResult = true;

                                            } else if ("6004".equals(resultStatus)) {
                                                Util.closeDialog();
                                                lyErr.setVisibility(View.VISIBLE);
                                                tvErrInfo.setText("唤起刷脸失败，请更换设备或在网站上进行认证操作。");
                                            } else {
                                                Util.closeDialog();
                                                lyErr.setVisibility(View.VISIBLE);
                                                tvErrInfo.setText("认证信息错误");

                                            }
                                            checkAu(data.getCertifyId());

                                        }
                                    });

                                } catch (Exception e) {
                                    // If startService throws, no result query runs; the dialog is
                                    // closed and only a toast is shown.
                                    Util.closeDialog();
                                    ToastUtils.show("支付宝认证异常");
                                }
                            } else {
                                Util.closeDialog();
                                lyErr.setVisibility(View.VISIBLE);
                                tvErrInfo.setText("认证信息错误");
                            }


                        } else {
                            // A null reply closes the dialog without showing the error panel.
                            Util.closeDialog();
                        }

                    }

                    @Override
                    public void fail(String msg) {
                        // Server failures show the returned message, or a generic "wrong
                        // information" text when the message is null.
                        Util.closeDialog();
                        lyErr.setVisibility(View.VISIBLE);
                        if (msg != null) {
                            tvErrInfo.setText(msg);
                        } else {
                            tvErrInfo.setText("认证信息错误");
                        }
                    }
                });
    }

    private void checkAu(String certifyId){
        Map<String, Object> map = new HashMap<>();
        map.put("certifyId", certifyId);
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().FaceCertifyQueryApp(map), new
                BaseLoadListener<WalletInfoBean>() {
                    @Override
                    public void subDis(Disposable d) {

                    }
                    @Override
                    public void success(WalletInfoBean data) {
                        // Closes the dialog opened in goAu, then reloads the account info for the
                        // stored user id. Navigation happens only inside loadDataSuccess, so the
                        // screen moves on only after that reload reports success.
                        Util.closeDialog();
                        AccountInfoRequest infoRequest=new AccountInfoRequest(AliAuthenticationActivity.this,false);
                        infoRequest.httpRequest(Util.getUserIdFromSharedPreferce(AliAuthenticationActivity.this)+"");
                        infoRequest.setCallBack(new AccountInfoRequest.loadDataCallBack() {
                            @Override
                            public void loadDataSuccess(UserInfo user) {
                                if(from==null){
                                    Intent intent=new Intent(AliAuthenticationActivity.this, GuaranteePayActivity.class);
                                    startActivity(intent);
                                    Util.ActivitySkip(AliAuthenticationActivity.this);
                                    finish();
                                }else {
                                    // "NoNeedPay" callers just get this screen closed; every other
                                    // value opens GuaranteePayActivity and then finishes this one.
                                    if(from.equals("NoNeedPay")){
                                        finish();
                                    }else {
                                        Intent intent=new Intent(AliAuthenticationActivity.this, GuaranteePayActivity.class);
                                        startActivity(intent);
                                        Util.ActivitySkip(AliAuthenticationActivity.this);
                                        finish();
                                    }
                                }
                            }
                        });
                                }
                    @Override
                    public void fail(String msg) {
                        Util.closeDialog();
                        lyErr.setVisibility(View.VISIBLE);
                        if (msg != null) {
                            tvErrInfo.setText(msg);
                        } else {
                            tvErrInfo.setText("认证信息错误");
                        }
                    }
                });
    }

    private boolean validateCode(String certCode) {
        if(StringUtil.isEmpty(certCode)){
            tvIdErr.setVisibility(View.VISIBLE);
            tvIdErr.setText(getResources().getString(R.string.activity_add_id));
            // Hides the name error because this method is only reached after validName has passed.
            tvNameErr.setVisibility(View.GONE);
            return false;
        }
        // Accepts an 18-character ID: a first digit from 1 to 9, five more digits, a year from
        // 1900 to 2099, month 01–12, day 01–31, three digits, then a digit or X/x. With ^ and $
        // the whole string must match, so find() acts as a full match. The day is not checked
        // against the month, so a day 31 in month 02 still passes.
        Pattern pattern = Pattern.compile("^[1-9]\\d{5}(19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]$");
        Matcher matcher = pattern.matcher(certCode);
        boolean found = matcher.find();
        if (!found) {
            tvIdErr.setVisibility(View.VISIBLE);
            tvIdErr.setText("请输入正确身份证号码");

            return false;
        }
        tvIdErr.setVisibility(View.GONE);
        tvNameErr.setVisibility(View.GONE);
        return true;
    }

    private boolean validName(String name){
        // Checks run in the order empty, space, digit, emoji, and the first hit sets the error
        // text and returns. The last three checks share one message.
        if(StringUtil.isEmpty(name)){
            tvNameErr.setVisibility(View.VISIBLE);
            tvNameErr.setText(getResources().getString(R.string.please_enter_buy_name));
            return false;
        }
        if(hasSpace(name)){
            tvNameErr.setVisibility(View.VISIBLE);
            tvNameErr.setText("请输入正确的姓名");
           return false;
        }
        if(hasDigit(name)){
            tvNameErr.setVisibility(View.VISIBLE);
            tvNameErr.setText("请输入正确的姓名");
            return false;
        }
        if(hasEmoji(name)){
            tvNameErr.setVisibility(View.VISIBLE);
            tvNameErr.setText("请输入正确的姓名");
            return false;
        }
        tvNameErr.setVisibility(View.GONE);
        return true;
    }

    public static boolean hasSpace(String input) {
        return input.contains(" ");
    }
    public static boolean hasDigit(String input) {
        // matches() needs the whole string to match, so the .* on both sides turn it into a
        // contains-a-digit test. Here \d covers only ASCII 0–9, so full-width digits are not
        // caught.
        return input.matches(".*\\d.*");
    }

    public static boolean hasEmoji(String input) {
        // 定义匹配emoji的正则表达式
        String emojiRegex = "[\\p{So}]|[\uD83C\uDF00-\uD83C\uDFFF]|[\uD83D\uDE00-\uD83D\uDE4F]|[\uD83D\uDE80-\uD83D\uDEFF]|[\u2600-\u26FF]|[\u2700-\u27BF]";

        // 编译正则表达式
        Pattern pattern = Pattern.compile(emojiRegex);
        Matcher matcher = pattern.matcher(input);

        // 检查是否存在Emoji表情
        return matcher.find();
    }
    @Override
    public String getActivitySimpleName() {
        // Returns a fixed literal, so renaming the class does not change this value.
        return "AliAuthenticationActivity";
    }
}
