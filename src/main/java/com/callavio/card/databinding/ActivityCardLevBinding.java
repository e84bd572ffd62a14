/*
 * Binds the activity_card_lev layout to two typed fields, a TitleBar and a ProgressWebView.
 * inflate builds the tree and then delegates to bind. bind finds both views under the root and
 * throws with the missing id's resource name if either one is absent.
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

import com.hjq.bar.TitleBar;
import com.callavio.card.R;
import com.callavio.card.util.ProgressWebView;

public final class ActivityCardLevBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ProgressWebView wSet;

  private ActivityCardLevBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull ProgressWebView wSet) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.wSet = wSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardLevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardLevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_lev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardLevBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title bar id comes from com.customer.R, while w_set comes from this package's R, so
      // the layout mixes ids from both resource sets.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.w_set;
      ProgressWebView wSet = ViewBindings.findChildViewById(rootView, id);
      if (wSet == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this binding requires that root type in the layout.
      return new ActivityCardLevBinding((LinearLayout) rootView, titleBar, wSet);
    }
    // id still holds whichever of the two lookups failed, titleBar being checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
