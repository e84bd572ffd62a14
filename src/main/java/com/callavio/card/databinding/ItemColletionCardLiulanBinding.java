/*
 * Binds the item_colletion_card_liulan layout. inflate builds the view tree from that layout and
 * attaches it to a parent only on request. bind looks up each required child by id and hands them
 * all to the private constructor, which keeps them in final fields. The root must be a
 * SwipeMenuLayout, and it is kept twice: as rootView for getRoot and as swipeLayout. Callers get
 * either a fully filled binding or an exception naming the first id that could not be found, so no
 * field is ever null once construction succeeds.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.util.SwipeMenuLayout;

public final class ItemColletionCardLiulanBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as swipeLayout.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * ## View `id`:
   * `cl_all`
   */
  @NonNull
  public final ConstraintLayout clAll;

  /**
   * ## View `id`:
   * `delete_btn`
   */
  @NonNull
  public final TextView deleteBtn;

  /**
   * ## View `id`:
   * `fl`
   */
  @NonNull
  public final FrameLayout fl;

  /**
   * ## View `id`:
   * `iv_bg`
   */
  @NonNull
  public final ImageView ivBg;

  /**
   * ## View `id`:
   * `ivHead`
   */
  @NonNull
  public final ImageView ivHead;

  /**
   * ## View `id`:
   * `iv_like`
   */
  @NonNull
  public final ImageView ivLike;

  /**
   * ## View `id`:
   * `iv_timer`
   */
  @NonNull
  public final ImageView ivTimer;

  /**
   * ## View `id`:
   * `iv_us`
   */
  @NonNull
  public final ImageView ivUs;

  /**
   * ## View `id`:
   * `iv_vault_tag`
   */
  @NonNull
  public final ImageView ivVaultTag;

  /**
   * ## View `id`:
   * `ly`
   */
  @NonNull
  public final LinearLayout ly;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it always refers to the same
   * SwipeMenuLayout as rootView.
   */
  @NonNull
  public final SwipeMenuLayout swipeLayout;

  /**
   * ## View `id`:
   * `text_money`
   */
  @NonNull
  public final TextView textMoney;

  /**
   * ## View `id`:
   * `text_post`
   */
  @NonNull
  public final TextView textPost;

  /**
   * ## View `id`:
   * `tvFreight`
   */
  @NonNull
  public final TextView tvFreight;

  /**
   * ## View `id`:
   * `tvName`
   */
  @NonNull
  public final TextView tvName;

  /**
   * ## View `id`:
   * `tvNumber`
   */
  @NonNull
  public final TextView tvNumber;

  /**
   * ## View `id`:
   * `tvSC`
   */
  @NonNull
  public final TextView tvSC;

  /**
   * ## View `id`:
   * `tvTime`
   */
  @NonNull
  public final TextView tvTime;

  /**
   * ## View `id`:
   * `tvTitle`
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null; the
   * parameter order must match the argument order used in bind.
   */
  private ItemColletionCardLiulanBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull TextView deleteBtn, @NonNull FrameLayout fl,
      @NonNull ImageView ivBg, @NonNull ImageView ivHead, @NonNull ImageView ivLike,
      @NonNull ImageView ivTimer, @NonNull ImageView ivUs, @NonNull ImageView ivVaultTag,
      @NonNull LinearLayout ly, @NonNull SwipeMenuLayout swipeLayout, @NonNull TextView textMoney,
      @NonNull TextView textPost, @NonNull TextView tvFreight, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvSC, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.deleteBtn = deleteBtn;
    this.fl = fl;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivTimer = ivTimer;
    this.ivUs = ivUs;
    this.ivVaultTag = ivVaultTag;
    this.ly = ly;
    this.swipeLayout = swipeLayout;
    this.textMoney = textMoney;
    this.textPost = textPost;
    this.tvFreight = tvFreight;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSC = tvSC;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, which is the same as calling inflate(inflater,
   * null, false).
   */
  @NonNull
  public static ItemColletionCardLiulanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColletionCardLiulanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so the view is added by hand below only when asked; passing
    // parent still lets the inflater build the root's layout parameters from it.
    View root = inflater.inflate(R.layout.item_colletion_card_liulan, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children of rootView for each required id in a fixed order. The first null result
   * leaves the labelled block while id still holds that id, and that id's resource name becomes
   * the exception message. Example: if iv_bg is absent, the lookups for cl_all, delete_btn and fl
   * succeed, id is R.id.iv_bg when the break runs, and the message ends with the resource name of
   * iv_bg.
   */
  @NonNull
  public static ItemColletionCardLiulanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl_all;
      ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      // The delete_btn id, and later the tvTitle id, are read from com.customer.R instead of this
      // package's R, so the layout's views must carry ids that resolve to those values.
      id = com.customer.R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_timer;
      ImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.iv_us;
      ImageView ivUs = ViewBindings.findChildViewById(rootView, id);
      if (ivUs == null) {
        break missingId;
      }

      id = R.id.iv_vault_tag;
      ImageView ivVaultTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVaultTag == null) {
        break missingId;
      }

      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      // The root itself becomes swipeLayout, with no id lookup and no null check; this cast throws
      // ClassCastException if the root is not a SwipeMenuLayout.
      SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

      id = R.id.text_money;
      TextView textMoney = ViewBindings.findChildViewById(rootView, id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.text_post;
      TextView textPost = ViewBindings.findChildViewById(rootView, id);
      if (textPost == null) {
        break missingId;
      }

      id = R.id.tvFreight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvSC;
      TextView tvSC = ViewBindings.findChildViewById(rootView, id);
      if (tvSC == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument passed here is
      // non-null.
      return new ItemColletionCardLiulanBinding((SwipeMenuLayout) rootView, clAll, deleteBtn, fl,
          ivBg, ivHead, ivLike, ivTimer, ivUs, ivVaultTag, ly, swipeLayout, textMoney, textPost,
          tvFreight, tvName, tvNumber, tvSC, tvTime, tvTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message; it throws Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
