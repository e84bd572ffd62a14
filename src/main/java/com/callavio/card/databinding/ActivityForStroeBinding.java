/*
 * Binds the activity_for_stroe layout into typed fields: a map view, two text views, a styled text
 * view and a title bar under a LinearLayout root. inflate builds the tree and passes its root to
 * bind. bind looks up each ID in order and constructs the binding only when all five are present,
 * so no field is ever null. A missing view stops the sequence and produces a NullPointerException
 * that names its resource.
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

import com.baidu.mapapi.map.MapView;
import com.coorchice.library.SuperTextView;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class ActivityForStroeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class only keeps the reference and calls none of the MapView's methods, so whoever owns
   * the binding handles the map itself.
   */
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final TextView idInfo;

  @NonNull
  public final SuperTextView spGo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvStroe;

  private ActivityForStroeBinding(@NonNull LinearLayout rootView, @NonNull MapView bmapView,
      @NonNull TextView idInfo, @NonNull SuperTextView spGo, @NonNull TitleBar titleBar,
      @NonNull TextView tvStroe) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.idInfo = idInfo;
    this.spGo = spGo;
    this.titleBar = titleBar;
    this.tvStroe = tvStroe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForStroeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForStroeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params; attaching is done
    // once, by the addView below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_for_stroe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForStroeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The map view is checked first, so if it and later views are all missing, only bmapView
      // appears in the exception.
      id = R.id.bmapView;
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.idInfo;
      TextView idInfo = ViewBindings.findChildViewById(rootView, id);
      if (idInfo == null) {
        break missingId;
      }

      id = R.id.sp_go;
      SuperTextView spGo = ViewBindings.findChildViewById(rootView, id);
      if (spGo == null) {
        break missingId;
      }

      // Unlike the other IDs here, this one comes from com.customer.R, so the title bar's ID must
      // be declared in that resource table.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_stroe;
      TextView tvStroe = ViewBindings.findChildViewById(rootView, id);
      if (tvStroe == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, which the
      // missing-view path does not catch.
      return new ActivityForStroeBinding((LinearLayout) rootView, bmapView, idInfo, spGo, titleBar,
          tvStroe);
    }
    // Reached only through a break, with id set to the first lookup that found no view;
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
