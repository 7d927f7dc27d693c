/*
 * Binds the candidate list layout to typed fields: a LinearLayout root with a search EditText, a
 * candidate RecyclerView and a no-data TextView. The inflate overloads end in bind, which checks
 * all three children before the private constructor runs.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class ActivityCandidateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchCandidate;

  @NonNull
  public final RecyclerView rvCandidateList;

  @NonNull
  public final TextView tvNoDataFound;

  private ActivityCandidateListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchCandidate, @NonNull RecyclerView rvCandidateList,
      @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.etSearchCandidate = etSearchCandidate;
    this.rvCandidateList = rvCandidateList;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCandidateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is responsible for adding the returned
    // root to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCandidateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; addView does it instead, so attachToParent true
    // with a null parent fails on that call.
    View root = inflater.inflate(R.layout.activity_candidate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCandidateListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // If rvCandidateList is missing, id still equals R.id.rvCandidateList at the break, and
    // tvNoDataFound is never looked up.
    missingId: {
      id = R.id.etSearchCandidate;
      EditText etSearchCandidate = ViewBindings.findChildViewById(rootView, id);
      if (etSearchCandidate == null) {
        break missingId;
      }

      id = R.id.rvCandidateList;
      RecyclerView rvCandidateList = ViewBindings.findChildViewById(rootView, id);
      if (rvCandidateList == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityCandidateListBinding((LinearLayout) rootView, etSearchCandidate,
          rvCandidateList, tvNoDataFound);
    }
    // The resource name, rather than the raw integer id, goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
