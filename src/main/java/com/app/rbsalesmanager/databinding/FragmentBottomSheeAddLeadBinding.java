/*
 * Maps the fragment_bottom_shee_add_lead layout to typed fields. inflate builds the view tree
 * without attaching it, adds it to the parent only when asked, then hands it to bind. bind finds
 * the five required children in a fixed order and throws on the first one that is absent. The
 * private constructor is reached only from bind after every lookup has succeeded, so every field
 * is non-null.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

/**
 * Holds the hire-a-developer row and the four row dividers of fragment_bottom_shee_add_lead. The
 * other rows of the sheet are found by id in the fragment, so they have no fields here.
 */
public final class FragmentBottomSheeAddLeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlHireADeveloper;

  @NonNull
  public final View vAddLeadCandidate;

  @NonNull
  public final View vAddPhoneLeadsProspect;

  @NonNull
  public final View vAddWalkIn;

  @NonNull
  public final View vHireADeveloper;

  private FragmentBottomSheeAddLeadBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlHireADeveloper, @NonNull View vAddLeadCandidate,
      @NonNull View vAddPhoneLeadsProspect, @NonNull View vAddWalkIn, @NonNull View vHireADeveloper) {
    this.rootView = rootView;
    this.rlHireADeveloper = rlHireADeveloper;
    this.vAddLeadCandidate = vAddLeadCandidate;
    this.vAddPhoneLeadsProspect = vAddPhoneLeadsProspect;
    this.vAddWalkIn = vAddWalkIn;
    this.vHireADeveloper = vHireADeveloper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheeAddLeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheeAddLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_shee_add_lead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheeAddLeadBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the missing view's
    // ID; only a full pass reaches the return.
    missingId: {
      id = R.id.rlHireADeveloper;
      RelativeLayout rlHireADeveloper = ViewBindings.findChildViewById(rootView, id);
      if (rlHireADeveloper == null) {
        break missingId;
      }

      id = R.id.vAddLeadCandidate;
      View vAddLeadCandidate = ViewBindings.findChildViewById(rootView, id);
      if (vAddLeadCandidate == null) {
        break missingId;
      }

      id = R.id.vAddPhoneLeadsProspect;
      View vAddPhoneLeadsProspect = ViewBindings.findChildViewById(rootView, id);
      if (vAddPhoneLeadsProspect == null) {
        break missingId;
      }

      id = R.id.vAddWalkIn;
      View vAddWalkIn = ViewBindings.findChildViewById(rootView, id);
      if (vAddWalkIn == null) {
        break missingId;
      }

      id = R.id.vHireADeveloper;
      View vHireADeveloper = ViewBindings.findChildViewById(rootView, id);
      if (vHireADeveloper == null) {
        break missingId;
      }

      // The cast holds only while the layout's top element is a LinearLayout.
      return new FragmentBottomSheeAddLeadBinding((LinearLayout) rootView, rlHireADeveloper,
          vAddLeadCandidate, vAddPhoneLeadsProspect, vAddWalkIn, vHireADeveloper);
    }
    // Turns the ID into its full resource name, e.g. com.app.rbsalesmanager:id/vAddWalkIn. If
    // several views are missing, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
