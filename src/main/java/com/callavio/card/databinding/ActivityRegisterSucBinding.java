/*
 * Holds typed references to the views of the activity_register_suc layout, whose top element is a
 * LinearLayout. inflate creates the tree and passes it to bind. bind looks up six ids in order and
 * wraps the included header_item view in its own HeaderItemBinding. It then either returns a fully
 * populated instance or throws, naming the first id it could not find.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityRegisterSucBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnBindAccount;

    /**
     * Exposes the nested binding for the included header rather than the raw view, so the header's
     * own children are reached through headerItem.
     */
    @NonNull
    public final HeaderItemBinding headerItem;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValue1;

    @NonNull
    public final TextView tvValue2;

    @NonNull
    public final TextView tvValue3;

    private ActivityRegisterSucBinding(@NonNull LinearLayout rootView, @NonNull Button btnBindAccount,
            @NonNull HeaderItemBinding headerItem, @NonNull TextView tvTitle, @NonNull TextView tvValue1,
            @NonNull TextView tvValue2, @NonNull TextView tvValue3) {
        this.rootView = rootView;
        this.btnBindAccount = btnBindAccount;
        this.headerItem = headerItem;
        this.tvTitle = tvTitle;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
        this.tvValue3 = tvValue3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterSucBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterSucBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is always inflated unattached and added to parent by hand afterwards, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_register_suc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterSucBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btn_bind_account;
            Button btnBindAccount = ViewBindings.findChildViewById(rootView, id);
            if (btnBindAccount == null) {
                break missingId;
            }

            id = R.id.header_item;
            View headerItem = ViewBindings.findChildViewById(rootView, id);
            if (headerItem == null) {
                break missingId;
            }
            // The nested binding is created only after the null check, so HeaderItemBinding.bind
            // always receives a real view. It runs before the remaining lookups, so anything it
            // raises comes ahead of the checks for tv_title and the value views.
            HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

            // tv_title is resolved through the com.customer R class rather than this package's, so
            // this lookup depends on that class's id constant.
            id = com.customer.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_value1;
            TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
            if (tvValue1 == null) {
                break missingId;
            }

            id = R.id.tv_value2;
            TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
            if (tvValue2 == null) {
                break missingId;
            }

            id = R.id.tv_value3;
            TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
            if (tvValue3 == null) {
                break missingId;
            }

            // The cast to LinearLayout fails with a ClassCastException, not the missing-view
            // error, if the layout's top element is another type.
            return new ActivityRegisterSucBinding((LinearLayout) rootView, btnBindAccount, binding_headerItem,
                    tvTitle, tvValue1, tvValue2, tvValue3);
        }
        // Example: if tv_value2 is absent, id holds R.id.tv_value2 at the break, and the exception
        // message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
