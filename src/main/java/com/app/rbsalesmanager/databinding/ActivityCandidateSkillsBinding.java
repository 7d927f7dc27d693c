/*
 * Binds the activity_candidate_skills layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which finds the RecyclerView and the no-data TextView and wraps them,
 * with the LinearLayout root, in a holder of final fields. bind throws as soon as a required child
 * is absent, so a returned instance never holds a null view.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class ActivityCandidateSkillsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCandidateSkillsList;

  @NonNull
  public final TextView tvNoDataFound;

  private ActivityCandidateSkillsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCandidateSkillsList, @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.rvCandidateSkillsList = rvCandidateSkillsList;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCandidateSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCandidateSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root rather than the
    // parent, and the parent only serves to build layout params. If attachToParent is true, the
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_candidate_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCandidateSkillsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvCandidateSkillsList;
      RecyclerView rvCandidateSkillsList = ViewBindings.findChildViewById(rootView, id);
      if (rvCandidateSkillsList == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      return new ActivityCandidateSkillsBinding((LinearLayout) rootView, rvCandidateSkillsList,
          tvNoDataFound);
    }
    // For example, with rvCandidateSkillsList found and tvNoDataFound absent, id still holds
    // R.id.tvNoDataFound here. The message then ends with that id's name in
    // package:id/tvNoDataFound form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
