/*
 * Binds the item_tvg_seller layout: an image, a SuperTextView, name and price texts, and the
 * LinearLayout root, which is also exposed as tvItem. Both inflate overloads end in bind, which
 * checks spIv, tvId, tvName and tvPrice in that order and throws naming the first one missing.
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

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

public final class ItemTvgSellerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView spIv;

  @NonNull
  public final SuperTextView tvId;

  @NonNull
  public final LinearLayout tvItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemTvgSellerBinding(@NonNull LinearLayout rootView, @NonNull ImageView spIv,
      @NonNull SuperTextView tvId, @NonNull LinearLayout tvItem, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.spIv = spIv;
    this.tvId = tvId;
    this.tvItem = tvItem;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvgSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvgSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind wraps the layout root. addView attaches it afterwards when
    // asked, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_tvg_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvgSellerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Keeping the current id in one variable lets every missing-view break share the single error
    // path below.
    missingId: {
      id = R.id.spIv;
      ImageView spIv = ViewBindings.findChildViewById(rootView, id);
      if (spIv == null) {
        break missingId;
      }

      id = R.id.tvId;
      // Assigned as SuperTextView, so a view of another type with this id throws
      // ClassCastException instead of the missing-view error.
      SuperTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      // tvItem is the root itself, cast rather than looked up; the same cast is repeated in the
      // constructor call.
      LinearLayout tvItem = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemTvgSellerBinding((LinearLayout) rootView, spIv, tvId, tvItem, tvName, tvPrice);
    }
    // This line is reached only through a break, so id is always assigned here. The message
    // carries the resolved resource name rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
