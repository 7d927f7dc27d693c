/*
 * Wraps an inflated fragment_action layout in one object that holds a final, typed reference to
 * each of its fourteen required child views, so callers reach them without repeated id lookups.
 * Both inflate overloads end in bind. bind resolves every id in a fixed order and calls the
 * private constructor only when all of them are found; otherwise it throws rather than return a
 * partly filled binding. getRoot returns the LinearLayout at the top of the layout, and no field
 * changes after construction.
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

public final class FragmentActionBinding implements ViewBinding {
  /**
   * Unlike the other fields, this one is not looked up by id: bind casts the view it was given and
   * stores it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvCompleted;

  @NonNull
  public final MaterialCardView cvUpdate;

  @NonNull
  public final ImageView ivDesignation;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llNotesHeader;

  @NonNull
  public final TextView tvDat;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesignationName;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSenderame;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null
   * before calling this.
   */
  private FragmentActionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvCompleted, @NonNull MaterialCardView cvUpdate,
      @NonNull ImageView ivDesignation, @NonNull ImageView ivUserImage,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llMobile,
      @NonNull LinearLayout llNotesHeader, @NonNull TextView tvDat, @NonNull TextView tvDate,
      @NonNull TextView tvDesignationName, @NonNull TextView tvMail, @NonNull TextView tvMobileNumber,
      @NonNull TextView tvMsg, @NonNull TextView tvSenderame) {
    this.rootView = rootView;
    this.cvCompleted = cvCompleted;
    this.cvUpdate = cvUpdate;
    this.ivDesignation = ivDesignation;
    this.ivUserImage = ivUserImage;
    this.llEmail = llEmail;
    this.llMobile = llMobile;
    this.llNotesHeader = llNotesHeader;
    this.tvDat = tvDat;
    this.tvDate = tvDate;
    this.tvDesignationName = tvDesignationName;
    this.tvMail = tvMail;
    this.tvMobileNumber = tvMobileNumber;
    this.tvMsg = tvMsg;
    this.tvSenderame = tvSenderame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot turn the root's layout_* attributes into layout params,
   * so the returned root has none until it is added to a container.
   */
  @NonNull
  public static FragmentActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false because inflating with attach set to true returns the parent
    // instead of the inflated root, and bind would then be handed the wrong view; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_action, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout at the top of fragment_action; any other view type makes the
   * cast in the final constructor call throw a ClassCastException.
   */
  @NonNull
  public static FragmentActionBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cvCompleted;
      // The typed local forces a cast on the generic result, so a view of the wrong class under
      // this id throws ClassCastException here rather than being reported as missing.
      MaterialCardView cvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (cvCompleted == null) {
        break missingId;
      }

      id = R.id.cvUpdate;
      MaterialCardView cvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (cvUpdate == null) {
        break missingId;
      }

      id = R.id.ivDesignation;
      ImageView ivDesignation = ViewBindings.findChildViewById(rootView, id);
      if (ivDesignation == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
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

      id = R.id.llNotesHeader;
      LinearLayout llNotesHeader = ViewBindings.findChildViewById(rootView, id);
      if (llNotesHeader == null) {
        break missingId;
      }

      // The lookup order decides which id is reported: if both tvDat and tvMsg were absent, the
      // message would name tvDat, because it is checked first.
      id = R.id.tvDat;
      TextView tvDat = ViewBindings.findChildViewById(rootView, id);
      if (tvDat == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesignationName;
      TextView tvDesignationName = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignationName == null) {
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

      // Reached only after all fourteen lookups returned a view, so every field of the new binding
      // is non-null.
      return new FragmentActionBinding((LinearLayout) rootView, cvCompleted, cvUpdate,
          ivDesignation, ivUserImage, llEmail, llMobile, llNotesHeader, tvDat, tvDate,
          tvDesignationName, tvMail, tvMobileNumber, tvMsg, tvSenderame);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in something like id/tvSenderame rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means the inflated layout lacks a required id, so the mismatch shows up at bind
    // time instead of later as a null field in use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
