/*
 * Holds typed references to an ImageView, two TextViews, two SuperTextViews and the LinearLayout
 * root of one row layout. inflate builds R.layout.item_all_tcg_ver and hands it to bind. bind
 * looks up each child by id in field order, throwing an exception naming the first absent one. The
 * root view carries an id of its own, so it is exposed twice: once through getRoot and once as
 * tvItem.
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

public final class ItemAllTcgVerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView spIv;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final SuperTextView tvId;

  /**
   * The same object as rootView. The root of the layout has this id, so bind takes it directly
   * instead of searching for it.
   */
  @NonNull
  public final LinearLayout tvItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SuperTextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  private ItemAllTcgVerBinding(@NonNull LinearLayout rootView, @NonNull ImageView spIv,
      @NonNull TextView tvCode, @NonNull SuperTextView tvId, @NonNull LinearLayout tvItem,
      @NonNull TextView tvName, @NonNull SuperTextView tvNumber, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.spIv = spIv;
    this.tvCode = tvCode;
    this.tvId = tvId;
    this.tvItem = tvItem;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllTcgVerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is needed when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ItemAllTcgVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_tcg_ver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllTcgVerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.spIv;
      ImageView spIv = ViewBindings.findChildViewById(rootView, id);
      if (spIv == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvId;
      // The result is cast to the library type SuperTextView on assignment. A plain view with this
      // id fails with ClassCastException rather than the missing-id error.
      SuperTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      // No lookup and no null check: findChildViewById searches only descendants and would never
      // match the root itself. id is not updated here, so this step can never be the one reported
      // as missing.
      LinearLayout tvItem = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      SuperTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout twice, for the root and for tvItem. Both fields end up as
      // the same reference.
      return new ItemAllTcgVerBinding((LinearLayout) rootView, spIv, tvCode, tvId, tvItem, tvName,
          tvNumber, tvPrice);
    }
    // Names the first id, in lookup order, whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
