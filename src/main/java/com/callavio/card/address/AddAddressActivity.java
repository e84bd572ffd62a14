/*
 * Screen for creating or editing a delivery address. It reads a mode, an address id and an
 * optional address object from the starting Intent, fills the form, validates it, and then either
 * hands the edited ReceiverAddressBean back to the caller or posts the form to the server. The
 * region field is filled through a BottomDialogFragment picker that calls back into
 * addressCallBack. Deleting a stored non-default address posts its id and, on success, broadcasts
 * an AddressEvent on EventBus before closing. onCreate must call init before changeHeader, because
 * the header and the form filling read the fields that init sets.
 */
package com.callavio.card.address;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.sitepickerlib.fragement.BottomDialogFragment;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.bean.AcceptAddress;
import com.callavio.card.bean.ReceiverAddressBean;
import com.callavio.card.util.CustomDialog;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.zcw.togglebutton.ToggleButton;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class AddAddressActivity extends BaseActivity implements BottomDialogFragment.OnAddressCallBack {

    private TitleBar titleBar;
    private EditText et_phone, etConsignee, etInfoAddress;
    private TextView etAddress;
    private ToggleButton ckBoxDefualtAddress;
    /**
     * A value of 1 selects local mode, where the form edits a ReceiverAddressBean and hands it
     * back through setResult without any request. Any other value, including the -1 default, saves
     * through httpRegister.
     */
    private int isPlay = -1;
    /**
     * Also sent as the ID parameter on save and as addressid on delete.
     */
    private int addressId;//标识,-1的时候为新增
    private AcceptAddress acceptAddress;
    private ReceiverAddressBean recAddress;
    private View lyDefual;
    private String location = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        init();
        changeHeader();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the returned Intent is null, getStringExtra throws; the exception is caught and
        // printed.
        try {
            if (requestCode == 100) {
                String phoneCode = data.getStringExtra("phonecode");
                if (phoneCode != null && phoneCode.contains("+")) {
                    phoneCode = phoneCode.replace("+", "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void changeHeader() {
        titleBar = findViewById(com.customer.R.id.titleBar);
        TextView addNewView = findViewById(R.id.addNew);

        // init has already set addressId, so -1 picks the add-new title and any other id picks the
        // edit title.
        if (addressId == -1) {
            titleBar.setTitle(getResources().getString(R.string.strings_add_new));
        } else {
            titleBar.setTitle(getResources().getString(R.string.activity_add_address_title));
        }

        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                // The right title action is only made visible by setTextView for deletable
                // addresses, and it asks for confirmation before deleting.
                showDressCustomDialog();
            }
        });

        addNewView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Util.closeSoftKey(AddAddressActivity.this);
                String nickNameStr = etConsignee.getText().toString().trim();
                String phoneNumber = et_phone.getText().toString().trim();
                // Line breaks are stripped from the detail address here, matching what
                // putListParmas sends.
                String addressInfo = etInfoAddress.getText().toString().trim().replaceAll("\\r|\\n", "");
                String addr = etAddress.getText().toString().trim();
                // The checks run in this order and stop at the first failure, so only one toast
                // shows per tap.
                if (!validateConsignee(nickNameStr))
                    return;
                if (!validatePhone(phoneNumber))
                    return;
                if (!validateCode(addr))
                    return;
                if (!validateAddress(addressInfo))
                    return;
                // In local mode, the bean passed in by the caller is updated in place and returned
                // under the same addressInfo key, and no request is made.
                if (isPlay == 1) {
                    Intent intent = new Intent();
                    recAddress.Consignee = nickNameStr;
                    recAddress.Mobile = phoneNumber;
                    recAddress.Address = addressInfo;
                    recAddress.Provice = addr;
                    recAddress.Nation = "中国";

                    intent.putExtra("addressInfo", recAddress);
                    setResult(RESULT_OK, intent);
                    finish();
                    Util.ActivityExit(AddAddressActivity.this);
                } else {
                    // The progress dialog opened here is closed on each path of the httpRegister
                    // callbacks.
                    Util.showDialog(AddAddressActivity.this);
                    httpRegister();
                }
            }
        });

        // Called last because it needs titleBar and the form views to be found already.
        setTextView();
    }

    /**
     * 删除地址
     */
    private void showDressCustomDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.prompt));
        builder.setMessage(R.string.activity_manager_receive_address_delete);
        // 添加按钮
        builder.setPositiveButton(getResources().getString(R.string.confirm),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        onClickItemDelete();
                        dialog.dismiss();
                    }
                });

        builder.setNegativeButton(getResources().getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        // 创建
        builder.create().show();
    }

    /**
     * Posts the address id plus the common parameters from HttpUrl.postAppendUr. A result of 1
     * notifies listeners through AddressEvent and closes the screen; any other result toasts the
     * server's msg.
     */
    private void onClickItemDelete() {
        String url = HttpUrl.DELETE_ADDRESS_HTTP;
        List<BasicNameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("addressid", addressId + ""));
        list.addAll(HttpUrl.postAppendUr(getApplicationContext()));
        XUtil.get(this).xhttpPostCard(url, list, new XUtil.XhttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject j_result = new JSONObject(result);
                    if (1 == j_result.getInt("result")) {
                        EventBus.getDefault().post(new AddressEvent());
                        AddAddressActivity.this.finish();
                    } else {
                        ToastUtils.showShort(j_result.optString("msg"));
                    }
                } catch (Exception e) {
                    Util.showLog(AddAddressActivity.class, "onClickItemDelete", e);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Drops an inserted chunk only when it is exactly one newline, by returning an empty
     * replacement. Returning null keeps the input as typed.
     */
    private InputFilter filter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            if (source.equals("\n")) {
                return "";
            } else {
                return null;
            }
        }
    };

    private void init() {
        // Both extras default to -1 when absent, which means non-local mode and a new address.
        isPlay = getIntent().getIntExtra("isPlay", -1);
        addressId = getIntent().getIntExtra("addressId", -1);
        Serializable serializable = getIntent().getSerializableExtra("addressInfo");
        // The same addressInfo extra is cast to ReceiverAddressBean in local mode and to
        // AcceptAddress otherwise, so the caller must pass the matching type.
        if (serializable != null) {
            if (isPlay == 1) {
                recAddress = (ReceiverAddressBean) serializable;
            } else {
                acceptAddress = (AcceptAddress) serializable;
            }
        }
        et_phone = findViewById(R.id.et_phone);
        etConsignee = findViewById(R.id.et_consignee);
        etAddress = findViewById(R.id.etAddress);
        etInfoAddress = findViewById(R.id.etInfoAddress);
        ckBoxDefualtAddress = findViewById(R.id.ckBoxDefualtAddress);
        lyDefual = findViewById(R.id.lyDefual);
        findViewById(R.id.lyPostAddress).setVisibility(View.GONE);
        findViewById(R.id.lyBoxDefault).setVisibility(View.GONE);
        // The default toggle starts on, and setTextView turns it off for a stored non-default
        // address.
        ckBoxDefualtAddress.toggleOn();
        etConsignee.setFilters(new InputFilter[]{filter});
        et_phone.setFilters(new InputFilter[]{filter});
        etInfoAddress.setFilters(new InputFilter[]{filter});

        // The region text view opens the picker instead of taking typed input.
        etAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    showBottomSheetDialog();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showBottomSheetDialog() throws UnsupportedEncodingException {
        // The picker's data URL carries the token, device, version, language, operator id and
        // phone model as query parameters.
        String URLCITY = "https://cms.example/City/GetAllAreas?Token=" + HttpUrl.TOAKEN + "&Device=AND&appName=Card&Version=" + Util
                .getVersionCode(this) + "&lag=" + Util
                .getSelectLagInfo(this) + "&operator_id=" + HttpUrl.USERID + "&mbname=" + Util.getPhoneModel();

        BottomDialogFragment bottomDialog = BottomDialogFragment.newInstance(etAddress.getText().toString(), URLCITY);
        bottomDialog.show(getSupportFragmentManager(), "sdfsd");
        // The current region text is given both at creation and through setCurrAddress, and this
        // activity registers itself as the callback that receives the choice.
        bottomDialog.setCurrAddress(etAddress.getText().toString());
        bottomDialog.setCallBack(this);
    }

    private void setTextView() {

        // A stored default address hides the delete action and the lyDefual row; a non-default one
        // shows both.
        if (acceptAddress != null) {
            etConsignee.setText(acceptAddress.consignee);
            et_phone.setText(acceptAddress.mobile);
            etInfoAddress.setText(acceptAddress.address);
            etAddress.setText(acceptAddress.provice);
            if (acceptAddress.isDefault) {
                ckBoxDefualtAddress.toggleOn();
                titleBar.getRightView().setVisibility(View.GONE);
                lyDefual.setVisibility(View.GONE);
            } else {
                ckBoxDefualtAddress.toggleOff();
                titleBar.getRightView().setVisibility(View.VISIBLE);
                titleBar.setRightTitle(getResources().getString(R.string.strings_detail_delete));
                lyDefual.setVisibility(View.VISIBLE);
            }
            location = acceptAddress.provice;
        }
        // A bean passed in local mode always gets the delete action shown.
        if (recAddress != null) {
            etConsignee.setText(recAddress.Consignee);
            et_phone.setText(recAddress.Mobile);
            etInfoAddress.setText(recAddress.Address);
            etAddress.setText(recAddress.Provice);
            location = recAddress.Provice;
            titleBar.getRightView().setVisibility(View.VISIBLE);
            titleBar.setRightTitle(getResources().getString(R.string.strings_detail_delete));

        }
    }

    /**
     * Sends the form to ADD_ADDRESS_HTTP and reports the outcome through hander: code 290 when the
     * result field is 1, otherwise code 291 with the server's msg.
     */
    private void httpRegister() {
        String url = HttpUrl.ADD_ADDRESS_HTTP;
        List<BasicNameValuePair> list = putListParmas();
        XUtil.get(this).xhttpPostCard(url, list, new XUtil.XhttpCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtil.v(getClass(), "httpRequest---result:" + result);
                // A null or empty body only closes the progress dialog, leaving the form open with
                // no message.
                if (result != null && !"".equals(result)) {
                    Message msg = hander.obtainMessage();
                    JSONObject j_result;
                    try {
                        j_result = new JSONObject(result);
                        // ////////////////////获取JSON值////////////////////////////
                        if (1 == j_result.getInt("result")) {
                            msg.what = 290;
                            hander.sendMessage(msg);
                        } else {
                            msg.what = 291;
                            msg.obj = j_result.getString("msg");
                            hander.sendMessage(msg);
                        }
                        Util.closeDialog();
                    } catch (JSONException e) {
                        Util.closeDialog();
                        Util.showLog(AddAddressActivity.class,
                                "httpRequest", e);
                    } finally {
                        Util.closeDialog();
                    }
                } else {
                    Util.closeDialog();
                }
            }

            @Override
            public void onError(String msg) {
                Util.closeDialog();
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Created with the looper of the thread that builds the activity, so messages from
     * httpRegister are handled there. Code 290 returns RESULT_OK and closes the screen, and 291
     * shows the error text in a dialog.
     */
    Handler hander = new Handler() {
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 290:
                        setResult(RESULT_OK);
                        finish();
                        Util.ActivityExit(AddAddressActivity.this);
                        break;
                    case 291:
                        String strError = (String) msg.obj;
                        Util.toastDialog(AddAddressActivity.this, strError);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                Util.showLog(AddAddressActivity.class, "handleMessage", e);
            }
        }
    };

    /**
     * Builds the save parameters from the current form, sending IsDefault as the toggle state in
     * the text form true or false. On an exception, it logs the error and returns the list built
     * so far.
     */
    private List<BasicNameValuePair> putListParmas() {
        List<BasicNameValuePair> list = new ArrayList<>();
        try {
            // The member id comes from stored preferences, not from the Intent.
            list.add(new BasicNameValuePair("memberid", "" + Util.getUserIdFromSharedPreferce(this)));
            list.add(new BasicNameValuePair("ID", "" + addressId));
            list.add(new BasicNameValuePair("Consignee", etConsignee.getText().toString()));
            list.add(new BasicNameValuePair("nation", "中国"));
            list.add(new BasicNameValuePair("Mobile", et_phone.getText().toString()));
            list.add(new BasicNameValuePair("Provice", etAddress.getText().toString()));
            list.add(new BasicNameValuePair("Address", etInfoAddress.getText().toString().replaceAll("\\r|\\n", "")));
            list.add(new BasicNameValuePair("IsDefault", ckBoxDefualtAddress.getToggleOn() + ""));
            list.addAll(HttpUrl.postAppendUr(getApplicationContext()));
        } catch (Exception e) {
            Util.showLog(AddAddressActivity.class, "putListParmas", e);
        }
        return list;
    }

    /**
     * 验证用户输入的收货人是否为空
     */
    private boolean validateConsignee(String nickNameStr) {
        // The caller has already trimmed the text, so input made only of whitespace fails here.
        if (StringUtil.isEmpty(nickNameStr)) {
            com.hjq.toast.ToastUtils.show(getResources().getString(R.string.activity_add_address_consignee_empty));
            return false;
        }
        return true;
    }

    /**
     * 验证用户输入的手机号码是否为空
     */
    private boolean validatePhone(String phoneNumber) {
        if (StringUtil.isEmpty(phoneNumber)) {
            com.hjq.toast.ToastUtils.show(getResources().getString(R.string.activity_add_address_phone_empty));
            return false;
        }
        return true;
    }

    /**
     * 验证用户选择的地区是否为空
     */
    private boolean validateCode(String addr) {
        if (StringUtil.isEmpty(addr)) {
            com.hjq.toast.ToastUtils.show(getResources().getString(R.string.activity_add_address_region_empty));
            return false;
        }
        return true;
    }

    /**
     * 验证详细地址至少包含4个汉字
     */
    private boolean validateAddress(String addressInfo) {
        // Each character in the CJK Unified Ideographs range becomes two characters, so the length
        // gain counts them. For example, an input with 3 such characters and 2 digits is 5 long
        // and becomes 8; the gain is 3, so it is rejected for being under 4.
        String numberlength = addressInfo.replaceAll("[\\u4e00-\\u9fa5]", "aa");
        int b = numberlength.length();
        if (b - addressInfo.length() < 4 || StringUtil.isEmpty(addressInfo)) {
            com.hjq.toast.ToastUtils.show(getResources().getString(R.string.activity_add_address_detail_empty));
            return false;
        }
        return true;
    }

    @Override
    public void addressCallBack(String firstInitial, String province, String city, String street) {
        // The first argument fills both the region field and location.
        etAddress.setText(firstInitial);
        location = firstInitial;
    }

    @Override
    public String getActivitySimpleName() {
        // Returns a fixed name rather than reading the class name.
        return "AddAddressActivity";
    }
}
