/*
 * Gives typed access to the activity_q_card_info layout: a LinearLayout root holding a
 * LinearLayout, a RecyclerView and a TitleBar. inflate creates the view tree and delegates to
 * bind. bind looks up the three children in order and stops at the first one missing. Success
 * always yields a binding whose fields are all non-null; failure always throws.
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

import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class ActivityQCardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyPingTop;

  @NonNull
  public final RecyclerView rvLsit;

  @NonNull
  public final TitleBar titleBar;

  private ActivityQCardInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyPingTop,
      @NonNull RecyclerView rvLsit, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.lyPingTop = lyPingTop;
    this.rvLsit = rvLsit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The explicit addView below runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_q_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQCardInfoBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.lyPingTop;
      LinearLayout lyPingTop = ViewBindings.findChildViewById(rootView, id);
      if (lyPingTop == null) {
        break missingId;
      }

      id = R.id.rvLsit;
      RecyclerView rvLsit = ViewBindings.findChildViewById(rootView, id);
      if (rvLsit == null) {
        break missingId;
      }

      // titleBar's id is taken from com.customer.R, not this module's R, so the TitleBar must
      // carry the id declared in that package.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with a different root type fails here rather
      // than at lookup.
      return new ActivityQCardInfoBinding((LinearLayout) rootView, lyPingTop, rvLsit, titleBar);
    }
    // Reached only after a break, with id holding the first null lookup. For example, lyPingTop
    // present but rvLsit absent gives a message naming rvLsit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
