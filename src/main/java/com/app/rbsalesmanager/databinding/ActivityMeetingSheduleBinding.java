/*
 * Binds the activity_meeting_shedule layout, which has a LinearLayout root, to typed fields for a
 * RecyclerView, three TextViews and two container views. inflate inflates the layout detached,
 * optionally adds it to a parent, then hands the root to bind. bind resolves six children in a
 * fixed order and throws on the first one that is missing. The root is cast only at the end, after
 * every lookup has succeeded.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class ActivityMeetingSheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires the view carrying this id to be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout rlNewMeeting;

  @NonNull
  public final RelativeLayout rlUserName;

  @NonNull
  public final RecyclerView rvMeetingScheduleList;

  @NonNull
  public final TextView tvNewMeeting;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final TextView tvUserName;

  private ActivityMeetingSheduleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlNewMeeting, @NonNull RelativeLayout rlUserName,
      @NonNull RecyclerView rvMeetingScheduleList, @NonNull TextView tvNewMeeting,
      @NonNull TextView tvNoDataFound, @NonNull TextView tvUserName) {
    // Only bind reaches this constructor, so every argument has already passed its null check.
    this.rootView = rootView;
    this.rlNewMeeting = rlNewMeeting;
    this.rlUserName = rlUserName;
    this.rvMeetingScheduleList = rvMeetingScheduleList;
    this.tvNewMeeting = tvNewMeeting;
    this.tvNoDataFound = tvNoDataFound;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingSheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingSheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, comes back and can be passed to
    // bind.
    View root = inflater.inflate(R.layout.activity_meeting_shedule, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingSheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the labeled block.
    int id;
    missingId: {
      id = R.id.rlNewMeeting;
      // Lookups run in field order; the first null ends the block with id still naming that view.
      LinearLayout rlNewMeeting = ViewBindings.findChildViewById(rootView, id);
      if (rlNewMeeting == null) {
        break missingId;
      }

      id = R.id.rlUserName;
      RelativeLayout rlUserName = ViewBindings.findChildViewById(rootView, id);
      if (rlUserName == null) {
        break missingId;
      }

      id = R.id.rvMeetingScheduleList;
      RecyclerView rvMeetingScheduleList = ViewBindings.findChildViewById(rootView, id);
      if (rvMeetingScheduleList == null) {
        break missingId;
      }

      id = R.id.tvNewMeeting;
      TextView tvNewMeeting = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMeeting == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all six lookups, so a root of another
      // class gets past every lookup and only then fails with ClassCastException.
      return new ActivityMeetingSheduleBinding((LinearLayout) rootView, rlNewMeeting, rlUserName,
          rvMeetingScheduleList, tvNewMeeting, tvNoDataFound, tvUserName);
    }
    // Turns the numeric id of the failed lookup into its resource name; if tvNoDataFound is
    // absent, the message ends in id/tvNoDataFound and tvUserName is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
