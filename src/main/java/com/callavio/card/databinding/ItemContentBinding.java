/*
 * Binds the item_content layout, a RelativeLayout row holding a check box and three text views.
 * inflate builds the row and optionally attaches it to a parent. bind finds each child by id and
 * fails with a NullPointerException naming the first missing one, so the fields of a returned
 * binding are never null.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ## View `id`:
   * `iv_check`
   */
  @NonNull
  public final CheckBox ivCheck;

  /**
   * ## View `id`:
   * `tv_english`
   */
  @NonNull
  public final TextView tvEnglish;

  /**
   * ## View `id`:
   * `tv_name`
   */
  @NonNull
  public final TextView tvName;

  /**
   * ## View `id`:
   * `tv_phonecode`
   */
  @NonNull
  public final TextView tvPhonecode;

  /**
   * Reached only through bind, with all four children already found.
   */
  private ItemContentBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox ivCheck,
      @NonNull TextView tvEnglish, @NonNull TextView tvName, @NonNull TextView tvPhonecode) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvEnglish = tvEnglish;
    this.tvName = tvName;
    this.tvPhonecode = tvPhonecode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens below when requested and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order iv_check, tv_english, tv_name, tv_phonecode. Example: with tv_name
   * missing, the first two succeed and the exception message carries the resource name of the
   * tv_name id.
   */
  @NonNull
  public static ItemContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_check;
      CheckBox ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_english;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      // The tv_name id comes from com.customer.R, unlike the other three.
      id = com.customer.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phonecode;
      TextView tvPhonecode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonecode == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails this cast with ClassCastException.
      return new ItemContentBinding((RelativeLayout) rootView, ivCheck, tvEnglish, tvName,
          tvPhonecode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
