/*
 * Holds final references to the nine named views of the fragment_user_info layout under a
 * RelativeLayout root. Callers get an instance from inflate, which builds the tree and calls bind,
 * or by calling bind on an existing tree. bind looks up every view by id in a fixed order and
 * builds the object only after all nine are found. If one is missing, it throws a
 * NullPointerException with that view's resource name, and none of the partial results survive.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class FragmentUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUiHead;

  /**
   * A separate RelativeLayout found by id among the root's children, distinct from rootView even
   * though the two share a type.
   */
  @NonNull
  public final RelativeLayout rlUserInfo;

  /**
   * sep1 to sep3 are typed only as View, so any widget carrying those ids satisfies the lookup and
   * no cast beyond View is needed.
   */
  @NonNull
  public final View sep1;

  @NonNull
  public final View sep2;

  @NonNull
  public final View sep3;

  @NonNull
  public final TextView tvDownloadSdk;

  @NonNull
  public final TextView tvProductIntroduction;

  @NonNull
  public final TextView tvUiNickname;

  @NonNull
  public final TextView tvUiUserId;

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
  private FragmentUserInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivUiHead,
      @NonNull RelativeLayout rlUserInfo, @NonNull View sep1, @NonNull View sep2,
      @NonNull View sep3, @NonNull TextView tvDownloadSdk, @NonNull TextView tvProductIntroduction,
      @NonNull TextView tvUiNickname, @NonNull TextView tvUiUserId) {
    this.rootView = rootView;
    this.ivUiHead = ivUiHead;
    this.rlUserInfo = rlUserInfo;
    this.sep1 = sep1;
    this.sep2 = sep2;
    this.sep3 = sep3;
    this.tvDownloadSdk = tvDownloadSdk;
    this.tvProductIntroduction = tvProductIntroduction;
    this.tvUiNickname = tvUiNickname;
    this.tvUiUserId = tvUiUserId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so that root, not the parent, is the returned view; any attaching
    // happens through addView next.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    // Checks run from iv_ui_head down to tv_ui_user_id, so with several ids missing, the earliest
    // in this order is reported.
    missingId: {
      id = R.id.iv_ui_head;
      ImageView ivUiHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUiHead == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.sep1;
      View sep1 = ViewBindings.findChildViewById(rootView, id);
      if (sep1 == null) {
        break missingId;
      }

      id = R.id.sep2;
      View sep2 = ViewBindings.findChildViewById(rootView, id);
      if (sep2 == null) {
        break missingId;
      }

      id = R.id.sep3;
      View sep3 = ViewBindings.findChildViewById(rootView, id);
      if (sep3 == null) {
        break missingId;
      }

      id = R.id.tv_download_sdk;
      TextView tvDownloadSdk = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSdk == null) {
        break missingId;
      }

      id = R.id.tv_product_introduction;
      TextView tvProductIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvProductIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_ui_nickname;
      TextView tvUiNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUiNickname == null) {
        break missingId;
      }

      id = R.id.tv_ui_user_id;
      TextView tvUiUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUiUserId == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast needs the inflated root to be a RelativeLayout,
      // otherwise a ClassCastException is thrown.
      return new FragmentUserInfoBinding((RelativeLayout) rootView, ivUiHead, rlUserInfo, sep1,
          sep2, sep3, tvDownloadSdk, tvProductIntroduction, tvUiNickname, tvUiUserId);
    }
    // For example, a missing sep2 leaves that id in id, and the message ends in "id/sep2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
