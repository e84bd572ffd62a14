/*
 * Binds the activity_product_information layout, whose LinearLayout root holds a header item and a
 * content LinearLayout. inflate builds the tree and hands it to bind. bind finds the header, wraps
 * it in a HeaderItemBinding, then finds the content container, throwing on the first id that is
 * missing. Callers reach the header's own views through the nested headerItem binding rather than
 * through this class.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityProductInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final LinearLayout llContent;

  private ActivityProductInformationBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderItemBinding headerItem, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.headerItem = headerItem;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so that attaching stays under this method's control. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductInformationBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // The header is wrapped right after it is found, so HeaderItemBinding.bind runs before
      // ll_content is checked.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. headerItem stores the nested binding, not
      // the raw header view.
      return new ActivityProductInformationBinding((LinearLayout) rootView, binding_headerItem,
          llContent);
    }
    // id names the lookup that broke out. For example, if the header exists but ll_content does
    // not, the exception message carries the ll_content resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
