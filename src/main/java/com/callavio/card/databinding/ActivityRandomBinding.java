/*
 * Binds the activity_random layout: a ConstraintLayout root holding a nested header item, a
 * RecyclerView, a ScrollOtherRefreshLayout, two TextViews and a plain View. inflate creates the
 * tree and passes it to bind. bind wraps the header in its own HeaderItemBinding and then checks
 * the remaining five children in order. It either returns a binding with every field non-null or
 * throws naming the first id that is missing.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout;

public final class ActivityRandomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final RecyclerView recyclerRand;

  @NonNull
  public final ScrollOtherRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvItemNumber;

  @NonNull
  public final TextView tvTitleRandom;

  @NonNull
  public final View view;

  private ActivityRandomBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderItemBinding headerItem, @NonNull RecyclerView recyclerRand,
      @NonNull ScrollOtherRefreshLayout smartRefresh, @NonNull TextView tvItemNumber,
      @NonNull TextView tvTitleRandom, @NonNull View view) {
    this.rootView = rootView;
    this.headerItem = headerItem;
    this.recyclerRand = recyclerRand;
    this.smartRefresh = smartRefresh;
    this.tvItemNumber = tvItemNumber;
    this.tvTitleRandom = tvTitleRandom;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. The later addView needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_random, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // The header is wrapped immediately, so HeaderItemBinding.bind runs before recyclerRand and
      // the later children are looked up.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.recyclerRand;
      RecyclerView recyclerRand = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRand == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      // The lookup is assigned straight to ScrollOtherRefreshLayout, so the view with this id must
      // be of that class.
      ScrollOtherRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tvItemNumber;
      TextView tvItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNumber == null) {
        break missingId;
      }

      id = R.id.tvTitleRandom;
      TextView tvTitleRandom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRandom == null) {
        break missingId;
      }

      id = R.id.view;
      // This child is kept as a plain View, so any view type with this id is accepted.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. headerItem is passed as the nested binding
      // built earlier, not as the raw header view.
      return new ActivityRandomBinding((ConstraintLayout) rootView, binding_headerItem,
          recyclerRand, smartRefresh, tvItemNumber, tvTitleRandom, view);
    }
    // id is the last value set before the break. For example, with every child present except the
    // one with id view, all six lookups run and the message names the view resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
