/*
 * Holds direct references to the views of the row_notification_list_view layout, so code filling a
 * notification row reads fields instead of searching the view tree each time. The two inflate
 * methods build the tree from that layout and pass its root to bind. bind can also be called on
 * its own, on a tree inflated elsewhere. bind looks up eleven children by ID and fails on the
 * first one that is absent; otherwise it hands all of them, with the root, to the private
 * constructor. Every field is final and set once, so an instance is a fixed snapshot of one
 * inflated row.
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

public final class RowNotificationListViewBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, whose LinearLayout return type narrows the
   * View declared by ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final TextView lblNotificationType;

  @NonNull
  public final TextView lblNumber;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llNotificationType;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final TextView tvDateAndTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNotificationType;

  @NonNull
  public final TextView tvNumber;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  private RowNotificationListViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblMessage, @NonNull TextView lblNotificationType,
      @NonNull TextView lblNumber, @NonNull LinearLayout llMessage,
      @NonNull LinearLayout llNotificationType, @NonNull LinearLayout llNumber,
      @NonNull TextView tvDateAndTime, @NonNull TextView tvMessage,
      @NonNull TextView tvNotificationType, @NonNull TextView tvNumber, @NonNull View viewLine) {
    this.rootView = rootView;
    this.lblMessage = lblMessage;
    this.lblNotificationType = lblNotificationType;
    this.lblNumber = lblNumber;
    this.llMessage = llMessage;
    this.llNotificationType = llNotificationType;
    this.llNumber = llNumber;
    this.tvDateAndTime = tvDateAndTime;
    this.tvMessage = tvMessage;
    this.tvNotificationType = tvNotificationType;
    this.tvNumber = tvNumber;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNotificationListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes do not become LayoutParams; whoever adds the
    // root to a container later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotificationListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to parent
    // without adding the root to it. Attaching is left to the explicit addView below, so the value
    // returned here is always the row root and never the parent.
    View root = inflater.inflate(R.layout.row_notification_list_view, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument overload always passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required ID is absent, so inflate never returns a partly filled holder.
    return bind(root);
  }

  @NonNull
  public static RowNotificationListViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets a failed lookup skip the return and jump straight to the error path.
    // At that point id holds the ID of the lookup that just failed.
    missingId: {
      id = R.id.lblMessage;
      // findChildViewById returns null when no view in the tree carries this ID. The result is
      // cast to the variable's type on assignment, so a view of another class under this ID throws
      // ClassCastException instead of reaching the missing-view error.
      TextView lblMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage == null) {
        break missingId;
      }

      id = R.id.lblNotificationType;
      TextView lblNotificationType = ViewBindings.findChildViewById(rootView, id);
      if (lblNotificationType == null) {
        break missingId;
      }

      id = R.id.lblNumber;
      TextView lblNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblNumber == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.llNotificationType;
      LinearLayout llNotificationType = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationType == null) {
        break missingId;
      }

      id = R.id.llNumber;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.tvDateAndTime;
      TextView tvDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAndTime == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNotificationType;
      TextView tvNotificationType = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationType == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The field is named viewLine, but the layout ID is view_line; this is the only lookup here
      // whose ID is spelled differently from its field.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one; any other class
      // throws ClassCastException here.
      return new RowNotificationListViewBinding((LinearLayout) rootView, lblMessage,
          lblNotificationType, lblNumber, llMessage, llNotificationType, llNumber, tvDateAndTime,
          tvMessage, tvNotificationType, tvNumber, viewLine);
    }
    // This line is reached only through a break. For example, if only tvMessage is absent, the
    // first seven lookups succeed and the eighth breaks with id set to R.id.tvMessage. The message
    // is then "Missing required view with ID: " followed by that ID's resource name, of the form
    // <package>:id/tvMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
