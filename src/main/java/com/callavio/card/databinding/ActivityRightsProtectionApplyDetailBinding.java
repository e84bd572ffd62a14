/*
 * Inflates or wraps the activity_rights_protection_apply_detail layout and exposes its twenty-nine
 * required child views as typed public fields, plus the root through getRoot. The two inflate
 * overloads both end in bind, which looks each view up in a fixed order, wraps the included header
 * in a nested HeaderItemBinding and only then calls the private constructor. A single missing ID
 * aborts the whole bind with an exception naming that ID, so a constructed binding never holds
 * null views. Nothing here sets text, adapters or listeners; the binding only carries references
 * for the code that drives the screen.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

/**
 * Immutable: every field is final and assigned once, so an instance reflects exactly the tree
 * handed to bind and cannot be rebound to a different one.
 */
public final class ActivityRightsProtectionApplyDetailBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the passed-in view to ConstraintLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccgRateAddressSend;

  @NonNull
  public final ConstraintLayout clRateApplyAddress;

  /**
   * The ID for this view is taken from com.customer.R rather than the app's own R class, so the
   * layout must use that shared ID for the lookup to succeed.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Nested binding for the included header; its own required children are checked inside
   * HeaderItemBinding.bind when this binding is created.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ImageView imageAddress;

  /**
   * These five LinearLayout containers are all required by bind, so removing any one from the
   * layout makes every bind of this screen throw.
   */
  @NonNull
  public final LinearLayout llBackAddressInfo;

  @NonNull
  public final LinearLayout llBackExpressInfo;

  @NonNull
  public final LinearLayout llExpressBackDes;

  @NonNull
  public final LinearLayout llSafeguardDescription;

  @NonNull
  public final LinearLayout llSendExpressInfo;

  /**
   * The two RecyclerViews are only located here; bind sets neither an adapter nor a layout
   * manager, so both must be configured before they show items.
   */
  @NonNull
  public final RecyclerView rateRecyclerBackLogistics;

  @NonNull
  public final RecyclerView rateRecyclerSendLogistics;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBackExpressCode;

  @NonNull
  public final TextView tvCcgRateAddress;

  @NonNull
  public final TextView tvCopyBackExpressCode;

  @NonNull
  public final TextView tvCopySendExpressCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSafeguardDes;

  /**
   * Two fields are typed as the library's SuperTextView rather than TextView, so the lookup
   * returns that subclass type and no cast is needed by callers.
   */
  @NonNull
  public final SuperTextView tvSafeguardExpressBack;

  @NonNull
  public final TextView tvSafeguardStatus;

  @NonNull
  public final SuperTextView tvSafeguardSupportUser;

  @NonNull
  public final TextView tvSendExpressCode;

  /**
   * Plain View references with no narrower type, so bind accepts any view class under these IDs;
   * they are still required, and a missing one fails the bind like any other.
   */
  @NonNull
  public final View viewLineBackAddress;

  @NonNull
  public final View viewLineBackDesText;

  @NonNull
  public final View viewLineBackExpressInfo;

  @NonNull
  public final View viewLineSafeguardDes;

  @NonNull
  public final View viewLineSendExpressInfo;

  /**
   * Private so instances exist only through bind, after every argument has been checked for null;
   * argument order matches field order, and swapping two same-typed arguments would compile but
   * cross the references.
   */
  private ActivityRightsProtectionApplyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccgRateAddressSend,
      @NonNull ConstraintLayout clRateApplyAddress, @NonNull FrameLayout frameLayout,
      @NonNull HeaderItemBinding headerItem, @NonNull ImageView imageAddress,
      @NonNull LinearLayout llBackAddressInfo, @NonNull LinearLayout llBackExpressInfo,
      @NonNull LinearLayout llExpressBackDes, @NonNull LinearLayout llSafeguardDescription,
      @NonNull LinearLayout llSendExpressInfo, @NonNull RecyclerView rateRecyclerBackLogistics,
      @NonNull RecyclerView rateRecyclerSendLogistics, @NonNull TextView tvAddress,
      @NonNull TextView tvBackExpressCode, @NonNull TextView tvCcgRateAddress,
      @NonNull TextView tvCopyBackExpressCode, @NonNull TextView tvCopySendExpressCode,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvSafeguardDes,
      @NonNull SuperTextView tvSafeguardExpressBack, @NonNull TextView tvSafeguardStatus,
      @NonNull SuperTextView tvSafeguardSupportUser, @NonNull TextView tvSendExpressCode,
      @NonNull View viewLineBackAddress, @NonNull View viewLineBackDesText,
      @NonNull View viewLineBackExpressInfo, @NonNull View viewLineSafeguardDes,
      @NonNull View viewLineSendExpressInfo) {
    this.rootView = rootView;
    this.ccgRateAddressSend = ccgRateAddressSend;
    this.clRateApplyAddress = clRateApplyAddress;
    this.frameLayout = frameLayout;
    this.headerItem = headerItem;
    this.imageAddress = imageAddress;
    this.llBackAddressInfo = llBackAddressInfo;
    this.llBackExpressInfo = llBackExpressInfo;
    this.llExpressBackDes = llExpressBackDes;
    this.llSafeguardDescription = llSafeguardDescription;
    this.llSendExpressInfo = llSendExpressInfo;
    this.rateRecyclerBackLogistics = rateRecyclerBackLogistics;
    this.rateRecyclerSendLogistics = rateRecyclerSendLogistics;
    this.tvAddress = tvAddress;
    this.tvBackExpressCode = tvBackExpressCode;
    this.tvCcgRateAddress = tvCcgRateAddress;
    this.tvCopyBackExpressCode = tvCopyBackExpressCode;
    this.tvCopySendExpressCode = tvCopySendExpressCode;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSafeguardDes = tvSafeguardDes;
    this.tvSafeguardExpressBack = tvSafeguardExpressBack;
    this.tvSafeguardStatus = tvSafeguardStatus;
    this.tvSafeguardSupportUser = tvSafeguardSupportUser;
    this.tvSendExpressCode = tvSendExpressCode;
    this.viewLineBackAddress = viewLineBackAddress;
    this.viewLineBackDesText = viewLineBackDesText;
    this.viewLineBackExpressInfo = viewLineBackExpressInfo;
    this.viewLineSafeguardDes = viewLineSafeguardDes;
    this.viewLineSendExpressInfo = viewLineSendExpressInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Variant with no parent: the root gets no parent layout params and is attached to nothing.
   */
  @NonNull
  public static ActivityRightsProtectionApplyDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRightsProtectionApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only supplies layout params, and
    // attaching is done below so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_rights_protection_apply_detail, parent, false);
    // When true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRightsProtectionApplyDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break leaves the block and reaches the error path; since id is assigned just before each
    // lookup, it then holds the exact ID that failed.
    missing_id: {
      // ccg_rate_address_send and header_item are the same IDs the apply binding uses, but each
      // binding only searches the tree passed to its own bind, so the two never see each other's
      // views.
      id = R.id.ccg_rate_address_send;
      // findChildViewById searches inside rootView's children, so rootView itself is never
      // matched.
      ConstraintLayout ccgRateAddressSend = ViewBindings.findChildViewById(rootView, id);
      if (ccgRateAddressSend == null) {
        break missing_id;
      }

      id = 2131362398;
      ConstraintLayout clRateApplyAddress = ViewBindings.findChildViewById(rootView, id);
      if (clRateApplyAddress == null) {
        break missing_id;
      }

      id = com.customer.R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missing_id;
      }

      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missing_id;
      }
      // Runs only after the header view is found; a header missing its own required children
      // throws from here, before any of the later lookups in this method.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.imageAddress;
      ImageView imageAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageAddress == null) {
        break missing_id;
      }

      // Lookups follow field order, not numeric ID order; for example tvSendExpressCode is checked
      // after tvSafeguardSupportUser even though its ID is lower, so the error reports the first
      // missing view in field order.
      id = 2131363687;
      LinearLayout llBackAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBackAddressInfo == null) {
        break missing_id;
      }

      id = 2131363689;
      LinearLayout llBackExpressInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBackExpressInfo == null) {
        break missing_id;
      }

      id = 2131363720;
      LinearLayout llExpressBackDes = ViewBindings.findChildViewById(rootView, id);
      if (llExpressBackDes == null) {
        break missing_id;
      }

      id = 2131363785;
      LinearLayout llSafeguardDescription = ViewBindings.findChildViewById(rootView, id);
      if (llSafeguardDescription == null) {
        break missing_id;
      }

      id = 2131363799;
      LinearLayout llSendExpressInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSendExpressInfo == null) {
        break missing_id;
      }

      id = 2131364497;
      RecyclerView rateRecyclerBackLogistics = ViewBindings.findChildViewById(rootView, id);
      if (rateRecyclerBackLogistics == null) {
        break missing_id;
      }

      id = 2131364506;
      RecyclerView rateRecyclerSendLogistics = ViewBindings.findChildViewById(rootView, id);
      if (rateRecyclerSendLogistics == null) {
        break missing_id;
      }

      id = 2131365504;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missing_id;
      }

      id = 2131365526;
      TextView tvBackExpressCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBackExpressCode == null) {
        break missing_id;
      }

      id = 2131366062;
      TextView tvCcgRateAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCcgRateAddress == null) {
        break missing_id;
      }

      id = 2131365597;
      TextView tvCopyBackExpressCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyBackExpressCode == null) {
        break missing_id;
      }

      id = 2131365603;
      TextView tvCopySendExpressCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCopySendExpressCode == null) {
        break missing_id;
      }

      id = 2131365736;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missing_id;
      }

      id = 2131365784;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missing_id;
      }

      id = 2131366327;
      TextView tvSafeguardDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeguardDes == null) {
        break missing_id;
      }

      id = 2131366328;
      SuperTextView tvSafeguardExpressBack = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeguardExpressBack == null) {
        break missing_id;
      }

      id = 2131366330;
      TextView tvSafeguardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeguardStatus == null) {
        break missing_id;
      }

      id = 2131366331;
      SuperTextView tvSafeguardSupportUser = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeguardSupportUser == null) {
        break missing_id;
      }

      id = 2131365859;
      TextView tvSendExpressCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendExpressCode == null) {
        break missing_id;
      }

      id = 2131366530;
      View viewLineBackAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBackAddress == null) {
        break missing_id;
      }

      id = 2131366531;
      View viewLineBackDesText = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBackDesText == null) {
        break missing_id;
      }

      id = 2131366532;
      View viewLineBackExpressInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBackExpressInfo == null) {
        break missing_id;
      }

      id = 2131366534;
      View viewLineSafeguardDes = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSafeguardDes == null) {
        break missing_id;
      }

      id = 2131366535;
      View viewLineSendExpressInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSendExpressInfo == null) {
        break missing_id;
      }

      // Reached only when all twenty-nine lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityRightsProtectionApplyDetailBinding((ConstraintLayout) rootView,
          ccgRateAddressSend, clRateApplyAddress, frameLayout, binding_headerItem, imageAddress,
          llBackAddressInfo, llBackExpressInfo, llExpressBackDes, llSafeguardDescription,
          llSendExpressInfo, rateRecyclerBackLogistics, rateRecyclerSendLogistics, tvAddress,
          tvBackExpressCode, tvCcgRateAddress, tvCopyBackExpressCode, tvCopySendExpressCode, tvName,
          tvPhone, tvSafeguardDes, tvSafeguardExpressBack, tvSafeguardStatus, tvSafeguardSupportUser,
          tvSendExpressCode, viewLineBackAddress, viewLineBackDesText, viewLineBackExpressInfo,
          viewLineSafeguardDes, viewLineSendExpressInfo);
    }
    // Converts the failing numeric ID into a resource name in package:type/entry form, so a
    // missing imageAddress view yields a message ending in id/imageAddress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
