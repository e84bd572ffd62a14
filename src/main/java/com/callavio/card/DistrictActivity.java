/*
 * Lets the user pick provinces from a list fetched from the server and returns the picks to the
 * caller. onCreate reads the previously chosen entries, builds the header with a save button and
 * the list, then requests the address list. A successful reply is parsed into Address objects and
 * posted as message 1000 to handlerData. The handler stores the list, fills the adapter and marks
 * the earlier picks again. Save walks the adapter's selection map, joins the chosen codes and
 * names, and returns them as the result.
 */
package com.callavio.card;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callavio.card.adapter.AddressRecyclerAdapter;
import com.callavio.card.bean.Address;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.XUtil;
import com.liaoinstan.springview.container.AliHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DistrictActivity extends BaseActivity {

    private ImageButton imageBtnBack;
    private Button btnAdd;
    private RecyclerView ryContent;
    private SpringView springview;
    AddressRecyclerAdapter addressRecyclerAdapter;
    private List<Address> addressList;

    private String[] lists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_district);
        //之前已选择的省份
        lists = getIntent().getStringArrayExtra("LIST");
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        imageBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String selectCode = "";
                String selectName = "";
                // Each map key is a position in addressList, so the list must be the same one
                // handed to the adapter.
                for(Map.Entry<Integer,Boolean> entry:addressRecyclerAdapter.getIsSelected().entrySet()) {
                    int index =  entry.getKey();
                    if (entry.getValue()) {
                        Address address = addressList.get(index);
                        // Every picked entry is followed by the separator, so picks at positions 0
                        // and 2 with codes c0 and c2 give "c0、c2、", ending in a separator.
                        selectCode += address.getCdoe() + "、";
                        selectName += address.getName() + "、";
                    }
                }
                Log.i("TAG", "onClick-selectCode: " + selectCode);
                Log.i("TAG", "onClick-selectName: " + selectName);

                // Returns RESULT_OK with CODE and NAME even when nothing is picked, in which case
                // both are empty strings.
                setResult(RESULT_OK, new Intent().putExtra("CODE", selectCode).putExtra("NAME", selectName));

                finish();
            }
        });
    }

    private void initData() {
        String url = HttpUrl.appendUrl(this,HttpUrl.HTTP_ADDRESS_GET);
        // The code parameter is fixed to 86 for this list.
        url += "&code=" +  86;

        XUtil.get(this).xhttpGet(url, new XUtil.XhttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only a result of 1 is handled; other results and onError leave the list
                    // empty without any message.
                    if (1 == jsonObject.getInt("result")) {
                        String data = jsonObject.optString("data");
                        List<Address> zhList = new Gson().fromJson(data, new TypeToken<List<Address>>() {}.getType());
                        Message message = new Message();
                        message.what = 1000;
                        message.obj = zhList;
                        // Posted to handlerData so the adapter is updated on the thread that built
                        // the activity.
                        handlerData.sendMessage(message);
                    }

                } catch (Exception e) {
                    // Here this is the anonymous callback, so the log is tagged with the
                    // callback's class.
                    LogUtil.e(this.getClass(),"onSuccess",e);
                }
            }

            @Override
            public void onError(String ex) {

            }
        });
    }

    private void initView() {
        addressRecyclerAdapter = new AddressRecyclerAdapter();

        View view = findViewById(R.id.header_item);
        view.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
        view.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
        imageBtnBack = view.findViewById(R.id.image_back);
        imageBtnBack.setVisibility(View.VISIBLE);
        btnAdd = view.findViewById(R.id.btn_right);
        TextView textTiltle = view.findViewById(R.id.text_title);
        textTiltle.setText("选择省份");
        btnAdd.setText("保存");
        btnAdd.setVisibility(View.VISIBLE);

        ryContent = findViewById(R.id.recycle);
        springview = findViewById(R.id.springview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ryContent.setLayoutManager(layoutManager);
        ryContent.setAdapter(addressRecyclerAdapter);

        springview.setType(SpringView.Type.FOLLOW);
        AliHeader header = new AliHeader(this, true);
        springview.setHeader(header);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh only ends the animation; it does not fetch the list again.
                springview.onFinishFreshAndLoad();

            }

            @Override
            public void onLoadmore() {
            }
        });
    }

    Handler handlerData = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1000) {
                addressList = (List<Address>) msg.obj;

                // Replaces the adapter's data with the fetched list, then, if the caller passed
                // earlier picks through LIST, editData marks them.
                addressRecyclerAdapter.setData(addressList, new ArrayList<>());

                if (lists != null && lists.length > 0) {
                    addressRecyclerAdapter.editData(lists);
                }
            }
        }
    };

    @Override
    public String getActivitySimpleName() {
        return "DistrictActivity";
    }
}
