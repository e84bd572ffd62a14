/*
 * Holds the single ProgressBar, simple_view, of the dialog_progress layout together with its
 * RelativeLayout root. inflate hands the new tree to bind, which throws a NullPointerException
 * naming simple_view when it is absent instead of leaving a null field for later.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class DialogProgressBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Non-null on every instance, since bind constructs only after finding it.
     */
    @NonNull
    public final ProgressBar simpleView;

    private DialogProgressBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar simpleView) {
        this.rootView = rootView;
        this.simpleView = simpleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so the parent only supplies LayoutParams; attaching happens
        // through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProgressBinding bind(@NonNull View rootView) {
        // Leaves the block when the view is missing and reports its resource name.
        int id;
        missingId: {
            id = R.id.simple_view;
            ProgressBar simpleView = ViewBindings.findChildViewById(rootView, id);
            if (simpleView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a RelativeLayout.
            return new DialogProgressBinding((RelativeLayout) rootView, simpleView);
        }
        // Only one lookup exists, so id here is always R.id.simple_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
