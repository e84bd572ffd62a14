/*
 * Wraps the national-area layout and gives typed access to a phone-code text view and a second
 * text view. bind looks up those two by id and throws with the name of the first one that is
 * missing. content needs no lookup because it is the root view itself.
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

public final class ActivityNationalAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaPhoneCode;

  /**
   * Same object as rootView, so content and getRoot return the same view.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView textViewZh;

  private ActivityNationalAreaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView areaPhoneCode, @NonNull LinearLayout content,
      @NonNull TextView textViewZh) {
    this.rootView = rootView;
    this.areaPhoneCode = areaPhoneCode;
    this.content = content;
    this.textViewZh = textViewZh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNationalAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNationalAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches the root on request and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_national_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNationalAreaBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Only two ids are checked, area_phone_code and then text_view_zh, so after a break id holds
    // one of those two.
    missingId: {
      id = R.id.area_phone_code;
      TextView areaPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (areaPhoneCode == null) {
        break missingId;
      }

      // content is the root cast to LinearLayout, not a child, so it cannot be missing and has no
      // id check. A root of another type throws ClassCastException here.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.text_view_zh;
      TextView textViewZh = ViewBindings.findChildViewById(rootView, id);
      if (textViewZh == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as content.
      return new ActivityNationalAreaBinding((LinearLayout) rootView, areaPhoneCode, content,
          textViewZh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
