/*
 * Gives typed access to the item_tcg_ver layout, whose root is a LinearLayout. inflate builds the
 * views and passes the root to bind. bind finds five children by id and takes the root itself as
 * tvItem, then either returns the instance or throws with the first missing id. Because tvItem and
 * getRoot share one object, a listener set on either one applies to the whole row.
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

public final class ItemTcgVerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView spIv;

  @NonNull
  public final ImageView spLine;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final SuperTextView tvId;

  /**
   * Despite the tv prefix, this is the root LinearLayout, filled by a cast rather than a lookup.
   */
  @NonNull
  public final LinearLayout tvItem;

  @NonNull
  public final TextView tvName;

  /**
   * Private; only bind creates instances, after all lookups have returned non-null.
   */
  private ItemTcgVerBinding(@NonNull LinearLayout rootView, @NonNull ImageView spIv,
      @NonNull ImageView spLine, @NonNull TextView tvCode, @NonNull SuperTextView tvId,
      @NonNull LinearLayout tvItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.spIv = spIv;
    this.spLine = spLine;
    this.tvCode = tvCode;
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
  public static ItemTcgVerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTcgVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching, so bind receives the layout
    // root; addView follows only on request.
    View root = inflater.inflate(R.layout.item_tcg_ver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTcgVerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Checks run in this order and stop at the first absent view. If spLine and tvCode are both
      // missing, spLine is named.
      id = R.id.spIv;
      ImageView spIv = ViewBindings.findChildViewById(rootView, id);
      if (spIv == null) {
        break missingId;
      }

      id = R.id.spLine;
      ImageView spLine = ViewBindings.findChildViewById(rootView, id);
      if (spLine == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvId;
      SuperTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      // The root is not a child, so a lookup could not find it. The cast needs no null check, but
      // a root of another type throws a ClassCastException here.
      LinearLayout tvItem = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemTcgVerBinding((LinearLayout) rootView, spIv, spLine, tvCode, tvId, tvItem,
          tvName);
    }
    // Converts the int id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
