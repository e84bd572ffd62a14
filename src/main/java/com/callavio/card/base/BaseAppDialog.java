package com.callavio.card.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialog fragments: each subclass gives its view through
 * onCreateView(inflater, savedInstanceState, container).
 */
public abstract class BaseAppDialog extends DialogFragment {

    public abstract View onCreateView(LayoutInflater inflater, Bundle savedInstanceState, ViewGroup container);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return onCreateView(inflater, savedInstanceState, container);
    }

    private boolean canCancelForBackKey = true;
    private boolean canceledOnTouchOutside = true;

    /** Whether the back key closes the dialog. */
    public void setCanCancelForBackKey(boolean cancel) {
        canCancelForBackKey = cancel;
    }

    /** Whether a touch outside the dialog closes it. */
    public void setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
    }

    @Override
    public void onStart() {
        super.onStart();
        android.app.Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setOnKeyListener((d, keyCode, event) -> !canCancelForBackKey && keyCode == android.view.KeyEvent.KEYCODE_BACK);
        }
    }
}
