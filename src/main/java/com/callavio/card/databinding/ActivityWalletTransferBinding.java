/*
 * Binds R.layout.activity_wallet_transfer, the largest of these layouts, to thirteen typed views
 * under a LinearLayout root. inflate produces the view tree and passes it to bind. bind fetches
 * each view by id in field order and constructs the binding only when every lookup returns a view.
 * A missing view ends binding with a NullPointerException that names its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;
import com.callavio.card.util.LastInputEditText;

public final class ActivityWalletTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LastInputEditText etAmount;

  /**
   * etAmountTip is a TextView, not an EditText, despite the et prefix; only TextView methods are
   * available on it.
   */
  @NonNull
  public final TextView etAmountTip;

  @NonNull
  public final EditText etBeizhu;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNikeName;

  @NonNull
  public final LastInputEditText etPassword;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final SuperTextView tvComplain;

  @NonNull
  public final TextView tvCount;

  /**
   * tvGoChangePassword and tvGoList are ImageViews, as their types show, not TextViews.
   */
  @NonNull
  public final ImageView tvGoChangePassword;

  @NonNull
  public final ImageView tvGoList;

  private ActivityWalletTransferBinding(@NonNull LinearLayout rootView,
      @NonNull LastInputEditText etAmount, @NonNull TextView etAmountTip, @NonNull EditText etBeizhu,
      @NonNull EditText etName, @NonNull EditText etNikeName, @NonNull LastInputEditText etPassword,
      @NonNull ImageView ivEye, @NonNull TitleBar titleBar, @NonNull TextView tvBalance,
      @NonNull SuperTextView tvComplain, @NonNull TextView tvCount,
      @NonNull ImageView tvGoChangePassword, @NonNull ImageView tvGoList) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etAmountTip = etAmountTip;
    this.etBeizhu = etBeizhu;
    this.etName = etName;
    this.etNikeName = etNikeName;
    this.etPassword = etPassword;
    this.ivEye = ivEye;
    this.titleBar = titleBar;
    this.tvBalance = tvBalance;
    this.tvComplain = tvComplain;
    this.tvCount = tvCount;
    this.tvGoChangePassword = tvGoChangePassword;
    this.tvGoList = tvGoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container LayoutParams are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's root. When attachToParent is true,
    // the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_wallet_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletTransferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Thirteen lookups, each guarded the same way. The order decides which id is reported when
    // several are missing: if both etAmount and tvGoList are absent, only etAmount is named.
    missingId: {
      id = R.id.etAmount;
      LastInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etAmountTip;
      TextView etAmountTip = ViewBindings.findChildViewById(rootView, id);
      if (etAmountTip == null) {
        break missingId;
      }

      id = R.id.etBeizhu;
      EditText etBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (etBeizhu == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNikeName;
      EditText etNikeName = ViewBindings.findChildViewById(rootView, id);
      if (etNikeName == null) {
        break missingId;
      }

      // The pay and withdrawal layouts use the same et_password id. The search is limited to this
      // rootView, so those views never collide with this one.
      id = R.id.et_password;
      LastInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivEye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      // titleBar's id is read from com.customer.R, unlike the neighbouring ids, which come from
      // this package's R.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvComplain;
      SuperTextView tvComplain = ViewBindings.findChildViewById(rootView, id);
      if (tvComplain == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvGoChangePassword;
      ImageView tvGoChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvGoChangePassword == null) {
        break missingId;
      }

      id = R.id.tvGoList;
      ImageView tvGoList = ViewBindings.findChildViewById(rootView, id);
      if (tvGoList == null) {
        break missingId;
      }

      // All thirteen lookups returned a view. The root is cast to LinearLayout to match getRoot.
      return new ActivityWalletTransferBinding((LinearLayout) rootView, etAmount, etAmountTip,
          etBeizhu, etName, etNikeName, etPassword, ivEye, titleBar, tvBalance, tvComplain, tvCount,
          tvGoChangePassword, tvGoList);
    }
    // The resource name of the last id assigned, which is always the one that failed, goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
