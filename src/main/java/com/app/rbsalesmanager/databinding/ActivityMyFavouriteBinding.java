/*
 * Binds the activity_my_favourite layout, which has a LinearLayout root with one RecyclerView and
 * three TextViews, to final typed fields. inflate inflates the layout detached, adds it to a
 * parent when asked, and hands it to bind. bind checks the four children in order and throws a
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

public final class ActivityMyFavouriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMyFavList;

  @NonNull
  public final TextView tvDisplayingResult;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final TextView tvRecordCount;

  /**
   * Private; bind is its only caller and passes views that are already known to be non-null.
   */
  private ActivityMyFavouriteBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMyFavList, @NonNull TextView tvDisplayingResult,
      @NonNull TextView tvNoDataFound, @NonNull TextView tvRecordCount) {
    this.rootView = rootView;
    this.rvMyFavList = rvMyFavList;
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
  public static ActivityMyFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's layout_ attributes are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself is returned for bind.
    View root = inflater.inflate(R.layout.activity_my_favourite, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the root is added before bind runs, so it remains attached if
      // bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFavouriteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the labeled block.
    int id;
    missingId: {
      id = R.id.rvMyFavList;
      // Null here means no descendant of rootView carries this id, and the block is left with id
      // still set to it.
      RecyclerView rvMyFavList = ViewBindings.findChildViewById(rootView, id);
      if (rvMyFavList == null) {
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

      // The cast to LinearLayout happens only after all four lookups have succeeded.
      return new ActivityMyFavouriteBinding((LinearLayout) rootView, rvMyFavList,
          tvDisplayingResult, tvNoDataFound, tvRecordCount);
    }
    // If tvDisplayingResult is absent, the message ends in id/tvDisplayingResult, and
    // tvNoDataFound and tvRecordCount are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
