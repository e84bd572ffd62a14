/*
 * Wraps the views of the activity_new_store layout: the inflate methods build the view tree from
 * that layout and then pass its root to bind, which looks up sixteen child views by id and hands
 * them to the private constructor. A binding can only be obtained through inflate or bind, so
 * every public field always refers to a view inside the one tree returned by getRoot. If any
 * expected child is absent, no binding is created and bind throws instead. Callers read the fields
 * directly rather than calling findViewById themselves.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds no state beyond final references into one view tree, so an instance stays valid exactly as
 * long as that tree is in use.
 */
public final class ActivityNewStoreBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the layout's root to that type; getRoot returns it
     * without any further cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flAddress;

    @NonNull
    public final ImageView ivFinish;

    @NonNull
    public final LinearLayout lyKaTaoDao;

    @NonNull
    public final LinearLayout lyKaTaoMap;

    @NonNull
    public final LinearLayout lyKaTaoStore;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout smart;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvGo;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View viewKaTaoDaoDivider;

    /**
     * Private so that only bind can call it, and bind does so only after every lookup has
     * succeeded, which is what lets each field be non-null.
     */
    private ActivityNewStoreBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAddress,
            @NonNull ImageView ivFinish, @NonNull LinearLayout lyKaTaoDao, @NonNull LinearLayout lyKaTaoMap,
            @NonNull LinearLayout lyKaTaoStore, @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smart,
            @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvAddress,
            @NonNull TextView tvGo, @NonNull View view1, @NonNull View view2, @NonNull View view3,
            @NonNull View viewKaTaoDaoDivider) {
        this.rootView = rootView;
        this.flAddress = flAddress;
        this.ivFinish = ivFinish;
        this.lyKaTaoDao = lyKaTaoDao;
        this.lyKaTaoMap = lyKaTaoMap;
        this.lyKaTaoStore = lyKaTaoStore;
        this.rvList = rvList;
        this.smart = smart;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvAddress = tvAddress;
        this.tvGo = tvGo;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.viewKaTaoDaoDivider = viewKaTaoDaoDivider;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers need no cast to use the
     * root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflated root gets no layout params generated from a parent
     * container.
     */
    @NonNull
    public static ActivityNewStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the root's layout attributes are resolved against it, but
        // attachment is always false here: LayoutInflater.inflate returns the parent, not the new
        // root, when it attaches, and bind needs the root itself.
        View root = inflater.inflate(R.layout.activity_new_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any addView above, so an attached binding and a detached one are built the
        // same way.
        return bind(root);
    }

    @NonNull
    public static ActivityNewStoreBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the first view that
        // was not found; the code after this block is reached only through such a break.
        missingId: {
            id = R.id.flAddress;
            FrameLayout flAddress = ViewBindings.findChildViewById(rootView, id);
            if (flAddress == null) {
                break missingId;
            }

            id = R.id.ivFinish;
            ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
            if (ivFinish == null) {
                break missingId;
            }

            id = R.id.lyKaTaoDao;
            LinearLayout lyKaTaoDao = ViewBindings.findChildViewById(rootView, id);
            if (lyKaTaoDao == null) {
                break missingId;
            }

            id = R.id.lyKaTaoMap;
            LinearLayout lyKaTaoMap = ViewBindings.findChildViewById(rootView, id);
            if (lyKaTaoMap == null) {
                break missingId;
            }

            id = R.id.lyKaTaoStore;
            LinearLayout lyKaTaoStore = ViewBindings.findChildViewById(rootView, id);
            if (lyKaTaoStore == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.smart;
            SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
            if (smart == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvGo;
            TextView tvGo = ViewBindings.findChildViewById(rootView, id);
            if (tvGo == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.viewKaTaoDaoDivider;
            View viewKaTaoDaoDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewKaTaoDaoDivider == null) {
                break missingId;
            }

            // The layout's root must itself be a LinearLayout; otherwise this cast throws
            // ClassCastException even though every child was found.
            return new ActivityNewStoreBinding((LinearLayout) rootView, flAddress, ivFinish, lyKaTaoDao, lyKaTaoMap,
                    lyKaTaoStore, rvList, smart, tv1, tv2, tv3, tvAddress, tvGo, view1, view2, view3,
                    viewKaTaoDaoDivider);
        }
        // Turns the failing id into its full resource name, for example "package:id/tvGo" when
        // tvGo is the first view missing, so the message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
