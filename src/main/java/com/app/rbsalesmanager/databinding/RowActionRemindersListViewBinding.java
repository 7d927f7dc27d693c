/*
 * Binds the eleven child views of the row_action_reminders_list_view layout to final fields under
 * a ConstraintLayout root: two cards, two LinearLayouts and seven text views. Both inflate methods
 * end in bind, which can also be called on a root inflated elsewhere. bind looks the children up
 * in a fixed order and builds the instance only when all of them are found. Otherwise it throws,
 * naming the first missing id.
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

public final class RowActionRemindersListViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is typed as ConstraintLayout because bind casts the root to
   * that class, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the descendant whose id matches the field name, and bind
   * guarantees that none of them is null.
   */
  @NonNull
  public final MaterialCardView cvGotoAction;

  @NonNull
  public final MaterialCardView cvReAssign;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final TextView tvActionType;

  @NonNull
  public final TextView tvCreatedBy;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSenderame;

  private RowActionRemindersListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvGotoAction, @NonNull MaterialCardView cvReAssign,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llMobile,
      @NonNull TextView tvActionType, @NonNull TextView tvCreatedBy, @NonNull TextView tvDate,
      @NonNull TextView tvMail, @NonNull TextView tvMobileNumber, @NonNull TextView tvMsg,
      @NonNull TextView tvSenderame) {
    this.rootView = rootView;
    this.cvGotoAction = cvGotoAction;
    this.cvReAssign = cvReAssign;
    this.llEmail = llEmail;
    this.llMobile = llMobile;
    this.tvActionType = tvActionType;
    this.tvCreatedBy = tvCreatedBy;
    this.tvDate = tvDate;
    this.tvMail = tvMail;
    this.tvMobileNumber = tvMobileNumber;
    this.tvMsg = tvMsg;
    this.tvSenderame = tvSenderame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowActionRemindersListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowActionRemindersListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build the root's layout
    // parameters from parent without adding the view. The addView below attaches it only when
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.row_action_reminders_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowActionRemindersListViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's id.
    int id;
    // Each lookup uses ViewBindings.findChildViewById, which searches below rootView and not
    // rootView itself. Lookups run in field order: if llEmail is the first absent child,
    // cvGotoAction and cvReAssign succeed, id becomes R.id.llEmail, and the break skips the
    // constructor.
    missingId: {
      id = R.id.cvGotoAction;
      MaterialCardView cvGotoAction = ViewBindings.findChildViewById(rootView, id);
      if (cvGotoAction == null) {
        break missingId;
      }

      id = R.id.cvReAssign;
      MaterialCardView cvReAssign = ViewBindings.findChildViewById(rootView, id);
      if (cvReAssign == null) {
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

      id = R.id.tvActionType;
      TextView tvActionType = ViewBindings.findChildViewById(rootView, id);
      if (tvActionType == null) {
        break missingId;
      }

      id = R.id.tvCreatedBy;
      TextView tvCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedBy == null) {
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

      id = R.id.tvSenderame;
      TextView tvSenderame = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderame == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; a root of any other class fails with
      // ClassCastException.
      return new RowActionRemindersListViewBinding((ConstraintLayout) rootView, cvGotoAction,
          cvReAssign, llEmail, llMobile, tvActionType, tvCreatedBy, tvDate, tvMail,
          tvMobileNumber, tvMsg, tvSenderame);
    }
    // Turns the id left by the break into its resource name, of the form package:id/llEmail in the
    // example above, so the exception says which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
