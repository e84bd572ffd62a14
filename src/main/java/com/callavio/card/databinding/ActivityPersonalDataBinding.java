/*
 * Wraps the inflated activity_personal_data layout in one object whose final fields hold every
 * view that layout must contain, so callers reach each view without doing their own id lookups.
 * Both inflate overloads inflate the layout and hand the root to bind, and a caller that already
 * has an inflated root can call bind directly. bind is the only path to the private constructor.
 * It resolves each id in a fixed order and either returns a fully populated instance or throws on
 * the first id it cannot find, so no instance ever holds a null view. The header_item include is
 * exposed as its own HeaderItemBinding rather than as a plain view.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

/**
 * All state is the set of view references captured at bind time, and every field is final, so each
 * newly inflated root needs a new binding.
 */
public final class ActivityPersonalDataBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the view it is given to LinearLayout only after every
   * child id has been found, so a root of another type fails with ClassCastException rather than
   * the missing-id error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnImageCamera;

  @NonNull
  public final ImageView headImageView;

  /**
   * Nested binding for the header_item include, built by HeaderItemBinding.bind from the view
   * found under that id, so the include's children are reached through this object instead of
   * through a raw view.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ImageView imageIndictor;

  @NonNull
  public final ImageView imageIndictor1;

  @NonNull
  public final ImageView imageIndictor2;

  @NonNull
  public final ImageView imageIndictorEmail;

  @NonNull
  public final ImageView imageSettlement;

  /**
   * Each RelativeLayout field from here to rlCancelAccount is bound from its own id, and bind
   * throws if any one of them is absent.
   */
  @NonNull
  public final RelativeLayout relativeImageHeadCamera;

  @NonNull
  public final RelativeLayout relativeManagerAcceptProductAddress;

  @NonNull
  public final RelativeLayout relativeMyEmail;

  @NonNull
  public final RelativeLayout relativeMyPayAccount;

  @NonNull
  public final RelativeLayout relativeMyPhone;

  @NonNull
  public final RelativeLayout relativeMySettlement;

  @NonNull
  public final RelativeLayout relativePersonalName;

  @NonNull
  public final RelativeLayout relativeUpdatePassword;

  @NonNull
  public final RelativeLayout relativeUserApprove;

  @NonNull
  public final RelativeLayout rlCancelAccount;

  @NonNull
  public final TextView textAlipayValue;

  @NonNull
  public final TextView textApproveIsSuccess;

  @NonNull
  public final TextView textEmailValue;

  @NonNull
  public final TextView textManagerAcceptProductAddress;

  @NonNull
  public final TextView textMyPayAccount;

  @NonNull
  public final TextView textMySettlement;

  @NonNull
  public final TextView textPhoneValue;

  @NonNull
  public final TextView textSettlementValue;

  @NonNull
  public final TextView textUpdatePassword;

  @NonNull
  public final TextView textUserApprove;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final TextView textUserNameTitle;

  @NonNull
  public final TextView tvCancelAccount;

  /**
   * Typed only as View, so any view class under the v_settlement id is accepted, and callers
   * needing a subtype must cast it themselves.
   */
  @NonNull
  public final View vSettlement;

  /**
   * Private, so instances come only from bind, which passes the arguments in field order after
   * checking each one is non-null. A new view has to be added to the field list, to this parameter
   * list and to bind's lookups and constructor call together, or the arguments shift out of line.
   */
  private ActivityPersonalDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnImageCamera, @NonNull ImageView headImageView,
      @NonNull HeaderItemBinding headerItem, @NonNull ImageView imageIndictor,
      @NonNull ImageView imageIndictor1, @NonNull ImageView imageIndictor2,
      @NonNull ImageView imageIndictorEmail, @NonNull ImageView imageSettlement,
      @NonNull RelativeLayout relativeImageHeadCamera,
      @NonNull RelativeLayout relativeManagerAcceptProductAddress,
      @NonNull RelativeLayout relativeMyEmail, @NonNull RelativeLayout relativeMyPayAccount,
      @NonNull RelativeLayout relativeMyPhone, @NonNull RelativeLayout relativeMySettlement,
      @NonNull RelativeLayout relativePersonalName, @NonNull RelativeLayout relativeUpdatePassword,
      @NonNull RelativeLayout relativeUserApprove, @NonNull RelativeLayout rlCancelAccount,
      @NonNull TextView textAlipayValue, @NonNull TextView textApproveIsSuccess,
      @NonNull TextView textEmailValue, @NonNull TextView textManagerAcceptProductAddress,
      @NonNull TextView textMyPayAccount, @NonNull TextView textMySettlement,
      @NonNull TextView textPhoneValue, @NonNull TextView textSettlementValue,
      @NonNull TextView textUpdatePassword, @NonNull TextView textUserApprove,
      @NonNull TextView textUserName, @NonNull TextView textUserNameTitle,
      @NonNull TextView tvCancelAccount, @NonNull View vSettlement) {
    this.rootView = rootView;
    this.btnImageCamera = btnImageCamera;
    this.headImageView = headImageView;
    this.headerItem = headerItem;
    this.imageIndictor = imageIndictor;
    this.imageIndictor1 = imageIndictor1;
    this.imageIndictor2 = imageIndictor2;
    this.imageIndictorEmail = imageIndictorEmail;
    this.imageSettlement = imageSettlement;
    this.relativeImageHeadCamera = relativeImageHeadCamera;
    this.relativeManagerAcceptProductAddress = relativeManagerAcceptProductAddress;
    this.relativeMyEmail = relativeMyEmail;
    this.relativeMyPayAccount = relativeMyPayAccount;
    this.relativeMyPhone = relativeMyPhone;
    this.relativeMySettlement = relativeMySettlement;
    this.relativePersonalName = relativePersonalName;
    this.relativeUpdatePassword = relativeUpdatePassword;
    this.relativeUserApprove = relativeUserApprove;
    this.rlCancelAccount = rlCancelAccount;
    this.textAlipayValue = textAlipayValue;
    this.textApproveIsSuccess = textApproveIsSuccess;
    this.textEmailValue = textEmailValue;
    this.textManagerAcceptProductAddress = textManagerAcceptProductAddress;
    this.textMyPayAccount = textMyPayAccount;
    this.textMySettlement = textMySettlement;
    this.textPhoneValue = textPhoneValue;
    this.textSettlementValue = textSettlementValue;
    this.textUpdatePassword = textUpdatePassword;
    this.textUserApprove = textUserApprove;
    this.textUserName = textUserName;
    this.textUserNameTitle = textUserNameTitle;
    this.tvCancelAccount = tvCancelAccount;
    this.vSettlement = vSettlement;
  }

  /**
   * Returns the root captured by bind, the view that holds all bound children; the LinearLayout
   * return type saves callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a parent
   * until a caller adds it somewhere.
   */
  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout parameters for the
    // parent's type without adding the view. Attachment, when it is asked for, happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_personal_data, parent, false);
    // The root is added as the last child of parent only when attachToParent is true; bind runs on
    // it either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated root. Succeeds only if all 32 required ids resolve
   * under rootView; otherwise it throws a NullPointerException that names the first id, in lookup
   * order, that could not be found.
   */
  @NonNull
  public static ActivityPersonalDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path below, with id still holding the id that failed. Only the success path returns
    // from inside the block.
    missingId: {
      // id is assigned before each lookup so that after a break it names the view that was not
      // found. The lookups follow the order in which the fields are declared.
      id = R.id.btn_image_camera;
      ImageButton btnImageCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnImageCamera == null) {
        break missingId;
      }

      id = R.id.head_image_view;
      ImageView headImageView = ViewBindings.findChildViewById(rootView, id);
      if (headImageView == null) {
        break missingId;
      }

      id = R.id.header_item;
      // Fetched as a plain View because HeaderItemBinding.bind takes the include's root as a View.
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // Called only after the null check, so it never receives null from here. Nothing in this
      // method catches, so any exception thrown by HeaderItemBinding.bind propagates out
      // unchanged.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.image_indictor;
      ImageView imageIndictor = ViewBindings.findChildViewById(rootView, id);
      if (imageIndictor == null) {
        break missingId;
      }

      id = R.id.image_indictor1;
      ImageView imageIndictor1 = ViewBindings.findChildViewById(rootView, id);
      if (imageIndictor1 == null) {
        break missingId;
      }

      id = R.id.image_indictor2;
      ImageView imageIndictor2 = ViewBindings.findChildViewById(rootView, id);
      if (imageIndictor2 == null) {
        break missingId;
      }

      id = R.id.image_indictor_email;
      ImageView imageIndictorEmail = ViewBindings.findChildViewById(rootView, id);
      if (imageIndictorEmail == null) {
        break missingId;
      }

      id = R.id.image_settlement;
      ImageView imageSettlement = ViewBindings.findChildViewById(rootView, id);
      if (imageSettlement == null) {
        break missingId;
      }

      id = R.id.relative_image_head_camera;
      RelativeLayout relativeImageHeadCamera = ViewBindings.findChildViewById(rootView, id);
      if (relativeImageHeadCamera == null) {
        break missingId;
      }

      id = R.id.relative_manager_accept_product_address;
      RelativeLayout relativeManagerAcceptProductAddress = ViewBindings.findChildViewById(rootView, id);
      if (relativeManagerAcceptProductAddress == null) {
        break missingId;
      }

      id = R.id.relative_my_email;
      RelativeLayout relativeMyEmail = ViewBindings.findChildViewById(rootView, id);
      if (relativeMyEmail == null) {
        break missingId;
      }

      id = R.id.relative_my_pay_account;
      RelativeLayout relativeMyPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (relativeMyPayAccount == null) {
        break missingId;
      }

      id = R.id.relative_my_phone;
      RelativeLayout relativeMyPhone = ViewBindings.findChildViewById(rootView, id);
      if (relativeMyPhone == null) {
        break missingId;
      }

      id = R.id.relative_my_settlement;
      RelativeLayout relativeMySettlement = ViewBindings.findChildViewById(rootView, id);
      if (relativeMySettlement == null) {
        break missingId;
      }

      id = R.id.relative_personal_name;
      RelativeLayout relativePersonalName = ViewBindings.findChildViewById(rootView, id);
      if (relativePersonalName == null) {
        break missingId;
      }

      id = R.id.relative_update_password;
      RelativeLayout relativeUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (relativeUpdatePassword == null) {
        break missingId;
      }

      id = R.id.relative_user_approve;
      RelativeLayout relativeUserApprove = ViewBindings.findChildViewById(rootView, id);
      if (relativeUserApprove == null) {
        break missingId;
      }

      id = R.id.rl_cancel_account;
      RelativeLayout rlCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlCancelAccount == null) {
        break missingId;
      }

      // The TextView lookups from here through tv_cancel_account follow the same pattern: set id,
      // look up, break on null.
      id = R.id.text_alipay_value;
      TextView textAlipayValue = ViewBindings.findChildViewById(rootView, id);
      if (textAlipayValue == null) {
        break missingId;
      }

      id = R.id.text_approve_is_success;
      TextView textApproveIsSuccess = ViewBindings.findChildViewById(rootView, id);
      if (textApproveIsSuccess == null) {
        break missingId;
      }

      id = R.id.text_email_value;
      TextView textEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (textEmailValue == null) {
        break missingId;
      }

      id = R.id.text_manager_accept_product_address;
      TextView textManagerAcceptProductAddress = ViewBindings.findChildViewById(rootView, id);
      if (textManagerAcceptProductAddress == null) {
        break missingId;
      }

      id = R.id.text_my_pay_account;
      TextView textMyPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (textMyPayAccount == null) {
        break missingId;
      }

      id = R.id.text_my_settlement;
      TextView textMySettlement = ViewBindings.findChildViewById(rootView, id);
      if (textMySettlement == null) {
        break missingId;
      }

      id = R.id.text_phone_value;
      TextView textPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneValue == null) {
        break missingId;
      }

      id = R.id.text_settlement_value;
      TextView textSettlementValue = ViewBindings.findChildViewById(rootView, id);
      if (textSettlementValue == null) {
        break missingId;
      }

      id = R.id.text_update_password;
      TextView textUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (textUpdatePassword == null) {
        break missingId;
      }

      id = R.id.text_user_approve;
      TextView textUserApprove = ViewBindings.findChildViewById(rootView, id);
      if (textUserApprove == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.text_user_name_title;
      TextView textUserNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUserNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel_account;
      TextView tvCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAccount == null) {
        break missingId;
      }

      // Last required lookup, and the only one after the include that is not narrowed to a widget
      // subtype.
      id = R.id.v_settlement;
      View vSettlement = ViewBindings.findChildViewById(rootView, id);
      if (vSettlement == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The LinearLayout cast is checked only here,
      // after all lookups.
      return new ActivityPersonalDataBinding((LinearLayout) rootView, btnImageCamera, headImageView,
          binding_headerItem, imageIndictor, imageIndictor1, imageIndictor2, imageIndictorEmail,
          imageSettlement, relativeImageHeadCamera, relativeManagerAcceptProductAddress,
          relativeMyEmail, relativeMyPayAccount, relativeMyPhone, relativeMySettlement,
          relativePersonalName, relativeUpdatePassword, relativeUserApprove, rlCancelAccount,
          textAlipayValue, textApproveIsSuccess, textEmailValue, textManagerAcceptProductAddress,
          textMyPayAccount, textMySettlement, textPhoneValue, textSettlementValue,
          textUpdatePassword, textUserApprove, textUserName, textUserNameTitle, tvCancelAccount,
          vSettlement);
    }
    // Turns the failing integer id into its resource name for the message. For example, if
    // text_phone_value were absent, every lookup before it would succeed, id would hold
    // R.id.text_phone_value at the break, and the message would name that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time rather than later,
    // when a field would be dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
