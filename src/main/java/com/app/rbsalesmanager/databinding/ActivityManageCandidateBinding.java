/*
 * Binds the activity_manage_candidate layout, a LinearLayout holding a candidate RecyclerView and
 * a no-data TextView. The inflate overloads funnel into bind, which looks up both ids and throws
 * on the first one missing. It builds the binding only when both are present.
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

public final class ActivityManageCandidateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvManageCandidateList;

  @NonNull
  public final TextView tvNoDataFound;

  private ActivityManageCandidateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvManageCandidateList, @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.rvManageCandidateList = rvManageCandidateList;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageCandidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root itself. parent only contributes layout
    // params, and a true attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_manage_candidate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageCandidateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // rvManageCandidateList is checked before tvNoDataFound, so if both are absent the error names
    // rvManageCandidateList.
    missingId: {
      id = R.id.rvManageCandidateList;
      RecyclerView rvManageCandidateList = ViewBindings.findChildViewById(rootView, id);
      if (rvManageCandidateList == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after both lookups, so a root of the wrong type throws
      // ClassCastException only once both views were found.
      return new ActivityManageCandidateBinding((LinearLayout) rootView, rvManageCandidateList,
          tvNoDataFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
