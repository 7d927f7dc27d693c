/*
 * Wraps the row_hired_team_details_list_view layout, which has a LinearLayout root and one
 * TextView, tvTitle. The inflate overloads inflate the layout and hand it to bind, which finds
 * tvTitle by id and either returns the binding or throws an exception naming the missing id.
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

public final class RowHiredTeamDetailsListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private RowHiredTeamDetailsListViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHiredTeamDetailsListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHiredTeamDetailsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; it is attached by hand below, which throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.row_hired_team_details_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHiredTeamDetailsListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvTitle is the only required child, so the labeled block has a single exit.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new RowHiredTeamDetailsListViewBinding((LinearLayout) rootView, tvTitle);
    }
    // When this line is reached, id always equals R.id.tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
