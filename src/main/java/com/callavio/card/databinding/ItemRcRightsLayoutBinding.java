/*
 * Binds the rights row: a constraint-layout root with twelve required descendants, mostly text
 * views plus two images, a linear layout and two plain views. bind resolves the child ids in a
 * fixed order inside one labeled block. The first lookup that returns null jumps out and becomes a
 * NullPointerException naming that id; otherwise all twelve references go to the private
 * constructor in one call. The fields are public and final, so callers read them directly but
 * cannot reassign them.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemRcRightsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView textName;

  /**
   * This field is bound as an ImageView whatever its name suggests, so text setters are not
   * available on it. The layout must declare an image view under this id, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ImageView textOrderStatusMsg;

  @NonNull
  public final TextView tvLastActive;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrices;

  @NonNull
  public final TextView tvProtectionTime;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleName;

  /**
   * view and view1 are plain View fields, so a widget of any type with these ids satisfies them.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Being private, this constructor is reached only through bind. Argument order must match the
   * field list: several parameters share a type, so swapping two of them would still compile.
   */
  private ItemRcRightsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPicture, @NonNull LinearLayout llContent, @NonNull TextView textName,
      @NonNull ImageView textOrderStatusMsg, @NonNull TextView tvLastActive,
      @NonNull TextView tvNumber, @NonNull TextView tvPrices, @NonNull TextView tvProtectionTime,
      @NonNull TextView tvTitleContent, @NonNull TextView tvTitleName,
      @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.llContent = llContent;
    this.textName = textName;
    this.textOrderStatusMsg = textOrderStatusMsg;
    this.tvLastActive = tvLastActive;
    this.tvNumber = tvNumber;
    this.tvPrices = tvPrices;
    this.tvProtectionTime = tvProtectionTime;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleName = tvTitleName;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcRightsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcRightsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always gets the row root. A non-null parent only shapes
    // the root's layout params until the optional addView below.
    View root = inflater.inflate(R.layout.item_rc_rights_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcRightsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so when the block is left early id names the missing
    // view. For example, if tv_number is absent the lookups stop there, and later ids such as
    // tvPrices are never checked.
    missingId: {
      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // findChildViewById returns whatever view type the receiving variable declares, so the view
      // with this id is cast to ImageView right at this assignment.
      id = R.id.text_order_status_msg;
      ImageView textOrderStatusMsg = ViewBindings.findChildViewById(rootView, id);
      if (textOrderStatusMsg == null) {
        break missingId;
      }

      id = R.id.tvLastActive;
      TextView tvLastActive = ViewBindings.findChildViewById(rootView, id);
      if (tvLastActive == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPrices;
      TextView tvPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvPrices == null) {
        break missingId;
      }

      id = R.id.tv_protection_time;
      TextView tvProtectionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProtectionTime == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups have succeeded. The root cast still throws a
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemRcRightsLayoutBinding((ConstraintLayout) rootView, ivPicture, llContent,
          textName, textOrderStatusMsg, tvLastActive, tvNumber, tvPrices, tvProtectionTime,
          tvTitleContent, tvTitleName, view, view1);
    }
    // The message uses the id left in the variable by the last failed step, never one of the ids
    // that were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
