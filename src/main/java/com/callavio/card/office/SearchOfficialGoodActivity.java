/*
 * Shows the saved search history for official goods and turns a chosen or typed term into a launch
 * of SearchOfficialResultActivity, passing along the term and the store id received from the
 * caller. onCreate must find the views first, then build the adapter, then attach the listeners,
 * because the listeners use the adapter. The history is stored through Util.getSearchGoods and
 * Util.setSearchGoods. The adapter is reloaded from it on every onResume, and each clear, delete
 * or new search writes the changed list back. Typed terms go in newest first and are never stored
 * twice.
 */
package com.callavio.card.office;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.adapter.OfficialSeachAdapter;
import com.callavio.card.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SearchOfficialGoodActivity extends BaseActivity {

    private EditText editText;
    private TextView tv_cancel;
    private ImageView iv_del_history_data;
    private RecyclerView rcl_history;
    private OfficialSeachAdapter officialSeachAdapter;
    private RelativeLayout rl_history;
    /**
     * Working list used when clearing or deleting history; before a single-item delete it is
     * replaced by the stored list, so it does not hold its own copy between edits.
     */
    private List<String> stringList = new ArrayList<>();
    /**
     * Store id read from the launching intent and forwarded unchanged with every search this
     * screen starts.
     */
    private String current_store_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_official_good);
        initView();
        initData();
        initOnClickListener();
    }


    @Override
    public String getActivitySimpleName() {
        return "SearchOfficialGoodActivity";
    }


    /**
     * 点击搜索框， 获得焦点
     */
    public void edtitInput() {
        // Focus in touch mode lets the field take focus and show a cursor without the user tapping
        // it first.
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
        // The keyboard is requested once now and again 500 ms later; the TimerTask cancels its own
        // Timer, so the retry runs only once and the timer thread then ends.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                InputMethodManager inputManager = (InputMethodManager) editText.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }
        }, 500);
    }



    private void initOnClickListener() {
        edtitInput();

        //点击删除历史记录
        iv_del_history_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when stored history exists; with none, tapping the delete icon does
                // nothing.
                if (Util.getSearchGoods() != null && Util.getSearchGoods().size() > 0) {
                    officialSeachAdapter.getData().clear();
                    officialSeachAdapter.notifyDataSetChanged();
                    rl_history.setVisibility(View.GONE);
                    stringList.clear();
                    // Saving the emptied list clears the stored history as well, so the next
                    // onResume has nothing to reload.
                    Util.setSearchGoods(stringList);

                }
            }
        });

        //删除
        //点击跳转搜索详情
        officialSeachAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The same position is used on both the adapter data and the stored list, which
                // works because setData fills the adapter from that list in the same order.
                if (view.getId() == R.id.ll_official_view_delete) {
                    //删除条目
                    if (Util.getSearchGoods() != null && Util.getSearchGoods().size() > 0) {
                        stringList = Util.getSearchGoods();
                        officialSeachAdapter.remove(position);
                        officialSeachAdapter.notifyDataSetChanged();
                        stringList.remove(position);
                        Util.setSearchGoods(stringList);
                        // The history block is hidden once its last entry has been removed.
                        if (officialSeachAdapter.getData().size() <= 0) {
                            rl_history.setVisibility(View.GONE);
                        }
                    }
                } else if (view.getId() == R.id.item_official) {
                    //跳转搜索结果
                    Intent intent = new Intent(SearchOfficialGoodActivity.this, SearchOfficialResultActivity.class);
                    // The tapped entry's text becomes the search term for the result screen.
                    intent.putExtra("inputContent", officialSeachAdapter.getData().get(position));
                    intent.putExtra("current_store_id", current_store_id);
                    startActivity(intent);
                }
            }
        });

        //搜索
        officialSeachAdapter.setOnItemClick(new OfficialSeachAdapter.onItemClick() {
            @Override
            public void onItemClick(int position, String str) {
                Intent intent;
                intent = new Intent(SearchOfficialGoodActivity.this, SearchOfficialResultActivity.class);
                intent.putExtra("inputContent", str);
                intent.putExtra("current_store_id", current_store_id);
                startActivity(intent);
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        //监听回车键
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                //回车键,跳转搜索结果界面
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    Util.closeSoftKey(editText, SearchOfficialGoodActivity.this);
                    String txt = editText.getText().toString();

                    // Empty input only closes the keyboard; nothing is saved and no search starts.
                    if (!TextUtils.isEmpty(txt)) {

                        //保存搜索历史
                        if (Util.getSearchGoods() != null && Util.getSearchGoods().size() > 0) {
                            List<String> list = Util.getSearchGoods();
                            boolean isID = false;
                            for (int i = 0; i < list.size(); i++) {
                                // The comparison is exact, so "Shoes" and "shoes" count as two
                                // different terms.
                                if (list.get(i).equals(txt)) {
                                    isID = true;
                                }
                            }

                            // A term already in the history leaves the list as it is; it is not
                            // moved to the top.
                            if (!isID) {
                                list.add(txt);
                                // The appended item is rotated from the end to the front, so the
                                // newest term is on top and older entries keep their order.
                                Collections.rotate(list, 1);
                                Util.setSearchGoods(list);
                            }
                        } else {
                            // When no history is stored yet, the list is started with this single
                            // term.
                            List<String> listID = new ArrayList<>();
                            listID.add(txt);
                            Collections.reverse(listID);
                            Util.setSearchGoods(listID);
                        }

                        setData();

                        // Finishing before starting the result screen means Back from the results
                        // does not return to this screen.
                        finish();
                        Intent intent = new Intent(SearchOfficialGoodActivity.this, SearchOfficialResultActivity.class);
                        intent.putExtra("inputContent", txt);
                        intent.putExtra("current_store_id", current_store_id);
                        startActivity(intent);

                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still gets its
                // normal key handling.
                return false;
            }
        });
    }



    private void initData() {
        // The adapter starts with no data; setData fills it from the stored history in onResume.
        officialSeachAdapter = new OfficialSeachAdapter(R.layout.item_search_official_good, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcl_history.setLayoutManager(linearLayoutManager);
        rcl_history.setAdapter(officialSeachAdapter);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate and on every return to this screen, so history changed
        // meanwhile is shown again.
        setData();
    }

    private void setData() {
        // With no stored history, the adapter keeps whatever it already holds, and the field's
        // focus and cursor stay as they are.
        if (Util.getSearchGoods() != null && Util.getSearchGoods().size() > 0) {
            officialSeachAdapter.setNewData(Util.getSearchGoods());
            editText.requestFocus(); //获取焦点 光标出现
            editText.setSelection(editText.getText().length()); //将光标移至文字末尾
        }
    }

    private void initView() {
        editText = findViewById(R.id.nickname);
        tv_cancel = findViewById(com.customer.R.id.tv_cancel);
        rl_history = findViewById(R.id.rl_history);
        iv_del_history_data = findViewById(R.id.iv_del_history_data);
        rcl_history = findViewById(R.id.rcl_history);
        // Read here in initView, so the id is set before any listener can forward it.
        current_store_id = getIntent().getStringExtra("current_store_id");
    }
}
