/*
 * Shows a buyer's orders that can be merged, lets the user tick single item lines, totals the
 * ticked prices, and sends the distinct orders behind those lines on to the merge confirmation
 * screen. onCreate reads the main order ID and buyer account from the Intent, binds views in init,
 * then getData fetches the preview. On success, initAddress fills the header, setList flattens
 * every order's Details into the shared list, and setPayInfo computes count and total. Check state
 * lives on the CardInfoBean objects in list, so row taps, select-all and the merge button all work
 * on the same data.
 */
package com.callavio.card.order.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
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
import com.callavio.card.util.AmountCalculation;
import com.callavio.card.util.CountryUtils;
import com.callavio.card.util.GlideUtils;
import com.callavio.card.util.Util;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 合并订单
 */
public class MergeOrderActivity extends BaseActivity {

    /**
     * Order ID from the "orderId" extra; sent with the preview request, matched against each
     * MergeOrderBean ID to pick the header data, and passed on as "MainOrderId".
     */
    private String MainOrderId;
    private String BuyerWyAccId;
    private TitleBar titleBar;
    private TextView tvAddress, tvName, tvPhone, tvUserName;
    private ImageView ivHeader;
    private SuperTextView HeadPortrait;
    private RecyclerView recyclerList;

    private CheckBox rbBuyersAll;
    private TextView tvNumber;
    private TextView tvGoToPays, tvPayPrices;

    /**
     * Flattened item lines of all previewed orders, shared by the adapter, setPayInfo,
     * checkedOrderIds and select-all; each element carries its own check state.
     */
    List<CardInfoBean> list = new ArrayList<>();
    /**
     * Both values are rebuilt from scratch by setPayInfo, so they only match the list after that
     * method has run following a check change.
     */
    private int checkNumber = 0;
    private String PayPrices = "0.00";

    @Override
    public String getActivitySimpleName() {
        return "MergeOrderActivity";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merge_order);
        // Registration here pairs with the unregister in onDestroy, so callRefresh only receives
        // events while the screen exists.
        EventBus.getDefault().register(this);
        MainOrderId = getIntent().getStringExtra("orderId");
        BuyerWyAccId = getIntent().getStringExtra("BuyerWyAccId");
        // init has to run first, because the success callback of getData writes to the views it
        // binds.
        init();
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber
    private void callRefresh(MergerOrderListEvent event) {
        // Any MergerOrderListEvent closes this screen; the event carries no data.
        finish();
    }

