/*
 * Holds typed references to the views of the item_old_sell layout: a RelativeLayout root with a
 * round head image, two ImageViews, a nested RelativeLayout and four TextViews for a name, a
 * number and positive-rating text. Both inflate overloads end in bind, and callers with an
 * existing root can call bind directly. bind looks up each required child by id in a fixed order.
 * It either builds the binding or throws when the first one is absent, so every final field of a
 * built binding is non-null.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.view.CircleImageView;

public final class ItemOldSellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageHead;

  @NonNull
  public final ImageView imageIndictor;

  @NonNull
  public final ImageView personAttribute;

  /**
   * relativeOwnInfo is not looked up by id; bind assigns the root itself, so it and getRoot return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relativeOwnInfo;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textPositiveRating;

  @NonNull
  public final TextView textPositiveRatingValue;

  private ItemOldSellBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView imageHead,
      @NonNull ImageView imageIndictor, @NonNull ImageView personAttribute,
      @NonNull RelativeLayout relativeOwnInfo, @NonNull RelativeLayout rlHead,
      @NonNull TextView textName, @NonNull TextView textNumber,
      @NonNull TextView textPositiveRating, @NonNull TextView textPositiveRatingValue) {
    this.rootView = rootView;
    this.imageHead = imageHead;
    this.imageIndictor = imageIndictor;
    this.personAttribute = personAttribute;
    this.relativeOwnInfo = relativeOwnInfo;
    this.rlHead = rlHead;
    this.textName = textName;
    this.textNumber = textNumber;
    this.textPositiveRating = textPositiveRating;
    this.textPositiveRatingValue = textPositiveRatingValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOldSellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOldSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by addView below lets the parent supply layout params while
    // the caller decides on attachment; parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_old_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOldSellBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break leaves the missing view's id
    // for the message below; views are checked in field order and only the first missing one is
    // reported.
    missingId: {
      id = R.id.imageHead;
      CircleImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.image_indictor;
      ImageView imageIndictor = ViewBindings.findChildViewById(rootView, id);
      if (imageIndictor == null) {
        break missingId;
      }

      id = R.id.person_attribute;
      ImageView personAttribute = ViewBindings.findChildViewById(rootView, id);
      if (personAttribute == null) {
        break missingId;
      }

      // This is a cast, not a search, so it throws ClassCastException if the root is not a
      // RelativeLayout, before the later lookups run.
      RelativeLayout relativeOwnInfo = (RelativeLayout) rootView;

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.text_positive_rating;
      TextView textPositiveRating = ViewBindings.findChildViewById(rootView, id);
      if (textPositiveRating == null) {
        break missingId;
      }

      id = R.id.text_positive_rating_value;
      TextView textPositiveRatingValue = ViewBindings.findChildViewById(rootView, id);
      if (textPositiveRatingValue == null) {
        break missingId;
      }

      return new ItemOldSellBinding((RelativeLayout) rootView, imageHead, imageIndictor,
          personAttribute, relativeOwnInfo, rlHead, textName, textNumber, textPositiveRating,
          textPositiveRatingValue);
    }
    // Reached only by a break; getResourceName turns the int id, for example the one for
    // text_number, into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
