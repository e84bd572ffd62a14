/*
 * Inflates the refund_tool_logisticsh_layout layout and holds eighteen of its child views as typed
 * fields; the ConstraintLayout root is reachable only through getRoot. inflate hands the inflated
 * root to bind, which searches for each child in the order the fields are declared. The holder is
 * built only when all eighteen are found. The first absent id in that order is the one reported,
 * and lookups after it are skipped. No field refers to the root, so its type is checked only by
 * the cast when the holder is constructed.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class RefundToolLogisticshLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintAddress;

  @NonNull
  public final ConstraintLayout constraintTool;

  @NonNull
  public final RecyclerView imHistory;

  @NonNull
  public final ImageView imageAddress;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final View tvBgXiao;

  @NonNull
  public final TextView tvCompanyPhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOderFZ;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitleTool;

  @NonNull
  public final TextView tvXiao;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private RefundToolLogisticshLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintAddress, @NonNull ConstraintLayout constraintTool,
      @NonNull RecyclerView imHistory, @NonNull ImageView imageAddress,
      @NonNull ImageView imageClose, @NonNull LinearLayout llAddress, @NonNull LinearLayout ly,
      @NonNull TextView tvAddress, @NonNull View tvBgXiao, @NonNull TextView tvCompanyPhone,
      @NonNull TextView tvName, @NonNull TextView tvOderFZ, @NonNull TextView tvPhone,
      @NonNull TextView tvTitleTool, @NonNull TextView tvXiao, @NonNull View view,
      @NonNull View view1, @NonNull View view2) {
    // Stores views that bind has already checked, with no checks of its own; it is private, so
    // bind is its only caller and every field is non-null.
    this.rootView = rootView;
    this.constraintAddress = constraintAddress;
    this.constraintTool = constraintTool;
    this.imHistory = imHistory;
    this.imageAddress = imageAddress;
    this.imageClose = imageClose;
    this.llAddress = llAddress;
    this.ly = ly;
    this.tvAddress = tvAddress;
    this.tvBgXiao = tvBgXiao;
    this.tvCompanyPhone = tvCompanyPhone;
    this.tvName = tvName;
    this.tvOderFZ = tvOderFZ;
    this.tvPhone = tvPhone;
    this.tvTitleTool = tvTitleTool;
    this.tvXiao = tvXiao;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundToolLogisticshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the inflater builds no
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundToolLogisticshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params come from it; attaching is a separate
    // step, and passing attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.refund_tool_logisticsh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundToolLogisticshLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.constraint_address;
      // Typed results such as this ConstraintLayout are cast on assignment, so an id that names a
      // view of another type throws ClassCastException instead of the missing-view error.
      ConstraintLayout constraintAddress = ViewBindings.findChildViewById(rootView, id);
      if (constraintAddress == null) {
        break missingId;
      }

      id = R.id.constraintTool;
      ConstraintLayout constraintTool = ViewBindings.findChildViewById(rootView, id);
      if (constraintTool == null) {
        break missingId;
      }

      id = R.id.im_history;
      RecyclerView imHistory = ViewBindings.findChildViewById(rootView, id);
      if (imHistory == null) {
        break missingId;
      }

      id = R.id.imageAddress;
      ImageView imageAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageAddress == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bg_xiao;
      // Declared as a plain View, so a widget of any type with this id is accepted; the same holds
      // for view, view1 and view2.
      View tvBgXiao = ViewBindings.findChildViewById(rootView, id);
      if (tvBgXiao == null) {
        break missingId;
      }

      id = R.id.tvCompanyPhone;
      TextView tvCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyPhone == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOderFZ;
      TextView tvOderFZ = ViewBindings.findChildViewById(rootView, id);
      if (tvOderFZ == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTitleTool;
      TextView tvTitleTool = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTool == null) {
        break missingId;
      }

      id = R.id.tvXiao;
      TextView tvXiao = ViewBindings.findChildViewById(rootView, id);
      if (tvXiao == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast happens only here, after all eighteen lookups succeed, so a root that is not
      // a ConstraintLayout fails last, with ClassCastException.
      return new RefundToolLogisticshLayoutBinding((ConstraintLayout) rootView, constraintAddress,
          constraintTool, imHistory, imageAddress, imageClose, llAddress, ly, tvAddress, tvBgXiao,
          tvCompanyPhone, tvName, tvOderFZ, tvPhone, tvTitleTool, tvXiao, view,
          view1, view2);
    }
    // Reached only through a break, and each break follows an assignment to id. For example, if
    // im_history is absent, the search stops there and the name ends in id/im_history, even when
    // later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
