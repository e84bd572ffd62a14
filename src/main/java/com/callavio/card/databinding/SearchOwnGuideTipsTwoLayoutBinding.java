/*
 * Wraps the search_own_guide_tips_two_layout view tree in an object holding typed references to
 * its LinearLayout root and two views below it. Both inflate overloads build the tree from the
 * layout resource and pass its root to bind. bind can also be called directly on a root already
 * inflated from that layout. bind either returns a binding with every field set or throws, naming
 * the first view it could not find.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class SearchOwnGuideTipsTwoLayoutBinding implements ViewBinding {
  /**
   * Same object as llSaveSearch, because bind assigns the one root view to both fields; getRoot
   * hands it out with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSaveSearch;

  @NonNull
  public final LinearLayout ownSaveSearch;

  @NonNull
  public final TextView textSaveSearchCountTwo;

  private SearchOwnGuideTipsTwoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSaveSearch, @NonNull LinearLayout ownSaveSearch,
      @NonNull TextView textSaveSearchCountTwo) {
    this.rootView = rootView;
    this.llSaveSearch = llSaveSearch;
    this.ownSaveSearch = ownSaveSearch;
    this.textSaveSearchCountTwo = textSaveSearchCountTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchOwnGuideTipsTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchOwnGuideTipsTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container.
    // Attaching is done by hand below, so when attachToParent is true the parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.search_own_guide_tips_two_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchOwnGuideTipsTwoLayoutBinding bind(@NonNull View rootView) {
    // The root view itself serves as llSaveSearch.
    LinearLayout llSaveSearch = (LinearLayout) rootView;

    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // For example, if own_save_search is absent, id still holds that value at the break, so the
    // exception names it and text_save_search_count_two is never looked up.
    missingId: {
      id = R.id.own_save_search;
      LinearLayout ownSaveSearch = ViewBindings.findChildViewById(rootView, id);
      if (ownSaveSearch == null) {
        break missingId;
      }

      id = R.id.text_save_search_count_two;
      TextView textSaveSearchCountTwo = ViewBindings.findChildViewById(rootView, id);
      if (textSaveSearchCountTwo == null) {
        break missingId;
      }

      return new SearchOwnGuideTipsTwoLayoutBinding((LinearLayout) rootView, llSaveSearch,
          ownSaveSearch, textSaveSearchCountTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
