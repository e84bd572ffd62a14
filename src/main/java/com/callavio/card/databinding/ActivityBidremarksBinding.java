/*
 * Gives typed, final references to the views of the activity_bidremarks layout so callers look
 * each one up only once. Either inflate builds the view tree and hands it to bind, or a caller
 * passes an existing tree to bind directly. bind checks six required child ids in a fixed order
 * and throws on the first that is absent, so every instance it returns has all fields set.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityBidremarksBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout rlHead;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vLine;

    private ActivityBidremarksBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
            @NonNull ImageView ivBack, @NonNull RelativeLayout rlHead, @NonNull TextView tvFinish,
            @NonNull TextView tvTitle, @NonNull View vLine) {
        this.rootView = rootView;
        this.etRemark = etRemark;
        this.ivBack = ivBack;
        this.rlHead = rlHead;
        this.tvFinish = tvFinish;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBidremarksBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent and no attach, so the new root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBidremarksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False is passed here so the call returns the layout's own root rather than parent;
        // attaching is then done by addView. attachToParent true therefore requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_bidremarks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBidremarksBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the exception.
        int id;
        // Every step stores its id before searching, and the first null breaks out with that id
        // still held. Example: if et_remark is found but iv_back is absent, id is left equal to
        // R.id.iv_back, so the message names iv_back and the later ids are never searched.
        missingId: {
            id = R.id.et_remark;
            EditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rl_head;
            RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
            if (rlHead == null) {
                break missingId;
            }

            id = R.id.tv_finish;
            TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
                break missingId;
            }

            // Unlike the other ids in this method, this one is read from com.customer.R.
            id = com.customer.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            return new ActivityBidremarksBinding((LinearLayout) rootView, etRemark, ivBack, rlHead, tvFinish, tvTitle,
                    vLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
