/*
 * Binds the views of R.layout.activity_search_official_good, a LinearLayout root holding an
 * EditText, a RecyclerView, image and text views and their containers, to typed final fields. The
 * inflate overloads inflate the layout unattached, add it to a parent only when asked, and hand it
 * to bind. bind looks up eight child ids in order and throws on the first missing one, so every
 * instance holds non-null views.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

/**
 * Instances come only from bind, and every field is final.
 */
public final class ActivitySearchOfficialGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout colSearch;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView ivDelHistoryData;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rclHistory;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private so that every instance passes through the lookups in bind first.
   */
  private ActivitySearchOfficialGoodBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout colSearch, @NonNull EditText editText, @NonNull ImageView imageBack,
      @NonNull ImageView ivDelHistoryData, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rclHistory, @NonNull RelativeLayout rlHistory,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.colSearch = colSearch;
    this.editText = editText;
    this.imageBack = imageBack;
    this.ivDelHistoryData = ivDelHistoryData;
    this.llSearch = llSearch;
    this.rclHistory = rclHistory;
    this.rlHistory = rlHistory;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchOfficialGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchOfficialGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; when attachToParent is true, the addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_official_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchOfficialGoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the lookup that failed, skipping the return.
    missingId: {
      id = R.id.col_search;
      RelativeLayout colSearch = ViewBindings.findChildViewById(rootView, id);
      if (colSearch == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.iv_del_history_data;
      ImageView ivDelHistoryData = ViewBindings.findChildViewById(rootView, id);
      if (ivDelHistoryData == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rcl_history;
      RecyclerView rclHistory = ViewBindings.findChildViewById(rootView, id);
      if (rclHistory == null) {
        break missingId;
      }

      id = R.id.rl_history;
      RelativeLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHistory == null) {
        break missingId;
      }

      // This id comes from com.customer.R rather than this package's R, but it is resolved and
      // reported through the same rootView resources.
      id = com.customer.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new ActivitySearchOfficialGoodBinding((LinearLayout) rootView, colSearch, editText,
          imageBack, ivDelHistoryData, llSearch, rclHistory, rlHistory, tvCancel);
    }
    // Turns the failing id into its resource name for the message, for example the tv_cancel entry
    // if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
