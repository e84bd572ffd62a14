/*
 * Lets the user enter or scan a tracking number and pick a shipping company, then submits that
 * waybill through one of four server calls. Intent extras fill the starting fields. The company
 * list is fetched asynchronously into listCompanys, which the picker (request code 300) reads for
 * names and then indexes to get expCode. A scanned number (request code 6) triggers a trace lookup
 * that can fill in the company automatically. On save, isEdit, Type and ProductIds choose between
 * editTeamAddress, editAddress, deliverGoods or a form post; deliverGoods and the form post report
 * back through the Handler with codes 360 and 361.
 */
package com.callavio.card;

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
import com.callavio.card.bean.ExpBean;
import com.callavio.card.bean.ExpressListBean;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.user.MyAuctionActivity;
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
     * Filled only inside the company request's success callback. The picker's returned position is
     * used as an index into this list, so its order must match the names that getCompanysName
     * built from it.
     */
    private List<ExpressListBean> listCompanys = new ArrayList<>(); //物流公司数据集合
    private RelativeLayout rl_select_courier;//物流选择View
    private TextView tv_courier_name;//物流名称
    private EditText et_courier;//物流单号
    private ImageView ig_scan;//单号扫描
    private Button bt_exp_save;//保存按钮
    private TextView btn_search;
    private String title;  // 暂无用
    /**
     * expNo, expName and expCode are the values sent to the server; expCode is the company's
     * TagID, set from the intent, the picker or the trace lookup, whichever ran last.
     */
    private String expNo;  // 后面要进行赋值
    private String expName;  // 后面要进行赋值
    private String expCode;  // 后面要进行赋值
    private CardInfoBean cardInfoBean;

    private String teamId; //拼团团队Id
    /**
     * A value of 1 selects editTeamAddress in editAddress; any other value, including the default
     * -1 when the extra is absent, selects editAddress.
     */
    private int Type = -1;
    /**
     * When this is non-empty and the page is not in edit mode, saving goes through deliverGoods
     * instead of the form post.
     */
    private ArrayList<String> ProductIds = null;
    private int listType;

    /**
     * When true, the prefilled number is traced on open, and saving goes to editAddress.
     */
    private Boolean isEdit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_info);
        // initLayout reads the extras and, in edit mode, already starts a trace lookup; initData
        // then requests the company list.
        initLayout();
        changeHeader();
        initData();
    }

    private void initData() {
        getPostCompanyData();
    }

    private void initLayout() {
        cardInfoBean = getIntent().getParcelableExtra("cardInfo");
        title = getIntent().getStringExtra("title");
        teamId = getIntent().getStringExtra("teamId");
        ProductIds = getIntent().getStringArrayListExtra("ProductIds");
        Type = getIntent().getIntExtra("Type", -1);
        // These keys come from DeliveryDetailsActivity constants, so the caller must put the
        // extras under the same names.
        expNo = getIntent().getStringExtra(DeliveryDetailsActivity.Express);
        expName = getIntent().getStringExtra(DeliveryDetailsActivity.ExpressName);
        expCode = getIntent().getStringExtra(DeliveryDetailsActivity.ExpressCode);
        rl_select_courier = (RelativeLayout) findViewById(R.id.rl_select_courier);
        tv_courier_name = (TextView) findViewById(R.id.tv_courier_name);
        et_courier = (EditText) findViewById(R.id.et_courier_number);
        ig_scan = (ImageView) findViewById(R.id.scan_img);
        bt_exp_save = (Button) findViewById(R.id.btn_exp_save);
        isEdit = getIntent().getBooleanExtra("isEdit", false);

        // Only non-empty values replace the layout's default text.
        if (expNo != null && !expNo.equals("")) {
            et_courier.setText(expNo);
        }

        if (expName != null && !expName.equals("")) {
            tv_courier_name.setText(expName);
        }

        // Traces the prefilled number so the company name and code can be filled from the server;
        // unlike the scan path, no progress dialog is opened first.
        if (isEdit == true) {
            httpExpRequest(expNo);
        }

        rl_select_courier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Util.closeSoftKey(ExpressInfoActivity.this);

                // If the company list has not arrived, tapping fetches it again instead of opening
                // an empty picker, so the user has to tap once more after it loads.
                if (listCompanys != null && listCompanys.size() > 0) {

                    // 300 is the request code that onActivityResult matches to read the chosen
                    // position.
                    startIntentToFilterListActivity(tv_courier_name.getText().toString(),
                            getCompanysName(), 300);
                } else {
                    initData();
                }
            }
        });

        ig_scan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Util.closeSoftKey(ExpressInfoActivity.this);
                Intent intent = new Intent(ExpressInfoActivity.this, QRCodeScanActivity.class);
                // 6 is the request code that onActivityResult matches to read "scanStr".
                startActivityForResult(intent, 6);
            }
        });

        bt_exp_save.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Util.closeSoftKey(ExpressInfoActivity.this);

                // Checks run in order: number present, number accepted by
                // ToolUtil.verifyNumberLetter, company name present. The first one that fails
                // shows its own message and stops the save.
                if (Util.isTextNull(et_courier.getText().toString())) {
                    Util.toastDialog(ExpressInfoActivity.this,
                            getResources().getString(R.string.strings_own_pl_input_post_no));
                    return;
                }

                // expNo is read from the field only at save time, so typed edits override a
                // scanned or prefilled value.
                expNo = et_courier.getText().toString();
                if(!ToolUtil.verifyNumberLetter(expNo)){
                    Util.toastDialog(ExpressInfoActivity.this,
                            getResources().getString(R.string.strings_own_pl_input_post_reg));
                    return;
                }

                if (Util.isTextNull(tv_courier_name.getText().toString())) {
                    Util.toastDialog(ExpressInfoActivity.this,
                            getResources().getString(R.string.strings_own_pl_choose_post_company));
                    return;
                }
                // Only the name is read from the view; expCode keeps whatever the intent, picker
                // or trace lookup last set.
                expName = tv_courier_name.getText().toString();

                // Edit mode does not open the progress dialog. The other two paths do, and their
                // callbacks or the Handler close it.
                if (isEdit == true) {
                    editAddress();
                } else {
                    Util.showDialog(ExpressInfoActivity.this);
                    // A non-empty ProductIds list means the products are delivered with the chosen
                    // company. Otherwise the order in cardInfoBean gets its waybill through the
                    // form post.
                    if (ProductIds != null && ProductIds.size() != 0) {
                        deliverGoods();
                    } else {
                        httpSaveRequestData();
                    }
                }
            }
        });
    }

    /**
     * 获取物流公司名称集合
     */
    private ArrayList<String> getCompanysName() {

        // Names are added in listCompanys order, so index i in the picker maps to
        // listCompanys.get(i).
        ArrayList<String> filterList = new ArrayList<>();

        // If an element throws, the names collected before it are still returned.
        try {
            for (int i = 0; i < listCompanys.size(); i++) {
                filterList.add(listCompanys.get(i).TypeName);
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), "getCompanysName", e);
        }
        return filterList;
    }

    /**
     * 获取物流公司信息
     */
    private void getPostCompanyData() {
        try {
            // The list changes only inside LoadDataSuccess. There it is cleared before the new
            // entries are added, so a repeat fetch replaces the entries instead of duplicating
            // them.
            SearchExpressCompanyRequest request = new SearchExpressCompanyRequest(this);
            request.httpRequestData();
            request.setLoadDataInstance(new SearchExpressCompanyRequest.CallBackLoadData() {
                @Override
                public void LoadDataSuccess(List<ExpressListBean> expreList) {

                    // 将加载的数据加入页面缓存中
                    listCompanys.clear();
                    listCompanys.addAll(expreList);
                }
            });

        } catch (Exception e) {
            LogUtil.e(getClass(), "getPostCompanyData", e);
        }

    }

    /**
     * 设置包含过滤字段列表Activity(FilterList)的初始值
     *
     * @param textStr          已经选择的字段
     * @param filterList       过滤字段列表
     * @param requestCodeValue 请求Code值
     */
    private void startIntentToFilterListActivity(String textStr, ArrayList<String> filterList, int requestCodeValue) {
        try {
            // 设置页面的值
            Intent intent = new Intent(this, FilterListActivity.class);
            intent.putExtra("pageTitle", getResources().getString(R.string.strings_ship_company_names));
            intent.putExtra("hasSelectedText", textStr);
            intent.putStringArrayListExtra("filterList", filterList);

            startActivityForResult(intent, requestCodeValue);

            // 页面跳转的动画效果
            Util.ActivitySkip(this);

        } catch (Exception e) {
            LogUtil.e(getClass(), "startIntentToFilterListActivity", e);
        }
    }

    /**
     * 处理Activity执行之后的结果
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回的结果集
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 扫描二维码返回信息
        if (requestCode == 6 && resultCode == RESULT_OK) {
            expNo = data.getStringExtra("scanStr");

            // A non-null scan result is shown in the field, the progress dialog opens, and the
            // number is traced. The trace can then replace a company the user had already chosen.
            if (expNo != null) {
                et_courier.setText(expNo); //获取扫描枪扫描下来的单号并且显示在editText上
                Util.showDialog(this);
                httpExpRequest(expNo);
            }
            // 选择具体物流公司后返回的数据
        } else if (requestCode == 300 && resultCode == RESULT_OK) {
            String text = data.getStringExtra("selectText");
            // The position indexes the names built by getCompanysName, which follow listCompanys
            // order. For example, picking the third name returns 2, so expCode becomes
            // listCompanys.get(2).TagID.
            int position = data.getIntExtra("selectPos", -1);
            expCode = listCompanys.get(position).TagID;
            Log.d("selectTag", "text:" + text + ",position" + expCode);

            // expCode is assigned before this null check, so the code can change even when no name
            // text comes back.
            if (text != null) {
                tv_courier_name.setText(text);
            }
        }


    }

    /**
     * The parameter shadows the expNo field, and this method does not change that field. A
     * response with result 1 takes the first shipper as the company; other result values leave the
     * name and code as they were.
     */
    private void httpExpRequest(String expNo) {
        try {

            Log.d("expNoTag", expNo);
            String httpUrl = HttpUrl.appendUrl(this, HttpUrl.HTTP_ORDERS_TRACES);
            StringBuilder sb = new StringBuilder(httpUrl);
            // The number is URL-encoded as UTF-8 before being appended as orderno.
            sb.append("&orderno=" + URLEncoder.encode(expNo, "UTF-8"));

            XUtil.get(this).xhttpGet(sb.toString(), new XUtil.XhttpCallBack() {

                @Override
                public void onSuccess(String result) {
                    Log.d("onSuccessTag", result);

                    if (result == null || "".equals(result))
                        return;

                    try {
                        JSONObject jsonObject = null;

                        jsonObject = new JSONObject(result);
                        int state = jsonObject.getInt("result");

                        if (1 == state) {
                            Log.d("jsonObjectTag", "" + jsonObject);
                            JSONObject json = new JSONObject(result);
                            ExpBean expBean = Util.getExpInfo(json);

                            // With shippers present, only index 0 is used; for example, a list of
                            // two entries takes the first one's TypeName and TagID. With none, the
                            // shown name and expCode are both cleared.
                            if (expBean.Shippers != null && expBean.Shippers.size() > 0) {
                                expName = expBean.Shippers.get(0).TypeName;
                                expCode = expBean.Shippers.get(0).TagID;
                                tv_courier_name.setText(expName);
                                Log.d("ShipperNameTag", "" + expBean.Shippers.get(0).TypeName);
                                Log.d("ShipperCodeTag", "" + expBean.Shippers.get(0).TagID);

                            } else {
                                tv_courier_name.setText("");
                                expCode = "";
                            }
                        }
                        Util.closeDialog();

                    } catch (JSONException e) {

                    } finally {
                        Util.closeDialog();
                    }
                }

                @Override
                public void onError(String ex) {
                    // A failed request closes the dialog and shows the error text as a toast.
                    Util.closeDialog();
                    Util.toastDialog(ExpressInfoActivity.this, ex);
                }
            });

        } catch (Exception e) {
            Util.showLog(MyAuctionActivity.class, "getNegotiationData", e);

        }
    }

    //整合数据集合
    private List<BasicNameValuePair> putListParams() {

        // Builds the form for the plain save: member id, the order ID from cardInfoBean, company
        // name, number and code, then the pairs from HttpUrl.postAppendUr. An exception part way
        // through returns only the pairs added before it.
        List<BasicNameValuePair> valuePairs = new ArrayList<BasicNameValuePair>();

        try {
            valuePairs.add(new BasicNameValuePair("memberid", Util.getUserIdFromSharedPreferce(this) + ""));
            valuePairs.add(new BasicNameValuePair("OrderID", cardInfoBean.ID + ""));
            valuePairs.add(new BasicNameValuePair("ExpressName", expName));
            valuePairs.add(new BasicNameValuePair("Express", expNo));
            valuePairs.add(new BasicNameValuePair("Expresscode", expCode));
            valuePairs.addAll(HttpUrl.postAppendUr(this));
        } catch (Exception e) {
            Util.showLog(ExpressInfoActivity.class, "putListParams", e);
        }
        return valuePairs;
    }

    //处理保存结果的Handler对象
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                Util.closeDialog();
                switch (msg.what) {
                    //保存运单信息失败
                    case 360: {
                        // The server text is shown only when it is non-empty; otherwise the dialog
                        // just closes.
                        if (msg.obj != null && !"".equals(msg.obj)) {
                            String toastContent = (String) msg.obj;
                            Util.toastDialog(ExpressInfoActivity.this, toastContent);
                        }
                    }
                    break;
                    //保存运单成功信息
                    case 361: {
                        Intent intent = new Intent();
                        // The caller gets RESULT_OK with an empty intent, so it learns only that
                        // the save succeeded.
                        ExpressInfoActivity.this.setResult(RESULT_OK, intent);
                        finish();
                        Util.ActivityExit(ExpressInfoActivity.this);
                    }
                    default:
                        break;
                }
            } catch (Exception e) {
            }
        }
    };

    //保存运单信息
    private void httpSaveRequestData() {

        try {
            // Posts the form from putListParams. Result 1 sends 361 to the handler; any other
            // result sends 360 with the response's msg text.
            String httpUrl = HttpUrl.SET_SHIPPING_INFO_HTTP;
            List<BasicNameValuePair> valuePairs = putListParams();

            XUtil.get(this).xhttpPostCard(httpUrl, valuePairs, new XUtil.XhttpCallBack() {

                @Override
                public void onSuccess(String result) {
                    Message msg = handler.obtainMessage();
                    try {
                        // Returning here still runs the finally block, so the dialog closes. No
                        // message reaches the handler, and the page stays open.
                        if (result == null || "".equals(result))
                            return;

                        JSONObject jsonObject = null;

                        jsonObject = new JSONObject(result);
                        int state = jsonObject.getInt("result");
                        if (1 == state) {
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
                }

                @Override
                public void onError(String ex) {
                    // A network error only closes the dialog and shows nothing to the user.
                    Util.closeDialog();
                }
            });

        } catch (Exception e) {
            Util.showLog(ExpressInfoActivity.class, "httpRequestData", e);
        }
    }

    private void deliverGoods() {
        // Sends teamId, member id, company code, company name and the product ids. On success it
        // sends 361 through the handler, so the page finishes with RESULT_OK. On failure it shows
        // the error and stays open.
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().deliverGoods(teamId, Util.getUserIdFromSharedPreferce(this) + "",
                expCode, expName, ProductIds), new BaseLoadListener<Object>() {
            @Override
            public void success(Object data) {
                Message msg = handler.obtainMessage();
                msg.what = 361;
                handler.sendMessage(msg);
                Util.closeDialog();
            }

            @Override
            public void subDis(Disposable d) {

            }

            @Override
            public void fail(String error) {
                ToastUtils.show(error);
                Util.closeDialog();
            }
        });
    }

    private void editAddress() {
        // Type 1 sends the tracking number, company name and ProductIds to editTeamAddress. Other
        // types send code, name and number to editAddress. Both success paths show a toast and
        // finish without calling setResult and without the exit animation that the handler's 361
        // path plays.
        if(Type == 1){
            BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().editTeamAddress(teamId, Util.getUserIdFromSharedPreferce(this) + "",
                    expNo, expName, ProductIds), new BaseLoadListener<Object>() {
                @Override
                public void success(Object data) {
                    ToastUtils.show(getString(R.string.strings_modify_post_fee_success));
                    finish();
                }

                @Override
                public void subDis(Disposable d) {

                }

                @Override
                public void fail(String error) {
                    ToastUtils.show(error);
                    Util.closeDialog();
                }
            });
        }else {
            BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().editAddress(teamId, Util.getUserIdFromSharedPreferce(this) + "",
                    expCode, expName, expNo), new BaseLoadListener<Object>() {
                @Override
                public void success(Object data) {
                    ToastUtils.show(getString(R.string.strings_modify_post_fee_success));
                    finish();
                }

                @Override
                public void subDis(Disposable d) {

                }

                @Override
                public void fail(String error) {
                    ToastUtils.show(error);
                    Util.closeDialog();
                }
            });
        }

    }

    /**
     * 修改顶层标题模块样式
     */
    private void changeHeader() {
        // Shows the back-and-title and search parts of the shared header and hides the text button
        // and btn_search. The back button closes the keyboard and finishes with the exit
        // animation.
        View headerItem = findViewById(R.id.header_item);
        headerItem.findViewById(R.id.et_search_market_header).setVisibility(View.VISIBLE);
        headerItem.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
        headerItem.findViewById(R.id.head_btn_text_lag).setVisibility(View.GONE);


        ImageButton backBtn = (ImageButton) headerItem.findViewById(R.id.head_btn_back);
        ((View) backBtn.getParent()).setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new View.OnClickListener() {//返回
            @Override
            public void onClick(View v) {
                Util.closeSoftKey(ExpressInfoActivity.this);
                finish();
                Util.ActivityExit(ExpressInfoActivity.this);
            }
        });

        TextView headTextTitle = (TextView) findViewById(R.id.text_title);
        headTextTitle.setVisibility(View.VISIBLE);
        headTextTitle.setText(getResources().getString(R.string.string_express_update));

        btn_search = (TextView) headerItem.findViewById(R.id.btn_search);
        btn_search.setVisibility(View.GONE);
    }

    @Override
    public String getActivitySimpleName() {
        return ExpressInfoActivity.class.getSimpleName();
    }
}
