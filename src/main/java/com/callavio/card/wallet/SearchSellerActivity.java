/*
 * Lets the user pick a payee, either from a history list or by searching that list, and hands the
 * choice back to the screen that opened it. On creation initRvList requests the cached payee list
 * for the stored user id and token. A non-empty reply fills the history list and becomes dataAll,
 * the list every search filters. Pressing the keyboard's search action runs searchTitle, which
 * checks for text and calls goSearch to fill searchAll and a second list, or to show an empty
 * panel. Tapping a row in either list puts the payee's member id, nickname and real name into a
 * result intent, sets it as an OK result and finishes.
 */
package com.callavio.card.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.util.GlideUtils;
import com.callavio.card.util.ToastManager;
import com.callavio.card.util.Util;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class SearchSellerActivity extends BaseActivity {

    private EditText editSearch;
    private ImageView icClose;
    /**
     * Read only in onCreate to choose the clear control's starting visibility. searchTitle and
     * goSearch use their own local of the same name, so this stays empty and the control starts
     * hidden.
     */
    private String searchKey = "";
    private TitleBar titleBar;
    private RecyclerView rvSellList;
    private RecyclerView rvSearchList;
    /**
     * Empty-result panel, made visible only when a search finds no match.
     */
    private LinearLayout rl_empty;
    private TextView tvSearchTitle;
    private TextView tvHisTitle;
    /**
     * Shown and hidden together with tvSearchTitle around the search results.
     */
    private View view;

    /**
     * Full payee list that searches filter. It starts as an empty list and is replaced only by a
     * non-empty server reply, so a search run before that reply shows the empty panel.
     */
    private List<WalletHomeListBean> dataAll = new ArrayList<>();
    /**
     * Filtered matches, cleared and refilled by each search and handed to that search's adapter,
     * so the search list always shows the latest search's result.
     */
    private List<WalletHomeListBean> searchAll = new ArrayList<>();

    @Override
    public String getActivitySimpleName() {
        return "SearchSellerActivity";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_title);
        initView();

        // The icon's parent is toggled, not the icon, so its whole container hides with it. With
        // searchKey still empty here, it starts hidden.
        if(TextUtils.isEmpty(searchKey)){
            ((View) icClose.getParent()).setVisibility(View.GONE);
        }else{
            ((View) icClose.getParent()).setVisibility(View.VISIBLE);
        }
        // Runs after initView because its callbacks write to rvSellList and tvHisTitle, which must
        // already be looked up.
        initRvList();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it rather than the intent that
        // first created the activity.
        setIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Raises the keyboard on every resume so typing can start at once. goSearch and a failed
        // load lower it again.
        Util.showSoftKey(editSearch,SearchSellerActivity.this);
    }

    private void initView() {
        rvSearchList = findViewById(R.id.rvSearchList);
        rvSellList = findViewById(R.id.rvSellList);
        icClose = findViewById(R.id.icClose);
        editSearch = findViewById(R.id.editSearch);
        tvSearchTitle = findViewById(R.id.tvSearchTitle);
        tvHisTitle = findViewById(R.id.tvHisTitle);
        titleBar = findViewById(com.customer.R.id.titleBar);
        view = findViewById(R.id.view);
        rl_empty = findViewById(R.id.rl_empty);

        // Only the history part keeps the layout's own visibility. The search area and empty panel
        // start hidden until a search runs.
        view.setVisibility(View.GONE);
        rl_empty.setVisibility(View.GONE);
        tvSearchTitle.setVisibility(View.GONE);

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

            }
        });
        // Clearing the text fires afterTextChanged below, which hides the clear control's
        // container again.
        icClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editSearch.setText("");
            }
        });
        // Search runs only from the keyboard's search action; typing alone never filters.
        // Returning true consumes that action, and any other action returns false and falls
        // through to default handling.
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    searchTitle();
                    return true;
                }
                return false;
            }
        });
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the clear control in step with the text: visible for any non-empty text,
                // hidden when it is empty.
                if(s.toString().length()>0){
                    ((View) icClose.getParent()).setVisibility(View.VISIBLE);
                }else{
                    ((View) icClose.getParent()).setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Reads the current text and either searches or, for an empty string, shows a prompt toast.
     * The text is not trimmed, so a lone space still runs a search.
     */
    private void searchTitle(){
        String searchKey = editSearch.getText().toString();
        if(!"".equals(searchKey)){
            goSearch(searchKey);
        }else{
            ToastManager.showToast(SearchSellerActivity.this,getResources().getString(R.string.strings_pl_input_search_text));
        }
    }

    /**
     * Filters dataAll into searchAll, then either attaches a fresh adapter or shows the empty
     * panel. It lowers the keyboard at the end in every branch.
     */
    private void goSearch(String searchKey){
        if(dataAll!=null ){
            tvSearchTitle.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            rvSearchList.setVisibility(View.VISIBLE);
            searchAll.clear();
            // Nickname matching ignores case, but the real name must contain the key exactly. For
            // example, key "ann" matches the nickname "JoAnna" because both sides are lowercased,
            // yet does not match the real name "Ann Lee", since "Ann Lee" does not contain "ann".
            for (int i = 0; i < dataAll.size(); i++) {
                if(dataAll.get(i).getNickName().toLowerCase().contains(searchKey.toLowerCase()) || dataAll.get(i).getRealName().contains(searchKey)){
                    searchAll.add(dataAll.get(i));
                }
            }
            if(searchAll.size()>0){
                rvSearchList.setVisibility(View.VISIBLE);
                rl_empty.setVisibility(View.GONE);
                // A new adapter is built for each search over the shared searchAll list, replacing
                // the previous one.
                rvSearchList.setAdapter(new BaseQuickAdapter<WalletHomeListBean, BaseViewHolder>(R.layout.item_wallet_seller,searchAll) {
                    @Override
                    protected void convert(BaseViewHolder holder, WalletHomeListBean data) {
                        ImageView ivHead = holder.getView(R.id.ivHead);
                        GlideUtils.loadCircleImage(mContext,data.getHeadPortrait(),ivHead);
                        holder.setText(R.id.tvNick,data.getNickName());
                        holder.setText(R.id.tvSold,data.getRealName());
                        holder.itemView.findViewById(R.id.layoutItem).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This intent is never started. It carries the payee fields back
                                // as this activity's result, so the caller reads memberId,
                                // NickName and RealName in its result callback once this screen
                                // closes.
                                Intent intent = new Intent(mContext,WalletTransferActivity.class);
                                intent.putExtra("memberId",""+data.getMemberId());
                                intent.putExtra("NickName",data.getNickName());
                                intent.putExtra("RealName",data.getRealName());

                                setResult(RESULT_OK,intent);
                                finish();
                            }
                        });

                    }
                });
            }else{
                rl_empty.setVisibility(View.VISIBLE);
                rvSearchList.setVisibility(View.GONE);
            }

        }else{
            rvSearchList.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            rl_empty.setVisibility(View.GONE);
            tvSearchTitle.setVisibility(View.GONE);
        }
        Util.closeSoftKey(editSearch,SearchSellerActivity.this);
    }

    private void initRvList(){

        // Asks for the user's cached payee list using the stored user id and token. The reply
        // arrives through the BaseLoadListener below.
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetCachePayeeList(Util.getUserIdFromSharedPreferce(SearchSellerActivity.this)+"",Util.getUserInfo(SearchSellerActivity.this).Token,""), new BaseLoadListener<List<WalletHomeListBean>>() {
            @Override
            public void fail(@NotNull String error) {
                // On failure the error text is shown, the keyboard is lowered and dataAll is left
                // as it was.
                ToastUtils.showShort(error);
                Util.closeSoftKey(editSearch,SearchSellerActivity.this);
            }

            @Override
            public void success(List<WalletHomeListBean> walletHomeListBeans) {
                // Only a non-empty list replaces dataAll and fills the history list. A null or
                // empty reply hides the history list and its title and leaves dataAll unchanged,
                // so searches keep working on the earlier data, which at first is the empty list.
                if(walletHomeListBeans!=null){
                    if(walletHomeListBeans.size()>0){
                        dataAll = walletHomeListBeans;
                        rvSellList.setVisibility(View.VISIBLE);
                        tvHisTitle.setVisibility(View.VISIBLE);
                        // Binds rows and handles taps the same way as the search adapter, so a
                        // pick from history returns the same result extras.
                        rvSellList.setAdapter(new BaseQuickAdapter<WalletHomeListBean, BaseViewHolder>(R.layout.item_wallet_seller,walletHomeListBeans) {
                            @Override
                            protected void convert(BaseViewHolder holder, WalletHomeListBean data) {
                                ImageView ivHead = holder.getView(R.id.ivHead);
                                GlideUtils.loadCircleImage(mContext,data.getHeadPortrait(),ivHead);
                                holder.setText(R.id.tvNick,data.getNickName());
                                holder.setText(R.id.tvSold,data.getRealName());
                                holder.itemView.findViewById(R.id.layoutItem).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mContext,WalletTransferActivity.class);

                                        intent.putExtra("memberId",""+data.getMemberId());
                                        intent.putExtra("NickName",data.getNickName());
                                        intent.putExtra("RealName",data.getRealName());

                                        setResult(RESULT_OK,intent);
                                        finish();
                                    }
                                });

                            }
                        });

                    }else{
                        rvSellList.setVisibility(View.GONE);
                        tvHisTitle.setVisibility(View.GONE);
                    }
                }else{
                    rvSellList.setVisibility(View.GONE);
                    tvHisTitle.setVisibility(View.GONE);
                }
            }

            @Override
            public void subDis(@NotNull Disposable DisposableCallback) {

            }
        });
    }


}
