/*
 * Binds the activity_office_brand_list layout, a ConstraintLayout root with an included header, an
 * included empty-state layout, a RecyclerView and a ScrollOtherRefreshLayout. bind resolves each
 * id in order and wraps the two included subtrees in HeaderItemBinding and LayoutEmptyViewBinding.
 * It constructs this binding only when everything resolves. The inflate overloads just create the
 * tree and delegate to bind.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout;

public final class ActivityOfficeBrandListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HeaderItemBinding headerItem;

    /**
     * Binding of the included layout_empty subtree, kept as its binding class so its own views are
     * reachable through it.
     */
    @NonNull
    public final LayoutEmptyViewBinding layoutEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ScrollOtherRefreshLayout smartRefresh;

    private ActivityOfficeBrandListBinding(@NonNull ConstraintLayout rootView,
            @NonNull HeaderItemBinding headerItem, @NonNull LayoutEmptyViewBinding layoutEmpty,
            @NonNull RecyclerView recyclerView, @NonNull ScrollOtherRefreshLayout smartRefresh) {
        this.rootView = rootView;
        this.headerItem = headerItem;
        this.layoutEmpty = layoutEmpty;
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOfficeBrandListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent; the inflater never attaches, and the root is
     * added by hand afterwards.
     */
    @NonNull
    public static ActivityOfficeBrandListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_office_brand_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOfficeBrandListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.header_item;
            View headerItem = ViewBindings.findChildViewById(rootView, id);
            // Included views are checked with nested ifs rather than breaks. When either is
            // absent, control falls out of the labeled block to the same throw, with id still
            // naming the absent include.
            if (headerItem != null) {
                HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);
                id = R.id.layout_empty;
                View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
                if (layoutEmpty != null) {
                    LayoutEmptyViewBinding binding_layoutEmpty = LayoutEmptyViewBinding.bind(layoutEmpty);
                    // The recycler view id comes from com.customer.R rather than the app's R.
                    id = com.customer.R.id.recycler_view;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView == null) {
                        break missingId;
                    }

                    id = R.id.smart_refresh;
                    ScrollOtherRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
                    if (smartRefresh == null) {
                        break missingId;
                    }

                    return new ActivityOfficeBrandListBinding((ConstraintLayout) rootView,
                            binding_headerItem, binding_layoutEmpty, recyclerView, smartRefresh);
                }
            }
        }
        // Example: with header_item present but layout_empty missing, id holds R.id.layout_empty,
        // and the NullPointerException message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
