/*
 * Binds an auto-dialer list row with a LinearLayout root holding a divider View, a shift-time
 * image and three caller text views. inflate builds the tree and passes the root to bind. bind
 * fetches the five children by id, callerNoDivider first and tvCallerType last, and returns a
 * binding only when all are present. At the first absent child it stops and throws a
 * NullPointerException naming that id.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class RowAutoDialerListNewViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * A plain View: only View methods such as setVisibility are available on it without a cast.
   */
  public final View callerNoDivider;

  public final ImageView ivShiftTime;

  public final TextView tvCallerMobileNo;

  public final TextView tvCallerName;

  public final TextView tvCallerType;

  private RowAutoDialerListNewViewBinding(LinearLayout rootView, View callerNoDivider,
      ImageView ivShiftTime, TextView tvCallerMobileNo, TextView tvCallerName,
      TextView tvCallerType) {
    this.rootView = rootView;
    this.callerNoDivider = callerNoDivider;
    this.ivShiftTime = ivShiftTime;
    this.tvCallerMobileNo = tvCallerMobileNo;
    this.tvCallerName = tvCallerName;
    this.tvCallerType = tvCallerType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RowAutoDialerListNewViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowAutoDialerListNewViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent gives the root its layout params. Attaching is left to addView so the row root, not
    // parent, goes to bind.
    View root = inflater.inflate(R.layout.row_auto_dialer_list_new_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowAutoDialerListNewViewBinding bind(View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // When all views are present, the return inside this block runs and the throw after it is
    // never reached.
    missingId: {
      id = R.id.callerNoDivider;
      View callerNoDivider = ViewBindings.findChildViewById(rootView, id);
      if (callerNoDivider == null) {
        break missingId;
      }

      id = R.id.ivShiftTime;
      ImageView ivShiftTime = ViewBindings.findChildViewById(rootView, id);
      if (ivShiftTime == null) {
        break missingId;
      }

      id = R.id.tvCallerMobileNo;
      TextView tvCallerMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerMobileNo == null) {
        break missingId;
      }

      id = R.id.tvCallerName;
      TextView tvCallerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerName == null) {
        break missingId;
      }

      id = R.id.tvCallerType;
      TextView tvCallerType = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerType == null) {
        break missingId;
      }

      return new RowAutoDialerListNewViewBinding((LinearLayout) rootView, callerNoDivider,
          ivShiftTime, tvCallerMobileNo, tvCallerName, tvCallerType);
    }
    // For example, a layout lacking ivShiftTime yields a message ending in "id/ivShiftTime", since
    // getResourceName gives the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
