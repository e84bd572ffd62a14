/*
 * Collects an address for the region code passed in as "memberSource" and either saves it as a new
 * address or updates an existing one, depending on whether an "addressInfo" bean came with the
 * intent. onCreate binds and prefills the views, then requests the full area list, whose provinces
 * feed the city picker by matching the state text. State and city are chosen through popup
 * pickers, and choosing a state clears the city. On submit, a chain of empty-field checks runs,
 * then a save or update request is sent; on success the returned bean goes back to the caller as
 * "acceptAddress" with RESULT_OK and the screen closes.
 */
package com.callavio.card.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.example.sitepickerlib.CityChildren;
import com.example.sitepickerlib.ProvinceData;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GATOverseasAddAddressActivity extends BaseActivity {
    private TextView addNew;
    private EditText etInfoAddress;
    private EditText etConsignee;
    private EditText etZipCode;
    private EditText et_phone;
    private TextView etAddress, etCity;
    private TitleBar titleBar;
    private TextView tvCounty;
    /**
     * Null means add mode; when set, this is edit mode, and the bean supplies both the initial
     * field values and the id sent with the update.
     */
    private OverseasAddressTranBean addressTranBean;
    private LinearLayout lyCounty;
    /**
     * Region code read from the intent; it decides whether the county row is shown and is sent as
     * both Nation and Country. init calls equals on it directly, so the intent has to carry it.
     */
    private String memberSource;
    /**
     * The two street lines; only the first is checked for emptiness before submitting, the second
     * may be left blank.
     */
    private EditText tvS1, tvS2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_gat_overseas_address);
        // init must run before getCityData because the area callback reads etAddress, which init
        // binds and, in edit mode, prefills; this way a prefilled state already has its cities
        // ready.
        init();
        getCityData();
        changeHeader();
    }

    private void changeHeader() {
        titleBar = findViewById(com.customer.R.id.titleBar);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                GATOverseasAddAddressActivity.this.finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });

    }


    @Override
    public String getActivitySimpleName() {
        return "GATOverseasAddAddressActivity";
    }

    /**
     * Cities of the province whose name equals the current state text; it is rebuilt both when the
     * area list arrives and on every tap of the city field.
     */
    List<CityChildren> CityChildrenList = new ArrayList<>();
    /**
     * Starts empty and is replaced by the server list in getCityData; until that arrives the city
     * picker receives an empty list.
     */
    List<ProvinceData> provinceDataList = new ArrayList<>();


    private void init() {
        addressTranBean = (OverseasAddressTranBean) getIntent().getSerializableExtra("addressInfo");
        memberSource = getIntent().getStringExtra("memberSource");
        et_phone = findViewById(R.id.et_phone);
        etConsignee = findViewById(R.id.et_consignee);
        lyCounty = findViewById(R.id.lyCounty);
        etAddress = findViewById(R.id.etAddress);
        etCity = findViewById(R.id.etCity);
        etZipCode = findViewById(R.id.etZipCode);
        tvCounty = findViewById(R.id.tvCounty);
        tvS1 = findViewById(R.id.tvS1);
        tvS2 = findViewById(R.id.tvS2);
        addNew = findViewById(R.id.addNew);
        etInfoAddress = findViewById(R.id.etInfoAddress);
        // Prefill only happens in edit mode; note that etAddress holds the state and tvS1/tvS2
        // hold the street lines.
        if (addressTranBean != null) {
            etConsignee.setText(addressTranBean.getUserName());
            et_phone.setText(addressTranBean.getPhone());
            etCity.setText(addressTranBean.getCity());
            etAddress.setText(addressTranBean.getState());
            tvS1.setText(addressTranBean.getStreetAddress());
            tvS2.setText(addressTranBean.getStreetAddress2());
            etZipCode.setText(addressTranBean.getZipCode());
        }
        // For example, "HK" hides the county row entirely, while "US" shows it with the text "US".
        if (memberSource.equals("HK") || memberSource.equals("MO") || memberSource.equals("TW")) {
            lyCounty.setVisibility(View.GONE);
        } else {
            lyCounty.setVisibility(View.VISIBLE);
            tvCounty.setText(memberSource);
        }
        etAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMethod();
                // The state picker gets the current state text and the region code; picking a
                // state clears the city, since a city chosen under the previous state would no
                // longer belong to it.
                StatePopupWindow popupWindow = new StatePopupWindow(GATOverseasAddAddressActivity.this, etAddress.getText().toString(), memberSource);
                popupWindow.setOnClickChooseBtnListener(new StatePopupWindow.OnClickChooseBtnListener() {
                    @Override
                    public void onClickCancel(MergeOrderBean mergeOrderBean, String Name) {
                        etAddress.setText(Name);
                        etCity.setText("");
                    }
                });
            }
        });
        etCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMethod();
                // Clearing first keeps repeated taps from piling up duplicates. Matching is by
                // exact name: if the state text is "A" and a province is named "A", its children
                // become the list; if no province matches, the picker opens with an empty list.
                CityChildrenList.clear();
                if (provinceDataList != null && provinceDataList.size() > 0) {
                    for (int i = 0; i < provinceDataList.size(); i++) {
                        if (etAddress.getText().toString().equals(provinceDataList.get(i).getName())) {
                            CityChildrenList.addAll(provinceDataList.get(i).getChildren());
                        }
                    }
                }
                CityPopupWindow popupWindow = new CityPopupWindow(GATOverseasAddAddressActivity.this, etAddress.getText().toString(), CityChildrenList);
                popupWindow.setOnClickChooseBtnListener(new CityPopupWindow.OnClickChooseBtnListener() {
                    @Override
                    public void onClickCancel(CityChildren mergeOrderBean, String Name) {
                        etCity.setText(Name);
                    }
                });
            }
        });
        addNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in this order and return at the first empty field, so at most one
                // toast is shown per tap; none of them checks format, only emptiness.
                if (!validateConsignee(etConsignee.getText().toString())) return;
                if (!validatePhone(et_phone.getText().toString())) return;
                if (!validateConsigneeState(etAddress.getText().toString())) return;
                if (!validateCodeCity(etCity.getText().toString())) return;
                if (!validateZipCode(etZipCode.getText().toString())) return;
                if (!validateZipCodeSS(tvS1.getText().toString())) return;
                if (!validateAddress(etAddress.getText().toString())) return;

                // No bean means a new address sent through SaveMemberAreas; otherwise the else
                // branch sends UpdateInfo with the same fields plus the bean's id.
                if (addressTranBean == null) {//add
                    //etCity：下级地区
                    Map<String, Object> mapparams = null;
                    try {
                        // operator_id and MemberId both take the stored user id, and the token
                        // comes from the stored user info; the form fields are read at submit
                        // time.
                        mapparams = new MapHelper()
                                .param("version", 217L)
                                .param("device", "AND")
                                .param("mbname", Util.getPhoneModel())
                                .param("operator_id", Util.getUserIdFromSharedPreferce(GATOverseasAddAddressActivity.this))
                                .param("token", com.callavio.card.util.Util.getUserInfo(GATOverseasAddAddressActivity.this).Token)
                                .param("MemberId", Util.getUserIdFromSharedPreferce(GATOverseasAddAddressActivity.this))
                                .param("UserName", etConsignee.getText().toString())
                                .param("Phone", et_phone.getText().toString())
                                .param("ZipCode", etZipCode.getText().toString())
                                .param("State", etAddress.getText().toString())
                                .param("City", etCity.getText().toString())
                                .param("StreetAddress", tvS1.getText().toString())
                                .param("StreetAddress2", tvS2.getText().toString())
                                .param("Nation", memberSource)
                                .param("Country", memberSource)
                                .build();
                    } catch (UnsupportedEncodingException e) {
                        // The checked exception declared by build is only printed here.
                        e.printStackTrace();
                    }

                    // The request is handed to BaseLoadMode together with a listener that has
                    // three callbacks; only success and fail act, and subDis ignores the
                    // disposable.
                    BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().SaveMemberAreas(mapparams), new BaseLoadListener<OverseasAddressTranBean>() {
                        @Override
                        public void success(OverseasAddressTranBean data) {
                            // The returned bean is wrapped in a bundle under "acceptAddress" so
                            // the calling screen can read the saved address from its result, then
                            // the activity finishes and Util.ActivityExit is called.
                            Intent intent = new Intent();
                            setResult(Activity.RESULT_OK, intent);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("acceptAddress", data);
                            intent.putExtras(bundle);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                            Util.ActivityExit(GATOverseasAddAddressActivity.this);
                        }

                        @Override
                        public void fail(String errorMsg) {
                            // Add failures show the server message through a plain Toast, whereas
                            // the update path uses ToastUtils.
                            Toast.makeText(GATOverseasAddAddressActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void subDis(@io.reactivex.annotations.NonNull Disposable d) {

                        }
                    });

                } else {//update
                    // Built the same way as the add request, with "id" taken from the bean being
                    // edited so the server knows which address to change.
                    Map<String, Object> mapparams = null;
                    try {
                        mapparams = new MapHelper()
                                .param("id", addressTranBean.get_id())
                                .param("version", 217)
                                .param("device", "AND")
                                .param("mbname", Util.getPhoneModel())
                                .param("operator_id", Util.getUserIdFromSharedPreferce(GATOverseasAddAddressActivity.this))
                                .param("token", com.callavio.card.util.Util.getUserInfo(GATOverseasAddAddressActivity.this).Token)
                                .param("MemberId", Util.getUserIdFromSharedPreferce(GATOverseasAddAddressActivity.this))
                                .param("UserName", etConsignee.getText().toString())
                                .param("Phone", et_phone.getText().toString())
                                .param("ZipCode", etZipCode.getText().toString())
                                .param("State", etAddress.getText().toString())
                                .param("City", etCity.getText().toString())
                                .param("StreetAddress", tvS1.getText().toString())
                                .param("StreetAddress2", tvS2.getText().toString())
                                .param("Nation", memberSource)
                                .param("Country", memberSource)
                                .build();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().UpdateInfo(mapparams), new BaseLoadListener<OverseasAddressTranBean>() {
                        @Override
                        public void fail(String msg) {
                            ToastUtils.showShort(msg);
                        }

                        @Override
                        public void success(OverseasAddressTranBean data) {
                            Intent intent = new Intent();
                            setResult(Activity.RESULT_OK, intent);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("acceptAddress", data);
                            intent.putExtras(bundle);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                            Util.ActivityExit(GATOverseasAddAddressActivity.this);
                        }

                        @Override
                        public void subDis(@io.reactivex.annotations.NonNull Disposable d) {

                        }
                    });
                }
            }
        });
    }

    /**
     * Fetches every area once per screen. A failure is ignored, so provinceDataList stays empty
     * and the city picker has nothing to offer; the city field can then only be submitted if it
     * was prefilled.
     */
    private void getCityData() {
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetAllAreas(), new BaseLoadListener<List<ProvinceData>>() {
            @Override
            public void subDis(@io.reactivex.annotations.NonNull Disposable d) {

            }

            @Override
            public void success(List<ProvinceData> provinceData) {
                // Rebuilds the city list for whatever state is already in etAddress, which matters
                // in edit mode where the state was prefilled before the response arrived.
                CityChildrenList.clear();
                // The reference is replaced wholesale and may become null; the city click handler
                // checks for null before iterating.
                provinceDataList = provinceData;
                if (provinceData != null && provinceData.size() > 0) {
                    for (int i = 0; i < provinceData.size(); i++) {
                        if (etAddress.getText().toString().equals(provinceData.get(i).getName())) {
                            CityChildrenList.addAll(provinceData.get(i).getChildren());
                        }
                    }
                }
            }

            @Override
            public void fail(String msg) {

            }
        });
    }

    /**
     * Each validator below follows the same pattern: StringUtil.isEmpty on the text, a short toast
     * from a string resource when empty, and false so the submit handler stops.
     */
    private boolean validateConsignee(String consignee) {
        if (StringUtil.isEmpty(consignee)) {
            ToastUtils.showShort(getResources().getString(R.string.activity_add_address_consignee_empty));
            return false;
        }
        return true;
    }

    /**
     * Used for the state text picked from the state popup.
     */
    private boolean validateConsigneeState(String consignee) {
        if (StringUtil.isEmpty(consignee)) {
            ToastUtils.showShort(getResources().getString(R.string.activity_add_address_region_stast));
            return false;
        }
        return true;
    }

    /**
     * Only emptiness is tested, so any non-empty phone text passes.
     */
    private boolean validatePhone(String phone) {
        if (StringUtil.isEmpty(phone)) {
            ToastUtils.showShort(getResources().getString(R.string.activity_add_address_phone_empty));
            return false;
        }
        return true;
    }

    /**
     * Used for the city text picked from the city popup.
     */
    private boolean validateCodeCity(String phone) {
        if (StringUtil.isEmpty(phone)) {
            ToastUtils.showShort(getResources().getString(R.string.strings_info_city));
            return false;
        }
        return true;
    }

    /**
     * Applied to the first street line, tvS1.
     */
    private boolean validateZipCodeSS(String phone) {
        if (StringUtil.isEmpty(phone)) {
            ToastUtils.showShort(getResources().getString(R.string.strings_info_cityaa));
            return false;
        }
        return true;
    }

    /**
     * Applied to the zip code field.
     */
    private boolean validateZipCode(String phone) {
        if (StringUtil.isEmpty(phone)) {
            ToastUtils.showShort(getResources().getString(R.string.strings_info_zip));
            return false;
        }
        return true;
    }

    /**
     * Called last in the chain with the state text.
     */
    private boolean validateAddress(String address) {
        if (StringUtil.isEmpty(address)) {
            ToastUtils.showShort(getResources().getString(R.string.activity_add_address_detail_empty));
            return false;
        }
        return true;
    }

}
