/*
 * Holds the six child views of the item_tvg_right layout, an image, four text views and a
 * SuperTextView, under a LinearLayout root. Callers inflate through either inflate overload or
 * pass an inflated root to bind. bind returns a holder only when every child is present, and
 * otherwise throws naming the first absent one.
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

public final class ItemTvgRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView spIv;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final SuperTextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQi;

  private ItemTvgRightBinding(@NonNull LinearLayout rootView, @NonNull ImageView spIv,
      @NonNull TextView tvCode, @NonNull SuperTextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvQi) {
    this.rootView = rootView;
    this.spIv = spIv;
    this.tvCode = tvCode;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvQi = tvQi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvgRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is created without parent layout params, and the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvgRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind gets the layout root. The manual addView only runs when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tvg_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvgRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run spIv, tvCode, tvId, tvName, tvPrice, tvQi. If tvCode and tvPrice are both
    // absent, the break after tvCode leaves id set to tvCode, so only that name reaches the
    // message.
    missingId: {
      id = R.id.spIv;
      ImageView spIv = ViewBindings.findChildViewById(rootView, id);
      if (spIv == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvId;
      // The generic lookup is assigned to SuperTextView, so a view of another type with this id
      // throws ClassCastException instead of the missing-view error.
      SuperTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // The root is cast to LinearLayout only at construction, so a root of a different type
      // passes every lookup and then throws ClassCastException.
      return new ItemTvgRightBinding((LinearLayout) rootView, spIv, tvCode, tvId, tvName, tvPrice,
          tvQi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
