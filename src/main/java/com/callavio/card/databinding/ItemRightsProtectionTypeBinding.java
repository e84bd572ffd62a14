/*
 * Turns the item_rights_protection_type layout into typed view references. inflate builds the view
 * tree and hands it to bind. bind finds the radio button, the name text and the divider by id,
 * then wraps them together with the LinearLayout root. If any of the three is absent, bind throws
 * and names the first id it could not find.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemRightsProtectionTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a root of any other class
   * fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbRightsType;

  @NonNull
  public final TextView tvRightsTypeName;

  @NonNull
  public final View vRightsTypeDivider;

  private ItemRightsProtectionTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbRightsType, @NonNull TextView tvRightsTypeName,
      @NonNull View vRightsTypeDivider) {
    this.rootView = rootView;
    this.rbRightsType = rbRightsType;
    this.tvRightsTypeName = tvRightsTypeName;
    this.vRightsTypeDivider = vRightsTypeDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightsProtectionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightsProtectionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater take layout params from parent, but
    // leaves adding the view to the check below.
    View root = inflater.inflate(R.layout.item_rights_protection_type, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightsProtectionTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null. id still holds that lookup's value,
    // so if only the radio button exists, the message names tv_rights_type_name.
    missingId: {
      id = R.id.rb_rights_type;
      RadioButton rbRightsType = ViewBindings.findChildViewById(rootView, id);
      if (rbRightsType == null) {
        break missingId;
      }

      id = R.id.tv_rights_type_name;
      TextView tvRightsTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightsTypeName == null) {
        break missingId;
      }

      id = R.id.v_rights_type_divider;
      View vRightsTypeDivider = ViewBindings.findChildViewById(rootView, id);
      if (vRightsTypeDivider == null) {
        break missingId;
      }

      return new ItemRightsProtectionTypeBinding((LinearLayout) rootView, rbRightsType,
          tvRightsTypeName, vRightsTypeDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
