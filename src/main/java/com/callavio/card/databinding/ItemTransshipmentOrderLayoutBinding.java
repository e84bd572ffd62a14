/*
 * Binds the item_transshipment_order_layout views, an image, a price text and a title text, under
 * a ConstraintLayout root that is also exposed as lyALL. inflate creates the tree and hands it to
 * bind. bind can also wrap a tree inflated elsewhere, and it throws naming the first required view
 * it cannot find.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemTransshipmentOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final ConstraintLayout lyALL;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemTransshipmentOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageTitle, @NonNull ConstraintLayout lyALL, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageTitle = imageTitle;
    this.lyALL = lyALL;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransshipmentOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransshipmentOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so bind sees the layout root. The parent is
    // only used for layout params unless attachToParent triggers addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_transshipment_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransshipmentOrderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageTitle;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      // lyALL is the root itself, cast rather than searched for, so a root that is not a
      // ConstraintLayout throws ClassCastException before any id check.
      ConstraintLayout lyALL = (ConstraintLayout) rootView;

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Unlike the other ids here, this one comes from com.customer.R, so the view must carry that
      // resource id; otherwise the lookup returns null and the exception below names it.
      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTransshipmentOrderLayoutBinding((ConstraintLayout) rootView, imageTitle, lyALL,
          tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
