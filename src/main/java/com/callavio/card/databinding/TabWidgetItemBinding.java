/*
 * Binds tab_widget_item, a RelativeLayout containing an image, a SuperTextView named
 * tabPointtabPoint and a title text. inflate builds the view and passes it to bind. bind finds the
 * three children in order and either returns the holder or throws naming the first one that is
 * absent.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

public final class TabWidgetItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagePic;

  @NonNull
  public final SuperTextView tabPointtabPoint;

  @NonNull
  public final TextView tvTitle;

  private TabWidgetItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imagePic,
      @NonNull SuperTextView tabPointtabPoint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imagePic = imagePic;
    this.tabPointtabPoint = tabPointtabPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tab_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabWidgetItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is image_pic, tab_pointtab_point, then tv_title. If image_pic is found but
    // tab_pointtab_point is not, the message names R.id.tab_pointtab_point even if tv_title is
    // also absent.
    missingId: {
      id = R.id.image_pic;
      ImageView imagePic = ViewBindings.findChildViewById(rootView, id);
      if (imagePic == null) {
        break missingId;
      }

      id = R.id.tab_pointtab_point;
      SuperTextView tabPointtabPoint = ViewBindings.findChildViewById(rootView, id);
      if (tabPointtabPoint == null) {
        break missingId;
      }

      // tv_title is resolved through com.customer.R rather than the app's R, so the title view
      // must use that id.
      id = com.customer.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new TabWidgetItemBinding((RelativeLayout) rootView, imagePic, tabPointtabPoint,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
