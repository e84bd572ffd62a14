/*
 * Holds references to the views of item_rc_tcg_settiement_layout under a ConstraintLayout root. It
 * has the same field names and types as ItemRcTcgOrederListBinding, but they are resolved against
 * a different layout resource. inflate creates the tree, optionally adds it to a parent, and
 * always delegates to bind. bind checks each required child in turn and either returns a complete
 * binding or throws naming the first absent view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

public final class ItemRcTcgSettiementLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final TextView tvCode;

  /**
   * bind assigns the looked-up view to this SuperTextView field, so the layout must use that class
   * for tvId or bind throws ClassCastException.
   */
  @NonNull
  public final SuperTextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private; bind is the only caller, and it passes views it has already null-checked.
   */
  private ItemRcTcgSettiementLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageTitle, @NonNull LinearLayout ly, @NonNull TextView tvCode,
      @NonNull SuperTextView tvId, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.imageTitle = imageTitle;
    this.ly = ly;
    this.tvCode = tvCode;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcTcgSettiementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller receives a free-standing root
    // and must place it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcTcgSettiementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent shape the layout params without adding the
    // view; adding happens only in the branch below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rc_tcg_settiement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcTcgSettiementLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id being searched is recorded first, so leaving the block through a break keeps it
    // pointing at the view that was not found; the order runs from image_Title through tvPrice.
    missingId: {
      id = R.id.image_Title;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Only reachable when no lookup failed; rootView must be a ConstraintLayout, otherwise the
      // cast throws ClassCastException.
      return new ItemRcTcgSettiementLayoutBinding((ConstraintLayout) rootView, imageTitle, ly,
          tvCode, tvId, tvName, tvNumber, tvPrice);
    }
    // For example, a tree lacking only tvPrice passes six lookups, breaks on the seventh, and
    // reports the resource name for R.id.tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
