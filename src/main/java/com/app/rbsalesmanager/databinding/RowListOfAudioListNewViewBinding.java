/*
 * Wraps the row_list_of_audio_list_new_view layout: a LinearLayout root holding a divider View
 * (callerNoDivider), two ImageViews (ivCallAgain, ivPlayCallRecording), a RelativeLayout
 * rlMobileNum and three TextViews (tvDate, tvTime, tvUrlName). Both inflate overloads inflate the
 * layout and hand the root to bind. bind looks up the seven children in a fixed order and throws
 * on the first one it cannot find, so a returned binding has every field set.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class RowListOfAudioListNewViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so the lookup accepts any view class under this id without a cast
   * failure.
   */
  @NonNull
  public final View callerNoDivider;

  @NonNull
  public final ImageView ivCallAgain;

  @NonNull
  public final ImageView ivPlayCallRecording;

  @NonNull
  public final RelativeLayout rlMobileNum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUrlName;

  private RowListOfAudioListNewViewBinding(@NonNull LinearLayout rootView,
      @NonNull View callerNoDivider, @NonNull ImageView ivCallAgain,
      @NonNull ImageView ivPlayCallRecording, @NonNull RelativeLayout rlMobileNum,
      @NonNull TextView tvDate, @NonNull TextView tvTime, @NonNull TextView tvUrlName) {
    this.rootView = rootView;
    this.callerNoDivider = callerNoDivider;
    this.ivCallAgain = ivCallAgain;
    this.ivPlayCallRecording = ivPlayCallRecording;
    this.rlMobileNum = rlMobileNum;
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
  public static RowListOfAudioListNewViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses a null parent and no attachment, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowListOfAudioListNewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the row root; attaching to the
    // parent, when requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_list_of_audio_list_new_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowListOfAudioListNewViewBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in the order callerNoDivider, ivCallAgain, ivPlayCallRecording,
    // rlMobileNum, tvDate, tvTime, tvUrlName. The block exits at the first null, so only that id
    // is reported.
    missingId: {
      id = R.id.callerNoDivider;
      View callerNoDivider = ViewBindings.findChildViewById(rootView, id);
      if (callerNoDivider == null) {
        break missingId;
      }

      id = R.id.ivCallAgain;
      ImageView ivCallAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivCallAgain == null) {
        break missingId;
      }

      id = R.id.ivPlayCallRecording;
      ImageView ivPlayCallRecording = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayCallRecording == null) {
        break missingId;
      }

      id = R.id.rlMobileNum;
      // The result is cast to RelativeLayout when assigned, so a different view class under this
      // id throws ClassCastException, not the missing-id exception.
      RelativeLayout rlMobileNum = ViewBindings.findChildViewById(rootView, id);
      if (rlMobileNum == null) {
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
      // tvUrlName is checked last, so it is named in the message only when all six earlier
      // children were found.
      TextView tvUrlName = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new RowListOfAudioListNewViewBinding((LinearLayout) rootView, callerNoDivider,
          ivCallAgain, ivPlayCallRecording, rlMobileNum, tvDate, tvTime, tvUrlName);
    }
    // For example, if only tvTime is absent, the lookups stop there with id set to R.id.tvTime,
    // and the message ends with id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
