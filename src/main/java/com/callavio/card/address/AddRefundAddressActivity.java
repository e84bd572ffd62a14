/*
 * Edits or creates a return address and hands it back to the launching screen as an activity
 * result. onCreate runs init first, which binds the inputs, blocks Enter in them and opens a
 * region picker dialog on tap. It then runs changeHeader, which wires the title bar and the save
 * button and finally prefills the form from an "acceptAddress" intent extra. The picker reports
 * back through addressCallBack, which fills the region field. Saving checks four fields in order,
 * stops at the first failure with a toast, copies the values into the address object and finishes
 * with RESULT_OK.
 */
package com.callavio.card.address;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.sitepickerlib.fragement.BottomDialogFragment;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.bean.AcceptAddress;
import com.callavio.card.bean.ReceiverAddressBean;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.Util;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.zcw.togglebutton.ToggleButton;

import java.io.UnsupportedEncodingException;

public class AddRefundAddressActivity extends BaseActivity implements BottomDialogFragment.OnAddressCallBack {
    private EditText etConsignee, et_phone,etInfoAddress;
    private TextView  etAddress;
    private TitleBar titleBar;
    private ToggleButton ckBoxDefualtAddress;
    private int isPlay = -1;
    private String location="";
    private ReceiverAddressBean recAddress;
    private View lyDefual;
    private int addressId;
    private AcceptAddress acceptAddress;
    /**
     * Drops an insertion only when the inserted text equals a single line break, so pressing Enter
     * adds nothing; returning null keeps any other input unchanged. One instance is shared by the
     * three text fields.
     */
    private InputFilter filter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (source.equals("\n")) {
                return "";
            } else {
                return null;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        // init must run first because changeHeader ends with setTextView, which writes into the
        // views init looks up; titleBar is found in changeHeader before setTextView sets its
        // title.
        init();
        changeHeader();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

      if (requestCode == 100) {
            try {
                String code = data.getStringExtra("phonecode");
                if (code!=null) {
                    if (code.contains("+")) {
                        String replace = code.replace("+", "");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * 变更头部
     */
    private void changeHeader() {
        this.titleBar = (TitleBar)findViewById(com.customer.R.id.titleBar);
        TextView addNew = (TextView) findViewById(R.id.addNew);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Backing out finishes without setResult, so the caller gets a cancelled result
                // and no address.
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        addNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.closeSoftKey(AddRefundAddressActivity.this);
                String consignee = etConsignee.getText().toString().trim();
                String phone = et_phone.getText().toString().trim();
                // Line breaks are stripped again here because the input filter only blocks a lone
                // typed newline, not one inside pasted text.
                String address = etInfoAddress.getText().toString().trim()
                        .replaceAll("\\r|\\n", "");
                String region = etAddress.getText().toString().trim();
                // Checks run left to right and stop at the first failure, so only one toast
                // appears; for example, an empty consignee hides any phone or region problem.
                if(!validateConsignee(consignee)
                        || !validatePhone(phone) || !validateCode(region)
                        || !validateAddress(address)
                        ) {
                    return;
                }
                // acceptAddress is only set from the launching intent; when none was passed a new
                // one is created here.
                if (acceptAddress == null) {
                    acceptAddress = new AcceptAddress();
                }
                Intent intent = new Intent();
                // When the screen was opened with an address, this changes that same object, so
                // any other fields it carries reach the caller unchanged.
                acceptAddress.consignee=consignee;
                acceptAddress.mobile=phone;
                acceptAddress.address=address;
                acceptAddress.provice=region;
                // The nation is always set to this fixed value, whatever region was picked.
                acceptAddress.Nation="中国";
                // The cast requires AcceptAddress to be Parcelable; the caller reads it back under
                // the same "acceptAddress" key.
                intent.putExtra("acceptAddress", (Parcelable) acceptAddress);
                setResult(RESULT_OK, intent);
                finish();
                Util.ActivityExit(AddRefundAddressActivity.this);
            }
        });
        setTextView();
    }

    /**
     * 初始化地址数据（填写信息）
     */
    private void init() {
        this.et_phone = (EditText) findViewById(R.id.et_phone);
        this.etConsignee = (EditText) findViewById(R.id.et_consignee);
        this.etAddress = (TextView) findViewById(R.id.etAddress);
        this.etInfoAddress = (EditText) findViewById(R.id.etInfoAddress);
        this.ckBoxDefualtAddress = (ToggleButton) findViewById(R.id.ck_box_defaul_address);
        this.lyDefual = findViewById(R.id.lyDefual);
        // The layout's default-address and postal rows are hidden on this screen; the toggle is
        // still switched on even though the user cannot see or change it.
        this.lyDefual.setVisibility(View.GONE);
        findViewById(R.id.lyPostAddress).setVisibility(View.GONE);
        ckBoxDefualtAddress.toggleOn();
        this.etConsignee.setFilters(new InputFilter[]{this.filter});
        this.et_phone.setFilters(new InputFilter[]{this.filter});
        this.etInfoAddress.setFilters(new InputFilter[]{this.filter});
        etAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Building the dialog URL declares UnsupportedEncodingException; if it is
                    // thrown, the error is only printed and no dialog opens.
                    showBottomSheetDialog();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showBottomSheetDialog() throws UnsupportedEncodingException {
        // The query string carries the token and user id from HttpUrl, plus the app version,
        // selected language and phone model from Util.
        String url = "https://api.picker.example/City/GetAllAreas?Token=" + HttpUrl.TOAKEN + "&Device=AND&appName=Card&Version=" + Util.getVersionCode(this)
                + "&lag=" + Util.getSelectLagInfo(this) + "&operator_id=" + HttpUrl.USERID + "&mbname=" + Util.getPhoneModel();
        // The current region text is passed in so the picker can start from the existing choice,
        // and this activity is registered to receive the chosen address.
        BottomDialogFragment bottomSheetDialogFragment = BottomDialogFragment.newInstance(etAddress.getText().toString(), url);
        bottomSheetDialogFragment.show(getSupportFragmentManager(), "sdfsd");
        bottomSheetDialogFragment.setCurrAddress(etAddress.getText().toString());
        bottomSheetDialogFragment.setCallBack(this);
    }

    private void setTextView() {
        // A missing extra leaves acceptAddress null, which selects the add title here and makes
        // the save handler create a new object.
        this.acceptAddress = (AcceptAddress) getIntent().getSerializableExtra("acceptAddress");
        if (null != acceptAddress) {
            etConsignee.setText(acceptAddress.consignee);
            et_phone.setText(acceptAddress.mobile);
            etInfoAddress.setText(acceptAddress.address);
            etAddress.setText(acceptAddress.provice);
            location=acceptAddress.provice;
            titleBar.setTitle("编辑寄回地址");
        } else {
            titleBar.setTitle("新增寄回地址");
        }
    }

    Handler hander = new Handler() {
        public void handleMessage(Message msg) {           //handleMessage为得到消息后处理的办法
            try {
                switch (msg.what) {
                    case 290:
                        setResult(RESULT_OK);
                        finish();
                        Util.ActivityExit(AddRefundAddressActivity.this);
                        break;
                    case 291:
                        String result = (String) msg.obj;
                        Util.toastDialog(AddRefundAddressActivity.this, result);
                        break;
                }
            } catch (Exception e) {
                Util.showLog(AddRefundAddressActivity.class, "handleMessage", e);
            }
        }
    };

    private boolean validateConsignee(String consignee) {
        if (StringUtil.isEmpty(consignee)) {
            ToastUtils.show(getResources().getString(R.string.activity_add_address_consignee_empty));
            return false;
        }
        return true;
    }

    private boolean validatePhone(String phone) {
        if (StringUtil.isEmpty(phone)) {
            ToastUtils.show(getResources().getString(R.string.activity_add_address_phone_empty));
            return false;
        }
        return true;
    }

    private boolean validateCode(String code) {
        if (StringUtil.isEmpty(code)) {
            ToastUtils.show(getResources().getString(R.string.activity_add_address_region_empty));
            return false;
        }
        return true;
    }

    private boolean validateAddress(String address) {
        // Counts CJK characters in the range U+4E00 to U+9FA5, since each becomes two characters
        // and the length gain equals their number. For example, 北京市海淀区 grows from 6 to 12
        // characters, a gain of 6, so it passes; an address typed only in Latin letters gains 0
        // and fails, whatever its length.
        String tex = address.replaceAll("[\\u4e00-\\u9fa5]", "aa");
        int len = tex.length() - address.length();
        if ((len >= 4) && (!StringUtil.isEmpty(address))) {
            return true;
        }
        ToastUtils.show(getResources().getString(R.string.activity_add_address_detail_empty));
        return false;
    }

    @Override
    public String getActivitySimpleName() {
        return "AddRefundAddressActivity";
    }

    @Override
    public void addressCallBack(String address, String province, String city, String area) {
        // Only the combined address string is kept; the separate province, city and area values
        // are ignored.
        etAddress.setText(address);
        location=address;
    }
}
