/*
 * Binds the item_shoping_cart_add layout: a LinearLayout root holding cancel and confirm Buttons,
 * the EditText etShopNumber, a nested LinearLayout, and the TextViews tvAddTo and tvSubtract.
 * Instances come only from inflate or bind. bind checks all six children in a fixed order and
 * either returns a holder with every field set or throws, so code using the fields needs no null
 * checks.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemShopingCartAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText etShopNumber;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvAddTo;

  @NonNull
  public final TextView tvSubtract;

  private ItemShopingCartAddBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull Button confirmButton, @NonNull EditText etShopNumber,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvAddTo, @NonNull TextView tvSubtract) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.etShopNumber = etShopNumber;
    this.linearLayout = linearLayout;
    this.tvAddTo = tvAddTo;
    this.tvSubtract = tvSubtract;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopingCartAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopingCartAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. The returned root is then the
    // layout's own LinearLayout rather than the parent, which is what bind needs for its cast.
    View root = inflater.inflate(R.layout.item_shoping_cart_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopingCartAddBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when one returns null the break leaves id holding exactly that
    // view's ID. The order here decides which ID is reported when several are missing; with
    // cancelButton and tvSubtract both absent, only cancelButton is named.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.etShopNumber;
      EditText etShopNumber = ViewBindings.findChildViewById(rootView, id);
      if (etShopNumber == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // linearLayout is a separate child found by its own ID, not the root cast as in the sibling
      // binders.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvAddTo;
      TextView tvAddTo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTo == null) {
        break missingId;
      }

      id = R.id.tvSubtract;
      TextView tvSubtract = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtract == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups succeed. A wrong root type therefore
      // shows up as ClassCastException only once every child has been found.
      return new ItemShopingCartAddBinding((LinearLayout) rootView, cancelButton, confirmButton,
          etShopNumber, linearLayout, tvAddTo, tvSubtract);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
