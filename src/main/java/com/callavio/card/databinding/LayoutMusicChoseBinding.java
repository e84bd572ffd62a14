/*
 * Binds a LinearLayout-rooted layout holding one search Button. Callers either use inflate, which
 * inflates the layout and then calls bind, or call bind on an existing view. bind returns a
 * binding only when the button is found, and otherwise throws a NullPointerException naming its
 * id.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class LayoutMusicChoseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button musicBtnSearch;

  private LayoutMusicChoseBinding(@NonNull LinearLayout rootView, @NonNull Button musicBtnSearch) {
    this.rootView = rootView;
    this.musicBtnSearch = musicBtnSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMusicChoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMusicChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and attached afterwards if requested.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_music_chose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMusicChoseBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported
    int id;
    // There is only one lookup, so breaking out always means music_btn_search was missing.
    missingId: {
      id = R.id.music_btn_search;
      Button musicBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (musicBtnSearch == null) {
        break missingId;
      }

      // The cast runs only after the button is found, so a root that is not a LinearLayout but
      // does contain the button fails with ClassCastException, not with the missing-view error.
      return new LayoutMusicChoseBinding((LinearLayout) rootView, musicBtnSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
