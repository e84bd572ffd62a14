/*
 * Maps adapter view types to row holders: 4 gives a section title, 1 a friend hit, 2 a team hit.
 * Friend and team rows inflate the same user row layout.
 */
package com.netease.yunxin.kit.conversationkit.ui.contactkit;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.common.ui.viewholder.IViewHolderFactory;
import com.netease.yunxin.kit.conversationkit.ui.databinding.FunSearchTitleViewHolderBinding;
import com.netease.yunxin.kit.conversationkit.ui.databinding.FunSearchUserViewHolderBinding;

public class FunSearchViewHolderFactory implements IViewHolderFactory {

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent, int viewType) {

        // 4: title, 1: friend, 2: team
        if (viewType == 4) {
            // attachToParent is false because RecyclerView attaches the returned item view itself.
            return new FunTitleViewHolder(FunSearchTitleViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        if (viewType == 1){
            return new FunSearchFriendViewHolder(FunSearchUserViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        if (viewType == 2){
            return new FunSearchTeamViewHolder(FunSearchUserViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        // Any other view type yields null.
        return null;
    }

}
