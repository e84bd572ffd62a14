/*
 * Binds the item_rc_settiement_layout tree (a ConstraintLayout root with an image, a SuperTextView
 * and four text views) to public final fields. inflate builds the tree and defers to bind. bind
 * looks up the six ids in order and returns a holder only when all are found; otherwise it throws,
 * naming the first absent id.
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

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

public final class ItemRcSettiementLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageTitle;

  /**
   * Typed as the library's SuperTextView, so the view under spVaultTag must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SuperTextView spVaultTag;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind supplies all six children already checked non-null, plus the cast root.
   */
  private ItemRcSettiementLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageTitle, @NonNull SuperTextView spVaultTag, @NonNull TextView textView2,
      @NonNull TextView tvNumber, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageTitle = imageTitle;
    this.spVaultTag = spVaultTag;
    this.textView2 = textView2;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcSettiementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only for layout params; addView attaches on request, and it needs
   * a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemRcSettiementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rc_settiement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcSettiementLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If imageTitle and spVaultTag are found but textView2 is not, the break leaves id equal to
    // R.id.textView2, and tvNumber, tvPrice and tvTitle are never searched.
    missingId: {
      id = R.id.imageTitle;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.spVaultTag;
      SuperTextView spVaultTag = ViewBindings.findChildViewById(rootView, id);
      if (spVaultTag == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ItemRcSettiementLayoutBinding((ConstraintLayout) rootView, imageTitle, spVaultTag,
          textView2, tvNumber, tvPrice, tvTitle);
    }
    // Converts the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
