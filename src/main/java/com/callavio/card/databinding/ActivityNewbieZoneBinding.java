/*
 * Binds the views of the activity_newbie_zone layout: an included header, a ViewPager and a
 * SlidingTabLayout. inflate builds the tree and passes its root to bind, which checks each view
 * and throws, naming the first missing id, instead of returning a partial binding.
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

public final class ActivityNewbieZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final SlidingTabLayout tabTeam;

  private ActivityNewbieZoneBinding(@NonNull LinearLayout rootView,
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
  public static ActivityNewbieZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewbieZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root, which bind then casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.activity_newbie_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the header first, then pager, then tabTeam. If several views are missing, the one
   * earliest in that order is the one reported.
   */
  @NonNull
  public static ActivityNewbieZoneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // Checks the included header's own children, so a view missing inside the header throws from
      // this call.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabTeam;
      SlidingTabLayout tabTeam = ViewBindings.findChildViewById(rootView, id);
      if (tabTeam == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new ActivityNewbieZoneBinding((LinearLayout) rootView, binding_headerItem, pager,
          tabTeam);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
