/*
 * Shows the user's shopping cart as a paged list of store groups, where each row shows its items'
 * total count and price and a horizontal strip of card thumbnails. Every load first requests a
 * token and then asks for one page of 20 entries. Pull-to-refresh restarts at page 1, and
 * load-more appends the next page. The refresh listener, the row binder and the delete path share
 * productList, pageIndex, isEdit and token. Deleting sends the checked entries' ids with the saved
 * token, reloads page 1 and posts a TcgShopEvent, so it needs a token fetched by an earlier load.
 */
package com.callavio.card.tcg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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

public class TcgShopCartActivity extends BaseActivity {

    private RecyclerView rvRight;
    private TitleBar titleBar;
    private View rl_empty;
    private SmartRefreshLayout smart_refresh;
    private SuperTextView tvDe;
    private List orderStatusList = new ArrayList();
    ;
    /**
     * Empty until the first token request succeeds; each reData overwrites it, and deShop sends
     * whatever value was stored last.
     */
    private String token = "";
    /**
     * Backs the row adapter; it is cleared and refilled in place, and the code relies on
     * notifyDataSetChanged to show the new content.
     */
    private List<TcgMainListBean> productList = new ArrayList<>();
    /**
     * True while check boxes and the delete-selected button are shown; reData resets it to false
     * on every load.
     */
    private boolean isEdit = false;
    /**
     * Rebuilt from the checked entries on every deShop call, so ids from an earlier delete never
     * carry over.
     */
    private List<String> idsList = new ArrayList<>();
    /**
     * One-based page number; load-more raises it before the request, a failed page request lowers
     * it again, and refresh or a delete sets it back to 1.
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tcg_shop_cart);
        // Must run before reData, which touches tvDe, rvRight and smart_refresh found here.
        initTopTab();
        reData();
    }

    private void initTopTab() {
        // The empty-state image and text are set once here; success toggles only the container's
        // visibility.
        ImageView view_load = findViewById(R.id.iv_empty);
        view_load.setImageResource(R.mipmap.icon_comming_soon);
        // This id and the title bar id below come from com.customer.R rather than the app's own R.
        TextView tv_empty = findViewById(com.customer.R.id.tv_empty);
        tv_empty.setText("暂无商品");
        rvRight = findViewById(R.id.rvRight);
        titleBar = findViewById(com.customer.R.id.titleBar);
        rl_empty = findViewById(R.id.rl_empty);
        smart_refresh = findViewById(R.id.smart_refresh);

        // Delete-selected button, visible only in edit mode.
        tvDe = findViewById(R.id.tvDe);
        //点击事件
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
                // With no entries the toggle does nothing; success also blanks the right title in
                // that case.
                if (productList.size() > 0) {
                    // Example: in normal mode a tap sets the title to "取消", shows tvDe and every
                    // check box, then flips isEdit to true; a second tap reverses all three.
                    if (isEdit) {
                        tvDe.setVisibility(View.GONE);
                        titleBar.setRightTitle("编辑");
                        showChecks(false);
                    } else {
                        titleBar.setRightTitle("取消");
                        tvDe.setVisibility(View.VISIBLE);
                        showChecks(true);
                    }
                    isEdit = !isEdit;
                }
            }
        });
        tvDe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletes every entry whose check flag is set.
                deShop();
            }
        });
        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so reData asks for the new page; if that page fails it
                // is lowered again, so the next load-more retries the same page.
                pageIndex += 1;
                reData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes success replace the list instead of appending to it.
                pageIndex = 1;
                reData();
            }
        });
    }

    /** Shows or hides every row's check box (the show flag the row binder reads) and redraws the rows. */
    private void showChecks(boolean show) {
        // Runs before any adapter exists on the first reData call, which is why the adapter is
        // checked for null below.
        for (int i = 0; i < productList.size(); i++) {
            productList.get(i).setShow(show);
        }
        if (rvRight.getAdapter() != null) {
            rvRight.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Two-step load: first fetches a token, then uses it to request the current page for the
     * stored user id. Any exception while building the request is swallowed, and a failed token
     * request ends both spinners and shows its message.
     */
    private void reData() {
        // Each load leaves edit mode: the delete button is hidden and every check box is cleared
        // from view, though check flags on entries are kept.
        tvDe.setVisibility(View.GONE);
        isEdit = false;
        showChecks(false);
        try {
            // Parameters for the token request, sent as a map through MapHelper.
            Map<String, Object> getQobuzhi = new MapHelper()
                    .param("appid", "YOUR_APP_ID")
                    .param("appkey", "YOUR_APP_KEY")
                    .build();
            BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIDataTcg().gettoken(getQobuzhi),
                    new BaseLoadListener<TcgUserInfoBean>() {
                        @Override
                        public void subDis(Disposable d) {

                        }

                        @Override
                        public void fail(String message) {
                            // It is not known whether a refresh or a load-more started this, so
                            // both indicators are stopped.
                            finishReRe();
                            ToastUtils.showShort(message);
                        }

                        @Override
                        public void success(TcgUserInfoBean bean) {
                            // Saved for deShop; the page request below uses the fresh value
                            // directly.
                            token = bean.Token;
                            // Arguments are the token, the stored user id turned into a string, an
                            // empty string, the page number and a page size of 20.
                            BaseLoadMode.Companion.get().loadData(
                                    RetrofitFac.INSTANCE.getIDataTcg().ShoppingCartGetListByPagee(
                                            bean.Token, Util.getUserIdFromSharedPreferce(TcgShopCartActivity.this) + "", "", pageIndex, 20),
                                    new BaseLoadListener<List<TcgMainListBean>>() {
                                        @Override
                                        public void subDis(Disposable d) {

                                        }

                                        @Override
                                        public void fail(String message) {
                                            // Undoes the load-more increment; page 1 stays at 1.
                                            if (pageIndex > 1) pageIndex--;
                                            finishReRe();
                                        }

                                        @Override
                                        public void success(List<TcgMainListBean> beans) {
                                            // Page 1 replaces the list and ends the refresh
                                            // spinner; any later page appends and ends the
                                            // load-more spinner.
                                            if (pageIndex == 1) {
                                                productList.clear();
                                                smart_refresh.finishRefresh();
                                            } else {
                                                smart_refresh.finishLoadMore();
                                            }
                                            productList.addAll(beans);
                                            // isEdit may have been toggled while the request was
                                            // in flight, so the right title follows its current
                                            // value.
                                            if (productList.size() > 0) {
                                                if (isEdit) {
                                                    titleBar.setRightTitle("取消");
                                                } else {
                                                    titleBar.setRightTitle("编辑");
                                                }
                                                rl_empty.setVisibility(View.GONE);
                                            } else {
                                                // An empty result after page 1 shows the empty view
                                                // and blanks the right title, which turns off the
                                                // edit toggle.
                                                rl_empty.setVisibility(View.VISIBLE);
                                                titleBar.setRightTitle("");
                                            }
                                            // The adapter is built on the first load; later loads
                                            // only refresh it, keeping the scroll position.
                                            if (rvRight.getAdapter() != null) {
                                                rvRight.getAdapter().notifyDataSetChanged();
                                            } else {
                                            rvRight.setAdapter(new BaseQuickAdapter(R.layout.item_tvg_shop_cart, productList) {
                                                @Override
                                                protected void convert(BaseViewHolder holder, Object o) {
                                                    // Each row is one store: logo, store name, an
                                                    // optional check box, the item count, the total
                                                    // price and the item names.
                                                    TcgMainListBean bean = (TcgMainListBean) o;
                                                    ImageView img = holder.itemView.findViewById(R.id.spIv);
                                                    ImageView check_img = holder.itemView.findViewById(R.id.check_btn);
                                                    TextView name = holder.itemView.findViewById(R.id.tvSpName);
                                                    TextView price = holder.itemView.findViewById(R.id.tvPrice);
                                                    TextView count = holder.itemView.findViewById(R.id.tvCount);
                                                    RecyclerView rvCard = holder.itemView.findViewById(R.id.rv);
                                                    TextView tvListName = holder.itemView.findViewById(R.id.tvListName);
                                                    TextView deleteBtn = holder.itemView.findViewById(com.customer.R.id.delete_btn);
                                                    GlideUtils.loadCircleImageGray(TcgShopCartActivity.this, bean.getStoreLogo(), img);
                                                    name.setText(bean.getStoreName());
                                                    // The show flag decides whether the check box is
                                                    // visible, and the check flag decides which icon it
                                                    // shows.
                                                    if (bean.isShow()) {
                                                        check_img.setVisibility(View.VISIBLE);
                                                    } else {
                                                        check_img.setVisibility(View.GONE);
                                                    }
                                                    if (bean.isCheck()) {
                                                        check_img.setImageResource(R.mipmap.ic_tcg_ok);
                                                    } else {
                                                        check_img.setImageResource(R.mipmap.ic_tcg_no);
                                                    }
                                                    check_img.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            // Flips only this store's flag and then redraws the
                                                            // whole list, which rebinds the icon.
                                                            if (bean.isCheck()) {
                                                                bean.setCheck(false);
                                                            } else {
                                                                bean.setCheck(true);
                                                            }
                                                            notifyDataSetChanged();//刷新UI
                                                        }
                                                    });
                                                    holder.itemView.findViewById(R.id.lyCard).setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            // Opens the seller page for this store and marks the
                                                            // shopCart screen as the caller.
                                                            startActivity(new Intent(TcgShopCartActivity.this, TcgSellerMainActivity.class).putExtra("SellerId", bean.getStoreId()).putExtra("from", "shopCart"));
                                                        }
                                                    });

                                                    // Totals are read through the adapter position,
                                                    // which points at the same entry as bean while the
                                                    // row is bound.
                                                    if (productList.get(holder.getAdapterPosition()).getCommodityList() != null) {
                                                        Double prices = 0.0;
                                                        String tvListNames = "";
                                                        int num = 0;
                                                        // Names are joined with commas and no trailing
                                                        // comma, so items named A, B and C give "A,B,C".
                                                        for (int j = 0; j < productList.get(holder.getAdapterPosition()).getCommodityList().size(); j++) {
                                                            if (j == productList.get(holder.getAdapterPosition()).getCommodityList().size() - 1) {
                                                                tvListNames += bean.getCommodityList().get(j).getCardName();
                                                            } else {
                                                                tvListNames += bean.getCommodityList().get(j).getCardName() + ",";
                                                            }
                                                            // getNum must parse as an int and getNewPrice as a
                                                            // double.
                                                            num = num + Integer.valueOf(productList.get(holder.getAdapterPosition()).getCommodityList().get(j).getNum());
                                                            // Example: 2 items at 1.5 and 1 item at 3.0 give num
                                                            // 3 and prices 2×1.5 + 1×3.0 = 6.0.
                                                            prices = prices + Integer.valueOf(productList.get(holder.getAdapterPosition()).getCommodityList().get(j).getNum()) * Double.valueOf(productList.get(holder.getAdapterPosition()).getCommodityList().get(j).getNewPrice());
                                                        }
                                                        if (bean.getCommodityList() != null) {
                                                            count.setText("共\n" + num + "\n件");
                                                        } else {
                                                            count.setText("共\n" + 0 + "\n件");
                                                        }
                                                        tvListName.setText(tvListNames);
                                                        // The raw double text passes through
                                                        // MyInputFilter.decimal before display.
                                                        price.setText(MyInputFilter.INSTANCE.decimal(prices.toString()));
                                                        // Copies the store id onto every item so that a tap
                                                        // on a thumbnail can open the seller page.
                                                        for (int j = 0; j < bean.getCommodityList().size(); j++) {
                                                            bean.getCommodityList().get(j).setStoreId(bean.getStoreId());
                                                        }
                                                        // A new horizontal layout manager is set on every
                                                        // bind of the row.
                                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                                                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                                        rvCard.setLayoutManager(linearLayoutManager);
                                                        // The inner adapter is created only the first time
                                                        // this row view is bound.
                                                        if (rvCard.getAdapter() == null) {
                                                            rvCard.setAdapter(new BaseQuickAdapter(R.layout.item_tvg_shop, bean.getCommodityList()) {
                                                                @Override
                                                                protected void convert(BaseViewHolder holder, Object o) {
                                                                    CommodityBean cb = (CommodityBean) o;
                                                                    ImageView imgTcg = holder.itemView.findViewById(R.id.imgTcg);
                                                                    TextView tvSole = holder.itemView.findViewById(R.id.tvSole);
                                                                    // tvSole is shown only when the quantity sold is
                                                                    // exactly the string "0"; getQuantitySold must not
                                                                    // return null.
                                                                    if (cb.getQuantitySold().equals("0")) {
                                                                        tvSole.setVisibility(View.VISIBLE);
                                                                    } else {
                                                                        tvSole.setVisibility(View.GONE);
                                                                    }
                                                                    // The first commodity URL is preferred, and imgUrl
                                                                    // is used when that list is empty; getCommodityUrls
                                                                    // must not return null.
                                                                    if (cb.getCommodityUrls().size() > 0) {
                                                                        GlideUtils.loadImageGary(mContext, cb.getCommodityUrls().get(0), imgTcg);
                                                                    } else {
                                                                        GlideUtils.loadImageGary(TcgShopCartActivity.this, cb.getImgUrl(), imgTcg);
                                                                    }

                                                                    holder.itemView.findViewById(R.id.imgCard).setOnClickListener(new View.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(View view) {
                                                                            // Uses the store id copied onto the item during the
                                                                            // outer bind.
                                                                            startActivity(new Intent(TcgShopCartActivity.this, TcgSellerMainActivity.class).putExtra("SellerId", cb.getStoreId()).putExtra("from", "shopCart"));
                                                                        }
                                                                    });
                                                                }

                                                                @Override
                                                                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                                                                    super.onBindViewHolder((BaseViewHolder) holder, position);
                                                                }
                                                            });
                                                        } else {
                                                            // a recycled row still holds the previous store's items
                                                            ((BaseQuickAdapter) rvCard.getAdapter()).setNewData(bean.getCommodityList());
                                                        }
                                                    }
                                                    // Delete on a single row marks that entry checked
                                                    // and then deletes everything checked; outside edit
                                                    // mode other ticks are cleared first.
                                                    deleteBtn.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            if (!isEdit) {
                                                                for (int i = 0; i < productList.size(); i++) {
                                                                    productList.get(i).setCheck(false);
                                                                }
                                                            }
                                                            bean.setCheck(true);
                                                            deShop();
                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                                                    super.onBindViewHolder((BaseViewHolder) holder, position);
                                                }
                                            });
                                            }
                                        }
                                    });
                        }
                    });

        } catch (Exception e) {
        }
    }

    /**
     * Stops both the refresh and the load-more indicators, whichever one is running.
     */
    public void finishReRe() {
        smart_refresh.finishLoadMore();
        smart_refresh.finishRefresh();
    }

    /**
     * Does nothing before the first successful page load has built the adapter.
     */
    private void deShop() {
        if (rvRight.getAdapter() != null) {
            idsList.clear();
            for (int i = 0; i < productList.size(); i++) {
                if (productList.get(i).isCheck()) {
                    idsList.add(productList.get(i).getId());
                }
            }
            // With nothing checked, no request is made and a prompt is shown instead.
            if (idsList.size() > 0) {
                // The request body is a map holding the collected ids under the key "Ids".
                Map<String, Object> jsonObj = new MapHelper().param("Ids", idsList)
                        .build();
                BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIDataTcg().Remove(token, jsonObj),
                        new BaseLoadListener<TcgMainListBean>() {
                            @Override
                            public void subDis(Disposable d) {

                            }

                            @Override
                            public void fail(String message) {
                                // On failure, the list and its check flags stay as they were, so
                                // the user can retry.
                                ToastUtils.showShort(message);
                            }

                            @Override
                            public void success(TcgMainListBean bean) {
                                ToastUtils.showShort("删除成功");
                                // Clears before reloading, then tells other screens through the
                                // event bus that the cart changed. pageIndex is reset, so the
                                // reload starts from the first page.
                                productList.clear();
                                pageIndex = 1;
                                reData();
                                // Posted right after the reload starts, without waiting for it to
                                // finish.
                                EventBus.getDefault().post(new TcgShopEvent());
                            }
                        });
            } else {
                ToastUtils.showShort("请选择商品");
            }

        }
    }

    @Override
    public String getActivitySimpleName() {
        // A fixed literal, so it does not change if the class is renamed.
        return "TcgShopCartActivity";
    }
}
