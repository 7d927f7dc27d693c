/*
 * Binds the eighteen views of the activity_auto_dialer_report layout, including a Toolbar, a
 * TabLayout and a CustomViewPager, to typed final fields. inflate always inflates without
 * attaching. It adds the root to the parent by hand only when asked, and then passes the root to
 * bind. bind searches the root's subtree for each id in declaration order. Once all eighteen are
 * found, it calls the private constructor. Otherwise it throws with the resource name of the first
 * missing id, and the root must be a LinearLayout for the final cast to succeed.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.custom_views.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAutoDialerReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once from bind's lookups. None can be null, because construction
   * happens only after every lookup has succeeded.
   */
  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final LinearLayout llAnsweredCall;

  /**
   * Declared as a RelativeLayout, so the matching element in the layout must be that class or a
   * subclass. Otherwise the typed assignment in bind fails with ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout llDate;

  @NonNull
  public final LinearLayout llNotAnsweredCall;

  @NonNull
  public final LinearLayout llSkipCall;

  @NonNull
  public final RelativeLayout rlUserName;

  @NonNull
  public final RecyclerView rvAutoDialerReportList;

  /**
   * bind only finds the TabLayout. It does not connect it to viewpager or add any tabs.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final TextView tvUserName;

  /**
   * The three view* fields are typed as plain View, so any view class in the layout passes the
   * lookup. Callers get only the View methods unless they cast.
   */
  @NonNull
  public final View viewAnsweredCall;

  @NonNull
  public final View viewNotAnsweredCall;

  @NonNull
  public final View viewSkipCall;

  /**
   * The view-pager element must be a CustomViewPager or a subclass of it, for the same
   * typed-assignment reason as llDate.
   */
  @NonNull
  public final CustomViewPager viewpager;

  /**
   * Private, so bind is the only caller within this class. Arguments are stored as given, in the
   * order the fields are declared.
   */
  private ActivityAutoDialerReportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCalender, @NonNull ImageView ivNext, @NonNull ImageView ivPrev,
      @NonNull LinearLayout llAnsweredCall, @NonNull RelativeLayout llDate,
      @NonNull LinearLayout llNotAnsweredCall, @NonNull LinearLayout llSkipCall,
      @NonNull RelativeLayout rlUserName, @NonNull RecyclerView rvAutoDialerReportList,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull TextView tvDate,
      @NonNull TextView tvNoDataFound, @NonNull TextView tvUserName,
      @NonNull View viewAnsweredCall, @NonNull View viewNotAnsweredCall,
      @NonNull View viewSkipCall, @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.ivCalender = ivCalender;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.llAnsweredCall = llAnsweredCall;
    this.llDate = llDate;
    this.llNotAnsweredCall = llNotAnsweredCall;
    this.llSkipCall = llSkipCall;
    this.rlUserName = rlUserName;
    this.rvAutoDialerReportList = rvAutoDialerReportList;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvNoDataFound = tvNoDataFound;
    this.tvUserName = tvUserName;
    this.viewAnsweredCall = viewAnsweredCall;
    this.viewNotAnsweredCall = viewNotAnsweredCall;
    this.viewSkipCall = viewSkipCall;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoDialerReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoDialerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. A non-null parent only supplies
    // layout params here, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_auto_dialer_report, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoDialerReportBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // The search order decides which id is reported when several are missing. For example, if
      // ivNext and toolbar are both absent, ivNext is named, because it is checked first.
      id = R.id.ivCalender;
      ImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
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

      id = R.id.llDate;
      RelativeLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llNotAnsweredCall;
      LinearLayout llNotAnsweredCall = ViewBindings.findChildViewById(rootView, id);
      if (llNotAnsweredCall == null) {
        break missingId;
      }

      id = R.id.llSkipCall;
      LinearLayout llSkipCall = ViewBindings.findChildViewById(rootView, id);
      if (llSkipCall == null) {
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

      id = R.id.viewAnsweredCall;
      View viewAnsweredCall = ViewBindings.findChildViewById(rootView, id);
      if (viewAnsweredCall == null) {
        break missingId;
      }

      id = R.id.viewNotAnsweredCall;
      View viewNotAnsweredCall = ViewBindings.findChildViewById(rootView, id);
      if (viewNotAnsweredCall == null) {
        break missingId;
      }

      id = R.id.viewSkipCall;
      View viewSkipCall = ViewBindings.findChildViewById(rootView, id);
      if (viewSkipCall == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CustomViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout. A root of another class passes every lookup but then
      // throws ClassCastException here.
      return new ActivityAutoDialerReportBinding((LinearLayout) rootView, ivCalender, ivNext,
          ivPrev, llAnsweredCall, llDate, llNotAnsweredCall, llSkipCall, rlUserName,
          rvAutoDialerReportList, tabs, toolbar, tvDate, tvNoDataFound, tvUserName, viewAnsweredCall,
          viewNotAnsweredCall, viewSkipCall, viewpager);
    }
    // id holds the id of the lookup that broke out of the block. getResourceName yields a name of
    // the form package:id/viewpager for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
