/*
 * Binds the layout for viewing calls by type to typed fields; the root of that layout is a
 * LinearLayout. The inflate overloads inflate the layout and pass its root to bind, which looks up
 * each required child by id in a fixed order. When every lookup succeeds, the private constructor
 * stores the views in final fields. A missing view stops binding with a NullPointerException that
 * names the first id not found.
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
 * One final field per id'd view; the date row is held as a RelativeLayout and the pager as the
 * app's CustomViewPager type.
 */
public final class ActivityInternationalCallAsPerTypeBinding implements ViewBinding {
  /**
   * Same object as llMain; both come from casting the root in bind.
   */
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
  public final LinearLayout llContact;

  @NonNull
  public final RelativeLayout llDate;

  @NonNull
  public final LinearLayout llDateLayout;

  /**
   * Not found by id: bind assigns the root itself here, so getRoot() and llMain refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llMain;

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
  public final TextView tvUserName;

  @NonNull
  public final CustomViewPager viewpager;

  /**
   * Called only from bind once every required view is non-null, so no field is ever null.
   */
  private ActivityInternationalCallAsPerTypeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContact, @NonNull EditText etCountryCode, @NonNull ImageView ivCalender,
      @NonNull ImageView ivContactCall, @NonNull ImageView ivNext, @NonNull ImageView ivPrev,
      @NonNull LinearLayout llContact, @NonNull RelativeLayout llDate,
      @NonNull LinearLayout llDateLayout, @NonNull LinearLayout llMain,
      @NonNull RelativeLayout rlUserName, @NonNull RecyclerView rvAutoDialerReportList,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull TextView tvContactFrom,
      @NonNull TextView tvDate, @NonNull TextView tvNoDataFound, @NonNull TextView tvUserName,
      @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.etContact = etContact;
    this.etCountryCode = etCountryCode;
    this.ivCalender = ivCalender;
    this.ivContactCall = ivContactCall;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.llContact = llContact;
    this.llDate = llDate;
    this.llDateLayout = llDateLayout;
    this.llMain = llMain;
    this.rlUserName = rlUserName;
    this.rvAutoDialerReportList = rvAutoDialerReportList;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvContactFrom = tvContactFrom;
    this.tvDate = tvDate;
    this.tvNoDataFound = tvNoDataFound;
    this.tvUserName = tvUserName;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternationalCallAsPerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternationalCallAsPerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only provides layout params, and the
    // addView below attaches when requested.
    View root = inflater.inflate(R.layout.activity_international_call_as_per_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternationalCallAsPerTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // A null lookup jumps past the return to the throw, leaving id on the failing entry. Checks
    // run top to bottom, so with etContact and tabs both missing, only etContact is reported.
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

      id = R.id.llDateLayout;
      LinearLayout llDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDateLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException instead of the
      // missing-view message.
      LinearLayout llMain = (LinearLayout) rootView;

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

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The pager is looked up through the same generic call, typed as CustomViewPager by the
      // assignment target.
      id = R.id.viewpager;
      CustomViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Only runs once every lookup above has passed; the root is cast once more for the private
      // rootView field.
      return new ActivityInternationalCallAsPerTypeBinding((LinearLayout) rootView, etContact,
          etCountryCode, ivCalender, ivContactCall, ivNext, ivPrev, llContact, llDate, llDateLayout,
          llMain, rlUserName, rvAutoDialerReportList, tabs, toolbar, tvContactFrom, tvDate,
          tvNoDataFound, tvUserName, viewpager);
    }
    // Turns the int id into its "package:type/entry" resource name for the exception message, for
    // example "com.app.rbsalesmanager:id/etContact".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
