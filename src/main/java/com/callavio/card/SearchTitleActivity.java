/*
 * Shows a search history list and turns a typed or chosen title into a search. History is a
 * comma-joined string in shared preferences, stored under one of three keys picked by intent
 * flags. onCreate splits and reverses it, then changeHeader sets up the search box and calls
 * initListView, which hands that same list to SearchAdaper. Submitting from the keyboard or the
 * search text saves a title not already listed and calls activitySkip, which either returns the
 * title as a result or opens SearchHomeActivity. The clear button wipes the active key and the
 * shared list.
 */
package com.callavio.card;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.callavio.card.main.SearchHomeActivity;
import com.callavio.card.util.ToastManager;
import com.callavio.card.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import zrc.widget.ZrcAbsListView;
import zrc.widget.ZrcListView;

/**
 * 查询标题
 *
 */

public class SearchTitleActivity extends BaseActivity{
    private ZrcListView listView;
    private EditText et_text;
    private SearchAdaper searchAapter;//标题列表adapter
    /**
     * Loaded once in onCreate and shared by reference with the adapter; titles saved by later
     * searches go to preferences but are not added here.
     */
    List<String> arrayTitleList;//存储sp中获取的标题
    private String searchKey = "";//传递过来的搜索关键字
    private final String marketDetail = "searchMarketDetial";//获取市场标题
    private final String ownBuyCardTagName = "searchOwnBuyCardDetail";
    /**
     * Also serves as the name of the boolean extra read into isteamTagName.
     */
    private final String teamTagName = "teamTagName";
    /**
     * Read from intent extras, each defaulting to false; together they pick the preference key and
     * how activitySkip hands back the title.
     */
    boolean isteamTagName,isFromMarketDetail,isSearchProductMarketDetail;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_title);
        isFromMarketDetail = getIntent().getBooleanExtra("isFromMarketDetail",false);//判断是否需要设置成从MarketDetail返回
        isSearchProductMarketDetail = getIntent().getBooleanExtra("isSearchProductMarketDetail",false);
        isteamTagName = getIntent().getBooleanExtra(teamTagName,false);

        searchKey = getIntent().getStringExtra("searchKey");
        arrayTitleList  = new ArrayList<>();
        // When neither flag is set, the history is read from ownBuyCardTagName, where searches in
        // that mode are saved.
        String sp = Util.getSharedPreferenceStrList(this,ownBuyCardTagName);
        // The team flag is applied last, so if both flags are set the team history is the one
        // read.
        if(isSearchProductMarketDetail)
            sp = Util.getSharedPreferenceStrList(this,marketDetail);//获取市场标题
        if(isteamTagName)
            sp = Util.getSharedPreferenceStrList(this,teamTagName);//获取teamTagName
        if(!TextUtils.isEmpty(sp)) {
            // A stored value with no commas gives a one-entry list; an empty stored string (no
            // history yet) gives no title.
            String[] split = sp.split(",");
            for (String s : split) {
                arrayTitleList.add(s);
            }
        }
        // Reversed after filling, so the last entry in the stored string appears at the top; a
        // stored "a,b,c" is shown as c, b, a.
        Collections.reverse(arrayTitleList);//设置顺序
        // Must follow the history load, because changeHeader ends in initListView, which builds
        // the adapter on arrayTitleList. It must also precede the searchKey check, because it is
        // where et_text is assigned.
        changeHeader();
        if(!TextUtils.isEmpty(searchKey)){
            et_text.setText(searchKey);
            // A passed-in key triggers an immediate search, so the screen saves it and navigates
            // on without waiting for input.
            searchTitle();
        }
    }

    private void changeHeader() {
        try{
            View header =findViewById(R.id.header_item);//标题布局
            header.findViewById(R.id.et_search_market_header).setVisibility(View.VISIBLE);//显示
            header.findViewById(R.id.head_btn_back_and_title).setVisibility(View.GONE);
            ImageButton back_btn = header.findViewById(R.id.head_btn_back);
            ((View) back_btn.getParent()).setVisibility(View.VISIBLE);
            back_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.closeSoftKey(et_text,SearchTitleActivity.this);//首先隐藏键盘
                    finish();
                    Util.ActivityExit(SearchTitleActivity.this);
                }
            });
            et_text =  header.findViewById(R.id.et_market_search);
            et_text.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            et_text.setInputType(InputType.TYPE_CLASS_TEXT);
            et_text.setSingleLine(true);
            et_text.requestFocus();//获取焦点实现自动模式
            et_text.setFocusable(true);
            et_text.setFocusableInTouchMode(true);
            Util.showSoftKey(et_text,this);
            et_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the search action is consumed; returning false for other actions leaves
                    // them to the default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {//搜索
                        searchTitle();
                        return true;
                    }
                    return false;
                }
            });
            TextView text_search = header.findViewById(R.id.text_search_market);
            text_search.setVisibility(View.VISIBLE);
            text_search.setText(getResources().getString(R.string.strings_search));
            text_search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchTitle();
                }
            });
            initListView();
        }catch (Exception e){
            Util.showLog(SearchTitleActivity.class,"changeHeader",e);
        }

    }

    /**
     * 点击搜索
     */
    private void searchTitle() {
        try{
            // Blank input shows a toast and neither saves nor navigates.
            if(et_text!=null&&et_text.getText().toString()!=null&&!"".equals(et_text.getText().toString())){//有效性验证
                // Here the product flag is checked before the team flag, so with both set the
                // title is saved under marketDetail.
                if(isSearchProductMarketDetail){
                    if(judgeArrayTitleIsContains(et_text.getText().toString()))//点击搜索，将搜索内容添加到SP中
                        Util.updateSharedPreferenceListStr(this,et_text.getText().toString(),marketDetail);//添加
                }
                else if(isteamTagName){
                    if(judgeArrayTitleIsContains(et_text.getText().toString()))//点击搜索，将搜索内容添加到SP中
                        Util.updateSharedPreferenceListStr(this,et_text.getText().toString(),teamTagName);//添加
                }
                else{
                    if(judgeArrayTitleIsContains(et_text.getText().toString()))//点击搜索，将搜索内容添加到SP中
                        Util.updateSharedPreferenceListStr(this,et_text.getText().toString(),ownBuyCardTagName);//添加
                }
                // Navigation happens whether or not the title was new to the history.
                activitySkip(et_text.getText().toString());

            }else{
                ToastManager.showToast(SearchTitleActivity.this,getResources().getString(R.string.strings_pl_input_search_text));
            }
        }catch (Exception e){
            Util.showLog(SearchTitleActivity.class,"searchTitle",e);
        }

    }

    /**
     * 判断是否在集合中，不在添加
     * @param s 查询标题
     */
    private boolean judgeArrayTitleIsContains(String s) {
        // Compares exactly and case-sensitively against the list as loaded in onCreate. With
        // history [b, a], "a" returns false and is not saved again, while "A" or "c" returns true.
        // A null or empty list also returns true.
        boolean isAdd = true;
        try{
            if(arrayTitleList != null && arrayTitleList.size()>0){
                for(int i = 0,length = arrayTitleList.size();i<length;i++){
                    if(arrayTitleList.get(i).equals(s)){//如果等于s意味着已经存在，不需要添加
                        return false;
                    }
                }
            }
        }catch (Exception e){
            Util.showLog(SearchTitleActivity.class,"judgeArrayTitleIsContains",e);
        }
        return isAdd;
    }

    private void initListView() {
        try{
            listView= (ZrcListView) findViewById(R.id.list_view);
            if(arrayTitleList != null){
                searchAapter = new SearchAdaper(arrayTitleList);
                listView.setAdapter(searchAapter);
            }
            // Opens MarketDetailActivity with the tapped title; rows also get their own click
            // listener in SearchAdaper.getView, which calls activitySkip instead.
            listView.setOnItemClickListener(new ZrcListView.OnItemClickListener() {
                @Override
                public void onItemClick(ZrcListView parent, View view, int position, long id) {
                //执行跳转
                Intent intentTitle = new Intent(SearchTitleActivity.this,MarketDetailActivity.class);
                intentTitle.putExtra("searchTitle",arrayTitleList.get(position));
                startActivity(intentTitle);
                finish();
                Util.ActivitySkip(SearchTitleActivity.this);
                }
            });

        }catch (Exception e){
            Util.showLog(SearchTitleActivity.class,"initListView",e);
        }
    }
    @SuppressLint("NonConstantResourceId")
    public void btnClick(View v){
        try{
        switch (v.getId()){
            case R.id.btn_clear://清空
                if(isSearchProductMarketDetail)
                    Util.clearSharedPreferenceListStr(this,marketDetail);
                else if(isteamTagName){
                    Util.clearSharedPreferenceListStr(this,teamTagName);
                }else
                    Util.clearSharedPreferenceListStr(this,ownBuyCardTagName);
                if(arrayTitleList != null){
                    // Clearing in place also empties the adapter, since it holds this same list,
                    // so notifyDataSetChanged then shows an empty history.
                    arrayTitleList.clear();
                }
                if(searchAapter!=null)
                    searchAapter.notifyDataSetChanged();
                break;
        }
        }catch (Exception e) {
            Util.showLog(SearchTitleActivity.class,"btnClick",e);
        }

    }
    /**
     * 跳转到搜索结果页面或者返回到上一个界面
     * @param title 搜索关键字
     */
    private void activitySkip(String title) {
        try{
            Util.closeSoftKey(et_text,this);//首先隐藏键盘
            // When started from the market detail screen, the title goes back to it with RESULT_OK
            // instead of opening a new screen.
            if(isFromMarketDetail){//说明启动模式变为从下一个获取值
                Intent intent = new Intent();
                intent.putExtra("searchTitle",title);
                setResult(RESULT_OK,intent);
                finish();
                Util.ActivityExit(this);
            }else if(isteamTagName){
                Intent intent = new Intent();
                intent.putExtra("searchTitle",title);
                intent.putExtra("type","-1");
                // The team branch returns result code 819 with type "-1" and finishes without the
                // exit transition used in the first branch.
                setResult(819,intent);
                finish();
            }else {
                // The default branch opens SearchHomeActivity with type "-1" and finishes this
                // screen, so back does not return here.
                Intent intent = new Intent(this, SearchHomeActivity.class);
                intent.putExtra("searchTitle", title);
                intent.putExtra("type","-1");
                startActivity(intent);
                finish();
                Util.ActivitySkip(this);
            }
        }catch (Exception e){
            Util.showLog(SearchTitleActivity.class,"activitySkip",e);
        }
    }
    @Override
    public String getActivitySimpleName() {
        return SearchTitleActivity.class.getSimpleName();
    }
    //搜索历史Adapter
    private class SearchAdaper extends BaseAdapter {
        List<String> listTitleStr;
        private LayoutInflater inflater;
        private int convertViewHeight;
        /**
         * Built once with the search_title_item_height dimension and reused for every inflated
         * row.
         */
        ZrcAbsListView.LayoutParams param;
        public SearchAdaper(List<String> list){
                inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                this.listTitleStr = list;
                convertViewHeight = getResources().getDimensionPixelSize(R.dimen.search_title_item_height);
                param = new ZrcAbsListView.LayoutParams(ZrcAbsListView.LayoutParams.MATCH_PARENT, convertViewHeight);
        }

        @Override
        public int getCount() {
            return listTitleStr.size();
        }

        @Override
        public Object getItem(int position) {
            return listTitleStr.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            try{
            // 对ListView返回的View的列表项高度进行设置
            ListHolder holder ;
            if (convertView == null) {
                // Inflated without a parent, so the row layout's own root params are not applied;
                // the fixed-height param is set just below instead.
                convertView = inflater.inflate(R.layout.item_titile, null);
                holder = new ListHolder();
                holder.textTitle = convertView.findViewById(R.id.text_title);
                convertView.setTag(holder);
                convertView.setLayoutParams(param);
            } else {
                holder = (ListHolder) convertView.getTag();
            }
            holder.textTitle.setText(listTitleStr.get(position));
            // The position is stored on the view at every bind because recycled views move between
            // rows; the click handler reads it back from the tag.
            convertView.setTag(R.id.convert_view_position,position);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag(R.id.convert_view_position);
                    //点击历史标题执行搜索跳转
                    if(listTitleStr!=null){
                        activitySkip(listTitleStr.get(position));
                    }
                }
            });}catch (Exception e){
                Util.showLog(SearchTitleActivity.class,"getView",e);
            }
            // 返回convertView对象，作为列表项视图
            return convertView;
        }
    }
     /**
      * Cached in each row's tag so that recycled rows skip findViewById.
      */
     static class ListHolder {
        TextView textTitle;
    }

}
