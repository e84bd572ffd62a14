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
}
