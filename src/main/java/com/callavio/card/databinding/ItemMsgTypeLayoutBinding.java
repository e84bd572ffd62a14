/*
 * Binds item_msg_type_layout: a LinearLayout root holding an ImageView, a ConstraintLayout, a
 * CardView and four TextViews. inflate builds the tree and passes it to bind. bind fetches each
 * child by id, and the private constructor stores the found views in final public fields that
 * callers read. getRoot returns the same LinearLayout that bind cast from its argument.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

/**
 * A view binding for the layout {@code item_msg_type_layout.xml}.
 */
public final class ItemMsgTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageWord;

  @NonNull
  public final ConstraintLayout llMessageItem;

  @NonNull
  public final CardView msgCardView;

  @NonNull
  public final TextView textNewsTitle;

  @NonNull
  public final TextView tvMsgStatus;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgTitle;

  /**
   * The constructor is private, so every instance comes from bind after all seven children have
   * been found non-null.
   */
  private ItemMsgTypeLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageWord,
      @NonNull ConstraintLayout llMessageItem, @NonNull CardView msgCardView,
      @NonNull TextView textNewsTitle, @NonNull TextView tvMsgStatus, @NonNull TextView tvMsgTime,
      @NonNull TextView tvMsgTitle) {
    this.rootView = rootView;
    this.imageWord = imageWord;
    this.llMessageItem = llMessageItem;
    this.msgCardView = msgCardView;
    this.textNewsTitle = textNewsTitle;
    this.tvMsgStatus = tvMsgStatus;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgTitle = tvMsgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only provides layout parameters. Attaching
    // is done by addView below, which throws NullPointerException when attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.item_msg_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgTypeLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so the first failure reports the right view. For example, if
      // image_word is found but llMessageItem is not, the block is left with R.id.llMessageItem
      // and the five later views are not looked up.
      id = R.id.image_word;
      ImageView imageWord = ViewBindings.findChildViewById(rootView, id);
      if (imageWord == null) {
        break missingId;
      }

      id = R.id.llMessageItem;
      ConstraintLayout llMessageItem = ViewBindings.findChildViewById(rootView, id);
      if (llMessageItem == null) {
        break missingId;
      }

      id = R.id.msg_card_view;
      // findChildViewById is generic, so the declared type of the local sets the expected class. A
      // view of another class under this id fails with ClassCastException at this assignment, not
      // with the missing-view message.
      CardView msgCardView = ViewBindings.findChildViewById(rootView, id);
      if (msgCardView == null) {
        break missingId;
      }

      id = R.id.text_news_title;
      TextView textNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNewsTitle == null) {
        break missingId;
      }

      id = R.id.tvMsgStatus;
      TextView tvMsgStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgStatus == null) {
        break missingId;
      }

      id = R.id.tvMsgTime;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tvMsgTitle;
      TextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      return new ItemMsgTypeLayoutBinding((LinearLayout) rootView, imageWord, llMessageItem,
          msgCardView, textNewsTitle, tvMsgStatus, tvMsgTime, tvMsgTitle);
    }
    // The message carries the full resource name from getResources, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
