/*
 * Binds the activity_left_word_detail layout, whose root is a RelativeLayout holding a send
 * button, a message field, a header, a ZrcListView and a bottom bar. inflate builds the tree and
 * passes it to bind, which looks up each of these by ID and wraps them. A missing view stops bind
 * with a NullPointerException that names it, so no partly filled binding is ever returned.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

import zrc.widget.ZrcListView;

public final class ActivityLeftWordDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etSendmessage;

  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ZrcListView listview;

  @NonNull
  public final RelativeLayout rlBottom;

  private ActivityLeftWordDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSend,
      @NonNull EditText etSendmessage, @NonNull HeaderItemBinding headerItem,
      @NonNull ZrcListView listview, @NonNull RelativeLayout rlBottom) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etSendmessage = etSendmessage;
    this.headerItem = headerItem;
    this.listview = listview;
    this.rlBottom = rlBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeftWordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the caller is responsible for attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeftWordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; addView below does the attaching. A null
    // parent combined with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.activity_left_word_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeftWordDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the labelled block can report
    // which view was absent.
    int id;
    missingId: {
      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_sendmessage;
      EditText etSendmessage = ViewBindings.findChildViewById(rootView, id);
      if (etSendmessage == null) {
        break missingId;
      }

      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // The nested binding is built as soon as the header is found, even if listview or rlBottom
      // turn out to be missing afterwards.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.listview;
      ZrcListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree whose root is another type throws
      // ClassCastException here even though all children were found.
      return new ActivityLeftWordDetailBinding((RelativeLayout) rootView, btnSend, etSendmessage,
          binding_headerItem, listview, rlBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
