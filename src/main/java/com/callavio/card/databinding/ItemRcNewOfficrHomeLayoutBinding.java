/*
 * Binds the item_rc_new_officr_home_layout row to typed final fields. Both inflate paths end in
 * bind, which looks up eight children in order, reuses the LinearLayout root for luALL, and throws
 * a NullPointerException naming the first id that is absent.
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

public final class ItemRcNewOfficrHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final ImageView ivUs;

  /**
   * Assigned from the root in bind, so this is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout luALL;

  @NonNull
  public final LinearLayout lyPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQi;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTitle;

  private ItemRcNewOfficrHomeLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView imageTitle, @NonNull ImageView ivUs, @NonNull LinearLayout luALL,
      @NonNull LinearLayout lyPrice, @NonNull TextView tvPrice, @NonNull TextView tvQi,
      @NonNull TextView tvStoreName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fl = fl;
    this.imageTitle = imageTitle;
    this.ivUs = ivUs;
    this.luALL = luALL;
    this.lyPrice = lyPrice;
    this.tvPrice = tvPrice;
    this.tvQi = tvQi;
    this.tvStoreName = tvStoreName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcNewOfficrHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no layout parameters
    // from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcNewOfficrHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row rather than the parent. A non-null
    // parent still supplies layout parameters, and addView below attaches the row when asked.
    View root = inflater.inflate(R.layout.item_rc_new_officr_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcNewOfficrHomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block with id still set to the id just searched, and
    // the code after the block turns that id into the error message.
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

      id = R.id.iv_us;
      ImageView ivUs = ViewBindings.findChildViewById(rootView, id);
      if (ivUs == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so id is not updated and no break can happen here;
      // a wrong root type throws ClassCastException.
      LinearLayout luALL = (LinearLayout) rootView;

      id = R.id.lyPrice;
      LinearLayout lyPrice = ViewBindings.findChildViewById(rootView, id);
      if (lyPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQi;
      TextView tvQi = ViewBindings.findChildViewById(rootView, id);
      if (tvQi == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // This lookup uses com.customer.R.id.tvTitle, unlike the app-R ids used for the other
      // children.
      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRcNewOfficrHomeLayoutBinding((LinearLayout) rootView, fl, imageTitle, ivUs,
          luALL, lyPrice, tvPrice, tvQi, tvStoreName, tvTitle);
    }
    // getResourceName gives package:type/entry. For example, a missing tvQi produces a message
    // ending in ":id/tvQi".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
