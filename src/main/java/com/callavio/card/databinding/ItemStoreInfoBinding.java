/*
 * Binds the item_store_info layout and gathers eleven required views: four ImageViews,
 * llBusinessType, five TextViews, and llSheet, which is simply the root LinearLayout. Instances
 * come only from bind, called directly or after either inflate overload. bind checks the ten
 * looked-up children one after another and either returns a holder with every field set or throws
 * a NullPointerException naming the first absent ID. Because the lookup order decides which ID is
 * reported, reordering the steps in bind changes the error when several views are missing, but not
 * the successful result.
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

import com.callavio.card.R;

public final class ItemStoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivTel;

  @NonNull
  public final ImageView ivYing;

  @NonNull
  public final LinearLayout llBusinessType;

  @NonNull
  public final LinearLayout llSheet;

  @NonNull
  public final ImageView map;

  @NonNull
  public final TextView tvBusinessBall;

  @NonNull
  public final TextView tvBusinessTcg;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private. The argument order must match the field list, and bind passes the root twice: once as
   * rootView and once as llSheet.
   */
  private ItemStoreInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivTel, @NonNull ImageView ivYing, @NonNull LinearLayout llBusinessType,
      @NonNull LinearLayout llSheet, @NonNull ImageView map, @NonNull TextView tvBusinessBall,
      @NonNull TextView tvBusinessTcg, @NonNull TextView tvInfo, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivTel = ivTel;
    this.ivYing = ivYing;
    this.llBusinessType = llBusinessType;
    this.llSheet = llSheet;
    this.map = map;
    this.tvBusinessBall = tvBusinessBall;
    this.tvBusinessTcg = tvBusinessTcg;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree from item_store_info without attaching, then adds it to parent if asked, so
   * bind always receives the layout root. With attachToParent true, parent must be non-null.
   */
  @NonNull
  public static ItemStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreInfoBinding bind(@NonNull View rootView) {
    int id;
    // One labelled block replaces separate error paths for each view. Every null lookup breaks to
    // the shared throw with id already set. For example, a layout without tvBusinessTcg passes the
    // first six lookups and the root cast, then reports R.id.tvBusinessTcg.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivTel;
      ImageView ivTel = ViewBindings.findChildViewById(rootView, id);
      if (ivTel == null) {
        break missingId;
      }

      id = R.id.ivYing;
      ImageView ivYing = ViewBindings.findChildViewById(rootView, id);
      if (ivYing == null) {
        break missingId;
      }

      id = R.id.llBusinessType;
      LinearLayout llBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessType == null) {
        break missingId;
      }

      // The root cast happens mid-sequence. A root that is not a LinearLayout throws
      // ClassCastException only if ivHead, ivTel, ivYing and llBusinessType were all found first.
      LinearLayout llSheet = (LinearLayout) rootView;

      id = R.id.map;
      ImageView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tvBusinessBall;
      TextView tvBusinessBall = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessBall == null) {
        break missingId;
      }

      id = R.id.tvBusinessTcg;
      TextView tvBusinessTcg = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTcg == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemStoreInfoBinding((LinearLayout) rootView, ivHead, ivTel, ivYing, llBusinessType,
          llSheet, map, tvBusinessBall, tvBusinessTcg, tvInfo, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
