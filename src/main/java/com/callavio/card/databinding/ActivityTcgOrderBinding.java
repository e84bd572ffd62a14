/*
 * Binds activity_tcg_order, a LinearLayout root holding a ViewPager, a SlidingTabLayout and a
 * TitleBar. inflate creates the tree and passes it to bind. bind checks pager, tab_team and
 * titleBar in that order and builds the binding only if all three exist. Nothing here connects the
 * tabs to the pager; the binding only holds the references.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;

/**
 * A view binding for activity_tcg_order.xml.
 * <p>
 * Binding lets you access views in a type-safe way, so you don't have to call findViewById() to start working with them.
 */
public final class ActivityTcgOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final SlidingTabLayout tabTeam;

    @NonNull
    public final TitleBar titleBar;

    private ActivityTcgOrderBinding(@NonNull LinearLayout rootView, @NonNull ViewPager pager,
            @NonNull SlidingTabLayout tabTeam, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.pager = pager;
        this.tabTeam = tabTeam;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTcgOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTcgOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root. A given parent only
        // supplies layout params, and attaching happens through addView below.
        View root = inflater.inflate(R.layout.activity_tcg_order, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null when attachToParent is true, or this call
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTcgOrderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.tab_team;
            SlidingTabLayout tabTeam = ViewBindings.findChildViewById(rootView, id);
            if (tabTeam == null) {
                break missingId;
            }

            // Unlike pager and tab_team, which come from this module's R, the title bar id comes
            // from com.customer.R, as in ActivityTcgListBinding.
            id = com.customer.R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Requires the view given to bind to be a LinearLayout. Any other root type throws a
            // ClassCastException here.
            return new ActivityTcgOrderBinding((LinearLayout) rootView, pager, tabTeam, titleBar);
        }
        // id still holds whichever of the three lookups failed first, and getResourceName turns it
        // into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
