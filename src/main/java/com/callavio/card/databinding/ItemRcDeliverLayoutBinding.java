/*
 * Gives typed access to the views of the item_rc_deliver_layout layout, so callers need no
 * repeated id lookups. Either inflate method builds the view tree from the layout resource and
 * passes it to bind. bind finds each required child by id and hands them all to the private
 * constructor; it can also be called on a tree that was inflated elsewhere. The root must be a
 * LinearLayout, and no field changes after construction.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.view.CircleImageView;

public final class ItemRcDeliverLayoutBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot returns it so the caller can
   * place the whole item.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView headImageView;

  @NonNull
  public final ImageView imageDa;

  @NonNull
  public final LinearLayout llAddView;

  @NonNull
  public final LinearLayout llHideView;

  @NonNull
  public final Button teamDeliverGoods;

  @NonNull
  public final TextView tvTitleHead;

  @NonNull
  public final View view;

  private ItemRcDeliverLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView headImageView, @NonNull ImageView imageDa,
      @NonNull LinearLayout llAddView, @NonNull LinearLayout llHideView,
      @NonNull Button teamDeliverGoods, @NonNull TextView tvTitleHead, @NonNull View view) {
    this.rootView = rootView;
    this.headImageView = headImageView;
    this.imageDa = imageDa;
    this.llAddView = llAddView;
    this.llHideView = llHideView;
    this.teamDeliverGoods = teamDeliverGoods;
    this.tvTitleHead = tvTitleHead;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcDeliverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcDeliverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView, so attachToParent may be true only when parent is non-null.
    View root = inflater.inflate(R.layout.item_rc_deliver_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcDeliverLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so when a break leaves the block, id still holds the view that
    // was not found. Lookups stop at the first miss; for example, if head_image_view is found but
    // image_da is not, the exception names image_da.
    missingId: {
      id = R.id.head_image_view;
      CircleImageView headImageView = ViewBindings.findChildViewById(rootView, id);
      if (headImageView == null) {
        break missingId;
      }

      id = R.id.image_da;
      ImageView imageDa = ViewBindings.findChildViewById(rootView, id);
      if (imageDa == null) {
        break missingId;
      }

      id = R.id.ll_add_view;
      LinearLayout llAddView = ViewBindings.findChildViewById(rootView, id);
      if (llAddView == null) {
        break missingId;
      }

      id = R.id.ll_hide_view;
      LinearLayout llHideView = ViewBindings.findChildViewById(rootView, id);
      if (llHideView == null) {
        break missingId;
      }

      id = R.id.team_deliver_goods;
      Button teamDeliverGoods = ViewBindings.findChildViewById(rootView, id);
      if (teamDeliverGoods == null) {
        break missingId;
      }

      id = R.id.tv_title_head;
      TextView tvTitleHead = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHead == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout, even when every child
      // was found.
      return new ItemRcDeliverLayoutBinding((LinearLayout) rootView, headImageView, imageDa,
          llAddView, llHideView, teamDeliverGoods, tvTitleHead, view);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
