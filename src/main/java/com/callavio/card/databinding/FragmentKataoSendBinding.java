/*
 * Holds typed references to the views of the fragment_katao_send layout so callers can reach them
 * without their own ID lookups. Callers use one of the two inflate methods, which build the view
 * tree and pass its root to bind, or they call bind directly on a view tree they already have.
 * bind finds every required child by ID, checks that none is missing and only then builds the
 * object through the private constructor. The object keeps no state beyond these final view
 * references, so each one points into the single tree whose top is returned by getRoot.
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
import com.callavio.card.R;
import com.callavio.card.view.WeightAmountView;
import com.callavio.card.view.WeightDoubleAmountView;
import com.zcw.togglebutton.ToggleButton;

public final class FragmentKataoSendBinding implements ViewBinding {
  /**
   * Top of the bound view tree as received by bind; getRoot returns it, and the same object is
   * also stored in lyAll.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LySendName;

  @NonNull
  public final LinearLayout LyTakeName;

  @NonNull
  public final TextView approveLook;

  @NonNull
  public final ToggleButton ckDefault;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etTag;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivShouBack;

  /**
   * Not found by a child ID: bind stores the root LinearLayout itself here. Changing padding,
   * visibility or children of lyAll therefore changes the whole layout returned by getRoot.
   */
  @NonNull
  public final LinearLayout lyAll;

  @NonNull
  public final LinearLayout lyAllTag;

  @NonNull
  public final LinearLayout lyExpressName;

  @NonNull
  public final LinearLayout lyGoHomeTime;

  @NonNull
  public final LinearLayout lyIsBaoJia;

  @NonNull
  public final LinearLayout lyWeight;

  /**
   * Custom views from the app's own view package; bind requires the layout to declare views of
   * these exact classes under the matching IDs.
   */
  @NonNull
  public final WeightAmountView mAmountView;

  @NonNull
  public final SuperTextView spNoTime;

  @NonNull
  public final SuperTextView spTime;

  @NonNull
  public final TextView tvExpressName;

  @NonNull
  public final TextView tvGoToSend;

  @NonNull
  public final TextView tvJiAddress;

  @NonNull
  public final TextView tvJiName;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNameMobile;

  @NonNull
  public final TextView tvShouAddress;

  @NonNull
  public final TextView tvYuGu;

  @NonNull
  public final View view11;

  @NonNull
  public final WeightDoubleAmountView weightDoubleAmountView;

  /**
   * Private, so bind is the only way to create an instance; bind passes a view only after its null
   * check, so every field is set to a view that exists in the tree.
   */
  private FragmentKataoSendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LySendName, @NonNull LinearLayout LyTakeName,
      @NonNull TextView approveLook, @NonNull ToggleButton ckDefault, @NonNull EditText etPrice,
      @NonNull EditText etTag, @NonNull ImageView ivCheck, @NonNull ImageView ivShouBack,
      @NonNull LinearLayout lyAll, @NonNull LinearLayout lyAllTag,
      @NonNull LinearLayout lyExpressName, @NonNull LinearLayout lyGoHomeTime,
      @NonNull LinearLayout lyIsBaoJia, @NonNull LinearLayout lyWeight,
      @NonNull WeightAmountView mAmountView, @NonNull SuperTextView spNoTime,
      @NonNull SuperTextView spTime, @NonNull TextView tvExpressName, @NonNull TextView tvGoToSend,
      @NonNull TextView tvJiAddress, @NonNull TextView tvJiName, @NonNull TextView tvMore,
      @NonNull TextView tvNameMobile, @NonNull TextView tvShouAddress, @NonNull TextView tvYuGu,
      @NonNull View view11, @NonNull WeightDoubleAmountView weightDoubleAmountView) {
    this.rootView = rootView;
    this.LySendName = LySendName;
    this.LyTakeName = LyTakeName;
    this.approveLook = approveLook;
    this.ckDefault = ckDefault;
    this.etPrice = etPrice;
    this.etTag = etTag;
    this.ivCheck = ivCheck;
    this.ivShouBack = ivShouBack;
    this.lyAll = lyAll;
    this.lyAllTag = lyAllTag;
    this.lyExpressName = lyExpressName;
    this.lyGoHomeTime = lyGoHomeTime;
    this.lyIsBaoJia = lyIsBaoJia;
    this.lyWeight = lyWeight;
    this.mAmountView = mAmountView;
    this.spNoTime = spNoTime;
    this.spTime = spTime;
    this.tvExpressName = tvExpressName;
    this.tvGoToSend = tvGoToSend;
    this.tvJiAddress = tvJiAddress;
    this.tvJiName = tvJiName;
    this.tvMore = tvMore;
    this.tvNameMobile = tvNameMobile;
    this.tvShouAddress = tvShouAddress;
    this.tvYuGu = tvYuGu;
    this.view11 = view11;
    this.weightDoubleAmountView = weightDoubleAmountView;
  }

  /**
   * Returns the same root object on every call, which is also the value of lyAll.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the layout_ attributes on the root element get no
   * parent to resolve them and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentKataoSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKataoSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always declined here, even when the caller asks for it; the parent is passed
    // only so the root gets layout params that match the parent type, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_katao_send, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any required view fails here with the exception from bind, after the
    // root may already have been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree that contains the required IDs, not only one made by inflate; the top
   * view must be a LinearLayout or the casts below fail.
   */
  @NonNull
  public static FragmentKataoSendBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in order; the first missing one ends the lookup
    // and its ID is reported.
    int id;
    // A break leaves this block with id still holding the ID that was just searched for, and
    // control falls to the error path after the block; a normal run never reaches it because the
    // block ends with a return.
    missingId: {
      id = R.id.LySendName;
      LinearLayout LySendName = ViewBindings.findChildViewById(rootView, id);
      if (LySendName == null) {
        break missingId;
      }

      id = R.id.LyTakeName;
      LinearLayout LyTakeName = ViewBindings.findChildViewById(rootView, id);
      if (LyTakeName == null) {
        break missingId;
      }

      id = R.id.approveLook;
      TextView approveLook = ViewBindings.findChildViewById(rootView, id);
      if (approveLook == null) {
        break missingId;
      }

      id = R.id.ckDefault;
      ToggleButton ckDefault = ViewBindings.findChildViewById(rootView, id);
      if (ckDefault == null) {
        break missingId;
      }

      id = R.id.etPrice;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.etTag;
      EditText etTag = ViewBindings.findChildViewById(rootView, id);
      if (etTag == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // The layout ID is iv_shouBack while the field is ivShouBack, so search the layout XML for
      // the ID spelling when changing this view.
      id = R.id.iv_shouBack;
      ImageView ivShouBack = ViewBindings.findChildViewById(rootView, id);
      if (ivShouBack == null) {
        break missingId;
      }

      // No lookup is made for lyAll; the root is cast and reused. A root that is not a
      // LinearLayout throws ClassCastException only here, after the eight lookups above have
      // passed, so a missing earlier view is reported first.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.lyAllTag;
      LinearLayout lyAllTag = ViewBindings.findChildViewById(rootView, id);
      if (lyAllTag == null) {
        break missingId;
      }

      id = R.id.lyExpressName;
      LinearLayout lyExpressName = ViewBindings.findChildViewById(rootView, id);
      if (lyExpressName == null) {
        break missingId;
      }

      id = R.id.lyGoHomeTime;
      LinearLayout lyGoHomeTime = ViewBindings.findChildViewById(rootView, id);
      if (lyGoHomeTime == null) {
        break missingId;
      }

      id = R.id.lyIsBaoJia;
      LinearLayout lyIsBaoJia = ViewBindings.findChildViewById(rootView, id);
      if (lyIsBaoJia == null) {
        break missingId;
      }

      id = R.id.lyWeight;
      LinearLayout lyWeight = ViewBindings.findChildViewById(rootView, id);
      if (lyWeight == null) {
        break missingId;
      }

      id = R.id.mAmountView;
      WeightAmountView mAmountView = ViewBindings.findChildViewById(rootView, id);
      if (mAmountView == null) {
        break missingId;
      }

      id = R.id.spNoTime;
      SuperTextView spNoTime = ViewBindings.findChildViewById(rootView, id);
      if (spNoTime == null) {
        break missingId;
      }

      id = R.id.spTime;
      SuperTextView spTime = ViewBindings.findChildViewById(rootView, id);
      if (spTime == null) {
        break missingId;
      }

      id = R.id.tvExpressName;
      TextView tvExpressName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressName == null) {
        break missingId;
      }

      id = R.id.tvGoToSend;
      TextView tvGoToSend = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToSend == null) {
        break missingId;
      }

      id = R.id.tvJiAddress;
      TextView tvJiAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvJiAddress == null) {
        break missingId;
      }

      id = R.id.tvJiName;
      TextView tvJiName = ViewBindings.findChildViewById(rootView, id);
      if (tvJiName == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvNameMobile;
      TextView tvNameMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMobile == null) {
        break missingId;
      }

      id = R.id.tvShouAddress;
      TextView tvShouAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShouAddress == null) {
        break missingId;
      }

      id = R.id.tvYuGu;
      TextView tvYuGu = ViewBindings.findChildViewById(rootView, id);
      if (tvYuGu == null) {
        break missingId;
      }

      // Declared as a plain View, so any view class with this ID satisfies the check.
      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.weightDoubleAmountView;
      WeightDoubleAmountView weightDoubleAmountView = ViewBindings.findChildViewById(rootView, id);
      if (weightDoubleAmountView == null) {
        break missingId;
      }

      // The root appears twice in the argument list: once as rootView and once, as root, in the
      // lyAll position.
      return new FragmentKataoSendBinding((LinearLayout) rootView, LySendName, LyTakeName,
          approveLook, ckDefault, etPrice, etTag, ivCheck, ivShouBack, root, lyAllTag, lyExpressName,
          lyGoHomeTime, lyIsBaoJia, lyWeight, mAmountView, spNoTime, spTime, tvExpressName,
          tvGoToSend, tvJiAddress, tvJiName, tvMore, tvNameMobile, tvShouAddress, tvYuGu, view11,
          weightDoubleAmountView);
    }
    // Turns the numeric ID into its full resource name of the form package:id/entry. If etPrice
    // were the first missing view, id would hold R.id.etPrice and the message would end in the
    // name for etPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, so callers that catch other exception types
    // will not intercept a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
