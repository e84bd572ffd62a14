/*
 * Binds the activity_add_product_description layout: an EditText, a nested header binding, a
 * LinearLayout and two TextViews. bind looks these up in order and wraps the header_item view in
 * its own HeaderItemBinding. It throws a NullPointerException naming the first missing id. inflate
 * only inflates the layout and delegates to bind.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityAddProductDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edContentPots;

  /**
   * Holds a nested binding for the included header view rather than a raw View, so its children
   * are reached through this object.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final LinearLayout llHContent;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvTitle;

  private ActivityAddProductDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edContentPots, @NonNull HeaderItemBinding headerItem,
      @NonNull LinearLayout llHContent, @NonNull TextView tvRequired, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edContentPots = edContentPots;
    this.headerItem = headerItem;
    this.llHContent = llHContent;
    this.tvRequired = tvRequired;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProductDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProductDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_product_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProductDescriptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ed_content_pots;
      EditText edContentPots = ViewBindings.findChildViewById(rootView, id);
      if (edContentPots == null) {
        break missingId;
      }

      id = R.id.header_item;
      // Looked up as a plain View because only its binding is kept; a null here breaks out before
      // HeaderItemBinding.bind is called.
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // Runs only after header_item was found. Any exception thrown inside HeaderItemBinding.bind
      // propagates from here, not through the missing-id message below.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.ll_h_content;
      LinearLayout llHContent = ViewBindings.findChildViewById(rootView, id);
      if (llHContent == null) {
        break missingId;
      }

      id = R.id.tvRequired;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      // tvTitle's id comes from com.customer.R, not this module's R, so the layout must use that
      // id for it.
      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a LinearLayout for the cast to
      // pass.
      return new ActivityAddProductDescriptionBinding((LinearLayout) rootView, edContentPots,
          binding_headerItem, llHContent, tvRequired, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
