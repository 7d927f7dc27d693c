/*
 * Wraps the row_selected_platform_large_view layout, whose LinearLayout root must contain an
 * ImageView with the ID ivPlatform. inflate builds the tree, optionally adds it to a parent, and
 * calls bind. bind returns the holder, or throws with the ID's resource name when that child is
 * absent.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class RowSelectedPlatformLargeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlatform;

  private RowSelectedPlatformLargeViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlatform) {
    this.rootView = rootView;
    this.ivPlatform = ivPlatform;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSelectedPlatformLargeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSelectedPlatformLargeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done below, so bind gets the row root and not
    // the parent.
    View root = inflater.inflate(R.layout.row_selected_platform_large_view, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSelectedPlatformLargeViewBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its ID.
    int id;
    // With only one lookup, a break always means ivPlatform was not found.
    missingId: {
      id = R.id.ivPlatform;
      ImageView ivPlatform = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatform == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root is of another type.
      return new RowSelectedPlatformLargeViewBinding((LinearLayout) rootView, ivPlatform);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
