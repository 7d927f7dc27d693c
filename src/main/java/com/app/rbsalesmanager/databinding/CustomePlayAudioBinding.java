/*
 * Holds typed references into the audio playback layout: a play/pause icon, a progress bar, a seek
 * bar and a duration label under a RelativeLayout root. inflate builds R.layout.custome_play_audio
 * and hands the root to bind. bind finds the four children in order and either returns a complete
 * binding or throws, naming the first id it could not find.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class CustomePlayAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvDuration;

  /**
   * Private, so every instance has passed bind's lookups and none of the four child fields is
   * null.
   */
  private CustomePlayAudioBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlayPause,
      @NonNull ProgressBar progressBar, @NonNull SeekBar seekBar, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.ivPlayPause = ivPlayPause;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomePlayAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomePlayAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that the inflated root, not parent, comes back and
    // goes to bind.
    View root = inflater.inflate(R.layout.custome_play_audio, parent, false);
    // parent is only touched when attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomePlayAudioBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // Example: if the layout holds ivPlayPause and progressBar but no seekBar, the first two
    // lookups pass, id is left as R.id.seekBar, tvDuration is never searched, and the exception
    // names seekBar.
    missingId: {
      id = R.id.ivPlayPause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; a root that is not a RelativeLayout
      // fails the cast with ClassCastException.
      return new CustomePlayAudioBinding((RelativeLayout) rootView, ivPlayPause, progressBar,
          seekBar, tvDuration);
    }
    // Only reached through a break, with id set to the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
