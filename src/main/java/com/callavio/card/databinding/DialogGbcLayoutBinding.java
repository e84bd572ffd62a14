/*
 * Binds the views of the dialog_gbc_layout layout to typed fields: two ConstraintLayout
 * containers, an image, two checkboxes and four text views. Both inflate overloads end in bind,
 * which looks up nine children in a fixed order. bind returns an instance only when every child is
 * present and otherwise throws, so callers can use every field without null checks. Callers own
 * the returned views and the binding holds no other state.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class DialogGbcLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutNo;

  @NonNull
  public final ConstraintLayout constraintLayoutYes;

  @NonNull
  public final ImageView imageCleaner;

  @NonNull
  public final CheckBox rbBuyers;

  @NonNull
  public final CheckBox rbBuyersNo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContents;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTitle;

  private DialogGbcLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayoutNo, @NonNull ConstraintLayout constraintLayoutYes,
      @NonNull ImageView imageCleaner, @NonNull CheckBox rbBuyers, @NonNull CheckBox rbBuyersNo,
      @NonNull TextView tvContent, @NonNull TextView tvContents, @NonNull TextView tvDescribe,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayoutNo = constraintLayoutNo;
    this.constraintLayoutYes = constraintLayoutYes;
    this.imageCleaner = imageCleaner;
    this.rbBuyers = rbBuyers;
    this.rbBuyersNo = rbBuyersNo;
    this.tvContent = tvContent;
    this.tvContents = tvContents;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGbcLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGbcLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater size the root with
    // parent-suited layout params without adding it. The addView below does the attaching only
    // when asked.
    View root = inflater.inflate(R.layout.dialog_gbc_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGbcLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id set to the first child that was not found. For example, if
    // rb_buyers_no is missing, the earlier four views are already resolved, but the message names
    // rb_buyers_no and the later lookups are skipped.
    missingId: {
      id = R.id.constraintLayoutNo;
      ConstraintLayout constraintLayoutNo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutNo == null) {
        break missingId;
      }

      id = R.id.constraintLayoutYes;
      ConstraintLayout constraintLayoutYes = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutYes == null) {
        break missingId;
      }

      id = R.id.imageCleaner;
      ImageView imageCleaner = ViewBindings.findChildViewById(rootView, id);
      if (imageCleaner == null) {
        break missingId;
      }

      id = R.id.rb_buyers;
      CheckBox rbBuyers = ViewBindings.findChildViewById(rootView, id);
      if (rbBuyers == null) {
        break missingId;
      }

      id = R.id.rb_buyers_no;
      CheckBox rbBuyersNo = ViewBindings.findChildViewById(rootView, id);
      if (rbBuyersNo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // tvContents and tvContent are separate ids and fields, and both must exist in the layout.
      id = R.id.tvContents;
      TextView tvContents = ViewBindings.findChildViewById(rootView, id);
      if (tvContents == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      // tvTitle is resolved through com.customer.R, unlike the other ids here, which come from the
      // app's R.
      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine lookups have succeeded at this point. The root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new DialogGbcLayoutBinding((LinearLayout) rootView, constraintLayoutNo,
          constraintLayoutYes, imageCleaner, rbBuyers, rbBuyersNo, tvContent, tvContents,
          tvDescribe, tvTitle);
    }
    // Turns the id recorded by the last failed lookup into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
