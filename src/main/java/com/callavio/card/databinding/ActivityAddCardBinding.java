/*
 * Holds direct, typed references to every view with an id in the add-card screen layout, so
 * callers can read and change those views without repeated lookups. A caller either inflates the
 * layout through one of the inflate methods, which always end in bind, or passes an already
 * inflated root to bind. bind resolves each id under the root in a fixed order. It then either
 * builds the object with all references or throws at the first id it cannot find. The header area
 * is kept as a HeaderItemBinding rather than a plain view, and every field is final and set once,
 * so the object holds no state beyond the views it points to.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.zcw.togglebutton.ToggleButton;

/**
 * Instances are unchangeable holders, but the views they reference still belong to the live
 * hierarchy; keeping an instance after that hierarchy is discarded also keeps all those views
 * reachable.
 */
public final class ActivityAddCardBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, typed as the RelativeLayout that bind casts
   * the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText cardRemark;

  @NonNull
  public final EditText cardTitle;

  @NonNull
  public final EditText cardTriggerPrice;

  /**
   * Typed as the ToggleButton from com.zcw.togglebutton, not as a platform CheckBox, so only that
   * class's API applies to it.
   */
  @NonNull
  public final ToggleButton ckBox;

  @NonNull
  public final EditText edittextPostPrice;

  @NonNull
  public final EditText etAccount;

  /**
   * Holds a HeaderItemBinding for the header area rather than the header view itself; bind builds
   * it from the view found under header_item.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ImageButton imageBtnCamera;

  @NonNull
  public final ImageView imageIndictor;

  @NonNull
  public final ImageView imageIndictor12;

  @NonNull
  public final TextView isCanBargain;

  @NonNull
  public final ImageView ivShelfTime;

  @NonNull
  public final LinearLayout lineLayoutConditions;

  @NonNull
  public final TextView ownAcquest;

  @NonNull
  public final TextView postPriceTitle;

  @NonNull
  public final TextView postPriceTitle2;

  @NonNull
  public final EditText postageIntroduction;

  @NonNull
  public final RadioGroup radioBtnGroup;

  @NonNull
  public final RadioButton raidoBtnAMonthDay;

  @NonNull
  public final RadioButton raidoBtnFifteenDay;

  @NonNull
  public final RadioButton raidoBtnOneDay;

  @NonNull
  public final RadioButton raidoBtnSevenDay;

  @NonNull
  public final RelativeLayout relativeAccount;

  /**
   * Typed LinearLayout despite the relative prefix, as are relativeCardAuctionInfo,
   * relativeOnlineOrOfflineTotal and relativeRule. bind assigns the found view to this type, so a
   * view of another class under that id fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeCamera;

  @NonNull
  public final LinearLayout relativeCardAuctionInfo;

  @NonNull
  public final RelativeLayout relativeCardInfo;

  @NonNull
  public final RelativeLayout relativeIsCanBargain;

  @NonNull
  public final RelativeLayout relativeOnlineOrOffline;

  @NonNull
  public final LinearLayout relativeOnlineOrOfflineTotal;

  @NonNull
  public final RelativeLayout relativePostPrice;

  @NonNull
  public final RelativeLayout relativePostPrice2;

  @NonNull
  public final LinearLayout relativeRule;

  @NonNull
  public final TextView relativeRuleApproveProtocol;

  @NonNull
  public final CheckBox relativeRuleCheckBox;

  @NonNull
  public final RelativeLayout relativeSellStatus;

  @NonNull
  public final RelativeLayout rlShelfTime;

  /**
   * A child found by id, not the root; the root is always the RelativeLayout kept in rootView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textBargain;

  @NonNull
  public final TextView textNominalQuotationTime;

  @NonNull
  public final TextView textOnlineOrOffline;

  @NonNull
  public final TextView tvShelfTime;

  /**
   * Private, so bind is the only way to create an instance; since bind passes only lookups that
   * were checked for null, every field is non-null for the life of the object.
   */
  private ActivityAddCardBinding(@NonNull RelativeLayout rootView, @NonNull EditText cardRemark,
      @NonNull EditText cardTitle, @NonNull EditText cardTriggerPrice, @NonNull ToggleButton ckBox,
      @NonNull EditText edittextPostPrice, @NonNull EditText etAccount,
      @NonNull HeaderItemBinding headerItem, @NonNull ImageButton imageBtnCamera,
      @NonNull ImageView imageIndictor, @NonNull ImageView imageIndictor12,
      @NonNull TextView isCanBargain, @NonNull ImageView ivShelfTime,
      @NonNull LinearLayout lineLayoutConditions, @NonNull TextView ownAcquest,
      @NonNull TextView postPriceTitle, @NonNull TextView postPriceTitle2,
      @NonNull EditText postageIntroduction, @NonNull RadioGroup radioBtnGroup,
      @NonNull RadioButton raidoBtnAMonthDay, @NonNull RadioButton raidoBtnFifteenDay,
      @NonNull RadioButton raidoBtnOneDay, @NonNull RadioButton raidoBtnSevenDay,
      @NonNull RelativeLayout relativeAccount, @NonNull LinearLayout relativeCamera,
      @NonNull LinearLayout relativeCardAuctionInfo, @NonNull RelativeLayout relativeCardInfo,
      @NonNull RelativeLayout relativeIsCanBargain, @NonNull RelativeLayout relativeOnlineOrOffline,
      @NonNull LinearLayout relativeOnlineOrOfflineTotal,
      @NonNull RelativeLayout relativePostPrice, @NonNull RelativeLayout relativePostPrice2,
      @NonNull LinearLayout relativeRule, @NonNull TextView relativeRuleApproveProtocol,
      @NonNull CheckBox relativeRuleCheckBox, @NonNull RelativeLayout relativeSellStatus,
      @NonNull RelativeLayout rlShelfTime, @NonNull ScrollView scrollView,
      @NonNull TextView textBargain, @NonNull TextView textNominalQuotationTime,
      @NonNull TextView textOnlineOrOffline, @NonNull TextView tvShelfTime) {
    // Stores the given references as they are, wrapping nothing, so a change made through any
    // field shows directly on the displayed view.
    this.rootView = rootView;
    this.cardRemark = cardRemark;
    this.cardTitle = cardTitle;
    this.cardTriggerPrice = cardTriggerPrice;
    this.ckBox = ckBox;
    this.edittextPostPrice = edittextPostPrice;
    this.etAccount = etAccount;
    this.headerItem = headerItem;
    this.imageBtnCamera = imageBtnCamera;
    this.imageIndictor = imageIndictor;
    this.imageIndictor12 = imageIndictor12;
    this.isCanBargain = isCanBargain;
    this.ivShelfTime = ivShelfTime;
    this.lineLayoutConditions = lineLayoutConditions;
    this.ownAcquest = ownAcquest;
    this.postPriceTitle = postPriceTitle;
    this.postPriceTitle2 = postPriceTitle2;
    this.postageIntroduction = postageIntroduction;
    this.radioBtnGroup = radioBtnGroup;
    this.raidoBtnAMonthDay = raidoBtnAMonthDay;
    this.raidoBtnFifteenDay = raidoBtnFifteenDay;
    this.raidoBtnOneDay = raidoBtnOneDay;
    this.raidoBtnSevenDay = raidoBtnSevenDay;
    this.relativeAccount = relativeAccount;
    this.relativeCamera = relativeCamera;
    this.relativeCardAuctionInfo = relativeCardAuctionInfo;
    this.relativeCardInfo = relativeCardInfo;
    this.relativeIsCanBargain = relativeIsCanBargain;
    this.relativeOnlineOrOffline = relativeOnlineOrOffline;
    this.relativeOnlineOrOfflineTotal = relativeOnlineOrOfflineTotal;
    this.relativePostPrice = relativePostPrice;
    this.relativePostPrice2 = relativePostPrice2;
    this.relativeRule = relativeRule;
    this.relativeRuleApproveProtocol = relativeRuleApproveProtocol;
    this.relativeRuleCheckBox = relativeRuleCheckBox;
    this.relativeSellStatus = relativeSellStatus;
    this.rlShelfTime = rlShelfTime;
    this.scrollView = scrollView;
    this.textBargain = textBargain;
    this.textNominalQuotationTime = textNominalQuotationTime;
    this.textOnlineOrOffline = textOnlineOrOffline;
    this.tvShelfTime = tvShelfTime;
  }

  /**
   * Returns the exact root given to bind, already narrowed to RelativeLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so LayoutInflater does not resolve the root's layout parameters
   * against any parent, and the returned root stays detached until a caller adds it somewhere.
   */
  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with null and true, parent.addView
   * throws a NullPointerException after the layout has been inflated.
   */
  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asks to attach. A given
    // parent is then used only to build fitting layout parameters, and the value returned is the
    // layout's own root rather than the parent, which LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.activity_add_card, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child before bind runs, so a lookup failure in bind
      // still leaves the view attached.
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout missing a required id fails exactly as it would
    // for a caller using bind directly.
    return bind(root);
  }

  /**
   * Accepts any view but needs a RelativeLayout; lookups search only below this root, and a root
   * of another type throws a ClassCastException once every lookup has succeeded.
   */
  @NonNull
  public static ActivityAddCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it, skipping
    // all later lookups; the block never ends normally because its last statement returns.
    missingId: {
      // Lookup order decides which id is reported when several are missing. For example, with
      // card_title and tv_shelf_time both absent, card_remark is found, id becomes card_title, its
      // null check breaks out, and only card_title appears in the message.
      id = R.id.card_remark;
      EditText cardRemark = ViewBindings.findChildViewById(rootView, id);
      if (cardRemark == null) {
        break missingId;
      }

      id = R.id.card_title;
      EditText cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.card_trigger_price;
      EditText cardTriggerPrice = ViewBindings.findChildViewById(rootView, id);
      if (cardTriggerPrice == null) {
        break missingId;
      }

      id = R.id.ck_box;
      ToggleButton ckBox = ViewBindings.findChildViewById(rootView, id);
      if (ckBox == null) {
        break missingId;
      }

      id = R.id.edittext_post_price;
      EditText edittextPostPrice = ViewBindings.findChildViewById(rootView, id);
      if (edittextPostPrice == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.header_item;
      // Looked up as a plain View because only HeaderItemBinding needs its concrete type; the null
      // check runs first, so a missing header is reported under header_item before
      // HeaderItemBinding.bind is ever called.
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // The binding, not the raw view, is what reaches the constructor.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.image_btn_camera;
      ImageButton imageBtnCamera = ViewBindings.findChildViewById(rootView, id);
      if (imageBtnCamera == null) {
        break missingId;
      }

      id = R.id.image_indictor;
      ImageView imageIndictor = ViewBindings.findChildViewById(rootView, id);
      if (imageIndictor == null) {
        break missingId;
      }

      id = R.id.image_indictor12;
      ImageView imageIndictor12 = ViewBindings.findChildViewById(rootView, id);
      if (imageIndictor12 == null) {
        break missingId;
      }

      id = R.id.is_can_bargain;
      TextView isCanBargain = ViewBindings.findChildViewById(rootView, id);
      if (isCanBargain == null) {
        break missingId;
      }

      id = R.id.iv_shelf_time;
      ImageView ivShelfTime = ViewBindings.findChildViewById(rootView, id);
      if (ivShelfTime == null) {
        break missingId;
      }

      id = R.id.line_layout_conditions;
      LinearLayout lineLayoutConditions = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutConditions == null) {
        break missingId;
      }

      id = R.id.own_acquest;
      TextView ownAcquest = ViewBindings.findChildViewById(rootView, id);
      if (ownAcquest == null) {
        break missingId;
      }

      id = R.id.post_price_title;
      TextView postPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (postPriceTitle == null) {
        break missingId;
      }

      id = R.id.post_price_title2;
      TextView postPriceTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (postPriceTitle2 == null) {
        break missingId;
      }

      id = R.id.postage_introduction;
      EditText postageIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (postageIntroduction == null) {
        break missingId;
      }

      id = R.id.radio_btn_group;
      RadioGroup radioBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnGroup == null) {
        break missingId;
      }

      // Each radio button is searched for from rootView rather than from radioBtnGroup, so finding
      // it does not depend on where it sits below the root.
      id = R.id.raido_btn_a_month_day;
      RadioButton raidoBtnAMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (raidoBtnAMonthDay == null) {
        break missingId;
      }

      id = R.id.raido_btn_fifteen_day;
      RadioButton raidoBtnFifteenDay = ViewBindings.findChildViewById(rootView, id);
      if (raidoBtnFifteenDay == null) {
        break missingId;
      }

      id = R.id.raido_btn_one_day;
      RadioButton raidoBtnOneDay = ViewBindings.findChildViewById(rootView, id);
      if (raidoBtnOneDay == null) {
        break missingId;
      }

      id = R.id.raido_btn_seven_day;
      RadioButton raidoBtnSevenDay = ViewBindings.findChildViewById(rootView, id);
      if (raidoBtnSevenDay == null) {
        break missingId;
      }

      id = R.id.relative_account;
      RelativeLayout relativeAccount = ViewBindings.findChildViewById(rootView, id);
      if (relativeAccount == null) {
        break missingId;
      }

      id = R.id.relative_camera;
      LinearLayout relativeCamera = ViewBindings.findChildViewById(rootView, id);
      if (relativeCamera == null) {
        break missingId;
      }

      id = R.id.relative_card_auction_info;
      LinearLayout relativeCardAuctionInfo = ViewBindings.findChildViewById(rootView, id);
      if (relativeCardAuctionInfo == null) {
        break missingId;
      }

      id = R.id.relative_card_info;
      RelativeLayout relativeCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (relativeCardInfo == null) {
        break missingId;
      }

      id = R.id.relative_is_can_bargain;
      RelativeLayout relativeIsCanBargain = ViewBindings.findChildViewById(rootView, id);
      if (relativeIsCanBargain == null) {
        break missingId;
      }

      id = R.id.relative_online_or_offline;
      RelativeLayout relativeOnlineOrOffline = ViewBindings.findChildViewById(rootView, id);
      if (relativeOnlineOrOffline == null) {
        break missingId;
      }

      id = R.id.relative_online_or_offline_total;
      LinearLayout relativeOnlineOrOfflineTotal = ViewBindings.findChildViewById(rootView, id);
      if (relativeOnlineOrOfflineTotal == null) {
        break missingId;
      }

      id = R.id.relative_post_price;
      RelativeLayout relativePostPrice = ViewBindings.findChildViewById(rootView, id);
      if (relativePostPrice == null) {
        break missingId;
      }

      id = R.id.relative_post_price2;
      RelativeLayout relativePostPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (relativePostPrice2 == null) {
        break missingId;
      }

      id = R.id.relative_rule;
      LinearLayout relativeRule = ViewBindings.findChildViewById(rootView, id);
      if (relativeRule == null) {
        break missingId;
      }

      id = R.id.relative_rule_approve_protocol;
      TextView relativeRuleApproveProtocol = ViewBindings.findChildViewById(rootView, id);
      if (relativeRuleApproveProtocol == null) {
        break missingId;
      }

      id = R.id.relative_rule_check_box;
      CheckBox relativeRuleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (relativeRuleCheckBox == null) {
        break missingId;
      }

      id = R.id.relative_sell_status;
      RelativeLayout relativeSellStatus = ViewBindings.findChildViewById(rootView, id);
      if (relativeSellStatus == null) {
        break missingId;
      }

      id = R.id.rl_shelf_time;
      RelativeLayout rlShelfTime = ViewBindings.findChildViewById(rootView, id);
      if (rlShelfTime == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_bargain;
      TextView textBargain = ViewBindings.findChildViewById(rootView, id);
      if (textBargain == null) {
        break missingId;
      }

      id = R.id.text_nominal_quotation_time;
      TextView textNominalQuotationTime = ViewBindings.findChildViewById(rootView, id);
      if (textNominalQuotationTime == null) {
        break missingId;
      }

      id = R.id.text_online_or_offline;
      TextView textOnlineOrOffline = ViewBindings.findChildViewById(rootView, id);
      if (textOnlineOrOffline == null) {
        break missingId;
      }

      id = R.id.tv_shelf_time;
      TextView tvShelfTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShelfTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, and the cast of rootView happens here, after
      // them. The argument order must match the constructor's parameters exactly: many share a
      // type, so a swap would still compile and silently bind the wrong views.
      return new ActivityAddCardBinding((RelativeLayout) rootView, cardRemark, cardTitle,
          cardTriggerPrice, ckBox, edittextPostPrice, etAccount, binding_headerItem, imageBtnCamera,
          imageIndictor, imageIndictor12, isCanBargain, ivShelfTime, lineLayoutConditions,
          ownAcquest, postPriceTitle, postPriceTitle2, postageIntroduction, radioBtnGroup,
          raidoBtnAMonthDay, raidoBtnFifteenDay, raidoBtnOneDay, raidoBtnSevenDay, relativeAccount,
          relativeCamera, relativeCardAuctionInfo, relativeCardInfo, relativeIsCanBargain,
          relativeOnlineOrOffline, relativeOnlineOrOfflineTotal, relativePostPrice,
          relativePostPrice2, relativeRule, relativeRuleApproveProtocol, relativeRuleCheckBox,
          relativeSellStatus, rlShelfTime, scrollView, textBargain, textNominalQuotationTime,
          textOnlineOrOffline, tvShelfTime);
    }
    // id still holds the value that failed, and getResourceName turns it into the resource's full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled object, so no caller ever sees a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
