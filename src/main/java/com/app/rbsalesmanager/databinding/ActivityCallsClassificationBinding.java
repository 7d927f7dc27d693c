/*
 * Binds the calls-classification layout to typed fields: a LinearLayout root holding a
 * RecyclerView and a no-data TextView. Callers either use an inflate overload, which always ends
 * in bind, or pass an already inflated root straight to bind. bind resolves every child before the
 * private constructor runs, so a built instance never holds a null view.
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

public final class ActivityCallsClassificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCallsClassification;

  @NonNull
  public final TextView tvNoDataFound;

  private ActivityCallsClassificationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCallsClassification, @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.rvCallsClassification = rvCallsClassification;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallsClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallsClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params against it, while
    // false defers attaching; addView then attaches exactly once, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_calls_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallsClassificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step stores the id before its lookup, so after a break id still names the view that was
    // not found.
    missingId: {
      id = R.id.rvCallsClassification;
      RecyclerView rvCallsClassification = ViewBindings.findChildViewById(rootView, id);
      if (rvCallsClassification == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityCallsClassificationBinding((LinearLayout) rootView,
          rvCallsClassification, tvNoDataFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
