/*
 * Holds typed references to the views of the activity_manage_prospects_details layout, whose root
 * is a DrawerLayout. Both inflate overloads lead into bind, which looks up each required child by
 * id in a fixed order. bind then either builds the binding through the private constructor or
 * throws a NullPointerException naming the first id it could not find. The root object appears
 * twice in the result: as rootView for getRoot and as the public drawerLayout field.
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

public final class ActivityManageProspectsDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root here and to drawerLayout, so the two
   * fields always refer to one object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivCategoryIcon;

  @NonNull
  public final TextView lblHistoryTitle;

  @NonNull
  public final LinearLayout llCallHistory;

  @NonNull
  public final LinearLayout llCallHistoryList;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final NavigationView navigationView;

  /**
   * Only the reference is held; no adapter or layout manager is set here, so the caller must
   * configure this RecyclerView before it can show items.
   */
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
  public final TextView tvSubject;

  @NonNull
  public final TextView tvUserComment;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewCallHistory;

  @NonNull
  public final View viewContent;

  /**
   * Stores the resolved views without checking them; bind is the only caller and guarantees that
   * every argument is non-null before it gets here.
   */
  private ActivityManageProspectsDetailsBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView ivCategoryIcon,
      @NonNull TextView lblHistoryTitle, @NonNull LinearLayout llCallHistory,
      @NonNull LinearLayout llCallHistoryList, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llMessage, @NonNull LinearLayout llMobile,
      @NonNull LinearLayout llSubject, @NonNull NavigationView navigationView,
      @NonNull RecyclerView rvCallHistory, @NonNull TextView tvCategory,
      @NonNull TextView tvCreatedBy, @NonNull TextView tvDate, @NonNull TextView tvEmail,
      @NonNull TextView tvMessage, @NonNull TextView tvMobileNumber,
      @NonNull TextView tvNoCallHistory, @NonNull TextView tvSubject,
      @NonNull TextView tvUserComment, @NonNull TextView tvUserName, @NonNull View viewCallHistory,
      @NonNull View viewContent) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivCategoryIcon = ivCategoryIcon;
    this.lblHistoryTitle = lblHistoryTitle;
    this.llCallHistory = llCallHistory;
    this.llCallHistoryList = llCallHistoryList;
    this.llCategory = llCategory;
    this.llEmail = llEmail;
    this.llMessage = llMessage;
    this.llMobile = llMobile;
    this.llSubject = llSubject;
    this.navigationView = navigationView;
    this.rvCallHistory = rvCallHistory;
    this.tvCategory = tvCategory;
    this.tvCreatedBy = tvCreatedBy;
    this.tvDate = tvDate;
    this.tvEmail = tvEmail;
    this.tvMessage = tvMessage;
    this.tvMobileNumber = tvMobileNumber;
    this.tvNoCallHistory = tvNoCallHistory;
    this.tvSubject = tvSubject;
    this.tvUserComment = tvUserComment;
    this.tvUserName = tvUserName;
    this.viewCallHistory = viewCallHistory;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the DrawerLayout root to be attached to a window or parent; it is the same object as
    // drawerLayout.
    return rootView;
  }

  @NonNull
  public static ActivityManageProspectsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means nothing is attached, and the root element's layout_ attributes
    // have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageProspectsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the new root itself rather than parent,
    // which is what bind needs; parent, when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_manage_prospects_details, parent, false);
    // On this branch parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so if a required view is missing, the
    // exception is thrown after the root is already attached.
    return bind(root);
  }

  @NonNull
  public static ActivityManageProspectsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the labeled block.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a DrawerLayout fails with
      // ClassCastException rather than with the missing-view message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ivCategoryIcon;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id; its generic return type inserts an implicit cast, so a view of the wrong class
      // fails here with ClassCastException.
      ImageView ivCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryIcon == null) {
        // Leaving the labeled block keeps id at R.id.ivCategoryIcon, and the code after the block
        // turns that id into the error message.
        break missingId;
      }

      id = R.id.lblHistoryTitle;
      TextView lblHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblHistoryTitle == null) {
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

      id = R.id.llSubject;
      LinearLayout llSubject = ViewBindings.findChildViewById(rootView, id);
      if (llSubject == null) {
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

      id = R.id.viewCallHistory;
      View viewCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewCallHistory == null) {
        break missingId;
      }

      id = R.id.viewContent;
      // Typed as plain View, so a widget of any class under this id satisfies the lookup.
      View viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; rootView is cast again and passed both as the
      // root and as drawerLayout.
      return new ActivityManageProspectsDetailsBinding((DrawerLayout) rootView, drawerLayout,
          ivCategoryIcon, lblHistoryTitle, llCallHistory, llCallHistoryList, llCategory, llEmail,
          llMessage, llMobile, llSubject, navigationView, rvCallHistory, tvCategory, tvCreatedBy,
          tvDate, tvEmail, tvMessage, tvMobileNumber, tvNoCallHistory, tvSubject, tvUserComment,
          tvUserName, viewCallHistory, viewContent);
    }
    // id holds the first lookup that failed in the order above; if both tvDate and tvEmail are
    // absent, only tvDate is reported, because the block is left at tvDate's check and tvEmail is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name in package:type/entry form, so for a missing
    // tvDate it ends in id/tvDate; as an unchecked exception it needs no try block at call sites.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
