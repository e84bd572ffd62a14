/*
 * Binds the views of the activity_message layout: a ConstraintLayout root holding a nested
 * ConstraintLayout, a FrameLayout and three ImageViews. The inflate overloads inflate the layout
 * and pass the root to bind. bind finds the five children by id, throws at the first missing one,
 * and otherwise returns the holder.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityMessageBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, like constraintMail. Because the lookup skips the root itself,
   * constraintMail must be a separate view nested inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintMail;

  @NonNull
  public final FrameLayout flMail;

  @NonNull
  public final ImageView imageMail;

  @NonNull
  public final ImageView imageWord;

  /**
   * Declared as an ImageView, so the view under text_order_status_msg must be an ImageView or a
   * subclass.
   */
  @NonNull
  public final ImageView textOrderStatusMsg;

  private ActivityMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintMail, @NonNull FrameLayout flMail,
      @NonNull ImageView imageMail, @NonNull ImageView imageWord,
      @NonNull ImageView textOrderStatusMsg) {
    this.rootView = rootView;
    this.constraintMail = constraintMail;
    this.flMail = flMail;
    this.imageMail = imageMail;
    this.imageWord = imageWord;
    this.textOrderStatusMsg = textOrderStatusMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches manually, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and only the first missing id is reported.
   */
  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraintMail;
      ConstraintLayout constraintMail = ViewBindings.findChildViewById(rootView, id);
      if (constraintMail == null) {
        break missingId;
      }

      id = R.id.flMail;
      FrameLayout flMail = ViewBindings.findChildViewById(rootView, id);
      if (flMail == null) {
        break missingId;
      }

      id = R.id.imageMail;
      ImageView imageMail = ViewBindings.findChildViewById(rootView, id);
      if (imageMail == null) {
        break missingId;
      }

      id = R.id.imageWord;
      ImageView imageWord = ViewBindings.findChildViewById(rootView, id);
      if (imageWord == null) {
        break missingId;
      }

      id = R.id.text_order_status_msg;
      ImageView textOrderStatusMsg = ViewBindings.findChildViewById(rootView, id);
      if (textOrderStatusMsg == null) {
        break missingId;
      }

      // The cast enforces a ConstraintLayout root; any other root throws ClassCastException.
      return new ActivityMessageBinding((ConstraintLayout) rootView, constraintMail, flMail,
          imageMail, imageWord, textOrderStatusMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
