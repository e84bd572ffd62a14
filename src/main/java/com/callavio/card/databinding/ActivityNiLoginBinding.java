/*
 * Wraps the activity_ni_login layout, a LinearLayout root holding a single required button,
 * btn_save. inflate builds the view tree and hands it to bind, which returns the binding only when
 * btn_save is present among the root's descendants.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityNiLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSave;

    private ActivityNiLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave) {
        this.rootView = rootView;
        this.btnSave = btnSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNiLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because the layout is inflated unattached and
     * then added by hand.
     */
    @NonNull
    public static ActivityNiLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ni_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNiLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout, and getRoot later returns that same instance.
            return new ActivityNiLoginBinding((LinearLayout) rootView, btnSave);
        }
        // Reached only through the break, when btn_save is missing; id still holds R.id.btn_save,
        // so the thrown message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
