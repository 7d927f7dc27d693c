/*
 * Wraps the fragment_auto_dialer_report_skip_call2 layout, exposing its RelativeLayout root
 * together with the rvReportList RecyclerView and the tvNoDataFound TextView. Each inflate
 * overload ends in bind, which resolves both views by ID, constructing the binding only when both
 * exist and otherwise throwing a NullPointerException with the missing view's resource name.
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

public final class FragmentAutoDialerReportSkipCall2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvReportList;

  @NonNull
  public final TextView tvNoDataFound;

  private FragmentAutoDialerReportSkipCall2Binding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvReportList, @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.rvReportList = rvReportList;
    this.tvNoDataFound = tvNoDataFound;
  }

  /**
   * Returns RelativeLayout rather than View, so callers can use the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoDialerReportSkipCall2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoDialerReportSkipCall2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auto_dialer_report_skip_call2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoDialerReportSkipCall2Binding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rvReportList;
      // The result type is inferred from the assignment, so a view with this ID of another class
      // fails with ClassCastException rather than returning null.
      RecyclerView rvReportList = ViewBindings.findChildViewById(rootView, id);
      if (rvReportList == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      return new FragmentAutoDialerReportSkipCall2Binding((RelativeLayout) rootView, rvReportList,
          tvNoDataFound);
    }
    // Reached only through a break, so id is the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
