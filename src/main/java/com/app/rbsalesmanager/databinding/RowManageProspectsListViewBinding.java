/*
 * Binds the row_manage_prospects_list_view layout to its LinearLayout root and thirteen typed
 * children: four ImageViews, two LinearLayouts, six TextViews and one plain View. Inflation always
 * goes through bind, which resolves the children in the order the fields are declared and throws
 * on the first absent id. Callers either get a binding with every field set or no binding at all.
 * The child fields are final and public, and the root is reachable only through getRoot.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class RowManageProspectsListViewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as LinearLayout, so callers get the row container
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddLead;

  @NonNull
  public final ImageView ivIvrCall;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llMedium;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvClientEmail;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvClientPhone;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewLine;

  /**
   * Thirteen positional arguments, six of them TextViews back to back. A swapped pair still
   * compiles and silently binds the wrong widget, so the call in bind must match this order
   * exactly.
   */
  private RowManageProspectsListViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddLead, @NonNull ImageView ivIvrCall, @NonNull ImageView ivMenu,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llMedium, @NonNull LinearLayout llName,
      @NonNull TextView tvClientEmail, @NonNull TextView tvClientName,
      @NonNull TextView tvClientPhone, @NonNull TextView tvDate, @NonNull TextView tvIndustry,
      @NonNull TextView tvStatus, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAddLead = ivAddLead;
    this.ivIvrCall = ivIvrCall;
    this.ivMenu = ivMenu;
    this.ivStatus = ivStatus;
    this.llMedium = llMedium;
    this.llName = llName;
    this.tvClientEmail = tvClientEmail;
    this.tvClientName = tvClientName;
    this.tvClientPhone = tvClientPhone;
    this.tvDate = tvDate;
    this.tvIndustry = tvIndustry;
    this.tvStatus = tvStatus;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowManageProspectsListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowManageProspectsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Asking the inflater to attach would make it
    // return the parent, and the LinearLayout cast in bind would then apply to the parent instead
    // of the row.
    View root = inflater.inflate(R.layout.row_manage_prospects_list_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowManageProspectsListViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ivAddLead;
      // The generic lookup casts to the variable's declared type, so a view of another class under
      // this id throws ClassCastException rather than returning null.
      ImageView ivAddLead = ViewBindings.findChildViewById(rootView, id);
      if (ivAddLead == null) {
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

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llMedium;
      LinearLayout llMedium = ViewBindings.findChildViewById(rootView, id);
      if (llMedium == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tvClientEmail;
      TextView tvClientEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvClientEmail == null) {
        break missingId;
      }

      id = R.id.tvClientName;
      TextView tvClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tvClientPhone;
      TextView tvClientPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvClientPhone == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvIndustry;
      TextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root cast still fails if the
      // layout's root is not a LinearLayout.
      return new RowManageProspectsListViewBinding((LinearLayout) rootView, ivAddLead, ivIvrCall,
          ivMenu, ivStatus, llMedium, llName, tvClientEmail, tvClientName, tvClientPhone, tvDate,
          tvIndustry, tvStatus, viewLine);
    }
    // With ivMenu absent, the lookups for ivAddLead and ivIvrCall succeed and id is left at
    // R.id.ivMenu. getResourceName then turns it into the full package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
