/*
 * Wraps the inflated activity_summary_serial_numbers layout, whose root is a LinearLayout, and
 * holds direct references to thirteen of its descendant views so callers need no per-view lookups.
 * Control always flows from either inflate overload into bind. bind looks up every required child
 * by id and only then calls the private constructor, so an instance never exists with a null
 * field. All references are final and set once, so a binding stays tied to the one view tree it
 * was built from. If any child is absent, binding stops with a NullPointerException that names
 * that id.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout;

/**
 * A view binding for activity_summary_serial_numbers.xml.
 * <p>
 * Binding lets you access views in a type-safe way, so you don't have to call findViewById() to start working with them.
 */
public final class ActivitySummarySerialNumbersBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose covariant LinearLayout return type
     * spares callers a cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final RelativeLayout etSearchMarketHeader;

    @NonNull
    public final ImageButton imageBacks;

    @NonNull
    public final ImageView imageSearch;

    @NonNull
    public final LinearLayout llPlayerCodeC;

    @NonNull
    public final LinearLayout llPlayerCodeE;

    @NonNull
    public final RecyclerView recyclerSummary;

    /**
     * Typed as the app's ScrollOtherRefreshLayout, so the layout element with id smart_refresh_su
     * must be that class or a subclass. Otherwise the typed assignment in bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final ScrollOtherRefreshLayout smartRefreshSu;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView tvCardSpecies;

    @NonNull
    public final TextView tvLimitedEdition;

    @NonNull
    public final TextView tvSummaryTitle;

    @NonNull
    public final View view;

    /**
     * Private, so bind is the only way to build an instance, and every argument it passes has
     * already passed a null check.
     */
    private ActivitySummarySerialNumbersBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etSearch, @NonNull RelativeLayout etSearchMarketHeader,
            @NonNull ImageButton imageBacks, @NonNull ImageView imageSearch,
            @NonNull LinearLayout llPlayerCodeC, @NonNull LinearLayout llPlayerCodeE,
            @NonNull RecyclerView recyclerSummary, @NonNull ScrollOtherRefreshLayout smartRefreshSu,
            @NonNull TextView textTitle, @NonNull TextView tvCardSpecies,
            @NonNull TextView tvLimitedEdition, @NonNull TextView tvSummaryTitle, @NonNull View view) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.etSearchMarketHeader = etSearchMarketHeader;
        this.imageBacks = imageBacks;
        this.imageSearch = imageSearch;
        this.llPlayerCodeC = llPlayerCodeC;
        this.llPlayerCodeE = llPlayerCodeE;
        this.recyclerSummary = recyclerSummary;
        this.smartRefreshSu = smartRefreshSu;
        this.textTitle = textTitle;
        this.tvCardSpecies = tvCardSpecies;
        this.tvLimitedEdition = tvLimitedEdition;
        this.tvSummaryTitle = tvSummaryTitle;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySummarySerialNumbersBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no ViewGroup to generate layout params from, so the
        // root's own layout_ attributes are not applied until the view is added to some parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySummarySerialNumbersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the call returns the layout root itself rather
        // than parent. A non-null parent still supplies the root's layout params. Attaching is
        // done separately by addView below.
        View root = inflater.inflate(R.layout.activity_summary_serial_numbers, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null whenever attachToParent is true, or this
            // dereference throws a NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySummarySerialNumbersBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block and reassigned just before each lookup, so after any
        // break it still holds the id of the view that was not found.
        int id;
        // A break leaves this block, skips the constructor and falls through to the error path.
        // Checks run top to bottom, so if both et_search and view are absent, only et_search is
        // reported.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.et_search_market_header;
            RelativeLayout etSearchMarketHeader = ViewBindings.findChildViewById(rootView, id);
            if (etSearchMarketHeader == null) {
                break missingId;
            }

            id = R.id.image_backs;
            ImageButton imageBacks = ViewBindings.findChildViewById(rootView, id);
            if (imageBacks == null) {
                break missingId;
            }

            id = R.id.image_search;
            ImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
            if (imageSearch == null) {
                break missingId;
            }

            id = R.id.ll_playerCode_c;
            LinearLayout llPlayerCodeC = ViewBindings.findChildViewById(rootView, id);
            if (llPlayerCodeC == null) {
                break missingId;
            }

            id = R.id.ll_playerCode_e;
            LinearLayout llPlayerCodeE = ViewBindings.findChildViewById(rootView, id);
            if (llPlayerCodeE == null) {
                break missingId;
            }

            id = R.id.recycler_summary;
            RecyclerView recyclerSummary = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSummary == null) {
                break missingId;
            }

            id = R.id.smart_refresh_su;
            ScrollOtherRefreshLayout smartRefreshSu = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshSu == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.tv_cardSpecies;
            TextView tvCardSpecies = ViewBindings.findChildViewById(rootView, id);
            if (tvCardSpecies == null) {
                break missingId;
            }

            id = R.id.tv_limitedEdition;
            TextView tvLimitedEdition = ViewBindings.findChildViewById(rootView, id);
            if (tvLimitedEdition == null) {
                break missingId;
            }

            id = R.id.tv_summary_title;
            TextView tvSummaryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSummaryTitle == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Requires the root passed to bind to be a LinearLayout. Any other root type throws a
            // ClassCastException here even when every child was found.
            return new ActivitySummarySerialNumbersBinding((LinearLayout) rootView, etSearch,
                    etSearchMarketHeader, imageBacks, imageSearch, llPlayerCodeC, llPlayerCodeE,
                    recyclerSummary, smartRefreshSu, textTitle, tvCardSpecies, tvLimitedEdition,
                    tvSummaryTitle, view);
        }
        // Reached only after a break. getResourceName turns the numeric id into its full
        // package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
