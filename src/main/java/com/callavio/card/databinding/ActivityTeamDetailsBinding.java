/*
 * Binds the activity_team_details layout into typed fields: a ConstraintLayout, an included header
 * wrapped in its own HeaderItemBinding, an image, a RecyclerView inside a
 * ScrollOtherRefreshLayout, several TextViews and two plain Views. Both inflate overloads inflate
 * the layout and hand the root to bind. bind looks up each required view in order, turns the
 * included header into a nested binding, and then calls the private constructor. The result is a
 * set of non-null view references reachable from one object whose getRoot is the LinearLayout
 * root.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout;

public final class ActivityTeamDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved through androidx.constraintlayout.widget.R.id.constraint, not this package's R, so
   * the layout must use that library-defined ID for this view.
   */
  @NonNull
  public final ConstraintLayout constraint;

  /**
   * A nested binding rather than a view. Callers reach the header's own views through this object,
   * and its root is the view found under header_item.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ImageView imageTeam;

  @NonNull
  public final TextView lookViewSummary;

  @NonNull
  public final RecyclerView recyclerTeam;

  @NonNull
  public final ScrollOtherRefreshLayout smartRefreshTeam;

  @NonNull
  public final TextView tvBNumber;

  @NonNull
  public final TextView tvDetailsTitle;

  @NonNull
  public final TextView tvInATeam;

  @NonNull
  public final TextView tvTeamStatus;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Typed only as View, so any widget carrying the ID matches. The same holds for views below.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View views;

  private ActivityTeamDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull HeaderItemBinding headerItem,
      @NonNull ImageView imageTeam, @NonNull TextView lookViewSummary,
      @NonNull RecyclerView recyclerTeam, @NonNull ScrollOtherRefreshLayout smartRefreshTeam,
      @NonNull TextView tvBNumber, @NonNull TextView tvDetailsTitle, @NonNull TextView tvInATeam,
      @NonNull TextView tvTeamStatus, @NonNull TextView tvTotalAmount, @NonNull View view,
      @NonNull View views) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.headerItem = headerItem;
    this.imageTeam = imageTeam;
    this.lookViewSummary = lookViewSummary;
    this.recyclerTeam = recyclerTeam;
    this.smartRefreshTeam = smartRefreshTeam;
    this.tvBNumber = tvBNumber;
    this.tvDetailsTitle = tvDetailsTitle;
    this.tvInATeam = tvInATeam;
    this.tvTeamStatus = tvTeamStatus;
    this.tvTotalAmount = tvTotalAmount;
    this.view = view;
    this.views = views;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and without attaching, delegating to the three-argument
    // overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. Attaching happens below, which needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_team_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so a failed lookup leaves the offending ID here for the
    // error message.
    int id;
    missingId: {
      id = androidx.constraintlayout.widget.R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.header_item;
      // The header_item view is found as a plain View first. Only a non-null result reaches
      // HeaderItemBinding.bind, so that call never receives null.
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // Any views missing inside the header are handled by HeaderItemBinding.bind itself, not by
      // this block's missing-view path.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.imageTeam;
      ImageView imageTeam = ViewBindings.findChildViewById(rootView, id);
      if (imageTeam == null) {
        break missingId;
      }

      id = R.id.lookViewSummary;
      TextView lookViewSummary = ViewBindings.findChildViewById(rootView, id);
      if (lookViewSummary == null) {
        break missingId;
      }

      id = R.id.recyclerTeam;
      RecyclerView recyclerTeam = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTeam == null) {
        break missingId;
      }

      id = R.id.smartRefreshTeam;
      ScrollOtherRefreshLayout smartRefreshTeam = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshTeam == null) {
        break missingId;
      }

      id = R.id.tvBNumber;
      TextView tvBNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBNumber == null) {
        break missingId;
      }

      id = R.id.tvDetailsTitle;
      TextView tvDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tvInATeam;
      TextView tvInATeam = ViewBindings.findChildViewById(rootView, id);
      if (tvInATeam == null) {
        break missingId;
      }

      // The snake_case ID tv_team_status feeds the camelCase field tvTeamStatus, unlike the
      // neighbouring IDs, which match their field names exactly.
      id = R.id.tv_team_status;
      TextView tvTeamStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamStatus == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.views;
      View views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // The nested HeaderItemBinding is passed in place of the raw header view. The root is cast
      // to LinearLayout, which throws if the layout's root is another type.
      return new ActivityTeamDetailsBinding((LinearLayout) rootView, constraint, binding_headerItem,
          imageTeam, lookViewSummary, recyclerTeam, smartRefreshTeam, tvBNumber, tvDetailsTitle,
          tvInATeam, tvTeamStatus, tvTotalAmount, view, views);
    }
    // Reached only after a lookup returned null. The ID is turned into its resource name so the
    // exception identifies the absent view, such as views if that View is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
