/*
 * Wraps the item_tvg_search layout, whose LinearLayout root is also exposed as relativeOwnInfo,
 * together with an image, four text views and a SuperTextView. Inflation in either overload ends
 * in bind. bind checks six children in order and returns the holder, or throws with the first
 * absent id.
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

public final class ItemTvgSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout relativeOwnInfo;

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

  private ItemTvgSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout relativeOwnInfo, @NonNull ImageView spIv, @NonNull TextView tvCode,
      @NonNull SuperTextView tvId, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvQi) {
    this.rootView = rootView;
    this.relativeOwnInfo = relativeOwnInfo;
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
  public static ItemTvgSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvgSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so bind receives the layout root rather than the parent. The
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tvg_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvgSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root that is not a LinearLayout throws
      // ClassCastException. The missing-id path below is only reached from a later break.
      LinearLayout relativeOwnInfo = (LinearLayout) rootView;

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
      // The generic lookup is assigned to SuperTextView, so a view of another type under this id
      // throws ClassCastException.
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

      // This is the last check. If tvQi is absent and all others are present, id stays R.id.tvQi
      // and the message names it.
      id = R.id.tvQi;
      TextView tvQi = ViewBindings.findChildViewById(rootView, id);
      if (tvQi == null) {
        break missingId;
      }

      return new ItemTvgSearchBinding((LinearLayout) rootView, relativeOwnInfo, spIv, tvCode, tvId,
          tvName, tvPrice, tvQi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
