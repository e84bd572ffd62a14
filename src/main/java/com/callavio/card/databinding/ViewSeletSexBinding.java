/*
 * Binds the view_selet_sex layout, a LinearLayout root with two Buttons whose ids are
 * btn_ss_female and btn_ss_male, to final fields. inflate creates the view tree and forwards the
 * root to bind, and bind can also be called on a root inflated elsewhere. An instance is built
 * only after both buttons are found, so callers can attach listeners without null checks.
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

import com.callavio.card.R;

public final class ViewSeletSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSsFemale;

  @NonNull
  public final Button btnSsMale;

  private ViewSeletSexBinding(@NonNull LinearLayout rootView, @NonNull Button btnSsFemale,
      @NonNull Button btnSsMale) {
    this.rootView = rootView;
    this.btnSsFemale = btnSsFemale;
    this.btnSsMale = btnSsMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeletSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root, since no parent is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeletSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the optional attach happens through
    // addView, which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.view_selet_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeletSexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // btn_ss_female is checked before btn_ss_male, so when both are absent the female id is the
    // one reported.
    missingId: {
      id = R.id.btn_ss_female;
      Button btnSsFemale = ViewBindings.findChildViewById(rootView, id);
      if (btnSsFemale == null) {
        break missingId;
      }

      id = R.id.btn_ss_male;
      Button btnSsMale = ViewBindings.findChildViewById(rootView, id);
      if (btnSsMale == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other type throws ClassCastException.
      return new ViewSeletSexBinding((LinearLayout) rootView, btnSsFemale, btnSsMale);
    }
    // Turns the recorded numeric id into a resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
