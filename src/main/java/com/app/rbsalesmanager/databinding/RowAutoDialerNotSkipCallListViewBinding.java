/*
 * Wraps a row inflated from row_auto_dialer_not_skip_call_list_view, keeping its root LinearLayout
 * and seven children as public final fields: one label TextView, two LinearLayouts, three more
 * TextViews and a plain View. Control runs from inflate to bind to the private constructor, or
 * straight to bind for an existing view, so no instance exists unless every child was found. A
 * missing child stops bind with a NullPointerException carrying the resource name of the first id
 * that failed.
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

public final class RowAutoDialerNotSkipCallListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblSkipCall;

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

  @NonNull
  public final View viewLine;

  private RowAutoDialerNotSkipCallListViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblSkipCall, @NonNull LinearLayout llName, @NonNull LinearLayout llType,
      @NonNull TextView tvCallerMobileNo, @NonNull TextView tvCallerName,
      @NonNull TextView tvCallerType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.lblSkipCall = lblSkipCall;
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
  public static RowAutoDialerNotSkipCallListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and nothing is attached; the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAutoDialerNotSkipCallListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when asked; attaching happens in the next step, so
    // bind receives the row root rather than the parent.
    View root = inflater.inflate(R.layout.row_auto_dialer_not_skip_call_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAutoDialerNotSkipCallListViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters; the first null one decides
      // which id is reported.
      id = R.id.lblSkipCall;
      TextView lblSkipCall = ViewBindings.findChildViewById(rootView, id);
      if (lblSkipCall == null) {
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

      // The layout id is view_line while the field is viewLine, so this line is the only link
      // between the two names.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new RowAutoDialerNotSkipCallListViewBinding((LinearLayout) rootView, lblSkipCall,
          llName, llType, tvCallerMobileNo, tvCallerName, tvCallerType, viewLine);
    }
    // getResourceName yields the full package:type/entry form, such as
    // com.app.rbsalesmanager:id/lblSkipCall, so the message pins down which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
