/*
 * Gathers every view of the action screen under its ConstraintLayout root into public final
 * fields: cards, icons, call-status rows, lead and estimate sections, a RecyclerView, many text
 * views and a nested toolbar binding. Control runs from either inflate overload into bind. bind
 * looks up each child in field order and stops at the first one that is absent. A holder is built
 * only when every lookup succeeds, so no field of a constructed instance is ever null. The toolbar
 * is the one child wrapped in its own binding rather than stored as a raw view.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvGotoAction;

  @NonNull
  public final MaterialCardView cvReAssign;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final ImageView ivEstimateDetails;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final LinearLayout llAnsweredCall;

  @NonNull
  public final LinearLayout llAssignedCall;

  /**
   * Typed as a RelativeLayout despite its ll prefix. The layout element with this ID must match
   * that type.
   */
  @NonNull
  public final RelativeLayout llDate;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llMobile;

  /**
   * Navigation
   */
  @NonNull
  public final LinearLayout llNavigation;

  @NonNull
  public final LinearLayout llNotAnsweredCall;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final RelativeLayout rlEstimateAndCost;

  @NonNull
  public final RelativeLayout rlLeadDetails;

  @NonNull
  public final RelativeLayout rlUserName;

  /**
   * Holds the action list. Its adapter and layout manager are set elsewhere, not here.
   */
  @NonNull
  public final RecyclerView rvActionList;

  /**
   * Toolbar
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvCreatedBy;

  /**
   * tvDat and tvDate are bound from two distinct IDs, so they are two separate TextViews.
   */
  @NonNull
  public final TextView tvDat;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEstimateDetails;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final TextView tvSenderame;

  @NonNull
  public final TextView tvUserName;

  /**
   * This and the other view* fields are typed only as plain View, so no widget-specific methods
   * are available on them without a cast.
   */
  @NonNull
  public final View viewAnsweredCall;

  @NonNull
  public final View viewAssignedCall;

  @NonNull
  public final View viewEstimateAndCost;

  @NonNull
  public final View viewLeadDetails;

  @NonNull
  public final View viewNotAnsweredCall;

  /**
   * Private, so bind is the only way to obtain an instance. Its long positional parameter list
   * must stay in the same order as the call in bind, because adjacent parameters share types and a
   * swap would still compile.
   */
  private ActivityActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvGotoAction, @NonNull MaterialCardView cvReAssign,
      @NonNull ImageView ivCalender, @NonNull ImageView ivEstimateDetails, @NonNull ImageView ivInfo,
      @NonNull ImageView ivNext, @NonNull ImageView ivPrev, @NonNull LinearLayout llAnsweredCall,
      @NonNull LinearLayout llAssignedCall, @NonNull RelativeLayout llDate,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llMobile,
      @NonNull LinearLayout llNavigation, @NonNull LinearLayout llNotAnsweredCall,
      @NonNull LinearLayout llSwitch, @NonNull RelativeLayout rlEstimateAndCost,
      @NonNull RelativeLayout rlLeadDetails, @NonNull RelativeLayout rlUserName,
      @NonNull RecyclerView rvActionList, @NonNull CommonToolbarBinding toolbar,
      @NonNull TextView tvCreatedBy, @NonNull TextView tvDat, @NonNull TextView tvDate,
      @NonNull TextView tvEstimateDetails, @NonNull TextView tvInfo, @NonNull TextView tvMail,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvMsg, @NonNull TextView tvNoDataFound,
      @NonNull TextView tvSenderame, @NonNull TextView tvUserName, @NonNull View viewAnsweredCall,
      @NonNull View viewAssignedCall, @NonNull View viewEstimateAndCost,
      @NonNull View viewLeadDetails, @NonNull View viewNotAnsweredCall) {
    this.rootView = rootView;
    this.cvGotoAction = cvGotoAction;
    this.cvReAssign = cvReAssign;
    this.ivCalender = ivCalender;
    this.ivEstimateDetails = ivEstimateDetails;
    this.ivInfo = ivInfo;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.llAnsweredCall = llAnsweredCall;
    this.llAssignedCall = llAssignedCall;
    this.llDate = llDate;
    this.llEmail = llEmail;
    this.llMobile = llMobile;
    this.llNavigation = llNavigation;
    this.llNotAnsweredCall = llNotAnsweredCall;
    this.llSwitch = llSwitch;
    this.rlEstimateAndCost = rlEstimateAndCost;
    this.rlLeadDetails = rlLeadDetails;
    this.rlUserName = rlUserName;
    this.rvActionList = rvActionList;
    this.toolbar = toolbar;
    this.tvCreatedBy = tvCreatedBy;
    this.tvDat = tvDat;
    this.tvDate = tvDate;
    this.tvEstimateDetails = tvEstimateDetails;
    this.tvInfo = tvInfo;
    this.tvMail = tvMail;
    this.tvMobileNumber = tvMobileNumber;
    this.tvMsg = tvMsg;
    this.tvNoDataFound = tvNoDataFound;
    this.tvSenderame = tvSenderame;
    this.tvUserName = tvUserName;
    this.viewAnsweredCall = viewAnsweredCall;
    this.viewAssignedCall = viewAssignedCall;
    this.viewEstimateAndCost = viewEstimateAndCost;
    this.viewLeadDetails = viewLeadDetails;
    this.viewNotAnsweredCall = viewNotAnsweredCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast from the view it was given, which is the view an
    // activity would pass to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false here. A non-null parent only shapes layout params, and the
    // manual addView below then requires that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only below rootView, never rootView itself. Each lookup overwrites
   * id before it may break, which keeps the reported ID accurate.
   */
  @NonNull
  public static ActivityActionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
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

      id = R.id.ivCalender;
      ImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.ivEstimateDetails;
      ImageView ivEstimateDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivEstimateDetails == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPrev;
      ImageView ivPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.llAnsweredCall;
      LinearLayout llAnsweredCall = ViewBindings.findChildViewById(rootView, id);
      if (llAnsweredCall == null) {
        break missingId;
      }

      id = R.id.llAssignedCall;
      LinearLayout llAssignedCall = ViewBindings.findChildViewById(rootView, id);
      if (llAssignedCall == null) {
        break missingId;
      }

      id = R.id.llDate;
      // The generic lookup is cast to RelativeLayout at this assignment. A view of another type
      // with this ID throws ClassCastException here rather than reaching the missing-ID path.
      RelativeLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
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

      // The resource ID is ll_navigation while the field is llNavigation. A rename in the layout
      // must keep this constant in step.
      id = R.id.ll_navigation;
      LinearLayout llNavigation = ViewBindings.findChildViewById(rootView, id);
      if (llNavigation == null) {
        break missingId;
      }

      id = R.id.llNotAnsweredCall;
      LinearLayout llNotAnsweredCall = ViewBindings.findChildViewById(rootView, id);
      if (llNotAnsweredCall == null) {
        break missingId;
      }

      id = R.id.llSwitch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.rlEstimateAndCost;
      RelativeLayout rlEstimateAndCost = ViewBindings.findChildViewById(rootView, id);
      if (rlEstimateAndCost == null) {
        break missingId;
      }

      id = R.id.rlLeadDetails;
      RelativeLayout rlLeadDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlLeadDetails == null) {
        break missingId;
      }

      id = R.id.rlUserName;
      RelativeLayout rlUserName = ViewBindings.findChildViewById(rootView, id);
      if (rlUserName == null) {
        break missingId;
      }

      id = R.id.rvActionList;
      RecyclerView rvActionList = ViewBindings.findChildViewById(rootView, id);
      if (rvActionList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is handed straight to the nested binding, which does
      // the typed lookups inside it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it raises therefore
      // surfaces before later IDs such as tvCreatedBy are checked.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tvCreatedBy;
      TextView tvCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedBy == null) {
        break missingId;
      }

      // A separate ID from tvDate, checked just before it. If both are missing, tvDat is the one
      // reported.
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

      id = R.id.tvEstimateDetails;
      TextView tvEstimateDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateDetails == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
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

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tvSenderame;
      TextView tvSenderame = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderame == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The five view* lookups come last. A layout lacking only one of them still passes every
      // earlier check and fails at that point.
      id = R.id.viewAnsweredCall;
      View viewAnsweredCall = ViewBindings.findChildViewById(rootView, id);
      if (viewAnsweredCall == null) {
        break missingId;
      }

      id = R.id.viewAssignedCall;
      View viewAssignedCall = ViewBindings.findChildViewById(rootView, id);
      if (viewAssignedCall == null) {
        break missingId;
      }

      id = R.id.viewEstimateAndCost;
      View viewEstimateAndCost = ViewBindings.findChildViewById(rootView, id);
      if (viewEstimateAndCost == null) {
        break missingId;
      }

      id = R.id.viewLeadDetails;
      View viewLeadDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewLeadDetails == null) {
        break missingId;
      }

      id = R.id.viewNotAnsweredCall;
      View viewNotAnsweredCall = ViewBindings.findChildViewById(rootView, id);
      if (viewNotAnsweredCall == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. The arguments follow the
      // constructor's order, with the wrapped toolbar binding in the toolbar position.
      return new ActivityActionBinding((ConstraintLayout) rootView, cvGotoAction, cvReAssign,
          ivCalender, ivEstimateDetails, ivInfo, ivNext, ivPrev, llAnsweredCall, llAssignedCall,
          llDate, llEmail, llMobile, llNavigation, llNotAnsweredCall, llSwitch, rlEstimateAndCost,
          rlLeadDetails, rlUserName, rvActionList, binding_toolbar, tvCreatedBy, tvDat, tvDate,
          tvEstimateDetails, tvInfo, tvMail, tvMobileNumber, tvMsg, tvNoDataFound, tvSenderame,
          tvUserName, viewAnsweredCall, viewAssignedCall, viewEstimateAndCost, viewLeadDetails,
          viewNotAnsweredCall);
    }
    // Reached only by a break, with id left at the failing lookup. For example, a layout without
    // rvActionList produces a message ending in a name of the form package:id/rvActionList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
