/*
 * Turns the activity_add_card_new layout into one object whose final fields point at its input
 * fields, check boxes, containers and buttons, so callers never look views up by id themselves.
 * Control enters through one of the inflate methods or directly through bind. inflate builds the
 * view tree from the layout resource, attaches it to a parent if asked, and hands the root to
 * bind. bind finds every required child by id in a fixed order, wraps the nested header in its own
 * HeaderItemBinding, and passes everything to the private constructor. One missing view makes bind
 * throw, so a partly filled binding is never returned.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.callavio.card.R;
import com.callavio.card.view.MyGridView;
import com.callavio.card.view.MyScrollView;

/**
 * Final with a private constructor, so instances come only from bind, directly or through inflate,
 * and every field is non-null once an instance exists.
 */
public final class ActivityAddCardNewBinding implements ViewBinding {
  /**
   * The top view of the layout; bind casts it to RelativeLayout, so a layout with another root
   * type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addCardApproveProtocol;

  /**
   * The four check boxes are held as separate views; this class adds no listeners and does not
   * link their checked states.
   */
  @NonNull
  public final CheckBox addCardCanBargainCheckBox;

  @NonNull
  public final CheckBox addCardProtocolCheckBox;

  @NonNull
  public final CheckBox addGuaranteeCheckBox;

  @NonNull
  public final CheckBox addLimitCheckBox;

  /**
   * The EditText fields are direct references to the inputs. Nothing here ties a given EditText to
   * any of the TextInputLayout fields below.
   */
  @NonNull
  public final EditText etCardCount;

  @NonNull
  public final EditText etCardPrice;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etPayment;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etTitle;

  /**
   * Holds a nested binding, not a view; the header's own child views are reached through this
   * object's fields.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ImageView imgViewTips;

  /**
   * The LinearLayout fields let callers act on a whole group of views at once; bind requires each
   * of them to exist.
   */
  @NonNull
  public final LinearLayout lineLayoutConditions;

  @NonNull
  public final LinearLayout llAutoReceiveRefuseLayout;

  @NonNull
  public final LinearLayout llCbBargain;

  @NonNull
  public final LinearLayout llGuaranteeBargain;

  @NonNull
  public final LinearLayout llGuaranteeRefuseLayout;

  @NonNull
  public final LinearLayout llLimitBargain;

  @NonNull
  public final LinearLayout llLimitRefuseLayout;

  @NonNull
  public final LinearLayout llProtocalLayout;

  /**
   * Typed as MyGridView, so the view with this id must be that class or a subclass, or bind fails
   * with a cast error.
   */
  @NonNull
  public final MyGridView receiptProofGridview;

  /**
   * Typed as MyScrollView, with the same class rule as the grid view above.
   */
  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextInputLayout textIsGrade;

  /**
   * A separate Button from textIsGrade; the two are found by different ids and either one missing
   * stops bind.
   */
  @NonNull
  public final Button textIsGradeButton;

  @NonNull
  public final TextInputLayout tilAddCardAutoReceivePrice;

  @NonNull
  public final TextInputLayout tilAddCardAutoRefusePrice;

  @NonNull
  public final TextInputLayout tilAddCardCount;

  @NonNull
  public final TextInputLayout tilAddCardPrice;

  @NonNull
  public final TextInputLayout tilCategory;

  /**
   * Each Button whose name ends in Overflow is its own view, found by its own id, apart from the
   * TextInputLayout with the similar name.
   */
  @NonNull
  public final Button tilCategoryOverflow;

  @NonNull
  public final TextInputLayout tilDesc;

  @NonNull
  public final TextInputLayout tilGuaranteeRefusePrice;

  /**
   * Bound from its own id, til_guarantee_refuse_price2, so it is a second view and not another
   * reference to tilGuaranteeRefusePrice.
   */
  @NonNull
  public final TextInputLayout tilGuaranteeRefusePrice2;

  @NonNull
  public final TextInputLayout tilLimitRefusePrice;

  @NonNull
  public final TextInputLayout tilLittleCategory;

  @NonNull
  public final Button tilLittleCategoryOverflow;

  @NonNull
  public final TextInputLayout tilPayType;

  @NonNull
  public final Button tilPayTypeOverflow;

  @NonNull
  public final TextInputLayout tilSellType;

