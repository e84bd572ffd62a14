/*
 * Seller storefront screen: it shows one seller's header, latest notice, cart total with a postage
 * label, and a paged three-column grid of that seller's cards filtered by rarity and sorted by
 * listing time or price. Every resume runs reData, which first fetches a token and only inside its
 * success loads store info (then the cart), the notice and the card list. getAddressFreight fills
 * ProvinceName separately, and getCartNumber uses whatever ProvinceName and tcgPostBeans hold when
 * the cart arrives. The fields token, pageIndex, OrderByKey, OrderByRule and rarityList are shared
 * request state read by setListData. A listener on the collapsing header fades the title bar in as
 * the header scrolls away.
 */
package com.callavio.card.tcg;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.callavio.card.AddressTranBean;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.kt.utils.MyInputFilter;
import com.callavio.card.order.util.OrderButtonUtils;
import com.callavio.card.tcg.order.NewTcgProductPayActivity;
import com.callavio.card.util.DividerItemGrid5Decoration;
import com.callavio.card.util.GlideUtils;
import com.callavio.card.util.MapHelper;
import com.callavio.card.util.Util;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The viewer is the seller when the stored user id equals SellerId; that hides the contact,
 * message and bottom cart controls.
 */
public class TcgSellerMainActivity extends BaseActivity {

    private XTabLayout xtb;
    /**
     * Tab labels; setTopOenData clears the list and refills it before rebuilding the tabs.
     */
    private ArrayList<String> topList = new ArrayList<>();
    private AppBarLayout appBar;
    private View viewTitle;
    /**
     * Comes from the "SellerId" intent extra and is sent with every store, notice, list and cart
     * request.
     */
    private String SellerId = "";
    private String CardId = "";
    /**
     * Stays empty until reData's token request succeeds; setListData, getCartNumber and the
     * launched screens read it.
     */
    private String token = "";
    /**
     * 1-based page for setListData: page 1 replaces the grid, higher pages append, and a failed
     * request steps it back.
     */
    private int pageIndex = 1;
    private TextView tvName, tvNotice, tvMore, tvSort, leftBtn, tvPost, rightBtn, tvNoticeMore, ivShouKa;
    private ImageView ivStore, iv, tvLiu;
    /**
     * Current user id turned into a string by appending "", so it can be compared with SellerId.
     */
    private String id;
    private RecyclerView rvRight;
    private GridLayoutManager gridLayoutManager;
    /**
     * Rarity values chosen in the filter dialog and sent as "Raritys"; changeSai highlights the
     * filter button while it is non-empty.
     */
    private ArrayList<String> rarityList = new ArrayList<>();
    /**
     * Backing list handed to the grid adapter, so clearing or appending to it and then calling
     * notifyDataSetChanged updates the grid.
     */
    private ArrayList<Object> rightList = new ArrayList<>();
    private TcgSellerShopNewDialog tcgDialog;
    private LinearLayout lyShop, top;
    private String StoreName, StoreLogo;
    /**
     * Defaults to newest listing first; the sort dialog switches between this and Price with ASC
     * or DESC.
     */
    private String OrderByKey = "LastOnTime", OrderByRule = "DESC";
    private CollapsingToolbarLayout collBar;
    /**
     * Cart items for this seller as loaded by getCartNumber; the cart and checkout buttons refuse
     * to proceed when it holds nothing usable.
     */
    private List<CommodityBean> CommodityList = new ArrayList<>();
    /**
     * Cart total, summed only over items whose quantity sold is not "0"; the postage rules compare
     * it with their free-delivery threshold.
     */
    private double price;
    /**
     * Unit count over the same items that price covers, shown beside the total.
     */
    private Integer sum;
    /**
     * Postage rules from the store info, refilled on each reload and handed to the cart dialog.
     */
    public List<TcgPostBean> tcgPostBeans = new ArrayList<>();
    private SmartRefreshLayout smart_refresh;
    /**
     * The caller must supply "from", because onCreate calls equals on it; ProvinceName is the
     * default-address province used to pick a postage rule, and it stays empty until
     * getAddressFreight finds a default address.
     */
    private String from, ProvinceName = "";

