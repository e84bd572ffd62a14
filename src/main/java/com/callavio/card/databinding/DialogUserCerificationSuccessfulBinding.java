/*
 * Binds the dialog_user_cerification_successful layout, which needs only a LinearLayout root and
 * one ImageView. inflate and bind work as in the other bindings here: the single lookup either
 * succeeds and the binding is built, or fails and throws with that id's resource name.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class DialogUserCerificationSuccessfulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child resolved; every instance holds a non-null reference to it.
   */
  @NonNull
  public final ImageView ivCerificationSuccessful;

  private DialogUserCerificationSuccessfulBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCerificationSuccessful) {
    this.rootView = rootView;
    this.ivCerificationSuccessful = ivCerificationSuccessful;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserCerificationSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserCerificationSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the optional attach below is the only way the root joins parent.
    View root = inflater.inflate(R.layout.dialog_user_cerification_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserCerificationSuccessfulBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // With a single lookup, any failure here can only report iv_cerification_successful.
    missingId: {
      id = R.id.iv_cerification_successful;
      ImageView ivCerificationSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (ivCerificationSuccessful == null) {
        break missingId;
      }

      return new DialogUserCerificationSuccessfulBinding((LinearLayout) rootView,
          ivCerificationSuccessful);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
