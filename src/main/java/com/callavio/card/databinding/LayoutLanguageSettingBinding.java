/*
 * Binds the language-setting layout: a LinearLayout root with two required text views, lCn and
 * lEn. inflate builds the tree from R.layout.layout_language_setting and passes it to bind. bind
 * looks up both children in order and returns the binding only when both are found; otherwise it
 * throws naming the missing id.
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

public final class LayoutLanguageSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lCn;

  @NonNull
  public final TextView lEn;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private LayoutLanguageSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView lCn,
      @NonNull TextView lEn) {
    this.rootView = rootView;
    this.lCn = lCn;
    this.lEn = lEn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must place the returned root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent-derived layout params but not attached here; attaching
    // happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_language_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLanguageSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup. If l_cn is missing, the break happens before l_en is
    // looked up, so only l_cn is reported.
    missingId: {
      id = R.id.l_cn;
      TextView lCn = ViewBindings.findChildViewById(rootView, id);
      if (lCn == null) {
        break missingId;
      }

      id = R.id.l_en;
      TextView lEn = ViewBindings.findChildViewById(rootView, id);
      if (lEn == null) {
        break missingId;
      }

      // Both children were found. The root must be a LinearLayout or this cast throws.
      return new LayoutLanguageSettingBinding((LinearLayout) rootView, lCn, lEn);
    }
    // getResourceName turns the leftover id into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
