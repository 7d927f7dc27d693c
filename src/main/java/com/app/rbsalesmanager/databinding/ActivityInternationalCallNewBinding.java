/*
 * Binds the activity_international_call_new layout to final typed fields: thirteen
 * MaterialCardView fields, an EditText, two ImageViews, the root LinearLayout and a nested binding
 * for the toolbar. inflate inflates the layout and passes the root to bind, which looks up each
 * child by id and stops at the first missing one by throwing with that id's resource name. The
 * toolbar view is handed to ToolbarInternaionalBinding.bind, and callers reach its children
 * through that nested object. getRoot returns the top LinearLayout, which is also exposed as
 * llMain.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Every field is non-null once an instance exists, because bind calls the constructor only after
 * all its lookups have found a view and the toolbar binding has been created.
 */
public final class ActivityInternationalCallNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvFromContacts;

  @NonNull
  public final MaterialCardView cvNo0;

  @NonNull
  public final MaterialCardView cvNo1;

  @NonNull
  public final MaterialCardView cvNo2;

  @NonNull
  public final MaterialCardView cvNo3;

  @NonNull
  public final MaterialCardView cvNo4;

  @NonNull
  public final MaterialCardView cvNo5;

  @NonNull
  public final MaterialCardView cvNo6;

  @NonNull
  public final MaterialCardView cvNo7;

  @NonNull
  public final MaterialCardView cvNo8;

  @NonNull
  public final MaterialCardView cvNo9;

  @NonNull
  public final MaterialCardView cvNoPlus;

  @NonNull
  public final MaterialCardView cvNoStar;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivRemoveNumber;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Holds the object returned by ToolbarInternaionalBinding.bind for the view with id toolbar, not
   * the view itself.
   */
  @NonNull
  public final ToolbarInternaionalBinding toolbar;

  /**
   * Private, so instances come only from bind, after all its checks have passed.
   */
  private ActivityInternationalCallNewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvFromContacts, @NonNull MaterialCardView cvNo0,
      @NonNull MaterialCardView cvNo1, @NonNull MaterialCardView cvNo2,
      @NonNull MaterialCardView cvNo3, @NonNull MaterialCardView cvNo4,
      @NonNull MaterialCardView cvNo5, @NonNull MaterialCardView cvNo6,
      @NonNull MaterialCardView cvNo7, @NonNull MaterialCardView cvNo8,
      @NonNull MaterialCardView cvNo9, @NonNull MaterialCardView cvNoPlus,
      @NonNull MaterialCardView cvNoStar, @NonNull EditText etContact, @NonNull ImageView ivCall,
      @NonNull ImageView ivRemoveNumber, @NonNull LinearLayout llMain,
      @NonNull ToolbarInternaionalBinding toolbar) {
    this.rootView = rootView;
    this.cvFromContacts = cvFromContacts;
    this.cvNo0 = cvNo0;
    this.cvNo1 = cvNo1;
    this.cvNo2 = cvNo2;
    this.cvNo3 = cvNo3;
    this.cvNo4 = cvNo4;
    this.cvNo5 = cvNo5;
    this.cvNo6 = cvNo6;
    this.cvNo7 = cvNo7;
    this.cvNo8 = cvNo8;
    this.cvNo9 = cvNo9;
    this.cvNoPlus = cvNoPlus;
    this.cvNoStar = cvNoStar;
    this.etContact = etContact;
    this.ivCall = ivCall;
    this.ivRemoveNumber = ivRemoveNumber;
    this.llMain = llMain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object as llMain.
    return rootView;
  }

  @NonNull
  public static ActivityInternationalCallNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternationalCallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params; the root is attached only by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_international_call_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternationalCallNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break skips the return and reaches the throw with id set to the failing lookup; for
    // example, a missing cvNoStar leaves id equal to R.id.cvNoStar.
    missingId: {
      id = R.id.cvFromContacts;
      MaterialCardView cvFromContacts = ViewBindings.findChildViewById(rootView, id);
      if (cvFromContacts == null) {
        break missingId;
      }

      id = R.id.cvNo0;
      MaterialCardView cvNo0 = ViewBindings.findChildViewById(rootView, id);
      if (cvNo0 == null) {
        break missingId;
      }

      id = R.id.cvNo1;
      MaterialCardView cvNo1 = ViewBindings.findChildViewById(rootView, id);
      if (cvNo1 == null) {
        break missingId;
      }

      id = R.id.cvNo2;
      MaterialCardView cvNo2 = ViewBindings.findChildViewById(rootView, id);
      if (cvNo2 == null) {
        break missingId;
      }

      id = R.id.cvNo3;
      MaterialCardView cvNo3 = ViewBindings.findChildViewById(rootView, id);
      if (cvNo3 == null) {
        break missingId;
      }

      id = R.id.cvNo4;
      MaterialCardView cvNo4 = ViewBindings.findChildViewById(rootView, id);
      if (cvNo4 == null) {
        break missingId;
      }

      id = R.id.cvNo5;
      MaterialCardView cvNo5 = ViewBindings.findChildViewById(rootView, id);
      if (cvNo5 == null) {
        break missingId;
      }

      id = R.id.cvNo6;
      MaterialCardView cvNo6 = ViewBindings.findChildViewById(rootView, id);
      if (cvNo6 == null) {
        break missingId;
      }

      id = R.id.cvNo7;
      MaterialCardView cvNo7 = ViewBindings.findChildViewById(rootView, id);
      if (cvNo7 == null) {
        break missingId;
      }

      id = R.id.cvNo8;
      MaterialCardView cvNo8 = ViewBindings.findChildViewById(rootView, id);
      if (cvNo8 == null) {
        break missingId;
      }

      id = R.id.cvNo9;
      MaterialCardView cvNo9 = ViewBindings.findChildViewById(rootView, id);
      if (cvNo9 == null) {
        break missingId;
      }

      id = R.id.cvNoPlus;
      MaterialCardView cvNoPlus = ViewBindings.findChildViewById(rootView, id);
      if (cvNoPlus == null) {
        break missingId;
      }

      id = R.id.cvNoStar;
      MaterialCardView cvNoStar = ViewBindings.findChildViewById(rootView, id);
      if (cvNoStar == null) {
        break missingId;
      }

      id = R.id.etContact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivRemoveNumber;
      ImageView ivRemoveNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveNumber == null) {
        break missingId;
      }

      // Not looked up: the root itself is used, and the cast throws ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.toolbar;
      // Fetched as a plain View because only the nested bind call needs it, and that call receives
      // it as a View.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is found; any failure inside this call comes from
      // ToolbarInternaionalBinding and is not reported through this method's missing-view message.
      ToolbarInternaionalBinding binding_toolbar = ToolbarInternaionalBinding.bind(toolbar);

      // Reached only when every lookup succeeded; rootView and llMain are passed as the same
      // object.
      return new ActivityInternationalCallNewBinding((LinearLayout) rootView, cvFromContacts, cvNo0,
          cvNo1, cvNo2, cvNo3, cvNo4, cvNo5, cvNo6, cvNo7, cvNo8, cvNo9, cvNoPlus, cvNoStar,
          etContact, ivCall, ivRemoveNumber, llMain, binding_toolbar);
    }
    // Runs only after a break. getResourceName gives the id's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException naming the first missing view, not a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
