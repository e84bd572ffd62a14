/*
 * Shows a search screen for one seller's card listings, with a cart total and a postage hint in a
 * bottom bar. onCreate binds the views, reads SellerId and token from the intent, then loads the
 * default address, the seller's postage rules and, after the rules, the cart; every TcgShopEvent
 * repeats that load. A keyboard search, sort change or filter change resets to page 1 and calls
 * goSearch. goSearch first fetches a fresh token, then requests a 20-item page filtered by
 * keyword, seller, rarities and sort order. Results build up in rightList, shown by one adapter
 * that is created on the first non-empty result.
 */
package com.callavio.card.tcg;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.callavio.card.AddressTranBean;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.kt.utils.MyInputFilter;
import com.callavio.card.tcg.order.NewTcgProductPayActivity;
import com.callavio.card.util.GlideUtils;
import com.callavio.card.util.MapHelper;
import com.callavio.card.util.ToastManager;
import com.callavio.card.util.Util;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Keeps all search, paging and cart state in fields, because the network callbacks run after the
 * calls that started them have returned.
 */
public class TcgSellerSearchProductActivity extends BaseActivity {

    /**
     * Read from the intent in setTitle; it scopes the cart, postage and search requests to one
     * seller.
     */
    private String SellerId;
    /**
     * Starts as the intent's token and is replaced by each token goSearch receives. After a
     * search, the cart dialog, rarity dialog and pay screen get the newer value.
     */
    private String token;
    private final String tcgSearch = "tcgSearch";
    private EditText editText;
    private ImageView icClose;
    private RecyclerView rvSellList;
    private String search = "";
    private LinearLayout lySort;                    // 排序框
    private TextView tvSort;                        // 排序规则
    private List<String> arrayTitleList = new ArrayList<>();
    /**
     * The keyword from the last explicit search; refresh and load-more send this value again.
     */
    private String etString;                        // 搜索key
    /**
     * Set from the default address; an empty value makes the cart callback show the generic
     * postage text instead of a rule.
     */
    private String ProvinceName = "";//收货地区名字
    private String StoreLogo;//店铺LOGO
    private String storeName;//店铺NAME
    private TextView rightBtn;
    private TextView leftBtn;
    private TextView tvPost;
    private LinearLayout lyShop;

    /**
     * Selected rarity values, sent as "Raritys". The rarity dialog is given this same list and it
     * is rebuilt on confirm.
     */
    private ArrayList<String> rarityList = new ArrayList<>();         //筛选
    private LinearLayout lyBottomAll;
    private LinearLayout rl_empty;
    /**
     * With OrderByRule, sent on every search; the defaults sort by "LastOnTime" in "ASC" order.
     */
    private String OrderByKey = "LastOnTime";
    private String OrderByRule = "ASC";
    private SmartRefreshLayout smart_refresh;
    /**
     * 1-based page number; page 1 replaces rightList's contents and later pages append to it.
     */
    private int pageIndex = 1;
    /**
     * Backing data for the adapter; it holds TcgMainListBean items, which convert casts back.
     */
    private ArrayList<Object> rightList = new ArrayList<>();
    private TextView tvCancel;
    private ImageView ivBack;
    /**
     * Cart total, summed in getCart over items whose QuantitySold is not "0"; it is compared
     * against free-delivery thresholds.
     */
    private double price;
    private Integer sum;
    /**
     * The seller's cart items from the last cart response; the cart and pay buttons act only when
     * it is non-empty.
     */
    private List<CommodityBean> CommodityList = new ArrayList<>();
    private TextView tvMore;

