/*
 * Binds the fragment_beauty_area layout and exposes its children as public final fields: four
 * SeekBars, two TCHorizontalScrollView pickers, five LinearLayout groups, a RecyclerView and four
 * TextViews. Both inflate overloads create the tree from that resource and pass its root to bind.
 * bind fetches the sixteen children in a fixed order and throws on the first absent one, so a
 * returned binding has every field set. The root must be a LinearLayout, because bind casts it
 * without checking. The fields are assigned once in the constructor and never reassigned.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.tencent.liteav.demo.beauty.view.TCHorizontalScrollView;

public final class FragmentBeautyAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar beautySeekbar;

  @NonNull
  public final SeekBar bigeyeSeekbar;

  @NonNull
  public final SeekBar faceliftSeekbar;

  @NonNull
  public final TCHorizontalScrollView filterPicker;

  @NonNull
  public final TCHorizontalScrollView greenPicker;

  @NonNull
  public final LinearLayout layoutBeauty;

  @NonNull
  public final LinearLayout layoutBigEye;

  @NonNull
  public final LinearLayout layoutFaceBeauty;

  @NonNull
  public final LinearLayout layoutFacelift;

  @NonNull
  public final LinearLayout layoutWhiten;

  @NonNull
  public final RecyclerView materialRecyclerView;

  @NonNull
  public final TextView tvDynamicEffect;

  @NonNull
  public final TextView tvFaceBeauty;

  @NonNull
  public final TextView tvFaceFilter;

  @NonNull
  public final TextView tvGreen;

  @NonNull
  public final SeekBar whitenSeekbar;

  /**
   * Takes all sixteen views by position. Parameters of the same type, such as the four SeekBars or
   * the two pickers, are matched only by position, so reordering them here or in bind's call would
   * swap fields without any error.
   */
  private FragmentBeautyAreaBinding(@NonNull LinearLayout rootView, @NonNull SeekBar beautySeekbar,
      @NonNull SeekBar bigeyeSeekbar, @NonNull SeekBar faceliftSeekbar,
      @NonNull TCHorizontalScrollView filterPicker, @NonNull TCHorizontalScrollView greenPicker,
      @NonNull LinearLayout layoutBeauty, @NonNull LinearLayout layoutBigEye,
      @NonNull LinearLayout layoutFaceBeauty, @NonNull LinearLayout layoutFacelift,
      @NonNull LinearLayout layoutWhiten, @NonNull RecyclerView materialRecyclerView,
      @NonNull TextView tvDynamicEffect, @NonNull TextView tvFaceBeauty,
      @NonNull TextView tvFaceFilter, @NonNull TextView tvGreen, @NonNull SeekBar whitenSeekbar) {
    this.rootView = rootView;
    this.beautySeekbar = beautySeekbar;
    this.bigeyeSeekbar = bigeyeSeekbar;
    this.faceliftSeekbar = faceliftSeekbar;
    this.filterPicker = filterPicker;
    this.greenPicker = greenPicker;
    this.layoutBeauty = layoutBeauty;
    this.layoutBigEye = layoutBigEye;
    this.layoutFaceBeauty = layoutFaceBeauty;
    this.layoutFacelift = layoutFacelift;
    this.layoutWhiten = layoutWhiten;
    this.materialRecyclerView = materialRecyclerView;
    this.tvDynamicEffect = tvDynamicEffect;
    this.tvFaceBeauty = tvFaceBeauty;
    this.tvFaceFilter = tvFaceFilter;
    this.tvGreen = tvGreen;
    this.whitenSeekbar = whitenSeekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's layout params against, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentBeautyAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater only for layout params and attaches by hand afterwards. With
   * attachToParent true, a null parent would reach parent.addView.
   */
  @NonNull
  public static FragmentBeautyAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_beauty_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeautyAreaBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks to the code after this block with id set to that lookup's ID. For
    // example, if layoutWhiten is absent, the nine lookups before it succeed, the tenth stops the
    // search, and id is left equal to R.id.layoutWhiten.
    missingId: {
      id = R.id.beauty_seekbar;
      SeekBar beautySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (beautySeekbar == null) {
        break missingId;
      }

      id = R.id.bigeye_seekbar;
      SeekBar bigeyeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (bigeyeSeekbar == null) {
        break missingId;
      }

      id = R.id.facelift_seekbar;
      SeekBar faceliftSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (faceliftSeekbar == null) {
        break missingId;
      }

      id = R.id.filterPicker;
      TCHorizontalScrollView filterPicker = ViewBindings.findChildViewById(rootView, id);
      if (filterPicker == null) {
        break missingId;
      }

      id = R.id.greenPicker;
      TCHorizontalScrollView greenPicker = ViewBindings.findChildViewById(rootView, id);
      if (greenPicker == null) {
        break missingId;
      }

      id = R.id.layoutBeauty;
      LinearLayout layoutBeauty = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeauty == null) {
        break missingId;
      }

      id = R.id.layoutBigEye;
      LinearLayout layoutBigEye = ViewBindings.findChildViewById(rootView, id);
      if (layoutBigEye == null) {
        break missingId;
      }

      id = R.id.layoutFaceBeauty;
      LinearLayout layoutFaceBeauty = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaceBeauty == null) {
        break missingId;
      }

      id = R.id.layoutFacelift;
      LinearLayout layoutFacelift = ViewBindings.findChildViewById(rootView, id);
      if (layoutFacelift == null) {
        break missingId;
      }

      id = R.id.layoutWhiten;
      LinearLayout layoutWhiten = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhiten == null) {
        break missingId;
      }

      id = R.id.material_recycler_view;
      RecyclerView materialRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (materialRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_effect;
      TextView tvDynamicEffect = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicEffect == null) {
        break missingId;
      }

      id = R.id.tv_face_beauty;
      TextView tvFaceBeauty = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceBeauty == null) {
        break missingId;
      }

      id = R.id.tv_face_filter;
      TextView tvFaceFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceFilter == null) {
        break missingId;
      }

      id = R.id.tv_green;
      TextView tvGreen = ViewBindings.findChildViewById(rootView, id);
      if (tvGreen == null) {
        break missingId;
      }

      // Checked last, so whiten_seekbar is reported as missing only when every other child is
      // present.
      id = R.id.whiten_seekbar;
      SeekBar whitenSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (whitenSeekbar == null) {
        break missingId;
      }

      // Runs only when all sixteen lookups returned views. The LinearLayout cast is the last point
      // that can fail, with ClassCastException.
      return new FragmentBeautyAreaBinding((LinearLayout) rootView, beautySeekbar, bigeyeSeekbar,
          faceliftSeekbar, filterPicker, greenPicker, layoutBeauty, layoutBigEye, layoutFaceBeauty,
          layoutFacelift, layoutWhiten, materialRecyclerView, tvDynamicEffect, tvFaceBeauty,
          tvFaceFilter, tvGreen, whitenSeekbar);
    }
    // Builds the message from the resource name of the failing ID, such as
    // <package>:id/layoutWhiten, so the error names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
