/*
 * Binds a labelled switch row: a title, a required-marker TextView and a Switch inside an inner
 * LinearLayout, under a LinearLayout root. Inflation ends in bind, which throws naming the first
 * required child it cannot find. llContent is the root itself, so it and getRoot() refer to the
 * same object.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class MySwicthLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHContent;

  @NonNull
  public final Switch mySwitchView;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvTitle;

  private MySwicthLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llHContent, @NonNull Switch mySwitchView,
      @NonNull TextView tvRequired, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llHContent = llHContent;
    this.mySwitchView = mySwitchView;
    this.tvRequired = tvRequired;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySwicthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySwicthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.my_swicth_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySwicthLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any ID is checked.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_h_content;
      LinearLayout llHContent = ViewBindings.findChildViewById(rootView, id);
      if (llHContent == null) {
        break missingId;
      }

      // The result is assigned to a Switch, so a view of another type under this ID fails with
      // ClassCastException at this assignment.
      id = R.id.mySwitchView;
      Switch mySwitchView = ViewBindings.findChildViewById(rootView, id);
      if (mySwitchView == null) {
        break missingId;
      }

      id = R.id.tvRequired;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      // Unlike the other IDs here, tvTitle's ID comes from com.customer.R.
      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MySwicthLayoutBinding((LinearLayout) rootView, llContent, llHContent, mySwitchView,
          tvRequired, tvTitle);
    }
    // Example: with ll_h_content and mySwitchView present but tvTitle absent, id holds
    // com.customer.R.id.tvTitle and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
