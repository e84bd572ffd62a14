/*
 * Binds the dialog_put_shel_layout layout: a ConstraintLayout root with four TextViews,
 * tv_date_time, tvMS, tv_publish and tv_save, plus a plain View with id view. inflate builds the
 * tree and passes it to bind, which looks the five children up in that order and constructs the
 * holder only when all are present. It reuses the ids of DialogPutShelForVaultLayoutBinding and
 * adds tv_publish, which this bind treats as required.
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

public final class DialogPutShelLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDateTime;

    @NonNull
    public final TextView tvMS;

    /**
     * Required here: bind fails when the layout has no tv_publish child.
     */
    @NonNull
    public final TextView tvPublish;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final View view;

    /**
     * Private: only bind calls it, after all five lookups succeeded.
     */
    private DialogPutShelLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvDateTime, @NonNull TextView tvMS, @NonNull TextView tvPublish,
            @NonNull TextView tvSave, @NonNull View view) {
        this.rootView = rootView;
        this.tvDateTime = tvDateTime;
        this.tvMS = tvMS;
        this.tvPublish = tvPublish;
        this.tvSave = tvSave;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPutShelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPutShelLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so the parent only shapes LayoutParams; addView attaches, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_put_shel_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPutShelLayoutBinding bind(@NonNull View rootView) {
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

            // Checked between tvMS and tv_save, so a layout missing both tv_publish and tv_save
            // reports tv_publish.
            id = R.id.tv_publish;
            TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
            if (tvPublish == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new DialogPutShelLayoutBinding((ConstraintLayout) rootView, tvDateTime, tvMS,
                    tvPublish, tvSave, view);
        }
        // id is the one set just before the failing lookup; with only view absent it is R.id.view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
