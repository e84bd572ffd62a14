/*
 * Resets a password by email: the address from the email input is posted with the common fields,
 * and a result of 1 opens the tip screen and closes this one, while any other result shows the
 * server's msg text. The reply is parsed on the network callback and forwarded as 278 or 279 to a
 * handler created while the activity is constructed, so it runs on that thread's looper. btnClick
 * returns to the phone flow by finishing this screen.
 */
package com.callavio.card;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.google.android.material.textfield.TextInputLayout;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordEmailActivity extends BaseActivity {
    private ImageButton banck_btn;
    private TextInputLayout til_email;
    private Button forget_password_btn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password_email);
        init();
    }

    private void init(){
        banck_btn = (ImageButton)findViewById(R.id.close_login_btn);
        forget_password_btn = (Button)findViewById(R.id.forget_password_btn);
        banck_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.closeSoftKey(ForgetPasswordEmailActivity.this);
                finish();
                Util.ActivityExit(ForgetPasswordEmailActivity.this);
            }
        });
        forget_password_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.closeSoftKey(ForgetPasswordEmailActivity.this);
                // til_email is first assigned here, on each click; validateAccount uses it to show
                // its error, so this lookup must come first. Disabling the error clears any
                // message left from the previous attempt.
                til_email = (TextInputLayout) findViewById(R.id.til_email);
                til_email.setErrorEnabled(false);
                String email = til_email.getEditText().getText().toString();
                if(validateAccount(email)) {
                    httpRequest(email);
                }
            }
        });
    }

    private void httpRequest(String user_email) {
        final String mUrl = HttpUrl.FORGET_PASSWORD_HTTP_EMAIL;
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("email", user_email));
        // Common fields from HttpUrl.postAppendUr are appended after the email, matching the phone
        // flow.
        params.addAll(HttpUrl.postAppendUr(getApplicationContext()));

        Util.showDialog(this);
        XUtil.get(this).xhttpPostCard(mUrl, params, new XUtil.XhttpCallBack() {

            @Override
            public void onSuccess(String result) {
                LogUtil.v(getClass(), "httpRequest---result:" + result);
                if (result != null && !"".equals(result)) {
                    // The message is bound to hander, so sendMessage below delivers it to
                    // handleMessage.
                    Message msg = hander.obtainMessage();
                    try {

                        JSONObject obj = new JSONObject(result);
                        // A result of 1 leads to the tip screen (278); any other value sends the
                        // server's msg text as 279.
                        if (1 == obj.getInt("result")) {

                            msg.what = 278;
                            hander.sendMessage(msg);

                        } else {
                            msg.what = 279;
                            String mestr = "";
                            mestr = obj.getString("msg");
                            msg.obj = mestr;
                            hander.sendMessage(msg);
                        }
                        Util.closeDialog();
                    } catch (JSONException e) {
                        Util.closeDialog();
                        Util.showLog(ForgetPasswordEmailActivity.class, "httpRequest", e);
                    } finally {
                        Util.closeDialog();
                    }
                } else {
                    Util.closeDialog();
                }
            }

            @Override
            public void onError(String error) {
                // A network error only closes the progress dialog; nothing is shown to the user.
                Util.closeDialog();
            }
        });
    }

    private Handler hander = new Handler() {

        public void handleMessage(Message msg) {

            try {
                Util.closeDialog();
                switch (msg.what) {

                    case 278:

                        // On success the tip screen opens and this screen finishes, so going back
                        // does not return to the email form.
                        Intent mIntent = new Intent(ForgetPasswordEmailActivity.this, ForgetPWEmailTipActivity.class);
                        startActivity(mIntent);
                        finish();
                        Util.ActivitySkip(ForgetPasswordEmailActivity.this);
                        break;

                    case 279:
                        // A failure with null or empty text shows nothing.
                        if (null != msg.obj && !"".equals(msg.obj)) {
                            String mesmsg = (String) msg.obj;
                            Util.toastDialog(ForgetPasswordEmailActivity.this, mesmsg);
                        }
                        break;

                }
            } catch (Exception e) {
                Util.showLog(ForgetPasswordEmailActivity.class, "handleMessage", e);
            }
        }

    };

    /**
     * 按钮的点击事件 调用手机验证码没找回密码
     * @param view
     */
    public void btnClick(View view){
        // Finishing returns to whatever screen started this one, such as the phone flow, which was
        // left running.
        Util.closeSoftKey(this);
        finish();
        Util.ActivityExit(this);
    }


    /**
     * Only emptiness is checked; the address format is left to the server.
     */
    private boolean validateAccount(String name) {
        if (StringUtil.isEmpty(name)) {
            showError(til_email,getResources().getString(R.string.public_email_empty));
            return false;
        }
        return true;
    }

    private void showError(TextInputLayout textInputLayout, String error) {
        textInputLayout.setError(error);
        textInputLayout.getEditText().setFocusable(true);
        textInputLayout.getEditText().setFocusableInTouchMode(true);
        textInputLayout.getEditText().requestFocus();
    }

    @Override
    public String getActivitySimpleName() {
        return "ForgetPasswordEmailActivity";
    }
}
