// Stand-in for the NetEase yunxin conversationkit-ui: conversation list under its search entry (the kit's search page);
// a tap opens the app's P2P chat page.
package com.netease.yunxin.kit.conversationkit.ui.fun.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.im.commonlib.CustomKey;
import com.im.commonlib.utils.JumpClassUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.chatkit.repo.ConversationRepo;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity;
import com.netease.yunxin.kit.common.ui.utils.TimeFormatUtils;
import com.netease.yunxin.kit.common.utils.SizeUtils;
import com.netease.yunxin.kit.conversationkit.ui.ConversationCustom;
import com.netease.yunxin.kit.conversationkit.ui.contactkit.FunSearchActivity;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

import java.util.List;

public class FunConversationFragment extends Fragment {
    private ArrayAdapter<ConversationInfo> adapter;
    private final ConversationCustom custom = new ConversationCustom();
    private final Observer<List<RecentContact>> recentObserver = contacts -> load();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The page is built in code from a search label and a plain ListView, unlike the kit's
        // fragment, which inflates its own layout.
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView search = new TextView(inflater.getContext());
        int pad = SizeUtils.dp2px(12);
        search.setPadding(pad, pad, pad, pad);
        search.setText("搜索");
        search.setOnClickListener(v -> startActivity(new Intent(getContext(), FunSearchActivity.class)));
        root.addView(search);
        ListView list = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<ConversationInfo>(inflater.getContext(), android.R.layout.simple_list_item_2, android.R.id.text1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                ConversationInfo info = getItem(position);
                int unread = info.getUnreadCount();
                ((TextView) row.findViewById(android.R.id.text1)).setText(info.getName() + (unread > 0 ? " (" + unread + ")" : "")
                        + "  " + TimeFormatUtils.formatMillisecond(getContext(), info.getTime()));
                ((TextView) row.findViewById(android.R.id.text2)).setText(custom.customContentText(getContext(), info));
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            Class<?> page = JumpClassUtils.getInstance().toJumpClass(getContext(), CustomKey.IM_CHAT_DETAIL);
            Intent intent = new Intent(getContext(), page != null ? page : FunChatP2PActivity.class);
            intent.putExtra(FunChatP2PActivity.KEY_ACCOUNT, adapter.getItem(position).getContactId());
            startActivity(intent);
        });
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
        load();
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
        super.onDestroyView();
    }

    private void load() {
        ConversationRepo.getAllSessionList(new FetchCallback<List<ConversationInfo>>() {
            @Override
            public void onSuccess(List<ConversationInfo> data) {
                adapter.clear();
                adapter.addAll(data);
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }
}
