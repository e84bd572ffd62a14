/*
 * Holds typed references to the views of the item_office_settiement_layout, whose root is a
 * ConstraintLayout with a title image and four TextViews. The inflate overloads inflate the layout
 * and pass the root to bind. bind looks up imageTitle, textView2, tvNumber, tvPrice and tvTitle in
 * that order and stops at the first one missing. It then throws a NullPointerException that
 * carries the resource name of that view.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemOfficeSettiementLayoutBinding implements ViewBinding {

    @NonNull
    public final ImageView imageTitle;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    private ItemOfficeSettiementLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageTitle, @NonNull TextView textView2, @NonNull TextView tvNumber, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imageTitle = imageTitle;
        this.textView2 = textView2;
        this.tvNumber = tvNumber;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemOfficeSettiementLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOfficeSettiementLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only, and it is attached afterward only on request.
        // With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_office_settiement_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemOfficeSettiementLayoutBinding bind(View rootView) {
        // id reports a missing imageTitle. id2 follows each later lookup, so it names whichever of
        // the other four views failed.
        int id = R.id.imageTitle;
        ImageView imageTitle = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageTitle);
        if (imageTitle != null) {
            int id2 = R.id.textView2;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView2);
            if (textView2 != null) {
                id2 = R.id.tvNumber;
                TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNumber);
                if (tvNumber != null) {
                    id2 = R.id.tvPrice;
                    TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPrice);
                    if (tvPrice != null) {
                        // Unlike the other views, tvTitle's id comes from com.customer.R, not the
                        // app's R. The layout must therefore use that id for the lookup to
                        // succeed, and a failure reports that id's name.
                        id2 = com.customer.R.id.tvTitle;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, com.customer.R.id.tvTitle);
                        if (tvTitle != null) {
                            return new ItemOfficeSettiementLayoutBinding((ConstraintLayout) rootView, imageTitle, textView2, tvNumber, tvPrice, tvTitle);
                        }
                    }
                }
            }
            // This is reached only after imageTitle was found. For example, if tvPrice is missing,
            // id2 is R.id.tvPrice when the code gets here.
            id = id2;
        }
        // getResourceName gives the full package:type/name string, which is added to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
