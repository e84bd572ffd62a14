/*
 * Inflates or wraps the activity_rights_protection_apply_form layout, whose root is a
 * LinearLayout, and exposes its eight required child views as typed fields with the included
 * header as a nested HeaderItemBinding. Both inflate overloads end in bind, the only caller of the
 * private constructor. bind looks the views up in field order and throws on the first one it
 * cannot find, naming its ID, so a constructed binding never holds a null view.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

/**
 * All fields are final and set once from bind's results, tying each instance to a single view
 * tree.
 */
public final class ActivityRightsProtectionApplyFormBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout, so the layout's top element
   * must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRightsDescription;

  /**
   * Nested binding for the included header, created by HeaderItemBinding.bind, which applies its
   * own required-view checks.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final LinearLayout llRightsTypeContainer;

  /**
   * Located only; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvRightsImages;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvRightsDescriptionCount;

  @NonNull
  public final TextView tvRightsDescriptionTitle;

  @NonNull
  public final TextView tvRightsTypeTitle;

  /**
   * Private so only bind, after null-checking every view, can create an instance.
   */
  private ActivityRightsProtectionApplyFormBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRightsDescription, @NonNull HeaderItemBinding headerItem,
      @NonNull LinearLayout llRightsTypeContainer, @NonNull RecyclerView rvRightsImages,
      @NonNull TextView tv, @NonNull TextView tvRightsDescriptionCount,
      @NonNull TextView tvRightsDescriptionTitle, @NonNull TextView tvRightsTypeTitle) {
    this.rootView = rootView;
    this.etRightsDescription = etRightsDescription;
    this.headerItem = headerItem;
    this.llRightsTypeContainer = llRightsTypeContainer;
    this.rvRightsImages = rvRightsImages;
    this.tv = tv;
    this.tvRightsDescriptionCount = tvRightsDescriptionCount;
    this.tvRightsDescriptionTitle = tvRightsDescriptionTitle;
    this.tvRightsTypeTitle = tvRightsTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Variant with no parent: no parent layout params are applied and the root is attached nowhere.
   */
  @NonNull
  public static ActivityRightsProtectionApplyFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRightsProtectionApplyFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes layout params; attaching is done below,
    // which keeps bind working on the layout's own root either way.
    View root = inflater.inflate(R.layout.activity_rights_protection_apply_form, parent, false);
    // When true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRightsProtectionApplyFormBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from any failed lookup skips the return; id is set before each lookup, so it then
    // holds the missing ID.
    missing_id: {
      id = 2131362761;
      EditText etRightsDescription = ViewBindings.findChildViewById(rootView, id);
      if (etRightsDescription == null) {
        break missing_id;
      }

      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missing_id;
      }
      // Runs only once the header view exists; a header missing its own views throws here before
      // later lookups run.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = 2131363784;
      LinearLayout llRightsTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRightsTypeContainer == null) {
        break missing_id;
      }

      id = 2131364826;
      RecyclerView rvRightsImages = ViewBindings.findChildViewById(rootView, id);
      if (rvRightsImages == null) {
        break missing_id;
      }

      id = 2131365476;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missing_id;
      }

      id = 2131366319;
      TextView tvRightsDescriptionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRightsDescriptionCount == null) {
        break missing_id;
      }

      id = 2131366320;
      TextView tvRightsDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightsDescriptionTitle == null) {
        break missing_id;
      }

      id = 2131366322;
      TextView tvRightsTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightsTypeTitle == null) {
        break missing_id;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityRightsProtectionApplyFormBinding((LinearLayout) rootView,
          etRightsDescription, binding_headerItem, llRightsTypeContainer, rvRightsImages, tv,
          tvRightsDescriptionCount, tvRightsDescriptionTitle, tvRightsTypeTitle);
    }
    // Resolves the failing ID to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
