/*
 * Gives typed access to a LinearLayout-rooted layout with two text views, so callers don't repeat
 * id lookups. Both inflate overloads inflate the layout and pass its root to bind, and callers
 * holding an already inflated view can call bind directly, so every path ends in bind. bind throws
 * a NullPointerException naming the first missing id, which means a constructed binding never
 * holds a null field.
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

public final class LayoutMainItemSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainActivityLlAll;

  @NonNull
  public final TextView mainSingleTvCount;

  @NonNull
  public final TextView mainSingleTvTitle;

  private LayoutMainItemSingleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainActivityLlAll, @NonNull TextView mainSingleTvCount,
      @NonNull TextView mainSingleTvTitle) {
    this.rootView = rootView;
    this.mainActivityLlAll = mainActivityLlAll;
    this.mainSingleTvCount = mainSingleTvCount;
    this.mainSingleTvTitle = mainSingleTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainItemSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainItemSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned View the layout's own root rather than the
    // parent, which bind needs; the parent still supplies layout params. Attaching is then done by
    // hand, and when attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_main_item_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainItemSingleBinding bind(@NonNull View rootView) {
    // The root doubles as mainActivityLlAll, so this field and getRoot() return the same object. A
    // root that is not a LinearLayout fails here with ClassCastException before any child lookup.
    LinearLayout mainActivityLlAll = (LinearLayout) rootView;

    // id tracks the view being looked up so a missing one can be reported
    int id;
    // Lookups run in field order, and a break leaves id holding the id that failed, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.main_single_tv_count;
      TextView mainSingleTvCount = ViewBindings.findChildViewById(rootView, id);
      if (mainSingleTvCount == null) {
        break missingId;
      }

      id = R.id.main_single_tv_title;
      TextView mainSingleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainSingleTvTitle == null) {
        break missingId;
      }

      return new LayoutMainItemSingleBinding((LinearLayout) rootView, mainActivityLlAll,
          mainSingleTvCount, mainSingleTvTitle);
    }
    // Example: if main_single_tv_count is found but main_single_tv_title is not, id here is
    // R.id.main_single_tv_title, and getResourceName turns it into its
    // "package:id/main_single_tv_title" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
