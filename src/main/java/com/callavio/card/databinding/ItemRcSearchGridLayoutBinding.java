/*
 * Binds the search-grid item: a linear-layout root with sixteen required descendants covering
 * images, text views, a frame layout and a nested linear layout. Each inflate path ends in bind,
 * which checks the sixteen ids in declared order and stops at the first absent one, so a binding
 * exists only when the whole layout is present. The fields are references fixed at construction,
 * and the object holds no other state.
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

import com.callavio.card.R;

public final class ItemRcSearchGridLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView imageCZ;

  @NonNull
  public final ImageView imageCollection;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final ImageView ivUs;

  @NonNull
  public final ImageView ivVaultTag;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSC;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvYDY;

  @NonNull
  public final TextView tvYJNumber;

  /**
   * Sixteen child arguments arrive in field order, and many share the ImageView or TextView type,
   * so the compiler cannot catch two of them being swapped.
   */
  private ItemRcSearchGridLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView imageCZ, @NonNull ImageView imageCollection,
      @NonNull ImageView imageTitle, @NonNull ImageView ivTimer, @NonNull ImageView ivUs,
      @NonNull ImageView ivVaultTag, @NonNull LinearLayout llCountDown,
      @NonNull TextView tvFreight, @NonNull TextView tvPrice, @NonNull TextView tvSC,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvUser,
      @NonNull TextView tvYDY, @NonNull TextView tvYJNumber) {
    this.rootView = rootView;
    this.fl = fl;
    this.imageCZ = imageCZ;
    this.imageCollection = imageCollection;
    this.imageTitle = imageTitle;
    this.ivTimer = ivTimer;
    this.ivUs = ivUs;
    this.ivVaultTag = ivVaultTag;
    this.llCountDown = llCountDown;
    this.tvFreight = tvFreight;
    this.tvPrice = tvPrice;
    this.tvSC = tvSC;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
    this.tvYDY = tvYDY;
    this.tvYJNumber = tvYJNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcSearchGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the root's XML layout params are
    // not resolved against any parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcSearchGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind receives the row root itself. The optional addView
    // then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rc_search_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcSearchGridLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is updated before every lookup, so after any break it identifies exactly the
    // child that was not found.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.image_c_z;
      // A view that exists under this id but is not an ImageView makes this assignment throw a
      // ClassCastException instead of taking the missing-id path.
      ImageView imageCZ = ViewBindings.findChildViewById(rootView, id);
      if (imageCZ == null) {
        break missingId;
      }

      id = R.id.image_collection;
      ImageView imageCollection = ViewBindings.findChildViewById(rootView, id);
      if (imageCollection == null) {
        break missingId;
      }

      id = R.id.image_title;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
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

      id = R.id.ll_countDown;
      LinearLayout llCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_s_c;
      TextView tvSC = ViewBindings.findChildViewById(rootView, id);
      if (tvSC == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Unlike its neighbours, this id comes from com.customer.R, so the layout's title view must
      // use that id.
      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_y_d_y;
      TextView tvYDY = ViewBindings.findChildViewById(rootView, id);
      if (tvYDY == null) {
        break missingId;
      }

      id = R.id.tv_y_j_number;
      TextView tvYJNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvYJNumber == null) {
        break missingId;
      }

      // This runs only after all sixteen lookups succeeded; the root cast requires the inflated
      // root to be a LinearLayout.
      return new ItemRcSearchGridLayoutBinding((LinearLayout) rootView, fl, imageCZ, imageCollection,
          imageTitle, ivTimer, ivUs, ivVaultTag, llCountDown, tvFreight, tvPrice, tvSC, tvTime,
          tvTitle, tvUser, tvYDY, tvYJNumber);
    }
    // Lookups run in order and stop at the first miss, so with several missing views only the
    // first one in order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
