/*
 * Binds the activity log layout, whose LinearLayout root holds date navigation images, a user name
 * row, a RecyclerView, tabs, a toolbar, three TextViews and a CustomViewPager. Both inflate
 * overloads create the tree and pass it to bind, the only place the private constructor is called.
 * bind looks up twelve ids in turn and stops at the first one that is absent, throwing
 * NullPointerException with that id's resource name. Here the toolbar is kept as a Toolbar view,
 * not as a nested binding.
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

/**
 * View binding for the activity log layout.
 */
public final class ActivityActivityLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final RelativeLayout llDate;

  @NonNull
  public final RelativeLayout rlUserName;

  @NonNull
  public final RecyclerView rvActivityLog;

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

  private ActivityActivityLogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCalender,
      @NonNull ImageView ivNext, @NonNull ImageView ivPrev, @NonNull RelativeLayout llDate,
      @NonNull RelativeLayout rlUserName, @NonNull RecyclerView rvActivityLog,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull TextView tvDate,
      @NonNull TextView tvNoDataFound, @NonNull TextView tvUserName,
      @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.ivCalender = ivCalender;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.llDate = llDate;
    this.rlUserName = rlUserName;
    this.rvActivityLog = rvActivityLog;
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
  public static ActivityActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no layout params from a container, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed for attach so the returned View is the layout root; attaching, when
    // requested, happens next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_activity_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityLogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The first lookup to return null ends the block, so only one missing view is ever reported.
    // If ivNext and viewpager are both absent, the message names ivNext because it is checked
    // earlier.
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

      id = R.id.rvActivityLog;
      RecyclerView rvActivityLog = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityLog == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up and stored directly as a Toolbar; no wrapping binding is built
      // for it.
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
      // The lookup's generic return is assigned to CustomViewPager, so a view with this id of
      // another class fails with ClassCastException rather than the missing-view error.
      CustomViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type fails at this cast after all
      // lookups succeed.
      return new ActivityActivityLogBinding((LinearLayout) rootView, ivCalender, ivNext, ivPrev,
          llDate, rlUserName, rvActivityLog, tabs, toolbar, tvDate, tvNoDataFound, tvUserName,
          viewpager);
    }
    // Runs only after a break; id then holds the failed lookup's value, turned into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
