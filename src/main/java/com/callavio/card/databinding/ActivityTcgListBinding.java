/*
 * Binds activity_tcg_list, a LinearLayout root holding a single TitleBar, through the same path as
 * the other bindings here. inflate builds the tree, bind looks up the bar, and the private
 * constructor stores both references. If the bar is absent, binding fails with a
 * NullPointerException naming its id.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.callavio.card.R;

/**
 * A view binding for activity_tcg_list.xml.
 * <p>
 * Binding lets you access views in a type-safe way, so you don't have to call findViewById() to start working with them.
 */
public final class ActivityTcgListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBar titleBar;

    private ActivityTcgListBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTcgListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTcgListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root. A given parent only
        // supplies layout params, and a true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_tcg_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTcgListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This id comes from com.customer.R rather than this module's R, so the title bar id
            // is declared in that module's resources.
            id = com.customer.R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Casting fails with a ClassCastException if the view given to bind has a root other
            // than a LinearLayout.
            return new ActivityTcgListBinding((LinearLayout) rootView, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
