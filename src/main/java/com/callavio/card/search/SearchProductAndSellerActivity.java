/*
 * Runs a search screen for either products or sellers. Typed text is matched live against the
 * local product history; submitting a term records it in SharedPreferences history and then either
 * forwards it to SearchHomeActivity (product mode) or queries stores over the network and shows
 * them in place (seller mode). The history, saved-search and followed-seller panels live in a
 * SearchCacheFragment that initRvList rebuilds from isProduct and tabSecondIndex, and picks made
 * there come back through the shared SearchDataViewModel. Saved searches fetched by getSaveRecord2
 * sit in SearchConstants, where compareFilterData matches them to choose the filter JSON and flags
 * sent to the next screen. Intent extras are reread in onStart, so initView must already have run
 * in onCreate before onStart writes into the edit text.
 */
package com.callavio.card.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.SearchDataAsp;
import com.callavio.card.SearchManagerSearchPage;
import com.callavio.card.SearchPageBean;
import com.callavio.card.adapter.SearchCommodityAdapter;
import com.callavio.card.adapter.SearchSellerAdapter;
import com.callavio.card.bean.ListScreenBean;
import com.callavio.card.kt.bean.release.IntentSelectBean;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.search.manage.SearchConstants;
import com.callavio.card.search.manage.SearchHttpManager;
import com.callavio.card.search.viewModel.SearchDataViewModel;
import com.callavio.card.user.model.SellBean;
import com.callavio.card.util.ToastManager;
import com.callavio.card.util.Util;
import com.callavio.card.util.Utils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 市场搜索：搜索商品，搜索店铺
 **/
public class SearchProductAndSellerActivity extends BaseActivity {
    /**
     * SharedPreferences list key for product search history; the same literal is also written out
     * directly in the selection observer.
     */
    private final String marketDetail = "searchMarketDetail";
    private  final String LogTAG = "SearchSellerActivity";
    /**
     * SharedPreferences list key for seller search history.
     */
    private final String seller = "seller";

    private ConstraintLayout mLLSearchOrSeller;
    private LinearLayout    mLLTop_tab;
    private LinearLayout    mLLCommodity_icon;
    private AppCompatImageView    mIvSearchCommodityIcon;
    private LinearLayout    mLLSellerIcon;

    private LinearLayout    mLLSaveSearch;
    private TextView        mTvSaveSearch;
    private View            mSaveSearchLine;
    private View            mViewCommodityEmpty;
    private LinearLayout    mLLHistorySearch;
    private TextView        mTvHistorySearch;
    private View            mTopViewLine;
    private View            mHistoryLine;
    private LinearLayout    mLLFollowSeller;
    private TextView        mTvFollowSeller;
    private View            mFollowSellerLine;
    private AppCompatImageView    mIvSearchSellerIcon;
    private FrameLayout     mFlContentSearchHistory;
    private RecyclerView           rvListCommodity;
    private RecyclerView           rvSellList;
    private LinearLayout           rl_empty;
    private SearchCommodityAdapter commodityAdapter;
    private SearchSellerAdapter    searchSellerAdapter;
    private TextView               tvProduct, tvSeller, tvCancel;
    private EditText editText;
    private ImageView icClose;

    /**
     * type, checkItem, sort and sortType come from the incoming intent and go unchanged to
     * SearchHomeActivity in both clickSearch variants.
     */
    private int      type;
    private int      checkItem;
    private String   sort;
    private String   sortType;
    private SearchDataViewModel viewModel;

    /**
     * Forwarded by clickSearch under the extra name "search_empty"; clickSearch2 sends an empty
     * string instead.
     */
    private String search_home_empty = "";

