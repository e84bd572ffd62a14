/*
 * Binds the ll_start container, the viewPagerSell pager and the xTablayout tab strip of the
 * fragment_sell_card layout to final typed fields. Instances come only from bind, reached directly
 * or through either inflate overload. bind checks each view in order and builds the object only
 * when all three exist. A LinearLayout root is assumed by the cast in bind, and a missing child
 * ends in a NullPointerException carrying that child's resource name.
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

import com.androidkun.xtablayout.XTabLayout;
import com.callavio.card.R;
import com.callavio.card.kt.ui.weight.NoScrollViewPager;

public final class FragmentSellCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final NoScrollViewPager viewPagerSell;

  /**
   * An XTabLayout from the com.androidkun.xtablayout library; bind needs the view at xTablayout to
   * be of that type.
   */
  @NonNull
  public final XTabLayout xTablayout;

  /**
   * Private; bind passes in only views it has already checked for null.
   */
  private FragmentSellCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llStart,
      @NonNull NoScrollViewPager viewPagerSell, @NonNull XTabLayout xTablayout) {
    this.rootView = rootView;
    this.llStart = llStart;
    this.viewPagerSell = viewPagerSell;
    this.xTablayout = xTablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and not attaching, so the returned root is
    // free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, because attaching is done by
    // addView and not by the inflater.
    View root = inflater.inflate(R.layout.fragment_sell_card, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellCardBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    // Views are looked up as ll_start, viewPagerSell, xTablayout, and the first one not found is
    // the one reported.
    missingId: {
      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.viewPagerSell;
      NoScrollViewPager viewPagerSell = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSell == null) {
        break missingId;
      }

      id = R.id.xTablayout;
      XTabLayout xTablayout = ViewBindings.findChildViewById(rootView, id);
      if (xTablayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires a LinearLayout root.
      return new FragmentSellCardBinding((LinearLayout) rootView, llStart, viewPagerSell,
          xTablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
