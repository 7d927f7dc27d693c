/*
 * Binds the views of the row_list_of_audio_list_view layout to typed fields. inflate builds the
 * view tree and hands its root to bind. bind finds each required child by id in a fixed order,
 * then either returns a binding holding all five or throws a NullPointerException naming the first
 * id it could not find. The root must be a LinearLayout, and the child fields are set once and
 * exposed as public finals.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class RowListOfAudioListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayCallRecording;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUrlName;

  /**
   * Private, so instances come only from bind, which has already rejected a null for every
   * argument.
   */
  private RowListOfAudioListViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPlayCallRecording, @NonNull TextView tvDate, @NonNull TextView tvTime,
      @NonNull TextView tvUrlName) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivPlayCallRecording = ivPlayCallRecording;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvUrlName = tvUrlName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowListOfAudioListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so no container is available
    // to derive layout params for the row root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowListOfAudioListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always done by hand below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_list_of_audio_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowListOfAudioListViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivPlayCallRecording;
      ImageView ivPlayCallRecording = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayCallRecording == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUrlName;
      TextView tvUrlName = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // every child was found.
      return new RowListOfAudioListViewBinding((LinearLayout) rootView, ivPlay,
          ivPlayCallRecording, tvDate, tvTime, tvUrlName);
    }
    // id still holds the failed lookup's value. If tvDate is absent, ivPlay and
    // ivPlayCallRecording are found, the break leaves id at R.id.tvDate, and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
