/*
 * Gives typed access to the views of the activity_commodity_title layout along the same
 * inflate-then-bind path: bind finds each required child by ID, stops at the first one missing
 * with a NullPointerException naming it, and otherwise passes everything to the private
 * constructor. The included header is wrapped in its own HeaderItemBinding, so this binding holds
 * a nested binding as well as plain views.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityCommodityTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edCustom;

    /**
     * A nested binding rather than a View; bind builds it from the view found under
     * R.id.header_item.
     */
    @NonNull
    public final HeaderItemBinding headerItem;

    @NonNull
    public final LinearLayout llShow;

    @NonNull
    public final TextView tvCommodityTitle;

    @NonNull
    public final TextView tvNumber;

    private ActivityCommodityTitleBinding(@NonNull LinearLayout rootView,
            @NonNull EditText edCustom, @NonNull HeaderItemBinding headerItem,
            @NonNull LinearLayout llShow, @NonNull TextView tvCommodityTitle,
            @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.edCustom = edCustom;
        this.headerItem = headerItem;
        this.llShow = llShow;
        this.tvCommodityTitle = tvCommodityTitle;
        this.tvNumber = tvNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommodityTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommodityTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root, not parent, comes back for bind; with
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_commodity_title, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
        return bind(root);
    }

    @NonNull
    public static ActivityCommodityTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ed_custom;
            EditText edCustom = ViewBindings.findChildViewById(rootView, id);
            if (edCustom == null) {
                break missingId;
            }

            id = R.id.header_item;
            // Looked up as a plain View because it is handed to HeaderItemBinding.bind rather than
            // stored directly.
            View headerItem = ViewBindings.findChildViewById(rootView, id);
            if (headerItem == null) {
                break missingId;
            }
            // Runs only after the null check, so the included view exists; any exception this call
            // throws escapes here before ll_show and the later IDs are checked.
            HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

            id = R.id.ll_show;
            LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
            if (llShow == null) {
                break missingId;
            }

            id = R.id.tv_commodity_title;
            TextView tvCommodityTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCommodityTitle == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            // The cast requires the layout's top-level element to be a LinearLayout, or
            // ClassCastException is thrown.
            return new ActivityCommodityTitleBinding((LinearLayout) rootView, edCustom,
                    binding_headerItem, llShow, tvCommodityTitle, tvNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