    /**
     * Postage rules for this seller, filled from GetStoreById. The cart callback reads them, so
     * the cart is requested once that request has finished.
     */
    public List<TcgPostBean> tcgPostBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tcg_seller_search);
        // Registered before any request starts and unregistered in onDestroy, so update only runs
        // while the activity exists.
        EventBus.getDefault().register(this);
        // initView must run first, because setTitle passes editText to showSoftKey and
        // getCartNumber needs the SellerId and token that setTitle reads.
        initView();
        setTitle();
        getCartNumber();
    }

    @Override
    public String getActivitySimpleName() {
        return "TcgSellerSearchProductActivity";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs for every TcgShopEvent on the default bus and reloads the address, the postage rules
     * and the cart.
     */
    @Subscriber
    private void update(TcgShopEvent event) {
        getCartNumber();
    }

    private void setTitle() {
        SellerId = getIntent().getStringExtra("SellerId");
        token = getIntent().getStringExtra("token");
        Util.showSoftKey(editText,this);
    }

    /**
     * Starts two independent requests: default address and seller postage rules; the cart contents
     * follow the rules. The cart callback may see an empty ProvinceName if it finishes first.
     */
    private void getCartNumber() {
        // Addresses are requested as page 1 with a size of 999, so one response is expected to
        // hold the whole list.
        int uid = Util.getUserIdFromSharedPreferce(this);
        BaseLoadMode.Companion.get().loadData(
                RetrofitFac.INSTANCE.getIData().getMyAddress("" + uid, 1, 999), new BaseLoadListener<List<AddressTranBean>>() {
                    @Override
                    public void subDis(@NotNull Disposable disposable) {

                    }

                    @Override
                    public void fail(@NotNull String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void success(@NotNull List<AddressTranBean> t) {
                        // Scans every address. If more than one is marked default, the last one
                        // wins; a default with no province falls back to its nation.
                        if (t != null && t.size() > 0) {
                            //遍历，取出选中的
                            for (int i=0;i<t.size();i++){
                                if (t.get(i).getIsDefault()){
                                    if (t.get(i).getProvice()==null){
                                        ProvinceName=t.get(i).getNation();
                                    }else {
                                        ProvinceName=t.get(i).getProvice();
                                    }
                                }
                            }
                        }
                    }
                });
        // Both outcomes end in getCart. On failure, tcgPostBeans keeps whatever it held before,
        // which is empty on the first load.
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIDataTcg().GetStoreById(token, SellerId), new BaseLoadListener<TcgSellerBean>() {
            @Override
            public void subDis(@NotNull Disposable disposable) {

            }

            @Override
            public void fail(@NotNull String msg) {
                getCart();
            }

            @Override
            public void success(@NotNull TcgSellerBean t) {
                tcgPostBeans.clear();
                tcgPostBeans.addAll(t.getPostageDetails());
                getCart();
            }
        });
    }

    /**
     * Requests page 1 with a size of 99 of this user's cart for SellerId. Only the first group in
     * the response is read.
     */
    private void getCart() {
        //获取购物车数据
        BaseLoadMode.Companion.get().loadData(
                RetrofitFac.INSTANCE.getIDataTcg().ShoppingCartGetListByPagee(token, "" + Util.getUserIdFromSharedPreferce(this), SellerId, 1, 99),
                new BaseLoadListener<List<TcgMainListBean>>() {
                    @Override
                    public void subDis(@NotNull Disposable disposable) {

                    }

                    @Override
                    public void fail(@NotNull String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void success(@NotNull List<TcgMainListBean> t) {
                        // Cleared before the empty check, so an empty response also disables the
                        // cart and pay buttons.
                        CommodityList.clear();
                        if (t != null && t.size() > 0) {
                            if (t.get(0).getCommodityList()!=null){
                                CommodityList.addAll(t.get(0).getCommodityList());
                                price = 0d;
                                sum = 0;
                                for (int i=0;i<t.get(0).getCommodityList().size();i++){
                                    // Items whose QuantitySold is "0" are kept in CommodityList
                                    // but skipped in the totals. Example: Num "2" at NewPrice
                                    // "3.5" plus Num "1" at "10" gives price 17.0 and sum 3.
                                    if (!t.get(0).getCommodityList().get(i).getQuantitySold().equals("0")){
                                        // Num and NewPrice are strings parsed here, so a
                                        // non-numeric value throws inside this callback.
                                        price += Integer.valueOf(t.get(0).getCommodityList().get(i).getNum())
                                                * Double.valueOf(t.get(0).getCommodityList().get(i).getNewPrice());
                                        sum += Integer.valueOf(t.get(0).getCommodityList().get(i).getNum());
                                    }
                                }
                                // Shows the total and count, for example "¥ " followed by the
                                // formatted 17.0 and "(共3件)".
                                leftBtn.setText("¥ " + MyInputFilter.INSTANCE.decimal(""+price) + "(共" + sum + "件)");
                            }
                        }else {
                            leftBtn.setText("购物车");
                            price = 0d;
                            sum = 0;
                        }
                        // With no province known, the button text is reset to "购物车" even when
                        // items exist, and no postage rule is applied.
                        if (ProvinceName.equals("")){
                            leftBtn.setText("购物车");
                            tvPost.setText("邮费按收件地计算");
                        }else {
                            if (tcgPostBeans != null && tcgPostBeans.size() > 0) {
                                for (int i=0;i<tcgPostBeans.size();i++){
                                    // Rule names lose the characters 省 and 市 and the suffixes 自治区
                                    // and 特别行政区 before a substring test. Example: rule "广东省"
                                    // becomes "广东", which "广东省" contains. Replacing 市 removes
                                    // every occurrence of that character.
                                    if (ProvinceName.contains(tcgPostBeans.get(i).getProvinceName()
                                            .replace("省","")
                                            .replace("市","")
                                            .replace("自治区","")
                                            .replace("特别行政区",""))) {
                                        // The first matching rule sets the text and returns. A
                                        // CostType of "1" wins over free delivery; otherwise the
                                        // free-delivery threshold or the flat cost decides.
                                        if (tcgPostBeans.get(i).getCostType().equals("1")){
                                            tvPost.setText("到付");
                                            return;
                                        }else if (tcgPostBeans.get(i).isFreeDelivery()){
                                            if (price>=tcgPostBeans.get(i).getDetailMinimumAmount()){
                                                tvPost.setText("包邮");
                                                return;
                                            }else {
                                                // Example: a minimum of 50 with price 17.0 gives v =
                                                // 33.0, shown as "还差33.0包邮" after the cost.
                                                double v = Double.valueOf(tcgPostBeans.get(i).getDetailMinimumAmount()) - Double.valueOf(price);
                                                tvPost.setText("邮费:¥"+tcgPostBeans.get(i).getCost()+"元（还差"+v+"包邮)");
                                                return;
                                            }
                                        }else {
                                            tvPost.setText("邮费"+tcgPostBeans.get(i).getCost()+"元");
                                            return;
                                        }
                                    }else {
                                        // With no rule for the region, rule 0's terms and cost apply.
                                        if (tcgPostBeans.get(0).getCostType().equals("1")){
                                            tvPost.setText("到付");
                                        }else if (tcgPostBeans.get(0).isFreeDelivery()){
                                            if (price>=tcgPostBeans.get(0).getDetailMinimumAmount()){
                                                tvPost.setText("包邮");
                                            }else {
                                                double v = Double.valueOf(tcgPostBeans.get(0).getDetailMinimumAmount()) - Double.valueOf(price);
                                                tvPost.setText("邮费:¥"+tcgPostBeans.get(0).getCost()+"元（还差"+v+"包邮)");
                                            }
                                        }else {
                                            tvPost.setText("邮费"+tcgPostBeans.get(0).getCost()+"元");
                                        }
                                    }
                                }

                            }
                        }
                    }
                });
    }

    /**
     * Binds the views, hides the empty view, clear icon, sort bar and bottom bar until a search
     * result arrives, and wires every static listener.
     */
    private void initView() {
        rvSellList = findViewById(R.id.rvSellList);
        ivBack = findViewById(R.id.ivBack);
        tvCancel = findViewById(R.id.tvCancel);
        icClose = findViewById(R.id.icClose);
        editText = findViewById(R.id.etContent);
        lySort = findViewById(R.id.lySort);
        rl_empty = findViewById(R.id.rl_empty);
        tvSort = findViewById(R.id.tvSort);
        tvMore = findViewById(R.id.tvMore);
        smart_refresh = findViewById(R.id.smart_refresh);

        rl_empty.setVisibility(View.GONE);
        icClose.setVisibility(View.GONE);
        lySort.setVisibility(View.GONE);

        leftBtn = findViewById(R.id.leftBtn);
        tvPost = findViewById(R.id.tvPost);
        rightBtn = findViewById(R.id.rightBtn);
        lyShop = findViewById(R.id.lyShop);
        lyBottomAll = findViewById(R.id.lyBottomAll);

        lyBottomAll.setVisibility(View.GONE);
        ImageView iv_empty = findViewById(R.id.iv_empty);
        iv_empty.setImageResource(R.mipmap.icon_comming_soon);
        // This id comes from the com.customer R class, unlike the other views here.
        TextView tv_empty = findViewById(com.customer.R.id.tv_empty);
        tv_empty.setText("暂无商品");

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        icClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("");
            }
        });
        // Only IME_ACTION_SEARCH starts a search and returns true to consume the action; other
        // actions return false to the default handling.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                switch (i) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        searchTitle();
                        return true;
                    default:
                        break;
                }
                return false;
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon only while the field has text; clearing it through icClose
                // hides the icon again through this watcher.
                if (s.toString().length() > 0) {
                    icClose.setVisibility(View.VISIBLE);
                } else {
                    icClose.setVisibility(View.GONE);
                }
            }
        });

        // Load-more bumps the page before searching, and a failed search rolls it back. Both paths
        // reuse etString from the last explicit search, not the current text.
        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request so that goSearch sends the next page;
                // finishPageLoad undoes this on failure.
                pageIndex++;
                isNotContains = true;
                goSearch(etString);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so the success callback clears rightList before
                // adding the results.
                pageIndex = 1;
                goSearch(etString);
            }
        });

        lyShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current ProvinceName and postage rules to the dialog, so it shows
                // whatever the latest address and store requests left.
                if (CommodityList.size() > 0) {
                    new TcgShoppingCartDialog().getInstance(SellerId,ProvinceName,token,tcgPostBeans).show(getSupportFragmentManager(), "TcgSellerShopDialog");
                } else {
                    ToastUtils.showShort("购物车暂无商品");
                }
            }
        });

        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens checkout with the seller, the current token and the store logo and name
                // fields as extras.
                if (CommodityList.size() > 0) {
                    startActivity(new Intent(TcgSellerSearchProductActivity.this, NewTcgProductPayActivity.class)
                            .putExtra("SellerId",SellerId)
                            .putExtra("token",token)
                            .putExtra("storeLogo", StoreLogo)
                            .putExtra("storeName", storeName));
                } else {
                    ToastUtils.showShort("购物车暂无商品");
                }
            }
        });
    }

    /**
     * Captures the field text as etString, the keyword later reused by refresh and load-more. An
     * empty keyword shows a prompt and sends no request.
     */
    private void searchTitle() {
        etString = editText.getText().toString();
        if (!"".equals(etString)) {
            //请求搜索
            pageIndex = 1;
            isNotContains = true;
            goSearch(etString);

        } else {
            //提示输入信息
            ToastManager.showToast(this, getResources().getString(R.string.strings_pl_input_search_text));
        }

    }

    boolean isNotContains = true;

    /** A failed page request: the page index steps back and the list's indicators end. */
    private void finishPageLoad() {
        // Never goes below 1. Example: a load-more that moved from page 1 to 2 and then failed
        // leaves pageIndex at 1, so the next load-more asks for page 2 again.
        if (pageIndex > 1) pageIndex--;
        smart_refresh.finishRefresh();
        smart_refresh.finishLoadMore();
    }

    /**
     * The parameter shadows the field, but every caller passes the field's value. Any exception
     * thrown while building the requests is caught and ignored.
     */
    private void goSearch(String etString){
        try {
            // The token request takes an appid and appkey map; the search request waits for its
            // result.
            Map<String,Object> stringObjectMap = new MapHelper().param("appid","YOUR_APP_ID").param("appkey","YOUR_APP_KEY").build();
            BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIDataTcg().gettoken(stringObjectMap), new BaseLoadListener<TcgUserInfoBean>() {
                @Override
                public void subDis(@NotNull Disposable disposable) {

                }

                @Override
                public void fail(@NotNull String msg) {
                    ToastUtils.showShort(msg);
                    finishPageLoad();
                }

                @Override
                public void success(@NotNull TcgUserInfoBean t) {
                    // Overwrites the activity token, so later cart, dialog and pay requests use
                    // the fresh token instead of the one from the intent.
                    token = t.Token;
                    // Sends the current sort, rarity filter and pageIndex with a fixed page size
                    // of 20.
                    Map<String, Object> map = new MapHelper()
                            .param("KeyWord", etString)
                            .param("SellerId", SellerId)
                            .param("Raritys", rarityList)
                            .param("OrderByKey", OrderByKey)
                            .param("PageIndex", pageIndex)
                            .param("PageSize", 20)
                            .param("OrderByRule", OrderByRule)
                            .build();
                    BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIDataTcg().GetListGroupByCardId(token, map), new BaseLoadListener<List<TcgMainListBean>>() {
                        @Override
                        public void subDis(@NotNull Disposable disposable) {

                        }

                        @Override
                        public void success(@NotNull List<TcgMainListBean> t) {
                            // The bottom bar stays hidden until the first successful search and
                            // stays visible afterwards.
                            lyBottomAll.setVisibility(View.VISIBLE);
                            // The refresh or load-more indicator is finished here, depending on
                            // which page this response is for. On failure both are finished.
                            if (pageIndex==1){
                                rightList.clear();
                                smart_refresh.finishRefresh();
                            }else {
                                smart_refresh.finishLoadMore();
                            }
                            // On later pages an empty response adds nothing, so the existing list
                            // stays on screen.
                            rightList.addAll(t);
                            //如果是第一次搜到数据，则跳转到第一个
                            if (rightList.size()>0&&pageIndex==1){
                                rvSellList.smoothScrollToPosition(0);
                            }
                            // Decides between the list and the empty view from the whole
                            // accumulated list, not from this response alone.
                            if (rightList.size() > 0) {
                                rl_empty.setVisibility(View.GONE);
                                lySort.setVisibility(View.VISIBLE);
                                rvSellList.setVisibility(View.VISIBLE);
                                // The adapter is created once; later responses refill rightList
                                // and notify the existing adapter instead of creating a new one.
                                if (rvSellList.getAdapter() == null) {
                                    rvSellList.setAdapter(new BaseQuickAdapter(R.layout.item_tvg_search, rightList) {
                                        @Override
                                        protected void convert(@NotNull BaseViewHolder baseViewHolder, Object o) {

                                            TcgMainListBean spBean = (TcgMainListBean) o;
                                            ImageView spIv = baseViewHolder.itemView.findViewById(R.id.spIv);
                                            GlideUtils.loadImageGary(TcgSellerSearchProductActivity.this, spBean.getImgUrl(), spIv);

                                            TextView tvName = baseViewHolder.itemView.findViewById(R.id.tvName);
                                            SuperTextView tvId = baseViewHolder.itemView.findViewById(R.id.tvId);
                                            TextView tvPrice = baseViewHolder.itemView.findViewById(R.id.tvPrice);
                                            TextView tvCode = baseViewHolder.itemView.findViewById(R.id.tvCode);

                                            // Shows the code with the collection number cut at the
                                            // first "/". Example: code "SV1" with "045/198" gives
                                            // "SV1-045"; without a slash the full number is used.
                                            if (spBean.getCollectionNumber().contains("/")){
                                                String substring = spBean.getCollectionNumber().substring(0, spBean.getCollectionNumber().indexOf("/"));
                                                tvCode.setText(spBean.getCommodityCode()+"-"+substring);
                                            }else {
                                                tvCode.setText(spBean.getCommodityCode()+"-"+spBean.getCollectionNumber());
                                            }

                                            tvName.setText(spBean.getCardName());
                                            tvId.setText(spBean.getRarityText());
                                            tvPrice.setText(spBean.getMinPrice());

                                            View lyShopping = baseViewHolder.itemView.findViewById(R.id.lyShopping);
                                            lyShopping.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Opens the seller's offers for this card by its
                                                    // CardId.
                                                    new TcgSellerShopNewDialog().getInstance(spBean.getCardId(),SellerId).show(getSupportFragmentManager(), "TcgSellerShopDialog");

                                                }
                                            });
                                        }

                                        @Override
                                        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                                            // Casts to BaseViewHolder so the library binding,
                                            // which calls convert, runs for every position.
                                            super.onBindViewHolder((BaseViewHolder) holder, position);
                                        }
                                    });
                                } else {
                                    rvSellList.getAdapter().notifyDataSetChanged();
                                }
                                // Re-attaches the sort and filter listeners after each non-empty
                                // result; each call replaces the previous listeners.
                                setSort();
                            } else {
                                rl_empty.setVisibility(View.VISIBLE);
                                lySort.setVisibility(View.GONE);
                                rvSellList.setVisibility(View.GONE);
                            }

                            // Hides the keyboard after every search response, whether it held
                            // results or not.
                            Util.closeSoftKey(editText,TcgSellerSearchProductActivity.this);
                        }

                        // A failed listing shows the empty view but leaves the list and sort bar
                        // as they were.
                        @Override
                        public void fail(@NotNull String msg) {
                            ToastUtils.showShort(msg);
                            finishPageLoad();
                            rl_empty.setVisibility(View.VISIBLE);
                            Util.closeSoftKey(editText,TcgSellerSearchProductActivity.this);
                        }
                    });
                }
            });
        }catch (Exception e){

        }

    }

    private void setSort() {
        //排序
        tvSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens with the current key and rule so it can show the active choice.
                TcgSortDialog instance = new TcgSortDialog().getInstance(OrderByKey,OrderByRule);
                instance.show(getSupportFragmentManager(), "TcgSortDialog");
                instance.setOnClickChooseBtnListener(new TcgSortDialog.OnClickChooseBtnListener() {
                    @Override
                    public void onClickConfirm(String str) {
                        // A "LastOnTime" choice keeps the current OrderByRule; "ASC" sorts by
                        // price ascending, and any other value sorts by price descending.
                        OrderByKey = str;
                        if (str.equals("LastOnTime")) {
                            tvSort.setText("上架时间");
                            OrderByKey = "LastOnTime";
                        } else if (str.equals("ASC")) {
                            OrderByKey = "Price";
                            OrderByRule = "ASC";
                            tvSort.setText("价格从低到高");
                        } else {
                            OrderByKey = "Price";
                            OrderByRule = "DESC";
                            tvSort.setText("价格从高到低");
                        }
                        // Searches again using the text now in the field; if the field was
                        // cleared, only the prompt appears and the old results stay.
                        searchTitle();
                    }

                    @Override
                    public void onClickCancel() {
                    }
                });
            }
        });

        //筛选
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TcgRarityDialog tcgRarityDialog = new TcgRarityDialog().getInstance(token, rarityList);
                tcgRarityDialog.show(getSupportFragmentManager(), "tcgDialog");
                tcgRarityDialog.setOnClickChooseBtnListener(new TcgRarityDialog.OnClickChooseBtnListener() {
                    @Override
                    public void onClickConfirm(List<? extends ChildrenDTOBean> beans) {
                        // Rebuilt from the beans flagged isSelect, so an empty selection removes
                        // the rarity filter.
                        rarityList.clear();
                        for (int i=0;i<beans.size();i++){
                            if (beans.get(i).isSelect){
                                rarityList.add(beans.get(i).getValue());
                            }
                        }
                        // The icon is updated before the search so it matches the filter being
                        // sent.
                        changeSai();
                        searchTitle();
                    }

                    @Override
                    public void onClickCancel() {

                    }
                });
            }
        });
    }

    /**
     * Marks the filter button with the active icon and color while any rarity is selected, and
     * restores the plain icon and color when none is.
     */
    private void changeSai(){
        if (rarityList.size()>0){
            Drawable drawableLeft = getResources().getDrawable(R.mipmap.icon_tcg_sai_ok);
            // setCompoundDrawables uses the drawable's existing bounds, so they are set to its
            // minimum size before it is attached.
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            tvMore.setCompoundDrawables(null, null,drawableLeft, null);
            tvMore.setTextColor(getResources().getColor(R.color.color_2059A1));
        }else {
            Drawable drawableLeft = getResources().getDrawable(R.mipmap.ic_tcg_sai);
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            tvMore.setCompoundDrawables(null, null, drawableLeft, null);
            tvMore.setTextColor(getResources().getColor(R.color.black_333333));
        }
    }
}
