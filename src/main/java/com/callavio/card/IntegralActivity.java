/*
 * Shows the signed-in member's points balance and a paged, pull-to-refresh list of point records.
 * onCreate wires up the XListView and calls onRefresh, which resets to page 1 and calls
 * getIntegralData; load-more moves to the next page and calls it again. The HTTP callback parses
 * the JSON, keeps the parsed page in listIntegral and the balance in integral_Integration, then
 * posts a message to handler. The handler merges the page into adapterIntegral and updates the
 * list controls. The adapter holds adapterIntegral by reference, so every change to that list must
 * be followed by notifyDataSetChanged.
 */
package com.callavio.card;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.callavio.card.adapter.IntegralAdapter;
import com.callavio.card.bean.Integral;
import com.callavio.card.user.merchants.JifenguizeActivity;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.callavio.card.view.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class IntegralActivity extends BaseActivity implements XListView.IXListViewListener{

    /**
     * One-based page number sent to the server; the handler treats 1 as replace the list and any
     * higher value as append.
     */
    private int pageIndex = 1;
    /**
     * Records parsed from the latest response, handed from the HTTP callback to the handler.
     */
    private List<Integral> listIntegral = new ArrayList<Integral>();
    /**
     * Backing list shared with integraldapter; it gathers every page loaded since the last
     * refresh.
     */
    private List<Integral> adapterIntegral = new ArrayList<Integral>();
    private XListView list_view_integral;
    private TextView vtintegral;

    private IntegralAdapter integraldapter;

    /**
     * Balance text shown in vtintegral, "0" until a successful response replaces it.
     */
    private String integral_Integration = "0";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        vtintegral = findViewById(R.id.integral_value);
        initListView();
        // The first load goes through onRefresh so pageIndex starts at 1 and the handler clears
        // any old rows.
        onRefresh();
    }

    private void changeHeader(){
        String  integralValue= getIntent().getStringExtra("integralValue");
        vtintegral.setText(integralValue);
    }
    //点击事件
    public void btnClick(View v){
        switch (v.getId()) {
            case R.id.head_btn_back:
                finish();
                Util.ActivityExit(IntegralActivity.this);
                break;
            case R.id.iv_jifen_guize:
                Intent intent=new Intent(IntegralActivity.this,JifenguizeActivity.class);
                intent.putExtra("webUrl",Util.getNewestDetailUrlWithLag(this, HttpUrl.REGISTER_JIFENGUIZE));
                intent.putExtra("activityTitle", getResources().getString(R.string.strings_integral_guize));
                startActivity(intent);
                Util.ActivitySkip(IntegralActivity.this);
                break;
            default:
                break;
        }
    }

    /**
     * Requests one page of point records for the member id kept in shared preferences; pageIndex
     * must be set before the call.
     */
    private void getIntegralData() {
        try {
            // The consumption type and date range filters are sent as empty values.
            String  url = HttpUrl.appendUrl(this, HttpUrl.HTTP_INTEGRAL_LIST) + "&memberid=" + Util.getUserIdFromSharedPreferce(this)  + "&pageindex=" + pageIndex +"&ConsumptionType=&begindate=&enddate=";

            XUtil.get(this).xhttpGet(url, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String ret) {
                    // Stops both the refresh and the load-more indicators, since the same callback
                    // serves both gestures.
                    onDataLoaded();
                    Message msg = handler.obtainMessage(); // 复用消息。减少对象的重复创建,要优于msg = new Message();
                    if (ret != null && !"".equals(ret)) {
                        try {
                            JSONObject jso = new JSONObject(ret);
                            // Only a result of 1 counts as success; any other value posts an error
                            // carrying the server's msg text.
                            if(1==jso.getInt("result")){
                                // The helper receives adapterIntegral as well as the response, and
                                // the list it returns is what the handler appends.
                                listIntegral = Util.pullIntegralAttribute(jso,adapterIntegral);
                                JSONObject dataObject = jso.getJSONObject("data");//获取其中的data
                                integral_Integration = dataObject.getString("Integration"); //其余积分

                                msg.what = IntegralActivity.MSG_WHAT.INTEGRAL_DATA;
                                handler.sendMessage(msg);
                            }else{
                                msg.what = MSG_WHAT.HTTP_DATA_ERROR;
                                msg.obj = jso.getString("msg");
                                handler.sendMessage(msg);
                            }
                            Util.closeDialog();
                        } catch (JSONException e) {
                            // Parse failures post an error with no obj, so the handler shows no
                            // toast for them.
                            msg.what = MSG_WHAT.HTTP_DATA_ERROR;
                            handler.sendMessage(msg);
                            Util.closeDialog();
                            Util.showLog(
                                    PointHistoryActivity.class, "httpRequest", e);
                        } finally {
                            Util.closeDialog();
                        }
                    } else {
                        msg.what = MSG_WHAT.HTTP_DATA_ERROR;
                        handler.sendMessage(msg);
                        Util.closeDialog();
                    }
                }

                @Override
                public void onError(String ex) {
                    onDataLoaded();
                    Message msg = handler.obtainMessage();
                    msg.what = MSG_WHAT.HTTP_DATA_ERROR;
                    handler.sendMessage(msg);
                    Util.closeDialog();
                }
            });
        } catch (Exception e) {
            Util.showLog(PointHistoryActivity.class,"getCommentData", e);
        }
    }


    private void initListView() {
        try{
            list_view_integral = (XListView) findViewById(R.id.reserve_list_view);
            list_view_integral.setPullLoadEnable(true);
            list_view_integral.setPullRefreshEnable(true);
            list_view_integral.setXListViewListener(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            // The inflated layout is added as a header row, so it sits above the records and
            // shifts list positions by one.
            list_view_integral.addHeaderView(inflater.inflate(R.layout.listview_integral, null));
            integraldapter = new IntegralAdapter(this, adapterIntegral);
            list_view_integral.setAdapter(integraldapter);

            list_view_integral.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view,
                                        int position, long l) {

                }
            });


        }catch (Exception e){
            LogUtil.e(getClass(), "initListView", e);
        }
    }


    private void onDataLoaded() {
        list_view_integral.stopRefresh();
        list_view_integral.stopLoadMore();

    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the handler clear adapterIntegral before appending, so a refresh
        // replaces the list rather than extending it.
        pageIndex = 1;
        getIntegralData();
    }

    @Override
    public void onLoadMore() {
        // The page moves forward before the request, and the handler appends the result because
        // pageIndex is no longer 1.
        pageIndex++;
        getIntegralData();
    }

    @Override
    public String getActivitySimpleName() {
        return "IntegralActivity";
    }


    /**
     * Message codes shared by the HTTP callback and handler; the values only need to differ from
     * each other.
     */
    public class MSG_WHAT {
        static final int HTTP_DATA_ERROR = 320;
        static final int INTEGRAL_DATA = 313;
    }

    /**
     * Built with the no-argument constructor, so it delivers messages on the thread that created
     * the activity, where the views may be touched.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Util.closeDialog();
            switch (msg.what) {

                case IntegralActivity.MSG_WHAT.INTEGRAL_DATA:
                    // Clearing happens here, on the first page only, and not in onRefresh, so old
                    // rows stay visible until new data arrives.
                    if (adapterIntegral != null && adapterIntegral.size() > 0 && pageIndex == 1) {
                        adapterIntegral.clear();
                    }
                    adapterIntegral.addAll(listIntegral);
                    if(adapterIntegral!=null){
                        // Pull-to-refresh is turned off while no records are loaded.
                        if(adapterIntegral.size()==0){
                            list_view_integral.setPullRefreshEnable(false);
                        }else{
                            list_view_integral.setPullRefreshEnable(true);
                        }
                    }
                    // Load-more is judged on the running total, not on the last page. If page 1
                    // returns 8 rows, load-more is turned off. If page 1 returns 10 and page 2
                    // returns 3, the total is 13 and load-more stays on.
                    if (adapterIntegral != null && adapterIntegral.size() < 10) {
                        list_view_integral.setPullLoadEnable(false);
                    } else {
                        list_view_integral.setPullLoadEnable(true);
                    }

                    vtintegral.setText(integral_Integration);
                    integraldapter.notifyDataSetChanged();
                    break;
                case MSG_WHAT.HTTP_DATA_ERROR:
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    // Only a non-empty server message is shown; network and parse failures post no
                    // obj and stay silent.
                    if (msg.obj != null && !"".equals(msg.obj)) {
                        String info = (String) msg.obj;
                        Util.toastDialog(IntegralActivity.this, info);
                    }
                    break;
            }
        }

    };
}