    /**
     * Filter list unwrapped from the intent's ListScreenBean; it is wrapped in a fresh
     * ListScreenBean again when forwarded.
     */
    private List<Object>  listScreen        = new ArrayList<>();
    /**
     * Product history parsed from the marketDetail preference. commodityAdapter receives this same
     * list object, so clearing or reversing it here changes what the adapter holds.
     */
    private List<String>  arrayTitleList    = new ArrayList<>();
    private List<String>  arraySellList     = new ArrayList<>();
    private IntentSelectBean intentSelectBean;
    /**
     * Seller search results; cleared and refilled by each successful store query, then handed to
     * searchSellerAdapter.
     */
    private List<SellBean> sellDataList       = new ArrayList<>();
    /**
     * True in product mode. It selects which history key is used, which result list is shown, and
     * whether a submitted term is forwarded or searched in place.
     */
    private boolean isProduct                = true;
    /**
     * Sub-tab passed to SearchCacheFragment: 1 is set by the history tab and by both mode
     * switches, 2 by the save-search tab, and 3 by the follow-seller tab.
     */
    private int     tabSecondIndex           = 1;
    private String  title                    = "";
    private String  sellerName               = "";
    private String  oldSearchKey;
    /**
     * Starts as the intent value; compareFilterData resets it to "" and may replace it with a
     * matched saved search's FindValue before clickSearch forwards it.
     */
    private String  searchJson;
    private String  ShowValue;
    private ArrayList dataBean = new ArrayList<>();
    /**
     * Request paging for querySearchRecord. Neither value changes in this class, so only page 1 of
     * 50 saved searches is loaded.
     */
    private int     pageIndex               = 1;
    private int     pageSize                = 50;
    private HashMap<String, Object> dataMap;
    /**
     * Bound to the looper of the thread that builds the activity and used for the delayed history
     * filter; pending callbacks are removed in onDestroy.
     */
    private Handler handler                  = new Handler(Looper.myLooper());
    private SearchCacheFragment    searchCacheFragment = null;
    List<String> dataList = new ArrayList<>();
    /**
     * Result of the last history lookup. judgeArrayTitleIsContains resets it to true before
     * scanning.
     */
    boolean      isNotContains = true;
    private String searchKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initClickListener, because every listener is attached to views
        // found there.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_search_title);
        initView();
        initClickListener();
        // On a first launch searchKey is assigned only later, in onStart, so the clear icon starts
        // hidden here. When onStart fills the field, the text watcher shows the icon.
        if(TextUtils.isEmpty(searchKey)){
            icClose.setVisibility(View.GONE);
        }else {
            icClose.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets onStart and clickSearch, which read getIntent(), see
        // the new extras.
        setIntent(intent);
        searchKey = getIntent().getStringExtra("searchKey");
        oldSearchKey = getIntent().getStringExtra("oldSearchKey");
        sort = getIntent().getStringExtra("sort");
        sortType = getIntent().getStringExtra("sortType");
        searchJson = getIntent().getStringExtra("searchJson");
        ShowValue = getIntent().getStringExtra("ShowValue");
        type = getIntent().getIntExtra("type", 0);
        checkItem = getIntent().getIntExtra("checkItem", 0);
        search_home_empty = getIntent().getStringExtra("search_home_empty");

        // The Serializable extras are read only when a bundle exists; a missing "dataBean" leaves
        // dataBean null, and a missing "listScreen" keeps the previous list.
        if(getIntent().getExtras()!=null){
            dataBean = (ArrayList) getIntent().getExtras().getSerializable("dataBean");
            intentSelectBean = (IntentSelectBean) getIntent().getExtras().getSerializable("intentSelectBean");

            ListScreenBean listScreenBean = (ListScreenBean) getIntent().getExtras().getSerializable("listScreen");
            if(listScreenBean!=null){
                listScreen = listScreenBean.getListScreen();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Rereads the extras every time the activity becomes visible, so coming back from
        // SearchHomeActivity restores the key that launched this screen.
        searchKey = getIntent().getStringExtra("searchKey");
        oldSearchKey = getIntent().getStringExtra("oldSearchKey");
        sort = getIntent().getStringExtra("sort");
        sortType = getIntent().getStringExtra("sortType");
        searchJson = getIntent().getStringExtra("searchJson");
        type = getIntent().getIntExtra("type", 0);
        checkItem = getIntent().getIntExtra("checkItem", 0);
        ShowValue = getIntent().getStringExtra("ShowValue");
        search_home_empty = getIntent().getStringExtra("search_home_empty");
        // setText fires the TextWatcher, which toggles the clear icon and runs searchChangeStatus
        // for the restored text.
        editText.setText(searchKey);
        if(getIntent().getExtras()!=null){
            dataBean = (ArrayList) getIntent().getExtras().getSerializable("dataBean");
            intentSelectBean = (IntentSelectBean) getIntent().getExtras().getSerializable("intentSelectBean");
            ListScreenBean listScreenBean = (ListScreenBean) getIntent().getExtras().getSerializable("listScreen");
            if (listScreenBean != null) {
                listScreen = listScreenBean.getListScreen();
            }
        }
    }

    private void initView() {
        rvListCommodity = findViewById(R.id.rvListCommodity);
        mViewCommodityEmpty = findViewById(R.id.view_commodity_empty);
        rvSellList = findViewById(R.id.rvSellList);
        tvCancel = findViewById(R.id.tvCancel);
        tvSeller = findViewById(R.id.tvSeller);
        mLLCommodity_icon = (LinearLayout) findViewById(R.id.ll_commodity_icon);
        mIvSearchCommodityIcon = (AppCompatImageView) findViewById(R.id.iv_search_commodity_icon);
        mLLSellerIcon = (LinearLayout) findViewById(R.id.ll_seller_icon);
        mIvSearchSellerIcon = (AppCompatImageView) findViewById(R.id.iv_search_seller_icon);
        tvProduct = findViewById(R.id.tv_product);
        mLLTop_tab = (LinearLayout) findViewById(R.id.ll_top_tab);

        mLLSearchOrSeller = (ConstraintLayout) findViewById(R.id.search_or_seller);
        mLLHistorySearch = (LinearLayout) findViewById(R.id.ll_history_search);
        mTvHistorySearch = (TextView) findViewById(R.id.tv_history_search);
        mTopViewLine = (View) findViewById(R.id.line_view);
        mHistoryLine = findViewById(R.id.tvHistoryLine);
        mLLSaveSearch = (LinearLayout) findViewById(R.id.ll_save_search);
        mTvSaveSearch = (TextView) findViewById(R.id.tv_save_search);
        mSaveSearchLine = findViewById(R.id.tvSaveSearchLine);
        mLLFollowSeller = (LinearLayout) findViewById(R.id.ll_follow_seller);
        mTvFollowSeller = (TextView) findViewById(R.id.tv_follow_seller);
        mFollowSellerLine = findViewById(R.id.tvFollowSellerLine);
        mFlContentSearchHistory = (FrameLayout) findViewById(R.id.fl_content_search_history);
        icClose                 = findViewById(R.id.ic_close);
        editText = findViewById(R.id.editText);
        rl_empty = findViewById(R.id.rl_empty);
        rl_empty.setVisibility(View.GONE);
        // Uses this activity as the ViewModel owner, so every lookup with this owner shares one
        // instance and its selection LiveData.
        viewModel = new ViewModelProvider(this).get(SearchDataViewModel.class);


        // The adapter is given arrayTitleList itself, not a copy, so later changes made in
        // onResume show up in it.
        commodityAdapter = new SearchCommodityAdapter(this, arrayTitleList);
        rvListCommodity.setAdapter(commodityAdapter);
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider_2));
        rvListCommodity.addItemDecoration(decoration);
        rvListCommodity.setAnimation(null);
        commodityAdapter.setOnItemClick(new SearchCommodityAdapter.IItemClick() {
            @Override
            public void itemClick(int position) {
                // The clicked text becomes the search key. compareFilterData runs first because
                // clickSearch forwards the searchJson field that it sets, not the JSON stored in
                // dataAsp.
                SearchDataAsp dataAsp = new SearchDataAsp(1,(String) commodityAdapter.getLists().get(position),"缓存搜索",searchJson,ShowValue,null);
                compareFilterData((String) commodityAdapter.getLists().get(position));
                clickSearch(dataAsp,dataAsp.get_id(),true);
                Util.closeSoftKey(SearchProductAndSellerActivity.this);
            }
        });

        searchSellerAdapter = new SearchSellerAdapter(this, sellDataList);
        rvSellList.setAdapter(searchSellerAdapter);
        DividerItemDecoration decoration2 = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration2.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider_2));
        rvSellList.addItemDecoration(decoration2);
        rvSellList.setAnimation(null);

        // Saved searches are requested only for a logged-in user, since the request carries the
        // stored member id.
        if (Util.judgeIsLogin(this)) {
            getSaveRecord2();
        }
        // Registers the update subscriber; it is unregistered in onDestroy.
        EventBus.getDefault().register(this);

    }

    private void initClickListener() {
        // Switches to product mode: the colors and icons mark the product tab, and the sub-tab
        // resets to history with the save-search tab shown.
        mLLCommodity_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvProduct.setTextColor(getResources().getColor(R.color.color_2059A1));
                tvSeller.setTextColor(getResources().getColor(R.color.black_333333));
                mIvSearchCommodityIcon.setImageResource(R.mipmap.search_commodity_normal_select);
                mIvSearchSellerIcon.setImageResource(R.mipmap.search_seller_normal);
                // The hint changes only when the field is blank; it is not visible while text is
                // present.
                if(TextUtils.isEmpty(editText.getText().toString().trim())){
                    editText.setHint(getResources().getString(R.string.string_search_c_s_s));
                }
                isProduct = true;
                rl_empty.setVisibility(View.GONE);
                mTvHistorySearch.setTextColor(getResources().getColor(R.color.color_2059A1));
                mHistoryLine.setVisibility(View.VISIBLE);

                mTvSaveSearch.setTextColor(getResources().getColor(R.color.black_333333));
                mSaveSearchLine.setVisibility(View.INVISIBLE);
                mTvFollowSeller.setTextColor(getResources().getColor(R.color.black_333333));
                mFollowSellerLine.setVisibility(View.INVISIBLE);

                tabSecondIndex = 1;
                mLLSaveSearch.setVisibility(View.VISIBLE);
                mLLFollowSeller.setVisibility(View.GONE);
                // searchChangeStatus sets the visibility for the new mode, then initRvList
                // rebuilds the panel for isProduct=true and tab 1.
                searchChangeStatus();
                initRvList();
            }
        });

        // 搜索历史
        mLLHistorySearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTvHistorySearch.setTextColor(getResources().getColor(R.color.color_2059A1));
                mHistoryLine.setVisibility(View.VISIBLE);

                mTvSaveSearch.setTextColor(getResources().getColor(R.color.black_333333));
                mSaveSearchLine.setVisibility(View.INVISIBLE);
                mTvFollowSeller.setTextColor(getResources().getColor(R.color.black_333333));
                mFollowSellerLine.setVisibility(View.INVISIBLE);
                // History tab: only the sub-tab and its highlight change, then the panel is
                // rebuilt.
                tabSecondIndex = 1;
                initRvList();
            }
        });

        // 保存搜索
        mLLSaveSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTvSaveSearch.setTextColor(getResources().getColor(R.color.color_2059A1));
                mSaveSearchLine.setVisibility(View.VISIBLE);
                mTvHistorySearch.setTextColor(getResources().getColor(R.color.black_333333));
                mHistoryLine.setVisibility(View.INVISIBLE);

                // Save-search tab (product mode only): the fragment is rebuilt with index 2.
                tabSecondIndex = 2;
                initRvList();
            }
        });

        mLLSellerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches to seller mode and mirrors the product switch, but without touching
                // mLLSaveSearch; searchChangeStatus then hides it through tabChangeStatus when the
                // field is blank.
                tvSeller.setTextColor(getResources().getColor(R.color.color_2059A1));
                tvProduct.setTextColor(getResources().getColor(R.color.black_333333));
                mIvSearchCommodityIcon.setImageResource(R.mipmap.search_commodity_normal);
                mIvSearchSellerIcon.setImageResource(R.mipmap.search_seller_select);
                if(TextUtils.isEmpty(editText.getText().toString().trim())){
                    editText.setHint(getResources().getString(R.string.strings_search_pl_input_seller_name));
                }
                isProduct = false;
                rl_empty.setVisibility(View.GONE);
                mTvHistorySearch.setTextColor(getResources().getColor(R.color.color_2059A1));
                mHistoryLine.setVisibility(View.VISIBLE);

                mTvSaveSearch.setTextColor(getResources().getColor(R.color.black_333333));
                mSaveSearchLine.setVisibility(View.INVISIBLE);
                mTvFollowSeller.setTextColor(getResources().getColor(R.color.black_333333));
                mFollowSellerLine.setVisibility(View.INVISIBLE);

                tabSecondIndex = 1;
                searchChangeStatus();
                initRvList();

            }
        });

        mLLFollowSeller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTvFollowSeller.setTextColor(getResources().getColor(R.color.color_2059A1));
                mTvHistorySearch.setTextColor(getResources().getColor(R.color.black_333333));
                mFollowSellerLine.setVisibility(View.VISIBLE);
                mHistoryLine.setVisibility(View.INVISIBLE);
                // Follow-seller tab (seller mode only): index 3, which onResume skips when
                // rebuilding the panel.
                tabSecondIndex = 3;
                initRvList();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        icClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires the watcher; calling onResume then rereads both
                // histories and shows the top tabs again, because the field is now blank.
                editText.setText("");
                onResume();
            }
        });
        if (!TextUtils.isEmpty(searchKey)) {
            editText.setText(searchKey);
        }
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // Only the keyboard's search action is consumed; any other action returns false so
                // default handling continues.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        searchTitle();
                        return true;
                    default:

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
            public void afterTextChanged(Editable editable) {
                // The clear icon is shown whenever any character is present, whitespace included,
                // while searchChangeStatus tests the trimmed text.
                if(editable.toString().length()>0){
                    icClose.setVisibility(View.VISIBLE);
                }else {
                    icClose.setVisibility(View.GONE);
                }
                searchChangeStatus();
            }
        });
        viewModel.getSelectedItem().observe(this, new Observer<SearchDataAsp>() {
            @Override
            public void onChanged(SearchDataAsp dataAsp) {
                // Handles a pick from the SearchCacheFragment panel, which arrives through the
                // shared view model.
                if (isProduct) {
                    String search_id = dataAsp.get_id();
                    // Index 2 marks a saved search. Its own JSON, ShowValue and SearchPageBean are
                    // pushed into SearchConstants and forwarded by clickSearch2, bypassing
                    // compareFilterData.
                    if (dataAsp.getTypeTabIndex() == 2) {
                        Util.clearOneListStr(SearchProductAndSellerActivity.this, marketDetail, dataAsp.getSearchKey());
                        Util.closeSoftKey(editText, SearchProductAndSellerActivity.this);

                        SearchConstants.INSTANCE.setNetSearchValue("已保存的数据");
                        SearchConstants.INSTANCE.setFilterSearch(true);
                        SearchConstants.INSTANCE.setSearchPageBean(dataAsp.getSearchPageBean());
                        clickSearch2(dataAsp,search_id);
                    }else{
                        // A history pick: if the key is already in arrayTitleList it is passed to
                        // clearOneListStr, otherwise it is added to the stored product history.
                        if (arrayTitleList != null) {
                            for (String titleList : arrayTitleList) {
                                if (titleList.equals(dataAsp.getSearchKey())) {
                                    isNotContains = false;
                                    Util.clearOneListStr(SearchProductAndSellerActivity.this, "searchMarketDetail", dataAsp.getSearchKey());
                                    break;
                                }
                            }
                            if (isNotContains) {
                                Util.updateSharedPreferenceListStr(SearchProductAndSellerActivity.this, dataAsp.getSearchKey(), "searchMarketDetail");
                            }
                        }
                        compareFilterData(dataAsp.getSearchKey());
                        clickSearch(dataAsp,search_id,true);
                    }
                } else {
                    // Seller pick: the key is dropped from stored and in-memory seller history,
                    // then resubmitted. Because it is no longer in arraySellList, searchTitle
                    // stores it again as a new entry.
                    Util.clearOneListStr(SearchProductAndSellerActivity.this, seller,dataAsp.getSearchKey());
                    arraySellList.remove(dataAsp.getSearchKey());
                    Util.closeSoftKey(editText, SearchProductAndSellerActivity.this);
                    editText.setText(dataAsp.getSearchKey());
                    editText.setSelection(editText.getText().length());
                    searchTitle();
                }
            }
        });

    }

    /**
     * Opens SearchHomeActivity with this screen's sort, type and filter state. When isSetSearchKey
     * is false the title comes from the edit text with typeTabIndex 1, and searchDataAsp is not
     * read, so callers may pass null in that case.
     */
    private void clickSearch(SearchDataAsp searchDataAsp,String search_id,boolean isSetSearchKey) {
        Intent intent = new Intent(SearchProductAndSellerActivity.this, SearchHomeActivity.class);
        intent.putExtra("from", 1);
        intent.putExtra("sort", sort);
        intent.putExtra("sortType", sortType);
        intent.putExtra("type", type);
        intent.putExtra("checkItem", checkItem);
        if (isSetSearchKey) {
            intent.putExtra("searchTitle", searchDataAsp.getSearchKey());
            intent.putExtra("typeTabIndex", searchDataAsp.getTypeTabIndex());
        }else{
            intent.putExtra("searchTitle", editText.getText().toString());
            intent.putExtra("typeTabIndex", 1);
        }
        // Passes searchJson as last set by compareFilterData, not the value stored in the
        // SearchDataAsp.
        intent.putExtra("search_empty", search_home_empty);
        intent.putExtra("oldSearchKey", oldSearchKey);
        intent.putExtra("searchJson", searchJson);
        intent.putExtra("search_id", search_id); //保存搜索插入id，缓存搜索传缓存搜索字符
        // Key and Value are passed through unchanged from the intent that opened this screen.
        intent.putExtra("Key", getIntent().getStringExtra("Key"));
        intent.putExtra("Value", getIntent().getStringExtra("Value"));

        // listScreen is rewrapped in a ListScreenBean so it travels as one Serializable, matching
        // how onStart reads it back.
        Bundle bundle = new Bundle();
        ListScreenBean listScreenBean = new ListScreenBean();
        listScreenBean.setListScreen(listScreen);
        bundle.putSerializable("listScreen", listScreenBean);
        bundle.putSerializable("dataBean", dataBean);
        bundle.putSerializable("intentSelectBean",intentSelectBean);
        intent.putExtras(bundle);
        startActivity(intent);
        Util.ActivitySkip(SearchProductAndSellerActivity.this);
    }

    /**
     * Variant for saved searches. Title, JSON, typeTabIndex and ShowValue all come from the saved
     * entry, search_empty is sent empty, and no oldSearchKey is sent.
     */
    private void clickSearch2(SearchDataAsp searchDataAsp,String search_id) {
        Intent intent = new Intent(SearchProductAndSellerActivity.this, SearchHomeActivity.class);
        intent.putExtra("from", 1);
        intent.putExtra("sort", sort);
        intent.putExtra("sortType", sortType);
        intent.putExtra("type", type);
        intent.putExtra("checkItem", checkItem);
        intent.putExtra("searchTitle", searchDataAsp.getSearchKey());
        intent.putExtra("searchJson", searchDataAsp.getSearchJson());
        intent.putExtra("typeTabIndex", searchDataAsp.getTypeTabIndex());
        intent.putExtra("ShowValue", searchDataAsp.getShowValue());
        intent.putExtra("search_id", search_id);//保存搜索插入id，缓存搜索传缓存搜索字符
        intent.putExtra("search_empty", "");
        intent.putExtra("Key", getIntent().getStringExtra("Key"));
        intent.putExtra("Value", getIntent().getStringExtra("Value"));

        Bundle bundle = new Bundle();
        ListScreenBean listScreenBean = new ListScreenBean();
        listScreenBean.setListScreen(listScreen);
        bundle.putSerializable("listScreen", listScreenBean);
        bundle.putSerializable("dataBean", dataBean);
        bundle.putSerializable("intentSelectBean",intentSelectBean);
        intent.putExtras(bundle);
        startActivity(intent);
        Util.ActivitySkip(SearchProductAndSellerActivity.this);
    }
    /**
     * Matches keyWord against the cached saved searches by ShowKey and sets the shared flags and
     * searchJson for the next screen. The first match wins; with no match or an empty keyword, the
     * reset state below is kept and searchJson stays "".
     */
    private void compareFilterData(String keyWord) {
        List<SearchPageBean> searchPageBeans = SearchConstants.INSTANCE.getSaveSearchList();
        // The unsaved state is written before scanning, so a term that matches nothing never keeps
        // the flags of an earlier search.
        SearchConstants.INSTANCE.setNetSearchValue("没保存的数据");
        SearchConstants.INSTANCE.setFilterSearch(false);
        searchJson = "";
        for (SearchPageBean e : searchPageBeans) {
            if (!TextUtils.isEmpty(keyWord)) {
                if (keyWord.equals(e.getShowKey())) {
                    boolean isContainThirdCategoryId = Utils.INSTANCE.containsKey(e.getFindValue(), "ThirdCategoryId");

                    Log.e("SearchHttpManager==","筛选条件判断==="+searchJson+"==="+isContainThirdCategoryId+"=="+e.getFindValue());
                    // A FindValue containing a ThirdCategoryId key, according to
                    // Utils.containsKey, sets netSearchValue to "有" with filterSearch false.
                    if (isContainThirdCategoryId) {
                        SearchConstants.INSTANCE.setNetSearchValue("有");
                        SearchConstants.INSTANCE.setFilterSearch(false);
                        searchJson = e.getFindValue();
                    } else {
                        boolean containsByWay = Utils.INSTANCE.containsKey(e.getFindValue(), "ByWay");

                        boolean containsBargain = Utils.INSTANCE.containsKey(e.getFindValue(), "Bargain");
                        // Otherwise a ByWay or Bargain key gives the same "有"/false result. A
                        // FindValue with none of the three keys gives "无" with filterSearch true.
                        // For example, FindValue holding only ByWay leads to "有" and false.
                        if(containsByWay||containsBargain){
                            SearchConstants.INSTANCE.setNetSearchValue("有");
                            SearchConstants.INSTANCE.setFilterSearch(false);
                            searchJson = e.getFindValue();
                        }else {
                            SearchConstants.INSTANCE.setNetSearchValue("无");
                            SearchConstants.INSTANCE.setFilterSearch(true);
                            searchJson = e.getFindValue();
                        }
                        Log.e("SearchHttpManager==","筛选条件判断购买==="+containsBargain+"==="+containsByWay+"====" + searchJson);
                    }
                    // The matched entry is stored as the current SearchPageBean in every matched
                    // branch.
                    SearchConstants.INSTANCE.setSearchPageBean(e);
                    break;
                }
            }
        }

    }

    /**
     * Loads the first page of the member's saved searches and copies them into the SearchConstants
     * list used by compareFilterData.
     */
    private void getSaveRecord2() {
        dataMap = new HashMap<>();
        // The map is freshly created, so clearing it has nothing to remove.
        dataMap.clear();
        dataMap.put("MemberId", Util.getUserIdFromSharedPreferce(SearchProductAndSellerActivity.this));
        dataMap.put("SortKey", "isnotice");
        dataMap.put("PageIndex", pageIndex);
        dataMap.put("PageSize", pageSize);

        SearchHttpManager.INSTANCE.querySearchRecord(dataMap, new Function1<SearchManagerSearchPage, Unit>() {
            @Override
            public Unit invoke(SearchManagerSearchPage e) {
                try {
                    // The shared list is cleared before the copy, so if reading e's data throws,
                    // the exception is caught and the list stays empty rather than stale.
                    SearchConstants.INSTANCE.getSaveSearchList().clear();
                    SearchConstants.INSTANCE.getSaveSearchList().addAll(e.getData());
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return null;
            }

        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both histories are rebuilt from preferences on every resume. The stored values are
        // comma-separated, e.g. "a,b,c" becomes [a, b, c].
        arrayTitleList.clear();
        arraySellList.clear();
        title = Util.getSharedPreferenceStrList(SearchProductAndSellerActivity.this,marketDetail);
        sellerName = Util.getSharedPreferenceStrList(SearchProductAndSellerActivity.this,seller);
        // An empty stored string means no history; skipping the split avoids adding a single ""
        // entry.
        if(!"".equals(title)){
            String[] list = title.split(",");
            for (String e : list) {
                arrayTitleList.add(e);
            }
        }

        if(!"".equals(sellerName)){
            String[] list = sellerName.split(",");
            for (String e : list) {
                arraySellList.add(e);
            }
        }

        // Non-blank text hides the mode tabs so only results show; blank text brings them back.
        if(!editText.getText().toString().trim().isEmpty()){
            mLLTop_tab.setVisibility(View.GONE);
            mLLSearchOrSeller.setVisibility(View.GONE);
            mTopViewLine.setVisibility(View.GONE);
        }else {
            mLLTop_tab.setVisibility(View.VISIBLE);
            mTopViewLine.setVisibility(View.VISIBLE);
            mLLSearchOrSeller.setVisibility(View.VISIBLE);
        }
        // The panel is rebuilt for every tab except 3, the follow-seller tab.
        if(tabSecondIndex != 3){
            initRvList();
        }

        // Reversal runs after initRvList and affects the list shared with commodityAdapter, so [a,
        // b, c] is held as [c, b, a].
        Collections.reverse(arrayTitleList);
        Collections.reverse(arraySellList);

    }
    /**
     * Shows the sub-tab that fits the mode. On the history tab it also hides the result list when
     * the field is blank and history exists, and shows it when text is present.
     */
    private void tabChangeStatus() {
        if (isProduct) {
            mLLSaveSearch.setVisibility(View.VISIBLE);
            mLLFollowSeller.setVisibility(View.GONE);
            if (tabSecondIndex == 1) {
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    if (arrayTitleList.size() > 0) {
                        rvListCommodity.setVisibility(View.GONE);
                    }
                } else {
                    rvListCommodity.setVisibility(View.VISIBLE);
                }
            }

        } else {
            mLLSaveSearch.setVisibility(View.GONE);
            mLLFollowSeller.setVisibility(View.VISIBLE);
            if (tabSecondIndex == 1) {
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    if (arraySellList.size() > 0) {
                        rvSellList.setVisibility(View.GONE);
                    }
                } else {
                    rvSellList.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * Runs on each text change and mode switch. Blank text returns to the history panel and
     * rebuilds it; non-blank product text shows the filtered history list; non-blank seller text
     * hides both lists until a search is submitted.
     */
    private void searchChangeStatus() {
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            rvListCommodity.setVisibility(View.GONE);
            mViewCommodityEmpty.setVisibility(View.GONE);
            rvSellList.setVisibility(View.GONE);
            mLLTop_tab.setVisibility(View.VISIBLE);
            mTopViewLine.setVisibility(View.VISIBLE);
            mLLSearchOrSeller.setVisibility(View.VISIBLE);
            mFlContentSearchHistory.setVisibility(View.VISIBLE);
            tabChangeStatus();
            initRvList();
        } else {
            mFlContentSearchHistory.setVisibility(View.GONE);
            if (isProduct) {
                mLLTop_tab.setVisibility(View.GONE);
                mLLSearchOrSeller.setVisibility(View.GONE);
                mTopViewLine.setVisibility(View.GONE);
                rvListCommodity.setVisibility(View.VISIBLE);
                rvSellList.setVisibility(View.GONE);

                // The filter runs 200 ms later and reads the field again at that moment, so quick
                // typing queues several runs that all use the latest text.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commodityAdapter.filter(editText.getText().toString().trim());
                        if (commodityAdapter.getLists().size() == 0) {
                            mViewCommodityEmpty.setVisibility(View.GONE);
                        } else {
                            mViewCommodityEmpty.setVisibility(View.GONE);
                        }
                    }
                }, 200);

            } else {
                rvSellList.setVisibility(View.GONE);
                rvListCommodity.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only a truly empty field is rejected with a toast; whitespace-only text is submitted.
     */
    private void searchTitle() {
        String title = editText.getText().toString();
        if (!"".equals(title)) {
            judgeArrayTitleIsContains(title);
        } else {
            ToastManager.showToast(this, getResources().getString(R.string.strings_pl_input_search_text));
        }
    }

    /**
     * Records a submitted term in the history for the current mode, then either forwards it
     * (product mode) or searches stores (seller mode).
     */
    private void judgeArrayTitleIsContains(String title) {
        isNotContains = true;
        if (isProduct) {
            if (arrayTitleList != null) {
                for (String titleList : arrayTitleList) {
                    // A term already in the list is passed to clearOneListStr for its key; a new
                    // term is added through updateSharedPreferenceListStr.
                    if (titleList.equals(title)) {
                        isNotContains = false;
                        Util.clearOneListStr(SearchProductAndSellerActivity.this, marketDetail, title);
                        break;
                    }
                }
                if (isNotContains) {
                    Util.updateSharedPreferenceListStr(SearchProductAndSellerActivity.this, title, marketDetail);
                }
            }

            List<String> newList = new ArrayList<>();
            newList.add(title);
            // Product terms are also appended to the shared SearchConstants new-search list.
            SearchConstants.INSTANCE.getSearchNewList().addAll(newList);
        } else {
            if (arraySellList != null) {
                for (String titleList : arraySellList) {
                    if (titleList.equals(title)) {
                        isNotContains = false;
                        Util.clearOneListStr(SearchProductAndSellerActivity.this, seller, title);
                        break;
                    }
                }
                if (isNotContains) {
                    Util.updateSharedPreferenceListStr(SearchProductAndSellerActivity.this, title, seller);
                }
            }
        }

        if (isProduct) {
            mFlContentSearchHistory.setVisibility(View.GONE);
            rvSellList.setVisibility(View.GONE);
            rvListCommodity.setVisibility(View.VISIBLE);
            Util.closeSoftKey(editText, SearchProductAndSellerActivity.this);

            // compareFilterData runs first so the forwarded searchJson and flags match a saved
            // search with the same text.
            compareFilterData(title);
            // Passing false makes clickSearch take the title from the edit text and skip the null
            // SearchDataAsp; the literal becomes search_id.
            clickSearch(null,"缓存搜索",false);
        } else {
            rvListCommodity.setVisibility(View.GONE);
            rvSellList.setVisibility(View.VISIBLE);
            mFlContentSearchHistory.setVisibility(View.GONE);
            getSellerData(title);
        }
    }

    /*按名称搜索店铺*/
    private void getSellerData(String search) {
        try {

            // Queries stores by name for the current member; results arrive in the listener below.
            BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetStores(search, "",
                            Util.getUserIdFromSharedPreferce(SearchProductAndSellerActivity.this), 1, 999),
                    new BaseLoadListener<List<SellBean>>() {
                        @Override
                        public void success(List<SellBean> bean) {
                            // On success the previous results are replaced. A null or empty
                            // response shows the empty view instead of the list.
                            sellDataList.clear();
                            if (bean != null) sellDataList.addAll(bean);
                            if (bean != null && bean.size() > 0) {
                                rvSellList.setVisibility(View.VISIBLE);
                                rl_empty.setVisibility(View.GONE);
                                searchSellerAdapter.setData(sellDataList);
                                // The adapter receives the full list and then filters it by the
                                // same search text.
                                searchSellerAdapter.filter(search);
                            } else {
                                rl_empty.setVisibility(View.VISIBLE);
                                rvSellList.setVisibility(View.GONE);
                            }
                            Util.closeSoftKey(editText, SearchProductAndSellerActivity.this);
                        }

                        @Override
                        public void subDis(Disposable mExpandDisposable) {
                        }

                        @Override
                        public void fail(String message) {
                            // On failure the message is shown and the empty view appears, but the
                            // list visibility is left as it was.
                            ToastUtils.showShort(message);
                            rl_empty.setVisibility(View.VISIBLE);
                            Util.closeSoftKey(editText, SearchProductAndSellerActivity.this);
                        }
                    });
        } catch (Exception e) {
        }
    }
    private void initRvList() {
        // Creates a new fragment on every call and replaces the current one.
        // commitNowAllowingStateLoss applies the change immediately and does not throw if the
        // state is already saved.
        searchCacheFragment = SearchCacheFragment.newInstance();
        searchCacheFragment.setData(isProduct,tabSecondIndex);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content_search_history, searchCacheFragment)
                .commitNowAllowingStateLoss();//动态的添加一个Fragment
    }

    /*刷新已保存搜索或本地搜索历史*/
    @Subscriber
    private void update(String str) {
        if (str.equals("已保存刷新")) {
            getSaveRecord2();
        } else if (str.equals("本地数据刷新")) {
            // Here the reloaded history stays in stored order, whereas onResume reverses it.
            arrayTitleList.clear();
            title = Util.getSharedPreferenceStrList(SearchProductAndSellerActivity.this,marketDetail);
            if(!"".equals(title)){
                String[] list = title.split(",");
                for (String e : list) {
                    arrayTitleList.add(e);
                }
            }
            if(commodityAdapter!=null){
                commodityAdapter.setData(arrayTitleList);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so no further events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            // Drops any pending delayed filter so it cannot run against a destroyed activity's
            // views.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public String getActivitySimpleName() {
        // Returns a fixed literal rather than the runtime class name.
        return "SearchProductAndSellerActivity";
    }
}
