/*
 * Binds the ad_cycle_view layout, a RelativeLayout root holding a ViewPager, a LinearLayout and a
 * TextView. inflate builds the tree and passes its root to bind. bind looks up the three children
 * in order and builds the instance, or throws naming the first id it could not find. The root is
 * exposed twice, through getRoot and as adRl.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.callavio.card.R;

public final class AdCycleViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adRl;

  @NonNull
  public final ViewPager advPager;

  @NonNull
  public final LinearLayout viewGroup;

  @NonNull
  public final TextView viewGroup2;

  private AdCycleViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adRl,
      @NonNull ViewPager advPager, @NonNull LinearLayout viewGroup,
      @NonNull TextView viewGroup2) {
    this.rootView = rootView;
    this.adRl = adRl;
    this.advPager = advPager;
    this.viewGroup = viewGroup;
    this.viewGroup2 = viewGroup2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdCycleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdCycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_cycle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdCycleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // adRl is the root itself, taken by cast without any lookup, so adRl and getRoot() return
      // the same object. A root that is not a RelativeLayout throws ClassCastException here,
      // before any child is searched.
      RelativeLayout adRl = (RelativeLayout) rootView;

      id = R.id.adv_pager;
      ViewPager advPager = ViewBindings.findChildViewById(rootView, id);
      if (advPager == null) {
        break missingId;
      }

      // Searched before viewGroup2, so if both are absent the message names only viewGroup.
      id = R.id.viewGroup;
      LinearLayout viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      // This id is bound as a TextView, unlike viewGroup above; a view of another class under this
      // id fails the cast instead of returning null.
      id = R.id.viewGroup2;
      TextView viewGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup2 == null) {
        break missingId;
      }

      return new AdCycleViewBinding((RelativeLayout) rootView, adRl, advPager, viewGroup,
          viewGroup2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
