/*
 * Wraps the fragment_admin_area_navigation_drawer layout, exposing its RelativeLayout root, a
 * RecyclerView, an ImageView and a plain View as final fields. Both inflate overloads hand the
 * inflated root to bind, which looks up drawerList, ivSetting and viewLine in that order and
 * constructs the binding only if all three exist. A missing view ends binding with a
 * NullPointerException carrying that view's resource name.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class FragmentAdminAreaNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView drawerList;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private FragmentAdminAreaNavigationDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView drawerList, @NonNull ImageView ivSetting, @NonNull View viewLine) {
    this.rootView = rootView;
    this.drawerList = drawerList;
    this.ivSetting = ivSetting;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdminAreaNavigationDrawerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdminAreaNavigationDrawerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so inflate returns the layout's own root for
    // bind; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_admin_area_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdminAreaNavigationDrawerBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.drawerList;
      RecyclerView drawerList = ViewBindings.findChildViewById(rootView, id);
      if (drawerList == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast needs the root to be a
      // RelativeLayout.
      return new FragmentAdminAreaNavigationDrawerBinding((RelativeLayout) rootView, drawerList,
          ivSetting, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
