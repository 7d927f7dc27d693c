/*
 * Wraps the fragment_auto_dialer_report_not_answered_call layout, exposing its RelativeLayout
 * root, the rvReportList RecyclerView and the tvNoDataFound TextView. The inflate overloads
 * inflate this layout and pass its root to bind, which checks for both views in order and builds
 * the binding only if each is found; the first absent one becomes a NullPointerException naming
 * its resource.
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

public final class FragmentAutoDialerReportNotAnsweredCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvReportList;

  @NonNull
  public final TextView tvNoDataFound;

  /**
   * Private, so every instance comes from bind with both views already confirmed non-null.
   */
  private FragmentAutoDialerReportNotAnsweredCallBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentAutoDialerReportNotAnsweredCallBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoDialerReportNotAnsweredCallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than the parent, and
    // attachment is done next only on request; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_auto_dialer_report_not_answered_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoDialerReportNotAnsweredCallBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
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

      // The cast assumes the root is a RelativeLayout; another root class throws
      // ClassCastException.
      return new FragmentAutoDialerReportNotAnsweredCallBinding((RelativeLayout) rootView,
          rvReportList, tvNoDataFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
