/*
 * Binds the activity_photoselector layout and exposes thirteen required views under a
 * RelativeLayout root, among them a GridView, a ListView, several header and toolbar containers,
 * and five text views. Both inflate overloads inflate the layout and pass the root to bind, and
 * callers with a root they inflated themselves call bind directly. bind resolves the ids in the
 * same alphabetical order as the fields and stops at the first one that is absent, so an instance
 * either has every view or is never created. The layout is read through these fields alone,
 * because the class itself holds no logic beyond lookup.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

/**
 * Immutable after construction: each field is final and is set once from bind's lookups.
 */
public final class ActivityPhotoselectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRightLh;

  /**
   * Typed as LinearLayout, unlike the other containers here, so the view under bv_back_lh has to
   * be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout bvBackLh;

  @NonNull
  public final GridView gvPhotosAr;

  @NonNull
  public final RelativeLayout hlHeadAr;

  @NonNull
  public final ImageView ivBackVb;

  @NonNull
  public final RelativeLayout layoutAlbumAr;

  @NonNull
  public final RelativeLayout layoutToolbarAr;

  /**
   * The lv_ablum_ar id and field name are used as they stand; renaming either means updating the
   * layout, this field and bind's lookup together.
   */
  @NonNull
  public final ListView lvAblumAr;

  @NonNull
  public final TextView tvAlbumAr;

  @NonNull
  public final TextView tvLineAr;

  @NonNull
  public final TextView tvPreviewAr;

  @NonNull
  public final TextView tvTitleLh;

  @NonNull
  public final TextView tvTitleVb;

  /**
   * Private, so bind is the only caller. Its thirteen view arguments arrive already checked for
   * null, in declaration order.
   */
  private ActivityPhotoselectorBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRightLh, @NonNull LinearLayout bvBackLh, @NonNull GridView gvPhotosAr,
      @NonNull RelativeLayout hlHeadAr, @NonNull ImageView ivBackVb,
      @NonNull RelativeLayout layoutAlbumAr, @NonNull RelativeLayout layoutToolbarAr,
      @NonNull ListView lvAblumAr, @NonNull TextView tvAlbumAr, @NonNull TextView tvLineAr,
      @NonNull TextView tvPreviewAr, @NonNull TextView tvTitleLh, @NonNull TextView tvTitleVb) {
    this.rootView = rootView;
    this.btnRightLh = btnRightLh;
    this.bvBackLh = bvBackLh;
    this.gvPhotosAr = gvPhotosAr;
    this.hlHeadAr = hlHeadAr;
    this.ivBackVb = ivBackVb;
    this.layoutAlbumAr = layoutAlbumAr;
    this.layoutToolbarAr = layoutToolbarAr;
    this.lvAblumAr = lvAblumAr;
    this.tvAlbumAr = tvAlbumAr;
    this.tvLineAr = tvLineAr;
    this.tvPreviewAr = tvPreviewAr;
    this.tvTitleLh = tvTitleLh;
    this.tvTitleVb = tvTitleVb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the returned root carries no
   * parent-derived layout parameters.
   */
  @NonNull
  public static ActivityPhotoselectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoselectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.activity_photoselector, parent, false);
    // When attachToParent is true, parent has to be non-null, because the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoselectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below sets id first and breaks on null, so leaving the block early always
    // leaves id pointing at the view that was not found. With thirteen lookups, a failure at the
    // ninth, tv_album_ar, still reports tv_album_ar even if later ids are also absent.
    missingId: {
      id = R.id.btn_right_lh;
      Button btnRightLh = ViewBindings.findChildViewById(rootView, id);
      if (btnRightLh == null) {
        break missingId;
      }

      id = R.id.bv_back_lh;
      LinearLayout bvBackLh = ViewBindings.findChildViewById(rootView, id);
      if (bvBackLh == null) {
        break missingId;
      }

      id = R.id.gv_photos_ar;
      GridView gvPhotosAr = ViewBindings.findChildViewById(rootView, id);
      if (gvPhotosAr == null) {
        break missingId;
      }

      id = R.id.hl_head_ar;
      RelativeLayout hlHeadAr = ViewBindings.findChildViewById(rootView, id);
      if (hlHeadAr == null) {
        break missingId;
      }

      id = R.id.iv_back_vb;
      ImageView ivBackVb = ViewBindings.findChildViewById(rootView, id);
      if (ivBackVb == null) {
        break missingId;
      }

      id = R.id.layout_album_ar;
      RelativeLayout layoutAlbumAr = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlbumAr == null) {
        break missingId;
      }

      id = R.id.layout_toolbar_ar;
      RelativeLayout layoutToolbarAr = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarAr == null) {
        break missingId;
      }

      id = R.id.lv_ablum_ar;
      ListView lvAblumAr = ViewBindings.findChildViewById(rootView, id);
      if (lvAblumAr == null) {
        break missingId;
      }

      id = R.id.tv_album_ar;
      TextView tvAlbumAr = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumAr == null) {
        break missingId;
      }

      id = R.id.tv_line_ar;
      TextView tvLineAr = ViewBindings.findChildViewById(rootView, id);
      if (tvLineAr == null) {
        break missingId;
      }

      id = R.id.tv_preview_ar;
      TextView tvPreviewAr = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewAr == null) {
        break missingId;
      }

      id = R.id.tv_title_lh;
      TextView tvTitleLh = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLh == null) {
        break missingId;
      }

      id = R.id.tv_title_vb;
      TextView tvTitleVb = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVb == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The RelativeLayout cast is the last
      // check, so a root of another type throws ClassCastException instead of the missing-id
      // error.
      return new ActivityPhotoselectorBinding((RelativeLayout) rootView, btnRightLh, bvBackLh,
          gvPhotosAr, hlHeadAr, ivBackVb, layoutAlbumAr, layoutToolbarAr, lvAblumAr, tvAlbumAr,
          tvLineAr, tvPreviewAr, tvTitleLh, tvTitleVb);
    }
    // getResourceName turns the integer id into its resource name, so the NullPointerException
    // message names the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
