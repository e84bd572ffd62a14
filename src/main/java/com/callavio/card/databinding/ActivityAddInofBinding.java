/*
 * Binds the activity_add_inof layout, rooted at a LinearLayout, to twenty-eight typed fields:
 * image views, two RecyclerViews, a TitleBar, LinearLayout containers and text views. One of the
 * inflate overloads inflates the layout and always passes the root to bind, or a caller passes an
 * existing root to bind directly. bind finds every view by id in a fixed order and constructs the
 * instance only when all are present; the first missing id ends the search with an exception
 * naming it. Apart from these final view references the class keeps no state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class ActivityAddInofBinding implements ViewBinding {
  /**
   * The layout root handed to bind; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addNew;

  /**
   * imageRecycler and rcYingYe are only found here; adapters and layout managers must be set by
   * the caller before either shows any items.
   */
  @NonNull
  public final RecyclerView imageRecycler;

  /**
   * iv1 to iv7 are seven separate fields, not an array, so code that handles them together must
   * list each one; adding an eighth means a new id, field, constructor parameter, assignment and
   * lookup, all kept in the same order.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ImageView ivHead;

  /**
   * The ly-prefixed fields are LinearLayout containers; the views inside them are found by their
   * own ids anywhere below the root, so moving a view into or out of one of these containers does
   * not change bind.
   */
  @NonNull
  public final LinearLayout lyAllTag;

  @NonNull
  public final LinearLayout lyFanWei;

  @NonNull
  public final LinearLayout lyHead;

  @NonNull
  public final LinearLayout lyMenDian;

  @NonNull
  public final LinearLayout lyMiaoShu;

  @NonNull
  public final LinearLayout lyName;

  @NonNull
  public final LinearLayout lyTel;

  @NonNull
  public final LinearLayout lyTime;

  @NonNull
  public final RecyclerView rcYingYe;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBoInfo;

  @NonNull
  public final TextView tvFanWei;

  @NonNull
  public final TextView tvH;

  @NonNull
  public final TextView tvMiaoShu;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters are positional and many share a type, so swapping two TextView or LinearLayout
   * arguments still compiles; the order here must match both the assignments below and the
   * argument list in bind.
   */
  private ActivityAddInofBinding(@NonNull LinearLayout rootView, @NonNull TextView addNew,
      @NonNull RecyclerView imageRecycler, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5, @NonNull ImageView iv6,
      @NonNull ImageView iv7, @NonNull ImageView ivHead, @NonNull LinearLayout lyAllTag,
      @NonNull LinearLayout lyFanWei, @NonNull LinearLayout lyHead, @NonNull LinearLayout lyMenDian,
      @NonNull LinearLayout lyMiaoShu, @NonNull LinearLayout lyName, @NonNull LinearLayout lyTel,
      @NonNull LinearLayout lyTime, @NonNull RecyclerView rcYingYe, @NonNull TitleBar titleBar,
      @NonNull TextView tvAddress, @NonNull TextView tvBoInfo, @NonNull TextView tvFanWei,
      @NonNull TextView tvH, @NonNull TextView tvMiaoShu, @NonNull TextView tvStoreName,
      @NonNull TextView tvTel, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.addNew = addNew;
    this.imageRecycler = imageRecycler;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.ivHead = ivHead;
    this.lyAllTag = lyAllTag;
    this.lyFanWei = lyFanWei;
    this.lyHead = lyHead;
    this.lyMenDian = lyMenDian;
    this.lyMiaoShu = lyMiaoShu;
    this.lyName = lyName;
    this.lyTel = lyTel;
    this.lyTime = lyTime;
    this.rcYingYe = rcYingYe;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvBoInfo = tvBoInfo;
    this.tvFanWei = tvFanWei;
    this.tvH = tvH;
    this.tvMiaoShu = tvMiaoShu;
    this.tvStoreName = tvStoreName;
    this.tvTel = tvTel;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same LinearLayout that bind was given, typed as such so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the caller is responsible for attaching the returned root, for
   * example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityAddInofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddInofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: the parent, when given, is used only to build layout params,
    // and adding to it is done separately below.
    View root = inflater.inflate(R.layout.activity_add_inof, parent, false);
    // With attachToParent true the root is added as the parent's last child before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding always works from the inflated root, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityAddInofBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup that fails breaks out of this labeled block with id still set to the failed id;
    // the block ends in a return, so the code after it runs only on failure.
    missingId: {
      id = R.id.addNew;
      TextView addNew = ViewBindings.findChildViewById(rootView, id);
      if (addNew == null) {
        break missingId;
      }

      id = R.id.imageRecycler;
      RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv7;
      ImageView iv7 = ViewBindings.findChildViewById(rootView, id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.lyAllTag;
      LinearLayout lyAllTag = ViewBindings.findChildViewById(rootView, id);
      if (lyAllTag == null) {
        break missingId;
      }

      id = R.id.lyFanWei;
      LinearLayout lyFanWei = ViewBindings.findChildViewById(rootView, id);
      if (lyFanWei == null) {
        break missingId;
      }

      id = R.id.lyHead;
      LinearLayout lyHead = ViewBindings.findChildViewById(rootView, id);
      if (lyHead == null) {
        break missingId;
      }

      id = R.id.lyMenDian;
      LinearLayout lyMenDian = ViewBindings.findChildViewById(rootView, id);
      if (lyMenDian == null) {
        break missingId;
      }

      id = R.id.lyMiaoShu;
      LinearLayout lyMiaoShu = ViewBindings.findChildViewById(rootView, id);
      if (lyMiaoShu == null) {
        break missingId;
      }

      id = R.id.lyName;
      LinearLayout lyName = ViewBindings.findChildViewById(rootView, id);
      if (lyName == null) {
        break missingId;
      }

      id = R.id.lyTel;
      LinearLayout lyTel = ViewBindings.findChildViewById(rootView, id);
      if (lyTel == null) {
        break missingId;
      }

      id = R.id.lyTime;
      LinearLayout lyTime = ViewBindings.findChildViewById(rootView, id);
      if (lyTime == null) {
        break missingId;
      }

      id = R.id.rcYingYe;
      RecyclerView rcYingYe = ViewBindings.findChildViewById(rootView, id);
      if (rcYingYe == null) {
        break missingId;
      }

      // This id comes from com.customer.R, not the app's R, so the layout's title bar must use
      // that package's id.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBoInfo;
      TextView tvBoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBoInfo == null) {
        break missingId;
      }

      id = R.id.tvFanWei;
      TextView tvFanWei = ViewBindings.findChildViewById(rootView, id);
      if (tvFanWei == null) {
        break missingId;
      }

      id = R.id.tvH;
      TextView tvH = ViewBindings.findChildViewById(rootView, id);
      if (tvH == null) {
        break missingId;
      }

      id = R.id.tvMiaoShu;
      TextView tvMiaoShu = ViewBindings.findChildViewById(rootView, id);
      if (tvMiaoShu == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvTel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddInofBinding((LinearLayout) rootView, addNew, imageRecycler, iv1, iv2,
          iv3, iv4, iv5, iv6, iv7, ivHead, lyAllTag, lyFanWei, lyHead, lyMenDian, lyMiaoShu, lyName,
          lyTel, lyTime, rcYingYe, titleBar, tvAddress, tvBoInfo, tvFanWei, tvH, tvMiaoShu,
          tvStoreName, tvTel, tvTime);
    }
    // Example: if iv1 to iv4 are found but iv5 is not, id is R.id.iv5 at the break and the message
    // names iv5; iv6, iv7 and every later view are never looked up, so a layout missing several
    // ids reveals them one per failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
