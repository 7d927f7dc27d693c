/*
 * Wraps the inflated action details layout in an object holding typed references to its card, two
 * LinearLayouts, a nested toolbar binding and eight TextViews, so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree and hand it to bind, which either
 * returns a complete binding or throws. Every listed view must exist under the root, and the root
 * must be a ConstraintLayout. A missing view raises NullPointerException naming it; a root of
 * another type fails at the cast instead.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for the action details layout.
 */
public final class ActivityActionDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvGotoAction;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvActionBy;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind or the inflate overloads that end in it, after every
   * argument has passed bind's null checks.
   */
  private ActivityActionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvGotoAction, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llMobile, @NonNull CommonToolbarBinding toolbar,
      @NonNull TextView tvActionBy, @NonNull TextView tvDate, @NonNull TextView tvMail,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvMsg, @NonNull TextView tvSource,
      @NonNull TextView tvType, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cvGotoAction = cvGotoAction;
    this.llEmail = llEmail;
    this.llMobile = llMobile;
    this.toolbar = toolbar;
    this.tvActionBy = tvActionBy;
    this.tvDate = tvDate;
    this.tvMail = tvMail;
    this.tvMobileNumber = tvMobileNumber;
    this.tvMsg = tvMsg;
    this.tvSource = tvSource;
    this.tvType = tvType;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given. The parent then only supplies
    // layout params, and attaching is done by hand below, so the layout's own root is what gets
    // bound.
    View root = inflater.inflate(R.layout.activity_action_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActionDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups run in field order, so when several views are absent the message names the earliest
    // one. With both tvMail and tvMsg missing, for example, id holds R.id.tvMail when the block is
    // left.
    missingId: {
      id = R.id.cvGotoAction;
      MaterialCardView cvGotoAction = ViewBindings.findChildViewById(rootView, id);
      if (cvGotoAction == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llMobile;
      LinearLayout llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and passed to CommonToolbarBinding.bind, so the field
      // holds that nested binding rather than the view.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tvActionBy;
      TextView tvActionBy = ViewBindings.findChildViewById(rootView, id);
      if (tvActionBy == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMail;
      TextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ActivityActionDetailsBinding((ConstraintLayout) rootView, cvGotoAction, llEmail,
          llMobile, binding_toolbar, tvActionBy, tvDate, tvMail, tvMobileNumber, tvMsg, tvSource,
          tvType, tvUserName);
    }
    // Reached only through a break; getResourceName turns the saved int id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
