/*
 * Binds the row_nav_drawer layout: a LinearLayout root holding two ImageViews, two TextViews and a
 * MaterialCardView. inflate builds the row, attaching it to a parent only on request. bind looks
 * up the five children in a fixed order, returning the binding when all exist and otherwise
 * throwing a NullPointerException that names the first absent id.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;
import com.google.android.material.card.MaterialCardView;

public final class RowNavDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNext;

  /**
   * Declared as MaterialCardView, so the view under R.id.llCount must be that class or a subclass,
   * or the lookup's implicit cast throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView llCount;

  @NonNull
  public final ImageView navImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNotificationCount;

  private RowNavDrawerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNext,
      @NonNull MaterialCardView llCount, @NonNull ImageView navImage, @NonNull TextView title,
      @NonNull TextView tvNotificationCount) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.llCount = llCount;
    this.navImage = navImage;
    this.title = title;
    this.tvNotificationCount = tvNotificationCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNavDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNavDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the row root, not the parent, reaches bind. Attaching with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.row_nav_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNavDrawerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.llCount;
      MaterialCardView llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      // The lookup uses R.id.nav_image while the field is navImage, so the layout must keep that
      // id.
      id = R.id.nav_image;
      ImageView navImage = ViewBindings.findChildViewById(rootView, id);
      if (navImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvNotificationCount;
      TextView tvNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCount == null) {
        break missingId;
      }

      return new RowNavDrawerBinding((LinearLayout) rootView, ivNext, llCount, navImage, title,
          tvNotificationCount);
    }
    // If title is absent, ivNext, llCount and navImage are found first, the break leaves id at
    // R.id.title, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
