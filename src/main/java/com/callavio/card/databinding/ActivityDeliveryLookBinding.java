/*
 * Binds the activity_delivery_look layout, rooted in a RelativeLayout, to a header binding, a
 * progress bar, a PDFView from the barteksc pdfviewer library and a WebView. Either inflate
 * overload builds the tree and hands the root to bind. bind resolves the four children in field
 * order, wrapping the header first, and returns only when all are present; otherwise it throws
 * with the first missing id.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.callavio.card.R;

public final class ActivityDeliveryLookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final PDFView pdf;

  @NonNull
  public final WebView webView;

  /**
   * Private; instances exist only after bind has found every child.
   */
  private ActivityDeliveryLookBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderItemBinding headerItem, @NonNull ProgressBar pb, @NonNull PDFView pdf,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.headerItem = headerItem;
    this.pb = pb;
    this.pdf = pdf;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryLookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_delivery_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryLookBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pdf;
      // The PDFView lookup sits between pb and web_view. If it fails, id already holds R.id.pdf,
      // so the message names pdf even when web_view is also absent.
      PDFView pdf = ViewBindings.findChildViewById(rootView, id);
      if (pdf == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout, matching getRoot's return type.
      return new ActivityDeliveryLookBinding((RelativeLayout) rootView, binding_headerItem, pb,
          pdf, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
