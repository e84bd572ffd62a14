/*
 * Binds a layout holding a header item, a RecyclerView and a ScrollOtherRefreshLayout, giving
 * callers typed references after one pass of lookups. The inflate overloads create the layout and
 * pass its root to bind. bind checks the three IDs in order and throws a NullPointerException
 * naming the first absent one, casting the root to LinearLayout only after all are found.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout;

public final class ActivityBestCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding: bind passes the header_item view to HeaderItemBinding.bind rather than
   * storing the view itself.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final RecyclerView recyclerBest;

  @NonNull
  public final ScrollOtherRefreshLayout smartRefreshBest;

  private ActivityBestCardBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderItemBinding headerItem, @NonNull RecyclerView recyclerBest,
      @NonNull ScrollOtherRefreshLayout smartRefreshBest) {
    this.rootView = rootView;
    this.headerItem = headerItem;
    this.recyclerBest = recyclerBest;
    this.smartRefreshBest = smartRefreshBest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBestCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching is done by hand below so the value
    // passed to bind is the inflated root, not parent. If attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_best_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBestCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup the break leaves id set to the missing view's ID. If recycler_best is
    // absent, for instance, the header binding already built is dropped and the exception names
    // recycler_best.
    missingId: {
      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      HeaderItemBinding headerItemBinding = HeaderItemBinding.bind(headerItem);
      id = R.id.recycler_best;
      RecyclerView recyclerBest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBest == null) {
        break missingId;
      }
      id = R.id.smart_refresh_best;
      ScrollOtherRefreshLayout smartRefreshBest = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshBest == null) {
        break missingId;
      }

      return new ActivityBestCardBinding((LinearLayout) rootView, headerItemBinding, recyclerBest,
          smartRefreshBest);
    }
    // Converts the failed ID to its resource name so the exception message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
