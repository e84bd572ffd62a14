/*
 * Binds the bargain_news_item layout, whose root is a SwipeLayout from the com.daimajia.swipe
 * library, and exposes a delete button, an indicator image and four TextViews. bind uses the root
 * itself for the swipe field and looks up the other six views among its descendants, stopping at
 * the first missing id.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.callavio.card.R;

public final class BargainNewsItemBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ImageButton deleteBtn;

  @NonNull
  public final ImageView imagePoint;

  @NonNull
  public final TextView msgCaption;

  @NonNull
  public final TextView seeCard;

  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textNewsTitle;

  private BargainNewsItemBinding(@NonNull SwipeLayout rootView, @NonNull ImageButton deleteBtn,
      @NonNull ImageView imagePoint, @NonNull TextView msgCaption, @NonNull TextView seeCard,
      @NonNull SwipeLayout swipe, @NonNull TextView textDate, @NonNull TextView textNewsTitle) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.imagePoint = imagePoint;
    this.msgCaption = msgCaption;
    this.seeCard = seeCard;
    this.swipe = swipe;
    this.textDate = textDate;
    this.textNewsTitle = textNewsTitle;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BargainNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BargainNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bargain_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BargainNewsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This id comes from com.customer.R rather than the app's own R, so the layout must declare
      // the delete button with an id defined in that class.
      id = com.customer.R.id.delete_btn;
      ImageButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.image_point;
      ImageView imagePoint = ViewBindings.findChildViewById(rootView, id);
      if (imagePoint == null) {
        break missingId;
      }

      id = R.id.msg_caption;
      TextView msgCaption = ViewBindings.findChildViewById(rootView, id);
      if (msgCaption == null) {
        break missingId;
      }

      id = R.id.see_card;
      TextView seeCard = ViewBindings.findChildViewById(rootView, id);
      if (seeCard == null) {
        break missingId;
      }

      // There is no lookup here: swipe is the root cast to SwipeLayout, so swipe and getRoot()
      // return the same object. findChildViewById searches only below the root, so it could not
      // find the root's own id.
      SwipeLayout swipe = (SwipeLayout) rootView;

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_news_title;
      TextView textNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNewsTitle == null) {
        break missingId;
      }

      // The root is cast again here, but a layout whose top element is not a SwipeLayout has
      // already failed at the swipe assignment above.
      return new BargainNewsItemBinding((SwipeLayout) rootView, deleteBtn, imagePoint, msgCaption,
          seeCard, swipe, textDate, textNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
