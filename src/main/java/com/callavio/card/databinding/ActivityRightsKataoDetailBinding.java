/*
 * Binds the activity_rights_katao_detail layout, whose root is a LinearLayout, to final typed
 * fields, so callers reach its text views, layouts, image and product list without findViewById.
 * inflate builds the tree from the layout resource and passes its root to bind. bind searches that
 * tree for each required id in a fixed order and turns the header_item child into a
 * HeaderItemBinding. It calls the private constructor only when all are present; if any id is
 * absent, it throws a NullPointerException naming the first one missing. A returned binding
 * therefore never holds a null field.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

public final class ActivityRightsKataoDetailBinding implements ViewBinding {
  /**
   * Private root, handed out only through getRoot; each public field is a descendant located
   * beneath it by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow their ids with underscores removed and camel case applied, so LookEx and
   * SendExpressName keep an upper-case first letter, and ly_ALLEx becomes lyALLEx beside
   * lyAllAddress.
   */
  @NonNull
  public final TextView LookEx;

  @NonNull
  public final TextView SendExpressName;

  /**
   * These two ConstraintLayouts are bound as containers only; of their contents, only the ids that
   * bind looks up separately are reachable here.
   */
  @NonNull
  public final ConstraintLayout ccgRateAddressSend;

  @NonNull
  public final ConstraintLayout clRateApplyAddress;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Nested binding built from the header_item child, stored in place of the View itself.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ImageView imageAddress;

  @NonNull
  public final LinearLayout lyALLEx;

  @NonNull
  public final LinearLayout lyAllAddress;

  @NonNull
  public final LinearLayout lyTag;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final RelativeLayout rlTax;

  /**
   * The product list is only found here; this class sets no adapter or layout manager, so the
   * caller must supply both.
   */
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBottomTag;

  @NonNull
  public final TextView tvCcgRateAddress;

  /**
   * tvChangeEx and tvSafeguardExpressBack are typed as the com.coorchice.library SuperTextView, so
   * that class's API is usable without a cast.
   */
  @NonNull
  public final SuperTextView tvChangeEx;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopyEx;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final SuperTextView tvSafeguardExpressBack;

  @NonNull
  public final TextView tvSafeguardStatus;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTui;

  /**
   * Private, so instances come only from bind; every argument has passed bind's null check, and
   * the parameter order must stay in step with the call in bind.
   */
  private ActivityRightsKataoDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView LookEx,
      @NonNull TextView SendExpressName, @NonNull ConstraintLayout ccgRateAddressSend,
      @NonNull ConstraintLayout clRateApplyAddress, @NonNull FrameLayout frameLayout,
      @NonNull HeaderItemBinding headerItem, @NonNull ImageView imageAddress,
      @NonNull LinearLayout lyALLEx, @NonNull LinearLayout lyAllAddress, @NonNull LinearLayout lyTag,
      @NonNull RelativeLayout rlService, @NonNull RelativeLayout rlTax,
      @NonNull RecyclerView rvProduct, @NonNull TextView tvAddress, @NonNull TextView tvAll,
      @NonNull TextView tvBottomTag, @NonNull TextView tvCcgRateAddress,
      @NonNull SuperTextView tvChangeEx, @NonNull TextView tvCopy, @NonNull TextView tvCopyEx,
      @NonNull TextView tvFreight, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull SuperTextView tvSafeguardExpressBack, @NonNull TextView tvSafeguardStatus,
      @NonNull TextView tvTax, @NonNull TextView tvTotal, @NonNull TextView tvTui) {
    this.rootView = rootView;
    this.LookEx = LookEx;
    this.SendExpressName = SendExpressName;
    this.ccgRateAddressSend = ccgRateAddressSend;
    this.clRateApplyAddress = clRateApplyAddress;
    this.frameLayout = frameLayout;
    this.headerItem = headerItem;
    this.imageAddress = imageAddress;
    this.lyALLEx = lyALLEx;
    this.lyAllAddress = lyAllAddress;
    this.lyTag = lyTag;
    this.rlService = rlService;
    this.rlTax = rlTax;
    this.rvProduct = rvProduct;
    this.tvAddress = tvAddress;
    this.tvAll = tvAll;
    this.tvBottomTag = tvBottomTag;
    this.tvCcgRateAddress = tvCcgRateAddress;
    this.tvChangeEx = tvChangeEx;
    this.tvCopy = tvCopy;
    this.tvCopyEx = tvCopyEx;
    this.tvFreight = tvFreight;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSafeguardExpressBack = tvSafeguardExpressBack;
    this.tvSafeguardStatus = tvSafeguardStatus;
    this.tvTax = tvTax;
    this.tvTotal = tvTotal;
    this.tvTui = tvTui;
  }

  /**
   * Returns the LinearLayout that bind cast from its argument, as the ViewBinding contract
   * requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout params are not applied and the root is
   * left unattached.
   */
  @NonNull
  public static ActivityRightsKataoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRightsKataoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns parent rather
    // than the new root, and bind would then search the wrong tree. Attaching is instead done
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_rights_katao_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, whether or not it was just added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRightsKataoDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break from this labelled block bypasses the return and reaches the throw, with id left at
    // the lookup that failed.
    missingId: {
      // Views are checked in this fixed order, which also decides what gets reported: with both
      // rl_tax and tv_tui absent, the search stops at rl_tax and tv_tui is never checked.
      id = R.id.LookEx;
      TextView LookEx = ViewBindings.findChildViewById(rootView, id);
      if (LookEx == null) {
        break missingId;
      }

      id = R.id.SendExpressName;
      TextView SendExpressName = ViewBindings.findChildViewById(rootView, id);
      if (SendExpressName == null) {
        break missingId;
      }

      id = R.id.ccg_rate_address_send;
      ConstraintLayout ccgRateAddressSend = ViewBindings.findChildViewById(rootView, id);
      if (ccgRateAddressSend == null) {
        break missingId;
      }

      id = R.id.cl_rate_apply_address;
      ConstraintLayout clRateApplyAddress = ViewBindings.findChildViewById(rootView, id);
      if (clRateApplyAddress == null) {
        break missingId;
      }

      // Resolved from com.customer.R rather than this app's R, so the layout must include a view
      // with that package's frameLayout id.
      id = com.customer.R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // The header child is wrapped right after it is found, so the constructor gets the nested
      // binding instead of the raw view.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.imageAddress;
      ImageView imageAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageAddress == null) {
        break missingId;
      }

      id = R.id.ly_ALLEx;
      LinearLayout lyALLEx = ViewBindings.findChildViewById(rootView, id);
      if (lyALLEx == null) {
        break missingId;
      }

      id = R.id.ly_AllAddress;
      LinearLayout lyAllAddress = ViewBindings.findChildViewById(rootView, id);
      if (lyAllAddress == null) {
        break missingId;
      }

      id = R.id.ly_tag;
      LinearLayout lyTag = ViewBindings.findChildViewById(rootView, id);
      if (lyTag == null) {
        break missingId;
      }

      id = R.id.rl_service;
      RelativeLayout rlService = ViewBindings.findChildViewById(rootView, id);
      if (rlService == null) {
        break missingId;
      }

      id = R.id.rl_tax;
      RelativeLayout rlTax = ViewBindings.findChildViewById(rootView, id);
      if (rlTax == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tag;
      TextView tvBottomTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTag == null) {
        break missingId;
      }

      id = R.id.tv_ccg_rate_address;
      TextView tvCcgRateAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCcgRateAddress == null) {
        break missingId;
      }

      id = R.id.tv_changeEx;
      SuperTextView tvChangeEx = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeEx == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_copyEx;
      TextView tvCopyEx = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyEx == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_safeguard_expressBack;
      SuperTextView tvSafeguardExpressBack = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeguardExpressBack == null) {
        break missingId;
      }

      id = R.id.tv_safeguard_status;
      TextView tvSafeguardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeguardStatus == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_tui;
      TextView tvTui = ViewBindings.findChildViewById(rootView, id);
      if (tvTui == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeeded. The cast requires the layout root to be a
      // LinearLayout, so a different root type fails here with a ClassCastException.
      return new ActivityRightsKataoDetailBinding((LinearLayout) rootView, LookEx, SendExpressName,
          ccgRateAddressSend, clRateApplyAddress, frameLayout, binding_headerItem, imageAddress,
          lyALLEx, lyAllAddress, lyTag, rlService, rlTax, rvProduct, tvAddress, tvAll, tvBottomTag,
          tvCcgRateAddress, tvChangeEx, tvCopy, tvCopyEx, tvFreight, tvName, tvPhone,
          tvSafeguardExpressBack, tvSafeguardStatus, tvTax, tvTotal, tvTui);
    }
    // getResourceName maps the failing numeric id to its package:type/entry name, so the exception
    // text names, for example, tv_tui instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
