/*
 * Binds one team search hit into the shared user row. It shows the team avatar and puts the team
 * name on the nick line with the matched range coloured, then hides the second line.
 */
package com.netease.yunxin.kit.conversationkit.ui.contactkit;

import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.netease.nimlib.sdk.search.model.RecordHitInfo;
import com.netease.yunxin.kit.chatkit.model.TeamSearchInfo;
import com.netease.yunxin.kit.common.ui.utils.AvatarColor;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.R;
import com.netease.yunxin.kit.conversationkit.ui.databinding.FunSearchUserViewHolderBinding;

public class FunSearchTeamViewHolder extends BaseViewHolder<SearchTeamBean> {

    /**
     * Replaced on each bind; it holds only the row currently shown.
     */
    private TeamSearchInfo searchInfo;
    private FunSearchUserViewHolderBinding viewBinding;

    public FunSearchTeamViewHolder(View itemView) {
        super(itemView);
    }

    public FunSearchTeamViewHolder(FunSearchUserViewHolderBinding viewBinding) {
        this(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }

    @Override
    public void onBindData(SearchTeamBean data, int position) {
        // A null bean returns early, leaving the recycled row unchanged.
        if (data == null) return;
        searchInfo = data.teamSearchInfo;
        // The avatar colour comes from the team id, so each team keeps a stable colour.
        viewBinding.cavUserIcon.setData(searchInfo.getTeam().getIcon(), searchInfo.getTeam().getName(), AvatarColor.avatarColor(searchInfo.getTeam().getId()));
        viewBinding.nickTv.setText(getSelectSpanText(searchInfo.getTeam().getName(),searchInfo.getHitInfo()));
        viewBinding.nickTv.setVisibility(View.VISIBLE);
        // A team row shows one line, so the name line, which the same layout uses for friends, is
        // hidden.
        viewBinding.nameTv.setVisibility(View.GONE);
        // Clicks forward the view, the bean and the bound position to itemListener.
        viewBinding.getRoot().setOnClickListener(v -> itemListener.onClick(v, data, position));
    }

    /**
     * Same highlighting as the friend row: [start, end) is coloured, and null hitInfo leaves the
     * text plain.
     */
    private SpannableString getSelectSpanText(String content, RecordHitInfo hitInfo) {

        SpannableString spannableString = new SpannableString(content);
        if (hitInfo != null) {
            spannableString.setSpan(new ForegroundColorSpan(viewBinding.getRoot().getContext().getResources().getColor(R.color.fun_contact_search_hit_text_color)), hitInfo.start, hitInfo.end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        }
        return spannableString;
    }


}
