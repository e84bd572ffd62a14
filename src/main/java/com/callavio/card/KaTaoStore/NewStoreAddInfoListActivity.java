/*
 * Runs a form for applying to list a store, or for editing an existing store application.
 * Depending on the "_id" extra, it either starts empty or first loads the store record, and the
 * record's status decides which rows stay editable. Each row opens an editor screen for result,
 * and onActivityResult copies the returned value into a view or field. Logo, business-license and
 * storefront images are uploaded to cloud object storage with temporary credentials, and the
 * resulting URLs are kept in fields. After every change, checkIsApply re-tests that all required
 * values are present and enables the submit button, whose confirmation dialog calls goApply to
 * send one SaveStore request built from those shared fields.
 */
package com.callavio.card.KaTaoStore;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.callavio.card.AboutUsActivity;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.kt.ui.weight.EnterAddImageManager;
import com.callavio.card.kt.utils.CosToken;
import com.callavio.card.kt.utils.TCCosServiceUtils;
import com.callavio.card.tcg.order.StoreBean;
import com.callavio.card.util.CustomDialog;
import com.callavio.card.util.GlideUtils;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.PictureUtils;
import com.callavio.card.util.Util;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.simple.eventbus.EventBus;

/**
 * Keeps the whole form state in instance fields, which the setup code, result handlers and upload
 * callbacks write and goApply reads. A null storeBean marks a new application; a non-null one is
 * the loaded record.
 */
