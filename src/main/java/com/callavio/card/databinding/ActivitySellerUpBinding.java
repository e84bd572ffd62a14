/*
 * Holds direct references to the 26 child views of the activity_seller_up layout plus its
 * LinearLayout root. The inflate overloads create the layout and hand its root to bind, and bind
 * may also be called on a root inflated elsewhere. bind looks up each id in a fixed order and
 * either builds an instance with every reference set or throws NullPointerException naming the
 * first id it could not find, so a half-filled binding never exists. After construction the fields
 * are final and callers only read them.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class ActivitySellerUpBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as the LinearLayout type that the
   * cast in bind guarantees.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flZhuxiao;

  @NonNull
  public final LinearLayout lyAllGeRen;

  @NonNull
  public final LinearLayout lyAllName;

  @NonNull
  public final LinearLayout lyAllQiYe;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed LinearLayout, so the view with id tv_a_a_a_a must be a LinearLayout or a subclass; any
   * other class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout tvAAAA;

  @NonNull
  public final TextView tvErrorMessg;

  @NonNull
  public final TextView tvFaBu;

  @NonNull
  public final TextView tvFanStatus;

  @NonNull
  public final TextView tvFarenName;

  @NonNull
  public final SuperTextView tvGeRenGoUp;

  @NonNull
  public final SuperTextView tvGoWallet;

  @NonNull
  public final TextView tvGong;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQiyeName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUpInfo;

  @NonNull
  public final TextView tvUpInfoForJixu;

  @NonNull
  public final TextView tvUpInfoForerror;

  @NonNull
  public final SuperTextView tvXiuGai;

  @NonNull
  public final TextView tvYingYe;

  @NonNull
  public final TextView tvZhuXiao;

  @NonNull
  public final LinearLayout uploadError;

  @NonNull
  public final LinearLayout uploadShenHeIng;

  @NonNull
  public final LinearLayout uploadingWallet;

  /**
   * Typed as plain View, so the view with id view111 may be of any class, and bind only checks
   * that it is present.
   */
  @NonNull
  public final View view111;

  private ActivitySellerUpBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flZhuxiao,
      @NonNull LinearLayout lyAllGeRen, @NonNull LinearLayout lyAllName,
      @NonNull LinearLayout lyAllQiYe, @NonNull TitleBar titleBar, @NonNull LinearLayout tvAAAA,
      @NonNull TextView tvErrorMessg, @NonNull TextView tvFaBu, @NonNull TextView tvFanStatus,
      @NonNull TextView tvFarenName, @NonNull SuperTextView tvGeRenGoUp,
      @NonNull SuperTextView tvGoWallet, @NonNull TextView tvGong, @NonNull TextView tvName,
      @NonNull TextView tvQiyeName, @NonNull TextView tvType, @NonNull TextView tvUpInfo,
      @NonNull TextView tvUpInfoForJixu, @NonNull TextView tvUpInfoForerror,
      @NonNull SuperTextView tvXiuGai, @NonNull TextView tvYingYe, @NonNull TextView tvZhuXiao,
      @NonNull LinearLayout uploadError, @NonNull LinearLayout uploadShenHeIng,
      @NonNull LinearLayout uploadingWallet, @NonNull View view111) {
    this.rootView = rootView;
    this.flZhuxiao = flZhuxiao;
    this.lyAllGeRen = lyAllGeRen;
    this.lyAllName = lyAllName;
    this.lyAllQiYe = lyAllQiYe;
    this.titleBar = titleBar;
    this.tvAAAA = tvAAAA;
    this.tvErrorMessg = tvErrorMessg;
    this.tvFaBu = tvFaBu;
    this.tvFanStatus = tvFanStatus;
    this.tvFarenName = tvFarenName;
    this.tvGeRenGoUp = tvGeRenGoUp;
    this.tvGoWallet = tvGoWallet;
    this.tvGong = tvGong;
    this.tvName = tvName;
    this.tvQiyeName = tvQiyeName;
    this.tvType = tvType;
    this.tvUpInfo = tvUpInfo;
    this.tvUpInfoForJixu = tvUpInfoForJixu;
    this.tvUpInfoForerror = tvUpInfoForerror;
    this.tvXiuGai = tvXiuGai;
    this.tvYingYe = tvYingYe;
    this.tvZhuXiao = tvZhuXiao;
    this.uploadError = uploadError;
    this.uploadShenHeIng = uploadShenHeIng;
    this.uploadingWallet = uploadingWallet;
    this.view111 = view111;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellerUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout root is created with no parent to build its layout
    // parameters from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching: inflating against parent still lets
    // it supply layout parameters, and the manual addView below does the attach. With
    // attachToParent true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_seller_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySellerUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this labelled block, which skips the constructor call and
    // falls through to the throw with id left at the failing lookup.
    missingId: {
      id = R.id.fl_zhuxiao;
      FrameLayout flZhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (flZhuxiao == null) {
        break missingId;
      }

      id = R.id.ly_all_ge_ren;
      LinearLayout lyAllGeRen = ViewBindings.findChildViewById(rootView, id);
      if (lyAllGeRen == null) {
        break missingId;
      }

      id = R.id.ly_all_name;
      LinearLayout lyAllName = ViewBindings.findChildViewById(rootView, id);
      if (lyAllName == null) {
        break missingId;
      }

      id = R.id.ly_all_qi_ye;
      LinearLayout lyAllQiYe = ViewBindings.findChildViewById(rootView, id);
      if (lyAllQiYe == null) {
        break missingId;
      }

      // Unlike the other ids in this method, titleBar is read from com.customer.R rather than
      // com.callavio.card.R.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_a_a_a_a;
      LinearLayout tvAAAA = ViewBindings.findChildViewById(rootView, id);
      if (tvAAAA == null) {
        break missingId;
      }

      id = R.id.tv_error_messg;
      TextView tvErrorMessg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessg == null) {
        break missingId;
      }

      // Order matters for the error message: if tv_fa_bu and tv_gong are both absent, the lookup
      // here fails first, so tv_fa_bu is the id reported and tv_gong is never searched.
      id = R.id.tv_fa_bu;
      TextView tvFaBu = ViewBindings.findChildViewById(rootView, id);
      if (tvFaBu == null) {
        break missingId;
      }

      id = R.id.tv_fan_status;
      TextView tvFanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFanStatus == null) {
        break missingId;
      }

      id = R.id.tv_faren_name;
      TextView tvFarenName = ViewBindings.findChildViewById(rootView, id);
      if (tvFarenName == null) {
        break missingId;
      }

      id = R.id.tv_ge_ren_go_up;
      SuperTextView tvGeRenGoUp = ViewBindings.findChildViewById(rootView, id);
      if (tvGeRenGoUp == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so the SuperTextView check happens at this
      // assignment; a view of another class under tv_go_wallet throws ClassCastException instead
      // of the missing-view error.
      id = R.id.tv_go_wallet;
      SuperTextView tvGoWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvGoWallet == null) {
        break missingId;
      }

      id = R.id.tv_gong;
      TextView tvGong = ViewBindings.findChildViewById(rootView, id);
      if (tvGong == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qiye_name;
      TextView tvQiyeName = ViewBindings.findChildViewById(rootView, id);
      if (tvQiyeName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_up_info;
      TextView tvUpInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUpInfo == null) {
        break missingId;
      }

      id = R.id.tv_up_info_for_jixu;
      TextView tvUpInfoForJixu = ViewBindings.findChildViewById(rootView, id);
      if (tvUpInfoForJixu == null) {
        break missingId;
      }

      // tv_up_info, tv_up_info_for_jixu and tv_up_info_forerror are distinct ids, and each is
      // looked up and required separately.
      id = R.id.tv_up_info_forerror;
      TextView tvUpInfoForerror = ViewBindings.findChildViewById(rootView, id);
      if (tvUpInfoForerror == null) {
        break missingId;
      }

      id = R.id.tv_xiu_gai;
      SuperTextView tvXiuGai = ViewBindings.findChildViewById(rootView, id);
      if (tvXiuGai == null) {
        break missingId;
      }

      id = R.id.tv_ying_ye;
      TextView tvYingYe = ViewBindings.findChildViewById(rootView, id);
      if (tvYingYe == null) {
        break missingId;
      }

      id = R.id.tv_zhu_xiao;
      TextView tvZhuXiao = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuXiao == null) {
        break missingId;
      }

      id = R.id.upload_error;
      LinearLayout uploadError = ViewBindings.findChildViewById(rootView, id);
      if (uploadError == null) {
        break missingId;
      }

      id = R.id.upload_sh__ing;
      LinearLayout uploadShenHeIng = ViewBindings.findChildViewById(rootView, id);
      if (uploadShenHeIng == null) {
        break missingId;
      }

      id = R.id.uploading_wallet;
      LinearLayout uploadingWallet = ViewBindings.findChildViewById(rootView, id);
      if (uploadingWallet == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all 26 ids were found.
      id = R.id.view111;
      View view111 = ViewBindings.findChildViewById(rootView, id);
      if (view111 == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; a different root class throws
      // ClassCastException even after all 26 lookups succeed.
      return new ActivitySellerUpBinding((LinearLayout) rootView, flZhuxiao, lyAllGeRen, lyAllName,
          lyAllQiYe, titleBar, tvAAAA, tvErrorMessg, tvFaBu, tvFanStatus, tvFarenName, tvGeRenGoUp,
          tvGoWallet, tvGong, tvName, tvQiyeName, tvType, tvUpInfo, tvUpInfoForJixu,
          tvUpInfoForerror, tvXiuGai, tvYingYe, tvZhuXiao, uploadError, uploadShenHeIng,
          uploadingWallet, view111);
    }
    // getResourceName turns the numeric id into its full name, package:id/entry, so for a missing
    // tv_zhu_xiao the message ends with :id/tv_zhu_xiao.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
