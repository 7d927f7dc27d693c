/*
 * Binds the row_meeting_schedule_list_view layout to ten required children under a LinearLayout
 * root: one LinearLayout, eight TextViews and a plain View. The no-parent inflate delegates to the
 * three-argument one, which inflates detached, attaches by hand if asked, and passes the row root
 * to bind. bind resolves each id in turn and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class RowMeetingScheduleListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMedium;

  @NonNull
  public final TextView tvClientEmail;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvClientPhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  /**
   * Parameter order must match the argument order in bind's final call. Eight of the parameters
   * are TextViews, so a swap would compile and misbind silently.
   */
  private RowMeetingScheduleListViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMedium, @NonNull TextView tvClientEmail,
      @NonNull TextView tvClientName, @NonNull TextView tvClientPhone, @NonNull TextView tvName,
      @NonNull TextView tvNote, @NonNull TextView tvSource, @NonNull TextView tvSubject,
      @NonNull TextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llMedium = llMedium;
    this.tvClientEmail = tvClientEmail;
    this.tvClientName = tvClientName;
    this.tvClientPhone = tvClientPhone;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvSource = tvSource;
    this.tvSubject = tvSubject;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMeetingScheduleListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMeetingScheduleListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it always returns the row root that bind expects. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.row_meeting_schedule_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMeetingScheduleListViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.llMedium;
      // The declared type decides the cast from the generic lookup. A different widget class under
      // this id throws ClassCastException instead of a null.
      LinearLayout llMedium = ViewBindings.findChildViewById(rootView, id);
      if (llMedium == null) {
        break missingId;
      }

      id = R.id.tvClientEmail;
      TextView tvClientEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvClientEmail == null) {
        break missingId;
      }

      id = R.id.tvClientName;
      TextView tvClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tvClientPhone;
      TextView tvClientPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvClientPhone == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The resource id is R.id.view_line, so the layout must keep that id for viewLine to bind.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. A non-LinearLayout root still fails at
      // this cast.
      return new RowMeetingScheduleListViewBinding((LinearLayout) rootView, llMedium, tvClientEmail,
          tvClientName, tvClientPhone, tvName, tvNote, tvSource, tvSubject, tvTime, viewLine);
    }
    // Only a break reaches here. For example, with tvNote absent, llMedium through tvName are
    // found, id stays R.id.tvNote, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
