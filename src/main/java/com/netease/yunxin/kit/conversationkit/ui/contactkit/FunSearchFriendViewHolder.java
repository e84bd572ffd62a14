/*
 * Binds one friend search hit into the shared user row. It draws the avatar from the friend's
 * info, then picks what goes on the nick line and the name line according to which field the
 * search hit, and colours the matched range through getSelectSpanText. onBindData needs the
 * binding constructor, because the View-only constructor leaves viewBinding unset.
 */
package com.netease.yunxin.kit.conversationkit.ui.contactkit;

import android.text.Spanned;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.netease.nimlib.sdk.search.model.RecordHitInfo;
import com.netease.yunxin.kit.chatkit.model.FriendSearchInfo;
import com.netease.yunxin.kit.chatkit.model.HitType;
import com.netease.yunxin.kit.common.ui.utils.AvatarColor;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.R;
import com.netease.yunxin.kit.conversationkit.ui.databinding.FunSearchUserViewHolderBinding;

public class FunSearchFriendViewHolder extends BaseViewHolder<SearchFriendBean> {

    /**
     * Replaced on each bind; it holds only the row currently shown.
     */
    private FriendSearchInfo friendInfo;
    private FunSearchUserViewHolderBinding viewBinding;

    public FunSearchFriendViewHolder(View itemView) {
        super(itemView);
    }


    public FunSearchFriendViewHolder(FunSearchUserViewHolderBinding viewBinding) {
        this(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }

    @Override
    public void onBindData(SearchFriendBean data, int position) {
        friendInfo = data.friendSearchInfo;
        // A bean without search info returns early, leaving whatever text and click listener the
        // recycled row had before.
        if (friendInfo == null) {
            return;
        }

        // The avatar colour comes from the account, so the same account always gets the same
        // colour.
        viewBinding.cavUserIcon.setData(friendInfo.getFriendInfo().getAvatar()
                , friendInfo.getFriendInfo().getName()
                , AvatarColor.avatarColor(friendInfo.getFriendInfo().getAccount()));
        // Alias hit: the highlighted alias goes on the nick line and the name line is hidden; the
        // nick line's visibility is not set here.
        if(friendInfo.getHitType() == HitType.Alias) {
            viewBinding.nickTv.setText(getSelectSpanText(friendInfo.getFriendInfo().getAlias(),friendInfo.getHitInfo()));
            viewBinding.nameTv.setVisibility(View.GONE);
        } else if(friendInfo.getHitType() == HitType.UserName) {
            if (!TextUtils.isEmpty(friendInfo.getFriendInfo().getAlias())){
                viewBinding.nickTv.setText(friendInfo.getFriendInfo().getAlias());
                viewBinding.nickTv.setVisibility(View.VISIBLE);
                viewBinding.nameTv.setText(getSelectSpanText(friendInfo.getFriendInfo().getUserInfo().getName(),friendInfo.getHitInfo()));
                viewBinding.nameTv.setVisibility(View.VISIBLE);
            }else {
                viewBinding.nickTv.setText(getSelectSpanText(friendInfo.getFriendInfo().getUserInfo().getName(),friendInfo.getHitInfo()));
                viewBinding.nickTv.setVisibility(View.VISIBLE);
                viewBinding.nameTv.setVisibility(View.GONE);
            }
        }
        else {
            viewBinding.nickTv.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(friendInfo.getFriendInfo().getAlias())) {
                viewBinding.nickTv.setText(friendInfo.getFriendInfo().getAlias());
                viewBinding.nameTv.setText(getSelectSpanText(friendInfo.getFriendInfo().getAccount(),friendInfo.getHitInfo()));
                viewBinding.nameTv.setVisibility(View.VISIBLE);
            }else{
                if(!TextUtils.isEmpty(friendInfo.getFriendInfo().getUserInfo().getName())) {
                    viewBinding.nickTv.setText(friendInfo.getFriendInfo().getUserInfo().getName());
                    viewBinding.nameTv.setText(getSelectSpanText(friendInfo.getFriendInfo().getAccount(),friendInfo.getHitInfo()));
                    viewBinding.nameTv.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.nickTv.setText(getSelectSpanText(friendInfo.getFriendInfo().getAccount(),friendInfo.getHitInfo()));
                    viewBinding.nameTv.setVisibility(View.GONE);
                }

            }

        }
        // Clicks forward the view, the bean and the bound position to itemListener from
        // BaseViewHolder.
        viewBinding.getRoot().setOnClickListener(v -> itemListener.onClick(v, data, position));
    }

    /**
     * Colours the characters in [start, end) of content; a null hitInfo returns plain text. For
     * "abcdefg" with start 2 and end 5, "cde" is coloured. The range must lie within content, or
     * setSpan throws.
     */
    private SpannableString getSelectSpanText(String content, RecordHitInfo hitInfo) {

        SpannableString spannableString = new SpannableString(content);
        if (hitInfo != null) {
            spannableString.setSpan(new ForegroundColorSpan(viewBinding.getRoot().getContext().getResources().getColor(R.color.fun_contact_search_hit_text_color)), hitInfo.start, hitInfo.end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

}
