/*
 * Wraps the fragment_auto_dialer_report_skip_call layout, whose only exposed view is its
 * FrameLayout root. Both inflate overloads inflate the layout and pass the root to bind, which
 * does no child lookups and only null-checks and casts the view it is given.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.rbsalesmanager.R;

import java.util.Objects;

public final class FragmentAutoDialerReportSkipCallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentAutoDialerReportSkipCallBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoDialerReportSkipCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoDialerReportSkipCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auto_dialer_report_skip_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoDialerReportSkipCallBinding bind(@NonNull View rootView) {
    // Rejects a null view with a NullPointerException whose message is rootView, before the cast
    // below.
    Objects.requireNonNull(rootView, "rootView");

    // The cast requires a FrameLayout root; any other view type throws ClassCastException.
    return new FragmentAutoDialerReportSkipCallBinding((FrameLayout) rootView);
  }
}
