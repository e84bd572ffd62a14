/*
 * Binds the fun_chat_message_text_view_holder layout: a LinearLayout root holding chatViewLine, a
 * TextView and a CustomTextView. Callers go through inflate or bind; bind looks each child up by
 * id and throws a NullPointerException naming the first id it cannot find, so a returned binding
 * always has all three fields set.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.commonlib.widget.CustomTextView;
import com.netease.yunxin.kit.chatkit.ui.R;

public final class FunChatMessageTextViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View chatViewLine;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final CustomTextView messageTextTwo;

  private FunChatMessageTextViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull View chatViewLine, @NonNull TextView messageText,
      @NonNull CustomTextView messageTextTwo) {
    this.rootView = rootView;
    this.chatViewLine = chatViewLine;
    this.messageText = messageText;
    this.messageTextTwo = messageTextTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatMessageTextViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageTextViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; attaching is done separately so the
    // return value is the inflated root, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fun_chat_message_text_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatMessageTextViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order chatViewLine, messageText, messageTextTwo, so when several are
    // absent the exception names the earliest one.
    missingId: {
      id = R.id.chat_view_line;
      View chatViewLine = ViewBindings.findChildViewById(rootView, id);
      if (chatViewLine == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.messageTextTwo;
      // findChildViewById is generic, so this assignment casts the found view to CustomTextView; a
      // view of another class under this id throws ClassCastException.
      CustomTextView messageTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (messageTextTwo == null) {
        break missingId;
      }

      return new FunChatMessageTextViewHolderBinding((LinearLayout) rootView, chatViewLine,
          messageText, messageTextTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
