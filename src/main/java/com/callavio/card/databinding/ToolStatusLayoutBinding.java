/*
 * Gives typed access to the views of the tool_status_layout resource: a ConstraintLayout root and
 * eight required children, among them an EditText, a RecyclerView, an ImageView and three
 * TextViews. Both inflate overloads funnel into bind, which searches the root for each child by id
 * and returns a binding only when every child is found. If any child is missing, bind throws, so a
 * caller never holds a partly filled binding. All fields are final and set once in the private
 * constructor, and the binding keeps no other state.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ToolStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTool;

  @NonNull
  public final EditText edPut;

  @NonNull
  public final RecyclerView imPicture;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitleTips;

  @NonNull
  public final TextView tvTitleTool;

  @NonNull
  public final View view;

  private ToolStatusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTool, @NonNull EditText edPut,
      @NonNull RecyclerView imPicture, @NonNull ImageView imageClose, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitleTips, @NonNull TextView tvTitleTool, @NonNull View view) {
    this.rootView = rootView;
    this.constraintTool = constraintTool;
    this.edPut = edPut;
    this.imPicture = imPicture;
    this.imageClose = imageClose;
    this.tvSubmit = tvSubmit;
    this.tvTitleTips = tvTitleTips;
    this.tvTitleTool = tvTitleTool;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout's own top view,
    // which is what bind must search from; passing true would make the inflater return parent
    // instead. When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.tool_status_layout, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolStatusLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one shared exit, and id still holds the id
    // being searched at that moment. For example, if ed_put is absent, the block is left with id
    // equal to R.id.ed_put, and only that id is reported even when later views are also absent.
    missingId: {
      id = R.id.constraintTool;
      ConstraintLayout constraintTool = ViewBindings.findChildViewById(rootView, id);
      if (constraintTool == null) {
        break missingId;
      }

      id = R.id.ed_put;
      EditText edPut = ViewBindings.findChildViewById(rootView, id);
      if (edPut == null) {
        break missingId;
      }

      id = R.id.im_picture;
      RecyclerView imPicture = ViewBindings.findChildViewById(rootView, id);
      if (imPicture == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitleTips;
      TextView tvTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTips == null) {
        break missingId;
      }

      id = R.id.tvTitleTool;
      TextView tvTitleTool = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTool == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here, even after every child was found.
      return new ToolStatusLayoutBinding((ConstraintLayout) rootView, constraintTool, edPut,
          imPicture, imageClose, tvSubmit, tvTitleTips, tvTitleTool, view);
    }
    // getResourceName turns the int id into its full resource name so the exception message is
    // readable; it throws Resources.NotFoundException instead if the id is unknown to the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
