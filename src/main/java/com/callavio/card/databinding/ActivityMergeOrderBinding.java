/*
 * Binds the views of the activity_merge_order layout, under a LinearLayout root, to typed final
 * fields. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * eighteen required children in order, stops at the first missing one with a NullPointerException
 * naming that id, and otherwise builds the holder through the private constructor. The object only
 * keeps these references; it reads and changes nothing in the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class ActivityMergeOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the capitalised name HeadPortrait, matching the id R.id.HeadPortrait looked up
   * in bind. Its type is SuperTextView, so the layout must declare that class under this id.
   */
  @NonNull
  public final SuperTextView HeadPortrait;

  /**
   * aaa and lu are required views just like the others. bind throws if either id is missing, even
   * though nothing shown here reads them.
   */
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

  /**
   * Typed as CheckBox, so the layout view under rb_buyers_all must be a CheckBox or a subclass of
   * it.
   */
  @NonNull
  public final CheckBox rbBuyersAll;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCrossBorderMergeTip;

  @NonNull
  public final TextView tvGoToPays;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPayPrices;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvToal;

  @NonNull
  public final TextView tvUserName;

  /**
   * Ten of these parameters are TextView, so the compiler cannot catch a swapped argument. The
   * return in bind must list them in exactly this order, or for example tvName and tvNumber would
   * silently trade places.
   */
  private ActivityMergeOrderBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView HeadPortrait, @NonNull TextView aaa,
      @NonNull ConstraintLayout constraintAddress, @NonNull ImageView imageAddress,
      @NonNull ImageView ivHeader, @NonNull LinearLayout lu, @NonNull CheckBox rbBuyersAll,
      @NonNull RecyclerView recyclerList, @NonNull TitleBar titleBar, @NonNull TextView tvAddress,
      @NonNull TextView tvCrossBorderMergeTip, @NonNull TextView tvGoToPays,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvPayPrices,
      @NonNull TextView tvPhone, @NonNull TextView tvToal, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.HeadPortrait = HeadPortrait;
    this.aaa = aaa;
    this.constraintAddress = constraintAddress;
    this.imageAddress = imageAddress;
    this.ivHeader = ivHeader;
    this.lu = lu;
    this.rbBuyersAll = rbBuyersAll;
    this.recyclerList = recyclerList;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvCrossBorderMergeTip = tvCrossBorderMergeTip;
    this.tvGoToPays = tvGoToPays;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPayPrices = tvPayPrices;
    this.tvPhone = tvPhone;
    this.tvToal = tvToal;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMergeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used only for LayoutParams during inflation. It must be non-null when attachToParent
   * is true, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityMergeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_merge_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup searches only the descendants of rootView, never rootView itself. A view whose
   * type differs from its variable throws ClassCastException rather than taking the missing-id
   * path.
   */
  @NonNull
  public static ActivityMergeOrderBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null, the break skips the constructor call and leaves id holding the
    // id that failed.
    missingId: {
      id = R.id.HeadPortrait;
      SuperTextView HeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (HeadPortrait == null) {
        break missingId;
      }

      id = R.id.aaa;
      TextView aaa = ViewBindings.findChildViewById(rootView, id);
      if (aaa == null) {
        break missingId;
      }

      id = R.id.constraint_address;
      ConstraintLayout constraintAddress = ViewBindings.findChildViewById(rootView, id);
      if (constraintAddress == null) {
        break missingId;
      }

      id = R.id.imageAddress;
      ImageView imageAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageAddress == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.lu;
      LinearLayout lu = ViewBindings.findChildViewById(rootView, id);
      if (lu == null) {
        break missingId;
      }

      id = R.id.rb_buyers_all;
      CheckBox rbBuyersAll = ViewBindings.findChildViewById(rootView, id);
      if (rbBuyersAll == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      // The title bar id is taken from com.customer.R instead of this package's R, so the layout
      // must use that resource id on its TitleBar.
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

      id = R.id.tvCrossBorderMergeTip;
      TextView tvCrossBorderMergeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossBorderMergeTip == null) {
        break missingId;
      }

      id = R.id.tvGoToPays;
      TextView tvGoToPays = ViewBindings.findChildViewById(rootView, id);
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

      // All eighteen views are non-null here. The cast requires the layout's top-level element to
      // be a LinearLayout.
      return new ActivityMergeOrderBinding((LinearLayout) rootView, HeadPortrait, aaa,
          constraintAddress, imageAddress, ivHeader, lu, rbBuyersAll, recyclerList, titleBar,
          tvAddress, tvCrossBorderMergeTip, tvGoToPays, tvName, tvNumber, tvPayPrices, tvPhone,
          tvToal, tvUserName);
    }
    // getResourceName gives a readable form of the failing id, for example package:id/tvToal, and
    // the NullPointerException carries it, so no partially filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
