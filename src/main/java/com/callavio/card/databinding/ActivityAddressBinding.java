/*
 * Binds the activity_address layout, a LinearLayout root holding an EditText, a LinearLayout, a
 * TitleBar and a TextView, to typed fields. inflate builds the tree and hands it to bind. bind
 * looks the four children up in field order and throws NullPointerException naming the first
 * missing id.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMoreAddress;

  @NonNull
  public final LinearLayout lyFanWei;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvS;

  private ActivityAddressBinding(@NonNull LinearLayout rootView, @NonNull EditText etMoreAddress,
      @NonNull LinearLayout lyFanWei, @NonNull TitleBar titleBar, @NonNull TextView tvS) {
    this.rootView = rootView;
    this.etMoreAddress = etMoreAddress;
    this.lyFanWei = lyFanWei;
    this.titleBar = titleBar;
    this.tvS = tvS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own top view. It is added to parent
    // only when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block works as a single exit: any null lookup breaks out with id still set to
    // the id just tried.
    missingId: {
      id = R.id.etMoreAddress;
      EditText etMoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (etMoreAddress == null) {
        break missingId;
      }

      id = R.id.lyFanWei;
      LinearLayout lyFanWei = ViewBindings.findChildViewById(rootView, id);
      if (lyFanWei == null) {
        break missingId;
      }

      // Resolved from com.customer.R, not from the app's R class.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvS;
      TextView tvS = ViewBindings.findChildViewById(rootView, id);
      if (tvS == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, the cast throws ClassCastException instead of the
      // missing-view error.
      return new ActivityAddressBinding((LinearLayout) rootView, etMoreAddress, lyFanWei, titleBar,
          tvS);
    }
    // getResourceName returns the full package:type/entry name. When only the last view is absent,
    // the message ends with id/tvS.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
