/*
 * Binds a report row inflated from row_auto_dialer_report_list_view to a LinearLayout root and
 * twenty-four typed children: four ImageViews, eight LinearLayouts, one RelativeLayout, ten
 * TextViews and a plain View. The inflate overloads create the row and pass it to bind, which
 * walks the ids one at a time and calls the private constructor only after all of them resolve.
 * bind can also wrap a row inflated elsewhere. Any absent id makes bind throw a
 * NullPointerException naming it, so a layout edit that drops or renames a child shows up the
 * first time the row is bound. Instances carry no state beyond these view references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class RowAutoDialerReportListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCallAgain;

  @NonNull
  public final ImageView ivIvrCall;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivPlayCallRecording;

  @NonNull
  public final LinearLayout llAgentName;

  @NonNull
  public final LinearLayout llCallDate;

  @NonNull
  public final LinearLayout llCallEndTime;

  @NonNull
  public final LinearLayout llCallStartTime;

  @NonNull
  public final LinearLayout llCalled;

  @NonNull
  public final LinearLayout llMobileNumber;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * The only RelativeLayout child; the layout element must really be a RelativeLayout, or
   * assigning the lookup result in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlMobileNum;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvCallDate;

  @NonNull
  public final TextView tvCallEndTime;

  @NonNull
  public final TextView tvCallStartTime;

  @NonNull
  public final TextView tvCallerType;

  @NonNull
  public final TextView tvMobileNoCount;

  @NonNull
  public final TextView tvPhoneNo;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  /**
   * Bound from the layout id view_line; unlike the other twenty-three fields, its name does not
   * match its id.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameter order follows the field declarations, which run alphabetically by name, and bind's
   * return statement passes the twenty-four views in this same order, so a new child must be added
   * in step at the field, here, in bind's lookups and in that call.
   */
  private RowAutoDialerReportListViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCallAgain, @NonNull ImageView ivIvrCall, @NonNull ImageView ivMenu,
      @NonNull ImageView ivPlayCallRecording, @NonNull LinearLayout llAgentName,
      @NonNull LinearLayout llCallDate, @NonNull LinearLayout llCallEndTime,
      @NonNull LinearLayout llCallStartTime, @NonNull LinearLayout llCalled,
      @NonNull LinearLayout llMobileNumber, @NonNull LinearLayout llSource,
      @NonNull LinearLayout llStatus, @NonNull RelativeLayout rlMobileNum,
      @NonNull TextView tvAgentName, @NonNull TextView tvCallDate, @NonNull TextView tvCallEndTime,
      @NonNull TextView tvCallStartTime, @NonNull TextView tvCallerType,
      @NonNull TextView tvMobileNoCount, @NonNull TextView tvPhoneNo, @NonNull TextView tvSource,
      @NonNull TextView tvStatus, @NonNull TextView tvUserName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCallAgain = ivCallAgain;
    this.ivIvrCall = ivIvrCall;
    this.ivMenu = ivMenu;
    this.ivPlayCallRecording = ivPlayCallRecording;
    this.llAgentName = llAgentName;
    this.llCallDate = llCallDate;
    this.llCallEndTime = llCallEndTime;
    this.llCallStartTime = llCallStartTime;
    this.llCalled = llCalled;
    this.llMobileNumber = llMobileNumber;
    this.llSource = llSource;
    this.llStatus = llStatus;
    this.rlMobileNum = rlMobileNum;
    this.tvAgentName = tvAgentName;
    this.tvCallDate = tvCallDate;
    this.tvCallEndTime = tvCallEndTime;
    this.tvCallStartTime = tvCallStartTime;
    this.tvCallerType = tvCallerType;
    this.tvMobileNoCount = tvMobileNoCount;
    this.tvPhoneNo = tvPhoneNo;
    this.tvSource = tvSource;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, narrowed from the View type that ViewBinding
    // declares.
    return rootView;
  }

  @NonNull
  public static RowAutoDialerReportListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no container layout params and is left unattached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAutoDialerReportListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the row root that bind expects
    // rather than the parent; attaching, if requested, follows.
    View root = inflater.inflate(R.layout.row_auto_dialer_report_list_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAutoDialerReportListViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A labeled block rather than nested ifs: any null lookup breaks straight to the error code
    // after it with id naming the failure, and the return inside runs only if no break fired.
    missingId: {
      // Checks proceed in parameter order; if ivMenu and tvStatus were both absent, only ivMenu
      // would be reported, since bind stops at the first failure.
      id = R.id.ivCallAgain;
      ImageView ivCallAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivCallAgain == null) {
        break missingId;
      }

      id = R.id.ivIvrCall;
      ImageView ivIvrCall = ViewBindings.findChildViewById(rootView, id);
      if (ivIvrCall == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivPlayCallRecording;
      ImageView ivPlayCallRecording = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayCallRecording == null) {
        break missingId;
      }

      id = R.id.llAgentName;
      LinearLayout llAgentName = ViewBindings.findChildViewById(rootView, id);
      if (llAgentName == null) {
        break missingId;
      }

      id = R.id.llCallDate;
      LinearLayout llCallDate = ViewBindings.findChildViewById(rootView, id);
      if (llCallDate == null) {
        break missingId;
      }

      id = R.id.llCallEndTime;
      LinearLayout llCallEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llCallEndTime == null) {
        break missingId;
      }

      id = R.id.llCallStartTime;
      LinearLayout llCallStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llCallStartTime == null) {
        break missingId;
      }

      id = R.id.llCalled;
      LinearLayout llCalled = ViewBindings.findChildViewById(rootView, id);
      if (llCalled == null) {
        break missingId;
      }

      id = R.id.llMobileNumber;
      LinearLayout llMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (llMobileNumber == null) {
        break missingId;
      }

      id = R.id.llSource;
      LinearLayout llSource = ViewBindings.findChildViewById(rootView, id);
      if (llSource == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.rlMobileNum;
      RelativeLayout rlMobileNum = ViewBindings.findChildViewById(rootView, id);
      if (rlMobileNum == null) {
        break missingId;
      }

      id = R.id.tvAgentName;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tvCallDate;
      TextView tvCallDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDate == null) {
        break missingId;
      }

      id = R.id.tvCallEndTime;
      TextView tvCallEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCallEndTime == null) {
        break missingId;
      }

      id = R.id.tvCallStartTime;
      TextView tvCallStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCallStartTime == null) {
        break missingId;
      }

      id = R.id.tvCallerType;
      TextView tvCallerType = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerType == null) {
        break missingId;
      }

      id = R.id.tvMobileNoCount;
      TextView tvMobileNoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNoCount == null) {
        break missingId;
      }

      id = R.id.tvPhoneNo;
      TextView tvPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNo == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The last of twenty-four checks: a layout missing only view_line passes twenty-three
      // lookups before failing here.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; other roots throw
      // ClassCastException instead of the missing-view error.
      return new RowAutoDialerReportListViewBinding((LinearLayout) rootView, ivCallAgain, ivIvrCall,
          ivMenu, ivPlayCallRecording, llAgentName, llCallDate, llCallEndTime, llCallStartTime,
          llCalled, llMobileNumber, llSource, llStatus, rlMobileNum, tvAgentName, tvCallDate,
          tvCallEndTime, tvCallStartTime, tvCallerType, tvMobileNoCount, tvPhoneNo, tvSource,
          tvStatus, tvUserName, viewLine);
    }
    // getResourceName returns the full package:type/entry name, for example
    // com.app.rbsalesmanager:id/view_line, which concat appends to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
