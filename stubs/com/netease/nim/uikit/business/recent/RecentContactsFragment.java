// Stand-in for the NIM UIKit module: list of recent conversations, refreshed as messages come and go.
package com.netease.nim.uikit.business.recent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public class RecentContactsFragment extends TFragment {
    private RecentContactsCallback callback;
    private ArrayAdapter<RecentContact> adapter;

    private final Observer<List<RecentContact>> recentObserver = contacts -> refresh();

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<RecentContact>(inflater.getContext(), android.R.layout.simple_list_item_2, android.R.id.text1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                RecentContact recent = getItem(position);
                int unread = recent.getUnreadCount();
                ((TextView) row.findViewById(android.R.id.text1)).setText(recent.getContactId() + (unread > 0 ? " (" + unread + ")" : ""));
                ((TextView) row.findViewById(android.R.id.text2)).setText(digest(recent));
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (callback != null) callback.onItemClick(adapter.getItem(position));
        });
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
        refresh();
        if (callback != null) callback.onRecentContactsLoaded();
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
        super.onDestroyView();
    }

    private void refresh() {
        MsgService service = NIMClient.getService(MsgService.class);
        adapter.clear();
        // The whole list is re-read with a blocking query on every change, where the UIKit
        // fragment queries asynchronously and merges the changed contacts.
        adapter.addAll(service.queryRecentContactsBlock());
        if (callback != null) callback.onUnreadCountChange(service.getTotalUnreadCount());
    }

    private String digest(RecentContact recent) {
        String text = null;
        if (callback != null && recent.getMsgType() == MsgTypeEnum.tip) {
            text = callback.getDigestOfTipMsg(recent);
        } else if (callback != null && recent.getAttachment() != null) {
            text = callback.getDigestOfAttachment(recent, recent.getAttachment());
        }
        return text != null ? text : recent.getContent() != null ? recent.getContent() : "";
    }
}
