/*
 * Binds the activity_not_started layout, a ConstraintLayout root with two ImageViews and two
 * TextViews. The inflate overloads create the tree from the layout resource, and both delegate to
 * bind. bind checks the four ids in turn and constructs the binding only when all are found;
 * otherwise it reports the first absent id.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityNotStartedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageNot;

    @NonNull
    public final ImageView imageStartBack;

    @NonNull
    public final TextView tvCom;

    @NonNull
    public final TextView tvConten;

    private ActivityNotStartedBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageNot, @NonNull ImageView imageStartBack, @NonNull TextView tvCom,
            @NonNull TextView tvConten) {
        this.rootView = rootView;
        this.imageNot = imageNot;
        this.imageStartBack = imageStartBack;
        this.tvCom = tvCom;
        this.tvConten = tvConten;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotStartedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the parent only supplies layout params, then adds the root
     * when attachToParent is true; passing a null parent with true fails at addView.
     */
    @NonNull
    public static ActivityNotStartedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_not_started, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotStartedBinding bind(@NonNull View rootView) {
        // Each lookup stores its id before searching, so a break leaves id pointing at the view
        // that was not found.
        int id;
        missingId: {
            id = R.id.image_Not;
            ImageView imageNot = ViewBindings.findChildViewById(rootView, id);
            if (imageNot == null) {
                break missingId;
            }

            id = R.id.image_startBack;
            ImageView imageStartBack = ViewBindings.findChildViewById(rootView, id);
            if (imageStartBack == null) {
                break missingId;
            }

            id = R.id.tv_Com;
            TextView tvCom = ViewBindings.findChildViewById(rootView, id);
            if (tvCom == null) {
                break missingId;
            }

            id = R.id.tv_conten;
            TextView tvConten = ViewBindings.findChildViewById(rootView, id);
            if (tvConten == null) {
                break missingId;
            }

            // Field order matches the constructor's parameters, and the root must be a
            // ConstraintLayout for the cast to succeed.
            return new ActivityNotStartedBinding((ConstraintLayout) rootView, imageNot,
                    imageStartBack, tvCom, tvConten);
        }
        // For example, if image_Not exists but image_startBack does not, the second check breaks
        // with id equal to R.id.image_startBack, and the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
