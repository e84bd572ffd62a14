/*
 * Lets the user pick a country or region from a list loaded out of the bundled nationCode.json
 * asset, and returns a phone code or name to the caller through setResult. getData flattens the
 * JSON groups into entities. convertSortList groups them by initial and puts a header entity
 * before each group, and the resulting flat list drives both the RecyclerView and the IndexBar
 * letters. Touching a letter scrolls to its header, and a scroll listener keeps a floating index
 * bar showing the group of the first visible row. The adapter and index bar must exist before
 * initData fills them, and initFlowIndex reads the first loaded entry.
 */
package com.callavio.card;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;
import com.callavio.card.widget.IndexBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JumpActivity extends BaseActivity {
    private RecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private MainAdapter mAdapter;
    private List<Entity> mList = new ArrayList<>(); //RecyclerView数据集合
    private IndexBar mIndexBar;             //IndexBar触摸滑动栏控件
    private TextView tvFlowIndex;           //上浮索引
    private View vFlow;                     //上浮索引栏
    /**
     * Intent extra key that callers use to choose what form of result comes back.
     */
    public static String INTENTTYPE = "INTENTTYPE";//跳转页面类型
    /**
     * With 1 the result is "+" plus the entity name, with 3 it is the bare name, and any other
     * value (default 0) gives "+" plus the code passed by the adapter.
     */
    private int intentType;//跳转页面类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jump);
        intentType = getIntent().getIntExtra(INTENTTYPE, 0);
        initRecyclerView();
        changeHeader();
        initIndexBar();
        initData();
        initFlowIndex();
        initEvent();
    }
    private void changeHeader(){
        try{
            View actionbar=findViewById(R.id.header_item);
            actionbar.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);//搜索框
            actionbar.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
            ImageButton backButton = (ImageButton)actionbar.findViewById(R.id.image_back);
            backButton.setVisibility(View.VISIBLE);
            TextView titleView = actionbar.findViewById(R.id.act_title);
            titleView.setText(getResources().getString(R.string.jump_phone_code));
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    Util.ActivityExit(JumpActivity.this);
                }
            });

        }catch (Exception e){
            LogUtil.e(getClass(), "changeHeader()", e);
        }
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        mAdapter.setOnItemClick(new MainAdapter.onItemClick() {
            @Override
            public void item(int position, String code) {
                if (intentType == 1) {
                    setResult(RESULT_OK, new Intent().putExtra("phonecode", "+" + mList.get(position).getName()));
                } else if (intentType == 3) { //则直接返回国家地区
                    setResult(RESULT_OK, new Intent().putExtra("phonecode", mList.get(position).getName()));
                } else { //其它
                    setResult(RESULT_OK, new Intent().putExtra("phonecode", "+" + code));
                }

                // The picker closes right after any selection; the caller reads the value from the
                // "phonecode" extra.
                finish();
            }
        });
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        mRecyclerView = findViewById(R.id.recyclerview);
        layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new MainAdapter(this, mList);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 初始化IndexBar
     */
    private void initIndexBar() {
        mIndexBar = findViewById(R.id.indexbar);
        TextView tvSlideIndex = findViewById(R.id.tv_toast);
        mIndexBar.setSelectedIndexTextView(tvSlideIndex);
        mIndexBar.setOnIndexChangedListener(new IndexBar.OnIndexChangedListener() {
                    @Override
                    public void onIndexChanged(String index) {
                        // Headers carry their group key as firstWord and come before their
                        // members, so the first match is the header, which an offset of 0 pins to
                        // the top; if nothing matches, the list does not scroll.
                        for (int i = 0; i < mList.size(); i++) {
                            if (index.equals(mList.get(i).getFirstWord())) {
                                layoutManager.scrollToPositionWithOffset(i, 0);
                                return;
                            }
                        }
                    }
                });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        Map<String, Object> map = convertSortList(getData());
        mList.clear();
        // The cast relies on convertSortList storing a List of Entity under "sortList".
        mList.addAll((List<Entity>) map.get("sortList"));

        //初始化IndexBar数据
        Object[] obj = (Object[]) map.get("keys");

        // The keys arrive as Object[] and are copied to String[] in the same order, so the bar's
        // letters follow the group order of the list.
        String[] keys = new String[obj.length];
        for (int i = 0; i < obj.length; i++) {
            keys[i] = obj[i].toString();
        }
        mIndexBar.setIndexs(keys);

        mAdapter.notifyDataSetChanged();

    }

    /**
     * 初始化上浮索引栏
     */
    private void initFlowIndex() {
        vFlow = findViewById(R.id.ll_index);
        tvFlowIndex = findViewById(R.id.tv_index);

        //首先先要设置RecyclerView的监听事件
        mRecyclerView.addOnScrollListener(new mScrollListener());
        //检测是否有数据
        if (mList.size() > 0) {
            //设置初始值为第一位
            tvFlowIndex.setText(mList.get(0).getFirstWord());
            vFlow.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 判断进入第几条目录，并且处理排序
     */
    public Map<String, Object> convertSortList(List<Entity> list) {
        // Maps each upper-cased initial to its entities; entities with an empty initial go under
        // "#".
        Map<String, List<Entity>> maps = new HashMap<String, List<Entity>>();
        for (Entity siList : list) {
            String key;
            //获取其首转大写，并判断是否非空
            if(TextUtils.isEmpty(siList.getFirstWord())){
                key = "#";
            }else{
                key = siList.getFirstWord().toUpperCase();
            }
            //判断集合当中是否有，有则加，没有则新建
            if (maps.containsKey(key)) {
                // An entry named "日本" whose initial group already exists is relabelled and moved
                // into the "常用国家地区" group. That group must already have been created by an earlier
                // entry, since maps.get would otherwise return null.
                if(siList.getName().equals("日本")){
                    siList.setFirstWord("常用国家地区");
                    maps.get("常用国家地区").add(siList);
                }else{
                    maps.get(key).add(siList);
                }

            } else {
                List<Entity> sl = new ArrayList<Entity>();
                sl.add(siList);
                maps.put(key, sl);
            }
        }
        //获取首字母keys
        Object[] temp = maps.keySet().toArray();
        List<Object> keys = new ArrayList<>(Arrays.asList(temp));
        //添加常用国家地区索引
        keys.add(0, "常用国家地区");

        // "常用国家地区" has just been put at the front, and a copy that sat anywhere in the key set is
        // dropped. For example, [A, 常用国家地区] becomes [常用国家地区, A, 常用国家地区] and then [常用国家地区, A].
        int copy = keys.lastIndexOf("常用国家地区");
        if(copy > 0){
            keys.remove(copy);
        }

        //排序后添加到集合
        List<Entity> sortList = new ArrayList<>();
        // Each key adds one header entity followed by its group's members. Every key, including
        // "常用国家地区", must exist in maps, or addAll receives null.
        for (int i = 0; i < keys.size(); i++) {
            sortList.add(getIndexItem(keys.get(i).toString()));

            sortList.addAll(maps.get(keys.get(i).toString()));
        }

        //构建返回结果
        Object[] obj = keys.toArray();
        Map<String, Object> result = new HashMap<>();
        result.put("sortList", sortList);
        result.put("keys", obj);

        return result;
    }

    /**  将索引头部作为一个对象
     * @param index  索引
     * @return 索引条目
     */
    private Entity getIndexItem(String index) {
        // Header rows are marked with isIndex true and carry only the key as firstWord.
        Entity entity = new Entity();
        entity.setFirstWord(index);
        entity.setIndex(true);
        return entity;
    }


    /**
     * 数据来源于assets目录下的nationCode.json文件
     */
    private List<Entity> getData() {
        // Each JSON group supplies an initial that every country in it takes as firstWord; the
        // Chinese name becomes name and the English name english.
        String json = FileTools.assetsRead(this, "nationCode.json");
        List<Json> dataList = new Gson().fromJson(json, new TypeToken<List<Json>>() {
        }.getType());
        List<Entity> entities = new ArrayList<>();

        for(int j = 0; j < dataList.size(); j++){
            Json ljson = dataList.get(j);
            for (int i = 0; i < ljson.getData().size(); i++) {
                Json.DataBean dataBean = ljson.getData().get(i);
                Entity bean = new Entity();
                bean.setFirstWord(ljson.getInitial());
                bean.setEnglish(dataBean.getCountryNameEN());
                bean.setName(dataBean.getCountryNameCN());
                bean.setPhoneCode(dataBean.getPhoneCode());
                entities.add(bean);
            }
        }
        return entities;
    }

    private class mScrollListener extends RecyclerView.OnScrollListener {
        /**
         * Height of the floating bar, read on each scroll state change; it stays 0 until the first
         * such change.
         */
        private int mFlowHeight;
        /**
         * Last first-visible position whose label was shown; -1 makes the first onScrolled set the
         * text.
         */
        private int mCurrentPosition = -1;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            //获取上浮条的高度
            mFlowHeight = vFlow.getMeasuredHeight();
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            //找到当前第一个显示的条目位置
            int position = layoutManager.findFirstVisibleItemPosition();
            //根据当前第一个显示的条目位置，找到下一个条目的View
            View view = layoutManager.findViewByPosition(position + 1);

            if (view != null) {
                // When the row after the first visible one has view type 0 and its top has entered
                // the floating bar's height, the bar is pushed up by the overlap. With a 40px bar
                // and the row top at 25, setY gets -15; otherwise the bar goes back to 0.
                if (view.getTop() <= mFlowHeight && isItem(position + 1)) {
                    //处理偏移
                    vFlow.setY(view.getTop() - mFlowHeight);
                } else {
                    vFlow.setY(0);
                }
            }
            //如果索引不同，才要重新设置文字，防止闪烁
            if (mCurrentPosition != position) {
                mCurrentPosition = position;
                //设置标题索引
                tvFlowIndex.setText(mList.get(mCurrentPosition).getFirstWord());
            }


        }

        /**
         * Only view type 0 counts here; what each type means is decided by MainAdapter.
         */
        private boolean isItem(int position) {
            return mAdapter.getItemViewType(position) == 0;
        }
    }

    @Override
    public String getActivitySimpleName() {
        return null;
    }

}
