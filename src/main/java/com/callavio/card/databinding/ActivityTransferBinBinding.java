/*
 * Binds the activity_transfer_bin layout, whose ConstraintLayout root holds two XTabLayout strips,
 * a ViewPager, two TextViews, a LinearLayout and an included header. inflate builds the tree and
 * passes it to bind. bind looks up each required child in order and wraps the header in its own
 * HeaderItemBinding. It returns a fully populated instance, or throws naming the first id it could
 * not find.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.callavio.card.R;

public final class ActivityTransferBinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final XTabLayout mPagerSlidingTab;

  @NonNull
  public final XTabLayout trName;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final ViewPager viewPagerZ;

  private ActivityTransferBinBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderItemBinding headerItem, @NonNull LinearLayout ly,
      @NonNull XTabLayout mPagerSlidingTab, @NonNull XTabLayout trName, @NonNull TextView tv,
      @NonNull TextView tvTag, @NonNull ViewPager viewPagerZ) {
    this.rootView = rootView;
    this.headerItem = headerItem;
    this.ly = ly;
    this.mPagerSlidingTab = mPagerSlidingTab;
    this.trName = trName;
    this.tv = tv;
    this.tvTag = tvTag;
    this.viewPagerZ = viewPagerZ;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferBinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root; the parent only supplies layout
    // params, and attaching happens below when requested.
    View root = inflater.inflate(R.layout.activity_transfer_bin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferBinBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // The header is bound as soon as it is found, before the remaining lookups; anything thrown
      // inside HeaderItemBinding.bind propagates directly and does not go through the missingId
      // path.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.mPagerSlidingTab;
      // This field and trName are both typed as XTabLayout; if the view under either id has
      // another type, the assignment throws ClassCastException and not the missing-view error.
      XTabLayout mPagerSlidingTab = ViewBindings.findChildViewById(rootView, id);
      if (mPagerSlidingTab == null) {
        break missingId;
      }

      id = R.id.tr_name;
      XTabLayout trName = ViewBindings.findChildViewById(rootView, id);
      if (trName == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.viewPagerZ;
      ViewPager viewPagerZ = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerZ == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityTransferBinBinding((ConstraintLayout) rootView, binding_headerItem, ly,
          mPagerSlidingTab, trName, tv, tvTag, viewPagerZ);
    }
    // id still holds the last id tried, so the message names exactly the view that returned null,
    // for example R.id.viewPagerZ when every other view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
