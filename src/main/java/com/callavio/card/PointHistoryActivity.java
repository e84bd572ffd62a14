/*
 * Shows the member's point balance and a paged list of point records, with a top-up entry for
 * members whose verifyStatus is 2. onCreate sets up the header, the top-up button and the
 * pull-to-refresh list. Each onResume fetches account info to update the balance and calls
 * onRefresh to reload page 1. onRefresh and onLoadMore set pageIndex and call getPointData, whose
 * network callback stops the list animations and posts message 292 with the parsed page in
 * listPoint, or 293 with error text. The handler merges listPoint into adapterPoint, which the
 * adapter draws, and enables or disables the pull actions.
 */
package com.callavio.card;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callavio.card.adapter.PointAdapter;
import com.callavio.card.bean.PointBean;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.util.AccountInfoRequest;
import com.callavio.card.util.AnimCommon;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.callavio.card.view.xlistview.XListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PointHistoryActivity extends BaseActivity implements
        XListView.IXListViewListener {

    private TextView tv_value;
    private RelativeLayout rl_top_up;//充值按钮

    /**
     * Page number sent as pageindex. Value 1 means a fresh load that replaces the list, and larger
     * values append to it. onLoadMore raises it before the request, and the 293 handler lowers it
     * again when that request fails.
     */
    private int pageIndex = 1;
    private XListView list_view_point;
    /**
     * Rows of the most recently fetched page only; it is reassigned on each successful response.
     */
    private List<PointBean> listPoint = new ArrayList<>();
    /**
     * The handler only clears and appends to this instance, the one given to PointAdapter, and
     * then notifies the adapter.
     */
    private List<PointBean> adapterPoint = new ArrayList<>();
    private PointAdapter pointadapter;
    /**
     * Account info from the latest onResume request, or the stored copy. It is null until that
     * callback runs, and the top-up click does nothing while it is null.
     */
    private UserInfo userinfo = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_history);
        changeHeader();
        init();
        initListView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getActivitySimpleName());
        MobclickAgent.onResume(this);


        // Account info is requested on every resume, so the balance is also refreshed after
        // returning from the recharge page. If the callback gives null, the locally stored user
        // info is used instead. If that is also null, the balance text is left unchanged.
        AccountInfoRequest request = new AccountInfoRequest(PointHistoryActivity.this);
        request.httpRequest(Util.getUserIdFromSharedPreferce(this) + "");
        request.setCallBack(new AccountInfoRequest.loadDataCallBack() {
            @Override
            public void loadDataSuccess(UserInfo info) {
                userinfo = info;

                if (info == null) {
                    userinfo = Util.getUserInfo(PointHistoryActivity.this);

                }
                if (userinfo == null)
                    return;
                tv_value.setText(userinfo.pointCount);
            }
        });

        // Reloads the first page of history each time the activity resumes, including right after
        // onCreate.
        onRefresh();


    }


    /**
     * 初始化
     */
    private void init() {
        tv_value = (TextView) findViewById(R.id.tv_value);
        rl_top_up = (RelativeLayout) findViewById(R.id.rl_top_up);
        UserInfo userInfo = Util.getUserInfo(this);

        // Only verifyStatus 2 shows the top-up button and gets a click listener; any other value
        // hides it.
        if (userInfo.verifyStatus != 2) {
            rl_top_up.setVisibility(View.GONE);
        } else {
            rl_top_up.setVisibility(View.VISIBLE);
            rl_top_up.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //充值
                    if (userinfo != null) {
                        Intent intent;
                        intent = new Intent(PointHistoryActivity.this, RechargeWebViewActivity.class);
                        // The member id comes from the latest account info, not from shared
                        // preferences. RechargeWebViewActivity reads this URL from the clickUrl
                        // extra and the header text from title.
                        String topUpUrl = Util.getNewestDetailUrlWithLag(PointHistoryActivity.this, HttpUrl.POST_TOP_UP) + "&memberid=" + userinfo.id;
                        intent.putExtra("clickUrl", topUpUrl);
                        //充值webview页面
                        intent.putExtra("title", getResources().getString(R.string.activity_point_history_recharge));
                        AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                        // Request code 100. onActivityResult here only calls super, so the balance
                        // refresh after a payment comes from onResume.
                        startActivityForResult(intent, 100);
                    }
                }
            });
        }

    }

    /**
     * 修改title名称
     */
    private void changeHeader() {

        // A missing header view or child is logged here instead of crashing onCreate.
        try {
            View headView = findViewById(R.id.header_item);
            View searchBar = headView.findViewById(R.id.et_search_market_header);
            searchBar.setVisibility(View.GONE);
            View right_and_title = headView.findViewById(R.id.head_btn_back_and_title);
            right_and_title.setVisibility(View.VISIBLE);
            ImageButton image_back = (ImageButton) headView.findViewById(R.id.image_back);
            image_back.setVisibility(View.VISIBLE);
            TextView tv_header_title = (TextView) headView.findViewById(R.id.tv_header_title);
            tv_header_title.setText(getResources().getString(R.string.activity_point_history_header));

            image_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    finish();
                    Util.ActivityExit(PointHistoryActivity.this);
                }
            });
        } catch (Exception exception) {
            Util.showLog(PointHistoryActivity.class, "changeHeader", exception);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Bound to the looper of the thread that constructs the activity, so network callbacks post
     * here rather than touching views directly. Every message closes the loading dialog first.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            Util.closeDialog();
            switch (msg.what) {
                case 292:
                    // On page 1 the old rows are dropped before the new page is appended; for
                    // later pages rows accumulate. For example, page 1 with 10 rows followed by
                    // page 2 with 10 rows leaves 20 rows shown.
                    if (adapterPoint != null && adapterPoint.size() > 0 && pageIndex == 1)
                        adapterPoint.clear();
                    adapterPoint.addAll(listPoint);

                    if (null != adapterPoint) {
                        // Pull-to-refresh is turned off while there is nothing to show.
                        if (adapterPoint.size() == 0) {
                            list_view_point.setPullRefreshEnable(false);
                        } else {
                            list_view_point.setPullRefreshEnable(true);
                        }
                    }
                    // A page shorter than 10 rows is taken as the last one, so load-more is
                    // disabled. Exactly 10 keeps it enabled, and the next request may then come
                    // back empty.
                    if (null != listPoint && listPoint.size() < 10) {
                        list_view_point.setPullLoadEnable(false);
                    } else {
                        list_view_point.setPullLoadEnable(true);
                    }
                    pointadapter.notifyDataSetChanged();
                    break;
                case 293:
                    // Undoes the increment from onLoadMore, so the next load-more asks for the
                    // same page again; page 1 stays at 1.
                    if (pageIndex > 1)
                        pageIndex--;
                    // Error text from the server or from onError is shown only when non-empty.
                    // JSON failures send 293 with no text, so only the page rollback happens.
                    if (null != msg.obj && !"".equals(msg.obj)) {
                        String str = (String) msg.obj;
                        Util.toastDialog(PointHistoryActivity.this, str);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    //获取数据源
    private void getPointData() {

        try {
            String mUrl = HttpUrl.appendUrl(this, HttpUrl.HTTP_POINT_HISTORY_LSIT);
            // Sends the member id from shared preferences and the current pageindex, and leaves
            // ConsumptionType, begindate and enddate empty.
            mUrl = mUrl + "&memberid=" + Util.getUserIdFromSharedPreferce(this) + "&pageindex=" + pageIndex + "&ConsumptionType=&begindate=&enddate=";
            XUtil.get(this).xhttpGet(mUrl, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {

                    // Stops both list animations before parsing, whatever the outcome.
                    onDataLoaded();
                    Message msg = handler.obtainMessage();// 获取Message对象
                    if (result != null && !"".equals(result)) {
                        JSONObject json;
                        try {
                            json = new JSONObject(result);
                            // A result of 1 marks success. The data string is parsed into
                            // listPoint, with adapterPoint also passed to Util.pullPointAttribute.
                            if (1 == json.getInt("result")) {
                                //数据获取成功
                                listPoint = Util.pullPointAttribute(json.getString("data"),adapterPoint);
                                msg.what = 292;
                                handler.sendMessage(msg);
                            } else {
                                // 服务器返回了错误码
                                msg.what = 293;
                                msg.obj = json.getString("msg");
                                handler.sendMessage(msg);
                            }
                            Util.closeDialog();
                        } catch (JSONException e) {
                            msg.what = 293;
                            handler.sendMessage(msg);
                            Util.closeDialog();
                            Util.showLog(PointHistoryActivity.class, "httpRequest", e);
                        } finally {
                            Util.closeDialog();
                        }
                    } else {
                        msg.what = 293;
                        handler.sendMessage(msg);
                        Util.closeDialog();
                    }
                }

                @Override
                public void onError(String ex) {
                    onDataLoaded();
                    Message msg = handler.obtainMessage();
                    msg.what = 293;
                    msg.obj = ex;
                    handler.sendMessage(msg);
                    Util.closeDialog();
                }
            });
        } catch (Exception e) {
            Util.showLog(PointHistoryActivity.class, "getCommentData", e);
        }
    }


    /**
     * 初始化列表
     */
    private void initListView() {
        try {
            list_view_point = (XListView) findViewById(R.id.reserve_list_view);
            // Both pull actions start enabled; the 292 handler narrows them after each load.
            list_view_point.setPullLoadEnable(true);
            list_view_point.setPullRefreshEnable(true);
            list_view_point.setXListViewListener(this);
            View header = LayoutInflater.from(this).inflate(R.layout.layout_history_bill, null);
            list_view_point.addHeaderView(header);
            // The adapter is built on adapterPoint. Later loads change that list and call
            // notifyDataSetChanged.
            pointadapter = new PointAdapter(this, adapterPoint);
            list_view_point.setAdapter(pointadapter);

            list_view_point
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int position, long id) {
                        }
                    });
        } catch (Exception e) {
            LogUtil.e(getClass(), "initListView", e);
        }
    }

    private void onDataLoaded() {
        list_view_point.stopRefresh();
        list_view_point.stopLoadMore();
    }

    @Override
    public void onRefresh() {
        // 刷新
        pageIndex = 1;
        // Resetting to 1 makes the next 292 message replace the list instead of appending.
        getPointData();
    }

    @Override
    public void onLoadMore() {
        // 加载更多
        pageIndex++;
        // pageIndex is raised before the request, and a failure lowers it back in the 293 handler.
        getPointData();
    }

    @Override
    public String getActivitySimpleName() {
        // Name passed to the analytics page-start call in onResume.
        return "PointHistoryActivity";
    }
}
