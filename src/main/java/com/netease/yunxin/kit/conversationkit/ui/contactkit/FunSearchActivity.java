/*
 * Builds a search screen over the user's conversations. onCreate binds the views, wires the search
 * box, asks for the keyboard after a short delay, and then loads all sessions asynchronously.
 * Loaded conversations become beans that are appended to the adapter on the UI thread. Each text
 * change or search-key press sends the text to the adapter's filter, and its result callback
 * switches between the list and the empty layout. Tapping a result hides the keyboard and opens a
 * chat screen resolved by class name, passing that conversation's contact id.
 */
package com.netease.yunxin.kit.conversationkit.ui.contactkit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.im.commonlib.utils.JumpClassUtils;
import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.chatkit.repo.ConversationRepo;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.utils.SizeUtils;
import com.netease.yunxin.kit.conversationkit.ui.IConversationFactory;
import com.netease.yunxin.kit.conversationkit.ui.R;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.page.DefaultViewHolderFactory;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

import java.util.ArrayList;
import java.util.List;

public class FunSearchActivity extends BaseActivity {


    /**
     * Assigned in initView; addTextChangedListener, showSoftKey and getData all dereference these,
     * so initView must run first.
     */
    EditText searchEt;
    ImageView clearIv;
    TextView cancelBtn;
    RecyclerView searchRv;
    LinearLayout emptyLayout;
    SearchAdapter2 searchAdapter2;

