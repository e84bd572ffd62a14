/*
 * Holds the item_vault_no_up layout's root and sixteen typed views in final fields. inflate loads
 * the layout and passes the root to bind. bind checks each of fifteen child IDs in order and
 * throws at the first one absent. The root is assigned to relativeOwnInfo as well as rootView, and
 * that assignment needs no lookup.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemVaultNoUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCZ;

  @NonNull
  public final ImageView ivDealOk;

  /**
   * This is declared as RoundedImageView. The typed lookup in bind fails with ClassCastException
   * if the view with this ID has another type.
   */
  @NonNull
  public final RoundedImageView ivProduct;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final LinearLayout lyKua;

  /**
   * This is the same object as rootView, taken from the root cast in bind rather than from an ID
   * lookup.
   */
  @NonNull
  public final LinearLayout relativeOwnInfo;

  @NonNull
  public final SuperTextView spInfo;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPsa;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYJNumber;

  private ItemVaultNoUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCZ,
      @NonNull ImageView ivDealOk, @NonNull RoundedImageView ivProduct,
      @NonNull ImageView ivTimer, @NonNull LinearLayout llCountDown, @NonNull LinearLayout ly,
      @NonNull LinearLayout lyKua, @NonNull LinearLayout relativeOwnInfo,
      @NonNull SuperTextView spInfo, @NonNull TextView tvPayStatus, @NonNull TextView tvPayTime,
      @NonNull TextView tvPrice, @NonNull TextView tvPsa, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvYJNumber) {
    this.rootView = rootView;
    this.imageCZ = imageCZ;
    this.ivDealOk = ivDealOk;
    this.ivProduct = ivProduct;
    this.ivTimer = ivTimer;
    this.llCountDown = llCountDown;
    this.ly = ly;
    this.lyKua = lyKua;
    this.relativeOwnInfo = relativeOwnInfo;
    this.spInfo = spInfo;
    this.tvPayStatus = tvPayStatus;
    this.tvPayTime = tvPayTime;
    this.tvPrice = tvPrice;
    this.tvPsa = tvPsa;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvYJNumber = tvYJNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaultNoUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with no parent and no attaching. The root then gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaultNoUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view, so attaching happens once at most, below.
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vault_no_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaultNoUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress. Any break exits with id on the missing
    // view, which the code after the block names.
    missingId: {
      id = R.id.imageCZ;
      ImageView imageCZ = ViewBindings.findChildViewById(rootView, id);
      if (imageCZ == null) {
        break missingId;
      }

      id = R.id.ivDealOk;
      ImageView ivDealOk = ViewBindings.findChildViewById(rootView, id);
      if (ivDealOk == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      // findChildViewById returns the type the variable asks for. A view with this ID that is not
      // a RoundedImageView causes a ClassCastException rather than a missing-ID error.
      RoundedImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivTimer;
      ImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.llCountDown;
      LinearLayout llCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.lyKua;
      LinearLayout lyKua = ViewBindings.findChildViewById(rootView, id);
      if (lyKua == null) {
        break missingId;
      }

      // This cast runs after seven child lookups have passed, and it throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout relativeOwnInfo = (LinearLayout) rootView;

      id = R.id.spInfo;
      SuperTextView spInfo = ViewBindings.findChildViewById(rootView, id);
      if (spInfo == null) {
        break missingId;
      }

      id = R.id.tvPayStatus;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPsa;
      TextView tvPsa = ViewBindings.findChildViewById(rootView, id);
      if (tvPsa == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // tvTitle alone uses an ID from com.customer.R.
      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYJNumber;
      TextView tvYJNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvYJNumber == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Most are TextViews or
      // LinearLayouts of the same type, so swapping two of them still compiles and silently wires
      // the wrong view to a field.
      return new ItemVaultNoUpBinding((LinearLayout) rootView, imageCZ, ivDealOk, ivProduct,
          ivTimer, llCountDown, ly, lyKua, relativeOwnInfo, spInfo, tvPayStatus, tvPayTime,
          tvPrice, tvPsa, tvTime, tvTitle, tvYJNumber);
    }
    // Reached only by a break. For example, a layout without tvPayTime yields a message ending
    // with that ID's resource name, and the lookups after tvPayTime never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
