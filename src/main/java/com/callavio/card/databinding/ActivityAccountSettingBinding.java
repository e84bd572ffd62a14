/*
 * Binds the views of the activity_account_setting layout to typed fields for a settings screen
 * made of rows, labels, indicator images, a switch and an exit button. A caller reaches the
 * binding through inflate or bind. inflate always inflates without attaching, optionally adds the
 * root to the parent, and then hands that root to bind. bind resolves every required child by id
 * in a fixed order and wraps the included header in a HeaderItemBinding. The first missing id
 * aborts the build with an exception naming it. The fields are final and assigned once in the
 * private constructor, so the binding never changes which views it points to.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityAccountSettingBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot. bind casts the passed view to RelativeLayout,
   * so this layout's root must be that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appVersionValue;

  @NonNull
  public final Button btnExit;

  /**
   * Nested binding for the included header, created by passing the found header view to
   * HeaderItemBinding.bind inside bind.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  /**
   * The four indicator images are separate fields with their own ids, and each is looked up and
   * null-checked on its own in bind.
   */
  @NonNull
  public final ImageView imageIndictor;

  @NonNull
  public final ImageView imageIndictora;

  @NonNull
  public final ImageView imageIndictoraaa;

  @NonNull
  public final ImageView imageIndictorx;

  /**
   * Declared with the platform Switch class, so the view found under R.id.mySwitch must be that
   * type or a subclass.
   */
  @NonNull
  public final Switch mySwitch;

  @NonNull
  public final TextView ownParticipation;

  @NonNull
  public final RelativeLayout relative3;

  @NonNull
  public final RelativeLayout relativeAboutUs;

  @NonNull
  public final RelativeLayout relativeCheckUpdate;

  @NonNull
  public final RelativeLayout relativeClearCache;

  @NonNull
  public final RelativeLayout relativeLang;

  @NonNull
  public final RelativeLayout relativeSuggestionFeedBack;

  @NonNull
  public final RelativeLayout relativeTips;

  @NonNull
  public final RelativeLayout relativeUserSelf;

  @NonNull
  public final TextView textCacheSize;

  @NonNull
  public final TextView textLang;

  @NonNull
  public final TextView textSuggestionFeedBack;

  @NonNull
  public final TextView textviewAboutUs;

  @NonNull
  public final TextView textviewClearCache;

  @NonNull
  public final TextView textviewLang;

  /**
   * Held as a plain View, since bind looks it up without a narrower class.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to create an instance, and each argument has passed a null
   * check before arriving here.
   */
  private ActivityAccountSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appVersionValue, @NonNull Button btnExit,
      @NonNull HeaderItemBinding headerItem, @NonNull ImageView imageIndictor,
      @NonNull ImageView imageIndictora, @NonNull ImageView imageIndictoraaa,
      @NonNull ImageView imageIndictorx, @NonNull Switch mySwitch, @NonNull TextView ownParticipation,
      @NonNull RelativeLayout relative3, @NonNull RelativeLayout relativeAboutUs,
      @NonNull RelativeLayout relativeCheckUpdate, @NonNull RelativeLayout relativeClearCache,
      @NonNull RelativeLayout relativeLang, @NonNull RelativeLayout relativeSuggestionFeedBack,
      @NonNull RelativeLayout relativeTips, @NonNull RelativeLayout relativeUserSelf,
      @NonNull TextView textCacheSize, @NonNull TextView textLang,
      @NonNull TextView textSuggestionFeedBack, @NonNull TextView textviewAboutUs,
      @NonNull TextView textviewClearCache, @NonNull TextView textviewLang, @NonNull View viewLine) {
    this.rootView = rootView;
    this.appVersionValue = appVersionValue;
    this.btnExit = btnExit;
    this.headerItem = headerItem;
    this.imageIndictor = imageIndictor;
    this.imageIndictora = imageIndictora;
    this.imageIndictoraaa = imageIndictoraaa;
    this.imageIndictorx = imageIndictorx;
    this.mySwitch = mySwitch;
    this.ownParticipation = ownParticipation;
    this.relative3 = relative3;
    this.relativeAboutUs = relativeAboutUs;
    this.relativeCheckUpdate = relativeCheckUpdate;
    this.relativeClearCache = relativeClearCache;
    this.relativeLang = relativeLang;
    this.relativeSuggestionFeedBack = relativeSuggestionFeedBack;
    this.relativeTips = relativeTips;
    this.relativeUserSelf = relativeUserSelf;
    this.textCacheSize = textCacheSize;
    this.textLang = textLang;
    this.textSuggestionFeedBack = textSuggestionFeedBack;
    this.textviewAboutUs = textviewAboutUs;
    this.textviewClearCache = textviewClearCache;
    this.textviewLang = textviewLang;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so no parent-derived layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, so the call returns the layout root, not the
    // parent, and the root still gets layout params from parent when parent is non-null.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    // parent must be non-null when attachToParent is true, because addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The lookups run in the same order as the constructor parameters, and id is reassigned before
    // each one. A break therefore always leaves id set to the view that failed. For example, if
    // app_version_value and btn_exit are found but header_item is not, id is R.id.header_item at
    // the break.
    missingId: {
      id = R.id.app_version_value;
      // findChildViewById yields null when no view has the id, so absence is detected by the null
      // check rather than by an exception.
      TextView appVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (appVersionValue == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // Built immediately after the header view is found, before the image lookups, so an
      // exception from HeaderItemBinding.bind takes precedence over any later missing view.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.image_indictor;
      ImageView imageIndictor = ViewBindings.findChildViewById(rootView, id);
      if (imageIndictor == null) {
        break missingId;
      }

      id = R.id.image_indictora;
      ImageView imageIndictora = ViewBindings.findChildViewById(rootView, id);
      if (imageIndictora == null) {
        break missingId;
      }

      id = R.id.image_indictoraaa;
      ImageView imageIndictoraaa = ViewBindings.findChildViewById(rootView, id);
      if (imageIndictoraaa == null) {
        break missingId;
      }

      id = R.id.image_indictorx;
      ImageView imageIndictorx = ViewBindings.findChildViewById(rootView, id);
      if (imageIndictorx == null) {
        break missingId;
      }

      id = R.id.mySwitch;
      // The declared type drives the generic return of findChildViewById, so a view of another
      // class under this id fails with ClassCastException rather than with the missing-view error.
      Switch mySwitch = ViewBindings.findChildViewById(rootView, id);
      if (mySwitch == null) {
        break missingId;
      }

      id = R.id.own_participation;
      TextView ownParticipation = ViewBindings.findChildViewById(rootView, id);
      if (ownParticipation == null) {
        break missingId;
      }

      id = R.id.relative_3;
      RelativeLayout relative3 = ViewBindings.findChildViewById(rootView, id);
      if (relative3 == null) {
        break missingId;
      }

      id = R.id.relative_about_us;
      RelativeLayout relativeAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (relativeAboutUs == null) {
        break missingId;
      }

      id = R.id.relative_check_update;
      RelativeLayout relativeCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (relativeCheckUpdate == null) {
        break missingId;
      }

      id = R.id.relative_clear_cache;
      RelativeLayout relativeClearCache = ViewBindings.findChildViewById(rootView, id);
      if (relativeClearCache == null) {
        break missingId;
      }

      id = R.id.relative_lang;
      RelativeLayout relativeLang = ViewBindings.findChildViewById(rootView, id);
      if (relativeLang == null) {
        break missingId;
      }

      id = R.id.relative_suggestion_feed_back;
      RelativeLayout relativeSuggestionFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (relativeSuggestionFeedBack == null) {
        break missingId;
      }

      id = R.id.relative_tips;
      RelativeLayout relativeTips = ViewBindings.findChildViewById(rootView, id);
      if (relativeTips == null) {
        break missingId;
      }

      id = R.id.relative_userSelf;
      RelativeLayout relativeUserSelf = ViewBindings.findChildViewById(rootView, id);
      if (relativeUserSelf == null) {
        break missingId;
      }

      id = R.id.text_cache_size;
      TextView textCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (textCacheSize == null) {
        break missingId;
      }

      id = R.id.text_lang;
      TextView textLang = ViewBindings.findChildViewById(rootView, id);
      if (textLang == null) {
        break missingId;
      }

      id = R.id.text_suggestion_feed_back;
      TextView textSuggestionFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (textSuggestionFeedBack == null) {
        break missingId;
      }

      id = R.id.textview_about_us;
      TextView textviewAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (textviewAboutUs == null) {
        break missingId;
      }

      id = R.id.textview_clear_cache;
      TextView textviewClearCache = ViewBindings.findChildViewById(rootView, id);
      if (textviewClearCache == null) {
        break missingId;
      }

      id = R.id.textview_lang;
      TextView textviewLang = ViewBindings.findChildViewById(rootView, id);
      if (textviewLang == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityAccountSettingBinding((RelativeLayout) rootView, appVersionValue, btnExit,
          binding_headerItem, imageIndictor, imageIndictora, imageIndictoraaa, imageIndictorx,
          mySwitch, ownParticipation, relative3, relativeAboutUs, relativeCheckUpdate,
          relativeClearCache, relativeLang, relativeSuggestionFeedBack, relativeTips,
          relativeUserSelf, textCacheSize, textLang, textSuggestionFeedBack, textviewAboutUs,
          textviewClearCache, textviewLang, viewLine);
    }
    // Reached only by a break. getResourceName converts the numeric id to its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view missing from the inflated layout surfaces as a NullPointerException naming
    // that view's resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
