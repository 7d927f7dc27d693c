/*
 * Binds the row_filter_date_type_view layout to a start date and an end date text view under a
 * LinearLayout root. inflate produces the row and bind resolves both children, throwing on the
 * first one missing; the instance then exposes them as final fields.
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

public final class RowFilterDateTypeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Both parameters after the root are TextViews, in end-then-start order; bind must keep that
   * order, since swapping them compiles but exchanges the dates.
   */
  private RowFilterDateTypeViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEndDate, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFilterDateTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFilterDateTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row root itself; the parent, when given, only
    // supplies layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.row_filter_date_type_view, parent, false);
    // Setting attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFilterDateTypeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // tvEndDate is searched before tvStartDate, so if both are missing the exception names
      // tvEndDate.
      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Reached only when both views exist; the root cast throws ClassCastException if the top
      // view is not a LinearLayout.
      return new RowFilterDateTypeViewBinding((LinearLayout) rootView, tvEndDate, tvStartDate);
    }
    // Example: if tvEndDate is found but tvStartDate is not, id is R.id.tvStartDate and the
    // message ends with that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
