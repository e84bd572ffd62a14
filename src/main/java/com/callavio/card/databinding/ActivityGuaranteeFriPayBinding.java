/*
 * Binds a form layout to typed fields: two EditText inputs, three LinearLayout rows, a RadioGroup
 * with three RadioButton options, several TextView labels and a SuperTextView. inflate creates the
 * tree and delegates to bind, which resolves every child by id from the root in a fixed order and
 * passes the results to the private constructor. All sixteen children are required, so a returned
 * binding has every public field set, while a missing child aborts with an exception naming its
 * id. The root must be a LinearLayout for the final cast to succeed.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

public final class ActivityGuaranteeFriPayBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot and cast from the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAliPayName;

  @NonNull
  public final EditText etId;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final LinearLayout llAliPayAccount;

  @NonNull
  public final LinearLayout llAliPayName;

  @NonNull
  public final LinearLayout llAliPayType;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView message222;

  /**
   * The three radio buttons and rgAliPayType are each looked up from the root, not from the group,
   * so their grouping exists only in the layout.
   */
  @NonNull
  public final RadioButton rbAliPayEnterprise;

  @NonNull
  public final RadioButton rbAliPayPersonal;

  @NonNull
  public final RadioButton rbAliPaySelfEmployed;

  @NonNull
  public final RadioGroup rgAliPayType;

  @NonNull
  public final TextView tvAliPayNameLabel;

  @NonNull
  public final SuperTextView tvComplain;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvInfo;

  private ActivityGuaranteeFriPayBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAliPayName, @NonNull EditText etId, @NonNull ImageView ivFinish,
      @NonNull LinearLayout llAliPayAccount, @NonNull LinearLayout llAliPayName,
      @NonNull LinearLayout llAliPayType, @NonNull TextView message, @NonNull TextView message222,
      @NonNull RadioButton rbAliPayEnterprise, @NonNull RadioButton rbAliPayPersonal,
      @NonNull RadioButton rbAliPaySelfEmployed, @NonNull RadioGroup rgAliPayType,
      @NonNull TextView tvAliPayNameLabel, @NonNull SuperTextView tvComplain,
      @NonNull TextView tvGo, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.etAliPayName = etAliPayName;
    this.etId = etId;
    this.ivFinish = ivFinish;
    this.llAliPayAccount = llAliPayAccount;
    this.llAliPayName = llAliPayName;
    this.llAliPayType = llAliPayType;
    this.message = message;
    this.message222 = message222;
    this.rbAliPayEnterprise = rbAliPayEnterprise;
    this.rbAliPayPersonal = rbAliPayPersonal;
    this.rbAliPaySelfEmployed = rbAliPaySelfEmployed;
    this.rgAliPayType = rgAliPayType;
    this.tvAliPayNameLabel = tvAliPayNameLabel;
    this.tvComplain = tvComplain;
    this.tvGo = tvGo;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the object stored at construction, which is the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityGuaranteeFriPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuaranteeFriPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView below does that. Calling with attachToParent
    // true but a null parent throws there.
    View root = inflater.inflate(R.layout.activity_guarantee_fri_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuaranteeFriPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go in constructor-parameter order; if both etId and tvInfo are missing, the
      // exception names etId because it is checked first.
      id = R.id.etAliPayName;
      EditText etAliPayName = ViewBindings.findChildViewById(rootView, id);
      if (etAliPayName == null) {
        break missingId;
      }

      id = R.id.etId;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.llAliPayAccount;
      LinearLayout llAliPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAliPayAccount == null) {
        break missingId;
      }

      id = R.id.llAliPayName;
      LinearLayout llAliPayName = ViewBindings.findChildViewById(rootView, id);
      if (llAliPayName == null) {
        break missingId;
      }

      id = R.id.llAliPayType;
      LinearLayout llAliPayType = ViewBindings.findChildViewById(rootView, id);
      if (llAliPayType == null) {
        break missingId;
      }

      // This id comes from com.customer.R instead of the app's R, so the message view must carry
      // the id declared in that other module's resources.
      id = com.customer.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message222;
      TextView message222 = ViewBindings.findChildViewById(rootView, id);
      if (message222 == null) {
        break missingId;
      }

      id = R.id.rbAliPayEnterprise;
      RadioButton rbAliPayEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (rbAliPayEnterprise == null) {
        break missingId;
      }

      id = R.id.rbAliPayPersonal;
      RadioButton rbAliPayPersonal = ViewBindings.findChildViewById(rootView, id);
      if (rbAliPayPersonal == null) {
        break missingId;
      }

      id = R.id.rbAliPaySelfEmployed;
      RadioButton rbAliPaySelfEmployed = ViewBindings.findChildViewById(rootView, id);
      if (rbAliPaySelfEmployed == null) {
        break missingId;
      }

      id = R.id.rgAliPayType;
      RadioGroup rgAliPayType = ViewBindings.findChildViewById(rootView, id);
      if (rgAliPayType == null) {
        break missingId;
      }

      id = R.id.tvAliPayNameLabel;
      TextView tvAliPayNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPayNameLabel == null) {
        break missingId;
      }

      id = R.id.tvComplain;
      // The lookup result is assigned to a SuperTextView, so a view under tvComplain of any other
      // type throws ClassCastException here rather than taking the break.
      SuperTextView tvComplain = ViewBindings.findChildViewById(rootView, id);
      if (tvComplain == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups succeeded. The root cast throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityGuaranteeFriPayBinding((LinearLayout) rootView, etAliPayName, etId,
          ivFinish, llAliPayAccount, llAliPayName, llAliPayType, message, message222,
          rbAliPayEnterprise, rbAliPayPersonal, rbAliPaySelfEmployed, rgAliPayType,
          tvAliPayNameLabel, tvComplain, tvGo, tvInfo);
    }
    // id still holds the value set just before the failed lookup, so the message names that child,
    // for example a string ending in id/tvGo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
