/*
 * Holds typed references to the activity_candidates layout: six CardViews, a RecyclerView and six
 * TextViews, all under a LinearLayout root. The inflate overloads create the view tree and pass
 * its root to bind. bind looks up all thirteen children in a fixed order and builds the holder
 * only when every lookup succeeds; otherwise it throws. Callers read the public final fields after
 * inflate or bind returns, and nothing in the class changes after construction.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

/**
 * Instances come only from bind through the private constructor, so each field is set once and is
 * never null.
 */
public final class ActivityCandidatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvCall;

  @NonNull
  public final CardView cvEmail;

  @NonNull
  public final CardView cvManageCandidate;

  @NonNull
  public final CardView cvQualifiedCandidate;

  @NonNull
  public final CardView cvScheduledMeetings;

  @NonNull
  public final CardView cvWhatsApp;

  @NonNull
  public final RecyclerView rvToDoList;

  @NonNull
  public final TextView tvCallCount;

  @NonNull
  public final TextView tvEmailCount;

  @NonNull
  public final TextView tvManageCandidateCount;

  @NonNull
  public final TextView tvQualifiedCandidateCount;

  @NonNull
  public final TextView tvScheduledMeetingsCount;

  @NonNull
  public final TextView tvWhatsAppCount;

  private ActivityCandidatesBinding(@NonNull LinearLayout rootView, @NonNull CardView cvCall,
      @NonNull CardView cvEmail, @NonNull CardView cvManageCandidate,
      @NonNull CardView cvQualifiedCandidate, @NonNull CardView cvScheduledMeetings,
      @NonNull CardView cvWhatsApp, @NonNull RecyclerView rvToDoList, @NonNull TextView tvCallCount,
      @NonNull TextView tvEmailCount, @NonNull TextView tvManageCandidateCount,
      @NonNull TextView tvQualifiedCandidateCount, @NonNull TextView tvScheduledMeetingsCount,
      @NonNull TextView tvWhatsAppCount) {
    this.rootView = rootView;
    this.cvCall = cvCall;
    this.cvEmail = cvEmail;
    this.cvManageCandidate = cvManageCandidate;
    this.cvQualifiedCandidate = cvQualifiedCandidate;
    this.cvScheduledMeetings = cvScheduledMeetings;
    this.cvWhatsApp = cvWhatsApp;
    this.rvToDoList = rvToDoList;
    this.tvCallCount = tvCallCount;
    this.tvEmailCount = tvEmailCount;
    this.tvManageCandidateCount = tvManageCandidateCount;
    this.tvQualifiedCandidateCount = tvQualifiedCandidateCount;
    this.tvScheduledMeetingsCount = tvScheduledMeetingsCount;
    this.tvWhatsAppCount = tvWhatsAppCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCandidatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, nothing is attached and the root's
    // XML layout params have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCandidatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than passed to the inflater, so the
    // result is always the inflated root; parent, when given, only serves to build layout params.
    // A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_candidates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCandidatesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still set to the view that was not
    // found. Falling out of the block therefore always means a missing view, because the success
    // path returns from inside it.
    missingId: {
      // Lookups run in declaration order and stop at the first absent view, so if both cvEmail and
      // tvCallCount are missing, only cvEmail is reported.
      id = R.id.cvCall;
      CardView cvCall = ViewBindings.findChildViewById(rootView, id);
      if (cvCall == null) {
        break missingId;
      }

      id = R.id.cvEmail;
      CardView cvEmail = ViewBindings.findChildViewById(rootView, id);
      if (cvEmail == null) {
        break missingId;
      }

      id = R.id.cvManageCandidate;
      CardView cvManageCandidate = ViewBindings.findChildViewById(rootView, id);
      if (cvManageCandidate == null) {
        break missingId;
      }

      id = R.id.cvQualifiedCandidate;
      CardView cvQualifiedCandidate = ViewBindings.findChildViewById(rootView, id);
      if (cvQualifiedCandidate == null) {
        break missingId;
      }

      id = R.id.cvScheduledMeetings;
      CardView cvScheduledMeetings = ViewBindings.findChildViewById(rootView, id);
      if (cvScheduledMeetings == null) {
        break missingId;
      }

      id = R.id.cvWhatsApp;
      CardView cvWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (cvWhatsApp == null) {
        break missingId;
      }

      id = R.id.rvToDoList;
      RecyclerView rvToDoList = ViewBindings.findChildViewById(rootView, id);
      if (rvToDoList == null) {
        break missingId;
      }

      id = R.id.tvCallCount;
      TextView tvCallCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCount == null) {
        break missingId;
      }

      id = R.id.tvEmailCount;
      TextView tvEmailCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailCount == null) {
        break missingId;
      }

      id = R.id.tvManageCandidateCount;
      TextView tvManageCandidateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvManageCandidateCount == null) {
        break missingId;
      }

      id = R.id.tvQualifiedCandidateCount;
      TextView tvQualifiedCandidateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQualifiedCandidateCount == null) {
        break missingId;
      }

      id = R.id.tvScheduledMeetingsCount;
      TextView tvScheduledMeetingsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledMeetingsCount == null) {
        break missingId;
      }

      id = R.id.tvWhatsAppCount;
      TextView tvWhatsAppCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsAppCount == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all thirteen lookups succeed, so a root of
      // another type throws ClassCastException here instead of the missing-view error.
      return new ActivityCandidatesBinding((LinearLayout) rootView, cvCall, cvEmail,
          cvManageCandidate, cvQualifiedCandidate, cvScheduledMeetings, cvWhatsApp, rvToDoList,
          tvCallCount, tvEmailCount, tvManageCandidateCount, tvQualifiedCandidateCount,
          tvScheduledMeetingsCount, tvWhatsAppCount);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing rvToDoList yields a message ending in :id/rvToDoList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
