/*
 * Wraps the dialog_address layout, a FrameLayout root holding one AddressPickerView, in a typed
 * object. inflate creates the tree, and bind finds apvAddress and throws if it is absent.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.sitepickerlib.AddressPickerView;
import com.callavio.card.R;

public final class DialogAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AddressPickerView apvAddress;

  private DialogAddressBinding(@NonNull FrameLayout rootView, @NonNull AddressPickerView apvAddress) {
    this.rootView = rootView;
    this.apvAddress = apvAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching keeps the parent's layout params while returning the
    // layout root; if attachment is requested, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one view is required, so when the block is left early, id can only name apvAddress.
      id = R.id.apvAddress;
      AddressPickerView apvAddress = ViewBindings.findChildViewById(rootView, id);
      if (apvAddress == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new DialogAddressBinding((FrameLayout) rootView, apvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
