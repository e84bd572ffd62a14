// Stand-in for the NIM UIKit module: base of a message row; inflates the content view and binds the message.
package com.netease.nim.uikit.business.session.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public abstract class MsgViewHolderBase {
    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected IMMessage message;
    protected View contentView;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    protected void onItemClick() {
    }

    /**
     * Returns 0, so no bubble is set unless overridden; the UIKit default is its left bubble
     * drawable.
     */
    protected int leftBackground() {
        return 0;
    }

    protected int rightBackground() {
        return 0;
    }

    /** The holder's item view must be a ViewGroup; the content view is added to it once. */
    public void convert(BaseViewHolder holder, IMMessage data, int position, boolean isScrolling) {
        message = data;
        if (contentView == null) {
            ViewGroup container = (ViewGroup) holder.itemView;
            contentView = LayoutInflater.from(container.getContext()).inflate(getContentResId(), container, false);
            // No avatar, name or time views are added around it, unlike the UIKit row.
            container.addView(contentView);
            inflateContentView();
            contentView.setOnClickListener(v -> onItemClick());
        }
        int background = isReceivedMessage() ? leftBackground() : rightBackground();
        if (background != 0) contentView.setBackgroundResource(background);
        bindContentView();
    }

    protected boolean isReceivedMessage() {
        return !TextUtils.equals(message.getFromAccount(), NIMClient.getService(AuthService.class).getCurrentAccount());
    }

    protected <T extends View> T findViewById(int id) {
        return contentView.findViewById(id);
    }
}
