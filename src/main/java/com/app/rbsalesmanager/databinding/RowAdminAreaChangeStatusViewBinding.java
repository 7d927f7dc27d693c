/*
 * Binds the row_admin_area_change_status_view layout: a RelativeLayout root, the two image views
 * ivStatus and ivUserImage, and three text views. bind is reached from both inflate methods or
 * called directly. It resolves all five children in order and either returns a complete binding or
 * throws with the resource name of the first missing one.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class RowAdminAreaChangeStatusViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once in the constructor, and non-null because bind returns only after every lookup has
   * succeeded.
   */
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSenderame;

  private RowAdminAreaChangeStatusViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStatus, @NonNull ImageView ivUserImage, @NonNull TextView tvDate,
      @NonNull TextView tvMsg, @NonNull TextView tvSenderame) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.ivUserImage = ivUserImage;
    this.tvDate = tvDate;
    this.tvMsg = tvMsg;
    this.tvSenderame = tvSenderame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAdminAreaChangeStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAdminAreaChangeStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater for layout parameters only. attachToParent decides the
    // separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_admin_area_change_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAdminAreaChangeStatusViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's id.
    int id;
    // If tvDate is the first child not found, ivStatus and ivUserImage are bound, id is set to
    // R.id.tvDate, and the break goes straight to the exception, leaving tvMsg and tvSenderame
    // unchecked.
    missingId: {
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvSenderame;
      TextView tvSenderame = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderame == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws.
      return new RowAdminAreaChangeStatusViewBinding((RelativeLayout) rootView, ivStatus,
          ivUserImage, tvDate, tvMsg, tvSenderame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
