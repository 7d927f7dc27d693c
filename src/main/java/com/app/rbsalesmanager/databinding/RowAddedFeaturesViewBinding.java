/*
 * Binds the three children of the row_added_features_view layout, ivRemoveFeature, llBackground
 * and tvFeatureName, under a RelativeLayout root. Both inflate methods lead into bind, which looks
 * each child up in turn. It either returns a binding with all three set or throws, naming the
 * first child not found.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class RowAddedFeaturesViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Views are assigned once in the constructor. Because bind will not build an instance while any
   * lookup is null, callers can use these fields without null checks.
   */
  @NonNull
  public final ImageView ivRemoveFeature;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final TextView tvFeatureName;

  private RowAddedFeaturesViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRemoveFeature, @NonNull LinearLayout llBackground,
      @NonNull TextView tvFeatureName) {
    this.rootView = rootView;
    this.ivRemoveFeature = ivRemoveFeature;
    this.llBackground = llBackground;
    this.tvFeatureName = tvFeatureName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddedFeaturesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddedFeaturesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only. The view is added to it below when attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.row_added_features_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddedFeaturesViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's id.
    int id;
    missingId: {
      // Lookups skip rootView itself and stop at the first miss. With llBackground missing, id
      // ends as R.id.llBackground and tvFeatureName is never looked up.
      id = R.id.ivRemoveFeature;
      ImageView ivRemoveFeature = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveFeature == null) {
        break missingId;
      }

      id = R.id.llBackground;
      LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.tvFeatureName;
      TextView tvFeatureName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureName == null) {
        break missingId;
      }

      return new RowAddedFeaturesViewBinding((RelativeLayout) rootView, ivRemoveFeature,
          llBackground, tvFeatureName);
    }
    // getResourceName converts the leftover id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
