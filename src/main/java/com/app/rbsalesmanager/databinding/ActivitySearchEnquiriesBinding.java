/*
 * Gives typed access to the enquiry search screen's views: a RecyclerView and three TextViews
 * under a LinearLayout root. Inflating creates the layout and passes its root to bind, which
 * resolves each view by id in a fixed order and constructs the binding only if none is missing;
 * the first missing one is reported by name in a NullPointerException.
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

public final class ActivitySearchEnquiriesBinding implements ViewBinding {
  /**
   * The LinearLayout handed to bind, exposed through getRoot.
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

  private ActivitySearchEnquiriesBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySearchEnquiriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchEnquiriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the explicit addView below does it,
    // and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_enquiries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchEnquiriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks to the code after this block; only a run where all four views exist
    // reaches the return inside it.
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

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySearchEnquiriesBinding((LinearLayout) rootView, rvSearchList,
          tvDisplayingResult, tvNoDataFound, tvRecord);
    }
    // Example: with rvSearchList present but tvDisplayingResult absent, the second lookup breaks
    // with id equal to R.id.tvDisplayingResult, and that id's resource name is what the message
    // shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
