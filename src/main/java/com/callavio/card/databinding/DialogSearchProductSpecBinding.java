/*
 * Binds the dialog_search_product_spec layout: its LinearLayout root, also exposed as
 * activityMain2, a close ImageView, a generic line1 View, a SuperTextView, a Switch and four
 * TextViews. inflate builds the tree and passes it to bind, which looks the eight children up in a
 * fixed order and calls the private constructor only when all are present. A failed lookup ends in
 * a NullPointerException naming the first absent id, and no half-filled holder is ever returned.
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

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

public final class DialogSearchProductSpecBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root: bind fills it by casting the root view, not by an id lookup.
     */
    @NonNull
    public final LinearLayout activityMain2;

    @NonNull
    public final ImageView closeImg;

    /**
     * Typed plain View, so any view class with the zrc.widget line1 id is accepted, unlike the
     * TextView typing in DialogSearchProductInfoBinding.
     */
    @NonNull
    public final View line1;

    /**
     * The lookup result is assigned to SuperTextView, so a rightBtn view of another class throws
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final SuperTextView rightBtn;

    @NonNull
    public final Switch switchOpen;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvCountLa;

    @NonNull
    public final TextView tvIsOpenSubscribe;

    /**
     * Private: only bind creates instances, after all eight lookups succeeded.
     */
    private DialogSearchProductSpecBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityMain2, @NonNull ImageView closeImg,
            @NonNull View line1, @NonNull SuperTextView rightBtn, @NonNull Switch switchOpen,
            @NonNull TextView tv, @NonNull TextView tvCount, @NonNull TextView tvCountLa,
            @NonNull TextView tvIsOpenSubscribe) {
        this.rootView = rootView;
        this.activityMain2 = activityMain2;
        this.closeImg = closeImg;
        this.line1 = line1;
        this.rightBtn = rightBtn;
        this.switchOpen = switchOpen;
        this.tv = tv;
        this.tvCount = tvCount;
        this.tvCountLa = tvCountLa;
        this.tvIsOpenSubscribe = tvIsOpenSubscribe;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSearchProductSpecBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout root's own layout_ attributes yield no LayoutParams until
        // the root is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSearchProductSpecBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so the parent only supplies LayoutParams; addView below attaches
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_search_product_spec, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSearchProductSpecBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its resource name.
        int id;
        missingId: {
            // Runs before any lookup, so a non-LinearLayout root throws ClassCastException even
            // when every child exists.
            LinearLayout activityMain2 = (LinearLayout) rootView;

            id = R.id.closeImg;
            ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
            if (closeImg == null) {
                break missingId;
            }

            // Resolved through zrc.widget.R instead of the app's R; the search stays beneath this
            // root.
            id = zrc.widget.R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            // Checked right after line1, so when both rightBtn and switch_open are absent only
            // rightBtn is reported.
            id = R.id.rightBtn;
            SuperTextView rightBtn = ViewBindings.findChildViewById(rootView, id);
            if (rightBtn == null) {
                break missingId;
            }

            id = R.id.switch_open;
            Switch switchOpen = ViewBindings.findChildViewById(rootView, id);
            if (switchOpen == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // tvCount and tv_count_la are separate ids and both are required; tvCount is checked
            // first, so it is the one named when both are absent.
            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_count_la;
            TextView tvCountLa = ViewBindings.findChildViewById(rootView, id);
            if (tvCountLa == null) {
                break missingId;
            }

            id = R.id.tv_is_open_subscribe;
            TextView tvIsOpenSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (tvIsOpenSubscribe == null) {
                break missingId;
            }

            // Reached only after all eight lookups; the root is passed both as rootView and as
            // activityMain2.
            return new DialogSearchProductSpecBinding((LinearLayout) rootView, activityMain2,
                    closeImg, line1, rightBtn, switchOpen, tv, tvCount, tvCountLa, tvIsOpenSubscribe);
        }
        // Example: with every child but tv_is_open_subscribe present, id is
        // R.id.tv_is_open_subscribe and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
