/*
 * Loads a country/area list from a bundled JSON asset, groups it by initial letter with a header
 * row before each group, and returns the user's choice to the calling activity. onCreate creates
 * the adapter, header bar and index bar before initData fills mList and the index letters, and
 * initFlowIndex reads mList afterwards. The side IndexBar jumps to a letter's header row. A scroll
 * listener keeps a floating label showing the first visible row's letter and pushes it up as the
 * next header approaches. Results come back from a single row tap or from the save button, which
 * joins all checked rows.
 */
package com.callavio.card;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callavio.card.adapter.MainAdapter;
import com.callavio.card.bean.Entity;
import com.callavio.card.bean.Json;
import com.callavio.card.util.FileTools;
import com.callavio.card.util.Util;
import com.callavio.card.widget.IndexBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AreaForeignDeliverActivity extends BaseActivity {
    /**
     * Intent extra key for an int mode that changes what a row tap returns; it defaults to 0 when
     * absent.
     */
    public static String INTENTTYPE="INTENTTYPE";
    private RecyclerView mRecyclerView;
    private IndexBar mIndexBar;
    private MainAdapter mAdapter;
    private LinearLayoutManager layoutManager;

    private View vFlow;
    private TextView tvFlowIndex;
    private int intentType;
    private String[] lists;
    private Button btnAdd;

    /**
     * Flat list shown by the adapter, made of header entities each followed by its group's rows.
     * The adapter is given this same instance, so initData clears and refills it in place rather
     * than replacing it.
     */
    private List<Entity> mList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_delivery);
        intentType=getIntent().getIntExtra(INTENTTYPE, 0);
        // Optional array passed as "LIST"; when non-empty it goes to the adapter's editData only
        // after initData has filled the list.
        lists=getIntent().getStringArrayExtra("LIST");
        initRecyclerView();
        changeHeader();
        // initIndexBar must run before initData, because initData pushes the sorted keys into
        // mIndexBar.
        initIndexBar();
        initData();
        initFlowIndex();

        if(lists!=null&&lists.length>0){
            mAdapter.editData(lists);
        }
        initEvent();
    }

    @Override
    public String getActivitySimpleName() {
        return null;
    }


    private void changeHeader() {
        try{
            final View v_header = findViewById(R.id.header_item);
            v_header.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
            v_header.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
            ImageButton image_back= v_header.findViewById(R.id.image_back);
            image_back.setVisibility(View.VISIBLE);
            TextView tv_title= v_header.findViewById(R.id.tv_title);
            btnAdd= v_header.findViewById(R.id.btn_right);
                btnAdd.setText(getResources().getString(R.string.strings_save_txt));
            btnAdd.setVisibility(View.VISIBLE);
            btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Walks the adapter's map from position to checked flag and appends each
                    // checked row's code and name followed by "、". Two checked rows A and B give
                    // "A、B、", in the map's iteration order. With nothing checked, both extras are
                    // empty strings.
                    String selectCode = "";
                    String selectName = "";
                    Iterator iterator = mAdapter.getIsSelected().entrySet()
                            .iterator();
                    while (iterator.hasNext()) {
                        Map.Entry photoRecord = (Map.Entry) iterator.next();
                        // Keys are positions in mList, header rows included, so they index mList
                        // directly.
                        int checkNum = (int) photoRecord.getKey();
                        if ((boolean) photoRecord.getValue()) {
                            Entity entity = mList.get(checkNum);
                            selectCode += entity.getPhoneCode() + "、";
                            selectName += entity.getName() + "、";
                        }
                    }
                    Log.i("TAG", "onClick-selectCode: " + selectCode);
                    Log.i("TAG", "onClick-selectName: " + selectName);
                    setResult(RESULT_OK, new Intent().putExtra("CODE", selectCode).putExtra("NAME", selectName));
                    finish();
                }
            });
            tv_title.setText(getResources().getString(R.string.strings_choose_country_or_area));
            image_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    Util.ActivityExit(AreaForeignDeliverActivity.this);
                }
            });
        }catch (Exception ex){
            // Any exception during header setup is only logged and not rethrown, so onCreate goes
            // on to the remaining setup.
            Util.showLog( AreaForeignDeliverActivity.class,"changeHeader",ex);
        }
    }
    private void initEvent() {
        mAdapter.setOnItemClick(new MainAdapter.onItemClick() {
            @Override
            public void item(int position, String phoneCode) {
                // Mode 1 returns "+" plus the entry's name. Mode 2 finishes without setting a
                // result. Every other mode returns "+" plus the tapped phone code.
                if(intentType==1){
                    setResult(RESULT_OK,new Intent().putExtra("phonecode","+" +mList.get(position).getName()));
                }else if(intentType==2){

                }else{
                    setResult(RESULT_OK,new Intent().putExtra("phonecode","+"+phoneCode));
                }
                finish();
            }
        });
    }

    private void initRecyclerView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.main_recycler);


        layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new MainAdapter(this, mList,intentType);
        mRecyclerView.setAdapter(mAdapter);

    }

    private void initIndexBar() {
        mIndexBar = (IndexBar) findViewById(R.id.indexbar);
        TextView tv = (TextView) findViewById(R.id.tv_toast);
        mIndexBar.setSelectedIndexTextView(tv);

        mIndexBar.setOnIndexChangedListener(new IndexBar.OnIndexChangedListener() {
            @Override
            public void onIndexChanged(String s) {
                // Linear scan for the first entity whose first word equals the tapped letter,
                // which is the group's header since headers precede their rows. That position is
                // scrolled to the top with offset 0. If there is no match, nothing moves.
                for (int i = 0; i < mList.size(); i++) {
                    if (s.equals(mList.get(i).getFirstWord())) {
                        layoutManager.scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }

            }
        });
    }

    private void initData() {


        Map map = convertSortList(getData());
        mList.clear();
        mList.addAll((List<Entity>) map.get("sortList"));
        Object[] objects = (Object[]) map.get("keys");
        // Keys are turned into strings for the index bar in the same sorted order as the header
        // rows.
        String[] strings = new String[objects.length];
        for (int i = 0; i < objects.length; i++) {
            strings[i] = objects[i].toString();
        }
        mIndexBar.setIndexs(strings);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化顶部字母联动索引
     */
    private void initFlowIndex() {
        vFlow = findViewById(R.id.ll_index);
        tvFlowIndex = (TextView) findViewById(R.id.tv_index);
        mRecyclerView.addOnScrollListener(new mScrollListener());
        // Shows the floating label with the first row's letter only when the list is non-empty; an
        // empty list leaves the view as the layout defines it.
        if (mList.size() > 0) {
            tvFlowIndex.setText(mList.get(0).getFirstWord());
            vFlow.setVisibility(View.VISIBLE);

        }

    }

    private class mScrollListener extends RecyclerView.OnScrollListener {
        private int mFlowHeight;
        /**
         * Starts at -1 so that the first onScrolled call always sets the label text.
         */
        private int mCurrentPosition = -1;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            // Height is measured only when the scroll state changes. Until then it stays 0, so the
            // push-up effect in onScrolled does not occur.
            mFlowHeight = vFlow.getMeasuredHeight();


        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // When the row after the first visible one has view type 0 and its top is within the
            // label height, the label is shifted up by the overlap. For example, a height of 40
            // and a top of 25 give y = -15. Otherwise y resets to 0.
            int position = layoutManager.findFirstVisibleItemPosition();
            View view = layoutManager.findViewByPosition(position + 1);
            if (null != view) {
                if (view.getTop() <= mFlowHeight && isItem(position + 1)) {
                    vFlow.setY(view.getTop() - mFlowHeight);
                } else {
                    vFlow.setY(0);
                }
            }

            if (mCurrentPosition != position) {
                mCurrentPosition = position;
                // Updates the label text only when the first visible position changes, not on
                // every scroll pixel.
                tvFlowIndex.setText(mList.get(mCurrentPosition).getFirstWord());
            }
        }

        private boolean isItem(int position) {
            return mAdapter.getItemViewType(position) == 0;
        }
    }

    /**
     * 将数据按首字母分组排序
     */
    public Map<String, Object> convertSortList(List<Entity> contactList) {
        // 将list按字母分组排序
        Map<String, List<Entity>> map = new HashMap<>();
        for (Entity user : contactList) {
            String key;
            // Entities with a null or empty first word are grouped under "#".
            if (TextUtils.isEmpty(user.getFirstWord())) {
                key = "#";
            } else {
                key = user.getFirstWord().toUpperCase();
            }

            // Each key's list keeps the entities in their input order.
            if (map.containsKey(key)) {
                map.get(key).add(user);
            } else {
                List<Entity> pinyinList = new ArrayList<>();
                pinyinList.add(user);
                map.put(key, pinyinList);
            }
        }
        // 为了遍历方便,新建一个list将map里所有的内容装载起来
        Object[] keyArray = map.keySet().toArray();
        // Keys are Strings compared by char code. "#" (35) is less than "A" (65), so the "#" group
        // sorts before the letters.
        Arrays.sort(keyArray); // 将A-Z#按字母排序
        List<Entity> dataList = new ArrayList<>();
        for (Object key : keyArray) {
            // 将索引头部添加到每组数据开始前
            dataList.add(getIndexItem(key.toString()));
            // 添加分组数据
            dataList.addAll(map.get(key.toString()));
        }
        // Bundles the flat list under "sortList" and the sorted key array under "keys", which are
        // the names initData reads back.
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("sortList", dataList);
        resultMap.put("keys", keyArray);
        return resultMap;
    }

    private Object[] converObjectArray(Object[] oo) {
        Object[] xx = new Object[oo.length];
        for (int i = 0; i < oo.length; i++) {
            Log.i("jsc", "converObjectArray: " + oo[i].toString());
            if (oo[i].toString().equals(this.getResources().getString(R.string.strings_frequent_used_country_or_area))) {
                xx[0] = this.getResources().getString(R.string.strings_frequent_used_country_or_area);
            } else {
                xx[i + 1] = oo[i].toString();
            }
        }
        return xx;
    }

    /**
     * 返回用于显示分组字母的索引实体
     */
    private Entity getIndexItem(String index) {
        // A header entity carries only its letter and the index flag, with no name or phone code.
        Entity item = new Entity();
        item.setFirstWord(index);
        item.setIndex(true);
        return item;
    }

    //获取Json
    private List<Entity> getData() {
        // Each top-level JSON object is a group whose initial is copied onto every country row
        // inside it. The Chinese name becomes the name, and the English name and phone code are
        // stored alongside.
        String json = FileTools.assetsRead(this,"DeliverynationCode.json");
        List<Json> jsonS = new Gson().fromJson(json, new TypeToken<List<Json>>() {
        }.getType());
        List<Entity> entities = new ArrayList<>();

        for (int i = 0; i < jsonS.size(); i++) {
            Json data = jsonS.get(i);
            for (int j = 0; j < data.getData().size(); j++) {
                Json.DataBean dataBean = data.getData().get(j);

                Entity info = new Entity();
                // The initial is kept as given; convertSortList uppercases it only to build the
                // group key.
                info.setFirstWord(data.getInitial());
                info.setEnglish(dataBean.getCountryNameEN());
                info.setName(dataBean.getCountryNameCN());
                info.setPhoneCode(dataBean.getPhoneCode());
                entities.add(info);
            }
        }
        return entities;
    }
}
