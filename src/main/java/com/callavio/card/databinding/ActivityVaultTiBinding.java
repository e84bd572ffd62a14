/*
 * Turns the activity_vault_ti layout into an object with typed fields for its pager, tab strip and
 * title bar. Either inflate overload builds the view tree and passes its root to bind. bind looks
 * up each required view and calls the private constructor only when all three exist, so a finished
 * binding never holds a null view.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;
import com.callavio.card.kt.ui.weight.NoScrollViewPager;

public final class ActivityVaultTiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollViewPager pager;

  @NonNull
  public final SlidingTabLayout tabTeam;

  @NonNull
  public final TitleBar titleBar;

  private ActivityVaultTiBinding(@NonNull LinearLayout rootView, @NonNull NoScrollViewPager pager,
      @NonNull SlidingTabLayout tabTeam, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabTeam = tabTeam;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVaultTiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVaultTiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root itself; parent still supplies
    // layout parameters, and attaching is left to the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_vault_ti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVaultTiBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, and the
    // exception after the block reports it.
    missingId: {
      id = R.id.pager;
      NoScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_team;
      SlidingTabLayout tabTeam = ViewBindings.findChildViewById(rootView, id);
      if (tabTeam == null) {
        break missingId;
      }

      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityVaultTiBinding((LinearLayout) rootView, pager, tabTeam, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
