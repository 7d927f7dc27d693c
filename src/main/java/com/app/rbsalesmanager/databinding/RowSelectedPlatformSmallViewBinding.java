/*
 * Wraps the row_selected_platform_small_view layout: a LinearLayout root holding an ImageView with
 * the ID ivPlatform, the same ID the large variant uses. inflate creates the tree, adds it to the
 * parent only on request, and passes it to bind. bind either builds the holder or throws, naming
 * the missing ID.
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

public final class RowSelectedPlatformSmallViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlatform;

  private RowSelectedPlatformSmallViewBinding(@NonNull LinearLayout rootView,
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
  public static RowSelectedPlatformSmallViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are derived for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSelectedPlatformSmallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; the addView below attaches the root, so the inflater
    // still returns the row root itself.
    View root = inflater.inflate(R.layout.row_selected_platform_small_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSelectedPlatformSmallViewBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its ID.
    int id;
    // A single lookup, so reaching the throw always means ivPlatform was absent.
    missingId: {
      id = R.id.ivPlatform;
      ImageView ivPlatform = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatform == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new RowSelectedPlatformSmallViewBinding((LinearLayout) rootView, ivPlatform);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