    /**
     * Turns each ConversationInfo loaded in getData into the ConversationBean that the adapter
     * holds.
     */
    private IConversationFactory conversationFactory = new DefaultViewHolderFactory();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fun_search_activity);
        // Order matters: initView creates searchAdapter2 and finds searchEt, which the next three
        // calls use.
        initView();
        addTextChangedListener();
        showSoftKey(searchEt, this);
        // Runs last, so the adapter already exists when the async result is appended.
        getData();
    }

    private void initView() {
        searchEt = findViewById(R.id.searchEt);
        clearIv = findViewById(R.id.clearIv);
        cancelBtn = findViewById(R.id.cancelBtn);
        searchRv = findViewById(R.id.searchRv);
        emptyLayout = findViewById(R.id.emptyLayout);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        clearIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which hides this icon and filters
                // again with "".
                searchEt.setText("");
            }
        });

        //回车键作为搜索动作
        searchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Above API 23 the box may wrap to three lines instead of scrolling sideways; on 23 and
        // below it stays single-line. Both paths use plain text input, so the IME keeps the search
        // action set above.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            searchEt.setInputType(InputType.TYPE_CLASS_TEXT);
            searchEt.setHorizontallyScrolling(false);
            searchEt.setMaxLines(3);
        } else {
            searchEt.setInputType(InputType.TYPE_CLASS_TEXT);
            searchEt.setSingleLine(true);
        }

        searchAdapter2 = new SearchAdapter2(this);
        LinearLayoutManager mLinearLayoutManager  = new LinearLayoutManager(this);
        searchRv.setLayoutManager(mLinearLayoutManager);
        searchRv.addItemDecoration(getItemDecoration());
        searchRv.setAdapter(searchAdapter2);
        // Kept hidden until the first filter result arrives; onFiltrateResult decides visibility
        // from then on.
        searchRv.setVisibility(View.GONE);
        searchAdapter2.setOnItemClickListener(new SearchAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(int i, List<ConversationBean> list) {
                // The keyboard is hidden before leaving so it does not stay up over the chat
                // screen.
                closeSoftKey(searchEt,FunSearchActivity.this);
                try {
                    Intent intent = new Intent();
                    // The target activity is looked up by its fully qualified name at runtime. Any
                    // exception from lookup, intent setup or startActivity is caught below and
                    // only logged, so the user stays on this screen.
                    Class chatActivityClass = JumpClassUtils.getInstance().toJumpClass(FunSearchActivity.this,"com.callavio.card.funchat.FunChatP2PActivity");
                    // i indexes the list the adapter hands back, not necessarily the full loaded
                    // list; that entry's contact id is passed under "chat_account_id".
                    intent.putExtra("chat_account_id",list.get(i).infoData.getContactId());
                    intent.setClass(FunSearchActivity.this, chatActivityClass);
                    startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                    Log.i("onItemClick","error="+list);
                }
            }
        });

        searchAdapter2.setOnFiltrateListener(new SearchAdapter2.OnItemFiltrateListener() {
            @Override
            public void onFiltrateResult(List<ConversationBean> list) {
                // An empty match shows the empty layout and hides the list; any match does the
                // reverse.
                if (list.size()==0){
                    emptyLayout.setVisibility(View.VISIBLE);
                    searchRv.setVisibility(View.GONE);
                }else {
                    emptyLayout.setVisibility(View.GONE);
                    searchRv.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    private void addTextChangedListener() {
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This path filters on the raw text, while the search key trims it: for "  ab "
                // typing filters by "  ab ", and pressing search filters by "ab".
                String content = s.toString();
                if (!TextUtils.isEmpty(content)) {
                    clearIv.setVisibility(View.VISIBLE);
                } else {
                    clearIv.setVisibility(View.GONE);
                }
                // Every edit re-filters, including the clear to "".
                searchAdapter2.getFilter().filter(content);
            }
        });


        searchEt.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Search re-runs the filter on the trimmed text and hides the keyboard.
                    searchAdapter2.getFilter().filter(v.getText().toString().trim());
                    closeSoftKey(searchEt,this);
                }
                    // Returns true for every action id, so non-search editor actions are also
                    // consumed.
                    return true;
                });
    }


    private void getData() {

        ConversationRepo.getAllSessionList(new FetchCallback<List<ConversationInfo>>() {

            @Override
            public void onSuccess(@Nullable List<ConversationInfo> data) {
                List<ConversationBean> resultData = new ArrayList<>();
                // Null data skips the loop, so an empty list is appended.
                for (int i = 0; data != null && i < data.size(); i++) {
                    resultData.add(conversationFactory.CreateBean(data.get(i)));
                }

                // Adapter changes are posted through runOnUiThread so they run on the main thread
                // whichever thread delivers onSuccess.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        searchAdapter2.appendList(resultData);
                        searchAdapter2.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onFailed(int code) {
                // Failures are only logged; the screen gives no feedback and the list stays as it
                // was.
                Log.i("UserList", "onFailed=" + code);
            }

            @Override
            public void onException(@Nullable Throwable exception) {
                Log.i("UserList", "onException=" + (exception != null ? exception.getMessage() : null));
            }
        });
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            // 1 dp in pixels, computed once when the decoration is created.
            final int topPadding = SizeUtils.dp2px(1f);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Each row gets only a 1 dp top gap, which leaves a thin separator between items.
                outRect.set(0, topPadding, 0, 0);
            }
        };
    }


    public static void showSoftKey(final EditText etText, Context context){
        // new Handler() binds to the calling thread's looper, which is the main thread here
        // because onCreate calls this; the focus request runs 200 ms later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager)etText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Nothing is shown when no input method service is available.
                if (inputManager == null)
                    return;
                if (etText != null) {
                    etText.setFocusable(true);
                    etText.setFocusableInTouchMode(true);
                    etText.requestFocus();
                    // SHOW_FORCED asks for the keyboard even though the focus was not set by a
                    // user touch.
                    inputManager.showSoftInput(etText, InputMethodManager.SHOW_FORCED);
                }
            }
        }, 200);

    }


    /**
     * Hides the keyboard using the edit text's window token. Any exception is logged and
     * swallowed, so callers never see a failure.
     */
    public static void closeSoftKey(EditText edittext, Context context) {
        try{
            InputMethodManager imm
                    = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(
                    edittext.getWindowToken(), 0);
        }catch (Exception e){
            Log.i("closeSoftKey","closeSoftKey");
        }

    }

}
