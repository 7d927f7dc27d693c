/*
 * Holds typed references to one row inflated from layout
 * row_auto_dialer_not_answered_cll_list_view: its root LinearLayout plus seven child views, kept
 * as public final fields so callers need no findViewById calls of their own. Both inflate
 * overloads end in bind, which looks up every child, confirms none is absent and only then calls
 * the private constructor. bind can also be called directly on a row view inflated elsewhere. A
 * layout lacking any of the ids fails at bind time with a NullPointerException naming the first
 * missing id, not later when a field is read.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class RowAutoDialerNotAnsweredCllListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblNotAnsweredCall;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvCallerMobileNo;

  @NonNull
  public final TextView tvCallerName;

  @NonNull
  public final TextView tvCallerType;

  /**
   * Bound from the layout id view_line, whose name differs from this field's, so renaming either
   * side means editing the lookup in bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so each instance comes from bind with all seven children already checked non-null.
   */
  private RowAutoDialerNotAnsweredCllListViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblNotAnsweredCall, @NonNull LinearLayout llName,
      @NonNull LinearLayout llType, @NonNull TextView tvCallerMobileNo,
      @NonNull TextView tvCallerName, @NonNull TextView tvCallerType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.lblNotAnsweredCall = lblNotAnsweredCall;
    this.llName = llName;
    this.llType = llType;
    this.tvCallerMobileNo = tvCallerMobileNo;
    this.tvCallerName = tvCallerName;
    this.tvCallerType = tvCallerType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAutoDialerNotAnsweredCllListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAutoDialerNotAnsweredCllListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the parent supply layout params for the row while the returned
    // view stays the row itself; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.row_auto_dialer_not_answered_cll_list_view, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAutoDialerNotAnsweredCllListViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.lblNotAnsweredCall;
      TextView lblNotAnsweredCall = ViewBindings.findChildViewById(rootView, id);
      if (lblNotAnsweredCall == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new RowAutoDialerNotAnsweredCllListViewBinding((LinearLayout) rootView,
          lblNotAnsweredCall, llName, llType, tvCallerMobileNo, tvCallerName, tvCallerType,
          viewLine);
    }
    // Reached only through a break, with id still holding the failed lookup; if llName and
    // tvCallerType were both absent, the message names llName because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
