/*
 * Turns the row_enquiries_list_view layout into typed references. inflate builds the view tree and
 * passes its root to bind, which finds twelve child views by id and stores them in final fields
 * along with the root. Each call returns a new object tied to one view tree. If any child is
 * missing, bind throws instead of returning a partial binding.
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

/**
 * The constructor is private, so bind is the only way to get an instance, and every field refers
 * to a view found under the same root.
 */
public final class RowEnquiriesListViewBinding implements ViewBinding {
  /**
   * Returned through getRoot; bind fills it by casting the view it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llMobileNo;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final View viewLine;

  /**
   * The call in bind must pass arguments in this field order: several share a type, so a swap
   * would still compile but point fields at the wrong views.
   */
  private RowEnquiriesListViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llMobileNo,
      @NonNull LinearLayout llSource, @NonNull LinearLayout llSubject, @NonNull TextView tvDate,
      @NonNull TextView tvEmail, @NonNull TextView tvMessage, @NonNull TextView tvMobileNo,
      @NonNull TextView tvSource, @NonNull TextView tvSubject, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llEmail = llEmail;
    this.llMessage = llMessage;
    this.llMobileNo = llMobileNo;
    this.llSource = llSource;
    this.llSubject = llSubject;
    this.tvDate = tvDate;
    this.tvEmail = tvEmail;
    this.tvMessage = tvMessage;
    this.tvMobileNo = tvMobileNo;
    this.tvSource = tvSource;
    this.tvSubject = tvSubject;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEnquiriesListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEnquiriesListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the row root itself; a non-null parent
    // still supplies layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.row_enquiries_list_view, parent, false);
    // If attachToParent is true and parent is null, the next line throws NullPointerException, so
    // callers must pass a parent whenever they attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEnquiriesListViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id before searching, so a break leaves id holding the first id, in
    // this order, whose view was not found.
    missingId: {
      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.llMobileNo;
      LinearLayout llMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (llMobileNo == null) {
        break missingId;
      }

      id = R.id.llSource;
      LinearLayout llSource = ViewBindings.findChildViewById(rootView, id);
      if (llSource == null) {
        break missingId;
      }

      id = R.id.llSubject;
      LinearLayout llSubject = ViewBindings.findChildViewById(rootView, id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMobileNo;
      TextView tvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new RowEnquiriesListViewBinding((LinearLayout) rootView, llEmail, llMessage,
          llMobileNo, llSource, llSubject, tvDate, tvEmail, tvMessage, tvMobileNo, tvSource,
          tvSubject, viewLine);
    }
    // Example: if llEmail is found but llMessage is not, id is still R.id.llMessage, and the
    // message names that entry in the form package:id/llMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
