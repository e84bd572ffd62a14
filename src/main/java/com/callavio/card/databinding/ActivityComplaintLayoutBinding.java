/*
 * Binds the views of the activity_complaint_layout layout: the inflate overloads inflate it and
 * delegate to bind, and bind resolves four required children by ID, one of them an included header
 * wrapped in HeaderItemBinding. Any missing child stops binding with a NullPointerException naming
 * its resource, so a returned instance always has every field set.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityComplaintLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCommit;

    @NonNull
    public final EditText etFeed;

    /**
     * Holds a nested binding for the included header instead of the raw view.
     */
    @NonNull
    public final HeaderItemBinding headerItem;

    @NonNull
    public final TextView tvInputNumber;

    private ActivityComplaintLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnCommit, @NonNull EditText etFeed,
            @NonNull HeaderItemBinding headerItem, @NonNull TextView tvInputNumber) {
        this.rootView = rootView;
        this.btnCommit = btnCommit;
        this.etFeed = etFeed;
        this.headerItem = headerItem;
        this.tvInputNumber = tvInputNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is this layout's root; attaching,
        // if asked for, is done by hand below.
        View root = inflater.inflate(R.layout.activity_complaint_layout, parent, false);
      // Needs a non-null parent when true; the view is added before bind, so it stays in parent if
      // bind throws.
      if (attachToParent) {
        parent.addView(root);
      }
        return bind(root);
    }

    @NonNull
    public static ActivityComplaintLayoutBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so the message below names the first missing view in
        // lookup order.
        int id;
        missingId: {
            id = R.id.btn_commit;
            Button btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.et_feed;
            EditText etFeed = ViewBindings.findChildViewById(rootView, id);
            if (etFeed == null) {
                break missingId;
            }

            id = R.id.header_item;
            View headerItem = ViewBindings.findChildViewById(rootView, id);
            if (headerItem == null) {
                break missingId;
            }
            // Built only after the header view is confirmed present; tv_input_number is checked
            // after it, so a failure inside this call surfaces ahead of that lookup.
            HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

            id = R.id.tv_input_number;
            TextView tvInputNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvInputNumber == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout, which the layout's top-level element must be.
            return new ActivityComplaintLayoutBinding((LinearLayout) rootView, btnCommit, etFeed,
                    binding_headerItem, tvInputNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
