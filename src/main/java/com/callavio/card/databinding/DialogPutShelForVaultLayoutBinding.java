/*
 * Binds dialog_put_shel_for_vault_layout: a ConstraintLayout root holding three TextViews,
 * tv_date_time, tvMS and tv_save, plus a plain View with id view. inflate builds the tree and bind
 * looks the four children up in that order, creating the holder only when all exist. Unlike
 * DialogPutShelLayoutBinding, bind here never looks up tv_publish, so a layout without it still
 * binds.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class DialogPutShelForVaultLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDateTime;

    @NonNull
    public final TextView tvMS;

    @NonNull
    public final TextView tvSave;

    /**
     * Typed plain View, so any view class with id view passes the lookup.
     */
    @NonNull
    public final View view;

    /**
     * Private: bind is the only caller, after every lookup returned non-null.
     */
    private DialogPutShelForVaultLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvDateTime, @NonNull TextView tvMS, @NonNull TextView tvSave,
            @NonNull View view) {
        this.rootView = rootView;
        this.tvDateTime = tvDateTime;
        this.tvMS = tvMS;
        this.tvSave = tvSave;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPutShelForVaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPutShelForVaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so the parent only shapes LayoutParams; addView attaches
        // afterwards, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_put_shel_for_vault_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPutShelForVaultLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.tv_date_time;
            TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTime == null) {
                break missingId;
            }

            id = R.id.tvMS;
            TextView tvMS = ViewBindings.findChildViewById(rootView, id);
            if (tvMS == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // Last check; its failure means the three TextViews were all found.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new DialogPutShelForVaultLayoutBinding((ConstraintLayout) rootView, tvDateTime,
                    tvMS, tvSave, view);
        }
        // Example: with tvMS and tv_save both absent, the break at tvMS fires first, so only
        // R.id.tvMS is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
