/*
 * Edits one shipping-fee rule for a chosen area: free, paid on delivery, or a custom price. The
 * caller passes the existing rule as "VALUECODE"; a null rule means add mode. It also passes its
 * list index as "POSITION" and "ISGW" to choose which area picker opens. The area picker returns
 * ids and names under request code 200, Save returns the edited rule as "ENTITY", and Delete
 * returns "ISDELETE" with the position. Both return with the custom RESULTCODE, not RESULT_OK. The
 * three fee radios keep one shared choice through their change listeners, which also switch the
 * price field between editable and read-only.
 */
package com.callavio.card;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.callavio.card.bean.AddressDetailEntity;
import com.callavio.card.util.ToastManager;
import com.callavio.card.util.Util;

/**
 * 添加或修改指定地区的邮费设置
 */
public class AddRegionActivity extends BaseActivity {
    private LinearLayout llDiqu, llYoufei;
    private TextView tvDiqu, tvYoufei;
    private ImageButton imageBtnBack;
    private Button btnAdd;
    private RadioGroup rgContent;
    private RadioButton rbBy, rbDf, rbPrice;
    private EditText etPrice;
    private TextView tvDelete;
    /**
     * Index of this rule in the caller's list; index 0 is the default-area rule, which can't be
     * deleted and is the only one allowed to keep the default-area label.
     */
    private int positino;
    /**
     * Holds the rule being edited; initData makes sure it is non-null, and Save, the area picker
     * result and canvert all read or write it.
     */
    private AddressDetailEntity.DomesticCustomBean domesticCustomBean;
    /**
     * Sent to setResult for both save and delete, so the caller must check for 100001 and not
     * Activity.RESULT_OK.
     */
    public static int RESULTCODE = 100001;
    public static int VALUECODE = 100002;
    /**
     * When true, area selection opens AreaForeignDeliverActivity instead of DistrictActivity.
     */
    private boolean isgw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_region);
        // The intent is read first so initData sees the passed rule, and views are found before
        // the price field is locked and listeners are set.
        initIntent();
        initView();
        Util.isEditEditText(etPrice, false);
        // Listeners are attached before initData, so the radio checks made while restoring the
        // rule fire them and set the price field's editability to match.
        initEvent();
        initData();
    }

    private void initData() {
        // Defaults to free shipping; a saved status below replaces this choice in edit mode.
        rbBy.setChecked(true);
        //不等于空则为“修改”
        if (domesticCustomBean != null) {
            // Status codes used throughout: 1 is free shipping, 2 is paid on delivery, 3 is a
            // custom price, and only 3 restores the price text.
            if (domesticCustomBean.getStatus() == 1) {
                rbBy.setChecked(true);
            } else if (domesticCustomBean.getStatus() == 2) {
                rbDf.setChecked(true);
            } else if (domesticCustomBean.getStatus() == 3) {
                rbPrice.setChecked(true);
                etPrice.setText(String.valueOf(domesticCustomBean.getPrice()));
            }
            tvDiqu.setText(domesticCustomBean.getAreaName());
        } else {
            //否则为“添加”
            tvDelete.setVisibility(View.GONE);
        }
        // This runs after the add/edit branch, so it hides Delete for index 0 even when an
        // existing rule is being edited.
        if (positino == 0) {
            //位置为0不能删除
            tvDelete.setVisibility(View.GONE);
        }

        // In add mode a fresh rule is created here so that Save and the picker result can set
        // fields on it without a null check.
        if (domesticCustomBean == null) {
            domesticCustomBean = new AddressDetailEntity.DomesticCustomBean();
        }
    }

    private void initEvent() {
        imageBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is closed before finishing, on both back and save, so it doesn't
                // stay open over the previous screen.
                if (etPrice != null) {
                    Util.closeSoftKey(etPrice, getApplicationContext());
                }
                finish();
            }
        });
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //非首项不能选择默认地区
                if (positino > 0) {
                    // Only the first rule may keep the default-area label, so any later rule whose
                    // area text contains strings_default is refused.
                    if (tvDiqu.getText().toString().contains(getString(R.string.strings_default))) {
                        ToastManager.showToast(AddRegionActivity.this, getResources().getString(R.string.strings_pl_choose_other));
                        return;
                    }
                }
                //地区没有做选择
                if (tvDiqu.getText().toString().equals(getResources().getString(R.string.strings_pl_choose))) {
                    // The label still shows the "please choose" placeholder, so no area was
                    // picked.
                    ToastManager.showToast(AddRegionActivity.this, getResources().getString(R.string.strings_pl_choose_at_least_one_area));
                    return;
                }

                //邮费自定义
                if (rbPrice.isChecked()) {
                    // A custom price must not be empty; it is saved as the raw text, while the
                    // other two choices save price "0".
                    String price = etPrice.getText().toString();
                    if (TextUtils.isEmpty(price)) {
                        ToastManager.showToast(AddRegionActivity.this, getResources().getString(R.string.strings_pl_input_price));
                        return;
                    }
                    domesticCustomBean.setStatus(3);
                    domesticCustomBean.setPrice(price);
                } else if (rbBy.isChecked()) {
                    domesticCustomBean.setStatus(1);
                    domesticCustomBean.setPrice("0");
                } else if (rbDf.isChecked()) {
                    domesticCustomBean.setStatus(2);
                    domesticCustomBean.setPrice("0");
                }
                // The area name is taken from the label, which the picker result has already set,
                // and the area id comes only from onActivityResult.
                domesticCustomBean.setAreaName(tvDiqu.getText().toString());
                if (etPrice != null) {
                    Util.closeSoftKey(etPrice, getApplicationContext());
                }
                //返回状态和值
                Intent intent = new Intent();
                intent.putExtra("ENTITY", domesticCustomBean);
                // The edited rule goes back as a Serializable under "ENTITY", with no "ISDELETE"
                // extra, which tells the caller this is a save.
                setResult(RESULTCODE, intent);

                finish();
            }
        });

        rbPrice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Choosing the custom price unlocks the price field and clears the group, so no
                // other fee choice stays checked.
                if (isChecked) {
                    Util.isEditEditText(etPrice, true);
                    rgContent.clearCheck();
                }
            }
        });
        rbBy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Free shipping and paid-on-delivery both lock the price field and uncheck the
                // custom-price radio; rbDf below does the same.
                if (isChecked) {
                    Util.isEditEditText(etPrice, false);
                    rbPrice.setChecked(false);
                }
            }
        });
        rbDf.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    Util.isEditEditText(etPrice, false);
                    rbPrice.setChecked(false);
                }
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    // Delete sends back the rule exactly as it came in, not the copy being edited,
                    // together with its position, so the caller can find and remove that entry.
                    AddressDetailEntity.DomesticCustomBean bean = (AddressDetailEntity.DomesticCustomBean) getIntent().getSerializableExtra("VALUECODE");
                    //返回状态和值
                    Intent intent = new Intent();
                    intent.putExtra("ISDELETE", true);
                    intent.putExtra("POSITION", positino);
                    intent.putExtra("ENTITY", bean);
                    setResult(RESULTCODE, intent);
                    finish();

            }
        });
        llDiqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Areas whose name contains the default label can't be changed, so the picker
                // opens only for named areas.
                if (!domesticCustomBean.getAreaName().contains(getResources().getString(R.string.strings_default))) {
                    if (isgw) {
                        // Both pickers get the current names as "LIST" and answer under request
                        // code 200; the foreign picker also gets type 2 in INTENTTYPE.
                        startActivityForResult(new Intent(AddRegionActivity.this, AreaForeignDeliverActivity.class).putExtra(AreaForeignDeliverActivity.INTENTTYPE, 2).putExtra("LIST", canvert()), 200);
                    } else {
                        startActivityForResult(new Intent(AddRegionActivity.this, DistrictActivity.class).putExtra("LIST", canvert()), 200);
                    }

                } else {
                    ToastManager.showToast(AddRegionActivity.this, getResources().getString(R.string.strings_can_not_alert));
                }
            }
        });
    }

    /**
     * Splits the stored area name on the Chinese enumeration comma so the picker can pre-select
     * it. "A、B" gives ["A","B"], and "A、" gives ["A"] because split drops trailing empties, and a
     * single name with no separator, such as "A", gives ["A"].
     */
    private String[] canvert() {
        String rsNames = domesticCustomBean.getAreaName();
        Log.i("TAG", "canvert: " + rsNames);
        return !rsNames.isEmpty() && !rsNames.equals("、") ? rsNames.split("、") : null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reply to the area request is applied; a cancelled picker leaves the
        // label and the rule unchanged.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            // "CODE" holds the chosen area ids and "NAME" the display names; both are stored on
            // the rule and the names also go on the label.
            String currentDistributionIds = data.getStringExtra("CODE");
            String currentDistributionNames = data.getStringExtra("NAME");
            tvDiqu.setText(currentDistributionNames);
            domesticCustomBean.setAreaName(currentDistributionNames);
            domesticCustomBean.setAreaID(currentDistributionIds);
        }

    }

    /**
     * 获取传递过来的值
     */
    private void initIntent() {
        Intent intent = getIntent();
        // All three extras are optional: with none passed, this opens as a domestic add for
        // position 0.
        isgw = intent.getBooleanExtra("ISGW", false);
        positino = intent.getIntExtra("POSITION", 0);
        // The key is the string "VALUECODE", not the int constant of the same name.
        domesticCustomBean = (AddressDetailEntity.DomesticCustomBean) intent.getSerializableExtra("VALUECODE");
    }

    /**
     * 查找相应布局上的控件并赋值
     */
    private void initView() {
        llDiqu = (LinearLayout) findViewById(R.id.ll_diqu);
        tvDiqu = (TextView) findViewById(R.id.tv_diqu);
        llYoufei = (LinearLayout) findViewById(R.id.ll_youfei);
        tvYoufei = (TextView) findViewById(R.id.tv_youfei);
        tvDelete = (TextView) findViewById(R.id.tv_delete);
        View bar = findViewById(R.id.header_item);
        bar.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
        bar.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
        imageBtnBack = (ImageButton) bar.findViewById(R.id.image_back);
        imageBtnBack.setVisibility(View.VISIBLE);
        // The shared header's right button is used here as the Save button, with new text and made
        // visible.
        btnAdd = (Button) bar.findViewById(R.id.btn_right);
        TextView textView = (TextView) bar.findViewById(R.id.title_text);
        textView.setText("添加指定地区设置");
        btnAdd.setText("保存");
        btnAdd.setVisibility(View.VISIBLE);

        rgContent = (RadioGroup) findViewById(R.id.rg_content);
        rbBy = (RadioButton) findViewById(R.id.rb_by);
        rbDf = (RadioButton) findViewById(R.id.rb_df);
        rbPrice = (RadioButton) findViewById(R.id.rb_price);
        etPrice = (EditText) findViewById(R.id.et_price);

    }

    @Override
    public String getActivitySimpleName() {
        // Returns null here instead of a screen name.
        return null;
    }
}
