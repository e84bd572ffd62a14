/*
 * Binds the seller error layout, exposing its title bar, text views and the two plain views as
 * typed, non-null fields. inflate builds the tree from activity_seller_error and passes the root
 * to bind. bind checks nine children in turn and either builds the instance through the private
 * constructor or throws a NullPointerException naming the first id it could not find.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class ActivitySellerErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout lyAllName;

    /**
     * A TitleBar from the com.hjq.bar library; its id comes from com.customer.R, so the layout
     * must use that package's id for this field to bind.
     */
    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvFaBu;

    @NonNull
    public final TextView tvFanStatus;

    /**
     * Typed as the library's SuperTextView, so the layout must declare that class here; a plain
     * TextView under this id would fail the assignment with a ClassCastException.
     */
    @NonNull
    public final SuperTextView tvGoWallet;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvZhuXiao;

    @NonNull
    public final View view111;

    /**
     * Private; bind has already verified each argument, so every field can be read without a null
     * check.
     */
    private ActivitySellerErrorBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout lyAllName, @NonNull TitleBar titleBar, @NonNull TextView tvFaBu,
        @NonNull TextView tvFanStatus, @NonNull SuperTextView tvGoWallet, @NonNull TextView tvName,
        @NonNull TextView tvType, @NonNull TextView tvZhuXiao, @NonNull View view111) {
        this.rootView = rootView;
        this.lyAllName = lyAllName;
        this.titleBar = titleBar;
        this.tvFaBu = tvFaBu;
        this.tvFanStatus = tvFanStatus;
        this.tvGoWallet = tvGoWallet;
        this.tvName = tvName;
        this.tvType = tvType;
        this.tvZhuXiao = tvZhuXiao;
        this.view111 = view111;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySellerErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySellerErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches itself, so it returns the layout's own root; attaching
        // happens on the next lines and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_seller_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySellerErrorBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks to the throw after this block, with id still naming the view
        // that was not found.
        missingId: {
            id = R.id.ly_all_name;
            LinearLayout lyAllName = ViewBindings.findChildViewById(rootView, id);
            if (lyAllName == null) {
                break missingId;
            }

            // Lookups run in this fixed order, and the first absent view ends the search, so only
            // that one id is reported.
            id = com.customer.R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_FaBu;
            TextView tvFaBu = ViewBindings.findChildViewById(rootView, id);
            if (tvFaBu == null) {
                break missingId;
            }

            id = R.id.tv_FanStatus;
            TextView tvFanStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvFanStatus == null) {
                break missingId;
            }

            id = R.id.tv_GoWallet;
            SuperTextView tvGoWallet = ViewBindings.findChildViewById(rootView, id);
            if (tvGoWallet == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_ZhuXiao;
            TextView tvZhuXiao = ViewBindings.findChildViewById(rootView, id);
            if (tvZhuXiao == null) {
                break missingId;
            }

            id = R.id.view111;
            View view111 = ViewBindings.findChildViewById(rootView, id);
            if (view111 == null) {
                break missingId;
            }

            // Reached only when all nine views were found; casting the root here requires the
            // layout's top element to be a LinearLayout.
            return new ActivitySellerErrorBinding((LinearLayout) rootView, lyAllName, titleBar,
                tvFaBu, tvFanStatus, tvGoWallet, tvName, tvType, tvZhuXiao, view111);
        }
        // Produces the package:id/name form, so a missing view111 gives a message ending in
        // ":id/view111".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
