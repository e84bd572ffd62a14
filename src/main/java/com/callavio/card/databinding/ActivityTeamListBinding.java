/*
 * Holds direct references to the views of the activity_team_list layout, so callers reach them as
 * fields instead of repeated id lookups. Both inflate overloads end in bind, and bind can also be
 * called on a view already inflated from this layout. bind fetches every required child by id and
 * builds an instance only when all of them are found, so no instance ever has a null field.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.callavio.card.R;
import com.callavio.card.view.CircleImageView;

public final class ActivityTeamListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final CircleImageView imageHead;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RecyclerView recyclerLive;

  @NonNull
  public final TabLayout tabTeam;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvTA;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has returned non-null.
   */
  private ActivityTeamListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull HeaderItemBinding headerItem,
      @NonNull CircleImageView imageHead, @NonNull LinearLayout llLive, @NonNull ViewPager2 pager,
      @NonNull RecyclerView recyclerLive, @NonNull TabLayout tabTeam, @NonNull TextView tvName,
      @NonNull TextView tvRealName, @NonNull TextView tvTA) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.headerItem = headerItem;
    this.imageHead = imageHead;
    this.llLive = llLive;
    this.pager = pager;
    this.recyclerLive = recyclerLive;
    this.tabTeam = tabTeam;
    this.tvName = tvName;
    this.tvRealName = tvRealName;
    this.tvTA = tvTA;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so a non-null parent only supplies
    // layout parameters; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_team_list, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before searching rootView's descendants, so a break carries the id
    // that failed. For example, if tab_team is absent, the lookups from appBarLayout through
    // recycler_live succeed and the error names tab_team.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.image_head;
      CircleImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.llLive;
      LinearLayout llLive = ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.recycler_live;
      RecyclerView recyclerLive = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLive == null) {
        break missingId;
      }

      id = R.id.tab_team;
      TabLayout tabTeam = ViewBindings.findChildViewById(rootView, id);
      if (tabTeam == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tvTA;
      TextView tvTA = ViewBindings.findChildViewById(rootView, id);
      if (tvTA == null) {
        break missingId;
      }

      return new ActivityTeamListBinding((LinearLayout) rootView, appBarLayout, binding_headerItem,
          imageHead, llLive, pager, recyclerLive, tabTeam, tvName, tvRealName, tvTA);
    }
    // Reached only through a break; getResourceName turns the stored integer into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
