/*
 * Wraps the view_camera layout, whose root is a single TextView, and exposes that same TextView
 * both through getRoot and as tvCameraVc. inflate builds the view and hands it to bind, which does
 * no child lookup and only casts the root.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callavio.card.R;

public final class ViewCameraBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCameraVc;

  private ViewCameraBinding(@NonNull TextView rootView, @NonNull TextView tvCameraVc) {
    this.rootView = rootView;
    this.tvCameraVc = tvCameraVc;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCameraBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this check a null root would produce a binding
    // whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the tvCameraVc view, so both fields refer to the same object; a root of
    // another type throws ClassCastException at this cast.
    TextView tvCameraVc = (TextView) rootView;

    return new ViewCameraBinding((TextView) rootView, tvCameraVc);
  }
}
