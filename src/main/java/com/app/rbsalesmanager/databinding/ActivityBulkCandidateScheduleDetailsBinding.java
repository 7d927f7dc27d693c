/*
 * Holds typed references to the views of R.layout.activity_bulk_candidate_schedule_details so that
 * a caller can read and fill its form without repeated lookups. An instance can be obtained only
 * through inflate or bind. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up thirty EditText fields, a NestedScrollView and the toolbar in a fixed order, and
 * it fails on the first one that is absent. The toolbar is not kept as a raw view: bind wraps it
 * in a CommonToolbarBinding built from it. Once constructed, the object holds only these
 * references and never changes them.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class ActivityBulkCandidateScheduleDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot with its concrete RelativeLayout type.
   * bind casts the view it receives to this type, so a layout whose root is any other class fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The form's EditText fields, one per input. Each is non-null because the private constructor is
   * reached only from bind, after every lookup has returned a view.
   */
  @NonNull
  public final EditText etAdditionalNotes;

  @NonNull
  public final EditText etCTCAsPerMarketStandard;

  @NonNull
  public final EditText etCTCHike;

  @NonNull
  public final EditText etCTCNegotiable;

  @NonNull
  public final EditText etCommunication;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etCurrentCTC;

  @NonNull
  public final EditText etCurrentOrganization;

  @NonNull
  public final EditText etDesignation;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etExpectedCtc;

  @NonNull
  public final EditText etExperience;

  @NonNull
  public final EditText etJobRole;

  @NonNull
  public final EditText etJobRoleDescription;

  @NonNull
  public final EditText etLastWorkDay;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNoOfProjects;

  @NonNull
  public final EditText etNoticeNegotiable;

  @NonNull
  public final EditText etNoticePeriod;

  @NonNull
  public final EditText etOffer;

  @NonNull
  public final EditText etPreferredLocation;

  @NonNull
  public final EditText etReasonForJobChange;

  @NonNull
  public final EditText etRelevantExperience;

  @NonNull
  public final EditText etRelocation;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etScheduleMeetingDate;

  @NonNull
  public final EditText etScheduleMeetingTime;

  @NonNull
  public final EditText etSource;

  @NonNull
  public final EditText etTechnology;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Holds a binding, not a view: bind finds the view with id toolbar and passes it to
   * CommonToolbarBinding.bind, so the toolbar's children are reached through that object's own
   * fields.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the call
   * in bind exactly. All thirty EditText parameters share one type, so swapping two of them would
   * still compile but would attach the wrong view to a field.
   */
  private ActivityBulkCandidateScheduleDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etAdditionalNotes, @NonNull EditText etCTCAsPerMarketStandard,
      @NonNull EditText etCTCHike, @NonNull EditText etCTCNegotiable,
      @NonNull EditText etCommunication, @NonNull EditText etContact,
      @NonNull EditText etCurrentCTC, @NonNull EditText etCurrentOrganization,
      @NonNull EditText etDesignation, @NonNull EditText etEmail, @NonNull EditText etExpectedCtc,
      @NonNull EditText etExperience, @NonNull EditText etJobRole,
      @NonNull EditText etJobRoleDescription, @NonNull EditText etLastWorkDay,
      @NonNull EditText etLocation, @NonNull EditText etName, @NonNull EditText etNoOfProjects,
      @NonNull EditText etNoticeNegotiable, @NonNull EditText etNoticePeriod,
      @NonNull EditText etOffer, @NonNull EditText etPreferredLocation,
      @NonNull EditText etReasonForJobChange, @NonNull EditText etRelevantExperience,
      @NonNull EditText etRelocation, @NonNull EditText etRemark,
      @NonNull EditText etScheduleMeetingDate, @NonNull EditText etScheduleMeetingTime,
      @NonNull EditText etSource, @NonNull EditText etTechnology,
      @NonNull NestedScrollView nestedScrollView, @NonNull CommonToolbarBinding toolbar) {
    // Stores the arguments as given and checks none of them for null, so the non-null guarantee on
    // every field rests entirely on the checks in bind.
    this.rootView = rootView;
    this.etAdditionalNotes = etAdditionalNotes;
    this.etCTCAsPerMarketStandard = etCTCAsPerMarketStandard;
    this.etCTCHike = etCTCHike;
    this.etCTCNegotiable = etCTCNegotiable;
    this.etCommunication = etCommunication;
    this.etContact = etContact;
    this.etCurrentCTC = etCurrentCTC;
    this.etCurrentOrganization = etCurrentOrganization;
    this.etDesignation = etDesignation;
    this.etEmail = etEmail;
    this.etExpectedCtc = etExpectedCtc;
    this.etExperience = etExperience;
    this.etJobRole = etJobRole;
    this.etJobRoleDescription = etJobRoleDescription;
    this.etLastWorkDay = etLastWorkDay;
    this.etLocation = etLocation;
    this.etName = etName;
    this.etNoOfProjects = etNoOfProjects;
    this.etNoticeNegotiable = etNoticeNegotiable;
    this.etNoticePeriod = etNoticePeriod;
    this.etOffer = etOffer;
    this.etPreferredLocation = etPreferredLocation;
    this.etReasonForJobChange = etReasonForJobChange;
    this.etRelevantExperience = etRelevantExperience;
    this.etRelocation = etRelocation;
    this.etRemark = etRemark;
    this.etScheduleMeetingDate = etScheduleMeetingDate;
    this.etScheduleMeetingTime = etScheduleMeetingTime;
    this.etSource = etSource;
    this.etTechnology = etTechnology;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
  }

  /**
   * Satisfies ViewBinding with a narrowed return type, so callers get the RelativeLayout without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params generated from a container.
   */
  @NonNull
  public static ActivityBulkCandidateScheduleDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, so the parent only supplies layout params and
   * inflate returns the layout root itself. The root is then added by hand when requested, and
   * bind still receives the layout root rather than the parent. When attachToParent is true,
   * parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityBulkCandidateScheduleDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bulk_candidate_schedule_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every bound view beneath rootView, in field order, and constructs the binding only
   * when all are present. Example: if the layout lacks etCTCHike, the first two lookups succeed
   * and id is set to R.id.etCTCHike. The null check then breaks out, and the method throws
   * NullPointerException whose message ends with that id's resource name, such as
   * package:id/etCTCHike. No later ids are checked.
   */
  @NonNull
  public static ActivityBulkCandidateScheduleDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.etAdditionalNotes;
      // ViewBindings.findChildViewById returns null both when no child carries the id and when
      // rootView is not a ViewGroup. In the second case this first lookup fails, so the error
      // names etAdditionalNotes. The result is cast to EditText on assignment, so a view of
      // another type under this id throws ClassCastException.
      EditText etAdditionalNotes = ViewBindings.findChildViewById(rootView, id);
      if (etAdditionalNotes == null) {
        break missingId;
      }

      id = R.id.etCTCAsPerMarketStandard;
      EditText etCTCAsPerMarketStandard = ViewBindings.findChildViewById(rootView, id);
      if (etCTCAsPerMarketStandard == null) {
        break missingId;
      }

      id = R.id.etCTCHike;
      EditText etCTCHike = ViewBindings.findChildViewById(rootView, id);
      if (etCTCHike == null) {
        break missingId;
      }

      id = R.id.etCTCNegotiable;
      EditText etCTCNegotiable = ViewBindings.findChildViewById(rootView, id);
      if (etCTCNegotiable == null) {
        break missingId;
      }

      id = R.id.etCommunication;
      EditText etCommunication = ViewBindings.findChildViewById(rootView, id);
      if (etCommunication == null) {
        break missingId;
      }

      id = R.id.etContact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.etCurrentCTC;
      EditText etCurrentCTC = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentCTC == null) {
        break missingId;
      }

      id = R.id.etCurrentOrganization;
      EditText etCurrentOrganization = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentOrganization == null) {
        break missingId;
      }

      id = R.id.etDesignation;
      EditText etDesignation = ViewBindings.findChildViewById(rootView, id);
      if (etDesignation == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etExpectedCtc;
      EditText etExpectedCtc = ViewBindings.findChildViewById(rootView, id);
      if (etExpectedCtc == null) {
        break missingId;
      }

      id = R.id.etExperience;
      EditText etExperience = ViewBindings.findChildViewById(rootView, id);
      if (etExperience == null) {
        break missingId;
      }

      id = R.id.etJobRole;
      EditText etJobRole = ViewBindings.findChildViewById(rootView, id);
      if (etJobRole == null) {
        break missingId;
      }

      id = R.id.etJobRoleDescription;
      EditText etJobRoleDescription = ViewBindings.findChildViewById(rootView, id);
      if (etJobRoleDescription == null) {
        break missingId;
      }

      id = R.id.etLastWorkDay;
      EditText etLastWorkDay = ViewBindings.findChildViewById(rootView, id);
      if (etLastWorkDay == null) {
        break missingId;
      }

      id = R.id.etLocation;
      EditText etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNoOfProjects;
      EditText etNoOfProjects = ViewBindings.findChildViewById(rootView, id);
      if (etNoOfProjects == null) {
        break missingId;
      }

      id = R.id.etNoticeNegotiable;
      EditText etNoticeNegotiable = ViewBindings.findChildViewById(rootView, id);
      if (etNoticeNegotiable == null) {
        break missingId;
      }

      id = R.id.etNoticePeriod;
      EditText etNoticePeriod = ViewBindings.findChildViewById(rootView, id);
      if (etNoticePeriod == null) {
        break missingId;
      }

      id = R.id.etOffer;
      EditText etOffer = ViewBindings.findChildViewById(rootView, id);
      if (etOffer == null) {
        break missingId;
      }

      id = R.id.etPreferredLocation;
      EditText etPreferredLocation = ViewBindings.findChildViewById(rootView, id);
      if (etPreferredLocation == null) {
        break missingId;
      }

      id = R.id.etReasonForJobChange;
      EditText etReasonForJobChange = ViewBindings.findChildViewById(rootView, id);
      if (etReasonForJobChange == null) {
        break missingId;
      }

      id = R.id.etRelevantExperience;
      EditText etRelevantExperience = ViewBindings.findChildViewById(rootView, id);
      if (etRelevantExperience == null) {
        break missingId;
      }

      id = R.id.etRelocation;
      EditText etRelocation = ViewBindings.findChildViewById(rootView, id);
      if (etRelocation == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etScheduleMeetingDate;
      EditText etScheduleMeetingDate = ViewBindings.findChildViewById(rootView, id);
      if (etScheduleMeetingDate == null) {
        break missingId;
      }

      id = R.id.etScheduleMeetingTime;
      EditText etScheduleMeetingTime = ViewBindings.findChildViewById(rootView, id);
      if (etScheduleMeetingTime == null) {
        break missingId;
      }

      id = R.id.etSource;
      EditText etSource = ViewBindings.findChildViewById(rootView, id);
      if (etSource == null) {
        break missingId;
      }

      id = R.id.etTechnology;
      EditText etTechnology = ViewBindings.findChildViewById(rootView, id);
      if (etTechnology == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only CommonToolbarBinding needs its concrete type; lookups
      // inside the toolbar happen in that class's bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so CommonToolbarBinding.bind always receives a non-null
      // view. Any exception it raises propagates out of this method, because nothing here catches
      // it.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // Reached only when all thirty-two lookups returned non-null. The RelativeLayout cast is
      // checked here, after every lookup, so a root of the wrong type that contains every id fails
      // at this point with ClassCastException.
      return new ActivityBulkCandidateScheduleDetailsBinding((RelativeLayout) rootView,
          etAdditionalNotes, etCTCAsPerMarketStandard, etCTCHike, etCTCNegotiable, etCommunication,
          etContact, etCurrentCTC, etCurrentOrganization, etDesignation, etEmail, etExpectedCtc,
          etExperience, etJobRole, etJobRoleDescription, etLastWorkDay, etLocation, etName,
          etNoOfProjects, etNoticeNegotiable, etNoticePeriod, etOffer, etPreferredLocation,
          etReasonForJobChange, etRelevantExperience, etRelocation, etRemark,
          etScheduleMeetingDate, etScheduleMeetingTime, etSource, etTechnology, nestedScrollView,
          binding_toolbar);
    }
    // Reached only through a break, which always follows directly after an id assignment, so id
    // holds the id whose lookup failed. getResourceName turns it into a readable name and throws
    // Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the mismatch as NullPointerException whose message carries the missing view's
    // resource name, so a caller or crash log can see which view was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
