/*
 * Gives typed access to the item_banner_home_layout view tree. inflate builds the tree and passes
 * it to bind. bind finds the one required ImageView, ImageBanner, and keeps it next to the
 * LinearLayout root. If that child is absent, bind throws instead of returning a binding.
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

public final class ItemBannerHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageBanner;

  private ItemBannerHomeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageBanner) {
    this.rootView = rootView;
    this.ImageBanner = ImageBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when a parent is given, so the parent
    // still supplies layout params but the view is added only by the branch below. Passing
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_banner_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerHomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView ImageBanner = ViewBindings.findChildViewById(rootView, R.id.ImageBanner);
      if (ImageBanner == null) {
        id = R.id.ImageBanner;
        break missingId;
      }

      return new ItemBannerHomeLayoutBinding((LinearLayout) rootView, ImageBanner);
    }
    // This is reached only when the lookup broke out of the labeled block. The recorded id is
    // turned into its full resource name, in the form package:id/ImageBanner, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
