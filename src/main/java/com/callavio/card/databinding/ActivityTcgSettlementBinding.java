/*
 * Holds typed references to the twenty-four views of the activity_tcg_settlement layout: a
 * TitleBar, a ConstraintLayout address block with an image, a Switch, two CheckBoxes, a
 * RecyclerView, a plain divider-like View, a SuperTextView and many TextViews. An instance comes
 * only from bind, either called directly on an existing view or reached through one of the inflate
 * overloads. The private constructor copies the found views into public final fields, so screen
 * code reads them directly and never sees a null. getRoot exposes the LinearLayout root for
 * setContentView or for adding to a container.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class ActivityTcgSettlementBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the given root to that type before calling the
   * constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept under the name aaa, which is its resource ID. Callers and the layout must both use that
   * exact spelling.
   */
  @NonNull
  public final TextView aaa;

  @NonNull
  public final ConstraintLayout constraintAddress;

  @NonNull
  public final ImageView imageAddress;

  @NonNull
  public final LinearLayout llALiPay;

  @NonNull
  public final LinearLayout llWXPay;

  @NonNull
  public final LinearLayout lu;

  @NonNull
  public final Switch mySwitchView;

  /**
   * Declared only as View, so any widget type carrying the payLine ID satisfies bind.
   */
  @NonNull
  public final View payLine;

  @NonNull
  public final CheckBox rbBuyersAali;

  @NonNull
  public final CheckBox rbBuyersWX;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Its ID comes from com.customer.R, not this package's R, so this field depends on resources
   * defined outside this package.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAiPay;

  @NonNull
  public final SuperTextView tvGoToPays;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPayPrices;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvTip;

  /**
   * tvToal and tvTotal are two distinct required views with separate IDs. The layout must contain
   * both, and removing either one makes bind throw.
   */
  @NonNull
  public final TextView tvToal;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWeXin;

  private ActivityTcgSettlementBinding(@NonNull LinearLayout rootView, @NonNull TextView aaa,
      @NonNull ConstraintLayout constraintAddress, @NonNull ImageView imageAddress,
      @NonNull LinearLayout llALiPay, @NonNull LinearLayout llWXPay, @NonNull LinearLayout lu,
      @NonNull Switch mySwitchView, @NonNull View payLine, @NonNull CheckBox rbBuyersAali,
      @NonNull CheckBox rbBuyersWX, @NonNull RecyclerView recyclerList, @NonNull TitleBar titleBar,
      @NonNull TextView tvAddress, @NonNull TextView tvAiPay, @NonNull SuperTextView tvGoToPays,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvPayPrices,
      @NonNull TextView tvPhone, @NonNull TextView tvPost, @NonNull TextView tvTip,
      @NonNull TextView tvToal, @NonNull TextView tvTotal, @NonNull TextView tvWeXin) {
    this.rootView = rootView;
    this.aaa = aaa;
    this.constraintAddress = constraintAddress;
    this.imageAddress = imageAddress;
    this.llALiPay = llALiPay;
    this.llWXPay = llWXPay;
    this.lu = lu;
    this.mySwitchView = mySwitchView;
    this.payLine = payLine;
    this.rbBuyersAali = rbBuyersAali;
    this.rbBuyersWX = rbBuyersWX;
    this.recyclerList = recyclerList;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvAiPay = tvAiPay;
    this.tvGoToPays = tvGoToPays;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPayPrices = tvPayPrices;
    this.tvPhone = tvPhone;
    this.tvPost = tvPost;
    this.tvTip = tvTip;
    this.tvToal = tvToal;
    this.tvTotal = tvTotal;
    this.tvWeXin = tvWeXin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTcgSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The root is therefore created
    // detached, without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTcgSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the view itself. parent
    // is still passed so the root gets layout params that match it.
    View root = inflater.inflate(R.layout.activity_tcg_settlement, parent, false);
    // Attaching by hand only when asked keeps a single inflate call for both cases. It requires a
    // non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTcgSettlementBinding bind(@NonNull View rootView) {
    // id tracks the resource currently being searched for. The failure path after the block relies
    // on it still holding the ID whose lookup returned null.
    int id;
    // Each of the twenty-four required views is looked up in turn. The first miss jumps past the
    // return to the exception, so lookups after it are never attempted.
    missingId: {
      id = R.id.aaa;
      TextView aaa = ViewBindings.findChildViewById(rootView, id);
      if (aaa == null) {
        break missingId;
      }

      id = R.id.constraintAddress;
      ConstraintLayout constraintAddress = ViewBindings.findChildViewById(rootView, id);
      if (constraintAddress == null) {
        break missingId;
      }

      id = R.id.imageAddress;
      ImageView imageAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageAddress == null) {
        break missingId;
      }

      id = R.id.llALiPay;
      LinearLayout llALiPay = ViewBindings.findChildViewById(rootView, id);
      if (llALiPay == null) {
        break missingId;
      }

      id = R.id.llWXPay;
      LinearLayout llWXPay = ViewBindings.findChildViewById(rootView, id);
      if (llWXPay == null) {
        break missingId;
      }

      id = R.id.lu;
      LinearLayout lu = ViewBindings.findChildViewById(rootView, id);
      if (lu == null) {
        break missingId;
      }

      id = R.id.mySwitchView;
      Switch mySwitchView = ViewBindings.findChildViewById(rootView, id);
      if (mySwitchView == null) {
        break missingId;
      }

      id = R.id.payLine;
      View payLine = ViewBindings.findChildViewById(rootView, id);
      if (payLine == null) {
        break missingId;
      }

      id = R.id.rbBuyersAali;
      CheckBox rbBuyersAali = ViewBindings.findChildViewById(rootView, id);
      if (rbBuyersAali == null) {
        break missingId;
      }

      id = R.id.rbBuyersWX;
      CheckBox rbBuyersWX = ViewBindings.findChildViewById(rootView, id);
      if (rbBuyersWX == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      // This lookup uses com.customer.R like the titleBar field. Every other ID here comes from
      // com.callavio.card.R.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAiPay;
      TextView tvAiPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAiPay == null) {
        break missingId;
      }

      id = R.id.tvGoToPays;
      SuperTextView tvGoToPays = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToPays == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPayPrices;
      TextView tvPayPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrices == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPost;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvToal;
      TextView tvToal = ViewBindings.findChildViewById(rootView, id);
      if (tvToal == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvWeXin;
      TextView tvWeXin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeXin == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded. The argument order must match the constructor's
      // parameter order, since many parameters share the TextView type and a swap would not fail
      // to compile.
      return new ActivityTcgSettlementBinding((LinearLayout) rootView, aaa, constraintAddress,
          imageAddress, llALiPay, llWXPay, lu, mySwitchView, payLine, rbBuyersAali, rbBuyersWX,
          recyclerList, titleBar, tvAddress, tvAiPay, tvGoToPays, tvName, tvNumber, tvPayPrices,
          tvPhone, tvPost, tvTip, tvToal, tvTotal, tvWeXin);
    }
    // The numeric ID is converted to its resource name for the exception message. A missing
    // tvWeXin, for instance, reports its full resource name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
