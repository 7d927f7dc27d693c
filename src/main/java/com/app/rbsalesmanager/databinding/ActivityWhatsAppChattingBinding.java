/*
 * Binds the activity_whats_app_chatting layout, rooted in a DrawerLayout, to typed fields for an
 * EditText, two ImageViews, a CircleImageView, two LinearLayouts, a NavigationView, a RecyclerView
 * and four TextViews. The static inflate overloads feed bind, which casts the root first and then
 * looks each id up beneath it in a fixed order. It either builds a binding with all fields set or
 * throws naming the first missing id. Instances cannot change after construction.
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

public final class ActivityWhatsAppChattingBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Filled from the root itself, not found by id, so it can never be the subject of the
   * missing-view error.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivAttached;

  @NonNull
  public final ImageView ivSend;

  /**
   * The lookup casts to this class from the imported library on assignment, so a plain ImageView
   * under this id throws ClassCastException.
   */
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

  /**
   * Private so that only bind, after its null checks, can build an instance.
   */
  private ActivityWhatsAppChattingBinding(@NonNull DrawerLayout rootView,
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
  public static ActivityWhatsAppChattingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the resulting root carries no container layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatsAppChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. That is done by hand below, so bind always gets the layout root
    // rather than parent, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_whats_app_chatting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatsAppChattingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a DrawerLayout fails at once with
      // ClassCastException and no id is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // id is set before each lookup so that after a break it names the failing view; e.g. if
      // ivSend and tvUserName are both absent, only ivSend is reported because it is checked
      // first.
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
      // The generic lookup casts on assignment; a view of another class under this id throws
      // ClassCastException rather than yielding null.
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

      // Reached only when all twelve lookups returned views; the root is passed as both rootView
      // and drawerLayout.
      return new ActivityWhatsAppChattingBinding((DrawerLayout) rootView, drawerLayout, etMessage,
          ivAttached, ivSend, ivUserProfilePic, llBottom, llTopView, navigationView, rvChatting,
          tvNoDataFound, tvUserEmail, tvUserName, tvUserNumber);
    }
    // Resolves the numeric id into its package:id/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
