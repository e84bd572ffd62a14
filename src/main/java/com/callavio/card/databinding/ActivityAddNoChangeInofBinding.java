/*
 * Binds the views of the activity_add_no_change_inof layout to typed final fields, so callers
 * reach each child without repeated findViewById calls. Either inflate overload inflates the
 * layout and passes the root to bind. bind looks up every required child in a fixed order and
 * builds an instance only when all twenty are found. The first lookup that returns null aborts the
 * whole bind with a NullPointerException naming that id. The object holds nothing beyond these
 * view references.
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

public final class ActivityAddNoChangeInofBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. bind casts the view it was given to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addNew;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final ImageView ivHead;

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
  public final TextView tvMiaoShu;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned non-null; every field is therefore set and non-null.
   */
  private ActivityAddNoChangeInofBinding(@NonNull LinearLayout rootView, @NonNull TextView addNew,
      @NonNull RecyclerView imageRecycler, @NonNull ImageView ivHead,
      @NonNull LinearLayout lyAllTag, @NonNull LinearLayout lyFanWei,
      @NonNull LinearLayout lyHead, @NonNull LinearLayout lyMenDian,
      @NonNull LinearLayout lyMiaoShu, @NonNull LinearLayout lyName, @NonNull LinearLayout lyTel,
      @NonNull LinearLayout lyTime, @NonNull RecyclerView rcYingYe, @NonNull TitleBar titleBar,
      @NonNull TextView tvAddress, @NonNull TextView tvBoInfo, @NonNull TextView tvFanWei,
      @NonNull TextView tvMiaoShu, @NonNull TextView tvStoreName, @NonNull TextView tvTel,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.addNew = addNew;
    this.imageRecycler = imageRecycler;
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
    this.tvMiaoShu = tvMiaoShu;
    this.tvStoreName = tvStoreName;
    this.tvTel = tvTel;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very view that bind was given, so changes made through it show in the live
    // hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityAddNoChangeInofBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has nothing to build the root's layout params from, and
    // the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNoChangeInofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent and leaves
    // attaching to the next step. With attachToParent true, parent.addView runs, so a parent must
    // be supplied in that case.
    View root = inflater.inflate(R.layout.activity_add_no_change_inof, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child still throws even though the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddNoChangeInofBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and success returns from
    // inside, so the code after the block runs only for a missing view. Example: if ivHead is
    // absent, id still holds R.id.ivHead at the break, addNew and imageRecycler are dropped, and
    // the message names ivHead. With several views absent, only the first in this order is
    // reported.
    missingId: {
      id = R.id.addNew;
      // Searches the views below rootView, not rootView itself.
      TextView addNew = ViewBindings.findChildViewById(rootView, id);
      if (addNew == null) {
        break missingId;
      }

      id = R.id.imageRecycler;
      RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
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

      // This id comes from com.customer.R rather than this module's R, so the TitleBar in the
      // layout must carry that id.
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

      // Reached only when all twenty lookups succeeded. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityAddNoChangeInofBinding((LinearLayout) rootView, addNew, imageRecycler,
          ivHead, lyAllTag, lyFanWei, lyHead, lyMenDian, lyMiaoShu, lyName, lyTel, lyTime,
          rcYingYe, titleBar, tvAddress, tvBoInfo, tvFanWei, tvMiaoShu, tvStoreName, tvTel, tvTime);
    }
    // Turns the numeric id into its package:type/name form for the message. id is assigned before
    // every break, so it names the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