    /**
     * Alpha range for the title bar background: 0 is transparent while the header is expanded, 255
     * is opaque once it has collapsed.
     */
    private static final int START_ALPHA = 0;
    private static final int END_ALPHA = 255;

    private TitleBar titleBar;
    /**
     * Last absolute offset seen, so callbacks that repeat the same offset do no work.
     */
    int scrollDistance;

    /**
     * Scroll distance in pixels over which the alpha ramps from START_ALPHA to END_ALPHA.
     */
    private int scrollHeight = 150;

    @Override
    public String getActivitySimpleName() {
        return "TcgSellerMainActivity";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_tcg_seller_main);
        // Registers so that update receives TcgShopEvent; onDestroy unregisters the activity.
        EventBus.getDefault().register(this);
        id = Util.getUserIdFromSharedPreferce(this) + "";
        SellerId = getIntent().getStringExtra("SellerId");
        CardId = getIntent().getStringExtra("CardId");
        from = getIntent().getStringExtra("from");
        // At this point reData has not run yet, so the cart dialog receives the empty token, the
        // empty ProvinceName and the still-empty postage list.
        if (from.equals("shopCart")) {
            TcgShoppingCartDialog cartDialog = new TcgShoppingCartDialog().getInstance(SellerId, ProvinceName, token, tcgPostBeans);
            cartDialog.show(getSupportFragmentManager(), "TcgSellerShopDialog");
        } else if (from.equals("product") && !id.equals(SellerId)) {
            tcgDialog = new TcgSellerShopNewDialog().getInstance(CardId, SellerId);
            tcgDialog.show(getSupportFragmentManager(), "TcgSellerShopDialog");
        }
        // initGo must run before onScrollChange, because onScrollChange reads titleBar, which
        // initGo looks up.
        initGo();
        onScrollChange();
    }

    private void onScrollChange() {
        appBar = findViewById(R.id.appBar);
        viewTitle = findViewById(R.id.viewTitle);
        collBar = findViewById(R.id.collBar);
        Drawable background = titleBar.getBackground();
        // mutate gives this background its own state, so changing its alpha does not affect other
        // views that share the same drawable.
        background.mutate().setAlpha(START_ALPHA);
        titleBar.getRightView().setTextColor(getResources().getColor(R.color.white));
        // The params are fetched once and reused, so every offset change edits the same object
        // before it is set back on viewTitle.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewTitle.getLayoutParams();
        // Fade the title bar in while the header collapses
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollDistance == Math.abs(verticalOffset)) {
                    return;
                }
                scrollDistance = Math.abs(verticalOffset);
                // The alpha grows in proportion to the scroll: at offset 75 it is 75*255/150 =
                // 127. The value is only applied while the distance is within scrollHeight.
                int i = (scrollDistance * END_ALPHA) / scrollHeight;
                // Within the ramp the bar stays untitled with white right text; past 150 px it
                // becomes opaque, shows StoreName and uses dark right text.
                if (scrollDistance <= scrollHeight) {
                    titleBar.getBackground().mutate().setAlpha(i);
                    titleBar.setTitle("");
                    titleBar.getRightView().setTextColor(getResources().getColor(R.color.white));
                } else {
                    titleBar.getBackground().mutate().setAlpha(END_ALPHA);
                    titleBar.setTitle(StoreName);
                    titleBar.getRightView().setTextColor(getResources().getColor(R.color.black_333333));
                }
                // While any part of the collapsing toolbar is still on screen, viewTitle gets no
                // top margin; once it has fully scrolled away, viewTitle gets a 50dp top margin.
                if (checkIfVisible()) {
                    layoutParams.setMargins(0, 0, 0, 0);
                } else {
                    layoutParams.setMargins(0, (int) getResources().getDimension(R.dimen.dp_size_50), 0, 0);
                }
                viewTitle.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * getLocalVisibleRect returns true when any part of collBar is visible, and it overwrites
     * screenRect with that visible portion; the screen-sized rectangle is only its starting value.
     */
    boolean checkIfVisible() {
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        int screenWidth = point.x;
        int screenHeight = point.y;
        Rect screenRect = new Rect(0, 0, screenWidth, screenHeight);
        int[] loc = new int[2];
        collBar.getLocationInWindow(loc);
        if (collBar.getLocalVisibleRect(screenRect)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the store, cart and
        // list are refreshed each time the screen returns to the front.
        reData();
        // Refreshes ProvinceName for the postage label; it runs alongside reData rather than after
        // it.
        getAddressFreight();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber
    private void update(TcgShopEvent update) {
        reData();
    }

    private void initGo() {
        tvName = findViewById(R.id.tvName);
        ivStore = findViewById(R.id.ivStore);
        iv = findViewById(R.id.iv);
        xtb = findViewById(R.id.xtb);
        tvNotice = findViewById(R.id.tvNotice);
        tvMore = findViewById(R.id.tvMore);
        tvSort = findViewById(R.id.tvSort);
        leftBtn = findViewById(R.id.leftBtn);
        tvPost = findViewById(R.id.tvPost);
        rightBtn = findViewById(R.id.rightBtn);
        lyShop = findViewById(R.id.lyShop);
        tvNoticeMore = findViewById(R.id.tvNoticeMore);
        tvLiu = findViewById(R.id.tvLiu);
        top = findViewById(R.id.top);
        titleBar = findViewById(com.customer.R.id.titleBar);
        ivShouKa = findViewById(R.id.ivShouKa);

        smart_refresh = findViewById(R.id.smartRefresh);
        // Pull-down resets to page 1 and pull-up advances a page; both reuse the current sort and
        // rarity filter in setListData.
        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                setListData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                setListData();
            }
        });

        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {
                Intent intent1 = new Intent(TcgSellerMainActivity.this, TcgSellerSearchProductActivity.class);
                intent1.putExtra("SellerId", SellerId);
                intent1.putExtra("token", token);
                startActivity(intent1);
                Util.ActivitySkip(TcgSellerMainActivity.this);
            }
        });

        // Own store: both contact entry points are hidden. The parent of tvLiu is hidden as well,
        // so its whole container disappears.
        if (id.equals(SellerId)) {
            ((View) tvLiu.getParent()).setVisibility(View.GONE);
            ivShouKa.setVisibility(View.GONE);
        } else {
            ((View) tvLiu.getParent()).setVisibility(View.VISIBLE);
            ivShouKa.setVisibility(View.VISIBLE);
            tvLiu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a login, the login screen opens with request code 169; with a login,
                    // a message thread with the seller opens, titled with the shown store name.
                    if (Util.judgeIsLogin(TcgSellerMainActivity.this)) {
                        OrderButtonUtils.onTalkMessageOrderThree(TcgSellerMainActivity.this, SellerId, tvName.getText().toString());
                    } else {
                        Util.activitySkipLoginActivity(TcgSellerMainActivity.this, 169);
                    }
                }
            });
            ivShouKa.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Util.judgeIsLogin(TcgSellerMainActivity.this)) {
                        OrderButtonUtils.onTalkMessageOrderThree(TcgSellerMainActivity.this, SellerId, tvName.getText().toString());
                    } else {
                        Util.activitySkipLoginActivity(TcgSellerMainActivity.this, 169);
                    }
                }
            });
        }
        tvNoticeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TcgSellerMainActivity.this, TcgNoticeListActivity.class)
                        .putExtra("SellerId", SellerId)
                        .putExtra("token", token));
            }
        });
        rvRight = findViewById(R.id.rvRight);
        // Three columns, so a page of 18 fills six rows.
        gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // The guard keeps the divider from being added a second time if initGo runs again on the
        // same view.
        if (rvRight.getItemDecorationCount() == 0) {
            rvRight.addItemDecoration(new DividerItemGrid5Decoration());
        }
        rvRight.setLayoutManager(gridLayoutManager);
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TcgRarityDialog rarityDialog = new TcgRarityDialog().getInstance(token, rarityList);
                rarityDialog.show(getSupportFragmentManager(), "tcgDialog");
                rarityDialog.setOnClickChooseBtnListener(new TcgRarityDialog.OnClickChooseBtnListener() {
                    @Override
                    public void onClickConfirm(List<? extends ChildrenDTOBean> childrenDTO) {
                        // On confirm, rarityList is rebuilt from only the entries marked isSelect;
                        // confirming with none selected clears the filter.
                        rarityList.clear();
                        rarityList.clear();
                        for (int i = 0; i < childrenDTO.size(); i++) {
                            if (childrenDTO.get(i).isSelect) {
                                rarityList.add(childrenDTO.get(i).getValue());
                            }
                        }
                        // Updates the filter button styling to show whether a rarity filter is
                        // active.
                        changeSai();
                        // Changing the filter or sort restarts from page 1 so the list is replaced
                        // rather than appended with mismatched results, shown from the top.
                        pageIndex = 1;
                        rvRight.smoothScrollToPosition(0);
                        setListData();
                    }

                    @Override
                    public void onClickCancel() {

                    }
                });
            }
        });
        tvSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TcgSortForSellerDialog sortDialog = new TcgSortForSellerDialog().getInstance(OrderByKey, OrderByRule);
                sortDialog.show(getSupportFragmentManager(), "TcgSortDialog");
                sortDialog.setOnClickChooseBtnListener(new TcgSortForSellerDialog.OnClickChooseBtnListener() {
                    @Override
                    public void onClickConfirm(String sort) {
                        // "LastOnTime" maps to newest first, "ASC" to price low to high, and any
                        // other value to price high to low. The button text is updated to match.
                        if (sort.equals("LastOnTime")) {
                            tvSort.setText("上架时间");
                            OrderByKey = "LastOnTime";
                            OrderByRule = "DESC";
                        } else if (sort.equals("ASC")) {
                            OrderByKey = "Price";
                            OrderByRule = "ASC";
                            tvSort.setText("价格从低到高");
                        } else {
                            OrderByKey = "Price";
                            OrderByRule = "DESC";
                            tvSort.setText("价格从高到低");
                        }
                        pageIndex = 1;
                        rvRight.smoothScrollToPosition(0);
                        setListData();
                    }

                    @Override
                    public void onClickCancel() {

                    }
                });
            }
        });
        lyShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart dialog opens only for a logged-in user and a non-empty CommodityList;
                // otherwise a short "cart is empty" message is shown.
                if (Util.judgeIsLogin(TcgSellerMainActivity.this)) {
                    if (CommodityList.size() > 0) {
                        TcgShoppingCartDialog cartDialog = new TcgShoppingCartDialog().getInstance(SellerId, ProvinceName, token, tcgPostBeans);
                        cartDialog.show(getSupportFragmentManager(), "TcgSellerShopDialog");
                    } else {
                        ToastUtils.showShort("购物车暂无商品");
                    }
                } else {
                    Util.activitySkipLoginActivity(TcgSellerMainActivity.this, 169);
                }
            }
        });
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Util.judgeIsLogin(TcgSellerMainActivity.this)) {
                    Util.activitySkipLoginActivity(TcgSellerMainActivity.this, 169);
                } else {
                    // Counts units only for items whose quantity sold is not "0": items with num 2
                    // (sold "3") and num 1 (sold "0") give 2. Integer.valueOf throws
                    // NumberFormatException if num is not a whole number.
                    int num = 0;
                    for (int i = 0; i < CommodityList.size(); i++) {
                        if (!CommodityList.get(i).getQuantitySold().equals("0")) {
                            num += Integer.valueOf(CommodityList.get(i).getNum());
                        }
                    }
                    // Checkout opens only when at least one countable unit is in the cart, passing
                    // the token, the logo and the shown store name.
                    if (num > 0) {
                        startActivity(new Intent(TcgSellerMainActivity.this, NewTcgProductPayActivity.class)
                                .putExtra("SellerId", SellerId)
                                .putExtra("token", token)
                                .putExtra("storeLogo", StoreLogo)
                                .putExtra("storeName", tvName.getText().toString()));
                    } else {
                        ToastUtils.showShort("购物车暂无商品");
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 168 with RESULT_OK reloads the store data and the address.
        if (requestCode == 168 && resultCode == RESULT_OK) {
            reData();
            getAddressFreight();
        }
    }

    private void changeSai() {
        // A non-empty filter gets the highlighted icon and blue text; an empty one gets the plain
        // icon and dark text.
        if (rarityList.size() > 0) {
            Drawable right = getResources().getDrawable(R.mipmap.icon_tcg_sai_ok);
            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
            tvMore.setCompoundDrawables(null, null, right, null);
            tvMore.setTextColor(getResources().getColor(R.color.color_2059A1));
        } else {
            Drawable right = getResources().getDrawable(R.mipmap.ic_tcg_sai);
            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
            tvMore.setCompoundDrawables(null, null, right, null);
            tvMore.setTextColor(getResources().getColor(R.color.black_333333));
        }
    }

    /**
     * A token is fetched first, and every later request (store info, notice, cart, list) is
     * chained inside its success so that all of them use it. A token failure shows its message and
     * ends the refresh and load-more indicators.
     */
    private void reData() {
        // Request parameters for the token call that every other request in this method waits on.
        Map<String, Object> map = new MapHelper().param("appid", "YOUR_APP_ID").param("appkey", "YOUR_APP_KEY").build();
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIDataTcg().gettoken(map), new BaseLoadListener<TcgUserInfoBean>() {
            @Override
            public void fail(@NonNull String e) {
                ToastUtils.showShort(e);
                smart_refresh.finishRefresh();
                smart_refresh.finishLoadMore();
            }

            @Override
            public void subDis(Disposable disposable) {

            }

            @Override
            public void success(TcgUserInfoBean tcgUserInfoBean) {
                // The token is stored for later calls; the nested requests below use the value
                // from the response directly.
                token = tcgUserInfoBean.Token;
                // Resetting to page 1 makes the setListData call at the end replace the grid
                // rather than append to it; the notice request also reads this value.
                pageIndex = 1;
                BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIDataTcg().GetStoreById(tcgUserInfoBean.Token, SellerId), new BaseLoadListener<TcgSellerBean>() {
                    @Override
                    public void fail(@NonNull String e) {
                        // When loading the store fails, the cart still loads, and the postage
                        // label is computed from whatever rules tcgPostBeans already held.
                        getCartNumber();
                    }

                    @Override
                    public void subDis(Disposable disposable) {
                    }

                    @Override
                    public void success(TcgSellerBean tcgSellerBean) {
                        setData(tcgSellerBean);
                        tcgPostBeans.clear();
                        // Postage rules are replaced on each reload, and the cart is fetched
                        // afterwards (or after a failure) so the postage label is computed from the
                        // current rules.
                        tcgPostBeans.addAll(tcgSellerBean.getPostageDetails());
                        getCartNumber();
                    }
                });
                // Only one notice is requested, from the first page. The first result is shown, or
                // a placeholder when there are none.
                BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIDataTcg().GetNoticePageList(tcgUserInfoBean.Token, SellerId, pageIndex, 1), new BaseLoadListener<List<TcgSellerBean>>() {
                    @Override
                    public void fail(@NonNull String e) {

                    }

                    @Override
                    public void subDis(Disposable disposable) {

                    }

                    @Override
                    public void success(List<TcgSellerBean> tcgSellerBeanList) {
                        if (tcgSellerBeanList != null && tcgSellerBeanList.size() > 0) {
                            tvNotice.setText(tcgSellerBeanList.get(0).getMsg());
                        } else {
                            tvNotice.setText("暂无公告");
                        }
                    }
                });

                // The seller's own view hides the whole bottom cart bar.
                if (id.equals(SellerId)) {
                    findViewById(R.id.lyBottomAll).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.lyBottomAll).setVisibility(View.VISIBLE);
                }
                // The list request starts as soon as the token is known, in parallel with the
                // store and notice requests.
                setListData();
            }
        });
    }

    private void getAddressFreight() {
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().getMyAddress(Util.getUserIdFromSharedPreferce(this) + "", 1, 20), new BaseLoadListener<List<AddressTranBean>>() {
            @Override
            public void success(List<AddressTranBean> info) {
                // The default address supplies the province, or the nation when the province is
                // null. With several defaults the last one wins; with none, ProvinceName keeps its
                // previous value.
                if (info != null && info.size() > 0) {
                    for (int i = 0; i < info.size(); i++) {
                        if (info.get(i).getIsDefault()) {
                            if (info.get(i).getProvice() == null) {
                                ProvinceName = info.get(i).getNation();
                            } else {
                                ProvinceName = info.get(i).getProvice();
                            }
                        }
                    }
                }
            }

            @Override
            public void fail(@NonNull String e) {
            }

            @Override
            public void subDis(Disposable disposable) {
            }
        });
    }

    private void setListData() {
        // CardId, Conditions and KeyWord are sent empty, so the seller's whole stock is listed,
        // narrowed only by Raritys. PageSize 18 matches six rows of the 3-column grid.
        Map<String, Object> map = new MapHelper().param("SellerId", SellerId)
                .param("CardId", "")
                .param("Conditions", "")
                .param("KeyWord", "")
                .param("PageIndex", pageIndex)
                .param("PageSize", 18)
                .param("OrderByKey", OrderByKey)
                .param("OrderByRule", OrderByRule)
                .param("Raritys", rarityList)
                .build();
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIDataTcg().GetListGroupByCardId(token, map), new BaseLoadListener<List<TcgMainListBean>>() {
            @Override
            public void fail(@NonNull String e) {
                // Stepping back undoes the increment from onLoadMore, so the next pull retries the
                // same page; page 1 is never decremented.
                if (pageIndex > 1) pageIndex--;
                smart_refresh.finishRefresh();
                smart_refresh.finishLoadMore();
            }

            @Override
            public void subDis(Disposable disposable) {

            }

            @Override
            public void success(List<TcgMainListBean> tcgMainListBeans) {
                // Page 1 clears the old items and ends the refresh animation; later pages append
                // and end the load-more animation.
                if (pageIndex == 1) {
                    rightList.clear();
                    smart_refresh.finishRefresh();
                } else {
                    smart_refresh.finishLoadMore();
                }
                rightList.addAll(tcgMainListBeans);
                // The adapter is created once over rightList; later responses only notify it of
                // the changes made to that shared list.
                if (rvRight.getAdapter() == null) {
                    rvRight.setAdapter(new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.item_tvg_right_sell, rightList) {
                        @Override
                        protected void convert(@NonNull BaseViewHolder baseViewHolderTh, Object o) {
                            // The cast holds because rightList only ever receives TcgMainListBean
                            // items from this request.
                            TcgMainListBean tcgMainListBean = (TcgMainListBean) o;
                            ImageView spIv = baseViewHolderTh.itemView.findViewById(R.id.spIv);
                            GlideUtils.loadImageGary(TcgSellerMainActivity.this, tcgMainListBean.getImgUrl(), spIv);
                            TextView tvName = baseViewHolderTh.itemView.findViewById(R.id.tvName);
                            SuperTextView tvId = baseViewHolderTh.itemView.findViewById(R.id.tvId);
                            TextView tvNum = baseViewHolderTh.itemView.findViewById(R.id.tvNum);
                            TextView tvPrice = baseViewHolderTh.itemView.findViewById(R.id.tvPrice);
                            TextView tvCode = baseViewHolderTh.itemView.findViewById(R.id.tvCode);
                            tvName.setText(tcgMainListBean.getCardName());
                            tvId.setText(tcgMainListBean.getRarityText());
                            tvPrice.setText(tcgMainListBean.getMinPriceFormat());
                            tvNum.setText(tcgMainListBean.getQuantitySoldSum() + "张");
                            // The code label keeps only the part of the collection number before
                            // "/": commodity code "SV1" with "025/100" shows "SV1-025", and a
                            // number without "/" is used whole.
                            if (tcgMainListBean.getCollectionNumber().contains("/")) {
                                tvCode.setText(tcgMainListBean.getCommodityCode() + "-" + tcgMainListBean.getCollectionNumber().substring(0, tcgMainListBean.getCollectionNumber().indexOf("/")));
                            } else {
                                tvCode.setText(tcgMainListBean.getCommodityCode() + "-" + tcgMainListBean.getCollectionNumber());
                            }
                            baseViewHolderTh.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Tapping a card opens the seller's dialog for that card and
                                    // keeps it in tcgDialog.
                                    tcgDialog = new TcgSellerShopNewDialog().getInstance(tcgMainListBean.getCardId(), SellerId);
                                    tcgDialog.show(getSupportFragmentManager(), "TcgSellerShopDialog");
                                }
                            });
                        }
                    });
                } else {
                    rvRight.getAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    private void setData(TcgSellerBean tcgSellerBean) {
        // StoreName is also read by the scroll listener to title the collapsed bar.
        StoreName = tcgSellerBean.getStoreName();
        tvName.setText(StoreName);
        StoreLogo = tcgSellerBean.getStoreLogo();
        // A null or empty store image falls back to the bundled header background.
        if (tcgSellerBean.getStoreImage() == null || tcgSellerBean.getStoreImage().equals("")) {
            Glide.with(this).load(R.mipmap.ic_seller_top_bg).into(iv);
        } else {
            GlideUtils.loadImageGary(this, tcgSellerBean.getStoreImage(), iv);
        }
        if (tcgSellerBean.getStoreLogo() == null || tcgSellerBean.getStoreLogo().equals("")) {
            GlideUtils.loadCircleImageGray(this, tcgSellerBean.getStoreLogo(), ivStore);
        } else {
            GlideUtils.loadCircleImageGray(this, tcgSellerBean.getStoreLogo(), ivStore);
        }
        // Rebuilds the category tabs each time store info arrives.
        setTopOenData();
    }

    private void setTopOenData() {
        // The tab list always ends up holding a single fixed label.
        topList.clear();
        topList.add("宝可梦");
        if (xtb != null) {
            // Removing all tabs first keeps repeated reloads from adding the same tabs again.
            xtb.removeAllTabs();
        }
        if (topList != null && topList.size() > 0) {
            for (int i = 0; i < topList.size(); i++) {
                xtb.addTab(xtb.newTab().setText(topList.get(i)));
            }
            for (int i = 0; i < xtb.getTabCount(); i++) {
                // Each tab gets a custom text view; the first tab is styled as selected and the
                // rest as unselected.
                xtb.getTabAt(i).setCustomView(R.layout.tagflow_tv_context);
                TextView tvTitle = xtb.getTabAt(i).getCustomView().findViewById(com.customer.R.id.tvTitle);
                tvTitle.setText(topList.get(i));
                if (i == 0) {
                    tvTitle.setBackground(getResources().getDrawable(R.drawable.purchase_mall_method_bg));
                    tvTitle.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tvTitle.setBackground(getResources().getDrawable(R.drawable.purchase_mall_method_no_bg));
                    tvTitle.setTextColor(getResources().getColor(R.color.black_333333));
                }

            }
            if (xtb.getTabCount() > 0) {
                // The first tab is selected explicitly so that its selected state matches the
                // styling above.
                xtb.getTabAt(0).select();
            }
        }
    }


    private void getCartNumber() {
        // Fetches the whole cart in one call: page 1 with up to 999 entries for this user and
        // seller.
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIDataTcg().ShoppingCartGetListByPagee(token, Util.getUserIdFromSharedPreferce(TcgSellerMainActivity.this) + "", SellerId, 1, 999), new BaseLoadListener<List<TcgMainListBean>>() {
            @Override
            public void fail(@NonNull String e) {
                ToastUtils.showShort(e);
            }

            @Override
            public void subDis(Disposable disposable) {

            }

            @Override
            public void success(List<TcgMainListBean> tcgMainListBean) {
                // Clearing first means an empty or null response leaves CommodityList empty, so
                // the cart and checkout buttons report an empty cart.
                CommodityList.clear();
                if (tcgMainListBean != null && tcgMainListBean.size() > 0) {
                    if (tcgMainListBean.get(0).getCommodityList() != null) {
                        CommodityList.addAll(tcgMainListBean.get(0).getCommodityList());
                        // Total over items whose quantity sold is not "0": num 2 at price 1.5 adds
                        // 3.0 to price and 2 to sum. Only the first group of the response is read.
                        price = 0;
                        sum = 0;
                        for (int i = 0; i < tcgMainListBean.get(0).getCommodityList().size(); i++) {
                            if (!tcgMainListBean.get(0).getCommodityList().get(i).getQuantitySold().equals("0")) {
                                price += Integer.valueOf(tcgMainListBean.get(0).getCommodityList().get(i).getNum()) * Double.valueOf(tcgMainListBean.get(0).getCommodityList().get(i).getNewPrice());
                                sum += Integer.valueOf(tcgMainListBean.get(0).getCommodityList().get(i).getNum());
                            }
                        }
                        // The label shows the total after MyInputFilter.decimal formats it,
                        // followed by the unit count.
                        leftBtn.setText("¥ " + MyInputFilter.INSTANCE.decimal(price + "") + "(共" + String.valueOf(sum) + "件)");
                    }
                } else {
                    leftBtn.setText("购物车");
                    price = 0;
                    sum = 0;
                }
                // With no known province, the generic "cart" label overrides the total and postage
                // is shown as depending on the recipient address.
                if (ProvinceName.equals("")) {
                    leftBtn.setText("购物车");
                    tvPost.setText("邮费按收件地计算");
                } else {
                    Log.i("TCGSellMain===", tcgPostBeans.size() + "====== " + CommodityList.size());
                    // Without postage rules, tvPost keeps whatever text it had before.
                    if (tcgPostBeans != null && tcgPostBeans.size() > 0) {
                        // Postage for the recipient's province; otherwise fall back to the first rule
                        for (int i = 0; i < tcgPostBeans.size(); i++) {
                            // The rule's province name has its administrative suffixes stripped
                            // and is then searched for in ProvinceName: a rule for "广东省" becomes
                            // "广东", which "广东省" contains.
                            if (ProvinceName.contains(tcgPostBeans.get(i).getProvinceName().replace("省", "").replace("市", "").replace("自治区", "").replace("特别行政区", ""))) {
                                // Cost type "1" shows the collect-on-delivery label and stops at
                                // once.
                                if (tcgPostBeans.get(i).getCostType().equals("1")) {
                                    tvPost.setText("到付");
                                    return;
                                }
                                if (tcgPostBeans.get(i).isFreeDelivery()) {
                                    // Free delivery applies once the total reaches the rule's
                                    // threshold; with a threshold of 50 and a price of 30, the
                                    // label shows the cost and the 20.0 still needed.
                                    if (price >= tcgPostBeans.get(i).getDetailMinimumAmount()) {
                                        tvPost.setText("包邮");
                                    } else {
                                        double num = Double.valueOf(tcgPostBeans.get(i).getDetailMinimumAmount()) - Double.valueOf(price);
                                        tvPost.setText("邮费:¥" + tcgPostBeans.get(i).getCost() + "元（还差" + num + "包邮)");
                                    }
                                } else {
                                    tvPost.setText("邮费" + tcgPostBeans.get(i).getCost() + "元");
                                }
                                // The first rule whose province matches decides the label, and no
                                // later rules are checked.
                                return;
                            } else {
                                // Each rule that does not match writes rule 0's label. A later
                                // match overwrites it and returns; if nothing matches, rule 0's
                                // label remains.
                                if (tcgPostBeans.get(0).getCostType().equals("1")) {
                                    tvPost.setText("到付");
                                } else if (tcgPostBeans.get(0).isFreeDelivery()) {
                                    // The fallback branch reads the threshold and cost from
                                    // rule 0, as the cost-type and free-delivery checks do.
                                    if (price >= tcgPostBeans.get(0).getDetailMinimumAmount()) {
                                        tvPost.setText("包邮");
                                    } else {
                                        double num = Double.valueOf(tcgPostBeans.get(0).getDetailMinimumAmount()) - Double.valueOf(price);
                                        tvPost.setText("邮费:¥" + tcgPostBeans.get(0).getCost() + "元（还差" + num + "包邮)");
                                    }
                                } else {
                                    tvPost.setText("邮费" + tcgPostBeans.get(0).getCost() + "元");
                                }
                            }

                        }
                    }
                }
            }
        });
    }

}
