/*
 * Binds activity_ccg_rate_order: an included header wrapped in its own HeaderItemBinding, a
 * ViewPager and a SlidingTabLayout. bind checks each view in turn and builds the nested header
 * binding as soon as the include is found. It throws, naming the first missing id, if anything is
 * absent; inflate creates the tree and delegates to bind.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.callavio.card.R;

public final class ActivityCcgRateOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding rather than a View, so header children are reached through its own
   * fields.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final SlidingTabLayout tabTeam;

  private ActivityCcgRateOrderBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderItemBinding headerItem, @NonNull ViewPager pager,
      @NonNull SlidingTabLayout tabTeam) {
    this.rootView = rootView;
    this.headerItem = headerItem;
    this.pager = pager;
    this.tabTeam = tabTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCcgRateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCcgRateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets proper layout parameters; attaching is decided
    // separately by the flag below.
    View root = inflater.inflate(R.layout.activity_ccg_rate_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCcgRateOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // The header binding is built before pager and tab_team are checked, so if either is missing
      // this object is simply dropped along with the throw.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_team;
      // The tab strip and pager are only located here; this binding does not connect them to each
      // other.
      SlidingTabLayout tabTeam = ViewBindings.findChildViewById(rootView, id);
      if (tabTeam == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and binding_headerItem is stored in place of the
      // raw include view.
      return new ActivityCcgRateOrderBinding((LinearLayout) rootView, binding_headerItem, pager,
          tabTeam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
