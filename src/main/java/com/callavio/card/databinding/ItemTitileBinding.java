/*
 * Holds typed references to the views of the item_titile layout so callers skip repeated id
 * lookups. Both inflate overloads end in bind, which can also be called directly on an already
 * inflated root; bind checks each required child and fails fast if one is absent.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemTitileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageIndictor;

  @NonNull
  public final RelativeLayout ownParticipationBargain;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewLine;

  private ItemTitileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageIndictor,
      @NonNull RelativeLayout ownParticipationBargain, @NonNull TextView textTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imageIndictor = imageIndictor;
    this.ownParticipationBargain = ownParticipationBargain;
    this.textTitle = textTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind receives the layout root rather than the parent, and
    // the parent only supplies layout params. Asking to attach with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.item_titile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first absent child, in the lookup order image_indictor, text_title, view_line.
    missingId: {
      id = R.id.image_indictor;
      ImageView imageIndictor = ViewBindings.findChildViewById(rootView, id);
      if (imageIndictor == null) {
        break missingId;
      }

      // The root itself is this field: it is cast, not searched for, and a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout ownParticipationBargain = (RelativeLayout) rootView;

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemTitileBinding((RelativeLayout) rootView, imageIndictor,
          ownParticipationBargain, textTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
