/*
 * Binds news_left_words_item, a row whose root is a SwipeLayout holding a delete button, a
 * CircleImageView, a point image and three text views. inflate creates the tree and passes it to
 * bind. bind finds the children by id and throws, naming the first absent one, so a returned
 * binding has every field filled. The root serves as both rootView and the swipe field.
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
import com.callavio.card.view.CircleImageView;

public final class NewsLeftWordsItemBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ImageButton deleteBtn;

  @NonNull
  public final CircleImageView imageHead;

  @NonNull
  public final ImageView imagePoint;

  /**
   * Same object as rootView, since the swipe container is the layout root.
   */
  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textNewsTitle;

  private NewsLeftWordsItemBinding(@NonNull SwipeLayout rootView, @NonNull ImageButton deleteBtn,
      @NonNull CircleImageView imageHead, @NonNull ImageView imagePoint, @NonNull SwipeLayout swipe,
      @NonNull TextView textAddress, @NonNull TextView textDate, @NonNull TextView textNewsTitle) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.imageHead = imageHead;
    this.imagePoint = imagePoint;
    this.swipe = swipe;
    this.textAddress = textAddress;
    this.textDate = textDate;
    this.textNewsTitle = textNewsTitle;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLeftWordsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLeftWordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching, when asked, happens on the next lines so the
    // returned view stays the row root.
    View root = inflater.inflate(R.layout.news_left_words_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLeftWordsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This id comes from com.customer.R, not the app's own R, so the delete button's id is
      // declared in that other resource package, while the search still runs over this row's tree.
      id = com.customer.R.id.delete_btn;
      ImageButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.image_head;
      CircleImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.image_point;
      ImageView imagePoint = ViewBindings.findChildViewById(rootView, id);
      if (imagePoint == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups. A missing delete button, head or point
      // image is reported first, and a non-SwipeLayout root throws ClassCastException only after
      // those three were found.
      SwipeLayout swipe = (SwipeLayout) rootView;

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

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

      // rootView and swipe are the same SwipeLayout, passed twice so both fields refer to the row
      // root.
      return new NewsLeftWordsItemBinding((SwipeLayout) rootView, deleteBtn, imageHead, imagePoint,
          swipe, textAddress, textDate, textNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
