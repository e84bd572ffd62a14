/*
 * Binds the activity_photopreview layout and exposes a back ImageButton, the layoutTopApp bar, two
 * text views and the vpBaseApp ViewPager under a RelativeLayout root. inflate either leaves the
 * root detached or adds it to the given parent, then delegates to bind. bind looks up each of the
 * five required ids in field order and returns an instance only when all of them are present.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.callavio.card.R;

public final class ActivityPhotopreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBackApp;

  @NonNull
  public final RelativeLayout layoutTopApp;

  @NonNull
  public final TextView tvLineApu;

  @NonNull
  public final TextView tvPercentApp;

  @NonNull
  public final ViewPager vpBaseApp;

  /**
   * Private, so instances come only from bind; the parameter order has to match both the field
   * list and bind's constructor call.
   */
  private ActivityPhotopreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBackApp, @NonNull RelativeLayout layoutTopApp,
      @NonNull TextView tvLineApu, @NonNull TextView tvPercentApp, @NonNull ViewPager vpBaseApp) {
    this.rootView = rootView;
    this.btnBackApp = btnBackApp;
    this.layoutTopApp = layoutTopApp;
    this.tvLineApu = tvLineApu;
    this.tvPercentApp = tvPercentApp;
    this.vpBaseApp = vpBaseApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotopreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotopreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only, with attachToRoot false; the explicit
    // addView below is what attaches the root.
    View root = inflater.inflate(R.layout.activity_photopreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotopreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each of the five lookups, so a break leaves it naming the first absent
    // view, for example tv_line_apu when btn_back_app and layout_top_app exist but tv_line_apu
    // does not.
    missingId: {
      id = R.id.btn_back_app;
      ImageButton btnBackApp = ViewBindings.findChildViewById(rootView, id);
      if (btnBackApp == null) {
        break missingId;
      }

      id = R.id.layout_top_app;
      RelativeLayout layoutTopApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopApp == null) {
        break missingId;
      }

      id = R.id.tv_line_apu;
      TextView tvLineApu = ViewBindings.findChildViewById(rootView, id);
      if (tvLineApu == null) {
        break missingId;
      }

      id = R.id.tv_percent_app;
      TextView tvPercentApp = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentApp == null) {
        break missingId;
      }

      id = R.id.vp_base_app;
      ViewPager vpBaseApp = ViewBindings.findChildViewById(rootView, id);
      if (vpBaseApp == null) {
        break missingId;
      }

      // Reached only when all five views were found. A root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-id error.
      return new ActivityPhotopreviewBinding((RelativeLayout) rootView, btnBackApp, layoutTopApp,
          tvLineApu, tvPercentApp, vpBaseApp);
    }
    // Resolves the integer id still held after the break into its resource name, so the exception
    // message names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
