/*
 * Binds an image pager layout: a ViewPager, a number indicator TextView and an inner LinearLayout
 * named viewGroup, under a LinearLayout root. Both inflate methods end in bind, which requires all
 * three children and throws naming the first one missing.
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
import androidx.viewpager.widget.ViewPager;

import com.callavio.card.R;

public final class MyImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNumIndicator;

  /**
   * A child LinearLayout found by R.id.viewGroup; it is a different object from the root returned
   * by getRoot().
   */
  @NonNull
  public final LinearLayout viewGroup;

  @NonNull
  public final ViewPager viewPager;

  private MyImageLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNumIndicator,
      @NonNull LinearLayout viewGroup, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tvNumIndicator = tvNumIndicator;
    this.viewGroup = viewGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_num_indicator;
      TextView tvNumIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvNumIndicator == null) {
        break missingId;
      }

      id = R.id.viewGroup;
      LinearLayout viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      // The ViewPager's ID is taken from com.customer.R, not from the app's R.
      id = com.customer.R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MyImageLayoutBinding((LinearLayout) rootView, tvNumIndicator, viewGroup,
          viewPager);
    }
    // Lookups run tv_num_indicator, viewGroup, then viewPager, and id is overwritten before each
    // one, so the name reported is always the first of these not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
