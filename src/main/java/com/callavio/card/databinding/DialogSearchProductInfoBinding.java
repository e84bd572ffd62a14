/*
 * Binds the dialog_search_product_info layout: its LinearLayout root, also exposed as
 * activityMain2, a close ImageView, a Switch and four TextViews. The child ids come from three R
 * classes, the app's own, zrc.widget.R for line1 and com.customer.R for tvTitle. inflate passes
 * the new tree to bind, which checks the children in a fixed order and builds the holder only when
 * every one exists.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class DialogSearchProductInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not found by id: bind fills it by casting the root, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout activityMain2;

    @NonNull
    public final ImageView closeImg;

    /**
     * Typed TextView here, so a view with the zrc.widget line1 id that is not a TextView fails
     * with ClassCastException; DialogSearchProductSpecBinding types the same id as plain View.
     */
    @NonNull
    public final TextView line1;

    /**
     * Uses the platform android.widget.Switch, so the view with id switch_open must be that class
     * or a subclass.
     */
    @NonNull
    public final Switch switchOpen;

    @NonNull
    public final TextView tvIsOpenSubscribe;

    @NonNull
    public final TextView tvQuXiao;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private: bind calls it only after all six lookups succeeded.
     */
    private DialogSearchProductInfoBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityMain2, @NonNull ImageView closeImg,
            @NonNull TextView line1, @NonNull Switch switchOpen, @NonNull TextView tvIsOpenSubscribe,
            @NonNull TextView tvQuXiao, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.activityMain2 = activityMain2;
        this.closeImg = closeImg;
        this.line1 = line1;
        this.switchOpen = switchOpen;
        this.tvIsOpenSubscribe = tvIsOpenSubscribe;
        this.tvQuXiao = tvQuXiao;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSearchProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSearchProductInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so the parent only supplies LayoutParams; addView attaches, which
        // fails with NullPointerException for a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_search_product_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSearchProductInfoBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its resource name.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException even if every child exists.
            LinearLayout activityMain2 = (LinearLayout) rootView;

            id = R.id.closeImg;
            ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
            if (closeImg == null) {
                break missingId;
            }

            // Resolved through zrc.widget.R, not the app's R; the search still runs only beneath
            // this root.
            id = zrc.widget.R.id.line1;
            TextView line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.switch_open;
            Switch switchOpen = ViewBindings.findChildViewById(rootView, id);
            if (switchOpen == null) {
                break missingId;
            }

            id = R.id.tv_is_open_subscribe;
            TextView tvIsOpenSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (tvIsOpenSubscribe == null) {
                break missingId;
            }

            id = R.id.tv_quXiao;
            TextView tvQuXiao = ViewBindings.findChildViewById(rootView, id);
            if (tvQuXiao == null) {
                break missingId;
            }

            // This id comes from com.customer.R; it is the last check, so its failure means every
            // earlier child was found.
            id = com.customer.R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root goes in twice, once as rootView and once as activityMain2.
            return new DialogSearchProductInfoBinding((LinearLayout) rootView, activityMain2,
                    closeImg, line1, switchOpen, tvIsOpenSubscribe, tvQuXiao, tvTitle);
        }
        // Example: with closeImg present and switch_open absent, the breaks skip the remaining
        // checks and the message names R.id.switch_open only.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
