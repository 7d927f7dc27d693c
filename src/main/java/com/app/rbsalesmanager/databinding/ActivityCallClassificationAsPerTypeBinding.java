/*
 * Binds R.layout.activity_call_classification_as_per_type: a RecyclerView and a TextView under a
 * LinearLayout root. inflate builds the layout and passes its root to bind. bind looks up both
 * views in order and throws NullPointerException naming the first one missing. The instance keeps
 * no state beyond these three references, which never change.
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

public final class ActivityCallClassificationAsPerTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCallsClassification;

  @NonNull
  public final TextView tvNoDataFound;

  private ActivityCallClassificationAsPerTypeBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCallClassificationAsPerTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallClassificationAsPerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout root that bind
    // expects, then adds it to parent by hand; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_call_classification_as_per_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallClassificationAsPerTypeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.rvCallsClassification;
      RecyclerView rvCallsClassification = ViewBindings.findChildViewById(rootView, id);
      if (rvCallsClassification == null) {
        break missingId;
      }

      // Looked up only after the list lookup succeeds, so a layout missing both views reports
      // rvCallsClassification, not tvNoDataFound.
      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only after both lookups, so a wrongly typed root that
      // holds both ids fails here with ClassCastException.
      return new ActivityCallClassificationAsPerTypeBinding((LinearLayout) rootView,
          rvCallsClassification, tvNoDataFound);
    }
    // id still holds the failing lookup's id here, because each break happens immediately after
    // its own id assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
