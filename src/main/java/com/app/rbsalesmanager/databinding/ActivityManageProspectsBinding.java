/*
 * Gives typed access to the seventeen views of the manage-prospects layout, which sits under a
 * LinearLayout root and includes a Toolbar, a TabLayout, two RecyclerViews and the app's
 * CustomViewPager. inflate builds the tree from the layout resource and passes its root to bind,
 * and bind can also be called on a tree inflated elsewhere. bind looks up each view by id in a
 * fixed order. It either returns a binding with every field non-null or throws naming the first id
 * that is absent. Fields are final, so a binding stays tied to one view tree.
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

public final class ActivityManageProspectsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llWhatsApp;

  @NonNull
  public final RelativeLayout rlCategories;

  @NonNull
  public final RecyclerView rvManageProspectsList;

  @NonNull
  public final RecyclerView rvProspectTabs;

  @NonNull
  public final TabLayout tabs;

  /**
   * This is the androidx.appcompat Toolbar, not the platform android.widget.Toolbar, and the view
   * under this id must be of that class or bind fails.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvDisplayingResult;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final TextView tvRecordCount;

  @NonNull
  public final View viewCall;

  @NonNull
  public final View viewEmail;

  @NonNull
  public final View viewWhatsApp;

  /**
   * Typed as the app's own CustomViewPager, so the view under this id must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CustomViewPager viewpager;

  /**
   * Private, so bind is the only caller; it copies the views into fields without checks and relies
   * on bind having found all of them.
   */
  private ActivityManageProspectsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDropDown, @NonNull LinearLayout llCall, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llWhatsApp, @NonNull RelativeLayout rlCategories,
      @NonNull RecyclerView rvManageProspectsList, @NonNull RecyclerView rvProspectTabs,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull TextView tvCategoryName,
      @NonNull TextView tvDisplayingResult, @NonNull TextView tvNoDataFound,
      @NonNull TextView tvRecordCount, @NonNull View viewCall, @NonNull View viewEmail,
      @NonNull View viewWhatsApp, @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.ivDropDown = ivDropDown;
    this.llCall = llCall;
    this.llEmail = llEmail;
    this.llWhatsApp = llWhatsApp;
    this.rlCategories = rlCategories;
    this.rvManageProspectsList = rvManageProspectsList;
    this.rvProspectTabs = rvProspectTabs;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvCategoryName = tvCategoryName;
    this.tvDisplayingResult = tvDisplayingResult;
    this.tvNoDataFound = tvNoDataFound;
    this.tvRecordCount = tvRecordCount;
    this.viewCall = viewCall;
    this.viewEmail = viewEmail;
    this.viewWhatsApp = viewWhatsApp;
    this.viewpager = viewpager;
  }

  /**
   * Returns the LinearLayout root given to the constructor, the outermost view of the layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageProspectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageProspectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout root for bind rather than the parent;
    // attaching, when asked for, is done below.
    View root = inflater.inflate(R.layout.activity_manage_prospects, parent, false);
    // Requires a non-null parent when true; because bind runs after addView, a missing view throws
    // with the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageProspectsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // For example, if only viewEmail is absent, the fourteen lookups from ivDropDown through
      // viewCall succeed, the break leaves id as R.id.viewEmail, and viewWhatsApp and viewpager
      // are never looked up.
      id = R.id.ivDropDown;
      // The target type is inferred from the variable, so a view found under an id but of another
      // class throws ClassCastException rather than taking the missing-view path.
      ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.llCall;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llWhatsApp;
      LinearLayout llWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsApp == null) {
        break missingId;
      }

      id = R.id.rlCategories;
      RelativeLayout rlCategories = ViewBindings.findChildViewById(rootView, id);
      if (rlCategories == null) {
        break missingId;
      }

      id = R.id.rvManageProspectsList;
      RecyclerView rvManageProspectsList = ViewBindings.findChildViewById(rootView, id);
      if (rvManageProspectsList == null) {
        break missingId;
      }

      id = R.id.rvProspectTabs;
      RecyclerView rvProspectTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvProspectTabs == null) {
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

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvDisplayingResult;
      TextView tvDisplayingResult = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayingResult == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tvRecordCount;
      TextView tvRecordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCount == null) {
        break missingId;
      }

      // The three plain View entries accept a view of any class, so only their absence can make
      // bind fail.
      id = R.id.viewCall;
      View viewCall = ViewBindings.findChildViewById(rootView, id);
      if (viewCall == null) {
        break missingId;
      }

      id = R.id.viewEmail;
      View viewEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewEmail == null) {
        break missingId;
      }

      id = R.id.viewWhatsApp;
      View viewWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (viewWhatsApp == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CustomViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast last, after all seventeen views are found, so a root that is not a
      // LinearLayout fails only here, with ClassCastException.
      return new ActivityManageProspectsBinding((LinearLayout) rootView, ivDropDown, llCall, llEmail,
          llWhatsApp, rlCategories, rvManageProspectsList, rvProspectTabs, tabs, toolbar,
          tvCategoryName, tvDisplayingResult, tvNoDataFound, tvRecordCount, viewCall, viewEmail,
          viewWhatsApp, viewpager);
    }
    // Resolves the failed id to its full resource name; an id unknown to these resources makes
    // this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, so callers handling a
    // missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
