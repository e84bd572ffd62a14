/*
 * Holds typed references to the activity_web_rule layout: a nested header binding, a container,
 * two plain views, two text views and a web view. Control goes from inflate to bind to the private
 * constructor. bind fetches each child by ID, wraps the header in a HeaderItemBinding, and stops
 * at the first absent ID with a NullPointerException that names it.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityWebRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final LinearLayout lyAll;

  /**
   * Declared as plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View tvBgXiao;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final View tvProductBg;

  @NonNull
  public final TextView tvXiao;

  @NonNull
  public final WebView webView;

  private ActivityWebRuleBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderItemBinding headerItem, @NonNull LinearLayout lyAll, @NonNull View tvBgXiao,
      @NonNull TextView tvProduct, @NonNull View tvProductBg, @NonNull TextView tvXiao,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.headerItem = headerItem;
    this.lyAll = lyAll;
    this.tvBgXiao = tvBgXiao;
    this.tvProduct = tvProduct;
    this.tvProductBg = tvProductBg;
    this.tvXiao = tvXiao;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so that the inflater returns the layout's root for bind; attaching is
   * then done by addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityWebRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebRuleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // The header view is wrapped as soon as it passes its null check, before any other child is
      // looked up.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.ly_all;
      LinearLayout lyAll = ViewBindings.findChildViewById(rootView, id);
      if (lyAll == null) {
        break missingId;
      }

      // Fetched as View, so any element type with this ID passes the check; only its absence fails
      // it.
      id = R.id.tv_bg_xiao;
      View tvBgXiao = ViewBindings.findChildViewById(rootView, id);
      if (tvBgXiao == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_product_bg;
      View tvProductBg = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBg == null) {
        break missingId;
      }

      id = R.id.tv_xiao;
      TextView tvXiao = ViewBindings.findChildViewById(rootView, id);
      if (tvXiao == null) {
        break missingId;
      }

      // Checked last, so a layout missing both ly_all and web_view reports ly_all.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException after all lookups have passed.
      return new ActivityWebRuleBinding((LinearLayout) rootView, binding_headerItem, lyAll,
          tvBgXiao, tvProduct, tvProductBg, tvXiao, webView);
    }
    // id holds whichever lookup broke out of the block; getResourceName converts it to the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
