/*
 * Binds the search screen layout to typed fields. inflate builds the view tree from the layout
 * resource, and bind finds seventeen required descendants by id and stores them with the
 * LinearLayout root. Lookups run in a fixed order and stop at the first absent view, which is
 * reported by resource name in a NullPointerException. The private constructor makes bind the only
 * way to build an instance, and every field is final, so a returned binding never changes.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTcgSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set from a successful lookup, so once bind returns, none of
   * them is null.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView icScan;

  @NonNull
  public final ImageView icScanImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearAll;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout lySort;

  @NonNull
  public final LinearLayout lyTop;

  @NonNull
  public final LinearLayout rlEmpty;

  @NonNull
  public final RecyclerView rvSellList;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSort;

  /**
   * Only bind calls this, after all seventeen lookups have succeeded, and the arguments are stored
   * as given without further checks.
   */
  private ActivityTcgSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull ImageView icClose, @NonNull ImageView icScan, @NonNull ImageView icScanImage,
      @NonNull ImageView ivBack, @NonNull ImageView ivClearAll, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout lySort, @NonNull LinearLayout lyTop, @NonNull LinearLayout rlEmpty,
      @NonNull RecyclerView rvSellList, @NonNull RecyclerView rvTitle,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvCancel, @NonNull TextView tvEmpty,
      @NonNull TextView tvMore, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.editText = editText;
    this.icClose = icClose;
    this.icScan = icScan;
    this.icScanImage = icScanImage;
    this.ivBack = ivBack;
    this.ivClearAll = ivClearAll;
    this.ivEmpty = ivEmpty;
    this.lySort = lySort;
    this.lyTop = lyTop;
    this.rlEmpty = rlEmpty;
    this.rvSellList = rvSellList;
    this.rvTitle = rvTitle;
    this.smartRefresh = smartRefresh;
    this.tvCancel = tvCancel;
    this.tvEmpty = tvEmpty;
    this.tvMore = tvMore;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTcgSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTcgSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so the returned view is the
    // layout's own root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_tcg_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTcgSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the most recently tried resource id, so a break leaves it naming the missing
    // view. If both tvCancel and tvSort are absent, only tvCancel is reported, because it is tried
    // first and the later lookups never run.
    missingId: {
      id = R.id.editText;
      // findChildViewById returns a generically typed result. If the view with this id is not an
      // EditText, the assignment fails with ClassCastException instead of reporting a missing
      // view.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Some ids use underscores while their fields are camelCase, so the field name does not have
      // to match the id spelling.
      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.icScan;
      ImageView icScan = ViewBindings.findChildViewById(rootView, id);
      if (icScan == null) {
        break missingId;
      }

      id = R.id.icScanImage;
      ImageView icScanImage = ViewBindings.findChildViewById(rootView, id);
      if (icScanImage == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_all;
      ImageView ivClearAll = ViewBindings.findChildViewById(rootView, id);
      if (ivClearAll == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.lySort;
      LinearLayout lySort = ViewBindings.findChildViewById(rootView, id);
      if (lySort == null) {
        break missingId;
      }

      id = R.id.lyTop;
      LinearLayout lyTop = ViewBindings.findChildViewById(rootView, id);
      if (lyTop == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      LinearLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rvSellList;
      RecyclerView rvSellList = ViewBindings.findChildViewById(rootView, id);
      if (rvSellList == null) {
        break missingId;
      }

      id = R.id.rvTitle;
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Taken from com.customer.R rather than com.callavio.card.R, so the layout must use that
      // resource's id for this view.
      id = com.customer.R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Casting assumes the inflated root is a LinearLayout. Another root type throws
      // ClassCastException here, only after every lookup has passed.
      return new ActivityTcgSearchBinding((LinearLayout) rootView, editText, icClose, icScan,
          icScanImage, ivBack, ivClearAll, ivEmpty, lySort, lyTop, rlEmpty, rvSellList, rvTitle,
          smartRefresh, tvCancel, tvEmpty, tvMore, tvSort);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
