/*
 * Gives typed access to the child views of the fragment_to_do layout: twelve CardViews, four
 * LinearLayouts, a progress indicator, a RecyclerView and sixteen TextViews. Callers obtain an
 * instance either through inflate, which inflates the layout unattached, adds the root to a parent
 * only when asked and then calls bind, or by calling bind on a tree they already inflated. bind
 * checks all thirty-four ids in declaration order and either returns a fully populated binding or
 * throws an error naming the first missing id. The casts in bind require the root to be a
 * LinearLayout and each child to be of its declared class.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FragmentToDoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. Every public field is a view found beneath
   * this root when bind ran.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The card fields are declared, and bind looks them up, in alphabetical order of their ids, so
   * their position here sets which missing view gets reported first.
   */
  @NonNull
  public final CardView cvBulkCall;

  @NonNull
  public final CardView cvBulkCallReport;

  @NonNull
  public final CardView cvCall;

  @NonNull
  public final CardView cvCandidate;

  @NonNull
  public final CardView cvEmail;

  @NonNull
  public final CardView cvLeads;

  @NonNull
  public final CardView cvOutEmail;

  @NonNull
  public final CardView cvOutInternationalCall;

  @NonNull
  public final CardView cvProspects;

  @NonNull
  public final CardView cvRcrEnquiry;

  @NonNull
  public final CardView cvScheduledMeetings;

  @NonNull
  public final CardView cvWhatsApp;

  /**
   * The four LinearLayout fields are separate views from the root, even though the root is also a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llBusinessLeadProcessFlow;

  @NonNull
  public final LinearLayout llInquirySourceType;

  @NonNull
  public final LinearLayout llOutgoingSource;

  @NonNull
  public final LinearLayout llRecruitment;

  /**
   * Typed as the Material LinearProgressIndicator, so the view under this id must be that class or
   * a subclass.
   */
  @NonNull
  public final LinearProgressIndicator progress;

  /**
   * The only RecyclerView in this binding; no adapter or layout manager is attached to it by this
   * class.
   */
  @NonNull
  public final RecyclerView rvToDoList;

  /**
   * The TextView fields follow the same alphabetical id order, and each one is a separate required
   * lookup in bind.
   */
  @NonNull
  public final TextView tvBulkCallCount;

  @NonNull
  public final TextView tvBulkCallReportCount;

  @NonNull
  public final TextView tvBusinessLeadProcessFlow;

  @NonNull
  public final TextView tvCallCount;

  @NonNull
  public final TextView tvCandidateCount;

  @NonNull
  public final TextView tvEmailCount;

  @NonNull
  public final TextView tvInquirySourceType;

  @NonNull
  public final TextView tvLeadsCount;

  @NonNull
  public final TextView tvOutEmailCount;

  @NonNull
  public final TextView tvOutInternationalCallCount;

  @NonNull
  public final TextView tvOutgoingSource;

  @NonNull
  public final TextView tvProspectCount;

  @NonNull
  public final TextView tvRecrEnquiryCount;

  @NonNull
  public final TextView tvRecruitment;

  @NonNull
  public final TextView tvScheduledMeetingsCount;

  @NonNull
  public final TextView tvWhatsAppCount;

  /**
   * Private, so instances exist only when bind has found all thirty-four views; callers never see
   * a partly filled binding. The argument order must match the call at the end of bind, because
   * many adjacent parameters share a type, and a swap would compile yet wire the wrong view.
   */
  private FragmentToDoBinding(@NonNull LinearLayout rootView, @NonNull CardView cvBulkCall,
      @NonNull CardView cvBulkCallReport, @NonNull CardView cvCall, @NonNull CardView cvCandidate,
      @NonNull CardView cvEmail, @NonNull CardView cvLeads, @NonNull CardView cvOutEmail,
      @NonNull CardView cvOutInternationalCall, @NonNull CardView cvProspects,
      @NonNull CardView cvRcrEnquiry, @NonNull CardView cvScheduledMeetings,
      @NonNull CardView cvWhatsApp, @NonNull LinearLayout llBusinessLeadProcessFlow,
      @NonNull LinearLayout llInquirySourceType, @NonNull LinearLayout llOutgoingSource,
      @NonNull LinearLayout llRecruitment, @NonNull LinearProgressIndicator progress,
      @NonNull RecyclerView rvToDoList, @NonNull TextView tvBulkCallCount,
      @NonNull TextView tvBulkCallReportCount, @NonNull TextView tvBusinessLeadProcessFlow,
      @NonNull TextView tvCallCount, @NonNull TextView tvCandidateCount,
      @NonNull TextView tvEmailCount, @NonNull TextView tvInquirySourceType,
      @NonNull TextView tvLeadsCount, @NonNull TextView tvOutEmailCount,
      @NonNull TextView tvOutInternationalCallCount, @NonNull TextView tvOutgoingSource,
      @NonNull TextView tvProspectCount, @NonNull TextView tvRecrEnquiryCount,
      @NonNull TextView tvRecruitment, @NonNull TextView tvScheduledMeetingsCount,
      @NonNull TextView tvWhatsAppCount) {
    this.rootView = rootView;
    this.cvBulkCall = cvBulkCall;
    this.cvBulkCallReport = cvBulkCallReport;
    this.cvCall = cvCall;
    this.cvCandidate = cvCandidate;
    this.cvEmail = cvEmail;
    this.cvLeads = cvLeads;
    this.cvOutEmail = cvOutEmail;
    this.cvOutInternationalCall = cvOutInternationalCall;
    this.cvProspects = cvProspects;
    this.cvRcrEnquiry = cvRcrEnquiry;
    this.cvScheduledMeetings = cvScheduledMeetings;
    this.cvWhatsApp = cvWhatsApp;
    this.llBusinessLeadProcessFlow = llBusinessLeadProcessFlow;
    this.llInquirySourceType = llInquirySourceType;
    this.llOutgoingSource = llOutgoingSource;
    this.llRecruitment = llRecruitment;
    this.progress = progress;
    this.rvToDoList = rvToDoList;
    this.tvBulkCallCount = tvBulkCallCount;
    this.tvBulkCallReportCount = tvBulkCallReportCount;
    this.tvBusinessLeadProcessFlow = tvBusinessLeadProcessFlow;
    this.tvCallCount = tvCallCount;
    this.tvCandidateCount = tvCandidateCount;
    this.tvEmailCount = tvEmailCount;
    this.tvInquirySourceType = tvInquirySourceType;
    this.tvLeadsCount = tvLeadsCount;
    this.tvOutEmailCount = tvOutEmailCount;
    this.tvOutInternationalCallCount = tvOutInternationalCallCount;
    this.tvOutgoingSource = tvOutgoingSource;
    this.tvProspectCount = tvProspectCount;
    this.tvRecrEnquiryCount = tvRecrEnquiryCount;
    this.tvRecruitment = tvRecruitment;
    this.tvScheduledMeetingsCount = tvScheduledMeetingsCount;
    this.tvWhatsAppCount = tvWhatsAppCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, not a copy or a parent, so adding it to a
    // container moves this exact tree.
    return rootView;
  }

  @NonNull
  public static FragmentToDoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied to the root and nothing is
    // attached; the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false makes the inflater return the layout's own root,
    // which bind needs in order to search and cast. The parent is still passed so the root's
    // layout attributes are resolved against it.
    View root = inflater.inflate(R.layout.fragment_to_do, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate path, so inflating a layout that lacks one of the ids throws
    // instead of returning.
    return bind(root);
  }

  @NonNull
  public static FragmentToDoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Labelled block: each failed check breaks here. This skips the constructor call and falls
    // through to the throw, with id left at the value of the lookup that failed.
    missingId: {
      id = R.id.cvBulkCall;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself. It returns null when nothing matches, and the null check below turns
      // that into a jump out of the block.
      CardView cvBulkCall = ViewBindings.findChildViewById(rootView, id);
      if (cvBulkCall == null) {
        break missingId;
      }

      id = R.id.cvBulkCallReport;
      CardView cvBulkCallReport = ViewBindings.findChildViewById(rootView, id);
      if (cvBulkCallReport == null) {
        break missingId;
      }

      id = R.id.cvCall;
      CardView cvCall = ViewBindings.findChildViewById(rootView, id);
      if (cvCall == null) {
        break missingId;
      }

      id = R.id.cvCandidate;
      CardView cvCandidate = ViewBindings.findChildViewById(rootView, id);
      if (cvCandidate == null) {
        break missingId;
      }

      id = R.id.cvEmail;
      CardView cvEmail = ViewBindings.findChildViewById(rootView, id);
      if (cvEmail == null) {
        break missingId;
      }

      id = R.id.cvLeads;
      CardView cvLeads = ViewBindings.findChildViewById(rootView, id);
      if (cvLeads == null) {
        break missingId;
      }

      id = R.id.cvOutEmail;
      CardView cvOutEmail = ViewBindings.findChildViewById(rootView, id);
      if (cvOutEmail == null) {
        break missingId;
      }

      id = R.id.cvOutInternationalCall;
      CardView cvOutInternationalCall = ViewBindings.findChildViewById(rootView, id);
      if (cvOutInternationalCall == null) {
        break missingId;
      }

      id = R.id.cvProspects;
      CardView cvProspects = ViewBindings.findChildViewById(rootView, id);
      if (cvProspects == null) {
        break missingId;
      }

      id = R.id.cvRcrEnquiry;
      CardView cvRcrEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (cvRcrEnquiry == null) {
        break missingId;
      }

      id = R.id.cvScheduledMeetings;
      CardView cvScheduledMeetings = ViewBindings.findChildViewById(rootView, id);
      if (cvScheduledMeetings == null) {
        break missingId;
      }

      id = R.id.cvWhatsApp;
      CardView cvWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (cvWhatsApp == null) {
        break missingId;
      }

      id = R.id.llBusinessLeadProcessFlow;
      LinearLayout llBusinessLeadProcessFlow = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessLeadProcessFlow == null) {
        break missingId;
      }

      id = R.id.llInquirySourceType;
      LinearLayout llInquirySourceType = ViewBindings.findChildViewById(rootView, id);
      if (llInquirySourceType == null) {
        break missingId;
      }

      id = R.id.llOutgoingSource;
      LinearLayout llOutgoingSource = ViewBindings.findChildViewById(rootView, id);
      if (llOutgoingSource == null) {
        break missingId;
      }

      id = R.id.llRecruitment;
      LinearLayout llRecruitment = ViewBindings.findChildViewById(rootView, id);
      if (llRecruitment == null) {
        break missingId;
      }

      id = R.id.progress;
      // The result is cast to LinearProgressIndicator on assignment, so a view of another class
      // under this id throws a ClassCastException here rather than being reported as missing.
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvToDoList;
      // Each lookup is a separate search of the tree, so bind walks the hierarchy once per id,
      // thirty-four times for a complete layout.
      RecyclerView rvToDoList = ViewBindings.findChildViewById(rootView, id);
      if (rvToDoList == null) {
        break missingId;
      }

      id = R.id.tvBulkCallCount;
      TextView tvBulkCallCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBulkCallCount == null) {
        break missingId;
      }

      id = R.id.tvBulkCallReportCount;
      TextView tvBulkCallReportCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBulkCallReportCount == null) {
        break missingId;
      }

      id = R.id.tvBusinessLeadProcessFlow;
      TextView tvBusinessLeadProcessFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessLeadProcessFlow == null) {
        break missingId;
      }

      id = R.id.tvCallCount;
      TextView tvCallCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCount == null) {
        break missingId;
      }

      id = R.id.tvCandidateCount;
      TextView tvCandidateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidateCount == null) {
        break missingId;
      }

      id = R.id.tvEmailCount;
      TextView tvEmailCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailCount == null) {
        break missingId;
      }

      id = R.id.tvInquirySourceType;
      TextView tvInquirySourceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInquirySourceType == null) {
        break missingId;
      }

      id = R.id.tvLeadsCount;
      TextView tvLeadsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadsCount == null) {
        break missingId;
      }

      id = R.id.tvOutEmailCount;
      TextView tvOutEmailCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOutEmailCount == null) {
        break missingId;
      }

      id = R.id.tvOutInternationalCallCount;
      TextView tvOutInternationalCallCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOutInternationalCallCount == null) {
        break missingId;
      }

      id = R.id.tvOutgoingSource;
      TextView tvOutgoingSource = ViewBindings.findChildViewById(rootView, id);
      if (tvOutgoingSource == null) {
        break missingId;
      }

      id = R.id.tvProspectCount;
      TextView tvProspectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProspectCount == null) {
        break missingId;
      }

      id = R.id.tvRecrEnquiryCount;
      TextView tvRecrEnquiryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecrEnquiryCount == null) {
        break missingId;
      }

      id = R.id.tvRecruitment;
      TextView tvRecruitment = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitment == null) {
        break missingId;
      }

      id = R.id.tvScheduledMeetingsCount;
      TextView tvScheduledMeetingsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledMeetingsCount == null) {
        break missingId;
      }

      // This is the last check. For example, if cvCall and tvWhatsAppCount were both absent, the
      // cvCall check would break first and only cvCall would be named in the error.
      id = R.id.tvWhatsAppCount;
      TextView tvWhatsAppCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsAppCount == null) {
        break missingId;
      }

      // The cast of the root happens only after all children were found, so a layout with the
      // wrong root class but all children present fails here with a ClassCastException.
      return new FragmentToDoBinding((LinearLayout) rootView, cvBulkCall, cvBulkCallReport, cvCall,
          cvCandidate, cvEmail, cvLeads, cvOutEmail, cvOutInternationalCall, cvProspects,
          cvRcrEnquiry, cvScheduledMeetings, cvWhatsApp, llBusinessLeadProcessFlow,
          llInquirySourceType, llOutgoingSource, llRecruitment, progress, rvToDoList,
          tvBulkCallCount, tvBulkCallReportCount, tvBusinessLeadProcessFlow, tvCallCount,
          tvCandidateCount, tvEmailCount, tvInquirySourceType, tvLeadsCount, tvOutEmailCount,
          tvOutInternationalCallCount, tvOutgoingSource, tvProspectCount, tvRecrEnquiryCount,
          tvRecruitment, tvScheduledMeetingsCount, tvWhatsAppCount);
    }
    // getResourceName maps the numeric id to its full resource name, giving a readable identifier
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the missing id name, so a layout without one of these views
    // fails at bind time instead of later at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
