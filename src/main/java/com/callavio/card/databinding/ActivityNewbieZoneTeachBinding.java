/*
 * Wraps the view tree of the activity_newbie_zone_teach layout in an object whose final fields
 * hold its views, so callers reach them without repeated lookups. Both inflate overloads lead to
 * bind, which looks up every required descendant by id and throws on the first one absent. If
 * nothing is absent, bind passes all the views to the private constructor. The root FrameLayout
 * also serves as flContent, so getRoot() and flContent return the same object. Instances keep no
 * other state and their fields never change after construction.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

public final class ActivityNewbieZoneTeachBinding implements ViewBinding {
  /**
   * Refers to the same FrameLayout as flContent; it is kept separately so getRoot() can return the
   * narrower FrameLayout type that the ViewBinding contract allows.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView iv;

  /**
   * Each lyN LinearLayout is followed by its lyNNext SuperTextView, and bind checks them in this
   * same pair order. So when both views of a pair are absent, the LinearLayout's id is the one
   * reported.
   */
  @NonNull
  public final LinearLayout ly1;

  @NonNull
  public final SuperTextView ly1Next;

  @NonNull
  public final LinearLayout ly2;

  @NonNull
  public final SuperTextView ly2Next;

  @NonNull
  public final LinearLayout ly3;

  @NonNull
  public final SuperTextView ly3Next;

  @NonNull
  public final LinearLayout ly4;

  @NonNull
  public final SuperTextView ly4Next;

  @NonNull
  public final LinearLayout ly5;

  @NonNull
  public final SuperTextView ly5Next;

  @NonNull
  public final LinearLayout ly6;

  @NonNull
  public final SuperTextView ly6Next;

  /**
   * The tvCancel fields follow the alphabetical order of their ids (five, four, one, three, two),
   * not numeric order, and bind checks them in that order too. For example, if tv_cancel_one and
   * tv_cancel_two are both absent, the error names tv_cancel_one.
   */
  @NonNull
  public final TextView tvCancelFive;

  @NonNull
  public final TextView tvCancelFour;

  @NonNull
  public final TextView tvCancelOne;

  @NonNull
  public final TextView tvCancelThree;

  @NonNull
  public final TextView tvCancelTwo;

  /**
   * Private, so instances come only from bind, which has already rejected any absent view before
   * calling this.
   */
  private ActivityNewbieZoneTeachBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView iv, @NonNull LinearLayout ly1,
      @NonNull SuperTextView ly1Next, @NonNull LinearLayout ly2, @NonNull SuperTextView ly2Next,
      @NonNull LinearLayout ly3, @NonNull SuperTextView ly3Next, @NonNull LinearLayout ly4,
      @NonNull SuperTextView ly4Next, @NonNull LinearLayout ly5, @NonNull SuperTextView ly5Next,
      @NonNull LinearLayout ly6, @NonNull SuperTextView ly6Next, @NonNull TextView tvCancelFive,
      @NonNull TextView tvCancelFour, @NonNull TextView tvCancelOne,
      @NonNull TextView tvCancelThree, @NonNull TextView tvCancelTwo) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.iv = iv;
    this.ly1 = ly1;
    this.ly1Next = ly1Next;
    this.ly2 = ly2;
    this.ly2Next = ly2Next;
    this.ly3 = ly3;
    this.ly3Next = ly3Next;
    this.ly4 = ly4;
    this.ly4Next = ly4Next;
    this.ly5 = ly5;
    this.ly5Next = ly5Next;
    this.ly6 = ly6;
    this.ly6Next = ly6Next;
    this.tvCancelFive = tvCancelFive;
    this.tvCancelFour = tvCancelFour;
    this.tvCancelOne = tvCancelOne;
    this.tvCancelThree = tvCancelThree;
    this.tvCancelTwo = tvCancelTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewbieZoneTeachBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are generated for the root and nothing is
    // attached; the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewbieZoneTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always deferred (false here) so that the root view itself is returned. When attachToParent
    // is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_newbie_zone_teach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewbieZoneTeachBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break out of this labeled block leaves
    // id holding the first absent view. Checking stops at that break, so at most one id is ever
    // reported.
    missingId: {
      // No lookup for flContent: the root itself is cast. A layout whose root is not a FrameLayout
      // therefore fails here with ClassCastException, not with the missing-view error below.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.iv;
      // findChildViewById searches the descendants of rootView, so a view matching only on the
      // root itself would not be found here.
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ly1;
      LinearLayout ly1 = ViewBindings.findChildViewById(rootView, id);
      if (ly1 == null) {
        break missingId;
      }

      id = R.id.ly1_next;
      SuperTextView ly1Next = ViewBindings.findChildViewById(rootView, id);
      if (ly1Next == null) {
        break missingId;
      }

      id = R.id.ly2;
      LinearLayout ly2 = ViewBindings.findChildViewById(rootView, id);
      if (ly2 == null) {
        break missingId;
      }

      id = R.id.ly2_next;
      SuperTextView ly2Next = ViewBindings.findChildViewById(rootView, id);
      if (ly2Next == null) {
        break missingId;
      }

      id = R.id.ly3;
      LinearLayout ly3 = ViewBindings.findChildViewById(rootView, id);
      if (ly3 == null) {
        break missingId;
      }

      id = R.id.ly3_next;
      SuperTextView ly3Next = ViewBindings.findChildViewById(rootView, id);
      if (ly3Next == null) {
        break missingId;
      }

      id = R.id.ly4;
      LinearLayout ly4 = ViewBindings.findChildViewById(rootView, id);
      if (ly4 == null) {
        break missingId;
      }

      id = R.id.ly4_next;
      SuperTextView ly4Next = ViewBindings.findChildViewById(rootView, id);
      if (ly4Next == null) {
        break missingId;
      }

      id = R.id.ly5;
      LinearLayout ly5 = ViewBindings.findChildViewById(rootView, id);
      if (ly5 == null) {
        break missingId;
      }

      id = R.id.ly5_next;
      SuperTextView ly5Next = ViewBindings.findChildViewById(rootView, id);
      if (ly5Next == null) {
        break missingId;
      }

      id = R.id.ly6;
      LinearLayout ly6 = ViewBindings.findChildViewById(rootView, id);
      if (ly6 == null) {
        break missingId;
      }

      id = R.id.ly6_next;
      SuperTextView ly6Next = ViewBindings.findChildViewById(rootView, id);
      if (ly6Next == null) {
        break missingId;
      }

      id = R.id.tv_cancel_five;
      TextView tvCancelFive = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelFive == null) {
        break missingId;
      }

      id = R.id.tv_cancel_four;
      TextView tvCancelFour = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelFour == null) {
        break missingId;
      }

      id = R.id.tv_cancel_one;
      TextView tvCancelOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOne == null) {
        break missingId;
      }

      id = R.id.tv_cancel_three;
      TextView tvCancelThree = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelThree == null) {
        break missingId;
      }

      id = R.id.tv_cancel_two;
      TextView tvCancelTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTwo == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside flContent, so both fields end up referencing
      // one FrameLayout.
      return new ActivityNewbieZoneTeachBinding((FrameLayout) rootView, flContent, iv, ly1,
          ly1Next, ly2, ly2Next, ly3, ly3Next, ly4, ly4Next, ly5, ly5Next, ly6, ly6Next,
          tvCancelFive, tvCancelFour, tvCancelOne, tvCancelThree, tvCancelTwo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message names the view. For example, if ly3 and tv_cancel_two
    // are both absent, only ly3 appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
