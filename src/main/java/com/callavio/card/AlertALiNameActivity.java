/*
 * Screen that sends a name together with the entered login password through
 * HttpAlertAuthenName.alertName, after checking that neither field is empty. The request callback
 * does not touch the UI itself. It posts message 290 on success, or 291 with the returned text on
 * failure, to handler, whose handleMessage runs on the thread that created the activity. On 290
 * the screen returns RESULT_OK and closes; on 291 the text is shown in a toast dialog and the user
 * can submit again.
 */
package com.callavio.card;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.callavio.card.util.HttpAlertAuthenName;
import com.callavio.card.util.Util;

public class AlertALiNameActivity extends BaseActivity {

    private EditText et_name;

    private EditText et_pw;

    /**
     * Created once in init and reused for every submit. btnAlert registers a new callback on it
     * each time.
     */
    private HttpAlertAuthenName alertAuthenName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert_ali_name);
        changeHeader();
        init();
    }

    public void init() {
        try{
            et_name = (EditText) findViewById(R.id.alert_name);
            et_pw = (EditText) findViewById(R.id.alert_login_pw);
            alertAuthenName=new HttpAlertAuthenName(this);
        }catch (Exception e){
            Util.showLog(AlertALiNameActivity.class,"init",e);
        }
    }

    /**
     * Checks the name before the password and returns false after showing a prompt for the first
     * empty field. A field that was never found is not checked. If an exception occurs during the
     * checks, it is logged and the method still returns true.
     */
    private boolean judgeEditTextRightful() {
        try{
            if (null != et_name) {
                if (null == et_name.getText() || null == et_name.getText().toString() || "".equals(et_name.getText().toString())) {
                    Util.toastDialog(this, getResources().getString(R.string.strings_alert_ali_name_pl_input));
                    return false;
                }
            }
            if (null != et_pw) {
                if (null == et_pw.getText() || null == et_pw.getText().toString() || "".equals(et_pw.getText().toString())) {
                    Util.toastDialog(this, getResources().getString(R.string.strings_alert_ali_name_pl_input_pw));
                    return false;
                }
            }
        }catch (Exception e){
            Util.showLog(AlertALiNameActivity.class, "judgeEditTextRightful()", e);
        }
        return true;
    }

    /**
     * Runs only when validation passes. It hides the soft keyboard, sends both texts exactly as
     * typed, and maps the callback result to message 290 or 291, with inputText carried in
     * msg.obj.
     */
    public void btnAlert(View view) {
        try {
            if (judgeEditTextRightful()) {
                Util.closeSoftKey(this);
                alertAuthenName.alertName(et_name.getText().toString(),
                        et_pw.getText().toString());
                alertAuthenName.setCallBack(new HttpAlertAuthenName.loadDataCallBack() {
                    @Override
                    public void loadDataSuccess(boolean isSuccess, String inputText) {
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
        } catch (Exception e) {
            Util.showLog(AlertALiNameActivity.class, "btnAlert", e);
        }
    }

    private void changeHeader() {
        try{
            View headView = findViewById(R.id.header_item);
            headView.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
            headView.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
            ImageButton imageButton = (ImageButton) headView.findViewById(R.id.image_back);
            imageButton.setVisibility(View.VISIBLE);
            ((TextView) headView.findViewById(R.id.text_title)).setText(getResources().getString(R.string.strings_alert_ali_name_title));
            imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.closeSoftKey(AlertALiNameActivity.this);
                    finish();
                    Util.ActivityExit(AlertALiNameActivity.this);
                }
            });
        }catch (Exception e){
            Util.showLog(AlertALiNameActivity.class,"changeHeader",e);
        }
    }

    /**
     * Created along with the activity, so messages posted from the request callback are handled on
     * that thread's looper.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            try{
                switch (msg.what){
                    // name changed successfully
                    case 290:
                        Intent resultIntent = new Intent();
                        // An empty result Intent with RESULT_OK tells the caller that the change
                        // succeeded.
                        setResult(RESULT_OK, resultIntent);
                        finish();
                        Util.ActivityExit(AlertALiNameActivity.this);
                        break;
                    // name change failed
                    case 291:
                        String inputText = (String) msg.obj;
                        Util.toastDialog(AlertALiNameActivity.this, inputText);
                        break;
                }
            }catch (Exception e){
                Util.showLog(AlertALiNameActivity.class,"handleMessage()",e);
            }
        }
    };

    @Override
    public String getActivitySimpleName() {
        return AlertALiNameActivity.class.getSimpleName();
    }
}
