/*
 * Binds the layout that lists enquiries filtered by status, exposing its RecyclerView and three
 * TextViews as fields under a LinearLayout root. Either inflate method builds the tree and hands
 * the root to bind, which looks up all four views by id in order and creates the object only when
 * each is found. The first view that cannot be found ends binding with an exception carrying its
 * resource name.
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

public final class ActivitySearchEnquiryByStatusBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the root passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final TextView tvDisplayingResult;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final TextView tvRecord;

  private ActivitySearchEnquiryByStatusBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSearchList, @NonNull TextView tvDisplayingResult,
      @NonNull TextView tvNoDataFound, @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.rvSearchList = rvSearchList;
    this.tvDisplayingResult = tvDisplayingResult;
    this.tvNoDataFound = tvNoDataFound;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchEnquiryByStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchEnquiryByStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than the inflater; a true attachToParent with a
    // null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_enquiry_by_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchEnquiryByStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block means a lookup failed; the block's return is reached only
    // when every view was found.
    missingId: {
      id = R.id.rvSearchList;
      RecyclerView rvSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchList == null) {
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

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      // ClassCastException follows if the root given to bind is not a LinearLayout.
      return new ActivitySearchEnquiryByStatusBinding((LinearLayout) rootView, rvSearchList,
          tvDisplayingResult, tvNoDataFound, tvRecord);
    }
    // If, say, the first three views are found but tvRecord is not, id equals R.id.tvRecord when
    // control reaches here, so the message names tvRecord's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
