/*
 * Gives typed access to the single bound view of R.layout.activity_call_audio_list, a RecyclerView
 * under a LinearLayout root. Both inflate overloads end in bind, and bind is the only path to the
 * private constructor.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class ActivityCallAudioListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCallRecordingList;

  private ActivityCallAudioListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCallRecordingList) {
    this.rootView = rootView;
    this.rvCallRecordingList = rvCallRecordingList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout root, then attaches manually; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_call_audio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallAudioListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.rvCallRecordingList;
      RecyclerView rvCallRecordingList = ViewBindings.findChildViewById(rootView, id);
      if (rvCallRecordingList == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only after the list has been found, so a root of another
      // type holding rvCallRecordingList throws ClassCastException. A root lacking it throws
      // NullPointerException naming that id instead.
      return new ActivityCallAudioListBinding((LinearLayout) rootView, rvCallRecordingList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
