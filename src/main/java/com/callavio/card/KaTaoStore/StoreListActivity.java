/*
 * Shows the member's stores as a paged list with pull-to-refresh and load-more. onCreate registers
 * with EventBus, init wires views and listeners, and getData requests page 1; each refresh resets
 * pageIndexOne to 1 and each load-more increments it before calling getData again. Results land in
 * dataStoreList, the same list StoreListAdapter was built on, so appending and notifying redraws
 * the rows. A StoreListEvent triggers a refresh from the top after one second, and onDestroy
 * disposes pending requests and unregisters from EventBus.
 */
package com.callavio.card.KaTaoStore;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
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

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class StoreListActivity extends BaseActivity {

    private TextView addNew;
    private SmartRefreshLayout smart;
    /**
     * Page to request next; starts at 1 and is the only paging state shared by refresh, load more
     * and the failure rollback.
     */
    private int pageIndexOne =1;
    private LinearLayout rl_empty;//缺省
    private RelativeLayout rl_loading;//loading界面；
    /**
     * Request parameters, rebuilt from scratch on every getData call.
     */
    private HashMap<String, Object> dataMap = new HashMap<>();
    /**
     * Passed by reference to StoreListAdapter, so changes here are what the list shows after a
     * notify.
     */
    List<StoreBean> dataStoreList = new ArrayList<>();//门店列表数据;
    private RecyclerView rvList;//列表
    private StoreListAdapter KaTaoListAdapter;
    /**
     * Collects every request subscription so onDestroy can cancel them all at once.
     */
    private final CompositeDisposable storeDisposables = new CompositeDisposable();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_add);

        //注册事件总线;
        EventBus.getDefault().register(this);

        init();
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops callbacks from pending requests, which would otherwise touch views of
        // the finished screen.
        storeDisposables.dispose();

        //取消注册事件总线;
        org.simple.eventbus.EventBus.getDefault().unregister(this);
    }

    //=====================================注册StoreListEvent 事件总线 公共事件处理;=====================================
    @Subscriber
    private void update(StoreListEvent be) {

        // Waits one second before refreshing; autoRefresh starts onRefresh, which also sets
        // pageIndexOne to 1 and reloads.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageIndexOne =1;
                smart.autoRefresh();
                rvList.smoothScrollToPosition(0);//数据滚至顶部;
            }
        },1000);
    }
    //===================================================================================

    @Override
    public String getActivitySimpleName() {
        return "StoreListActivity";
    }

    private void getData() {
        // Clearing first keeps no key from an earlier request; each call asks for 10 stores of the
        // page in pageIndexOne.
        dataMap.clear();
        dataMap.put("PageIndex",pageIndexOne);
        dataMap.put("PageSize",10);
        dataMap.put("StoreType","1");
        dataMap.put("StoreName","");
        // Appending an empty string sends the member id as text.
        dataMap.put("MemberId",Util.getUserIdFromSharedPreferce(this)+"");

        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetMyStoreListByPageApp(dataMap), new BaseLoadListener<List<StoreBean>>() {
            @Override
            public void subDis(Disposable dis) {
                // Registered so onDestroy can dispose this request.
                storeDisposables.add(dis);
            }

            @Override
            public void fail(String msg) {
                // Both finish calls run because the failed request could be either a refresh or a
                // load more. On failure, a load more steps pageIndexOne back to the last loaded page.
                if (pageIndexOne > 1) {
                    pageIndexOne--;
                }
                smart.finishRefresh();
                smart.finishLoadMore();
                rl_loading.setVisibility(View.GONE);
            }

            @Override
            public void success(List<StoreBean> data) {
                rl_loading.setVisibility(View.GONE);
                // Page 1 replaces the list while later pages append; e.g. page 2 with 10 results
                // grows 10 items to 20.
                if (pageIndexOne == 1) {
                    dataStoreList.clear();
                    smart.finishRefresh();
                } else {
                    smart.finishLoadMore();
                }
                if (dataStoreList.size() > 0 && pageIndexOne == 1) {
                    rvList.smoothScrollToPosition(0);//数据滚至顶部;
                }
                dataStoreList.addAll(data);

                // The adapter shares dataStoreList, so notifying after the in-place change is
                // enough to redraw.
                rvList.getAdapter().notifyDataSetChanged();

                // The check uses the adapter's whole list, so an empty later page keeps the rows
                // already loaded visible.
                if (KaTaoListAdapter.getData().size() > 0) {
                    rl_empty.setVisibility(View.GONE);
                    smart.setVisibility(View.VISIBLE);
                    // 数据显示
                } else {
                    rl_empty.setVisibility(View.VISIBLE);
                    // 缺省页显示
                    smart.setVisibility(View.GONE);
                }
            }
        });
    }

    private void init() {
        TitleBar titleBar = findViewById(com.customer.R.id.titleBar);

        smart = (SmartRefreshLayout)findViewById(R.id.smart);
        addNew = (TextView)findViewById(R.id.addNew);
        rl_empty = (LinearLayout) findViewById(R.id.rl_empty);
        ImageView iv_empty = (ImageView) findViewById(R.id.iv_empty);
        TextView tv_empty = (TextView) findViewById(com.customer.R.id.tv_empty);
        rl_empty.setBackgroundColor(getResources().getColor(R.color.transparent));
        iv_empty.setImageResource(R.mipmap.icon_comming_soon);
        tv_empty.setText("暂无数据");

        addNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the store screen with an empty _id, whereas a row tap passes that store's
                // _id.
                Intent intent = new Intent(StoreListActivity.this, NewStoreAddInfoListActivity.class);
                intent.putExtra("_id","");
                AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                startActivity(intent);
            }
        });

        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; fail steps it back so the same page is asked for
                // next time.
                pageIndexOne++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndexOne = 1;
                getData();
            }

        });

        //loading页面
        rl_loading = (RelativeLayout)findViewById(R.id.rl_loading);
        // Stays visible until the first request succeeds or fails.
        rl_loading.setVisibility(View.VISIBLE);

        //列表
        rvList =  (RecyclerView) findViewById(R.id.rv_list);

        KaTaoListAdapter = new StoreListAdapter(R.layout.item_store_add_info, dataStoreList);
        rvList.setAdapter(KaTaoListAdapter);

        KaTaoListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes dataStoreList directly because the adapter shows that same
                // list.
                StoreBean bean = dataStoreList.get(position);
                if (bean != null) {
                    Intent intent = new Intent(StoreListActivity.this, NewStoreAddInfoListActivity.class);
                    intent.putExtra("_id",bean.get_id());

                    AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                    startActivity(intent);
                }
            }
        });

        KaTaoListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                StoreBean bean = dataStoreList.get(position);
                // Only the spZiXun child is handled; the whole StoreBean goes along as an extra
                // with its _id.
                if (view.getId() == R.id.spZiXun) {

                    Intent intent = new Intent(StoreListActivity.this, StoreZiXunListActivity.class);
                    intent.putExtra("_id",bean.get_id());
                    intent.putExtra("storeBean",bean);

                    AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                    startActivity(intent);
                }
            }
        });

// 标题栏点击监听;
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The left button closes the screen; title and right clicks do nothing.
                finish();
            }
            @Override
            public void onTitleClick(View v) { }
            @Override
            public void onRightClick(View v) {
            }
        });
    }
}
