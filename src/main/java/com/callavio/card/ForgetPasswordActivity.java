/*
 * Resets an account password by phone: the user picks a dialing code from a list built from a
 * bundled asset, enters a number, asks for an SMS code through a confirmation dialog, then submits
 * number, code and new password to the server. onCreate runs init, which wires the views, the
 * space filter, the fill-state watcher and every click handler, and then initJump, which builds
 * the dialing-code dialog. The network reply arrives on a callback and is turned into message 278
 * or 279 for a main-looper handler, which shows the outcome and closes the screen on success.
 * onDestroy clears and nulls that handler, and both callbacks check it, so a reply arriving after
 * the screen is gone posts nothing.
 */
package com.callavio.card;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.callavio.card.base.NiApplication;
import com.callavio.card.bean.Entity;
import com.callavio.card.bean.Json;
import com.callavio.card.dialog.RegisterListMoreDialog;
import com.callavio.card.kt.ui.widget.CustomTextChangedWatcher;
import com.callavio.card.kt.utils.Utils;
import com.callavio.card.util.FileTools;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.SendMsgHttp;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.callavio.card.view.TimeButton;
import com.callavio.card.wallet.GetCodeDialog;
import com.netease.nim.uikit.common.util.string.StringUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordActivity extends BaseActivity {

    private ImageButton banck_btn;
    private Button forget_password_btn;
    private TimeButton timeButton;
    /**
     * The three inputs also fill editTexts, so all of them must be non-empty before the submit
     * button is enabled.
     */
    private AppCompatEditText et_name, et_ver_code, et_password;

    private ImageView mIvEye;
    private boolean isShowEye = false;//false:隐藏，true:显示

    /**
     * Holds "+" followed by the dialing code; the SMS request strips the first character to get
     * the bare code.
     */
    private TextView tv_country_code;
    /**
     * Cleared before being filled so it always holds exactly name, password and code in that
     * order, even if init ran again.
     */
    private List<AppCompatEditText> editTexts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        init();
        initJump();
    }

    /**
     * All wiring sits in one try block: an exception logged here also leaves every later listener
     * in the block unset.
     */
    private void init() {
        try {
            banck_btn = (ImageButton) findViewById(R.id.close_login_btn);
            forget_password_btn = (Button) findViewById(R.id.forget_password_btn);
            timeButton = (TimeButton) findViewById(R.id.text_view_get_code);

            et_name = findViewById(R.id.et_name);
            et_password = findViewById(R.id.et_password);
            mIvEye = findViewById(R.id.iv_eye);
            et_ver_code = findViewById(R.id.et_ver_code);

            // The same filter on all three fields drops a typed single space; a pasted string that
            // contains spaces is not equal to " " and passes unchanged.
            et_name.setFilters(new InputFilter[]{filter});
            et_password.setFilters(new InputFilter[]{filter});
            et_ver_code.setFilters(new InputFilter[]{filter});

            tv_country_code = findViewById(R.id.tv_country_code);

            banck_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.closeSoftKey(ForgetPasswordActivity.this);
                    finish();
                    Util.ActivityExit(ForgetPasswordActivity.this);
                }
            });

            timeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty number shows a prompt and opens no dialog, so no countdown starts.
                    if (et_name == null || et_name.getText().toString() == null || "".equals(et_name.getText().toString())) {
                        Util.toastDialog(ForgetPasswordActivity.this, R.string.register_place_phone_number);
                        return;
                    } else {
                        // The countdown and the SMS request only start when the user confirms;
                        // cancelling leaves the button clickable.
                        GetCodeDialog codeDialog = new GetCodeDialog().getInstance(et_name.getText().toString());
                        codeDialog.show(getSupportFragmentManager(), "ForgetPasswordActivity");
                        codeDialog.setOnClickChooseBtnListener(new GetCodeDialog.OnClickChooseBtnListener() {
                            @Override
                            public void onClickConfirm() {
                                // initTimer must run before the label and schedule lines because
                                // they read timeButton.time, t and tt. The label shows time in
                                // seconds, so a time of 60000 would show "60", and schedule runs
                                // the task at once and then every 1000 ms.
                                timeButton.initTimer();
                                timeButton.setText(timeButton.time / 1000 + "");
                                timeButton.setEnabled(false);
                                timeButton.t.schedule(timeButton.tt, 0, 1000);
                                // Drops the leading "+", so a label of "+86" with number 12345
                                // sends "86 12345".
                                String substring = tv_country_code.getText().toString().substring(1, tv_country_code.getText().toString().length());
                                // v is the outer click's view, which is timeButton itself.
                                new SendMsgHttp(ForgetPasswordActivity.this).httpSendMsgRequest(substring + " " + et_name.getText().toString(), "2", (TimeButton) v);
                            }

                            @Override
                            public void onClickCancel() {

                            }

                        });
                    }
                }
            });

            editTexts.clear();
            editTexts.add(et_name);
            editTexts.add(et_password);
            editTexts.add(et_ver_code);

            // The same watcher is attached to all three fields, so any edit re-checks every field,
            // not just the one that changed.
            CustomTextChangedWatcher customTextChangedWatcher = new CustomTextChangedWatcher(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    Utils.checkAllEditTextsFilled(editTexts, new Function1<Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean allFilled) {
                            if (allFilled) {
                                forget_password_btn.setEnabled(true);
                                forget_password_btn.setBackgroundResource(R.drawable.bt_shape4_select);
                                forget_password_btn.setTextColor(getResources().getColor(R.color.white));
                            } else {
                                forget_password_btn.setEnabled(false);
                                forget_password_btn.setBackgroundResource(R.drawable.bt_shape4);
                                forget_password_btn.setTextColor(getResources().getColor(R.color.c_A0A0A0));
                            }
                            return null;
                        }
                    });
                    return null;
                }
            });

            for (AppCompatEditText editText : editTexts) {
                editText.addTextChangedListener(customTextChangedWatcher);
            }

            // Runs the same check once at setup so the button already matches any text present
            // before the first edit.
            Utils.checkAllEditTextsFilled(editTexts, new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean allFilled) {
                    if (allFilled) {
                        forget_password_btn.setEnabled(true);
                        forget_password_btn.setBackgroundResource(R.drawable.bt_shape4_select);
                        forget_password_btn.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        forget_password_btn.setEnabled(false);
                        forget_password_btn.setBackgroundResource(R.drawable.bt_shape4);
                        forget_password_btn.setTextColor(getResources().getColor(R.color.c_A0A0A0));
                    }
                    return null;
                }
            });

            mIvEye.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isShowEye tracks the current state: when shown, a tap masks the field,
                    // otherwise it reveals it, and the flag flips after either branch.
                    if (isShowEye) {
                        //密码不可显示
                        et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        mIvEye.setImageResource(R.mipmap.ic_change_close);
                    } else {
                        //密码可显示
                        et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        mIvEye.setImageResource(R.mipmap.ic_change_look);
                    }
                    isShowEye = !isShowEye;
                }
            });

            // The three checks run in order and && stops at the first failure, so only one toast
            // appears and no request is sent until all pass.
            forget_password_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.closeSoftKey(ForgetPasswordActivity.this);
                    String name = et_name.getText().toString();
                    String ver_code = et_ver_code.getText().toString();
                    String password = et_password.getText().toString();
                    if (validateAccount(name) && validateVerCode(ver_code) && validatePassword(password)) {
                        httpRequest(name, ver_code, password);
                    }
                }
            });

        } catch (Exception e) {
            LogUtil.e(getClass(), "init()", e);
        }
    }

    /**
     * Sends mobile, password and code plus the common fields from HttpUrl.postAppendUr; the mobile
     * value is the bare number from et_name, without the dialing code.
     */
    private void httpRequest(String name, String ver_code, String password) {
        final String mUrl = HttpUrl.FORGET_PASSWORD_HTTP;
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("mobile", name));
        params.add(new BasicNameValuePair("password", password));
        params.add(new BasicNameValuePair("code", ver_code));
        params.addAll(HttpUrl.postAppendUr(getApplicationContext()));

        // Every path through the callbacks below calls Util.closeDialog, and the handler closes it
        // again when it receives a message.
        Util.showDialog(this);
        XUtil.get(this).xhttpPostCard(mUrl, params, new XUtil.XhttpCallBack() {

            @Override
            public void onSuccess(String result) {
                LogUtil.v(getClass(), "httpRequest---result:" + result);
                if (result != null && !"".equals(result)) {
                    // the activity may already be destroyed
                    if (hander == null) {
                        Util.closeDialog();
                        return;
                    }
                    // obtainMessage binds the message to hander, so sendMessage delivers it to
                    // handleMessage on the main looper.
                    Message msg = hander.obtainMessage();
                    try {

                        JSONObject obj = new JSONObject(result);
                        // A result of 1 means success (278); any other value sends the server's
                        // "msg" text as 279. A reply that is not JSON or lacks "result" is logged
                        // and the generic server error text is sent as 279.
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
                        Util.showLog(ForgetPasswordActivity.class, "httpRequest", e);
                        hander.obtainMessage(279, getString(R.string.http_500)).sendToTarget();
                    } finally {
                        Util.closeDialog();
                    }
                } else {
                    Util.closeDialog();
                }
            }

            @Override
            public void onError(String error) {
                Util.closeDialog();
                if (hander != null) {
                    hander.obtainMessage(279, error).sendToTarget();
                }
            }
        });
    }

    /**
     * Reads the bundled dialing-code list and flattens its groups into one Entity per country,
     * each tagged with its group's initial. For example, a group "A" with two countries yields two
     * entities whose first word is "A", in file order. If the asset parse yields null, list.size()
     * throws and initJump's catch logs it.
     */
    private List<Entity> getNationData() {
        String jsonString = FileTools.assetsRead(this, "nationChinaCode.json");

        Type listType = new TypeToken<List<Json>>() {
        }.getType();
        Gson gson = new Gson();
        // 从json中解析出集合对象
        List<Json> list = gson.fromJson(jsonString, listType);

        List<Entity> mDatas = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Json json = list.get(i);
            for (int j = 0; j < json.getData().size(); j++) {
                Json.DataBean dataBean = json.getData().get(j);
                Entity entity = new Entity();
                entity.setFirstWord(json.getInitial());
                entity.setEnglish(dataBean.getCountryNameEN());
                entity.setName(dataBean.getCountryNameCN());
                entity.setPhoneCode(dataBean.getPhoneCode());
                mDatas.add(entity);
            }
        }
        return mDatas;
    }


    /**
     * Builds the dialing-code list once and binds it to one dialog instance that is reused for
     * every tap on the code label.
     */
    private void initJump() {
        try {
            List<Entity> areaCodes = getNationData();

            // Appends a Cancel row with phone code -1 after the real entries. Its label is Chinese
            // only when the selected language is "zh".
            Entity entity1 = new Entity();
            if (Util.getSelectLagInfo(NiApplication.context).equals("zh")) {
                entity1.setName("取消");
            } else {
                entity1.setName("Cancel");
            }
            entity1.setPhoneCode(-1);
            areaCodes.add(entity1);

            RegisterListMoreDialog registerListMoreDialog = new RegisterListMoreDialog().getInstance(areaCodes);

            registerListMoreDialog.setOnClickChooseBtnListener(new RegisterListMoreDialog.OnClickChooseBtnListener() {
                @Override
                public void onClickConfirm(String mPhoneCode) {
                    // Writes the "+code" form that the SMS request later strips back to the bare
                    // code.
                    tv_country_code.setText("+" + mPhoneCode);
                }

            });

            tv_country_code.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    registerListMoreDialog.show(getSupportFragmentManager(), "registerListMoreDialog");
                }
            });

        } catch (Exception e) {
            LogUtil.e(getClass(), "initJump()", e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 copies the "phonecode" extra straight into the label; an exception,
        // such as one from null data, is printed and the label keeps its text.
        if (requestCode == 100) {
            try {
                String mCountry = data.getStringExtra("phonecode");
                tv_country_code.setText(mCountry);
            } catch (Exception c) {
                c.printStackTrace();
            }
        }
    }

    /**
     * Puts the error text on the layout and moves focus into its field so the user lands on the
     * input that failed.
     */
    private void showError(TextInputLayout textInputLayout, String error) {
        textInputLayout.setError(error);
        textInputLayout.getEditText().setFocusable(true);
        textInputLayout.getEditText().setFocusableInTouchMode(true);
        textInputLayout.getEditText().requestFocus();
    }

    private boolean validateAccount(String name) {
        if (StringUtil.isEmpty(name)) {
            ToastUtils.show(getResources().getString(R.string.forget_password_place_phone_number));
            return false;
        }
        return true;
    }

    private boolean validateVerCode(String verCode) {
        if (StringUtil.isEmpty(verCode)) {
            ToastUtils.show(getResources().getString(R.string.forget_password_place_ver_code));
            return false;
        }

        return true;
    }

    /**
     * Accepts 6 to 18 characters inclusive: "12345" is rejected, a 6-character password passes,
     * and 19 characters are rejected.
     */
    private boolean validatePassword(String password) {
        if (StringUtil.isEmpty(password)) {
            ToastUtils.show(getResources().getString(R.string.please_input_new_password));
            return false;
        } else if (password.length() < 6 || password.length() > 18) {
            ToastUtils.show(getResources().getString(R.string.forget_password_pass_word_length));
            return false;
        }
        return true;
    }

    /**
     * Returning "" discards the inserted text; returning null keeps it as typed.
     */
    private InputFilter filter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (source.equals(" ")) return "";
            return null;
        }
    };

    /**
     * 按钮的点击事件 调用邮箱找回密码
     * @param view
     */
    public void btnClick(View view){
        // Opens the email recovery screen without finishing this one, so going back returns here.
        Util.closeSoftKey(this);
        Intent mIntent = new Intent(this,ForgetPasswordEmailActivity.class);
        startActivity(mIntent);
        Util.ActivitySkip(this);
    }

    /**
     * Bound to the main looper because it is fed from the network callbacks: 278 means the reset
     * succeeded, 279 carries an optional text to show.
     */
    private Handler hander = new Handler(Looper.getMainLooper()) {

        public void handleMessage(Message msg) {

            try {
                // Closes the progress dialog first, whatever the message code.
                Util.closeDialog();
                switch (msg.what) {

                    case 278:

                        Util.toastDialog(ForgetPasswordActivity.this, ForgetPasswordActivity.this.getResources().getString(R.string.public_set_succeed));
                        // Closes the screen after the success toast is shown.
                        finish();
                        Util.ActivityExit(ForgetPasswordActivity.this);
                        break;

                    case 279:
                        // A failure with null or empty text shows nothing.
                        if (null != msg.obj && !"".equals(msg.obj)) {
                            String mesmsg = (String) msg.obj;
                            Util.toastDialog(ForgetPasswordActivity.this, mesmsg);
                        }
                        break;

                }
            } catch (Exception e) {
                Util.showLog(ForgetPasswordActivity.class, "handleMessage", e);
            }
        }

    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending messages, then nulls the field so the callbacks' null checks skip
        // posting.
        if (hander != null) {
            hander.removeCallbacksAndMessages(null);
            hander = null;
        }
    }

    @Override
    public String getActivitySimpleName() {
        return "ForgetPasswordActivity";
    }
}
