/*
 * Shows a store's consultation entries in a pull-to-refresh list, loading 20 per page for the
 * store id passed in as the _id extra. pageIndex drives both the request and how results land:
 * page 1 clears dataStoreList before appending, later pages only append, and a failed later page
 * steps pageIndex back. dataStoreList is the same list handed to StoreZiXunListAdapter, so
 * appended rows show after notifyDataSetChanged. Adapter callbacks open the edit screen, delete an
 * entry or toggle its visibility, and the last two reload the list on success. A StoreZixunEvent
 * on EventBus triggers a delayed refresh from the top.
 */
package com.callavio.card.KaTaoStore;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.tcg.order.StoreBean;
import com.callavio.card.util.AnimCommon;
import com.callavio.card.util.Util;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class StoreZiXunListActivity extends BaseActivity {
    private SmartRefreshLayout smart;
    private RecyclerView rvList;
    private StoreZiXunListAdapter KaTaoListAdapter;

    /**
     * 1-based page number sent as PageIndex. It is reset to 1 for a refresh, after a delete and on
     * the event-driven refresh.
     */
    private int pageIndex = 1;

    private TextView addNew;

    /**
     * Request parameters shared by getData and changeIsShow. Each clears the map before filling
     * it, so a request carries only its own keys.
     */
    private HashMap<String, Object> dataMapaa = new HashMap<>();
    /**
     * Parameter map used only for the delete request.
     */
    private HashMap<String, Object> dataMap = new HashMap<>();

    private LinearLayout rl_empty;
    String _id;

    private RelativeLayout rl_loading;

    private StoreBean storeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_zi_xun);
        // Registered here and unregistered in onDestroy, so StoreZixunEvent posts reach update
        // only while the activity exists.
        EventBus.getDefault().register(this);

        _id = getIntent().getStringExtra("_id");

        // Passed on to the add screen that addNew opens.
        storeBean = (StoreBean) getIntent().getSerializableExtra("storeBean");

        // init must run before getData because getData's callbacks use smart, rvList, rl_loading
        // and the adapter, all of which init assigns.
        init();

        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber
    private void update(StoreZixunEvent storeZixunEvent){
        // Waits 1000 ms, then resets to page 1 and starts the refresh animation. autoRefresh fires
        // onRefresh, which calls getData, and the list scrolls back to the top.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageIndex = 1;
                smart.autoRefresh();
                rvList.smoothScrollToPosition(0);
            }
        }, 1000);
    }

    private void getData(){
        dataMapaa.clear();
        dataMapaa.put("StoreId",_id);
        dataMapaa.put("PageIndex",pageIndex);
        // PageSize is fixed at 20; onLoadMore raises pageIndex by one for each load.
        dataMapaa.put("PageSize", 20);

        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetStoreConsultListByPage(dataMapaa), new BaseLoadListener<List<StoreBean>>() {
            @Override
            public void subDis(Disposable d) {

            }

            @Override
            public void success(List<StoreBean> stringReturnBean) {
                // The loading overlay that init shows is hidden after the first response, whether
                // it succeeds or fails.
                rl_loading.setVisibility(View.GONE);
                // On page 1 the old rows are cleared before the new ones are appended, so a
                // refresh replaces the list rather than duplicating it.
                if (pageIndex == 1){
                    dataStoreList.clear();
                    smart.finishRefresh();
                }else {
                    smart.finishLoadMore();
                }
                if (stringReturnBean.size() > 0 && pageIndex == 1){
                    rvList.smoothScrollToPosition(0);
                }
               dataStoreList.addAll(stringReturnBean);
                rvList.getAdapter().notifyDataSetChanged();
                // An empty result swaps the list for the empty view, and any row hides the empty
                // view again.
                if (KaTaoListAdapter.getData().size() > 0){
                    rl_empty.setVisibility(View.GONE);
                    smart.setVisibility(View.VISIBLE);
                }else {
                    rl_empty.setVisibility(View.VISIBLE);
                    smart.setVisibility(View.GONE);
                }

            }

            @Override
            public void fail(String msg) {
                smart.finishRefresh();
                smart.finishLoadMore();
                // A failed later page undoes the increment from onLoadMore; page 1 stays at 1.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                rl_loading.setVisibility(View.GONE);
            }
        });
    }
    private void init(){
        TitleBar titleBar =findViewById(com.customer.R.id.titleBar);
        smart =findViewById(R.id.smart);
        addNew = findViewById(R.id.addNew);
        rl_empty = findViewById(R.id.rl_empty);

        addNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add screen with the store id and the StoreBean taken from the
                // launching intent.
                Intent intent = new Intent();
                intent.putExtra("_id",_id);
                intent.putExtra("StoreBean",storeBean);
                intent.setClass(StoreZiXunListActivity.this, StoreZiXunAddInfoActivity.class);
                startActivity(intent);
            }
        });
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request and stepped back on failure, so a failed
                // load-more retries that page on the next try.
                pageIndex++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData();
            }
        });



        rl_loading = findViewById(R.id.rl_loading);
        rl_loading.setVisibility(View.VISIBLE);

        rvList =findViewById(R.id.rvList);
        // dataStoreList is initialised at construction, before init runs, even though it is
        // declared further down. The adapter therefore receives the live list that getData fills.
        KaTaoListAdapter = new StoreZiXunListAdapter(R.layout.item_store_zi_xun,dataStoreList);

        rvList.setAdapter(KaTaoListAdapter);

        KaTaoListAdapter.setDeleteItem(new StoreZiXunListAdapter.OnDeleteItem() {
            @Override
            public void goDetail(StoreBean item) {
                if (item != null){
                    Intent intent = new Intent();
                    intent.putExtra("_id",_id);
                    // Opening an existing entry sends the tapped item, not the store's bean, under
                    // StoreBean in a Bundle, plus a where extra.
                    intent.putExtra("where", "咨询编辑");
                    intent.setClass(StoreZiXunListActivity.this, StoreZiXunAddInfoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("StoreBean", item);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }

            @Override
            public void delete(int position, String id) {
                // A loading dialog covers the request and is dismissed on both success and
                // failure.
                showDialogLoad();
                dataMap.clear();
                dataMap.put("Id", id);
                // The user id is prefixed with an empty string so that the map value is sent as
                // text.
                dataMap.put("MemberId", "" + Util.getUserIdFromSharedPreferce(StoreZiXunListActivity.this));
                BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().RemoveStoreConsult(dataMap), new BaseLoadListener<String>() {
                    @Override
                    public void subDis(Disposable d) {

                    }

                    @Override
                    public void success(String stringReturnBean) {
                        dismissDialogLoad();
                        // After a delete, the list is reloaded from page 1, which clears it first.
                        pageIndex = 1;
                        getData();
                    }

                    @Override
                    public void fail(String msg) {
                        dismissDialogLoad();
                        // On failure the server's message is shown and the list is left as it is.
                        ToastUtils.show(msg);
                    }
                });
            }

            @Override
            public void goOpen(StoreBean item) {
                // Only entries with status 2 can be toggled. The current IsShow string decides the
                // new value; for example, "true" sends a request to hide.
                if (item.getStatus() == 2) {
                    if (item.getIsShow().equals("true")) {
                        changeIsShow(false, item.get_id());
                    } else {
                        changeIsShow(true, item.get_id());
                    }
                }
            }
        });

        KaTaoListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is looked up in dataStoreList by the clicked position, which relies on
                // it being the adapter's list.
                StoreBean item = dataStoreList.get(position);
                switch (view.getId()) {
                    case R.id.spZiXun:
                        Intent intent = new Intent(StoreZiXunListActivity.this, NewStoreAddInfoListActivity.class);
                        intent.putExtra("_id",item.get_id());
                        // Transition animations are set through AnimCommon before the next screen
                        // starts.
                        AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                        startActivity(intent);
                        break;
                }
            }
        });

        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The left title-bar button closes this screen; the right button and title clicks
                // do nothing.
                finish();
            }

            @Override
            public void onRightClick(View v) {

            }

            @Override
            public void onTitleClick(View v) {

            }
        });
    }

    List<StoreBean> dataStoreList = new ArrayList<>();

    /**
     * Sets an entry's visibility for the store. IsShow is added only when hiding, so a request to
     * show is sent without it.
     */
    private void changeIsShow(boolean is, String id){
        dataMapaa.clear();
        dataMapaa.put("StoreId",_id);
        dataMapaa.put("Id",id);
        if (!is) {
            dataMapaa.put("IsShow", is);
        }
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().ShowStoreConsult(dataMapaa), new BaseLoadListener<String>() {
            @Override
            public void subDis(Disposable d) {

            }

            @Override
            public void success(String stringReturnBean) {
                // Reloads using the current pageIndex; the list is cleared before appending only
                // when that index is 1.
                getData();
            }

            @Override
            public void fail(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    @Override
    public String getActivitySimpleName() {
        return "StoreZiXunListActivity";
    }
}
