/*
 * Hosts the chat recent-contacts list. Once the activity exists, it swaps in the real layout,
 * finds the connection-status label, starts watching online status, and embeds a
 * RecentContactsFragment into that layout. The status observer writes into the label, so the label
 * lookup must come before registration. The observer is removed again in onDestroy. List callbacks
 * turn item clicks into P2P or team chat sessions, and push unread-count changes into a shared
 * field followed by a broadcast.
 */
package com.callavio.card.ni.im.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.callavio.card.R;
import com.callavio.card.ni.im.session.SessionHelper;
import com.callavio.card.util.Util;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public class SessionListFragment extends Fragment {
    /**
     * Holds the instance returned by the host activity's addFragment, which is the one the
     * callbacks are set on.
     */
    private RecentContactsFragment fragment;
    /**
     * Looked up on the activity rather than this fragment's view, and stays null until
     * onActivityCreated runs.
     */
    private TextView status_desc_label;
    private static final String TAG = "jsc";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(TAG, "onCreateView: ");
        // Placeholder layout: loadRealLayout later clears this root and inflates the real session
        // layout into it.
        return inflater.inflate(R.layout.ni_session_layout2, container, false);
    }

    @Override
    public void onDestroy() {
        // Passing false unsubscribes the same observer instance registered in onActivityCreated,
        // so status events stop reaching this fragment.
        registerObservers(false);
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run first, because both the status label and the list container come from the
        // layout inflated here.
        loadRealLayout();
        status_desc_label =  getActivity().findViewById(R.id.status_desc_label);
        // register notification
        registerObservers(true);
        addRecentContactsFragment();
    }

    /**
     * One method serves both subscribe and unsubscribe; any exception from the service lookup or
     * the observe call is printed and swallowed.
     */
    private void registerObservers(boolean register) {
        try {
            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, register);
        } catch (Exception e) {
            //这个错误在这里已经捕获了
            e.printStackTrace();
        }

    }

    Observer<StatusCode> userStatusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode code) {
            // Checked first: for states where the SDK will not log in again, only a toast appears
            // and the label is left unchanged.
            if (code.wontAutoLogin()) {
                Toast.makeText(getActivity(), "状态有误！", Toast.LENGTH_SHORT).show();
            } else {
                if (code == StatusCode.NET_BROKEN) {
                    status_desc_label.setVisibility(View.VISIBLE);
                    status_desc_label.setText(R.string.net_broken);
                } else if (code == StatusCode.UNLOGIN) {
                    status_desc_label.setVisibility(View.VISIBLE);
                    status_desc_label.setText(R.string.nim_status_unlogin);
                } else if (code == StatusCode.CONNECTING) {
                    status_desc_label.setVisibility(View.VISIBLE);
                    status_desc_label.setText(R.string.nim_status_connecting);
                } else if (code == StatusCode.LOGINING) {
                    status_desc_label.setVisibility(View.VISIBLE);
                    status_desc_label.setText(R.string.nim_status_logining);
                } else {
                    // Any other status, such as a logged-in one, hides the banner.
                    status_desc_label.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * ***************************** 最近联系人列表 *************************************
     */

    private boolean loadRealLayout() {
        // getView() is the root inflated in onCreateView; if it is null, nothing is replaced and
        // false is returned.
        ViewGroup uiContainer = (ViewGroup) getView();
        if (uiContainer != null) {
            uiContainer.removeAllViewsInLayout();
            View.inflate(uiContainer.getContext(), R.layout.ni_session_layout, uiContainer);
        }

        return uiContainer != null;
    }

    private void addRecentContactsFragment() {
        fragment = new RecentContactsFragment();
        fragment.setContainerId(R.id.ll_content_session);

        // The cast requires the host activity to extend UI, otherwise a ClassCastException is
        // thrown.
        fragment = (RecentContactsFragment) ((UI) getActivity()).addFragment(fragment);

        fragment.setCallback(new RecentContactsCallback() {
            //实现会话列表的回调接口
            @Override
            public void onRecentContactsLoaded() {
                //最近的联系人列表已经加载的时候回调
                Log.i(TAG, "onRecentContactsLoaded: 联系人列表加载完毕");
            }

            @Override
            public void onUnreadCountChange(int unreadCount) {
                //程序激活时，回调最新未读数
                Log.i(TAG, "onUnreadCountChange:未读数发生变化 " + unreadCount);
                //将获取的未读数放到全局的单例中，
                Util.unReader.chartCount = unreadCount;
                //创建消息类型，并且向外面的广播进行广播
                Intent intent = new Intent();
                // The intent carries no extras, so the count is only available through the shared
                // field set above.
                intent.setAction("WANGYICHARTINTENT");
                getActivity().sendBroadcast(intent);
            }

            @Override
            public void onItemClick(RecentContact recent) {
                Log.i(TAG, "onItemClick: ");
                //会话列表中子项的点击事件（可能需要在此处进行相关的点击跳转）
                switch (recent.getSessionType()) {
                    case P2P:
                        Log.i(TAG, "onItemClick-recent-account: "+recent.getContactId());
                        SessionHelper.startP2PSession(getActivity(),recent.getContactId());

                        break;
                    case Team:
                        SessionHelper.startTeamSession(getActivity(),recent.getContactId());

                        break;
                    default:
                        break;
                }
            }

            @Override
            public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {
                //自定义attachment的摘要，这里不做处理
                Log.i(TAG, "getDigestOfAttachment: ");
                return null;
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recentContact) {
                //表示对于“群组已创建”、“你被加入群组”等类型的recent Contact，展示不同的文本
                Log.i(TAG, "getDigestOfTipMsg: ");
                // The same fixed text is returned for every tip-message contact.
                return "123";
            }
        });

    }
}
