/*
 * Binds an answered-call list row with a LinearLayout root holding a label, two nested
 * LinearLayouts, three caller text views and a plain View for the line. Callers inflate it through
 * either inflate overload or wrap an existing view with bind. Both paths end in bind, which checks
 * seven child ids in order and builds the binding only when all seven resolve. A missing child
 * stops the lookups at that point and causes a NullPointerException naming it.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class RowAutoDialerAnsweredCllListViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView lblAnsweredCall;

  public final LinearLayout llName;

  public final LinearLayout llType;

  public final TextView tvCallerMobileNo;

  public final TextView tvCallerName;

  public final TextView tvCallerType;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast.
   */
  public final View viewLine;

  private RowAutoDialerAnsweredCllListViewBinding(LinearLayout rootView,
      TextView lblAnsweredCall, LinearLayout llName, LinearLayout llType,
      TextView tvCallerMobileNo, TextView tvCallerName, TextView tvCallerType, View viewLine) {
    this.rootView = rootView;
    this.lblAnsweredCall = lblAnsweredCall;
    this.llName = llName;
    this.llType = llType;
    this.tvCallerMobileNo = tvCallerMobileNo;
    this.tvCallerName = tvCallerName;
    this.tvCallerType = tvCallerType;
    this.viewLine = viewLine;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RowAutoDialerAnsweredCllListViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowAutoDialerAnsweredCllListViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.row_auto_dialer_answered_cll_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowAutoDialerAnsweredCllListViewBinding bind(View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.lblAnsweredCall;
      TextView lblAnsweredCall = ViewBindings.findChildViewById(rootView, id);
      if (lblAnsweredCall == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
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

      // The lookup uses id view_line, while viewLine is only the Java field name. The layout must
      // keep view_line for this step to succeed.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new RowAutoDialerAnsweredCllListViewBinding((LinearLayout) rootView, lblAnsweredCall,
          llName, llType, tvCallerMobileNo, tvCallerName, tvCallerType, viewLine);
    }
    // If lblAnsweredCall and view_line are both missing, the message names lblAnsweredCall, the
    // earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
