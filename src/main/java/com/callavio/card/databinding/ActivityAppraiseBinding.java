/*
 * Binds the activity_appraise layout, a LinearLayout root holding a NoScrollViewPager, a
 * SlidingTabLayout and a TitleBar. inflate builds the tree and bind resolves the three children in
 * the order pager, tabTeam, titleBar. It throws NullPointerException with the resource name of the
 * first one absent.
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

public final class ActivityAppraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as NoScrollViewPager, so the view under R.id.pager must be that class, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager pager;

  @NonNull
  public final SlidingTabLayout tabTeam;

  @NonNull
  public final TitleBar titleBar;

  private ActivityAppraiseBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand only when attachToParent is true. In that case a
    // null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_appraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppraiseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pager;
      NoScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabTeam;
      SlidingTabLayout tabTeam = ViewBindings.findChildViewById(rootView, id);
      if (tabTeam == null) {
        break missingId;
      }

      // The TitleBar id is taken from com.customer.R, while the other two ids come from the app's
      // R.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityAppraiseBinding((LinearLayout) rootView, pager, tabTeam, titleBar);
    }
    // Worked case: if tabTeam is missing, pager is found first and id is left as R.id.tabTeam. The
    // message then ends with id/tabTeam.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
