/*
 * Binds the activity_details_message layout, rooted in a LinearLayout, to a header binding, an
 * inner LinearLayout, three text views and a ProgressWebView. inflate creates the tree detached
 * and, when asked, adds it to the parent itself before calling bind. bind resolves the six
 * children in a fixed order, so the exception always names the earliest one missing. A returned
 * holder has final, non-null fields.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.util.ProgressWebView;

public final class ActivityDetailsMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderItemBinding headerItem;

  /**
   * This is a child LinearLayout, distinct from the root; getRoot returns the outer one.
   */
  @NonNull
  public final LinearLayout lyNor;

  @NonNull
  public final TextView textNewsTitle;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final ProgressWebView wSet;

  private ActivityDetailsMessageBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderItemBinding headerItem, @NonNull LinearLayout lyNor,
      @NonNull TextView textNewsTitle, @NonNull TextView tvMsgTime, @NonNull TextView tvTitleName,
      @NonNull ProgressWebView wSet) {
    this.rootView = rootView;
    this.headerItem = headerItem;
    this.lyNor = lyNor;
    this.textNewsTitle = textNewsTitle;
    this.tvMsgTime = tvMsgTime;
    this.tvTitleName = tvTitleName;
    this.wSet = wSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind requires to
    // be a LinearLayout.
    View root = inflater.inflate(R.layout.activity_details_message, parent, false);
    if (attachToParent) {
      // attachToParent true is only valid with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.lyNor;
      LinearLayout lyNor = ViewBindings.findChildViewById(rootView, id);
      if (lyNor == null) {
        break missingId;
      }

      id = R.id.textNewsTitle;
      TextView textNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNewsTitle == null) {
        break missingId;
      }

      // Lookups run in this order: header_item, lyNor, textNewsTitle, tvMsgTime, tvTitleName,
      // wSet. If both tvMsgTime and wSet are absent, only tvMsgTime is reported.
      id = R.id.tvMsgTime;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.wSet;
      // The inferred type argument casts the found view to ProgressWebView, so a view of another
      // type under wSet fails here with ClassCastException.
      ProgressWebView wSet = ViewBindings.findChildViewById(rootView, id);
      if (wSet == null) {
        break missingId;
      }

      return new ActivityDetailsMessageBinding((LinearLayout) rootView, binding_headerItem, lyNor,
          textNewsTitle, tvMsgTime, tvTitleName, wSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
