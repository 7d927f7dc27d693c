/*
 * Holds typed references to the views of the activity_lead_main_details layout, whose root is a
 * DrawerLayout holding a content frame, a toolbar and a NavigationView with several icon-and-label
 * entries. Both inflate overloads end in bind, which can also be called on an already inflated
 * root. bind looks up each required child id in a fixed order and either builds the binding or
 * throws on the first id it cannot find. The toolbar is exposed as a nested CommonToolbarBinding
 * rather than a raw view, and drawerLayout is the root itself, so it and getRoot() return the same
 * object.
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

/**
 * Instances come only from bind through the private constructor, so every public field is non-null
 * once a binding exists; all of them point into the single view tree under rootView.
 */
public final class ActivityLeadMainDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which narrows the ViewBinding return type to
   * DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child, so this field
   * has no lookup of its own.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivAdminArea;

  @NonNull
  public final ImageView ivEstimateDetails;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llNavigation;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RelativeLayout rlAction;

  @NonNull
  public final RelativeLayout rlAdminArea;

  @NonNull
  public final RelativeLayout rlEstimateAndCost;

  @NonNull
  public final RelativeLayout rlLeadDetails;

  @NonNull
  public final RelativeLayout rlUserInfo;

  /**
   * Nested binding built in bind from the view with id toolbar, so that layout's inner views are
   * reached through it.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAdminArea;

  @NonNull
  public final TextView tvEstimateDetails;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final View viewAction;

  @NonNull
  public final View viewAdminArea;

  @NonNull
  public final View viewEstimateAndCost;

  @NonNull
  public final View viewLeadDetails;

  @NonNull
  public final View viewUserInfo;

  /**
   * Private so that a binding can only exist after bind has confirmed every view is present.
   */
  private ActivityLeadMainDetailsBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView ivAction, @NonNull ImageView ivAdminArea,
      @NonNull ImageView ivEstimateDetails, @NonNull ImageView ivInfo,
      @NonNull LinearLayout llNavigation, @NonNull NavigationView navigationView,
      @NonNull RelativeLayout rlAction, @NonNull RelativeLayout rlAdminArea,
      @NonNull RelativeLayout rlEstimateAndCost, @NonNull RelativeLayout rlLeadDetails,
      @NonNull RelativeLayout rlUserInfo, @NonNull CommonToolbarBinding toolbar,
      @NonNull TextView tvAction, @NonNull TextView tvAdminArea, @NonNull TextView tvEstimateDetails,
      @NonNull TextView tvInfo, @NonNull View viewAction, @NonNull View viewAdminArea,
      @NonNull View viewEstimateAndCost, @NonNull View viewLeadDetails, @NonNull View viewUserInfo) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.ivAction = ivAction;
    this.ivAdminArea = ivAdminArea;
    this.ivEstimateDetails = ivEstimateDetails;
    this.ivInfo = ivInfo;
    this.llNavigation = llNavigation;
    this.navigationView = navigationView;
    this.rlAction = rlAction;
    this.rlAdminArea = rlAdminArea;
    this.rlEstimateAndCost = rlEstimateAndCost;
    this.rlLeadDetails = rlLeadDetails;
    this.rlUserInfo = rlUserInfo;
    this.toolbar = toolbar;
    this.tvAction = tvAction;
    this.tvAdminArea = tvAdminArea;
    this.tvEstimateDetails = tvEstimateDetails;
    this.tvInfo = tvInfo;
    this.viewAction = viewAction;
    this.viewAdminArea = viewAdminArea;
    this.viewEstimateAndCost = viewEstimateAndCost;
    this.viewLeadDetails = viewLeadDetails;
    this.viewUserInfo = viewUserInfo;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeadMainDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no parent layout params and is not added
    // anywhere; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeadMainDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root and not parent.
    // parent, when given, only supplies layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_lead_main_details, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeadMainDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below; the block never
    // falls through because it ends in a return.
    missingId: {
      id = R.id.content_frame;
      // findChildViewById searches the descendants of rootView, not rootView itself, which is why
      // the drawer is taken from the root by a cast below.
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // No lookup is needed for the drawer. The cast throws ClassCastException if the passed view
      // is not a DrawerLayout, but only after content_frame was found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ivAdminArea;
      ImageView ivAdminArea = ViewBindings.findChildViewById(rootView, id);
      if (ivAdminArea == null) {
        break missingId;
      }

      id = R.id.ivEstimateDetails;
      ImageView ivEstimateDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivEstimateDetails == null) {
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

      id = R.id.rlAction;
      RelativeLayout rlAction = ViewBindings.findChildViewById(rootView, id);
      if (rlAction == null) {
        break missingId;
      }

      id = R.id.rlAdminArea;
      RelativeLayout rlAdminArea = ViewBindings.findChildViewById(rootView, id);
      if (rlAdminArea == null) {
        break missingId;
      }

      id = R.id.rlEstimateAndCost;
      RelativeLayout rlEstimateAndCost = ViewBindings.findChildViewById(rootView, id);
      if (rlEstimateAndCost == null) {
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
      // Looked up as a plain View and then wrapped by CommonToolbarBinding.bind. Anything that
      // call throws leaves this method before tvAction and the later ids are checked.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvAdminArea;
      TextView tvAdminArea = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminArea == null) {
        break missingId;
      }

      id = R.id.tvEstimateDetails;
      TextView tvEstimateDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateDetails == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.viewAction;
      View viewAction = ViewBindings.findChildViewById(rootView, id);
      if (viewAction == null) {
        break missingId;
      }

      id = R.id.viewAdminArea;
      View viewAdminArea = ViewBindings.findChildViewById(rootView, id);
      if (viewAdminArea == null) {
        break missingId;
      }

      id = R.id.viewEstimateAndCost;
      View viewEstimateAndCost = ViewBindings.findChildViewById(rootView, id);
      if (viewEstimateAndCost == null) {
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

      // The root is cast again for the private field; it ends up as the same object as
      // drawerLayout.
      return new ActivityLeadMainDetailsBinding((DrawerLayout) rootView, contentFrame, drawerLayout,
          ivAction, ivAdminArea, ivEstimateDetails, ivInfo, llNavigation, navigationView, rlAction,
          rlAdminArea, rlEstimateAndCost, rlLeadDetails, rlUserInfo, binding_toolbar, tvAction,
          tvAdminArea, tvEstimateDetails, tvInfo, viewAction, viewAdminArea, viewEstimateAndCost,
          viewLeadDetails, viewUserInfo);
    }
    // Reached only through a break, with id holding the first absent view in lookup order. For
    // example, if ivInfo and tvInfo are both missing, the message names ivInfo, and tvInfo is
    // never searched. getResourceName gives the full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers of inflate or bind never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
