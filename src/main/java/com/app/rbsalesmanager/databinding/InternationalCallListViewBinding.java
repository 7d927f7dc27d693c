/*
 * Holds typed references to every view in the international_call_list_view layout: two ImageViews,
 * six LinearLayouts, two RelativeLayouts, seven TextViews and one plain View. inflate builds the
 * tree unattached, adds it to the parent only when asked, and hands its root to bind. bind looks
 * up all eighteen children by id in the order the fields are declared. It builds the binding only
 * when every child is found; otherwise it throws, naming the first missing id. getRoot returns the
 * LinearLayout that bind obtained by casting the view it was given.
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

public final class InternationalCallListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIvrCall;

  @NonNull
  public final ImageView ivPlayCallRecording;

  @NonNull
  public final LinearLayout llCallDate;

  @NonNull
  public final LinearLayout llCallEndTime;

  @NonNull
  public final LinearLayout llCallStartTime;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlMobileNum;

  @NonNull
  public final TextView tvCallDate;

  @NonNull
  public final TextView tvCallEndTime;

  @NonNull
  public final TextView tvCallStartTime;

  @NonNull
  public final TextView tvCallerName;

  @NonNull
  public final TextView tvCallerStatus;

  @NonNull
  public final TextView tvCallerType;

  @NonNull
  public final TextView tvMobileNo;

  /**
   * Typed only as View, so callers get no widget-specific methods on it. Its layout id is
   * view_line, not viewLine.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned non-null.
   */
  private InternationalCallListViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIvrCall, @NonNull ImageView ivPlayCallRecording,
      @NonNull LinearLayout llCallDate, @NonNull LinearLayout llCallEndTime,
      @NonNull LinearLayout llCallStartTime, @NonNull LinearLayout llName,
      @NonNull LinearLayout llStatus, @NonNull LinearLayout llType, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlMobileNum, @NonNull TextView tvCallDate,
      @NonNull TextView tvCallEndTime, @NonNull TextView tvCallStartTime,
      @NonNull TextView tvCallerName, @NonNull TextView tvCallerStatus,
      @NonNull TextView tvCallerType, @NonNull TextView tvMobileNo, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivIvrCall = ivIvrCall;
    this.ivPlayCallRecording = ivPlayCallRecording;
    this.llCallDate = llCallDate;
    this.llCallEndTime = llCallEndTime;
    this.llCallStartTime = llCallStartTime;
    this.llName = llName;
    this.llStatus = llStatus;
    this.llType = llType;
    this.rlMain = rlMain;
    this.rlMobileNum = rlMobileNum;
    this.tvCallDate = tvCallDate;
    this.tvCallEndTime = tvCallEndTime;
    this.tvCallStartTime = tvCallStartTime;
    this.tvCallerName = tvCallerName;
    this.tvCallerStatus = tvCallerStatus;
    this.tvCallerType = tvCallerType;
    this.tvMobileNo = tvMobileNo;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternationalCallListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternationalCallListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root. With true, inflate would return
    // the parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.international_call_list_view, parent, false);
    // A true attachToParent with a null parent fails here. The one-argument overload always passes
    // false, so it avoids this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternationalCallListViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup must succeed before the next one runs. If rlMain is absent, for example,
    // ivIvrCall through llType have already been found, id holds rlMain's id, and the lookups from
    // rlMobileNum on are never tried.
    missingId: {
      id = R.id.ivIvrCall;
      ImageView ivIvrCall = ViewBindings.findChildViewById(rootView, id);
      if (ivIvrCall == null) {
        break missingId;
      }

      id = R.id.ivPlayCallRecording;
      ImageView ivPlayCallRecording = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayCallRecording == null) {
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

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rlMobileNum;
      RelativeLayout rlMobileNum = ViewBindings.findChildViewById(rootView, id);
      if (rlMobileNum == null) {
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

      id = R.id.tvCallerName;
      TextView tvCallerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerName == null) {
        break missingId;
      }

      id = R.id.tvCallerStatus;
      TextView tvCallerStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerStatus == null) {
        break missingId;
      }

      id = R.id.tvCallerType;
      TextView tvCallerType = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerType == null) {
        break missingId;
      }

      id = R.id.tvMobileNo;
      TextView tvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNo == null) {
        break missingId;
      }

      // The resource id is view_line while the field is viewLine, so a missing divider is reported
      // under view_line.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eighteen lookups pass. A root of another
      // type therefore throws ClassCastException rather than the missing-view message.
      return new InternationalCallListViewBinding((LinearLayout) rootView, ivIvrCall,
          ivPlayCallRecording, llCallDate, llCallEndTime, llCallStartTime, llName, llStatus, llType,
          rlMain, rlMobileNum, tvCallDate, tvCallEndTime, tvCallStartTime, tvCallerName,
          tvCallerStatus, tvCallerType, tvMobileNo, viewLine);
    }
    // Reached only through a break, so id is always the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
