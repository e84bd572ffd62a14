/*
 * A bottom-sheet dialog for one seller's shopping cart, where the user can change quantities,
 * delete lines, clear the cart or go to checkout. onViewCreated reads the arguments, binds the
 * views and calls getAddressFreight. That method fetches a token, then loads the seller's postage
 * rules and the user's addresses at the same time. Either callback can call getCartNumber, which
 * reloads the cart, fills the list, totals the price and picks the postage text. Quantity changes
 * and deletions go through addShopCart, which posts a TcgShopEvent and reloads the cart. onStart
 * sizes the window, and onDestroyView clears the subscriptions collected in disposables.
 */
package com.callavio.card.tcg;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.daimajia.swipe.SwipeLayout;
import com.callavio.card.AddressTranBean;
import com.callavio.card.R;
import com.callavio.card.base.BaseAppDialog;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.kt.utils.MyInputFilter;
import com.callavio.card.main.MainActivity;
import com.callavio.card.tcg.order.NewTcgProductPayActivity;
import com.callavio.card.util.GlideUtils;
import com.callavio.card.util.MapHelper;
import com.callavio.card.util.Util;
import com.callavio.card.view.AmountView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

public class TcgShoppingCartDialog extends BaseAppDialog {
    private ImageView closeImg;
    private SuperTextView rightBtn;
    private TextView leftBtn,removeTv,tvPost;
    private RecyclerView recycler;
    /**
     * Backing list of the adapter. It is cleared and refilled in place, so the adapter that is
     * created once keeps seeing current data.
     */
    private List<CommodityBean> commodityBeans=new ArrayList<>();
    /**
     * One id and count entry per cart line, indexed like the adapter data so that a quantity
     * change can update its entry by position.
     */
    private List<AddShopCartBean> addShopCartBeans=new ArrayList<>();
    /**
     * Totals over cart lines that are not sold out, recomputed on every cart load; price also
     * drives the free-postage threshold check.
     */
    private double price;
    private Integer sum;
    /**
     * SellerId, ProvinceName and token start from the arguments, and token and ProvinceName can be
     * replaced by later requests; id, StoreLogo and storeName come from the first cart entry.
     */
    private String SellerId,ProvinceName,StoreLogo,id,storeName,token;
    /**
     * Postage rules, one per province name; the loaded seller rules replace their contents.
     */
    public List<TcgPostBean> tcgPostBeans=new ArrayList<>();
    /**
     * Collects request subscriptions so that onDestroyView can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Stores each value under the key that onViewCreated reads back. The cast to Serializable
     * throws ClassCastException at runtime if the given list type does not implement it.
     */
    public TcgShoppingCartDialog getInstance(String sellerId, String provincename, String token, List<TcgPostBean> tcgPostBeans) {
        Bundle args = new Bundle();
        args.putSerializable("SellerId", sellerId);
        args.putSerializable("ProvinceName", provincename);
        args.putSerializable("token", token);
        args.putSerializable("tcgPostBeans",(Serializable)tcgPostBeans);
        TcgShoppingCartDialog fragment = new TcgShoppingCartDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable Bundle savedInstanceState, @Nullable ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_tcg_seller_all_shop, container, false);
        // Zero decor padding lets the inflated layout reach the window edges.
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        return view;
    }
    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start, once the dialog window exists, so the size and position are applied
        // before the sheet is seen.
        initParams();
    }

    /**
     * Request chain: the token comes first, because both the seller-rules call and the address
     * call need it or run only after it.
     */
    private void getAddressFreight() {
        Map<String, Object> param = new MapHelper()
                .param("appid", "YOUR_APP_ID")
                .param("appkey", "YOUR_APP_KEY")
                .build();
        // A failed token request shows its message, and the cart does not load.
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIDataTcg().gettoken(param), new BaseLoadListener<TcgUserInfoBean>() {
            @Override
            public void success(TcgUserInfoBean bean) {
                token=bean.Token;
                // Replaces the postage rules passed in through arguments; since this runs
                // alongside the address call, the cart is reloaded if it was already shown.
                BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIDataTcg().GetStoreById(token, SellerId), new BaseLoadListener<TcgSellerBean>() {
                    @Override
                    public void success(TcgSellerBean bean1) {
                        tcgPostBeans.clear();
                        tcgPostBeans.addAll(bean1.getPostageDetails());
                        if (id != null) {
                            getCartNumber();
                        }
                    }

                    @Override
                    public void fail(@org.jetbrains.annotations.Nullable String message) {

                    }

                    @Override
                    public void subDis(@NotNull Disposable disposable) {
                        disposables.add(disposable);
                    }
                });
                // Loads the first page of up to 20 of the user's addresses to find the default
                // one.
                BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().getMyAddress("" + Util.getUserIdFromSharedPreferce(getActivity()), 1, 20), new BaseLoadListener<List<AddressTranBean>>() {
                    @Override
                    public void fail(@org.jetbrains.annotations.Nullable String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void success(List<AddressTranBean> addressBeanList) {
                        if (addressBeanList !=null && addressBeanList.size()>0){
                            // Every default address overwrites ProvinceName, so the last one in
                            // the list wins, and the nation is used when it has no province. With
                            // no default address, the value from the arguments stays.
                            for (int i=0;i<addressBeanList.size();i++){
                                if (addressBeanList.get(i).getIsDefault()){
                                    if (addressBeanList.get(i).getProvice()==null){
                                        ProvinceName=addressBeanList.get(i).getNation();
                                    }else {
                                        ProvinceName=addressBeanList.get(i).getProvice();
                                    }
                                }
                            }
                        }
                        // Runs whether or not an address was found, so the cart always loads once
                        // the address call succeeds.
                        getCartNumber();
                    }

                    @Override
                    public void subDis(@NotNull Disposable disposable) {
                        disposables.add(disposable);
                    }
                });
            }

            @Override
            public void fail(@org.jetbrains.annotations.Nullable String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void subDis(@NotNull Disposable disposable) {
                disposables.add(disposable);
            }
        });
    }

    /**
     * Loads page 1 of up to 99 cart entries for this buyer and seller, but uses only the first
     * entry. It then rebuilds the list, recomputes the totals and sets the postage text, and it
     * dismisses the dialog when the cart is empty.
     */
    private void getCartNumber() {
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIDataTcg().ShoppingCartGetListByPagee(token, Util.getUserIdFromSharedPreferce(getActivity()) + "", SellerId, 1, 99), new BaseLoadListener<List<TcgMainListBean>>() {
            @Override
            public void success(List<TcgMainListBean> tcgMainListBeans) {
                if (tcgMainListBeans != null && tcgMainListBeans.size() > 0) {
                    StoreLogo=tcgMainListBeans.get(0).getStoreLogo();
                    storeName=tcgMainListBeans.get(0).getStoreName();
                    // This cart id is what the clear-cart request removes. It also tells the
                    // seller-rules callback that the cart has been shown.
                    id=tcgMainListBeans.get(0).getId();
                    commodityBeans.clear();
                    // getCommodityList may be null, in which case no lines are added.
                    if (tcgMainListBeans.get(0).getCommodityList() != null) {
                        commodityBeans.addAll(tcgMainListBeans.get(0).getCommodityList());
                    }
                    for (int i=0;i<commodityBeans.size();i++){
                        AddShopCartBean addShopCartBean=new AddShopCartBean();
                        addShopCartBean.setId(commodityBeans.get(i).getCommodityId());
                        // Integer.parseInt throws NumberFormatException if a line's count is not a
                        // plain integer.
                        addShopCartBean.setCount(Integer.parseInt(commodityBeans.get(i).getNum()));
                        addShopCartBeans.add(addShopCartBean);
                    }
                    // The adapter is created only on the first load; later loads just notify it,
                    // because it holds the same commodityBeans list.
                    if (recycler.getAdapter()==null){
                        recycler.setAdapter(new BaseQuickAdapter<CommodityBean, BaseViewHolder>(R.layout.item_dialog_tcg_seller_shop_for,commodityBeans) {
                            @Override
                            protected void convert(BaseViewHolder helper, CommodityBean bean) {
                                SwipeLayout swipe = helper.itemView.findViewById(R.id.swipe);
                                TextView sureTv = helper.itemView.findViewById(com.customer.R.id.delete_btn);
                                ImageView sellerImg = helper.itemView.findViewById(R.id.sellerImg);
                                TextView sellerName = helper.itemView.findViewById(R.id.sellerName);
                                SuperTextView sellerJ = helper.itemView.findViewById(R.id.sellerJ);
                                SuperTextView sellerSSR = helper.itemView.findViewById(R.id.sellerSSR);
                                TextView sellerCode = helper.itemView.findViewById(R.id.sellerCode);
                                AmountView sellerNum = helper.itemView.findViewById(R.id.sellerNum);
                                TextView sellerMoney = helper.itemView.findViewById(R.id.sellerMoney);
                                TextView sellerGood = helper.itemView.findViewById(R.id.sellerGood);
                                TextView sellerCount = helper.itemView.findViewById(R.id.sellerCount);
                                TextView tvSole = helper.itemView.findViewById(R.id.tvSole);
                                // A quantity of "0" marks the line as sold out: the price shows a
                                // dash placeholder, the sold-out label appears and the quantity
                                // stepper is hidden.
                                if (bean.getQuantitySold().equals("0")){
                                    sellerMoney.setText("一一");
                                    tvSole.setVisibility(View.VISIBLE);
                                    sellerNum.setVisibility(View.GONE);
                                }else {
                                    tvSole.setVisibility(View.GONE);
                                    sellerNum.setVisibility(View.VISIBLE);
                                    sellerMoney.setText(bean.getNewPrice());
                                    sellerNum.setOnListener(new AmountView.OnGetCountListener() {
                                        @Override
                                        public void OnGetCount(View view, int Nums, int goodNum) {
                                            // indexOf finds the line's position in the adapter
                                            // data, which maps to the matching entry in
                                            // addShopCartBeans.
                                            addShopCartBeans.get(getData().indexOf(bean)).setCount(Nums);
                                            // Sends the new count to the server; on success, the
                                            // whole cart reloads and the totals are recomputed.
                                            addShopCart(bean,Nums);
                                        }
                                    });
                                }
                                sellerCount.setText(bean.getQuantitySold() + "张");
                                sellerName.setText(bean.getCardName());
                                sellerSSR.setText(bean.getRarityText());
                                sellerGood.setText(bean.getTcgConditionName());
                                // A collection number such as "12/100" is cut at the slash, so the
                                // code shows "CODE-12"; one without a slash is shown whole.
                                if (bean.getCollectionNumber().contains("/")) {
                                    sellerCode.setText(bean.getCommodityCode() + "-" + bean.getCollectionNumber().substring(0, bean.getCollectionNumber().indexOf("/")));
                                } else {
                                    sellerCode.setText(bean.getCommodityCode() + "-" + bean.getCollectionNumber());
                                }
                                sureTv.setTag(getData().indexOf(bean));
                                sureTv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The delete button sends a count of 0 for this line
                                        // through the same update request.
                                        addShopCart(bean,0);
                                    }
                                });
                                // Prefers the first commodity image and falls back to imgUrl when
                                // the list is empty.
                                if (bean.getCommodityUrls().size() > 0) {
                                    GlideUtils.loadImageGary(getContext(), bean.getCommodityUrls().get(0), sellerImg);
                                } else {
                                    GlideUtils.loadImageGary(getContext(), bean.getImgUrl(), sellerImg);
                                }
                                sellerNum.setEditText(Integer.parseInt(bean.getNum()));
                                // The stepper range runs from 1 to the line's available quantity,
                                // so the user cannot set it below one or above stock.
                                sellerNum.setMixCount(1); // 最小数量１
                                sellerNum.setMaxCount(Integer.parseInt(bean.getQuantitySold())); // 最大数量为库存
                            }
                        });
                    }else {
                        recycler.getAdapter().notifyDataSetChanged();
                    }
                    // Sold-out lines are left out of both totals. For example, lines (2.5 × 3,
                    // stock 5) and (10 × 1, stock 0) give price 7.5 and sum 3.
                    if (tcgMainListBeans.get(0).getCommodityList()!=null){
                        price=0;
                        sum=0;
                        for (int j=0;j<tcgMainListBeans.get(0).getCommodityList().size();j++){
                            if (!tcgMainListBeans.get(0).getCommodityList().get(j).getQuantitySold().equals("0")){
                                price += (Double.valueOf(tcgMainListBeans.get(0).getCommodityList().get(j).getNewPrice())*Integer.valueOf(tcgMainListBeans.get(0).getCommodityList().get(j).getNum()));
                                sum += Integer.valueOf(tcgMainListBeans.get(0).getCommodityList().get(j).getNum());}
                        }
                        leftBtn.setText("¥ " + MyInputFilter.INSTANCE.decimal(price+"") + "(共"+sum+"件)");
                    }else {
                        leftBtn.setText("购物车");
                        price=0;
                        sum=0;
                    }
                    // Without a province, the label is reset and the postage text asks for a
                    // delivery address instead of naming a cost.
                    if (ProvinceName.equals("")) {
                        leftBtn.setText("购物车");
                        tvPost.setText("邮费按收件地计算");
                    } else {
                        if (tcgPostBeans!=null && tcgPostBeans.size()>0) {
                            for (int j = 0; j < tcgPostBeans.size(); j++) {
                                // Rule names lose their province, city, region and SAR suffixes
                                // before the contains test, so a rule "广东省" becomes "广东" and
                                // matches a ProvinceName of "广东省".
                                if (ProvinceName.contains(tcgPostBeans.get(j).getProvinceName()
                                        .replace("省", "")
                                        .replace("市", "")
                                        .replace("自治区", "")
                                        .replace("特别行政区", "")
                                )) {
                                    // Cost type "1" shows pay on delivery. Otherwise a
                                    // free-delivery rule checks the price against its threshold:
                                    // with a threshold of 99 and a price of 79.5, it shows the
                                    // cost and a shortfall of 19.5.
                                    if (tcgPostBeans.get(j).getCostType().equals("1")){
                                        tvPost.setText("到付");
                                    }else {
                                        if (tcgPostBeans.get(j).isFreeDelivery()){
                                            if (price>=tcgPostBeans.get(j).getDetailMinimumAmount()){
                                                tvPost.setText("包邮");
                                            }else {
                                                double Postagevalue=Double.valueOf(tcgPostBeans.get(j).getDetailMinimumAmount())-Double.valueOf(price);
                                                tvPost.setText("邮费:¥"+tcgPostBeans.get(j).getCost()+"元（还差"+Postagevalue+"包邮)");
                                            }
                                        }else {
                                            tvPost.setText("邮费"+tcgPostBeans.get(j).getCost()+"元");
                                        }
                                    }
                                    // The first matching rule ends the method, so any fallback
                                    // text written by earlier non-matching rules is overwritten.
                                    return;
                                }
                                // Runs for each rule that does not match, writing a fallback from
                                // rule 0 that the next rule may overwrite. Its threshold, cost,
                                // cost type and free flag all come from rule 0.
                                if (tcgPostBeans.get(0).getCostType().equals("1")){
                                    tvPost.setText("到付");
                                }else {
                                    if (tcgPostBeans.get(0).isFreeDelivery()){
                                        if (price>=tcgPostBeans.get(0).getDetailMinimumAmount()){
                                            tvPost.setText("包邮");
                                        }else {
                                            double val=Double.valueOf(tcgPostBeans.get(0).getDetailMinimumAmount())-Double.valueOf(price);
                                            tvPost.setText("邮费:¥"+tcgPostBeans.get(0).getCost()+"元（还差"+val+"包邮)");
                                        }
                                    }else {
                                        tvPost.setText("邮费"+tcgPostBeans.get(0).getCost()+"元");
                                    }
                                }
                            }
                        }
                    }
                }else {
                    // An empty cart closes the dialog instead of showing an empty list.
                    getDialog().dismiss();
                }
            }
            @Override
            public void fail(@org.jetbrains.annotations.Nullable String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void subDis(@NotNull Disposable disposable) {
                disposables.add(disposable);
            }
        });
    }
    @Override
    public void onDestroyView() {
        // Cancels pending requests, so their callbacks do not touch views that are being
        // destroyed.
        disposables.clear();
        super.onDestroyView();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keys match those written by getInstance.
        tcgPostBeans= (List<TcgPostBean>) getArguments().getSerializable("tcgPostBeans");
        SellerId = (String) getArguments().getSerializable("SellerId");
        ProvinceName = (String) getArguments().getSerializable("ProvinceName");
        token = (String) getArguments().getSerializable("token");
        closeImg = view.findViewById(R.id.closeImg);
        rightBtn = view.findViewById(R.id.rightBtn);
        recycler = view.findViewById(R.id.rvShopCartList);
        removeTv=view.findViewById(R.id.removeTv);
        leftBtn=view.findViewById(R.id.leftBtn);
        tvPost=view.findViewById(R.id.tvPost);
        // Starts the token, rules, address and cart loading chain once the views are bound,
        // because its callbacks write into them.
        getAddressFreight();
        removeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDressCustomDialog();
            }
        });
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            dismiss();
            }
        });
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Counts only lines that are not sold out, using the list from the last cart load;
                // a cart of only sold-out lines shows the empty-cart message instead of opening
                // checkout.
                int num=0;
                for (int i=0;i<commodityBeans.size();i++){
                    if (!commodityBeans.get(i).getQuantitySold().equals("0")){
                        num+=Integer.valueOf(commodityBeans.get(i).getNum());
                    }
                }
                if (num >0){
                    // Checkout gets the seller, the current token and the store header from the
                    // first cart entry.
                    startActivity(new Intent(getActivity(), NewTcgProductPayActivity.class)
                            .putExtra("SellerId",SellerId)
                            .putExtra("token",token)
                            .putExtra("storeLogo",StoreLogo)
                            .putExtra("storeName",storeName)
                    );
                    dismiss();
                }else {
                    ToastUtils.showShort("购物车暂无商品");
                }
            }
        });
    }

    /**
     * Shows a confirmation dialog. On confirm, it removes the whole cart entry by id, posts a
     * TcgShopEvent, and closes both dialogs.
     */
    private void showDressCustomDialog() {
        try {
            TcgClearAllShopCartDialog tcgClearAllShopCartDialog=new TcgClearAllShopCartDialog().getInstance(1);
            tcgClearAllShopCartDialog.show(getActivity().getSupportFragmentManager(), "TcgClearAllShopCartDialog");
            tcgClearAllShopCartDialog.setOnClickChooseBtnListener(new TcgClearAllShopCartDialog.OnClickChooseBtnListener() {
             @Override
                public void onClickCancel() {
                    dismiss();
                }

                @Override
                public void onClickConfirm() {
                    List<String> ids=new ArrayList<>();
                    ids.clear();
                    // Removal is by the cart entry id from the last load, not by individual lines.
                    ids.add(id);
                    Map<String, Object> paramRemove = new MapHelper().param("Ids", ids).build();
                    BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIDataTcg().Remove(token, paramRemove), new BaseLoadListener<TcgMainListBean>() {
                        @Override
                        public void success(TcgMainListBean tcgMainListBeans) {
                            TcgShopEvent tcgShopEvent = new TcgShopEvent();
                            // Notifies other listeners that the cart changed before closing.
                            EventBus.getDefault().post(tcgShopEvent);
                            ToastUtils.showShort("清空成功");
                            getDialog().dismiss();
                            tcgClearAllShopCartDialog.dismiss();
                        }

                        @Override
                        public void fail(@org.jetbrains.annotations.Nullable String message) {
                            ToastUtils.showShort(message);
                        }

                        @Override
                        public void subDis(@org.jetbrains.annotations.NotNull Disposable disposable) {

                        }
                    });
                }
            });
        } catch (Exception exception) {
            // Any exception while showing the confirmation is logged rather than thrown.
            Util.showLog(MainActivity.class, "showBackCustomDialog", exception);
        }
    }

    /**
     * Sends this line's new count for the current buyer and seller. On success, it posts a
     * TcgShopEvent and reloads the cart, so the totals and postage are recomputed from server
     * data.
     */
    private void addShopCart(CommodityBean bean,int count){
        Map<String, Object> param = new MapHelper()
                .param("BuyerId", Util.getUserIdFromSharedPreferce(getContext()))
                .param("SellerId", SellerId)
                .param("CommodityId", bean.getCommodityId())
                .param("Num", count)
                .param("CoverOrAppend", 0)
                .build();
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIDataTcg().ShoppingCart(token,param),new BaseLoadListener<TcgUserInfoBean>(){
            @Override
            public void success(TcgUserInfoBean userBean) {
                TcgShopEvent tcgShopEvent = new TcgShopEvent();
                EventBus.getDefault().post(tcgShopEvent);
                getCartNumber();
            }

            @Override
            public void fail(@org.jetbrains.annotations.Nullable String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void subDis(@NotNull Disposable disposable) {
                disposables.add(disposable);
            }
        });

    }

    /**
     * Anchors the window to the bottom at full width, with a 0.7 dim and a slide animation.
     */
    private void initParams() {
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.7f;//背景变暗程度
            params.gravity = Gravity.BOTTOM;//底部
            params.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;//高度
            //设置具体高度
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);int height = displayMetrics.heightPixels;
            // Replaces WRAP_CONTENT with 70% of the screen height; for example, a 2000 px screen
            // gives 1400 px.
            params.height = (int) (height * 0.7);
            window.setWindowAnimations(R.style.DialogAnimBottom);
            window.setAttributes(params);
        }
    }
}
