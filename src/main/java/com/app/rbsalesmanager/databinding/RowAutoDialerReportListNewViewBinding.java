/*
 * Binds a row inflated from row_auto_dialer_report_list_new_view to typed fields: the root
 * LinearLayout, a divider View, two ImageViews, a RelativeLayout and three TextViews. Either
 * inflate overload produces the row and hands it to bind, which resolves each child by id and
 * constructs the binding only once all seven resolve. bind also accepts any existing view whose
 * layout carries these ids under a LinearLayout root. A layout lacking one of them makes bind
 * throw a NullPointerException naming that id instead of returning a partly filled binding.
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

public final class RowAutoDialerReportListNewViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View callerNoDivider;

  @NonNull
  public final ImageView ivCallAgain;

  @NonNull
  public final ImageView ivPlayCallRecording;

  @NonNull
  public final RelativeLayout rlMobileNum;

  @NonNull
  public final TextView tvCallerType;

  @NonNull
  public final TextView tvPhoneNo;

  @NonNull
  public final TextView tvUserName;

  /**
   * Field assignment only; the non-null guarantee comes from bind, the sole caller.
   */
  private RowAutoDialerReportListNewViewBinding(@NonNull LinearLayout rootView,
      @NonNull View callerNoDivider, @NonNull ImageView ivCallAgain,
      @NonNull ImageView ivPlayCallRecording, @NonNull RelativeLayout rlMobileNum,
      @NonNull TextView tvCallerType, @NonNull TextView tvPhoneNo, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.callerNoDivider = callerNoDivider;
    this.ivCallAgain = ivCallAgain;
    this.ivPlayCallRecording = ivPlayCallRecording;
    this.rlMobileNum = rlMobileNum;
    this.tvCallerType = tvCallerType;
    this.tvPhoneNo = tvPhoneNo;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the View return type declared by ViewBinding to LinearLayout, matching the cast done
    // in bind.
    return rootView;
  }

  @NonNull
  public static RowAutoDialerReportListNewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAutoDialerReportListNewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here stops the inflater from attaching and returning the parent, while parent
    // still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.row_auto_dialer_report_list_new_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAutoDialerReportListNewViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set, skipping the
    // constructor; the String declared after the block can share the name missingId because Java
    // keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.callerNoDivider;
      View callerNoDivider = ViewBindings.findChildViewById(rootView, id);
      if (callerNoDivider == null) {
        break missingId;
      }

      id = R.id.ivCallAgain;
      ImageView ivCallAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivCallAgain == null) {
        break missingId;
      }

      id = R.id.ivPlayCallRecording;
      ImageView ivPlayCallRecording = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayCallRecording == null) {
        break missingId;
      }

      id = R.id.rlMobileNum;
      RelativeLayout rlMobileNum = ViewBindings.findChildViewById(rootView, id);
      if (rlMobileNum == null) {
        break missingId;
      }

      id = R.id.tvCallerType;
      TextView tvCallerType = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerType == null) {
        break missingId;
      }

      id = R.id.tvPhoneNo;
      TextView tvPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNo == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Succeeds only if the row root is a LinearLayout; the cast throws ClassCastException
      // otherwise.
      return new RowAutoDialerReportListNewViewBinding((LinearLayout) rootView, callerNoDivider,
          ivCallAgain, ivPlayCallRecording, rlMobileNum, tvCallerType, tvPhoneNo, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
