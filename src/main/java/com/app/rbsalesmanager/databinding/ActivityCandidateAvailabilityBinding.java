/*
 * Binds the candidate availability form to typed public fields. Its RelativeLayout root holds
 * checkboxes, text fields, a company AutoCompleteTextView, a MultiSelectionSpinner for slots,
 * grouping layouts, a NestedScrollView and a toolbar. Both inflate overloads inflate the same
 * layout resource and hand the root to bind. bind looks up all thirty-one child ids in a fixed
 * order and calls the private constructor only after every lookup succeeds, so each field of a
 * built instance is set. The toolbar is stored as a nested CommonToolbarBinding rather than as a
 * raw view.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.custom_views.MultiSelectionSpinner;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityCandidateAvailabilityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chkAvailableFromNext7Days;

  @NonNull
  public final CheckBox chkIsVisible;

  @NonNull
  public final CheckBox chkResigned;

  @NonNull
  public final EditText etAvailableSlot;

  @NonNull
  public final EditText etCandidateName;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etCompanySize;

  @NonNull
  public final EditText etCurrentCTC;

  /**
   * Unlike the other et fields, this one is typed as AutoCompleteTextView, so callers get its
   * adapter and dropdown methods without casting.
   */
  @NonNull
  public final AutoCompleteTextView etCurrentCompany;

  @NonNull
  public final EditText etCurrentLocation;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final EditText etExpectedCtc;

  @NonNull
  public final EditText etNoticePeriod;

  @NonNull
  public final EditText etOralCommunication;

  @NonNull
  public final EditText etResignedDate;

  @NonNull
  public final EditText etTotalExperience;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llResignedDate;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final MultiSelectionSpinner multiSpinnerAvailableSlot;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlAvailableSlot;

  @NonNull
  public final RelativeLayout rlNoticePeriod;

  @NonNull
  public final RelativeLayout rlOralCommunication;

  @NonNull
  public final TextInputLayout tILDate;

  /**
   * Holds a nested binding rather than a View, so the toolbar's own children are reached through
   * this object's fields.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvAvailableSlot;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNoticePeriod;

  @NonNull
  public final TextView tvOralCommunication;

  @NonNull
  public final TextView tvResignedDate;

  /**
   * Only bind calls this constructor. The arguments must line up with bind's call, and many
   * neighbours share a type, such as thirteen EditText-like parameters. Swapping two of them would
   * still compile but would wire the wrong view to a field.
   */
  private ActivityCandidateAvailabilityBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox chkAvailableFromNext7Days, @NonNull CheckBox chkIsVisible,
      @NonNull CheckBox chkResigned, @NonNull EditText etAvailableSlot,
      @NonNull EditText etCandidateName, @NonNull EditText etCity, @NonNull EditText etCompanySize,
      @NonNull EditText etCurrentCTC, @NonNull AutoCompleteTextView etCurrentCompany,
      @NonNull EditText etCurrentLocation, @NonNull EditText etDate,
      @NonNull EditText etExpectedCtc, @NonNull EditText etNoticePeriod,
      @NonNull EditText etOralCommunication, @NonNull EditText etResignedDate,
      @NonNull EditText etTotalExperience, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llResignedDate, @NonNull LinearLayout llSubmit,
      @NonNull MultiSelectionSpinner multiSpinnerAvailableSlot,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout rlAvailableSlot,
      @NonNull RelativeLayout rlNoticePeriod, @NonNull RelativeLayout rlOralCommunication,
      @NonNull TextInputLayout tILDate, @NonNull CommonToolbarBinding toolbar,
      @NonNull TextView tvAvailableSlot, @NonNull TextView tvDate, @NonNull TextView tvNoticePeriod,
      @NonNull TextView tvOralCommunication, @NonNull TextView tvResignedDate) {
    this.rootView = rootView;
    this.chkAvailableFromNext7Days = chkAvailableFromNext7Days;
    this.chkIsVisible = chkIsVisible;
    this.chkResigned = chkResigned;
    this.etAvailableSlot = etAvailableSlot;
    this.etCandidateName = etCandidateName;
    this.etCity = etCity;
    this.etCompanySize = etCompanySize;
    this.etCurrentCTC = etCurrentCTC;
    this.etCurrentCompany = etCurrentCompany;
    this.etCurrentLocation = etCurrentLocation;
    this.etDate = etDate;
    this.etExpectedCtc = etExpectedCtc;
    this.etNoticePeriod = etNoticePeriod;
    this.etOralCommunication = etOralCommunication;
    this.etResignedDate = etResignedDate;
    this.etTotalExperience = etTotalExperience;
    this.llDate = llDate;
    this.llResignedDate = llResignedDate;
    this.llSubmit = llSubmit;
    this.multiSpinnerAvailableSlot = multiSpinnerAvailableSlot;
    this.nestedScrollView = nestedScrollView;
    this.rlAvailableSlot = rlAvailableSlot;
    this.rlNoticePeriod = rlNoticePeriod;
    this.rlOralCommunication = rlOralCommunication;
    this.tILDate = tILDate;
    this.toolbar = toolbar;
    this.tvAvailableSlot = tvAvailableSlot;
    this.tvDate = tvDate;
    this.tvNoticePeriod = tvNoticePeriod;
    this.tvOralCommunication = tvOralCommunication;
    this.tvResignedDate = tvResignedDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static ActivityCandidateAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes take effect only once some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCandidateAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching is done by hand below so that bind
    // always receives the layout's own root view.
    View root = inflater.inflate(R.layout.activity_candidate_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCandidateAvailabilityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block acts as an early exit: any failed lookup breaks out to the throw after the
    // block, skipping construction entirely.
    missingId: {
      // Lookups run in this fixed sequence, so when several views are absent the earliest one is
      // reported. For example, if etCity and llDate are both missing, the error names etCity
      // because it is checked first.
      id = R.id.chkAvailableFromNext7Days;
      CheckBox chkAvailableFromNext7Days = ViewBindings.findChildViewById(rootView, id);
      if (chkAvailableFromNext7Days == null) {
        break missingId;
      }

      id = R.id.chkIsVisible;
      CheckBox chkIsVisible = ViewBindings.findChildViewById(rootView, id);
      if (chkIsVisible == null) {
        break missingId;
      }

      id = R.id.chkResigned;
      CheckBox chkResigned = ViewBindings.findChildViewById(rootView, id);
      if (chkResigned == null) {
        break missingId;
      }

      id = R.id.etAvailableSlot;
      EditText etAvailableSlot = ViewBindings.findChildViewById(rootView, id);
      if (etAvailableSlot == null) {
        break missingId;
      }

      id = R.id.etCandidateName;
      EditText etCandidateName = ViewBindings.findChildViewById(rootView, id);
      if (etCandidateName == null) {
        break missingId;
      }

      id = R.id.etCity;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etCompanySize;
      EditText etCompanySize = ViewBindings.findChildViewById(rootView, id);
      if (etCompanySize == null) {
        break missingId;
      }

      id = R.id.etCurrentCTC;
      EditText etCurrentCTC = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentCTC == null) {
        break missingId;
      }

      id = R.id.etCurrentCompany;
      // The generic lookup is cast to the declared type at this assignment. A view with this id
      // that is not an AutoCompleteTextView throws ClassCastException here instead of reaching the
      // missing-id message.
      AutoCompleteTextView etCurrentCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentCompany == null) {
        break missingId;
      }

      id = R.id.etCurrentLocation;
      EditText etCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentLocation == null) {
        break missingId;
      }

      id = R.id.etDate;
      EditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.etExpectedCtc;
      EditText etExpectedCtc = ViewBindings.findChildViewById(rootView, id);
      if (etExpectedCtc == null) {
        break missingId;
      }

      id = R.id.etNoticePeriod;
      EditText etNoticePeriod = ViewBindings.findChildViewById(rootView, id);
      if (etNoticePeriod == null) {
        break missingId;
      }

      id = R.id.etOralCommunication;
      EditText etOralCommunication = ViewBindings.findChildViewById(rootView, id);
      if (etOralCommunication == null) {
        break missingId;
      }

      id = R.id.etResignedDate;
      EditText etResignedDate = ViewBindings.findChildViewById(rootView, id);
      if (etResignedDate == null) {
        break missingId;
      }

      id = R.id.etTotalExperience;
      EditText etTotalExperience = ViewBindings.findChildViewById(rootView, id);
      if (etTotalExperience == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llResignedDate;
      LinearLayout llResignedDate = ViewBindings.findChildViewById(rootView, id);
      if (llResignedDate == null) {
        break missingId;
      }

      id = R.id.llSubmit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.multiSpinnerAvailableSlot;
      // The same cast rule applies: the view with this id must be a MultiSelectionSpinner or a
      // subclass of it, or this assignment throws ClassCastException.
      MultiSelectionSpinner multiSpinnerAvailableSlot = ViewBindings.findChildViewById(rootView, id);
      if (multiSpinnerAvailableSlot == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rlAvailableSlot;
      RelativeLayout rlAvailableSlot = ViewBindings.findChildViewById(rootView, id);
      if (rlAvailableSlot == null) {
        break missingId;
      }

      id = R.id.rlNoticePeriod;
      RelativeLayout rlNoticePeriod = ViewBindings.findChildViewById(rootView, id);
      if (rlNoticePeriod == null) {
        break missingId;
      }

      id = R.id.rlOralCommunication;
      RelativeLayout rlOralCommunication = ViewBindings.findChildViewById(rootView, id);
      if (rlOralCommunication == null) {
        break missingId;
      }

      id = R.id.tILDate;
      TextInputLayout tILDate = ViewBindings.findChildViewById(rootView, id);
      if (tILDate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, because it is only handed on to CommonToolbarBinding.bind and
      // is never stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs before the remaining text views are checked. Anything thrown by the nested bind
      // propagates out unchanged rather than through the missing-id message below.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tvAvailableSlot;
      TextView tvAvailableSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableSlot == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNoticePeriod;
      TextView tvNoticePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticePeriod == null) {
        break missingId;
      }

      id = R.id.tvOralCommunication;
      TextView tvOralCommunication = ViewBindings.findChildViewById(rootView, id);
      if (tvOralCommunication == null) {
        break missingId;
      }

      id = R.id.tvResignedDate;
      TextView tvResignedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvResignedDate == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. binding_toolbar is passed in place of the
      // raw toolbar view.
      return new ActivityCandidateAvailabilityBinding((RelativeLayout) rootView,
          chkAvailableFromNext7Days, chkIsVisible, chkResigned, etAvailableSlot, etCandidateName,
          etCity, etCompanySize, etCurrentCTC, etCurrentCompany, etCurrentLocation, etDate,
          etExpectedCtc, etNoticePeriod, etOralCommunication, etResignedDate, etTotalExperience,
          llDate, llResignedDate, llSubmit, multiSpinnerAvailableSlot, nestedScrollView,
          rlAvailableSlot, rlNoticePeriod, rlOralCommunication, tILDate, binding_toolbar,
          tvAvailableSlot, tvDate, tvNoticePeriod, tvOralCommunication, tvResignedDate);
    }
    // getResourceName gives the package:type/entry form, so a missing etCity yields a message
    // ending in id/etCity. The exception is a NullPointerException even though no null was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
