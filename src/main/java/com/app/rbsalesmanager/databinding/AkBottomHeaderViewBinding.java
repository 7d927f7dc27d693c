/*
 * Binds the ak_bottom_header_view layout, rooted in a RelativeLayout, to a CardView, a
 * LinearLayout, an ImageView, a ProgressBar and three TextViews, and exposes the root a second
 * time as bottomSheetHeader. Both inflate overloads lead to bind. bind casts the root and looks
 * each remaining id up beneath it in a fixed order. It either returns a binding with every field
 * set or throws naming the first absent id.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class AkBottomHeaderViewBinding implements ViewBinding {
  /**
   * Same instance as bottomSheetHeader; returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Taken by casting the root in bind, not by id lookup, so it never triggers the missing-view
   * error.
   */
  @NonNull
  public final RelativeLayout bottomSheetHeader;

  @NonNull
  public final CardView btnSelectAddress;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final ImageView markerImageView;

  @NonNull
  public final ProgressBar progressBarPlace;

  @NonNull
  public final TextView textViewPlaceAddress;

  @NonNull
  public final TextView textViewPlaceCoordinates;

  @NonNull
  public final TextView textViewPlaceName;

  /**
   * Private; instances come only from bind, after all its checks pass.
   */
  private AkBottomHeaderViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheetHeader, @NonNull CardView btnSelectAddress,
      @NonNull LinearLayout llBottomContainer, @NonNull ImageView markerImageView,
      @NonNull ProgressBar progressBarPlace, @NonNull TextView textViewPlaceAddress,
      @NonNull TextView textViewPlaceCoordinates, @NonNull TextView textViewPlaceName) {
    this.rootView = rootView;
    this.bottomSheetHeader = bottomSheetHeader;
    this.btnSelectAddress = btnSelectAddress;
    this.llBottomContainer = llBottomContainer;
    this.markerImageView = markerImageView;
    this.progressBarPlace = progressBarPlace;
    this.textViewPlaceAddress = textViewPlaceAddress;
    this.textViewPlaceCoordinates = textViewPlaceCoordinates;
    this.textViewPlaceName = textViewPlaceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AkBottomHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AkBottomHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and attaches by hand afterwards, so bind always sees
    // the layout root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ak_bottom_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AkBottomHeaderViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before the lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before any id is checked.
      RelativeLayout bottomSheetHeader = (RelativeLayout) rootView;

      // Setting id before each lookup lets a break carry the failing id out of the block; e.g. if
      // progress_bar_place and text_view_place_name are both missing, progress_bar_place is
      // reported.
      id = R.id.btnSelectAddress;
      // The generic lookup casts on assignment, so a view under this id that is not a CardView
      // throws ClassCastException instead of breaking.
      CardView btnSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAddress == null) {
        break missingId;
      }

      id = R.id.ll_bottom_container;
      LinearLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.marker_image_view;
      ImageView markerImageView = ViewBindings.findChildViewById(rootView, id);
      if (markerImageView == null) {
        break missingId;
      }

      id = R.id.progress_bar_place;
      ProgressBar progressBarPlace = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPlace == null) {
        break missingId;
      }

      id = R.id.text_view_place_address;
      TextView textViewPlaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlaceAddress == null) {
        break missingId;
      }

      id = R.id.text_view_place_coordinates;
      TextView textViewPlaceCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlaceCoordinates == null) {
        break missingId;
      }

      id = R.id.text_view_place_name;
      TextView textViewPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlaceName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root is passed as both rootView and
      // bottomSheetHeader.
      return new AkBottomHeaderViewBinding((RelativeLayout) rootView, bottomSheetHeader,
          btnSelectAddress, llBottomContainer, markerImageView, progressBarPlace,
          textViewPlaceAddress, textViewPlaceCoordinates, textViewPlaceName);
    }
    // Converts the id to its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
