/*
 * Binds the location_selector_dialog_layout layout, whose RelativeLayout root must contain an
 * AreasWheel with the ID aw_location_selector_wheel. inflate creates the tree and bind locates the
 * wheel once, so code holding the binding reaches the wheel through a typed final field. If the
 * wheel is missing, bind throws rather than returning a binding.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.location_select.AreasWheel;

public final class LocationSelectorDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AreasWheel awLocationSelectorWheel;

  private LocationSelectorDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AreasWheel awLocationSelectorWheel) {
    this.rootView = rootView;
    this.awLocationSelectorWheel = awLocationSelectorWheel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSelectorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSelectorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The addView below attaches instead, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.location_selector_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSelectorDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.aw_location_selector_wheel;
      // The result is typed by this assignment. A view with this ID that is not an AreasWheel
      // therefore fails with ClassCastException here rather than coming back as null.
      AreasWheel awLocationSelectorWheel = ViewBindings.findChildViewById(rootView, id);
      if (awLocationSelectorWheel == null) {
        break missingId;
      }

      return new LocationSelectorDialogLayoutBinding((RelativeLayout) rootView,
          awLocationSelectorWheel);
    }
    // Reached only through the break, with id holding the wheel's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
