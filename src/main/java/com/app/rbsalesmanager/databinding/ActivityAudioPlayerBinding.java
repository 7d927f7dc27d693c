/*
 * Binds the audio-player layout, exposing the ivBack ImageView and an ExoPlayer PlayerView under a
 * RelativeLayout root. The inflate overloads inflate the layout and call bind. bind returns an
 * instance only when both ids are found and otherwise throws, naming the first missing one.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityAudioPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * A PlayerView from the ExoPlayer UI library, bound like any other view; attaching a player to
   * it is left to the caller.
   */
  @NonNull
  public final PlayerView playerView;

  private ActivityAudioPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root returns to bind; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_audio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioPlayerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ivBack;
      // Checked first, so if both ids are missing the exception names ivBack.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast fails if the root is not a
      // RelativeLayout.
      return new ActivityAudioPlayerBinding((RelativeLayout) rootView, ivBack, playerView);
    }
    // id holds whichever lookup failed, and getResourceName turns it into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
