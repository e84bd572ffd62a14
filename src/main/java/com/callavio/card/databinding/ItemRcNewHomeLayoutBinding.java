/*
 * Binds the item_rc_new_home_layout row, whose LinearLayout root holds image, price, time and
 * title views, to typed final fields. inflate delegates to bind. bind finds the eleven id-based
 * children in order, reuses the root for luALL, and passes everything to the private constructor.
 * If any id is absent, a NullPointerException names the first one not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemRcNewHomeLayoutBinding implements ViewBinding {
  /**
   * The inflated row, given back by getRoot. bind's cast requires the layout root to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final ImageView ivUs;

  @NonNull
  public final ImageView ivVaultTag;

  /**
   * Set from the root view itself in bind, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout luALL;

  @NonNull
  public final LinearLayout lyPrice;

  @NonNull
  public final TextView tvJPNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all lookups have produced non-null views.
   */
  private ItemRcNewHomeLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView imageTitle, @NonNull ImageView imageType, @NonNull ImageView ivTimer,
      @NonNull ImageView ivUs, @NonNull ImageView ivVaultTag, @NonNull LinearLayout luALL,
      @NonNull LinearLayout lyPrice, @NonNull TextView tvJPNumber, @NonNull TextView tvPrice,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fl = fl;
    this.imageTitle = imageTitle;
    this.imageType = imageType;
    this.ivTimer = ivTimer;
    this.ivUs = ivUs;
    this.ivVaultTag = ivVaultTag;
    this.luALL = luALL;
    this.lyPrice = lyPrice;
    this.tvJPNumber = tvJPNumber;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcNewHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attaching, so the caller supplies a parent later, and the root
    // carries no XML layout parameters until then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcNewHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters. attachToRoot stays false
    // so the returned view is the row itself, and attaching happens through addView below when
    // requested.
    View root = inflater.inflate(R.layout.item_rc_new_home_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcNewHomeLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup currently running, so after a break out of the labelled block it
    // identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.imageTitle;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.imageType;
      ImageView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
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

      // This step does no lookup and does not change id. A non-LinearLayout root throws
      // ClassCastException here, not the missing-id error.
      LinearLayout luALL = (LinearLayout) rootView;

      id = R.id.lyPrice;
      LinearLayout lyPrice = ViewBindings.findChildViewById(rootView, id);
      if (lyPrice == null) {
        break missingId;
      }

      id = R.id.tvJPNumber;
      TextView tvJPNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvJPNumber == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This id comes from com.customer.R, not from the app's R like the other lookups.
      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRcNewHomeLayoutBinding((LinearLayout) rootView, fl, imageTitle, imageType,
          ivTimer, ivUs, ivVaultTag, luALL, lyPrice, tvJPNumber, tvPrice, tvTime, tvTitle);
    }
    // Only the first absent id in lookup order is reported. For example, a missing iv_us gives a
    // message ending in ":id/iv_us" even if tvTime is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
