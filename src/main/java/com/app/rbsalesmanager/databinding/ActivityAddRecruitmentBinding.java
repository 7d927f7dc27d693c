/*
 * Maps the add-recruitment layout to typed fields for its five text inputs, its submit container,
 * its scroll view and its included toolbar. The inflate overloads inflate the layout and delegate
 * to bind. bind looks each id up in turn and builds an instance through the private constructor
 * once all eight are found; otherwise it throws, naming the first one missing. The root view must
 * be a RelativeLayout.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class ActivityAddRecruitmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCandidateName;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhoneNo;

  @NonNull
  public final EditText etPrimarySkill;

  @NonNull
  public final EditText etYearOfExperience;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Stores the toolbar's own binding object rather than the toolbar View, so its inner views are
   * reached through it.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  /**
   * Private, so the only instances are those bind returns after every lookup has succeeded.
   */
  private ActivityAddRecruitmentBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCandidateName, @NonNull EditText etEmail, @NonNull EditText etPhoneNo,
      @NonNull EditText etPrimarySkill, @NonNull EditText etYearOfExperience,
      @NonNull LinearLayout llSubmit, @NonNull NestedScrollView nestedScrollView,
      @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.etCandidateName = etCandidateName;
    this.etEmail = etEmail;
    this.etPhoneNo = etPhoneNo;
    this.etPrimarySkill = etPrimarySkill;
    this.etYearOfExperience = etYearOfExperience;
    this.llSubmit = llSubmit;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with false yields a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the inflated root itself comes back and can be passed to
    // bind.
    View root = inflater.inflate(R.layout.activity_add_recruitment, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRecruitmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.etCandidateName;
      // findChildViewById searches beneath rootView and returns null, not an exception, for an
      // absent id.
      EditText etCandidateName = ViewBindings.findChildViewById(rootView, id);
      if (etCandidateName == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPhoneNo;
      EditText etPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNo == null) {
        break missingId;
      }

      id = R.id.etPrimarySkill;
      EditText etPrimarySkill = ViewBindings.findChildViewById(rootView, id);
      if (etPrimarySkill == null) {
        break missingId;
      }

      id = R.id.etYearOfExperience;
      EditText etYearOfExperience = ViewBindings.findChildViewById(rootView, id);
      if (etYearOfExperience == null) {
        break missingId;
      }

      id = R.id.llSubmit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and immediately wrapped in CommonToolbarBinding; only the wrapper is
      // kept.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // Reached only after all eight lookups succeed; the cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityAddRecruitmentBinding((RelativeLayout) rootView, etCandidateName, etEmail,
          etPhoneNo, etPrimarySkill, etYearOfExperience, llSubmit, nestedScrollView,
          binding_toolbar);
    }
    // Converts the failing integer id into its readable resource name for the message; an id with
    // no entry makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
