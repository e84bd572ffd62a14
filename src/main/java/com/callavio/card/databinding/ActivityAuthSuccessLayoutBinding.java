/*
 * Gathers the views of the activity_auth_success_layout into one object. bind requires three
 * descendants: the header include, the ProgressBar pb and the WebView. It builds the binding only
 * when all three are present; otherwise it throws a NullPointerException naming the first id not
 * found. The header is wrapped as a nested HeaderItemBinding, and the other two are stored as
 * plain views. Both inflate methods inflate with attachToRoot false and end in bind.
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

public final class ActivityAuthSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view, created by HeaderItemBinding.bind on the found
   * header view.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final WebView webView;

  private ActivityAuthSuccessLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderItemBinding headerItem, @NonNull ProgressBar pb, @NonNull WebView webView) {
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
  public static ActivityAuthSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root to parent by hand after inflating, so a true attachToParent with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityAuthSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auth_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthSuccessLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    // A failed lookup breaks here with id still set to the id it searched for. Success returns
    // inside the block.
    missingId: {
      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // Only the include's root is checked above. HeaderItemBinding.bind resolves the views inside
      // it.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityAuthSuccessLayoutBinding((LinearLayout) rootView, binding_headerItem, pb,
          webView);
    }
    // Example: if header_item and web_view exist but pb does not, id holds R.id.pb at the break,
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
