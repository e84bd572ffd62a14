/*
 * Binds the add_card_item layout: a LinearLayout root with an ImageView, a RelativeLayout and
 * three TextViews. inflate builds the tree and hands its root to bind. bind checks five ids in a
 * fixed order and builds the instance through the private constructor. The first id not found is
 * reported by name in a NullPointerException, and later ids are not searched.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class AddCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIndictor;

  @NonNull
  public final RelativeLayout relativeCondition;

  @NonNull
  public final TextView textCondition;

  @NonNull
  public final TextView textConditionValue;

  /**
   * view_line is typed as a TextView, so the layout must declare it as a TextView or subclass for
   * the cast in bind to succeed.
   */
  @NonNull
  public final TextView viewLine;

  private AddCardItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageIndictor,
      @NonNull RelativeLayout relativeCondition, @NonNull TextView textCondition,
      @NonNull TextView textConditionValue, @NonNull TextView viewLine) {
    this.rootView = rootView;
    this.imageIndictor = imageIndictor;
    this.relativeCondition = relativeCondition;
    this.textCondition = textCondition;
    this.textConditionValue = textConditionValue;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. Even with a parent, the root is inflated
   * unattached first, so the returned binding wraps this layout's root and not the parent.
   */
  @NonNull
  public static AddCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCardItemBinding bind(@NonNull View rootView) {
    // Each step sets id before its search, so on a break id names the missing view. For example,
    // if text_condition is absent, image_indictor and relative_condition were found and the
    // message names text_condition.
    int id;
    missingId: {
      id = R.id.image_indictor;
      ImageView imageIndictor = ViewBindings.findChildViewById(rootView, id);
      if (imageIndictor == null) {
        break missingId;
      }

      id = R.id.relative_condition;
      RelativeLayout relativeCondition = ViewBindings.findChildViewById(rootView, id);
      if (relativeCondition == null) {
        break missingId;
      }

      id = R.id.text_condition;
      TextView textCondition = ViewBindings.findChildViewById(rootView, id);
      if (textCondition == null) {
        break missingId;
      }

      id = R.id.text_condition_value;
      TextView textConditionValue = ViewBindings.findChildViewById(rootView, id);
      if (textConditionValue == null) {
        break missingId;
      }

      id = R.id.view_line;
      TextView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new AddCardItemBinding((LinearLayout) rootView, imageIndictor, relativeCondition,
          textCondition, textConditionValue, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
