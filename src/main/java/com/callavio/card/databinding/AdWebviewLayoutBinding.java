/*
 * Binds the ad_webview_layout layout: a LinearLayout root containing an included header, a
 * ProgressBar and a ProgressWebView. bind finds each child by id in order. For the header, it
 * hands the found view to HeaderItemBinding.bind, so the header's own views come as a nested
 * binding object. Any absent child ends binding with a NullPointerException naming its id.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.util.ProgressWebView;

public final class AdWebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included header; its root is the view found under header_item.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ProgressWebView webView;

  private AdWebviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderItemBinding headerItem, @NonNull ProgressBar pb,
      @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.headerItem = headerItem;
    this.pb = pb;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdWebviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_item;
      // Found as a plain View because only its presence is checked here; typed access to its
      // contents comes from the nested binding built next.
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // Runs before pb and web_view are looked up, so any exception from the nested bind surfaces
      // ahead of a missing pb or web_view.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.web_view;
      ProgressWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise ClassCastException is thrown
      // after all three children were found.
      return new AdWebviewLayoutBinding((LinearLayout) rootView, binding_headerItem, pb, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
