/*
 * Binds the item_child_pending_payment_layout layout, whose ConstraintLayout root must contain one
 * ImageView with id fiv. Unlike the larger bindings, it needs no labeled block: bind makes a
 * single lookup and throws at once if it fails.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemChildPendingPaymentLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView fiv;

    private ItemChildPendingPaymentLayoutBinding(ConstraintLayout rootView,
            ImageView fiv) {
        this.rootView = rootView;
        this.fiv = fiv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemChildPendingPaymentLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view itself; with attachToRoot true the root is added to
     * parent afterwards, which requires a non-null parent.
     */
    public static ItemChildPendingPaymentLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.item_child_pending_payment_layout, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChildPendingPaymentLayoutBinding bind(View rootView) {
        int id = R.id.fiv;
        ImageView fiv = ViewBindings.findChildViewById(rootView, id);
        // A missing fiv is reported with its resource name instead of returning null, so fiv is
        // never null in a returned binding.
        if (fiv == null) {
            String missing = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missing));
        }
        return new ItemChildPendingPaymentLayoutBinding((ConstraintLayout) rootView,
                fiv);
    }
}
