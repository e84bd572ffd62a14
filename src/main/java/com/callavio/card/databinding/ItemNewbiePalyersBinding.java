/*
 * Holds typed references to the views of the item_newbie_palyers layout, whose root is a
 * LinearLayout holding two TextViews and a CircleImageView. The inflate overloads inflate the
 * layout and always go through bind. bind looks up EnName, then iv, then tvChName, and stops at
 * the first one it cannot find. When a lookup fails it throws a NullPointerException that names
 * the resource of the missing view.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.view.CircleImageView;

public final class ItemNewbiePalyersBinding implements ViewBinding {

    @NonNull
    public final TextView EnName;

    @NonNull
    public final CircleImageView iv;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvChName;

    private ItemNewbiePalyersBinding(@NonNull LinearLayout rootView, @NonNull TextView EnName, @NonNull CircleImageView iv, @NonNull TextView tvChName) {
        this.rootView = rootView;
        this.EnName = EnName;
        this.iv = iv;
        this.tvChName = tvChName;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemNewbiePalyersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemNewbiePalyersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_newbie_palyers, parent, false);
        // parent must be non-null when attachToParent is true. Inflation itself never attaches, so
        // the returned root is always the item view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemNewbiePalyersBinding bind(View rootView) {
        // Each lookup searches the children of rootView by id and returns null if no child has it.
        // The order here decides which id is reported when more than one view is missing.
        int id = R.id.EnName;
        TextView EnName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (EnName != null) {
            int ivId = R.id.iv;
            CircleImageView iv = (CircleImageView) ViewBindings.findChildViewById(rootView, ivId);
            if (iv != null) {
                int tvChNameId = R.id.tvChName;
                TextView tvChName = (TextView) ViewBindings.findChildViewById(rootView, tvChNameId);
                if (tvChName != null) {
                    return new ItemNewbiePalyersBinding((LinearLayout) rootView, EnName, iv, tvChName);
                }
                // This is reached only when EnName and iv were found but tvChName was not, so the
                // error names tvChName.
                id = tvChNameId;
            } else {
                // This is reached when EnName was found but iv was not. If EnName itself is
                // missing, id keeps its first value, R.id.EnName.
                id = ivId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
