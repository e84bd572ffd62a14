/*
 * Holds direct references to the views of a RelativeLayout-rooted row that has two matching sides,
 * left and right, each with a head image, name, time, text, container and nested RecyclerView. An
 * instance comes either from inflate, which inflates R.layout.im_re_item_layout and passes the new
 * root to bind, or from bind alone on a tree already built from that layout. bind looks up every
 * required child by id in field order. It then either builds the instance or throws an exception
 * naming the first id it could not find. All fields are final, so wrapping a different tree needs
 * a fresh call to bind.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.commonlib.widget.CustomTextView;
import com.callavio.card.R;
import com.callavio.card.view.CircleImageView;

/**
 * Once construction succeeds, every public field refers to the descendant of rootView carrying the
 * matching id. None of them is null, because bind builds the object only after every lookup has
 * succeeded.
 */
public final class ImReItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to RelativeLayout only at the
   * constructor call, after all lookups, so a tree with another root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View chatViewLineLeft;

  @NonNull
  public final CircleImageView imHead;

  @NonNull
  public final CircleImageView imRightHead;

  @NonNull
  public final TextView imTvLeft;

  @NonNull
  public final TextView imTvRight;

  @NonNull
  public final RelativeLayout llMsg;

  @NonNull
  public final RelativeLayout llRightMsg;

  @NonNull
  public final LinearLayout llTranslateLeft;

  @NonNull
  public final CustomTextView messageTextLeft;

  @NonNull
  public final RecyclerView recyclerLeft;

  @NonNull
  public final RecyclerView recyclerRight;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final TextView tvRightTime;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The constructor only stores the references and does no validation of its own.
   */
  private ImReItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View chatViewLineLeft, @NonNull CircleImageView imHead,
      @NonNull CircleImageView imRightHead, @NonNull TextView imTvLeft,
      @NonNull TextView imTvRight, @NonNull RelativeLayout llMsg,
      @NonNull RelativeLayout llRightMsg, @NonNull LinearLayout llTranslateLeft,
      @NonNull CustomTextView messageTextLeft, @NonNull RecyclerView recyclerLeft,
      @NonNull RecyclerView recyclerRight, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
      @NonNull TextView tvLeftName, @NonNull TextView tvLeftTime, @NonNull TextView tvRightName,
      @NonNull TextView tvRightTime) {
    this.rootView = rootView;
    this.chatViewLineLeft = chatViewLineLeft;
    this.imHead = imHead;
    this.imRightHead = imRightHead;
    this.imTvLeft = imTvLeft;
    this.imTvRight = imTvRight;
    this.llMsg = llMsg;
    this.llRightMsg = llRightMsg;
    this.llTranslateLeft = llTranslateLeft;
    this.messageTextLeft = messageTextLeft;
    this.recyclerLeft = recyclerLeft;
    this.recyclerRight = recyclerRight;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.tvLeftName = tvLeftName;
    this.tvLeftTime = tvLeftTime;
    this.tvRightName = tvRightName;
    this.tvRightTime = tvRightTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no layout params
   * generated from a container, and the tree is left detached.
   */
  @NonNull
  public static ImReItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImReItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and passes parent only so the root's layout params
    // are generated from it. With attachToRoot true, LayoutInflater would return the parent
    // instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.im_re_item_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The row is appended after any existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind. A missing id therefore throws while the inflated view is
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ImReItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is the single failure exit. Each lookup first stores its id in id, so
    // when a lookup returns null and breaks out, id holds exactly the id that was missing. Lookups
    // stop at the first miss: with both im_head and tvRightTime absent, only im_head is reported.
    missingId: {
      id = R.id.chat_view_line_left;
      // findChildViewById searches only the descendants of rootView, not rootView itself. A null
      // result means no descendant carries chat_view_line_left.
      View chatViewLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (chatViewLineLeft == null) {
        break missingId;
      }

      id = R.id.im_head;
      // The generic result is cast to CircleImageView on assignment. A view that has this id but
      // an unrelated class fails with ClassCastException rather than the missing-id error.
      CircleImageView imHead = ViewBindings.findChildViewById(rootView, id);
      if (imHead == null) {
        break missingId;
      }

      id = R.id.im_right_head;
      CircleImageView imRightHead = ViewBindings.findChildViewById(rootView, id);
      if (imRightHead == null) {
        break missingId;
      }

      id = R.id.im_tv_left;
      TextView imTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (imTvLeft == null) {
        break missingId;
      }

      id = R.id.im_tv_right;
      TextView imTvRight = ViewBindings.findChildViewById(rootView, id);
      if (imTvRight == null) {
        break missingId;
      }

      id = R.id.llMsg;
      RelativeLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.llRightMsg;
      RelativeLayout llRightMsg = ViewBindings.findChildViewById(rootView, id);
      if (llRightMsg == null) {
        break missingId;
      }

      id = R.id.ll_translate_left;
      LinearLayout llTranslateLeft = ViewBindings.findChildViewById(rootView, id);
      if (llTranslateLeft == null) {
        break missingId;
      }

      id = R.id.messageText_left;
      CustomTextView messageTextLeft = ViewBindings.findChildViewById(rootView, id);
      if (messageTextLeft == null) {
        break missingId;
      }

      id = R.id.recyclerLeft;
      RecyclerView recyclerLeft = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLeft == null) {
        break missingId;
      }

      id = R.id.recyclerRight;
      RecyclerView recyclerRight = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRight == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.tvLeftName;
      TextView tvLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tvLeftTime;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tvRightName;
      TextView tvRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightName == null) {
        break missingId;
      }

      id = R.id.tvRightTime;
      TextView tvRightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTime == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed.
      return new ImReItemLayoutBinding((RelativeLayout) rootView, chatViewLineLeft, imHead,
          imRightHead, imTvLeft, imTvRight, llMsg, llRightMsg, llTranslateLeft, messageTextLeft,
          recyclerLeft, recyclerRight, rl1, rl2, tvLeftName, tvLeftTime, tvRightName, tvRightTime);
    }
    // Converts the numeric id back into its full resource name in package:type/entry form for the
    // message. getResourceName itself throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException. Callers need no try block,
    // and a layout that lacks an expected view fails at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
