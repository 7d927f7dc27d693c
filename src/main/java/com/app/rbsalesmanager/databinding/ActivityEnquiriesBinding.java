/*
 * Binds the activity_enquiries layout: a RecyclerView for the list and three TextViews, under a
 * LinearLayout root. inflate creates the tree and passes the root to bind. bind looks the four
 * children up in order and returns a holder only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ActivityEnquiriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvEnquiriesList;

  @NonNull
  public final TextView tvDisplayingResult;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final TextView tvRecordCount;

  private ActivityEnquiriesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvEnquiriesList, @NonNull TextView tvDisplayingResult,
      @NonNull TextView tvNoDataFound, @NonNull TextView tvRecordCount) {
    this.rootView = rootView;
    this.rvEnquiriesList = rvEnquiriesList;
    this.tvDisplayingResult = tvDisplayingResult;
    this.tvNoDataFound = tvNoDataFound;
    this.tvRecordCount = tvRecordCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnquiriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnquiriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false and adding by hand keeps the returned view the
    // new root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_enquiries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnquiriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block normally means a lookup failed, because the success path returns from
    // inside it. For example, with rvEnquiriesList present and tvDisplayingResult absent, the
    // second check breaks and the last two views are never searched for.
    missingId: {
      id = R.id.rvEnquiriesList;
      RecyclerView rvEnquiriesList = ViewBindings.findChildViewById(rootView, id);
      if (rvEnquiriesList == null) {
        break missingId;
      }

      id = R.id.tvDisplayingResult;
      TextView tvDisplayingResult = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayingResult == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tvRecordCount;
      TextView tvRecordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCount == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, so a root of the wrong type raises ClassCastException
      // only once all four children were found.
      return new ActivityEnquiriesBinding((LinearLayout) rootView, rvEnquiriesList,
          tvDisplayingResult, tvNoDataFound, tvRecordCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
