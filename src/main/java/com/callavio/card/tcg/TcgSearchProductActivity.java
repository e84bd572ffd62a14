/*
 * Searches trading-card products either by typed keyword or by an uploaded photo, shows the
 * results in a list, and keeps the typed keywords as a local search history. setTitle loads that
 * history from shared preferences under the tcgSearch key and shows it as tappable entries; a tap
 * or the keyboard's search action goes through searchTitle into goSearch. goSearch first fetches a
 * token and then requests one page of 20, using the shared fields OrderByKey, OrderByRule,
 * rarityList, SellerId and pageIndex. The pull-to-refresh layout drives pageIndex: refresh sets it
 * to 1, load more raises it by one, and finishPageLoad steps it back when a request fails.
 * Scanning opens a capture screen with request code 10 once permissions pass, and onActivityResult
 * uploads the first image for an unpaged image search. The sort and rarity dialogs wired by
 * setSort change the shared fields and rerun searchTitle, which starts again from page 1.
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

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.util.GlideUtils;
import com.callavio.card.util.MapHelper;
import com.callavio.card.util.PermissionUtils;
import com.callavio.card.util.ToastManager;
import com.callavio.card.util.Util;
import com.netease.nim.uikit.common.media.imagepicker.camera.CaptureActivity;
import com.netease.nim.uikit.common.media.model.GLImage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TcgSearchProductActivity extends BaseActivity {


    /**
     * rvSellList shows search results and rvTitle shows the history; every search outcome hides
     * rvTitle.
     */
    private RecyclerView rvSellList,rvTitle;
    private ImageView ivBack,ivClearAll,icClose;
    private TextView tvCancel;
    private EditText editText;
    private LinearLayout lyTop,lySort,rl_empty;
    /**
     * Keyword of the last submitted search. Refresh and load more reuse it, so they repeat that
     * search even if the box has since been edited.
     */
    private String etString;
    private final String tcgSearch="tcgSearch";
    /**
     * SellerId comes from the launching intent and is sent with every page request; search holds
     * the raw comma-joined history string read from preferences.
     */
    private String SellerId,search="";
    private ImageView icScan,icScanImage;
    /**
     * History entries parsed by setTitle. goSearch checks new keywords against this list as it was
     * last loaded.
     */
    private List<String> arrayTitleList = new ArrayList<>();
    /**
     * Values picked in the rarity dialog, sent as Raritys on every page request. Whether it is
     * empty also decides which filter icon changeSai shows.
     */
    private ArrayList<String> rarityList=new ArrayList<>();
    /**
     * Default order is SalesDate ascending. The sort dialog replaces these, and they stay in force
     * for every later page and search.
     */
    private String OrderByKey="SalesDate",OrderByRule="ASC";
    /**
     * Set on every successful token request and passed to the rarity dialog; it stays null until
     * one token request has succeeded.
     */
    private String token;
    private TextView tvSort,tvMore;
    private SmartRefreshLayout smart_refresh;
    /**
     * One-based page number of the last page requested.
     */
    private int pageIndex=1;
    /**
     * Backing list shared with the result adapter. The adapter is built once, so later results
     * reach the screen by clearing or appending here and then calling notifyDataSetChanged.
     */
    private ArrayList<Object> rightList = new ArrayList<>();
    /**
     * Reset to true before each keyword search; goSearch sets it to false when the keyword is
     * already in history, and that decides whether the keyword is appended to the stored history.
     */
    boolean isNotContains = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tcg_search);
        // initView must run first, because setTitle reads and changes the views it looks up.
        initView();
        setTitle();
    }

    /**
     * Rebuilds the history from preferences on every call. A stored string "a,b,c" becomes the
     * entries a, b and c, and a new adapter is attached each time.
     */
    private void setTitle(){
        // Read here and not only in onCreate, so a repeat call from a delete tap reads the same
        // extra again.
        SellerId=getIntent().getStringExtra("SellerId");
        search=Util.getSharedPreferenceStrList(this,tcgSearch);
        arrayTitleList.clear();
        // Skipping the empty string matters because splitting "" on a comma yields one empty
        // element, which would show a blank history entry.
        if (!"".equals(search)){
            String[] child = search.split(",");
            for (String s : child) {
                arrayTitleList.add(s);
            }
        }

        // With no history the whole header area is hidden; both lists stay hidden until a search
        // succeeds.
        if (arrayTitleList.size()<=0){
            lyTop.setVisibility(View.GONE);
            rvSellList.setVisibility(View.GONE);
        }else{
            lyTop.setVisibility(View.VISIBLE);
            rvSellList.setVisibility(View.GONE);
            rvTitle.setVisibility(View.VISIBLE);
            rvTitle.setAdapter(new BaseQuickAdapter(R.layout.item_search, arrayTitleList) {
                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    super.onBindViewHolder((BaseViewHolder) holder, position);
                }

                @Override
                protected void convert(BaseViewHolder holder, Object item) {
                    holder.setText(R.id.name,item.toString());
                    // Tapping an entry copies it into the box, puts the cursor at the end and runs
                    // a normal keyword search, which starts from page 1.
                    holder.itemView.findViewById(R.id.lyClick).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Util.clearOneListStr(TcgSearchProductActivity.this,tcgSearch,item.toString());
                            Util.closeSoftKey(editText, TcgSearchProductActivity.this);
                            editText.setText(item.toString());
                            editText.setSelection(editText.getText().length());
                            searchTitle();
                        }
                    });
                    // The delete icon removes this one value from stored history, then setTitle
                    // reloads the list and builds a fresh adapter.
                    holder.itemView.findViewById(R.id.check).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //根据value删除本地数据
                            Util.deldetOneListStr(TcgSearchProductActivity.this, tcgSearch, item.toString());
                            setTitle();
                        }
                    });
                }
            });

        }

        // Reverses the list in place after the adapter is attached; stored order a,b,c becomes
        // c,b,a.
        Collections.reverse(arrayTitleList);
        // Opens the keyboard on every call, including the reload after deleting an entry.
        Util.showSoftKey(editText, TcgSearchProductActivity.this);

    }

    private void initView() {
        rvSellList = findViewById(R.id.rvSellList);
        ivBack = findViewById(R.id.ivBack);
        rvTitle = findViewById(R.id.rvTitle);
        tvCancel = findViewById(R.id.tvCancel);
        icClose = findViewById(R.id.icClose);
        editText = findViewById(R.id.editText);
        ivClearAll = findViewById(R.id.ivClearAll);
        lyTop = findViewById(R.id.lyTop);
        lySort = findViewById(R.id.lySort);
        rl_empty = findViewById(R.id.rl_empty);
        tvSort = findViewById(R.id.tvSort);
        tvMore = findViewById(R.id.tvMore);
        icScan = findViewById(R.id.icScan);
        smart_refresh = findViewById(R.id.smart_refresh);
        icScanImage = findViewById(R.id.icScanImage);
        // Result, empty and sort views start hidden; the scan preview and clear icon appear only
        // after an image search or while text is typed.
        rl_empty.setVisibility(View.GONE);
        icScanImage.setVisibility(View.GONE);
        icClose.setVisibility(View.GONE);
        lyTop.setVisibility(View.GONE);
        lySort.setVisibility(View.GONE);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TcgSearchProductActivity.this.finish();
            }
        });
        // Closes the keyboard before the permission check. On success the capture screen opens
        // with request code 10, the only code onActivityResult handles; the denial callback does
        // nothing.
        icScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.closeSoftKey(editText, TcgSearchProductActivity.this);
                //判断权限
                PermissionUtils.INSTANCE.checkAndRequestPermissions(TcgSearchProductActivity.this,new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        Intent intent = new Intent();
                        intent.setClass(TcgSearchProductActivity.this, CaptureActivity.class);
                        startActivityForResult(intent, 10);
                        return null;
                    }
                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                });
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TcgSearchProductActivity.this.finish();
            }
        });
        icClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("");
            }
        });
        // Clears the history both in memory and in preferences, and hides the header. It then
        // refreshes the adapter that setTitle attached.
        ivClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrayTitleList.clear();
                Util.clearSharedPreferenceListStr(TcgSearchProductActivity.this,tcgSearch);
                lyTop.setVisibility(View.GONE);
                ToastUtils.showShort("清除成功");
                rvTitle.getAdapter().notifyDataSetChanged();
            }



        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a search; returning true consumes it,
                // and every other action falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchTitle();
                    return true;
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
                // The clear icon is shown only while the box holds at least one character, and the
                // icClose tap empties the box to hide it again.
                if (s.toString().length()>0){
                    icClose.setVisibility(View.VISIBLE);
                }else{
                    icClose.setVisibility(View.GONE);
                }
            }
        });
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the box hides the scanned-image preview and brings back the hint that
                // onActivityResult cleared.
                icScanImage.setVisibility(View.GONE);
                editText.setHint("搜索卡牌名称");
            }
        });

        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more moves to the next page and resets the history flag before repeating
                // the last keyword search.
                pageIndex+=1;
                isNotContains=true;
                goSearch(etString);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to page 1, and goSearch then replaces the list instead of
                // appending to it.
                pageIndex=1;
                goSearch(etString);
            }
        });

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores results from other requests and from a cancelled capture.
        if (resultCode != RESULT_OK || requestCode != 10) {
            return;
        }
        // Clears the box and hint and hides the rarity filter for image results; the next goSearch
        // shows the filter again.
        editText.setHint("");
        editText.setText("");
        tvMore.setVisibility(View.GONE);
        // Reads the picked images from the result extra, and only the first entry is used below.
        final ArrayList<GLImage> mGLImages = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
        LogUtils.e("mGLImages",mGLImages.get(0).getPath());
        // Image search also needs a token first; the token is stored in the shared field before
        // the upload starts.
        Map<String, Object> map= new MapHelper().param("appid", "YOUR_APP_ID").param("appkey", "YOUR_APP_KEY")
                .build();
        BaseLoadMode.Companion.get()
                .loadData(RetrofitFac.INSTANCE.getIDataTcg().gettoken(map), new BaseLoadListener<TcgUserInfoBean>() {
                    @Override
                    public void success(TcgUserInfoBean UserInfoBean) {
                        token=UserInfoBean.Token;
                        File file = new File(mGLImages.get(0).getPath());
                        icScanImage.setVisibility(View.VISIBLE);
                        Glide.with(TcgSearchProductActivity.this).load(file).into(icScanImage);
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                        BaseLoadMode.Companion.get()
                                .loadData(RetrofitFac.INSTANCE.getIDataTcg().SearchImageSync(UserInfoBean.Token,filePart), new BaseLoadListener<List<TcgMainListBean>>() {
                                    @Override
                                    public void success(List<TcgMainListBean> tcgMainList) {
                                        // Image results come back as one list, so load more is
                                        // turned off. A later page-1 keyword search turns it back
                                        // on.
                                        smart_refresh.setEnableLoadMore(false);
                                        rightList.clear();
                                        if (tcgMainList!=null){
                                            rightList.addAll(tcgMainList);
                                        }
                                        if (rightList.size()>0){
                                            lyTop.setVisibility(View.GONE);
                                            rl_empty.setVisibility(View.GONE);
                                            lySort.setVisibility(View.VISIBLE);
                                            rvSellList.setVisibility(View.VISIBLE);
                                            rvTitle.setVisibility(View.GONE);
                                            // The adapter is created only on the first non-empty
                                            // result, for either search type. Later results reuse
                                            // it, because rightList is the list it was given.
                                            if (rvSellList.getAdapter()==null){
                                                rvSellList.setAdapter(new BaseQuickAdapter(R.layout.item_tvg_search, rightList) {
                                                    @Override
                                                    protected void convert(BaseViewHolder holder, Object item) {
                                                        TcgMainListBean bean = (TcgMainListBean) item;
                                                        ImageView spIv = (ImageView) holder.itemView.findViewById(R.id.spIv);
                                                        GlideUtils.loadImageGary(TcgSearchProductActivity.this,bean.getImgUrl(),spIv);

                                                        TextView tv_name=holder.itemView.findViewById(R.id.tv_name);
                                                        SuperTextView tvId=holder.itemView.findViewById(R.id.tvId);
                                                        TextView tvNum=holder.itemView.findViewById(R.id.tvNum);
                                                        TextView tvCode=holder.itemView.findViewById(R.id.tvCode);
                                                        TextView tv_JPY=holder.itemView.findViewById(R.id.tv_JPY);
                                                        tv_name.setText(bean.getCardName());
                                                        tvId.setText(bean.getRarityText());
                                                        // Cuts the collection number at its first slash.
                                                        // With commodity code "ABC" and number "025/100" the
                                                        // label is "ABC-025"; without a slash the whole
                                                        // number is appended.
                                                        if (bean.getCollectionNumber().contains("/")){
                                                            tvCode.setText(bean.getCommodityCode()+"-"+bean.getCollectionNumber().substring(0,bean.getCollectionNumber().indexOf("/")));
                                                        }else{
                                                            tvCode.setText(bean.getCommodityCode()+"-"+bean.getCollectionNumber());
                                                        }
                                                        if(bean.getMinPriceFormat()!=null){
                                                            // A formatted minimum price of exactly "0.00" shows
                                                            // a dash placeholder and hides the currency label,
                                                            // and any other value shows the price with the
                                                            // label.
                                                            if(bean.getMinPriceFormat().equals("0.00")){
                                                                tvNum.setText("一一");
                                                                tv_JPY.setVisibility(View.INVISIBLE);
                                                            }else{
                                                                tvNum.setText(bean.getMinPriceFormat());
                                                                tv_JPY.setVisibility(View.VISIBLE);
                                                            }
                                                        }else{
                                                            // A null price clears the text and hides the
                                                            // currency label.
                                                            tvNum.setText("");
                                                            tv_JPY.setVisibility(View.INVISIBLE);
                                                        }
                                                        holder.itemView.findViewById(R.id.item_click).setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                // Opens the product detail screen with the item's
                                                                // yorenCode and id as extras.
                                                                startActivity(new Intent(TcgSearchProductActivity.this, TcgProductDetailActivity.class).putExtra("yorenCode",bean.getYorenCode()).putExtra("id",bean.get_id()));
                                                            }
                                                        });
                                                    }
                                                    @Override
                                                    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                                                        super.onBindViewHolder((BaseViewHolder) holder, position);
                                                    }
                                                });
                                            }else{
                                                rvSellList.getAdapter().notifyDataSetChanged();
                                            }
                                            // Scrolls back to the top so the new result set starts
                                            // from its first item.
                                            rvSellList.smoothScrollToPosition(0);
                                            // Wires the sort and filter taps only once results
                                            // exist; each call sets new listeners over the old
                                            // ones.
                                            setSort();
                                        }else{
                                            // An empty result shows only the empty view, and the
                                            // history list stays hidden as well.
                                            rl_empty.setVisibility(View.VISIBLE);
                                            lyTop.setVisibility(View.GONE);
                                            lySort.setVisibility(View.GONE);
                                            rvSellList.setVisibility(View.GONE);
                                            rvTitle.setVisibility(View.GONE);
                                        }
                                        // Closes the keyboard after both the empty and the
                                        // non-empty result paths.
                                        Util.closeSoftKey(editText, TcgSearchProductActivity.this);
                                    }

                                    @Override
                                    public void fail(@NonNull String code) {
                                        ToastUtils.showShort(code);
                                    }

                                    @Override
                                    public void subDis(@NonNull Disposable disposable) {

                                    }
                                });
                    }

                    @Override
                    public void fail(@NonNull String code) {
                        ToastUtils.showShort(code);
                        editText.setHint("搜索卡牌名称");
                    }

                    @Override
                    public void subDis(@NonNull Disposable disposable) {

                    }
                });
    }

    /**
     * Takes the current box text as the new keyword. Empty text shows a prompt and sends no
     * request, leaving pageIndex and the list as they were.
     */
    private void searchTitle() {
        etString = editText.getText().toString();
        if ("".equals(etString)){
            ToastManager.showToast(this,getResources().getString(R.string.strings_pl_input_search_text));
            return;
        }else{
            // A new search always starts at page 1 and is treated as possibly new to history.
            pageIndex=1;
            isNotContains=true;
            goSearch(etString);
        }
    }
    /**
     * Every search first fetches a token, then requests the page with it, so two requests run per
     * page. A failed token request shows its code and finishes the refresh layout.
     */
    private void goSearch(String etString) {
        try{
            // Shows the rarity filter again, which the image search hid.
            tvMore.setVisibility(View.VISIBLE);
            Map<String, Object> map= new MapHelper().param("appid", "YOUR_APP_ID").param("appkey", "YOUR_APP_KEY")
                    .build();
            BaseLoadMode.Companion.get()
                    .loadData(RetrofitFac.INSTANCE.getIDataTcg().gettoken(map), new BaseLoadListener<TcgUserInfoBean>() {
                        @Override
                        public void success(TcgUserInfoBean UserInfoBean) {
                            token=UserInfoBean.Token;

                            // Builds the page request from the shared fields. With PageSize 20,
                            // pageIndex 3 asks for the third block of 20, items 41 to 60.
                            Map<String, Object> map = new MapHelper().param("KeyWord", etString).param("SellerId",SellerId).param("Raritys",rarityList)
                                    .param("OrderByKey",OrderByKey).param("PageIndex",pageIndex).param("PageSize",20).
                                            param("OrderByRule",OrderByRule).build();
                            BaseLoadMode.Companion.get()
                                    .loadData(RetrofitFac.INSTANCE.getIDataTcg().GetListByPage(UserInfoBean.Token,map), new BaseLoadListener<List<TcgMainListBean>>() {
                                        @Override
                                        public void success(List<TcgMainListBean> result) {
                                            // Page 1 replaces the list, re-enables load more and
                                            // ends the refresh animation; later pages only end the
                                            // load-more animation and are appended.
                                            if (pageIndex==1){
                                                smart_refresh.setEnableLoadMore(true);
                                                rightList.clear();
                                                smart_refresh.finishRefresh();
                                            }else{
                                                smart_refresh.finishLoadMore();
                                            }
                                            rightList.addAll(result);
                                            // Scrolling to the top happens only for a non-empty
                                            // first page, so appended pages keep the current
                                            // scroll position.
                                            if (rightList.size()>0&&pageIndex==1){
                                                rvSellList.smoothScrollToPosition(0);
                                            }
                                            // History bookkeeping runs on every successful page,
                                            // load more included. A known keyword is passed to
                                            // clearOneListStr and marked as found, and an unknown
                                            // one is appended to the stored history.
                                            if (arrayTitleList!=null){
                                                for (String s : arrayTitleList) {
                                                    if (s.equals(etString)){
                                                        isNotContains=false;
                                                        Util.clearOneListStr(TcgSearchProductActivity.this,tcgSearch,etString);
                                                        break;
                                                    }
                                                }
                                                if (isNotContains){
                                                    Util.updateSharedPreferenceListStr(TcgSearchProductActivity.this,etString,tcgSearch);
                                                }
                                            }
                                            // Same display logic as the image search: results
                                            // replace the history view, or the empty view is
                                            // shown.
                                            if (rightList.size()>0){
                                                lyTop.setVisibility(View.GONE);
                                                rl_empty.setVisibility(View.GONE);
                                                lySort.setVisibility(View.VISIBLE);
                                                rvSellList.setVisibility(View.VISIBLE);
                                                rvTitle.setVisibility(View.GONE);
                                                if (rvSellList.getAdapter()==null){
                                                    rvSellList.setAdapter(new BaseQuickAdapter(R.layout.item_tvg_search, rightList) {
                                                        @Override
                                                        protected void convert(BaseViewHolder holder, Object item) {
                                                            TcgMainListBean bean = (TcgMainListBean) item;
                                                            ImageView spIv = (ImageView) holder.itemView.findViewById(R.id.spIv);
                                                            GlideUtils.loadImageGary(TcgSearchProductActivity.this,bean.getImgUrl(),spIv);

                                                            TextView tv_name=holder.itemView.findViewById(R.id.tv_name);
                                                            SuperTextView tvId=holder.itemView.findViewById(R.id.tvId);
                                                            TextView tvNum=holder.itemView.findViewById(R.id.tvNum);
                                                            TextView tvCode=holder.itemView.findViewById(R.id.tvCode);
                                                            TextView tv_JPY=holder.itemView.findViewById(R.id.tv_JPY);
                                                            tv_name.setText(bean.getCardName());
                                                            tvId.setText(bean.getRarityText());
                                                            if (bean.getCollectionNumber().contains("/")){
                                                                tvCode.setText(bean.getCommodityCode()+"-"+bean.getCollectionNumber().substring(0,bean.getCollectionNumber().indexOf("/")));
                                                            }else{
                                                                tvCode.setText(bean.getCommodityCode()+"-"+bean.getCollectionNumber());
                                                            }
                                                            if(bean.getMinPriceFormat()!=null){
                                                                if(bean.getMinPriceFormat().equals("0.00")){
                                                                    tvNum.setText("一一");
                                                                    tv_JPY.setVisibility(View.INVISIBLE);
                                                                }else{
                                                                    tvNum.setText(bean.getMinPriceFormat());
                                                                    tv_JPY.setVisibility(View.VISIBLE);
                                                                }
                                                            }else{
                                                                tvNum.setText("");
                                                                tv_JPY.setVisibility(View.INVISIBLE);
                                                            }
                                                            holder.itemView.findViewById(R.id.item_click).setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    startActivity(new Intent(TcgSearchProductActivity.this, TcgProductDetailActivity.class).putExtra("yorenCode",bean.getYorenCode()).putExtra("id",bean.get_id()));
                                                                }
                                                            });
                                                        }
                                                        @Override
                                                        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                                                            super.onBindViewHolder((BaseViewHolder) holder, position);
                                                        }
                                                    });
                                                }else{
                                                    // An existing adapter is only notified, because
                                                    // rightList was already changed in place above.
                                                    rvSellList.getAdapter().notifyDataSetChanged();
                                                }
                                                // Listeners are set again after each non-empty
                                                // result, so the dialogs always start from the
                                                // current sort fields.
                                                setSort();
                                            }else{
                                                rl_empty.setVisibility(View.VISIBLE);
                                                lyTop.setVisibility(View.GONE);
                                                lySort.setVisibility(View.GONE);
                                                rvSellList.setVisibility(View.GONE);
                                                rvTitle.setVisibility(View.GONE);
                                            }
                                            Util.closeSoftKey(editText, TcgSearchProductActivity.this);
                                        }

                                        @Override
                                        public void fail(@NonNull String code) {
                                            // A failed page rolls pageIndex back and stops both
                                            // animations, then shows the empty view with the error
                                            // code.
                                            finishPageLoad();
                                            lyTop.setVisibility(View.GONE);
                                            ToastUtils.showShort(code);
                                            rl_empty.setVisibility(View.VISIBLE);
                                            Util.closeSoftKey(editText, TcgSearchProductActivity.this);
                                        }

                                        @Override
                                        public void subDis(@NonNull Disposable disposable) {

                                        }
                                    });
                        }

                        @Override
                        public void fail(@NonNull String code) {
                            // A failed token request also rolls the page back and stops the
                            // animations, and the list is left unchanged.
                            finishPageLoad();
                            ToastUtils.showShort(code);
                        }

                        @Override
                        public void subDis(@NonNull Disposable disposable) {

                        }
                    });
        }catch (Exception e){

        }

    }
    /**
     * Undoes the page step for a failed request: a failed page 3 leaves pageIndex at 2, so the
     * next load more asks for page 3 again, while page 1 stays 1.
     */
    private void finishPageLoad() {
        if (pageIndex > 1) pageIndex--;
        // Both finish calls run because either refresh or load more may be in progress.
        smart_refresh.finishRefresh();
        smart_refresh.finishLoadMore();
    }
    private void setSort() {
        // The sort dialog opens with the current key and rule. Its confirm value is either a sort
        // key or a price direction.
        tvSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TcgSortDialog dialog = new TcgSortDialog().getInstance(OrderByKey,OrderByRule);
                dialog.show(getSupportFragmentManager(),"TcgSortDialog");
                dialog.setOnClickChooseBtnListener(new TcgSortDialog.OnClickChooseBtnListener() {
                    @Override
                    public void onClickConfirm(@NonNull String position) {
                        OrderByKey=position;
                        // "SalesDate" and "CollectionNumber" change only the key and keep the
                        // previous rule. "ASC" means price ascending, and any other value means
                        // price descending.
                        if (position.equals("SalesDate")){
                            tvSort.setText("发售时间");
                        }else if(position.equals("CollectionNumber")){
                            tvSort.setText("编号排序");
                        }else if(position.equals("ASC")){
                            OrderByKey="MinPrice";
                            OrderByRule="ASC";
                            tvSort.setText("价格从低到高");
                        }else{
                            OrderByKey="MinPrice";
                            OrderByRule="DESC";
                            tvSort.setText("价格从高到低");
                        }
                        // Re-searches from page 1 using the current box text; if the box is empty,
                        // only the prompt appears.
                        searchTitle();
                    }
                    @Override
                    public void onClickCancel() {
                    }
                });
            }
        });
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rarity dialog gets the last token and the current selection.
                TcgRarityDialog dialog = new TcgRarityDialog().getInstance(token,rarityList);
                dialog.show(getSupportFragmentManager(),"tcgDialog");
                dialog.setOnClickChooseBtnListener(new TcgRarityDialog.OnClickChooseBtnListener() {
                    @Override
                    public void onClickConfirm(@NonNull List<? extends ChildrenDTOBean> result) {
                        // Rebuilds the selection from the items marked selected, so unticking
                        // every item leaves an empty filter.
                        rarityList.clear();
                        for (int i = 0; i < result.size(); i++) {
                            if (result.get(i).isSelect){
                                rarityList.add(result.get(i).getValue());
                            }
                        }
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
     * Shows the highlighted filter icon and colour while any rarity is selected, and the plain
     * ones otherwise.
     */
    private void changeSai() {
        if (rarityList.size()>0){
            Drawable drawable= getResources().getDrawable(R.mipmap.icon_tcg_sai_ok);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//一定要加上这句代码，要不然也不显示
            tvMore.setCompoundDrawables(null,null,drawable,null);
            tvMore.setTextColor(getResources().getColor(R.color.color_2059A1));
        }else{
            Drawable drawable= getResources().getDrawable(R.mipmap.ic_tcg_sai);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//一定要加上这句代码，要不然也不显示
            tvMore.setCompoundDrawables(null,null,drawable,null);
            tvMore.setTextColor(getResources().getColor(R.color.black_333333));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the permission result with the same callbacks as the scan tap, so granting at
        // the system prompt also opens the capture screen with code 10.
        PermissionUtils.INSTANCE.onRequestPermissionsResult(requestCode, grantResults, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Intent intent = new Intent();
                intent.setClass(TcgSearchProductActivity.this, CaptureActivity.class);
                startActivityForResult(intent, 10);
                return null;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return null;
            }
        });
    }

    @Override
    public String getActivitySimpleName() {
        // A fixed literal that does not follow the class name if the class is renamed.
        return "TcgSearchProductActivity";
    }
}
