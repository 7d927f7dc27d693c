/*
 * Binds the twelve child views of the row_admin_area_audio_view layout to final fields under a
 * RelativeLayout root: three image views, a RelativeLayout, a SeekBar and seven text views. Either
 * inflate method ends in bind, which also serves as the entry point for an already inflated root.
 * bind checks every child in a fixed order and constructs the binding only when all twelve are
 * present. Otherwise it throws with the first missing id's resource name.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class RowAdminAreaAudioViewBinding implements ViewBinding {
  /**
   * The root is kept private and returned by getRoot with its concrete RelativeLayout type. rlPlay
   * below is a separate RelativeLayout found among its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivPlaying;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final RelativeLayout rlPlay;

  /**
   * Found by R.id.seekBar. bind's lookup skips the root, so this id must belong to a descendant.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileTime;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSenderame;

  @NonNull
  public final TextView tvTime;

  private RowAdminAreaAudioViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlayPause, @NonNull ImageView ivPlaying, @NonNull ImageView ivUserImage,
      @NonNull RelativeLayout rlPlay, @NonNull SeekBar seekBar, @NonNull TextView tvDate,
      @NonNull TextView tvDuration, @NonNull TextView tvFileName, @NonNull TextView tvFileTime,
      @NonNull TextView tvMsg, @NonNull TextView tvSenderame, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPlayPause = ivPlayPause;
    this.ivPlaying = ivPlaying;
    this.ivUserImage = ivUserImage;
    this.rlPlay = rlPlay;
    this.seekBar = seekBar;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvFileName = tvFileName;
    this.tvFileTime = tvFileTime;
    this.tvMsg = tvMsg;
    this.tvSenderame = tvSenderame;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAdminAreaAudioViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, the root is neither attached nor given parent-based
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAdminAreaAudioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets parent shape the root's layout parameters
    // without adding the view. addView below does that only on request, and a null parent then
    // throws.
    View root = inflater.inflate(R.layout.row_admin_area_audio_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAdminAreaAudioViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's id.
    int id;
    // Lookups run in declaration order. If tvFileName and tvTime were both missing, the first
    // seven pass, id becomes R.id.tvFileName at the eighth step, and tvTime is never checked, so
    // only tvFileName is reported.
    missingId: {
      id = R.id.ivPlayPause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.ivPlaying;
      ImageView ivPlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaying == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.rlPlay;
      RelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvFileTime;
      TextView tvFileTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFileTime == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvSenderame;
      TextView tvSenderame = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderame == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout; a root of another class throws
      // ClassCastException before any binding is returned.
      return new RowAdminAreaAudioViewBinding((RelativeLayout) rootView, ivPlayPause, ivPlaying,
          ivUserImage, rlPlay, seekBar, tvDate, tvDuration, tvFileName, tvFileTime, tvMsg,
          tvSenderame, tvTime);
    }
    // Reached only through a break, so id names a child whose lookup returned null, and its
    // resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
