/*
 * Lets the user pick a province/city/district region and type a detailed address, then returns
 * both to the calling screen as a result. The incoming extras prefill the region text and the
 * address field. Tapping the region row opens a bottom-sheet picker, whose callback stores the
 * chosen description and the three area codes. The title bar's right button checks both fields and
 * packs them, together with the codes, into the result intent before finishing.
 */
package com.callavio.card.KaTaoStore;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.sitepickerlib.fragement.BottomDialogFragment;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.Util;

import java.io.UnsupportedEncodingException;

/**
 * @Description:添加详细地址,区域
 */
public class AdderssInfoActivity extends BaseActivity implements BottomDialogFragment.OnAddressCallBack{

    //选择区域
    TextView tvS;
    private LinearLayout tvFanWei;
    //详细地址
    private EditText etMoreAddress;
    //地址代码
    private String ProvinceCode="",CityCode="",DistrictCode="";

    /**
     * describe is the region text shown in tvS and is also handed to the picker as its starting
     * value; AddressInfo only prefills the detail field.
     */
    private String describe="",AddressInfo="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);

        try {
            describe = getIntent().getStringExtra("describe");
            AddressInfo=getIntent().getStringExtra("AddressInfo");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        init();


    }


    private void init(){
        TitleBar titleBar=findViewById(com.customer.R.id.titleBar);
        tvS=findViewById(R.id.tvS);
        tvFanWei=findViewById(R.id.lyFanWei);
        etMoreAddress=findViewById(R.id.etMoreAddress);

        tvS.setText(describe+"");
        etMoreAddress.setText(AddressInfo+"");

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
                // The region is checked before the detailed address, so when both are blank only
                // the region prompt appears; on success RESULT_OK carries the region text, the
                // three codes and the detail text.
                if (tvS.getText().toString().equals("")){
                    ToastUtils.showLong("请选择省市区");
                }else if (etMoreAddress.getText().toString().equals("")){
                    ToastUtils.showLong("请填写详细地址");
                }else {
                    Intent intent=new Intent();
                    intent.putExtra("describe",tvS.getText().toString());
                    intent.putExtra("ProvinceCode",ProvinceCode);
                    intent.putExtra("CityCode",CityCode);
                    intent.putExtra("DistrictCode",DistrictCode);
                    intent.putExtra("AddressInfo",etMoreAddress.getText().toString());
                    setResult(RESULT_OK,intent);
                    finish();
                }

            }
        });


        tvFanWei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    showBottomSheetDialog();
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
            }
        });




    }

    private void showBottomSheetDialog() throws UnsupportedEncodingException {
        // The picker's area-list request carries the session token, app version, selected
        // language, operator id and phone model as query parameters.
        String reqUrl = "https://areas.example/City/GetAllAreas?" +
                "Token=" + HttpUrl.TOAKEN + "&Device=AND&appName=Card&Version=" + Util.getVersionCode(this)+
                "&lag=" + Util.getSelectLagInfo(this)+
                "&operator_id="+HttpUrl.USERID+
                "&mbname="+ Util.getPhoneModel();

        BottomDialogFragment addressDialog = BottomDialogFragment.newInstance(describe,reqUrl);
        addressDialog.show(getSupportFragmentManager(), "kataoSend");
        //先调用设置当前地址，再设置回调监听
        addressDialog.setCurrAddress(describe);
        addressDialog.setCallBack(this);
    }

    @Override
    public void addressCallBack(String describe, String provinceId, String cityId, String districtId) {
        // A null description keeps the previous region text, but the three codes are overwritten
        // with whatever values arrive on every callback.
        if (describe!=null){
            this.describe=describe;
            tvS.setText(describe);
        }
        ProvinceCode=provinceId;
        CityCode=cityId;
        DistrictCode=districtId;
    }

    @Override
    public String getActivitySimpleName() {
        return "AdderssInfoActivity";
    }
}
