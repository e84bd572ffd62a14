/*
 * Inflates the search_light_guide_layout layout and holds its save-search text view and the
 * LinearLayout root, which llSaveSearch also refers to. inflate passes the inflated root to bind,
 * which casts the root and then requires the one child before building the holder.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class SearchLightGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSaveSearch;

  @NonNull
  public final AppCompatTextView tvSaveSearch;

  private SearchLightGuideLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSaveSearch, @NonNull AppCompatTextView tvSaveSearch) {
    this.rootView = rootView;
    this.llSaveSearch = llSaveSearch;
    this.tvSaveSearch = tvSaveSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLightGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLightGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; the attach step that follows needs it to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.search_light_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLightGuideLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root of another type throws ClassCastException
      // before the missing-view check can run.
      LinearLayout llSaveSearch = (LinearLayout) rootView;

      id = R.id.tv_save_search;
      // A view with id tv_save_search that is not an AppCompatTextView throws ClassCastException
      // on this assignment.
      AppCompatTextView tvSaveSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveSearch == null) {
        break missingId;
      }

      return new SearchLightGuideLayoutBinding((LinearLayout) rootView, llSaveSearch, tvSaveSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
