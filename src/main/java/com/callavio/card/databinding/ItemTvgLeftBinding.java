/*
 * Wraps the item_tvg_left layout: an image, a SuperTextView, two text views and the LinearLayout
 * root, which also appears as tvItem. Both inflate overloads delegate to bind after inflating.
 * bind resolves the children in the order spIv, spLine, tvId, tvName and stops at the first
 * missing one.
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

public final class ItemTvgLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView spIv;

  @NonNull
  public final SuperTextView spLine;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final LinearLayout tvItem;

  @NonNull
  public final TextView tvName;

  private ItemTvgLeftBinding(@NonNull LinearLayout rootView, @NonNull ImageView spIv,
      @NonNull SuperTextView spLine, @NonNull TextView tvId, @NonNull LinearLayout tvItem,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.spIv = spIv;
    this.spLine = spLine;
    this.tvId = tvId;
    this.tvItem = tvItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvgLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvgLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root, which bind requires.
    // Attaching afterwards with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_tvg_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvgLeftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being looked up, so after a break it identifies the absent view. The
    // labelled block gives every failed check one shared failure path instead of a chain of nested
    // ifs.
    missingId: {
      id = R.id.spIv;
      ImageView spIv = ViewBindings.findChildViewById(rootView, id);
      if (spIv == null) {
        break missingId;
      }

      id = R.id.spLine;
      // The lookup result is assigned straight to SuperTextView, so a view of another type with
      // this id throws ClassCastException rather than the missing-view error.
      SuperTextView spLine = ViewBindings.findChildViewById(rootView, id);
      if (spLine == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      // tvItem is the root cast to LinearLayout and is never looked up, so it and getRoot return
      // the same object.
      LinearLayout tvItem = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemTvgLeftBinding((LinearLayout) rootView, spIv, spLine, tvId, tvItem, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
