/*
 * Creates the view holder for a pinned message by inflating one shared base pin layout and
 * wrapping it in a holder chosen by view type. Audio, image, video, file and location types get
 * their own holders, and every other view type, including unknown ones, is shown as text.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.factory;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.netease.yunxin.kit.chatkit.ui.ChatMessageType;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatBasePinViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin.FunChatAudioPinViewHolder;
import com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin.FunChatFilePinViewHolder;
import com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin.FunChatImagePinViewHolder;
import com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin.FunChatLocationPinViewHolder;
import com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin.FunChatPinTextViewHolder;
import com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin.FunChatVideoPinViewHolder;
import com.netease.yunxin.kit.chatkit.ui.interfaces.ChatBaseViewHolder;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IChatViewHolderFactory;

/** Pin消息的ViewHolder工厂类 实现{@link IChatViewHolderFactory} */
public class FunPinViewHolderFactory implements IChatViewHolderFactory {

  @Override
  public ChatBaseViewHolder createViewHolder(ViewGroup parent, int viewType) {
    // Logs each requested view type, which helps trace which branch a given type takes.
    Log.i("getViewHolderDefaultPin", viewType + "");
    // Inflated before branching so every holder wraps the same base layout; passing false leaves
    // attaching the view to the caller.
    FunChatBasePinViewHolderBinding binding =
        FunChatBasePinViewHolderBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false);
    if (viewType == ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_AUDIO) {
      return new FunChatAudioPinViewHolder(binding, viewType);
    } else if (viewType == ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_IMAGE) {
      return new FunChatImagePinViewHolder(binding, viewType);
    } else if (viewType == ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_VIDEO) {
      return new FunChatVideoPinViewHolder(binding, viewType);
    } else if (viewType == ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_FILE) {
      return new FunChatFilePinViewHolder(binding, viewType);
    } else if (viewType == ChatMessageType.LOCATION_MESSAGE_VIEW_TYPE) {
      return new FunChatLocationPinViewHolder(binding, viewType);
    } else {
      // Fallback: any view type not matched above, whether a text type or an unlisted one, gets
      // the text holder rather than failing.
      return new FunChatPinTextViewHolder(binding, viewType);
    }
  }
}
