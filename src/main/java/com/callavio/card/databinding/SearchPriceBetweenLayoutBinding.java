/*
 * Gives typed access to the views of search_price_between_layout: two AppCompatEditText fields,
 * two AppCompatTextView labels and three plain views under a LinearLayout root. inflate creates
 * the tree and hands its root to bind. bind fetches each child by id in a fixed order and returns
 * a binding only when all seven exist, otherwise it throws naming the first absent one. Once
 * construction succeeds, every public field is non-null.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class SearchPriceBetweenLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etMaxPrice;

  @NonNull
  public final AppCompatEditText etMinPrice;

  @NonNull
  public final AppCompatTextView symbol1;

  @NonNull
  public final AppCompatTextView symbol2;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private SearchPriceBetweenLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etMaxPrice, @NonNull AppCompatEditText etMinPrice,
      @NonNull AppCompatTextView symbol1, @NonNull AppCompatTextView symbol2,
      @NonNull View viewLine, @NonNull View viewLine2, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.symbol1 = symbol1;
    this.symbol2 = symbol2;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPriceBetweenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPriceBetweenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards makes inflate return the inflated root itself
    // rather than the parent, which is what bind has to receive.
    View root = inflater.inflate(R.layout.search_price_between_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPriceBetweenLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. If only etMinPrice is missing, etMaxPrice is found, id is set to
    // R.id.etMinPrice and the break skips the five lookups after it, so the message names
    // etMinPrice.
    missingId: {
      id = R.id.etMaxPrice;
      AppCompatEditText etMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMaxPrice == null) {
        break missingId;
      }

      id = R.id.etMinPrice;
      AppCompatEditText etMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMinPrice == null) {
        break missingId;
      }

      id = R.id.symbol1;
      AppCompatTextView symbol1 = ViewBindings.findChildViewById(rootView, id);
      if (symbol1 == null) {
        break missingId;
      }

      id = R.id.symbol2;
      AppCompatTextView symbol2 = ViewBindings.findChildViewById(rootView, id);
      if (symbol2 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it is reached
      // only after all seven children were found.
      return new SearchPriceBetweenLayoutBinding((LinearLayout) rootView, etMaxPrice, etMinPrice,
          symbol1, symbol2, viewLine, viewLine2, viewLine3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