  @NonNull
  public final Button tilSellTypeOverflow;

  @NonNull
  public final TextInputLayout tilSetOnShelfTime;

  @NonNull
  public final Button tilSetOnShelfTimeOverflow;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final TextInputLayout tilValidDate;

  @NonNull
  public final Button tilValidDateOverflow;

  /**
   * Stores each reference exactly as given and checks nothing, because bind has already rejected
   * nulls. Many parameters share a type, such as the long runs of TextInputLayout and Button. The
   * order here must therefore match the call at the end of bind: a swapped pair would still
   * compile but would point two fields at the wrong views.
   */
  private ActivityAddCardNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addCardApproveProtocol, @NonNull CheckBox addCardCanBargainCheckBox,
      @NonNull CheckBox addCardProtocolCheckBox, @NonNull CheckBox addGuaranteeCheckBox,
      @NonNull CheckBox addLimitCheckBox, @NonNull EditText etCardCount,
      @NonNull EditText etCardPrice, @NonNull EditText etDesc, @NonNull EditText etPayment,
      @NonNull EditText etPrice, @NonNull EditText etTitle, @NonNull HeaderItemBinding headerItem,
      @NonNull ImageView imgViewTips, @NonNull LinearLayout lineLayoutConditions,
      @NonNull LinearLayout llAutoReceiveRefuseLayout, @NonNull LinearLayout llCbBargain,
      @NonNull LinearLayout llGuaranteeBargain, @NonNull LinearLayout llGuaranteeRefuseLayout,
      @NonNull LinearLayout llLimitBargain, @NonNull LinearLayout llLimitRefuseLayout,
      @NonNull LinearLayout llProtocalLayout, @NonNull MyGridView receiptProofGridview,
      @NonNull MyScrollView scrollView, @NonNull TextInputLayout textIsGrade,
      @NonNull Button textIsGradeButton, @NonNull TextInputLayout tilAddCardAutoReceivePrice,
      @NonNull TextInputLayout tilAddCardAutoRefusePrice, @NonNull TextInputLayout tilAddCardCount,
      @NonNull TextInputLayout tilAddCardPrice, @NonNull TextInputLayout tilCategory,
      @NonNull Button tilCategoryOverflow, @NonNull TextInputLayout tilDesc,
      @NonNull TextInputLayout tilGuaranteeRefusePrice,
      @NonNull TextInputLayout tilGuaranteeRefusePrice2,
      @NonNull TextInputLayout tilLimitRefusePrice, @NonNull TextInputLayout tilLittleCategory,
      @NonNull Button tilLittleCategoryOverflow, @NonNull TextInputLayout tilPayType,
      @NonNull Button tilPayTypeOverflow, @NonNull TextInputLayout tilSellType,
      @NonNull Button tilSellTypeOverflow, @NonNull TextInputLayout tilSetOnShelfTime,
      @NonNull Button tilSetOnShelfTimeOverflow, @NonNull TextInputLayout tilTitle,
      @NonNull TextInputLayout tilValidDate, @NonNull Button tilValidDateOverflow) {
    this.rootView = rootView;
    this.addCardApproveProtocol = addCardApproveProtocol;
    this.addCardCanBargainCheckBox = addCardCanBargainCheckBox;
    this.addCardProtocolCheckBox = addCardProtocolCheckBox;
    this.addGuaranteeCheckBox = addGuaranteeCheckBox;
    this.addLimitCheckBox = addLimitCheckBox;
    this.etCardCount = etCardCount;
    this.etCardPrice = etCardPrice;
    this.etDesc = etDesc;
    this.etPayment = etPayment;
    this.etPrice = etPrice;
    this.etTitle = etTitle;
    // Receives the HeaderItemBinding that bind built from the header view, not the raw view.
    this.headerItem = headerItem;
    this.imgViewTips = imgViewTips;
    this.lineLayoutConditions = lineLayoutConditions;
    this.llAutoReceiveRefuseLayout = llAutoReceiveRefuseLayout;
    this.llCbBargain = llCbBargain;
    this.llGuaranteeBargain = llGuaranteeBargain;
    this.llGuaranteeRefuseLayout = llGuaranteeRefuseLayout;
    this.llLimitBargain = llLimitBargain;
    this.llLimitRefuseLayout = llLimitRefuseLayout;
    this.llProtocalLayout = llProtocalLayout;
    this.receiptProofGridview = receiptProofGridview;
    this.scrollView = scrollView;
    this.textIsGrade = textIsGrade;
    this.textIsGradeButton = textIsGradeButton;
    this.tilAddCardAutoReceivePrice = tilAddCardAutoReceivePrice;
    this.tilAddCardAutoRefusePrice = tilAddCardAutoRefusePrice;
    this.tilAddCardCount = tilAddCardCount;
    this.tilAddCardPrice = tilAddCardPrice;
    this.tilCategory = tilCategory;
    this.tilCategoryOverflow = tilCategoryOverflow;
    this.tilDesc = tilDesc;
    this.tilGuaranteeRefusePrice = tilGuaranteeRefusePrice;
    this.tilGuaranteeRefusePrice2 = tilGuaranteeRefusePrice2;
    this.tilLimitRefusePrice = tilLimitRefusePrice;
    this.tilLittleCategory = tilLittleCategory;
    this.tilLittleCategoryOverflow = tilLittleCategoryOverflow;
    this.tilPayType = tilPayType;
    this.tilPayTypeOverflow = tilPayTypeOverflow;
    this.tilSellType = tilSellType;
    this.tilSellTypeOverflow = tilSellTypeOverflow;
    this.tilSetOnShelfTime = tilSetOnShelfTime;
    this.tilSetOnShelfTimeOverflow = tilSetOnShelfTimeOverflow;
    this.tilTitle = tilTitle;
    this.tilValidDate = tilValidDate;
    this.tilValidDateOverflow = tilValidDateOverflow;
  }

  /**
   * Returns the same view that bind was given, cast to RelativeLayout. This is the view to put on
   * screen, and every other field points into its subtree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root gets no LayoutParams from a container and
   * stays detached. Placing it on screen is left to the caller.
   */
  @NonNull
  public static ActivityAddCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is only used after inflation. Inflation itself never attaches, so the method
   * can always return a binding for the layout's own root.
   */
  @NonNull
  public static ActivityAddCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. With true, LayoutInflater would return the parent
    // rather than the layout's root, and bind would then search the wrong tree and cast the wrong
    // view. A non-null parent still supplies LayoutParams to the root.
    View root = inflater.inflate(R.layout.activity_add_card_new, parent, false);
    // Passing true with a null parent makes parent.addView throw NullPointerException; true is
    // only usable with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root whether or not it was attached, so both paths run the same
    // checks.
    return bind(root);
  }

  /**
   * Looks up every required view below rootView with ViewBindings.findChildViewById. It either
   * returns a complete binding or throws with the resource name of the first id it could not find.
   */
  @NonNull
  public static ActivityAddCardNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the search, so the lookup order decides which id is reported.
    // For example, if et_desc and et_title were both missing, the break happens at et_desc and
    // that is the name in the message.
    missingId: {
      id = R.id.add_card_approve_protocol;
      // findChildViewById is generic, so the assignment casts to the declared type. A view that
      // exists under this id with another class fails with ClassCastException, not the
      // missing-view error.
      TextView addCardApproveProtocol = ViewBindings.findChildViewById(rootView, id);
      if (addCardApproveProtocol == null) {
        break missingId;
      }

      id = R.id.add_card_can_bargain_check_box;
      CheckBox addCardCanBargainCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (addCardCanBargainCheckBox == null) {
        break missingId;
      }

      id = R.id.add_card_protocol_check_box;
      CheckBox addCardProtocolCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (addCardProtocolCheckBox == null) {
        break missingId;
      }

      id = R.id.add_guarantee_check_box;
      CheckBox addGuaranteeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (addGuaranteeCheckBox == null) {
        break missingId;
      }

      id = R.id.add_limit_check_box;
      CheckBox addLimitCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (addLimitCheckBox == null) {
        break missingId;
      }

      id = R.id.et_card_count;
      EditText etCardCount = ViewBindings.findChildViewById(rootView, id);
      if (etCardCount == null) {
        break missingId;
      }

      id = R.id.et_card_price;
      EditText etCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (etCardPrice == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_payment;
      EditText etPayment = ViewBindings.findChildViewById(rootView, id);
      if (etPayment == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.header_item;
      // Found as a plain View because the field holds a binding. The null check comes before
      // HeaderItemBinding.bind, so a missing header is reported under header_item's own id.
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // Runs only once the header view is known to exist; its result is what the constructor
      // stores as headerItem.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.img_view_tips;
      ImageView imgViewTips = ViewBindings.findChildViewById(rootView, id);
      if (imgViewTips == null) {
        break missingId;
      }

      id = R.id.line_layout_conditions;
      LinearLayout lineLayoutConditions = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutConditions == null) {
        break missingId;
      }

      id = R.id.ll_auto_receive_refuse_layout;
      LinearLayout llAutoReceiveRefuseLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAutoReceiveRefuseLayout == null) {
        break missingId;
      }

      id = R.id.ll_cb_bargain;
      LinearLayout llCbBargain = ViewBindings.findChildViewById(rootView, id);
      if (llCbBargain == null) {
        break missingId;
      }

      id = R.id.ll_guarantee_bargain;
      LinearLayout llGuaranteeBargain = ViewBindings.findChildViewById(rootView, id);
      if (llGuaranteeBargain == null) {
        break missingId;
      }

      id = R.id.ll_guarantee_refuse_layout;
      LinearLayout llGuaranteeRefuseLayout = ViewBindings.findChildViewById(rootView, id);
      if (llGuaranteeRefuseLayout == null) {
        break missingId;
      }

      id = R.id.ll_limit_bargain;
      LinearLayout llLimitBargain = ViewBindings.findChildViewById(rootView, id);
      if (llLimitBargain == null) {
        break missingId;
      }

      id = R.id.ll_limit_refuse_layout;
      LinearLayout llLimitRefuseLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLimitRefuseLayout == null) {
        break missingId;
      }

      id = R.id.ll_protocal_layout;
      LinearLayout llProtocalLayout = ViewBindings.findChildViewById(rootView, id);
      if (llProtocalLayout == null) {
        break missingId;
      }

      // The generic lookup casts to MyGridView here, so the view with this id must be that class.
      id = R.id.receipt_proof_gridview;
      MyGridView receiptProofGridview = ViewBindings.findChildViewById(rootView, id);
      if (receiptProofGridview == null) {
        break missingId;
      }

      // Found by id like every other child, so the scroll view counts as a required descendant,
      // not as the root.
      id = R.id.scroll_view;
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_is_grade;
      TextInputLayout textIsGrade = ViewBindings.findChildViewById(rootView, id);
      if (textIsGrade == null) {
        break missingId;
      }

      id = R.id.text_is_grade_button;
      Button textIsGradeButton = ViewBindings.findChildViewById(rootView, id);
      if (textIsGradeButton == null) {
        break missingId;
      }

      id = R.id.til_add_card_auto_receive_price;
      TextInputLayout tilAddCardAutoReceivePrice = ViewBindings.findChildViewById(rootView, id);
      if (tilAddCardAutoReceivePrice == null) {
        break missingId;
      }

      id = R.id.til_add_card_auto_refuse_price;
      TextInputLayout tilAddCardAutoRefusePrice = ViewBindings.findChildViewById(rootView, id);
      if (tilAddCardAutoRefusePrice == null) {
        break missingId;
      }

      id = R.id.til_add_card_count;
      TextInputLayout tilAddCardCount = ViewBindings.findChildViewById(rootView, id);
      if (tilAddCardCount == null) {
        break missingId;
      }

      id = R.id.til_add_card_price;
      TextInputLayout tilAddCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tilAddCardPrice == null) {
        break missingId;
      }

      id = R.id.til_category;
      TextInputLayout tilCategory = ViewBindings.findChildViewById(rootView, id);
      if (tilCategory == null) {
        break missingId;
      }

      id = R.id.til_category_overflow;
      Button tilCategoryOverflow = ViewBindings.findChildViewById(rootView, id);
      if (tilCategoryOverflow == null) {
        break missingId;
      }

      id = R.id.til_desc;
      TextInputLayout tilDesc = ViewBindings.findChildViewById(rootView, id);
      if (tilDesc == null) {
        break missingId;
      }

      id = R.id.til_guarantee_refuse_price;
      TextInputLayout tilGuaranteeRefusePrice = ViewBindings.findChildViewById(rootView, id);
      if (tilGuaranteeRefusePrice == null) {
        break missingId;
      }

      // A distinct id from til_guarantee_refuse_price; both must be present for bind to succeed.
      id = R.id.til_guarantee_refuse_price2;
      TextInputLayout tilGuaranteeRefusePrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tilGuaranteeRefusePrice2 == null) {
        break missingId;
      }

      id = R.id.til_limit_refuse_price;
      TextInputLayout tilLimitRefusePrice = ViewBindings.findChildViewById(rootView, id);
      if (tilLimitRefusePrice == null) {
        break missingId;
      }

      id = R.id.til_little_category;
      TextInputLayout tilLittleCategory = ViewBindings.findChildViewById(rootView, id);
      if (tilLittleCategory == null) {
        break missingId;
      }

      id = R.id.til_little_category_overflow;
      Button tilLittleCategoryOverflow = ViewBindings.findChildViewById(rootView, id);
      if (tilLittleCategoryOverflow == null) {
        break missingId;
      }

      id = R.id.til_pay_type;
      TextInputLayout tilPayType = ViewBindings.findChildViewById(rootView, id);
      if (tilPayType == null) {
        break missingId;
      }

      id = R.id.til_pay_type_overflow;
      Button tilPayTypeOverflow = ViewBindings.findChildViewById(rootView, id);
      if (tilPayTypeOverflow == null) {
        break missingId;
      }

      id = R.id.til_sell_type;
      TextInputLayout tilSellType = ViewBindings.findChildViewById(rootView, id);
      if (tilSellType == null) {
        break missingId;
      }

      id = R.id.til_sell_type_overflow;
      Button tilSellTypeOverflow = ViewBindings.findChildViewById(rootView, id);
      if (tilSellTypeOverflow == null) {
        break missingId;
      }

      id = R.id.til_set_on_shelf_time;
      TextInputLayout tilSetOnShelfTime = ViewBindings.findChildViewById(rootView, id);
      if (tilSetOnShelfTime == null) {
        break missingId;
      }

      id = R.id.til_set_on_shelf_time_overflow;
      Button tilSetOnShelfTimeOverflow = ViewBindings.findChildViewById(rootView, id);
      if (tilSetOnShelfTimeOverflow == null) {
        break missingId;
      }

      id = R.id.til_title;
      TextInputLayout tilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
        break missingId;
      }

      id = R.id.til_valid_date;
      TextInputLayout tilValidDate = ViewBindings.findChildViewById(rootView, id);
      if (tilValidDate == null) {
        break missingId;
      }

      // The last lookup. Only after it succeeds is every local guaranteed non-null for the
      // constructor call.
      id = R.id.til_valid_date_overflow;
      Button tilValidDateOverflow = ViewBindings.findChildViewById(rootView, id);
      if (tilValidDateOverflow == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The cast of rootView happens here,
      // after every child was found, so a layout with all its children but a different root type
      // fails only at this point.
      return new ActivityAddCardNewBinding((RelativeLayout) rootView, addCardApproveProtocol,
          addCardCanBargainCheckBox, addCardProtocolCheckBox, addGuaranteeCheckBox,
          addLimitCheckBox, etCardCount, etCardPrice, etDesc, etPayment, etPrice, etTitle,
          binding_headerItem, imgViewTips, lineLayoutConditions, llAutoReceiveRefuseLayout,
          llCbBargain, llGuaranteeBargain, llGuaranteeRefuseLayout, llLimitBargain,
          llLimitRefuseLayout, llProtocalLayout, receiptProofGridview, scrollView, textIsGrade,
          textIsGradeButton, tilAddCardAutoReceivePrice, tilAddCardAutoRefusePrice, tilAddCardCount,
          tilAddCardPrice, tilCategory, tilCategoryOverflow, tilDesc, tilGuaranteeRefusePrice,
          tilGuaranteeRefusePrice2, tilLimitRefusePrice, tilLittleCategory,
          tilLittleCategoryOverflow, tilPayType, tilPayTypeOverflow, tilSellType,
          tilSellTypeOverflow, tilSetOnShelfTime, tilSetOnShelfTimeOverflow, tilTitle, tilValidDate,
          tilValidDateOverflow);
    }
    // Turns the numeric id into its full resource name for the message. getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException with the resource name
    // appended. Both inflate methods return bind's result directly, so their callers get the same
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
