/*
 * Binds the fun_chat_message_tip_view_holder layout, whose root view is the lone TextView, so
 * messageTipText and getRoot refer to one object and bind performs no child lookup.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class FunChatMessageTipViewHolderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView messageTipText;

  private FunChatMessageTipViewHolderBinding(@NonNull TextView rootView,
      @NonNull TextView messageTipText) {
    this.rootView = rootView;
    this.messageTipText = messageTipText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatMessageTipViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageTipViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives parent-based layout params while returning the
    // root; addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fun_chat_message_tip_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatMessageTipViewHolderBinding bind(@NonNull View rootView) {
    // The explicit check stops a null root from producing a binding whose fields are null, since
    // casting null does not fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView messageTipText = (TextView) rootView;

    return new FunChatMessageTipViewHolderBinding((TextView) rootView, messageTipText);
  }
}
