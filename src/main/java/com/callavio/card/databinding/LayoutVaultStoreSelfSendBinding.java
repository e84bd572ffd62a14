/*
 * Binds the layout_vault_store_self_send layout to typed final fields, so callers reach eighteen
 * child views plus the root without doing their own lookups. Both inflate entry points inflate the
 * layout and pass the root to bind. bind finds each required child in a fixed order and builds the
 * holder only when every one is present. The first absent view stops it with a
 * NullPointerException that names that view's resource id. The root must be a LinearLayout and
 * also serves as the rcRelative view. All fields are set once in the private constructor, so one
 * instance always reflects one inflated tree.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout;

public final class LayoutVaultStoreSelfSendBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object as rcRelative, because bind
   * passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAllCheck;

  @NonNull
  public final ImageView imageAddress;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final LinearLayout llGoodsDetailStatus;

  @NonNull
  public final LinearLayout lyBeiZhu;

  @NonNull
  public final LinearLayout lyStoreALL;

  @NonNull
  public final LinearLayout lyTiInfo;

  /**
   * Never looked up: bind casts the root to LinearLayout and stores it here, so it always equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout rcRelative;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Typed as ScrollOtherRefreshLayout. If the view under smartRefresh is some other class, the
   * assignment in bind throws a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ScrollOtherRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvBZInof;

  @NonNull
  public final TextView tvCheckNumber;

  @NonNull
  public final TextView tvHintXuan;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMaxPickHint;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTi;

  @NonNull
  public final TextView tvToal;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private LayoutVaultStoreSelfSendBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAllCheck, @NonNull ImageView imageAddress, @NonNull ImageView iv7,
      @NonNull LinearLayout llGoodsDetailStatus, @NonNull LinearLayout lyBeiZhu,
      @NonNull LinearLayout lyStoreALL, @NonNull LinearLayout lyTiInfo,
      @NonNull LinearLayout rcRelative, @NonNull RecyclerView rvData,
      @NonNull ScrollOtherRefreshLayout smartRefresh, @NonNull TextView tvBZInof,
      @NonNull TextView tvCheckNumber, @NonNull TextView tvHintXuan, @NonNull TextView tvInfo,
      @NonNull TextView tvMaxPickHint, @NonNull TextView tvTel, @NonNull TextView tvTi,
      @NonNull TextView tvToal) {
    this.rootView = rootView;
    this.cbAllCheck = cbAllCheck;
    this.imageAddress = imageAddress;
    this.iv7 = iv7;
    this.llGoodsDetailStatus = llGoodsDetailStatus;
    this.lyBeiZhu = lyBeiZhu;
    this.lyStoreALL = lyStoreALL;
    this.lyTiInfo = lyTiInfo;
    this.rcRelative = rcRelative;
    this.rvData = rvData;
    this.smartRefresh = smartRefresh;
    this.tvBZInof = tvBZInof;
    this.tvCheckNumber = tvCheckNumber;
    this.tvHintXuan = tvHintXuan;
    this.tvInfo = tvInfo;
    this.tvMaxPickHint = tvMaxPickHint;
    this.tvTel = tvTel;
    this.tvTi = tvTi;
    this.tvToal = tvToal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received; this is the view to place in a hierarchy.
    return rootView;
  }

  @NonNull
  public static LayoutVaultStoreSelfSendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params for, so the root's
    // layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVaultStoreSelfSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false while still passing parent, so the root's layout_ attributes are
    // resolved against parent. Attaching is done by hand below, so the view returned is the
    // inflated root rather than parent.
    View root = inflater.inflate(R.layout.layout_vault_store_self_send, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the one-argument inflate never
      // takes this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVaultStoreSelfSendBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skips the return and falls through to the throw.
    // Reaching the return means all seventeen lookups succeeded.
    missingId: {
      id = R.id.cbAllCheck;
      // findChildViewById searches the views under rootView and returns null when the id is
      // absent. That null is the only failure this block turns into the named error.
      CheckBox cbAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbAllCheck == null) {
        break missingId;
      }

      id = R.id.imageAddress;
      ImageView imageAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageAddress == null) {
        break missingId;
      }

      id = R.id.iv7;
      ImageView iv7 = ViewBindings.findChildViewById(rootView, id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.llGoodsDetailStatus;
      LinearLayout llGoodsDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsDetailStatus == null) {
        break missingId;
      }

      id = R.id.lyBeiZhu;
      LinearLayout lyBeiZhu = ViewBindings.findChildViewById(rootView, id);
      if (lyBeiZhu == null) {
        break missingId;
      }

      id = R.id.lyStoreALL;
      LinearLayout lyStoreALL = ViewBindings.findChildViewById(rootView, id);
      if (lyStoreALL == null) {
        break missingId;
      }

      id = R.id.lyTiInfo;
      LinearLayout lyTiInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyTiInfo == null) {
        break missingId;
      }

      // rcRelative is the root itself, cast rather than searched for, so it costs no lookup and
      // can never be reported missing. A root that is not a LinearLayout makes this cast throw
      // ClassCastException before the remaining lookups run.
      LinearLayout rcRelative = (LinearLayout) rootView;

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      ScrollOtherRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tvBZInof;
      TextView tvBZInof = ViewBindings.findChildViewById(rootView, id);
      if (tvBZInof == null) {
        break missingId;
      }

      id = R.id.tvCheckNumber;
      TextView tvCheckNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNumber == null) {
        break missingId;
      }

      id = R.id.tvHintXuan;
      TextView tvHintXuan = ViewBindings.findChildViewById(rootView, id);
      if (tvHintXuan == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvMaxPickHint;
      TextView tvMaxPickHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPickHint == null) {
        break missingId;
      }

      id = R.id.tvTel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tvTi;
      TextView tvTi = ViewBindings.findChildViewById(rootView, id);
      if (tvTi == null) {
        break missingId;
      }

      id = R.id.tvToal;
      TextView tvToal = ViewBindings.findChildViewById(rootView, id);
      if (tvToal == null) {
        break missingId;
      }

      // The root is cast again here for the private rootView field; it is the same object already
      // held as rcRelative.
      return new LayoutVaultStoreSelfSendBinding((LinearLayout) rootView, cbAllCheck, imageAddress,
          iv7, llGoodsDetailStatus, lyBeiZhu, lyStoreALL, lyTiInfo, rcRelative, rvData, smartRefresh,
          tvBZInof, tvCheckNumber, tvHintXuan, tvInfo, tvMaxPickHint, tvTel, tvTi, tvToal);
    }
    // Reached only through a break, so id is the constant of the first view that was absent.
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
