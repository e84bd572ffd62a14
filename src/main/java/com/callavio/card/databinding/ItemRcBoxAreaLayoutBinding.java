/*
 * Binds the item_rc_box_area_layout layout, under a ConstraintLayout root, to eight typed
 * children, including a rounded image, two AppCompat text views and an AddTagTextView. inflate
 * builds the tree and hands the root to bind. bind looks up each child in a fixed order and
 * constructs the binding only when all eight are found. Otherwise it throws with the name of the
 * first ID that is missing.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.kt.ui.weight.AddTagTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRcBoxAreaLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCollection;

  @NonNull
  public final RoundedImageView imageTitle;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * This field and tvPrice are typed as AppCompatTextView, so the layout children with these IDs
   * must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvOldPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final TextView tvSC;

  @NonNull
  public final AddTagTextView tvTitle;

  @NonNull
  public final TextView tvYDY;

  private ItemRcBoxAreaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCollection, @NonNull RoundedImageView imageTitle,
      @NonNull LinearLayout llPrice, @NonNull AppCompatTextView tvOldPrice,
      @NonNull AppCompatTextView tvPrice, @NonNull TextView tvSC, @NonNull AddTagTextView tvTitle,
      @NonNull TextView tvYDY) {
    this.rootView = rootView;
    this.imageCollection = imageCollection;
    this.imageTitle = imageTitle;
    this.llPrice = llPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvSC = tvSC;
    this.tvTitle = tvTitle;
    this.tvYDY = tvYDY;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcBoxAreaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcBoxAreaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so bind always receives it directly; a non-null
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.item_rc_box_area_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with a true flag fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcBoxAreaLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is reassigned before every lookup, so at a break it holds the ID that was not found. With
    // imageCollection present and imageTitle absent, for example, the message names imageTitle.
    missingId: {
      id = R.id.imageCollection;
      ImageView imageCollection = ViewBindings.findChildViewById(rootView, id);
      if (imageCollection == null) {
        break missingId;
      }

      id = R.id.imageTitle;
      // The generic lookup casts to RoundedImageView on assignment, so a child with this ID but a
      // different class throws ClassCastException rather than breaking out.
      RoundedImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      AppCompatTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSC;
      TextView tvSC = ViewBindings.findChildViewById(rootView, id);
      if (tvSC == null) {
        break missingId;
      }

      // The title ID comes from com.customer.R, and the matching child must also be an
      // AddTagTextView for the assignment to succeed.
      id = com.customer.R.id.tvTitle;
      AddTagTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYDY;
      TextView tvYDY = ViewBindings.findChildViewById(rootView, id);
      if (tvYDY == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemRcBoxAreaLayoutBinding((ConstraintLayout) rootView, imageCollection,
          imageTitle, llPrice, tvOldPrice, tvPrice, tvSC, tvTitle, tvYDY);
    }
    // Runs only after a break; the name is resolved from the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
