/*
 * Binds the views of the activity_filter layout, whose root is a ScrollView, into typed final
 * fields. inflate builds the tree and passes it to bind. bind walks a fixed list of IDs, wraps the
 * included header in its own HeaderItemBinding, and takes the scroll layout from the root itself.
 * Only when every view is found does it call the private constructor. Otherwise it leaves the
 * labelled block and throws a NullPointerException that carries the resource name of the first
 * missing ID.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityFilterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final RelativeLayout filterRelativeBargainType;

  @NonNull
  public final RelativeLayout filterRelativeCardStatus;

  @NonNull
  public final RelativeLayout filterRelativeIsGrade;

  @NonNull
  public final RelativeLayout filterRelativeSellType;

  /**
   * Holds a nested binding for the included header layout rather than a plain View, so the
   * header's own children are already resolved when this object exists.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ImageView imageIndictor1;

  @NonNull
  public final ImageView imageIndictor2;

  @NonNull
  public final ImageView imageIndictor3;

  @NonNull
  public final ImageView imageIndictorGrade;

  @NonNull
  public final LinearLayout lineLayoutConditions;

  @NonNull
  public final LinearLayout lineLayoutTop;

  @NonNull
  public final LinearLayout llConditionAll;

  @NonNull
  public final LinearLayout relativeOwnInfoMarginGrade;

  /**
   * Same object as rootView, because bind assigns it from the root itself, so this field and
   * getRoot always return one ScrollView.
   */
  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final TextView textBargainTypeTitle;

  @NonNull
  public final TextView textCardStatusTitle;

  @NonNull
  public final TextView textCardStatusValue;

  @NonNull
  public final TextView textGradeTypeTitle;

  @NonNull
  public final TextView textGradeTypeValue;

  @NonNull
  public final TextView textSellBargainValue;

  @NonNull
  public final TextView textSellTypeTitle;

  @NonNull
  public final TextView textSellTypeValue;

  private ActivityFilterBinding(@NonNull ScrollView rootView, @NonNull Button btnReset,
      @NonNull RelativeLayout filterRelativeBargainType,
      @NonNull RelativeLayout filterRelativeCardStatus,
      @NonNull RelativeLayout filterRelativeIsGrade,
      @NonNull RelativeLayout filterRelativeSellType, @NonNull HeaderItemBinding headerItem,
      @NonNull ImageView imageIndictor1, @NonNull ImageView imageIndictor2,
      @NonNull ImageView imageIndictor3, @NonNull ImageView imageIndictorGrade,
      @NonNull LinearLayout lineLayoutConditions, @NonNull LinearLayout lineLayoutTop,
      @NonNull LinearLayout llConditionAll, @NonNull LinearLayout relativeOwnInfoMarginGrade,
      @NonNull ScrollView scrollLayout, @NonNull TextView textBargainTypeTitle,
      @NonNull TextView textCardStatusTitle, @NonNull TextView textCardStatusValue,
      @NonNull TextView textGradeTypeTitle, @NonNull TextView textGradeTypeValue,
      @NonNull TextView textSellBargainValue, @NonNull TextView textSellTypeTitle,
      @NonNull TextView textSellTypeValue) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.filterRelativeBargainType = filterRelativeBargainType;
    this.filterRelativeCardStatus = filterRelativeCardStatus;
    this.filterRelativeIsGrade = filterRelativeIsGrade;
    this.filterRelativeSellType = filterRelativeSellType;
    this.headerItem = headerItem;
    this.imageIndictor1 = imageIndictor1;
    this.imageIndictor2 = imageIndictor2;
    this.imageIndictor3 = imageIndictor3;
    this.imageIndictorGrade = imageIndictorGrade;
    this.lineLayoutConditions = lineLayoutConditions;
    this.lineLayoutTop = lineLayoutTop;
    this.llConditionAll = llConditionAll;
    this.relativeOwnInfoMarginGrade = relativeOwnInfoMarginGrade;
    this.scrollLayout = scrollLayout;
    this.textBargainTypeTitle = textBargainTypeTitle;
    this.textCardStatusTitle = textCardStatusTitle;
    this.textCardStatusValue = textCardStatusValue;
    this.textGradeTypeTitle = textGradeTypeTitle;
    this.textGradeTypeValue = textGradeTypeValue;
    this.textSellBargainValue = textSellBargainValue;
    this.textSellTypeTitle = textSellTypeTitle;
    this.textSellTypeValue = textSellTypeValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Form without a parent: the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params; attaching is left to
    // the explicit addView below, so it never happens twice.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so inflate fails in exactly the way bind does when the layout
    // lacks an ID.
    return bind(root);
  }

  /**
   * Checks views in a fixed order and stops at the first missing one, so the lookup order decides
   * which ID is reported; for example, if btn_reset and header_item are both absent, only
   * btn_reset is named.
   */
  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_reset;
      // The generic result is cast when assigned, so a view of some other type under this ID
      // throws ClassCastException instead of taking the missing-view path.
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.filter_relative_bargain_type;
      RelativeLayout filterRelativeBargainType = ViewBindings.findChildViewById(rootView, id);
      if (filterRelativeBargainType == null) {
        break missingId;
      }

      id = R.id.filter_relative_card_status;
      RelativeLayout filterRelativeCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (filterRelativeCardStatus == null) {
        break missingId;
      }

      id = R.id.filter_relative_is_grade;
      RelativeLayout filterRelativeIsGrade = ViewBindings.findChildViewById(rootView, id);
      if (filterRelativeIsGrade == null) {
        break missingId;
      }

      id = R.id.filter_relative_sell_type;
      RelativeLayout filterRelativeSellType = ViewBindings.findChildViewById(rootView, id);
      if (filterRelativeSellType == null) {
        break missingId;
      }

      // Looked up as a plain View because it is the root of an included layout; typed access to
      // its children comes from the nested binding below.
      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // HeaderItemBinding.bind does its own lookups and throws its own exception for missing
      // header children, which ends this method before the constructor is reached.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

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

      id = R.id.image_indictor3;
      ImageView imageIndictor3 = ViewBindings.findChildViewById(rootView, id);
      if (imageIndictor3 == null) {
        break missingId;
      }

      // The indicators are checked one after another, so if several are missing, the lowest in
      // this sequence is the one reported.
      id = R.id.image_indictor_grade;
      ImageView imageIndictorGrade = ViewBindings.findChildViewById(rootView, id);
      if (imageIndictorGrade == null) {
        break missingId;
      }

      id = R.id.line_layout_conditions;
      LinearLayout lineLayoutConditions = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutConditions == null) {
        break missingId;
      }

      id = R.id.line_layout_top;
      LinearLayout lineLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutTop == null) {
        break missingId;
      }

      id = R.id.ll_condition_all;
      LinearLayout llConditionAll = ViewBindings.findChildViewById(rootView, id);
      if (llConditionAll == null) {
        break missingId;
      }

      // Found and stored as a LinearLayout; the layout must declare this ID on a LinearLayout or a
      // subclass of it.
      id = R.id.relative_own_info_margin_grade;
      LinearLayout relativeOwnInfoMarginGrade = ViewBindings.findChildViewById(rootView, id);
      if (relativeOwnInfoMarginGrade == null) {
        break missingId;
      }

      // No lookup here: the scroll layout is the root itself, so id is left unchanged and no null
      // check is needed. The cast throws ClassCastException if the root is some other view type.
      ScrollView scrollLayout = (ScrollView) rootView;

      id = R.id.text_bargain_type_title;
      TextView textBargainTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBargainTypeTitle == null) {
        break missingId;
      }

      id = R.id.text_card_status_title;
      TextView textCardStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCardStatusTitle == null) {
        break missingId;
      }

      id = R.id.text_card_status_value;
      TextView textCardStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (textCardStatusValue == null) {
        break missingId;
      }

      id = R.id.text_grade_type_title;
      TextView textGradeTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textGradeTypeTitle == null) {
        break missingId;
      }

      id = R.id.text_grade_type_value;
      TextView textGradeTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (textGradeTypeValue == null) {
        break missingId;
      }

      id = R.id.text_sell_bargain_value;
      TextView textSellBargainValue = ViewBindings.findChildViewById(rootView, id);
      if (textSellBargainValue == null) {
        break missingId;
      }

      id = R.id.text_sell_type_title;
      TextView textSellTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSellTypeTitle == null) {
        break missingId;
      }

      id = R.id.text_sell_type_value;
      TextView textSellTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (textSellTypeValue == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share a
      // type, such as the eight TextViews, so swapping two would still compile but would put views
      // in the wrong fields.
      return new ActivityFilterBinding((ScrollView) rootView, btnReset, filterRelativeBargainType,
          filterRelativeCardStatus, filterRelativeIsGrade, filterRelativeSellType,
          binding_headerItem, imageIndictor1, imageIndictor2, imageIndictor3, imageIndictorGrade,
          lineLayoutConditions, lineLayoutTop, llConditionAll, relativeOwnInfoMarginGrade,
          scrollLayout, textBargainTypeTitle, textCardStatusTitle, textCardStatusValue,
          textGradeTypeTitle, textGradeTypeValue, textSellBargainValue, textSellTypeTitle,
          textSellTypeValue);
    }
    // The labelled block is left only through a break, so id holds the ID of the first view not
    // found; getResourceName turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