public class NewStoreAddInfoListActivity extends BaseActivity {
    /**
     * These views are bound in init and checkIsApply reads their text, so init must have run
     * before checkIsApply is first called.
     */
    TextView tvStoreName;
    TextView tvAddress;
    TextView tvMiaoShu;
    TextView tvTel;
    TextView tvTime;
    TextView tvH;
    /**
     * imageRecycler shows the storefront images and rcYingYe shows the single business-license
     * image; each is driven by the image manager declared below.
     */
    RecyclerView imageRecycler,rcYingYe;
    /**
     * Storefront image grid manager, initialised in initImageAdapter with a limit of 5 and backed
     * by httpImageList.
     */
    StoreAddImageManager imageManager;
    EnterAddImageManager imageManagerYingYe;
    /**
     * Backing list handed to imageManager by reference. init fills it from the loaded store, the
     * 1888 result appends to it, and upStoreListImage uploads its contents.
     */
    ArrayList<LocalMedia> httpImageList = new ArrayList<>();
    /**
     * Uploaded storefront images sent as StoreImages. A non-empty list is one of the submit
     * conditions. Each successful upload replaces it wholesale, and a delete removes the same
     * position.
     */
    ArrayList<ImageBean> lastBannerList = new ArrayList<>();
    /**
     * Backing list for the license grid. It is cleared before each fill, so it holds at most one
     * entry.
     */
    ArrayList<LocalMedia> httpImageListYingYe = new ArrayList<>();
    /**
     * Business type values sent as BusinessType. It is rebuilt from scratch both in getData and in
     * the 10004 result.
     */
    private List<Integer> zhuList = new ArrayList<>();
    TextView tvFanWei, addNew;
    /**
     * Icon views that init hides for some store status values.
     */
    ImageView iv1, iv2, iv3, iv4, iv5, iv6, iv7, ivHead;
    /**
     * Null for a new application; otherwise the record returned by GetStoreById. init,
     * initYingYeImageAdapter, getData and checkIsApply all branch on it, so it must be set before
     * they run.
     */
    private StoreBean storeBean;
    /**
     * Created lazily on first use and then reused by later showPhotoDialog calls.
     */
    private ActionSheetDialog sheetDialog = null;
    /**
     * Logo picks. The 161 and 188 results clear it and refill it before uploading.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    /**
     * License picks. The 6888 result replaces its contents before uploading.
     */
    List<LocalMedia> selectListYingye = new ArrayList<>();
    /**
     * Cumulative storefront picks. init seeds it with the existing images, the 1888 result appends
     * to it, and deletions remove by position.
     */
    List<LocalMedia> selectListMenDian = new ArrayList<>();
    ArrayList<ImageBean> fanweiList = new ArrayList<>();
    /**
     * Business type options from GetStoreBusinessType. It is passed to FanWeiActivity, and the
     * 10004 result replaces it with the returned list carrying check flags.
     */
    ArrayList<StoreBean> storeList = new ArrayList<>();
    /**
     * Display text built by joining the selected type names with ", ", then trimming one trailing
     * character.
     */
    private String fanweiString = "";
    /**
     * Logo URL. It is required for submit and is set either from the loaded store or by a
     * successful logo upload.
     */
    private String imageUrl = "";
    private String ProvinceCode = "";
    private String CityCode = "";
    private String DistrictCode = "";
    /**
     * Region text joined with hyphens, such as "P-C-D". It is built in init or returned by the
     * address screen, and goApply splits it back into Province, City and District.
     */
    private String address="";
    /**
     * Street-level address detail, sent as Address.
     */
    private String AddressInfo = "";
    /**
     * License image URL. It is set from the store or by upStoreYingYe, cleared when the license
     * image is deleted, and required for submit.
     */
    private String BusinessLicense = "";
    private String Province = "";
    private String City = "";
    private String District = "";
    /**
     * Store id from the launching intent. An empty value means a new application and also keeps
     * "Id" out of the SaveStore request.
     */
    private String _id = "";
    /**
     * One map reused for both GetStoreById and SaveStore, so each user clears it before filling
     * it.
     */
    private HashMap<String, Object> dataMap = new HashMap<String, Object>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_inof);
        // An empty "_id" extra sends getStoreData down the new-application path.
        _id = getIntent().getStringExtra("_id");
        getStoreData(_id);
    }

    /**
     * An empty id sets up the form straight away with storeBean null. Any other id fetches the
     * store first and runs the same three setup steps only in the success callback. fail and
     * subDis do nothing, so a failed load leaves the form without that setup.
     */
    private void getStoreData(String _id) {
        if (_id.equals("")) {
            getData();
            init();
            checkIsApply();
        } else {
            // Clearing drops any keys left by an earlier request before "Id" is added.
            dataMap.clear();
            dataMap.put("Id", _id);
            BaseLoadMode.Companion.get().loadData(
                    RetrofitFac.INSTANCE.getIData().GetStoreById(dataMap), new BaseLoadListener<StoreBean>() {
                        @Override
                        public void success(StoreBean body) {
                            // storeBean is assigned before the setup calls because getData, init
                            // and checkIsApply all read it to choose their branch.
                            storeBean = body;
                            // getData is called before init, but its success callback writes
                            // tvFanWei and calls checkIsApply, and both need the views that init
                            // binds.
                            getData();
                            init();
                            checkIsApply();
                        }

                        @Override
                        public void fail(String info) {

                        }

                        @Override
                        public void subDis(Disposable d) {

                        }
                    });
        }
    }

    /**
     * Decides whether addNew can submit. The same nine-part test is used with or without a loaded
     * store: logo URL, name, business scope, description, phone, address, hours and license must
     * all be non-empty, and at least one storefront image must be uploaded. With a loaded store,
     * status 1 hides the button instead. The two confirmation messages differ only in wording.
     */
    private void checkIsApply() {
        if (storeBean!=null){
            // Example: every text filled and both the logo and license uploaded, but the last
            // storefront image deleted, leaves lastBannerList empty, so this is false and the
            // button goes to the disabled style.
            if (!imageUrl.equals("") && !tvStoreName.getText().toString().equals("") && !(tvFanWei.getText().toString()).equals("") && !tvMiaoShu.getText().toString().equals("") && !tvTel.getText().toString().equals("") && !tvAddress.getText().toString().equals("") && !tvTime.getText().toString().equals("") && !BusinessLicense.equals("") && lastBannerList.size() != 0) {
                // A loaded store with status 1 never shows the button, even when every field is
                // filled.
                if (storeBean.getStatus()== 1) {
                    addNew.setVisibility(View.GONE);
                } else{
                    addNew.setBackgroundResource(R.drawable.shep_2059_2);
                    addNew.setTextColor(getResources().getColor(R.color.white));
                    // The click listener is installed again on every call that passes the test;
                    // each time it replaces the previous one.
                    addNew.setClickable(true);
                    addNew.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // Any exception while building or showing the confirmation dialog
                                // is logged through Util.showLog rather than thrown out of the
                                // click handler.
                                CustomDialog.Builder builder = new CustomDialog.Builder(
                                        NewStoreAddInfoListActivity.this);
                                builder.setTitle("提示");
                                builder.setMessage("修改门店信息后需重新审核通过才会出现在门店列表，是否确认修改？");
                                builder.setPositiveButton("确定",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog,
                                                                int which) {
                                                // Confirming is the only way to reach goApply from
                                                // this screen.
                                                goApply();
                                            }
                                        });
                                builder.setNegativeButton(
                                        getResources().getString(
                                                R.string.about_us_about_cancel),
                                        new DialogInterface.OnClickListener() {

                                            @Override
                                            public void onClick(DialogInterface dialog,
                                                                int which) {
                                                // Cancelling only closes the dialog; the form state
                                                // is left as it is.
                                                dialog.dismiss();
                                            }
                                        });
                                // 创建自定义样式Dialog
                                Dialog customDialog = builder.create();
                                // 显示对话框
                                customDialog.show();

                            } catch (Exception e) {
                                Util.showLog(AboutUsActivity.class, "showDialCustomDialog", e);
                            }
                        }
                    });
                }
            } else {
                // Setting clickable to false stops clicks from reaching a listener installed by an
                // earlier passing call.
                addNew.setClickable(false);
                addNew.setBackgroundResource(R.drawable.shep_f0f0f0);
                addNew.setTextColor(getResources().getColor(R.color.c_A0A0A0));
            }
        }else{
            // New application: the same required-field test as above, with no status check.
            if (!imageUrl.equals("") && !tvStoreName.getText().toString().equals("") && !(tvFanWei.getText().toString()).equals("") && !tvMiaoShu.getText().toString().equals("") && !tvTel.getText().toString().equals("") && !tvAddress.getText().toString().equals("") && !tvTime.getText().toString().equals("") && !BusinessLicense.equals("") && lastBannerList.size() != 0) {
                addNew.setBackgroundResource(R.drawable.shep_2059_2);
                addNew.setTextColor(getResources().getColor(R.color.white));
                addNew.setClickable(true);
                addNew.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            CustomDialog.Builder builder = new CustomDialog.Builder(
                                    NewStoreAddInfoListActivity.this);
                            builder.setTitle("提示");
                            builder.setMessage("是否确认提交申请？");
                            builder.setPositiveButton("确定",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            goApply();
                                        }
                                    });
                            builder.setNegativeButton(
                                    getResources().getString(
                                            R.string.about_us_about_cancel),
                                    new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            dialog.dismiss();
                                        }
                                    });
                            // 创建自定义样式Dialog
                            Dialog customDialog = builder.create();
                            // 显示对话框
                            customDialog.show();

                        } catch (Exception e) {
                            Util.showLog(AboutUsActivity.class, "showDialCustomDialog", e);
                        }
                    }
                });
            } else {
                addNew.setClickable(false);
                addNew.setBackgroundResource(R.drawable.shep_f0f0f0);
                addNew.setTextColor(getResources().getColor(R.color.c_A0A0A0));
            }
        }
    }

    /**
     * Builds the SaveStore body from the current field and view values, and sends it. On success
     * it notifies listeners and closes the screen; on failure it shows the server message and the
     * form stays open for another attempt.
     */
    private void goApply() {
        // A hyphenated address is split into region names; for example "P-C-D" gives Province "P",
        // City "C" and District "D". An empty or hyphen-free address keeps the values set earlier
        // from storeBean.
        if (!address.equals("") && address.contains("-")) {
            String[] parts = address.split("-");
            Province = parts[0];
            City = parts[1];
            District = parts[2];
        }
        // Clearing removes the "Id" key left by GetStoreById, so the key below is added only when
        // editing.
        dataMap.clear();
        dataMap.put("StoreName", tvStoreName.getText().toString());
        dataMap.put("AboutStore", tvMiaoShu.getText().toString());
        dataMap.put("StorePhone", tvTel.getText().toString());
        dataMap.put("BusinessHours", tvTime.getText().toString());
        dataMap.put("StoreLogo", imageUrl);
        // The ImageBean list is stored in the map as it is.
        dataMap.put("StoreImages", lastBannerList);
        dataMap.put("BusinessLicense", BusinessLicense);
        dataMap.put("StoreType", 1);
        dataMap.put("ProvinceCode", ProvinceCode);
        dataMap.put("CityCode", CityCode);
        dataMap.put("DistrictCode", DistrictCode);
        dataMap.put("Province", Province);
        // "Id" is sent only when the screen was opened with a non-empty store id.
        if (!_id.equals("")) {
            dataMap.put("Id", _id);
        }
        dataMap.put("City", City);
        dataMap.put("District", District);
        dataMap.put("Address", AddressInfo);
        dataMap.put("BusinessType", zhuList);
        // The member id is read from shared preferences, and the member name from the stored user
        // info.
        dataMap.put("MemberId", Util.getUserIdFromSharedPreferce(this));
        dataMap.put("MemberName", Util.getUserInfo(this).realName);
        BaseLoadMode.Companion.get().loadData(
                RetrofitFac.INSTANCE.getIData().SaveStore(dataMap), new BaseLoadListener<Object>() {
                    @Override
                    public void success(Object body) {
                        // Posts StoreListEvent on the simple EventBus default bus before
                        // finishing, so that its subscribers can react to the saved store.
                        EventBus.getDefault().post(new StoreListEvent());
                        finish();
                    }

                    @Override
                    public void fail(String info) {
                        // The failure text from the request is shown as a long toast.
                        ToastUtils.showLong(info);
                    }

                    @Override
                    public void subDis(Disposable d) {

                    }
                });
    }

    /**
     * Loads the business type options into storeList. When editing, it then rebuilds the selected
     * types from storeBean's BusinessType values. The selection is walked in option order, so with
     * options 1 "X", 2 "Y", 3 "Z" and stored types [3, 1], zhuList becomes [1, 3] and fanweiString
     * becomes "X, Z, " before the trim.
     */
    private void getData() {
        BaseLoadMode.Companion.get().loadData(
                RetrofitFac.INSTANCE.getIData().GetStoreBusinessType(), new BaseLoadListener<List<StoreBean>>() {
                    @Override
                    public void success(List<StoreBean> body) {
                        storeList.clear();
                        storeList.addAll(body);
                        // For a new application only storeList is filled; tvFanWei and zhuList are
                        // then filled by the 10004 result.
                        if (storeBean!=null){
                            fanweiString = "";
                            zhuList.clear();
                            for (int i = 0; i < storeList.size(); i++) {
                                for (int j = 0; j < storeBean.getBusinessType().size(); j++) {
                                    // Every stored value equal to an option's value appends that
                                    // option again, so a value repeated in the store's list
                                    // appears twice.
                                    if (storeList.get(i).getValue()== (storeBean.getBusinessType().get(j))) {
                                        fanweiString += (storeList.get(i).getText()) + ", ";
                                        zhuList.add(storeList.get(i).getValue());
                                    }
                                }

                            }
                            // Dropping the last character turns "X, Z, " into "X, Z,". An empty
                            // selection leaves tvFanWei unchanged.
                            if (!fanweiString.equals("")) {
                                fanweiString = fanweiString.substring(0, fanweiString.length() - 1);
                                tvFanWei.setText(fanweiString);
                            }
                            // The scope text has just been filled, which may now satisfy the
                            // submit test.
                            checkIsApply();
                        }

                    }

                    @Override
                    public void fail(String info) {

                    }

                    @Override
                    public void subDis(Disposable d) {

                    }
                });
    }

    /**
     * Binds the views and creates both image grids, then branches. Without a store, every row
     * opens its editor. With a store, the fields are pre-filled and the store status limits
     * editing: any status other than 1 allows editing, with name and address locked and a
     * different image picker when the status is 2, while status 1 makes the whole form read-only.
     */
    private void init() {
        TitleBar titleBar = findViewById(com.customer.R.id.titleBar);
        titleBar.setTitle("申请入驻");
        LinearLayout ll =findViewById(R.id.ll);
        TextView tvBoInfo =findViewById(R.id.tvBoInfo);
        // The remark panel starts hidden and is shown only by the status-3 loop below.
        ll.setVisibility(View.GONE);
        LinearLayout lyHead = findViewById(R.id.lyHead);
        LinearLayout lyMiaoShu = findViewById(R.id.lyMiaoShu);
        imageRecycler = findViewById(R.id.rcDetails);
        rcYingYe = findViewById(R.id.rcYingYe);
        iv1 = findViewById(R.id.iv1);
        iv2 = findViewById(R.id.iv2);
        iv3 = findViewById(R.id.iv3);
        iv4=findViewById(R.id.iv4);
        iv5=findViewById(R.id.iv5);
        iv7=findViewById(R.id.iv7);
        iv6=findViewById(R.id.iv6);
        tvH = findViewById(R.id.tvH);
        tvFanWei = findViewById(R.id.tvFanWei);
        ivHead = findViewById(R.id.ivHead);
        addNew = findViewById(R.id.addNew);
        ivHead.setVisibility(View.GONE);
        tvH.setVisibility(View.VISIBLE);
        LinearLayout lyName = findViewById(R.id.lyName);
        LinearLayout lyTel = findViewById(R.id.lyTel);
        LinearLayout lyTime = findViewById(R.id.lyTime);
        LinearLayout lyMenDian = findViewById(R.id.lyMenDian);
        LinearLayout lyFanWei = findViewById(R.id.lyFanWei);
        tvStoreName = findViewById(R.id.tvStoreName);
        tvAddress = findViewById(R.id.tvAddress);
        tvMiaoShu = findViewById(R.id.tvMiaoShu);
        tvTel = findViewById(R.id.tvTel);
        tvTime = findViewById(R.id.tvTime);
        // The grids must exist before the pre-fill below calls notifyDataSetChanged on their
        // adapters. initYingYeImageAdapter reads storeBean, so storeBean must already be assigned.
        initImageAdapter();
        initYingYeImageAdapter();
        if (storeBean != null) {
            // Region fields are copied from the store so that goApply sends them even if the
            // address screen is never opened.
            ProvinceCode = storeBean.getProvinceCode();
            CityCode = storeBean.getCityCode();
            Province = storeBean.getProvince();
            District = storeBean.getDistrict();
            City = storeBean.getCity();
            AddressInfo = storeBean.getAddress();
            DistrictCode = storeBean.getDistrictCode();
            // Shows the remark of the first verify log whose status is 3, then stops searching.
            if (storeBean.getStatus()==3 && storeBean.getVerifyLogs() != null) {
                for (int i = 0; i <storeBean.getVerifyLogs().size(); i++) {
                    if (storeBean.getVerifyLogs().get(i).getStatus()==3) {
                        ll.setVisibility(View.VISIBLE);
                        tvBoInfo.setText("驳回原因:" + storeBean.getVerifyLogs().get(i).getRemark());
                        break;
                    }
                }
            }

            tvStoreName.setText(storeBean.getStoreName());
            tvMiaoShu.setText(storeBean.getAboutStore());
            tvTime.setText(storeBean.getBusinessHours());
            tvTel.setText(storeBean.getStorePhone());
            // address grows only while each part is non-null. With province "P", city "C",
            // district "D" and address "No.5", address becomes "P-C-D" and tvAddress shows "P-C-D
            // No.5". With a null district, address stays "P-C" and tvAddress is left unchanged.
            try {
                if (storeBean.getProvince() != null) {
                    address = storeBean.getProvince();
                    if (storeBean.getCity() != null) {
                        address = (storeBean.getProvince()) + "-" + (storeBean.getCity());
                        if (storeBean.getDistrict() != null) {
                            address = (storeBean.getProvince()) + "-" + (storeBean.getCity()) + "-" + (storeBean.getDistrict());
                            if (storeBean.getAddress() != null) {
                                tvAddress.setText((storeBean.getProvince()) + "-" + (storeBean.getCity()) + "-" + (storeBean.getDistrict()) + " " + (storeBean.getAddress()));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception here is rethrown unchecked rather than swallowed.
                throw new RuntimeException(e);
            }
            ivHead.setVisibility(View.VISIBLE);
            tvH.setVisibility(View.GONE);
            // The existing logo and license URLs count as already uploaded, so the submit test can
            // pass without new uploads.
            imageUrl = storeBean.getStoreLogo();
            BusinessLicense = storeBean.getBusinessLicense();
            GlideUtils.loadImage(this, storeBean.getStoreLogo(), ivHead);
            // The license URL is wrapped in a LocalMedia, with path and compress path both set to
            // the URL, so that the grid can display it.
            LocalMedia media = new LocalMedia();
            media.setPath(storeBean.getBusinessLicense());
            media.setCompressPath(storeBean.getBusinessLicense());
            httpImageListYingYe.clear();
            httpImageListYingYe.add(media);
            imageManagerYingYe.apt.notifyDataSetChanged();
            for (int i = 0; i < storeBean.getStoreImages().size(); i++) {
                LocalMedia media1 = new LocalMedia();
                media1.setPath(storeBean.getStoreImages().get(i).getImageUrl());
                media1.setCompressPath(storeBean.getStoreImages().get(i).getImageUrl());
                media1.setPath(storeBean.getStoreImages().get(i).getImageUrl());
                httpImageList.add(media1);
            }
            // Seeding selectListMenDian with the existing images keeps its positions aligned with
            // lastBannerList for deletions, and lets later picks append after them.
            selectListMenDian.addAll(httpImageList);
            imageManager.apt.notifyDataSetChanged();
            // lastBannerList starts as the server's image list, so an edit can be submitted
            // without uploading the storefront images again.
            lastBannerList.clear();
            lastBannerList.addAll(storeBean.getStoreImages());
            for (int i = 0; i < lastBannerList.size(); i++) {
                LogUtils.e("sfasdfsadfadsfas", lastBannerList.get(i).getImageUrl());
            }
            // Any status other than 1 takes the editable branch; statuses 3 and 2 also change the
            // title and button text.
            if (storeBean.getStatus() != 1) {
                if (storeBean.getStatus() == 3 || storeBean.getStatus() == 2) {
                    titleBar.setTitle("修改门店信息");
                    addNew.setText("确认修改");
                }
                lyName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With status 2 the name row ignores taps; the address row below does the
                        // same.
                        if (storeBean.getStatus() != 2) {
                            Intent tel = new Intent(NewStoreAddInfoListActivity.this, AddStoreNameActivity.class);
                            tel.putExtra("describe", tvStoreName.getText().toString());
                            tel.putExtra("where", "storeName");
                            startActivityForResult(tel, 10000);
                        }
                    }
                });
                lyMiaoShu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent tel = new Intent(NewStoreAddInfoListActivity.this, AddStoreNameActivity.class);
                        tel.putExtra("describe", tvMiaoShu.getText().toString());
                        tel.putExtra("where", "miaoshu");
                        startActivityForResult(tel, 10001);
                    }
                });
                lyTel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent tel = new Intent(NewStoreAddInfoListActivity.this, AddStoreNameActivity.class);
                        tel.putExtra("describe", tvTel.getText().toString());
                        tel.putExtra("where", "tel");
                        startActivityForResult(tel, 10002);
                    }
                });
                lyTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent tel = new Intent(NewStoreAddInfoListActivity.this, AddStoreNameActivity.class);
                        tel.putExtra("describe", tvTime.getText().toString());
                        tel.putExtra("where", "time");
                        startActivityForResult(tel, 10003);
                    }
                });
                lyFanWei.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(NewStoreAddInfoListActivity.this, FanWeiActivity.class);
                        Bundle bundle = new Bundle();
                        // The whole option list goes to FanWeiActivity; the 10004 result expects
                        // it back under "describe", with check flags set.
                        bundle.putSerializable("StoreBean", storeList);
                        intent.putExtras(bundle);
                            startActivityForResult(intent, 10004);
                    }
                });
                lyMenDian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (storeBean.getStatus() != 2) {
                            Intent tel = new Intent(NewStoreAddInfoListActivity.this, AdderssInfoActivity.class);
                            // In this branch only the hyphenated region is passed, not
                            // AddressInfo.
                            tel.putExtra("describe", address);
                            startActivityForResult(tel, 10005);
                        }
                    }
                });
                lyHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This branch is reached only with a status other than 1, so the check
                        // always passes and the photo sheet opens.
                        if (storeBean.getStatus() != 1) {
                            showPhotoDialog();
                        }
                    }
                });
                // Status 2 hides two icons, hides the license grid's add tile and makes license
                // taps do nothing. It also replaces the storefront picker listener with one that
                // passes selectListMenDian rather than httpImageList.
                if (storeBean.getStatus()== 2) {
                    iv2.setVisibility(View.GONE);
                    iv5.setVisibility(View.GONE);
                    imageManagerYingYe.apt.isShowAdd(false);
                    imageManager.setImagerListener(new StoreAddImageManager.ShowImageListener() {
                        @Override
                        public void show(List<LocalMedia> data, int position) {
                            PictureUtils.INSTANCE.onPickFromGalleryForStore(NewStoreAddInfoListActivity.this,
                                    selectListMenDian, true, true, true,true, 5);
                        }
                    });
                    imageManagerYingYe.setImagerListener(new EnterAddImageManager.ShowImageListener() {
                        @Override
                        public void show(List<LocalMedia> data, int position) {
                        }
                    });
                }
            } else {
                // Status 1 makes the form read-only: the submit button and every icon are hidden,
                // the rows get empty listeners (lyName gets none here), and both grids lose their
                // add tile and picker action.
                addNew.setVisibility(View.GONE);
                iv1.setVisibility(View.GONE);
                iv2.setVisibility(View.GONE);
                iv3.setVisibility(View.GONE);
                iv4.setVisibility(View.GONE);
                iv5.setVisibility(View.GONE);
                iv6.setVisibility(View.GONE);
                iv7.setVisibility(View.GONE);
                titleBar.setTitle("审核中");
                lyMiaoShu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                lyTel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                lyTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                lyFanWei.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                lyMenDian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                lyHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                imageManager.apt.isShowAdd(false);
                imageManagerYingYe.apt.isShowAdd(false);
                imageManager.setImagerListener(new StoreAddImageManager.ShowImageListener() {
                    @Override
                    public void show(List<LocalMedia> data, int position) {
                    }
                });
                imageManagerYingYe.setImagerListener(new EnterAddImageManager.ShowImageListener() {
                    @Override
                    public void show(List<LocalMedia> data, int position) {

                    }
                });
            }
        } else {
            // New application: each row opens its editor with its own request code, and
            // onActivityResult handles those codes one to one.
            lyName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(NewStoreAddInfoListActivity.this, AddStoreNameActivity.class);
                    intent.putExtra("describe", tvStoreName.getText().toString());
                    intent.putExtra("where", "storeName");
                    startActivityForResult(intent, 10000);
                }
            });
            lyMiaoShu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(NewStoreAddInfoListActivity.this, AddStoreNameActivity.class);
                    intent.putExtra("describe", tvMiaoShu.getText().toString());
                    intent.putExtra("where", "miaoshu");
                    startActivityForResult(intent, 10001);
                }
            });
            lyTel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(NewStoreAddInfoListActivity.this, AddStoreNameActivity.class);
                    intent.putExtra("describe", tvTel.getText().toString());
                    intent.putExtra("where", "tel");
                    startActivityForResult(intent, 10002);
                }
            });
            lyTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(NewStoreAddInfoListActivity.this, AddStoreNameActivity.class);
                    intent.putExtra("describe", tvTime.getText().toString());
                    intent.putExtra("where", "time");
                    startActivityForResult(intent, 10003);
                }
            });
            lyFanWei.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(NewStoreAddInfoListActivity.this, FanWeiActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("StoreBean", storeList);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 10004);
                }
            });
            lyMenDian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(NewStoreAddInfoListActivity.this, AdderssInfoActivity.class);
                    intent.putExtra("describe", address);
                    // Unlike the editing branch, the street detail is passed along with the region
                    // text.
                    intent.putExtra("AddressInfo", AddressInfo);
                    startActivityForResult(intent, 10005);
                }
            });
            lyHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPhotoDialog();
                }
            });
        }
        // Back in the title bar only closes the screen; nothing is saved.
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

    /**
     * Creates the storefront grid on httpImageList, with a limit of 5. Tapping opens the gallery
     * picker. Deleting removes the same position from lastBannerList and selectListMenDian, each
     * only when the position is in range; for example, deleting position 1 of 3 leaves 2 in each,
     * while position 5 changes nothing. The submit state is then re-evaluated.
     */
    private void initImageAdapter() {
        imageManager = new StoreAddImageManager();
        imageManager.setHttpImageList(httpImageList);
        imageManager.initView(this, imageRecycler, false, true, 5);
        imageManager.setImagerListener(new StoreAddImageManager.ShowImageListener() {
            @Override
            public void show(List<LocalMedia> data, int position) {
                PictureUtils.INSTANCE.onPickFromGalleryForStore(
                        NewStoreAddInfoListActivity.this, httpImageList, true,
                        true, true, true, 5);

            }
        });
        imageManager
                .setOnDelPhotosListener(new StoreAddImageManager.IDelPhotosListener() {
                    @Override
                    public void delPhotos(String id, int pos) {
                        if (lastBannerList.size() > 0 && pos < lastBannerList.size()) {
                            lastBannerList.remove(pos);
                        }
                        if (selectListMenDian.size() > 0 && pos < selectListMenDian.size()) {
                            selectListMenDian.remove(pos);
                        }
                        // Re-testing after a delete lets removing the last uploaded image disable
                        // submit.
                        runOnUiThread(new Runnable() {
                            public void run() {
                                checkIsApply();
                            }
                        });
                    }
                });
    }

    /**
     * Creates the license grid on httpImageListYingYe, with a limit of 1. The picker listener is
     * attached only for a new application or a status other than 2. Deleting the image clears
     * BusinessLicense and re-evaluates submit, which then fails until a new license is uploaded.
     */
    private void initYingYeImageAdapter() {
        imageManagerYingYe = new EnterAddImageManager();
        imageManagerYingYe.setHttpImageList(httpImageListYingYe);
        imageManagerYingYe.initView(this, rcYingYe, false, true, 1);
        if (storeBean != null) {
            if (storeBean.getStatus()!= 2) {
                imageManagerYingYe.setImagerListener(new EnterAddImageManager.ShowImageListener() {
                    @Override
                    public void show(List<LocalMedia> data, int position) {
                        PictureUtils.INSTANCE.onPickFromGalleryForStoreYingYe(
                                NewStoreAddInfoListActivity.this, selectListYingye, false,
                                true, true, false, 1);
                    }
                });
            }
        } else {
            imageManagerYingYe.setImagerListener(new EnterAddImageManager.ShowImageListener() {
                @Override
                public void show(List<LocalMedia> data, int position) {
                    PictureUtils.INSTANCE.onPickFromGalleryForStoreYingYe(
                            NewStoreAddInfoListActivity.this, selectListYingye, false,
                            true, true, false, 1);
                }
            });
        }
        imageManagerYingYe
                .setOnDelPhotosListener(new EnterAddImageManager.IDelPhotosListener() {
                    @Override
                    public void delPhotos(String id) {
                        BusinessLicense = "";
                        runOnUiThread(new Runnable() {
                            public void run() {
                                checkIsApply();
                            }
                        });
                    }
                });
    }

    /**
     * Shows a two-item sheet for camera or gallery. The dialog is built once, but the item
     * listener is set again on each call. The item position is passed on to
     * requestCameraPermission, which launches the chosen picker.
     */
    public void showPhotoDialog() {
        if (sheetDialog == null) {
            String[] stringItems = {"拍照", "相册选择"};
            sheetDialog = new ActionSheetDialog(NewStoreAddInfoListActivity.this,
                    stringItems, null);
        }
        sheetDialog.isTitleShow(false);
        sheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position,
                                        long id) {
                sheetDialog.dismiss();
                requestCameraPermission(position);
            }
        });
        // The isShowing check keeps a second call from showing a sheet that is already open.
        if (!sheetDialog.isShowing()) {
            sheetDialog.show();
        }
    }


    /**
     * Position 0 launches the camera with request code 161. Any other position opens the gallery
     * logo picker on selectList, with a limit of 1.
     */
    private void requestCameraPermission(int type) {
        if (type == 0) {
            PictureUtils.INSTANCE.onPickFromCapture(NewStoreAddInfoListActivity.this, true, true, true, 161);
        } else {
            PictureUtils.INSTANCE.onPickFromGalleryForStoreHead(
                    NewStoreAddInfoListActivity.this, selectList, true,
                    true, true, false, 1);
        }
    }

    /**
     * Routes each picker or editor result to the matching field and upload. A cancelled result
     * returns before checkIsApply. Every other result, including unknown codes, ends with a
     * re-evaluation. Any exception thrown inside a case is logged rather than propagated.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            super.onActivityResult(requestCode, resultCode, intent);
            if (resultCode == RESULT_CANCELED) {
                return;
            }
            switch (requestCode) {
                // Both 161 and 188 replace selectList and upload it as the logo; 161 goes through
                // upHead and 188 through uploadImage.
                case 161:
                    selectList.clear();
                    selectList.addAll(PictureSelector.obtainMultipleResult(intent));
                    upHead(selectList);
                    break;
                case 188:
                    selectList.clear();
                    selectList.addAll(PictureSelector.obtainMultipleResult(intent));
                    if (intent != null) {
                        uploadImage(selectList);
                    }
                    break;
                // New storefront picks are appended to selectListMenDian. For status 3,
                // httpImageList is cleared first so that it equals selectListMenDian. The adapter
                // is then pointed at selectListMenDian, and all of httpImageList is uploaded,
                // which replaces lastBannerList on success.
                case 1888:
                    selectListMenDian.addAll(PictureSelector.obtainMultipleResult(intent));
                    if (storeBean != null) {
                        if (storeBean.getStatus()== 3) {
                            httpImageList.clear();
                        }
                    }
                    httpImageList.addAll(selectListMenDian);
                    imageManager.apt.setList(selectListMenDian);
                    if (imageManager.apt != null) {
                        imageManager.apt.notifyDataSetChanged();
                    }
                    if (intent != null) {
                        upStoreListImage(httpImageList);
                    }
                    break;
                // The license pick replaces both lists, so the grid shows only the new image,
                // which is then uploaded.
                case 6888:
                    selectListYingye.clear();
                    selectListYingye.addAll(PictureSelector.obtainMultipleResult(intent));
                    httpImageListYingYe.clear();
                    httpImageListYingYe.addAll(selectListYingye);
                    imageManagerYingYe.apt.notifyDataSetChanged();
                    if (intent != null) {
                        upStoreYingYe(selectListYingye);
                    }
                    break;
                case 10000:
                    if (intent.getStringExtra("describe") != null) {
                        tvStoreName.setText(intent.getStringExtra("describe"));
                    }
                    break;
                // Each returned extra overwrites its field only when present. tvAddress first
                // shows the region and is then overwritten with the region and detail joined with
                // no separator, such as "P-C-D" plus "No.5".
                case 10005:
                    if (intent.getStringExtra("describe") != null) {
                        address = intent.getStringExtra("describe");
                        tvAddress.setText(address);
                    }
                    if (intent.getStringExtra("ProvinceCode") != null) {
                        ProvinceCode = intent.getStringExtra("ProvinceCode");
                    }
                    if (intent.getStringExtra("CityCode") != null) {
                        CityCode = intent.getStringExtra("CityCode");
                    }
                    if (intent.getStringExtra("DistrictCode") != null) {
                        DistrictCode = intent.getStringExtra("DistrictCode");
                    }
                    if (intent.getStringExtra("AddressInfo") != null) {
                        AddressInfo = intent.getStringExtra("AddressInfo");
                        tvAddress.setText(address + AddressInfo);
                    }
                    break;
                case 10001:
                    if (intent.getStringExtra("describe") != null) {
                        tvMiaoShu.setText(intent.getStringExtra("describe"));
                    }
                    break;
                case 10002:
                    if (intent.getStringExtra("describe") != null) {
                        tvTel.setText(intent.getStringExtra("describe"));
                    }
                    break;
                case 10003:
                    if (intent.getStringExtra("describe") != null) {
                        tvTime.setText(intent.getStringExtra("describe"));
                    }
                    break;
                // storeList is replaced by the returned list, and the selection is rebuilt from
                // the isCheck flags. For example, with "X" and "Z" checked, zhuList gets their
                // values and tvFanWei shows "X, Z,". With nothing checked, tvFanWei keeps its old
                // text.
                case 10004:
                    storeList = (ArrayList<StoreBean>) intent.getSerializableExtra("describe");
                    if (storeList != null) {
                        fanweiString = "";
                        zhuList.clear();
                        for (int i = 0; i < storeList.size(); i++) {
                            if (storeList.get(i).isCheck()) {
                                fanweiString += (storeList.get(i).getText()) + ", ";
                                zhuList.add(storeList.get(i).getValue());
                            }
                        }
                        if (!fanweiString.equals("")) {
                            fanweiString = fanweiString.substring(0, fanweiString.length() - 1);
                            tvFanWei.setText(fanweiString);
                        }
                    }
                    break;
                default:
                    break;
            }
            // Every handled result that was not cancelled may complete the form, so the submit
            // state is re-tested here.
            checkIsApply();
        } catch (Exception e) {
            LogUtil.e(getClass(),
                    "onActivityResult(int requestCode, int resultCode,Intent intent)", e);
        }
    }

    @Override
    public String getActivitySimpleName() {
        return "NewStoreAddInfoListActivity";
    }

    /**
     * Uploads the storefront images after CosToken.init reports back. When the callback receives
     * 1, it only closes the progress dialog and re-tests. Otherwise it sets up the storage client
     * from the temporary credentials and uploads fileList. A non-empty URL list replaces
     * lastBannerList with ImageBean entries indexed in order, such as (u0, 0), (u1, 1), (u2, 2). A
     * null or empty list keeps the previous list.
     */
    private void upStoreListImage(List fileList) {
        Util.showDialog(this);
        CosToken.INSTANCE.init(new Function1() {
            @Override
            public Object invoke(Object o) {
                if ((int) o == 1) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            checkIsApply();
                        }
                    });
                    Util.closeDialog();
                } else {
                    TCCosServiceUtils util = new TCCosServiceUtils();
                    // The start and expiry times arrive as strings and are parsed with
                    // Long.parseLong, which throws NumberFormatException on non-numeric text.
                    util.initCosService(NewStoreAddInfoListActivity.this, CosToken.INSTANCE.getDataToken().getCredentials().getTmpSecretId() + ""
                            , CosToken.INSTANCE.getDataToken().getCredentials().getTmpSecretKey() + ""
                            , CosToken.INSTANCE.getDataToken().getCredentials().getToken()
                            , Long.parseLong(CosToken.INSTANCE.getDataToken().getStartTime())
                            , Long.parseLong(CosToken.INSTANCE.getDataToken().getExpiredTime()));
                    util.upLoadFilesForStore(fileList, new Function1<List<String>, Unit>() {
                        @Override
                        public Unit invoke(List<String> list) {
                            Util.closeDialog();
                            if (list != null && list.size() > 0) {
                                lastBannerList.clear();
                                for (int i = 0; i < list.size(); i++) {
                                    lastBannerList.add(new ImageBean(list.get(i).toString(), i));
                                    LogUtils.e("lastBannerList", lastBannerList.get(i).getImageUrl());
                                }
                                // The upload callback may not run on the main thread, so the
                                // view-touching re-test is posted with runOnUiThread.
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        checkIsApply();
                                    }
                                });
                            }
                            return null;
                        }
                    });
                }
                return null;
            }
        });
    }

    /**
     * Uploads the license image through the same token gate. The first returned URL becomes
     * BusinessLicense. A null or empty result clears it; only the null case re-tests afterwards.
     */
    private void upStoreYingYe(List fileList) {
        Util.showDialog(this);
        CosToken.INSTANCE.init(new Function1() {
            @Override
            public Object invoke(Object o) {
                if ((int) o == 1) {
                    Util.closeDialog();
                    runOnUiThread(new Runnable() {
                        public void run() {
                            checkIsApply();
                        }
                    });
                } else {
                    TCCosServiceUtils util = new TCCosServiceUtils();
                    util.initCosService(NewStoreAddInfoListActivity.this, CosToken.INSTANCE.getDataToken().getCredentials().getTmpSecretId() + ""
                            , CosToken.INSTANCE.getDataToken().getCredentials().getTmpSecretKey() + ""
                            , CosToken.INSTANCE.getDataToken().getCredentials().getToken()
                            , Long.parseLong(CosToken.INSTANCE.getDataToken().getStartTime())
                            , Long.parseLong(CosToken.INSTANCE.getDataToken().getExpiredTime()));
                    util.upLoadFiles(fileList, new Function1<List<String>, Unit>() {
                        @Override
                        public Unit invoke(List<String> list) {
                            Util.closeDialog();
                            if (list != null) {
                                if (list.size() > 0) {
                                    BusinessLicense = list.get(0);
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            checkIsApply();
                                        }
                                    });

                                } else {
                                    BusinessLicense = "";
                                }
                            } else {
                                BusinessLicense = "";
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        checkIsApply();
                                    }
                                });
                            }
                            return null;
                        }
                    });
                }
                return null;
            }
        });
    }

    /**
     * Uploads the picked logo through the same token gate. On success, imageUrl takes the compress
     * path of the media given to the success callback, and the logo view is shown with that image.
     * On failure, a toast is shown when the code is 1. Both outcomes close the progress dialog and
     * re-test submit on the UI thread.
     */
    private void uploadImage(List<LocalMedia> localMedia) {
        Util.showDialog(this);
        CosToken.INSTANCE.init(new Function1() {
            @Override
            public Object invoke(Object o) {
                if ((int) o == 1) {
                    Util.closeDialog();
                } else {
                    TCCosServiceUtils util = new TCCosServiceUtils();
                    util.initCosService(NewStoreAddInfoListActivity.this, CosToken.INSTANCE.getDataToken().getCredentials().getTmpSecretId() + ""
                            , CosToken.INSTANCE.getDataToken().getCredentials().getTmpSecretKey() + ""
                            , CosToken.INSTANCE.getDataToken().getCredentials().getToken()
                            , Long.parseLong(CosToken.INSTANCE.getDataToken().getStartTime())
                            , Long.parseLong(CosToken.INSTANCE.getDataToken().getExpiredTime()));
                    util.upLoadFile(localMedia, new Function1<LocalMedia, Unit>() {
                        @Override
                        public Unit invoke(LocalMedia localMedia) {
                            Util.closeDialog();
                            // imageUrl is written off the UI thread and read by the posted
                            // runnable, which loads it into ivHead.
                            imageUrl = localMedia.getCompressPath();
                            LogUtils.e("heade :::" + imageUrl);
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    ivHead.setVisibility(View.VISIBLE);
                                    tvH.setVisibility(View.GONE);
                                    GlideUtils.loadImage(NewStoreAddInfoListActivity.this, imageUrl, ivHead);
                                    checkIsApply();
                                }
                            });
                            return null;
                        }
                    }, new Function1<Integer, Unit>() {
                        @Override
                        public Unit invoke(Integer integer) {
                            Util.closeDialog();
                            if (integer == 1) {
                                ToastUtils.showShort(getResources()
                                        .getString(R.string.personal_data_picture));
                            }
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    checkIsApply();
                                }
                            });
                            return null;
                        }
                    });
                }
                return null;
            }
        });
    }

    /**
     * Takes the same steps as uploadImage; it is reached from the camera result 161, while
     * uploadImage is reached from 188.
     */
    private void upHead(List<LocalMedia> localMedia) {
        Util.showDialog(this);
        CosToken.INSTANCE.init(new Function1() {
            @Override
            public Object invoke(Object o) {
                if ((int) o == 1) {
                    Util.closeDialog();
                } else {
                    TCCosServiceUtils util = new TCCosServiceUtils();
                    util.initCosService(NewStoreAddInfoListActivity.this, CosToken.INSTANCE.getDataToken().getCredentials().getTmpSecretId() + ""
                            , CosToken.INSTANCE.getDataToken().getCredentials().getTmpSecretKey() + ""
                            , CosToken.INSTANCE.getDataToken().getCredentials().getToken()
                            , Long.parseLong(CosToken.INSTANCE.getDataToken().getStartTime())
                            , Long.parseLong(CosToken.INSTANCE.getDataToken().getExpiredTime()));
                    util.upLoadFile(localMedia, new Function1<LocalMedia, Unit>() {
                        @Override
                        public Unit invoke(LocalMedia localMedia) {
                            Util.closeDialog();
                            imageUrl = localMedia.getCompressPath();
                            LogUtils.e("heade :::" + imageUrl);
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    ivHead.setVisibility(View.VISIBLE);
                                    tvH.setVisibility(View.GONE);
                                    GlideUtils.loadImage(NewStoreAddInfoListActivity.this, imageUrl, ivHead);
                                    checkIsApply();
                                }
                            });
                            return null;
                        }
                    }, new Function1<Integer, Unit>() {
                        @Override
                        public Unit invoke(Integer integer) {
                            Util.closeDialog();
                            // Only failure code 1 shows the toast; any code still closes the
                            // progress dialog and re-tests submit.
                            if (integer == 1) {
                                ToastUtils.showShort(getResources().getString(R.string.personal_data_picture));
                            }
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    checkIsApply();
                                }
                            });
                            return null;
                        }
                    });
                }
                return null;
            }
        });
    }

}
