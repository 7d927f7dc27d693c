/*
 * Binds twelve views of the activity_bulk_call_report_as_per_type layout to typed final fields.
 * Its toolbar, date row and user-name row use the same ids as the report layout bound alongside
 * it. inflate inflates the layout, optionally adds the root to a parent, and calls bind. bind
 * looks up each id in declaration order and calls the private constructor only when all twelve are
 * found. Otherwise it throws with the name of the first missing id.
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

public final class ActivityBulkCallReportAsPerTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field holds a descendant of rootView that bind found by id. None is null once the
   * object exists.
   */
  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  /**
   * llDate is typed as a RelativeLayout. The layout element must match, or the assignment in bind
   * throws ClassCastException.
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

  /**
   * The layout element must be a CustomViewPager or a subclass for bind's typed assignment to
   * succeed.
   */
  @NonNull
  public final CustomViewPager viewpager;

  /**
   * Private, so bind is the only caller within this class. It takes the twelve found views plus
   * the root and stores them unchecked.
   */
  private ActivityBulkCallReportAsPerTypeBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBulkCallReportAsPerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBulkCallReportAsPerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. A non-null parent still shapes the root's layout params, and the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_bulk_call_report_as_per_type, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBulkCallReportAsPerTypeBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in field order. For example, with both tabs and tvDate missing, the error names
      // tabs.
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
      CustomViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires the root itself to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActivityBulkCallReportAsPerTypeBinding((LinearLayout) rootView, ivCalender, ivNext,
          ivPrev, llDate, rlUserName, rvAutoDialerReportList, tabs, toolbar, tvDate, tvNoDataFound,
          tvUserName, viewpager);
    }
    // id still holds the id whose lookup failed. Its resource name, such as package:id/ivPrev, is
    // added to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
