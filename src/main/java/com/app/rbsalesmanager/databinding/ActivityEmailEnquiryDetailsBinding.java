/*
 * Binds the activity_email_enquiry_details layout under a DrawerLayout root. It holds a content
 * FrameLayout, a NavigationView, a LinearLayout, three RelativeLayouts, two ImageViews, two
 * TextViews, three plain Views, and an included toolbar exposed as its own CommonToolbarBinding.
 * inflate builds the tree, and bind resolves the children one by one, stopping at the first absent
 * one with a NullPointerException that names it. The toolbar child is found as a plain View and
 * handed to CommonToolbarBinding.bind, so its inner views are resolved by that class.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityEmailEnquiryDetailsBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivAdminArea;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llNavigation;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RelativeLayout rlAdminArea;

  @NonNull
  public final RelativeLayout rlLeadDetails;

  @NonNull
  public final RelativeLayout rlUserInfo;

  /**
   * This is a nested binding over the toolbar child rather than a View, and the toolbar's root and
   * inner views are reached through it.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvAdminArea;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final View viewAdminArea;

  @NonNull
  public final View viewLeadDetails;

  @NonNull
  public final View viewUserInfo;

  private ActivityEmailEnquiryDetailsBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView ivAdminArea, @NonNull ImageView ivInfo, @NonNull LinearLayout llNavigation,
      @NonNull NavigationView navigationView, @NonNull RelativeLayout rlAdminArea,
      @NonNull RelativeLayout rlLeadDetails, @NonNull RelativeLayout rlUserInfo,
      @NonNull CommonToolbarBinding toolbar, @NonNull TextView tvAdminArea,
      @NonNull TextView tvInfo, @NonNull View viewAdminArea, @NonNull View viewLeadDetails,
      @NonNull View viewUserInfo) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.ivAdminArea = ivAdminArea;
    this.ivInfo = ivInfo;
    this.llNavigation = llNavigation;
    this.navigationView = navigationView;
    this.rlAdminArea = rlAdminArea;
    this.rlLeadDetails = rlLeadDetails;
    this.rlUserInfo = rlUserInfo;
    this.toolbar = toolbar;
    this.tvAdminArea = tvAdminArea;
    this.tvInfo = tvInfo;
    this.viewAdminArea = viewAdminArea;
    this.viewLeadDetails = viewLeadDetails;
    this.viewUserInfo = viewUserInfo;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailEnquiryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned unattached and its XML layout params are left
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailEnquiryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches; the manual addView keeps
    // the return value the new root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_email_enquiry_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailEnquiryDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // content_frame is checked before the root is cast, so a layout missing it reports that id
      // even if the root is not a DrawerLayout.
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // If the root is not a DrawerLayout, this cast throws ClassCastException after content_frame
      // was found but before the remaining lookups run.
      final DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ivAdminArea;
      ImageView ivAdminArea = ViewBindings.findChildViewById(rootView, id);
      if (ivAdminArea == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ll_navigation;
      LinearLayout llNavigation = ViewBindings.findChildViewById(rootView, id);
      if (llNavigation == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.rlAdminArea;
      RelativeLayout rlAdminArea = ViewBindings.findChildViewById(rootView, id);
      if (rlAdminArea == null) {
        break missingId;
      }

      id = R.id.rlLeadDetails;
      RelativeLayout rlLeadDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlLeadDetails == null) {
        break missingId;
      }

      id = R.id.rlUserInfo;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View, so any root type is accepted here; typing its
      // contents is left to the nested bind below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This call sits inside the labeled block with no catch, so any exception it raises leaves
      // bind directly. It runs after rlUserInfo and before tvAdminArea, so a failure here means
      // every earlier view was present.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tvAdminArea;
      TextView tvAdminArea = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminArea == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.viewAdminArea;
      View viewAdminArea = ViewBindings.findChildViewById(rootView, id);
      if (viewAdminArea == null) {
        break missingId;
      }

      id = R.id.viewLeadDetails;
      View viewLeadDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewLeadDetails == null) {
        break missingId;
      }

      id = R.id.viewUserInfo;
      View viewUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewUserInfo == null) {
        break missingId;
      }

      return new ActivityEmailEnquiryDetailsBinding((DrawerLayout) rootView, contentFrame,
          drawerLayout, ivAdminArea, ivInfo, llNavigation, navigationView, rlAdminArea,
          rlLeadDetails, rlUserInfo, binding_toolbar, tvAdminArea, tvInfo, viewAdminArea,
          viewLeadDetails, viewUserInfo);
    }
    // For example, when viewLeadDetails is the first absent view, id holds R.id.viewLeadDetails
    // and the message ends with its package:id/viewLeadDetails name. Ids such as ll_navigation
    // keep their underscores here, even though the field is llNavigation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
