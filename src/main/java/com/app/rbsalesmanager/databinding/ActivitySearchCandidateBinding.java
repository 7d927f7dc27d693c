/*
 * Binds the candidate search screen's layout, rooted in a LinearLayout, to typed fields for its
 * list and three text views. The inflate methods create the view tree and hand it to bind; bind
 * looks up the four views in order and builds the object only when all are present, otherwise it
 * throws naming the first absent id.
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

public final class ActivitySearchCandidateBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the LinearLayout passed to bind.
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

  private ActivitySearchCandidateBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySearchCandidateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent; attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_candidate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCandidateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every break lands after this block, so the lines after it run only when a lookup returned
    // null.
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

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ActivitySearchCandidateBinding((LinearLayout) rootView, rvSearchList,
          tvDisplayingResult, tvNoDataFound, tvRecord);
    }
    // For example, if rvSearchList and tvDisplayingResult are found but tvNoDataFound is not, id
    // is R.id.tvNoDataFound here and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
