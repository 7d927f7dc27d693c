/*
 * Holds typed references to the views of the candidate details layout so callers can reach them
 * without repeated lookups. An instance comes from one of the inflate methods, which build the
 * view tree from the layout resource and pass its root to bind, or from bind called directly on an
 * existing tree. bind looks up each required child by id in a fixed order. It either returns a
 * binding whose fields are all non-null or stops at the first absent view and throws with that
 * view's resource name. The root must itself be a DrawerLayout, and that same object is exposed
 * both as the root and as the drawerLayout field.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Every public field is final and set once by the private constructor, so a binding always points
 * at the single view tree it was bound to; binding another tree means calling bind again.
 */
public final class ActivityManageCandidateDetailsBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This view is not looked up by id: bind casts the root view itself and stores it here, so it is
   * the same object getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivCategoryIcon;

  @NonNull
  public final LinearLayout llCallHistory;

  @NonNull
  public final LinearLayout llCallHistoryList;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llCreatedBy;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llSkills;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final LinearLayout llYearOfExp;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView rvCallHistory;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCreatedBy;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvNoCallHistory;

  @NonNull
  public final TextView tvSkills;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvUserComment;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvYearOfExp;

  @NonNull
  public final View viewCallHistory;

  @NonNull
  public final View viewContent;

  /**
   * Private, so bind is the only way to build an instance; it stores the views without checks and
   * relies on bind having already rejected any missing one.
   */
  private ActivityManageCandidateDetailsBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView ivCategoryIcon,
      @NonNull LinearLayout llCallHistory, @NonNull LinearLayout llCallHistoryList,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llCreatedBy,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llMessage, @NonNull LinearLayout llMobile,
      @NonNull LinearLayout llSkills, @NonNull LinearLayout llSubject,
      @NonNull LinearLayout llYearOfExp, @NonNull NavigationView navigationView,
      @NonNull RecyclerView rvCallHistory, @NonNull TextView tvCategory,
      @NonNull TextView tvCreatedBy, @NonNull TextView tvDate, @NonNull TextView tvEmail,
      @NonNull TextView tvMessage, @NonNull TextView tvMobileNumber,
      @NonNull TextView tvNoCallHistory, @NonNull TextView tvSkills, @NonNull TextView tvSubject,
      @NonNull TextView tvUserComment, @NonNull TextView tvUserName, @NonNull TextView tvYearOfExp,
      @NonNull View viewCallHistory, @NonNull View viewContent) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivCategoryIcon = ivCategoryIcon;
    this.llCallHistory = llCallHistory;
    this.llCallHistoryList = llCallHistoryList;
    this.llCategory = llCategory;
    this.llCreatedBy = llCreatedBy;
    this.llEmail = llEmail;
    this.llMessage = llMessage;
    this.llMobile = llMobile;
    this.llSkills = llSkills;
    this.llSubject = llSubject;
    this.llYearOfExp = llYearOfExp;
    this.navigationView = navigationView;
    this.rvCallHistory = rvCallHistory;
    this.tvCategory = tvCategory;
    this.tvCreatedBy = tvCreatedBy;
    this.tvDate = tvDate;
    this.tvEmail = tvEmail;
    this.tvMessage = tvMessage;
    this.tvMobileNumber = tvMobileNumber;
    this.tvNoCallHistory = tvNoCallHistory;
    this.tvSkills = tvSkills;
    this.tvSubject = tvSubject;
    this.tvUserComment = tvUserComment;
    this.tvUserName = tvUserName;
    this.tvYearOfExp = tvYearOfExp;
    this.viewCallHistory = viewCallHistory;
    this.viewContent = viewContent;
  }

  /**
   * Returns the DrawerLayout stored at construction, which is the outermost view of the layout.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityManageCandidateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static ActivityManageCandidateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // needs, rather than the parent; a non-null parent still lets the root's layout parameters be
    // built for that container.
    View root = inflater.inflate(R.layout.activity_manage_candidate_details, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing view, the root has
    // already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere; it must be a DrawerLayout with every required id somewhere
   * below it, or an exception is thrown.
   */
  @NonNull
  public static ActivityManageCandidateDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // This cast runs before any id lookup, so a root of another type fails with
      // ClassCastException rather than with the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // id is assigned before each lookup, so at a break it still holds the id that was not found.
      // For example, if only tvEmail is absent, ivCategoryIcon through tvDate are found, the break
      // leaves id as R.id.tvEmail, and the later views are never searched for.
      id = R.id.ivCategoryIcon;
      // The lookup infers the view type from the variable, so a view found under an id but of
      // another class throws ClassCastException here instead of taking the break.
      ImageView ivCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryIcon == null) {
        break missingId;
      }

      id = R.id.llCallHistory;
      LinearLayout llCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (llCallHistory == null) {
        break missingId;
      }

      id = R.id.llCallHistoryList;
      LinearLayout llCallHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (llCallHistoryList == null) {
        break missingId;
      }

      id = R.id.llCategory;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.llCreatedBy;
      LinearLayout llCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (llCreatedBy == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.llMobile;
      LinearLayout llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.llSkills;
      LinearLayout llSkills = ViewBindings.findChildViewById(rootView, id);
      if (llSkills == null) {
        break missingId;
      }

      id = R.id.llSubject;
      LinearLayout llSubject = ViewBindings.findChildViewById(rootView, id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.llYearOfExp;
      LinearLayout llYearOfExp = ViewBindings.findChildViewById(rootView, id);
      if (llYearOfExp == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.rvCallHistory;
      RecyclerView rvCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvCallHistory == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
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

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvNoCallHistory;
      TextView tvNoCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCallHistory == null) {
        break missingId;
      }

      id = R.id.tvSkills;
      TextView tvSkills = ViewBindings.findChildViewById(rootView, id);
      if (tvSkills == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvUserComment;
      TextView tvUserComment = ViewBindings.findChildViewById(rootView, id);
      if (tvUserComment == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvYearOfExp;
      TextView tvYearOfExp = ViewBindings.findChildViewById(rootView, id);
      if (tvYearOfExp == null) {
        break missingId;
      }

      // Declared as a plain View, so a widget of any class under this id is accepted and only its
      // absence can fail.
      id = R.id.viewCallHistory;
      View viewCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewCallHistory == null) {
        break missingId;
      }

      id = R.id.viewContent;
      View viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so all arguments are non-null; rootView is
      // passed twice, once as the root and once as drawerLayout.
      return new ActivityManageCandidateDetailsBinding((DrawerLayout) rootView, drawerLayout,
          ivCategoryIcon, llCallHistory, llCallHistoryList, llCategory, llCreatedBy, llEmail,
          llMessage, llMobile, llSkills, llSubject, llYearOfExp, navigationView, rvCallHistory,
          tvCategory, tvCreatedBy, tvDate, tvEmail, tvMessage, tvMobileNumber, tvNoCallHistory,
          tvSkills, tvSubject, tvUserComment, tvUserName, tvYearOfExp, viewCallHistory, viewContent);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message names the view; it throws its own exception if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced, so callers handling
    // this case must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
