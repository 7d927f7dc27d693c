/*
 * Binds the add leads popup layout: a button, four images, four RelativeLayouts and four TextViews
 * are stored as public final fields beneath a LinearLayout root. Inflation goes through either
 * inflate overload into bind, which resolves every id before building the binding. A missing view
 * stops bind with a NullPointerException naming the first one absent; a non-LinearLayout root
 * fails at the final cast. No toolbar or nested binding appears here, so all fields are plain
 * views.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

/**
 * View binding for the add leads popup layout.
 */
public final class ActivityAddLeadsPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClick;

  @NonNull
  public final ImageView ivAddCandidate;

  @NonNull
  public final ImageView ivAddLead;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivIgnore;

  @NonNull
  public final RelativeLayout rlAddCandidate;

  @NonNull
  public final RelativeLayout rlAddLead;

  @NonNull
  public final RelativeLayout rlCallType;

  @NonNull
  public final RelativeLayout rlIgnore;

  @NonNull
  public final TextView tvCallType;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and only called from bind, once all thirteen lookups have returned non-null views.
   */
  private ActivityAddLeadsPopupBinding(@NonNull LinearLayout rootView, @NonNull Button btnClick,
      @NonNull ImageView ivAddCandidate, @NonNull ImageView ivAddLead,
      @NonNull ImageView ivCancel, @NonNull ImageView ivIgnore,
      @NonNull RelativeLayout rlAddCandidate, @NonNull RelativeLayout rlAddLead,
      @NonNull RelativeLayout rlCallType, @NonNull RelativeLayout rlIgnore,
      @NonNull TextView tvCallType, @NonNull TextView tvContactName, @NonNull TextView tvMobileNo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClick = btnClick;
    this.ivAddCandidate = ivAddCandidate;
    this.ivAddLead = ivAddLead;
    this.ivCancel = ivCancel;
    this.ivIgnore = ivIgnore;
    this.rlAddCandidate = rlAddCandidate;
    this.rlAddLead = rlAddLead;
    this.rlCallType = rlCallType;
    this.rlIgnore = rlIgnore;
    this.tvCallType = tvCallType;
    this.tvContactName = tvContactName;
    this.tvMobileNo = tvMobileNo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddLeadsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddLeadsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the layout root is returned. The parent, if any, only shapes
    // layout params. Attaching is done afterwards and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_leads_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddLeadsPopupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Each check overwrites id before looking up, so at a break id names exactly the view that
    // failed. For example, if ivCancel and tvTitle are both absent, the message reports ivCancel,
    // which comes first.
    missingId: {
      // The resource id is btn_click while the field is btnClick, so a search by field name alone
      // will not find this id in the layout.
      id = R.id.btn_click;
      Button btnClick = ViewBindings.findChildViewById(rootView, id);
      if (btnClick == null) {
        break missingId;
      }

      id = R.id.ivAddCandidate;
      ImageView ivAddCandidate = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCandidate == null) {
        break missingId;
      }

      id = R.id.ivAddLead;
      ImageView ivAddLead = ViewBindings.findChildViewById(rootView, id);
      if (ivAddLead == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivIgnore;
      ImageView ivIgnore = ViewBindings.findChildViewById(rootView, id);
      if (ivIgnore == null) {
        break missingId;
      }

      id = R.id.rlAddCandidate;
      RelativeLayout rlAddCandidate = ViewBindings.findChildViewById(rootView, id);
      if (rlAddCandidate == null) {
        break missingId;
      }

      id = R.id.rlAddLead;
      RelativeLayout rlAddLead = ViewBindings.findChildViewById(rootView, id);
      if (rlAddLead == null) {
        break missingId;
      }

      id = R.id.rlCallType;
      RelativeLayout rlCallType = ViewBindings.findChildViewById(rootView, id);
      if (rlCallType == null) {
        break missingId;
      }

      id = R.id.rlIgnore;
      RelativeLayout rlIgnore = ViewBindings.findChildViewById(rootView, id);
      if (rlIgnore == null) {
        break missingId;
      }

      id = R.id.tvCallType;
      TextView tvCallType = ViewBindings.findChildViewById(rootView, id);
      if (tvCallType == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvMobileNo;
      TextView tvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityAddLeadsPopupBinding((LinearLayout) rootView, btnClick, ivAddCandidate,
          ivAddLead, ivCancel, ivIgnore, rlAddCandidate, rlAddLead, rlCallType, rlIgnore,
          tvCallType, tvContactName, tvMobileNo, tvTitle);
    }
    // Only reached via a break; getResourceName converts the int id into a name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
