/*
 * Turns the audio_ctrl layout into an object holding thirty typed child references: reverb, voice
 * changer and background music Buttons, four SeekBars, four TextViews and a nested LinearLayout.
 * inflate creates the view tree and passes its root to bind, which finds each child by id in a
 * fixed order. bind then either builds the binding through the private constructor or throws a
 * NullPointerException naming the first absent id. Every field is final and set once, so after
 * bind returns each reference is non-null and stays tied to the same root, which bind casts to
 * LinearLayout.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class AudioCtrlBinding implements ViewBinding {
  /**
   * Outermost view of the layout, reachable only through getRoot, which returns it as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Seven reverb Buttons, numbered 1 to 6 plus a default, are each required; removing any of them
   * from the layout makes bind throw.
   */
  @NonNull
  public final Button btnReverb1;

  @NonNull
  public final Button btnReverb2;

  @NonNull
  public final Button btnReverb3;

  @NonNull
  public final Button btnReverb4;

  @NonNull
  public final Button btnReverb5;

  @NonNull
  public final Button btnReverb6;

  @NonNull
  public final Button btnReverbDefault;

  @NonNull
  public final Button btnSelectBgm;

  @NonNull
  public final Button btnStopBgm;

  /**
   * Voice changer Buttons run from 1 to 11 plus a default, declared in the sorted order of their
   * ids, so 10 and 11 follow 1 rather than 9.
   */
  @NonNull
  public final Button btnVoicechanger1;

  @NonNull
  public final Button btnVoicechanger10;

  @NonNull
  public final Button btnVoicechanger11;

  @NonNull
  public final Button btnVoicechanger2;

  @NonNull
  public final Button btnVoicechanger3;

  @NonNull
  public final Button btnVoicechanger4;

  @NonNull
  public final Button btnVoicechanger5;

  @NonNull
  public final Button btnVoicechanger6;

  @NonNull
  public final Button btnVoicechanger7;

  @NonNull
  public final Button btnVoicechanger8;

  @NonNull
  public final Button btnVoicechanger9;

  @NonNull
  public final Button btnVoicechangerDefault;

  /**
   * Each SeekBar field has a TextView field with the same suffix below; this class stores both but
   * links them in no way, leaving any syncing to the code that uses the binding.
   */
  @NonNull
  public final SeekBar seekBarBgmPitch;

  @NonNull
  public final SeekBar seekBarBgmSeek;

  @NonNull
  public final SeekBar seekBarBgmVolume;

  @NonNull
  public final SeekBar seekBarVoiceVolume;

  @NonNull
  public final TextView textViewBgmPitch;

  @NonNull
  public final TextView textViewBgmSeek;

  @NonNull
  public final TextView textViewBgmVolume;

  @NonNull
  public final TextView textViewVoiceVolume;

  /**
   * Found by searching below the root, so this LinearLayout is never the root view itself.
   */
  @NonNull
  public final LinearLayout xmlMusicControlPart;

  /**
   * Parameters are positional and twenty-one of them share the Button type, so the call in bind
   * must list them in exactly this order; swapping two Button arguments would still compile but
   * wire a field to the wrong view.
   */
  private AudioCtrlBinding(@NonNull LinearLayout rootView, @NonNull Button btnReverb1,
      @NonNull Button btnReverb2, @NonNull Button btnReverb3, @NonNull Button btnReverb4,
      @NonNull Button btnReverb5, @NonNull Button btnReverb6, @NonNull Button btnReverbDefault,
      @NonNull Button btnSelectBgm, @NonNull Button btnStopBgm, @NonNull Button btnVoicechanger1,
      @NonNull Button btnVoicechanger10, @NonNull Button btnVoicechanger11,
      @NonNull Button btnVoicechanger2, @NonNull Button btnVoicechanger3,
      @NonNull Button btnVoicechanger4, @NonNull Button btnVoicechanger5,
      @NonNull Button btnVoicechanger6, @NonNull Button btnVoicechanger7,
      @NonNull Button btnVoicechanger8, @NonNull Button btnVoicechanger9,
      @NonNull Button btnVoicechangerDefault, @NonNull SeekBar seekBarBgmPitch,
      @NonNull SeekBar seekBarBgmSeek, @NonNull SeekBar seekBarBgmVolume,
      @NonNull SeekBar seekBarVoiceVolume, @NonNull TextView textViewBgmPitch,
      @NonNull TextView textViewBgmSeek, @NonNull TextView textViewBgmVolume,
      @NonNull TextView textViewVoiceVolume, @NonNull LinearLayout xmlMusicControlPart) {
    this.rootView = rootView;
    this.btnReverb1 = btnReverb1;
    this.btnReverb2 = btnReverb2;
    this.btnReverb3 = btnReverb3;
    this.btnReverb4 = btnReverb4;
    this.btnReverb5 = btnReverb5;
    this.btnReverb6 = btnReverb6;
    this.btnReverbDefault = btnReverbDefault;
    this.btnSelectBgm = btnSelectBgm;
    this.btnStopBgm = btnStopBgm;
    this.btnVoicechanger1 = btnVoicechanger1;
    this.btnVoicechanger10 = btnVoicechanger10;
    this.btnVoicechanger11 = btnVoicechanger11;
    this.btnVoicechanger2 = btnVoicechanger2;
    this.btnVoicechanger3 = btnVoicechanger3;
    this.btnVoicechanger4 = btnVoicechanger4;
    this.btnVoicechanger5 = btnVoicechanger5;
    this.btnVoicechanger6 = btnVoicechanger6;
    this.btnVoicechanger7 = btnVoicechanger7;
    this.btnVoicechanger8 = btnVoicechanger8;
    this.btnVoicechanger9 = btnVoicechanger9;
    this.btnVoicechangerDefault = btnVoicechangerDefault;
    this.seekBarBgmPitch = seekBarBgmPitch;
    this.seekBarBgmSeek = seekBarBgmSeek;
    this.seekBarBgmVolume = seekBarBgmVolume;
    this.seekBarVoiceVolume = seekBarVoiceVolume;
    this.textViewBgmPitch = textViewBgmPitch;
    this.textViewBgmSeek = textViewBgmSeek;
    this.textViewBgmVolume = textViewBgmVolume;
    this.textViewVoiceVolume = textViewVoiceVolume;
    this.xmlMusicControlPart = xmlMusicControlPart;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers can use layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so LayoutInflater drops the root's XML layout
   * params and the caller supplies params when adding getRoot() to a container.
   */
  @NonNull
  public static AudioCtrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioCtrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the inflated root instead of parent,
    // which is what bind needs; parent here only supplies layout params for that root.
    View root = inflater.inflate(R.layout.audio_ctrl, parent, false);
    // With attachToParent true, parent must be non-null; the root is then added as the last child
    // of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioCtrlBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved so that, after a break, the exception can name
    // exactly the view that was absent.
    int id;
    // The thirty lookups run in sequence, and the first null breaks out of the labeled block and
    // skips the rest. The order follows sorted id names, so if both btn_voicechanger_2 and
    // btn_voicechanger_10 are absent, the message names btn_voicechanger_10 because it is checked
    // first. findChildViewById searches only below rootView, so a root that is not a ViewGroup
    // fails at btn_reverb_1.
    missingId: {
      id = R.id.btn_reverb_1;
      Button btnReverb1 = ViewBindings.findChildViewById(rootView, id);
      if (btnReverb1 == null) {
        break missingId;
      }

      id = R.id.btn_reverb_2;
      Button btnReverb2 = ViewBindings.findChildViewById(rootView, id);
      if (btnReverb2 == null) {
        break missingId;
      }

      id = R.id.btn_reverb_3;
      Button btnReverb3 = ViewBindings.findChildViewById(rootView, id);
      if (btnReverb3 == null) {
        break missingId;
      }

      id = R.id.btn_reverb_4;
      Button btnReverb4 = ViewBindings.findChildViewById(rootView, id);
      if (btnReverb4 == null) {
        break missingId;
      }

      id = R.id.btn_reverb_5;
      Button btnReverb5 = ViewBindings.findChildViewById(rootView, id);
      if (btnReverb5 == null) {
        break missingId;
      }

      id = R.id.btn_reverb_6;
      Button btnReverb6 = ViewBindings.findChildViewById(rootView, id);
      if (btnReverb6 == null) {
        break missingId;
      }

      id = R.id.btn_reverb_default;
      Button btnReverbDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnReverbDefault == null) {
        break missingId;
      }

      id = R.id.btn_select_bgm;
      Button btnSelectBgm = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectBgm == null) {
        break missingId;
      }

      id = R.id.btn_stop_bgm;
      Button btnStopBgm = ViewBindings.findChildViewById(rootView, id);
      if (btnStopBgm == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_1;
      Button btnVoicechanger1 = ViewBindings.findChildViewById(rootView, id);
      if (btnVoicechanger1 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_10;
      Button btnVoicechanger10 = ViewBindings.findChildViewById(rootView, id);
      if (btnVoicechanger10 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_11;
      Button btnVoicechanger11 = ViewBindings.findChildViewById(rootView, id);
      if (btnVoicechanger11 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_2;
      Button btnVoicechanger2 = ViewBindings.findChildViewById(rootView, id);
      if (btnVoicechanger2 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_3;
      Button btnVoicechanger3 = ViewBindings.findChildViewById(rootView, id);
      if (btnVoicechanger3 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_4;
      Button btnVoicechanger4 = ViewBindings.findChildViewById(rootView, id);
      if (btnVoicechanger4 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_5;
      Button btnVoicechanger5 = ViewBindings.findChildViewById(rootView, id);
      if (btnVoicechanger5 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_6;
      Button btnVoicechanger6 = ViewBindings.findChildViewById(rootView, id);
      if (btnVoicechanger6 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_7;
      Button btnVoicechanger7 = ViewBindings.findChildViewById(rootView, id);
      if (btnVoicechanger7 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_8;
      Button btnVoicechanger8 = ViewBindings.findChildViewById(rootView, id);
      if (btnVoicechanger8 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_9;
      Button btnVoicechanger9 = ViewBindings.findChildViewById(rootView, id);
      if (btnVoicechanger9 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_default;
      Button btnVoicechangerDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnVoicechangerDefault == null) {
        break missingId;
      }

      // findChildViewById's generic result is cast to the declared type on assignment, so an
      // element with this id that is not a SeekBar throws ClassCastException here rather than
      // returning null.
      id = R.id.seekBar_bgm_pitch;
      SeekBar seekBarBgmPitch = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBgmPitch == null) {
        break missingId;
      }

      id = R.id.seekBar_bgm_seek;
      SeekBar seekBarBgmSeek = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBgmSeek == null) {
        break missingId;
      }

      id = R.id.seekBar_bgm_volume;
      SeekBar seekBarBgmVolume = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBgmVolume == null) {
        break missingId;
      }

      id = R.id.seekBar_voice_volume;
      SeekBar seekBarVoiceVolume = ViewBindings.findChildViewById(rootView, id);
      if (seekBarVoiceVolume == null) {
        break missingId;
      }

      id = R.id.textView_bgm_pitch;
      TextView textViewBgmPitch = ViewBindings.findChildViewById(rootView, id);
      if (textViewBgmPitch == null) {
        break missingId;
      }

      id = R.id.textView_bgm_seek;
      TextView textViewBgmSeek = ViewBindings.findChildViewById(rootView, id);
      if (textViewBgmSeek == null) {
        break missingId;
      }

      id = R.id.textView_bgm_volume;
      TextView textViewBgmVolume = ViewBindings.findChildViewById(rootView, id);
      if (textViewBgmVolume == null) {
        break missingId;
      }

      id = R.id.textView_voice_volume;
      TextView textViewVoiceVolume = ViewBindings.findChildViewById(rootView, id);
      if (textViewVoiceVolume == null) {
        break missingId;
      }

      id = R.id.xml_music_control_part;
      LinearLayout xmlMusicControlPart = ViewBindings.findChildViewById(rootView, id);
      if (xmlMusicControlPart == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null; the cast requires the root passed
      // to bind to be a LinearLayout.
      return new AudioCtrlBinding((LinearLayout) rootView, btnReverb1, btnReverb2, btnReverb3,
          btnReverb4, btnReverb5, btnReverb6, btnReverbDefault, btnSelectBgm, btnStopBgm,
          btnVoicechanger1, btnVoicechanger10, btnVoicechanger11, btnVoicechanger2,
          btnVoicechanger3, btnVoicechanger4, btnVoicechanger5, btnVoicechanger6, btnVoicechanger7,
          btnVoicechanger8, btnVoicechanger9, btnVoicechangerDefault, seekBarBgmPitch,
          seekBarBgmSeek, seekBarBgmVolume, seekBarVoiceVolume, textViewBgmPitch, textViewBgmSeek,
          textViewBgmVolume, textViewVoiceVolume, xmlMusicControlPart);
    }
    // id still holds the value set just before the failed lookup, and getResourceName renders it
    // as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
