/*
 * Shows a reference table of shipping fees from one origin province to every destination. On
 * create, two requests start side by side. The province list arms the picker on lyExpressName. The
 * member's default address sets the first origin, falling back to Shanghai, and its success
 * callback calls getListData. Confirming a province in the picker writes it into tvExpressName and
 * refetches. getListData reads the origin from that TextView's text, so the text must be set
 * before each call. tvExpressNameStr only feeds the picker's preselection.
 */
package com.callavio.card.order.send;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.example.sitepickerlib.ProvinceData;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.callavio.card.AddressTranBean;
import com.callavio.card.BaseActivity;
import com.callavio.card.KataoExBean;
import com.callavio.card.R;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.util.MapHelper;
import com.callavio.card.util.Util;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class ShippingFeeReferenceActivity extends BaseActivity {
    private TitleBar titleBar;
    private View lyExpressName;
    private TextView tvExpressName;
    /**
     * Default origin (Shanghai), kept until the default address arrives. Only the address callback
     * updates it. A picker confirmation changes just the TextView.
     */
    private String tvExpressNameStr = "上海";

    private RecyclerView rv;

    @Override
    public String getActivitySimpleName() {
        return "ShippingFeeReferenceActivity";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shipping_fee_reference);
        initView();
        // The loading dialog is dismissed only in getListData's callbacks or in the address
        // request's fail branch.
        showDialogLoad();
        getData();
    }

    private void initView() {
        tvExpressName = findViewById(R.id.tvExpressName);
        lyExpressName = findViewById(R.id.lyExpressName);
        titleBar = findViewById(com.customer.R.id.titleBar);
        rv = findViewById(R.id.rv);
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
     * The two requests run independently. The province picker gets no click listener until
     * GetAllAreas succeeds, and its fail branch sets none.
     */
    private void getData() {
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetAllAreas(), new BaseLoadListener<List<ProvinceData>>() {
            @Override
            public void subDis(Disposable d) {
            }

            @Override

            public void success(List<ProvinceData> data) {
                // With no province list, tapping the origin row only shows a toast saying there is
                // no province data.
                if (data == null){
                    lyExpressName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtils.showShort("省份暂无数据");
                        }
                    });
                }else {

                    lyExpressName.setOnClickListener(
                            new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The province list captured from this response is reused on every
                            // tap. The dialog opens preselected on tvExpressNameStr.
                            ProviceDialog tcgDialog = new ProviceDialog().getInstance(tvExpressNameStr, data);
                            tcgDialog.setOnClickChooseBtnListener(new ProviceDialog.OnClickChooseBtnListener() {
                                @Override
                                public void onClickCancel() {

                                    tcgDialog.dismiss();
                                }

                                @Override
                                public void onClickConfirm(String inputStr) {

                                    tvExpressName.setText(inputStr);
                                    tcgDialog.dismiss();
                                    // Refetches using the text just set on tvExpressName.
                                    getListData();
                                }
                            });

                            tcgDialog.show(getSupportFragmentManager(), "ShippingFeeReferenceActivity");
                        }
                    });
                }

            }

            @Override
            public void fail(String error) {

            }
        });

        // The member id from shared preferences is sent as a string. The map is also passed
        // through Util.signMapToJsonObj and sent alongside it.
        Map<String, Object> map = new MapHelper().param("Id", (Util.getUserIdFromSharedPreferce(ShippingFeeReferenceActivity.this) + "")).build();
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetDefaultAddressByMemberId(Util.signMapToJsonObj(map), map), new BaseLoadListener<AddressTranBean>() {
            @Override
            public void subDis(Disposable d) {
            }

            @Override
            public void success(AddressTranBean data) {

                if (data != null) {
                    if (data.getProvice() != null) {
                        // Without a "-" separator neither the text nor the field changes, so the
                        // Shanghai default stays.
                        if (data.getProvice().contains("-")) {
                            // Keeps the part before the first "-" and strips administrative
                            // suffixes. For example, "广东省-广州市" gives "广东省" and then "广东". The
                            // specific autonomous-region suffixes are removed before the bare
                            // "自治区", so "广西壮族自治区" becomes "广西".
                            String replace = data.getProvice().substring(0, data.getProvice().indexOf("-")).replace("省", "").replace("市", "").replace("壮族自治区", "").replace("维吾尔自治区", "").replace("回族自治区", "").replace("自治区", "").replace("特别行政区", "");
                            tvExpressName.setText(replace);
                            tvExpressNameStr = replace;
                        }
                    } else {
                        tvExpressName.setText("上海");
                        tvExpressNameStr = "上海";
                    }
                } else {
                    tvExpressName.setText("上海");
                    tvExpressNameStr = "上海";
                }
                // Reached on every success path, including the null fallbacks.
                getListData();
            }

            @Override
            public void fail(String error) {
                dismissDialogLoad();
            }
        });

    }

    private void getListData() {
        showDialogLoad();
        // Page 1 with size 99 loads the whole table in one request. FromProvince strips the same
        // suffixes again, so a suffixed name is sent in the same shortened form the address path
        // produces.
        Map<String, Object> map =
                new MapHelper().
                        param("PageIndex", 1L)
                        .param("PageSize", 99)
                        .param("FromProvince", tvExpressName.getText().toString().replace("市", "").replace("省", "").replace("壮族自治区", "").replace("维吾尔自治区", "").replace("回族自治区", "").replace("自治区", "").replace("特别行政区", ""))
                        .param("ToProvince", "")
                        .param("Type", 8)
                        .param("ProductType", 49)
                        .build();

        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetListByPageOffice(Util.signMapToJsonObj(map), map), new BaseLoadListener<List<KataoExBean>>() {
            @Override
            public void subDis(Disposable d) {
            }

            @Override
            public void success(List<KataoExBean> data) {
                dismissDialogLoad();
                // A header row built as an ordinary bean with the column titles (destination,
                // freight price). Inserting it at index 0 makes it adapter position 0, which
                // convert styles differently.
                KataoExBean header = new KataoExBean("目的地","运费价格","");
                data.add(0,header);
                rv.setAdapter(new BaseQuickAdapter<KataoExBean, BaseViewHolder>(R.layout.item_ka_tao, data) {

                    @Override
                    public void onBindViewHolder(BaseViewHolder holder, int position) {
                        super.onBindViewHolder(holder, position);

                    }

                    @Override
                    protected void convert(BaseViewHolder helper, KataoExBean item) {
                        SuperTextView tvRight = helper.getView(R.id.tvRight);
                        SuperTextView tvLeft = helper.getView(R.id.tvLeft);
                        helper.setText(R.id.tvLeft,item.getToProvince());

                        // Position 0 is the header: both columns are dark, and the price title is
                        // shown as is. Data rows show the price in blue with "元" appended.
                        if (helper.getAdapterPosition() == 0){

                            tvLeft.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                            tvRight.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                            helper.setText(R.id.tvRight, item.getOfficialPrice());
                        }else {

                            tvLeft.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                            tvRight.setTextColor(mContext.getResources().getColor(R.color.color_2059A1));
                            helper.setText(R.id.tvRight, item.getOfficialPrice()+"元");
                        }
                        // Odd positions get a light grey fill and even ones white, which stripes
                        // the rows. The header is white. Both branches set the fill because
                        // recycled holders keep their last colour.
                        if (helper.getAdapterPosition()%2==1){
                            tvLeft.setSolid(mContext.getResources().getColor(R.color.c_F7F7F7));
                            tvRight.setSolid(mContext.getResources().getColor(R.color.c_F7F7F7));
                        }else {
                            tvLeft.setSolid(mContext.getResources().getColor(R.color.fff));
                            tvRight.setSolid(mContext.getResources().getColor(R.color.fff));
                        }
                    }
                });
            }

            @Override
            public void fail(String error) {
                dismissDialogLoad();
            }
        });

    }
}
