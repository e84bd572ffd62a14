/*
 * Holds typed references to the views of the activity_new_sell_detail_info layout, so callers can
 * reach them without repeated findViewById calls. A caller either inflates the layout through one
 * of the inflate methods, which both end in bind, or hands an already inflated tree to bind
 * directly. bind looks up every required child by id in a fixed order, and only when all of them
 * are found does it call the private constructor, which stores each view in a final field. The
 * first absent id aborts the lookups with a NullPointerException naming that id. The object keeps
 * no other state and never queries the tree again, so the fields stay pointed at the views found
 * at bind time.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidkun.xtablayout.XTabLayout;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;
import com.callavio.card.kt.ui.weight.AdvancedDrawerLayout;

public final class ActivityNewSellDetailInfoBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, returned by getRoot; bind obtains it by casting the view it
   * was given, so the layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageeClose;

  @NonNull
  public final AdvancedDrawerLayout advancedDrawerLayout;

  @NonNull
  public final RecyclerView childRecycler;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final ImageView imageClos;

  @NonNull
  public final ImageView imageClosse;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivIsFollow;

  /**
   * Declared as a TextView even though its name begins like the ImageView fields; bind assigns the
   * view with id ivQi_or_User to a TextView local, so the layout must keep it a TextView or a
   * subclass of one.
   */
  @NonNull
  public final TextView ivQiOrUser;

  @NonNull
  public final ImageView ivSell;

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
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSellerTags;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final LinearLayout lyAllVault;

  @NonNull
  public final Switch myVault;

  @NonNull
  public final RecyclerView purchaseRecycler;

  @NonNull
  public final RadioButton radioAuction;

  @NonNull
  public final RadioButton radioCollin;

  @NonNull
  public final RadioButton radioPrice;

  @NonNull
  public final RecyclerView recyclerLeft;

  @NonNull
  public final RecyclerView recyclerRight;

  @NonNull
  public final ConstraintLayout relativeOwnInfo;

  @NonNull
  public final TextView startSearch;

  @NonNull
  public final TextView textBox;

  @NonNull
  public final TextView textPositiveRating;

  @NonNull
  public final TextView textPublication;

  @NonNull
  public final TextView textSurroundings;

  /**
   * Looked up with an id from com.customer.R instead of this app's R, so it depends on some
   * descendant carrying that module's titleBar id.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvChildTitle;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvSellName;

  @NonNull
  public final TextView tvSellNumber;

  @NonNull
  public final TextView tvSelling;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvSureCategory;

  /**
   * Also resolved through com.customer.R rather than this app's R, like titleBar.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any kind of widget with the id view satisfies bind; callers need their
   * own cast for anything type-specific.
   */
  @NonNull
  public final View view;

  @NonNull
  public final XTabLayout xTabLayout;

  private ActivityNewSellDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageeClose, @NonNull AdvancedDrawerLayout advancedDrawerLayout,
      @NonNull RecyclerView childRecycler, @NonNull EditText editText,
      @NonNull ImageView imageCheck, @NonNull ImageView imageClos, @NonNull ImageView imageClosse,
      @NonNull ImageView ivHeader, @NonNull ImageView ivIsFollow, @NonNull TextView ivQiOrUser,
      @NonNull ImageView ivSell, @NonNull LinearLayout llAuction, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout llCategoryDrawerView, @NonNull LinearLayout llChoiceCategory,
      @NonNull LinearLayout llClassCapacity, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDrawerView, @NonNull LinearLayout llGroup,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSellerTags, @NonNull LinearLayout llTab, @NonNull LinearLayout ly,
      @NonNull LinearLayout lyAllVault, @NonNull Switch myVault,
      @NonNull RecyclerView purchaseRecycler, @NonNull RadioButton radioAuction,
      @NonNull RadioButton radioCollin, @NonNull RadioButton radioPrice,
      @NonNull RecyclerView recyclerLeft, @NonNull RecyclerView recyclerRight,
      @NonNull ConstraintLayout relativeOwnInfo, @NonNull TextView startSearch,
      @NonNull TextView textBox, @NonNull TextView textPositiveRating,
      @NonNull TextView textPublication, @NonNull TextView textSurroundings,
      @NonNull TitleBar titleBar, @NonNull TextView tvCategoryName, @NonNull TextView tvChildTitle,
      @NonNull TextView tvNumber, @NonNull TextView tvReset, @NonNull TextView tvScreen,
      @NonNull TextView tvSellName, @NonNull TextView tvSellNumber, @NonNull TextView tvSelling,
      @NonNull TextView tvSort, @NonNull TextView tvSureCategory, @NonNull TextView tvTitle,
      @NonNull View view, @NonNull XTabLayout xTabLayout) {
    this.rootView = rootView;
    this.ImageeClose = ImageeClose;
    this.advancedDrawerLayout = advancedDrawerLayout;
    this.childRecycler = childRecycler;
    this.editText = editText;
    this.imageCheck = imageCheck;
    this.imageClos = imageClos;
    this.imageClosse = imageClosse;
    this.ivHeader = ivHeader;
    this.ivIsFollow = ivIsFollow;
    this.ivQiOrUser = ivQiOrUser;
    this.ivSell = ivSell;
    this.llAuction = llAuction;
    this.llCategory = llCategory;
    this.llCategoryDrawerView = llCategoryDrawerView;
    this.llChoiceCategory = llChoiceCategory;
    this.llClassCapacity = llClassCapacity;
    this.llContent = llContent;
    this.llDrawerView = llDrawerView;
    this.llGroup = llGroup;
    this.llPrice = llPrice;
    this.llSearch = llSearch;
    this.llSellerTags = llSellerTags;
    this.llTab = llTab;
    this.ly = ly;
    this.lyAllVault = lyAllVault;
    this.myVault = myVault;
    this.purchaseRecycler = purchaseRecycler;
    this.radioAuction = radioAuction;
    this.radioCollin = radioCollin;
    this.radioPrice = radioPrice;
    this.recyclerLeft = recyclerLeft;
    this.recyclerRight = recyclerRight;
    this.relativeOwnInfo = relativeOwnInfo;
    this.startSearch = startSearch;
    this.textBox = textBox;
    this.textPositiveRating = textPositiveRating;
    this.textPublication = textPublication;
    this.textSurroundings = textSurroundings;
    this.titleBar = titleBar;
    this.tvCategoryName = tvCategoryName;
    this.tvChildTitle = tvChildTitle;
    this.tvNumber = tvNumber;
    this.tvReset = tvReset;
    this.tvScreen = tvScreen;
    this.tvSellName = tvSellName;
    this.tvSellNumber = tvSellNumber;
    this.tvSelling = tvSelling;
    this.tvSort = tvSort;
    this.tvSureCategory = tvSureCategory;
    this.tvTitle = tvTitle;
    this.view = view;
    this.xTabLayout = xTabLayout;
  }

  /**
   * Satisfies ViewBinding with the return type narrowed to LinearLayout, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: with nothing to resolve them against, the layout_* attributes on the
   * XML root are not turned into LayoutParams, and the tree is left detached.
   */
  @NonNull
  public static ActivityNewSellDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; passing true with a null parent reaches
   * parent.addView and throws a NullPointerException.
   */
  @NonNull
  public static ActivityNewSellDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams of the parent's type from the
    // root's layout_* attributes. Attachment stays false so that the inflated root, not the
    // parent, is returned and handed to bind for its LinearLayout cast.
    View root = inflater.inflate(R.layout.activity_new_sell_detail_info, parent, false);
    if (attachToParent) {
      // Added only after inflation, when the LayoutParams built above are already set on root, so
      // root is placed in parent with the sizes from the XML.
      parent.addView(root);
    }
    // Binding runs whether or not root was attached, so a missing view throws after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout and that holds every listed id as a descendant,
   * whether it was inflated here or elsewhere. Each lookup's generic result is assigned to a typed
   * local, so a view whose class doesn't match the field type fails with ClassCastException
   * instead of coming back null.
   */
  @NonNull
  public static ActivityNewSellDetailInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the code after the block turns into a name.
    int id;
    // Each step stores its id first and breaks out on null. The return inside the block is reached
    // only when every lookup succeeds, so the code after the block runs only for a missing view.
    // Lookups run in field order, so when several ids are absent only the first one in this order
    // is reported.
    missingId: {
      id = R.id.ImageeClose;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, so an id placed on the root element would not satisfy any of these lookups. With
      // duplicate ids, the first match found while walking the children in order is returned.
      ImageView ImageeClose = ViewBindings.findChildViewById(rootView, id);
      if (ImageeClose == null) {
        break missingId;
      }

      id = R.id.advancedDrawerLayout;
      AdvancedDrawerLayout advancedDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (advancedDrawerLayout == null) {
        break missingId;
      }

      id = R.id.childRecycler;
      RecyclerView childRecycler = ViewBindings.findChildViewById(rootView, id);
      if (childRecycler == null) {
        break missingId;
      }

      // The resource id is edit_text while the field is editText; the layout's ids use mixed
      // spellings such as ll_Category, llAuction and ivQi_or_User, so each lookup must keep the
      // exact resource name, not the field name.
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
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

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivIsFollow;
      ImageView ivIsFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivIsFollow == null) {
        break missingId;
      }

      id = R.id.ivQi_or_User;
      TextView ivQiOrUser = ViewBindings.findChildViewById(rootView, id);
      if (ivQiOrUser == null) {
        break missingId;
      }

      id = R.id.iv_sell;
      ImageView ivSell = ViewBindings.findChildViewById(rootView, id);
      if (ivSell == null) {
        break missingId;
      }

      id = R.id.llAuction;
      LinearLayout llAuction = ViewBindings.findChildViewById(rootView, id);
      if (llAuction == null) {
        break missingId;
      }

      id = R.id.ll_Category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_CategoryDrawerView;
      LinearLayout llCategoryDrawerView = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryDrawerView == null) {
        break missingId;
      }

      id = R.id.ll_choiceCategory;
      LinearLayout llChoiceCategory = ViewBindings.findChildViewById(rootView, id);
      if (llChoiceCategory == null) {
        break missingId;
      }

      id = R.id.ll_class_capacity;
      LinearLayout llClassCapacity = ViewBindings.findChildViewById(rootView, id);
      if (llClassCapacity == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_DrawerView;
      LinearLayout llDrawerView = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerView == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llSellerTags;
      LinearLayout llSellerTags = ViewBindings.findChildViewById(rootView, id);
      if (llSellerTags == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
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

      id = R.id.purchaseRecycler;
      RecyclerView purchaseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRecycler == null) {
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

      id = R.id.radioPrice;
      RadioButton radioPrice = ViewBindings.findChildViewById(rootView, id);
      if (radioPrice == null) {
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

      id = R.id.relative_own_info;
      ConstraintLayout relativeOwnInfo = ViewBindings.findChildViewById(rootView, id);
      if (relativeOwnInfo == null) {
        break missingId;
      }

      id = R.id.startSearch;
      TextView startSearch = ViewBindings.findChildViewById(rootView, id);
      if (startSearch == null) {
        break missingId;
      }

      id = R.id.textBox;
      TextView textBox = ViewBindings.findChildViewById(rootView, id);
      if (textBox == null) {
        break missingId;
      }

      id = R.id.textPositiveRating;
      TextView textPositiveRating = ViewBindings.findChildViewById(rootView, id);
      if (textPositiveRating == null) {
        break missingId;
      }

      id = R.id.textPublication;
      TextView textPublication = ViewBindings.findChildViewById(rootView, id);
      if (textPublication == null) {
        break missingId;
      }

      id = R.id.textSurroundings;
      TextView textSurroundings = ViewBindings.findChildViewById(rootView, id);
      if (textSurroundings == null) {
        break missingId;
      }

      // Taken from com.customer.R, not com.callavio.card.R; removing or renaming titleBar in that
      // module's resources breaks this lookup even when this layout's own ids are unchanged.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvScreen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.tvSellName;
      TextView tvSellName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellName == null) {
        break missingId;
      }

      id = R.id.tvSellNumber;
      TextView tvSellNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSellNumber == null) {
        break missingId;
      }

      id = R.id.tvSelling;
      TextView tvSelling = ViewBindings.findChildViewById(rootView, id);
      if (tvSelling == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tvSureCategory;
      TextView tvSureCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSureCategory == null) {
        break missingId;
      }

      // Like titleBar, this id comes from com.customer.R, so tvTitle is whichever descendant
      // carries that module's tvTitle id.
      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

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

      // rootView's own type has not been checked until this point, so a root that is not a
      // LinearLayout fails here with ClassCastException, after every child lookup has passed.
      // Arguments must follow the constructor's parameter order exactly; because many share a
      // type, two swapped views of the same type would still compile.
      return new ActivityNewSellDetailInfoBinding((LinearLayout) rootView, ImageeClose,
          advancedDrawerLayout, childRecycler, editText, imageCheck, imageClos, imageClosse,
          ivHeader, ivIsFollow, ivQiOrUser, ivSell, llAuction, llCategory, llCategoryDrawerView,
          llChoiceCategory, llClassCapacity, llContent, llDrawerView, llGroup, llPrice, llSearch,
          llSellerTags, llTab, ly, lyAllVault, myVault, purchaseRecycler, radioAuction, radioCollin,
          radioPrice, recyclerLeft, recyclerRight, relativeOwnInfo, startSearch, textBox,
          textPositiveRating, textPublication, textSurroundings, titleBar, tvCategoryName,
          tvChildTitle, tvNumber, tvReset, tvScreen, tvSellName, tvSellNumber, tvSelling, tvSort,
          tvSureCategory, tvTitle, view, xTabLayout);
    }
    // Reached only through a break, with id still holding the failed lookup's id. getResourceName
    // gives the package:type/entry form, so a missing iv_header is reported as
    // package:id/iv_header rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned, so bind never yields a partly filled binding,
    // and callers of either inflate method get the same exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
