/*
 * Wraps the views of the activity_international_call layout in typed public fields so callers
 * reach each one without their own id lookups. Both inflate overloads inflate the layout and then
 * pass its root to bind. bind looks up every required child by id and stops at the first one that
 * is missing, throwing an exception that names it; otherwise it builds the object through the
 * private constructor. All fields are final and set once, so a binding always refers to the view
 * tree it was bound to. getRoot returns the top LinearLayout, which is also exposed as llMain.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.custom_views.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Every field is non-null once an instance exists, because bind calls the constructor only after
 * all its lookups have found a view.
 */
public final class ActivityInternationalCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etCountryCode;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final ImageView ivContactCall;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final LinearLayout llAnsweredCall;

  @NonNull
  public final LinearLayout llAssignedCall;

  @NonNull
  public final LinearLayout llContact;

  /**
   * Typed as RelativeLayout, so the view with this id must be a RelativeLayout or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llDate;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llNotAnsweredCall;

  @NonNull
  public final RelativeLayout rlUserName;

  @NonNull
  public final RecyclerView rvAutoDialerReportList;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContactFrom;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final View viewAnsweredCall;

  @NonNull
  public final View viewAssignedCall;

  @NonNull
  public final View viewNotAnsweredCall;

  @NonNull
  public final CustomViewPager viewpager;

  /**
   * Private, so bind is the only way to create an instance, and only after every lookup has
   * succeeded.
   */
  private ActivityInternationalCallBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContact, @NonNull EditText etCountryCode, @NonNull ImageView ivCalender,
      @NonNull ImageView ivContactCall, @NonNull ImageView ivNext, @NonNull ImageView ivPrev,
      @NonNull LinearLayout llAnsweredCall, @NonNull LinearLayout llAssignedCall,
      @NonNull LinearLayout llContact, @NonNull RelativeLayout llDate, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llNotAnsweredCall, @NonNull RelativeLayout rlUserName,
      @NonNull RecyclerView rvAutoDialerReportList, @NonNull TabLayout tabs,
      @NonNull Toolbar toolbar, @NonNull TextView tvContactFrom, @NonNull TextView tvDate,
      @NonNull TextView tvNoDataFound, @NonNull View viewAnsweredCall,
      @NonNull View viewAssignedCall, @NonNull View viewNotAnsweredCall,
      @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.etContact = etContact;
    this.etCountryCode = etCountryCode;
    this.ivCalender = ivCalender;
    this.ivContactCall = ivContactCall;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.llAnsweredCall = llAnsweredCall;
    this.llAssignedCall = llAssignedCall;
    this.llContact = llContact;
    this.llDate = llDate;
    this.llMain = llMain;
    this.llNotAnsweredCall = llNotAnsweredCall;
    this.rlUserName = rlUserName;
    this.rvAutoDialerReportList = rvAutoDialerReportList;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvContactFrom = tvContactFrom;
    this.tvDate = tvDate;
    this.tvNoDataFound = tvNoDataFound;
    this.viewAnsweredCall = viewAnsweredCall;
    this.viewAssignedCall = viewAssignedCall;
    this.viewNotAnsweredCall = viewNotAnsweredCall;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the inflated or bound root unchanged; it is the same object as llMain.
    return rootView;
  }

  @NonNull
  public static ActivityInternationalCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached to anything and has no parent to
    // create its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternationalCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so inflate returns the layout root rather
    // than the parent; the parent is still passed so it can create the root's layout params, and
    // the root is attached below.
    View root = inflater.inflate(R.layout.activity_international_call, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    // Both inflate overloads end here, so the same missing-view checks apply to freshly inflated
    // layouts and to roots passed straight to bind.
    return bind(root);
  }

  @NonNull
  public static ActivityInternationalCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break leaves this block, skips the return and falls through to the throw with id still
    // holding the lookup that failed; for example, if tvDate is absent, id is R.id.tvDate when the
    // break runs, and that id's name ends up in the message.
    missingId: {
      id = R.id.etContact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.etCountryCode;
      EditText etCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (etCountryCode == null) {
        break missingId;
      }

      id = R.id.ivCalender;
      ImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.ivContactCall;
      ImageView ivContactCall = ViewBindings.findChildViewById(rootView, id);
      if (ivContactCall == null) {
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

      id = R.id.llContact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.llDate;
      RelativeLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      // Not looked up: the root itself is used, so bind throws ClassCastException rather than the
      // missing-view exception when the root is not a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.llNotAnsweredCall;
      LinearLayout llNotAnsweredCall = ViewBindings.findChildViewById(rootView, id);
      if (llNotAnsweredCall == null) {
        break missingId;
      }

      id = R.id.rlUserName;
      RelativeLayout rlUserName = ViewBindings.findChildViewById(rootView, id);
      if (rlUserName == null) {
        break missingId;
      }

      id = R.id.rvAutoDialerReportList;
      RecyclerView rvAutoDialerReportList = ViewBindings.findChildViewById(rootView, id);
      if (rvAutoDialerReportList == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvContactFrom;
      TextView tvContactFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvContactFrom == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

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

      id = R.id.viewNotAnsweredCall;
      View viewNotAnsweredCall = ViewBindings.findChildViewById(rootView, id);
      if (viewNotAnsweredCall == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CustomViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument is non-null;
      // rootView and llMain are passed as the same object.
      return new ActivityInternationalCallBinding((LinearLayout) rootView, etContact, etCountryCode,
          ivCalender, ivContactCall, ivNext, ivPrev, llAnsweredCall, llAssignedCall, llContact,
          llDate, llMain, llNotAnsweredCall, rlUserName, rvAutoDialerReportList, tabs, toolbar,
          tvContactFrom, tvDate, tvNoDataFound, viewAnsweredCall, viewAssignedCall,
          viewNotAnsweredCall, viewpager);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name, so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message names the first missing view, even though
    // no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
