/*
 * Binds the activity_chatting_demo layout, whose root is a DrawerLayout, to typed fields. These
 * cover the message input, the attach and send images, a circular profile image, two
 * LinearLayouts, a NavigationView, the chat RecyclerView and four TextViews. inflate creates the
 * tree and bind resolves each child; the drawerLayout field is the root itself rather than a
 * looked-up child, so it and getRoot() return the same object. Any absent child makes bind throw,
 * so a constructed holder has every reference set.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityChattingDemoBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns both from the one cast root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivAttached;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final CircleImageView ivUserProfilePic;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTopView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView rvChatting;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNumber;

  private ActivityChattingDemoBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull EditText etMessage,
      @NonNull ImageView ivAttached, @NonNull ImageView ivSend,
      @NonNull CircleImageView ivUserProfilePic, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTopView, @NonNull NavigationView navigationView,
      @NonNull RecyclerView rvChatting, @NonNull TextView tvNoDataFound,
      @NonNull TextView tvUserEmail, @NonNull TextView tvUserName, @NonNull TextView tvUserNumber) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.etMessage = etMessage;
    this.ivAttached = ivAttached;
    this.ivSend = ivSend;
    this.ivUserProfilePic = ivUserProfilePic;
    this.llBottom = llBottom;
    this.llTopView = llTopView;
    this.navigationView = navigationView;
    this.rvChatting = rvChatting;
    this.tvNoDataFound = tvNoDataFound;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
    this.tvUserNumber = tvUserNumber;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChattingDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's XML layout params have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChattingDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater always returns the new DrawerLayout root,
    // which is added to parent only on request. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_chatting_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChattingDemoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a DrawerLayout throws
      // ClassCastException at once, before any missing child could be reported. The drawer is
      // taken from the root itself rather than found by id.
      final DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.ivAttached;
      ImageView ivAttached = ViewBindings.findChildViewById(rootView, id);
      if (ivAttached == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ivUserProfilePic;
      // The generic lookup is assigned to a CircleImageView local, so a view with this id of
      // another type would fail with ClassCastException at this assignment rather than with the
      // missing-view error.
      CircleImageView ivUserProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfilePic == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llTopView;
      LinearLayout llTopView = ViewBindings.findChildViewById(rootView, id);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.rvChatting;
      RecyclerView rvChatting = ViewBindings.findChildViewById(rootView, id);
      if (rvChatting == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tvUserEmail;
      TextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserNumber;
      TextView tvUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNumber == null) {
        break missingId;
      }

      // The root and drawerLayout arguments are the same object. This second cast on rootView
      // cannot fail, because the first one already succeeded.
      return new ActivityChattingDemoBinding((DrawerLayout) rootView, drawerLayout, etMessage,
          ivAttached, ivSend, ivUserProfilePic, llBottom, llTopView, navigationView, rvChatting,
          tvNoDataFound, tvUserEmail, tvUserName, tvUserNumber);
    }
    // Only the first absent view in lookup order is named. For example, with ivSend and tvUserName
    // both missing, id is still R.id.ivSend here, because the block broke at that check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
