/*
 * Binds the action status layout: three cards, a nested toolbar binding and three TextViews become
 * public final fields, filled once by bind. The inflate overloads create the tree and delegate to
 * bind. bind throws NullPointerException for the first absent view and expects a ConstraintLayout
 * root.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for the action status layout.
 */
public final class ActivityActionStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvGotoAction;

  @NonNull
  public final MaterialCardView cvItem;

  @NonNull
  public final MaterialCardView cvReAssign;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvCreatedBy;

  @NonNull
  public final TextView tvDat;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private; instances exist only after bind has found every view non-null.
   */
  private ActivityActionStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvGotoAction, @NonNull MaterialCardView cvItem,
      @NonNull MaterialCardView cvReAssign, @NonNull CommonToolbarBinding toolbar,
      @NonNull TextView tvCreatedBy, @NonNull TextView tvDat, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.cvGotoAction = cvGotoAction;
    this.cvItem = cvItem;
    this.cvReAssign = cvReAssign;
    this.toolbar = toolbar;
    this.tvCreatedBy = tvCreatedBy;
    this.tvDat = tvDat;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the layout root itself; the optional attach
    // follows by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_action_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActionStatusBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Checks run in declaration order and id is overwritten before each one. If cvItem and
    // tvStatus are both absent, the break happens at cvItem, and that is the view reported.
    missingId: {
      id = R.id.cvGotoAction;
      MaterialCardView cvGotoAction = ViewBindings.findChildViewById(rootView, id);
      if (cvGotoAction == null) {
        break missingId;
      }

      id = R.id.cvItem;
      MaterialCardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.cvReAssign;
      MaterialCardView cvReAssign = ViewBindings.findChildViewById(rootView, id);
      if (cvReAssign == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the toolbar is wrapped in a further binding; the other views are stored as found.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tvCreatedBy;
      TextView tvCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedBy == null) {
        break missingId;
      }

      id = R.id.tvDat;
      TextView tvDat = ViewBindings.findChildViewById(rootView, id);
      if (tvDat == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ActivityActionStatusBinding((ConstraintLayout) rootView, cvGotoAction, cvItem,
          cvReAssign, binding_toolbar, tvCreatedBy, tvDat, tvStatus);
    }
    // id still names the view whose lookup failed, so the message points at that single view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
