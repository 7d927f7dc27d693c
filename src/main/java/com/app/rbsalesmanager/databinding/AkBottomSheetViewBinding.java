/*
 * Binds the ak_bottom_sheet_view layout to typed fields. The inflate factories build the view and
 * pass it to bind, which looks up the floating action button and the card by ID. Bind then hands
 * both, with the CoordinatorLayout root, to the private constructor, and callers reach the
 * children through the public final fields. A missing child makes bind throw rather than return a
 * partly filled binding.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class AkBottomSheetViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton placeChosenButton;

  @NonNull
  public final CardView rootBottomSheet;

  private AkBottomSheetViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton placeChosenButton, @NonNull CardView rootBottomSheet) {
    this.rootView = rootView;
    this.placeChosenButton = placeChosenButton;
    this.rootBottomSheet = rootBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AkBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AkBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it build layout params suited to that parent while
    // attach stays false; the separate addView below does the attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ak_bottom_sheet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AkBottomSheetViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so a break leaves id naming the first missing
    // child; a missing card, for example, leaves id at R.id.root_bottom_sheet.
    missingId: {
      id = R.id.place_chosen_button;
      FloatingActionButton placeChosenButton = ViewBindings.findChildViewById(rootView, id);
      if (placeChosenButton == null) {
        break missingId;
      }

      id = R.id.root_bottom_sheet;
      CardView rootBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (rootBottomSheet == null) {
        break missingId;
      }

      // The cast means a root of any other type fails with ClassCastException.
      return new AkBottomSheetViewBinding((CoordinatorLayout) rootView, placeChosenButton,
          rootBottomSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
