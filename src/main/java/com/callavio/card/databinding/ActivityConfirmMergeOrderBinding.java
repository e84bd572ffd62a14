/*
 * Binds the confirm-merge-order layout to typed fields. inflate builds the view tree from its
 * layout resource, and bind looks up eighteen required children by id. The private constructor
 * then stores them, next to the root LinearLayout, in public final fields. Every instance comes
 * from bind, which either finds all views or throws, so callers can use each field without null
 * checks. The usual order is inflate (or bind on an already inflated view), then getRoot for the
 * view to show, then the fields.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class ActivityConfirmMergeOrderBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. getRoot returns this same object, and every
   * other field was found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView HeadPortrait;

  @NonNull
  public final TextView aaa;

  @NonNull
  public final ConstraintLayout constraintAddress;

  @NonNull
  public final ImageView imageAddress;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout lu;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SuperTextView spCancel;

  @NonNull
  public final SuperTextView spConfirm;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPayPrices;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPsot;

  @NonNull
  public final TextView tvToal;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that only bind can build an instance, after it has confirmed that each argument is
   * non-null. The constructor itself checks nothing and only stores the references.
   */
  private ActivityConfirmMergeOrderBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView HeadPortrait, @NonNull TextView aaa,
      @NonNull ConstraintLayout constraintAddress, @NonNull ImageView imageAddress,
      @NonNull ImageView ivHeader, @NonNull LinearLayout lu, @NonNull RecyclerView recyclerList,
      @NonNull SuperTextView spCancel, @NonNull SuperTextView spConfirm,
      @NonNull TitleBar titleBar, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvPayPrices, @NonNull TextView tvPhone,
      @NonNull TextView tvPsot, @NonNull TextView tvToal, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.HeadPortrait = HeadPortrait;
    this.aaa = aaa;
    this.constraintAddress = constraintAddress;
    this.imageAddress = imageAddress;
    this.ivHeader = ivHeader;
    this.lu = lu;
    this.recyclerList = recyclerList;
    this.spCancel = spCancel;
    this.spConfirm = spConfirm;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPayPrices = tvPayPrices;
    this.tvPhone = tvPhone;
    this.tvPsot = tvPsot;
    this.tvToal = tvToal;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmMergeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no container to be resolved against.
    // The caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmMergeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params for the
    // root. The call still returns the root itself rather than the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_confirm_merge_order, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmMergeOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so when a view is null the break leaves id holding
    // exactly that view's resource id. Lookups stop at the first failure, so any later missing
    // views go unreported.
    missingId: {
      id = R.id.HeadPortrait;
      // findChildViewById is generic, so this assignment casts the found view to SuperTextView. A
      // view of another type under this id throws ClassCastException instead of giving null.
      SuperTextView HeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (HeadPortrait == null) {
        break missingId;
      }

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

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.lu;
      LinearLayout lu = ViewBindings.findChildViewById(rootView, id);
      if (lu == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.spCancel;
      SuperTextView spCancel = ViewBindings.findChildViewById(rootView, id);
      if (spCancel == null) {
        break missingId;
      }

      id = R.id.spConfirm;
      SuperTextView spConfirm = ViewBindings.findChildViewById(rootView, id);
      if (spConfirm == null) {
        break missingId;
      }

      // This id comes from com.customer's resource class rather than this package's, so the title
      // bar in the layout must carry that id.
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

      // The id is written with underscores while the field is camel case, so search the layout for
      // tv_pay_prices, not tvPayPrices.
      id = R.id.tv_pay_prices;
      TextView tvPayPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrices == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPsot;
      TextView tvPsot = ViewBindings.findChildViewById(rootView, id);
      if (tvPsot == null) {
        break missingId;
      }

      id = R.id.tvToal;
      TextView tvToal = ViewBindings.findChildViewById(rootView, id);
      if (tvToal == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException if
      // the root of the layout is not a LinearLayout.
      return new ActivityConfirmMergeOrderBinding((LinearLayout) rootView, HeadPortrait, aaa,
          constraintAddress, imageAddress, ivHeader, lu, recyclerList, spCancel, spConfirm,
          titleBar, tvAddress, tvName, tvNumber, tvPayPrices, tvPhone, tvPsot, tvToal,
          tvUserName);
    }
    // Example: if tvName were absent, id still holds its value here. getResourceName then gives a
    // name of the form package:id/tvName, and the message reads "Missing required view with ID:
    // package:id/tvName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
