/*
 * Binds the activity_tp_info_cart layout: a LinearLayout root with a title bar, two constraint
 * sections, editable fields, several text views and two SuperTextView views. inflate creates the
 * layout and calls bind, which resolves nineteen children by id in declaration order. It builds
 * the instance only if none are missing; otherwise it throws with the resource name of the first
 * id that failed. The fields are final and public, so callers change the views' contents but never
 * swap in other views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class ActivityTpInfoCartBinding implements ViewBinding {
  /**
   * bind casts the view it receives to this type, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintAddress;

  @NonNull
  public final ConstraintLayout constraintPay;

  /**
   * Declared as SuperTextView, so the view with id editText must be that class, not an EditText.
   */
  @NonNull
  public final SuperTextView editText;

  @NonNull
  public final EditText etMoney;

  /**
   * Declared as a plain TextView, so only TextView methods are available through this field
   * without a cast.
   */
  @NonNull
  public final TextView etNation;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final ImageView imageAddress;

  /**
   * Looked up with an id from com.customer.R rather than the app's R class.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final SuperTextView tvGoToPay;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTimeOut;

  @NonNull
  public final TextView tvTotalTimeOut;

  /**
   * Private, so every instance comes from bind, with all nineteen views already checked for null.
   */
  private ActivityTpInfoCartBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintAddress, @NonNull ConstraintLayout constraintPay,
      @NonNull SuperTextView editText, @NonNull EditText etMoney, @NonNull TextView etNation,
      @NonNull EditText etNumber, @NonNull EditText etRealName, @NonNull ImageView imageAddress,
      @NonNull TitleBar titleBar, @NonNull TextView tv, @NonNull TextView tvAddress,
      @NonNull SuperTextView tvGoToPay, @NonNull TextView tvInfo, @NonNull TextView tvLook,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvTag,
      @NonNull TextView tvTimeOut, @NonNull TextView tvTotalTimeOut) {
    this.rootView = rootView;
    this.constraintAddress = constraintAddress;
    this.constraintPay = constraintPay;
    this.editText = editText;
    this.etMoney = etMoney;
    this.etNation = etNation;
    this.etNumber = etNumber;
    this.etRealName = etRealName;
    this.imageAddress = imageAddress;
    this.titleBar = titleBar;
    this.tv = tv;
    this.tvAddress = tvAddress;
    this.tvGoToPay = tvGoToPay;
    this.tvInfo = tvInfo;
    this.tvLook = tvLook;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTag = tvTag;
    this.tvTimeOut = tvTimeOut;
    this.tvTotalTimeOut = tvTotalTimeOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTpInfoCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTpInfoCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false regardless of the flag; the manual addView below keeps attaching
    // and binding as separate steps.
    View root = inflater.inflate(R.layout.activity_tp_info_cart, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTpInfoCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The nineteen lookups run in declaration order, and the first null stops the rest. For
    // example, with tvLook and tvTag both absent, fourteen lookups succeed, the fifteenth (tvLook)
    // fails, and tvTag is never searched for.
    missingId: {
      id = R.id.constraintAddress;
      ConstraintLayout constraintAddress = ViewBindings.findChildViewById(rootView, id);
      if (constraintAddress == null) {
        break missingId;
      }

      id = R.id.constraintPay;
      ConstraintLayout constraintPay = ViewBindings.findChildViewById(rootView, id);
      if (constraintPay == null) {
        break missingId;
      }

      id = R.id.editText;
      // The lookup result is cast to the declared type on assignment, so a view of the wrong class
      // with this id throws ClassCastException instead of the missing-view exception.
      SuperTextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.etMoney;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.etNation;
      TextView etNation = ViewBindings.findChildViewById(rootView, id);
      if (etNation == null) {
        break missingId;
      }

      id = R.id.etNumber;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.etRealName;
      EditText etRealName = ViewBindings.findChildViewById(rootView, id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.imageAddress;
      ImageView imageAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageAddress == null) {
        break missingId;
      }

      // This id is declared in com.customer.R, not the app's R class; the layout's title bar must
      // use that id to be found.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvGoToPay;
      SuperTextView tvGoToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToPay == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTimeOut;
      TextView tvTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOut == null) {
        break missingId;
      }

      id = R.id.tvTotalTimeOut;
      TextView tvTotalTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTimeOut == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view, so none of the constructor arguments is
      // null.
      return new ActivityTpInfoCartBinding((LinearLayout) rootView, constraintAddress,
          constraintPay, editText, etMoney, etNation, etNumber, etRealName, imageAddress, titleBar,
          tv, tvAddress, tvGoToPay, tvInfo, tvLook, tvName, tvPhone, tvTag, tvTimeOut,
          tvTotalTimeOut);
    }
    // Runs only after a break; id still holds the failing lookup, and getResourceName turns it
    // into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
