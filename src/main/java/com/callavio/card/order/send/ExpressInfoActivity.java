/*
 * Lets the user enter or change a shipment's courier company and tracking number, then send them
 * to the server. onCreate reads the intent extras and fills the form, builds the header, and
 * starts loading the courier company list. The tracking number can be typed or scanned; scanning
 * or edit mode asks the server which carrier it belongs to. The company can also be picked from a
 * filter list built from listCompanys. Saving goes to one of several endpoints, chosen by isEdit,
 * Type and whether ProductIds is empty; the plain and product-delivery saves report back through
 * the shared handler, which closes the page on success.
 */
package com.callavio.card.order.send;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.callavio.card.BaseActivity;
import com.callavio.card.FilterListActivity;
import com.callavio.card.QRCodeScanActivity;
import com.callavio.card.R;
import com.callavio.card.bean.ExpBean;
import com.callavio.card.bean.ExpressListBean;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.user.get.MyAuctionActivity;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.SearchExpressCompanyRequest;
import com.callavio.card.util.ToolUtil;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;

import io.reactivex.disposables.Disposable;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class ExpressInfoActivity extends BaseActivity {
    /**
     * Filled by the company-list callback; the picker's names and the TagID lookup after a pick
     * both rely on its order.
     */
    private List<ExpressListBean> listCompanys = new ArrayList<>();//存放快递公司
    private String title;//标题
    private TextView btn_search;
    private RelativeLayout rl_select_courier;
    private TextView tv_courier_name;//快递名字
    private EditText et_courier;//快递单号
    private ImageView ig_scan;//扫描
    private Button bt_exp_save;//保存
    private int OrderID;
    private int listType;
    /**
     * Only the value 1 sends edits to the team endpoint; the default -1 and any other value use
     * the plain edit endpoint.
     */
    private int Type=-1;
    private String teamId;
    /**
     * Null or empty means a single order identified by OrderID; otherwise the products are
     * delivered together under teamId.
     */
    private ArrayList<String> ProductIds=null;
    private String expNo;
    /**
     * Carrier code sent with saves; set by a pick, by a scan lookup, or from the intent.
     */
    private String expCode;
    private String expName;
    /**
     * Read from the "isEdit" extra; when true, saving edits an existing shipment rather than
     * creating one.
     */
    private Boolean isEdit=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initLayout and changeHeader, because both look up views in
        // it.
        setContentView(R.layout.activity_express_info);

        initLayout();//初始化
        changeHeader();
        initData();//初始化数据
    }


    /**
     * 初始化数据
     */
    private void initData() {
        getPostCompanyData();
    }

    /**
     * 初始化视图
     */
    private void initLayout() {
         // Missing int extras default to 0 for OrderID and -1 for Type; missing string extras stay
         // null, and the prefills below skip null or empty values.
         title = getIntent().getStringExtra("title");
         OrderID = getIntent().getIntExtra("OrderID", 0);
        teamId=getIntent().getStringExtra("teamId");
        ProductIds=getIntent().getStringArrayListExtra("ProductIds");
        Type=getIntent().getIntExtra("Type",-1);
         expNo = getIntent().getStringExtra(DeliveryDetailsActivity.Express);
         expName = getIntent().getStringExtra(DeliveryDetailsActivity.ExpressName);
         expCode = getIntent().getStringExtra(DeliveryDetailsActivity.ExpressCode);
        rl_select_courier=findViewById(R.id.rl_select_courier);
        tv_courier_name=findViewById(R.id.tv_courier_name);
        et_courier=findViewById(R.id.et_courier);
        ig_scan=findViewById(R.id.ig_scan);
        bt_exp_save=findViewById(R.id.bt_exp_save);

        isEdit = getIntent().getBooleanExtra("isEdit",false);
        if (expNo!=null &&!expNo.equals("")){
            et_courier.setText(expNo);
        }

        if (expName!=null &&!expName.equals("")){
            tv_courier_name.setText(expName);
        }

        // In edit mode the stored number is sent to the lookup right away so the carrier label
        // matches the number.
        if (isEdit){
            httpExpRequest(expNo);
        }


        rl_select_courier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.closeSoftKey(ExpressInfoActivity.this);
                // If the company list has not arrived yet, the tap only starts another load, and
                // the user has to tap again to open the picker.
                if (listCompanys != null && listCompanys.size() > 0) {
                    // Request code 300 sends the picked name and position back to
                    // onActivityResult, where the position becomes expCode.
                    startIntentToFilterListActivity(tv_courier_name.getText().toString(), getCompanysName(), 300);
                } else {
                    initData();
                }
            }
        });

        ig_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //扫描二维码
                Util.closeSoftKey(ExpressInfoActivity.this);
                Intent intent = new Intent(ExpressInfoActivity.this, QRCodeScanActivity.class);
                // Request code 6 marks the scanner result in onActivityResult.
                startActivityForResult(intent, 6);
            }
        });


        bt_exp_save.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

               Util.closeSoftKey(ExpressInfoActivity.this);
                // Three checks must all pass, in order: the number is not empty,
                // ToolUtil.verifyNumberLetter accepts it, and a company name is shown. The first
                // failing check shows its own message and stops the save.
                if (Util.isTextNull(et_courier.getText().toString())) {
                    Util.toastDialog(ExpressInfoActivity.this, getResources().getString(R.string.strings_own_pl_input_post_no));
                    return;
                }

                expNo = et_courier.getText().toString();
                if (!ToolUtil.verifyNumberLetter(expNo)) {
                    Util.toastDialog(ExpressInfoActivity.this, getResources().getString(R.string.strings_own_pl_input_post_reg));
                    return;
                }

                if (Util.isTextNull(tv_courier_name.getText().toString())) {
                    Util.toastDialog(ExpressInfoActivity.this, getResources().getString(R.string.strings_own_pl_choose_post_company));
                    return;
                }

                expName = tv_courier_name.getText().toString();

                // The edit path shows no progress dialog; the other two paths show one, and their
                // callbacks close it.
                if (isEdit){
                    editAddress();
                }else {
                    Util.showDialog(ExpressInfoActivity.this);
                    if (ProductIds==null||ProductIds.size()==0){
                        httpSaveRequestData();
                    }else {
                        deliverGoods();
                    }
                }

            }
        });

    }

    /**
     * 获取快递公司
     */
    private ArrayList<String> getCompanysName() {//获取快递公司名字列表
        ArrayList<String> list = new ArrayList<>();
        try {
            for (int i = 0; i < listCompanys.size(); i++) {
                list.add(listCompanys.get(i).TypeName);
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), "getCompanysName", e);
        }
        return list;
    }


    private void getPostCompanyData() {
        try {
            SearchExpressCompanyRequest request = new SearchExpressCompanyRequest(this);
            // The request is started before its callback is registered.
            request.httpRequestData();
            // The callback replaces listCompanys, so a second load started before the first one
            // returned does not give the picker duplicate names.
            request.setLoadDataInstance(new SearchExpressCompanyRequest.CallBackLoadData() {
                @Override
                public void LoadDataSuccess(List<ExpressListBean> tempList) {
                    listCompanys.clear();
                    listCompanys.addAll(tempList);
                }
            });
        } catch (Exception e) {
            LogUtil.e(getClass(), "getPostCompanyData", e);
        }
    }

    /**
     * Sends the current label as hasSelectedText so the picker can mark the existing choice, plus
     * the full name list and a localized page title.
     */
    private void startIntentToFilterListActivity(String hasSelectedText, ArrayList<String> list, int requestCode) {
        try {
            Intent intent = new Intent(this, FilterListActivity.class);
            intent.putExtra("pageTitle", getResources().getString(R.string.strings_ship_company_names));
            intent.putExtra("hasSelectedText", hasSelectedText);
            intent.putStringArrayListExtra("filterList", list);
            startActivityForResult(intent, requestCode);
            Util.ActivitySkip(this);
        } catch (Exception e) {
            LogUtil.e(getClass(), "startIntentToFilterListActivity", e);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan fills the number field, shows the progress dialog, and looks up the carrier,
        // which may replace the company label.
        if (requestCode == 6 && resultCode == RESULT_OK) {
            String mediaUrl;
            if ((mediaUrl = data.getStringExtra("scanStr")) != null) {
                expNo = mediaUrl;
                et_courier.setText(mediaUrl);
                Util.showDialog(this);

                httpExpRequest(expNo);

            }
        }
        if (requestCode == 300 && resultCode == RESULT_OK) {
            String selectText = data.getStringExtra("selectText");
            // The position defaults to -1 when the extra is missing; it indexes listCompanys
            // directly, which assumes the list has not changed since the picker opened.
            int index = data.getIntExtra("selectPos", -1);
            expCode = listCompanys.get(index).TagID;
            Log.d("selectTag", "text:" + selectText + "," + "position" + expCode);
            if (selectText != null) {
                tv_courier_name.setText(selectText);
            }
        }
    }


    /**
     * Asks the traces endpoint which carrier owns the number, passing it URL-encoded as orderno.
     * If "result" is 1 and the parsed ExpBean has shippers, the first shipper's TypeName and TagID
     * become expName and expCode and fill the label. If "result" is 1 with no shippers, the label
     * and expCode are cleared. Any other "result" code leaves the fields as they were.
     */
    private void httpExpRequest(String mediaUrl) {

        try {
            //orderno
            Log.d("expNoTag",mediaUrl);
            String url = HttpUrl.appendUrl(this, HttpUrl.HTTP_ORDERS_TRACES)+
                    "&orderno="+URLEncoder.encode(mediaUrl, "UTF-8");

            XUtil.get(this).xhttpGet(url, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    //请求成功返回值获取
                    Log.d("onSuccessTag",result);
                    if (result != null && !"".equals(result)) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("result");
                            if (1 == code) {
                                Log.d("jsonObjectTag",jsonObject+"");
                                ExpBean mediaUrlBean =  Util.getExpInfo(new JSONObject(result));
                                if (mediaUrlBean.Shippers!=null&&mediaUrlBean.Shippers.size()>0){
                                    expName=mediaUrlBean.Shippers.get(0).TypeName;
                                    expCode=mediaUrlBean.Shippers.get(0).TagID;
                                    tv_courier_name.setText(expName);
                                    Log.d("ShipperNameTag",mediaUrlBean.Shippers.get(0).TypeName+"");
                                    Log.d("ShipperCodeTag",mediaUrlBean.Shippers.get(0).TagID+"");
                                }else {
                                    tv_courier_name.setText("");
                                    expCode="";
                                }

                            }

                            Util.closeDialog();
                        } catch (JSONException e) {
                        } finally {
                            // The finally block closes the dialog on every parse outcome,
                            // including a JSONException, which is otherwise ignored.
                            Util.closeDialog();
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    Util.closeDialog();
                }

            });
        } catch (Exception e) {
            Util.showLog(MyAuctionActivity.class, "getNegotiationData", e);
        }
    }

    /**
     * Built on the main thread, so messages sent from network callbacks are handled on the UI
     * thread, where views and finish() may be used. Code 360 shows the server's message; code 361
     * returns RESULT_OK and closes the page. Any exception while handling a message is swallowed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                Util.closeDialog();
                switch (msg.what) {
                    case 360:                                                                   //发货失败
                        // An empty or missing server message closes the dialog and shows no tip.
                        if (msg.obj != null && !"".equals(msg.obj)) {
                            String tips = (String) msg.obj;
                            Util.toastDialog(ExpressInfoActivity.this, tips);
                        }
                        break;

                    case 361:                                                                   //发货成功
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                        Util.ActivityExit(ExpressInfoActivity.this);                            //页面关闭动画
                        break;
                }
            } catch (Exception e) {
            }
        }
    };



    /**
     * Posts the shipment details from putListParams. A "result" of 1 sends message 361; any other
     * code sends 360 carrying the server's "msg" text, so the user sees why it failed.
     */
    private void httpSaveRequestData() {        //提交发货信息
        try {
            String url = HttpUrl.SET_SHIPPING_INFO_HTTP;
            List<BasicNameValuePair> parList = putListParams();
            XUtil.get(this).xhttpPostCard(url, parList, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {//上传成功返回值获取
                    // The message is taken before the body is checked, but it is only sent when
                    // the body parses. An empty body or a parse error only closes the dialog.
                    Message msg = handler.obtainMessage();
                    if (result != null && !"".equals(result)) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("result");
                            if (1 == code) {
                                msg.what = 361;
                                handler.sendMessage(msg);
                            } else {
                                msg.what = 360;
                                msg.obj = jsonObject.getString("msg");
                                handler.sendMessage(msg);
                            }
                            Util.closeDialog();
                        } catch (JSONException e) {
                            Util.closeDialog();
                            Util.showLog(ExpressInfoActivity.class, "httpRequest", e);
                        } finally {
                            Util.closeDialog();
                        }
                    } else {
                        Util.closeDialog();
                    }
                }

                @Override
                public void onError(String err) {//上传失败返回值获取
                    Util.closeDialog();
                }
            });
        } catch (Exception e) {
            Util.showLog(ExpressInfoActivity.class, "httpRequestData", e);
        }
    }

    /**
     * Delivers all ProductIds under teamId with the user id, expCode and expName; the tracking
     * number itself is not passed here. Success reuses message 361 to close the page with
     * RESULT_OK; failure toasts the error and keeps the page open.
     */
    private void deliverGoods() {
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData()
                        .deliverGoods(teamId, Util.getUserIdFromSharedPreferce(this)+"", expCode,
                                expName, ProductIds), new BaseLoadListener<Object>() {
                    @Override
                    public void subDis(Disposable disposable) {

                    }

                    @Override
                    public void success(Object data) {
                        Message msg = handler.obtainMessage();
                        msg.what = 361;
                        handler.sendMessage(msg);

                        Util.closeDialog();
                    }

                    @Override
                    public void fail(String info) {
                        ToastUtils.show(info);
                        Util.closeDialog();
                    }
                }
        );
    }

    /**
     * Type 1 sends expNo, expName and ProductIds to the team endpoint. Any other Type sends
     * expCode, expName and expNo to the address endpoint. Both show a success toast and finish
     * without setting a result, unlike the handler's 361 path.
     */
    private void editAddress() {
        if (Type==1) {
            BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData()
                            .editTeamAddress(teamId, Util.getUserIdFromSharedPreferce(this)+"", expNo,
                                    expName,ProductIds), new BaseLoadListener<Object>() {
                        @Override
                        public void subDis(Disposable disposable) {

                        }

                        @Override
                        public void success(Object data) {
                            ToastUtils.show(getString(R.string.strings_modify_post_fee_success));
                            finish();
                        }

                        @Override
                        public void fail(String info) {
                            ToastUtils.show(info);
                            Util.closeDialog();
                        }
                    }
            );
        }else {
            BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData()
                            .editAddress(teamId, Util.getUserIdFromSharedPreferce(this)+"", expCode,
                                    expName,expNo), new BaseLoadListener<Object>() {
                        @Override
                        public void subDis(Disposable disposable) {

                        }

                        @Override
                        public void success(Object data) {
                            ToastUtils.show(getString(R.string.strings_modify_post_fee_success));
                            finish();
                        }

                        @Override
                        public void fail(String info) {
                            ToastUtils.show(info);
                            Util.closeDialog();
                        }
                    }
            );
        }
    }

    /**
     * Posts memberid, OrderID, ExpressName, Express (the tracking number) and Expresscode,
     * followed by the shared parameters from HttpUrl.postAppendUr. With no OrderID extra, OrderID
     * is sent as "0".
     */
    private List<BasicNameValuePair> putListParams() {//添加请求参数
        List<BasicNameValuePair> parList = new ArrayList<BasicNameValuePair>();
        try {
            parList.add(new BasicNameValuePair("memberid", "" + Util.getUserIdFromSharedPreferce(this)));
            parList.add(new BasicNameValuePair("OrderID", "" + OrderID));
            parList.add(new BasicNameValuePair("ExpressName", expName));
            parList.add(new BasicNameValuePair("Express", expNo));
            parList.add(new BasicNameValuePair("Expresscode", expCode));
            // If building any parameter throws, the list built so far is still returned and
            // posted.
            parList.addAll(HttpUrl.postAppendUr(this));

        } catch (Exception e) {
            Util.showLog(ExpressInfoActivity.class, "putListParams", e);
        }
        return parList;
    }

    @Override
    public String getActivitySimpleName() {
        // Returns a fixed string rather than getClass().getSimpleName().
        return "ExpressInfoActivity";
    }


    private void changeHeader() {
        // Reuses a shared header layout: the back-and-title row is shown, and the search row and
        // search button are hidden.
        View headView = findViewById(R.id.header_item);

        View et_search_market_header = headView.findViewById(R.id.et_search_market_header);
        et_search_market_header.setVisibility(View.VISIBLE);

        View relLayout = headView.findViewById(R.id.head_btn_back_and_title);
        relLayout.setVisibility(View.VISIBLE);

        View rl_search_market_header = headView.findViewById(R.id.rl_search_market_header);
        rl_search_market_header.setVisibility(View.GONE);

        ImageButton backBut = headView.findViewById(R.id.back_button_from_header);
        backBut.setVisibility(View.VISIBLE);

        // The back button closes the keyboard and finishes with the exit animation without setting
        // a result, so the caller sees a cancel.
        backBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.closeSoftKey(ExpressInfoActivity.this);
                finish();
                Util.ActivityExit(ExpressInfoActivity.this);
            }
        });

        TextView title_tv = findViewById(R.id.TopContentTitle);
        title_tv.setVisibility(View.VISIBLE);
        // The title comes from a fixed string resource; the "title" extra read in initLayout is
        // not shown here.
        title_tv.setText(getResources().getString(R.string.string_express_update));

        btn_search = headView.findViewById(R.id.btn_search);
        btn_search.setVisibility(View.GONE);

    }
}
