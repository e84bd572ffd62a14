/*
 * Binds the dialog_order_list_more layout, whose LinearLayout root must contain a RecyclerView
 * with id rv_more. Both inflate overloads end in bind, which looks that one child up and keeps it
 * in rvMore, so callers use the field rather than searching the tree themselves.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class DialogOrderListMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Never null on a live instance, because bind constructs only after the rv_more lookup
     * succeeds.
     */
    @NonNull
    public final RecyclerView rvMore;

    private DialogOrderListMoreBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvMore) {
        this.rootView = rootView;
        this.rvMore = rvMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOrderListMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOrderListMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so the parent only yields LayoutParams; attaching is done by
        // addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_order_list_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOrderListMoreBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.rv_more;
            RecyclerView rvMore = ViewBindings.findChildViewById(rootView, id);
            if (rvMore == null) {
                break missingId;
            }

            // The LinearLayout cast runs after the lookup, so an absent rv_more is reported before
            // a wrong root type could raise ClassCastException.
            return new DialogOrderListMoreBinding((LinearLayout) rootView, rvMore);
        }
        // With a single lookup, id here is always R.id.rv_more.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
