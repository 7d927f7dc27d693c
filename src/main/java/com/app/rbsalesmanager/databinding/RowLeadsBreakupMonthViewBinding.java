/*
 * Wraps the row_leads_breakup_month_view layout, which has a LinearLayout root and one TextView,
 * tvMonth. Either inflate overload inflates that layout and passes it to bind. bind finds tvMonth
 * by id and returns the binding, or throws an exception naming the missing id.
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

public final class RowLeadsBreakupMonthViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMonth;

  private RowLeadsBreakupMonthViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeadsBreakupMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeadsBreakupMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; it happens only in the check below, which throws
    // if parent is null.
    View root = inflater.inflate(R.layout.row_leads_breakup_month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeadsBreakupMonthViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup, so the code after the block can name tvMonth if it is
      // missing.
      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise the cast throws ClassCastException.
      return new RowLeadsBreakupMonthViewBinding((LinearLayout) rootView, tvMonth);
    }
    // This runs only when tvMonth was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
