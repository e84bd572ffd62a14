/*
 * Binds the search-list item. It has the same sixteen children as the grid item plus two
 * guidelines, under a constraint-layout root instead of a linear one. inflate produces the row
 * without attaching it and hands the root to bind, which resolves all eighteen ids in fixed order.
 * bind either returns a fully populated binding or throws for the first missing id. Code that
 * handles both the grid and list items shares the child field names but gets different getRoot
 * types.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemRcSearchListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fl;

  /**
   * The guidelines are required like every other child, so a layout without guideline2 or
   * guideline3 fails bind even though guidelines only position other views.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageCZ;

  @NonNull
  public final ImageView imageCollection;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final ImageView ivUs;

  @NonNull
  public final ImageView ivVaultTag;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSC;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvYDY;

  @NonNull
  public final TextView tvYJNumber;

  /**
   * Being private, this constructor is reached only through bind. Its eighteen child parameters
   * must stay in field order, because same-typed arguments could be swapped without a compile
   * error.
   */
  private ItemRcSearchListLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fl,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull ImageView imageCZ,
      @NonNull ImageView imageCollection, @NonNull ImageView imageTitle,
      @NonNull ImageView ivTimer, @NonNull ImageView ivUs, @NonNull ImageView ivVaultTag,
      @NonNull LinearLayout llCountDown, @NonNull TextView tvFreight, @NonNull TextView tvPrice,
      @NonNull TextView tvSC, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUser, @NonNull TextView tvYDY, @NonNull TextView tvYJNumber) {
    this.rootView = rootView;
    this.fl = fl;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imageCZ = imageCZ;
    this.imageCollection = imageCollection;
    this.imageTitle = imageTitle;
    this.ivTimer = ivTimer;
    this.ivUs = ivUs;
    this.ivVaultTag = ivVaultTag;
    this.llCountDown = llCountDown;
    this.tvFreight = tvFreight;
    this.tvPrice = tvPrice;
    this.tvSC = tvSC;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
    this.tvYDY = tvYDY;
    this.tvYJNumber = tvYJNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcSearchListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout params are not resolved against any container,
    // and the result is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcSearchListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind gets the row root rather than the parent.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_rc_search_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcSearchListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so leaving the block early leaves id pointing at the child
    // that was not found. For example, if guideline3 is missing, the exception names guideline3
    // and image_c_z is never searched.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // The result is cast to Guideline at this assignment, so a view of another type under this
      // id throws a ClassCastException rather than taking the missing-id path.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.image_c_z;
      ImageView imageCZ = ViewBindings.findChildViewById(rootView, id);
      if (imageCZ == null) {
        break missingId;
      }

      id = R.id.image_collection;
      ImageView imageCollection = ViewBindings.findChildViewById(rootView, id);
      if (imageCollection == null) {
        break missingId;
      }

      id = R.id.image_title;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.iv_timer;
      ImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.iv_us;
      ImageView ivUs = ViewBindings.findChildViewById(rootView, id);
      if (ivUs == null) {
        break missingId;
      }

      id = R.id.iv_vault_tag;
      ImageView ivVaultTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVaultTag == null) {
        break missingId;
      }

      id = R.id.ll_countDown;
      LinearLayout llCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_s_c;
      TextView tvSC = ViewBindings.findChildViewById(rootView, id);
      if (tvSC == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This id alone comes from com.customer.R, matching the grid item, so both layouts must use
      // that id for their title view.
      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_y_d_y;
      TextView tvYDY = ViewBindings.findChildViewById(rootView, id);
      if (tvYDY == null) {
        break missingId;
      }

      id = R.id.tv_y_j_number;
      TextView tvYJNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvYJNumber == null) {
        break missingId;
      }

      // This runs only after all eighteen lookups succeeded; the cast requires the inflated root
      // to be a ConstraintLayout.
      return new ItemRcSearchListLayoutBinding((ConstraintLayout) rootView, fl, guideline2,
          guideline3, imageCZ, imageCollection, imageTitle, ivTimer, ivUs, ivVaultTag, llCountDown,
          tvFreight, tvPrice, tvSC, tvTime, tvTitle, tvUser, tvYDY, tvYJNumber);
    }
    // getResourceName turns the failing int back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
