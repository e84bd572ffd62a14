/*
 * Binds the item_confirm_warehousing_layout layout, whose root is a ConstraintLayout holding an
 * image and a title text. inflate builds the tree and attaches it to the parent only on request.
 * bind looks up both children by id. If either child is missing, bind throws a
 * NullPointerException naming that id rather than returning a partial binding.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemConfirmWarehousingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ## View `id`:
   * `imageTitle`
   */
  @NonNull
  public final ImageView imageTitle;

  /**
   * ## View `id`:
   * `tvTitle`
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after both lookups have succeeded.
   */
  private ItemConfirmWarehousingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageTitle = imageTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmWarehousingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmWarehousingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached from the parent; with attachToParent true, parent must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.item_confirm_warehousing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmWarehousingLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imageTitle;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      // The title id is taken from com.customer.R, so the layout's title view must carry that id;
      // if it does not, the message names com.customer.R.id.tvTitle.
      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException, not with the missing-view message.
      return new ItemConfirmWarehousingLayoutBinding((ConstraintLayout) rootView, imageTitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
