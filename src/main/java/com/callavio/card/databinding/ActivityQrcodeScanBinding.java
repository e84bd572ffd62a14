/*
 * Binds the activity_qrcode_scan layout: a RelativeLayout root containing a nested header item and
 * a ZXingScannerView. inflate creates the tree and passes it to bind. bind finds and wraps the
 * header first, then finds the scanner view. A missing child ends in an exception naming its id,
 * so a returned binding always has both fields set.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class ActivityQrcodeScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ZXingScannerView scan;

  private ActivityQrcodeScanBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderItemBinding headerItem, @NonNull ZXingScannerView scan) {
    this.rootView = rootView;
    this.headerItem = headerItem;
    this.scan = scan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and is added to parent only on request. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qrcode_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeScanBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // The header is wrapped before scan is looked up, so a failure inside HeaderItemBinding.bind
      // appears ahead of any missing scanner view.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.scan;
      ZXingScannerView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityQrcodeScanBinding((RelativeLayout) rootView, binding_headerItem, scan);
    }
    // id holds the child that was not found. If the header exists but scan does not, the message
    // names the scan resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