    private void getData() {
        // Requests the merge preview for the main order and buyer; a failure only shows the
        // returned message, and the disposable handed to subDis is not kept.
        BaseLoadMode.Companion.get().loadData(
                RetrofitFac.INSTANCE.getIData().PreviewMergeOrders(MainOrderId,BuyerWyAccId), new BaseLoadListener<List<MergeOrderBean>>() {
                    @Override
                    public void fail(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void subDis(Disposable d) {
                    }

                    @Override
                    public void success(List<MergeOrderBean> result) {
                        // An empty result leaves header, list and totals at their layout defaults.
                        if (result.size() > 0) {
                            initAddress(result);
                            setList(result);
                            setPayInfo();
                        }
                    }
                });


    }

    private void setList(List<MergeOrderBean> result) {
        // Clearing first keeps a repeated load from duplicating lines; a new adapter is attached
        // on every call.
        list.clear();
        for (int i = 0; i < result.size(); i++) {
            list.addAll(result.get(i).getDetails());
        }
        recyclerList.setAdapter(new BaseQuickAdapter<CardInfoBean, BaseViewHolder>(R.layout.item_new_merger_product, list) {
            @Override
            protected void convert(BaseViewHolder helper, CardInfoBean item) {
                ImageView siv = helper.getView(R.id.ivCover);
                ImageView ivCheck = helper.getView(R.id.ivCheck);
                // The image is set from the stored flag on each bind, because recycled rows may
                // still show the state of another item.
                if (item.isCheck()) {
                    ivCheck.setImageResource(R.mipmap.ic_tcg_ok);
                } else {
                    ivCheck.setImageResource(R.mipmap.ic_tcg_no);
                }
                ivCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click swaps the image directly instead of rebinding the row, then
                        // flips the item flag and recomputes totals, which also updates the
                        // select-all box.
                        if (item.isCheck()) {
                            ivCheck.setImageResource(R.mipmap.ic_tcg_no);
                        } else {
                            ivCheck.setImageResource(R.mipmap.ic_tcg_ok);
                        }
                        item.setCheck(!item.isCheck());
                        setPayInfo();

                    }
                });
                helper.setText(com.customer.R.id.tv_title, item.getTitle());
                helper.setText(R.id.tvPrice, "¥" + MyInputFilter.INSTANCE.decimal(item.getPrice()));
                GlideUtils.loadRoundImage(mContext, item.getTitImg(), siv, 4, R.drawable.image_default);

            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }
        }) ;
    }

    private void initAddress(List<MergeOrderBean> result) {
        if (result == null) return;
        //目前选中的收货人
        for (int i=0;i<result.size();i++){
            // The main order's receiver is preferred; once its ID matches MainOrderId the loop
            // breaks. Every non-matching entry seen before that writes the receiver, name,
            // integral, avatar and country from entry 0.
            if (result.get(i).getID().equals(MainOrderId)){//主单的收货人
                if (result.get(i).getReceiverAddress() != null) {
                    tvAddress.setText(result.get(i).getReceiverAddress().getProvice() + "\n" + result.get(i).getReceiverAddress().getAddress());
                    tvName.setText(result.get(i).getReceiverAddress().getConsignee());
                    tvPhone.setText(result.get(i).getReceiverAddress().getMobile());
                }
                tvUserName.setText(result.get(i).getRealName() + "(" + result.get(i).getBuyerIntegral() + ")");
                HeadPortrait.setUrlImage(result.get(i).getHeadPortrait());
                CountryUtils.setDataCountry(ivHeader, result.get(i).getBuyerMemberSource());
                break;
            }else{
                //从单的收货人
                if (result.get(0).getReceiverAddress() != null) {
                    tvAddress.setText(result.get(0).getReceiverAddress().getProvice() + "\n" + result.get(0).getReceiverAddress().getAddress());
                    tvName.setText(result.get(0).getReceiverAddress().getConsignee());
                    tvPhone.setText(result.get(0).getReceiverAddress().getMobile());
                }
                tvUserName.setText(result.get(0).getRealName() + "(" + result.get(0).getBuyerIntegral() + ")");
                HeadPortrait.setUrlImage(result.get(0).getHeadPortrait());
                CountryUtils.setDataCountry(ivHeader, result.get(0).getBuyerMemberSource());

            }
        }

    }

    /**
     * 设置底部支付信息
     */
    private void setPayInfo() {
        // Totals restart from zero. Example: lines priced 10.00, 5.50 and 2.00 with the first two
        // checked give checkNumber 2 and PayPrices built as addTo(5.50, addTo(10.00, "0.00"));
        // since 2 < 3 the select-all box is cleared.
        checkNumber = 0;
        PayPrices = "0.00";
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck()) {
                checkNumber++;
                PayPrices = "" + AmountCalculation.addTo(list.get(i).getPrice(), PayPrices);
            }
        }
        // With an empty list, 0 < 0 is false, so the select-all box ends up checked.
        if (checkNumber < list.size()) {
            rbBuyersAll.setChecked(false);
        } else {
            rbBuyersAll.setChecked(true);
        }
        tvNumber.setText(checkNumber+"");
        tvPayPrices.setText(PayPrices);
    }

    /**
     * Collects the OrderID of each checked line once, in first-seen order, so several lines of one
     * order count as a single order. Example: checked lines with OrderIDs 7, 7 and 9 give ["7",
     * "9"].
     */
    private List<String> checkedOrderIds() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String id = String.valueOf(list.get(i).getOrderID());
            if (list.get(i).isCheck() && !ids.contains(id)) {
                ids.add(id);
            }
        }
        return ids;
    }

    /**
     * Binds every view field and wires the back button, the select-all box and the merge button.
     */
    private void init() {
        titleBar = findViewById(com.customer.R.id.titleBar);
        tvAddress = findViewById(R.id.tvAddress);
        tvName = findViewById(R.id.tvName);
        tvPhone = findViewById(R.id.tvPhone);
        tvUserName = findViewById(R.id.tvUserName);
        ivHeader = findViewById(R.id.ivHeader);
        HeadPortrait = findViewById(R.id.HeadPortrait);
        recyclerList = findViewById(R.id.recyclerList);
        rbBuyersAll = findViewById(R.id.rbBuyersAll);
        tvNumber = findViewById(R.id.tvNumber);
        tvPayPrices = findViewById(R.id.tvPayPrices);
        tvGoToPays = findViewById(R.id.tvGoToPays);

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
        //全选
        rbBuyersAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox has already toggled when this runs, so its new state is applied to
                // every line; notifyDataSetChanged redraws the check images and setPayInfo
                // refreshes count and total.
                if (rbBuyersAll.isChecked()) {

                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setCheck(true);
                    }

                } else {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setCheck(false);
                    }
                }
                recyclerList.getAdapter().notifyDataSetChanged();
                setPayInfo();
            }
        });
        //点击合并去确认订单
        tvGoToPays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first check uses checkNumber as last computed by setPayInfo. Checked lines
                // from at least two distinct orders are required before the postage dialog opens.
                if (checkNumber == 0) {
                    ToastUtils.showShort("请选择需要合并的订单");
                    return;
                }
                // The list is taken at click time, so the dialog callback uses the selection as it
                // was when the button was pressed.
                final List<String> orderIds = checkedOrderIds();
                if (orderIds.size() <= 1) {
                    ToastUtils.showShort("最少勾选二项要合并的订单！");
                    return;
                }
                // The dialog is created with two empty strings; on confirm it returns the postage
                // amount and a type, and cancel does nothing, keeping the current selection.
                PostDialog instance = new PostDialog().getInstance("", "");
                instance.show(getSupportFragmentManager(), "postDialog");
                instance.setOnClickChooseBtnListener(new PostDialog.OnClickChooseBtnListener() {
                    @Override
                    public void onClickConfirm(String money,int type) {
                        Intent intent = new Intent(MergeOrderActivity.this, ConfirmMergeOrderActivity.class);
                        intent.putExtra("postMoney", money);
                        intent.putExtra("MainOrderId", MainOrderId);
                        intent.putExtra("type", type);
                        // Each distinct order among the checked lines contributes its OrderID
                        // followed by a comma, so the string always ends with a trailing comma.
                        String OrderID = "";
                        for (String id : orderIds) {
                            OrderID += id + ",";
                        }
                        intent.putExtra("OrderID", OrderID);
                        startActivity(intent);
                        Util.ActivitySkip(MergeOrderActivity.this);
                    }

                    @Override
                    public void onClickCancel() {

                    }
                });
            }
        });
    }
}
