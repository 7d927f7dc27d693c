/*
 * Binds an auto-dialer list row with a LinearLayout root, two nested LinearLayouts, caller
 * mobile-number, name and type text views, and a line View. inflate creates the tree and hands it
 * to bind. bind requires six children in the order llName, llType, tvCallerMobileNo, tvCallerName,
 * tvCallerType, view_line. The binding is built only when every lookup succeeds; otherwise a
 * NullPointerException names the first missing id.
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

public final class RowAutoDialerListViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llName;

  public final LinearLayout llType;

  public final TextView tvCallerMobileNo;

  public final TextView tvCallerName;

  public final TextView tvCallerType;

  public final View viewLine;

  private RowAutoDialerListViewBinding(LinearLayout rootView, LinearLayout llName,
      LinearLayout llType, TextView tvCallerMobileNo, TextView tvCallerName,
      TextView tvCallerType, View viewLine) {
    this.rootView = rootView;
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

  /**
   * Same as calling the three-argument overload with a null parent and attachToParent false, so
   * the row comes back detached.
   */
  public static RowAutoDialerListViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowAutoDialerListViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_auto_dialer_list_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent. addView with no
      // index appends the row as parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowAutoDialerListViewBinding bind(View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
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

      // The id view_line maps to the field viewLine, so the layout must define the underscored id
      // for this lookup.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown even though all six children were found.
      return new RowAutoDialerListViewBinding((LinearLayout) rootView, llName, llType,
          tvCallerMobileNo, tvCallerName, tvCallerType, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
