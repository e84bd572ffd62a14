/*
 * Binds the activity_web_view layout, giving callers its header as a HeaderItemBinding plus a
 * progress bar and a web view. inflate builds the tree and passes the root to bind. bind checks
 * header_item, progress_r and webView_r in that order and builds the binding only when all three
 * are present.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ProgressBar progressR;

  @NonNull
  public final WebView webViewR;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderItemBinding headerItem, @NonNull ProgressBar progressR,
      @NonNull WebView webViewR) {
    this.rootView = rootView;
    this.headerItem = headerItem;
    this.progressR = progressR;
    this.webViewR = webViewR;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so that the return value is the layout root, then attaches through
   * addView; attachToParent set to true requires a non-null parent.
   */
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // Wrapped right after its null check, so the nested binding is ready before the progress bar
      // and web view are searched for.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.progress_r;
      ProgressBar progressR = ViewBindings.findChildViewById(rootView, id);
      if (progressR == null) {
        break missingId;
      }

      // The resource ID is spelled webView_r while the field is webViewR, so a rename in the
      // layout must match this constant.
      id = R.id.webView_r;
      WebView webViewR = ViewBindings.findChildViewById(rootView, id);
      if (webViewR == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the root is cast to LinearLayout.
      return new ActivityWebViewBinding((LinearLayout) rootView, binding_headerItem, progressR,
          webViewR);
    }
    // Runs only after a break, with id set to the first missing view's ID, which is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
