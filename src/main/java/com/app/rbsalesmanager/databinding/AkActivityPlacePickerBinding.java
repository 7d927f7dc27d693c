/*
 * Binds the ak_activity_place_picker layout, rooted in a ConstraintLayout, to a
 * CurrentPlaceSelectionBottomSheet, three ImageViews and a nested binding for an included layout.
 * bind looks up each id beneath the root in order. The view under ll_test is handed to
 * CommonToolbarSubtextBinding.bind before the remaining lookups continue. Either every field is
 * set or an exception names the first missing id.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.place_picker.CurrentPlaceSelectionBottomSheet;

public final class AkActivityPlacePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CurrentPlaceSelectionBottomSheet bottomSheet;

  @NonNull
  public final ImageView ivCurrentLocation;

  /**
   * Holds the nested binding built from the view found under ll_test, not that view itself.
   */
  @NonNull
  public final CommonToolbarSubtextBinding llTest;

  @NonNull
  public final ImageView markerImageView;

  @NonNull
  public final ImageView markerShadowImageView;

  private AkActivityPlacePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CurrentPlaceSelectionBottomSheet bottomSheet, @NonNull ImageView ivCurrentLocation,
      @NonNull CommonToolbarSubtextBinding llTest, @NonNull ImageView markerImageView,
      @NonNull ImageView markerShadowImageView) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.ivCurrentLocation = ivCurrentLocation;
    this.llTest = llTest;
    this.markerImageView = markerImageView;
    this.markerShadowImageView = markerShadowImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AkActivityPlacePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AkActivityPlacePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root. Attaching, when asked for,
    // happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.ak_activity_place_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AkActivityPlacePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id precedes each lookup so a break leaves the failing one; e.g. with both ll_test and
      // marker_image_view missing, ll_test is reported.
      id = R.id.bottom_sheet;
      // The assignment casts to the bottom sheet class, so a view of a different class under this
      // id throws ClassCastException.
      CurrentPlaceSelectionBottomSheet bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.ivCurrentLocation;
      ImageView ivCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentLocation == null) {
        break missingId;
      }

      id = R.id.ll_test;
      // Looked up as a plain View because it is only passed on to the nested binding's bind.
      View llTest = ViewBindings.findChildViewById(rootView, id);
      if (llTest == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      CommonToolbarSubtextBinding binding_llTest = CommonToolbarSubtextBinding.bind(llTest);

      id = R.id.marker_image_view;
      ImageView markerImageView = ViewBindings.findChildViewById(rootView, id);
      if (markerImageView == null) {
        break missingId;
      }

      id = R.id.marker_shadow_image_view;
      ImageView markerShadowImageView = ViewBindings.findChildViewById(rootView, id);
      if (markerShadowImageView == null) {
        break missingId;
      }

      // rootView is cast here, after all lookups, so a root that is not a ConstraintLayout but
      // holds every child fails with ClassCastException only at this point.
      return new AkActivityPlacePickerBinding((ConstraintLayout) rootView, bottomSheet,
          ivCurrentLocation, binding_llTest, markerImageView, markerShadowImageView);
    }
    // getResourceName gives the package:id/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
