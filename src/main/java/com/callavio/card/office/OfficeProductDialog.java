/*
 * Shows a dialog where the user picks one purchase condition of a product, sets an amount, and
 * then either adds it to the shopping cart or opens settlement. onCreate copies the arguments into
 * fields. onViewCreated binds the views, paints the first condition, builds a flex-wrapped option
 * list, and then preselects the first condition with nonzero quantity. setData repaints the price,
 * stock label, amount bounds and buy button for one index. getCurrentCondition then asks the
 * server how much of a limited condition the user may still buy. indexTopOpen is the shared
 * selection that setData, getCurrentCondition and goBuyOrAddCart all read.
 */
package com.callavio.card.office;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.coorchice.library.SuperTextView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.hjq.toast.ToastUtils;
import com.callavio.card.IntegrationBean;
import com.callavio.card.MyImageViewActivity;
import com.callavio.card.OfficeBean;
import com.callavio.card.OfficialChildGoodsConditionBean;
import com.callavio.card.R;
import com.callavio.card.base.BaseAppDialog;
import com.callavio.card.kt.bean.http.ResultBaseResponse;
import com.callavio.card.kt.utils.OfficialHttpManager;
import com.callavio.card.tcg.AddShopCartBean;
import com.callavio.card.util.AmountCalculation;
import com.callavio.card.util.GlideUtils;
import com.callavio.card.util.Util;
import com.callavio.card.view.AmountView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class OfficeProductDialog extends BaseAppDialog {

    /**
     * Original price, shown struck through only when a nonzero original price exists.
     */
    AppCompatTextView tvOldPrice;
    /**
     * Adapter-backed copy of dataList in the same order, so indices match; each item's select flag
     * marks the highlighted condition.
     */
    private List<OfficialChildGoodsConditionBean> orderStatusList = new ArrayList<>();
    private List<AddShopCartBean> addShopCartBeans = new ArrayList<>();
    /**
     * Store id from the arguments, sent with the limit query, the cart request and the settlement
     * intent.
     */
    private String StoreId = "";
    /**
     * Product title, placed in the settlement summary.
     */
    private String Title = "";
    /**
     * When true and the condition is not limited, a stock count or sold-out label is shown;
     * otherwise the label is hidden.
     */
    private boolean isShowSold = false;
    private ImageView sellerImg;
    private TextView sellerName;
    private TextView tvPrice;
    /**
     * Product id, stored under "_id" from the bean parameter of getInstance.
     */
    private String _id = "";
    /**
     * The value "addShoppingCart" selects the cart path in goBuyOrAddCart; any other value opens
     * settlement.
     */
    private String type = "";
    /**
     * Index of the selected condition, valid for both dataList and orderStatusList.
     */
    private int indexTopOpen = 0;
    /**
     * Quantity of the selected condition, refreshed by setData; the code treats it as remaining
     * stock, so zero means sold out and getCurrentCondition compares it with the remaining limit.
     */
    private int QuantitySold = 0;
    /**
     * Remaining allowance from the last limit query: the condition's limitNum minus the number the
     * server reports as already bought.
     */
    private int numLinit = 0;
    private int limitNum = 0;
    private SuperTextView rightBtn;
    private TextView tv_goods_detail_inventory_num;
    private RecyclerView optionRecyclerView;
    private AmountView mAmountView;
    /**
     * Conditions to choose from, replaced in onCreate by the list passed in the arguments.
     */
    private List<OfficialChildGoodsConditionBean> dataList = new ArrayList<>();
    private ImageView closeImg;
    /**
     * Request body for add-to-cart, cleared and refilled on each submit.
     */
    private HashMap<String ,Object> dataMap = new HashMap<>();

    /**
     * Callbacks for the host; onClickConfirm fires after the add-to-cart request calls back.
     */
    public interface OnClickChooseBtnListener{
        void onClickCancel();
        void onClickConfirm();
    }

    public OnClickChooseBtnListener onClickChooseBtnListener;

    /**
     * Called on an existing instance but returns a new dialog, and only the returned dialog
     * carries these arguments. dataList is cast to Serializable, so the list passed in must be
     * serializable (an ArrayList is), or the cast throws.
     */
    public OfficeProductDialog getInstance(String type, String bean, String StoreId, List<OfficialChildGoodsConditionBean> dataList, String title, boolean isShowSold){
        Bundle bundle=new Bundle();
        bundle.putSerializable("type", type);
        bundle.putSerializable("StoreId", StoreId);
        bundle.putSerializable("Title", title);
        bundle.putSerializable("_id", bean);
        bundle.putSerializable("isShowSold", isShowSold);
        bundle.putSerializable("dataList", (Serializable) dataList);
        OfficeProductDialog fragment = new OfficeProductDialog();
        fragment.setArguments(bundle);
        return fragment;
    }
    private List<String> homeTopBannerBeanList=new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, Bundle savedInstanceState, ViewGroup container) {

        // attachToRoot is false because the dialog framework attaches the returned view itself.
        return inflater.inflate(R.layout.dialog_offiice_product, container, false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Removes the window decor padding so the layout reaches the window edges.
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        sellerImg = view.findViewById(R.id.sellerImg);
        sellerName = view.findViewById(R.id.sellerName);
        tvPrice = view.findViewById(R.id.tvPrice);
        rightBtn = view.findViewById(R.id.rightBtn);
        mAmountView = view.findViewById(R.id.mAmountView);
        tv_goods_detail_inventory_num = view.findViewById(R.id.tv_goods_detail_inventory_num);
        optionRecyclerView = view.findViewById(R.id.optionRecyclerView);
        tvOldPrice = view.findViewById(R.id.tvOldPrice);
        // An amount of zero only shows a toast asking for a quantity; the sold-out states also
        // disable clicks through setClickable(false).
        rightBtn.setOnClickListener(view1 -> {
            int amount = mAmountView.getAmount();
            if(amount>0){
                goBuyOrAddCart();
            }else {
                ToastUtils.show("请添加数量");
            }
        });
        // Paints the header from the first condition right away; the preselection loop below may
        // repaint it through setData.
        if(dataList.size()>0) {
            QuantitySold=dataList.get(0).getQuantitySold();
            // Assumes every condition has at least one image; an empty image list throws here.
            GlideUtils.loadImageGary(getActivity(), dataList.get(0).getImgs().get(0), sellerImg);
            sellerName.setText(dataList.get(0).getConditionName());
            if(dataList.get(0).getShowPrice()){
                tvPrice.setText("\u00a5 " + AmountCalculation.decimalDouble(dataList.get(0).getPrice()));
                if(dataList.get(0).getOriginalPrice()!=null){
                    // Only an empty string or exactly "0" hides the old price, so for example
                    // "0.00" would still be shown struck through.
                    if(dataList.get(0).getOriginalPrice().isEmpty() || dataList.get(0).getOriginalPrice().equals("0")){
                        tvOldPrice.setVisibility(View.GONE);
                    }else {
                        tvOldPrice.setVisibility(View.VISIBLE);
                        tvOldPrice.setText("\u00a5 " + AmountCalculation.decimal(dataList.get(0).getOriginalPrice()));
                        tvOldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                }else {
                    tvOldPrice.setVisibility(View.GONE);
                }
            }else {
                tvPrice.setText("\u00a5 --");
            }
            // Limited conditions show their limit and start at amount 1; the button state and the
            // final cap come later from getCurrentCondition.
            if(dataList.get(0).getIsLimit()){
                tv_goods_detail_inventory_num.setVisibility(View.VISIBLE);
                tv_goods_detail_inventory_num.setText("限购：" + dataList.get(0).getLimitNum() + "件");
                mAmountView.setEditText(1);
            }else {
                if(isShowSold){
                    tv_goods_detail_inventory_num.setVisibility(View.VISIBLE);
                    // Here only exactly 0 counts as sold out; the button is greyed out and the
                    // amount is forced to 0.
                    if(dataList.get(0).getQuantitySold()==0){
                        tv_goods_detail_inventory_num.setText("已售罄");
                        rightBtn.setTextColor(getResources().getColor(R.color.c_A0A0A0));
                        rightBtn.setSolid(getResources().getColor(R.color.color_f0f0f0));
                        rightBtn.setClickable(false);
                        mAmountView.setEditText(0);
                    }else {
                        rightBtn.setTextColor(getResources().getColor(R.color.white));
                        rightBtn.setSolid(getResources().getColor(R.color.color_2059A1));
                        rightBtn.setClickable(true);
                        // indexTopOpen is still 0 at this point, so this reads the same first
                        // condition.
                        tv_goods_detail_inventory_num.setText("库存:" + dataList.get(indexTopOpen).getQuantitySold());
                        mAmountView.setEditText(1);
                    }
                }else {
                    tv_goods_detail_inventory_num.setVisibility(View.GONE);
                }
            }
            // The amount cap is set to the quantity in every branch, including limited conditions.
            mAmountView.setMaxCount(dataList.get(0).getQuantitySold());
            // Opens the image viewer on all images of the first condition, starting at image 0;
            // setData rebinds this listener for the selected position.
            sellerImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ArrayList<String> imageSrcList = new ArrayList<>();
                    imageSrcList.clear();
                    for (int i = 0; i < dataList.get(0).getImgs().size(); i++) {
                        imageSrcList.add(dataList.get(0).getImgs().get(i));
                    }
                    Intent intent = new Intent(getActivity(), MyImageViewActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("pos", 0);
                    intent.putExtra("list", imageSrcList);
                    startActivity(intent);
                }
            });
        }
        // Rebuilds the adapter list from dataList and flags only the first item as selected by
        // default.
        orderStatusList.clear();
        orderStatusList.addAll(dataList);
        for (int i=0;i<orderStatusList.size();i++){
            orderStatusList.get(i).setSelect(i==0);
        }
        OfficeRaAdapter typeAdapter = new OfficeRaAdapter(R.layout.tagflow_tv_context_office, orderStatusList);
        // Lays the option chips out in rows that wrap, aligned to the start.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(requireActivity());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        optionRecyclerView.setLayoutManager(flexboxLayoutManager);
        optionRecyclerView.setAdapter(typeAdapter);
        closeImg = view.findViewById(R.id.closeImg);
        closeImg.setOnClickListener(view12 -> dismiss());
        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i=0;i<orderStatusList.size();i++){
                    orderStatusList.get(i).setSelect(i==position);
                }
                indexTopOpen = position;
                setData(position);
                adapter.notifyDataSetChanged();
                getCurrentCondition();
            }
        });
        // Preselect the first condition that is still in stock
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getQuantitySold() == 0) {
                continue;
            }
            for (int j=0;j<orderStatusList.size();j++){
                orderStatusList.get(j).setSelect(j==i);
            }
            // If every condition has zero quantity the loop never reaches this, so index 0 stays
            // selected with the sold-out state painted above.
            indexTopOpen = i;
            setData(i);
            typeAdapter.notifyDataSetChanged();
            break;
        }
        // Runs the limit check for whichever index ended up selected; its callback overwrites the
        // label and cap that setData set for limited conditions.
        getCurrentCondition();
    }

    /**
     * Does nothing for unlimited conditions. For limited ones, the result arrives in a callback:
     * with limitNum 5 and 2 already bought, numLinit is 3. Stock 10 then caps the amount at 3,
     * while stock 2 caps it at 2. With 5 already bought, numLinit is 0, so the button greys out
     * and the amount becomes 0.
     */
    private void getCurrentCondition() {
        try {
            OfficialChildGoodsConditionBean conditionBean = orderStatusList.get(indexTopOpen);
            if(conditionBean.getIsLimit()){
                // Limited items: cap the amount by what the user may still buy
                OfficialHttpManager.Companion.getShopNumRecord(StoreId, ""+Util.getUserIdFromSharedPreferce(requireContext()), _id, conditionBean.getId(), new Function1<ResultBaseResponse, Unit>() {
                    @Override
                    public Unit invoke(ResultBaseResponse resultBaseResponse) {
                        // A results value of 1 counts as success; any other value just shows the
                        // server message.
                        if(resultBaseResponse.getResults()==1){
                            numLinit = (conditionBean.getLimitNum()-resultBaseResponse.getNumber());
                            if(QuantitySold >numLinit){
                                tv_goods_detail_inventory_num.setText("限购：" + numLinit + "件");
                                mAmountView.setMaxCount(numLinit);
                                if(numLinit<=0){
                                    rightBtn.setTextColor(getResources().getColor(R.color.c_A0A0A0));
                                    rightBtn.setSolid(getResources().getColor(R.color.color_f0f0f0));
                                    rightBtn.setClickable(false);
                                    mAmountView.setEditText(0);
                                }else {
                                    rightBtn.setTextColor(getResources().getColor(R.color.white));
                                    rightBtn.setSolid(getResources().getColor(R.color.color_2059A1));
                                    rightBtn.setClickable(true);
                                    mAmountView.setEditText(1);
                                }
                            }else {
                                tv_goods_detail_inventory_num.setText("限购：" + QuantitySold + "件");
                                mAmountView.setMaxCount(QuantitySold);
                                if(QuantitySold <=0){
                                    rightBtn.setTextColor(getResources().getColor(R.color.c_A0A0A0));
                                    rightBtn.setSolid(getResources().getColor(R.color.color_f0f0f0));
                                    rightBtn.setClickable(false);
                                    mAmountView.setEditText(0);
                                }else {
                                    rightBtn.setTextColor(getResources().getColor(R.color.white));
                                    rightBtn.setSolid(getResources().getColor(R.color.color_2059A1));
                                    rightBtn.setClickable(true);
                                    mAmountView.setEditText(1);
                                }
                            }
                        }else {
                            ToastUtils.show(resultBaseResponse.getMsgs());
                        }
                        // Returning null satisfies the Kotlin Function1 returning Unit when it is
                        // implemented from Java.
                        return null;
                    }
                });
            }
        }catch (Exception exception){
            // Failures such as an index outside orderStatusList are only logged, leaving the
            // amount bounds as setData left them.
            Log.e("Error===",exception.getMessage());
        }
    }

    /**
     * Submits the current selection and amount through one of two paths chosen by type.
     */
    private void goBuyOrAddCart() {
        if(type.equals("addShoppingCart")){
            dataMap.clear();
            dataMap.put("storeId",StoreId);
            dataMap.put("buyerId", Util.getUserInfo(getActivity()).id);
            dataMap.put("commodityId",_id);
            dataMap.put("conditionId",dataList.get(indexTopOpen).getId());
            dataMap.put("num",mAmountView.getAmount());
            dataMap.put("CoverOrAppend",1);
            OfficialHttpManager.Companion.addShoppingCart(dataMap, new Function1<ResultBaseResponse, Unit>() {
                @Override
                public Unit invoke(ResultBaseResponse resultBaseResponse) {
                    // The callback does not read the response before the success toast; the dialog
                    // notifies and dismisses itself only when a listener is registered.
                    ToastUtils.show("添加成功");
                    if (onClickChooseBtnListener != null) {
                        onClickChooseBtnListener.onClickConfirm();
                        dismiss();
                    }
                    return null;
                }
            });
        }else {
            // Settlement path: builds one-element lists of a display bean and an order bean for
            // the selected condition and passes them as serialized extras along with the product
            // and store ids.
            List<IntegrationBean> orderBeans = new ArrayList<>();
            List<OfficeBean> officeBeans = new ArrayList<>();
            OfficialChildGoodsConditionBean conditionBean = dataList.get(indexTopOpen);
            // Uses the condition's first image, which must exist, and passes the price as its
            // string form.
            orderBeans.add(new IntegrationBean(0,mAmountView.getAmount(), conditionBean.getImgs().get(0),Title,conditionBean.getConditionName(),""+ conditionBean.getPrice(),null));
            officeBeans.add(new OfficeBean(mAmountView.getAmount(), _id, conditionBean.getId()));
            Intent intent = new Intent(getActivity(), OfficeSettlementActivity.class);
            Bundle bundle = new Bundle();
            intent.putExtra("productId", _id);
            bundle.putSerializable("shopInfo", (Serializable) orderBeans);
            bundle.putSerializable("officeBeansList", (Serializable) officeBeans);
            intent.putExtra("StoreId",StoreId);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Repaints the dialog for the condition at position; negative values are ignored, but position
     * must be below dataList.size(). The image preview listener is rebound so it captures this
     * position.
     */
    private void setData(int position) {
        if(position<0){
            return;
        }
        if(dataList.size()>0) {
            QuantitySold=dataList.get(position).getQuantitySold();
            GlideUtils.loadImageGary(getActivity(), dataList.get(position).getImgs().get(0), sellerImg);
            sellerImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ArrayList<String> imageSrcList = new ArrayList<>();
                    imageSrcList.clear();
                    for (int i = 0; i < dataList.get(position).getImgs().size(); i++) {
                        imageSrcList.add(dataList.get(position).getImgs().get(i));
                    }
                    Intent intent = new Intent(getActivity(), MyImageViewActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("pos", 0);
                    intent.putExtra("list", imageSrcList);
                    startActivity(intent);
                }
            });
            sellerName.setText(dataList.get(position).getConditionName());
            if(dataList.get(position).getShowPrice()){
                tvPrice.setText("\u00a5 " + AmountCalculation.decimalDouble(dataList.get(position).getPrice()));
                if(dataList.get(position).getOriginalPrice()!=null){
                    if(dataList.get(position).getOriginalPrice().isEmpty() || dataList.get(position).getOriginalPrice().equals("0")){
                        tvOldPrice.setVisibility(View.GONE);
                    }else {
                        tvOldPrice.setVisibility(View.VISIBLE);
                        tvOldPrice.setText("\u00a5 " + AmountCalculation.decimal(dataList.get(position).getOriginalPrice()));
                        tvOldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                }else {
                    tvOldPrice.setVisibility(View.GONE);
                }
            }else {
                tvPrice.setText("\u00a5 --");
            }
            // Clamps the current amount to the new quantity first; for example an amount of 4
            // becomes 2 for a stock of 2. The branches below may still reset it to 1 or 0.
            if(mAmountView.getAmount() > dataList.get(position).getQuantitySold()){
                mAmountView.setEditText(dataList.get(position).getQuantitySold());
            }
            // Limited conditions show the full limit and start at amount 1; getCurrentCondition
            // later replaces this with the remaining allowance.
            if(dataList.get(position).getIsLimit()){
                tv_goods_detail_inventory_num.setVisibility(View.VISIBLE);
                tv_goods_detail_inventory_num.setText("限购：" + dataList.get(position).getLimitNum() + "件");
                mAmountView.setEditText(1);
            }else {
                if(isShowSold){
                    tv_goods_detail_inventory_num.setVisibility(View.VISIBLE);
                    // Here any quantity of zero or less counts as sold out.
                    if(dataList.get(position).getQuantitySold() <= 0){
                        tv_goods_detail_inventory_num.setText("已售罄");
                        rightBtn.setTextColor(getResources().getColor(R.color.c_A0A0A0));
                        rightBtn.setSolid(getResources().getColor(R.color.color_f0f0f0));
                        rightBtn.setClickable(false);
                        mAmountView.setEditText(0);
                    }else {
                        rightBtn.setTextColor(getResources().getColor(R.color.white));
                        rightBtn.setSolid(getResources().getColor(R.color.color_2059A1));
                        rightBtn.setClickable(true);
                        tv_goods_detail_inventory_num.setText("库存:" + dataList.get(position).getQuantitySold());
                        mAmountView.setEditText(1);
                    }
                }else {
                    tv_goods_detail_inventory_num.setVisibility(View.GONE);
                }
            }
            // The cap always equals the condition's quantity until a later limit check narrows it.
            mAmountView.setMaxCount(dataList.get(position).getQuantitySold());
            // Installs an empty count listener, replacing any earlier one on the amount view.
            mAmountView.setOnListener(new AmountView.OnGetCountListener() {
                @Override
                public void OnGetCount(View v, int num, int Key) {
                }
            });
        }

    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getString("type");
        StoreId = getArguments().getString("StoreId");
        // getInstance never stores "LimitNum", so this read falls back to 0 for dialogs built
        // there.
        limitNum = getArguments().getInt("LimitNum",0);
        _id = getArguments().getString("_id");
        Title = getArguments().getString("Title");
        isShowSold = getArguments().getBoolean("isShowSold");
        // Unchecked cast; the views and the preselection use this list from here on.
        dataList = (List<OfficialChildGoodsConditionBean>) getArguments().getSerializable("dataList");
    }

    /**
     * Register before the user confirms; otherwise a successful cart add neither notifies nor
     * dismisses.
     */
    public void setOnClickChooseBtnListener(OnClickChooseBtnListener onClickChooseBtnListener) {
        this.onClickChooseBtnListener = onClickChooseBtnListener;
    }
}
