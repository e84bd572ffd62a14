/*
 * Binds a LinearLayout-rooted item holding an icon ImageView, a nested LinearLayout and a title
 * TextView. The inflate overloads inflate the layout and hand the root to bind. bind resolves each
 * child by id in a fixed order and builds the binding only when all of them are found; otherwise
 * it throws a NullPointerException naming the first missing id. The root is exposed twice, as
 * getRoot() and as mainAttentionLlAll.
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

import com.callavio.card.R;

public final class LayoutMainItemTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcom;

  @NonNull
  public final LinearLayout mainAttentionLlAll;

  @NonNull
  public final LinearLayout marketNewBox;

  @NonNull
  public final TextView tvTitle;

  private LayoutMainItemTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcom,
      @NonNull LinearLayout mainAttentionLlAll, @NonNull LinearLayout marketNewBox,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcom = ivIcom;
    this.mainAttentionLlAll = mainAttentionLlAll;
    this.marketNewBox = marketNewBox;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that the root itself reaches bind. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.layout_main_item_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainItemTypeBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported
    int id;
    // The checks run as iv_icom, then market_new_box, then tv_title, and the first one that is
    // absent ends the search.
    missingId: {
      id = R.id.iv_icom;
      ImageView ivIcom = ViewBindings.findChildViewById(rootView, id);
      if (ivIcom == null) {
        break missingId;
      }

      // The root cast sits after the icon lookup, so a missing icon is reported before a wrong
      // root type would raise ClassCastException.
      LinearLayout mainAttentionLlAll = (LinearLayout) rootView;

      id = R.id.market_new_box;
      LinearLayout marketNewBox = ViewBindings.findChildViewById(rootView, id);
      if (marketNewBox == null) {
        break missingId;
      }

      // This id comes from com.customer.R, not from the R class the other ids use, so the inflated
      // layout must contain a view carrying that id. getResourceName still resolves it through
      // rootView's resources if the view is missing.
      id = com.customer.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutMainItemTypeBinding((LinearLayout) rootView, ivIcom, mainAttentionLlAll,
          marketNewBox, tvTitle);
    }
    // Example: if the icon and the box are found but the title is not, id is
    // com.customer.R.id.tv_title, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
