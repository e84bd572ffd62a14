/*
 * Binds the views of the activity_search_home2 layout to typed final fields so callers can skip
 * repeated findViewById calls. The inflate methods build the view tree from the layout resource,
 * can attach it to a parent, and then pass the root to bind. bind looks up every required child by
 * ID in a fixed order. It either builds a binding holding all of them or throws, naming the first
 * ID it could not find. Because the constructor is private and only bind calls it, every instance
 * holds non-null references to all of its views.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.callavio.card.R;
import com.callavio.card.kt.ui.weight.AdvancedDrawerLayout;

/**
 * A view binding class for the layout file R.layout.activity_search_home2.
 */
@SuppressWarnings("unused")
public final class ActivitySearchHome2Binding implements ViewBinding {
  /**
   * The top-level view given to bind, cast to FrameLayout. It is not found by ID like the other
   * fields; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each field's type is the one bind asks findChildViewById for. That call is generic, so if the
   * layout's view with this ID is some other class, bind fails with a ClassCastException, not the
   * missing-ID exception.
   */
  @NonNull
  public final TextView EtstartSearch;

  @NonNull
  public final ImageView ImageeClose;

  @NonNull
  public final AdvancedDrawerLayout advancedDrawerLayout;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final RecyclerView childRecycler;

  @NonNull
  public final LinearLayout constraintTabLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final ImageView imageClos;

  @NonNull
  public final ImageView imageClosse;

  @NonNull
  public final ImageView imagePS;

  @NonNull
  public final ImageView imageSX;

  /**
   * Typed as the AppCompat subclass, not plain ImageView, so callers can use AppCompat-specific
   * methods without casting.
   */
  @NonNull
  public final AppCompatImageView ivSearchSpecs;

  @NonNull
  public final LinearLayout llAuction;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llCategoryDrawerView;

  @NonNull
  public final LinearLayout llChoiceCategory;

  @NonNull
  public final LinearLayout llClassCapacity;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDrawerView;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout lyAllVault;

  /**
   * A framework Switch, not an AppCompat or Material one. The layout's view with ID myVault must
   * be a Switch or a subclass of it, or the cast in bind fails.
   */
  @NonNull
  public final Switch myVault;

  @NonNull
  public final RecyclerView purchaseRecycler;

  @NonNull
  public final RecyclerView purchaseRecyclerHome;

  @NonNull
  public final RadioButton radioAuction;

  @NonNull
  public final RadioButton radioCollin;

  @NonNull
  public final RecyclerView recyclerLeft;

  @NonNull
  public final RecyclerView recyclerRight;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvChildTitle;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvReset;

  /**
   * The only text field typed as AppCompatTextView; the others are plain TextView, so changing
   * this view's class in the layout means changing the type here too.
   */
  @NonNull
  public final AppCompatTextView tvSaveSearch;

  @NonNull
  public final TextView tvSearchSort;

  @NonNull
  public final TextView tvSureCategory;

  @NonNull
  public final TextView tvSureSellerArea;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class with ID view satisfies the lookup and no cast can fail
   * for it.
   */
  @NonNull
  public final View view;

  /**
   * XTabLayout comes from an external tab library, so the layout must declare that exact class (or
   * a subclass) for the ID xTabLayout.
   */
  @NonNull
  public final XTabLayout xTabLayout;

