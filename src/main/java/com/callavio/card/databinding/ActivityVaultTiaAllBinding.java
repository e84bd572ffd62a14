/*
 * Holds the views of the activity_vault_tia_all layout (a pager, a tab strip and a title bar)
 * behind a ViewBinding whose getRoot returns the LinearLayout root. Callers either use one of the
 * two inflate methods or call bind on an already inflated root. Both paths end in bind, which
 * checks the three views in order and throws if any of them is absent.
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

public final class ActivityVaultTiaAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollViewPager pager;

  @NonNull
  public final SlidingTabLayout tabTeam;

  @NonNull
  public final TitleBar titleBar;

  private ActivityVaultTiaAllBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollViewPager pager, @NonNull SlidingTabLayout tabTeam,
      @NonNull TitleBar titleBar) {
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
  public static ActivityVaultTiaAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVaultTiaAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching depends only on attachToParent; parent
    // still supplies layout parameters and must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vault_tia_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVaultTiaAllBinding bind(@NonNull View rootView) {
    int id;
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

      // Taken from the com.customer resource class rather than this package's R.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityVaultTiaAllBinding((LinearLayout) rootView, pager, tabTeam, titleBar);
    }
    // Example: with pager and tab_team present but titleBar absent, id here is
    // com.customer.R.id.titleBar, and the message names that resource in the form
    // package:id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
