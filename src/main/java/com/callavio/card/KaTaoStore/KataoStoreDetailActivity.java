/*
 * Shows one store's detail page: a header with banner, contact, map and description, a news tab of
 * images, and a tab of the store owner's goods in a two-column paged grid. onCreate reads the
 * store id and an optional image list from the intent and requests the store. The store callback
 * binds the header through initView, which also finds the views that the later steps use, so it
 * must run before the news and goods requests. News images come from the intent list when one was
 * passed, or else from a consult request, and after either one the goods request runs for the
 * store's member id. The goods page number, the accumulated goods list and the selected-tab flag
 * are shared by the load callbacks, the tab clicks and the pull-to-refresh listener.
 */
package com.callavio.card.KaTaoStore;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callavio.card.BaseActivity;
import com.callavio.card.HomeSearchList;
import com.callavio.card.PagedMarketItem;
import com.callavio.card.R;
import com.callavio.card.goods.NormalGoodsDetailActivity;
import com.callavio.card.kt.adapter.BaseRecAdapter;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.main.NewHomeAdapter;
import com.callavio.card.office.OfficeBannerAdapter;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.tcg.order.StoreBean;
import com.callavio.card.user.seller.NewSellDetailInfoActivity;
import com.callavio.card.util.AnimCommon;
import com.callavio.card.util.CustomDialog;
import com.callavio.card.util.DisplayUtil;
import com.callavio.card.util.GlideUtils;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.ShareBoard;
import com.callavio.card.util.Util;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.transformer.RotateYTransformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KataoStoreDetailActivity extends BaseActivity {
    /**
     * 1-based page number for the goods request. Refresh sets it back to 1, load-more adds one
     * before requesting, and a failed request subtracts one again while it is above 1.
     */
    private int pageIndexOne = 1;
    View viewSell;
    /**
     * Starts at 0, so pull-to-refresh and load-more do nothing until a goods load or the goods tab
     * sets it to 1.
     */
    int curuuentPosition = 0;
    RecyclerView rvZixun, rvdescription;
    LinearLayout lyZixun;
    TextView tvSellTitle;
    String _id;
    
    /**
     * banner图
     */
    ArrayList<ImageBean> lastBannerList = new ArrayList<>();
    
    private List<StoreBean> sellerBeanList = new ArrayList<>();
    /**
     * Holds every goods page loaded so far. Page 1 clears it, and later pages append to it.
     */
    List<PagedMarketItem> dataStoreList = new ArrayList<>();
    /**
     * Request parameters for the store lookup. They are kept apart from dataMapaa, so the store
     * request and the consult request never overwrite each other's keys.
     */
    private HashMap<String, Object> dataMap = new HashMap<>();
    private HashMap<String, Object> dataMapaa = new HashMap<>();
    /**
     * Image URLs for the header banner. initView fills it from the store images, and the banner
     * adapter is handed this same list.
     */
    private List<String> homeTopBannerBeanList = new ArrayList<>();
    TextView tvZiXun;
    View viewZiXun;
    NewHomeAdapter officeAdapter;
    SmartRefreshLayout smart_refresh;
    /**
     * The store's member id, stored by getData. When it is null, no goods are requested and the
     * goods tab is hidden. The paging listener also passes it to getNewData.
     */
    String MemberId;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_katao_detail);
        // The store id is also used as the StoreId of the consult request in getZiXun.
        _id = getIntent().getStringExtra("_id");
        lastBannerList = (ArrayList<ImageBean>) getIntent().getSerializableExtra("lastBannerList");
        // The views used by the callbacks below are found only inside initView, which getData
        // calls once the store arrives.
        getData(_id);
    }
    
    @Override
    public String getActivitySimpleName() {
        return "KataoStoreDetailActivity";
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        closeMethod();
    }
    
    /**
     * 获取门店资讯，完成后加载在售商品
     */
    private void getZiXun(String storeId, String MemberId) {
        dataMapaa.clear();
        dataMapaa.put("StoreId", storeId);
        dataMapaa.put("PageIndex", 1);
        dataMapaa.put("PageSize", 1);
        dataMapaa.put("IsShow", true);
        dataMapaa.put("Status", 2);
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetStoreConsultListByPage(dataMapaa), new BaseLoadListener<List<StoreBean>>() {
            @Override
            public void success(List<StoreBean> arrayList) {
                // An empty result hides the whole news area. A non-empty one shows it.
                if (arrayList.size() > 0) {
                    
                    lyZixun.setVisibility(View.VISIBLE);
                    // An adapter that is already attached keeps its own list and is only told to
                    // redraw. If the first entry has null images, the news area stays visible with
                    // no adapter.
                    if (rvZixun.getAdapter() == null) {
                        if (arrayList.get(0).getStoreConsultImages() != null) {
                            tvZiXun.performLongClick();
                            rvZixun.setAdapter(new BaseQuickAdapter<ImageBean, BaseViewHolder>(R.layout.item_only_image, arrayList.get(0).getStoreConsultImages()) {
                                @Override
                                protected void convert(BaseViewHolder viewHolder, ImageBean imageBean) {
                                    GlideUtils.loadImage(mContext, imageBean.getImageUrl(), viewHolder.itemView.findViewById(R.id.image));
                                }
                            });
                            
                        }
                    } else {
                        rvZixun.getAdapter().notifyDataSetChanged();
                    }
                } else {
                    lyZixun.setVisibility(View.GONE);
                }
                // The goods request runs only after the consult result has been handled, so
                // getNewData can check whether the news area is visible when it picks the selected
                // tab.
                if (MemberId != null) {
                    getNewData(MemberId);
                } else {
                    tvSellTitle.setVisibility(View.GONE);
                    viewSell.setVisibility(View.GONE);
                }
                
            }
            
            // The news area keeps the state initView gave it, and goods are still requested.
            @Override
            public void fail(String error) {
                if (MemberId != null) {
                    getNewData(MemberId);
                } else {
                    tvSellTitle.setVisibility(View.GONE);
                    viewSell.setVisibility(View.GONE);
                }
            }
            
            @Override
            public void subDis(Disposable d) {
            }
        });
        
    }
    
    /**
     * Binds every store field to the header views and wires the click handlers. It returns early
     * for a null store. getData then stops for a null store as well.
     */
    private void initView(StoreBean storeBean) {
        if (storeBean == null) {
            return;
        }
        View btnBack = findViewById(R.id.ivBack);
        View ivShare = findViewById(R.id.ivShare);
        Banner banner = (Banner) findViewById(R.id.goods_detail_banner);
        ImageView ivHead = (ImageView) findViewById(R.id.ivHead);
        ImageView ivTel = (ImageView) findViewById(R.id.ivTel);
        ImageView ivMap = (ImageView) findViewById(R.id.ivMap);
        TextView tvStoreName = (TextView) findViewById(R.id.tvStoreName);
        TextView tvNickName = (TextView) findViewById(R.id.tvNickName);
        LinearLayout lySellerInfo = (LinearLayout) findViewById(R.id.lySellerInfo);
        TextView tvSellerTime = (TextView) findViewById(R.id.tvSellerTime);
        TextView tvMiaoShu = (TextView) findViewById(R.id.tvMiaoShu);
        TextView tvAdderess = (TextView) findViewById(R.id.tvAdderess);
        viewSell = findViewById(R.id.viewSell);
        tvSellTitle = (TextView) findViewById(R.id.tvSellTitle);
        lyZixun = (LinearLayout) findViewById(R.id.lyZixun);
        smart_refresh = findViewById(R.id.smart_refresh);
        // The phone row is hidden when the phone is null or empty, so the dial dialog below can
        // only be reached with a non-empty number.
        if (storeBean.getStorePhone() == null) {
            ((View) ivTel.getParent()).setVisibility(View.GONE);
        } else {
            if (storeBean.getStorePhone().equals("")) {
                ((View) ivTel.getParent()).setVisibility(View.GONE);
            }
        }
        
        // The map row is shown and made clickable only when both coordinates are non-null and
        // non-empty. In every other case the row is hidden and no click handler is set.
        if (storeBean.getLng() != null) {
            if (storeBean.getLat() != null) {
                if (storeBean.getLat().equals("") || storeBean.getLng().equals("")) {
                    ((View) ivMap.getParent()).setVisibility(View.GONE);
                } else {
                    ((View) ivMap.getParent()).setVisibility(View.VISIBLE);
                    ivMap.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(KataoStoreDetailActivity.this, StoreWebActivity.class);
                            // The address passed on is the city and street joined with no
                            // separator. A null city or address becomes the text null in the
                            // joined string.
                            intent.putExtra("address", storeBean.getCity() + storeBean.getAddress());
                            intent.putExtra("city", storeBean.getCity());
                            intent.putExtra("storeName", storeBean.getStoreName());
                            intent.putExtra("lat", storeBean.getLat());
                            intent.putExtra("lng", storeBean.getLng());
                            startActivity(intent);
                        }
                    });
                }
            } else {
                ((View) ivMap.getParent()).setVisibility(View.GONE);
            }
        } else {
            ((View) ivMap.getParent()).setVisibility(View.GONE);
        }
        
        // A store with a member id gets a visible nickname and a click on the seller block that
        // opens that member's page. Without one, the nickname is hidden and no seller click is
        // set.
        if (storeBean.getMemberId() != null) {
            if (storeBean.getStoreName() != null) {
                tvStoreName.setText(storeBean.getStoreName());
            }
            tvNickName.setVisibility(View.VISIBLE);
            if (storeBean.getMemberName() != null) {
                tvNickName.setText(storeBean.getMemberName());
            }
            lySellerInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(KataoStoreDetailActivity.this, NewSellDetailInfoActivity.class);
                    intent.putExtra("memberId", storeBean.getMemberId());
                    startActivity(intent);
                    Util.ActivitySkip(KataoStoreDetailActivity.this);
                }
            });
        } else {
            if (storeBean.getStoreName() != null) {
                tvStoreName.setText(storeBean.getStoreName());
                // Removes any drawable attached to the name text when there is no member to open.
                tvStoreName.setCompoundDrawables(null, null, null, null);
            }
            tvNickName.setVisibility(View.GONE);
        }
        if (storeBean.getBusinessHours() != null) {
            SpannableString spannableString = new SpannableString("营业时间：" + storeBean.getBusinessHours());
            StyleSpan blueSpan = new StyleSpan(Typeface.BOLD); // 标签加粗
            // The bold span covers characters 0 to 5, which is exactly the five-character label in
            // front of the hours. The address label below is five characters too.
            spannableString.setSpan(blueSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvSellerTime.setText(spannableString);
        }
        if (storeBean.getAboutStore() != null) {
            tvMiaoShu.setText(new SpannableString(storeBean.getAboutStore()));
            // 全文显示
            ExpandableTextViewHelper.makeTextViewResizable(tvMiaoShu, 3);
        }
        try {
            if (storeBean.getDistrict() == null) {
                String str = "门店地址：" + storeBean.getProvince() + "-" + storeBean.getCity() + " " + storeBean.getAddress();
                // Removes the word null left by absent parts. For example, a null province with
                // city C and address A gives the label, then -C A.
                String string = str.replace("null", "");
                SpannableString spannableString = new SpannableString(string);
                StyleSpan blueSpan = new StyleSpan(Typeface.BOLD); // 标签加粗
                spannableString.setSpan(blueSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvAdderess.setText(spannableString);
            } else {
                String str = "门店地址：" + storeBean.getProvince() + "-" + storeBean.getCity() + "-" + storeBean.getDistrict() + " " + storeBean.getAddress();
                String string = str.replace("null", "");
                SpannableString spannableString = new SpannableString(string);
                StyleSpan blueSpan = new StyleSpan(Typeface.BOLD); // 标签加粗
                spannableString.setSpan(blueSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvAdderess.setText(spannableString);
            }
            
        } catch (Exception e) {
            throw new RuntimeException(e);
            
        }
        
        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // While the news tab is selected, the spinner is stopped at once and no request is
                // made.
                if (curuuentPosition == 0) {
                    smart_refresh.finishLoadMore();
                    return;
                }
                // The page is advanced before the request and is rolled back when the request
                // fails.
                ++pageIndexOne;
                getNewData(MemberId);
            }
            
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (curuuentPosition == 0) {
                    smart_refresh.finishRefresh();
                    return;
                }
                // Refresh always reloads page 1, and the success callback then clears the
                // accumulated list before adding the new items.
                pageIndexOne = 1;
                getNewData(MemberId);
            }
        });
        rvdescription = (RecyclerView) findViewById(R.id.rvdescription);
        // Goods are shown two per row.
        rvdescription.setLayoutManager(new GridLayoutManager(this, 2));
        officeAdapter = new NewHomeAdapter();
        rvdescription.setAdapter(officeAdapter);
        officeAdapter.setOnItemClickListener(new BaseRecAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position) {
                try {
                    Intent i = new Intent(KataoStoreDetailActivity.this, NormalGoodsDetailActivity.class);
                    // The product id is turned into a string before it is passed on. The position
                    // indexes the adapter's own list, which getNewData keeps set to the
                    // accumulated goods.
                    i.putExtra("productId", officeAdapter.getLists().get(position).getID() + "");
                    AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                    startActivity(i);
                    Util.ActivitySkip(KataoStoreDetailActivity.this);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CardInfoBean bean = new CardInfoBean();
                // The share image is left unset when the store has no image list, and set to an
                // empty string when the list is empty. Otherwise the first image is used.
                if (storeBean.getStoreImages() != null) {
                    if (storeBean.getStoreImages().size() > 0) {
                        bean.TitImg = storeBean.getStoreImages().get(0).getImageUrl();
                    } else {
                        bean.TitImg = "";
                    }
                }
                bean.Title = storeBean.getStoreName();
                bean.ShareDes = storeBean.getAboutStore();
                // The share link is the fixed share prefix with the store's _id appended.
                bean.ShareUrl = HttpUrl.office_store_share + storeBean.get_id();
                bean.detail = storeBean.getAboutStore();
                ShareBoard shareBoard = new ShareBoard(KataoStoreDetailActivity.this, bean, 6);
                shareBoard.showAtLocation(KataoStoreDetailActivity.this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                
            }
        });
        // storeBean can no longer be null here because of the early return. A null image list
        // leaves the banner list empty.
        if (storeBean.getStoreImages() != null) {
            // The old URLs are cleared only when new images exist, so a store without an image
            // list keeps whatever the list held before.
            homeTopBannerBeanList.clear();
            for (int i = 0; i < storeBean.getStoreImages().size(); i++) {
                homeTopBannerBeanList.add(storeBean.getStoreImages().get(i).getImageUrl());
            }
        }
        ivTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    CustomDialog.Builder dialog = new CustomDialog.Builder(KataoStoreDetailActivity.this);
                    dialog.setTitle(getResources().getString(R.string.prompt));
                    // The same phone value is shown in the message and dialed through ACTION_DIAL,
                    // which opens the dialer and places no call.
                    dialog.setMessage(getString(R.string.about_us_call) + storeBean.getStorePhone());
                    dialog.setPositiveButton(getResources().getString(R.string.strings_dial_phone), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + storeBean.getStorePhone()));
                            KataoStoreDetailActivity.this.startActivity(intent);
                            dialog.dismiss();
                        }
                    });
                    
                    dialog.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    dialog.create().show();
                } catch (Exception e) {
                    // An error while building the dialog is only logged, so the tap does nothing.
                    Util.showLog(Util.class, "btn_evaluate", e);
                }
            }
        });
        GlideUtils.loadImage(this, storeBean.getStoreLogo(), ivHead);
        // The adapter receives the URL list built just above. The banner then rotates through it
        // on its own and is tied to this activity's lifecycle.
        OfficeBannerAdapter officeBannerAdapter = new OfficeBannerAdapter(this, homeTopBannerBeanList);
        
        banner.addBannerLifecycleObserver(this).addPageTransformer(new RotateYTransformer()).isAutoLoop(true).setIndicator(new CircleIndicator(this)).setIndicatorNormalColor(ContextCompat.getColor(this, R.color.color_e0e0e0)).setIndicatorSelectedColor(ContextCompat.getColor(this, R.color.color_2059A1)).setIndicatorSelectedWidth(DisplayUtil.dp2px(this, 12)).setIndicatorWidth(12, 16).setIndicatorHeight(DisplayUtil.dp2px(this, 2)).setIndicatorGravity(IndicatorConfig.Direction.CENTER).setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, DisplayUtil.dp2px(this, 8))).setPageTransformer(new AlphaPageTransformer()).setAdapter(officeBannerAdapter);
        banner.start();
        // The news tab starts out selected and visible. The consult result, the intent list or the
        // goods load may hide it or switch the selection later.
        findViewById(R.id.lyZixun).setVisibility(View.VISIBLE);
        rvZixun = (RecyclerView) findViewById(R.id.rvZixun);
        tvZiXun = (TextView) findViewById(R.id.tvZiXun);
        viewZiXun = findViewById(R.id.viewZiXun);
        tvZiXun.setTextColor(getResources().getColor(R.color.color_2059A1));
        viewZiXun.setVisibility(View.VISIBLE);
        tvZiXun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // curuuentPosition is set to 0 by the news tab and 1 by the goods tab, and paging
                // is enabled only when the value is non-zero. getNewData sets the value again
                // after each load.
                curuuentPosition = 0;
                tvZiXun.setTextColor(Color.parseColor("#ff2059a1"));
                tvSellTitle.setTextColor(Color.parseColor("#333333"));
                viewZiXun.setVisibility(View.VISIBLE);
                viewSell.setVisibility(View.GONE);
                rvZixun.setVisibility(View.VISIBLE);
                rvdescription.setVisibility(View.GONE);
            }
        });
        
        tvSellTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curuuentPosition = 1;
                tvSellTitle.setTextColor(Color.parseColor("#ff2059a1"));
                tvZiXun.setTextColor(Color.parseColor("#333333"));
                viewSell.setVisibility(View.VISIBLE);
                viewZiXun.setVisibility(View.GONE);
                rvdescription.setVisibility(View.VISIBLE);
                rvZixun.setVisibility(View.GONE);
            }
        });
        
    }
    
    /**
     * Requests the store by id and drives the whole page from its result. A failed request does
     * nothing, so the layout stays unbound and neither news nor goods are requested.
     */
    private void getData(String goodId) {
        dataMap.clear();
        dataMap.put("Id", goodId);
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetStoreById(dataMap), new BaseLoadListener<StoreBean>() {
            @Override
            public void success(StoreBean storeBean) {
                initView(storeBean);
                // A null store response stops here, as initView bound nothing.
                if (storeBean == null) {
                    return;
                }
                MemberId = storeBean.getMemberId();
                // This path mirrors getZiXun but uses the images passed in through the intent in
                // place of a consult request.
                if (lastBannerList != null) {
                    if (lastBannerList.size() > 0) {
                        lyZixun.setVisibility(View.VISIBLE);
                        if (rvZixun.getAdapter() == null) {
                            tvZiXun.performLongClick();
                            rvZixun.setAdapter(new BaseQuickAdapter<ImageBean, BaseViewHolder>(R.layout.item_only_image, lastBannerList) {
                                @Override
                                protected void convert(BaseViewHolder viewHolder, ImageBean imageBean) {
                                    GlideUtils.loadImage(mContext, imageBean.getImageUrl(), viewHolder.itemView.findViewById(R.id.image));
                                }
                            });
                            
                        } else {
                            rvZixun.getAdapter().notifyDataSetChanged();
                        }
                    } else {
                        lyZixun.setVisibility(View.GONE);
                    }
                    if (MemberId != null) {
                        getNewData(MemberId);
                    } else {
                        tvSellTitle.setVisibility(View.GONE);
                        viewSell.setVisibility(View.GONE);
                    }
                } else {
                    // Passes the store's member id explicitly. getZiXun receives it as a parameter
                    // and also ends by requesting the goods.
                    getZiXun(_id, storeBean.getMemberId());
                }
                
            }
            
            @Override
            public void fail(String error) {
            
            }
            
            @Override
            public void subDis(Disposable d) {
            
            }
        });
        
    }
    
    /**
     * Loads one page of six goods listed by the given member, sorted by EffectiveTimeStamp in
     * ascending order, and merges it into dataStoreList. It relies on initView having set
     * smart_refresh, rvdescription, the tab views and officeAdapter.
     */
    private void getNewData(String memberId) {
        
        // A JSON filter with two key-value pairs: Status with the value 1, and CreateUser with the
        // member id inserted as text. For example, member M gives the CreateUser value M.
        String filter = "[{\"Key\":\"Status\",\"Value\":\"1\"},{\"Key\":\"CreateUser\",\"Value\":\"" + memberId + "\"}]";
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().getSearchCommodity(
                Util.getUserIdFromSharedPreferce(this) + "", pageIndexOne, 6,
                "",
                filter,
                "EffectiveTimeStamp",
                "ASC"), new BaseLoadListener<HomeSearchList>() {
            @Override
            public void success(HomeSearchList homeSearchList) {
                // Page 1 replaces the list and ends the refresh animation. Any later page ends the
                // load-more animation, so each gesture's spinner is finished.
                if (pageIndexOne == 1) {
                    dataStoreList.clear();
                    smart_refresh.finishRefresh();
                } else {
                    smart_refresh.finishLoadMore();
                }
                if (dataStoreList.size() > 0 && pageIndexOne == 1) {
                    rvdescription.smoothScrollToPosition(0);
                }
                // New items are appended. For example, after two successful pages of six items
                // each, the grid holds twelve.
                dataStoreList.addAll(homeSearchList.getPagedMarketItemList());
                if (dataStoreList.size() > 0) {
                    // When the news area is visible, news stays selected and paging is turned off
                    // with the flag at 0. Otherwise the goods tab is shown selected and the flag
                    // becomes 1, which enables pull-to-refresh and load-more.
                    if (lyZixun.getVisibility() == View.VISIBLE) {
                        tvSellTitle.setTextColor(Color.parseColor("#333333"));
                        tvZiXun.setTextColor(Color.parseColor("#ff2059a1"));
                        viewSell.setVisibility(View.GONE);
                        rvdescription.setVisibility(View.GONE);
                        curuuentPosition = 0;
                    } else {
                        tvSellTitle.setVisibility(View.VISIBLE);
                        tvSellTitle.setTextColor(Color.parseColor("#ff2059a1"));
                        viewSell.setVisibility(View.VISIBLE);
                        rvdescription.setVisibility(View.VISIBLE);
                        curuuentPosition = 1;
                    }
                    
                } else {
                    // No goods at all hides the goods tab and its underline.
                    tvSellTitle.setVisibility(View.GONE);
                    viewSell.setVisibility(View.GONE);
                }
                // The adapter is handed the whole accumulated list every time, not only the new
                // page.
                officeAdapter.setData(dataStoreList);
                officeAdapter.notifyDataSetChanged();
            }
            
            @Override
            public void fail(String error) {
                // Undoes the increment made by load-more, so the next attempt asks for the same
                // page again. Page 1 is never lowered below 1.
                if (pageIndexOne > 1) {
                    --pageIndexOne;
                }
                if (dataStoreList.isEmpty()) {
                    tvSellTitle.setVisibility(View.GONE);
                    viewSell.setVisibility(View.GONE);
                }
                // Both animations are stopped, because the failed request may have come from
                // either a refresh or a load-more.
                smart_refresh.finishLoadMore();
                smart_refresh.finishRefresh();
            }
            
            @Override
            public void subDis(Disposable d) {
            
            }
        });
    }
    
}
