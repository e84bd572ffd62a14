/*
 * Binds the item_tvg_right_sell layout: an image, three text views and two SuperTextViews, tvId
 * and tvNumber, under a LinearLayout root. Either inflate overload inflates and then delegates to
 * bind, and bind can also wrap an existing tree. It returns a full holder or throws naming the
 * first view it could not find.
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

public final class ItemTvgRightSellBinding implements ViewBinding {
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
  public final SuperTextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  private ItemTvgRightSellBinding(@NonNull LinearLayout rootView, @NonNull ImageView spIv,
      @NonNull TextView tvCode, @NonNull SuperTextView tvId, @NonNull TextView tvName,
      @NonNull SuperTextView tvNumber, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.spIv = spIv;
    this.tvCode = tvCode;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvgRightSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvgRightSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is left to the addView below, which
    // throws NullPointerException if asked to attach with a null parent.
    View root = inflater.inflate(R.layout.item_tvg_right_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvgRightSellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six checks run in the order spIv, tvCode, tvId, tvName, tvNumber, tvPrice. id is reassigned
    // just before each one, so the failure path reports the first absent view.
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
      SuperTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      // Assigned as SuperTextView, like tvId, so a view of another class with this id throws
      // ClassCastException, not the missing-view error.
      SuperTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // No child field is the root, so the root is cast to LinearLayout only here, after all
      // lookups pass.
      return new ItemTvgRightSellBinding((LinearLayout) rootView, spIv, tvCode, tvId, tvName,
          tvNumber, tvPrice);
    }
    // getResourceName resolves id to its package-qualified name for the message. If the id is
    // unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
