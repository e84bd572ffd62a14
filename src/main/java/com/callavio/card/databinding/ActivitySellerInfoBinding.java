/*
 * Holds direct references to four views inside the activity_seller_info layout and to its
 * LinearLayout root. Both inflate overloads create the layout and pass its root to bind, and bind
 * can also take a root inflated elsewhere. bind looks up the title bar, two text views and a
 * SuperTextView in a fixed order, and it stops at the first one that is absent by throwing with
 * that id's name.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is non-null
 * once an instance is built.
 */
public final class ActivitySellerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final SuperTextView tvGoXIa;

  @NonNull
  public final TextView tvWeb;

  private ActivitySellerInfoBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull TextView tvContent, @NonNull SuperTextView tvGoXIa, @NonNull TextView tvWeb) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvGoXIa = tvGoXIa;
    this.tvWeb = tvWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout parameters
    // and addView below does the attach; passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_seller_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from this labelled block skips the return and lands on the throw, with id still
    // holding the lookup that failed.
    missingId: {
      // This id and tv_content are read from com.customer.R rather than com.callavio.card.R.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.customer.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_go_xIa;
      SuperTextView tvGoXIa = ViewBindings.findChildViewById(rootView, id);
      if (tvGoXIa == null) {
        break missingId;
      }

      id = R.id.tv_web;
      TextView tvWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvWeb == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new ActivitySellerInfoBinding((LinearLayout) rootView, titleBar, tvContent, tvGoXIa,
          tvWeb);
    }
    // Example: if only tv_web is absent, id holds R.id.tv_web here and the message ends with its
    // full resource name, of the form package:id/tv_web.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
