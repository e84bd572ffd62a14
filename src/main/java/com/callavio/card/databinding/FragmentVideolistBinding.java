/*
 * Collects typed references to the ten required views of the fragment_videolist layout: two
 * ImageViews, a GridView, a SmartRefreshLayout, a LinearLayout, two FrameLayouts and three
 * TextViews under a RelativeLayout root. The inflate overloads create the tree and hand it to
 * bind. bind resolves each view by id in a fixed order and constructs the binding only when all of
 * them are present. The fields are final, so the binding stays tied to the tree it was built from.
 * A missing view stops bind with a NullPointerException that names it.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVideolistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageLive;

  @NonNull
  public final ImageView imageVod;

  @NonNull
  public final GridView liveList;

  /**
   * A SmartRefreshLayout from com.scwang.smart.refresh.layout; the view with id
   * swipe_refresh_layout_list must be of that type.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayoutList;

  @NonNull
  public final LinearLayout tabLayout;

  /**
   * tabLive and tabVod are FrameLayouts found separately from tabLayout, so each is its own field
   * even if they are nested inside it.
   */
  @NonNull
  public final FrameLayout tabLive;

  @NonNull
  public final FrameLayout tabVod;

  @NonNull
  public final TextView textLive;

  @NonNull
  public final TextView textVod;

  /**
   * Required like the others, so the layout must contain tv_listview_empty even if it is only
   * shown in some states.
   */
  @NonNull
  public final TextView tvListviewEmpty;

  /**
   * Private; bind supplies every argument after its null check.
   */
  private FragmentVideolistBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageLive,
      @NonNull ImageView imageVod, @NonNull GridView liveList,
      @NonNull SmartRefreshLayout swipeRefreshLayoutList, @NonNull LinearLayout tabLayout,
      @NonNull FrameLayout tabLive, @NonNull FrameLayout tabVod, @NonNull TextView textLive,
      @NonNull TextView textVod, @NonNull TextView tvListviewEmpty) {
    this.rootView = rootView;
    this.imageLive = imageLive;
    this.imageVod = imageVod;
    this.liveList = liveList;
    this.swipeRefreshLayoutList = swipeRefreshLayoutList;
    this.tabLayout = tabLayout;
    this.tabLive = tabLive;
    this.tabVod = tabVod;
    this.textLive = textLive;
    this.textVod = textVod;
    this.tvListviewEmpty = tvListviewEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideolistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root stands alone until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; inflating with false keeps the returned view
    // equal to the layout root.
    View root = inflater.inflate(R.layout.fragment_videolist, parent, false);
    // Passing true here with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideolistBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    // Ten lookups run from image_live to tv_listview_empty; the first missing one ends the block
    // and is the only id reported.
    missingId: {
      id = R.id.image_live;
      ImageView imageLive = ViewBindings.findChildViewById(rootView, id);
      if (imageLive == null) {
        break missingId;
      }

      id = R.id.image_vod;
      ImageView imageVod = ViewBindings.findChildViewById(rootView, id);
      if (imageVod == null) {
        break missingId;
      }

      id = R.id.live_list;
      GridView liveList = ViewBindings.findChildViewById(rootView, id);
      if (liveList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout_list;
      // The assignment compiles for any declared type; a view of a different class under this id
      // shows up as a ClassCastException rather than a null.
      SmartRefreshLayout swipeRefreshLayoutList = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutList == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_live;
      FrameLayout tabLive = ViewBindings.findChildViewById(rootView, id);
      if (tabLive == null) {
        break missingId;
      }

      id = R.id.tab_vod;
      FrameLayout tabVod = ViewBindings.findChildViewById(rootView, id);
      if (tabVod == null) {
        break missingId;
      }

      id = R.id.text_live;
      TextView textLive = ViewBindings.findChildViewById(rootView, id);
      if (textLive == null) {
        break missingId;
      }

      id = R.id.text_vod;
      TextView textVod = ViewBindings.findChildViewById(rootView, id);
      if (textVod == null) {
        break missingId;
      }

      id = R.id.tv_listview_empty;
      TextView tvListviewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvListviewEmpty == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires a RelativeLayout root.
      return new FragmentVideolistBinding((RelativeLayout) rootView, imageLive, imageVod, liveList,
          swipeRefreshLayoutList, tabLayout, tabLive, tabVod, textLive, textVod, tvListviewEmpty);
    }
    // The message carries the full resource name; for example, a missing tab_vod gives one ending
    // in "id/tab_vod".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
