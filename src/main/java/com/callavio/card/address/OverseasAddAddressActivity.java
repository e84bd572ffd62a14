/*
 * Shows a form for creating or editing an overseas shipping address and sends it to the server. It
 * reads an optional "addressInfo" extra, which fills the fields and switches the save to update
 * mode, and a "memberSource" region code, which sets the Nation and Country values, decides
 * whether the country row is shown and picks the areas the state picker loads. Tapping the state
 * field opens a StatePopupWindow, and its chosen title is written back into that field. The add
 * button runs the validators in a fixed order and stops at the first empty field with a toast. It
 * then calls SaveMemberAreas or UpdateInfo, and on success returns the server's bean under
 * "acceptAddress" with RESULT_OK.
 */
package com.callavio.card.address;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.callavio.card.BaseActivity;
import com.callavio.card.OverseasAddressTranBean;
import com.callavio.card.R;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.order.list.MergeOrderBean;
import com.callavio.card.util.MapHelper;
import com.callavio.card.util.Util;
import com.netease.nim.uikit.common.util.string.StringUtil;

import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class OverseasAddAddressActivity extends BaseActivity {

    /**
     * tvS1 and tvS2 are editable fields whose text is sent as StreetAddress and StreetAddress2;
     * etInfoAddress is only looked up in init.
     */
    private EditText et_phone,tvS1,tvS2,etCity,etConsignee,etZipCode,etInfoAddress;
    private LinearLayout lyCounty;
    /**
     * Holds the state text. It is filled from getState when editing or from the popup choice, and
     * it is sent as "State".
     */
    private TextView etAddress;
    private TextView tvCounty;
    private TextView addNew;
    /**
     * Non-null means edit mode: its values fill the form and its get_id becomes the "id" of the
     * UpdateInfo request.
     */
    private OverseasAddressTranBean addressTranBean;
    private TitleBar titleBar;
    /**
     * Region code from the launching intent. It is used as both Nation and Country, passed to the
     * state popup for GetAreasAll and checked against HK/MO/TW.
     */
    private String memberSource;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_overseas_address);
        // Both init and changeHeader call findViewById, so they must run after setContentView on
        // the line above.
        init();
        changeHeader();
    }

    private void changeHeader() {
        // The title bar id comes from com.customer.R, not the app's R. A left click finishes
        // without setting any result.
        titleBar=findViewById(com.customer.R.id.titleBar);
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

            }
        });
    }

    private void init() {
        addressTranBean= (OverseasAddressTranBean) getIntent().getSerializableExtra("addressInfo");
        memberSource=getIntent().getStringExtra("memberSource");
        et_phone=findViewById(R.id.et_phone);
        etConsignee=findViewById(R.id.et_consignee);
        lyCounty=findViewById(R.id.lyCounty);
        etAddress=findViewById(R.id.etAddress);
        etCity=findViewById(R.id.etCity);
        etZipCode=findViewById(R.id.etZipCode);
        tvCounty=findViewById(R.id.tvCounty);
        tvS1=findViewById(R.id.tvS1);
        tvS2=findViewById(R.id.tvS2);
        addNew=findViewById(R.id.addNew);
        etInfoAddress=findViewById(R.id.etInfoAddress);
        // Prefill happens only in edit mode; a new address starts with empty fields.
        if(addressTranBean!=null){
            etConsignee.setText(addressTranBean.getUserName());
            et_phone.setText(addressTranBean.getPhone());
            etCity.setText(addressTranBean.getCity());
            etAddress.setText(addressTranBean.getState());
            tvS1.setText(addressTranBean.getStreetAddress());
            tvS2.setText(addressTranBean.getStreetAddress2());
            etZipCode.setText(addressTranBean.getZipCode());
             }
        // memberSource must be non-null here because equals is called on it. "HK", "MO" and "TW"
        // hide the country row. Any other code, for example "US", shows the row with the raw code
        // "US" as its text.
        if(memberSource.equals("HK")||memberSource.equals("MO")||memberSource.equals("TW")){
            lyCounty.setVisibility(View.GONE);
        }else{
            lyCounty.setVisibility(View.VISIBLE);
            tvCounty.setText(memberSource);
        }
        etAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMethod();
                // The popup gets the current state text so it can mark the matching row. It shows
                // itself and starts loading areas inside its constructor.
                StatePopupWindow statePopupWindow = new StatePopupWindow(OverseasAddAddressActivity.this,etAddress.getText().toString(),memberSource);
                statePopupWindow.setOnClickChooseBtnListener(new StatePopupWindow.OnClickChooseBtnListener() {
                    @Override
                    public void onClickCancel(MergeOrderBean bean, String state) {
                        // The chosen row's displayed title replaces the state text; the bean
                        // argument is not used here.
                        etAddress.setText(state);
                    }
                });
            }
        });
        addNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If build throws UnsupportedEncodingException, the exception is only printed and
                // params is still null when the request is sent.
                Map<String,Object> params=null;
                //验证
                if(!validateConsignee(etConsignee.getText().toString())){
                    return;
                }
                if(!validatePhone(et_phone.getText().toString())){
                    return;
                }
                if(!validateConsigneeState(etAddress.getText().toString())){
                    return;
                }
                if(!validateCodeCity(etCity.getText().toString())){
                    return;
                }
                if(!validateZipCode(etZipCode.getText().toString())){
                    return;
                }
                if(!validateZipCodeSS(tvS1.getText().toString())){
                    return;
                }
                if(!validateAddress(etAddress.getText().toString())){
                    return;
                }
                // No prefilled address means a new record is created; otherwise the existing
                // record is updated by id.
                if(addressTranBean==null){
                    try {
                         // operator_id and MemberId both take the same stored user id, and the
                         // token comes from the stored user info. The form values follow, and
                         // memberSource fills both Nation and Country.
                         params=new MapHelper()
                                .param("version", 217L)
                                .param("device", "AND")
                                .param("mbname",Util.getPhoneModel())
                                .param("operator_id", Util.getUserIdFromSharedPreferce(OverseasAddAddressActivity.this))
                                .param("token", Util.getUserInfo(OverseasAddAddressActivity.this).Token)
                                .param("MemberId",Util.getUserIdFromSharedPreferce(OverseasAddAddressActivity.this))
                                .param("UserName",etConsignee.getText().toString())
                                .param("Phone",et_phone.getText().toString())
                                .param("ZipCode",etZipCode.getText().toString())
                                .param("State",etAddress.getText().toString())
                                .param("City",etCity.getText().toString())
                                .param("StreetAddress",tvS1.getText().toString())
                                .param("StreetAddress2",tvS2.getText().toString())
                                .param("Nation",memberSource)
                                //国家
                                .param("Country",memberSource)
                                .build();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // On success the server's OverseasAddressTranBean, not the form values, is
                    // what goes back to the caller.
                    BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().SaveMemberAreas(params), new BaseLoadListener<OverseasAddressTranBean>() {
                        @Override
                        public void success(OverseasAddressTranBean list) {
                            // The caller reads the saved address from the "acceptAddress" extra
                            // when it receives RESULT_OK.
                            Intent intent = new Intent();
                           //储存选中地址
                            setResult(RESULT_OK, intent);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("acceptAddress", list);
                            intent.putExtras(bundle);
                            setResult(RESULT_OK, intent);
                            finish();
                            Util.ActivityExit(OverseasAddAddressActivity.this);
                        }

                        @Override
                        public void fail(String message) {
                            // On failure the server message is shown and the form stays open, so
                            // the user can edit and press add again.
                            Toast.makeText(OverseasAddAddressActivity.this,message,Toast.LENGTH_SHORT).show();

                        }

                        @Override
                        public void subDis(Disposable d) {

                        }
                    });
                }else{
                    try {
                         // This differs from the create request only by the leading "id" taken
                         // from the prefilled bean and by the version being an int rather than a
                         // long.
                         params=new MapHelper()
                                 .param("id",addressTranBean.get_id())
                                .param("version", 217)
                                .param("device", "AND")
                                .param("mbname",Util.getPhoneModel())
                                .param("operator_id", Util.getUserIdFromSharedPreferce(OverseasAddAddressActivity.this))
                                .param("token", Util.getUserInfo(OverseasAddAddressActivity.this).Token)
                                .param("MemberId",Util.getUserIdFromSharedPreferce(OverseasAddAddressActivity.this))
                                .param("UserName",etConsignee.getText().toString())
                                .param("Phone",et_phone.getText().toString())
                                .param("ZipCode",etZipCode.getText().toString())
                                .param("State",etAddress.getText().toString())
                                .param("City",etCity.getText().toString())
                                .param("StreetAddress",tvS1.getText().toString())
                                .param("StreetAddress2",tvS2.getText().toString())
                                .param("Nation",memberSource)
                                //国家
                                .param("Country",memberSource)
                                .build();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // Same success path as create: the returned bean is put under "acceptAddress"
                    // before finish.
                    BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().UpdateInfo(params), new BaseLoadListener<OverseasAddressTranBean>() {
                        @Override
                        public void success(OverseasAddressTranBean list) {
                            Intent intent = new Intent();
                           //储存选中地址
                            setResult(RESULT_OK, intent);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("acceptAddress", list);
                            intent.putExtras(bundle);
                            setResult(RESULT_OK, intent);
                            finish();
                            Util.ActivityExit(OverseasAddAddressActivity.this);
                        }

                        @Override
                        public void fail(String message) {
                            // The update failure uses ToastUtils, while the create failure uses
                            // Toast.makeText; both show the server message.
                            ToastUtils.showShort(message);

                        }

                        @Override
                        public void subDis(Disposable d) {

                        }
                    });
                }

            }
        });
    }

    /**
     * 校验收货人是否为空
     *
     * @param consignee 收货人
     * @return true false
     */
    private boolean validateConsignee(String consignee) {
        // Each validator follows the same pattern. It shows a short toast from its own string
        // resource and returns false, and the add handler then returns without sending anything.
        if (StringUtil.isEmpty(consignee)) {
            ToastUtils.showShort(getResources().getString(R.string.activity_add_address_consignee_empty));
            return false;
        }
        return true;
    }

    /**
     * 校验州是否为空
     *
     * @param etAddress
     * @return true false
     */
    private boolean validateConsigneeState(String etAddress) {
        if (StringUtil.isEmpty(etAddress)) {
            ToastUtils.showShort(getResources().getString(R.string.activity_add_address_region_stast));
            return false;
        }
        return true;
    }

    /**
     * 校验电话
     *
     * @param phoneNumber
     * @return true false
     */
    private boolean validatePhone(String phoneNumber) {
        if (StringUtil.isEmpty(phoneNumber)) {
            ToastUtils.showShort(getResources().getString(R.string.activity_add_address_phone_empty));
            return false;
        }
        return true;
    }
    /**
     * 校验城市
     *
     * @param codeCity
     * @return true false
     */
    private boolean validateCodeCity(String codeCity) {
        if (StringUtil.isEmpty(codeCity)) {
            ToastUtils.showShort(getResources().getString(R.string.strings_info_city));
            return false;
        }
        return true;
    }
    /**
     * 校验街道地址
     *
     * @param codeS1
     * @return true false
     */
    private boolean validateZipCodeSS(String codeS1) {
        if (StringUtil.isEmpty(codeS1)) {
            ToastUtils.showShort(getResources().getString(R.string.strings_info_cityaa));
            return false;
        }
        return true;
    }
    /**
     * 校验邮编
     *
     * @param codeCity
     * @return true false
     */
    private boolean validateZipCode(String codeCity) {
        if (StringUtil.isEmpty(codeCity)) {
            ToastUtils.showShort(getResources().getString(R.string.strings_info_zip));
            return false;
        }
        return true;
    }

    /**
     * 校验详细地址是否为空
     *
     * @param detailAddress 详细地址
     * @return true false
     */
    private boolean validateAddress(String detailAddress) {
        if (StringUtil.isEmpty(detailAddress)) {
            ToastUtils.showShort(getResources().getString(R.string.activity_add_address_detail_empty));
            return false;
        }
        return true;
    }
    @Override
    public String getActivitySimpleName() {
        // Fixed name string handed to BaseActivity through this override.
        return "OverseasAddAddressActivity";
    }

}