  /**
   * Private, so a binding exists only after bind has found every view. Several parameters share a
   * type (many ImageView, LinearLayout and TextView), so swapping two of them in bind's argument
   * list would still compile but wire the wrong views to the fields.
   */
  private ActivitySearchHome2Binding(@NonNull FrameLayout rootView,
      @NonNull TextView EtstartSearch, @NonNull ImageView ImageeClose,
      @NonNull AdvancedDrawerLayout advancedDrawerLayout, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout bottomSheet, @NonNull RecyclerView childRecycler,
      @NonNull LinearLayout constraintTabLayout, @NonNull EditText editText, @NonNull FrameLayout fl,
      @NonNull ImageView imageBack, @NonNull ImageView imageCheck, @NonNull ImageView imageClos,
      @NonNull ImageView imageClosse, @NonNull ImageView imagePS, @NonNull ImageView imageSX,
      @NonNull AppCompatImageView ivSearchSpecs, @NonNull LinearLayout llAuction,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llCategoryDrawerView,
      @NonNull LinearLayout llChoiceCategory, @NonNull LinearLayout llClassCapacity,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDrawerView,
      @NonNull LinearLayout llGroup, @NonNull LinearLayout llSearch, @NonNull LinearLayout llTab,
      @NonNull LinearLayout lyAllVault, @NonNull Switch myVault,
      @NonNull RecyclerView purchaseRecycler, @NonNull RecyclerView purchaseRecyclerHome,
      @NonNull RadioButton radioAuction, @NonNull RadioButton radioCollin,
      @NonNull RecyclerView recyclerLeft, @NonNull RecyclerView recyclerRight,
      @NonNull TextView tvCategoryName, @NonNull TextView tvChildTitle,
      @NonNull TextView tvNumber, @NonNull TextView tvRequired, @NonNull TextView tvReset,
      @NonNull AppCompatTextView tvSaveSearch, @NonNull TextView tvSearchSort,
      @NonNull TextView tvSureCategory, @NonNull TextView tvSureSellerArea, @NonNull TextView tvTitle,
      @NonNull View view, @NonNull XTabLayout xTabLayout) {
    // Stores only the references bind passed in; the binding owns no view state of its own and
    // does not keep the views alive past the root's lifetime any longer than its own.
    this.rootView = rootView;
    this.EtstartSearch = EtstartSearch;
    this.ImageeClose = ImageeClose;
    this.advancedDrawerLayout = advancedDrawerLayout;
    this.appbar = appbar;
    this.bottomSheet = bottomSheet;
    this.childRecycler = childRecycler;
    this.constraintTabLayout = constraintTabLayout;
    this.editText = editText;
    this.fl = fl;
    this.imageBack = imageBack;
    this.imageCheck = imageCheck;
    this.imageClos = imageClos;
    this.imageClosse = imageClosse;
    this.imagePS = imagePS;
    this.imageSX = imageSX;
    this.ivSearchSpecs = ivSearchSpecs;
    this.llAuction = llAuction;
    this.llCategory = llCategory;
    this.llCategoryDrawerView = llCategoryDrawerView;
    this.llChoiceCategory = llChoiceCategory;
    this.llClassCapacity = llClassCapacity;
    this.llContent = llContent;
    this.llDrawerView = llDrawerView;
    this.llGroup = llGroup;
    this.llSearch = llSearch;
    this.llTab = llTab;
    this.lyAllVault = lyAllVault;
    this.myVault = myVault;
    this.purchaseRecycler = purchaseRecycler;
    this.purchaseRecyclerHome = purchaseRecyclerHome;
    this.radioAuction = radioAuction;
    this.radioCollin = radioCollin;
    this.recyclerLeft = recyclerLeft;
    this.recyclerRight = recyclerRight;
    this.tvCategoryName = tvCategoryName;
    this.tvChildTitle = tvChildTitle;
    this.tvNumber = tvNumber;
    this.tvRequired = tvRequired;
    this.tvReset = tvReset;
    this.tvSaveSearch = tvSaveSearch;
    this.tvSearchSort = tvSearchSort;
    this.tvSureCategory = tvSureCategory;
    this.tvSureSellerArea = tvSureSellerArea;
    this.tvTitle = tvTitle;
    this.view = view;
    this.xTabLayout = xTabLayout;
  }

