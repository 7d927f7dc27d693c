/*
 * Binds the row_manage_candidates_list_view layout to its LinearLayout root and nine typed
 * children. Either inflate overload builds the tree, optionally adds it to a parent, and passes
 * the root to bind. bind looks the nine children up in a fixed order and stops at the first that
 * is absent, throwing a NullPointerException that names it. A returned binding therefore has every
 * field non-null.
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

public final class RowManageCandidatesListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llMedium;

  @NonNull
  public final TextView tvClientEmail;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvClientPhone;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed as plain View, so any widget carrying R.id.view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Argument order matches the lookup order in bind, and the two must be kept in step when a view
   * is added or removed. Several arguments share the TextView type, so a swap would still compile
   * and bind the wrong widget.
   */
  private RowManageCandidatesListViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llMedium,
      @NonNull TextView tvClientEmail, @NonNull TextView tvClientName,
      @NonNull TextView tvClientPhone, @NonNull TextView tvDate, @NonNull TextView tvSource,
      @NonNull TextView tvStatus, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.llMedium = llMedium;
    this.tvClientEmail = tvClientEmail;
    this.tvClientName = tvClientName;
    this.tvClientPhone = tvClientPhone;
    this.tvDate = tvDate;
    this.tvSource = tvSource;
    this.tvStatus = tvStatus;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowManageCandidatesListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowManageCandidatesListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so it returns the row root rather than the parent,
    // which is what bind needs as its root.
    View root = inflater.inflate(R.layout.row_manage_candidates_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowManageCandidatesListViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ivStatus;
      // findChildViewById is generic, so the variable's declared type sets the cast. A view of
      // another class under this id throws ClassCastException here instead of yielding null.
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llMedium;
      LinearLayout llMedium = ViewBindings.findChildViewById(rootView, id);
      if (llMedium == null) {
        break missingId;
      }

      id = R.id.tvClientEmail;
      TextView tvClientEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvClientEmail == null) {
        break missingId;
      }

      id = R.id.tvClientName;
      TextView tvClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tvClientPhone;
      TextView tvClientPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvClientPhone == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The lookup uses R.id.view_line, so the layout must keep that exact id for this field to
      // bind.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new RowManageCandidatesListViewBinding((LinearLayout) rootView, ivStatus, llMedium,
          tvClientEmail, tvClientName, tvClientPhone, tvDate, tvSource, tvStatus, viewLine);
    }
    // Reached only through a break. For example, a layout lacking tvSource fails after six
    // successful lookups, and the message names R.id.tvSource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
