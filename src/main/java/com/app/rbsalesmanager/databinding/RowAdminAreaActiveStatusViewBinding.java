/*
 * Wraps the row_admin_area_active_status_view layout, which binds no child views, so the binding
 * only holds and returns its LinearLayout root.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.rbsalesmanager.R;

public final class RowAdminAreaActiveStatusViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RowAdminAreaActiveStatusViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAdminAreaActiveStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAdminAreaActiveStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives the root its layout parameters, and attachment happens only when requested,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_admin_area_active_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAdminAreaActiveStatusViewBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation, and the cast below
    // still requires the root to be a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowAdminAreaActiveStatusViewBinding((LinearLayout) rootView);
  }
}
