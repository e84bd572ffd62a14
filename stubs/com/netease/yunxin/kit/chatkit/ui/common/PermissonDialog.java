// Stand-in for the NetEase yunxin chatkit-ui: dialog explaining a permission before it is asked for.
package com.netease.yunxin.kit.chatkit.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.netease.yunxin.kit.chatkit.ui.databinding.ChatDailogPermissonBinding;
import com.wang.avi.AVLoadingIndicatorView;

public class PermissonDialog extends DialogFragment {
    public interface OnClickChooseBtnListener {
        void onClickCancel();

        void onClickConfirm(AVLoadingIndicatorView loading);
    }

    private OnClickChooseBtnListener listener;

    public PermissonDialog getInstance() {
        return this;
    }

    public void setOnClickChooseBtnListener(OnClickChooseBtnListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ChatDailogPermissonBinding binding = ChatDailogPermissonBinding.inflate(inflater, container, false);
        binding.tvLeft.setOnClickListener(v -> {
            if (listener != null) listener.onClickCancel();
            else dismiss();
        });
        binding.tvRight.setOnClickListener(v -> {
            if (listener != null) listener.onClickConfirm(binding.loading);
            else dismiss();
        });
        return binding.getRoot();
    }
}
