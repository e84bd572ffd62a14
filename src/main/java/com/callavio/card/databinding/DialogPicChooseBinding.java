/*
 * Gives typed access to the three TextViews of the dialog_pic_choose layout under its LinearLayout
 * root. inflate builds the tree and passes it to bind, which checks anchor_btn_cancel, chos_camera
 * and pic_lib in that order and builds an instance only when all three exist, so a holder never
 * carries a null field.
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

import com.callavio.card.R;

public final class DialogPicChooseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView anchorBtnCancel;

    @NonNull
    public final TextView chosCamera;

    @NonNull
    public final TextView picLib;

    /**
     * Private: only bind creates instances, and only after all three lookups succeeded.
     */
    private DialogPicChooseBinding(@NonNull LinearLayout rootView,
            @NonNull TextView anchorBtnCancel, @NonNull TextView chosCamera,
            @NonNull TextView picLib) {
        this.rootView = rootView;
        this.anchorBtnCancel = anchorBtnCancel;
        this.chosCamera = chosCamera;
        this.picLib = picLib;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPicChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPicChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so the parent only shapes LayoutParams; addView below attaches,
        // which fails with NullPointerException for a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_pic_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPicChooseBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its resource name.
        int id;
        missingId: {
            // The order matters only for the error: if chos_camera and pic_lib are both absent,
            // only chos_camera is named.
            id = R.id.anchor_btn_cancel;
            TextView anchorBtnCancel = ViewBindings.findChildViewById(rootView, id);
            if (anchorBtnCancel == null) {
                break missingId;
            }

            id = R.id.chos_camera;
            TextView chosCamera = ViewBindings.findChildViewById(rootView, id);
            if (chosCamera == null) {
                break missingId;
            }

            id = R.id.pic_lib;
            TextView picLib = ViewBindings.findChildViewById(rootView, id);
            if (picLib == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout, after all three
            // children were found.
            return new DialogPicChooseBinding((LinearLayout) rootView, anchorBtnCancel, chosCamera,
                    picLib);
        }
        // Example: with anchor_btn_cancel present and chos_camera absent, id is R.id.chos_camera
        // and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
