/*
 * Binds the home dashboard layout, whose root is a DrawerLayout, to typed fields so callers skip
 * repeated view lookups. Either inflate overload inflates the layout and hands its root to bind,
 * which searches the root's children for each required view in a fixed order. Once every lookup
 * succeeds, the private constructor stores the views in final fields that never change afterwards.
 * If any required view is absent, bind throws a NullPointerException naming the first missing id,
 * so a layout change that drops or renames one of these ids fails here.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds one reference per id'd view of the dashboard layout; the nested toolbar is held as its own
 * binding rather than as a raw View.
 */
public final class ActivityHomeDashBoardBinding implements ViewBinding {
  /**
   * Same object as drawerLayout, since bind casts the root for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FloatingActionButton callActionFab;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RelativeLayout coordinatorLayout;

  /**
   * Not looked up by id: bind fills it with the root itself, so getRoot() and this field are the
   * same DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FloatingActionButton hangupActionFab;

  @NonNull
  public final FloatingActionButton holdActionFab;

  @NonNull
  public final ImageView ivSearchName;

  @NonNull
  public final LinearLayout llNavigation;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final FloatingActionButton muteActionFab;

  @NonNull
  public final RelativeLayout rlActionDashboard;

  @NonNull
  public final RelativeLayout rlAddLead;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlHomeView;

  @NonNull
  public final RelativeLayout rlStats;

  @NonNull
  public final RelativeLayout rlTodo;

  /**
   * Wraps the included toolbar view, so its children are reached through this nested binding.
   */
  @NonNull
  public final CommonToolbarBinding toolbarlayout;

  @NonNull
  public final View viewActionDashboard;

  @NonNull
  public final View viewAddLeads;

  @NonNull
  public final View viewHistory;

  @NonNull
  public final View viewHome;

  @NonNull
  public final View viewStats;

  @NonNull
  public final View viewTodo;

  private ActivityHomeDashBoardBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull FloatingActionButton callActionFab, @NonNull Chronometer chronometer,
      @NonNull FrameLayout contentFrame, @NonNull RelativeLayout coordinatorLayout,
      @NonNull DrawerLayout drawerLayout, @NonNull EditText etSearch,
      @NonNull FloatingActionButton hangupActionFab, @NonNull FloatingActionButton holdActionFab,
      @NonNull ImageView ivSearchName, @NonNull LinearLayout llNavigation,
      @NonNull LinearLayout llSearch, @NonNull FloatingActionButton muteActionFab,
      @NonNull RelativeLayout rlActionDashboard, @NonNull RelativeLayout rlAddLead,
      @NonNull RelativeLayout rlHistory, @NonNull RelativeLayout rlHome,
      @NonNull RelativeLayout rlHomeView, @NonNull RelativeLayout rlStats,
      @NonNull RelativeLayout rlTodo, @NonNull CommonToolbarBinding toolbarlayout,
      @NonNull View viewActionDashboard, @NonNull View viewAddLeads, @NonNull View viewHistory,
      @NonNull View viewHome, @NonNull View viewStats, @NonNull View viewTodo) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.callActionFab = callActionFab;
    this.chronometer = chronometer;
    this.contentFrame = contentFrame;
    this.coordinatorLayout = coordinatorLayout;
    this.drawerLayout = drawerLayout;
    this.etSearch = etSearch;
    this.hangupActionFab = hangupActionFab;
    this.holdActionFab = holdActionFab;
    this.ivSearchName = ivSearchName;
    this.llNavigation = llNavigation;
    this.llSearch = llSearch;
    this.muteActionFab = muteActionFab;
    this.rlActionDashboard = rlActionDashboard;
    this.rlAddLead = rlAddLead;
    this.rlHistory = rlHistory;
    this.rlHome = rlHome;
    this.rlHomeView = rlHomeView;
    this.rlStats = rlStats;
    this.rlTodo = rlTodo;
    this.toolbarlayout = toolbarlayout;
    this.viewActionDashboard = viewActionDashboard;
    this.viewAddLeads = viewAddLeads;
    this.viewHistory = viewHistory;
    this.viewHome = viewHome;
    this.viewStats = viewStats;
    this.viewTodo = viewTodo;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater itself never attaches; the parent, when given, still
    // supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_home_dash_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeDashBoardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Breaking out of the labeled block skips the return and reaches the throw, with id still
    // holding the first id not found. Lookups run in the order written, so if both call_action_fab
    // and etSearch are missing, only call_action_fab is reported.
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.call_action_fab;
      FloatingActionButton callActionFab = ViewBindings.findChildViewById(rootView, id);
      if (callActionFab == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      RelativeLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the missing-view error if the root is not a
      // DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.hangup_action_fab;
      FloatingActionButton hangupActionFab = ViewBindings.findChildViewById(rootView, id);
      if (hangupActionFab == null) {
        break missingId;
      }

      id = R.id.hold_action_fab;
      FloatingActionButton holdActionFab = ViewBindings.findChildViewById(rootView, id);
      if (holdActionFab == null) {
        break missingId;
      }

      id = R.id.ivSearchName;
      ImageView ivSearchName = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchName == null) {
        break missingId;
      }

      id = R.id.ll_navigation;
      LinearLayout llNavigation = ViewBindings.findChildViewById(rootView, id);
      if (llNavigation == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.mute_action_fab;
      FloatingActionButton muteActionFab = ViewBindings.findChildViewById(rootView, id);
      if (muteActionFab == null) {
        break missingId;
      }

      id = R.id.rlActionDashboard;
      RelativeLayout rlActionDashboard = ViewBindings.findChildViewById(rootView, id);
      if (rlActionDashboard == null) {
        break missingId;
      }

      id = R.id.rl_add_lead;
      RelativeLayout rlAddLead = ViewBindings.findChildViewById(rootView, id);
      if (rlAddLead == null) {
        break missingId;
      }

      id = R.id.rl_history;
      RelativeLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rl_home;
      RelativeLayout rlHome = ViewBindings.findChildViewById(rootView, id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rlHomeView;
      RelativeLayout rlHomeView = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeView == null) {
        break missingId;
      }

      id = R.id.rl_stats;
      RelativeLayout rlStats = ViewBindings.findChildViewById(rootView, id);
      if (rlStats == null) {
        break missingId;
      }

      id = R.id.rl_todo;
      RelativeLayout rlTodo = ViewBindings.findChildViewById(rootView, id);
      if (rlTodo == null) {
        break missingId;
      }

      id = R.id.toolbarlayout;
      // Found first as a plain View; only a null result counts as missing here, before it is
      // wrapped.
      View toolbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarlayout == null) {
        break missingId;
      }
      // Binds the toolbar's own children against the included view, not against the dashboard
      // root.
      CommonToolbarBinding binding_toolbarlayout = CommonToolbarBinding.bind(toolbarlayout);

      id = R.id.viewActionDashboard;
      View viewActionDashboard = ViewBindings.findChildViewById(rootView, id);
      if (viewActionDashboard == null) {
        break missingId;
      }

      id = R.id.view_addLeads;
      View viewAddLeads = ViewBindings.findChildViewById(rootView, id);
      if (viewAddLeads == null) {
        break missingId;
      }

      id = R.id.view_history;
      View viewHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewHistory == null) {
        break missingId;
      }

      id = R.id.view_home;
      View viewHome = ViewBindings.findChildViewById(rootView, id);
      if (viewHome == null) {
        break missingId;
      }

      id = R.id.view_stats;
      View viewStats = ViewBindings.findChildViewById(rootView, id);
      if (viewStats == null) {
        break missingId;
      }

      id = R.id.view_todo;
      View viewTodo = ViewBindings.findChildViewById(rootView, id);
      if (viewTodo == null) {
        break missingId;
      }

      // Reached only when no break fired; the root is cast again for the private rootView field.
      return new ActivityHomeDashBoardBinding((DrawerLayout) rootView, bottomNavigation,
          callActionFab, chronometer, contentFrame, coordinatorLayout, drawerLayout, etSearch,
          hangupActionFab, holdActionFab, ivSearchName, llNavigation, llSearch, muteActionFab,
          rlActionDashboard, rlAddLead, rlHistory, rlHome, rlHomeView, rlStats, rlTodo,
          binding_toolbarlayout, viewActionDashboard, viewAddLeads, viewHistory, viewHome, viewStats,
          viewTodo);
    }
    // getResourceName gives the full "package:type/entry" name, for example
    // "com.app.rbsalesmanager:id/call_action_fab", which reads more clearly than the raw integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
