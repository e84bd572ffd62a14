/*
 * Previews merging several orders into one and submits the merge. onCreate reads the main order
 * ID, postage, order ID and type from the Intent, binds the views in init, then getData requests
 * the preview. On a non-empty reply, initAddress fills the buyer and address block, setList
 * flattens every order's card items into list, and setPayInfo counts and totals that list. The
 * confirm button submits from that same shared list and does nothing while it is empty. A
 * successful submit posts refresh events and opens the detail screen of the resulting order.
 */
package com.callavio.card.order.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.kt.utils.MyInputFilter;
import com.callavio.card.order.bean.OrderSellListEvent;
import com.callavio.card.order.detail.NewOrderDetailActivity;
import com.callavio.card.util.AmountCalculation;
import com.callavio.card.util.AnimCommon;
import com.callavio.card.util.CountryUtils;
import com.callavio.card.util.Util;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ConfirmMergeOrderActivity extends BaseActivity {

    private ImageView ivHeader;
    private SuperTextView HeadPortrait;
    private TextView tvName;
    private TextView tvUserName;
    private TextView tvAddress;
    private TextView tvPhone;
    private TextView tvPayPrices;
    private TextView tvPsot;
    private TextView tvNumber;
    private SuperTextView spCancel;
    private SuperTextView spConfirm;
    private RecyclerView recyclerList;
    private TitleBar titleBar;
    private String MainOrderId; //主订单ID
    private String postMoney;
    private String OrderID;
    /**
     * A value of 1 changes the request flag and also how postage is shown and totalled in
     * setPayInfo.
     */
    private int type;
    /**
     * Flattened card items from all merge orders; setList fills it, and setPayInfo and the confirm
     * button read it.
     */
    List<CardInfoBean> list = new ArrayList<>();
    private int checkNumber = 0;
    /**
     * Running total as a string, reset and rebuilt on each setPayInfo call.
     */
    private String PayPrices = "0.00";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_merge_order);
        MainOrderId = getIntent().getStringExtra("MainOrderId");
        postMoney = getIntent().getStringExtra("postMoney");
        OrderID = getIntent().getStringExtra("OrderID");
        type = getIntent().getIntExtra("type", 0);
        init();
        getData();
    }

    //获取合并订单预览
    private void getData() {
        // The request takes type as a string: "1" when type is 1, and "0" for every other value.
        String type1 = "0";
        if (type == 1) {
            type1 = "1";
        }
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().NewMyOrderPreviewMergeOrders(MainOrderId, OrderID, postMoney, type1), new BaseLoadListener<List<MergeOrderBean>>() {
            @Override
            public void subDis(Disposable disposable) {

            }

            @Override
            public void success(List<MergeOrderBean> mergeOrderBeans) {
                // An empty reply leaves the screen unfilled; setPayInfo must follow setList
                // because it reads the list that setList fills.
                if (mergeOrderBeans.size() > 0) {
                    initAddress(mergeOrderBeans);
                    setList(mergeOrderBeans);
                    setPayInfo();
                }

            }

            @Override
            public void fail(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void setList(List<MergeOrderBean> mergeOrderBeans) {
        // Clearing first keeps a repeated load from appending duplicate items; each call sets a
        // new adapter over the same list.
        list.clear();
        //获取明细列表
        for (int i = 0; i < mergeOrderBeans.size(); i++) {
            list.addAll(mergeOrderBeans.get(i).getDetails());
        }
        recyclerList.setAdapter(new BaseQuickAdapter<CardInfoBean, BaseViewHolder>(R.layout.item_con_merger_product, list) {
            @Override
            protected void convert(BaseViewHolder helper, CardInfoBean item) {
                SuperTextView cardImg = helper.itemView.findViewById(R.id.cardImg);
                helper.setText(com.customer.R.id.tv_title, item.getTitle());
                // Each price is shown with a currency sign after decimal() formatting.
                helper.setText(R.id.tvPrice, "¥" + MyInputFilter.INSTANCE.decimal(item.getPrice()));
                cardImg.setUrlImage(item.getTitImg());
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }
        });
    }

    private void initAddress(List<MergeOrderBean> mergeOrderBeans) {
        if (mergeOrderBeans == null) return;

        for (int i = 0; i < mergeOrderBeans.size(); i++) {
            //主订单的会员地址
            if (mergeOrderBeans.get(i).getID().equals(MainOrderId)) {

                // The address fields are only updated when the order has a receiver address; the
                // name, integral, avatar and country flag are set either way.
                if (mergeOrderBeans.get(i).getReceiverAddress() != null) {
                    tvAddress.setText(mergeOrderBeans.get(i).getReceiverAddress().getProvice() + "\n" + mergeOrderBeans.get(i).getReceiverAddress().getAddress());
                    tvName.setText(mergeOrderBeans.get(i).getReceiverAddress().getConsignee());
                    tvPhone.setText(mergeOrderBeans.get(i).getReceiverAddress().getMobile());
                }
                // The buyer is shown as the real name followed by the integral in parentheses, for
                // example a name with (120).
                tvUserName.setText(mergeOrderBeans.get(i).getRealName() + "(" + mergeOrderBeans.get(i).getBuyerIntegral() + ")");
                HeadPortrait.setUrlImage(mergeOrderBeans.get(i).getHeadPortrait());
                CountryUtils.setDataCountry(ivHeader, mergeOrderBeans.get(i).getBuyerMemberSource());
                break;
            }

            if (mergeOrderBeans.get(0).getReceiverAddress() != null) {
                tvAddress.setText(mergeOrderBeans.get(0).getReceiverAddress().getProvice() + "\n" + mergeOrderBeans.get(0).getReceiverAddress().getAddress());
                tvName.setText(mergeOrderBeans.get(0).getReceiverAddress().getConsignee());
                tvPhone.setText(mergeOrderBeans.get(0).getReceiverAddress().getMobile());
            }
            tvUserName.setText(mergeOrderBeans.get(0).getRealName() + "(" + mergeOrderBeans.get(0).getBuyerIntegral() + ")");
            HeadPortrait.setUrlImage(mergeOrderBeans.get(0).getHeadPortrait());
            CountryUtils.setDataCountry(ivHeader, mergeOrderBeans.get(0).getBuyerMemberSource());

        }
    }

    private void setPayInfo() {
        // Count and total restart from zero so the figures reflect only the current list; every
        // item is counted, and the isCheck flag is not consulted.
        checkNumber = 0;
        PayPrices = "0.00";
        for (int i = 0; i < list.size(); i++) {
            checkNumber++;
            // For example, prices of 10.00 and 5.50 give a count of 2 and a sum of 15.5 before
            // formatting.
            PayPrices = AmountCalculation.addTo(list.get(i).getPrice(), PayPrices) + "";
        }
        // With type 1, the postage text is shown as received and left out of the total; otherwise
        // it is labelled, formatted and added, so 15.5 plus postage of 8 gives 23.5 before
        // formatting.
        if (type == 1) {
            tvPsot.setText(postMoney);
            tvPayPrices.setText(MyInputFilter.INSTANCE.decimal(PayPrices));
        } else {

            tvPsot.setText(getResources().getString(R.string.yse_postmoney) + ":¥" + MyInputFilter.INSTANCE.decimal(postMoney));
            tvPayPrices.setText(MyInputFilter.INSTANCE.decimal(AmountCalculation.addTo(PayPrices, postMoney) + ""));
        }
        //数量
        tvNumber.setText(checkNumber + "");
    }

    private void init() {
        titleBar = findViewById(com.customer.R.id.titleBar);
        tvAddress = findViewById(R.id.tvAddress);
        tvName = findViewById(R.id.tvName);
        tvPhone = findViewById(R.id.tvPhone);
        tvUserName = findViewById(R.id.tvUserName);
        ivHeader = findViewById(R.id.ivHeader);
        HeadPortrait = findViewById(R.id.HeadPortrait);
        recyclerList = findViewById(R.id.recycler_list);
        tvNumber = findViewById(R.id.tvNumber);
        tvPayPrices = findViewById(R.id.tvPayPrices);
        tvPsot = findViewById(R.id.tvPsot);
        spCancel = findViewById(R.id.spCancel);
        spConfirm = findViewById(R.id.spConfirm);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Leaving by the title bar closes the screen without setting a result or
                // submitting anything.
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        //取消
        spCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //确认
        spConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Guards the get(0) below, which would throw on an empty list.
                if (list.isEmpty()) {
                    return;
                }
                // Only the first item's OrderID is sent; the reply is an Integer that is then used
                // as the ID of the order whose details are shown.
                BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().SubmitMergeOrderss(list.get(0).getOrderID()), new BaseLoadListener<Integer>() {
                    @Override
                    public void subDis(Disposable disposable) {
                    }

                    @Override
                    public void success(Integer integer) {
                        // Both events are posted before the detail screen opens so that other
                        // order lists can refresh.
                        EventBus.getDefault().post(new MergerOrderListEvent());
                        EventBus.getDefault().post(new OrderSellListEvent());
                        Intent intent = new Intent(ConfirmMergeOrderActivity.this, NewOrderDetailActivity.class);
                        intent.putExtra("orderId", integer + "");
                        intent.putExtra("type", "sell");
                        // The transition animation is set before startActivity, and this screen
                        // finishes after the new one starts so that back does not return to the
                        // preview.
                        AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                        startActivity(intent);
                        Util.ActivitySkip(ConfirmMergeOrderActivity.this);
                        finish();
                    }

                    @Override
                    public void fail(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });

            }
        });


    }


    @Override
    public String getActivitySimpleName() {
        return "ConfirmMergeOrderActivity";
    }
}
