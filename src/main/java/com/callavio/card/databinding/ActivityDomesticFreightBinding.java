/*
 * Binds the activity_domestic_freight layout, rooted in a LinearLayout, to a header binding and a
 * single RecyclerView. Inflation goes through the three-argument inflate to bind. bind checks
 * header_item then recycler_domestic and throws on the first one absent, so both fields are set on
 * every returned instance.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityDomesticFreightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final RecyclerView recyclerDomestic;

  private ActivityDomesticFreightBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderItemBinding headerItem, @NonNull RecyclerView recyclerDomestic) {
    this.rootView = rootView;
    this.headerItem = headerItem;
    this.recyclerDomestic = recyclerDomestic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDomesticFreightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDomesticFreightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the result is this layout's root. Attachment, if
    // requested, is the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_domestic_freight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDomesticFreightBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      // The id is recycler_domestic while the field is recyclerDomestic; only the id has to match
      // the layout.
      id = R.id.recycler_domestic;
      RecyclerView recyclerDomestic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDomestic == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, matching getRoot.
      return new ActivityDomesticFreightBinding((LinearLayout) rootView, binding_headerItem,
          recyclerDomestic);
    }
    // With only recycler_domestic absent, the message ends with its name, for example
    // package:id/recycler_domestic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
