/*
 * Binds item_msg_second_layout: a LinearLayout root holding two ConstraintLayouts, three
 * ImageViews and six TextViews, which callers fill through the public final fields. inflate
 * creates the view tree and passes it to bind. bind requires all eleven children and returns a
 * binding only if every lookup succeeds. Otherwise it throws naming the first absent id, so a
 * binding is never partly filled.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

/**
 * A view binding for the layout {@code item_msg_second_layout.xml}.
 */
public final class ItemMsgSecondLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintIm;

  @NonNull
  public final ConstraintLayout constraintNoIm;

  @NonNull
  public final ImageView imagePoint1;

  @NonNull
  public final ImageView imagePoint2;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView textNewsTitle;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgTitle;

  @NonNull
  public final TextView tvPrices;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleName;

  /**
   * The constructor is private, so bindings come only from inflate or bind, which pass only
   * non-null views found in the tree.
   */
  private ItemMsgSecondLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintIm, @NonNull ConstraintLayout constraintNoIm,
      @NonNull ImageView imagePoint1, @NonNull ImageView imagePoint2, @NonNull ImageView ivPicture,
      @NonNull TextView textNewsTitle, @NonNull TextView tvMsgTime, @NonNull TextView tvMsgTitle,
      @NonNull TextView tvPrices, @NonNull TextView tvTitleContent, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.constraintIm = constraintIm;
    this.constraintNoIm = constraintNoIm;
    this.imagePoint1 = imagePoint1;
    this.imagePoint2 = imagePoint2;
    this.ivPicture = ivPicture;
    this.textNewsTitle = textNewsTitle;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgTitle = tvMsgTitle;
    this.tvPrices = tvPrices;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgSecondLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgSecondLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters, because attachToRoot is false.
    // Attaching is done separately below and throws NullPointerException if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.item_msg_second_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgSecondLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in constructor-argument order and stop at the first absent view. For example,
      // if constraintIm is present but constraintNoIm is not, id holds R.id.constraintNoIm when
      // the block is left, and the nine later views are not searched.
      id = R.id.constraintIm;
      ConstraintLayout constraintIm = ViewBindings.findChildViewById(rootView, id);
      if (constraintIm == null) {
        break missingId;
      }

      id = R.id.constraintNoIm;
      ConstraintLayout constraintNoIm = ViewBindings.findChildViewById(rootView, id);
      if (constraintNoIm == null) {
        break missingId;
      }

      // The resource ids use underscores (image_point1) while the locals and fields are camel-case
      // (imagePoint1). The pairing is fixed only by which local is passed to the constructor
      // below.
      id = R.id.image_point1;
      ImageView imagePoint1 = ViewBindings.findChildViewById(rootView, id);
      if (imagePoint1 == null) {
        break missingId;
      }

      id = R.id.image_point2;
      ImageView imagePoint2 = ViewBindings.findChildViewById(rootView, id);
      if (imagePoint2 == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.text_news_title;
      TextView textNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNewsTitle == null) {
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

      id = R.id.tv_prices;
      TextView tvPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvPrices == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eleven lookups succeed. A root of another
      // type therefore throws ClassCastException here instead of the missing-view message.
      return new ItemMsgSecondLayoutBinding((LinearLayout) rootView, constraintIm, constraintNoIm,
          imagePoint1, imagePoint2, ivPicture, textNewsTitle, tvMsgTime, tvMsgTitle, tvPrices,
          tvTitleContent, tvTitleName);
    }
    // getResourceName gives a package:id/entry string, e.g. ending in id/tv_prices when that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
