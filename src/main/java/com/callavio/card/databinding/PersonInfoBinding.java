/*
 * Holds typed references to the views of the person_info layout so callers can reach them without
 * repeated lookups. Callers either inflate the layout through one of the inflate overloads, which
 * both end in bind, or pass an already inflated root straight to bind. bind resolves every child
 * by ID in a fixed order, then hands them all to the private constructor. If any child is absent
 * it throws instead of returning a partial object. The resulting instance is immutable, and
 * getRoot returns the same RelativeLayout that was bound.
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

public final class PersonInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageHead;

  @NonNull
  public final ImageView imageIndictor;

  @NonNull
  public final ImageView ivChart;

  @NonNull
  public final ImageView personAttribute;

  @NonNull
  public final RelativeLayout relativeOwnInfo;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNegativeNumberTitle;

  @NonNull
  public final TextView textNegativeNumberValue;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textPositiveNumber;

  @NonNull
  public final TextView textPositiveNumberValue;

  @NonNull
  public final TextView textPositiveRating;

  @NonNull
  public final TextView textPositiveRatingValue;

  @NonNull
  public final View viewLine;

  /**
   * Private so that instances only come from bind, which makes sure every argument was found and
   * is non-null.
   */
  private PersonInfoBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView imageHead,
      @NonNull ImageView imageIndictor, @NonNull ImageView ivChart,
      @NonNull ImageView personAttribute, @NonNull RelativeLayout relativeOwnInfo,
      @NonNull RelativeLayout rlHead, @NonNull TextView textName,
      @NonNull TextView textNegativeNumberTitle, @NonNull TextView textNegativeNumberValue,
      @NonNull TextView textNumber, @NonNull TextView textPositiveNumber,
      @NonNull TextView textPositiveNumberValue, @NonNull TextView textPositiveRating,
      @NonNull TextView textPositiveRatingValue, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imageHead = imageHead;
    this.imageIndictor = imageIndictor;
    this.ivChart = ivChart;
    this.personAttribute = personAttribute;
    this.relativeOwnInfo = relativeOwnInfo;
    this.rlHead = rlHead;
    this.textName = textName;
    this.textNegativeNumberTitle = textNegativeNumberTitle;
    this.textNegativeNumberValue = textNegativeNumberValue;
    this.textNumber = textNumber;
    this.textPositiveNumber = textPositiveNumber;
    this.textPositiveNumberValue = textPositiveNumberValue;
    this.textPositiveRating = textPositiveRating;
    this.textPositiveRatingValue = textPositiveRatingValue;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the bound root typed as RelativeLayout rather than View, so callers need no cast.
    return rootView;
  }

  /**
   * Shortcut with no parent, so the inflated root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static PersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // leaving attachment to the explicit addView below. parent must be non-null when
    // attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // id is reassigned before each lookup so that, on a break, it still names the view that
    // failed. For example, if image_head and text_name were both absent, only image_head would be
    // reported because it is checked first.
    missingId: {
      id = R.id.image_head;
      // findChildViewById returns null rather than throwing when no descendant has the ID, and
      // that null is what drives each break below.
      CircleImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.image_indictor;
      ImageView imageIndictor = ViewBindings.findChildViewById(rootView, id);
      if (imageIndictor == null) {
        break missingId;
      }

      id = R.id.iv_chart;
      ImageView ivChart = ViewBindings.findChildViewById(rootView, id);
      if (ivChart == null) {
        break missingId;
      }

      id = R.id.person_attribute;
      ImageView personAttribute = ViewBindings.findChildViewById(rootView, id);
      if (personAttribute == null) {
        break missingId;
      }

      // No lookup is done here because the root itself is used as relativeOwnInfo, so this field
      // can never be the missing view. The root must be a RelativeLayout or the cast throws
      // ClassCastException.
      RelativeLayout relativeOwnInfo = (RelativeLayout) rootView;

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_negative_number_title;
      TextView textNegativeNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNegativeNumberTitle == null) {
        break missingId;
      }

      id = R.id.text_negative_number_value;
      TextView textNegativeNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (textNegativeNumberValue == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.text_positive_number;
      TextView textPositiveNumber = ViewBindings.findChildViewById(rootView, id);
      if (textPositiveNumber == null) {
        break missingId;
      }

      id = R.id.text_positive_number_value;
      TextView textPositiveNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (textPositiveNumberValue == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. Because the block returns here, the code
      // after it runs solely on a break.
      return new PersonInfoBinding((RelativeLayout) rootView, imageHead, imageIndictor, ivChart,
          personAttribute, relativeOwnInfo, rlHead, textName, textNegativeNumberTitle,
          textNegativeNumberValue, textNumber, textPositiveNumber, textPositiveNumberValue,
          textPositiveRating, textPositiveRatingValue, viewLine);
    }
    // Turns the numeric ID into its resource name so the message is readable. The failure is
    // raised as a NullPointerException rather than returning null, so callers never see a
    // partially bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
