/*
 * Binds the dialog_chat_message_record layout, a LinearLayout root holding four TextViews:
 * tvChanel, tvClearMessage, tvMessageRecord and tvSearchNativeMessage. inflate inflates the layout
 * and delegates to bind. bind looks each view up and returns an instance with all four set, or
 * throws with the first missing id.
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

import com.callavio.card.R;

public final class DialogChatMessageRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChanel;

  @NonNull
  public final TextView tvClearMessage;

  @NonNull
  public final TextView tvMessageRecord;

  @NonNull
  public final TextView tvSearchNativeMessage;

  private DialogChatMessageRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChanel, @NonNull TextView tvClearMessage,
      @NonNull TextView tvMessageRecord, @NonNull TextView tvSearchNativeMessage) {
    this.rootView = rootView;
    this.tvChanel = tvChanel;
    this.tvClearMessage = tvClearMessage;
    this.tvMessageRecord = tvMessageRecord;
    this.tvSearchNativeMessage = tvSearchNativeMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatMessageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatMessageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so this call returns the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_chat_message_record, parent, false);
    // When attaching, parent cannot be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatMessageRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, on a break, it names the view that was not found;
    // the order below decides which name is reported when several are missing.
    missingId: {
      id = R.id.tv_chanel;
      TextView tvChanel = ViewBindings.findChildViewById(rootView, id);
      if (tvChanel == null) {
        break missingId;
      }

      id = R.id.tv_clear_message;
      TextView tvClearMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvClearMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_record;
      TextView tvMessageRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageRecord == null) {
        break missingId;
      }

      id = R.id.tv_search_native_message;
      TextView tvSearchNativeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNativeMessage == null) {
        break missingId;
      }

      // All four TextViews are non-null at this point; the root cast requires a LinearLayout.
      return new DialogChatMessageRecordBinding((LinearLayout) rootView, tvChanel, tvClearMessage,
          tvMessageRecord, tvSearchNativeMessage);
    }
    // Only reachable by a break from the block above; the resource name makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
