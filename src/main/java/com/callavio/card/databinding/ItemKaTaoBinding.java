/*
 * Inflates item_ka_tao and keeps typed references to its LinearLayout root, which is also exposed
 * as llContent, and to the tvLeft and tvRight SuperTextViews. Both inflate overloads reach bind,
 * which looks up the two text views and builds the instance through the private constructor.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

public final class ItemKaTaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SuperTextView tvLeft;

  @NonNull
  public final SuperTextView tvRight;

  private ItemKaTaoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull SuperTextView tvLeft, @NonNull SuperTextView tvRight) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKaTaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKaTaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation keeps root as the item view; addView attaches it only when asked.
    View root = inflater.inflate(R.layout.item_ka_tao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKaTaoBinding bind(@NonNull View rootView) {
    // Fails with the name of the first required view that is missing.
    int id;
    missingId: {
      // llContent is the root view cast, not a child lookup, so llContent and getRoot() are the
      // same object. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tvLeft;
      // The generic result is cast to SuperTextView on assignment, so a view with the tvLeft id
      // but of another type throws ClassCastException rather than breaking out.
      SuperTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      // If tvLeft exists but tvRight does not, id still holds tvRight at the break and the message
      // names it.
      SuperTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new ItemKaTaoBinding((LinearLayout) rootView, llContent, tvLeft, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
