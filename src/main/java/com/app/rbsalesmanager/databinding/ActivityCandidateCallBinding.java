/*
 * Binds the candidate call screen to typed fields. Its LinearLayout root holds calendar, next and
 * previous image views, a date row, a user-name row, a report RecyclerView, tabs, a toolbar, two
 * more TextViews and a CustomViewPager. The inflate overloads funnel into bind, which finds each
 * of the twelve children in sequence. The instance is built only when all twelve are present, so
 * no field is ever null afterwards. The toolbar is held as the androidx Toolbar view itself.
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

public final class ActivityCandidateCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  /**
   * Despite its prefix, this field is typed RelativeLayout, so the view carrying this id in the
   * layout must be a RelativeLayout for bind's cast to succeed.
   */
  @NonNull
  public final RelativeLayout llDate;

  @NonNull
  public final RelativeLayout rlUserName;

  @NonNull
  public final RecyclerView rvAutoDialerReportList;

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

  @NonNull
  public final CustomViewPager viewpager;

  /**
   * Private, so instances exist only through bind. Parameter order mirrors the field order, and
   * the ImageView and TextView groups are easy to swap unnoticed.
   */
  private ActivityCandidateCallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCalender, @NonNull ImageView ivNext, @NonNull ImageView ivPrev,
      @NonNull RelativeLayout llDate, @NonNull RelativeLayout rlUserName,
      @NonNull RecyclerView rvAutoDialerReportList, @NonNull TabLayout tabs,
      @NonNull Toolbar toolbar, @NonNull TextView tvDate, @NonNull TextView tvNoDataFound,
      @NonNull TextView tvUserName, @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.ivCalender = ivCalender;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.llDate = llDate;
    this.rlUserName = rlUserName;
    this.rvAutoDialerReportList = rvAutoDialerReportList;
    this.tabs = tabs;
    this.toolbar = toolbar;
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
  public static ActivityCandidateCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false yields a detached root whose layout attributes are not yet turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCandidateCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root itself; the addView below attaches it when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_candidate_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCandidateCallBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is reassigned before every lookup, so at a break it holds the first id that failed, and
    // later ids are never checked.
    missingId: {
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

      id = R.id.llDate;
      RelativeLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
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
      // This must be an androidx.appcompat Toolbar. A platform android.widget.Toolbar with this id
      // would fail the cast with ClassCastException.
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

      id = R.id.viewpager;
      // CustomViewPager must match the view's actual class or a subclass of it, otherwise this
      // assignment throws ClassCastException.
      CustomViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityCandidateCallBinding((LinearLayout) rootView, ivCalender, ivNext, ivPrev,
          llDate, rlUserName, rvAutoDialerReportList, tabs, toolbar, tvDate, tvNoDataFound,
          tvUserName, viewpager);
    }
    // Turns the numeric id into its resource name so the message identifies the view, for example
    // one ending in id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
