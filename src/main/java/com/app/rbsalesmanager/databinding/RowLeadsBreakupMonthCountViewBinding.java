/*
 * Wraps the row_leads_breakup_month_count_view layout, which has a LinearLayout root and one
 * TextView, tvMonth. The two inflate overloads inflate the layout and call bind, which finds
 * tvMonth by id and throws with that id's resource name if it is absent. It has the same shape as
 * the binding for row_leads_breakup_month_view but inflates a different layout.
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

public final class RowLeadsBreakupMonthCountViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMonth;

  private RowLeadsBreakupMonthCountViewBinding(@NonNull LinearLayout rootView,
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
  public static RowLeadsBreakupMonthCountViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeadsBreakupMonthCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the flag check below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_leads_breakup_month_count_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeadsBreakupMonthCountViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvMonth is the one required child; setting id first lets the message after the block name
      // it.
      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type throws ClassCastException.
      return new RowLeadsBreakupMonthCountViewBinding((LinearLayout) rootView, tvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
