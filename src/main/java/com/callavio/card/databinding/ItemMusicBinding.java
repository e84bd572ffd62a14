/*
 * Binds item_music: a RelativeLayout root with an ImageView and two TextViews. inflate creates the
 * tree and hands it to bind. bind requires all three children and otherwise throws with the
 * resource name of the first one absent.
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

/**
 * A view binding for the layout {@code item_music.xml}.
 */
public final class ItemMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView musicIvSelected;

  @NonNull
  public final TextView musicTvDuration;

  @NonNull
  public final TextView musicTvName;

  private ItemMusicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView musicIvSelected,
      @NonNull TextView musicTvDuration, @NonNull TextView musicTvName) {
    this.rootView = rootView;
    this.musicIvSelected = musicIvSelected;
    this.musicTvDuration = musicTvDuration;
    this.musicTvName = musicTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters, since attachToRoot is false. The
    // explicit addView below does the attaching and throws NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.item_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups stop at the first absent view. For example, if music_iv_selected and
      // music_tv_duration are found but music_tv_name is not, id holds R.id.music_tv_name when the
      // block is left.
      id = R.id.music_iv_selected;
      ImageView musicIvSelected = ViewBindings.findChildViewById(rootView, id);
      if (musicIvSelected == null) {
        break missingId;
      }

      id = R.id.music_tv_duration;
      TextView musicTvDuration = ViewBindings.findChildViewById(rootView, id);
      if (musicTvDuration == null) {
        break missingId;
      }

      id = R.id.music_tv_name;
      TextView musicTvName = ViewBindings.findChildViewById(rootView, id);
      if (musicTvName == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a non-RelativeLayout root throws
      // ClassCastException here.
      return new ItemMusicBinding((RelativeLayout) rootView, musicIvSelected, musicTvDuration,
          musicTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
