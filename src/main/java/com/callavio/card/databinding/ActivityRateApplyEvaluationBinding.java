/*
 * Wraps the views of the activity_rate_apply_evaluation layout in one object, with a typed,
 * non-null field for each view the screen needs. inflate builds the view tree and hands its root
 * to bind, and bind can also be called on a tree inflated elsewhere. bind looks up every required
 * view and binds the included header through HeaderItemBinding. Only after all of that does it
 * call the private constructor, so an instance never exists with a view missing. The object only
 * holds references to views and does no work after construction.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

public final class ActivityRateApplyEvaluationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, private and exposed through getRoot; bind casts it to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRateApplyAddress;

  @NonNull
  public final EditText etBuyExpressPrice;

  @NonNull
  public final EditText etRateCardNum;

  @NonNull
  public final EditText etRateCardRemark;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A nested binding for the included header rather than a raw view; its contents come from
   * HeaderItemBinding.bind applied to the view with id header_item.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ImageView imageAddress;

  @NonNull
  public final LinearLayout llBuyExpressagePrice;

  @NonNull
  public final LinearLayout llScorePackage;

  @NonNull
  public final LinearLayout llScoreTime;

  @NonNull
  public final LinearLayout llScoreType;

  @NonNull
  public final RecyclerView rateRecyclerPackageType;

  @NonNull
  public final RecyclerView rateRecyclerScoreTime;

  @NonNull
  public final RecyclerView rateRecyclerScoreType;

  @NonNull
  public final RecyclerView recyclerRateImages;

  @NonNull
  public final Switch swExpressPrice;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCcicTips;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final SuperTextView tvRateEvaluationSave;

  @NonNull
  public final SuperTextView tvRateEvaluationSubmit;

  /**
   * The constructor is private, so every instance has passed all the lookups in bind; the fields
   * keep the very view objects bind found, not copies.
   */
  private ActivityRateApplyEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRateApplyAddress, @NonNull EditText etBuyExpressPrice,
      @NonNull EditText etRateCardNum, @NonNull EditText etRateCardRemark,
      @NonNull FrameLayout frameLayout, @NonNull HeaderItemBinding headerItem,
      @NonNull ImageView imageAddress, @NonNull LinearLayout llBuyExpressagePrice,
      @NonNull LinearLayout llScorePackage, @NonNull LinearLayout llScoreTime,
      @NonNull LinearLayout llScoreType, @NonNull RecyclerView rateRecyclerPackageType,
      @NonNull RecyclerView rateRecyclerScoreTime, @NonNull RecyclerView rateRecyclerScoreType,
      @NonNull RecyclerView recyclerRateImages, @NonNull Switch swExpressPrice,
      @NonNull TextView tvAddress, @NonNull TextView tvCcicTips, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull SuperTextView tvRateEvaluationSave,
      @NonNull SuperTextView tvRateEvaluationSubmit) {
    this.rootView = rootView;
    this.clRateApplyAddress = clRateApplyAddress;
    this.etBuyExpressPrice = etBuyExpressPrice;
    this.etRateCardNum = etRateCardNum;
    this.etRateCardRemark = etRateCardRemark;
    this.frameLayout = frameLayout;
    this.headerItem = headerItem;
    this.imageAddress = imageAddress;
    this.llBuyExpressagePrice = llBuyExpressagePrice;
    this.llScorePackage = llScorePackage;
    this.llScoreTime = llScoreTime;
    this.llScoreType = llScoreType;
    this.rateRecyclerPackageType = rateRecyclerPackageType;
    this.rateRecyclerScoreTime = rateRecyclerScoreTime;
    this.rateRecyclerScoreType = rateRecyclerScoreType;
    this.recyclerRateImages = recyclerRateImages;
    this.swExpressPrice = swExpressPrice;
    this.tvAddress = tvAddress;
    this.tvCcicTips = tvCcicTips;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRateEvaluationSave = tvRateEvaluationSave;
    this.tvRateEvaluationSubmit = tvRateEvaluationSubmit;
  }

  /**
   * Returns the same root view that bind received, so the fields and this root belong to one view
   * tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's XML layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityRateApplyEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateApplyEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, because with true LayoutInflater would return the
    // parent instead of the layout's own top view; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_rate_apply_evaluation, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id; the lookups search the descendants of
   * rootView, not rootView itself, and the first absent id aborts the whole binding.
   */
  @NonNull
  public static ActivityRateApplyEvaluationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so when a null result breaks out of this labeled block,
    // id still holds the missing view's id for the code after the block. The order of the steps
    // decides which id is reported when several are missing.
    missingId: {
      id = R.id.clRateApplyAddress;
      ConstraintLayout clRateApplyAddress = ViewBindings.findChildViewById(rootView, id);
      if (clRateApplyAddress == null) {
        break missingId;
      }

      id = R.id.et_buy_express_price;
      EditText etBuyExpressPrice = ViewBindings.findChildViewById(rootView, id);
      if (etBuyExpressPrice == null) {
        break missingId;
      }

      id = R.id.et_rate_card_num;
      EditText etRateCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etRateCardNum == null) {
        break missingId;
      }

      id = R.id.et_rate_card_remark;
      EditText etRateCardRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRateCardRemark == null) {
        break missingId;
      }

      // This id comes from com.customer.R rather than the app's own R class, so the layout's
      // FrameLayout must carry that id for the lookup to succeed.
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
      // The header is bound only after its view is found; the views inside it are resolved by
      // HeaderItemBinding.bind, not by the lookups in this block.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.imageAddress;
      ImageView imageAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageAddress == null) {
        break missingId;
      }

      id = R.id.ll_buy_expressage_price;
      LinearLayout llBuyExpressagePrice = ViewBindings.findChildViewById(rootView, id);
      if (llBuyExpressagePrice == null) {
        break missingId;
      }

      id = R.id.ll_score_package;
      LinearLayout llScorePackage = ViewBindings.findChildViewById(rootView, id);
      if (llScorePackage == null) {
        break missingId;
      }

      id = R.id.ll_score_time;
      LinearLayout llScoreTime = ViewBindings.findChildViewById(rootView, id);
      if (llScoreTime == null) {
        break missingId;
      }

      id = R.id.ll_score_type;
      LinearLayout llScoreType = ViewBindings.findChildViewById(rootView, id);
      if (llScoreType == null) {
        break missingId;
      }

      id = R.id.rate_recycler_package_type;
      RecyclerView rateRecyclerPackageType = ViewBindings.findChildViewById(rootView, id);
      if (rateRecyclerPackageType == null) {
        break missingId;
      }

      id = R.id.rate_recycler_score_time;
      RecyclerView rateRecyclerScoreTime = ViewBindings.findChildViewById(rootView, id);
      if (rateRecyclerScoreTime == null) {
        break missingId;
      }

      id = R.id.rate_recycler_score_type;
      RecyclerView rateRecyclerScoreType = ViewBindings.findChildViewById(rootView, id);
      if (rateRecyclerScoreType == null) {
        break missingId;
      }

      id = R.id.recycler_rate_images;
      RecyclerView recyclerRateImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRateImages == null) {
        break missingId;
      }

      id = R.id.sw_express_price;
      Switch swExpressPrice = ViewBindings.findChildViewById(rootView, id);
      if (swExpressPrice == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_ccic_tips;
      TextView tvCcicTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCcicTips == null) {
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

      id = R.id.tv_rate_evaluation_save;
      SuperTextView tvRateEvaluationSave = ViewBindings.findChildViewById(rootView, id);
      if (tvRateEvaluationSave == null) {
        break missingId;
      }

      id = R.id.tv_rate_evaluation_submit;
      SuperTextView tvRateEvaluationSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvRateEvaluationSubmit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityRateApplyEvaluationBinding((ConstraintLayout) rootView, clRateApplyAddress,
          etBuyExpressPrice, etRateCardNum, etRateCardRemark, frameLayout, binding_headerItem,
          imageAddress, llBuyExpressagePrice, llScorePackage, llScoreTime, llScoreType,
          rateRecyclerPackageType, rateRecyclerScoreTime, rateRecyclerScoreType, recyclerRateImages,
          swExpressPrice, tvAddress, tvCcicTips, tvName, tvPhone, tvRateEvaluationSave,
          tvRateEvaluationSubmit);
    }
    // getResourceName turns the numeric id into its full name. For example, if et_rate_card_num
    // were absent, the first two lookups succeed and id is left at R.id.et_rate_card_num. The
    // message then ends in a name of the form package:id/et_rate_card_num.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