  /**
   * Meets the ViewBinding contract with the narrower FrameLayout return type, so callers get the
   * concrete root class without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The layout's root therefore gets no
   * parent-derived LayoutParams, and its layout_ attributes are not applied until some caller adds
   * it to a container.
   */
  @NonNull
  public static ActivitySearchHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or the addView call below
   * throws NullPointerException. When attachToParent is false, parent may be null; if it is given,
   * it is used only to resolve the root's LayoutParams.
   */
  @NonNull
  public static ActivitySearchHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when the caller asked to attach. LayoutInflater.inflate with
    // attach true returns the parent rather than the inflated root, and bind needs the root
    // itself. The parent is still passed so the root's layout_ attributes turn into LayoutParams
    // for that parent type.
    View root = inflater.inflate(R.layout.activity_search_home2, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind throws for a missing view, the root stays added
      // to parent anyway.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a FrameLayout inflated from activity_search_home2 or an
   * equivalent tree. findChildViewById searches the views beneath rootView, not rootView itself,
   * so none of the required IDs may sit on the root alone.
   */
  @NonNull
  public static ActivitySearchHome2Binding bind(@NonNull View rootView) {
    // Set before each lookup and never reset, so when a lookup fails and control leaves the block,
    // id still holds the ID that failed, for the error message.
    int id;
    // Labeled block used as a forward jump: every failed lookup breaks out to the error path after
    // the block. The block always ends in a return, so control reaches that path only through a
    // break.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. Only that one ID is reported;
      // IDs later in the list are never checked in that call, so a layout missing several views
      // shows them one per run.
      id = R.id.EtstartSearch;
      TextView EtstartSearch = ViewBindings.findChildViewById(rootView, id);
      if (EtstartSearch == null) {
        break missingId;
      }

      id = R.id.ImageeClose;
      ImageView ImageeClose = ViewBindings.findChildViewById(rootView, id);
      if (ImageeClose == null) {
        break missingId;
      }

      // Resource IDs with underscores map to camelCase locals and fields, e.g.
      // advanced_drawer_layout to advancedDrawerLayout. An error message shows the underscore
      // form, because it comes from the resource name.
      id = R.id.advanced_drawer_layout;
      AdvancedDrawerLayout advancedDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (advancedDrawerLayout == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.child_recycler;
      RecyclerView childRecycler = ViewBindings.findChildViewById(rootView, id);
      if (childRecycler == null) {
        break missingId;
      }

      id = R.id.constraint_tabLayout;
      LinearLayout constraintTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintTabLayout == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Worked case: if the layout lacks R.id.fl, the lookups from EtstartSearch through editText
      // succeed, this one returns null, and the break leaves id equal to R.id.fl. The exception
      // then names fl's resource.
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageCheck;
      ImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.imageClos;
      ImageView imageClos = ViewBindings.findChildViewById(rootView, id);
      if (imageClos == null) {
        break missingId;
      }

      id = R.id.imageClosse;
      ImageView imageClosse = ViewBindings.findChildViewById(rootView, id);
      if (imageClosse == null) {
        break missingId;
      }

      id = R.id.imagePS;
      ImageView imagePS = ViewBindings.findChildViewById(rootView, id);
      if (imagePS == null) {
        break missingId;
      }

      id = R.id.imageSX;
      ImageView imageSX = ViewBindings.findChildViewById(rootView, id);
      if (imageSX == null) {
        break missingId;
      }

      id = R.id.iv_search_specs;
      AppCompatImageView ivSearchSpecs = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchSpecs == null) {
        break missingId;
      }

      id = R.id.llAuction;
      LinearLayout llAuction = ViewBindings.findChildViewById(rootView, id);
      if (llAuction == null) {
        break missingId;
      }

      id = R.id.llCategory;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.llCategoryDrawerView;
      LinearLayout llCategoryDrawerView = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryDrawerView == null) {
        break missingId;
      }

      id = R.id.llChoiceCategory;
      LinearLayout llChoiceCategory = ViewBindings.findChildViewById(rootView, id);
      if (llChoiceCategory == null) {
        break missingId;
      }

      id = R.id.llClassCapacity;
      LinearLayout llClassCapacity = ViewBindings.findChildViewById(rootView, id);
      if (llClassCapacity == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llDrawerView;
      LinearLayout llDrawerView = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerView == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.lyAllVault;
      LinearLayout lyAllVault = ViewBindings.findChildViewById(rootView, id);
      if (lyAllVault == null) {
        break missingId;
      }

      id = R.id.myVault;
      Switch myVault = ViewBindings.findChildViewById(rootView, id);
      if (myVault == null) {
        break missingId;
      }

      id = R.id.purchase_recycler;
      RecyclerView purchaseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRecycler == null) {
        break missingId;
      }

      id = R.id.purchase_recycler_home;
      RecyclerView purchaseRecyclerHome = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRecyclerHome == null) {
        break missingId;
      }

      id = R.id.radioAuction;
      RadioButton radioAuction = ViewBindings.findChildViewById(rootView, id);
      if (radioAuction == null) {
        break missingId;
      }

      id = R.id.radioCollin;
      RadioButton radioCollin = ViewBindings.findChildViewById(rootView, id);
      if (radioCollin == null) {
        break missingId;
      }

      id = R.id.recycler_left;
      RecyclerView recyclerLeft = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLeft == null) {
        break missingId;
      }

      id = R.id.recycler_right;
      RecyclerView recyclerRight = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRight == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvChildTitle;
      TextView tvChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChildTitle == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvRequired;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSaveSearch;
      AppCompatTextView tvSaveSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchSort;
      TextView tvSearchSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchSort == null) {
        break missingId;
      }

      id = R.id.tvSureCategory;
      TextView tvSureCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSureCategory == null) {
        break missingId;
      }

      id = R.id.tvSureSellerArea;
      TextView tvSureSellerArea = ViewBindings.findChildViewById(rootView, id);
      if (tvSureSellerArea == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The looked-up type is View, so this check fails only if no view with this ID exists, never
      // on the view's class.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.xTabLayout;
      XTabLayout xTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (xTabLayout == null) {
        break missingId;
      }

      // The cast of rootView to FrameLayout comes only after every lookup has succeeded. A root of
      // another class that contains all the children fails here with ClassCastException, not with
      // the missing-ID exception.
      return new ActivitySearchHome2Binding((FrameLayout) rootView, EtstartSearch, ImageeClose,
          advancedDrawerLayout, appbar, bottomSheet, childRecycler, constraintTabLayout, editText,
          fl, imageBack, imageCheck, imageClos, imageClosse, imagePS, imageSX, ivSearchSpecs,
          llAuction, llCategory, llCategoryDrawerView, llChoiceCategory, llClassCapacity, llContent,
          llDrawerView, llGroup, llSearch, llTab, lyAllVault, myVault, purchaseRecycler,
          purchaseRecyclerHome, radioAuction, radioCollin, recyclerLeft, recyclerRight,
          tvCategoryName, tvChildTitle, tvNumber, tvRequired, tvReset, tvSaveSearch, tvSearchSort,
          tvSureCategory, tvSureSellerArea, tvTitle, view, xTabLayout);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/entry, so the
    // message names the layout ID rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it passes through both inflate overloads to the caller unchanged; no partly
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
