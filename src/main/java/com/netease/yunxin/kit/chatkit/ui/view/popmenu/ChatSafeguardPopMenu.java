/*
 * Shows a popup grid of actions beside a chat message view and routes each tap back to that
 * message. The constructor builds the layout, a grid RecyclerView backed by the shared action
 * list, and a popup that dismisses on outside touches. show() stores the message content and
 * position in the adapter, refills the list from the factory, and sizes the grid to the action
 * count. It then places the popup above the attachment, or below it when there is too little room.
 * A tapped item calls its action's listener with the stored content and position, then hides the
 * menu.
 */
package com.netease.yunxin.kit.chatkit.ui.view.popmenu;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatPopMenuLayoutBinding;
import com.netease.yunxin.kit.chatkit.ui.factory.ChatSafeguardPopActionFactory;
import com.netease.yunxin.kit.common.utils.SizeUtils;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.util.ArrayList;
import java.util.List;

public class ChatSafeguardPopMenu {

  private static final String TAG = "ChatSafeguardPopMenu";

  /**
   * Upper bound on grid columns; more actions wrap into extra rows.
   */
  private static final int DEFAULT_COLUMN_NUM = 5;

  // item width in dp
  private static final float ITEM_SIZE_WIDTH = 28;
  // item height in dp
  private static final float ITEM_SIZE_HEIGHT = 30;
  // container padding in dp
  private static final float CONTAINER_PADDING = 16;

  // y offset of the menu location relative to the attachment
  private static final int Y_OFFSET = 0;

  private final MenuAdapter adapter;
  private final PopupWindow popupWindow;
  /**
   * Backs the adapter and is refilled on every show(), so it always mirrors the latest factory
   * result.
   */
  private final List<ChatSafeguardPopMenuAction> chatPopMenuActionList = new ArrayList<>();

  private ChatPopMenuLayoutBinding layoutBinding;

  public ChatSafeguardPopMenu() {
    layoutBinding =
        ChatPopMenuLayoutBinding.inflate(LayoutInflater.from(IMKitClient.getApplicationContext()));
    GridLayoutManager layoutManager =
        new GridLayoutManager(IMKitClient.getApplicationContext(), DEFAULT_COLUMN_NUM);

    layoutBinding.recyclerView.setLayoutManager(layoutManager);
    adapter = new MenuAdapter();
    layoutBinding.recyclerView.setAdapter(adapter);

    popupWindow =
        new PopupWindow(layoutBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
    popupWindow.setTouchable(true);
    popupWindow.setOutsideTouchable(true);
  }

  public void show(View attachment, int minTopY, String content, int pos, boolean isSend, boolean showTranslate) {
    ALog.d("ChatKit-UI", TAG, "show"+ attachment + "====" + showTranslate);
    // The adapter keeps content and pos as fields, and click handlers read them when tapped, so
    // these values hold for every item until the next show().
    adapter.setContent(content, pos);
    initDefaultAction(showTranslate);
    // With no actions nothing is shown, but the list has already been cleared and the adapter
    // notified.
    if (chatPopMenuActionList.size() < 1) {
      return;
    }
    float width = attachment.getWidth() * 1f;
    float height = attachment.getHeight() * 1f;
    // get attachment location
    int[] location = new int[2];
    attachment.getLocationOnScreen(location);
    // Rows needed for the actions, rounded up: 7 actions give ceil(7 / 5) = 2 rows.
    int line = (int) Math.ceil(chatPopMenuActionList.size() * 1f / DEFAULT_COLUMN_NUM);

    if (popupWindow != null) {
      int itemWidth = SizeUtils.dp2px(ITEM_SIZE_WIDTH);
      int itemHeight = SizeUtils.dp2px(ITEM_SIZE_HEIGHT);
      int containerPadding = SizeUtils.dp2px(CONTAINER_PADDING);
      int column = Math.min(chatPopMenuActionList.size(), DEFAULT_COLUMN_NUM);
      // A new layout manager is set on every show so the column count matches the action count: 3
      // actions give a 3-column grid rather than 5.
      GridLayoutManager layoutManager = new GridLayoutManager(IMKitClient.getApplicationContext(), column);
      layoutBinding.recyclerView.setLayoutManager(layoutManager);
      // Each column is counted with padding on both sides: 5 columns give 28*5 + 16*5*2 = 300dp,
      // converted to px. Two rows give 30*2 + 16*3 = 108dp in height.
      int popupViewWidth = itemWidth * column + containerPadding * column * 2;
      int popupViewHeight = itemHeight * line + containerPadding * (line + 1);

      int posX = location[0];
      int posY = location[1] - popupViewHeight - Y_OFFSET;
      // If the popup's top would reach minTopY or higher, it moves below the attachment's bottom
      // edge instead.
      boolean underLimit = posY <= minTopY;
      if (underLimit) {
        posY = (int) (location[1] + height) + Y_OFFSET;
      }
      if (isSend) {// sent messages align the menu to the right edge
        // Right-aligns the popup with the attachment: its left edge is the attachment's right edge
        // minus the popup width.
        posX = (int) (location[0] + width - popupViewWidth);
      }
      popupWindow.showAtLocation(attachment, Gravity.NO_GRAVITY,
          posX,
          posY);
    }
  }

  public boolean isShowing() {
    return popupWindow != null && popupWindow.isShowing();
  }

  public void hide() {
    if (popupWindow != null && popupWindow.isShowing()) {
      popupWindow.dismiss();
    }
  }


  private void initDefaultAction(boolean showTranslate) {
    // Clearing first keeps repeated show() calls from stacking duplicate actions.
    chatPopMenuActionList.clear();
    chatPopMenuActionList.addAll(ChatSafeguardPopActionFactory.getInstance().getNormalActions(showTranslate));
    adapter.notifyDataSetChanged();
  }

  private ChatSafeguardPopMenuAction getChatPopMenuAction(int position) {
    return chatPopMenuActionList.get(position);
  }

  class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuItemViewHolder> {

    private String content;
    private int pos;

    public void setContent(String content, int pos) {
      this.content = content;
      this.pos = pos;
    }

    @NonNull @Override
    public MenuItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(IMKitClient.getApplicationContext()).inflate(R.layout.chat_pop_menu_item_layout_two, parent, false);
      return new MenuItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuItemViewHolder holder, int position) {
      ChatSafeguardPopMenuAction chatPopMenuAction = getChatPopMenuAction(position);
      holder.title.setText(chatPopMenuAction.getTitle());

      Drawable drawable = ResourcesCompat.getDrawable(IMKitClient.getApplicationContext().getResources(), chatPopMenuAction.getIcon(), null);
      holder.icon.setImageDrawable(drawable);

      // The listener is optional, and the menu hides after every tap either way.
      holder.itemView.setOnClickListener((v) -> {
        if (chatPopMenuAction.getActionClickListener() != null) {
          chatPopMenuAction.getActionClickListener().onClick(v, content, pos);
        }
        hide();
      });
    }

    @Override public int getItemCount() {
      return chatPopMenuActionList.size();
    }

    class MenuItemViewHolder extends RecyclerView.ViewHolder {

      public TextView title;
      public ImageView icon;
      public MenuItemViewHolder(@NonNull View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.menu_title);
        icon = itemView.findViewById(R.id.menu_icon);
      }
    }
  }

}
