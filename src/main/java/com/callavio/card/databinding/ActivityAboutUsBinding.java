/*
 * Binds the views of the activity_about_us layout to typed fields, so callers can reach each row
 * and label without looking them up by id. Both inflate methods end in bind, and a caller that
 * already holds an inflated root can call bind directly. bind finds every required child by id and
 * wraps the included header in its own HeaderItemBinding. It builds the binding only when all of
 * them are present, and otherwise throws with the name of the first id it could not find. Every
 * field is final and set once by the private constructor, so a binding keeps the exact views that
 * were found at bind time.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reachable only through getRoot, and bind casts
   * it to LinearLayout before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ShuiWU;

  @NonNull
  public final RelativeLayout aboutRuZhu;

  @NonNull
  public final RelativeLayout aboutUsRlCulture;

  @NonNull
  public final RelativeLayout aboutUsRlGroupBreak;

  @NonNull
  public final RelativeLayout aboutUsRlGuarantee;

  @NonNull
  public final RelativeLayout aboutUsRlRule;

  @NonNull
  public final RelativeLayout aboutUsRlServiceTel;

  @NonNull
  public final RelativeLayout aboutUsRlVersion;

  @NonNull
  public final RelativeLayout aboutUsUserAgreement;

  @NonNull
  public final RelativeLayout aboutUsUserPrivacy;

  /**
   * Holds a nested binding rather than a raw view: bind passes the found header view to
   * HeaderItemBinding.bind and stores the result here.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  /**
   * Typed as a plain View, because bind looks it up without a narrower class.
   */
  @NonNull
  public final View lineSellPolicy;

  @NonNull
  public final RelativeLayout price;

  @NonNull
  public final RelativeLayout rlMoneyLaundering;

  @NonNull
  public final RelativeLayout stop;

  @NonNull
  public final TextView textviewServiceTel;

  @NonNull
  public final TextView textviewServiceTelValue;

  @NonNull
  public final TextView textviewVersion;

  @NonNull
  public final TextView textviewVersionValue;

  @NonNull
  public final TextView tvGov;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * a null check there.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ShuiWU, @NonNull RelativeLayout aboutRuZhu,
      @NonNull RelativeLayout aboutUsRlCulture, @NonNull RelativeLayout aboutUsRlGroupBreak,
      @NonNull RelativeLayout aboutUsRlGuarantee, @NonNull RelativeLayout aboutUsRlRule,
      @NonNull RelativeLayout aboutUsRlServiceTel, @NonNull RelativeLayout aboutUsRlVersion,
      @NonNull RelativeLayout aboutUsUserAgreement, @NonNull RelativeLayout aboutUsUserPrivacy,
      @NonNull HeaderItemBinding headerItem, @NonNull View lineSellPolicy,
      @NonNull RelativeLayout price, @NonNull RelativeLayout rlMoneyLaundering,
      @NonNull RelativeLayout stop, @NonNull TextView textviewServiceTel,
      @NonNull TextView textviewServiceTelValue, @NonNull TextView textviewVersion,
      @NonNull TextView textviewVersionValue, @NonNull TextView tvGov) {
    this.rootView = rootView;
    this.ShuiWU = ShuiWU;
    this.aboutRuZhu = aboutRuZhu;
    this.aboutUsRlCulture = aboutUsRlCulture;
    this.aboutUsRlGroupBreak = aboutUsRlGroupBreak;
    this.aboutUsRlGuarantee = aboutUsRlGuarantee;
    this.aboutUsRlRule = aboutUsRlRule;
    this.aboutUsRlServiceTel = aboutUsRlServiceTel;
    this.aboutUsRlVersion = aboutUsRlVersion;
    this.aboutUsUserAgreement = aboutUsUserAgreement;
    this.aboutUsUserPrivacy = aboutUsUserPrivacy;
    this.headerItem = headerItem;
    this.lineSellPolicy = lineSellPolicy;
    this.price = price;
    this.rlMoneyLaundering = rlMoneyLaundering;
    this.stop = stop;
    this.textviewServiceTel = textviewServiceTel;
    this.textviewServiceTelValue = textviewServiceTelValue;
    this.textviewVersion = textviewVersion;
    this.textviewVersionValue = textviewVersionValue;
    this.tvGov = tvGov;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no layout params generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build layout params and returns the
    // layout root itself rather than the parent. Attaching, when asked for, is done by the addView
    // below.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each step sets id before its lookup, so at any break id names exactly the view that was not
    // found. For example, if ShuiWU is found and aboutRuZhu is not, id equals R.id.aboutRuZhu when
    // control leaves the block.
    missingId: {
      id = R.id.ShuiWU;
      // findChildViewById returns null rather than throwing when no view carries the id, and each
      // check turns that null into a break.
      RelativeLayout ShuiWU = ViewBindings.findChildViewById(rootView, id);
      if (ShuiWU == null) {
        break missingId;
      }

      id = R.id.aboutRuZhu;
      RelativeLayout aboutRuZhu = ViewBindings.findChildViewById(rootView, id);
      if (aboutRuZhu == null) {
        break missingId;
      }

      id = R.id.about_us_rl_culture;
      RelativeLayout aboutUsRlCulture = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsRlCulture == null) {
        break missingId;
      }

      id = R.id.about_us_rl_group_break;
      RelativeLayout aboutUsRlGroupBreak = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsRlGroupBreak == null) {
        break missingId;
      }

      id = R.id.about_us_rl_guarantee;
      RelativeLayout aboutUsRlGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsRlGuarantee == null) {
        break missingId;
      }

      id = R.id.about_us_rl_rule;
      RelativeLayout aboutUsRlRule = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsRlRule == null) {
        break missingId;
      }

      id = R.id.about_us_rl_service_tel;
      RelativeLayout aboutUsRlServiceTel = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsRlServiceTel == null) {
        break missingId;
      }

      id = R.id.about_us_rl_version;
      RelativeLayout aboutUsRlVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsRlVersion == null) {
        break missingId;
      }

      id = R.id.about_us_user_agreement;
      RelativeLayout aboutUsUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsUserAgreement == null) {
        break missingId;
      }

      id = R.id.about_us_user_privacy;
      RelativeLayout aboutUsUserPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsUserPrivacy == null) {
        break missingId;
      }

      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // Built right after the header view is found, so an exception from HeaderItemBinding.bind
      // propagates before the later ids are checked.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.line_sell_policy;
      View lineSellPolicy = ViewBindings.findChildViewById(rootView, id);
      if (lineSellPolicy == null) {
        break missingId;
      }

      id = R.id.price;
      RelativeLayout price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rlMoneyLaundering;
      RelativeLayout rlMoneyLaundering = ViewBindings.findChildViewById(rootView, id);
      if (rlMoneyLaundering == null) {
        break missingId;
      }

      id = R.id.stop;
      RelativeLayout stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.textview_service_tel;
      TextView textviewServiceTel = ViewBindings.findChildViewById(rootView, id);
      if (textviewServiceTel == null) {
        break missingId;
      }

      id = R.id.textview_service_tel_value;
      TextView textviewServiceTelValue = ViewBindings.findChildViewById(rootView, id);
      if (textviewServiceTelValue == null) {
        break missingId;
      }

      id = R.id.textview_version;
      TextView textviewVersion = ViewBindings.findChildViewById(rootView, id);
      if (textviewVersion == null) {
        break missingId;
      }

      id = R.id.textview_version_value;
      TextView textviewVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (textviewVersionValue == null) {
        break missingId;
      }

      id = R.id.tvGov;
      TextView tvGov = ViewBindings.findChildViewById(rootView, id);
      if (tvGov == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityAboutUsBinding((LinearLayout) rootView, ShuiWU, aboutRuZhu,
          aboutUsRlCulture, aboutUsRlGroupBreak, aboutUsRlGuarantee, aboutUsRlRule,
          aboutUsRlServiceTel, aboutUsRlVersion, aboutUsUserAgreement, aboutUsUserPrivacy,
          binding_headerItem, lineSellPolicy, price, rlMoneyLaundering, stop, textviewServiceTel,
          textviewServiceTelValue, textviewVersion, textviewVersionValue, tvGov);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view absent from the inflated layout is reported as a NullPointerException
    // carrying that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
