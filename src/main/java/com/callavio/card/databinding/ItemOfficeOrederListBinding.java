/*
 * Holds typed references to the views of the item_office_oreder_list layout, whose root is a
 * ConstraintLayout with a title image, a LinearLayout group and four TextViews. The inflate
 * overloads inflate the layout and defer to bind. bind looks up imageTitle, ly, tvConName, tvName,
 * tvNumber and tvPrice in that order. It builds the binding only if all six are found, and
 * otherwise throws a NullPointerException that names the first one missing.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemOfficeOrederListBinding implements ViewBinding {

    @NonNull
    public final ImageView imageTitle;

    @NonNull
    public final LinearLayout ly;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvConName;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvPrice;

    private ItemOfficeOrederListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageTitle, @NonNull LinearLayout ly, @NonNull TextView tvConName, @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.imageTitle = imageTitle;
        this.ly = ly;
        this.tvConName = tvConName;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvPrice = tvPrice;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemOfficeOrederListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOfficeOrederListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false at inflation, so the result is the item root. When attachToParent
        // is true it is added to parent by hand, which means parent must be non-null.
        View root = inflater.inflate(R.layout.item_office_oreder_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemOfficeOrederListBinding bind(View rootView) {
        // Three id variables cover three failure ranges: id for imageTitle, id2 for ly, and id3
        // for the last four views.
        int id = R.id.imageTitle;
        ImageView imageTitle = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageTitle);
        if (imageTitle != null) {
            int id2 = R.id.ly;
            LinearLayout ly = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ly);
            if (ly != null) {
                // id3 is set before each of the remaining lookups, so it always holds the id whose
                // lookup just failed.
                int id3 = R.id.tvConName;
                TextView tvConName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvConName);
                if (tvConName != null) {
                    id3 = R.id.tvName;
                    TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
                    if (tvName != null) {
                        id3 = R.id.tvNumber;
                        TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNumber);
                        if (tvNumber != null) {
                            id3 = R.id.tvPrice;
                            TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPrice);
                            if (tvPrice != null) {
                                return new ItemOfficeOrederListBinding((ConstraintLayout) rootView, imageTitle, ly, tvConName, tvName, tvNumber, tvPrice);
                            }
                        }
                    }
                }
                // This is reached when ly was found but a later view was not. For example, if
                // tvNumber is missing, id3 is R.id.tvNumber and that name goes into the message.
                id = id3;
            } else {
                // This is reached when imageTitle was found but ly was not, so the error names ly.
                id = id2;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
