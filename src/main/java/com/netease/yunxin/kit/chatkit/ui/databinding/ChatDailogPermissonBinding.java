/*
 * Builds typed references to the chat_dailog_permisson layout, which holds a loading indicator and
 * four text views. inflate inflates the layout without attaching it and then calls bind. bind
 * requires each of the 5 ids to exist below the root and throws a NullPointerException naming the
 * first one it cannot find. On success it returns an immutable instance whose root is a
 * FrameLayout.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ChatDailogPermissonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is a view from the AVLoadingIndicatorView library. If a view with this id exists but has
   * another type, the generic lookup throws a ClassCastException rather than returning null.
   */
  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private ChatDailogPermissonBinding(@NonNull FrameLayout rootView,
      @NonNull AVLoadingIndicatorView loading, @NonNull TextView tvContent,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.loading = loading;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDailogPermissonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDailogPermissonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means bind always gets the layout's own root, not the parent. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.chat_dailog_permisson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDailogPermissonBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The checks run in the order loading, tv_content, tv_left, tv_right, tv_title, and the first
    // null breaks to the throw. For example, if tv_left is missing, tv_right and tv_title are
    // never looked up.
    missingId: {
      id = R.id.loading;
      AVLoadingIndicatorView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout fails here with a ClassCastException, after all
      // five lookups have succeeded.
      return new ChatDailogPermissonBinding((FrameLayout) rootView, loading, tvContent, tvLeft,
          tvRight, tvTitle);
    }
    // The full "package:id/entry" name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
