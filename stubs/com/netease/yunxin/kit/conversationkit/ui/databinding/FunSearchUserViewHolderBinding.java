// Stand-in for the NetEase yunxin conversationkit-ui view binding: user/team search row (views built in code).
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.common.utils.SizeUtils;

public final class FunSearchUserViewHolderBinding implements ViewBinding {
    private final LinearLayout root;
    public final ContactAvatarView cavUserIcon;
    public final TextView nickTv;
    public final TextView nameTv;

    private FunSearchUserViewHolderBinding(LinearLayout root, ContactAvatarView cavUserIcon, TextView nickTv, TextView nameTv) {
        this.root = root;
        this.cavUserIcon = cavUserIcon;
        this.nickTv = nickTv;
        this.nameTv = nameTv;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Builds the row in code rather than inflating a layout resource as a generated binding does,
     * so the views get no ids, styles or attributes from XML.
     */
    public static FunSearchUserViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setGravity(Gravity.CENTER_VERTICAL);
        int pad = SizeUtils.dp2px(12);
        root.setPadding(pad, pad / 2, pad, pad / 2);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ContactAvatarView avatar = new ContactAvatarView(inflater.getContext());
        root.addView(avatar, new LinearLayout.LayoutParams(SizeUtils.dp2px(40), SizeUtils.dp2px(40)));
        LinearLayout texts = new LinearLayout(inflater.getContext());
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(pad, 0, 0, 0);
        TextView nick = new TextView(inflater.getContext());
        TextView name = new TextView(inflater.getContext());
        texts.addView(nick);
        texts.addView(name);
        root.addView(texts);
        if (attachToParent) parent.addView(root);
        return new FunSearchUserViewHolderBinding(root, avatar, nick, name);
    }
}
