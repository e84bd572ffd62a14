/*
 * Binds store_address_list, a LinearLayout containing a title text, an image and two
 * MaxHeightRecyclerView lists. inflate builds the layout and passes it to bind, which finds the
 * four children in order and stores them as final fields. If any child is absent, bind throws with
 * that child's resource name instead of returning.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.kt.ui.weight.MaxHeightRecyclerView;

public final class StoreAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView recyclerLeft;

  @NonNull
  public final MaxHeightRecyclerView recyclerRight;

  /**
   * tvLeft is typed ImageView despite its name, so the view with id tv_left in this layout must be
   * an ImageView or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ImageView tvLeft;

  @NonNull
  public final TextView tvTitle;

  private StoreAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightRecyclerView recyclerLeft, @NonNull MaxHeightRecyclerView recyclerRight,
      @NonNull ImageView tvLeft, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerLeft = recyclerLeft;
    this.recyclerRight = recyclerRight;
    this.tvLeft = tvLeft;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here. It is attached below when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.store_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreAddressListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recyclerLeft;
      MaxHeightRecyclerView recyclerLeft = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLeft == null) {
        break missingId;
      }

      id = R.id.recyclerRight;
      MaxHeightRecyclerView recyclerRight = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRight == null) {
        break missingId;
      }

      // tv_left and tv_title come from com.customer.R, while the two lists use the app's R. The
      // layout must contain views with ids from both classes.
      id = com.customer.R.id.tv_left;
      ImageView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = com.customer.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new StoreAddressListBinding((LinearLayout) rootView, recyclerLeft, recyclerRight,
          tvLeft, tvTitle);
    }
    // id still holds whichever lookup failed, so the message names exactly one absent view, the
    // earliest one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
