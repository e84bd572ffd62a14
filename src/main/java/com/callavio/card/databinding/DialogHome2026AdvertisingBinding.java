/*
 * Binds the fourteen named children of the dialog_home_2026_advertising layout to typed fields.
 * These include image views, a CircleImageView, a FrameLayout, three LinearLayouts and five text
 * views. Both inflate overloads route to bind, which finds the children one at a time in a fixed
 * order. bind builds the binding only when all of them are present. The first missing child stops
 * the search and is reported by name in a NullPointerException, so any field of a returned binding
 * can be used directly.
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
import com.callavio.card.view.CircleImageView;

public final class DialogHome2026AdvertisingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView QRCode;

  @NonNull
  public final FrameLayout flShareAll;

  /**
   * imageHead is typed as com.callavio.card.view.CircleImageView, so the layout must declare a view
   * of that class, or one assignable to it, under the imageHead id.
   */
  @NonNull
  public final CircleImageView imageHead;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivChenghao;

  @NonNull
  public final ImageView ivHomeClose;

  @NonNull
  public final LinearLayout lySave;

  @NonNull
  public final LinearLayout lyWechat;

  @NonNull
  public final LinearLayout lyWeiQuan;

  @NonNull
  public final TextView tvChuzhanCishu;

  @NonNull
  public final TextView tvHight;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShengLv;

  private DialogHome2026AdvertisingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView QRCode, @NonNull FrameLayout flShareAll,
      @NonNull CircleImageView imageHead, @NonNull ImageView ivBanner, @NonNull ImageView ivChenghao,
      @NonNull ImageView ivHomeClose, @NonNull LinearLayout lySave,
      @NonNull LinearLayout lyWechat, @NonNull LinearLayout lyWeiQuan,
      @NonNull TextView tvChuzhanCishu, @NonNull TextView tvHight, @NonNull TextView tvMax,
      @NonNull TextView tvName, @NonNull TextView tvShengLv) {
    this.rootView = rootView;
    this.QRCode = QRCode;
    this.flShareAll = flShareAll;
    this.imageHead = imageHead;
    this.ivBanner = ivBanner;
    this.ivChenghao = ivChenghao;
    this.ivHomeClose = ivHomeClose;
    this.lySave = lySave;
    this.lyWechat = lyWechat;
    this.lyWeiQuan = lyWeiQuan;
    this.tvChuzhanCishu = tvChuzhanCishu;
    this.tvHight = tvHight;
    this.tvMax = tvMax;
    this.tvName = tvName;
    this.tvShengLv = tvShengLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHome2026AdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHome2026AdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Whether the root is added to parent is
    // decided by attachToParent below, and a true value with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_home_2026_advertising, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHome2026AdvertisingBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order matches the constructor's parameter order. When a lookup fails, id is left
    // on that child. For example, if everything through lyWechat is found but lyWeiQuan is not,
    // the message names lyWeiQuan and the five text views are never searched.
    missingId: {
      id = R.id.QRCode;
      ImageView QRCode = ViewBindings.findChildViewById(rootView, id);
      if (QRCode == null) {
        break missingId;
      }

      id = R.id.fl_share_all;
      FrameLayout flShareAll = ViewBindings.findChildViewById(rootView, id);
      if (flShareAll == null) {
        break missingId;
      }

      id = R.id.imageHead;
      // findChildViewById returns whatever type the variable asks for, so a view of the wrong
      // class under this id fails with ClassCastException at this assignment rather than here as a
      // null.
      CircleImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_chenghao;
      ImageView ivChenghao = ViewBindings.findChildViewById(rootView, id);
      if (ivChenghao == null) {
        break missingId;
      }

      id = R.id.iv_home_close;
      ImageView ivHomeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeClose == null) {
        break missingId;
      }

      // The three LinearLayout fields lySave, lyWechat and lyWeiQuan are distinct children,
      // separate from the LinearLayout root.
      id = R.id.lySave;
      LinearLayout lySave = ViewBindings.findChildViewById(rootView, id);
      if (lySave == null) {
        break missingId;
      }

      id = R.id.lyWechat;
      LinearLayout lyWechat = ViewBindings.findChildViewById(rootView, id);
      if (lyWechat == null) {
        break missingId;
      }

      id = R.id.lyWeiQuan;
      LinearLayout lyWeiQuan = ViewBindings.findChildViewById(rootView, id);
      if (lyWeiQuan == null) {
        break missingId;
      }

      id = R.id.tvChuzhanCishu;
      TextView tvChuzhanCishu = ViewBindings.findChildViewById(rootView, id);
      if (tvChuzhanCishu == null) {
        break missingId;
      }

      id = R.id.tvHight;
      TextView tvHight = ViewBindings.findChildViewById(rootView, id);
      if (tvHight == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvShengLv;
      TextView tvShengLv = ViewBindings.findChildViewById(rootView, id);
      if (tvShengLv == null) {
        break missingId;
      }

      // Reached only after all fourteen children are found. The root must itself be a LinearLayout
      // for the cast to succeed.
      return new DialogHome2026AdvertisingBinding((LinearLayout) rootView, QRCode, flShareAll,
          imageHead, ivBanner, ivChenghao, ivHomeClose, lySave, lyWechat, lyWeiQuan,
          tvChuzhanCishu, tvHight, tvMax, tvName, tvShengLv);
    }
    // Converts the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
