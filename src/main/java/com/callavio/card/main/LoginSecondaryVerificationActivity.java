/*
 * Runs a second login step in which the user enters a four-digit SMS code for the phone number
 * passed in by the caller. On start it reads the phone, password, a previous resend deadline and
 * an optional error message from the launching intent, and offers to send a code unless a
 * countdown is still running. A hidden EditText takes the typed digits, and a TextWatcher mirrors
 * them into four display boxes. Reaching four digits posts a login request. Success returns the
 * raw response, and failure shakes, vibrates and clears the boxes. The resend deadline is always
 * handed back so the caller can resume the countdown on the next launch.
 */
package com.callavio.card.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.callavio.card.wallet.GetCodeDialog;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class LoginSecondaryVerificationActivity extends BaseActivity {

    /**
     * Intent keys shared with the caller. The phone, password, resend deadline and error message
     * come in. The SMS code or login response and the updated resend deadline go back out in the
     * result.
     */
    public static final String EXTRA_PHONE = "extra_secondary_verification_phone";
    public static final String EXTRA_PASSWORD = "extra_secondary_verification_password";
    public static final String EXTRA_SMS_CODE = "extra_secondary_verification_sms_code";
    public static final String EXTRA_RESEND_DEADLINE = "extra_secondary_verification_resend_deadline";
    public static final String EXTRA_ERROR_MESSAGE = "extra_secondary_verification_error_message";
    public static final String EXTRA_LOGIN_RESPONSE = "extra_secondary_verification_login_response";

    /**
     * Number of digits that triggers verification and the number of display boxes; codeBoxes is
     * sized from it.
     */
    private static final int CODE_LENGTH = 4;
    /**
     * Wait before another code may be requested after a successful send, 60,000 ms.
     */
    private static final long RESEND_INTERVAL_MILLIS = 60 * 1000L;

    private String mobile;
    private String password;
    /**
     * Wall-clock time in epoch milliseconds when resending becomes allowed again; 0 means no
     * countdown is pending.
     */
    private long resendDeadlineMillis;
    /**
     * Guard flags. isSending blocks a second send while a request is in flight, and isVerifying
     * blocks a second login request. hasInputError keeps the boxes in error style.
     * isClearingInvalidCode marks a programmatic clear so the TextWatcher does not treat it as
     * user input.
     */
    private boolean isSending;
    private boolean isVerifying;
    private boolean hasInputError;
    private boolean isClearingInvalidCode;

    private TextView tvPhone;
    private TextView tvNotice;
    private TextView tvError;
    private TextView tvSendCode;
    private EditText etCode;
    private ImageView ivLoading;
    private LinearLayout codeContainer;
    private final TextView[] codeBoxes = new TextView[CODE_LENGTH];
    private CountDownTimer resendTimer;
    private ObjectAnimator errorAnimator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar();
        setContentView(R.layout.activity_login_secondary_verification);

        // An extra that is missing leaves mobile or password null, which later makes verifySmsCode
        // skip the server call and just return the typed code.
        mobile = this.getIntent().getStringExtra(EXTRA_PHONE);
        password = this.getIntent().getStringExtra(EXTRA_PASSWORD);
        resendDeadlineMillis = this.getIntent().getLongExtra(EXTRA_RESEND_DEADLINE, 0);

        initViews();

        // An error passed in by the caller is shown immediately, with the same shake and vibration
        // as a failed verification.
        String errorMessage = this.getIntent().getStringExtra(EXTRA_ERROR_MESSAGE);
        if (!TextUtils.isEmpty(errorMessage)) {
            showInputError(errorMessage);
        }

        // Resumes a countdown the caller carried over. For example, a deadline 25,300 ms ahead
        // starts a timer showing 26 seconds. Because resendTimer is then non-null, the
        // requestSmsCode call below returns without showing the send dialog.
        long remainMillis = resendDeadlineMillis - System.currentTimeMillis();
        if (resendDeadlineMillis > System.currentTimeMillis()) {
            tvNotice.setText(R.string.secondary_verification_sent_to);
            startResendCountDown(remainMillis);
        }
        requestSmsCode();
    }

    /**
     * Sets a white status bar with dark icons via the light-status-bar flag.
     */
    private void setLightStatusBar() {
        Window window = getWindow();
        window.setStatusBarColor(Color.WHITE);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private void initViews() {
        ImageButton ibClose = this.findViewById(R.id.btn_secondary_verification_close);
        tvPhone = this.findViewById(R.id.tv_secondary_verification_phone);
        tvNotice = this.findViewById(R.id.tv_secondary_verification_notice);
        tvError = this.findViewById(R.id.tv_secondary_verification_error);
        tvSendCode = this.findViewById(R.id.tv_secondary_verification_send_code);
        etCode = this.findViewById(R.id.et_secondary_verification_code);
        ivLoading = this.findViewById(R.id.iv_secondary_verification_loading);
        codeContainer = this.findViewById(R.id.layout_secondary_verification_codes);
        codeBoxes[0] = this.findViewById(R.id.tv_secondary_verification_code_1);
        codeBoxes[1] = this.findViewById(R.id.tv_secondary_verification_code_2);
        codeBoxes[2] = this.findViewById(R.id.tv_secondary_verification_code_3);
        codeBoxes[3] = this.findViewById(R.id.tv_secondary_verification_code_4);

        // Shows the masked number, for example "+86 123****8901", rather than the raw extra.
        tvPhone.setText(maskPhone(mobile));

        ibClose.setOnClickListener(v -> finish());
        tvSendCode.setOnClickListener(v -> requestSmsCode());
        // Tapping any box clears a shown error and focuses the hidden EditText, which is where the
        // digits are actually typed.
        View.OnClickListener codeClickListener = v -> {
            clearInputError();
            showKeyboard();
        };
        for (TextView codeBox : codeBoxes) {
            codeBox.setOnClickListener(codeClickListener);
        }

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While a login request is in flight the boxes still follow the text, but no error
                // is cleared and no second verification starts.
                if (isVerifying) {
                    updateCodeBoxes(s);
                    return;
                }
                // The first real keystroke after an error removes the error styling. The clear
                // done by clearInvalidCode sets isClearingInvalidCode, so the error message
                // survives that programmatic change.
                if (hasInputError && !isClearingInvalidCode) {
                    clearInputError();
                }
                updateCodeBoxes(s);
                // Verification fires as soon as the fourth character arrives. Longer input only
                // triggers it if the length lands exactly on four.
                if (s.length() == CODE_LENGTH) {
                    verifySmsCode(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Draws the initial empty state, with four placeholder dashes and the first box focused.
        updateCodeBoxes("");
    }

    /**
     * Does nothing while a send is in flight, while a countdown runs, or when there is no phone
     * number. Otherwise it shows GetCodeDialog, and the SMS request is posted only if the user
     * confirms.
     */
    private void requestSmsCode() {
        if (isSending || resendTimer != null || TextUtils.isEmpty(mobile)) {
            return;
        }
        GetCodeDialog getCodeDialog = new GetCodeDialog().getInstance(mobile);
        getCodeDialog.show(this.getSupportFragmentManager(), "LoginSecondaryVerificationActivity");
        getCodeDialog.setOnClickChooseBtnListener(new GetCodeDialog.OnClickChooseBtnListener() {
            @Override
            public void onClickConfirm() {
                isSending = true;
                Util.showDialog(LoginSecondaryVerificationActivity.this);
                String url = HttpUrl.SEND_MESSAGE_HTTP;
                List<BasicNameValuePair> list = new ArrayList<>();
                // The number is sent with a fixed "86 " prefix regardless of the area code
                // maskPhone displays.
                list.add(new BasicNameValuePair("mobile", "86 " + mobile));
                list.add(new BasicNameValuePair("smsType", "9"));
                list.addAll(HttpUrl.postAppendUr(getApplicationContext()));

                XUtil.get(LoginSecondaryVerificationActivity.this).xhttpPostCard(url, list, new XUtil.XhttpCallBack() {
                    @Override
                    public void onSuccess(String results) {
                        isSending = false;
                        Util.closeDialog();
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(results);
                            if (jsonObject.getInt("result") == 1) {
                                tvNotice.setText(R.string.secondary_verification_sent_to);
                                // A successful send restarts the full 60-second window and records
                                // the deadline so it can be returned to the caller.
                                resendDeadlineMillis = System.currentTimeMillis() + RESEND_INTERVAL_MILLIS;
                                startResendCountDown(RESEND_INTERVAL_MILLIS);
                                showKeyboard();
                            } else {
                                Util.toastDialog(LoginSecondaryVerificationActivity.this, jsonObject.optString("msg"));
                            }
                        } catch (Exception e) {
                            Util.toastDialog(LoginSecondaryVerificationActivity.this, getString(R.string.secondary_verification_send_failed));
                        }
                    }

                    @Override
                    public void onError(String errorString) {
                        isSending = false;
                        Util.closeDialog();
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        Util.toastDialog(LoginSecondaryVerificationActivity.this,
                                TextUtils.isEmpty(errorString) ? getString(R.string.secondary_verification_send_failed) : errorString);
                    }
                });
            }

            @Override
            public void onClickCancel() {
            }
        });
    }

    /**
     * Replaces any running timer so only one countdown updates tvSendCode. The duration is at
     * least 1000 ms, so a deadline that is only just ahead still produces one tick and a proper
     * finish.
     */
    private void startResendCountDown(long remainMillis) {
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        resendTimer = new CountDownTimer(Math.max(1000L, remainMillis), 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds so the label never shows 0 while time remains. For
                // example, 59,001 ms gives (59001 + 999) / 1000 = 60, and 1 ms gives 1.
                long seconds = (millisUntilFinished + 999L) / 1000;
                tvSendCode.setEnabled(false);
                tvSendCode.setText(getString(R.string.secondary_verification_resend_with_count, seconds));
            }

            @Override
            public void onFinish() {
                // Clearing resendTimer and the deadline is what lets requestSmsCode run again and
                // tells the caller no countdown is pending.
                resendTimer = null;
                resendDeadlineMillis = 0;
                tvSendCode.setEnabled(true);
                tvSendCode.setText(R.string.secondary_verification_get_code);
            }
        };
        resendTimer.start();
    }

    /**
     * Returns the typed code unchecked, used when no credentials are available to log in here.
     */
    private void returnSmsCode(String smsCode) {
        hideKeyboard();
        Intent intent = new Intent();
        intent.putExtra(EXTRA_SMS_CODE, smsCode);
        intent.putExtra(EXTRA_RESEND_DEADLINE, resendDeadlineMillis);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Logs in with the stored credentials plus the code. Only a response with result 1 closes the
     * screen. A server rejection shows the message inline, while a parse or network failure only
     * toasts and resets the loading state.
     */
    private void verifySmsCode(String smsCode) {
        if (isVerifying) {
            return;
        }
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(password)) {
            returnSmsCode(smsCode);
            return;
        }

        isVerifying = true;
        hideKeyboard();
        showVerifyLoading(true);

        List<BasicNameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("loginname", mobile));
        list.add(new BasicNameValuePair("password", password));
        list.add(new BasicNameValuePair("SmsCode", smsCode));
        list.addAll(HttpUrl.postAppendUr(getApplicationContext()));

        XUtil.get(this).xhttpPostCard(HttpUrl.LOGIN_HTTP, list, new XUtil.XhttpCallBack() {
            @Override
            public void onSuccess(String results) {
                // The request may complete after the user has closed the screen, so the callback
                // does nothing once the activity is finishing or destroyed.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(results);
                    if (jsonObject.getInt("result") == 1) {
                        // isVerifying stays true here because the activity finishes, so no further
                        // input is processed.
                        returnLoginResult(results);
                    } else {
                        isVerifying = false;
                        showVerifyLoading(false);
                        String message = jsonObject.optString("msg");
                        showInputError(message);
                    }
                } catch (Exception e) {
                    isVerifying = false;
                    showVerifyLoading(false);
                    Util.toastDialog(LoginSecondaryVerificationActivity.this, getString(R.string.secondary_verification_code_error));
                }
            }

            @Override
            public void onError(String errorString) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                isVerifying = false;
                showVerifyLoading(false);
                Util.toastDialog(LoginSecondaryVerificationActivity.this,
                        TextUtils.isEmpty(errorString) ? getString(R.string.secondary_verification_code_error) : errorString);
            }
        });
    }

    /**
     * Hands the whole JSON login response back to the caller, along with the resend deadline.
     */
    private void returnLoginResult(String loginResults) {
        hideKeyboard();
        Intent intent = new Intent();
        intent.putExtra(EXTRA_LOGIN_RESPONSE, loginResults);
        intent.putExtra(EXTRA_RESEND_DEADLINE, resendDeadlineMillis);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Shows the animated GIF while verifying and hides any error text. Hiding it clears the Glide
     * request so the GIF stops loading into the hidden view.
     */
    private void showVerifyLoading(boolean show) {
        ivLoading.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            Glide.with(this)
                    .asGif()
                    .load(R.drawable.verification_basketball)
                    .into(ivLoading);
            tvError.setVisibility(View.GONE);
        } else {
            Glide.with(this).clear(ivLoading);
        }
    }

    /**
     * Redraws all four boxes from the given text. Filled boxes show their digit and empty ones a
     * dash, and every box uses the error colour and background while hasInputError is set. The box
     * at index code.length() gets the focused background unless all four are filled. For example,
     * "12" marks box 3 as focused.
     */
    private void updateCodeBoxes(CharSequence code) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            boolean filled = i < code.length();
            codeBoxes[i].setText(filled ? String.valueOf(code.charAt(i)) : "-");
            codeBoxes[i].setTextColor(hasInputError
                    ? Color.parseColor("#FF2929")
                    : (filled ? getResources().getColor(R.color.color_2059A1) : Color.parseColor("#D6E2F2")));
            if (hasInputError) {
                codeBoxes[i].setBackgroundResource(R.drawable.bg_secondary_verification_code_error);
            } else if (i == code.length() && code.length() < CODE_LENGTH) {
                codeBoxes[i].setBackgroundResource(R.drawable.bg_secondary_verification_code_focused);
            } else {
                codeBoxes[i].setBackgroundResource(R.drawable.bg_secondary_verification_code_normal);
            }
        }
    }

    /**
     * Sets the error state before redrawing so the current digits turn red. The shake animation
     * later clears them.
     */
    private void showInputError(String message) {
        hasInputError = true;
        tvError.setText(TextUtils.isEmpty(message) ? getString(R.string.secondary_verification_code_error) : message);
        tvError.setVisibility(View.VISIBLE);
        updateCodeBoxes(etCode.getText());
        startErrorFeedback();
        showKeyboard();
    }

    private void startErrorFeedback() {
        vibrateOnError();
        // The shake is posted to the container so it runs on a later main-thread pass, and it is
        // skipped if the activity is already finishing.
        codeContainer.post(() -> {
            if (isFinishing()) {
                return;
            }
            // Listeners are removed before cancelling because cancel also ends the animator, which
            // would otherwise run clearInvalidCode for the superseded shake.
            if (errorAnimator != null) {
                errorAnimator.removeAllListeners();
                errorAnimator.cancel();
            }
            codeContainer.setTranslationX(0f);
            // Shakes the row sideways with shrinking offsets of 14, 10 and 5 pixels over 480 ms
            // and ends at rest.
            errorAnimator = ObjectAnimator.ofFloat(codeContainer, View.TRANSLATION_X,
                    0f, -14f, 14f, -10f, 10f, -5f, 5f, 0f);
            errorAnimator.setDuration(480L);
            errorAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // After the shake the wrong digits are wiped, so the user re-enters the code
                    // from the first box.
                    errorAnimator = null;
                    clearInvalidCode();
                }
            });
            errorAnimator.start();
        });
    }

    /**
     * Skips devices with no vibrator. API 26 and above use a 100 ms one-shot VibrationEffect,
     * while older versions use the millisecond overload.
     */
    private void vibrateOnError() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }

    private void clearInvalidCode() {
        if (etCode != null) {
            // The flag brackets setText because setText triggers onTextChanged synchronously, and
            // the watcher must not clear the error in that call.
            isClearingInvalidCode = true;
            etCode.setText("");
            isClearingInvalidCode = false;
        }
        // Keeps the error message and red boxes visible after the wipe until the user types again.
        hasInputError = true;
        tvError.setVisibility(View.VISIBLE);
        updateCodeBoxes("");
    }

    /**
     * Cheap to call repeatedly, since it returns at once when no error is shown. Redrawing from
     * the current text restores normal colours for digits already entered.
     */
    private void clearInputError() {
        if (!hasInputError) {
            return;
        }
        hasInputError = false;
        tvError.setVisibility(View.GONE);
        updateCodeBoxes(etCode.getText());
    }

    /**
     * Focuses the hidden EditText first, then requests the soft keyboard 150 ms later on that
     * view.
     */
    private void showKeyboard() {
        etCode.requestFocus();
        etCode.postDelayed(() -> {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(etCode, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 150L);
    }

    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(etCode.getWindowToken(), 0);
        }
    }

    /**
     * Builds the display form of the phone number, defaulting to area code +86. A leading group of
     * one to three digits (optionally with "+") followed by a space becomes the area code. For
     * example, "86 12345678901" gives "+86 123****8901". Without a space, only a leading "+86" is
     * stripped. Numbers shorter than 7 digits are shown unmasked.
     */
    private String maskPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        String trimmedPhone = phone.trim();
        String areaCode = "+86";
        int separatorIndex = trimmedPhone.indexOf(' ');
        if (separatorIndex > 0) {
            String possibleAreaCode = trimmedPhone.substring(0, separatorIndex).trim();
            if (possibleAreaCode.matches("\\+?\\d{1,3}")) {
                areaCode = possibleAreaCode.startsWith("+") ? possibleAreaCode : "+" + possibleAreaCode;
                trimmedPhone = trimmedPhone.substring(separatorIndex + 1).trim();
            }
        } else if (trimmedPhone.startsWith("+86")) {
            trimmedPhone = trimmedPhone.substring(3).trim();
        }
        String nationalNumber = trimmedPhone.replace(" ", "");
        if (nationalNumber.length() >= 7) {
            // Keeps the first 3 and last 4 digits and replaces the middle with exactly four
            // asterisks, whatever its real length.
            nationalNumber = nationalNumber.substring(0, 3) + "****" + nationalNumber.substring(nationalNumber.length() - 4);
        }
        return areaCode + " " + nationalNumber;
    }

    @Override
    protected void onDestroy() {
        // Stops the timer and the shake without running their end callbacks, so neither touches
        // views after destruction. Listeners are removed before cancel for the same reason as in
        // startErrorFeedback.
        isVerifying = false;
        if (errorAnimator != null) {
            errorAnimator.removeAllListeners();
            errorAnimator.cancel();
            errorAnimator = null;
        }
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public String getActivitySimpleName() {
        return "LoginSecondaryVerificationActivity";
    }
}
