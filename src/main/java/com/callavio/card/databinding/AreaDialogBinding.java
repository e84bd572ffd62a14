/*
 * Wraps the area_dialog layout, exposing an AreasWheel and three TextViews under a LinearLayout
 * root. inflate builds the view tree and passes its root to bind. bind resolves the four children
 * in order and throws naming the first missing id. Otherwise it hands them to the private
 * constructor, so every field of a returned binding is non-null.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.location_select.AreasWheel;

public final class AreaDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AreasWheel awLocationSelectorWheel;

  @NonNull
  public final TextView choiceBt;

  @NonNull
  public final TextView choiceCancel;

  @NonNull
  public final TextView choiceTitle;

  private AreaDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AreasWheel awLocationSelectorWheel, @NonNull TextView choiceBt,
      @NonNull TextView choiceCancel, @NonNull TextView choiceTitle) {
    this.rootView = rootView;
    this.awLocationSelectorWheel = awLocationSelectorWheel;
    this.choiceBt = choiceBt;
    this.choiceCancel = choiceCancel;
    this.choiceTitle = choiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from the inflated root.
    return rootView;
  }

  @NonNull
  public static AreaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs LayoutParams because attachToRoot is false. Attaching is done below,
    // so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.area_dialog, parent, false);
    // Calling this with attachToParent true and a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.aw_location_selector_wheel;
      // The view under this id must be an AreasWheel, or the assignment throws ClassCastException.
      // It is checked first, so if it is missing, the message names it and no TextView is looked
      // up.
      AreasWheel awLocationSelectorWheel = ViewBindings.findChildViewById(rootView, id);
      if (awLocationSelectorWheel == null) {
        break missingId;
      }

      id = R.id.choice_bt;
      TextView choiceBt = ViewBindings.findChildViewById(rootView, id);
      if (choiceBt == null) {
        break missingId;
      }

      id = R.id.choice_cancel;
      TextView choiceCancel = ViewBindings.findChildViewById(rootView, id);
      if (choiceCancel == null) {
        break missingId;
      }

      id = R.id.choice_title;
      TextView choiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (choiceTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new AreaDialogBinding((LinearLayout) rootView, awLocationSelectorWheel, choiceBt,
          choiceCancel, choiceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
