/*
 * Binds the add_card_item_in_add_layout layout: a LinearLayout root with a Material
 * TextInputLayout and a Button. inflate builds the tree and passes its root to bind. bind requires
 * both children by id and builds the instance, or throws a NullPointerException naming the missing
 * one.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.callavio.card.R;

public final class AddCardItemInAddLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the TextInputLayout container itself, not its inner text field; the field is reached
   * through the container's getEditText.
   */
  @NonNull
  public final TextInputLayout tilInput;

  @NonNull
  public final Button tilInputOverflow;

  private AddCardItemInAddLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout tilInput, @NonNull Button tilInputOverflow) {
    this.rootView = rootView;
    this.tilInput = tilInput;
    this.tilInputOverflow = tilInputOverflow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCardItemInAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCardItemInAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_card_item_in_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCardItemInAddLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // til_input is checked first, so if both views are absent the message names til_input only.
      id = R.id.til_input;
      TextInputLayout tilInput = ViewBindings.findChildViewById(rootView, id);
      if (tilInput == null) {
        break missingId;
      }

      id = R.id.til_input_overflow;
      Button tilInputOverflow = ViewBindings.findChildViewById(rootView, id);
      if (tilInputOverflow == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException here, after both lookups have
      // passed.
      return new AddCardItemInAddLayoutBinding((LinearLayout) rootView, tilInput,
          tilInputOverflow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
