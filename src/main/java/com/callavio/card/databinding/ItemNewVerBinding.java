/*
 * Holds typed references to the views of the item_new_ver layout so callers can use them without
 * looking up ids again. The inflate overloads build the view tree and pass its root to bind. bind
 * checks that main_line, parent_layout and topicRecyclerView are all present before it builds an
 * instance. The first view it cannot find is named in a NullPointerException, so a layout edit
 * that removes one of these ids fails as soon as the row is bound.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemNewVerBinding implements ViewBinding {

    @NonNull
    public final LinearLayout llTypeViewPager;

    @NonNull
    public final View mainLine;

    @NonNull
    public final RelativeLayout parentLayout;

    @NonNull
    public final RecyclerView topicRecyclerView;

    @NonNull
    private final LinearLayout rootView;

    private ItemNewVerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTypeViewPager, @NonNull View mainLine, @NonNull RelativeLayout parentLayout, @NonNull RecyclerView topicRecyclerView) {
        this.rootView = rootView;
        this.llTypeViewPager = llTypeViewPager;
        this.mainLine = mainLine;
        this.parentLayout = parentLayout;
        this.topicRecyclerView = topicRecyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemNewVerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemNewVerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater take layout params from parent
        // while still returning the new root rather than parent. parent must be non-null whenever
        // attachToParent is true, since it is then used directly.
        View root = inflater.inflate(R.layout.item_new_ver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemNewVerBinding bind(View rootView) {
        LinearLayout linearLayout = (LinearLayout) rootView;
        // id always holds the id being looked up, so when a lookup returns null the error names
        // that view. For example, if main_line is found but parent_layout is not, id is still
        // R.id.parent_layout when the code reaches the throw.
        int id = R.id.main_line;
        View mainLine = ViewBindings.findChildViewById(rootView, R.id.main_line);
        if (mainLine != null) {
            id = R.id.parent_layout;
            RelativeLayout parentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.parent_layout);
            if (parentLayout != null) {
                id = R.id.topicRecyclerView;
                RecyclerView topicRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.topicRecyclerView);
                if (topicRecyclerView != null) {
                    return new ItemNewVerBinding((LinearLayout) rootView, linearLayout, mainLine, parentLayout, topicRecyclerView);
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/name form so the message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
