/*
 * Wraps the schedule-call screen's view tree in one object whose final fields give typed access to
 * each required view, plus a nested toolbar binding. Callers either use an inflate method, which
 * creates the layout and then calls bind, or pass an already inflated root straight to bind. bind
 * resolves every view by id in a fixed order and builds the object only once all are found, so no
 * field of an instance is null. A missing view stops binding with an exception naming the first
 * absent id.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class ActivityScheduleCallBinding implements ViewBinding {
  /**
   * The same view given to bind, cast to RelativeLayout; getRoot returns it as the view to put on
   * screen.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etClientName;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final EditText etPhoneNo;

  @NonNull
  public final EditText etSubject;

  @NonNull
  public final LinearLayout llCreate;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlAssignTo;

  @NonNull
  public final RelativeLayout rlDuration;

  @NonNull
  public final RelativeLayout rlSources;

  /**
   * Holds a binding for the nested toolbar layout rather than a View, so its child views are
   * reached through it.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvAssignTo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSources;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that instances come only from bind, which has checked every argument first.
   */
  private ActivityScheduleCallBinding(@NonNull RelativeLayout rootView, @NonNull EditText etClientName,
      @NonNull EditText etEmail, @NonNull EditText etNotes, @NonNull EditText etPhoneNo,
      @NonNull EditText etSubject, @NonNull LinearLayout llCreate, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llTime, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout rlAssignTo, @NonNull RelativeLayout rlDuration,
      @NonNull RelativeLayout rlSources, @NonNull CommonToolbarBinding toolbar,
      @NonNull TextView tvAssignTo, @NonNull TextView tvDate, @NonNull TextView tvDuration,
      @NonNull TextView tvSources, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etClientName = etClientName;
    this.etEmail = etEmail;
    this.etNotes = etNotes;
    this.etPhoneNo = etPhoneNo;
    this.etSubject = etSubject;
    this.llCreate = llCreate;
    this.llDate = llDate;
    this.llTime = llTime;
    this.nestedScrollView = nestedScrollView;
    this.rlAssignTo = rlAssignTo;
    this.rlDuration = rlDuration;
    this.rlSources = rlSources;
    this.toolbar = toolbar;
    this.tvAssignTo = tvAssignTo;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvSources = tvSources;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so nothing is attached and no container layout params apply.
   */
  @NonNull
  public static ActivityScheduleCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is asked for, so the parent only supplies layout params
    // here and the view is added by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_schedule_call, parent, false);
    // Attaching needs a non-null parent; with a null parent and true, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup throws while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, while full success returns from inside
    // it, so the code after the block runs only when a view was missing.
    missingId: {
      id = R.id.etClientName;
      EditText etClientName = ViewBindings.findChildViewById(rootView, id);
      if (etClientName == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etNotes;
      EditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.etPhoneNo;
      EditText etPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNo == null) {
        break missingId;
      }

      id = R.id.etSubject;
      EditText etSubject = ViewBindings.findChildViewById(rootView, id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.llCreate;
      LinearLayout llCreate = ViewBindings.findChildViewById(rootView, id);
      if (llCreate == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rlAssignTo;
      RelativeLayout rlAssignTo = ViewBindings.findChildViewById(rootView, id);
      if (rlAssignTo == null) {
        break missingId;
      }

      id = R.id.rlDuration;
      RelativeLayout rlDuration = ViewBindings.findChildViewById(rootView, id);
      if (rlDuration == null) {
        break missingId;
      }

      id = R.id.rlSources;
      RelativeLayout rlSources = ViewBindings.findChildViewById(rootView, id);
      if (rlSources == null) {
        break missingId;
      }

      // The toolbar is looked up as a plain View because it is the root of a nested layout.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested view goes to CommonToolbarBinding.bind, and the resulting binding, not the
      // View, is stored in the toolbar field.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tvAssignTo;
      TextView tvAssignTo = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignTo == null) {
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

      id = R.id.tvSources;
      TextView tvSources = ViewBindings.findChildViewById(rootView, id);
      if (tvSources == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout,
      // even after every child lookup succeeded.
      return new ActivityScheduleCallBinding((RelativeLayout) rootView, etClientName, etEmail,
          etNotes, etPhoneNo, etSubject, llCreate, llDate, llTime, nestedScrollView, rlAssignTo,
          rlDuration, rlSources, binding_toolbar, tvAssignTo, tvDate, tvDuration, tvSources,
          tvTime);
    }
    // id still holds the value from the failed lookup; for example, if etClientName and etEmail
    // are found but etNotes is not, the break leaves id equal to R.id.etNotes and that name is
    // reported, turned from a number into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
