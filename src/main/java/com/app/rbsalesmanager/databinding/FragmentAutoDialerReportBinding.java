/*
 * Wraps the fragment_auto_dialer_report layout, exposing its RelativeLayout root, the rvReportList
 * RecyclerView and the tvNoDataFound TextView. Both inflate paths end in bind, which finds the two
 * views by ID and returns a binding only when both are present, otherwise throwing a
 * NullPointerException that names the missing one.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class FragmentAutoDialerReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvReportList;

  @NonNull
  public final TextView tvNoDataFound;

  private FragmentAutoDialerReportBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvReportList, @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.rvReportList = rvReportList;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoDialerReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent-derived layout parameters and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoDialerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auto_dialer_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoDialerReportBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // If rvReportList is missing, the block is left at once with id equal to R.id.rvReportList, so
    // tvNoDataFound is never looked up and only the first absence is reported.
    missingId: {
      id = R.id.rvReportList;
      RecyclerView rvReportList = ViewBindings.findChildViewById(rootView, id);
      if (rvReportList == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      return new FragmentAutoDialerReportBinding((RelativeLayout) rootView, rvReportList,
          tvNoDataFound);
    }
    // The resource name has the form package:type/entry, such as
    // com.app.rbsalesmanager:id/tvNoDataFound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
