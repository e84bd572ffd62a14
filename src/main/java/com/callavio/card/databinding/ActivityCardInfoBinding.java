/*
 * Gives typed access to the eight id'd views of the activity_card_info layout, among them an
 * EditText, a TitleBar and a SuperTextView. The inflate overloads create the tree and hand its
 * root to bind. bind resolves each view in a fixed order and either builds the binding with all of
 * them or throws, naming the first missing id.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class ActivityCardInfoBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView QRCode;

  @NonNull
  public final TextView etNation;

  /**
   * This is the only EditText here. etNation is declared as a plain TextView, so only TextView
   * methods are reachable through that field.
   */
  @NonNull
  public final EditText etNumber;

  @NonNull
  public final LinearLayout llPictureInformation;

  @NonNull
  public final LinearLayout lyBottom;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBottomDeff;

  @NonNull
  public final SuperTextView tvGoToPay;

  private ActivityCardInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView QRCode,
      @NonNull TextView etNation, @NonNull EditText etNumber,
      @NonNull LinearLayout llPictureInformation, @NonNull LinearLayout lyBottom,
      @NonNull TitleBar titleBar, @NonNull TextView tvBottomDeff, @NonNull SuperTextView tvGoToPay) {
    this.rootView = rootView;
    this.QRCode = QRCode;
    this.etNation = etNation;
    this.etNumber = etNumber;
    this.llPictureInformation = llPictureInformation;
    this.lyBottom = lyBottom;
    this.titleBar = titleBar;
    this.tvBottomDeff = tvBottomDeff;
    this.tvGoToPay = tvGoToPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout parameters. Attaching happens separately
    // below, so bind always receives the newly inflated root whatever the flag.
    View root = inflater.inflate(R.layout.activity_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view. For example, if the first five
    // views are found but tvBottomDeff is absent, the exception names tvBottomDeff and the later
    // tvGoToPay is never checked.
    missingId: {
      id = R.id.QRCode;
      ImageView QRCode = ViewBindings.findChildViewById(rootView, id);
      if (QRCode == null) {
        break missingId;
      }

      id = R.id.etNation;
      TextView etNation = ViewBindings.findChildViewById(rootView, id);
      if (etNation == null) {
        break missingId;
      }

      id = R.id.etNumber;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.llPictureInformation;
      LinearLayout llPictureInformation = ViewBindings.findChildViewById(rootView, id);
      if (llPictureInformation == null) {
        break missingId;
      }

      id = R.id.lyBottom;
      LinearLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      // Taken from com.customer.R, so the TitleBar in the layout must use that package's titleBar
      // id, not one from this package.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBottomDeff;
      TextView tvBottomDeff = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDeff == null) {
        break missingId;
      }

      id = R.id.tvGoToPay;
      SuperTextView tvGoToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToPay == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the layout's root type and this cast have to change
      // together.
      return new ActivityCardInfoBinding((LinearLayout) rootView, QRCode, etNation, etNumber,
          llPictureInformation, lyBottom, titleBar, tvBottomDeff, tvGoToPay);
    }
    // Resolves the first missing id to its resource name so the exception message identifies the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
